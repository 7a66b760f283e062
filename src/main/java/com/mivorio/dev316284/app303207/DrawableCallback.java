/*
 * Receives a drawable loaded for a dashboard position, posted through the loader's handler.
 */
package com.mivorio.dev316284.app303207;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable d);
}
