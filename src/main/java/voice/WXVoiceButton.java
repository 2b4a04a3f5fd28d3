/*
 * Draws a row of at most 30 white bars centred on the view's middle line, one per level given to
 * addVoiceSize, the oldest on the left. Once 30 are held, each new level pushes out the oldest.
 * After quit() the row is empty and stays so, since nothing sets quit back.
 */
package voice;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * The voice level shown while recording: each level added (in dB) becomes a bar, the newest on the
 * right; quit() stops taking levels.
 */
public class WXVoiceButton extends View {
    private static final int BARS = 30;
    private final LinkedList<Integer> sizes = new LinkedList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean quit;

    public WXVoiceButton(Context context) {
        this(context, null);
    }

    public WXVoiceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        setMinimumHeight((int) (48 * context.getResources().getDisplayMetrics().density));
    }

    public void addVoiceSize(int size) {
        if (quit) {
            return;
        }
        // Levels are clamped to 0..100, so 150 draws as a full-height bar.
        sizes.addLast(Math.max(0, Math.min(100, size)));
        if (sizes.size() > BARS) {
            sizes.removeFirst();
        }
        invalidate();
    }

    public void quit() {
        quit = true;
        sizes.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each of the 30 slots is two bar widths wide, the bar offset half a width into it: at
        // width 600 a bar is 10 px and the newest starts at 585.
        float barWidth = getWidth() / (BARS * 2f);
        float middle = getHeight() / 2f;
        // Starting at BARS minus the count right-aligns a partial row.
        int i = BARS - sizes.size();
        for (int size : sizes) {
            // At least 2 px each side of the middle, so a silent level still shows.
            float half = Math.max(2, middle * size / 100f);
            float left = (i++ * 2 + 0.5f) * barWidth;
            canvas.drawRect(left, middle - half, left + barWidth, middle + half, paint);
        }
    }
}
