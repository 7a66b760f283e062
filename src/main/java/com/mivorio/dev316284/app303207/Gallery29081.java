/*
 * Index screen of gallery 29081. After the base onCreate, it installs its receiver and builds the
 * grid from this gallery's folder and photo_files array.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;

/**
 * Index screen of gallery 29081.
 */
public class Gallery29081 extends GalleryIndexActivity {
    /**
     * True from the wallpaper request until WallpaperSetReceiver confirms it.
     */
    boolean settingWallpaper = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must be set before onResume registers the receiver.
        wallpaperReceiver = new WallpaperSetReceiver(this);
        setupIndex("Gallery29081/gallery_303207_316284_29081/", R.array.Gallery29081_photo_files,
                new GalleryAdapter(this, this), new GalleryItemClickListener(this));
    }

    @Override
    void setWallpaperPending(boolean pending) {
        super.setWallpaperPending(pending);
        // settingWallpaper stays in step with wallpaperPending because both change in this one
        // call.
        settingWallpaper = pending;
    }

    void onWallpaperSet() {
        showFullscreenAfterDelay();
    }
}
