package com.mivorio.dev316284.app303207;

import android.graphics.Bitmap;

/**
 * Bitmap store keyed by asset file name. contains() reports only that a key was stored, and get()
 * may still return null.
 */
public interface BitmapCache {
	/**
	 * Returns a Bitmap associated with the given filename.
	 * 
	 * @param key key to use for lookup
	 * @return Bitmap object, or null if key is not found
	 */
	Bitmap get(String key);

	/**
	 * Associates a Bitmap with the given filename
	 * 
	 * @param key filename to associate with the Bitmap
	 * @param bitmap bitmap to store
	 */
	void put(String key, Bitmap bitmap);
	
	/**
	 * Indicates whether the specified key can be found within the cache
	 * 
	 * @param key key to use for lookup
	 * @return true if there is a Bitmap associated with the key, false otherwise
	 */
	boolean contains(String key);
}
