/*
 * Wraps one Android Dialog that the subclass builds in initDialog during construction, and offers
 * builders that make dialogs from a content view with a preset gravity, width, height, window
 * animation and outside-touch cancelling. Most builders attach an on-show listener that plays a
 * fade-in on the content view; the right-slide variant plays a slide-from-right instead.
 * showDialog and dismissDialog act on the held dialog only when its showing state calls for it.
 * requestData sends parameters through GetAesMap and the shared Retrofit service, then hands
 * replies to overridable hooks on the main thread.
 */
package com.fenrotor.chuguansmart.Base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.Effectstype;
import com.fenrotor.chuguansmart.util.dialog.effects.BaseEffects;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import me.jessyan.autosize.utils.ScreenUtils;

import org.json.JSONException;

public abstract class BaseDialog {

    /**
     * The single dialog this wrapper shows and dismisses, set once from initDialog's return value.
     */
    public Dialog dialog;
    public Context context;

    /**
     * Effect length passed to start and startRight. A value of -1 would skip setDuration so the
     * effect keeps its own default, and any other value is used as its absolute value. Nothing
     * here assigns it again, so every effect runs with 500.
     */
    private int mDuration = 500;


    public BaseDialog(Context context) {
        this.context = context;
        // initDialog runs inside this constructor, before subclass field initializers and the
        // subclass constructor body. An implementation therefore sees context already set, but its
        // own fields are still at their default values.
        this.dialog = initDialog(context);
    }

    //各个子类通过实现这个方法来初始化出自己的特色Dialog
    public abstract Dialog initDialog(Context context);


    public void showDialog() {
        // The showing-state checks make repeated show or dismiss calls no-ops, and a null dialog
        // is ignored.
        if (this.dialog != null && !this.dialog.isShowing())
            this.dialog.show();
    }

    public void dismissDialog() {
        if (this.dialog != null && this.dialog.isShowing())
            this.dialog.dismiss();
    }

    public boolean isShowing() {
        // Unlike showDialog and dismissDialog, this has no null check, so it depends on initDialog
        // having returned a dialog.
        return this.dialog.isShowing();
    }

    //初始化一个宽度为全屏的特色Dialog
    public Dialog initMatchDialogOutside(final View view, Context context, int Gravity, boolean Outside) {
        // Every builder here uses the dialog_untran style and sets the given view as the whole
        // content.
        Dialog matchDialog = new Dialog(context, R.style.dialog_untran);
        matchDialog.setContentView(view);

        Window window = matchDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //这里可以用非常精确的像素值来设置宽高，当然也能用 px 作为单位
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // setAttributes pushes the edited gravity and size back to the window.
        window.setAttributes(lp);

        // Outside decides whether a touch outside the content cancels the dialog. The
        // three-argument initMatchDialog is the same builder with this fixed to true.
        matchDialog.setCanceledOnTouchOutside(Outside);
        //为matchDialog设置监听器
        matchDialog.setOnShowListener(dlgInterface -> start(view));


        return matchDialog;
    }

    //初始化一个宽度为全屏的特色Dialog
    public Dialog initMatchDialog(final View view, Context context, int Gravity) {
        Dialog matchDialog = new Dialog(context, R.style.dialog_untran);
        matchDialog.setContentView(view);

        Window window = matchDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //这里可以用非常精确的像素值来设置宽高，当然也能用 px 作为单位
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        matchDialog.setCanceledOnTouchOutside(true);
        //为matchDialog设置监听器
        matchDialog.setOnShowListener(dlgInterface -> start(view));


        return matchDialog;
    }


    //初始化一个宽度为全屏、带窗口动画的特色Dialog
    public Dialog initMatchDialog(final View view, Context context, int Gravity, int animation) {
        // Builds through the three-argument initMatchDialog, so it keeps full width and the
        // fade-in listener and only adds the window animation.
        Dialog matchDialog = initMatchDialog(view, context, Gravity);
        matchDialog.getWindow().setWindowAnimations(animation);
        return matchDialog;
    }

    //初始化一个宽高随内容、带窗口动画的特色Dialog
    public Dialog initWrapDialog(final View view, Context context, int Gravity, int animation) {
        // Width and height both follow the content view, unlike the full-width builders.
        Dialog wrapDialog = new Dialog(context, R.style.dialog_untran);
        wrapDialog.setContentView(view);

        Window window = wrapDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setWindowAnimations(animation);

        wrapDialog.setCanceledOnTouchOutside(true);
        wrapDialog.setOnShowListener(dlgInterface -> start(view));
        return wrapDialog;
    }

