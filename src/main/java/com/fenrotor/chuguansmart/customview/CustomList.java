/*
 * Menu-row view that inflates R.layout.custom_list into itself, caches its child views, then reads
 * R.styleable.CustomMenu attributes by index and applies them through the same public setters
 * callers use later. Those setters change only the child views. The m-prefixed value fields are
 * filled once during init and never written by the setters, so after a later setter call they may
 * no longer match what is on screen. Unlike CustomMenu, the XML secondary text is shown as a hint.
 * The update marker view starts as the layout defines it and is only ever made visible here.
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

public class CustomList extends LinearLayout {

    private ImageView   mImgV_left;
    private TextView    mTexV_menuTxt;
    private TextView    mTexV_secondaryTxt;
    private ImageView   mImgV_right;
    private View        mV_wire;
    private TextView tvUpVersion;

    private boolean  mB_isLeft;
    private int     mI_leftImgID;
    private String  mS_menuTxt;
    private String  mS_secondaryTxt;
    private boolean  mB_isRight;
    private int     mI_rightImgID;
    private boolean  mB_isWire;


    /**是否显示左侧图标*/
    public void setB_isLeft(boolean b_isLeft) {
        // GONE removes the icon from layout, so the title moves into its space rather than leaving
        // a gap.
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
        // Returns only real text set through setS_secondaryTxt. The XML value is applied as a hint
        // in init, so it is not returned here.
        return this.mTexV_secondaryTxt.getText().toString();
    }

    public void setSecondaryTxtColor(int color){
        this.mTexV_secondaryTxt.setTextColor(color);
    }

    /**是否显示右侧图标*/
    public void setB_isRight(boolean b_isRight) {
        this.mImgV_right.setVisibility(b_isRight?VISIBLE:GONE);
    }
    /**右侧图标占位隐藏或移除*/
    public void setRightINVISIBLE(boolean b_isRight) {
        // true gives INVISIBLE, which hides the icon but keeps its width so rows stay aligned.
        // false gives GONE, which removes the space.
        this.mImgV_right.setVisibility(b_isRight?INVISIBLE:GONE);
    }

    /**右侧图标ID*/
    public void setI_rightImgID(int i_rightImgID) {
        this.mImgV_right.setImageResource(i_rightImgID);
    }

    /**右侧图标ID*/
    public void setI_rightImgIDs(int i_rightImgID) {
        // Behaves exactly like setI_rightImgID.
        this.mImgV_right.setImageResource(i_rightImgID);
    }
    /**是否显示分隔线*/
    public void setB_isWire(boolean b_isWire) {
        // false gives INVISIBLE rather than GONE, so the divider keeps its height and the row size
        // does not change.
        this.mV_wire.setVisibility(b_isWire?VISIBLE:INVISIBLE);
    }

    public CustomList(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    /**
     * 初始化菜单项
     * @param context
     * @param attributeSet
     */
    private void init(Context context, AttributeSet attributeSet){
        // With attachToRoot true the inflated children become children of this layout. That is why
        // the findViewById calls below can find them, and it must happen before any setter runs,
        // since every setter dereferences a child view.
        LayoutInflater.from(context).inflate(R.layout.custom_list,this,true);
        this.mImgV_left = (ImageView) findViewById(R.id.cMenu_left);
        this.mTexV_menuTxt = (TextView) findViewById(R.id.cMenu_menuTxt);
        this.mTexV_secondaryTxt =(TextView) findViewById(R.id.cMenu_secondaryTxt);
        this.mImgV_right = (ImageView) findViewById(R.id.cMenu_right);
        this.mV_wire = findViewById(R.id.cMenu_wire);
        tvUpVersion = findViewById(R.id.tvUpVersion);

        // 属性下标对应 R.styleable.CustomMenu
        TypedArray mTyped = context.obtainStyledAttributes(attributeSet,R.styleable.CustomMenu);
        // Indices are positions inside R.styleable.CustomMenu, so reordering that styleable
        // changes which attribute each index reads. The three visibility flags default to true.
        this.mB_isLeft     = mTyped.getBoolean(0,true);
        this.mI_leftImgID  = mTyped.getResourceId(3,R.drawable.ic_launcher_background);
        // getString returns null when the attribute is absent, and setText(null) then shows empty
        // text.
        this.mS_menuTxt    = mTyped.getString(4);
        this.mS_secondaryTxt = mTyped.getString(6);
        this.mB_isRight    = mTyped.getBoolean(1,true);
        this.mI_rightImgID = mTyped.getResourceId(5,R.mipmap.ic_right_gray);
        this.mB_isWire     = mTyped.getBoolean(2,true);
        // The TypedArray must not be read after recycle, so every value is copied into fields
        // first.
        mTyped.recycle();


        setB_isLeft(this.mB_isLeft);
        setI_leftImgID(this.mI_leftImgID);
        setS_menuTxt(this.mS_menuTxt);
        // Set as a hint: it shows greyed text until real text is set, and getS_secondaryTxt still
        // reads empty.
        mTexV_secondaryTxt.setHint(this.mS_secondaryTxt);
        setB_isRight(this.mB_isRight);
        setI_rightImgID(this.mI_rightImgID);
        setB_isWire(this.mB_isWire);

    }

    /**
     * Same as setS_menuTxt.
     */
    public void setMenuTxt(String iValue) {
        this.setS_menuTxt(iValue);
    }

    /**
     * 显示版本更新红点
     */
    public void setUpVersionVisible(){
        tvUpVersion.setVisibility(View.VISIBLE);
    }

}
