/*
 * Long-press callback giving the view, the item's data and its position.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.view.View;

public interface MyOnItemLongClickListener {
    void onItemLongClick(View view, Object object, int position);
}
