/*
 * Content screen of gallery 29083. It installs its receiver before onResume registers it, then
 * opens the pager with this gallery's folder and photo_files array.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Content screen of gallery 29083.
 */
public class Gallery29083_Content extends GalleryContentActivity {
    private Gallery29083PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = new Gallery29083ContentWallpaperReceiver(this);
        // The adapter is created before setupPager hands it to the pager.
        adapter = new Gallery29083PagerAdapter(this, getSupportFragmentManager());
        setupPager("Gallery29083/gallery_303207_316284_29083/", R.array.Gallery29083_photo_files, adapter);
    }

    @Override
    Fragment getFragment(int position) {
        return adapter.getFragment(position);
    }
}
