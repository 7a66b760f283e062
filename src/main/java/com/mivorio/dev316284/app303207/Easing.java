package com.mivorio.dev316284.app303207;

/**
 * Cubic ease-out interpolation starting from zero.
 */
public final class Easing {
	/**
	 * For t from 0 to d, returns c*((t/d-1)^3+1): 0 at t=0 and c at t=d. For example, t=d/2 gives
	 * 0.875c. d must not be 0.
	 */
	public static float easeOutCubic(float t, float c, float d) {
		t = t / d - 1.0f;
		return c * (t * t * t + 1.0f);
	}
}
