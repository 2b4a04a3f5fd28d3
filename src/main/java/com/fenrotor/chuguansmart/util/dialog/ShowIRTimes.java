/*
 * Shows a centred dialog whose single wheel lists twenty key-interval labels from "0.1s" to
 * "2.0s", with "0.3s" selected at first. The wheel's selection listener keeps index in step with
 * the wheel. The confirm button reads index and reports both a number and the matching label to
 * the listener before closing. showHintDialog is the call that sets that listener and the title
 * and then opens the dialog, so it is the way the dialog should be shown.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;

/**
 * 红外按键间隔：选 0.1s 到 2.0s，确定时把所选文字（如 "0.3s"）作为第三个参数交给监听
 */
public class ShowIRTimes extends BaseDialog {

    private TextView dTSDefault_title;

    // initDialog runs in BaseDialog's constructor, before field initialisers would: it sets these two
    private ArrayList<String> times;

    private int index;

    private HintDialogListener listener;

    public ShowIRTimes(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(final Context context) {
        View rootView = View.inflate(context, R.layout.dialog_show_wit_time, null);
        WheelView wheel_view_center = rootView.findViewById(R.id.wheel_view_center);
        // The layout is shared with a two-wheel dialog; only the centre wheel is used here, so the
        // left one is removed from layout.
        rootView.findViewById(R.id.wheel_view_left).setVisibility(View.GONE);
        dTSDefault_title = (TextView) rootView.findViewById(R.id.dTSDefault_title);
        times = new ArrayList<>();
        // Index 2 is the third label, "0.3s", which is the default until the user turns the wheel.
        index = 2;
        for (int i = 1; i <= 20; i++) {
            // Integer division gives the whole seconds and the remainder gives the tenths: i = 3
            // gives "0.3s", i = 10 gives "1.0s", i = 20 gives "2.0s".
            times.add(i / 10 + "." + i % 10 + "s");
        }
        wheel_view_center.setAdapter(new ArrayWheelAdapter<>(times));
        wheel_view_center.setCurrentItem(index);
        wheel_view_center.setOnItemSelectedListener(i -> index = i);
        rootView.findViewById(R.id.dTSDefault_no).setOnClickListener(v -> dismissDialog());
        rootView.findViewById(R.id.dTSDefault_ok).setOnClickListener(v -> {
            // Label number i sits at index i - 1, so (index + 1) * 100 matches the label: index 2
            // sends 300 with "0.3s", and index 19 sends 2000 with "2.0s".
            listener.clickConfirmButtons(0, (index + 1) * 100, times.get(index));
            dismissDialog();
        });
        return initMatchDialog(rootView, context, Gravity.CENTER);
    }

    public void showHintDialog(HintDialogListener listener, String tile) {
        this.listener = listener;
        dTSDefault_title.setText(tile);
        showDialog();
    }
}
