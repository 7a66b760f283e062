/*
 * Shows a success toast for a wallpaper change and returns the owning Gallery29083 screen to
 * fullscreen, but only while it has a change pending.
 */
package com.mivorio.dev316284.app303207;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery29083WallpaperReceiver extends BroadcastReceiver {
    final Gallery29083 gallery;

    Gallery29083WallpaperReceiver(Gallery29083 gallery) {
        super();
        this.gallery = gallery;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The flag is only read here, never cleared, so any broadcast is ignored unless the
        // gallery has set it.
        if (gallery.wallpaperPending){
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            gallery.showFullscreenAfterDelay();
        }
    }

}
