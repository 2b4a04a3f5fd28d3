/*
 * Centered confirm dialog whose confirm button only calls the callback and leaves the dialog open,
 * so the callback's owner decides when to close it; the cancel button closes it.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.databinding.DialogClearpowerBinding;

/**
 * 清除历史数据的确认框：确定时交给 BtICallBack，取消时关闭
 */
public class DialogClearPower extends BaseDialog {

    private DialogClearpowerBinding binding;
    private BtICallBack btICallBack;

    public DialogClearPower(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        binding = DialogClearpowerBinding.inflate(LayoutInflater.from(context));
        binding.button1.setOnClickListener(v -> {
            // With no callback set, the confirm tap does nothing.
            if (btICallBack != null) {
                btICallBack.ok();
            }
        });
        binding.button2.setOnClickListener(v -> dismissDialog());
        return initMatchDialog(binding.getRoot(), context, Gravity.CENTER);
    }

    /**
     * 插座：清除电量统计
     */
    public void setSocketMessage() {
        // Uses the binding created in initDialog, so it must be called after the dialog has been
        // built; before that, binding is null.
        binding.alertTitle.setText(context.getString(R.string.dialog_title_normal));
        binding.message.setText(context.getString(R.string.clearpower));
    }

    public void setBtICallBack(BtICallBack btICallBack) {
        this.btICallBack = btICallBack;
    }

    public interface BtICallBack {
        void ok();
    }
}
