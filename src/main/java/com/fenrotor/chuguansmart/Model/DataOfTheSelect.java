/*
 * Holds a selectable item with a display value plus either an int sign or an extra string. The
 * constructor used decides which one applies, and isSign reports that choice. A static binding
 * adapter handles an int bound to android:src.
 */
package com.fenrotor.chuguansmart.Model;

import androidx.databinding.BindingAdapter;
import android.widget.ImageView;

public class DataOfTheSelect {

    private int mI_sign;
    private String mS_value;
    private String mS_addedValue;
    private boolean isSign = false;

    /**
     * Marks the item as sign-based. mS_addedValue stays null.
     */
    public DataOfTheSelect(String value, int scourse) {
        this.mS_value = value;
        this.mI_sign = scourse;
        isSign = true;
    }

    /**
     * isSign stays false and mI_sign stays 0.
     */
    public DataOfTheSelect(String value, String addedValue) {
        this.mS_value = value;
        setS_addedValue(addedValue);
    }


    public int getI_sign() {
        return mI_sign;
    }

    public String getS_value() {
        return mS_value;
    }

    public boolean isSign() {
        return isSign;
    }

    /**
     * Data binding routes int values bound to android:src on an ImageView here. The value is
     * applied as the background resource, not the image source.
     */
    @BindingAdapter("android:src")
    public static void setI_sign(ImageView imageView, int i_sign) {
        imageView.setBackgroundResource(i_sign);
    }

    public String getS_addedValue() {
        return mS_addedValue;
    }

    public void setS_addedValue(String mS_addedValue) {
        this.mS_addedValue = mS_addedValue;
    }
}
