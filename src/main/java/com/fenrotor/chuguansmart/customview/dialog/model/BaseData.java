/*
 * Plain holder for one list-dialog entry: an icon resource id, a text and an optional attached
 * object, each fixed at construction.
 */
package com.fenrotor.chuguansmart.customview.dialog.model;

/**
 * 弹框列表中一项的数据: 图标, 文本和附带的对象
 */
public class BaseData {
    /**
     * Stays 0 when a text-only constructor is used, so 0 means no icon was given.
     */
    private int mI_sign;                                // 图标ID
    private String mS_txt;                              // 文本
    private Object mObject;                             // 附带的数据

    public BaseData(int i_sign, String s_txt) {
        this.mI_sign = i_sign;
        this.mS_txt = s_txt;
    }

    public BaseData(String s_txt) {
        this.mS_txt = s_txt;
    }

    public BaseData(String s_txt, Object object) {
        this.mS_txt = s_txt;
        this.mObject = object;
    }

    public int getI_sign() {
        return mI_sign;
    }

    public String getS_txt() {
        return mS_txt;
    }

    public Object getObject() {
        return mObject;
    }
}
