/*
 * Immutable menu entry holding an item type, its text and an icon resource id, all set once by the
 * constructor.
 */
package com.fenrotor.chuguansmart.customview.popMenu;

/**
 * 弹出菜单的一项: 类型, 文本, 图标
 */
public class PopMenuModel {
    /**
     * Stored only; nothing in this class interprets the type.
     */
    private int mI_itemType;                            // 菜单项类型
    private String mS_menuTxt;                          // 菜单文本
    private int mI_sign;                                // 菜单图标ID

    public PopMenuModel(int i_itemType, String s_menuTxt, int i_sign) {
        this.mI_itemType = i_itemType;
        this.mS_menuTxt = s_menuTxt;
        this.mI_sign = i_sign;
    }

    public int getI_itemType() {
        return mI_itemType;
    }

    public String getS_menuTxt() {
        return mS_menuTxt;
    }

    public int getI_sign() {
        return mI_sign;
    }
}
