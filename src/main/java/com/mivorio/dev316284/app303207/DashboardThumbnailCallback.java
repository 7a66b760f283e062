package com.mivorio.dev316284.app303207;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Sets a loaded dashboard thumbnail on its view, unless the view has since been tagged with
 * another row.
 */
final class DashboardThumbnailCallback implements DrawableCallback {
	final ImageView view;
	final int position;

	DashboardThumbnailCallback(ImageView view, int position) {
		super();
		this.view = view;
		this.position = position;
	}

	public void onDrawableLoaded(Drawable d) {
		if (Integer.valueOf(position).equals(view.getTag())) {
			view.setImageDrawable(d);
			view.setTag(null);
		}
	}
}
