package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Graphics;

/**
 * Panels and a clip stack, shared by the screens; painting runs on one thread.
 */
public final class Painter {
	private static final Vector clips = new Vector();

	/**
	 * Fills a rounded panel of the given box, corner arc and colour. The caller's other values
	 * (shade, borders, gradient) are taken in its form and not drawn.
	 */
	public static void drawPanel(Graphics g, int x, int y, int width, int height, int arc, int shade,
			int border, int shadow, int color, int a, int b, int c, int d, int e) {
		g.setColor(color);
		g.fillRoundRect(x, y, width, height, arc, arc);
	}

	/** Narrows the clip to the box; popClip gives back the clip from before. */
	public static void pushClip(Graphics g, int x, int y, int width, int height) {
		clips.addElement(new int[] {g.getClipX(), g.getClipY(), g.getClipWidth(), g.getClipHeight()});
		g.clipRect(x, y, width, height);
	}

	public static void popClip(Graphics g) {
		int[] clip = (int[])clips.lastElement();
		clips.removeElementAt(clips.size() - 1);
		g.setClip(clip[0], clip[1], clip[2], clip[3]);
	}
}
