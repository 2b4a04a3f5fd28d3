/*
 * Pop-up window showing a vertical list of menu items. The constructor asks the subclass for the
 * content view, the list inside it and the adapter, and shares its own item list with that
 * adapter. addItem appends to that list and notifies the insert. Selection goes through a wrapper
 * that closes the window before calling the caller's listener.
 */
package com.fenrotor.chuguansmart.customview.popMenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 弹出菜单: 子类给出菜单的布局, 布局中的列表和列表的适配器
 */
public abstract class PopMenu<Model extends PopMenuModel> extends PopupWindow {
    private ArrayList<Model> mAL_item = new ArrayList<>();   // 菜单项
    private BaseAdapter<Model> mAdapter;

    /**
     * The three abstract hooks run inside this constructor, before any subclass fields are set, so
     * they must not read them.
     */
    public PopMenu(Context context) {
        super(context);
        View contentView = onCreateView(context);
        RecyclerView recyclerView = findById(contentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = onCreateAdapter(context, mAL_item);
        recyclerView.setAdapter(mAdapter);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A non-null transparent background goes with outside-touchable so that a touch outside
        // the window dismisses it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 菜单的布局
     */
    protected abstract View onCreateView(Context context);

    /**
     * 布局中显示菜单项的列表
     */
    protected abstract RecyclerView findById(View contentView);

    protected abstract BaseAdapter onCreateAdapter(Context context, ArrayList list);

    public void addItem(Model model) {
        mAL_item.add(model);
        // The new item is always last, so its index is size - 1: the third item added is inserted
        // at 2.
        mAdapter.notifyItemInserted(mAL_item.size() - 1);
    }

    /**
     * 选中一项后菜单关闭, 再通知监听
     */
    public void setOnItemSelectedListener(ISelectListener listener) {
        // Replaces any earlier listener on the adapter; with a null listener a selection still
        // dismisses the menu.
        mAdapter.setSelectListener((view, model, position) -> {
            dismiss();
            if (listener != null)
                listener.selected(view, model, position);
        });
    }
}
