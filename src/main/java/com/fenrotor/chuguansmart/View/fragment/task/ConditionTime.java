/*
 * Lets the user set an interval in seconds for a task. The intent extra "Time" seeds the
 * TimesLinearLayout picker. Pressing the title bar's complete button reads the picker's seconds,
 * builds a TaskModel of code "6" with an "intervals:N" label, posts it as "fresh_task_list_do" and
 * closes the screen.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;

import cn.telnelix.Base.attribute.HardwareType;
import cn.telnelix.utils.MqttTaskCodeUtils;

import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;

import org.greenrobot.eventbus.EventBus;

import wight.TimesLinearLayout;

public class ConditionTime extends BaseActivity {

    /**
     * Holds the interval as a seconds string; it falls back to "0000" when no usable extra is
     * given.
     */
    private String Time = "0000";
    private TimesLinearLayout timeLayout;

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_conditiontime);


    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        // The layout is looked up here rather than in initView, and it must come before both the
        // click handler and the Settimes call below, which use it.
        timeLayout = (TimesLinearLayout) findViewById(R.id.timeLayout);

        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.intervals));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            mTitleBuilder.setRightTextOnClickListener(view -> {
                // The value is read from the picker at click time, so the intent value only sets
                // the picker's starting value. For example, 90 seconds gives "90", and the label
                // becomes the intervals string + ":" + "90" + the ss string.
                Time = String.valueOf(timeLayout.getTurnSecond());
                MHardware data = new MHardware();
                data.setHardwareId("0000");//用0000 做标志
                data.setHardwareType(HardwareType.T_TIMING.getHardwareType());
                data.setHardwareName(HardwareType.T_TIMING.getHardwareType());
                TaskModel taskAction = MqttTaskCodeUtils.getTaskAction(data, "6", "0000", getString(R.string.intervals) + ":" + Time + getString(R.string.ss), getString(R.string.intervals) + ":" + Time + getString(R.string.ss));
                taskAction.setTime(Time);
                EventBus.getDefault().post(new MessageEvent("fresh_task_list_do", taskAction));
                finish();
            });
        }

        // getStringExtra returns null when the extra is absent; the non-empty check sends that
        // case, and an empty string, to the "0000" fallback.
        Time = getIntent().getStringExtra("Time");
        if (AtyUtils.isStringNotEmpty(Time)) {
            timeLayout.Settimes(Time);
        } else {
            Time = "0000";
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
