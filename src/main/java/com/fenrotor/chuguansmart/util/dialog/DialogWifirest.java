/*
 * Shows a centered, non-cancellable-outside-style dialog from layout_wifireset whose tv_times text
 * is filled by setdata, which needs initDialog to have run first.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;

public class DialogWifirest extends BaseDialog {

    private TextView tv_times;

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.layout_wifireset, null);
        tv_times=view.findViewById(R.id.tv_times);
        return initMatchDialogOutside(view, context, Gravity.CENTER,false);
    }
    public void setdata(String times){
        tv_times.setText(times);
    }
    public DialogWifirest(Context context) {
        super(context);
    }
}
