/*
 * Applies a light sans-serif typeface in the constructor.
 */
package wight;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 细体数字的TextView（空调、浴霸的温度显示）
 */
public class PhilText extends AppCompatTextView {

    public PhilText(Context context) {
        this(context, null);
    }

    public PhilText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so it replaces any typeface or font family given in the XML.
        setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
    }
}
