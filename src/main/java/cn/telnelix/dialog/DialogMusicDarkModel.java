/*
 * Shows a centred picker with four wheels for start hour, start minute, end hour and end minute.
 * Each wheel's selection listener copies its index into an int field. Confirm builds a "start-end"
 * text and passes both times to the listener as minutes since midnight. `setStartEndTime` does the
 * reverse conversion and moves the wheels. It and the title and subtitle setters use views
 * assigned in `initDialog`, so that must run first.
 */
package cn.telnelix.dialog;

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
import com.contrarywind.view.WheelView;

public class DialogMusicDarkModel extends BaseDialog {
    private WheelView wheel_view_start, wheel_view_start1, wheel_view_end1, wheel_view_end2;
    private TextView dTSDefault_no, dTSDefault_ok, dTSDefault_title, tv_subtitle;
    private HintDialogListener listener;

    /**
     * These hold wheel indices that the code takes as the hour or minute values, since every
     * adapter starts at 0. They change only when a wheel is scrolled or `setStartEndTime` is
     * called.
     */
    private int startHour = 0, startMinute = 0;  //开始时间
    private int endHour = 0, endMinute = 0;//结束时间


    public DialogMusicDarkModel(Context context) {
        super(context);
    }


    @Override
    public Dialog initDialog(Context context) {
        View view = View.inflate(context, R.layout.dialog_musicdarkmodel, null);
        wheel_view_start = (WheelView) view.findViewById(R.id.wheel_view_start);
        wheel_view_start1 = (WheelView) view.findViewById(R.id.wheel_view_start1);
        wheel_view_end1 = (WheelView) view.findViewById(R.id.wheel_view_end1);
        wheel_view_end2 = (WheelView) view.findViewById(R.id.wheel_view_end2);
        dTSDefault_no = (TextView) view.findViewById(R.id.dTSDefault_no);
        dTSDefault_ok = (TextView) view.findViewById(R.id.dTSDefault_ok);
        dTSDefault_title = (TextView) view.findViewById(R.id.dTSDefault_title);
        tv_subtitle = view.findViewById(R.id.tv_subtitle);

        wheel_view_start.setAdapter(new NumericWheelAdapter(0, 23));
        wheel_view_start1.setAdapter(new NumericWheelAdapter(0, 59));
        wheel_view_start.setCurrentItem(startHour);
        wheel_view_start1.setCurrentItem(startMinute);
        wheel_view_start.setItemsVisibleCount(8);
        wheel_view_start1.setItemsVisibleCount(8);
        // Keeping the fields in step on every selection lets confirm read them without querying
        // the wheels.
        wheel_view_start.setOnItemSelectedListener(index -> startHour = index);
        wheel_view_start1.setOnItemSelectedListener(index -> startMinute = index);


        wheel_view_end1.setAdapter(new NumericWheelAdapter(0, 23));
        wheel_view_end2.setAdapter(new NumericWheelAdapter(0, 59));

        wheel_view_end1.setCurrentItem(endHour);
        wheel_view_end2.setCurrentItem(endMinute);
        wheel_view_end1.setItemsVisibleCount(8);
        wheel_view_end2.setItemsVisibleCount(8);

        wheel_view_end1.setOnItemSelectedListener(index -> endHour = index);
        wheel_view_end2.setOnItemSelectedListener(index -> endMinute = index);

        dTSDefault_no.setOnClickListener(view1 -> dismissDialog());

        dTSDefault_ok.setOnClickListener(view12 -> {
            // Each of the four numbers goes through `DateAndTimeUtils.format` and is joined as
            // start hour:start minute-end hour:end minute.
            String startendTime = String.format("%s:%s-%s:%s", DateAndTimeUtils.format(startHour), DateAndTimeUtils.format(startMinute), DateAndTimeUtils.format(endHour), DateAndTimeUtils.format(endMinute));
            if (!TextUtils.isEmpty(startendTime)) {
                if (listener != null) {
                    // Times become minutes since midnight, for example 7:05 gives 7*60+5=425 and
                    // 22:30 gives 1350. An end earlier than the start is passed on unchanged. With
                    // no listener set, confirm does nothing and the dialog stays open.
                    listener.clickConfirmButtons(startHour * 60+startMinute, startendTime, endHour*60+endMinute);
                    dismissDialog();
                }
            }
        });

        return initMatchDialog(view, context, Gravity.CENTER);

    }

    public void showHintDialog(HintDialogListener listener) {
        setHintDialogListener(listener);
        showDialog();
    }

    public void showHintDialog(HintDialogListener listener, String title) {
        setHintDialogListener(listener);
        dTSDefault_title.setText(title);
        showDialog();
    }

    public void setSubtitle(String subtitle) {
        tv_subtitle.setText(subtitle);

    }


    public void setHintDialogListener(HintDialogListener listener) {
        this.listener = listener;
    }


    /**
     * Splits minutes since midnight back into hour and minute, for example 1350 gives 22 and 30.
     * Values from 0 to 1439 stay within the 0–23 and 0–59 wheel ranges.
     */
    public void setStartEndTime(int startTime, int endTime) {
        startHour = startTime / 60;
        startMinute = startTime % 60;
        endHour= endTime / 60;
        endMinute=endTime%60;
        wheel_view_start.setCurrentItem(startHour);
        wheel_view_start1.setCurrentItem(startMinute);
        wheel_view_end1.setCurrentItem(endHour);
        wheel_view_end2.setCurrentItem(endMinute);
    }

    /**
     * `startTime` and `endTime` are minutes since midnight, and `startendTime` is the formatted
     * text built on confirm.
     */
    public interface HintDialogListener {

        void clickConfirmButtons(int startTime, String startendTime, int endTime);
    }

}
