/*
 * One queued dashboard thumbnail load: the list position and the callback to notify.
 */
package com.mivorio.dev316284.app303207;

final class DrawableRequest {
	public int position;
	public DrawableCallback callback;

	final DrawableLoader loader;
	
	DrawableRequest(DrawableLoader loader) {
		super();
		this.loader = loader;
	}
	
}
