package unnamed;

import java.util.Hashtable;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The MIDlet: loads the Danish texts and the recipe tables, makes the screens and shows the main
 * menu, a carousel of the categories.
 */
public class App extends ScreenContext implements CommandListener {
	private static Animator animator;
	public final Hashtable session = new Hashtable();
	private final Hashtable answers = new Hashtable(); // the last data and error of each data set
	private ListScreen mainScreen;
	private PastaTypeScreen pastaScreen;
	Command open, exit, back, ok;

	public static int padding() {
		return 10;
	}

	public static int scrollbarWidth() {
		return 6;
	}

	public static int screenWidth() {
		return animator.canvas.getWidth();
	}

	public static int screenHeight() {
		return animator.canvas.getHeight();
	}

	public static Animator animator() {
		return animator;
	}

	protected void startApp() {
		// startApp runs again after a pause; the screens are made once.
		if (mainScreen != null)
			return;
		DanishStrings strings = new DanishStrings();
		strings.loadStrings();
		RecipeData data = new RecipeData();
		formView.addElement(new al());
		listView.addElement(new ds());
		animator = new Animator();

		// The order of DanishStrings.tips: the three lists, then the recipe categories.
		String[] titles = new String[3 + data.categoryNames.length];
		titles[0] = strings.dishes;
		titles[1] = strings.plannedMeals;
		titles[2] = strings.newRecipes;
		System.arraycopy(data.categoryNames, 0, titles, 3, data.categoryNames.length);
		// The category art is missing: each item shows a blank, framed placeholder.
		Image blank = Image.createImage(64, 64);
		Graphics g = blank.getGraphics();
		g.setColor(0xdee7ec);
		g.drawRect(0, 0, 63, 63);
		Category[] items = new Category[titles.length];
		for (int i = 0; i < items.length; i++) {
			items[i] = new Category();
			items[i].title = titles[i];
			items[i].image = items[i].selectedImage = new Bitmap(blank);
		}
		RecipeCarousel carousel = new RecipeCarousel();
		carousel.setItems(items);
		mainScreen = new ListScreen(this);
		mainScreen.title = strings.mainMenu;
		mainScreen.add(carousel);
		mainScreen.focus(carousel);
		// Made once: its constructor reads the session's DataStore, which a choice replaces.
		pastaScreen = new PastaTypeScreen(this);

		open = new Command(pastaScreen.title, Command.SCREEN, 1);
		exit = new Command(CommonStrings.exit, Command.EXIT, 2);
		back = new Command(CommonStrings.back, Command.BACK, 1);
		ok = new Command(CommonStrings.ok, Command.OK, 1);
		animator.canvas.setCommandListener(this);
		show(mainScreen);
		Display.getDisplay(this).setCurrent(animator.canvas);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}

	/** Hides the screen shown now, hands the new one its data sets' answers, then enters it. */
	public void show(ListScreen screen) {
		if (Dialogs.screen != null)
			Dialogs.screen.onHidden();
		Dialogs.screen = screen;
		for (int i = 0; screen.dataSets != null && i < screen.dataSets.length; i++) {
			Object[] answer = (Object[])answers.get(screen.dataSets[i]);
			if (answer != null)
				screen.onDataReady(screen.dataSets[i], answer[0], answer[1]);
		}
		screen.onEnter();
		Command[] commands = {open, exit, back, ok};
		for (int i = 0; i < commands.length; i++)
			animator.canvas.removeCommand(commands[i]);
		if (screen == mainScreen) {
			animator.canvas.addCommand(open);
			animator.canvas.addCommand(exit);
		} else
			animator.canvas.addCommand(screen.parent != null ? ok : back);
		animator.canvas.repaint();
	}

	/** Keeps the answer for the screens that subscribe to the data set; the part that fetches pasta data is not here. */
	public void publish(String dataSet, Object data, Object error) {
		answers.put(dataSet, new Object[] {data, error});
	}

	public void commandAction(Command command, Displayable displayable) {
		if (command == exit)
			notifyDestroyed();
		else if (command == open)
			show(pastaScreen);
		else if (command == back)
			show(mainScreen);
		else
			show((ListScreen)Dialogs.screen.parent);
	}
}
