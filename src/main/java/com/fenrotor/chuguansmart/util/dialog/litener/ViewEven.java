/*
 * Gives every IViewEven callback an empty body, so a caller can subclass it anonymously and
 * override only the callbacks it needs. Callbacks left alone do nothing when fired.
 */
package com.fenrotor.chuguansmart.util.dialog.litener;

import android.view.View;

import com.fenrotor.chuguansmart.util.comm.BaseData;

/**
 * 通用view回调
 */
public abstract class ViewEven implements IViewEven {

    @Override
    public void onItemClick(View view, BaseData baseData, int position) {

    }

    @Override
    public void setViewEven(View details) {

    }

    @Override
    public void okListener(View details) {

    }

    @Override
    public void okListener(View view, String content) {

    }

    @Override
    public void noListener(View details) {

    }

    @Override
    public void onBack(View details) {

    }
}
