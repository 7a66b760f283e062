/*
 * Posted to the drawable loader's handler after a fresh load; passes the drawable the worker just
 * built to the request's callback, if the request has one.
 */
package com.mivorio.dev316284.app303207;

import android.graphics.drawable.Drawable;

final class DrawableDeliveryRunnable implements Runnable {
	final DrawableLoaderRunnable parent;
	final DrawableRequest request;
	final Drawable drawable;

	DrawableDeliveryRunnable(DrawableLoaderRunnable parent, DrawableRequest request, Drawable drawable) {
		super();
		this.parent = parent;
		this.request = request;
		this.drawable = drawable;
	}
	
	public final void run() {
		if (request.callback != null)
			request.callback.onDrawableLoaded(drawable);
	}
}
