/*
 * Shows two guide overlays in turn on the same LinearLayout, each with its own inflated layout,
 * starting from showMaskHint1. Clicking the first guide opens the second. Clicking the second
 * writes "111" under "isfrist" in the "FirstFragment" preferences.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.R;

public class ShowHintFist {
    private Context context;
    private LinearLayout iv_tongbu;

    public ShowHintFist(Context context, LinearLayout iv_tongbu) {
        this.context = context;
        this.iv_tongbu = iv_tongbu;
    }

    public void showMaskHint1() {
        View view = View.inflate(context, R.layout.main_maskfirst1, null);
        HintView.Builder.newInstance(context)
                .setTargetView(iv_tongbu)
                .setCustomGuideView(view)
                .setOffset(0, -Utility.dp2px(context, 65))
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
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
        View view = View.inflate(context, R.layout.main_maskfirst2, null);
        HintView.Builder.newInstance(context)
                .setTargetView(iv_tongbu)
                .setCustomGuideView(view)
                .setOffset(0, Utility.dp2px(context, 15))
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        context.getSharedPreferences("FirstFragment", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit();
                    }
                })
                .build()
                .show();
    }

}
