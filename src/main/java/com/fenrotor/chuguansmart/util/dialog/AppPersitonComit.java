/*
 * Builds a centered confirmation dialog whose single button reports a fixed click to a registered
 * HintDialogListener instead of closing itself.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;

public class AppPersitonComit extends BaseDialog {


    private HintDialogListener listener;

    public AppPersitonComit(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        final View view =View.inflate(context, R.layout.layout_apppersitoncomit,null);
        // Here the view is assigned to a Button, so bt_ikonew in this layout must be a Button.
        Button  bt_ikonew =view.findViewById(R.id.bt_ikonew);
        bt_ikonew.setOnClickListener(v -> {
            // With no listener the click does nothing. With one, the listener gets the constant
            // arguments 0, 0 and "0", and the dialog stays open, so closing it is left to the
            // listener.
            if (listener!=null){
                listener.clickConfirmButtons(0,0,"0");
            }
        });

        return initMatchDialogOutside(view,context, Gravity.CENTER,false);
    }

    /**
     * The click handler reads the field at click time, so the listener may also be set after
     * initDialog has run.
     */
    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }
}
