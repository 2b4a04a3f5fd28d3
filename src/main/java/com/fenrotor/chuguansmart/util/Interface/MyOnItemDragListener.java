/*
 * Drag-sort listener for list adapters that acts only when a drag starts, calling
 * DemoApp.getInstance().Vibrator(); moving and ending a drag do nothing here.
 */
package com.fenrotor.chuguansmart.util.Interface;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fenrotor.chuguansmart.Base.DemoApp;

/**
 * 列表拖动排序：开始拖动时震动提示
 */
public class MyOnItemDragListener implements OnItemDragListener {
    @Override
    public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {
        DemoApp.getInstance().Vibrator();
    }

    @Override
    public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {
    }

    @Override
    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
    }
}
