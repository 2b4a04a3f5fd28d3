/*
 * Slides the view in from the right by one view width while fading it in over one and a half times
 * the slide duration.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 从右侧滑入<br>
 */
public class SlideRight extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		// An unmeasured view reports width 0, which would give no slide, so the screen width is
		// used instead.
		float width = view.getMeasuredWidth() > 0 ? view.getMeasuredWidth() : view.getResources().getDisplayMetrics().widthPixels;
		// The fade runs 1.5 times as long as the slide, so with the default 700 ms the slide ends
		// at 700 ms and the fade ends at 1050 ms.
		getAnimatorSet().playTogether(
				ObjectAnimator.ofFloat(view, "translationX", width, 0).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "alpha", 0, 1).setDuration(mDuration * 3 / 2));
	}
}
