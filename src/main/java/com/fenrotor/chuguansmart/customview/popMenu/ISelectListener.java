/*
 * Reports which PopMenuModel was chosen, together with its view and list position.
 */
package com.fenrotor.chuguansmart.customview.popMenu;

import android.view.View;

public interface ISelectListener {

    void selected(View view, PopMenuModel model, int position);
}
