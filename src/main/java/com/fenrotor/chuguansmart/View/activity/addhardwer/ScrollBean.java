/*
 * One catalog category in a sectioned list: a header entry that may carry its devices in
 * ScrollItemBeans, or an item entry wrapping one ScrollItemBean; handleDecode walks
 * ScrollItemBeans to match a scanned code.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;

import java.util.ArrayList;

/**
 * Wi-Fi设备添加 最顶级
 */
public class ScrollBean extends SectionEntity<ScrollItemBean> {
    /**
     * 分类下的设备列表
     */
    public ArrayList<ScrollItemBean> ScrollItemBeans;

    public ScrollBean( boolean isHeader, String header ) {
        super( isHeader, header );
    }

    public ScrollBean( boolean isHeader, String header, ArrayList<ScrollItemBean> list ) {
        super( isHeader, header );
        this.ScrollItemBeans = list;
    }

    /**
     * The item form leaves ScrollItemBeans null, which handleDecode's null check skips.
     */
    public ScrollBean( ScrollItemBean itemBean ) {
        super( itemBean );
    }
}
