/*
 * Builds a centered notice dialog from the dialog_lock_konw layout, whose single button only
 * closes it.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;

public class AddLockKonwDialog extends BaseDialog {


    private HintDialogListener listener;

    public AddLockKonwDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        final View view =View.inflate(context,R.layout.dialog_lock_konw,null);
        // The view is assigned to a TextView, so bt_ikonew in this layout must be a TextView or a
        // subclass of it, or the assignment throws ClassCastException.
        TextView  bt_ikonew =view.findViewById(R.id.bt_ikonew);
        bt_ikonew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        // The dialog is centered, with true as the last argument to initMatchDialogOutside;
        // AppPersitonComit uses the same helper with false.
        return initMatchDialogOutside(view,context, Gravity.CENTER,true);
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }
}
