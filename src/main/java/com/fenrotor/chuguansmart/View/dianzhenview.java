/*
 * A bare View subclass that only forwards the three standard constructors to View, so it can be
 * built in code or inflated from XML. It overrides no drawing, so it shows only what View itself
 * draws.
 */
package com.fenrotor.chuguansmart.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class dianzhenview extends View{

    public dianzhenview(Context context) {
        super(context);
    }

    public dianzhenview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public dianzhenview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
