/*
 * Offers a bottom-anchored choice between two rows plus cancel, keeping the layout's own texts,
 * and forwards the choice as a string code to an optional OnItemClickListener. Every tap first
 * notifies the listener when present and then dismisses the dialog.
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

public class Dialogtask_for_security extends BaseDialog {
    private LinearLayout ll1, ll2;
    private OnItemClickListener onItemClickListener;

    public Dialogtask_for_security(Context context) {
        super(context);
    }

    /**
     * Read only inside the click handlers, so replacing it later affects every following tap.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_security, null);
        ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        ll2 = (LinearLayout) view.findViewById(R.id.ll2);

        // The first row reports "1"; the position is 0 for every button here.
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, "1", 0);
                }
                dismissDialog();
            }
        });
        // The second row reports "0", the reverse of Dialogtask_for_jiudian's order.
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, "0", 0);
                }
                dismissDialog();
            }
        });
        // Cancel reports "2", letting the listener tell it apart from both rows before the dialog
        // closes.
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
