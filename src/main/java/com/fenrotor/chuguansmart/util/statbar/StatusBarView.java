/*
 * Reserves space at the top of a full-screen layout. Its measured height is always the status bar
 * height, and its width follows the parent's measure spec.
 */
package com.fenrotor.chuguansmart.util.statbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 占位View：高度等于状态栏高度，放在沉浸式页面的顶部，让标题栏不被状态栏盖住
 */
public class StatusBarView extends View {

    public StatusBarView(Context context) {
        super(context);
    }

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // heightMeasureSpec is ignored, so a layout_height set in XML has no effect; if the status
        // bar height resource is not found, the view's height is 0.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                ScreenUtils.getStatusBarHeight(getContext()));
    }
}
