/*
 * Runs the same four guide overlays as a chain, but each step first checks its own target view. If
 * the target is null or its visibility is View.GONE, the step goes straight to the next step
 * without showing anything. Because of these skips, a call to showMaskHint1 may first show any
 * later step. The "isfrist" = "111" entry in the "Swich" preferences is written either when the
 * fourth guide is clicked or when step 4's target is missing. With all four targets null or gone,
 * one call to showMaskHint1 falls through every step and writes that entry at once.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class ShowHintDiy {
    private Context context;
    private ReplaceSelectorImageView iv_tongbu;
    private ReplaceSelectorImageView ivshangdian;
    private ReplaceSelectorImageView ivdingshi;
    private ReplaceSelectorImageView ivyanshi;

    /**
     * The third parameter iv_cir becomes ivyanshi, used by step 4, and the fourth parameter
     * dingshi becomes ivdingshi, used by step 3. iv_nmode becomes ivshangdian for step 2. Any of
     * them may be null, since each step tests its own target before use.
     */
    public ShowHintDiy(Context context, ReplaceSelectorImageView iv_tongbu, ReplaceSelectorImageView iv_nmode, ReplaceSelectorImageView iv_cir, ReplaceSelectorImageView dingshi) {
        this.context = context;
        this.iv_tongbu = iv_tongbu;
        this.ivdingshi = dingshi;
        this.ivyanshi = iv_cir;
        this.ivshangdian = iv_nmode;
    }

    public void showMaskHint1() {
        // Only GONE triggers the skip, so an INVISIBLE target still gets a hint. The return keeps
        // this step from also building a hint for the skipped target.
        if(iv_tongbu==null||iv_tongbu.getVisibility()==View.GONE){
            showMaskHint2();
            return;
        }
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
                        showMaskHint2();
                    }
                })
                .build()
                .show();
    }

    public void showMaskHint2() {
        // Reached either directly from a skipped step 1 or from a click on the first guide. Both
        // paths apply the same null and GONE test.
        if(ivshangdian==null||ivshangdian.getVisibility()==View.GONE){
            showMaskHint3();
            return;
        }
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


    public void showMaskHint3() {
        if(ivdingshi==null||ivdingshi.getVisibility()==View.GONE){
            showMaskHint4();
            return;
        }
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


    public void showMaskHint4() {
        if(ivyanshi==null||ivyanshi.getVisibility()==View.GONE){
            // A missing last target still records the preference, so the run counts as finished
            // even though no fourth guide was shown.
            context.getSharedPreferences("Swich", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit();
            return;
        }
        View view = View.inflate(context, R.layout.main_mask_hint_4, null);
        HintView.Builder.newInstance(context)
                .setTargetView(ivyanshi)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 100), 0)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 13))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        // This is the same write as in the skip branch above, so both ways out of
                        // step 4 leave the same stored state.
                        context.getSharedPreferences("Swich", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit();
                    }
                })
                .build()
                .show();
    }


}
