/*
 * Click callback giving the view, the item's data and its list position.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.view.View;

public interface MyOnItemClickListener {
    void onItemClick(View view, Object object, int position);
}
