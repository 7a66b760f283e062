package com.mivorio.dev316284.app303207;

/**
 * Callback for scale gestures reported by TwoFingerGestureDetector.
 */
public interface GestureListener {
	/**
	 * Listeners will be notified when a two-finger scale is in progress.
	 * 
	 * @param detector TwoFingerGestureDetector that initiated the callback
	 * @return true if the gesture has been handled
	 */
	boolean onScale(TwoFingerGestureDetector detector);
}
