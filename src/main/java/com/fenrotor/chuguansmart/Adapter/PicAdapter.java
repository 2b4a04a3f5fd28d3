/*
 * Shows one image per MHardware item; MHardwareListUtils.SetDeviceImg picks the picture from the
 * item and puts it into the row's iv_type view.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.ImageView;

import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;

import java.util.List;

public class PicAdapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {
    public PicAdapter(int layoutResId, List<MHardware> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MHardware item) {
        ImageView imageView = helper.getView(R.id.iv_type);
            // The adapter keeps no state, so every bind sets the image again from the item alone.
            MHardwareListUtils.SetDeviceImg(item, imageView);
    }
}
