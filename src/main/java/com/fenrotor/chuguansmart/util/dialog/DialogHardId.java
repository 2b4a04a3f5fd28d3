/*
 * Full-screen list dialog that shows each stored device's nickname with its ID underneath, one
 * device per row. The list is loaded from the local database when the dialog is built, and tapping
 * the background closes the dialog.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.databinding.DialogHardidBinding;

import java.util.List;

/**
 * 设备ID列表（关于页连点logo打开）：每行为设备名称和设备ID，点背景关闭
 */
public class DialogHardId extends BaseDialog {

    public DialogHardId(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        DialogHardidBinding binding = DialogHardidBinding.inflate(LayoutInflater.from(context));
        // Loaded once here; the adapter reads this same list for both its count and its rows.
        List<MHardware> hardwares = DataBaseUtils.getInstance().loadAllModel();
        binding.rcHave.setLayoutManager(new LinearLayoutManager(context));
        binding.rcHave.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // Converts 10 dp to pixels, for example 30 px on a screen of density 3.
                int padding = (int) (10 * parent.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                // Selectable text lets the user select and copy an ID.
                textView.setTextIsSelectable(true);
                // ViewHolder is abstract, hence the empty anonymous subclass around the TextView.
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                MHardware hardware = hardwares.get(position);
                ((TextView) holder.itemView).setText(hardware.getHardwareNickname() + "\n" + hardware.getHardwareId());
            }

            @Override
            public int getItemCount() {
                // A null list shows as empty, and onBindViewHolder is then never called.
                return hardwares == null ? 0 : hardwares.size();
            }
        });
        binding.llFather.setOnClickListener(v -> dismissDialog());
        return initallMatchDialog(binding.getRoot(), context, Gravity.CENTER);
    }
}
