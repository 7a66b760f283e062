/*
 * Broadcast receiver that shows a success toast and calls the gallery's onWallpaperSet, but only
 * while the gallery's settingWallpaper flag is set; any other time the broadcast is ignored.
 */
package com.mivorio.dev316284.app303207;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

final class WallpaperSetReceiver extends BroadcastReceiver {
	final Gallery29081 gallery;	
	
	WallpaperSetReceiver(Gallery29081 gallery) {
		super();
		this.gallery = gallery;
	}
	public void onReceive(Context context, Intent intent) {
		if (this.gallery.settingWallpaper) {
			Toast.makeText(context, R.string.wallpaper_set_successfully, Toast.LENGTH_LONG).show();
			this.gallery.onWallpaperSet();
		}
	}
}
