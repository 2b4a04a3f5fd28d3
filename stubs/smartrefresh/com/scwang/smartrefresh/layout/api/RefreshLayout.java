// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): written from the app's callers.
package com.scwang.smartrefresh.layout.api;

/** A SmartRefreshLayout as its listeners and header creator see it. */
public interface RefreshLayout {

    /** The header's and footer's colours, as colour resource ids: background, then text. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    /** Ends the refresh after this many milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the load after this many milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
