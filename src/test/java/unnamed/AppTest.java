/*
 * Drives the real App inside a windowless MicroEmulator. app() starts the MIDlet once per JVM and
 * returns it on the main menu. Each test then sends keys, pointer events and commands through the
 * emulator's display, or calls the screens directly, and reads the results from Dialogs.screen,
 * App.session and the screens' fields. The MIDlet, its screens and its session are shared, so
 * state one test leaves behind stays for the next.
 */
package unnamed;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * The jobs, through the App that MicroEmulator starts, driven through its canvas and screens.
 */
public class AppTest {
	/** Starts the MIDlet once, in MicroEmulator with no window, and shows its main menu. */
	static synchronized App app() {
		// Headless.main runs only when no MIDlet is current, so every test in the JVM shares one
		// App, which uses an in-memory record store and the system class loader.
		if (MIDletBridge.getCurrentMIDlet() == null)
			Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.App"});
		App app = (App)MIDletBridge.getCurrentMIDlet();
		// The back command shows the main menu, so each test starts there whatever screen an
		// earlier test left open.
		app.commandAction(app.back, null);
		return app;
	}

	@Test
	public void startShowsTheMainMenuWithTheCategories() throws Exception {
		app();
		assertEquals("Hovedmenu", Dialogs.screen.title);
		Field items = RecipeCarousel.class.getDeclaredField("items");
		items.setAccessible(true);
		Category[] categories = (Category[])items.get(Dialogs.screen.focusedView);
		// There is one item per tip: the three list titles at 0 to 2, then each recipe category
		// from 3 on.
		assertEquals(DanishStrings.tips.length, categories.length);
		assertEquals("Livretter", categories[0].title);
		assertEquals("Nye opskrifter", categories[2].title);
		assertEquals("Hurtigt og nemt", categories[3].title);
		assertEquals("Fjerkræ", categories[12].title);
	}

	@Test
	public void carouselStepsWithKeysAndSwipesAndPaintsTheHeader() throws Exception {
		app();
		RecipeCarousel carousel = (RecipeCarousel)Dialogs.screen.focusedView;
		DisplayAccess display = MIDletBridge.getMIDletAccess(app()).getDisplayAccess();
		carousel.currentIndex = 0;
		display.keyPressed(-3); // LEFT wraps to the last
		display.keyPressed(-3); // mid-slide: goes to the base screen
		// A paint 250 ms into the slide and one after it has ended must give different pixels,
		// which shows that frames change while the carousel slides.
		Thread.sleep(250);
		int[] sliding = paint(display);
		Thread.sleep(450);
		assertEquals(12, carousel.currentIndex);
		int[] still = paint(display);
		assertFalse(Arrays.equals(sliding, still));
		// the header panel, below its two lines of text
		assertEquals(0xdee7ec, still[(carousel.paintY + App.screenHeight() / 4 - 3) * App.screenWidth()
				+ App.screenWidth() / 4] & 0xffffff);
		// RIGHT from the last item, 12, wraps back to 0.
		display.keyPressed(-4);
		Thread.sleep(700);
		assertEquals(0, carousel.currentIndex);
		// A leftward drag goes to the next item, a rightward one back.
		display.pointerPressed(150, 120);
		// The pointer is released a fifth of the view width to the left of where it was pressed.
		display.pointerReleased(150 - carousel.viewWidth() / 5, 120);
		Thread.sleep(700);
		assertEquals(1, carousel.currentIndex);
		display.pointerPressed(20, 120);
		display.pointerReleased(20 + carousel.viewWidth() / 5, 120);
		Thread.sleep(700);
		assertEquals(0, carousel.currentIndex);
	}

	/**
	 * Paints the current screen into an off-screen image the size of the canvas and returns its
	 * pixels row by row, so the pixel at (x, y) is at y * width + x.
	 */
	private static int[] paint(DisplayAccess display) {
		Image image = Image.createImage(App.screenWidth(), App.screenHeight());
		display.paint(image.getGraphics());
		int[] pixels = new int[App.screenWidth() * App.screenHeight()];
		image.getRGB(pixels, 0, App.screenWidth(), 0, 0, App.screenWidth(), App.screenHeight());
		return pixels;
	}

