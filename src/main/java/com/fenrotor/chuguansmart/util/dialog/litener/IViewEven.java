package com.fenrotor.chuguansmart.util.dialog.litener;

import android.view.View;

import com.fenrotor.chuguansmart.util.comm.BaseData;

/**
 * 通用接口
 */
public interface IViewEven {
    /**
     * view 通用方法
     * @param view
     */
    void setViewEven(View view);

    /**
     * 回调 ok模式
     * @param details
     */
    void okListener(View details);

    /**
     * Variant of okListener that also hands back a text value with the view.
     */
    void okListener(View view, String content);

    /**
     * 点击回调
     * @param baseData
     * @param position
     */
    void onItemClick(View view, BaseData baseData, int position);

    /**
     * 回调 no模式
     * @param details
     */
    void noListener(View details);

    /**
     * 回调 返回模式
     * @param details
     */
    void onBack(View details);

}
