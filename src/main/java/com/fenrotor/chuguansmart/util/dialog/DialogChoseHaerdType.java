/*
 * Bottom sheet with two type labels and a tappable background. The background only closes the
 * sheet. Tapping a label also builds a new Home from that label's current text and passes it to
 * the listener with position 0 for the lamp or 1 for the switch. The listener is optional and can
 * be replaced at any time through its setter.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.databinding.DialogHaredTypeBinding;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

/**
 * 选择设备类型：灯（State "0"）或开关（State "1"），点选后关闭并把所选项交给监听
 */
public class DialogChoseHaerdType extends BaseDialog {

    private OnItemClickListener onItemClickListener;

    public DialogChoseHaerdType(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        DialogHaredTypeBinding binding = DialogHaredTypeBinding.inflate(LayoutInflater.from(context));
        binding.llFather.setOnClickListener(v -> dismissDialog());
        binding.tvLamp.setOnClickListener(v -> chose(v, "0", binding.tvLamp.getText().toString(), 0));
        binding.tvSwitch.setOnClickListener(v -> chose(v, "1", binding.tvSwitch.getText().toString(), 1));
        return initMatchDialog(binding.getRoot(), context, Gravity.BOTTOM);
    }

    private void chose(android.view.View view, String state, String name, int position) {
        // Dismisses before reporting, so the sheet closes even when no listener is set; with no
        // listener, the choice is simply dropped.
        dismissDialog();
        if (onItemClickListener != null) {
            Home home = new Home();
            home.State = state;
            home.HomeName = name;
            onItemClickListener.onItemClick(view, home, position);
        }
    }

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
