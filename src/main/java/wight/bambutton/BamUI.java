/*
 * Static press animations run on a View's own ViewPropertyAnimator: startAnimDown picks a pivot
 * from the touch point and starts a shrink or tilt, and startAnimUp animates back. Each call
 * starts a new 100 ms animation on the same properties, replacing one that is still running.
 */
package wight.bambutton;

import android.view.View;

/**
 * 按钮按下/松开的动画：按下时缩小，superb 时朝按下的一侧倾斜；松开时回弹
 * startAnimDown 返回的 pivot 记下倾斜的方向，交给 startAnimUp 还原
 */
public class BamUI {

    /** 居中缩小 */
    static final int PIVOT_CENTER = 0;
    static final int PIVOT_LEFT = 1;
    static final int PIVOT_RIGHT = 2;
    static final int PIVOT_TOP = 3;
    static final int PIVOT_BOTTOM = 4;

    /**
     * Pressed scale of 95% and a tilt of 8 degrees.
     */
    private static final float SCALE = 0.95f;
    private static final float ANGLE = 8f;
    private static final long DURATION = 100;

    public static int startAnimDown(View view, boolean superb, float x, float y) {
        // Without superb the touch point is ignored and the result is always PIVOT_CENTER.
        if (!superb) {
            froBig_ToSmall(view, SCALE);
            return PIVOT_CENTER;
        }
        int w = view.getWidth();
        int h = view.getHeight();
        int pivot;
        // The middle third in both directions counts as the centre.
        if (x > w / 3f && x < w * 2 / 3f && y > h / 3f && y < h * 2 / 3f) {
            pivot = PIVOT_CENTER;
        } else {
            // 以离边缘最近的一侧为倾斜方向
            float left = x / Math.max(1, w);
            float right = 1 - left;
            float top = y / Math.max(1, h);
            float bottom = 1 - top;
            // Ties go to left, then right, then top. Example: width 300, height 90, touch at (30,
            // 45) gives left 0.1, right 0.9, and top and bottom 0.5, so the pivot is PIVOT_LEFT.
            float min = Math.min(Math.min(left, right), Math.min(top, bottom));
            if (min == left) {
                pivot = PIVOT_LEFT;
            } else if (min == right) {
                pivot = PIVOT_RIGHT;
            } else if (min == top) {
                pivot = PIVOT_TOP;
            } else {
                pivot = PIVOT_BOTTOM;
            }
        }
        tilt(view, pivot);
        return pivot;
    }

    /**
     * Package-private so that BamUILR can share it. Any unknown pivot, including PIVOT_CENTER,
     * falls through to the plain shrink.
     */
    static void tilt(View view, int pivot) {
        switch (pivot) {
            case PIVOT_LEFT:
                // Left and right tilt with rotationY, top and bottom with rotationX, each combined
                // with the same shrink.
                view.animate().rotationY(-ANGLE).scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
                break;
            case PIVOT_RIGHT:
                view.animate().rotationY(ANGLE).scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
                break;
            case PIVOT_TOP:
                view.animate().rotationX(ANGLE).scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
                break;
            case PIVOT_BOTTOM:
                view.animate().rotationX(-ANGLE).scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
                break;
            default:
                froBig_ToSmall(view, SCALE);
                break;
        }
    }

    public static void startAnimUp(View view, int pivot) {
        // Every rotation and the scale return to rest regardless of the pivot, so the pivot
        // argument does not change the result.
        view.animate().rotationX(0).rotationY(0).scaleX(1f).scaleY(1f).setDuration(DURATION).start();
    }

    public static void froBig_ToSmall(View view, float scale) {
        view.animate().scaleX(scale).scaleY(scale).setDuration(DURATION).start();
    }
}
