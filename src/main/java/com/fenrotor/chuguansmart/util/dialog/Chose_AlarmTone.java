/*
 * Offers three rows in a bottom dialog built from dialog_chose_alarmtone, each with a check image,
 * plus a close text. initDialog binds these views, so Setdata and onClick depend on it having run.
 * A tap marks its row through Setdata, then reports the 0-based position to the
 * OnItemClickListener, if one is set.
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

public class Chose_AlarmTone extends BaseDialog implements View.OnClickListener {

    private TextView fDetails_delete;

    private LinearLayout ll_father1;
    private LinearLayout ll_father2;
    private LinearLayout ll_father3;

    private ImageView iv_chose1;
    private ImageView iv_chose2;
    private ImageView iv_chose3;

    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_AlarmTone(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_chose_alarmtone, null);

        fDetails_delete = (TextView) view.findViewById(R.id.fDetails_delete);
        ll_father1 = (LinearLayout) view.findViewById(R.id.ll_father1);
        ll_father2 = (LinearLayout) view.findViewById(R.id.ll_father2);
        ll_father3 = (LinearLayout) view.findViewById(R.id.ll_father3);

        iv_chose1 = (ImageView) view.findViewById(R.id.iv_chose1);
        iv_chose2 = (ImageView) view.findViewById(R.id.iv_chose2);
        iv_chose3 = (ImageView) view.findViewById(R.id.iv_chose3);
        // The close text dismisses directly and does not go through onClick, so no position is
        // reported.
        fDetails_delete.setOnClickListener(v -> dismissDialog());
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }


    @Override
    public void onClick(View view) {
        // -1 means the id matched no row; Setdata(-1) then clears all three marks and the callback
        // is skipped.
        int data = -1;
        switch (view.getId()) {
            case R.id.ll_father1:
                data = 0;
                break;
            case R.id.ll_father2:
                data = 1;
                break;
            case R.id.ll_father3:
                data = 2;
                break;
            default:
                break;
        }
        // The marks and the callback share one 0-based scale. A position received from the
        // listener can therefore be passed back to Setdata unchanged.
        Setdata(data);
        if (data != -1) {
            if (onItemClickListener != null) {
                // Only the view and the position are meaningful; the item argument is null.
                onItemClickListener.onItemClick(view, null, data);
            }
        }
    }

    public void Setdata(int data) {
        // Example: Setdata(1) checks only the second row, and any value outside 0 to 2 clears all
        // three marks.
        iv_chose1.setImageResource(data == 0 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(data == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(data == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);

    }

}
