package com.fenrotor.chuguansmart;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.util.ReflectionHelpers;

/**
 * A finger's tap for the job tests: ACTION_DOWN and ACTION_UP at the view's centre (a drag moves between them), sent
 * to the root view of the window that holds it, after scrolling it into the window as a finger would. Fails when the view has no size, lies
 * outside the window, or another view on top takes the touch before it reaches this one.
 */
public final class Finger {
    private Finger() {
    }

    public static void tap(View view) {
        touch(view, 50, 0, 0);
    }

    /** a press held past the long-press timeout */
    public static void longPress(View view) {
        touch(view, 1500, 0, 0);
    }

    /** a press held past the long-press timeout, then moved by dx, dy pixels and lifted there */
    public static void drag(View view, int dx, int dy) {
        touch(view, 1500, dx, dy);
    }

    /** a wheel dragged dy pixels by a finger, then left to settle as drawn frames would (computeScroll: Robolectric draws none) */
    public static void turn(View wheel, int dy) {
        drag(wheel, 0, dy);
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            wheel.computeScroll();
        }
    }

    /**
     * a press moved at once by dx, dy pixels in that many even steps, the window drawn after each (a list's drag
     * handle: the list takes the finger at its first move and swaps rows as the dragged one passes them), and lifted there
     */
    public static void slide(View view, int dx, int dy, int steps) {
        touch(view, 50, dx, dy, steps);
    }

    private static void touch(View view, long held, int dx, int dy) {
        touch(view, held, dx, dy, 1);
    }

    private static void touch(View view, long held, int dx, int dy, int steps) {
        idle();
        String name = name(view);
        assertTrue(name + " does not show", view.isShown());
        assertTrue(name + " has no size: " + view.getWidth() + "x" + view.getHeight(),
                view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " lies outside its window at " + x + "," + y + " of " + root.getWidth() + "x" + root.getHeight(),
                x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        Object info = ReflectionHelpers.getField(view, "mListenerInfo");
        View.OnTouchListener own = info == null ? null : ReflectionHelpers.getField(info, "mOnTouchListener");
        boolean[] reached = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            reached[0] |= event.getActionMasked() == MotionEvent.ACTION_DOWN;
            return own != null && own.onTouch(v, event);
        });
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        if (held > 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(held));
        }
        for (int step = 1; step <= steps && (dx != 0 || dy != 0); step++) {
            if (step > 1) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            }
            MotionEvent move = MotionEvent.obtain(now, now + held, MotionEvent.ACTION_MOVE,
                    x + dx * step / (float) steps, y + dy * step / (float) steps, 0);
            root.dispatchTouchEvent(move);
            move.recycle();
        }
        MotionEvent up = MotionEvent.obtain(now, now + held, MotionEvent.ACTION_UP, x + dx, y + dy, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        view.setOnTouchListener(own);
        assertTrue(name + " is covered: the touch at its centre did not reach it", reached[0]);
        idle();
    }

    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException noId) {
            return view.getClass().getSimpleName();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
