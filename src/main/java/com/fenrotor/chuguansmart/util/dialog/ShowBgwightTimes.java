/*
 * Centered time picker with an hour wheel and a minute wheel. Each wheel's selection listener
 * copies its index into hoer or mine, and the confirm button turns those into an hour:minute
 * string, hands the listener its millisecond value from AtyUtils.getMillisecond plus the string
 * itself, then dismisses; cancel only dismisses. A listener must be given through showHintDialog
 * or setHintDialogListener before confirm is tapped.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.contrarywind.view.WheelView;

/**
 * 自定义弹出框
 */
public class ShowBgwightTimes extends BaseDialog {

    /**
     * Minute wheel, 0 to 59.
     */
    private WheelView wheel_view_center;
    /**
     * 小时
     */
    private WheelView wheelViewLeft;
    private TextView dTSDefault_no;
    private TextView dTSDefault_ok;
    private TextView dTSDefault_title;

    /**
     * 分钟
     */
    private int mine = 0;
    /**
     * 秒
     */
    private int miao = 0;
    /**
     * 小时
     */
    private int hoer = 0;

    private HintDialogListener listener;

    public ShowBgwightTimes(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View inflate = View.inflate(context, R.layout.dialog_show_wit_time, null);
        wheel_view_center = (WheelView) inflate.findViewById(R.id.wheel_view_center);
        wheelViewLeft = (WheelView) inflate.findViewById(R.id.wheel_view_left);
        dTSDefault_no = (TextView) inflate.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) inflate.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) inflate.findViewById(R.id.dTSDefault_title);

        // 小时
        wheelViewLeft.setAdapter(new NumericWheelAdapter(0, 23));
        wheelViewLeft.setCurrentItem(0);

        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_center.setCurrentItem(0);

        // Both adapters start at 0, so a wheel index equals the hour or minute it shows, which is
        // why the listeners store the index as is.
        wheel_view_center.setOnItemSelectedListener(index -> {
            mine = index;

        });
        wheelViewLeft.setOnItemSelectedListener(index -> {
            hoer = index;

        });

        wheelViewLeft.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);

        dTSDefault_no.setOnClickListener(v -> dismissDialog());

        // If the wheels are never moved, hoer and mine stay 0. Example: hour 8, minute 30 gives
        // time1 of format(8) + ":" + format(30), and the listener receives (0, its milliseconds,
        // time1).
        dTSDefault_ok.setOnClickListener(v -> {
            String time = DateAndTimeUtils.format(hoer) + context.getString(R.string.litouhouer) + DateAndTimeUtils.format(mine) + context.getString(R.string.min);
            String time1 = DateAndTimeUtils.format(hoer) + ":" + DateAndTimeUtils.format(mine);
            if (TextUtils.isEmpty(time))
                return;
            listener.clickConfirmButtons(0, AtyUtils.getMillisecond(time1), time1);
            dismissDialog();
        });

        return initMatchDialog(inflate, context, Gravity.CENTER);
    }

    /**
     * 展示弹出框
     */
    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    /**
     * Needs initDialog to have run, since it writes into the title view before showing.
     */
    public void showHintDialog(HintDialogListener listener, String title) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(title);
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
