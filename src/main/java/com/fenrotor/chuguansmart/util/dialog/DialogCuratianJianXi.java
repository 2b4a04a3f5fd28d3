package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.databinding.DialogCuratainJianxiBinding;
import com.fenrotor.chuguansmart.util.Interface.OnItemClicke;

/**
 * Travel-range setup of a curtain: the layout shows how to set the closed position; setTitle turns
 * it into the open one. Confirm reports the tap and leaves the dialog open until the caller
 * dismisses it on the device's reply; cancel closes it.
 */
public class DialogCuratianJianXi extends BaseDialog {

    private DialogCuratainJianxiBinding binding;
    private OnItemClicke onItemClicke;

    public DialogCuratianJianXi(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        binding = DialogCuratainJianxiBinding.inflate(LayoutInflater.from(context));
        binding.tvCansel.setOnClickListener(v -> dismissDialog());
        binding.tvLiaojie.setOnClickListener(v -> {
            if (onItemClicke != null) {
                onItemClicke.Onview(v, 0, null);
            }
        });
        return initMatchDialog(binding.getRoot(), context, Gravity.CENTER);
    }

    public void setOnItemClicke(OnItemClicke onItemClicke) {
        this.onItemClicke = onItemClicke;
    }

    public void setTitle(String title, String subTitle, String content, int picId) {
        binding.tvTitle.setText(title);
        binding.tvSubTitle.setText(subTitle);
        binding.tv.setText(content);
        binding.ivGif.setImageResource(picId);
    }
}
