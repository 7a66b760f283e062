/*
 * DrawableCache built on Picasso's LruCache. It stores bitmaps under the decimal string of the int
 * key and rebuilds a BitmapDrawable on each get, using the resources of a weakly held context. put
 * converts any other drawable by drawing it into an ARGB_8888 bitmap. contains performs a full
 * lookup, so it is true only while a bitmap is actually stored.
 */
package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

    private final LruCache cache;
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        cache = new LruCache(context);
        contextRef = new WeakReference<>(context);
    }

    public final Drawable get(int key) {
        Bitmap cachedData = cache.get(Integer.toString(key));
        Context context = null;
        Resources r = null;
        if (contextRef != null) {
            context = contextRef.get();
            if (context != null)
                r = context.getResources();
        }
        Drawable d = null;
        // Null when the key is absent, and also when the context has been collected even though
        // the bitmap is still cached.
        if (cachedData != null && r != null)
            d = new BitmapDrawable(r, cachedData);
        return d;
    }

    public final void put(int key, Drawable drawable) {
        Bitmap bmp = null;
        if (drawable instanceof BitmapDrawable) {
            bmp = ((BitmapDrawable) drawable).getBitmap();
        } else {
            int width = drawable.getIntrinsicWidth();
            // A drawable with no intrinsic size, such as a colour reporting -1, is drawn into a 1
            // by 1 bitmap instead.
            if (width <= 0)
                width = 1;
            int height = drawable.getIntrinsicHeight();
            if (height <= 0)
                height = 1;
            Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            drawable.setBounds(0, 0, c.getWidth(), c.getHeight());
            drawable.draw(c);
            bmp = b;
        }
        if (bmp != null)
            cache.set(Integer.toString(key), bmp);
    }

    public final boolean contains(int key) {
        return cache.get(Integer.toString(key)) != null;
    }
}
