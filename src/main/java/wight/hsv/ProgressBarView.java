/*
 * Uses the platform's horizontal progress bar style as its default style attribute, so it draws as
 * a bar, not a spinner.
 */
package wight.hsv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 灯带页的横向进度条
 */
public class ProgressBarView extends ProgressBar {

    public ProgressBarView(Context context) {
        this(context, null);
    }

    public ProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
