/*
 * Binds each DiyUserModelBean to an item_diyusermodel row that shows only its model name in
 * tvModelName; it uses the same layout as DiyUserCloudAdapter but sets no icon.
 */
package com.fenrotor.chuguansmart.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DiyUserModelBean;

import java.util.List;

public class DiyUserModelAdapter extends BaseQuickAdapter<DiyUserModelBean, BaseViewHolder> {
    public DiyUserModelAdapter(List<DiyUserModelBean> data) {
        super(R.layout.item_diyusermodel, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DiyUserModelBean item) {
        helper.setText(R.id.tvModelName, item.getModelName());
    }


}