    //初始化一个宽高均为全屏的特色Dialog，点击内容即关闭
    public Dialog iniChoseHome(final View view, Context context, int Gravity) {

        Dialog matchDialog = new Dialog(context, R.style.dialog_untran);
        matchDialog.setContentView(view);

        Window window = matchDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //这里可以用非常精确的像素值来设置宽高，当然也能用 px 作为单位
        // The height is the display height plus the status bar height, for example 1920 + 72 =
        // 1992 px. This makes the window taller than the height that getScreenHeight reports.
        lp.height = getScreenHeight() + ScreenUtils.getStatusBarHeight();
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.mystyle);
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        matchDialog.setCanceledOnTouchOutside(true);

        // No on-show effect is attached here. A tap anywhere on the content calls dismissDialog,
        // which closes the dialog stored in the field rather than matchDialog, so it only works
        // when the returned dialog is the one kept in dialog.
        view.setOnClickListener((view1) -> {
            dismissDialog();
        });

        return matchDialog;
    }


    //初始化一个宽度为全屏的特色Dialog
    public Dialog initallMatchDialog(final View view, Context context, int Gravity) {
        // Gives the same configuration as the three-argument initMatchDialog.
        Dialog matchDialog = new Dialog(context, R.style.dialog_untran);
        matchDialog.setContentView(view);

        Window window = matchDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //这里可以用非常精确的像素值来设置宽高，当然也能用 px 作为单位
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;    //总之这里不推荐使用match_parent来适配高度
        window.setAttributes(lp);

        matchDialog.setCanceledOnTouchOutside(true);
        //为matchDialog设置监听器
        matchDialog.setOnShowListener(dlgInterface -> start(view));


        return matchDialog;
    }

    //初始化一个宽高均为全屏、从右侧滑入的特色Dialog
    public Dialog initallSliderightMatchDialog(final View view, Context context, int Gravity) {
        Dialog matchDialog = new Dialog(context, R.style.dialog_untran);
        matchDialog.setContentView(view);

        Window window = matchDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;    //这里可以用非常精确的像素值来设置宽高，当然也能用 px 作为单位
        // Uses the same display-plus-status-bar height as iniChoseHome, so the dialog covers the
        // full screen height.
        lp.height = getScreenHeight() + ScreenUtils.getStatusBarHeight();    //总之这里不推荐使用match_parent来适配高度

        window.setAttributes(lp);

        matchDialog.setCanceledOnTouchOutside(true);
        //为matchDialog设置监听器
        matchDialog.setOnShowListener(dlgInterface -> startRight(view));


        return matchDialog;
    }


    public int getScreenHeight() {
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        // Reads the default display's height in pixels through the window service of the stored
        // context.
        return wm.getDefaultDisplay().getHeight();
    }


    private void start(View view) {
        // Each show takes a Fadein animator from Effectstype, applies mDuration and runs it on the
        // content view.
        BaseEffects animator = Effectstype.Fadein.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(view);
    }

    private void startRight(View view) {
        BaseEffects animator = Effectstype.Slideright.getAnimator();
        if (mDuration != -1) {
            animator.setDuration(Math.abs(mDuration));
        }
        animator.start(view);
    }


    /**
     * Params are passed through GetAesMap before sending. The call runs on the io scheduler and
     * results arrive on the main thread. Failures are passed to httpReturnFailed.
     */
    protected void requestData(final String URl, Map<String, String> params) {
        // The map returned by GetAesMap is what gets sent, while the original params are kept only
        // for the success log.
        Map<String, String> map = HeardMapAESUtil.GetAesMap(params);

        RetrofitUtils.getInstance()
                .getService()
                .requestData(URl, map).subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中更新UI
                .subscribe(new BaseNetObserver(URl) {
                    @Override
                    public void onSuccess(DHttpReturn data) throws JSONException {
                        // Logs the unconverted params next to the reply's hint code and data
                        // before delegating.
                        LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(params).toString() + "\n\n");
                        LogUtil.e(data.getS_hintCode() + "======== " + data.getS_data() + "\n\n\n\n");

                        BaseDialog.this.httpReturnSucceed(data);
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        BaseDialog.this.httpReturnFailed(msg, code);
                    }
                });
    }


    /**
     * Does nothing by default. Subclasses override it to consume successful replies, which arrive
     * on the main thread.
     */
    protected void httpReturnSucceed(DHttpReturn data) {
    }

    /**
     * Override to handle a failed request or an error code; the default does nothing.
     */
    protected void httpReturnFailed(String msg, int code) {
    }
}
