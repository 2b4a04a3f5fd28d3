/*
 * Base row holder for dialog lists: it keeps the row view it was built with and leaves binding a
 * BaseData subtype to subclasses through notifyData.
 */
package com.fenrotor.chuguansmart.customview.dialog.view;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.fenrotor.chuguansmart.customview.dialog.model.BaseData;

/**
 * 描述 基类ViewHolder
 */

public abstract class BaseViewHolder<Model extends BaseData> extends RecyclerView.ViewHolder {

    /**
     * 每一个itme的布局
     */
    private View mItemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Kept beside the inherited itemView so that getItemView returns this same row view.
        mItemView = itemView;
    }

    public View getItemView() {
        return mItemView;
    }

    /**
     * 抽象方法 填充数据
     */
    protected abstract void notifyData(Model m);
}
