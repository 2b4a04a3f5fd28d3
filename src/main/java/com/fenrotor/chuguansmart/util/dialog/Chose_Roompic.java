/*
 * A bottom dialog offers four actions. A default entry opens a list screen for the stored room
 * name, two entries each dismiss and report position 0 to the listener, and a cancel entry only
 * dismisses. setRoomName must be called before the default entry is tapped; otherwise that tap
 * does nothing.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.home.RoomPicList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;

public class Chose_Roompic extends BaseDialog {
    private OnItemClickListener onItemClickListener;
    private TextView tv_moren;
    private String roomname;
    public void setonItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public Chose_Roompic(Activity context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View mContainer = View.inflate(context, R.layout.dialog_choseroompic, null);
        tv_moren = mContainer.findViewById(R.id.tv_moren);
        tv_moren.setOnClickListener(view -> {
            // A null or empty name keeps the dialog open and starts nothing; any other name is
            // passed to the list screen under the "roomname" extra.
            if (AtyUtils.isStringNotEmpty(roomname)) {
                dismissDialog();
                Intent intent = new Intent(context, RoomPicList.class);
                intent.putExtra("roomname", roomname);
                ActivityControlUtils.startActivity(intent);
            }
        });
        mContainer.findViewById(R.id.tv_xiangce).setOnClickListener(view -> {
            dismissDialog();
            // This entry and the next pass identical arguments, so the listener cannot tell them
            // apart from the call alone. The listener is called directly here, so it must be set
            // before either entry is tapped.
            onItemClickListener.onItemClick(null, null, 0);
        });
        mContainer.findViewById(R.id.tv_paizao).setOnClickListener(view -> {
            dismissDialog();
            onItemClickListener.onItemClick(null, null, 0);
        });
        mContainer.findViewById(R.id.cansel).setOnClickListener(view -> {
            dismissDialog();
        });
        return initMatchDialog(mContainer, context, Gravity.BOTTOM);
    }

    public void setRoomName(String roomname) {
        this.roomname = roomname;
    }

    public void show() {}
}
