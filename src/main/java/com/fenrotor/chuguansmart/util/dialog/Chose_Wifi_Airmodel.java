/*
 * A bottom dialog offers four rows, each with a label taken from string resources and a tick
 * image. Rows carry the codes 1, 2, 4 and 8. onClick ticks the tapped row, stores its label and
 * reports the label and code to the listener. Setdata and SetdataG2 tick a row from a code
 * supplied by the caller, each using its own code-to-row mapping. Both use image fields assigned
 * in initDialog, so they must run after it.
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
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

public class Chose_Wifi_Airmodel extends BaseDialog implements View.OnClickListener {
    /**
     * Holds the label of the last tapped row. It starts empty and keeps its previous value when a
     * click matches no row.
     */
    private String state = "";
    private TextView fDetails_delete;
    private LinearLayout ll_father1;
    private LinearLayout ll_father2;
    private LinearLayout ll_father3;
    private LinearLayout ll_father4;
    private ImageView iv_chose1;
    private ImageView iv_chose2;
    private ImageView iv_chose3;
    private ImageView iv_chose4;
    private ImageView iv_chose5;
    private TextView text_content1;
    private TextView text_content2;
    private TextView text_content3;
    private TextView text_content4;
     private OnItemClickListener onItemClickListener;

    public Chose_Wifi_Airmodel(Context context) {
        super(context);
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = View.inflate(context, R.layout.dialog_airfan_fengsu, null);
        fDetails_delete = (TextView) mContainer.findViewById(R.id.fDetails_delete);
        ll_father1 = (LinearLayout) mContainer.findViewById(R.id.ll_father1);
        ll_father2 = (LinearLayout) mContainer.findViewById(R.id.ll_father2);
        ll_father3 = (LinearLayout) mContainer.findViewById(R.id.ll_father3);
        ll_father4 = (LinearLayout) mContainer.findViewById(R.id.ll_father4);
        text_content1 = (TextView) mContainer.findViewById(R.id.text_content1);
        text_content2 = (TextView) mContainer.findViewById(R.id.text_content2);
        text_content3 = (TextView) mContainer.findViewById(R.id.text_content3);
        text_content4 = (TextView) mContainer.findViewById(R.id.text_content4);
        // The labels are set in code, so the text passed to the listener is whatever these string
        // resources hold in the current locale.
        text_content1.setText(context.getString(R.string.txt_refrigeration));
        text_content2.setText(context.getString(R.string.txt_dry));
        text_content3.setText(context.getString(R.string.txt_hair));
        text_content4.setText(context.getString(R.string.txt_heating));
        iv_chose1 = (ImageView) mContainer.findViewById(R.id.iv_chose1);
        iv_chose2 = (ImageView) mContainer.findViewById(R.id.iv_chose2);
        iv_chose3 = (ImageView) mContainer.findViewById(R.id.iv_chose3);
        iv_chose4 = (ImageView) mContainer.findViewById(R.id.iv_chose4);
        iv_chose5 = (ImageView) mContainer.findViewById(R.id.iv_chose5);
        fDetails_delete.setOnClickListener(view -> {
            dismissDialog();
        });
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        ll_father4.setOnClickListener(this);
        return initMatchDialog(mContainer, context, Gravity.BOTTOM);
    }

    /**
     * Maps a code to a row in the same order onClick uses: 1 ticks row one, 2 row two, 4 row three
     * and 8 row four. Any other value, such as 0 or 3, leaves all four unticked.
     */
    public void Setdata(int data) {
        iv_chose1.setImageResource(data == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(data == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(data == 4 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(data == 8 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
    }
    /**
     * Uses a second mapping: 2 ticks row one, 8 row two, 4 row three and 1 row four. So a code of
     * 1 ticks the last row here but the first row in Setdata.
     */
    public void SetdataG2(int data) {
        iv_chose1.setImageResource(data == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(data == 8 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(data == 4 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(data == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
    }
    @Override
    public void onClick(View v) {
        // -1 marks a view that matched no row; it unticks every row and suppresses the callback.
        int index = -1;
        switch (v.getId()) {
            case R.id.ll_father1:
                state = AtyUtils.getText(text_content1);
                // The codes are powers of two, 1, 2, 4 and 8, in row order, which matches
                // Setdata's mapping rather than SetdataG2's.
                index = 1;
                break;
            case R.id.ll_father2:
                state = AtyUtils.getText(text_content2);
                index = 2;
                break;
            case R.id.ll_father3:
                state = AtyUtils.getText(text_content3);
                index = 4;
                break;
            case R.id.ll_father4:
                state = AtyUtils.getText(text_content4);
                index = 8;
                break;
            default:
                break;
        }
        iv_chose1.setImageResource(index == 1 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose2.setImageResource(index == 2 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose3.setImageResource(index == 4 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        iv_chose4.setImageResource(index == 8 ? R.mipmap.pic_chose : R.mipmap.pic_blake_nochose);
        // The dialog stays open after a choice, so the caller decides when to dismiss it.
        if (index != -1) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, state, index);
            }

        }

    }
}
