/*
 * Lets the user pick an offset on three wheels: a left list of options, a center wheel labelled
 * with the litouhouer string and a right wheel labelled with the min string. Confirm formats the
 * center and right values into a display label and a colon-joined string. It converts the
 * colon-joined string with AtyUtils.getMilliMin, then passes the left index, that value and the
 * label to the listener before dismissing. setTimes and setWheelViewLeft supply the wheel
 * adapters, and showHintDialog or setHintDialogListener supplies the listener; all are needed
 * before confirm is tapped.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.ArrayWheelAdapter;
import com.fenrotor.chuguansmart.Adapter.NumericWheelAdapter;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.dialog.HintDialogListener;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.contrarywind.view.WheelView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class DialogSunriseTime extends BaseDialog {


    private WheelView wheel_view_center;
    private WheelView wheelViewRight;
    private TextView dTSDefault_ok;
    private TextView dTSDefault_no;
    private TextView dTSDefault_title;
    private HintDialogListener listener;
    private WheelView wheel_view_lefte;
    private TextView tv_1;
    private TextView tv_2;

    public DialogSunriseTime(Context context) {
        super(context);
    }


    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_show_min_s, null);
        wheelViewRight = view.findViewById(R.id.wheel_view_right);
        wheel_view_center = view.findViewById(R.id.wheel_view_center);
        dTSDefault_no = view.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = view.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = view.findViewById(R.id.dTSDefault_title);

        wheel_view_lefte = view.findViewById(R.id.wheel_view_lefte);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_2 = view.findViewById(R.id.tv_2);
        tv_1.setText(context.getString(R.string.litouhouer));
        tv_2.setText(context.getString(R.string.min));
        dTSDefault_title.setText(context.getString(R.string.offset));
        dTSDefault_ok.setText(context.getString(R.string.confirm));
        // The cancel button is hidden, so confirm is the only button shown, though the cancel
        // handler stays wired.
        dTSDefault_no.setVisibility(View.GONE);
        dTSDefault_no.setOnClickListener(v -> {
            dismissDialog();
        });
        dTSDefault_ok.setOnClickListener(v -> {

            // The label joins each formatted wheel value with its unit string. s4 joins the same
            // two values with a colon for conversion.
            String s = DateAndTimeUtils.format(wheel_view_center.getCurrentItem()) + context.getString(R.string.litouhouer) + DateAndTimeUtils.format(wheelViewRight.getCurrentItem()) + context.getString(R.string.min);

            String s4 = DateAndTimeUtils.format(wheel_view_center.getCurrentItem()) + ":" + DateAndTimeUtils.format(wheelViewRight.getCurrentItem());
            if (!TextUtils.isEmpty(s)) {
                listener.clickConfirmButtons(wheel_view_lefte.getCurrentItem(), AtyUtils.getMilliMin(s4), s);
                dismissDialog();
            }

        });
        // Selection changes need no handling, because the wheel values are read only when confirm
        // is tapped.
        wheelViewRight.setOnItemSelectedListener(index -> {});
        wheel_view_center.setOnItemSelectedListener(index -> {});
        return initMatchDialog(view, context, Gravity.CENTER);
    }

    /**
     * Converts the two wheel values the same way confirm does. It then sets the title from
     * TimeUtils.getString, given the fixed time 18:08, the negated value and a unit of 60 000 ms,
     * which is one minute.
     */
    public void setMuBiaoTime() {
        int tMin = AtyUtils.getMilliMin(DateAndTimeUtils.format(wheel_view_center.getCurrentItem()) + ":" + DateAndTimeUtils.format(wheelViewRight.getCurrentItem()));
        String string = TimeUtils.getString("18:08", new SimpleDateFormat("HH:mm", Locale.getDefault()), 0 - tMin, 1000 * 60);
        dTSDefault_title.setText(string);
    }

    /**
     * Each numeric wheel ranges from 0 to its maximum and is reset to its first item. The center
     * wheel shows leftFont rows and the right wheel always shows seven.
     */
    public void setTimes(int Max_1, int Max_2, int leftFont, int rightFont) {
        wheel_view_center.setAdapter(new NumericWheelAdapter(0, Max_1));
        wheelViewRight.setAdapter(new NumericWheelAdapter(0, Max_2));
        wheel_view_center.setCurrentItem(0);
        wheelViewRight.setCurrentItem(0);
        wheel_view_center.setItemsVisibleCount(leftFont);
        wheelViewRight.setItemsVisibleCount(7);
    }


    /**
     * The visible row count equals the list size, so every option is on screen at once.
     */
    public void setWheelViewLeft(ArrayList<String> list) {
        wheel_view_lefte.setAdapter(new ArrayWheelAdapter(list));
        wheel_view_lefte.setItemsVisibleCount(list.size());
        wheel_view_lefte.setCurrentItem(0);
    }


    public void showHintDialog(HintDialogListener listener) {

        setHintDialogListener(listener);
        showDialog();

    }


    /**
     * The title is set before showing, so the dialog opens with the given text.
     */
    public void showHintDialog(HintDialogListener listener, String content) {

        setHintDialogListener(listener);
        dTSDefault_title.setText(content);

        showDialog();
    }

    public void setHintDialogListener(HintDialogListener listener) {

        this.listener = listener;

    }

    /**
     * Splits the absolute value into its quotient and remainder by 60 for the center and right
     * wheels. For example, -135 becomes 135, which selects item 2 and item 15. A string that is
     * not an integer makes Integer.parseInt throw NumberFormatException.
     */
    public void Settimes(String times) {
        int tMin = Math.abs(Integer.parseInt(times));
        int min = tMin / 60;
        int second = tMin % 60;

        wheel_view_center.setCurrentItem(min);
        wheelViewRight.setCurrentItem(second);

    }

    public void setWheelViewLefteItem(int itme) {
        wheel_view_lefte.setCurrentItem(itme);
    }
}
