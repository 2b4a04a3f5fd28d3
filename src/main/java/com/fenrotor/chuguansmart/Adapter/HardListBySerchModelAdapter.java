/*
 * Fills rows of addable hardware types. Each row gets the item's text, a picture from the server
 * or from a local resource, and an add button that hands that item to the device add flow.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.List;

public class HardListBySerchModelAdapter extends BaseQuickAdapter<ScrollItemBean, BaseViewHolder> {
    /**
     * The row layout comes from the caller; it must contain right_text, iv_pic and ll_add, which
     * convert looks up.
     */
    public HardListBySerchModelAdapter(int layoutResId, List<ScrollItemBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollItemBean item) {
        helper.setText(R.id.right_text, item.getText());
        ImageView im = helper.getView(R.id.iv_pic);
        // When isStringNotEmpty reports true, the image is loaded from SERVICE_PATH plus the stored
        // relative path. Otherwise the local resource id is shown.
        if (AtyUtils.isStringNotEmpty(item.getHardwareImg())) {
            AtyUtils.loadImageByUrlWH(AppUri.Platform.SERVICE_PATH + item.getHardwareImg(), im);
        } else {
            im.setImageResource(item.getPic_id());
        }

        LinearLayout ll_add = helper.getView(R.id.ll_add);
        // The tap passes the adapter context, the whole item and false to StarAddHarByHardType.
        ll_add.setOnClickListener(view -> DeviceUtils.StarAddHarByHardType(mContext,item,false));


    }
}
