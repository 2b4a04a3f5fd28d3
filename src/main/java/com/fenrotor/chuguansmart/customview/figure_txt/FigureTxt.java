/*
 * Icon-and-label tile inflated from R.layout.custom_figure_txt. Unlike FigureSquare, it also reads
 * a text size and an icon background from R.styleable.CustomFigureTxt. Init copies the attributes
 * into fields, recycles the TypedArray, resolves the text colour and applies everything through
 * the public setters, which later callers can use too. onTouchEvent gives press feedback. Down
 * shrinks the view to 0.97 and sets the ShadowLayout background to white40. Up or cancel restores
 * white75 and runs BamUI's return animation.
 */
package com.fenrotor.chuguansmart.customview.figure_txt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.R;

import wight.ShadowLayout;
import wight.bambutton.BamUI;

public class FigureTxt extends LinearLayout {
    private TextView    mTV_txt;                        // 文本控件
    private ImageView   mIV_sign;                       // 图片控件
    private ShadowLayout ll_open;

    private String  mS_txt;                             // 文本内容
    private int     mI_txtColor;                        // 文本颜色
    private int     mI_signId;                          // 图标ID
    private float     txtsize;                             // 文字大小
    private int     mI_signBgId;                        // 图标背景ID
    private boolean isshow;

    private Context context;

    public void setI_signId(int i_signId) {
        this.mIV_sign.setImageResource(i_signId);
    }
    /**
     * Overload for a Drawable already loaded, such as a tinted or remote icon, instead of a
     * resource id.
     */
    public void setI_signId(Drawable i_signId) {
        this.mIV_sign.setImageDrawable(i_signId);
    }

    /**图标背景*/
    public void setI_signBgId(int i_signBgId) {
        // Sets the background behind the icon, not the icon itself. By default the background is a
        // white circle.
        this.mIV_sign.setBackgroundResource(i_signBgId);
    }

    public void setI_txtColor(int i_txtColor) {
        this.mTV_txt.setTextColor(i_txtColor);
    }

    public void setS_txt(String s_txt) {
        this.mTV_txt.setText(s_txt);
    }

    /**
     * TextView.setTextSize(float) reads the value in sp units.
     */
    public void setS_txtsize(float s_txtsize) {
        this.mTV_txt.setTextSize(s_txtsize);
    }

    public FigureTxt(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(context,attrs);
    }

    /**
     * 初始化画面
     * @param context
     * @param attributeSet
     */
    private void init(Context context, AttributeSet attributeSet){
        // Children are attached to this layout here and must exist before the setters at the end
        // of init dereference them.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_figure_txt,this,true);
        this.mIV_sign = (ImageView) view.findViewById(R.id.cFTxt_sign);
        this.mTV_txt = (TextView) view.findViewById(R.id.cFTxt_txt);
        this.ll_open = (ShadowLayout) view.findViewById(R.id.ll_open);
        // 属性下标对应 R.styleable.CustomFigureTxt
        TypedArray mTyped = context.obtainStyledAttributes(attributeSet, R.styleable.CustomFigureTxt);
        this.mS_txt = mTyped.getString(6);
        this.mI_txtColor = mTyped.getColor(4 , 0);
        this.mI_signId = mTyped.getResourceId(2, 0);
        // Read as an integer and widened to float, so a missing attribute gives 13, shown as 13sp
        // by setS_txtsize.
        this.txtsize = mTyped.getInteger(5,13);
        // Without the attribute, the icon gets R.drawable.s_bg_circle_white as its background.
        this.mI_signBgId = mTyped.getResourceId(1, R.drawable.s_bg_circle_white);
        //获取isShow属性
        this.isshow = mTyped.getBoolean(0, false);
        mTyped.recycle();
        // A missing colour (0) becomes a resource id, so the lookup below has to turn it into a
        // real colour.
        this.mI_txtColor = mI_txtColor == 0 ? R.color.black_text : mI_txtColor;
        try {
            // This resolves R.color.black_text to its colour. A raw colour from XML, such as
            // 0xFF333333, is no resource id, so getColor throws and the catch leaves it unchanged.
            this.mI_txtColor =  context.getResources().getColor(mI_txtColor);
        }catch (Exception e){ }
        setI_signId(this.mI_signId);
        setI_signBgId(this.mI_signBgId);
        setI_txtColor(this.mI_txtColor);
        setS_txt(this.mS_txt);
        setS_txtsize(this.txtsize);
    }

    @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //按下时缩小并加深背景
                BamUI.froBig_ToSmall(this, 0.97f);
                ll_open.setmBackGroundColor(ContextCompat.getColor(context,R.color.white40));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //抬起或取消时恢复背景并回弹
                ll_open.setmBackGroundColor(ContextCompat.getColor(context,R.color.white75));
                // The pivot is always 0 here, the same value FigureSquare keeps in a field.
                int pivot = 0; // 缩放中心点
                BamUI.startAnimUp(this, pivot);
                break;
        }
        // The up and cancel cases are reached only if the super call returned true for down, which
        // LinearLayout does only when this view is clickable.
        return super.onTouchEvent(event);
    }
}
