package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Lays out the screens' markup: <p> and <p center> paragraphs, <b> bold and <nobr> runs that do not
 * wrap. Other words wrap within the width.
 */
public final class TextRenderer {
	public static int measureHeight(String markup, int width, Font font) {
		return layout(null, markup, 0, 0, width, font);
	}

	// height and the flag are taken in the callers' form; the text is drawn whole.
	public static void draw(Graphics g, String markup, int x, int y, int width, int height, Font font,
			boolean flag) {
		g.setColor(Theme.textColor());
		layout(g, markup, x, y, width, font);
	}

	// Draws the lines when g is given, and returns the height they take.
	private static int layout(Graphics g, String markup, int x, int y, int width, Font font) {
		Font bold = Font.getFont(font.getFace(), Font.STYLE_BOLD, font.getSize());
		Vector line = new Vector(); // the pieces of the line: each text, then its font
		StringBuffer word = new StringBuffer();
		boolean center = false, isBold = false, nobr = false, space = false;
		int lineWidth = 0, top = y;
		// The end of the markup reads as a closing </p>, which ends the last line.
		for (int i = 0; i <= markup.length(); i++) {
			char c = i < markup.length() ? markup.charAt(i) : '<';
			if (c != '<' && (c != ' ' || nobr)) {
				word.append(c);
				continue;
			}
			if (word.length() > 0) {
				Font f = isBold ? bold : font;
				String piece = (space && lineWidth > 0 ? " " : "") + word;
				if (lineWidth > 0 && lineWidth + f.stringWidth(piece) > width) {
					y = endLine(g, line, x + (center ? (width - lineWidth) / 2 : 0), y, font);
					piece = word.toString();
					lineWidth = 0;
				}
				line.addElement(piece);
				line.addElement(f);
				lineWidth += f.stringWidth(piece);
				word.setLength(0);
				space = false;
			}
			if (c == ' ') {
				space = true;
				continue;
			}
			int end = markup.indexOf('>', i);
			String tag = end < 0 ? "/p" : markup.substring(i + 1, end);
			if (end >= 0)
				i = end;
			if (tag.equals("b") || tag.equals("/b"))
				isBold = tag.equals("b");
			else if (tag.equals("nobr") || tag.equals("/nobr"))
				nobr = tag.equals("nobr");
			else {
				// a paragraph starts or ends on a line of its own
				if (lineWidth > 0)
					y = endLine(g, line, x + (center ? (width - lineWidth) / 2 : 0), y, font);
				lineWidth = 0;
				center = tag.equals("p center");
			}
		}
		return y - top;
	}

	private static int endLine(Graphics g, Vector line, int x, int y, Font font) {
		for (int i = 0; g != null && i < line.size(); i += 2) {
			Font f = (Font)line.elementAt(i + 1);
			g.setFont(f);
			g.drawString((String)line.elementAt(i), x, y, Graphics.TOP | Graphics.LEFT);
			x += f.stringWidth((String)line.elementAt(i));
		}
		line.removeAllElements();
		return y + font.getHeight();
	}
}
