/*
 * Shows one guide overlay, inflated from its own layout, on the ivmor image view with a circular
 * shape. Clicking the guide writes "111" under "isfrist" in the "ControlQiaoAiarClothes"
 * preferences.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.ReplaceSelectorImageView;

public class ShowQiaoTaiAirer {
    private Context context;
    private ReplaceSelectorImageView ivmor;

    public ShowQiaoTaiAirer(Context context, ReplaceSelectorImageView ivmor) {
        this.context = context;
        this.ivmor = ivmor;
    }

    public void showMaskHint() {
        View view = View.inflate(context, R.layout.mask_hint_qiaotaitaiairer, null);
        HintView.Builder.newInstance(context)
                .setTargetView(ivmor)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 100), 0)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 13))
                .setOnclickListener(() -> context.getSharedPreferences("ControlQiaoAiarClothes", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit())
                .build()
                .show();
    }
}
