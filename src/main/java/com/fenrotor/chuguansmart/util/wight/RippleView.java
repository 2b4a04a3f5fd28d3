/*
 * Provides a RelativeLayout that is clickable from construction, so its pressed state shows and
 * click listeners fire without setting clickable in XML. Each constructor leads to the
 * three-argument one.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 点击时带水波纹的按钮容器：点击效果用系统的按下背景，点击交给 setOnClickListener
 */
public class RippleView extends RelativeLayout {

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This call comes after super reads the XML attributes, so it overrides even an explicit
        // clickable="false".
        setClickable(true);
    }
}
