package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The screen shown now, and dialogs shown over a screen until OK takes the user back to it.
 */
public final class Dialogs {
	public static ListScreen screen;

	// The third and last values are taken in the caller's form; the text is all a dialog shows.
	public static void show(final String text, String title, String label, ListScreen parent, Object value) {
		ListScreen dialog = new ListScreen(parent.context);
		dialog.title = title;
		dialog.parent = parent;
		dialog.add(new BaseScreen() {
			public void paint(Graphics g, int scroll, int baseY, int height) {
				paintY = posY + baseY + topMargin - scroll;
				TextRenderer.draw(g, text, App.padding(), paintY, App.screenWidth() - 2 * App.padding(), height,
						font(), true);
			}
		});
		((App)parent.context).show(dialog);
	}
}
