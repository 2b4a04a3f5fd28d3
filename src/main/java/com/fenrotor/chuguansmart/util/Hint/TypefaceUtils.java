/*
 * Finds the layout a screen installed with setContentView by looking inside the system content
 * frame.
 */
package com.fenrotor.chuguansmart.util.Hint;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 界面根布局的工具类
 */
public class TypefaceUtils {

    /**
     * 获取Activity通过setContentView设置的根布局
     *
     * @param activity
     * @return 根布局, 未设置时为null
     */
    public static View getRootView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0)
            return null;
        // setContentView places the inflated layout as the frame's first child.
        return content.getChildAt(0);
    }
}
