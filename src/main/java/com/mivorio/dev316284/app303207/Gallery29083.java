/*
 * Index screen of gallery 29083. After the base onCreate, it installs its receiver and sets up the
 * grid with this gallery's own adapter and listener.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;

/**
 * Index screen of gallery 29083.
 */
public class Gallery29083 extends GalleryIndexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = new Gallery29083WallpaperReceiver(this);
        setupIndex("Gallery29083/gallery_303207_316284_29083/", R.array.Gallery29083_photo_files,
                new Gallery29083IndexAdapter(this, this), new Gallery29083ItemClickListener(this));
    }
}
