/*
 * Square tile of an icon and a label, inflated from R.layout.custom_figure_square and styled from
 * R.styleable.CustomFigureTxt attributes read by index. Touches drive press feedback. On down,
 * BamUI shrinks the view to 0.97 scale and the ShadowLayout background switches to white40. On up
 * or cancel, the background goes to white75 and BamUI plays the return animation around pivot.
 * Every event is still passed to LinearLayout's handling, so click listeners keep working.
 */
package com.fenrotor.chuguansmart.customview.figure_txt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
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

public class FigureSquare extends LinearLayout {
   private TextView    mTV_txt;
   private ImageView   mIV_sign;
   private ShadowLayout ll_open;

   private String  mS_txt;
   private int     mI_txtColor;
   private int     mI_signId;
   private boolean isshow;

   /**
    * Passed to BamUI.startAnimUp. Nothing here changes it from 0.
    */
   private int pivot = 0; // 缩放中心点
   private Context context;

   public void setI_signId(int i_signId) {
      this.mIV_sign.setImageResource(i_signId);
   }

   public void setI_txtColor(int i_txtColor) {
      this.mTV_txt.setTextColor(i_txtColor);
   }

   public void setS_txt(String s_txt) {
      this.mTV_txt.setText(s_txt);
   }

   public FigureSquare(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.context = context;
      init(context,attrs);
   }

   private void init(Context context, AttributeSet attributeSet){
      View view = LayoutInflater.from(context).inflate(R.layout.custom_figure_square,this,true);
      this.mIV_sign = (ImageView) view.findViewById(R.id.cFTxt_sign);
      this.mTV_txt = (TextView) view.findViewById(R.id.cFTxt_txt);
      this.ll_open = (ShadowLayout) view.findViewById(R.id.ll_open);
      // 属性下标对应 R.styleable.CustomFigureTxt
      TypedArray mTyped = context.obtainStyledAttributes(attributeSet, R.styleable.CustomFigureTxt);
      this.mS_txt = mTyped.getString(6);
      // 0 means the colour attribute was missing. An explicit fully transparent colour also reads
      // as 0 and is handled the same way.
      this.mI_txtColor = mTyped.getColor(4 , 0);
      this.mI_signId = mTyped.getResourceId(2, 0);
      //获取isShow属性
      this.isshow = mTyped.getBoolean(0, false);
      mTyped.recycle();
      // Zero is replaced by a resource id, not a colour, so the next step must resolve it.
      this.mI_txtColor = mI_txtColor == 0 ? R.color.black_text : mI_txtColor;
      try {
         // The value is treated as a colour resource id. For R.color.black_text this yields the
         // actual colour. A raw colour from XML, such as 0xFF333333, is no valid id, so getColor
         // throws and the catch keeps the raw value unchanged.
         this.mI_txtColor =  context.getResources().getColor(mI_txtColor);
      }catch (Exception e){ }
      setI_signId(this.mI_signId);
      setI_txtColor(this.mI_txtColor);
      setS_txt(this.mS_txt);
   }

   @SuppressLint({"WrongConstant", "ClickableViewAccessibility"})
   @Override
   public boolean onTouchEvent(MotionEvent event) {

      // getAction is compared directly, so only the plain single-pointer down, up and cancel codes
      // match.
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
            BamUI.startAnimUp(this, pivot);
            break;
      }
      // LinearLayout returns true only when this view is clickable. If it is not, the up and
      // cancel events after down never arrive, and the shrunken state is not reversed.
      return super.onTouchEvent(event);
   }
}
