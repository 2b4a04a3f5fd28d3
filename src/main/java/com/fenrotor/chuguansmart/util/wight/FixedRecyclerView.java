/*
 * RecyclerView that also reports it can scroll up while its first attached child sits partly above
 * the top edge, even when RecyclerView itself reports it cannot.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.util.AttributeSet;

public class FixedRecyclerView extends RecyclerView {


    public FixedRecyclerView(Context context) {
        super(context);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        // Only direction 0 or negative (upward) is changed. The result is true when super is true,
        // or when child 0 exists and its top is negative, e.g. top -12; downward queries go
        // straight to super.
        if (direction < 1) {
            boolean original = super.canScrollVertically(direction);
            return !original && getChildAt(0) != null && getChildAt(0).getTop() < 0 || original;
        }

        return super.canScrollVertically(direction);
    }
}
