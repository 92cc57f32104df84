package unnamed;

import java.util.Vector;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet as the screens see it: the shared views they take their components from.
 */
public abstract class ScreenContext extends MIDlet {
	public final Vector formView = new Vector();
	public final Vector listView = new Vector();
}
