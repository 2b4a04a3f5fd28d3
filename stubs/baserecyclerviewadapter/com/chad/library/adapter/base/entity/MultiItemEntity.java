// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): written from the app's callers.
package com.chad.library.adapter.base.entity;

/** An item that tells which kind of row shows it. */
public interface MultiItemEntity {
    int getItemType();
}
