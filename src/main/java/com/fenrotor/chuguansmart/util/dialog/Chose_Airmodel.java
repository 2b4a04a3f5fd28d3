/*
 * Offers five mode rows in a bottom dialog built from the same dialog_airfan_fengsu layout. It
 * forces the fifth row visible and relabels all five rows from string resources. initDialog binds
 * the rows, labels, check images and close text. Setdata shows a value supplied by the caller.
 * onClick checks the tapped row and sends its 0-based position to the OnItemClickListener, if one
 * is set.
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

public class Chose_Airmodel extends BaseDialog implements View.OnClickListener {

    private TextView fDetails_delete;
    private LinearLayout ll_father1;
    private ImageView iv_chose1;
    private TextView text_content1;

    private LinearLayout ll_father2;
    private ImageView iv_chose2;
    private TextView text_content2;

    private LinearLayout ll_father3;
    private ImageView iv_chose3;
    private TextView text_content3;

    private LinearLayout ll_father4;
    private ImageView iv_chose4;
    private TextView text_content4;

    private LinearLayout ll_father5;
    private ImageView iv_chose5;
    private TextView text_content5;
    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_Airmodel(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        // The four-row speed dialog also uses this layout, so this dialog adds the fifth row and
        // replaces the labels itself.
        View view = View.inflate(context, R.layout.dialog_airfan_fengsu, null);

        fDetails_delete = (TextView) view.findViewById(R.id.fDetails_delete);
        ll_father1 = (LinearLayout) view.findViewById(R.id.ll_father1);
        ll_father2 = (LinearLayout) view.findViewById(R.id.ll_father2);
        ll_father3 = (LinearLayout) view.findViewById(R.id.ll_father3);
        ll_father4 = (LinearLayout) view.findViewById(R.id.ll_father4);

        ll_father5 = (LinearLayout) view.findViewById(R.id.ll_father5);
        // Setting VISIBLE here makes the fifth row show in this dialog, whatever visibility the
        // layout gives it.
        ll_father5.setVisibility(View.VISIBLE);

        text_content1 = (TextView) view.findViewById(R.id.text_content1);
        text_content2 = (TextView) view.findViewById(R.id.text_content2);
        text_content3 = (TextView) view.findViewById(R.id.text_content3);
        text_content4 = (TextView) view.findViewById(R.id.text_content4);
        text_content5 = (TextView) view.findViewById(R.id.text_content5);

        // Labels fill rows one to five in this order; the positions onClick reports follow the
        // same row order.
        text_content1.setText(context.getString(R.string.txt_automatic));
        text_content2.setText(context.getString(R.string.txt_hair));
        text_content3.setText(context.getString(R.string.txt_dry));
        text_content4.setText(context.getString(R.string.txt_refrigeration));
        text_content5.setText(context.getString(R.string.txt_heating));

        iv_chose1 = (ImageView) view.findViewById(R.id.iv_chose1);
        iv_chose2 = (ImageView) view.findViewById(R.id.iv_chose2);
        iv_chose3 = (ImageView) view.findViewById(R.id.iv_chose3);
        iv_chose4 = (ImageView) view.findViewById(R.id.iv_chose4);
        iv_chose5 = (ImageView) view.findViewById(R.id.iv_chose5);

        // Closing bypasses onClick, so no position is reported when the dialog is dismissed this
        // way.
        fDetails_delete.setOnClickListener(v -> dismissDialog());
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        ll_father4.setOnClickListener(this);
        ll_father5.setOnClickListener(this);
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    public void Setdata(int data) {
        // Values map to rows out of numeric order: 1 marks row one, 4 row two, 3 row three, 2 row
        // four and 5 row five. Example: Setdata(2) checks only the fourth row, and 0 or any value
        // outside 1 to 5 clears all marks.
        iv_chose1.setImageResource(data == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(data == 4 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(data == 3 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(data == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose5.setImageResource(data == 5 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);

    }


    @Override
    public void onClick(View view) {
        // -1 means the id matched no row; the marks are then all cleared and the listener is not
        // called.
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
            case R.id.ll_father5:
                data = 4;
                break;
            default:
                break;
        }
        // Taps use a plain 0-based row index, unlike Setdata's values. Tapping row four reports 3,
        // while Setdata(3) would mark row three, so callers convert before feeding a position
        // back.
        iv_chose1.setImageResource(data == 0 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(data == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(data == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(data == 3 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose5.setImageResource(data == 4 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        if (data != -1) {
            if (onItemClickListener != null) {
                // The item argument is passed as null; the listener works from the view and the
                // position only.
                onItemClickListener.onItemClick(view, null, data);
            }
        }
    }


}
