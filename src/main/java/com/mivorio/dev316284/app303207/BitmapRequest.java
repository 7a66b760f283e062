/*
 * One queued asset load: the asset path, which doubles as the cache key, and the callback to
 * notify.
 */
package com.mivorio.dev316284.app303207;

final class BitmapRequest {
	public String key;
	public BitmapCallback callback;

	final BitmapLoader loader;

	BitmapRequest(BitmapLoader loader) {
		super();
		this.loader = loader;
	}

}
