/*
 * An item with an expanded flag, a nesting level and a list of child items of type T.
 */
package com.fenrotor.chuguansmart.customview.UniversalRecyclerAdapter.entity;

import java.util.List;

/**
 * description:  是否可扩充(可展开)
 */

public interface IExpandable<T> {
    /**
     * 是否扩展
     */
    boolean isExpanded();

    /**
     * 设置是否 扩展
     */
    void setExpanded(boolean expanded);

    int getLevel();

    List<T> getSubItems();
}
