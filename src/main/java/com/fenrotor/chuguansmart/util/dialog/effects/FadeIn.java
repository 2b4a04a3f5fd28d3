/*
 * Fades the view in while it shrinks from 110% to full size in even 2% steps. The fade runs 1.5
 * times as long as the scaling, e.g. 600 ms against 400.
 */
package com.fenrotor.chuguansmart.util.dialog.effects;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * 渐现效果<br>
 */
public class FadeIn extends BaseEffects {

	@Override
	protected void setupAnimation(View view) {
		getAnimatorSet().playTogether(ObjectAnimator.ofFloat(view, "alpha", 0, 1f).setDuration(mDuration * 3 / 2),
				ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.08f, 1.06f, 1.04f, 1.02f, 1f).setDuration(mDuration),
				ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.08f, 1.06f, 1.04f, 1.02f, 1f).setDuration(mDuration));
	}
}
