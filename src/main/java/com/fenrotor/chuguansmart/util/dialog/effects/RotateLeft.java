/*
 * Turns the view in from 90 degrees about its vertical axis while sliding it 300 pixels in from
 * the left. It fades in over 1.5 times the duration.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 向左转动<br>
 */
public class RotateLeft extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, "rotationY", 90, 0).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "translationX", -300, 0).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "alpha", 0, 1f).setDuration(mDuration * 3 / 2));
	}
}
