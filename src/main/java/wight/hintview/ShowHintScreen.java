/*
 * Chains three guide overlays over three image views, from showMaskHint1 to showMaskHint3. Each
 * step is opened by a click on the previous guide through a lambda callback, and the final click
 * writes "111" under "isfrist" in the "ScreenSwitchLamps" preferences. These hints use
 * Direction.TOP, a radius of dp2px of 30 and a positive y offset. The neighbouring guide classes
 * instead use BOTTOM hints with a radius of 13.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * 显示引导界面
 */
public class ShowHintScreen {
    private Context context;
    private ReplaceSelectorImageView imageView1;
    private ReplaceSelectorImageView imageView2;
    private ReplaceSelectorImageView imageView3;

    /**
     * imageView1 to imageView3 are the targets of steps 1 to 3, in that order. None is checked for
     * null.
     */
    public ShowHintScreen(Context context, ReplaceSelectorImageView imageView1, ReplaceSelectorImageView imageView2, ReplaceSelectorImageView imageView3) {
        this.context = context;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
    }

    public void showMaskHint1() {
        View view = View.inflate(context, R.layout.main_mask_hint_scren1, null);
        HintView.Builder.newInstance(context)
                .setTargetView(imageView1)
                .setCustomGuideView(view)
                .setOffset(Utility.dp2px(context, 23), Utility.dp2px(context, 50))
                .setDirction(HintView.Direction.TOP)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 30))
                .setOnclickListener(() -> showMaskHint2())
                .build()
                .show();
    }

    public void showMaskHint2() {
        View view = View.inflate(context, R.layout.main_mask_hint_scren2, null);
        HintView.Builder.newInstance(context)
                .setTargetView(imageView2)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 15), Utility.dp2px(context, 60))
                .setDirction(HintView.Direction.TOP)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 30))
                .setOnclickListener(() -> showMaskHint3())
                .build()
                .show();

    }


    public void showMaskHint3() {
        View view = View.inflate(context, R.layout.main_mask_hint_scren3, null);
        HintView.Builder.newInstance(context)
                .setTargetView(imageView3)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 45), Utility.dp2px(context, 60))
                .setDirction(HintView.Direction.TOP)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 30))
                .setOnclickListener(() -> context.getSharedPreferences("ScreenSwitchLamps", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit())
                .build()
                .show();
    }


}
