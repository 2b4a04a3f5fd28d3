/*
 * Declares the callbacks a dialog view can report: view setup, confirm with or without text,
 * cancel, back, and list item clicks with their position.
 */
package com.fenrotor.chuguansmart.customview.dialog.litener;

import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;

/**
 * 描述 view的一些监听的统一管理
 */

public interface IViewEven {

    void setViewEven(View holder);

    void okListener(View v, String content);

     void okListener(View v);

     void noListener(View v);

     void onBack(View v);

     void onItemClick(View v, BaseData data, int position);
}
