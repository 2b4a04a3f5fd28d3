// Stand-in for TagTextView (com.view.text, not served by any registry): written from the app's callers.
package com.view.text.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** A TextView meant to carry tags (TextViewExKt.addTag). */
public class TagTextView extends AppCompatTextView {

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
