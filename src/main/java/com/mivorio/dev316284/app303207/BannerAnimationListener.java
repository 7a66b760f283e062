/*
 * Hides the banner view with View.GONE when its slide-away animation ends, so the banner no longer
 * takes up layout space. Start and repeat need no action.
 */
package com.mivorio.dev316284.app303207;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner view once its slide-away animation has ended.
 */
final class BannerAnimationListener implements Animation.AnimationListener {
	final View view;

	BannerAnimationListener(View view) {
		super();
		this.view = view;
	}

	public void onAnimationStart(Animation animation) {
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}
}
