/*
 * Fills each list row from one hardware record with its nickname, its new module version and that
 * version's explanation text run through DFirmwareUpgrade.lineWrap, using the row layout id passed
 * to the constructor.
 */
package com.fenrotor.chuguansmart.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DFirmwareUpgrade;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.List;

public class DialogUpAppAdapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
    public DialogUpAppAdapter(int layoutResId, List<MHardware> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MHardware item) {
        helper.setText(R.id.tv_name,item.getHardwareNickname());
        helper.setText(R.id.tv_vson,item.getModuleNewVersion());
        helper.setText(R.id.message, DFirmwareUpgrade.lineWrap(item.getModuleNewVersionExplain()));

    }
}
