/*
 * Binds one row per WiFi air-conditioner unit and looks up the saved MHardware record for that
 * unit by gateway and way. When a record is found, the row shows its nickname and room and keeps
 * it as the tag of the root layout. Otherwise the row shows generic labels and a settings button.
 * The address text turns red when the error code is 1, the switch follows the power value, and
 * clicks on the switch area, settings button and root layout go to the adapter's child-click
 * listener.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import infrared.song.model.WifiAIR;

import java.util.List;

public class WifiAirChildAdapter extends BaseQuickAdapter<WifiAIR, BaseViewHolder> {

    /**
     * Gateway hardware used as the key for every database lookup. setMHardwareData must be called
     * before rows are bound.
     */
    private MHardware mHardware;

    public WifiAirChildAdapter(int layoutResId, List<WifiAIR> data) {
        super(layoutResId, data);
    }


    public void setMHardwareData(MHardware mHardware) {
        this.mHardware = mHardware;
    }

    @Override
    protected void convert(BaseViewHolder helper, WifiAIR item) {
        MHardware modelByMasteridAndWay = null;
        String way = item.getWay();
        if (AtyUtils.isStringNotEmpty(way)) {
            // When the item has no way, the lookup key comes from DeviceUtils.getAirWifiwy
            // instead. The displayed way is then built from the two gateway addresses, for example
            // outside 3 and internal 7 give "3-7".
            modelByMasteridAndWay = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, item.getWay());
        } else {
            modelByMasteridAndWay = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, DeviceUtils.getAirWifiwy(item));
            if (AtyUtils.isStringNotEmpty(String.valueOf(item.Gateway_outside_machine_address)) && AtyUtils.isStringNotEmpty(String.valueOf(item.Gateway_internal_machine_address))) {
                way = item.Gateway_outside_machine_address + "-" + item.Gateway_internal_machine_address;
            }
        }

        ConstraintLayout conFather = (ConstraintLayout) helper.getView(R.id.con_father);
        // Resets the address colour to the default on every bind, because it is only set to red
        // further down and a reused view would otherwise keep the red.
        helper.setTextColor(R.id.tv_adress, ContextCompat.getColor(mContext, R.color.black50));

        if (AtyUtils.isStringNotEmpty(way)) {
            helper.setText(R.id.tv_adress, "(" + way + ")");
        }
        if (modelByMasteridAndWay != null) {
            // Hides the settings button when a saved record matches the unit.
            helper.setGone(R.id.tv_setting, false);
            helper.setText(R.id.tv_name, modelByMasteridAndWay.getHardwareNickname());
            helper.setText(R.id.tv_room_name, modelByMasteridAndWay.getHardwareRoom());
            // The click handler can read the matched record from this tag. Setting it to null when
            // nothing matches clears a record left over from a reused view.
            conFather.setTag(modelByMasteridAndWay);
        } else {
            conFather.setTag(null);
            helper.setGone(R.id.tv_setting, true);
            helper.setText(R.id.tv_name, mContext.getString(R.string.TYPE_AIR_CONDITIONING));
            helper.setText(R.id.tv_room_name, mContext.getString(R.string.txt_wifi_air));
        }

        if (item.getError_code() == 1) {
            helper.setTextColor(R.id.tv_adress, ContextCompat.getColor(mContext, R.color.red));
        }
        Switch switch1 = (Switch) helper.getView(R.id.switch1);
        // Only a power value of 1 turns the switch on. Any other value turns it off.
        if (item.getPower() == 1) {
            switch1.setChecked(true);
        } else {
            switch1.setChecked(false);
        }
        helper.addOnClickListener(R.id.iHOverview_wifi_rlswitchs, R.id.tv_setting,R.id.con_father);
    }
}
