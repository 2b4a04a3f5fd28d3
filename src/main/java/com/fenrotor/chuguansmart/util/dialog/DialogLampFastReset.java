/*
 * Full-screen, centered dialog that only displays the lamp fast-reset instructions; its single
 * button closes it, and the dialog reports nothing back to its caller.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.databinding.DialogLampfastresetBinding;

/**
 * 灯快速复位的说明，点“我知道了”关闭
 */
public class DialogLampFastReset extends BaseDialog {

    public DialogLampFastReset(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        DialogLampfastresetBinding binding = DialogLampfastresetBinding.inflate(LayoutInflater.from(context));
        binding.btIkonew.setOnClickListener(v -> dismissDialog());
        return initallMatchDialog(binding.getRoot(), context, Gravity.CENTER);
    }
}
