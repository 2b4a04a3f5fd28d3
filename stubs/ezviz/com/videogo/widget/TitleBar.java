// Stand-in for a view of the EZVIZ SDK demo (not served): a plain view so that the app's layouts and bindings can hold it; written from the app's callers.
package com.videogo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout {

    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
