package com.mivorio.dev316284.app303207;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

/**
 * Sets a loaded thumbnail on its view, unless the view has since been tagged with another file.
 */
final class ThumbnailCallback implements BitmapCallback {
	final ImageView view;
	final String fileName;

	ThumbnailCallback(ImageView view, String fileName) {
		super();
		this.view = view;
		this.fileName = fileName;
	}

	public void onBitmapLoaded(BitmapDrawable drawable) {
		if (fileName.equals(view.getTag())) {
			view.setImageDrawable(drawable);
			view.setTag(null);
		}
	}
}
