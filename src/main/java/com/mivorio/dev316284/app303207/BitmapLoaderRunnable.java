/*
 * Worker body for BitmapLoader that drains the request queue. For each request it either posts a
 * delivery from the cache or opens the asset named by the key, decodes it with BitmapUtils, caches
 * it and posts the new drawable. A request gets no callback if the context has been collected, the
 * asset cannot be opened or decoding yields null.
 */
package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.io.InputStream;

final class BitmapLoaderRunnable implements Runnable {
	final BitmapLoader loader;

	BitmapLoaderRunnable(BitmapLoader loader) {
		super();
		this.loader = loader;
	}

	public final void run() {
		// Every worker thread runs this same object. The lock keeps a replacement thread from
		// draining the queue while an older one is still finishing.
		synchronized(this) {
			BitmapRequest request;
			while ((request = loader.nextRequest()) != null) {
				boolean finished = false;

				// A key can remain after its soft reference was cleared, so a null get() falls
				// through to a fresh decode.
				if (loader.cache.contains(request.key)) {
					if (loader.cache.get(request.key) != null) {
						loader.mHandler.post(new BitmapDeliveryRunnable(this, request));
						finished = true;
					}
				}
				if (!finished) {
					Context context = null;
					if (loader.contextRef != null) {
						context = loader.contextRef.get();
					}
					// Without a live context the asset cannot be opened, so the request is
					// dropped.
					if (context != null) {
						// An IOException, such as a missing asset, is swallowed and the request
						// gets no callback.
						try {
							InputStream stream = context.getResources().getAssets().open(request.key);
							try {
                                Bitmap bmp = BitmapUtils.decodeStream(stream);
                                if (bmp != null) {
                                    loader.cache.put(request.key, bmp);
                                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bmp);
                                    loader.mHandler.post(new BitmapDrawableDeliveryRunnable(this, request, drawable));
                                }
                            }
                            finally {
                                // Runs even when decoding throws, so the asset stream is never
                                // left open.
                                stream.close();
                            }
						}
						catch (IOException e) {
						}
					}
				}
			}
		}
	}
}
