package unnamed;

/**
 * A list row that carries a value for the screen to act on.
 */
public class ListEntry extends ListItem {
	public int value;

	public ListEntry(String text, int value) {
		super(text);
		this.value = value;
	}
}
