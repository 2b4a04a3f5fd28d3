/*
 * Holds the title bar's state in one shared, lazily created instance: a show flag for each side,
 * the center title and the right-hand text. setTitle overwrites all four fields at once, while the
 * single-field setters change one field. Every caller of getInstance reads and writes the same
 * object, so a later setTitle replaces whatever an earlier caller set. Some title strings are also
 * kept as constants.
 */
package com.fenrotor.chuguansmart.customview.Title;

import androidx.annotation.Nullable;

/**
 * description:  标题栏
 */

public class TitleData {
    /**
         * 标题是否显示左侧标题  默认不显示
         */
    public boolean mB_isLeft = FALSE;
    /**
         * 标题
         */
    public String mS_titleTxt;
    /**
         * 标题是否显示右侧标题 默认不显示
         */
    public boolean mB_isRight = FALSE;
    /**
         * 右侧文本
         */
    public String mS_rightTxt;
    private static final String NULL = "";
    public static final boolean TRUE = true;
    public static final boolean FALSE = false;
    private static TitleData mInstance = null;
    /**
     * The private constructor leaves getInstance as the only way to get an instance.
     */
    private TitleData(){}
    public static TitleData getInstance(){
        // The outer null test skips the lock once the instance exists. The inner test stops two
        // threads that both saw null from each creating an instance.
        if(mInstance == null){
            synchronized (TitleData.class){
                if(mInstance == null){
                    mInstance = new TitleData();
                }
            }
        }
        return mInstance;

    }

    public void setTitle(boolean isLeft,String titleTxt,boolean isRight,@Nullable String rightTxt){
        mB_isLeft = isLeft;
        mS_titleTxt = titleTxt;
        mB_isRight = isRight;
        // A null right text is stored as the NULL constant, so getS_rightTxt never returns null
        // after setTitle; setS_rightTxt makes no such substitution.
        mS_rightTxt = rightTxt == null ? NULL:rightTxt;
    }




    public boolean isB_isLeft() {
        return mB_isLeft;
    }

    public void setB_isLeft(boolean b_isLeft) {
        this.mB_isLeft = b_isLeft;
    }

    public void setTitleTxt(String titleTxt){
        mS_titleTxt = titleTxt;
    }
    public String getTitleTxt(){
        return mS_titleTxt;
    }

    public boolean isB_isRight() {
        return mB_isRight;
    }

    public void setB_isRight(boolean b_isRight) {
        this.mB_isRight = b_isRight;
    }

    public String getS_rightTxt() {
        return mS_rightTxt;
    }

    public void setS_rightTxt(String s_rightTxt) {
        this.mS_rightTxt = s_rightTxt;
    }









    public static final String TITLE_ADD_DEVICE = "添加设备";
    public static final String TITLE_DEVICE_DETAILS = "设备详情";
    public static final String TITLE_REGISTER = "注册";

}
