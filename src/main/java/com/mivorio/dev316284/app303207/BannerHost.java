package com.mivorio.dev316284.app303207;

/**
 * Marks what hosts a banner (AbstractBanner.host).
 */
public interface BannerHost {
}
