/*
 * Builds a shared title bar, puts it at the top of an activity's layout, and lets screens set its
 * text, icons, colours and click listeners. The constructor inflates and binds builder_title only
 * when the root view from TypefaceUtils.getRootView is a LinearLayout. Otherwise mBinding is never
 * assigned, so every setter first checks isLinearLayout and does nothing. In that case
 * getTitleText returns an empty string and build returns null.
 */
package com.fenrotor.chuguansmart.util.Other;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.Hint.TypefaceUtils;
import com.fenrotor.chuguansmart.databinding.BuilderTitleBinding;

/**
 * Title 的公共类
 *
 */
public class TitleBuilder {
    public View mV_menu;
    private View view;
    /**
     * Fixed in the constructor. When false, view and mBinding stay null for the builder's whole
     * life.
     */
    private boolean isLinearLayout;
    public BuilderTitleBinding mBinding;

    public TitleBuilder(Activity activity, View.OnClickListener mOnClickListener) {
        View rootView = TypefaceUtils.getRootView(activity);
        isLinearLayout = rootView instanceof LinearLayout;

        if (isLinearLayout) {
            LinearLayout rootLayout = (LinearLayout) rootView;
            // Inflated with no parent, so the layout params are set by hand before the view is
            // added.
            view = LayoutInflater.from(activity).inflate(R.layout.builder_title, null);
            int statusHeight = 0;
            int sdkInt = Build.VERSION.SDK_INT;
            // statusHeight is 0 here, so the bar is exactly TITLE_HEIGHT dp converted to pixels by
            // DimenUtils.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusHeight + DimenUtils.dp2px(activity, CValue.AppInfo.TITLE_HEIGHT)));
            // Index 0 makes the bar the first child of the root, ahead of the screen's own
            // content.
            rootLayout.addView(view, 0);
            mBinding = BuilderTitleBinding.bind(view);
            // Same view as mBinding.bTitleMenu, the right-hand menu icon.
            mV_menu = mBinding.bTitleMenu;
            // Must come after the bind call, because setLeftOnClickListener reads mBinding.
            setLeftOnClickListener(mOnClickListener);
            mBinding.bTitleTViewTxt.setSelected(true);
        }

    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns it in pixels. It
     * returns 0 when getIdentifier finds no such resource.
     */
    public int getStatusBarHeight(Context context) {

        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * if RelativeLayout return null or LinearLayout,will init
     *
     * @return
     */
    public View build() {
        // The constructor has already added this view to the root layout, so it has a parent and
        // cannot be added to another layout.
        return isLinearLayout ? view : null;
    }

    public void setTitleBg(int titleId) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleRoot.setBackgroundResource(titleId);
    }

    public void setTitleText(String titleText) {
        if (!isLinearLayout)
            return;
        //如果将该条去掉，那么默认为有，要注意
        mBinding.bTitleTViewTxt.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
        // The text is set even when it is empty; only its visibility depends on that.
        mBinding.bTitleTViewTxt.setText(titleText);
    }

    /**
     * 设置标题
     *
     * @param charSequence
     */
    public void setTitleText(CharSequence charSequence) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleTViewTxt.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
        // A null charSequence hides the text view, though String.valueOf still sets the text
        // "null" on it.
        mBinding.bTitleTViewTxt.setText(String.valueOf(charSequence));
    }

    /**
     * 设置标题居左or右
     *
     * @param gravity
     */
    public void setTxtGravity(int gravity) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleTViewTxt.setGravity(gravity);
    }


    /**
     * set left imgbtn
     *
     * @param leftId
     */
    public void setLeftImage(int leftId) {
        if (!isLinearLayout)
            return;

        //如果传入leftId为可用id,则设置左侧按钮可见，反之隐藏
        mBinding.bTitleImgBtnBacks.setVisibility(leftId > 0 ? View.VISIBLE : View.GONE);
        mBinding.bTitleImgBtnBacks.setImageResource(leftId);
    }

    public void setLeftImage(boolean isGone) {
        if (!isLinearLayout)
            return;
        // Unlike setLeftImage(int), this only toggles visibility and leaves the icon as it is.
        mBinding.bTitleImgBtnBacks.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }


    public void setLeftOnClickListener(View.OnClickListener mOnClickListener) {
        if (!isLinearLayout)
            return;
        // Listeners are attached only if bTitleImgBtnBacks is visible when this is called. From
        // the constructor, that depends on the layout's initial visibility.
        if (mBinding.bTitleImgBtnBacks.getVisibility() == View.VISIBLE) {
            mBinding.bTitleImgBtnBacks.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * 对标题设置点击事件
     *
     * @param mOnClickListener
     */
    public void setTitleOnClickListener(View.OnClickListener mOnClickListener) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleTViewTxt.setOnClickListener(mOnClickListener);
    }


    public void setRightResId(int rightId) {
        if (!isLinearLayout)
            return;
        // Setting an icon also makes the menu visible; setRightMenuGone hides it again.
        mBinding.bTitleMenu.setImageResource(rightId);
        mBinding.bTitleMenu.setVisibility(View.VISIBLE);
    }

    /**
     * 设置右侧文字
     *
     * @param s
     */
    public void setRightv(String s) {
        if (!isLinearLayout)
            return;
        // Setting text also makes bTitleRight visible, so setRightVISIBLE(false) is needed to hide
        // it later.
        mBinding.bTitleRight.setText(s);
        mBinding.bTitleRight.setVisibility(View.VISIBLE);
    }

    public void setRightDrawable(Drawable rightId) {
        if (!isLinearLayout)
            return;
        // Same effect as setRightResId, but from a Drawable, so the menu is also made visible.
        mBinding.bTitleMenu.setImageDrawable(rightId);
        mBinding.bTitleMenu.setVisibility(View.VISIBLE);
    }

    /**
     * 设置 右上角的菜单是否显示
     *
     * @param isGone
     */
    public void setRightMenuGone(boolean isGone) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleMenu.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    public void setRightMenu(View.OnClickListener mOnClickListener) {
        if (!isLinearLayout)
            return;
        // The listener is set whatever the menu's visibility, unlike the left button's listener.
        mBinding.bTitleMenu.setOnClickListener(mOnClickListener);
    }

    /**
     * This sets only the click listener for bTitleRight. Its text comes from
     * setRightv.
     */
    public void setRightTextOnClickListener(View.OnClickListener mOnClickListener) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleRight.setOnClickListener(mOnClickListener);
    }

    /**
     * 设置右侧文字颜色
     */
    public void setRightvcolor(int color) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleRight.setTextColor(color);
    }

    /**
     * 显示右侧文字
     */
    public void setRightVISIBLE() {
        setRightVISIBLE(true);
    }

    /**
     * 设置右侧文字是否显示
     */
    public void setRightVISIBLE(boolean isVisible) {
        if (!isLinearLayout)
            return;
        mBinding.bTitleRight.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置标题右上角红点是否显示
     */
    public void setredBall(boolean isShow) {
        if (!isLinearLayout)
            return;
        mBinding.tvRedBall.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public String getTitleText() {
        if (!isLinearLayout)
            return "";
        return mBinding.bTitleTViewTxt.getText().toString();
    }

}
