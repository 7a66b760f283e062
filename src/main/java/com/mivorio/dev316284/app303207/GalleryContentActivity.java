package com.mivorio.dev316284.app303207;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * A gallery's content screen: a pager of photos opened at the index_position extra. Tapping a
 * photo shows or hides the titles and captions, and the menu sets the current photo as wallpaper.
 */
public abstract class GalleryContentActivity extends GalleryActivity {
    /**
     * Whether the pages show their title and caption.
     */
    boolean visible = true;
    /**
     * PhotoViewerFragment option flags handed to every page.
     */
    int viewerOptions;
    ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewerOptions = getResources().getInteger(R.integer.viewer_options);
        setContentView(R.layout.gallery_content);
        ActionBarHelper.setupHomeButton(getSupportActionBar(), true);
    }

    final void setupPager(String folder, int photoFiles, PagerAdapter adapter) {
        assetFolder = folder;
        photoFilesId = photoFiles;
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(adapter);
        pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
    }

    /**
     * The live page at the position, or null; each screen asks its own pager adapter.
     */
    abstract Fragment getFragment(int position);

    final void toggleVisible() {
        visible = !visible;
        for (int i = 0, count = pager.getAdapter().getCount(); i < count; i++) {
            final PhotoViewerFragment page = (PhotoViewerFragment) getFragment(i);
            if (page != null) {
                page.setTextVisible(visible);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.content, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.set_wallpaper) {
            setWallpaper(pager.getCurrentItem());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
