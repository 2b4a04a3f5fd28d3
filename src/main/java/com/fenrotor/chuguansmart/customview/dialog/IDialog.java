/*
 * A dialog contract to show or dismiss it, set its text and title, or show it with a ViewEven
 * listener.
 */
package com.fenrotor.chuguansmart.customview.dialog;

import com.fenrotor.chuguansmart.customview.dialog.litener.ViewEven;

/**
 * description: 弹框
 */

public interface IDialog {

    void show();

    void dismissDialog();

    void setTxt(String txt);

    void setTitleTxt(String title);

    void show(ViewEven listener);

}
