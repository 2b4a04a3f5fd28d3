/*
 * A bottom dialog for picking a duration on a TimesLinearLayout. Confirm passes the chosen total
 * seconds, both raw and converted by AtyUtils.change, to a HintDialogListener and then closes the
 * dialog. The listener is called without a null check, so it must be set through showHintDialog or
 * setHintDialogListener before confirm is pressed.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;

import wight.TimesLinearLayout;

/**
 * 显示时间消息提醒
 */

public class ShowTimesYanshi extends BaseDialog {
    private HintDialogListener listener;
    private TextView dTSDefault_no, dTSDefault_ok, dTSDefault_title;
    private TimesLinearLayout timeLayout;

    public ShowTimesYanshi(Context context) {
        super(context);

    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_show_time_yanshi, null);
        dTSDefault_no = view.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = view.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = view.findViewById(R.id.dTSDefault_title);
        timeLayout = view.findViewById(R.id.timeLayout);
        // The picker's hour field is capped at 1.
        timeLayout.setMaxHour(1);
        dTSDefault_no.setOnClickListener(v -> {
            dismissDialog();
        });

        dTSDefault_ok.setOnClickListener(v -> {
            // The first argument is always 0. getTurnSecond is read twice, once as the raw value
            // and once converted.
            listener.clickConfirmButtons(0, timeLayout.getTurnSecond(), AtyUtils.change(timeLayout.getTurnSecond()));
            dismissDialog();
        });
        return initMatchDialog(view, context, Gravity.BOTTOM);

    }

    public void showHintDialog(HintDialogListener lis) {
        setHintDialogListener(lis);
        showDialog();
    }

    /**
     * Sets the title before showing. It relies on views from initDialog.
     */
    public void showHintDialog(HintDialogListener lis, String title) {
        setHintDialogListener(lis);
        dTSDefault_title.setText(title);
        showDialog();
    }

    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Passes the string straight to the picker to preset the shown time.
     */
    public void Settimes(String second){
        timeLayout.Settimes(second);
    }

}
