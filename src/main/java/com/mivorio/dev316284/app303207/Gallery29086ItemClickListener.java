/*
 * Opens the Gallery29086_Content activity when a grid cell is tapped, passing the tapped position
 * as the "index_position" extra.
 */
package com.mivorio.dev316284.app303207;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Click handler for photos in the index grid
 */
final class Gallery29086ItemClickListener implements AdapterView.OnItemClickListener {
    final Gallery29086 gallery;

    Gallery29086ItemClickListener(Gallery29086 gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        try {
            // The target is looked up by its full class name; if the class cannot be found, the
            // exception is swallowed and the tap does nothing.
            final Class<?> c = Class.forName("com.mivorio.dev316284.app303207.Gallery29086_Content");
            final Intent intent = new Intent(gallery, c);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index_position", position);
            gallery.startActivity(intent);
        } catch (ClassNotFoundException ignored) {
        }
    }
}
