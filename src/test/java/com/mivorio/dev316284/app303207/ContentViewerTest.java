/*
 * Tests the photo pager screens and the two-finger gesture detector behind them. Pages are reached
 * through getFragment and the fragment's view. touch() builds each MotionEvent with one finger
 * pointer per x, y pair, and the events go either through a page's photo frame or straight to a
 * TwoFingerGestureDetector. The tests check that a tap on one page hides or shows text on every
 * page, including pages made later. They also check that a pinch scales the photo and eases it
 * back, and that scaling happens only while two pointers are down.
 */
package com.mivorio.dev316284.app303207;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ContentViewerTest {

    /**
     * ACTION_POINTER_DOWN with pointer index 1 packed into the index bits, so the event reports
     * the second finger going down. SECOND_POINTER_UP does the same for that finger going up.
     */
    static final int SECOND_POINTER_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    static final int SECOND_POINTER_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    /**
     * A touch event with one pointer for each x, y pair.
     */
    static MotionEvent touch(int action, float... xy) {
        // An odd trailing value is dropped by the integer division. For example, 4 values give 2
        // pointers, at (xy[0], xy[1]) and (xy[2], xy[3]).
        final int count = xy.length / 2;
        final MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        final MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            // Ids equal array positions, so pointer index i and pointer id i name the same finger
            // in every event.
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
            coords[i].pressure = 1.0f;
        }
        // Down time is 0 and event time is now. Meta state, button state, device id, edge flags
        // and flags are all 0, precision is 1.0 on both axes, and the source is the touchscreen.
        return MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, count, properties, coords, 0, 0, 1.0f, 1.0f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    static View page(GalleryContentActivity content, int position) {
        // getFragment gives null for a page that has not been made yet, so this helper may only be
        // called for pages that already exist.
        return content.getFragment(position).getView();
    }

    static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesShowPhotoTitleAndCaptionAndATapTogglesTheTextOfEveryPage() {
        // index_position is the extra the index screen sends. Here it opens the pager at its
        // second page, position 1.
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), Gallery29083_Content.class).putExtra("index_position", 1);
        final Gallery29083_Content content = Robolectric.buildActivity(Gallery29083_Content.class, intent).setup().get();
        final View page = page(content, 1);
        assertEquals("Grey Ridge", text(page, R.id.photo_title));
        assertEquals("A grey ridge in the morning", text(page, R.id.photo_caption));
        assertNotNull(((ImageView) page.findViewById(R.id.photo)).getDrawable());

        // One click hides the text and clears content.visible. The loop checks all three pages,
        // not only the clicked one, and the second click brings the text back on page 0 as well.
        page.findViewById(R.id.photo_frame).performClick();
        assertFalse(content.visible);
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, page(content, i).findViewById(R.id.photo_title).getVisibility());
            assertEquals(View.GONE, page(content, i).findViewById(R.id.photo_caption).getVisibility());
        }
        page.findViewById(R.id.photo_frame).performClick();
        assertEquals(View.VISIBLE, page(content, 0).findViewById(R.id.photo_caption).getVisibility());
    }

    @Test
    public void pageMadeAfterATapFollowsIt() {
        // Page 2 has no fragment at first, so it is made only after the tap and must still pick up
        // the hidden state.
        final Gallery29081_Content content = Robolectric.setupActivity(Gallery29081_Content.class);
        assertNull(content.getFragment(2));
        page(content, 0).findViewById(R.id.photo_frame).performClick();
        ((ViewPager) content.findViewById(R.id.pager)).setCurrentItem(2, false);
        // Drains the main looper so that work posted by the page change has run before page 2 is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Yellow Light", text(page(content, 2), R.id.photo_title));
        assertEquals(View.GONE, page(content, 2).findViewById(R.id.photo_title).getVisibility());
    }

    @Test
    public void pinchScalesThePhotoAndEasesItBackToItsSize() {
        final Gallery29084_Content content = Robolectric.setupActivity(Gallery29084_Content.class);
        final View frame = page(content, 0).findViewById(R.id.photo_frame);
        final View photo = frame.findViewById(R.id.photo);
        // The fingers start 100 apart, at 100 and 200. Spreading them to 50 and 250 gives a span
        // of 200 and a scale of 2.0. Moving them to 125 and 175 gives a span of 50 and a scale of
        // 0.5, so the scale is the span divided by the starting 100.
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        frame.dispatchTouchEvent(touch(SECOND_POINTER_DOWN, 100, 100, 200, 100));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 100, 250, 100));
        assertEquals(2.0f, photo.getScaleX(), 0.001f);
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 125, 100, 175, 100));
        assertEquals(0.5f, photo.getScaleY(), 0.001f);
        frame.dispatchTouchEvent(touch(SECOND_POINTER_UP, 125, 100, 175, 100));
        frame.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 125, 100));
        // 100 ms after the fingers lift, the photo is between 0.5 and 1.0, easing back. After 400
        // ms in all, it is exactly 1.0 with no translation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A pinch is no tap.
        assertTrue(content.visible);
        assertTrue(photo.getScaleX() > 0.5f && photo.getScaleX() < 1.0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1.0f, photo.getScaleX(), 0.0f);
        assertEquals(0.0f, photo.getTranslationX(), 0.0f);
    }

    @Test
    public void detectorScalesOnlyWhileTwoFingersAreDown() {
        // A one-element array lets the anonymous listener count its calls while the variable
        // itself stays final.
        final int[] scales = {0};
        final TwoFingerGestureDetector detector = new TwoFingerGestureDetector(RuntimeEnvironment.getApplication(), new DefaultGestureListener() {
            @Override
            public boolean onScale(TwoFingerGestureDetector detector) {
                scales[0]++;
                return true;
            }
        });
        // A single finger moving 40 px produces no onScale call.
        detector.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 0));
        assertEquals(0, scales[0]);

        // The fingers go down at 40 and 70, a span of 30. Moving the second finger to 100 gives a
        // span of 60 and one onScale call, with the previous span still 30.
        assertTrue(detector.onTouchEvent(touch(SECOND_POINTER_DOWN, 40, 0, 70, 0)));
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 0, 100, 0));
        assertEquals(1, scales[0]);
        assertEquals(60.0f, detector.getCurrentSpan(), 0.001f);
        assertEquals(30.0f, detector.getPreviousSpan(), 0.001f);

        // Lifting the second finger returns false. A later single-finger move adds no call, so the
        // count stays at 1.
        assertFalse(detector.onTouchEvent(touch(SECOND_POINTER_UP, 40, 0, 100, 0)));
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 20, 0));
        assertEquals(1, scales[0]);
    }
}
