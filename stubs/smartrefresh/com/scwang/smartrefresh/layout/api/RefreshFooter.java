// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by any registry): written from the app's callers.
package com.scwang.smartrefresh.layout.api;

/** The view shown below the content while it is pulled up and loading more. */
public interface RefreshFooter extends RefreshInternal {
}
