/*
 * Presents a bottom-anchored two-option sheet with a cancel button, reporting the chosen option to
 * an optional OnItemClickListener and then dismissing itself. Each handler calls the listener
 * first, if one is set, and dismisses afterwards, so the listener runs while the dialog is still
 * showing.
 */
package com.fenrotor.chuguansmart.util.dialog.task;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

public class Dialogtask_for_jiudian extends BaseDialog {
    private LinearLayout ll1, ll2;
    private OnItemClickListener onItemClickListener;

    public Dialogtask_for_jiudian(Context context) {
        super(context);
    }

    /**
     * Stored without a check; a null listener leaves the buttons only closing the dialog.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_jiudian, null);
        ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        ll2 = (LinearLayout) view.findViewById(R.id.ll2);

        // Unlike the other two sheets in this package, here the first row sends "0" and the second
        // row sends "1" with position 1, so callers can tell them apart by either argument.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, "0", 0);
                }
                dismissDialog();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, "1", 1);
                }
                dismissDialog();
            }
        });
        // Cancel reports "2" with position 0 before closing.
        view.findViewById(R.id.tv_cansle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, "2", 0);
                }
                dismissDialog();
            }
        });
        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }
}
