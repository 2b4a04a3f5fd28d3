/*
 * Binds each timer row of a device detail page in a draggable list: time, enable switch, date or
 * repeat text, and command description. Clicks on the switch area, the row body and the delete
 * button are registered as child clicks. The hosting screen therefore handles toggling and
 * deletion.
 */
package com.fenrotor.chuguansmart.Adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.List;

/**
 * 设备详情页-定时显示
 */
public class AdapterHardwareTiming extends BaseItemDraggableAdapter<DHardwareTiming, BaseViewHolder> {

    public AdapterHardwareTiming(int layoutResId, List<DHardwareTiming> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DHardwareTiming item) {
        helper.setText(R.id.iHTiming_startTime, item.getTimingTime());
        String timingIsOpen = item.getTimingIsOpen();
        // When the flag is empty, the switch container is hidden. Values other than "0" and "1"
        // show the container but leave the check state as the recycled view had it.
        if (AtyUtils.isStringNotEmpty(timingIsOpen)) {
            helper.setVisible(R.id.socket_contreo, true);
            switch (timingIsOpen) {
                case "0":
                    helper.setChecked(R.id.switchlock, false);
                    break;
                case "1":
                    helper.setChecked(R.id.switchlock, true);
                    break;
            }
        } else {
            helper.setVisible(R.id.socket_contreo, false);
        }
        String timingRepeatType = item.getTimingRepeatType();
        // Only the exact value "0000" shows the date followed by the time, separated by four
        // spaces. Every other value is shown as the raw repeat string.
        if (AtyUtils.isStringNotEmpty(timingRepeatType) && timingRepeatType.equals("0000")) {
            //命令时间
            helper.setText(R.id.iHTiming_date, item.getTimingDateStr() + "    " + item.getTimingTime());
        } else {
            //WEEK
            helper.setText(R.id.iHTiming_date, timingRepeatType);
        }
        // A full-width comma is appended after the command description.
        helper.setText(R.id.iHTiming_describe, item.getTimingTimeCommandDescribe() + "，");
        helper.addOnClickListener(R.id.iHOverview_wifi_rlswitch, R.id.main, R.id.tv_delete);
    }
}
