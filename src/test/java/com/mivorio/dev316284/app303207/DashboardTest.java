/*
 * Tests the dashboard screen reached from the launcher. It covers the list of four galleries, rows
 * whose thumbnails load off the main thread, tapping a row, reusing a cached bitmap when a row is
 * made again, and the banner. Thumbnail checks wait through Screens.waitUntil, which sleeps and
 * drains the main looper in turns. Banner timing is driven by advancing the looper's clock
 * instead.
 */
package com.mivorio.dev316284.app303207;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void launcherOpensDashboardWithTheGalleries() throws Exception {
        // startLauncher resolves the launcher activity from the package's launch intent rather
        // than naming Dashboard. This test therefore checks that the launcher really is the
        // dashboard.
        final Activity activity = Launch.startLauncher();
        assertTrue(activity instanceof Dashboard);
        final ListView list = (ListView) activity.findViewById(R.id.dashboard_list);
        assertEquals(4, list.getChildCount());
        assertEquals("Forest", ((TextView) list.getChildAt(3).findViewById(R.id.dashboard_title)).getText().toString());
    }

    @Test
    public void rowsShowTheirThumbnailAndOpenTheirGallery() throws Exception {
        final Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        final ListView list = (ListView) dashboard.findViewById(R.id.dashboard_list);
        final View row = list.getChildAt(1);
        assertEquals("Mountains", ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
        // Its subtitle is empty, so it takes no space.
        assertEquals(View.GONE, row.findViewById(R.id.dashboard_subtitle).getVisibility());
        final ImageView thumbnail = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
        // ThumbnailCallback clears the tag once it sets the drawable, so a null tag marks a
        // finished load.
        Screens.waitUntil(() -> thumbnail.getDrawable() != null);
        assertNull(thumbnail.getTag());

        // Row 2 opens Gallery29084, the same index that ActionBarTest expects for that gallery in
        // the navigation list.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertEquals(Gallery29084.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadedThumbnailIsSetAtOnceWhenTheRowIsShownAgain() throws Exception {
        final Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        final ListView list = (ListView) dashboard.findViewById(R.id.dashboard_list);
        final ImageView first = (ImageView) list.getChildAt(0).findViewById(R.id.dashboard_thumbnail);
        Screens.waitUntil(() -> first.getDrawable() != null);

        // Row 0 is built again with no view to reuse, so its bitmap must already be in the cache.
        // The drawable is then set at once with no tag and no wait, and it shares the first row's
        // Bitmap.
        final View again = list.getAdapter().getView(0, null, list);
        final ImageView thumbnail = (ImageView) again.findViewById(R.id.dashboard_thumbnail);
        assertNotNull(thumbnail.getDrawable());
        assertNull(thumbnail.getTag());
        assertSame(((BitmapDrawable) first.getDrawable()).getBitmap(), ((BitmapDrawable) thumbnail.getDrawable()).getBitmap());
    }

    @Test
    public void bannerShowsAtTheBottomAndSlidesAwayAfterTwentySeconds() {
        final Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        final ViewGroup container = (ViewGroup) dashboard.findViewById(R.id.banner_container);
        final TextView banner = (TextView) container.getChildAt(0);
        assertEquals(dashboard.getString(R.string.banner_text), banner.getText().toString());

        // At 19 seconds the banner is still visible; 2 seconds later, 21 in all, it is gone. Its
        // hiding must therefore finish between those two points.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertEquals(View.VISIBLE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerIsShownOnlyOnce() {
        final Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        // A fresh banner, separate from the one the dashboard shows. The second show call returns
        // false because canShow refuses once shown is set, and the container keeps a single child.
        final StandardBanner banner = new StandardBanner();
        final FrameLayout container = new FrameLayout(dashboard);
        assertTrue(banner.show(dashboard, container, BannerEdge.UP));
        assertFalse(banner.show(dashboard, container, BannerEdge.UP));
        assertEquals(1, container.getChildCount());
    }
}