	@Test
	public void choosingAPastaTypeStoresItsCookingTime() {
		App app = app();
		app.commandAction(app.open, null);
		ListScreen screen = Dialogs.screen;
		assertEquals("Pastatype", screen.title);
		ds list = (ds)screen.focusedView;
		assertEquals("Farfalle (10 min)", list.getSelected().text);
		for (int i = 0; i < 9; i++)
			screen.handleKey(-2, Canvas.DOWN);
		// Nine DOWN presses move the selection from row 0 to row 9.
		assertEquals("Spaghetti (8 min)", list.getSelected().text);
		app.session.put("other", "value");
		screen.handleKey(-5, Canvas.FIRE);
		// FIRE leaves only the chosen value in the session, so the "other" entry is gone; 480 is 8
		// × 60, the row's eight minutes.
		assertEquals(1, app.session.size());
		assertEquals(new Integer(480), app.session.get(DataStore.KEY));
	}

	@Test
	public void storedSessionIsOfferedFirstWhenThePastaAnswerHasAnError() {
		App app = app();
		app.session.put(DataStore.KEY, new DataStore("Spaghetti (8 min)", 300));
		// The screen is made after the DataStore is put, because it reads the stored session when
		// it is constructed.
		PastaTypeScreen screen = new PastaTypeScreen(app);
		app.publish("pasta", null, "error");
		// publish only keeps the error answer; show hands it to the screen before onEnter, which
		// puts the continue row first.
		app.show(screen);
		ds list = (ds)screen.focusedView;
		assertEquals("Fortsæt (Spaghetti (8 min))", list.getSelected().text);
		screen.handleKey(-2, Canvas.DOWN);
		assertEquals("Farfalle (10 min)", list.getSelected().text);
		screen.handleKey(-1, Canvas.UP);
		// UP returns to the continue row, and FIRE on it stores the stored session's id, 300, as
		// the session's only entry.
		screen.handleKey(-5, Canvas.FIRE);
		assertEquals(1, app.session.size());
		assertEquals(new Integer(300), app.session.get(DataStore.KEY));

		// An answer without an error lists the types alone.
		app.publish("pasta", null, null);
		// Showing the screen again delivers the latest answer, which has no error.
		app.show(screen);
		assertEquals("Farfalle (10 min)", list.getSelected().text);
	}

	@Test
	public void loadStringsSwitchesTheSharedTextsToDanish() {
		CommonStrings.search = "Search";
		DanishStrings strings = new DanishStrings();
		strings.loadStrings();
		assertEquals("OK", CommonStrings.ok);
		assertEquals("Afslut", CommonStrings.exit);
		assertEquals("Søg", CommonStrings.searchLabel);
		assertEquals("Send", CommonStrings.sendAction);
		assertEquals("Søger...", CommonStrings.searchingLabel);
		assertEquals("Download billede", strings.downloadImageLabel);
		assertEquals("Om Pastella", strings.aboutLabel);
		assertEquals("Hovedmenu", strings.mainMenu);
	}

	@Test
	public void recipeDataTablesMatchByPosition() {
		RecipeData data = new RecipeData();
		// The tables are parallel arrays: ingredientGroups[i] indexes groupNames for
		// ingredientNames[i], and categoryCounts[i] belongs to categoryNames[i].
		assertEquals(6, BaseData.dataVersion);
		assertEquals(data.ingredientNames.length, data.ingredientGroups.length);
		assertEquals("fetaost", data.ingredientNames[2]);
		assertEquals("Mejeriprodukter", data.groupNames[data.ingredientGroups[2]]);
		assertEquals("Frugt & Grønt", data.groupNames[data.ingredientGroups[4]]);
		assertEquals(data.categoryNames.length, data.categoryCounts.length);
		assertEquals("Fuldkorn", data.categoryNames[5]);
		assertEquals(32, data.categoryCounts[5]);
	}
}
