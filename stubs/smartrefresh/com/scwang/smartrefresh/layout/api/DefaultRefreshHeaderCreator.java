// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Makes the header of each SmartRefreshLayout that has none of its own. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
