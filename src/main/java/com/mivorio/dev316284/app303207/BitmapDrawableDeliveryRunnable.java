/*
 * Posted to the loader's handler after a fresh decode; hands the drawable the worker just built to
 * the request's callback, and skips requests that have no callback.
 */
package com.mivorio.dev316284.app303207;

import android.graphics.drawable.BitmapDrawable;

final class BitmapDrawableDeliveryRunnable implements Runnable {
	final BitmapLoaderRunnable parent;
	final BitmapRequest request;
	final BitmapDrawable drawable;

	BitmapDrawableDeliveryRunnable(BitmapLoaderRunnable parent, BitmapRequest request, BitmapDrawable drawable) {
		super();
		this.parent = parent;
		this.request = request;
		this.drawable = drawable;
	}
	
	public final void run() {
		if (request.callback != null)
			request.callback.onBitmapLoaded(drawable);
	}
}
