/*
 * Binds each DiyUserModelBean to an item_diyusermodel row. The row shows brand, mode and template
 * name separated by single spaces, and always reveals the llShape image, whose picture depends on
 * the template type.
 */
package com.fenrotor.chuguansmart.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DiyUserModelBean;

import java.util.List;

public class DiyUserCloudAdapter extends BaseQuickAdapter<DiyUserModelBean, BaseViewHolder> {
    public DiyUserCloudAdapter(List<DiyUserModelBean> data) {
        super(R.layout.item_diyusermodel, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiyUserModelBean item) {
        helper.setText(R.id.tvModelName, item.getTemplateBrand() + " " + item.getTemplateMode() + " " + item.getTemplateName());
        helper.setVisible(R.id.llShape, true);
        ImageView imageView = helper.getView(R.id.llShape);
        // Only an exact match of the type with "通用射频" picks icon_rf; every other type gets iconir.
        if (item.getTemplateType().equals("通用射频")) {
            imageView.setImageResource(R.mipmap.icon_rf);
        } else {
            imageView.setImageResource(R.mipmap.iconir);
        }

    }
}
