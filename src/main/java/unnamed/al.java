package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * A one-line caption.
 */
public class al extends BaseScreen {
	public String caption = "";
	public int color, focusColor;
	public boolean selectable = true;

	public void paint(Graphics g, int scroll, int baseY, int height) {
		paintY = posY + baseY + topMargin - scroll;
		// A caption that is not selectable never shows the focus.
		g.setColor(focused && selectable ? focusColor : color);
		g.setFont(font());
		g.drawString(caption, App.padding() + horizontalInset, paintY, Graphics.TOP | Graphics.LEFT);
	}
}
