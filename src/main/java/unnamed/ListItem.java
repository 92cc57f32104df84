package unnamed;

/**
 * A row of a ds list.
 */
public class ListItem {
	public String text;

	public ListItem(String text) {
		this.text = text;
	}
}
