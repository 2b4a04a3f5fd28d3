/*
 * Drops the view in from double size through 1.5x to normal while fading it in. The fade lasts
 * half again as long as the scaling.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 跌落<br>
 */
public class Fall extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "scaleX", 2, 1.5f, 1f).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "scaleY", 2, 1.5f, 1f).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "alpha", 0, 1f).setDuration(mDuration * 3 / 2));
	}
}
