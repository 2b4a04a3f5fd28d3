/*
 * Binds each MHardware to an item_diyusermodel row whose tvModelName shows room and nickname
 * joined with no separator, so room "Bedroom" and nickname "TV" read "BedroomTV".
 */
package com.fenrotor.chuguansmart.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.List;

public class DiyLocaModelAdapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
    public DiyLocaModelAdapter(List<MHardware> data) {
        super(R.layout.item_diyusermodel, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MHardware item) {
        helper.setText(R.id.tvModelName, item.getHardwareRoom() + item.getHardwareNickname());
    }


}
