package com.mivorio.dev316284.app303207;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Helper class used to display banners (adverts or standard banners).
 * 
 *
 */
public abstract class AbstractBanner {

	boolean shown = false;
	BannerHost host;
	
	/**
	 * Gets a unique ID for the layout defining the banner
	 * 
	 * @return resource ID of the layout
	 */
	protected abstract int getLayoutId();
	
	/**
	 * Indicates whether the banner can be displayed or not
	 * 
	 * @return true if banner can be displayed, false otherwise
	 */
	protected abstract boolean canShow();
	
	/**
	 * Initialises a banner contained within the view. 
	 * 
	 * @param container Container holding the banner view
	 * @return true if successful, false if failure
	 */
	protected abstract boolean setupView(View container);
	
	/**
	 * Indicates that the activity has indeed been paused.
	 * 
	 * @param activity Activity that should be paused
	 */
	protected void onPause(Activity activity) {
		// Override if necessary
    }

	/**
	 * Indicates that the activity is shown again.
	 * 
	 * @param activity
	 */
    protected void onResume(Activity activity) {
		// Override if necessary
    }

    /**
     * Indicates that the activity is about to be destroyed.
     * 
     * @param activity
     */
    protected void onDestroy(Activity activity) {
		// Override if necessary
    }

    /**
     * Inflates attached banner view within the context of the activity.
     * 
     * @param inflater LayoutInflater used to inflate the view
     * @return view containing the banner
     */
    public View inflate(LayoutInflater inflater) {
    	View view = null;
    	int id = getLayoutId();
    	// Returns null when the banner may not be shown, no inflater is given or setupView fails.
    	if (canShow() && inflater != null) {
    		// Inflated without a parent because show() adds the view to the container itself.
    		view = inflater.inflate(id, null);
    		if (view != null && !setupView(view))
    			view = null;
    	}
    	return view;
    }
    
    /**
     * Attaches the banner to the specified {@link ViewGroup} within the current activity.
     * 
     * @param activity current activity
     * @param container Container that the banner will be attached to
     * @param edge Edge towards which the banner slides away (up or down)
     * @return true if banner could be attached, false otherwise
     */
    public boolean show(Activity activity, ViewGroup container, BannerEdge edge) {
		// Inflate banner resource & add to content modifier
    	boolean success = false;
    	if (activity != null && container != null) {
    		View view = this.inflate(activity.getLayoutInflater());
    		if (view != null) {
   				// The banner counts as shown once it is added, whether or not it later slides
   				// away.
   				container.addView(view);
   				shown = true;
	    		success = true;    			
	    		switch (edge) {
	    		case UP:
	    		{
	    		    // The banner slides away only when BannerUtils allows auto-hide; otherwise it
	    		    // stays in place.
	    		    if (BannerUtils.shouldAutoHide(activity)) {
		        		Handler handler = new Handler();
		        		// Slide the banner off the screen after a delay
		        		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		        				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
		    	        // Ends at -1.0 of the view's own height, one full height above its start,
		    	        // so it leaves through the top edge over 500 ms.
		    	        animation.setDuration(500);
		    	        animation.setInterpolator(new AccelerateInterpolator(1.0f ));
		    	        animation.setAnimationListener(new BannerAnimationListener(view));

		    	        // Starts after 20000 ms, which is 20 seconds. The accelerate interpolator
		    	        // with factor 1.0 makes the view speed up as it leaves.
		    	        handler.postDelayed(new StartAnimationRunnable(view, animation), 20000);
	    		    }
	    		}	    		
	    			break;
	    		case DOWN:
	    		{
	    		    // The same auto-hide rule applies to the bottom edge.
	    		    if (BannerUtils.shouldAutoHide(activity)) {
		        		Handler handler = new Handler();
		        		// Slide the banner off the screen after a delay
		        		TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
		        				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
		    	        // Ends at +1.0 of the view's own height, one full height below its start,
		    	        // so it leaves through the bottom edge.
		    	        animation.setDuration(500);
		    	        animation.setInterpolator(new AccelerateInterpolator(1.0f ));
		    	        animation.setAnimationListener(new BannerAnimationListener(view));

		    	        handler.postDelayed(new StartAnimationRunnable(view, animation), 20000);
	    		    }
	    		}	    		
	    			break;
	    		// Any other edge keeps the banner without an auto-hide animation.
	    		default:
	    		}
    		}
    	}
    	
    	return success;
    }
}
