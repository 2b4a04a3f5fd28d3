/*
 * A bottom dialog offers three choice rows plus a separate room row. initDialog inflates the
 * layout and sends the three row clicks to onClick. onClick reports the zero-based position to the
 * listener and then dismisses the dialog; the close text only dismisses. goneRoom hides the room
 * row.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

/**
 * 设备排序方式弹窗
 */
public class DevicePaiXuModelDialog extends BaseDialog implements View.OnClickListener {
    private TextView fDetails_delete;
    private LinearLayout ll_father1;
    private LinearLayout ll_father2;
    private LinearLayout ll_father3;
    /**
     * Held so goneRoom can hide it; no click handler is registered on it.
     */
    private LinearLayout ll_room;

    private OnItemClickListener onItemClickListener;

    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public DevicePaiXuModelDialog(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = View.inflate(context, R.layout.dialog_device_paixu_model, null);
        fDetails_delete = mContainer.findViewById(R.id.fDetails_delete);
        ll_father1 = mContainer.findViewById(R.id.ll_father1);
        ll_father2 = mContainer.findViewById(R.id.ll_father2);
        ll_father3 = mContainer.findViewById(R.id.ll_father3);
        ll_room = mContainer.findViewById(R.id.ll_room);
        fDetails_delete.setOnClickListener(view -> {
            dismissDialog();
        });
        ll_father1.setOnClickListener(this);
        ll_father2.setOnClickListener(this);
        ll_father3.setOnClickListener(this);
        return initMatchDialog(mContainer, context, Gravity.BOTTOM);
    }

    @Override
    public void onClick(View v) {
        // -1 marks a view that matched no row and leads to neither a callback nor a dismiss.
        int index = -1;
        switch (v.getId()) {
            case R.id.ll_father1:
                index = 0;
                break;
            case R.id.ll_father2:
                index = 1;
                break;
            case R.id.ll_father3:
                index = 2;
                break;
            default:
                break;
        }
        // The dismiss sits inside the listener check. Without a listener, a row tap neither
        // reports nor closes the dialog, and only the close text closes it.
        if (index != -1) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, null, index);
                dismissDialog();
            }
        }
    }


    /**
     * Uses ll_room, which is assigned in initDialog, so this must run after it.
     */
    public void goneRoom() {
        ll_room.setVisibility(View.GONE);
    }
}
