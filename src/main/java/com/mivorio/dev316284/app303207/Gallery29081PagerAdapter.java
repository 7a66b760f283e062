package com.mivorio.dev316284.app303207;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * PagerAdapter implementation for the content pager.
 */
public final class Gallery29081PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Supplies the resources, the visible flag and the viewer options handed to every page.
     */
    final Gallery29081_Content content;

    /**
     * Mapping between positions in PagerAdapter and references to Fragments. Weak refs are
     * used to not to prevent Fragments from being released immediately by GarbageCollector.
     */
    private Map<Integer, WeakReference<Fragment>> fragmentRefs = new HashMap<>();

    public Gallery29081PagerAdapter(Gallery29081_Content content, FragmentManager fm) {
        super(fm);
        this.content = content;
    }

    /**
     * Return reference to fragment for specified position.
     * @param pos Fragment position.
     * @return Reference to fragment for specified position or null if fragment does not exist.
     */
    public Fragment getFragment(final int pos){
        // Keys are boxed positions, so a position that was never instantiated yields null here.
        final WeakReference<Fragment> ref = fragmentRefs.get(pos);
        if (ref != null){
            // Null when the page was destroyed (its reference is cleared) or the fragment has been
            // collected.
            return ref.get();
        }else{
            return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The superclass removes the fragment and keeps its saved state first; clearing the
        // reference afterwards makes getFragment return null for this position.
        super.destroyItem(container, position, object);

        // Remove reference to destroyed fragment.
        final WeakReference<Fragment> ref = fragmentRefs.get(position);
        if (ref != null){
            // Clear info about fragment
            ref.clear();
        }
    }

    /**
     * Titles and captions are read at the same positions, so both arrays need at least as many
     * entries as photo_files.
     */
    @Override
    public int getCount() {
        // Provides total items number.
        return content.getResources().getStringArray(R.array.Gallery29081_photo_files).length;
    }

    @Override
    public Fragment getItem(int position) {

        // Provides Fragment for specific position.
        PhotoViewerFragment fragment = null;
        final Resources r = content.getResources();

        if (r != null){
            final String[] photoFiles = r.getStringArray(R.array.Gallery29081_photo_files);
            final String[] photoTitles = r.getStringArray(R.array.Gallery29081_photo_titles);
            final String[] photoDescriptions = r.getStringArray(R.array.Gallery29081_photo_captions);

            // Null resources or a missing array give a null page.
            if (photoFiles != null && photoTitles != null && photoDescriptions != null){
                // The asset path is the gallery folder plus the file name, e.g. "a.jpg" becomes
                // "Gallery29081/gallery_303207_316284_29081/a.jpg".
                fragment = PhotoViewerFragment.newInstance("Gallery29081/gallery_303207_316284_29081/" + photoFiles[position], photoTitles[position], photoDescriptions[position], content.visible, content.viewerOptions);
            }

        }

        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Creates or restores the fragment and keeps a weak reference to it.
        final Object obj = super.instantiateItem(container, position);
        // The superclass may return a restored fragment without calling getItem; the cast holds
        // because getItem only creates PhotoViewerFragment pages.
        if (obj != null){

            final PhotoViewerFragment fragment = (PhotoViewerFragment) obj;

            // Remove reference to the instance if it already exists (but should not).
            final WeakReference<Fragment> ref = fragmentRefs.get(position);
            if (ref != null){
                ref.clear();
            }

            // Only the newest instance for a position stays reachable through getFragment.
            fragmentRefs.put(position, new WeakReference<>(fragment));
        }

        return obj;
    }
}
