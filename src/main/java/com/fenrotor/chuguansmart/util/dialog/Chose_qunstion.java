/*
 * A bottom dialog offers five text options. A tap passes the option's own text and a code to the
 * listener, then closes the dialog. The first two options report code 0 and the other three report
 * 3.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

public class Chose_qunstion extends BaseDialog implements View.OnClickListener {

    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_qunstion(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = View.inflate(context, R.layout.layout_chose_qunstion, null);
        mContainer.findViewById(R.id.tv1).setOnClickListener(this);
        mContainer.findViewById(R.id.tv2).setOnClickListener(this);
        mContainer.findViewById(R.id.tv3).setOnClickListener(this);
        mContainer.findViewById(R.id.tv4).setOnClickListener(this);
        mContainer.findViewById(R.id.tv5).setOnClickListener(this);
        return initMatchDialog(mContainer, context, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {

        // With no listener set, taps are ignored and the dialog does not dismiss itself.
        if (onItemClickListener != null) {

            switch (v.getId()) {
                case R.id.tv1:
                case R.id.tv2:
                    // The cast holds because only the five views registered in initDialog, all
                    // cast here as text views, reach this handler.
                    onItemClickListener.onItemClick(v, AtyUtils.getText((TextView) v), 0);
                    break;
                default:
                    onItemClickListener.onItemClick(v, AtyUtils.getText((TextView) v), 3);
                    break;
            }
            dismissDialog();
        }


    }
}
