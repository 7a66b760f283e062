/*
 * Holds a dashboard row's child views in the row's tag so getView skips repeated lookups.
 */
package com.mivorio.dev316284.app303207;

import android.widget.ImageView;
import android.widget.TextView;

final class DashboardViewHolder {
	TextView title = null;
	TextView subtitle = null;
	ImageView thumbnail = null;

	int position = 0;
}
