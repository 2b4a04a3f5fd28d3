/*
 * Binds each ScrollItemBean to a caller-supplied row layout, showing its text and a picture loaded
 * from the server path when one is stored, or else from the local resource id.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;

import java.util.List;

public class MasterScrollRightAdapter extends BaseQuickAdapter<ScrollItemBean, BaseViewHolder> {
    public MasterScrollRightAdapter(int layoutResId, List<ScrollItemBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollItemBean item) {
        helper.setText(R.id.right_text, item.getText());
        // The local picture is set before the branch below, which either starts the remote load
        // into the same view or sets the same local id again.
        helper.setImageResource(R.id.iv_pic,item.getPic_id());
        helper.setText(R.id.right_text, item.getText());
        ImageView im = helper.getView(R.id.iv_pic);
        // A remote image is used only when isStringNotEmpty reports true for hardwareImg, and its
        // path is appended to SERVICE_PATH.
        if (AtyUtils.isStringNotEmpty(item.getHardwareImg())) {
            AtyUtils.loadImageByUrlWH(AppUri.Platform.SERVICE_PATH + item.getHardwareImg(), im);
        } else {
            im.setImageResource(item.getPic_id());
        }

    }
}
