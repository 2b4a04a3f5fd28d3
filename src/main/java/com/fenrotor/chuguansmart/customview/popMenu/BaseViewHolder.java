/*
 * Base row holder for pop menu lists, bound to PopMenuModel rows: it stores the row view and
 * leaves filling it to notifyData in subclasses.
 */
package com.fenrotor.chuguansmart.customview.popMenu;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder<Model extends PopMenuModel> extends RecyclerView.ViewHolder {

    /**
     * 每一个itme的布局
     */
    private View mItemView;

    public BaseViewHolder(View itemView) {
        super(itemView);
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
