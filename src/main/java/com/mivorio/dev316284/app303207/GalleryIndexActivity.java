/*
 * Base for a gallery's index screen. onCreate reads the thumbnail side, inflates the grid layout
 * and points the action bar's list navigation at this gallery. Each subclass then calls setupIndex
 * from its own onCreate.
 */
package com.mivorio.dev316284.app303207;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * A gallery's index screen: a grid of square thumbnails, list navigation between the galleries,
 * and a long press that sets the photo as wallpaper.
 */
public abstract class GalleryIndexActivity extends GalleryActivity implements AdapterView.OnItemLongClickListener {
    /**
     * Side of a thumbnail, in pixels.
     */
    int thumbnailSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbnailSize = getResources().getDimensionPixelSize(R.dimen.thumbnail_size);
        setContentView(R.layout.gallery_index);
        final ActionBar actionBar = getSupportActionBar();
        final int activeIndex = ActionBarHelper.getActivityIndex(this);
        ActionBarHelper.setupHomeButton(actionBar, false);
        // The list is built first and then the active item is selected, so the action bar shows
        // the current gallery.
        ActionBarHelper.setupNavigationList(actionBar, activeIndex);
        ActionBarHelper.selectNavigationItem(actionBar, activeIndex);
    }

    /**
     * This needs setContentView to have run, because it looks up index_grid; the folder and array
     * it stores are what setWallpaper reads.
     */
    final void setupIndex(String folder, int photoFiles, ListAdapter adapter, AdapterView.OnItemClickListener listener) {
        assetFolder = folder;
        photoFilesId = photoFiles;
        final GridView grid = (GridView) findViewById(R.id.index_grid);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(listener);
        grid.setOnItemLongClickListener(this);
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // The grid position indexes photo_files. Returning true consumes the long press, so no tap
        // follows it.
        setWallpaper(position);
        return true;
    }
}
