/*
 * Shows a centred dialog built from dialog_voice_padc_diy. initDialog wires button1 to open the
 * FacedBacke screen and then dismiss, and passes the view to initMatchDialog with Gravity.CENTER.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.facedbacke.FacedBacke;

public class DialogVoicPadcDiy extends BaseDialog {

    public DialogVoicPadcDiy(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View root = View.inflate(context, R.layout.dialog_voice_padc_diy, null);
        // The activity is started first, then this dialog closes.
        root.findViewById(R.id.button1).setOnClickListener(v -> {
            ActivityControlUtils.startActivity(FacedBacke.class);
            dismissDialog();
        });
        return initMatchDialog(root, context, Gravity.CENTER);
    }
}
