/*
 * Shows ScrollBean sections, each with a header and a nested three-column grid of its
 * ScrollItemBeans drawn by ScrollRightAdapter.
 */
package com.fenrotor.chuguansmart.Adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;

import java.util.List;

public class ScrollRightAdapters extends BaseQuickAdapter<ScrollBean, BaseViewHolder> {
    public ScrollRightAdapters(int layoutResId, List<ScrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        helper.setText(R.id.right_title, item.header);
        RecyclerView recyclerView=helper.getView(R.id.rec_right);
        // A fresh three-column layout manager is set on every bind, whether the row is new or
        // reused.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        //设置平滑滚动
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so the inner grid doesn't scroll by itself and drags go to the
        // outer list.
        recyclerView.setNestedScrollingEnabled(false);
        ScrollRightAdapter adapter = new ScrollRightAdapter(R.layout.item_scroll_right, item.ScrollItemBeans);
        // A reused row already has an inner adapter, and that adapter gets the new section's items
        // through setNewData. Only a fresh row receives the adapter built above.
        if (recyclerView.getAdapter()==null){
            recyclerView.setAdapter(adapter);
        } else {
            ((ScrollRightAdapter) recyclerView.getAdapter()).setNewData(item.ScrollItemBeans);
        }
    }
}
