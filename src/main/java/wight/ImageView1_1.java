/*
 * Makes the image view square by forcing its height to equal the width it is given; the height the
 * parent offers is ignored and the image is drawn into that exact square.
 */
package wight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形的ImageView
 */
public class ImageView1_1 extends AppCompatImageView {

    public ImageView1_1(Context context) {
        super(context);
    }

    public ImageView1_1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageView1_1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 高度按宽度的 1/1 计算
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the spec's size when bounded and 0 when unspecified, so an
        // unbounded width gives a 0 by 0 view.
        int widthsize = getDefaultSize(0, widthMeasureSpec);
        int heightsize = widthsize * 1 / 1;
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthsize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(heightsize, MeasureSpec.EXACTLY));
    }
}
