/*
 * Gives every IViewEven callback an empty body, so a listener can override only the events it
 * cares about.
 */
package com.fenrotor.chuguansmart.customview.dialog.litener;

import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;

/**
 * Abstract only so that it must be subclassed; each inherited callback does nothing unless
 * overridden.
 */
public abstract class ViewEven implements IViewEven {
    @Override
    public void setViewEven(View holder) {
    }

    @Override
    public void okListener(View v, String content) {
    }

    @Override
    public void okListener(View v) {
    }

    @Override
    public void noListener(View v) {
    }

    @Override
    public void onBack(View v) {
    }

    @Override
    public void onItemClick(View v, BaseData data, int position) {
    }
}
