/*
 * Tests setting the wallpaper, by long press from a gallery index and by menu item from a content
 * screen. Each flow sets a pending flag, leaves fullscreen and writes the photo to
 * WallpaperManager. It then waits for the ACTION_WALLPAPER_CHANGED broadcast, which shows a toast,
 * clears the flag and restores fullscreen after FULLSCREEN_DELAY. The broadcast is ignored when
 * nothing is pending, and it goes unheard while the screen is paused.
 */
package com.mivorio.dev316284.app303207;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.WindowManager;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    static void assertWallpaperIs(Activity activity, String asset) throws Exception {
        // Reads back the stored system wallpaper and decodes the asset separately. sameAs then
        // compares their size, config and pixels.
        final ParcelFileDescriptor file = WallpaperManager.getInstance(activity).getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        final Bitmap photo = BitmapFactory.decodeStream(activity.getAssets().open(asset));
        final Bitmap wallpaper = BitmapFactory.decodeStream(new ParcelFileDescriptor.AutoCloseInputStream(file));
        assertTrue(photo.sameAs(wallpaper));
    }

    static boolean fullscreen(Activity activity) {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /**
     * The system's broadcast once the wallpaper has changed.
     */
    static void wallpaperChanged(Activity activity) {
        // The broadcast is sent from the activity itself, and the looper is then drained so the
        // receiver has run before the caller checks.
        activity.sendBroadcast(new Intent(Intent.ACTION_WALLPAPER_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void longPressOnAThumbnailSetsItsPhotoAndConfirms() throws Exception {
        final Gallery29081 gallery = Robolectric.setupActivity(Gallery29081.class);
        assertTrue(fullscreen(gallery));
        final GridView grid = (GridView) gallery.findViewById(R.id.index_grid);
        // The listener is called directly with position 1, which maps to photo_2.png. Positions
        // count from 0 while file numbers count from 1.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(1), 1, 1);
        assertTrue(gallery.settingWallpaper);
        assertFalse(fullscreen(gallery));
        assertWallpaperIs(gallery, "Gallery29081/gallery_303207_316284_29081/photo_2.png");

        wallpaperChanged(gallery);
        assertEquals(gallery.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(gallery.settingWallpaper);
        // Fullscreen comes back only after FULLSCREEN_DELAY ms of looper time have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GalleryActivity.FULLSCREEN_DELAY));
        assertTrue(fullscreen(gallery));
    }

    @Test
    public void menuItemSetsTheCurrentPhotoAndConfirms() throws Exception {
        final Intent intent = new Intent(Intent.ACTION_MAIN).putExtra("index_position", 2);
        // Position 2 opens photo_3.png, and the menu item sets the photo currently shown.
        final Gallery29086_Content content = Robolectric.buildActivity(Gallery29086_Content.class, intent).setup().get();
        assertTrue(shadowOf(content).clickMenuItem(R.id.set_wallpaper));
        assertTrue(content.wallpaperPending);
        assertFalse(fullscreen(content));
        assertWallpaperIs(content, "Gallery29086/gallery_303207_316284_29086/photo_3.png");

        wallpaperChanged(content);
        assertEquals(content.getString(R.string.wallpaper_set_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse(content.wallpaperPending);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(GalleryActivity.FULLSCREEN_DELAY));
        assertTrue(fullscreen(content));
    }

    @Test
    public void broadcastWhileNothingIsPendingIsIgnored() {
        final Gallery29083 gallery = Robolectric.setupActivity(Gallery29083.class);
        wallpaperChanged(gallery);
        // When nothing is pending there is no toast at all, and fullscreen is left as it was.
        assertNull(ShadowToast.getLatestToast());
        assertTrue(fullscreen(gallery));
    }

    @Test
    public void pausedScreenHearsNoBroadcast() {
        final ActivityController<Gallery29084> controller = Robolectric.buildActivity(Gallery29084.class).setup();
        final GridView grid = (GridView) controller.get().findViewById(R.id.index_grid);
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        // The long press leaves a wallpaper pending. While paused, the broadcast gives no toast,
        // yet the pending state survives, because after resume the next broadcast clears it.
        controller.pause();
        wallpaperChanged(controller.get());
        assertNull(ShadowToast.getLatestToast());

        controller.resume();
        wallpaperChanged(controller.get());
        assertFalse(controller.get().wallpaperPending);
    }
}
