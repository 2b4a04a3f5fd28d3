/*
 * Bottom wheel picker for a time value. initDialog builds the choices 0, 0.1, 0.5 and then 1
 * through 59, and preselects 0.1. Confirm passes the chosen value as text to the
 * HintDialogListener. setTimes moves the wheel to a stored value, and the listener setters install
 * the callback and show the dialog.
 */
package com.fenrotor.chuguansmart.util.dialog.secen;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class ChoseTime extends BaseDialog {
    private WheelView wheelViewLeft;
    private TextView tv_cansle,tv_comit;
    private HintDialogListener listener;
    private List<Float> data;

    public ChoseTime(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_show_secen_time, null);
        //初始化标签
        wheelViewLeft = (WheelView) view.findViewById(R.id.wheel_view_left);
        tv_cansle = (TextView) view.findViewById(R.id.tv_cansle);
        tv_comit = (TextView) view.findViewById(R.id.tv_comit);
        data = new ArrayList<>();
        data.add(0.0f);
        data.add(0.1f);
        data.add(0.5f);
        // The whole numbers 1 to 59 follow the three fractional entries, so index 3 holds 1.0 and
        // the list has 62 items.
        for (int i = 1; i < 60; i++) {
            data.add((float) i);
        }
        wheelViewLeft.setAdapter(new ArrayWheelAdapter<Float>(data));
        // Index 1 holds 0.1, the default selection.
        wheelViewLeft.setCurrentItem(1);
        tv_cansle.setOnClickListener(view1 -> dismissDialog());
        tv_comit.setOnClickListener(view12 -> {
            // With no listener set, confirm does nothing and the dialog stays open.
            if (listener != null ) {
                // Sends the float's string form, e.g. "0.5" or "12.0".
                listener.clickConfirmButtons(0,0, String.valueOf(data.get(wheelViewLeft.getCurrentItem())));
                dismissDialog();

            }
        });
        return initMatchDialog(view, context, Gravity.BOTTOM);
    }

    /*设置回调*/
    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    /*设置回调*/
    public void showHintDialog(HintDialogListener listener, String btnNameOk) {
        setHintDialogListener(listener);
        showDialog();
    }

    /*设置回调*/
    public void setHintDialogListener(HintDialogListener listener) {

        this.listener = listener;
        showDialog();
    }

    /**
     * Needs the data built by initDialog. An exact float match selects that index. A value not in
     * the list leaves the selection as it was.
     */
    public void setTimes(float evetns) {
        for (int i = 0; i < data.size(); i++) {
            if (evetns == data.get(i)) {
                wheelViewLeft.setCurrentItem(i);
            }
        }
    }
}
