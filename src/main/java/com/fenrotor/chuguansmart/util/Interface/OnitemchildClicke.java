/*
 * Minimal callback pairing a view with an int argument.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.view.View;

/**
 * 子控件的点击或数值变化：控件（可为 null）和位置/数值
 */
public interface OnitemchildClicke {
    void Onview(View view, int position);
}
