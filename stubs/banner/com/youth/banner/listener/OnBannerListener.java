// Stand-in for Banner 1.4 (com.youth.banner, not served by any registry): written from the app's callers.
package com.youth.banner.listener;

/** Told of a tap on a banner page, with the index of its image. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
