/*
 * Walks the user through four guide overlays in a fixed order, each built with HintView.Builder
 * around one of the image views given to the constructor. Each step inflates its own layout and
 * highlights its target with a circular shape. Each step's click callback opens the next step, so
 * showMaskHint1 starts the run and each later step appears only after the previous guide view is
 * clicked. Clicking the fourth guide writes "111" under "isfrist" in the "Swich" preferences file.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class ShowHint {
    private Context context;
    private ReplaceSelectorImageView iv_tongbu;
    private ReplaceSelectorImageView ivshangdian;
    private ReplaceSelectorImageView ivdingshi;
    private ReplaceSelectorImageView ivyanshi;

    /**
     * The parameters are not stored in their order. iv_nmode becomes ivshangdian (step 2), iv_time
     * becomes ivdingshi (step 3) and iv_ciclyclenmode becomes ivyanshi (step 4), while iv_tongbu
     * is used by step 1. None of them is checked for null here.
     */
    public ShowHint(Context context, ReplaceSelectorImageView iv_tongbu, ReplaceSelectorImageView iv_nmode, ReplaceSelectorImageView iv_time, ReplaceSelectorImageView iv_ciclyclenmode) {
        this.context = context;
        this.iv_tongbu = iv_tongbu;
        this.ivdingshi = iv_time;
        this.ivyanshi = iv_ciclyclenmode;
        this.ivshangdian = iv_nmode;
    }

    /**
     * Entry point of the chain. The x offset is the negated Utility.dp2px of 23, and the y offset
     * is 0.
     */
    public void showMaskHint1() {
        View view = View.inflate(context, R.layout.main_mask_hint_1, null);
        HintView.Builder.newInstance(context)
                .setTargetView(iv_tongbu)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 23), 0)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 13))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        // Opening the next step from the callback is the only link between steps,
                        // so step 2 never shows unless this guide is clicked.
                        showMaskHint2();
                    }
                })
                .build()
                .show();
    }

    public void showMaskHint2() {
        View view = View.inflate(context, R.layout.main_mask_hint_2, null);
        HintView.Builder.newInstance(context)
                .setTargetView(ivshangdian)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 23), 0)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 13))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint3();

                    }
                })
                .build()
                .show();
    }


    /**
     * Differs from steps 1 and 2 only in its target, its layout and a larger left shift (48
     * instead of 23 before dp2px). The radius stays at dp2px of 13.
     */
    public void showMaskHint3() {
        View view = View.inflate(context, R.layout.main_mask_hint_3, null);
        HintView.Builder.newInstance(context)
                .setTargetView(ivdingshi)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 48), 0)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 13))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        showMaskHint4();
                    }
                })
                .build()
                .show();
    }


    /**
     * Last step, with the largest left shift (100 before dp2px). Its lambda ends the chain instead
     * of opening another hint. commit() writes the entry synchronously rather than in the
     * background as apply() would.
     */
    public void showMaskHint4() {
        View view = View.inflate(context, R.layout.main_mask_hint_4, null);
        HintView.Builder.newInstance(context)
                .setTargetView(ivyanshi)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 100), 0)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 13))
                .setOnclickListener(() -> context.getSharedPreferences("Swich", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit())
                .build()
                .show();
    }


}
