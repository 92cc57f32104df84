package unnamed;

import java.util.Vector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A screen: a title over its components. App.show shows it; a dialog's parent is the screen it
 * goes back to.
 */
public class ListScreen extends BaseScreen {
	public ScreenContext context;
	public String title = "", subtitle = "";
	public Vector components = new Vector();
	public BaseScreen focusedView;
	public Canvas viewport = App.animator().canvas;
	String[] dataSets;

	public ListScreen(ScreenContext context) {
		this.context = context;
	}

	/** Places the component below the ones already here, which take a line each. */
	public void add(BaseScreen component) {
		component.posY = components.size() * (font().getHeight() + App.padding());
		components.addElement(component);
	}

	/** Places the view's first component of the type on this screen and returns it. */
	public BaseScreen findComponent(Class type, Vector view) {
		for (int i = 0; i < view.size(); i++)
			if (type.isInstance(view.elementAt(i))) {
				add((BaseScreen)view.elementAt(i));
				return (BaseScreen)view.elementAt(i);
			}
		return null;
	}

	public void focus(BaseScreen component) {
		if (focusedView != null)
			focusedView.focused = false;
		focusedView = component;
		component.focused = true;
	}

	public void refresh() {
		viewport.repaint();
	}

	public void onEnter() {
		// The views' components are shared between screens: the one shown takes them.
		for (int i = 0; i < components.size(); i++)
			((BaseScreen)components.elementAt(i)).parent = this;
	}

	public void onSubmit() {
	}

	public void onDataReady(String dataSet, Object data, Object error) {
	}

	/** App delivers the last answer for each data set before onEnter. */
	public void subscribe(String[] dataSets, String[] keys) {
		this.dataSets = dataSets;
	}

	public void onHidden() {
		for (int i = 0; i < components.size(); i++)
			((BaseScreen)components.elementAt(i)).onHidden();
	}

	public void handleKey(int keyCode, int gameAction) {
		if (focusedView != null)
			focusedView.handleKey(keyCode, gameAction);
	}

	public void handlePointerPressed(int x, int y) {
		if (focusedView != null)
			focusedView.handlePointerPressed(x, y);
	}

	public void handlePointerReleased(int x) {
		if (focusedView != null)
			focusedView.handlePointerReleased(x);
	}

	public void paint(Graphics g, int scroll, int baseY, int height) {
		g.setColor(0xffffff);
		g.fillRect(0, 0, App.screenWidth(), App.screenHeight());
		g.setColor(Theme.textColor());
		g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		g.drawString(title, App.padding(), baseY += 2, Graphics.TOP | Graphics.LEFT);
		g.setFont(font());
		if (subtitle.length() > 0)
			g.drawString(subtitle, App.padding(), baseY += font().getHeight(), Graphics.TOP | Graphics.LEFT);
		g.drawLine(0, baseY += font().getHeight() + 2, App.screenWidth(), baseY);
		for (int i = 0; i < components.size(); i++)
			((BaseScreen)components.elementAt(i)).paint(g, scroll, baseY + 2, height - baseY - 2);
	}
}
