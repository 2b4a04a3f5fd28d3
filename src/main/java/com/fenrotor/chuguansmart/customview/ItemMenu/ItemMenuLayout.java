/*
 * A swipe-menu list item that lets only one menu be open at a time across all instances. It does
 * this with the static viewCache: open closes the previously opened item and records itself, while
 * close, quickClose and detaching clear the record only when it points at this item.
 */
package com.fenrotor.chuguansmart.customview.ItemMenu;

import android.content.Context;
import android.util.AttributeSet;

import wight.recyclerview.SwipeItemLayout;

/**
 * 侧滑菜单的列表项（第一个子View是内容，其余是菜单）；同一时间只有一项打开，
 * 打开的那一项由 getViewCache() 取得，以便离开页面或操作后把它关上
 */
public class ItemMenuLayout extends SwipeItemLayout {

    /**
     * Static and shared by every instance. It is null when no menu is open.
     */
    private static ItemMenuLayout viewCache;

    public ItemMenuLayout(Context context) {
        super(context);
    }

    public ItemMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ItemMenuLayout getViewCache() {
        return viewCache;
    }

    @Override
    public void open() {
        // Closing the previous item first lets that item's close clear viewCache before this item
        // takes it over.
        if (viewCache != null && viewCache != this) {
            viewCache.smoothClose();
        }
        viewCache = this;
        super.open();
    }

    @Override
    public void close() {
        if (viewCache == this) {
            viewCache = null;
        }
        super.close();
    }

    /** 动画关闭菜单 */
    public void smoothClose() {
        // This simply calls close().
        close();
    }

    /** 立即关闭菜单 */
    public void quickClose() {
        if (viewCache == this) {
            viewCache = null;
        }
        // scrollTo jumps straight back to the closed position and does not go through
        // super.close().
        scrollTo(0, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clearing the record here stops getViewCache from returning a view that has left the
        // window.
        if (viewCache == this) {
            viewCache = null;
        }
        super.onDetachedFromWindow();
    }
}
