/*
 * Starts the activity for the gallery chosen in the action bar list, then selects this screen's
 * own index again so its list keeps showing its gallery.
 */
package com.mivorio.dev316284.app303207;

import android.content.Context;

import com.actionbarsherlock.app.ActionBar;

/**
 * Opens the gallery chosen in the action bar's list and keeps the current one selected.
 */
final class NavigationListener implements ActionBar.OnNavigationListener {
	final Context context;
	final int activeIndex;
	final ActionBar actionBar;

	NavigationListener(Context context, int activeIndex, ActionBar actionBar) {
		super();
		this.context = context;
		this.activeIndex = activeIndex;
		this.actionBar = actionBar;
	}

	public boolean onNavigationItemSelected(int itemPosition, long itemId) {
		// Choosing the active gallery does nothing. Every selection returns true, meaning it was
		// handled.
		if (itemPosition != activeIndex) {
			context.startActivity(ActionBarHelper.getActivityIntent(context, itemPosition));
			ActionBarHelper.selectNavigationItem(actionBar, activeIndex);
		}
		return true;
	}
}
