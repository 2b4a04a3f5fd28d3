/*
 * Callback passing an item's data with its note and group strings.
 */
package com.fenrotor.chuguansmart.util.Interface;

public interface OnWebService {
    void onItemClick(Object itemData, String itemNote, String itemGroup);
}
