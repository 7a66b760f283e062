/*
 * Drives the shared action bar of the gallery, content and dashboard activities under Robolectric.
 * The tests check the navigation list, the home button, the about item and an activity that has no
 * navigation index. Each test builds its activities fresh with setupActivity. It reads started
 * intents and shown dialogs back from Robolectric shadows rather than from a real system.
 */
package com.mivorio.dev316284.app303207;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.actionbarsherlock.app.ActionBar;

import junit.framework.AssertionFailedError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    @Test
    public void navigationListSelectsTheCurrentGalleryAndOpensAnother() {
        // Gallery29084 is expected at index 2 of a four-item list. Selecting item 0 must start
        // Gallery29081 while this bar's selection stays where it was.
        final Gallery29084 gallery = Robolectric.setupActivity(Gallery29084.class);
        final ActionBar actionBar = gallery.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
        assertEquals(4, actionBar.getNavigationItemCount());
        assertEquals(2, actionBar.getSelectedNavigationIndex());

        actionBar.setSelectedNavigationItem(0);
        // The selection is handled through the main looper, so the looper is drained before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Gallery29081.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, actionBar.getSelectedNavigationIndex());
    }

    @Test
    public void homeOpensTheLauncherExceptOnTheLauncher() {
        final Gallery29083_Content content = Robolectric.setupActivity(Gallery29083_Content.class);
        assertTrue(shadowOf(content).clickMenuItem(android.R.id.home));
        final Intent intent = shadowOf(content).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is tested as one bit of the flags, so any other flags on the
        // intent do not matter.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        final Dashboard dashboard = Robolectric.setupActivity(Dashboard.class);
        shadowOf(dashboard).clickMenuItem(android.R.id.home);
        // On the dashboard itself, home starts nothing, so no intent is queued.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void aboutShowsTheAboutDialog() {
        final Activity[] screens = {Robolectric.setupActivity(Dashboard.class), Robolectric.setupActivity(Gallery29086_Content.class)};
        for (Activity screen : screens) {
            assertTrue(shadowOf(screen).clickMenuItem(R.id.about));
            // getLatestDialog returns the last dialog shown by any screen. Each dialog is
            // therefore dismissed before the next screen's about item is clicked.
            final AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals(screen.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());
            dialog.dismiss();
        }
    }

    @Test
    public void unlistedActivityHasNoNavigationIndex() {
        final Gallery29081_Content content = Robolectric.setupActivity(Gallery29081_Content.class);
        // -1 is the index reported for an activity outside the navigation list. Passing it on to
        // setupNavigationList must raise junit.framework's AssertionFailedError and must leave the
        // bar out of list mode.
        assertEquals(-1, ActionBarHelper.getActivityIndex(content));
        try {
            ActionBarHelper.setupNavigationList(content.getSupportActionBar(), -1);
            fail();
        } catch (AssertionFailedError expected) {
            assertFalse(content.getSupportActionBar().getNavigationMode() == ActionBar.NAVIGATION_MODE_LIST);
        }
    }
}
