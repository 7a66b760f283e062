/*
 * Posted to the loader's handler when a requested bitmap was already cached; it reads the cache
 * again at delivery time and calls back only if the bitmap is still there.
 */
package com.mivorio.dev316284.app303207;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

final class BitmapDeliveryRunnable implements Runnable {
	final BitmapLoaderRunnable parent;
	final BitmapRequest request;

	BitmapDeliveryRunnable(BitmapLoaderRunnable parent, BitmapRequest request) {
		super();
		this.parent = parent;
		this.request = request;
	}
	
	public final void run() {
		if (request.callback != null) {
			// Read again here because the soft reference may have been cleared after the worker
			// checked it.
			Bitmap bmp = parent.loader.cache.get(request.key);
			if (bmp != null) {
                request.callback.onBitmapLoaded(new BitmapDrawable(bmp));
            }
		}
	}
}
