package com.fenrotor.chuguansmart.customview.UniversalRecyclerAdapter.AnimAction;

import android.animation.Animator;
import android.view.View;

/**
 * description:  基类动画
 */

public interface BaseAnimation {
    /**
     * 动画
     */
    Animator[] getAnimators(View view);
}
