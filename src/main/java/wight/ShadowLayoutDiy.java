/*
 * Adds nothing to ShadowLayout and exposes only its one- and two-argument constructors.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 安防页的阴影按钮，外观由ShadowLayout的设置决定
 */
public class ShadowLayoutDiy extends ShadowLayout {

    public ShadowLayoutDiy(Context context) {
        super(context);
    }

    public ShadowLayoutDiy(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
