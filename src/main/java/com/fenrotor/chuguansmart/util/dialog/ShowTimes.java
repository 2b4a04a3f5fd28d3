/*
 * Shows three wheels, an hour wheel of 0 to 23 and minute and second wheels of 0 to 59 each, and
 * reports the picked duration to a HintDialogListener. Scrolling writes indices into hoer, mine
 * and miao. setTime turns those fields into a label and a colon-joined string, which
 * AtyUtils.formatTurnSecond converts into the value handed to the listener; clearTime follows the
 * same path with all zeros. setTextTime goes the other way, splitting a total into the three
 * fields and moving the wheels. showSwich switches the dialog into a mode where confirming keeps
 * it open and a switch row drives mOnCheckedChangeListener.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.contrarywind.view.WheelView;

import wight.siwch.MySwitch;

public class ShowTimes extends BaseDialog {

    private Switch switch1;

    /**
     * Must be set through setOnCheckedChangeListener before the switch image is tapped in
     * showSwich mode, because that click calls it without a null check.
     */
    private MySwitch.OnCheckedChangeListener mOnCheckedChangeListener;
    private FrameLayout fram_switch;

    private TextView dTSDefault_no, dTSDefault_ok, dTSDefault_title, tv_delete_yanshi;

    private ImageView iv_swich;

    private WheelView wheelViewRight, wheel_view_center, wheelViewLeft;

    private int mine = 0;

    /**
     * When false, setTime and clearTime notify the listener but leave the dialog open. Only
     * showSwich clears it, and nothing sets it back to true.
     */
    private boolean isDismiss = true;

    private int miao = 0;

    private int hoer = 0; //小时

    private HintDialogListener listener;

    public ShowTimes(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(final Context context) {
        View rootView = View.inflate(context, R.layout.dialog_show_time, null);
        wheelViewRight = rootView.findViewById(R.id.wheel_view_right);
        wheel_view_center = rootView.findViewById(R.id.wheel_view_center);
        wheelViewLeft = rootView.findViewById(R.id.wheel_view_left);
        dTSDefault_no = (TextView) rootView.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) rootView.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) rootView.findViewById(R.id.dTSDefault_title);
        tv_delete_yanshi = (TextView) rootView.findViewById(R.id.tv_delete_yanshi);
        switch1 = (Switch) rootView.findViewById(R.id.switch1);
        iv_swich = rootView.findViewById(R.id.iv_swich);
        fram_switch = rootView.findViewById(R.id.accelerate);
        dTSDefault_title.setText(context.getString(R.string.yanshi));


        // The starting positions come from the fields, which all begin at 0.
        wheelViewLeft.setAdapter(new NumericWheelAdapter(0, 23));
        wheelViewLeft.setCurrentItem(hoer);
        dTSDefault_ok.setText(context.getString(R.string.confirm));
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_center.setCurrentItem(mine);
        wheelViewRight.setAdapter(new NumericWheelAdapter(0, 59));
        wheelViewRight.setCurrentItem(miao);
        wheelViewRight.setOnItemSelectedListener(index -> miao = index);
        wheel_view_center.setOnItemSelectedListener(index -> mine = index);
        wheelViewLeft.setOnItemSelectedListener(index -> hoer = index);
        wheelViewRight.setItemsVisibleCount(7);
        wheelViewLeft.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);
        /**
         * 取消
         */
        dTSDefault_no.setOnClickListener(v -> dismissDialog());
        /**
         * 设置延时
         */
        dTSDefault_ok.setOnClickListener(v -> setTime());
        /**
         * 删除延时
         */
        tv_delete_yanshi.setOnClickListener(v -> clearTime());
        return initMatchDialog(rootView, context, Gravity.CENTER);
    }


    /**
     * Reports zero through the same path as setTime. Every field is format(0), so the value handed
     * on is whatever formatTurnSecond returns for that all-zero string.
     */
    public void clearTime() {
        String contentStrConvt = DateAndTimeUtils.format(0) + ":" +
                DateAndTimeUtils.format(0) + ":" + DateAndTimeUtils.format(0);
        String contentStr = DateAndTimeUtils.format(0) + context.getString(R.string.litouhouer) + DateAndTimeUtils.format(0) + context.getString(R.string.min) +
                DateAndTimeUtils.format(0) + context.getString(R.string.ss);
        // The listener is called without a null check, so one must be registered first.
        listener.clickConfirmButtons(0, AtyUtils.formatTurnSecond(contentStrConvt), contentStr);
        if (isDismiss)
            dismissDialog();
    }

    /**
     * Reads the current field values, so it reports what the wheels last selected or what
     * setTextTime last wrote.
     */
    public void setTime() {
        String contentStr = DateAndTimeUtils.format(hoer) + context.getString(R.string.litouhouer) + DateAndTimeUtils.format(mine) + context.getString(R.string.min) + DateAndTimeUtils.format(miao) + context.getString(R.string.ss);
        String contentStrConvt = DateAndTimeUtils.format(hoer) + ":" + DateAndTimeUtils.format(mine) + ":" +
                DateAndTimeUtils.format(miao);

        if (!TextUtils.isEmpty(contentStr)) {
            listener.clickConfirmButtons(0, AtyUtils.formatTurnSecond(contentStrConvt), contentStr);
            if (isDismiss)
                dismissDialog();
        }
    }


    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    /**
     * Registers the listener without showing the dialog, for callers that show it later.
     */
    public void setHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
    }

    public void showHintDialog(HintDialogListener listener, String tile) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(tile);
        showDialog();
    }


    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }


    public void setDeleteyanshi() {
        tv_delete_yanshi.setVisibility(View.VISIBLE);
    }

    /**
     * 这是时分秒专用
     *
     * @param time
     */
    public void setTimeClearText(String time) {
        // Continues only when AtyUtils.isStringNotEmpty returns true for time. Otherwise the wheels
        // and the delete button stay as they are.
        if (!AtyUtils.isStringNotEmpty(time))
            return;
        // Hides the delete control before loading the time, whereas Settimes shows it.
        tv_delete_yanshi.setVisibility(View.GONE);
        setTextTime(time);
    }

    /**
     * 这是时分秒专用
     *
     * @param time
     */
    public void Settimes(String time) {
        if (!AtyUtils.isStringNotEmpty(time))
            return;
        tv_delete_yanshi.setVisibility(View.VISIBLE);
        setTextTime(time);

    }

    /**
     * Splits a total using the remainder modulo 3600. For example, 3725 gives hoer 1, mine 2 and
     * miao 5. Below 3600, hoer stays 0, so 75 gives mine 1 and miao 15.
     */
    public void setTextTime(String Time) {
        miao = 0;
        mine = 0;
        hoer = 0;
        // The emptiness check in the callers does not stop a non-numeric string; Integer.parseInt
        // throws NumberFormatException for one.
        int time = Integer.parseInt(Time);
        int numee = time % 3600;
        if (time >= 3600) {
            hoer = time / 3600;//小时
            if (numee != 0) {
                if (numee >= 60) {
                    mine = numee / 60;//分钟
                    int miaoe = numee % 60;
                    if (miaoe != 0) miao = miaoe;//秒
                } else {
                    miao = numee;
                }
            }
        } else {
            //没有小时分钟
            mine = time / 60;
            //秒
            int meio = time % 60;
            if (meio != 0) {
                miao = meio;
            }
        }
        // Every wheel range starts at 0, so each field value is also its item index.
        wheelViewLeft.setCurrentItem(hoer);
        wheel_view_center.setCurrentItem(mine);
        wheelViewRight.setCurrentItem(miao);
    }

    public void setOnCheckedChangeListener(MySwitch.OnCheckedChangeListener mOnCheckedChangeListener) {
        this.mOnCheckedChangeListener = mOnCheckedChangeListener;
    }

    /**
     * Turns on switch mode: isDismiss becomes false, the switch row appears, the delete control
     * hides and switch1 takes the given state.
     */
    public void showSwich(boolean isswich) {
        isDismiss = false;
        fram_switch.setVisibility(View.VISIBLE);
        tv_delete_yanshi.setVisibility(View.GONE);
        switch1.setChecked(isswich);
        iv_swich.setOnClickListener(v -> {
            // Passes null as the button and the opposite of switch1's state. switch1 itself is not
            // toggled here, so its checked state stays whatever showSwich last set.
            mOnCheckedChangeListener.onCheckedChanged(null, !switch1.isChecked());
            // When switch1 is off, the tap also submits the current wheel values through setTime.
            // Because isDismiss is false at this point, the dialog stays open.
            if (!switch1.isChecked()) {
                setTime();
            }
        });
    }
}
