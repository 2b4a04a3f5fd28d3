/*
 * Lets the user pick a duration on two wheels, each 0 to 59, and reports it to a
 * HintDialogListener as a count of seconds plus a text label. initDialog binds the views and wires
 * the wheels so that each scroll writes the selected index into mine or miao. The confirm button
 * reads those two fields. Settimes goes the other way, splitting a stored total back into the
 * fields and moving the wheels. A listener must be registered through setHintDialogListener or
 * showHintDialog before confirm or delete is tapped, because both call it without a null check.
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
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.contrarywind.view.WheelView;

/**
 * 延时对话框专用
 */
public class ShowEffectiveTimes extends BaseDialog {

    private TextView dTSDefault_no, dTSDefault_ok, dTSDefault_title, tv_delete_yanshi;

    private WheelView wheelViewRight, wheel_view_center;

    /**
     * Holds the center wheel's selected index. The wheel's range starts at 0, so the index equals
     * the shown value, and confirm weighs it by 60.
     */
    private int mine = 0;

    /**
     * Starts at 10 to match the right wheel's starting position set in initDialog. Settimes resets
     * it to 0 before splitting a total.
     */
    private int miao = 10;

    /**
     * Written only by Settimes and read nowhere in this class; neither wheel shows it.
     */
    private int hoer = 0; //小时

    private HintDialogListener listener;

    public ShowEffectiveTimes(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(final Context context) {
        View rootView = View.inflate(context, R.layout.dialog_efftive_time, null);
        wheelViewRight = rootView.findViewById(R.id.wheel_view_right);
        wheel_view_center = rootView.findViewById(R.id.wheel_view_center);
        dTSDefault_no = (TextView) rootView.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) rootView.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) rootView.findViewById(R.id.dTSDefault_title);
        tv_delete_yanshi = (TextView) rootView.findViewById(R.id.tv_delete_yanshi);
        dTSDefault_title.setText(context.getString(R.string.yanshi));
        dTSDefault_ok.setText(context.getString(R.string.confirm));

        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_center.setCurrentItem(mine);
        wheelViewRight.setAdapter(new NumericWheelAdapter(0, 59));
        wheelViewRight.setCurrentItem(10);
        // An index maps straight to a value because both adapters start at 0, so index 15 means
        // 15.
        wheelViewRight.setOnItemSelectedListener(index -> miao = index);
        wheel_view_center.setOnItemSelectedListener(index -> mine = index);
        wheelViewRight.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);
        /**
         * 取消
         */
        dTSDefault_no.setOnClickListener(v -> dismissDialog());
        /**
         * 设置延时
         */
        dTSDefault_ok.setOnClickListener(v -> {
            // Builds the label from the wheel values and the unit strings. This label, not the
            // colon form below it, is what the listener receives.
            String contentStr = DateAndTimeUtils.format(mine) + context.getString(R.string.min) +
                    DateAndTimeUtils.format(miao) + context.getString(R.string.ss);
            String contentStrConvt = DateAndTimeUtils.format(mine) + ":" +
                    DateAndTimeUtils.format(miao);

            if (!TextUtils.isEmpty(contentStr)) {
                // Sends the total in seconds: 2 on the center wheel and 30 on the right give
                // 2*60+30 = 150.
                listener.clickConfirmButtons(0, mine * 60 + miao, contentStr);
                dismissDialog();
            }
        });
        /**
         * 删除延时
         */
        tv_delete_yanshi.setOnClickListener(v -> {
            String contentStrConvt = DateAndTimeUtils.format(0) + ":" +
                    DateAndTimeUtils.format(0);
            String contentStr = DateAndTimeUtils.format(0) + context.getString(R.string.min) +
                    DateAndTimeUtils.format(0) + context.getString(R.string.ss);
            // Delete always reports zero seconds with an all-zero label, then closes the dialog.
            listener.clickConfirmButtons(0, 0, contentStr);
            dismissDialog();
        });
        return initMatchDialog(rootView, context, Gravity.CENTER);
    }


    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    /**
     * Unlike the one-argument overload, this sets the listener and the title without calling
     * showDialog. It needs the views bound by initDialog.
     */
    public void showHintDialog(HintDialogListener listener, String tile) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(tile);
    }


    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }


    /**
     * Only makes the delete control visible; nothing in this class hides it again.
     */
    public void setDeleteyanshi() {
        tv_delete_yanshi.setVisibility(View.VISIBLE);
    }


    //字串转时间
    public void Settimes(String Time) {
        miao = 0;
        mine = 0;
        // Integer.parseInt throws NumberFormatException for an empty or non-numeric string, before
        // any field or wheel changes.
        int time = Integer.parseInt(Time);
        // For 3725 the remainder modulo 3600 is 125, giving hoer 1, mine 2 and miao 5. The wheels
        // then show 2 and 5, and the hour is not shown.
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
            // For 75 this gives mine 1 and miao 15. An exact minute such as 120 leaves miao at the
            // 0 set above, not at the starting 10.
            if (meio != 0) {
                miao = meio;
            }
        }
        wheel_view_center.setCurrentItem(mine);
        wheelViewRight.setCurrentItem(miao);
    }

    /**
     * Splits a total the same way as the String overload, for a value that is already an int.
     */
    public void Settimes(int time) {
        miao = 0;
        mine = 0;
        int numee = time % 3600;
        if (time >= 3600) {
            hoer = time / 3600;//小时
            if (numee != 0) {
                if (numee >= 60) {
                    mine = numee/60;//分钟
                    int miaoe = numee % 60;
                    if (miaoe != 0) miao= miaoe;//秒
                } else {
                    miao= numee;
                }
            }
        } else {
            //没有小时分钟
           mine= time / 60;
            //秒
            int meio= time % 60;
            if (meio != 0) {
               miao=meio;
            }
        }
        wheel_view_center.setCurrentItem(mine);
        wheelViewRight.setCurrentItem(miao);
    }
}
