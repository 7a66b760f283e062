/*
 * Opens the gallery content activity for the tapped grid cell and passes the cell's position as
 * the index_position extra.
 */
package com.mivorio.dev316284.app303207;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class GalleryItemClickListener implements AdapterView.OnItemClickListener {
	final Gallery29081 activity;
	
	GalleryItemClickListener(Gallery29081 activity) {
		super();
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
		// Invoke the next content activity.
		try {
		    // The class is looked up by name at run time. If it cannot be found, the tap does
		    // nothing.
		    Class<?> contentClass = Class.forName("com.mivorio.dev316284.app303207.Gallery29081_Content");
			Intent nextActivity = new Intent(this.activity, contentClass);
			// CLEAR_TOP brings an existing instance of the content activity forward and finishes
			// any activities above it in the task.
			nextActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			nextActivity.putExtra("index_position", position);
	    			
			this.activity.startActivity(nextActivity);
		}
		catch (ClassNotFoundException e) {
		}
	}

}
