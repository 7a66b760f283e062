package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pinch zoom for a photo. Touches on the page go to a TwoFingerGestureDetector; each scale it
 * reports grows or shrinks the photo by currentSpan/previousSpan around the fingers' focus. A photo
 * released smaller than its own size eases back to it.
 */
final class PhotoZoomListener extends DefaultGestureListener implements View.OnTouchListener, Runnable {
    /**
     * Milliseconds the photo takes to ease back to its own size.
     */
    static final float RESTORE_DURATION = 300.0f;

    final View photo;
    final TwoFingerGestureDetector detector;
    private float restoreScale;
    private float restoreX;
    private float restoreY;
    private long restoreStart;

    PhotoZoomListener(Context context, View photo) {
        super();
        this.photo = photo;
        this.detector = new TwoFingerGestureDetector(context, this);
        // Scaled from the top left corner; the focus of each pinch is kept in the translation.
        photo.setPivotX(0.0f);
        photo.setPivotY(0.0f);
    }

    @Override
    public boolean onScale(TwoFingerGestureDetector detector) {
        photo.removeCallbacks(this);
        final float factor = detector.getCurrentSpan() / detector.getPreviousSpan();
        // The point under the focus stays there: t' = factor * t + (1 - factor) * focus.
        photo.setTranslationX(factor * photo.getTranslationX() + (1.0f - factor) * detector.focusX);
        photo.setTranslationY(factor * photo.getTranslationY() + (1.0f - factor) * detector.focusY);
        photo.setScaleX(photo.getScaleX() * factor);
        photo.setScaleY(photo.getScaleY() * factor);
        return true;
    }

    public boolean onTouch(View view, MotionEvent event) {
        detector.onTouchEvent(event);
        final int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger makes the touch a pinch: the pager may not take it and it is no tap.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            final MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            view.onTouchEvent(cancel);
            cancel.recycle();
        } else if (action == MotionEvent.ACTION_UP && photo.getScaleX() < 1.0f) {
            restoreScale = photo.getScaleX();
            restoreX = photo.getTranslationX();
            restoreY = photo.getTranslationY();
            restoreStart = SystemClock.uptimeMillis();
            photo.post(this);
        }
        return false;
    }

    /**
     * One step of easing back to the photo's own size.
     */
    public void run() {
        final float elapsed = Math.min(SystemClock.uptimeMillis() - restoreStart, RESTORE_DURATION);
        final float eased = Easing.easeOutCubic(elapsed, 1.0f, RESTORE_DURATION);
        final float scale = restoreScale + (1.0f - restoreScale) * eased;
        photo.setScaleX(scale);
        photo.setScaleY(scale);
        photo.setTranslationX(restoreX * (1.0f - eased));
        photo.setTranslationY(restoreY * (1.0f - eased));
        if (elapsed < RESTORE_DURATION) {
            photo.postDelayed(this, 16);
        }
    }
}
