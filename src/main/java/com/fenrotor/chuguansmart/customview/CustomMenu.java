/*
 * Menu-row view built the same way as CustomList, but from R.layout.custom_menu and without an
 * update marker. The XML secondary value is set as real text, so getS_secondaryTxt returns it
 * straight away. Init inflates the layout, caches the children, reads R.styleable.CustomMenu by
 * index into fields and pushes them through the public setters. Later setter calls change only the
 * views and leave those fields as they were.
 */
package com.fenrotor.chuguansmart.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class CustomMenu extends LinearLayout {

    private ImageView   mImgV_left;
    private TextView    mTexV_menuTxt;
    private TextView    mTexV_secondaryTxt;
    private ImageView   mImgV_right;
    private View        mV_wire;

    private boolean  mB_isLeft;
    private int     mI_leftImgID;
    private String  mS_menuTxt;
    private String  mS_secondaryTxt;
    private boolean  mB_isRight;
    private int     mI_rightImgID;
    private boolean  mB_isWire;


    /**是否显示左侧图标*/
    public void setB_isLeft(boolean b_isLeft) {
        this.mImgV_left.setVisibility(b_isLeft?VISIBLE:GONE);
    }

    /**左侧图标ID*/
    public void setI_leftImgID(int i_leftImgID) {
        this.mImgV_left.setImageResource(i_leftImgID);
    }

    /**菜单标题*/
    public void setS_menuTxt(String s_menuTxt) {
        this.mTexV_menuTxt.setText(s_menuTxt);
    }
    /**菜单二级内容*/
    public void setS_secondaryTxt(String s_secondaryTxt) {
        this.mTexV_secondaryTxt.setText(s_secondaryTxt);
    }
    /**菜单二级内容*/
    public String getS_secondaryTxt() {
        return this.mTexV_secondaryTxt.getText().toString();
    }

    /**是否显示右侧图标*/
    public void setB_isRight(boolean b_isRight) {
        // GONE removes the icon and its space from the row.
        this.mImgV_right.setVisibility(b_isRight?VISIBLE:GONE);
    }

    /**是否显示右侧图标*/
    public void setB_isRights(boolean b_isRights) {
        // Same behaviour as setB_isRight.
        this.mImgV_right.setVisibility(b_isRights?VISIBLE:GONE);
    }

    /**右侧图标ID*/
    public void setI_rightImgID(int i_rightImgID) {
        this.mImgV_right.setImageResource(i_rightImgID);
    }
    /**右侧图标ID*/
    public void setI_rightImgIDs(int i_rightImgID) {
        // Same behaviour as setI_rightImgID.
        this.mImgV_right.setImageResource(i_rightImgID);
    }

    /**是否显示分隔线*/
    public void setB_isWire(boolean b_isWire) {
        // false gives INVISIBLE, so the divider's height is still reserved.
        this.mV_wire.setVisibility(b_isWire?VISIBLE:INVISIBLE);
    }

    public CustomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * 初始化菜单项
     * @param context
     * @param attributeSet
     */
    private void init(Context context, AttributeSet attributeSet){
        // The children are attached to this layout here, and they must exist before the setters at
        // the end of init run.
        LayoutInflater.from(context).inflate(R.layout.custom_menu,this,true);
        this.mImgV_left = (ImageView) findViewById(R.id.cMenu_left);
        this.mTexV_menuTxt = (TextView) findViewById(R.id.cMenu_menuTxt);
        this.mTexV_secondaryTxt =(TextView) findViewById(R.id.cMenu_secondaryTxt);
        this.mImgV_right = (ImageView) findViewById(R.id.cMenu_right);
        this.mV_wire = findViewById(R.id.cMenu_wire);

        // 属性下标对应 R.styleable.CustomMenu
        TypedArray mTyped = context.obtainStyledAttributes(attributeSet,R.styleable.CustomMenu);
        // Indices follow the attribute order in R.styleable.CustomMenu. Missing booleans default
        // to true, and missing icons fall back to the listed drawables.
        this.mB_isLeft     = mTyped.getBoolean(0,true);
        this.mI_leftImgID  = mTyped.getResourceId(3,R.drawable.ic_launcher_background);
        this.mS_menuTxt    = mTyped.getString(4);
        // This is null when the attribute is absent, which leaves the secondary text empty.
        this.mS_secondaryTxt = mTyped.getString(6);
        this.mB_isRight    = mTyped.getBoolean(1,true);
        this.mI_rightImgID = mTyped.getResourceId(5,R.mipmap.ic_right_gray);
        this.mB_isWire     = mTyped.getBoolean(2,true);
        mTyped.recycle();


        setB_isLeft(this.mB_isLeft);
        setI_leftImgID(this.mI_leftImgID);
        setS_menuTxt(this.mS_menuTxt);
        // Applied as text, not a hint, so getS_secondaryTxt returns this value right after
        // construction.
        setS_secondaryTxt(this.mS_secondaryTxt);
        setB_isRight(this.mB_isRight);
        setI_rightImgID(this.mI_rightImgID);
        setB_isWire(this.mB_isWire);

    }
}
