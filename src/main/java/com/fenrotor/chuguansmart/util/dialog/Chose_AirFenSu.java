/*
 * Offers four rows in a bottom dialog built from dialog_airfan_fengsu, and each row shows whether
 * it is chosen with a check image. initDialog binds the rows, the marks and a close text. Setdata
 * shows a value supplied by the caller. onClick marks the tapped row and reports its 0-based
 * position to the OnItemClickListener, if one is set.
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

public class Chose_AirFenSu extends BaseDialog implements View.OnClickListener {

    private TextView fDetails_delete;

    private LinearLayout ll_father1;
    private LinearLayout ll_father2;
    private LinearLayout ll_father3;
    private LinearLayout ll_father4;

    private ImageView iv_chose1;
    private ImageView iv_chose2;
    private ImageView iv_chose3;
    private ImageView iv_chose4;

    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_AirFenSu(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_airfan_fengsu, null);

        fDetails_delete = (TextView) view.findViewById(R.id.fDetails_delete);
        ll_father1 = (LinearLayout) view.findViewById(R.id.ll_father1);
        ll_father2 = (LinearLayout) view.findViewById(R.id.ll_father2);
        ll_father3 = (LinearLayout) view.findViewById(R.id.ll_father3);
        ll_father4 = (LinearLayout) view.findViewById(R.id.ll_father4);

        iv_chose1 = (ImageView) view.findViewById(R.id.iv_chose1);
        iv_chose2 = (ImageView) view.findViewById(R.id.iv_chose2);
        iv_chose3 = (ImageView) view.findViewById(R.id.iv_chose3);
        iv_chose4 = (ImageView) view.findViewById(R.id.iv_chose4);
        // The close text dismisses directly and does not pass through onClick, so the listener
        // never hears of it.
        fDetails_delete.setOnClickListener(v -> dismissDialog());
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        ll_father4.setOnClickListener(this);
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    // Speed values run in reverse order of the rows: 4 marks the first row, 1 the last
    public void Setdata(int data) {
        // Example: Setdata(3) checks only the second row, and 0, 5 or any other value outside 1 to
        // 4 clears all four marks.
        iv_chose1.setImageResource(data == 4 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(data == 3 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(data == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(data == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
    }


    @Override
    public void onClick(View view) {
        // -1 stands for a view id that matched no row; it clears every mark and skips the
        // callback.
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
            case R.id.ll_father4:
                data = 3;
                break;
            default:
                break;
        }

        // Marks change before the callback, so the listener sees the tapped row already checked. A
        // reported position cannot go straight back to Setdata: tapping row two reports 1, which
        // Setdata would show on the last row.
        iv_chose1.setImageResource(data == 0 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(data == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(data == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(data == 3 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        if (data != -1) {
            if (onItemClickListener != null) {
                // The second argument is always null here; only the view and the position carry
                // information.
                onItemClickListener.onItemClick(view, null, data);
            }
        }
    }


}
