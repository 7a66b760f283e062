package com.mivorio.dev316284.app303207;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

final class BitmapUtils {

	/**
	 * Decodes an image stream; null when the stream holds no image that can be decoded.
	 */
	static Bitmap decodeStream(InputStream stream) {
		return BitmapFactory.decodeStream(stream);
	}
}
