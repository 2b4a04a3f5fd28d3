package com.fenrotor.chuguansmart.util.Other;

import android.view.View;

public class ForbadClick {

    private static View view;
    private static long lastClickTime;
    private static long lastActionTime;

    /**
     * True when the same view is clicked again within 3000 ms. A rejected click does not restart
     * the timer.
     */
    public static boolean isFastDoubleClick(View v) {
        long time = System.currentTimeMillis();
        if (view == v&&time - lastClickTime < 3000) {
            return true;
        }
        view = v;
        lastClickTime = time;
        return false;
    }
    /**
     * Same as above with the window given in milliseconds.
     */
    public static boolean isFastDoubleClick(View v, long millis) {
        long time = System.currentTimeMillis();
        if (view == v&&time - lastClickTime < millis) {
            return true;
        }
        view = v;
        lastClickTime = time;
        return false;
    }
    /**
     * Any view, with the window given in seconds, timed on its own: the screens call it after their
     * base class's onClick has already timed the same tap with the overloads above.
     */
    public static boolean isFastDoubleClick(long seconds) {
        long time = System.currentTimeMillis();
        if (time - lastActionTime < seconds * 1000) {
            return true;
        }

        lastActionTime = time;
        return false;
    }
    /**
     * Ignores which view was clicked and shares lastClickTime with the overload above.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 3000) {
            return true;
        }

        lastClickTime = time;
        return false;
    }
}
