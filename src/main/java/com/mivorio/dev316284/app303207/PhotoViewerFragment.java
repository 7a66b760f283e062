package com.mivorio.dev316284.app303207;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

/**
 * One page of the content pager: a photo from assets with its title and caption. Tapping the page
 * asks the content screen to show or hide the text of every page.
 */
public final class PhotoViewerFragment extends Fragment implements View.OnClickListener {
    /**
     * viewerOptions flag: the photo can be zoomed with two fingers.
     */
    static final int OPTION_PINCH_ZOOM = 1;

    private static final String ARG_ASSET_PATH = "asset_path";
    private static final String ARG_TITLE = "title";
    private static final String ARG_CAPTION = "caption";
    private static final String ARG_VISIBLE = "visible";
    private static final String ARG_VIEWER_OPTIONS = "viewer_options";

    public static PhotoViewerFragment newInstance(String assetPath, String title, String caption, boolean visible, int viewerOptions) {
        final Bundle args = new Bundle();
        args.putString(ARG_ASSET_PATH, assetPath);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CAPTION, caption);
        args.putBoolean(ARG_VISIBLE, visible);
        args.putInt(ARG_VIEWER_OPTIONS, viewerOptions);
        final PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final View view = inflater.inflate(R.layout.photo_viewer, container, false);
        final ImageView photo = (ImageView) view.findViewById(R.id.photo);
        // A missing asset leaves the page without a photo.
        try {
            final InputStream stream = getActivity().getAssets().open(args.getString(ARG_ASSET_PATH));
            try {
                photo.setImageBitmap(BitmapUtils.decodeStream(stream));
            } finally {
                stream.close();
            }
        } catch (IOException e) {
        }
        ((TextView) view.findViewById(R.id.photo_title)).setText(args.getString(ARG_TITLE));
        ((TextView) view.findViewById(R.id.photo_caption)).setText(args.getString(ARG_CAPTION));
        view.setOnClickListener(this);
        if ((args.getInt(ARG_VIEWER_OPTIONS) & OPTION_PINCH_ZOOM) != 0) {
            view.setOnTouchListener(new PhotoZoomListener(getActivity(), photo));
        }
        showText(view, args.getBoolean(ARG_VISIBLE));
        return view;
    }

    public void onClick(View v) {
        ((GalleryContentActivity) getActivity()).toggleVisible();
    }

    /**
     * Shows or hides the title and caption, now and whenever the page's view is made again.
     */
    void setTextVisible(boolean visible) {
        getArguments().putBoolean(ARG_VISIBLE, visible);
        if (getView() != null) {
            showText(getView(), visible);
        }
    }

    private static void showText(View view, boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        view.findViewById(R.id.photo_title).setVisibility(visibility);
        view.findViewById(R.id.photo_caption).setVisibility(visibility);
    }
}
