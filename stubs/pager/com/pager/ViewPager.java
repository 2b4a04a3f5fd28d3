// Stand-in for com.pager.ViewPager (a local module of the app's build, not in the sources): written from the app's callers.
package com.pager;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The card pager of the room picture screen: a ViewPager, with its page change listener and page
 * transformer types (ViewPager.OnPageChangeListener, ViewPager.PageTransformer).
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
