/*
 * Selection callback with view, position and chosen data, in that order.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.view.View;

/**
 * 选择回调：控件（可为 null）、位置和选中的数据
 */
public interface OnItemClicke {
    void Onview(View view, int position, Object object);
}
