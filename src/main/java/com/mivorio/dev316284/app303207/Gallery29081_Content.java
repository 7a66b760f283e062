/*
 * Content screen of gallery 29081. It installs its receiver before onResume registers it, then
 * opens the pager with this gallery's folder and photo_files array.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Content screen of gallery 29081.
 */
public class Gallery29081_Content extends GalleryContentActivity {
    private Gallery29081PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = new Gallery29081WallpaperReceiver(this);
        // The adapter is created before setupPager hands it to the pager.
        adapter = new Gallery29081PagerAdapter(this, getSupportFragmentManager());
        setupPager("Gallery29081/gallery_303207_316284_29081/", R.array.Gallery29081_photo_files, adapter);
    }

    @Override
    Fragment getFragment(int position) {
        return adapter.getFragment(position);
    }
}
