/*
 * Binds each RoomDeviceSettingModel to a row that shows its left title as a description and its
 * right title in a scrolling MarqueeTextView.
 */
package com.fenrotor.chuguansmart.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.RoomDeviceSettingModel;

import java.util.List;

import wight.MarqueeTextView;

public class RoomDeviceSetAdapter extends BaseQuickAdapter<RoomDeviceSettingModel, BaseViewHolder> {
    public RoomDeviceSetAdapter( List<RoomDeviceSettingModel> data) {
        super(R.layout.item_room_showsetting, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomDeviceSettingModel item) {
        // On every bind the marquee view is made focusable and gets its scroll type and speed
        // before its text is set. The values 3 and (1, 1) are passed to MarqueeTextView as they
        // are.
        MarqueeTextView iD_tv_number = helper.getView(R.id.tv_number);
        iD_tv_number.setFocusable(true);
        iD_tv_number.setFocusableInTouchMode(true);
        iD_tv_number.setScrollType(3);
        iD_tv_number.setSpeed(1, 1);
        iD_tv_number.setText(item.getRightTitle());
        helper.setText(R.id.tv_describe,item.getLeftTitle());
    }
}
