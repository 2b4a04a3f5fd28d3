/*
 * Spins the view three full turns back to upright while it grows from 10% through 50% to full
 * size. The fade-in lasts 1.5 times as long as the spin.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 报纸式的放大旋转<br>
 */
public class NewsPaper extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet()
				.playTogether(ObjectAnimator.ofFloat(view, "rotation", 1080, 720, 360, 0).setDuration(mDuration),
						ObjectAnimator.ofFloat(view, "alpha", 0, 1f).setDuration(mDuration * 3 / 2),
						ObjectAnimator.ofFloat(view, "scaleX", .1f, .5f, 1f).setDuration(mDuration),
						ObjectAnimator.ofFloat(view, "scaleY", .1f, .5f, 1f).setDuration(mDuration));
	}
}
