/*
 * Shows three guide overlays over three image views, in the order hint 1, hint 3, hint 4. It uses
 * the same layouts, offsets and radius as the matching steps of the four-step guides. There is no
 * showMaskHint2, so the callback of step 1 goes straight to showMaskHint3. Clicking the fourth
 * guide writes "111" under "isfrist" in the "yuba" preferences.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class ShowHintYuba {
    private Context context;
    private ReplaceSelectorImageView iv_tongbu;
    private ReplaceSelectorImageView ivdingshi;
    private ReplaceSelectorImageView ivyanshi;

    /**
     * iv_time becomes ivdingshi for showMaskHint3, and iv_ciclyclenmode becomes ivyanshi for
     * showMaskHint4. Neither is checked for null.
     */
    public ShowHintYuba(Context context, ReplaceSelectorImageView iv_tongbu, ReplaceSelectorImageView iv_time, ReplaceSelectorImageView iv_ciclyclenmode) {
        this.context = context;
        this.iv_tongbu = iv_tongbu;
        this.ivdingshi = iv_time;
        this.ivyanshi = iv_ciclyclenmode;
    }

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
                        // Jumps from step 1 to step 3, because this class has no second target and
                        // no second hint.
                        showMaskHint3();

                    }
                })
                .build()
                .show();
    }


    /**
     * Left shift of dp2px of 48 with a radius of dp2px of 13. Clicking its guide opens the last
     * step.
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
     * Last step of the chain. Its callback commits the "yuba" entry synchronously, rather than in
     * the background as apply() would.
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
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        context.getSharedPreferences("yuba", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit();
                    }
                })
                .build()
                .show();
    }


}
