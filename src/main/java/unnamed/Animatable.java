package unnamed;

/**
 * Something the Animator moves on a frame at a time.
 */
public interface Animatable {
	/** Moves one frame on and returns the time (System.currentTimeMillis) of the next one. */
	long updateAnimation();
}
