/*
 * Dims the whole view, background included, to half opacity while pressed, using the
 * drawable-state callback that runs when the pressed state changes.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 触摸反馈的ImageView（标题栏返回键等）：按下时半透明
 */
public class TochImageview extends AppCompatImageView {

    public TochImageview(Context context) {
        super(context);
    }

    public TochImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TochImageview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Because this sets the view's alpha, any alpha set elsewhere is replaced on the next
        // state change.
        setAlpha(isPressed() ? 0.5f : 1f);
    }
}
