package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A list of rows. UP and DOWN move the selection; FIRE goes on to the screen.
 */
public class ds extends BaseScreen {
	private ListItem[] entries = new ListItem[0];
	private int selected;

	public void setEntries(ListItem[] entries) {
		this.entries = entries;
		selected = 0;
	}

	public ListItem getSelected() {
		return entries[selected];
	}

	public void handleKey(int keyCode, int gameAction) {
		if (gameAction != Canvas.UP && gameAction != Canvas.DOWN) {
			super.handleKey(keyCode, gameAction);
			return;
		}
		selected = Math.max(0, Math.min(entries.length - 1, selected + (gameAction == Canvas.UP ? -1 : 1)));
		((ListScreen)parent).refresh();
	}

	public void paint(Graphics g, int scroll, int baseY, int height) {
		paintY = posY + baseY + topMargin - scroll;
		int rowHeight = font().getHeight() + 4;
		// The rows move up so that the selected one stays in view.
		int first = Math.max(0, selected + 1 - (height - posY) / rowHeight);
		g.setFont(font());
		for (int i = first; i < entries.length; i++) {
			int y = paintY + (i - first) * rowHeight;
			if (i == selected && focused) {
				g.setColor(0xdee7ec);
				g.fillRect(horizontalInset, y, viewWidth(), rowHeight);
			}
			g.setColor(Theme.textColor());
			g.drawString(entries[i].text, App.padding() + horizontalInset, y + 2, Graphics.TOP | Graphics.LEFT);
		}
	}
}
