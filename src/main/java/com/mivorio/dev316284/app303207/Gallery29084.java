/*
 * Index screen of gallery 29084. After the base onCreate, it installs its receiver and sets up the
 * grid with this gallery's own adapter and listener.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;

/**
 * Index screen of gallery 29084.
 */
public class Gallery29084 extends GalleryIndexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = new Gallery29084WallpaperReceiver(this);
        setupIndex("Gallery29084/gallery_303207_316284_29084/", R.array.Gallery29084_photo_files,
                new Gallery29084IndexAdapter(this, this), new Gallery29084ItemClickListener(this));
    }
}
