/*
 * Applies a thin sans-serif typeface in the constructor.
 */
package wight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 极细字体的TextView（用于大号的温度数字）
 */
public class MediumUltralightTextView extends AppCompatTextView {

    public MediumUltralightTextView(Context context) {
        this(context, null);
    }

    public MediumUltralightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super has applied the XML attributes, so it replaces any typeface or font
        // family given in the layout.
        setTypeface(Typeface.create("sans-serif-thin", Typeface.NORMAL));
    }
}
