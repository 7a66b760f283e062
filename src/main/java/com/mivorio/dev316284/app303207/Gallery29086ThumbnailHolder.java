package com.mivorio.dev316284.app303207;

import android.widget.ImageView;

/**
 * The ViewHolder class that keeps references to photo thumbnail view
 */
final class Gallery29086ThumbnailHolder {
    /**
     * Kept as the tag of each grid entry so recycled views skip findViewById.
     */
    ImageView thumbnail = null;
}
