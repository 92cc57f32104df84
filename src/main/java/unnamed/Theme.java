/*
 * Gives the one fixed near-black colour for titles, list rows and laid-out text.
 */
package unnamed;

public final class Theme {
	public static int textColor() {
		return 0x202020;
	}
}
