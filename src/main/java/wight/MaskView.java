/*
 * Decides for each touch whether to consume it, based on the background. A ColorDrawable counts by
 * its alpha, any other drawable consumes the touch, and no background lets the touch pass on.
 */
package wight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 遮罩层：盖在控件上面，有颜色（设备关闭时）就拦截下面的触摸，透明时让触摸穿过
 */
public class MaskView extends View {

    public MaskView(Context context) {
        super(context);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            // Returning false lets the touch go to the views beneath. Super is never called, so
            // click listeners set on this view do not fire.
            return Color.alpha(((ColorDrawable) background).getColor()) != 0;
        }
        return background != null;
    }
}
