/*
 * Index screen of gallery 29086. After the base onCreate, it installs its receiver and sets up the
 * grid with this gallery's own adapter and listener.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;

/**
 * Index screen of gallery 29086.
 */
public class Gallery29086 extends GalleryIndexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = new Gallery29086WallpaperReceiver(this);
        setupIndex("Gallery29086/gallery_303207_316284_29086/", R.array.Gallery29086_photo_files,
                new Gallery29086IndexAdapter(this, this), new Gallery29086ItemClickListener(this));
    }
}
