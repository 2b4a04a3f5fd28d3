/*
 * Runs a dialog entrance animation from a single AnimatorSet held by each effect. start centres
 * the view's pivot, lets the subclass fill the set in setupAnimation, and then starts the set.
 * setDuration must be called before start, because subclasses read mDuration while building their
 * animators.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * 弹窗出现动画的基类：子类在 setupAnimation 里把动画放进 getAnimatorSet()，start 时以控件中心为轴播放
 */
public abstract class BaseEffects {

    private static final int DURATION = 700;

    /**
     * Default of 700 ms, which subclasses read when they build animators.
     */
    protected long mDuration = DURATION;

    private final AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void setupAnimation(View view);

    public void start(View view) {
        // The pivot is set before setupAnimation so that any scale or rotation a subclass adds
        // turns about the view's centre; an unmeasured view has size 0, which puts the pivot at
        // its top-left corner.
        view.setPivotX(view.getMeasuredWidth() / 2.0f);
        view.setPivotY(view.getMeasuredHeight() / 2.0f);
        setupAnimation(view);
        mAnimatorSet.start();
    }

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    /**
     * Returns this so a caller can chain it, as in setDuration(500).start(view).
     */
    public BaseEffects setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }
}
