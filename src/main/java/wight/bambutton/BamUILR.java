/*
 * Picks a pivot from the horizontal touch position only, and reuses BamUI's tilt and release.
 */
package wight.bambutton;

import android.view.View;

/**
 * BamUI 的左右版：按下时只按左半边/右半边倾斜，中间按下则缩小
 */
public class BamUILR {

    public static int startAnimDown(View view, boolean superb, float x, float y) {
        int pivot = BamUI.PIVOT_CENTER;
        if (superb) {
            int w = view.getWidth();
            // The outer thirds tilt, while the middle third and a false superb only shrink; y is
            // ignored. With width 300, x 250 gives PIVOT_RIGHT.
            if (x < w / 3f) {
                pivot = BamUI.PIVOT_LEFT;
            } else if (x > w * 2 / 3f) {
                pivot = BamUI.PIVOT_RIGHT;
            }
        }
        BamUI.tilt(view, pivot);
        return pivot;
    }

    public static void startAnimUp(View view, int pivot) {
        BamUI.startAnimUp(view, pivot);
    }
}
