package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Tracks two finger gestures using the supplied {@link MotionEvent}s.
 * The {@link GestureListener} callback will notify users when a particular motion event has occurred.
 * 
 */
public final class TwoFingerGestureDetector {	
    float prevFocusX;
    float prevFocusY;
    float spanSlop;
    float edgeSlop;
    
    float pressureSum;
    float prevPressureSum;
    
    float focusX;
    float focusY;
    
    long timeDelta;
 
    private float currVectorX;
    private float currVectorY;
    private float prevVectorX;
    private float prevVectorY;
    private float previousSpan;
    private float currentSpan;
    boolean inProgress;
    boolean gestureActive;
    Context context;
    GestureListener listener;
    MotionEvent currentEvent;
    private MotionEvent previousEvent;

    /**
     * Initializes a new TwoFingerGestureDetector using the supplied context and listener
     * 
     * @param context Context associating the TwoFingerGestureDetector with this application
     * @param listener Listener to be assigned to the new instance.
     */
    public TwoFingerGestureDetector(Context context, GestureListener listener) {       
        super();

        ViewConfiguration config = ViewConfiguration.get(context);

        this.context = context;
        this.listener = listener;

        // Edge slop in pixels, already scaled for the device density.
        edgeSlop = config.getScaledEdgeSlop();
    }
    
    static float getSpanX(MotionEvent event) {
        return event.getRawX() - event.getX() + event.getX(1);
    }

    static float getSpanY(MotionEvent event) {
        return event.getRawY() - event.getY() + event.getY(1);
    }

    /**
     * Feeds a touch event to the detector. A second finger going down starts a gesture, each move
     * while it lasts reports the scale to the listener, and a finger going up ends it.
     *
     * @return true while a two-finger gesture is active
     */
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    reset();
                    this.currentEvent = MotionEvent.obtain(event);
                    this.gestureActive = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (this.gestureActive) {
                    updateState(event);
                    this.inProgress = true;
                    // A handled scale is measured from this event on; otherwise the scale keeps
                    // growing from the older one.
                    if (this.listener.onScale(this)) {
                        this.currentEvent.recycle();
                        this.currentEvent = MotionEvent.obtain(event);
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                reset();
                break;
            default:
                break;
        }
        return this.gestureActive;
    }

    /**
     * Recycles the held MotionEvent copies. updateState needs currentEvent set again before its
     * next use.
     */
    final void reset() {
    	if (this.currentEvent != null) {
    		this.currentEvent.recycle();
        	this.currentEvent = null;
    	}
    	if (this.previousEvent != null) {
    		this.previousEvent.recycle();
        	this.previousEvent = null;
    	}
        this.gestureActive = false;
        this.inProgress = false;
    }

    /**
     * Returns the distance between the most recent finger locations
     *
     * @return float distance between the most recent locations
     */
    public final float getCurrentSpan() {
        // -1 marks the span as stale. It is computed from the current vector on demand and cached
        // until the next updateState; for example, a vector of (3,4) gives 5.
        if (this.currentSpan == -1.0F) {
            this.currentSpan = (float)Math.sqrt(this.currVectorX * this.currVectorX + this.currVectorY * this.currVectorY);
        }
        return this.currentSpan;
    }

    /**
     * Returns the distance between the two finger positions during the previous
     * interaction
     * 
     * @return float distance between the two finger positions
     */
    public final float getPreviousSpan() {
        // Uses the same lazy scheme for the span between the previous event's two pointers.
        if (this.previousSpan == -1.0F) {
            this.previousSpan = (float) Math.sqrt(this.prevVectorX * this.prevVectorX + this.prevVectorY * this.prevVectorY);
        }
        return this.previousSpan;
    }

    /**
     * currentEvent and event must both be non-null and carry at least two pointers, because index
     * 1 is read from each.
     */
    final void updateState(MotionEvent event) {
    	if (this.previousEvent != null)
    		this.previousEvent.recycle();
    	// A copy is kept because the caller's event may be recycled after dispatch. The old copy
    	// is recycled first to release it.
    	this.previousEvent = MotionEvent.obtain(event);
        // Invalidates the cached spans so the getters recompute them from the new vectors.
        this.currentSpan = -1.0F;
        this.previousSpan = -1.0F;
        this.spanSlop = -1.0F;

        MotionEvent prev = this.currentEvent;
        float px0 = prev.getX(0);
        float py0 = prev.getY(0);
        float px1 = prev.getX(1);
        float py1 = prev.getY(1);
        float cx0 = event.getX(0);
        float cy0 = event.getY(0);
        float cx1 = event.getX(1);
        float cy1 = event.getY(1);
        
        float dx = cx1 - cx0;
        float dy = cy1 - cy0;
        this.prevVectorX = px1 - px0;
        this.prevVectorY = py1 - py0;
        this.currVectorX = dx;
        this.currVectorY = dy;
        // The focus is the midpoint of the two pointers. For example, (100,200) and (300,400) give
        // (200,300).
        this.focusX = cx0 + dx * 0.5F;
        this.focusY = cy0 + dy * 0.5F;
        // Milliseconds between the previous event and this one.
        this.timeDelta = event.getEventTime() - prev.getEventTime();
        this.pressureSum = event.getPressure(0) + event.getPressure(1);
        this.prevPressureSum = prev.getPressure(0) + prev.getPressure(1);
    }

}
