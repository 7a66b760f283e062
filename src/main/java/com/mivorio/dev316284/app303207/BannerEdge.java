package com.mivorio.dev316284.app303207;

/**
 * Edge of the screen towards which a banner slides away.
 */
public enum BannerEdge {
	UP,
	DOWN
}
