/*
 * Text-only dialog laid out by initallMatchDialog with no button or click handler of its own;
 * showHintDialog sets the message and shows it.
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
public class PermissonDialog extends BaseDialog {

    /**
     * 提示类型
     */
    private TextView dONO_tView_hint;

    private HintDialogListener listener;
    Context context;

    public PermissonDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_text, null);
        dONO_tView_hint = (TextView) inflate.findViewById(R.id.dONO_tView_hint);
        // Gravity.TOP pins the panel to the top edge instead of the centre.
        return initallMatchDialog(inflate, context, Gravity.TOP);
    }

    /**
     * 展示弹出框
     */
    public void showHintDialog(String message) {
        // Without the cached hint view the message is dropped, yet the dialog is still shown.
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
