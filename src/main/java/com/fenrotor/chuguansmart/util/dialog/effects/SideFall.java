/*
 * Drops the view in from double size while it rotates back from 25 degrees and slides 80 pixels
 * left into place. Every motion takes mDuration, and the fade-in takes 1.5 times that.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 侧面跌落<br>
 */
public class SideFall extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
			getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "scaleX", 2, 1.5f, 1f).setDuration(mDuration),
					ObjectAnimator.ofFloat(view, "scaleY", 2, 1.5f, 1f).setDuration(mDuration),
					ObjectAnimator.ofFloat(view, "rotation", 25, 0).setDuration(mDuration),
					ObjectAnimator.ofFloat(view, "translationX", 80, 0).setDuration(mDuration),
					ObjectAnimator.ofFloat(view, "alpha", 0, 1f).setDuration(mDuration * 3 / 2));
	}
}
