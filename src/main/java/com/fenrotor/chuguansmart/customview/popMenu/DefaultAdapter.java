/*
 * Default pop-up menu rows: each model is bound into an ItemMenuDefaultBinding, and a row click is
 * forwarded with its model and adapter position to the select listener.
 */
package com.fenrotor.chuguansmart.customview.popMenu;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenrotor.chuguansmart.databinding.ItemMenuDefaultBinding;

import java.util.ArrayList;

/**
 * 默认菜单项: 图标加文本, 点击一项交给选择监听
 */
public class DefaultAdapter<Model extends PopMenuModel> extends BaseAdapter<Model> {

    public DefaultAdapter(Context context, ArrayList<Model> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    protected BaseViewHolder<Model> onCreateHolder(View itemView) {
        // The item layout must be a data-binding layout of this type; one binding serves the
        // holder for its whole life and is rebound for each model.
        ItemMenuDefaultBinding binding = DataBindingUtil.bind(itemView);
        return new BaseViewHolder<Model>(itemView) {
            @Override
            protected void notifyData(Model m) {
                binding.setData(m);
                // mSelectListener is read at click time, so a listener set after binding still
                // applies.
                binding.setOnClick(v -> {
                    if (mSelectListener != null)
                        mSelectListener.selected(v, m, getAdapterPosition());
                });
                binding.executePendingBindings();
            }
        };
    }
}
