package com.mivorio.dev316284.app303207;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import java.io.IOException;
import java.io.InputStream;

/**
 * What the gallery screens share: they run fullscreen, set their photos as wallpaper and listen for
 * the system's confirmation while resumed, and their action bar has the home button and About.
 */
public abstract class GalleryActivity extends SherlockFragmentActivity {
    /**
     * Milliseconds between the wallpaper's confirmation and the return to fullscreen.
     */
    static final long FULLSCREEN_DELAY = 1500;

    boolean wallpaperPending = false;
    /**
     * Set by each gallery screen to its own receiver before it is resumed.
     */
    BroadcastReceiver wallpaperReceiver;
    /**
     * The gallery's folder in assets and its photo_files array.
     */
    String assetFolder;
    int photoFilesId;
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullscreen(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(wallpaperReceiver, new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED));
    }

    @Override
    protected void onPause() {
        unregisterReceiver(wallpaperReceiver);
        super.onPause();
    }

    void setWallpaperPending(boolean pending) {
        wallpaperPending = pending;
    }

    final void setFullscreen(boolean fullscreen) {
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Hands the gallery's photo at the position to the WallpaperManager; the receiver confirms it.
     */
    final void setWallpaper(int position) {
        setWallpaperPending(true);
        setFullscreen(false);
        final String photo = assetFolder + getResources().getStringArray(photoFilesId)[position];
        try {
            final InputStream stream = getAssets().open(photo);
            try {
                WallpaperManager.getInstance(this).setStream(stream);
            } finally {
                stream.close();
            }
        } catch (IOException e) {
            // No confirmation will come, so the screen goes back at once.
            showFullscreenAfterDelay();
        }
    }

    /**
     * Ends the pending wallpaper change and returns to fullscreen after FULLSCREEN_DELAY.
     */
    void showFullscreenAfterDelay() {
        setWallpaperPending(false);
        handler.postDelayed(new Runnable() {
            public void run() {
                setFullscreen(true);
            }
        }, FULLSCREEN_DELAY);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        return id == 0 ? ActionBarHelper.createAboutDialog(this) : super.onCreateDialog(id);
    }
}
