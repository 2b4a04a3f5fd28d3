/*
 * Bottom-anchored confirm dialog. Cancel only dismisses. Commit reports the tap through the
 * OnItemClicke set by setOnItemClicke, if there is one, then dismisses.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;

public class openBlueDialog extends BaseDialog {

    private OnItemClicke onItemClicke;

    public openBlueDialog(Context context) {
        super(context);
    }

    /**
     * Can be set any time before commit is tapped, because the click handler reads the field only
     * when it fires.
     */
    public void setOnItemClicke(OnItemClicke onItemClicke) {
        this.onItemClicke = onItemClicke;
    }

    @Override
    public Dialog initDialog(Context context) {
        final View view = View.inflate(context, R.layout.dialog_openblue, null);
        view.findViewById(R.id.btn_cancel).setOnClickListener(view1 -> {
            dismissDialog();
        });
        view.findViewById(R.id.btn_commit).setOnClickListener(v -> {
            if (onItemClicke != null) {
                // Position 0 and null data are fixed, so callers get only the clicked view.
                onItemClicke.Onview(v,0,null);
            }
            dismissDialog();
        });
        return initMatchDialogOutside(view, context, Gravity.BOTTOM, true);
    }
}
