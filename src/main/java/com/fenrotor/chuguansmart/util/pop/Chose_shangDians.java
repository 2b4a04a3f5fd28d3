/*
 * Shows a three-option popup in which one option carries a visible mark. The caller shows the
 * current choice through setdata and learns a new choice through onClick. Both use the same code
 * mapping: tv_1 is 1, tv_2 is 0 and tv_3 is 2, matched to iv1, iv2 and iv3. The listener type is
 * shared with Chose_ux, so the choice arrives as an int.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;

public class Chose_shangDians extends BasePopWin implements View.OnClickListener {

    /**
     * When this is null, taps on the three options neither report a choice nor close the popup.
     */
    private Chose_ux.OnClickMoreListener onClickMoreListener;

    public void setOnClickMoreListener(Chose_ux.OnClickMoreListener onClickMoreListener) {
        this.onClickMoreListener = onClickMoreListener;
    }

    private PopupWindow pop;
    private ConstraintLayout content;
    /**
     * tv1 to tv3 are the tappable options. iv1 to iv3 are the marks that setdata shows or hides.
     */
    private TextView tv1, tv2, tv3;
    private ImageView iv1, iv2, iv3;

    public Chose_shangDians(Context context) {
        super(context);
    }

    /**
     * Hides all three marks first, so at most one is shown. The branch only runs when
     * AtyUtils.isStringNotEmpty(data) returns true. Codes map back the same way as onClick: "0" marks
     * iv2, "1" marks iv1, "2" marks iv3. Any other value leaves all three hidden. Requires initPop
     * to have run.
     */
    public void setdata(String data) {
        if (AtyUtils.isStringNotEmpty(data)) {
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.GONE);
            iv3.setVisibility(View.GONE);
            switch (data) {
                case "0":
                    iv2.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    iv1.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    iv3.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public PopupWindow initPop(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_chose_shangdians, null);
        content = view.findViewById(R.id.content);
        tv1 = (TextView) view.findViewById(R.id.tv_1);
        tv2 = (TextView) view.findViewById(R.id.tv_2);
        tv3 = (TextView) view.findViewById(R.id.tv_3);
        iv1 = (ImageView) view.findViewById(R.id.iv1);
        iv2 = (ImageView) view.findViewById(R.id.iv2);
        iv3 = (ImageView) view.findViewById(R.id.iv3);
        // Tapping the outer content area closes the popup without reporting a choice.
        content.setOnClickListener(view1 -> pop.dismiss());
        // Each option routes to onClick below, which maps the tapped view id to a code.
        tv1.setOnClickListener(this::onClick);
        tv2.setOnClickListener(this::onClick);
        tv3.setOnClickListener(this::onClick);

        pop = initWarpPop(view);
        pop.setAnimationStyle(R.style.SimpleDialog);
        return pop;
    }

    @Override
    public void onClick(View view) {
        if (onClickMoreListener != null) {
            // The codes are not in layout order: the first text reports 1 and the second reports
            // 0, as in setdata.
            switch (view.getId()) {
                case R.id.tv_1:
                    onClickMoreListener.onClickMore(1);
                    break;
                case R.id.tv_2:
                    onClickMoreListener.onClickMore(0);
                    break;
                case R.id.tv_3:
                    onClickMoreListener.onClickMore(2);
                    break;
            }
            // Closes the popup after any tap while a listener is set, even if the id matched no
            // case.
            pop.dismiss();
        }
    }
}
