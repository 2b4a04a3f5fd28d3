/*
 * The dialog inflates the fan-speed layout and finds its three row containers and check-mark
 * images by id. Each row tap goes through onClick, which maps the row to a level, updates the
 * marks through Setdata, tells the optional listener, and then closes the dialog. Setdata is
 * public so that a caller can mark the current level before showing the dialog.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

/**
 * Bottom sheet of the three curtain speeds on the fan-speed layout, whose rows read high, middle and
 * low from the top. A tap marks the row and reports its speed level, 3 (high) to 1 (low), the levels
 * the curtain reports as speedLevel.
 */
public class DialogCurtainSpeed extends BaseDialog implements View.OnClickListener {

    /**
     * Check marks for the high, middle and low rows, in that order; set in initDialog and read by
     * Setdata.
     */
    private ImageView iv_chose1;
    private ImageView iv_chose2;
    private ImageView iv_chose3;

    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DialogCurtainSpeed(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = View.inflate(context, R.layout.dialog_fan_fengsu, null);
        TextView fDetails_delete = (TextView) mContainer.findViewById(R.id.fDetails_delete);
        LinearLayout ll_father1 = (LinearLayout) mContainer.findViewById(R.id.ll_father1);
        LinearLayout ll_father2 = (LinearLayout) mContainer.findViewById(R.id.ll_father2);
        LinearLayout ll_father3 = (LinearLayout) mContainer.findViewById(R.id.ll_father3);
        iv_chose1 = (ImageView) mContainer.findViewById(R.id.iv_chose1);
        iv_chose2 = (ImageView) mContainer.findViewById(R.id.iv_chose2);
        iv_chose3 = (ImageView) mContainer.findViewById(R.id.iv_chose3);
        fDetails_delete.setOnClickListener(view -> dismissDialog());
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        return initMatchDialog(mContainer, context, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        int level;
        // The top row is level 3, so levels count downward; any other view id returns without
        // reporting or closing.
        switch (v.getId()) {
            case R.id.ll_father1:
                level = 3;
                break;
            case R.id.ll_father2:
                level = 2;
                break;
            case R.id.ll_father3:
                level = 1;
                break;
            default:
                return;
        }
        Setdata(level);
        if (onItemClickListener != null) {
            // The level travels as the position argument, and no item object is sent.
            onItemClickListener.onItemClick(v, null, level);
        }
        // Closes only after the listener has run, and by then the marks already show the new
        // level.
        dismissDialog();
    }

    /**
     * Marks the row of the given speed level; any other level clears the marks.
     */
    public void Setdata(int level) {
        // Level 2 marks only the middle row, and level 0 leaves all three unmarked. This needs
        // initDialog to have found the images first.
        iv_chose1.setImageResource(level == 3 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(level == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(level == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
    }
}
