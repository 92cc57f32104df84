package unnamed;

/**
 * One item of the main menu's carousel. icon may be null.
 */
public class Category {
	public String title;
	public Bitmap icon, image, selectedImage;
}
