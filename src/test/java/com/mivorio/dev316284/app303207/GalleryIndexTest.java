/*
 * Tests the gallery index screens. GALLERIES pairs each index activity with its content activity.
 * Each index must show three thumbnails at its thumbnailSize and open the tapped photo in its
 * content screen. Further tests use BitmapLoader directly: a second load of a file returns the
 * cached drawable at once, a reused grid cell keeps its newer thumbnail when an older load
 * arrives, and a missing asset leaves the view empty with its tag in place.
 */
package com.mivorio.dev316284.app303207;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GalleryIndexTest {

    /**
     * Each row is {index activity, content activity}. The first opens the second with the tapped
     * position.
     */
    static final Class<?>[][] GALLERIES = {
        {Gallery29081.class, Gallery29081_Content.class},
        {Gallery29083.class, Gallery29083_Content.class},
        {Gallery29084.class, Gallery29084_Content.class},
        {Gallery29086.class, Gallery29086_Content.class},
    };

    @Test
    public void eachGalleryShowsItsThumbnailsAndOpensTheTappedPhoto() throws Exception {
        for (Class<?>[] gallery : GALLERIES) {
            // asSubclass turns the raw Class into a type that setupActivity accepts. A row in the
            // wrong order fails here with ClassCastException.
            final GalleryIndexActivity index = (GalleryIndexActivity) Robolectric.setupActivity(gallery[0].asSubclass(GalleryIndexActivity.class));
            final GridView grid = (GridView) index.findViewById(R.id.index_grid);
            assertEquals(3, grid.getChildCount());
            for (int i = 0; i < grid.getChildCount(); i++) {
                final ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.thumbnail);
                assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().width);
                assertEquals(index.thumbnailSize, thumbnail.getLayoutParams().height);
                Screens.waitUntil(() -> thumbnail.getDrawable() != null);
            }

            grid.performItemClick(grid.getChildAt(2), 2, 2);
            final Intent intent = shadowOf(index).getNextStartedActivity();
            assertEquals(gallery[1].getName(), intent.getComponent().getClassName());
            // The tapped position travels as index_position, and the content screen's pager must
            // start at that same item.
            assertEquals(2, intent.getIntExtra("index_position", -1));
            final GalleryContentActivity content = Robolectric.buildActivity(gallery[1].asSubclass(GalleryContentActivity.class), intent).setup().get();
            assertEquals(2, ((ViewPager) content.findViewById(R.id.pager)).getCurrentItem());
        }
    }

    @Test
    public void loadedBitmapIsReturnedAtOnce() throws Exception {
        final BitmapLoader loader = BitmapLoader.create(RuntimeEnvironment.getApplication());
        final String file = "Gallery29083/gallery_303207_316284_29083/thumb_1.png";
        final BitmapDrawable[] delivered = new BitmapDrawable[1];
        // There is no cache entry at first, so the first load returns null and hands the drawable
        // to the callback later.
        assertNull(loader.cache.get(file));
        assertNull(loader.load(file, drawable -> delivered[0] = drawable));
        Screens.waitUntil(() -> delivered[0] != null);

        // The second call passes no callback and relies on the cached drawable being returned
        // directly. That drawable wraps the same Bitmap the callback received.
        final BitmapDrawable cached = loader.load(file, null);
        assertNotNull(cached);
        assertSame(delivered[0].getBitmap(), cached.getBitmap());
    }

    @Test
    public void reusedCellKeepsItsNewThumbnailWhenTheOldLoadArrives() throws Exception {
        final Gallery29084 gallery = Robolectric.setupActivity(Gallery29084.class);
        final GridView grid = (GridView) gallery.findViewById(R.id.index_grid);
        // A separate adapter over the same activity, so its cells are not the grid's own.
        // Thumbnail 1 is loaded first so that it is already cached.
        final Gallery29084IndexAdapter adapter = new Gallery29084IndexAdapter(gallery, gallery);
        final ImageView loaded = (ImageView) adapter.getView(1, null, grid).findViewById(R.id.thumbnail);
        Screens.waitUntil(() -> loaded.getDrawable() != null);

        // A cell waits for thumbnail 0, then is reused for thumbnail 1, which is cached.
        final View cell = adapter.getView(0, null, grid);
        // Reusing the cell for cached thumbnail 1 sets that drawable at once. When settle lets the
        // load for thumbnail 0 arrive, ThumbnailCallback finds that the tag no longer names its
        // file and leaves the view alone.
        adapter.getView(1, cell, grid);
        Screens.settle();
        final ImageView thumbnail = (ImageView) cell.findViewById(R.id.thumbnail);
        assertSame(((BitmapDrawable) loaded.getDrawable()).getBitmap(), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
    }

    @Test
    public void missingAssetLeavesTheThumbnailEmpty() throws Exception {
        final ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        final String file = "Gallery29081/gallery_303207_316284_29081/missing.png";
        view.setTag(file);
        // The callback's file matches the tag, so only the failed load keeps it from setting a
        // drawable. The tag staying set shows that the callback's branch never ran.
        assertNull(BitmapLoader.create(RuntimeEnvironment.getApplication()).load(file, new ThumbnailCallback(view, file)));
        Screens.settle();
        assertNull(view.getDrawable());
        assertEquals(file, view.getTag());
    }
}
