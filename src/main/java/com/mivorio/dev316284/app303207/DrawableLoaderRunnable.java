/*
 * Worker body for DrawableLoader that drains its request queue. For each request it posts a cached
 * delivery if the position is in the cache. Otherwise it reads the drawable at that position from
 * a weakly held TypedArray, caches it and posts it. A request gets no callback when the context is
 * gone, the typed array cannot be rebuilt, the position is out of range or the resource is
 * missing.
 */
package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class DrawableLoaderRunnable implements Runnable {
	final DrawableLoader loader;

	DrawableLoaderRunnable(DrawableLoader loader) {
		super();
		this.loader = loader;
	}

	public final void run() {
		// Every worker thread shares this runnable, so the lock lets only one of them drain the
		// queue at a time.
		synchronized(this) {
			// The loop ends once the queue is empty. nextRequest then leaves a new thread in place,
			// which the adapter starts for its next request.
			DrawableRequest request;
			while ((request = loader.nextRequest()) != null) {
				if (request != null) {
					boolean delivered = false;
					if (loader.cache.contains(request.position)) {
						if (loader.cache.get(request.position) != null) {
							loader.handler.post(new CachedDrawableDeliveryRunnable(this, request));
							delivered = true;
						}
					}
					if (!delivered) {
						Context context = null;
						if (loader.contextRef != null) {
							context = loader.contextRef.get();
						}
						TypedArray typedArray = null;
						if (loader.typedArrayRef != null) {
							typedArray = loader.typedArrayRef.get();
						}
						// When the typed array was collected or never set, setResources is asked
						// to rebuild it from the context's resources, and the reference is then
						// read again.
						if (typedArray == null && context != null) {
							loader.setResources(context.getResources());
							if (loader.typedArrayRef != null) {
								typedArray = loader.typedArrayRef.get();
							}
						}
						if (context != null && typedArray != null && request != null) {
							
							// The position must be inside the typed array. With 12 entries,
							// positions 0 to 11 load, while 12 or -1 is dropped without a
							// callback.
							if (request.position >= 0 && request.position < 0xffffff && request.position < typedArray.length()) {
								// A missing resource at a valid index is caught, and the request
								// gets no callback.
								try {
									Drawable drawable = typedArray.getDrawable(request.position);
									if (drawable != null) {
										// Cached before posting, so a later getView for this
										// position finds it without queueing another load.
										loader.cache.put(request.position, drawable);
										loader.handler.post(new DrawableDeliveryRunnable(this, request, drawable));
									}
								}
								catch (Resources.NotFoundException e) {}
							}
						}
					}
				}
			}
		}
	}
}
