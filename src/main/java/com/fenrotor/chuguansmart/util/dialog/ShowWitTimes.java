/*
 * An hour-and-minute picker with an hour wheel of 0 to 23 and a minute wheel of 0 to 59 that
 * reports the choice to a HintDialogListener. Scrolling writes indices into hoer and mine. Confirm
 * joins them with a colon, passes AtyUtils.getMillisecond of that string as the value, and passes
 * the colon string itself as the label. Both wheels open at position 0.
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

public class ShowWitTimes extends BaseDialog {

    private TextView dTSDefault_no, dTSDefault_ok, dTSDefault_title;

    private WheelView wheel_view_center, wheelViewLeft;

    private int mine = 0;

    private int miao = 0;

    private int hoer = 0; //小时

    private HintDialogListener listener;

    public ShowWitTimes(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(final Context context) {
        View rootView = View.inflate(context, R.layout.dialog_show_wit_time, null);
        wheel_view_center = rootView.findViewById(R.id.wheel_view_center);
        wheelViewLeft = rootView.findViewById(R.id.wheel_view_left);
        dTSDefault_no = (TextView) rootView.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) rootView.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) rootView.findViewById(R.id.dTSDefault_title);
        wheelViewLeft.setAdapter(new NumericWheelAdapter(0, 23));
        wheelViewLeft.setCurrentItem(0);
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_center.setCurrentItem(0);
        wheel_view_center.setOnItemSelectedListener(index -> mine = index);
        wheelViewLeft.setOnItemSelectedListener(index -> hoer = index);
        wheelViewLeft.setItemsVisibleCount(7);
        wheel_view_center.setItemsVisibleCount(7);
        /**
         * 取消
         */
        dTSDefault_no.setOnClickListener(v -> dismissDialog());
        /**
         * 设置延时
         */
        dTSDefault_ok.setOnClickListener(v -> {
            // This unit-suffixed label is used only for the emptiness check. The listener gets the
            // colon form instead, whereas the other picker dialogs send the suffixed label.
            String contentStr = DateAndTimeUtils.format(hoer) + context.getString(R.string.litouhouer) +
                    DateAndTimeUtils.format(mine) + context.getString(R.string.min);
            String contentStrConvt = DateAndTimeUtils.format(hoer) + ":" +
                    DateAndTimeUtils.format(mine);

            if (!TextUtils.isEmpty(contentStr)) {
                // The listener is called without a null check, so showHintDialog or
                // setHintDialogListener must run first.
                listener.clickConfirmButtons(0, AtyUtils.getMillisecond(contentStrConvt), contentStrConvt);
                dismissDialog();
            }
        });

        return initMatchDialog(rootView, context, Gravity.CENTER);
    }


    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    /**
     * Setting the title needs the views bound by initDialog.
     */
    public void showHintDialog(HintDialogListener listener, String tile) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(tile);
        showDialog();
    }


    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }

}
