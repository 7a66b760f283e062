/*
 * List adapter for dashboard rows. Titles and subtitles come from string arrays indexed by
 * position, and each row's thumbnail comes from a DrawableLoader backed by an LruDrawableCache.
 * getView reuses recycled rows through a DashboardViewHolder kept in the row's tag. It shows a
 * cached thumbnail immediately; otherwise it queues a DrawableRequest on the loader, starting or
 * replacing its thread, and the callback delivers the image later. Call recycle when the adapter
 * is finished so the loader is released.
 */
package com.mivorio.dev316284.app303207;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class DashboardAdapter extends BaseAdapter {
	protected final LayoutInflater inflater;
	private TypedArray typedArray;
	private final Context context;
	private DrawableLoader imageLoader = null;
	private Bitmap placeholder = null;
	private String[] titles;
	private String[] subtitles;
    private int accentColor;
    protected int rowLayoutId;
    protected int thumbnailViewId;
    protected int titleViewId;
    protected int subtitleViewId;

	public DashboardAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
        rowLayoutId = R.layout.mivorio_dashboard_list_row;
        thumbnailViewId = R.id.dashboard_thumbnail;
        titleViewId = R.id.dashboard_title;
        subtitleViewId = R.id.dashboard_subtitle;
        Resources res = context.getResources();

		// Without resources there are no arrays and no loader, and the accent colour falls back to
		// the constant below.
		if (res != null) {
			titles = res.getStringArray(R.array.activity_titles);
			subtitles = res.getStringArray(R.array.activity_subtitles);
			imageLoader = new DrawableLoader(new LruDrawableCache(context), context);
            try {
                accentColor = res.getColor(R.color.secondary_color);
                return;
            }
            catch (Resources.NotFoundException e) {
            }
		}
		// Reached only when resources are missing or the colour lookup throws, because a
		// successful lookup returns early.
		accentColor = 0xff0084c1;
	}

	/**
	 * Skips the loader when construction found no resources.
	 */
	public final void recycle() {
		if (this.typedArray != null)
			this.typedArray.recycle();
		if (imageLoader != null) {
			imageLoader.release();
		}
	}

	/**
	 * Points the loader at another context's resources. A null context, a missing loader or null
	 * resources leave everything unchanged.
	 */
	public final void refreshResources(Context resourceContext) {
		if (resourceContext != null) {
			if (imageLoader != null) {
				// Grab a reference to the dashboard image resources
				Resources res = resourceContext.getResources();
				if (res != null)
					imageLoader.setResources(res);
			}
		}
	}

	/**
	 * The row count follows titles. subtitles is indexed with the same positions, so it must be at
	 * least as long.
	 */
	public int getCount() {
		return titles.length;
	}

	/**
	 * Rows carry no data object; callers work from the position.
	 */
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Ids equal positions, which is why hasStableIds can return true.
	 */
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		if (convertView == null) {
            // Inflated with the parent for its layout params but not attached, because the list
            // adds the row itself.
            v = this.inflater.inflate(rowLayoutId, parent, false);
			if (v != null) {
                DashboardViewHolder holder = new DashboardViewHolder();
                holder.title = (TextView) v.findViewById(titleViewId);
                holder.subtitle = (TextView)v.findViewById(subtitleViewId);
                holder.thumbnail = (ImageView)v.findViewById(thumbnailViewId);
				// Child lookups happen once per inflated row; recycled rows reuse the holder from
				// the tag.
				v.setTag(holder);
			}
		}
		else {
			v = convertView;
		}
		if (v != null) {
            DashboardViewHolder holder = (DashboardViewHolder) v.getTag();
			if (holder != null) {
				// Update the icon for the entry

				if (holder.thumbnail != null) {
					// Trigger an async load of the thumbnail image
					DashboardThumbnailCallback callback = new DashboardThumbnailCallback(holder.thumbnail, position);
					// The position tag marks the view as waiting for this row's image. It is
					// cleared below when the image can be set at once.
					holder.thumbnail.setTag(Integer.valueOf(position));
					// Use the cached drawable if present, otherwise queue it for the loader thread
					Drawable drawable = null;
					// contains and get are separate lookups. If an entry is evicted in between, or
					// get finds no live context, drawable stays null and a load is queued.
					if (imageLoader.cache.contains(position))
						drawable = imageLoader.cache.get(position);
					if (drawable == null) {
						DrawableRequest request = new DrawableRequest(imageLoader);
						request.position = position;
						request.callback = callback;
						// The add and the thread check happen under the queue's lock. A NEW thread
						// is started, a TERMINATED one is replaced and started, and a running one
						// takes the request from the queue.
						synchronized (imageLoader.requestQueue) {
							imageLoader.requestQueue.add(request);
							if (imageLoader.thread.getState() == Thread.State.NEW) {
								imageLoader.thread.start();
							}
							else if (imageLoader.thread.getState() == Thread.State.TERMINATED) {
								imageLoader.thread = new Thread(imageLoader.loaderRunnable);
								imageLoader.thread.start();
							}
						}
					}
					if (drawable != null) {
						holder.thumbnail.setImageDrawable(drawable);
						// Indicate that the image has been set ok
						holder.thumbnail.setTag(null);
					}
					else {
						// Clears the image left over from the recycled row until the callback
						// delivers this row's thumbnail.
						holder.thumbnail.setImageBitmap(null);
					}
				}

				if (holder.subtitle != null) {
					// An empty subtitle hides its view. A non-empty one sets VISIBLE again,
					// because a recycled row may have been hidden earlier.
					String subtitle = this.subtitles[position];
					holder.subtitle.setText(subtitle);
					if (subtitle.equals(""))
						holder.subtitle.setVisibility(View.GONE);
					else
						holder.subtitle.setVisibility(View.VISIBLE);
				}
				if (holder.title != null) {
					// Titles are read with the same position that bounds getCount.
					holder.title.setText(this.titles[position]);
				}
			}
		}
		return v;
	}
}
