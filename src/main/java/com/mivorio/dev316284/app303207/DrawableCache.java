package com.mivorio.dev316284.app303207;

import android.graphics.drawable.Drawable;

/**
 * Drawable store keyed by an int position. A true contains() does not promise a non-null get(), so
 * callers check both.
 */
public interface DrawableCache {
	/**
	 * Returns the Drawable associated with the given key.
	 * 
	 * @param key key to use for lookup
	 * @return Drawable object, or null if key is not found
	 */
	Drawable get(int key);

	/**
	 * Associates the specified Drawable with the given key
	 * 
	 * @param key key to associate with the drawable
	 * @param drawable drawable to store
	 */
	void put(int key, Drawable drawable);
	
	/**
	 * Indicates whether the specified key can be found within the cache
	 * 
	 * @param key key to use for lookup
	 * @return true if there is drawable associated with the key, false otherwise
	 */
	boolean contains(int key);
}
