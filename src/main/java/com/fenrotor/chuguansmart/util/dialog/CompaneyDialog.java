/*
 * A centered dialog has a single button that dismisses it. It is built through the base class
 * helper that takes an outside-touch flag, here passed as true.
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

public class CompaneyDialog extends BaseDialog {

    private HintDialogListener listener;

    public CompaneyDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {

        View mContainer = View.inflate(context, R.layout.layout_companeydialog, null);
        // The button only closes the dialog and does not call the stored listener.
        TextView ikonew = mContainer.findViewById(R.id.bt_ikonew);
        ikonew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        return initMatchDialogOutside(mContainer, context, Gravity.CENTER, true);
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

}
