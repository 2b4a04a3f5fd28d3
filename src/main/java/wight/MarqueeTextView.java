/*
 * Scrolls a single line of text to the left on its own timer: the view posts itself as a Runnable,
 * and each run moves the scroll position by step pixels and re-posts after delay milliseconds.
 * Text changes and attaching start the loop, and detaching cancels it. The running flag keeps only
 * one loop queued. The loop ends by itself when the text fits or, for a scroll type other than 3,
 * after one pass.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可设置速度的滚动TextView：文字比控件宽时，按步长和间隔向左滚动
 * scrollType 3 为循环滚动，其他值滚动一遍后停在开头
 */
public class MarqueeTextView extends AppCompatTextView implements Runnable {

    private int scrollType = 3;
    private int step = 1;
    private int delay = 10;
    /**
     * Current horizontal scroll offset in pixels; negative values place the text to the right of
     * its start.
     */
    private int currentX = 0;
    private boolean running = false;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void setScrollType(int scrollType) {
        this.scrollType = scrollType;
    }

    /**
     * @param step  每次移动的像素
     * @param delay 两次移动的间隔（毫秒）
     */
    public void setSpeed(int step, int delay) {
        // Both values are clamped to at least 1, so every tick moves the text and ticks are at
        // least 1 ms apart.
        this.step = Math.max(1, step);
        this.delay = Math.max(1, delay);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Any text change restarts scrolling from the left edge.
        currentX = 0;
        scrollTo(0, 0);
        startRoll();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startRoll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        running = false;
        super.onDetachedFromWindow();
    }

    private void startRoll() {
        if (!running) {
            running = true;
            removeCallbacks(this);
            postDelayed(this, delay);
        }
    }

    private int textWidth() {
        CharSequence text = getText();
        return text == null ? 0 : (int) getPaint().measureText(text.toString());
    }

    @Override
    public void run() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int textWidth = textWidth();
        // Before layout the width is 0, and text that fits needs no scrolling. In either case the
        // loop stops and waits for the next text change or attach.
        if (width <= 0 || textWidth <= width) {
            running = false;
            scrollTo(0, 0);
            return;
        }
        currentX += step;
        if (currentX > textWidth) {
            if (scrollType != 3) {
                running = false;
                currentX = 0;
                scrollTo(0, 0);
                return;
            }
            // Example: in a 200 px wide view with 500 px of text, once currentX passes 500 it
            // becomes -200, so the text comes back in from the right edge.
            currentX = -width;
        }
        scrollTo(currentX, 0);
        postDelayed(this, delay);
    }
}
