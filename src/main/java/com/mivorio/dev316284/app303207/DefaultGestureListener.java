package com.mivorio.dev316284.app303207;

/**
 * Provides a base implementation of a {@link GestureListener} to be used by default.
 *
 */
public class DefaultGestureListener implements GestureListener {
	
	/**
	 * Called when a two-finger scale is detected.
	 * 
	 * @param detector TwoFingerGestureDetector that initiated the callback
	 * @return true if event has been handled by this listener or false otherwise
	 */
    public boolean onScale(TwoFingerGestureDetector detector) {
        // Reports every scale as handled without acting on it. Override to react to the gesture.
        return true;
    }
}
