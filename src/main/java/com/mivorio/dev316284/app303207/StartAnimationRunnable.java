package com.mivorio.dev316284.app303207;

import android.view.View;
import android.view.animation.Animation;

/**
 * Posted with a delay to start an animation on a view.
 */
final class StartAnimationRunnable implements Runnable {
	final View view;
	final Animation animation;

	StartAnimationRunnable(View view, Animation animation) {
		super();
		this.view = view;
		this.animation = animation;
	}

	public final void run() {
		view.startAnimation(animation);
	}
}
