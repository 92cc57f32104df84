/*
 * Wraps an Image so callers can ask its size and draw it at a point with a Graphics anchor,
 * passing each call on to the image.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An Image that draws itself.
 */
public class Bitmap {
	private Image image;

	public Bitmap(Image image) {
		this.image = image;
	}

	public int getWidth() {
		return image.getWidth();
	}

	public int getHeight() {
		return image.getHeight();
	}

	public void draw(Graphics g, int x, int y, int anchor) {
		g.drawImage(image, x, y, anchor);
	}
}
