/*
 * Binds each ScrollBean row to a title and an inner RecyclerView. The inner
 * MasterScrollRightAdapter is created on the first bind of a row view and handed new data on later
 * binds. Taps on any inner grid pass through to the single MyOnItemClickListener set by
 * setOnitemchildClicke.
 */
package com.fenrotor.chuguansmart.Adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;

import java.util.List;

/**
 * The categories a master can add under it: each section has a title over a three-column grid
 * of MasterScrollRightAdapter; a tap on a grid item goes to the listener with its ScrollItemBean.
 */
public class MasterScrollRightAdapters extends BaseQuickAdapter<ScrollBean, BaseViewHolder> {
    private MyOnItemClickListener onitemchildClicke;

    public MasterScrollRightAdapters(int layoutResId, List<ScrollBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScrollBean item) {
        helper.setText(R.id.right_title, item.header);
        RecyclerView recyclerView = helper.getView(R.id.rec_right);
        // A new grid layout manager is set on every bind, replacing the one from the previous bind
        // of this row view.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the inner grid does not scroll by itself inside the outer
        // list.
        recyclerView.setNestedScrollingEnabled(false);
        MasterScrollRightAdapter adapter;
        // Row views are reused, so an inner adapter may already exist; it is kept and refilled
        // instead of replaced.
        if (recyclerView.getAdapter() == null) {
            adapter = new MasterScrollRightAdapter(R.layout.item_scroll_right, item.ScrollItemBeans);
            recyclerView.setAdapter(adapter);
        } else {
            adapter = (MasterScrollRightAdapter) recyclerView.getAdapter();
            adapter.setNewData(item.ScrollItemBeans);
        }
        // The click handler is set again on every bind; the position passed on is the item's index
        // within this section's grid, not in the outer list.
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Taps are ignored until setOnitemchildClicke has been called.
            if (onitemchildClicke != null) {
                onitemchildClicke.onItemClick(view, baseQuickAdapter.getItem(position), position);
            }
        });
    }

    public void setOnitemchildClicke(MyOnItemClickListener onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }
}
