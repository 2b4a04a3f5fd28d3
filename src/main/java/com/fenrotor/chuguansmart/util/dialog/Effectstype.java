/*
 * Each constant names an effect class, and getAnimator builds that class through its no-argument
 * constructor.
 */
package com.fenrotor.chuguansmart.util.dialog;

import com.fenrotor.chuguansmart.util.dialog.effects.BaseEffects;
import com.fenrotor.chuguansmart.util.dialog.effects.FadeIn;
import com.fenrotor.chuguansmart.util.dialog.effects.SlideRight;
import com.fenrotor.chuguansmart.util.dialog.effects.SlideTop;

/**
 * 弹窗的出现动画：每次 getAnimator 取一个新的动画对象
 */
public enum Effectstype {

    Fadein(FadeIn.class),
    Slideright(SlideRight.class),
    Slidetop(SlideTop.class);

    private final Class<? extends BaseEffects> effectsClazz;

    Effectstype(Class<? extends BaseEffects> mclass) {
        effectsClazz = mclass;
    }

    public BaseEffects getAnimator() {
        try {
            // Returns a new instance on each call, so each show gets its own animator; reflective
            // failures surface as an unchecked IllegalStateException.
            return effectsClazz.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
