/*
 * Posted to the drawable loader's handler when a position is already cached. It fetches the
 * drawable again at delivery time and skips the callback if that lookup now returns null.
 */
package com.mivorio.dev316284.app303207;

import android.graphics.drawable.Drawable;

final class CachedDrawableDeliveryRunnable implements Runnable {
	final DrawableLoaderRunnable parent;
	final DrawableRequest request;

	CachedDrawableDeliveryRunnable(DrawableLoaderRunnable parent, DrawableRequest request) {
		super();
		this.parent = parent;
		this.request = request;
	}
	
	public final void run() {
		if (request.callback != null) {
			Drawable drawable = parent.loader.cache.get(request.position);
			if (drawable != null)
				request.callback.onDrawableLoaded(drawable);
		}
	}
}
