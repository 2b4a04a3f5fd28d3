package com.fenrotor.chuguansmart.Adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

/**
 * The drag callback of the device grids: rows move in every direction, started from their move
 * handle (enableDragItem).
 */
public class CustomItemDragAndSwipeCallback extends ItemDragAndSwipeCallback {

    public CustomItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);
    }
}
