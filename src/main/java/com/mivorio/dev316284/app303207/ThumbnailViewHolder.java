/*
 * Holds a grid cell's thumbnail view in the cell's tag so GalleryAdapter can reuse it.
 */
package com.mivorio.dev316284.app303207;

import android.widget.ImageView;

final class ThumbnailViewHolder {
		ImageView thumbnail = null;
	}
