/*
 * Binds each ScrollItemBean to a grid cell showing its text and picture. A tap on the cell's
 * ll_add area starts adding that kind of hardware. The tap is handled here and not by the host: it
 * logs the item and calls DeviceUtils.StarAddHarByHardType with the adapter's context, the item
 * and false.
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
import com.fenrotor.chuguansmart.util.LogUtil;

import java.util.List;

public class ScrollRightAdapter extends BaseQuickAdapter<ScrollItemBean, BaseViewHolder> {
    public ScrollRightAdapter(int layoutResId, List<ScrollItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollItemBean item) {
        helper.setText(R.id.right_text, item.getText());
        ImageView ivpic = helper.getView(R.id.iv_pic);
        // When AtyUtils.isStringNotEmpty returns true, the image is loaded from the server path plus
        // the item's image. Otherwise the local resource pic_id is shown.
        if (AtyUtils.isStringNotEmpty(item.getHardwareImg())) {
            AtyUtils.loadImageByUrlWH(AppUri.Platform.SERVICE_PATH + item.getHardwareImg(),ivpic);
        } else {
            ivpic.setImageResource(item.getPic_id());
        }
        LinearLayout llAdd = helper.getView(R.id.ll_add);
        // A new listener is attached on every bind so that the lambda holds the item this reused
        // row currently shows.
        llAdd.setOnClickListener(v -> {
            LogUtil.i(item.toString());
            DeviceUtils.StarAddHarByHardType(mContext, item, false);
        });

    }
}
