package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The one canvas, which draws the screen shown now and hands it keys and pointer events, and a
 * thread that moves each added Animatable on at the time it asked for.
 */
public final class Animator implements Runnable {
	public final Canvas canvas = new Canvas() {
		protected void paint(Graphics g) {
			Dialogs.screen.paint(g, 0, 0, getHeight());
		}

		protected void keyPressed(int keyCode) {
			Dialogs.screen.handleKey(keyCode, getGameAction(keyCode));
		}

		protected void pointerPressed(int x, int y) {
			Dialogs.screen.handlePointerPressed(x, y);
		}

		protected void pointerReleased(int x, int y) {
			Dialogs.screen.handlePointerReleased(x);
		}
	};
	private final Hashtable due = new Hashtable(); // each Animatable with the time of its next frame
	private Thread thread;

	public synchronized void add(Animatable animation) {
		due.put(animation, new Long(0));
		if (thread == null) {
			thread = new Thread(this);
			thread.start();
		}
		notify();
	}

	public synchronized void remove(Animatable animation) {
		due.remove(animation);
	}

	public void run() {
		while (true) {
			Animatable next = null;
			long at = Long.MAX_VALUE;
			synchronized (this) {
				// The thread ends when nothing is left to move; add starts another.
				if (due.isEmpty()) {
					thread = null;
					return;
				}
				for (Enumeration e = due.keys(); e.hasMoreElements();) {
					Animatable animation = (Animatable)e.nextElement();
					long time = ((Long)due.get(animation)).longValue();
					if (time < at) {
						next = animation;
						at = time;
					}
				}
				long delay = at - System.currentTimeMillis();
				if (delay > 0) {
					try {
						wait(delay);
					} catch (InterruptedException e) {
					}
					continue;
				}
			}
			long time = next.updateAnimation();
			synchronized (this) {
				if (due.containsKey(next))
					due.put(next, new Long(time));
			}
		}
	}
}
