// Stand-in for TagTextView (com.view.text, not served by any registry): written from the app's callers.
package com.view.text;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.view.text.config.TagConfig;
import com.view.text.config.Type;

/** Tags put into a TextView's text. */
public final class TextViewExKt {

    private TextViewExKt() {
    }

    /** Puts the tag's image into the text at its position (at the end when the text is shorter). */
    public static TextView addTag(TextView textView, TagConfig config) {
        if (config.getType() != Type.IMAGE) {
            return textView;
        }
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), config.getImageResource());
        if (drawable == null) {
            return textView;
        }
        int width = config.getImageWidth() > 0 ? config.getImageWidth() : drawable.getIntrinsicWidth();
        int height = config.getImageHeight() > 0 ? config.getImageHeight() : drawable.getIntrinsicHeight();
        drawable.setBounds(0, 0, width, height);
        SpannableStringBuilder text = new SpannableStringBuilder(textView.getText());
        int position = Math.max(0, Math.min(config.getPosition(), text.length()));
        text.insert(position, "\uFFFC");
        int align = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? DynamicDrawableSpan.ALIGN_CENTER : DynamicDrawableSpan.ALIGN_BASELINE;
        text.setSpan(new ImageSpan(drawable, align), position, position + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        return textView;
    }
}
