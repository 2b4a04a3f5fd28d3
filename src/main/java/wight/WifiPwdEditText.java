/*
 * Plain AppCompatEditText subclass with no added behaviour; all three constructors forward their
 * arguments unchanged.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 配网页的WiFi密码输入框
 */
public class WifiPwdEditText extends AppCompatEditText {

    public WifiPwdEditText(Context context) {
        super(context);
    }

    public WifiPwdEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WifiPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // This class sets no input type, so input handling comes only from the layout attributes
        // or the caller.
        super(context, attrs, defStyleAttr);
    }
}
