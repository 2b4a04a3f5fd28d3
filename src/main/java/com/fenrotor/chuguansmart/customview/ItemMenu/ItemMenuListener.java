/*
 * Callback with one method per item action (delete, top, more), each given the item's position.
 */
package com.fenrotor.chuguansmart.customview.ItemMenu;

public interface ItemMenuListener {

    void onDelete(int position);
    void onTop(int position);
    void onMore(int position);
}
