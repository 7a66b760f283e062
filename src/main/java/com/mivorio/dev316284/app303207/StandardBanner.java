package com.mivorio.dev316284.app303207;

import android.view.View;
import android.widget.TextView;

/**
 * The app's own banner: one line of text. A banner is shown once.
 */
final class StandardBanner extends AbstractBanner {

	protected int getLayoutId() {
		return R.layout.standard_banner;
	}

	protected boolean canShow() {
		return !shown;
	}

	protected boolean setupView(View container) {
		TextView text = (TextView) container.findViewById(R.id.banner_text);
		if (text != null)
			text.setText(R.string.banner_text);
		return text != null;
	}
}
