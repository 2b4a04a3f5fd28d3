/*
 * Turns the raw touch stream of one view into calls on the abstract callbacks, which a subclass
 * implements to move or scale the picture. onTouch sorts each event: a second finger starts a
 * pinch that zoom() turns into a scale and a scaled rect, a single finger's moves go through
 * drag(), and the last finger's release ends a drag or counts as a click. setSacaleRect has to
 * come first, since until then the bounds are zero and the largest scale is 1, so no pinch can
 * enlarge anything.
 */
package permission.rom;

import android.view.MotionEvent;
import android.view.View;

import com.videogo.widget.CustomRect;

/**
 * Touch handling of the floating camera picture: two fingers zoom it (from 1 up to the scale
 * given to setSacaleRect), one finger drags it (direction 0 left, 1 right, 2 up, 3 down), and a
 * tap is a single or a double click. Every move of one finger is also reported with the finger's
 * place in the view, so the window can follow it.
 */
public abstract class CustomTouchListener implements View.OnTouchListener {
    /**
     * A release within this many milliseconds of the last single click's release counts as a
     * double click.
     */
    private static final int DOUBLE_CLICK_TIME = 300;
    /**
     * Pixels a finger must travel from its down point on either axis before moves count as a drag,
     * so a slightly shaky tap is still a click.
     */
    private static final float MOVE_SLOP = 10f;

    private float maxScale = 1f;
    private int left, top, right, bottom;
    private final CustomRect oRect = new CustomRect();
    private final CustomRect curRect = new CustomRect();

    /**
     * startScale and startDistance hold the scale and the finger spacing when the pinch began, so
     * each move scales from that start rather than compounding step on step.
     */
    private float scale = 1f;
    private float startScale = 1f;
    private float startDistance;
    private boolean zooming;
    /**
     * moved marks a gesture that can no longer be a click; direction stays -1 until canDrag allows
     * a drag.
     */
    private boolean moved;
    private int direction = -1;
    private float downX, downY, lastX, lastY;
    private long lastUpTime;

    public abstract boolean canZoom(float scale);

    public abstract void onZoom(float scale);

    public abstract boolean canDrag(int direction);

    public abstract void onDrag(int direction, float distanceX, float distanceY);

    public abstract void onEnd(int direction);

    public abstract void onZoomChange(float scale, CustomRect oRect, CustomRect curRect);

    public abstract void onDoubleClick(View view, MotionEvent event);

    public abstract void onSingleClick();

    public abstract void updateViewPosition(MotionEvent event, float xInView, float yInView);

    /**
     * The largest zoom and the picture's bounds at scale 1.
     */
    public void setSacaleRect(float maxScale, int left, int top, int right, int bottom) {
        this.maxScale = maxScale;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        oRect.setValue(left, top, right, bottom);
        curRect.setValue(left, top, right, bottom);
        // The bounds just set are the unzoomed picture, so the zoom starts again at 1.
        scale = 1f;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                moved = false;
                zooming = false;
                direction = -1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger starts a pinch; a third leaves the start spacing as it
                // was.
                if (event.getPointerCount() == 2) {
                    zooming = true;
                    startDistance = distance(event);
                    startScale = scale;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (zooming && event.getPointerCount() >= 2) {
                    zoom(event);
                } else if (!zooming) {
                    drag(event);
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting one of two fingers ends the pinch and marks the gesture as moved, so the
                // final release is never a click, and the remaining finger's moves drag with no
                // slop.
                zooming = false;
                moved = true;
                break;
            case MotionEvent.ACTION_UP:
                // After an allowed drag only onEnd is called; a gesture that moved without one
                // ends with no callback.
                if (direction != -1) {
                    onEnd(direction);
                } else if (!moved) {
                    long now = event.getEventTime();
                    // lastUpTime is reset after a double click, so a third quick tap is a new
                    // single click, not a second double.
                    if (now - lastUpTime < DOUBLE_CLICK_TIME) {
                        lastUpTime = 0;
                        onDoubleClick(view, event);
                    } else {
                        lastUpTime = now;
                        onSingleClick();
                    }
                }
                break;
            default:
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming here.
        return true;
    }

    private void zoom(MotionEvent event) {
        // Two fingers at one point give a zero start spacing; returning avoids dividing by it.
        if (startDistance <= 0) {
            return;
        }
        // Example: startScale 1 with spacing 200 at the start and 300 now gives 1.5; with maxScale
        // 4, a result of 6 is clamped to 4, and anything under 1 becomes 1.
        float newScale = Math.max(1f, Math.min(maxScale, startScale * distance(event) / startDistance));
        if (!canZoom(newScale)) {
            return;
        }
        scale = newScale;
        onZoom(scale);
        // curRect is oRect scaled about its own centre: bounds 0,0,100,60 at scale 1.5 give
        // -25,-15,125,75.
        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) / 2f;
        float halfWidth = (right - left) * scale / 2f;
        float halfHeight = (bottom - top) * scale / 2f;
        curRect.setValue(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
        onZoomChange(scale, oRect, curRect);
    }

    private void drag(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (!moved && Math.abs(x - downX) < MOVE_SLOP && Math.abs(y - downY) < MOVE_SLOP) {
            return;
        }
        moved = true;
        float dx = x - lastX;
        float dy = y - lastY;
        // The direction comes from the whole offset since the down point, not from the last step:
        // down at (100,100) and now at (85,104) gives 0, since 15 on x beats 4 on y.
        int dir = Math.abs(x - downX) >= Math.abs(y - downY) ? (x < downX ? 0 : 1) : (y < downY ? 2 : 3);
        if (canDrag(dir)) {
            direction = dir;
            onDrag(dir, dx, dy);
        }
        updateViewPosition(event, downX, downY);
        // lastX and lastY advance even when canDrag refuses, so a refused step's distance is
        // dropped rather than added to the next onDrag.
        lastX = x;
        lastY = y;
    }

    private static float distance(MotionEvent event) {
        float dx = event.getX(0) - event.getX(1);
        float dy = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}
