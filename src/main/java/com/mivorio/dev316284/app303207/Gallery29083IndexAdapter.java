/*
 * Supplies thumbnail cells for the Gallery29083 index grid, one per entry of the
 * Gallery29083_photo_index_files string array read once in the constructor. getView inflates a new
 * cell or reuses a recycled one, sizes its ImageView to a square of the gallery's thumbnailSize,
 * and asks a BitmapLoader for the asset. An image returned at once is shown directly; otherwise
 * the ThumbnailCallback built for that view and file name is handed to the loader.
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

/**
 * Adapter class for photo index grid
 */
public final class Gallery29083IndexAdapter extends BaseAdapter {
    /**
     * Gallery activity that owns the grid
     */
    final Gallery29083 gallery;

    private final LayoutInflater inflater;
    private BitmapLoader imageLoader = null;
    private Context context;
    /**
     * The array is read only in the constructor, so changing this id afterwards does not change
     * indexFiles.
     */
    int indexFilesResId = R.array.Gallery29083_photo_index_files;
    String[] indexFiles;
    Resources resources;

    public Gallery29083IndexAdapter(Gallery29083 gallery, Context context) {
        super();
        this.gallery = gallery;
        resources = gallery.getResources();
        indexFiles = resources.getStringArray(indexFilesResId);
        this.context = context;
        inflater = LayoutInflater.from(context);
        imageLoader = BitmapLoader.create(context);
    }

    @Override
    public int getCount(){
        // The count is the array length, so grid positions map one to one onto indexFiles entries.
        return indexFiles.length;
    }

    @Override
    public Object getItem(final int position) {
        // No data object is exposed; callers work from the position, which getItemId returns
        // unchanged.
        return null;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;

        // A negative position, a null inflater or a failed inflation all leave view null, and null
        // is returned.
        if (position >= 0){
            if (convertView == null){
                if (inflater != null){
                    view = inflater.inflate(R.layout.index_grid_entry, parent, false);
                    if (view != null){
                        final Gallery29083ThumbnailHolder holder = new Gallery29083ThumbnailHolder();
                        holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
                        // The size is applied only when a cell is first inflated; recycled cells
                        // keep the size they already have.
                        holder.thumbnail.setLayoutParams(new LinearLayout.LayoutParams(gallery.thumbnailSize, gallery.thumbnailSize));
                        view.setTag(holder);
                    }
                }
            }else{
                view = convertView;
            }
        }

        if (view != null){

            final Gallery29083ThumbnailHolder holder = (Gallery29083ThumbnailHolder) view.getTag();
            if (holder != null){
                if (holder.thumbnail != null){
                    // Example: the entry "a.jpg" gives the asset path
                    // "Gallery29083/gallery_303207_316284_29083/a.jpg".
                    String assetFileName = "Gallery29083/gallery_303207_316284_29083/" + indexFiles[position];
                    final ThumbnailCallback callback = new ThumbnailCallback(holder.thumbnail, assetFileName);
                    // A recycled view gets the new position's file name, replacing the one from its
                    // previous position.
                    holder.thumbnail.setTag(assetFileName);
                    final BitmapDrawable drawable = imageLoader.load(assetFileName, callback);
                    if (drawable != null){
                        // Image returned right away - show it directly
                        holder.thumbnail.setImageDrawable(drawable);
                        holder.thumbnail.setTag(null);
                    }
                }
            }
         }

        return view;
    }
}
