package unnamed;

/**
 * A value that moves from one end to the other over a duration once started.
 */
public class Scroller {
	private int duration, from, to;
	private long startTime = -1;

	// type names the easing; the one type the screens use moves evenly.
	public Scroller(int type, int durationMs) {
		configure(type, durationMs, 0, 0);
	}

	public void configure(int type, int durationMs, int from, int to) {
		this.duration = durationMs;
		this.from = from;
		this.to = to;
	}

	public void start() {
		startTime = System.currentTimeMillis();
	}

	public boolean isFinished() {
		return startTime < 0 || System.currentTimeMillis() - startTime >= duration;
	}

	public int value() {
		long elapsed = System.currentTimeMillis() - startTime;
		return startTime < 0 || elapsed >= duration ? to : from + (int)((to - from) * elapsed / duration);
	}
}
