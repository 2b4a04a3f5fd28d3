/*
 * Lists hardware records in a scene picker, showing each device's nickname, room and device-type
 * image. When a scene is attached, its description appears as a remark. Clicks on the row's root
 * view go to the adapter's child-click listener.
 */
package com.fenrotor.chuguansmart.Adapter.secen;

import android.widget.ImageView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.List;

public class HardwerListAdapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

    public HardwerListAdapter(int layoutResId, List<MHardware> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, MHardware item) {
        helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname())
                .setText(R.id.iHRFIF_RF_room, item.getHardwareRoom());
        helper.addOnClickListener(R.id.fatherview);
        // MHardwareListUtils picks the icon based on the item and sets it on this view.
        ImageView img = helper.getView(R.id.iv_sine);
        MHardwareListUtils.SetDeviceImg(item, img);
        // The remark is set to empty text when there is no scene, so a reused row does not show
        // the previous device's description.
        if (item.dScene != null)
            helper.setText(R.id.iHRFIF_RF_remark, item.dScene.getS_describe());
        else helper.setText(R.id.iHRFIF_RF_remark, "");
    }
}
