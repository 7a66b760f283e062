package com.mivorio.dev316284.app303207;

import android.app.Activity;

final class BannerUtils {

	/**
	 * Whether a shown banner slides away after its delay, as the banner_auto_hide resource says.
	 */
	static boolean shouldAutoHide(Activity activity) {
		return activity.getResources().getBoolean(R.bool.banner_auto_hide);
	}
}
