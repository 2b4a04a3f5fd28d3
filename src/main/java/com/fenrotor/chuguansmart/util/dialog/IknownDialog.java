/*
 * Centered message dialog with a single acknowledge button; tapping that button only dismisses the
 * dialog, and showHintDialog fills in the text and then shows it.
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

/**
 * 自定义弹出框
 */
public class IknownDialog extends BaseDialog {

    /**
     * 提示类型
     */
    private TextView dONO_tView_hint;
    private TextView dONO_tView_ok;

    private HintDialogListener listener;
    Context context;

    public IknownDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Inflates dialog_i_kown, caches the hint and button views and labels the button from
     * R.string.tkonw, so the label comes from string resources rather than the layout.
     */
    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_i_kown, null);
        dONO_tView_hint = (TextView) inflate.findViewById(R.id.dONO_tView_hint);
        dONO_tView_ok = (TextView) inflate.findViewById(R.id.dONO_tView_ok);
        dONO_tView_ok.setText(context.getString(R.string.tkonw));
        dONO_tView_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        return initallMatchDialog(inflate, context, Gravity.CENTER);
    }

    /**
     * 展示弹出框
     */
    public void showHintDialog(String message) {
        // If initDialog has not cached the hint view yet, the text is skipped but the dialog is
        // still shown.
        if (dONO_tView_hint != null) {
            dONO_tView_hint.setText(message);
        }
        setHintDialogListener(listener);
        showDialog();
    }


    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }
}
