/*
 * Lists RoomPic entries as rooms with a device count and marks the row at one position as
 * selected. convert paints the selected row with a blue fill and white text, and every other row
 * with a white fill and dark text. The selection lives in chosePosition. setChosePosition also
 * redraws the whole list, while setChosePositions only stores the index, so that change shows when
 * rows are next bound.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.hjq.shape.layout.ShapeLinearLayout;

import java.util.List;

public class RoomDeviceNumberAdapter extends BaseQuickAdapter<RoomPic, BaseViewHolder> {

    public RoomDeviceNumberAdapter(List<RoomPic> data) {
        super(R.layout.item_room_device_number, data);
    }

    /**
     * Starts at 0, so the first row shows as selected until a caller picks another position.
     */
    private int chosePosition = 0;

    @Override
    protected void convert(BaseViewHolder helper, RoomPic item) {
        // A room with an empty name is labelled with the "all" string instead.
        helper.setText(R.id.tvRoomName, AtyUtils.isStringNotEmpty(item.getRoomName()) ? item.getRoomName() : mContext.getString(R.string.all));
        if (item.getDeviceNumber()==0){
            helper.setText(R.id.tvRoomNumber,""+item.getDeviceNumber());
        } else {
            helper.setText(R.id.tvRoomNumber, "" + item.getDeviceNumber());
        }
        ShapeLinearLayout llShapliner = helper.getView(R.id.llShapliner);
        if (helper.getLayoutPosition() == chosePosition) {
            helper.setTextColor(R.id.tvRoomName, mContext.getColor(R.color.white));
            helper.setTextColor(R.id.tvRoomNumber, mContext.getColor(R.color.white));
        } else {
            helper.setTextColor(R.id.tvRoomName, mContext.getColor(R.color.black));
            helper.setTextColor(R.id.tvRoomNumber, mContext.getColor(R.color.black50));
        }


        // Example: with chosePosition 2, row 2 gets #74A1FC and rows 0, 1 and 3 get #FFFFFF. The
        // fill is set on every bind, so recycled rows lose an old highlight.
        String color = helper.getLayoutPosition() == chosePosition ?"#74A1FC" : "#FFFFFF";
        llShapliner.getShapeDrawableBuilder()
                .setSolidColor(Color.parseColor(color))
                .intoBackground();
    }


    public void setChosePosition(int chosePosition) {
        this.chosePosition = chosePosition;
        notifyDataSetChanged();
    }
    public void setChosePositions(int chosePosition) {
        this.chosePosition = chosePosition;
    }
}
