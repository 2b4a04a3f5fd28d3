/*
 * Lowers the image alpha while pressed through the drawable-state callback, so one image serves
 * both states.
 */
package wight.bambutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 代替selector的ImageView：按下时变暗，松开恢复，不需要为每张图片写按下状态的图
 */
public class ReplaceSelectorImageView extends AppCompatImageView {

    private static final float PRESSED_ALPHA = 0.5f;

    public ReplaceSelectorImageView(Context context) {
        super(context);
    }

    public ReplaceSelectorImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReplaceSelectorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // setImageAlpha affects only the image, not the background; 255 times 0.5 truncates to
        // 127.
        setImageAlpha(isPressed() ? (int) (255 * PRESSED_ALPHA) : 255);
    }
}
