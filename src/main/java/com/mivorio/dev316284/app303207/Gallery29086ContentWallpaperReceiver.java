/*
 * Confirms a wallpaper change to the user with a toast and schedules the content screen's return
 * to fullscreen, but only when that screen has a wallpaper change pending.
 */
package com.mivorio.dev316284.app303207;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class Gallery29086ContentWallpaperReceiver extends BroadcastReceiver {
    final Gallery29086_Content content;

    Gallery29086ContentWallpaperReceiver(Gallery29086_Content content) {
        super();
        this.content = content;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Wallpaper-change broadcasts that arrive while no change is pending are ignored.
        if (content.wallpaperPending){
            Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
            content.showFullscreenAfterDelay();
        }
    }

}
