/*
 * Checks the rules the screens rest on: the info dialog that opens once for a component placed out
 * of view, the Scroller's even run over time, TextRenderer's wrapping and centring, and Painter's
 * clip stack. Tests that use Font or Image call AppTest.app first, so the emulator is running.
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import org.junit.Test;

/**
 * The rules the carousel and the screens rest on.
 */
public class RulesTest {
	@Test
	public void hintThatDoesNotFitIsShownOnceInADialog() {
		App app = AppTest.app();
		ListScreen menu = Dialogs.screen;
		BaseScreen carousel = menu.focusedView;
		Image image = Image.createImage(App.screenWidth(), App.screenHeight());
		// Placing the carousel a full screen down puts it out of view, so painting the menu opens
		// the Info dialog over it.
		carousel.posY = App.screenHeight();
		menu.paint(image.getGraphics(), 0, 0, App.screenHeight());
		assertEquals(CommonStrings.infoTitle, Dialogs.screen.title);
		app.commandAction(app.ok, null);
		assertSame(menu, Dialogs.screen);
		// A second paint at the same position opens no dialog; posY is then put back because later
		// tests share this menu.
		menu.paint(image.getGraphics(), 0, 0, App.screenHeight());
		carousel.posY = 0;
		assertSame(menu, Dialogs.screen);
	}

	@Test
	public void scrollerMovesFromStartToEndOverItsDuration() throws Exception {
		Scroller scroller = new Scroller(1, 400);
		assertTrue(scroller.isFinished());
		// This runs from 100 to 0 over 400 ms, so at 200 ms the value is about 50; the test
		// accepts anything between 20 and 80 to allow for timer slack.
		scroller.configure(1, 400, 100, 0);
		scroller.start();
		assertFalse(scroller.isFinished());
		Thread.sleep(200);
		assertTrue(scroller.value() > 20 && scroller.value() < 80);
		Thread.sleep(250);
		assertTrue(scroller.isFinished());
		assertEquals(0, scroller.value());
	}

	@Test
	public void textWrapsWithinTheWidthExceptNobr() {
		AppTest.app();
		Font font = Font.getDefaultFont();
		// At this width the two words and their space fit exactly, so one pixel less forces a
		// wrap.
		int line = font.getHeight(), width = font.stringWidth("aaaa bbbb");
		assertEquals(line, TextRenderer.measureHeight("<p>aaaa bbbb</p>", width, font));
		assertEquals(2 * line, TextRenderer.measureHeight("<p>aaaa bbbb</p>", width - 1, font));
		assertEquals(line, TextRenderer.measureHeight("<p><nobr>aaaa bbbb</nobr></p>", width - 1, font));
		assertEquals(2 * line, TextRenderer.measureHeight("<p>aaaa</p><p>b</p>", width, font));
		// bold is wider: the same words no longer fit one line
		assertEquals(2 * line, TextRenderer.measureHeight("<p><b>aaaa bbbb</b></p>", width, font));
	}

	@Test
	public void centredTextStartsHalfTheSpareWidthIn() {
		AppTest.app();
		Font font = Font.getDefaultFont();
		assertEquals(0, firstInkColumn("<p>WW</p>", font));
		int spare = 100 - font.stringWidth("WW");
		// If WW were 20 pixels wide, spare would be 80 and the ink would start at 40, give or take
		// one pixel.
		assertEquals(spare / 2, firstInkColumn("<p center>WW</p>", font), 1);
	}

	/**
	 * Returns the leftmost column holding a non-white pixel, or -1 if nothing was drawn.
	 */
	private static int firstInkColumn(String markup, Font font) {
		Image image = Image.createImage(100, font.getHeight());
		TextRenderer.draw(image.getGraphics(), markup, 0, 0, 100, 0, font, true);
		int[] pixels = new int[100 * font.getHeight()];
		image.getRGB(pixels, 0, 100, 0, 0, 100, font.getHeight());
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < font.getHeight(); y++)
				if ((pixels[y * 100 + x] & 0xffffff) != 0xffffff)
					return x;
		return -1;
	}

	@Test
	public void popClipRestoresTheClipFromBeforeThePush() {
		AppTest.app();
		Graphics g = Image.createImage(100, 100).getGraphics();
		g.setClip(10, 10, 50, 50);
		// The new clip is the intersection of the two: x stays 10, y becomes 20 and the height 10.
		Painter.pushClip(g, 0, 20, 100, 10);
		assertEquals(10, g.getClipX());
		assertEquals(20, g.getClipY());
		Painter.pushClip(g, 30, 0, 5, 100);
		assertEquals(5, g.getClipWidth());
		// Each pop restores the clip its matching push saved, in reverse order.
		Painter.popClip(g);
		assertEquals(50, g.getClipWidth());
		Painter.popClip(g);
		assertEquals(10, g.getClipY());
		assertEquals(50, g.getClipHeight());
	}
}
