// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/** A header or footer: its view, told each change of state and the layout's primary colours. */
public interface RefreshInternal {
    View getView();

    void onStateChanged(RefreshState newState);

    /** colors[0] the background, colors[1] the text. */
    void setPrimaryColors(int... colors);
}
