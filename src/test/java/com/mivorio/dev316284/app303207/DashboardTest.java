package com.mivorio.dev316284.app303207;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    @Test
    public void launcherOpensDashboardWithTheGalleries() throws Exception {
        final Activity activity = Launch.startLauncher();
        assertTrue(activity instanceof Dashboard);
        final ListView list = (ListView) activity.findViewById(R.id.dashboard_list);
        assertEquals(4, list.getChildCount());
        assertEquals("Forest", ((TextView) list.getChildAt(3).findViewById(R.id.dashboard_title)).getText().toString());
    }
}
