/*
 * Item click callback; implementers must handle the main click and may also override the secondary
 * one.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.view.View;

/**
 * 列表项的点击回调：点击的 View、该项的数据和位置
 */
public interface OnItemClickListener {
    void onItemClick(View view, Object object, int position);

    /**
     * 同一项上其他控件的点击，需要时覆写
     */
    default void onOtherClick(View view, Object object) {
    }
}
