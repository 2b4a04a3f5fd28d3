/*
 * Slides the view down from one view height above its place while fading it in over one and a half
 * times the slide duration.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 从上方滑入<br>
 */
public class SlideTop extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		// An unmeasured view reports height 0, which would give no slide, so the screen height is
		// used instead.
		float height = view.getMeasuredHeight() > 0 ? view.getMeasuredHeight() : view.getResources().getDisplayMetrics().heightPixels;
		// The negative start offset places the view above its resting place; the fade runs 1.5
		// times as long as the slide, for example 1050 ms against 700 ms.
		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, "translationY", -height, 0).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration * 3 / 2));
	}
}
