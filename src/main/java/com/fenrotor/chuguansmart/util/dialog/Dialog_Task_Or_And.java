/*
 * Bottom sheet that asks the user to choose between two ways of combining task conditions. Each
 * choice passes a fixed string to the listener, always with position 0, and then closes the sheet:
 * ll1 sends "1", ll2 sends "0" and cancel sends "2". Callers tell the outcome apart only by that
 * string.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

/**
 * 或   还是 与
 */
public class Dialog_Task_Or_And extends BaseDialog {

    private LinearLayout ll1, ll2;
    private OnItemClickListener onItemClickListener;

    public Dialog_Task_Or_And(Context context) {
        super(context);
    }


    /**
     * If no listener is set, every choice still closes the sheet but reports nothing.
     */
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_dialog_task_or_and, null);
        ll1 = (LinearLayout) view.findViewById(R.id.ll1);
        ll2 = (LinearLayout) view.findViewById(R.id.ll2);
        ll1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, "1", 0);
                }
                dismissDialog();
            }
        });
        ll2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, "0", 0);
                }
                dismissDialog();
            }
        });
        view.findViewById(R.id.tv_cansle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Cancel is also reported, as "2", so the caller can tell a cancel apart from
                    // both real choices.
                    onItemClickListener.onItemClick(view, "2", 0);
                }
                dismissDialog();
            }
        });
        return initallMatchDialog(view, context, Gravity.BOTTOM);
    }


}
