/*
 * Opens the view like a slit: it grows from zero scale and turns from edge-on about its vertical
 * axis to flat. It lingers near 88 degrees and 90% scale on the way, and fades in over 1.5 times
 * the duration.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 缝隙<br>
 */
public class Slit extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", 90, 88, 88, 45, 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0, .4f, .8f, 1f).setDuration(mDuration * 3 / 2),
                ObjectAnimator.ofFloat(view, "scaleX", 0, .5f, .90f, .90f, 1f).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", 0, .5f, .90f, .90f, 1f).setDuration(mDuration));
	}
}
