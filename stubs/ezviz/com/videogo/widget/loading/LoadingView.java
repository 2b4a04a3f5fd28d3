// Stand-in for a view of the EZVIZ SDK demo (not served): a plain view so that the app's layouts and bindings can hold it; written from the app's callers.
package com.videogo.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class LoadingView extends ProgressBar {

    public LoadingView(Context context) {
        super(context);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
