/*
 * Adds no state of its own; each constructor passes its arguments unchanged to the matching
 * BaseData constructor.
 */
package com.fenrotor.chuguansmart.customview.dialog.model;

public class RecyclerData extends BaseData {
    public RecyclerData(int t, String s) {
        super(t, s);
    }

    public RecyclerData(String s) {
        super(s);
    }

    public RecyclerData(String s, Object o) {
        super(s, o);
    }
}
