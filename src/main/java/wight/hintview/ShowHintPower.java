/*
 * Shows a single guide overlay on a BamFramLayout. When the guide is clicked, it hands control
 * back to the caller as if the highlighted view itself had been clicked.
 */
package wight.hintview;

import android.content.Context;
import android.view.View;

import com.fenrotor.chuguansmart.R;

import wight.bambutton.BamFramLayout;

public class ShowHintPower {
    private Context context;
    private BamFramLayout viewBg;

    public ShowHintPower(Context context, BamFramLayout viewBg) {
        this.context = context;
        this.viewBg = viewBg;
    }

    /**
     * The listener is only captured by the callback and must be non-null, because the click calls
     * it without a check. It receives viewBg as the clicked view, after viewBg.rel_lodingVISIBLE()
     * has already run.
     */
    public void showMaskHint1(View.OnClickListener onNoStickyClickListener) {
        View view = View.inflate(context, R.layout.main_mask_hint_power, null);
        HintView.Builder.newInstance(context)
                .setTargetView(viewBg)
                .setCustomGuideView(view)
                .setOffset(-Utility.dp2px(context, 23), 0)
                .setDirction(HintView.Direction.BOTTOM)
                .setShape(HintView.MyShape.CIRCULAR)
                .setOutsideShape(HintView.MyShape.CIRCULAR)
                .setRadius(Utility.dp2px(context, 13))
                .setOnclickListener(new HintView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        viewBg.rel_lodingVISIBLE();
                        onNoStickyClickListener.onClick(viewBg);
                    }
                })
                .build()
                .show();
    }


}
