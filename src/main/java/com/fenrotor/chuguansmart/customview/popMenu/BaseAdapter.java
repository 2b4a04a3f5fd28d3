/*
 * Generic RecyclerView adapter for pop-up menus. It inflates one fixed item layout per row, lets
 * the subclass wrap it in a BaseViewHolder, and binds each row by passing its model to notifyData.
 * The select listener is stored here for subclass holders to call.
 */
package com.fenrotor.chuguansmart.customview.popMenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 弹出菜单的列表适配器, 子类给出每一项的ViewHolder
 */
public abstract class BaseAdapter<Model extends PopMenuModel> extends RecyclerView.Adapter<BaseViewHolder<Model>> {
    protected Context mContext;
    /**
     * Held by reference, not copied, so the owner can add items and then notify this adapter.
     */
    protected ArrayList<Model> mList;
    private int mI_layoutId;                            // 每一项的布局
    protected ISelectListener mSelectListener;

    public BaseAdapter(Context context, ArrayList<Model> list, int layoutId) {
        this.mContext = context;
        this.mList = list;
        this.mI_layoutId = layoutId;
    }

    public void setSelectListener(ISelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    /**
     * 由一项的布局创建ViewHolder
     */
    protected abstract BaseViewHolder<Model> onCreateHolder(View itemView);

    @Override
    public BaseViewHolder<Model> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row, but the parent still
        // supplies the row's layout params.
        return onCreateHolder(LayoutInflater.from(mContext).inflate(mI_layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<Model> holder, int position) {
        holder.notifyData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }
}
