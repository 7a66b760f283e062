/*
 * Grid adapter for gallery thumbnails. The item list is a string array of file names from the
 * activity's resources. Each cell loads its image as an asset under a fixed gallery folder through
 * a BitmapLoader. A cached bitmap is shown at once; otherwise a ThumbnailCallback receives it
 * later. The asset path stored as the image view's tag marks a load that is still pending.
 */
package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class GalleryAdapter extends BaseAdapter {

	private final LayoutInflater inflater;
	private BitmapLoader thumbnailLoader = null;
	private Context context;
	String[] photoIndexFiles;	
	int indexArrayId;
	Resources resources;
	final Gallery29081 gallery;

	/**
	 * Resources come from the activity, while inflation and bitmap loading use the given context.
	 */
	public GalleryAdapter(Gallery29081 activity, Context context) {
		super();
		this.gallery = activity;
		this.indexArrayId = R.array.Gallery29081_photo_index_files;
		this.resources = this.gallery.getResources();
		this.photoIndexFiles = this.resources.getStringArray(this.indexArrayId);
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.thumbnailLoader = BitmapLoader.create(context);
	}

	/**
	 * The count follows the index file list, which getView indexes with the same position.
	 */
	public final int getCount() {		
		return this.photoIndexFiles.length;
	}


	public final Object getItem(int position) {		
		return null;
	}

	public final long getItemId(int position) {		
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		// A negative position returns null without inflating a view.
		if (position >= 0) {
			if (convertView == null) {
				if (this.inflater != null) {
					view = this.inflater.inflate(R.layout.index_grid_entry, parent, false);
						if (view != null) {
							ThumbnailViewHolder holder = new ThumbnailViewHolder();
							holder.thumbnail = (ImageView)view.findViewById(R.id.thumbnail);
                            // Each thumbnail is a square whose side is the activity's
                            // thumbnailSize.
                            holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(this.gallery.thumbnailSize, this.gallery.thumbnailSize));
							view.setTag(holder);
						}
					}
				}
				else {
					view = convertView;
				}
				if (view != null) {
                    ThumbnailViewHolder holder = (ThumbnailViewHolder) view.getTag();
					if (holder != null) {
	                    if (holder.thumbnail != null) {
	                    	// An index entry a.jpg becomes that file inside the gallery folder.
	                    	// The full path is the asset name and also the cache key.
	                    	String assetFileName = "Gallery29081/gallery_303207_316284_29081/" + this.photoIndexFiles[position];
	                    	ThumbnailCallback callback = new ThumbnailCallback(holder.thumbnail, assetFileName);
	                    	// The path tag marks the view as waiting for this image. It is cleared
	                    	// below if the image is set at once.
	                    	holder.thumbnail.setTag(assetFileName);
	        				// A cached bitmap is returned immediately. Otherwise the result is
	        				// null and the callback supplies the image later.
	        				BitmapDrawable drawable = this.thumbnailLoader.load(assetFileName, callback);
	        				if (drawable != null) {
	        					holder.thumbnail.setImageDrawable(drawable);
	        					//Indicate that the image has been set ok
	        					holder.thumbnail.setTag(null);
	        				}
	    				}
	                }
	            }
		}
		// Null when the position is negative or inflation produced no view.
		return view;
	}

}
