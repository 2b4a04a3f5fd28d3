/*
 * Shows or hides a placeholder layout together with its message text. onDisplay makes both visible
 * and sets the text, and onConceal sets both to GONE so they take no space.
 */
package com.fenrotor.chuguansmart.customview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DisplayNull {

    /****
     * 显示占位图和内容
     * @param layoutBinding 占位图
     * @param information 内容
     * @param l 内容
     */
    public static void onDisplay(LinearLayout layoutBinding,TextView information,String l){
        layoutBinding.setVisibility(View.VISIBLE);
        information.setVisibility(View.VISIBLE);
        information.setText(l);
    }


    public static void onConceal(LinearLayout layoutBinding ,TextView information){
        layoutBinding.setVisibility(View.GONE);
        information.setVisibility(View.GONE);
    }

}
