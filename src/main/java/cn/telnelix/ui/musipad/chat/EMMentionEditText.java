/*
 * Adds no behaviour to AppCompatEditText. Its three constructors pass straight through so it can
 * be built in code or inflated from XML with attributes and a default style.
 */
package cn.telnelix.ui.musipad.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 聊天输入框
 */
public class EMMentionEditText extends AppCompatEditText {

    public EMMentionEditText(Context context) {
        super(context);
    }

    public EMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EMMentionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
