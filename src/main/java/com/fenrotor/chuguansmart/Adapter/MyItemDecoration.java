package com.fenrotor.chuguansmart.Adapter;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin divider between the rows of a list, in the given orientation
 * (LinearLayoutManager.VERTICAL = 1).
 */
public class MyItemDecoration extends DividerItemDecoration {

    public MyItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
