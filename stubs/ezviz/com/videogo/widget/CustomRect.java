// Stand-in for the EZVIZ Open SDK's CustomRect (not served): the rectangle the app hands to EZPlayer.setDisplayRegion; written from the app's callers.
package com.videogo.widget;

public class CustomRect {

    private float left;
    private float top;
    private float right;
    private float bottom;

    public void setValue(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
