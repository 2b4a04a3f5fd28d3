/*
 * Runs a three-step guide overlay chain over three image views, reusing the first three hint
 * layouts of the four-step guides. showMaskHint1 opens the first hint, and each click on a guide
 * view opens the next. Clicking the third guide writes "111" under "isfrist" in the "Socket"
 * preferences. The third step also replaces the text of its layout's tv_know button with the tkonw
 * string before it is shown.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamButton;
import wight.bambutton.ReplaceSelectorImageView;

public class ShowHintSoket {
    private Context context;
    private ReplaceSelectorImageView iv_tongbu;
    private ReplaceSelectorImageView ivshangdian;
    private ReplaceSelectorImageView ivdingshi;

    /**
     * iv_nmode is stored as ivshangdian for step 2 and iv_time as ivdingshi for step 3. There is
     * no fourth target, so the chain ends after step 3.
     */
    public ShowHintSoket(Context context, ReplaceSelectorImageView iv_tongbu, ReplaceSelectorImageView iv_nmode, ReplaceSelectorImageView iv_time) {
        this.context = context;
        this.iv_tongbu = iv_tongbu;
        this.ivdingshi = iv_time;
        this.ivshangdian = iv_nmode;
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
                        // The second hint is built only after this guide is clicked, so each
                        // overlay exists on its own rather than stacked.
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


    public void showMaskHint3() {
        // The layout must contain tv_know as a BamButton: the cast fails on any other type, and a
        // missing id gives null before setText. The text change applies only to this freshly
        // inflated copy, so other classes inflating the same layout keep its own text.
        View view = View.inflate(context, R.layout.main_mask_hint_3, null);
        ((BamButton) view.findViewById(R.id.tv_know)).setText(context.getString(R.string.tkonw));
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
                        // Ends the chain under the "Socket" file, which keeps this entry apart
                        // from the other guides' preference files.
                        context.getSharedPreferences("Socket", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit();
                    }
                })
                .build()
                .show();
    }


}
