/*
 * Content screen of gallery 29084. It installs its receiver before onResume registers it, then
 * opens the pager with this gallery's folder and photo_files array.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Content screen of gallery 29084.
 */
public class Gallery29084_Content extends GalleryContentActivity {
    private Gallery29084PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = new Gallery29084ContentWallpaperReceiver(this);
        // The adapter is created before setupPager hands it to the pager.
        adapter = new Gallery29084PagerAdapter(this, getSupportFragmentManager());
        setupPager("Gallery29084/gallery_303207_316284_29084/", R.array.Gallery29084_photo_files, adapter);
    }

    @Override
    Fragment getFragment(int position) {
        return adapter.getFragment(position);
    }
}
