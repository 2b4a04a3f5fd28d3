/*
 * Shakes the view sideways only. The translationX keyframes swing between -25 and 25 pixels and
 * end at 0, all within one mDuration.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 左右晃动<br>
 */
public class Shake extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "translationX", 0, .10f, -25, .26f, 25, .42f, -25, .58f, 25, .74f, -25, .90f, 1f, 0)
				.setDuration(mDuration));
	}
}
