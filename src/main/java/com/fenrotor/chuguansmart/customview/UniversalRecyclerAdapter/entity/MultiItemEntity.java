/*
 * Items report an int type code, which lets a list tell its kinds of items apart.
 */
package com.fenrotor.chuguansmart.customview.UniversalRecyclerAdapter.entity;

/**
 * description:  多布局
 */

public interface MultiItemEntity {
    int getItemType();
}
