// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served by any registry): written from the app's callers.
package net.lucode.hackware.magicindicator;

import android.animation.ArgbEvaluator;
import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A title that grows to full size and turns to the selected colour as its page comes in, and
 * shrinks to three quarters and back to the normal colour as the page goes.
 */
public class ScaleTransitionPagerTitleView extends SimplePagerTitleView {

    private static final float MIN_SCALE = 0.75f;
    private final ArgbEvaluator mEvaluator = new ArgbEvaluator();

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        show(enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        show(1f - leavePercent);
    }

    private void show(float selectedPercent) {
        setTextColor((Integer) mEvaluator.evaluate(selectedPercent, mNormalColor, mSelectedColor));
        float scale = MIN_SCALE + (1f - MIN_SCALE) * selectedPercent;
        setPivotX(getWidth() / 2f);
        setPivotY(getHeight());
        setScaleX(scale);
        setScaleY(scale);
    }
}
