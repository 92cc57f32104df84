package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * The base of every component and screen. A component is placed on a ListScreen, its parent,
 * which paints it posY below the header and hands it keys and pointer events while it has the
 * focus.
 */
public abstract class BaseScreen {
	public BaseScreen parent;
	public int posY, paintY, topMargin, horizontalInset;
	public boolean focused;

	public Font font() {
		return Font.getDefaultFont();
	}

	public int viewWidth() {
		return App.screenWidth() - 2 * horizontalInset;
	}

	/** Paints at posY below baseY, scrolled up by scroll, within height. */
	public abstract void paint(Graphics g, int scroll, int baseY, int height);

	public void handleKey(int keyCode, int gameAction) {
		// FIRE goes on to the screen the component is placed on.
		if (gameAction == Canvas.FIRE && parent != null)
			((ListScreen)parent).onSubmit();
	}

	public void handlePointerPressed(int x, int y) {
	}

	public void handlePointerReleased(int x) {
	}

	public void onHidden() {
	}
}
