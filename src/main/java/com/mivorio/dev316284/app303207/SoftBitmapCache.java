package com.mivorio.dev316284.app303207;

import android.graphics.Bitmap;

import java.lang.ref.SoftReference;
import java.util.HashMap;

/**
 * Holds bitmaps through soft references, so the collector can clear them under memory pressure
 * while the key stays in the map.
 */
public final class SoftBitmapCache implements BitmapCache {

    private final HashMap<String, SoftReference<Bitmap>> map;

    public SoftBitmapCache() {
        super();
        map = new HashMap<>();
    }

    public final Bitmap get(String key) {
        SoftReference<Bitmap> ref = map.get(key);
        return ref != null ? ref.get() : null;
    }

    /**
     * Associates the specified Bitmap with the given key
     * 
     * @param key Bitmap filename to associate with the bitmap
     * @param bitmap bitmap data to store
     */
    public final void put(String key, Bitmap bitmap) {
        // Storing the same key again replaces the earlier reference.
        this.map.put(key, new SoftReference<>(bitmap));
    }

    public final boolean contains(String key) {
        return this.map.containsKey(key);
    }

}
