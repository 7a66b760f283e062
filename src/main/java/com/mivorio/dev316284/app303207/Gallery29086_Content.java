/*
 * Content screen of gallery 29086. It installs its receiver before onResume registers it, then
 * opens the pager with this gallery's folder and photo_files array.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Content screen of gallery 29086.
 */
public class Gallery29086_Content extends GalleryContentActivity {
    private Gallery29086PagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wallpaperReceiver = new Gallery29086ContentWallpaperReceiver(this);
        adapter = new Gallery29086PagerAdapter(this, getSupportFragmentManager());
        setupPager("Gallery29086/gallery_303207_316284_29086/", R.array.Gallery29086_photo_files, adapter);
    }

    @Override
    Fragment getFragment(int position) {
        // This is null for a position that was never instantiated or whose page was destroyed.
        return adapter.getFragment(position);
    }
}
