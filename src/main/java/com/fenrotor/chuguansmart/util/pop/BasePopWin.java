/*
 * Base for the app's popup windows: the constructor asks the subclass's initPop(Context) for a
 * PopupWindow and keeps it in pop, and the show methods place it relative to an anchor's position
 * on screen. initPop(View, int, int) and its three size shortcuts build the focusable window that
 * subclasses return. showLoading and dismissLoading share one ProgressDialog that is made on first
 * use. requestData sends a request through RetrofitUtils and hands successful replies to
 * httpReturnSucceed.
 */
package com.fenrotor.chuguansmart.util.pop;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONException;

public abstract class BasePopWin {

    public PopupWindow pop;
    public Context context;
    private ProgressDialog loading = null;

    /**
     * initPop runs here, before the subclass's field initializers, so a subclass field set inside
     * initPop must have no initializer or it is overwritten right after.
     */
    public BasePopWin(Context context) {
        this.context = context;
        pop = initPop(context);
    }

    /**
     * Toggles the window: a call while it is showing dismisses it. From Android N on, the height
     * is limited first and then showAtLocation puts the window just below the anchor; older
     * versions use showAsDropDown.
     */
    public void showAsDown(View anchor, final int x, final int y) {

        if (pop == null || !pop.isShowing()) {  //如果弹框不存在，或者当前无弹框
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int[] location = new int[2];
                anchor.getLocationOnScreen(location);
                int height = pop.getHeight();
                // The height is cut to the space below the anchor, e.g. screen
                // 1920, anchor top 300 and anchor height 120 give 1500.
                if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
                    pop.setHeight(ScreenUtils.getScreenHeight() - location[1] - anchor.getHeight());
                } else if (ScreenUtils.getScreenHeight() <= height) {
                    pop.setHeight(ScreenUtils.getScreenHeight() - location[1] - anchor.getHeight());
                }
                pop.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] + anchor.getHeight());
                pop.update();
            } else {
                if (pop != null) {
                    pop.showAsDropDown(anchor, 0, 0);
                } else {
                    return;
                }
                pop.update();
            }

        } else {  //如果弹框正在显示，则关闭
            pop.dismiss();
        }
    }


    /**
     * Sets y to the anchor's top minus the window height so the window sits above it: a top of 800
     * and a height of 300 give y 500.
     */
    public void showAsUp(View anchor) {
        if (pop != null && !pop.isShowing()) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            pop.showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0], loc[1] - pop.getHeight());
        }
    }

    /**
     * Shows the window under the anchor, shifted 105 dp to the left; there is no isShowing check
     * here.
     */
    public void showAsDown(View anchor) {
        if (pop != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            pop.showAtLocation(anchor, Gravity.NO_GRAVITY,
                    loc[0] - AtyUtils.dip2px(105),
                    loc[1] + anchor.getHeight());
        }
    }

    public void showAsDown(View anchor, int dp) {
        if (pop != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            pop.showAtLocation(anchor, Gravity.NO_GRAVITY,
                    loc[0] - AtyUtils.dip2px(dp),
                    loc[1] + anchor.getHeight());
        }
    }

    /**
     * Sets the window's top at the anchor's vertical middle, shifted 95 dp to the left: a top of
     * 400 and a height of 100 give y 450.
     */
    public void showAsDownLoction(View anchor) {
        if (pop != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            pop.showAtLocation(anchor, Gravity.NO_GRAVITY,
                    loc[0] - AtyUtils.dip2px(95),
                    loc[1] + anchor.getHeight() / 2);
        }
    }

    /**
     * Puts the window's right edge at the anchor's left edge with the tops aligned: a left of 500
     * and a width of 200 give x 300.
     */
    public void showAsLeft(View anchor) {
        if (pop != null && !pop.isShowing()) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            pop.showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0] - pop.getWidth(), loc[1]);
        }
    }

    /**
     * Puts the window just right of the anchor: a left of 100 and a width of 80 give x 180.
     */
    public void showAsRight(View anchor) {
        if (pop != null && !pop.isShowing()) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            pop.showAtLocation(anchor, Gravity.NO_GRAVITY, loc[0] + anchor.getWidth(), loc[1]);
        }
    }

    public void dismissPop() {
        if (pop != null && pop.isShowing())
            pop.dismiss();
    }

    /**
     * The message is applied only when the dialog is created, so a later call with other text
     * keeps the first text until dismissLoading has dropped the dialog.
     */
    public void showLoading(CharSequence message) {
        if (loading == null) {
            loading = new ProgressDialog(context);
            loading.setCanceledOnTouchOutside(false);
            loading.setMessage(message);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    /**
     * 关闭对话框
     */
    public void dismissLoading() {
        // The dialog is dropped only after a showing one is dismissed, so the next showLoading
        // builds a new one with its own message.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
            loading = null;
        }
    }

    /**
     * Makes the window focusable (last constructor argument true); width and height take pixel
     * sizes or ViewGroup.LayoutParams constants, as the shortcuts below pass.
     */
    public PopupWindow initPop(View view, int width, int height) {
        PopupWindow popupWindow = new PopupWindow(view, width,
                height, true);
        //对 不使用 background 或者 background为空，被获取焦点的控件影响的处理
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //解决不能获取焦点问题，但是要注意点击 popupWindow 外边，popupWindow 要消失
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        //键盘顶起 popupWindow 或者挡称 popupWindow 问题
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        return popupWindow;
    }

    /**
     * Changes the alpha of the whole Activity window, from 0 (transparent) to 1 (opaque); any
     * other context is left alone.
     */
    public void setBackAlpha(Context context, float bgAlpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = bgAlpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }

    public abstract PopupWindow initPop(Context context);

    public PopupWindow initWarpPop(View view) {
        return initPop(view,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public PopupWindow initMatchPop(View view) {
        return initPop(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public PopupWindow initMatchWarpPop(View view) {
        return initPop(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * The call runs on the io scheduler and its result is delivered on the main thread; only
     * onSuccess is forwarded.
     */
    protected void requestData(String url, Map<String, String> params) {
        params = HeardMapAESUtil.GetAesMap(params);//对参数进行加密处理
        RetrofitUtils.getInstance()
                .getService()
                .requestData(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(url) {
                    @Override
                    public void onFailed(String desc, int errcode) {

                    }

                    @Override
                    public void onSuccess(DHttpReturn result) throws JSONException {
                        httpReturnSucceed(result);
                    }

                });
    }

    /**
     * Does nothing unless overridden; it runs on the main thread with each successful reply from
     * requestData.
     */
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {

    }
}
