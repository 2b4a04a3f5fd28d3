/*
 * A bottom dialog offers three rows, each with a tick image. initDialog inflates the layout, keeps
 * the tick images and sends the three row clicks to onClick. onClick ticks the tapped row, unticks
 * the others and reports the row's zero-based position to the listener, leaving the dialog open.
 * The close text only dismisses the dialog.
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

public class Chose_FenSu extends BaseDialog implements View.OnClickListener {

    private TextView fDetails_delete;
    private LinearLayout ll_father1;
    private LinearLayout ll_father2;
    private LinearLayout ll_father3;
    private ImageView iv_chose1;
    private ImageView iv_chose2;
    private ImageView iv_chose3;

    private OnItemClickListener onItemClickListener;

    /**
     * The listener may be set before or after initDialog, since onClick reads it at click time and
     * skips the callback when it is null.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_FenSu(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = View.inflate(context, R.layout.dialog_fan_fengsu, null);
        fDetails_delete = (TextView) mContainer.findViewById(R.id.fDetails_delete);
        ll_father1 = (LinearLayout) mContainer.findViewById(R.id.ll_father1);
        ll_father2 = (LinearLayout) mContainer.findViewById(R.id.ll_father2);
        ll_father3 = (LinearLayout) mContainer.findViewById(R.id.ll_father3);
        iv_chose1 = (ImageView) mContainer.findViewById(R.id.iv_chose1);
        iv_chose2 = (ImageView) mContainer.findViewById(R.id.iv_chose2);
        iv_chose3 = (ImageView) mContainer.findViewById(R.id.iv_chose3);
        fDetails_delete.setOnClickListener(view -> {
            dismissDialog();
        });
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        // Bottom gravity anchors the dialog to the lower edge of the screen; its sizing comes from
        // the base class helper.
        return initMatchDialog(mContainer, context, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // -1 means the view matched no row; with it every image falls back to the unchosen picture
        // and no callback fires.
        int index = -1;
        switch (v.getId()) {
            case R.id.ll_father1:
                index = 0;
                break;
            case R.id.ll_father2:
                index = 1;
                break;
            case R.id.ll_father3:
                index = 2;
                break;
            default:
                break;
        }
        // At most one image shows the chosen picture after a click. For example, tapping the
        // second row gives index 1, so only iv_chose2 is ticked.
        iv_chose1.setImageResource(index == 0 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(index == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(index == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        if (index != -1) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, null, index);
            }
        }
    }
}
