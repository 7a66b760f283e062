/*
 * Receives a decoded asset bitmap, wrapped as a BitmapDrawable, once a queued load completes.
 */
package com.mivorio.dev316284.app303207;

import android.graphics.drawable.BitmapDrawable;

public interface BitmapCallback {
    void onBitmapLoaded(BitmapDrawable drawable);
}
