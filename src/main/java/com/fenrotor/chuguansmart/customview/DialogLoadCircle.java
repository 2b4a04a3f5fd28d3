/*
 * Shows one full-screen loading dialog at a time, with an animated image and a message, and keeps
 * it in a static field. Each show call first dismisses any dialog already held, then builds a new
 * one from the given activity. closeDialog dismisses the dialog and clears the field, so the next
 * show starts fresh.
 */
package com.fenrotor.chuguansmart.customview;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;

public class DialogLoadCircle {

    /**
     * The dialog currently shown, or null; only the show methods set it and only closeDialog
     * clears it.
     */
    private static Dialog mDialog;

    /**
     * 创建弹出框
     */
    private static Dialog createDialog( Activity activity, String message) {
        //获取消息布局
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_load_circle,null);
        LinearLayout layoutBg = (LinearLayout) dialogView.findViewById(R.id.dialog_layout_bg);
        // 进行动画
        ImageView view = (ImageView) dialogView.findViewById(R.id.dialog_iView_loading);
        TextView eText = (TextView) dialogView.findViewById(R.id.dialog_tView_message);
        Animation animation = AnimationUtils.loadAnimation(activity,R.anim.dialog_anim);
        view.setAnimation(animation);
        eText.setText(message);
        //获取窗口管理器
        Dialog mDialog = new Dialog(activity,R.style.dialog);
        DisplayMetrics metrics= new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        // The content is sized to the display's full pixel width and height, so the layout covers
        // the screen.
        mDialog.setContentView(layoutBg,new ViewGroup.LayoutParams(width, height));
        return mDialog;
    }


    /**
     * 显示弹出框
     */
    public static void showDialog(Activity activity, String message){
        if(mDialog == null){
            mDialog = createDialog(activity,message);
            mDialog.show();
        }else{
            // After closeDialog the field is null, so the recursive call takes the first branch
            // and recurses only once.
            closeDialog();
            showDialog(activity, message);
        }
    }




    /**
     * 显示不可取消的弹出框
     */
    public static void showDialogs(Activity activity, String message){
        if(mDialog == null){
            mDialog = createDialog(activity,message);
            // Same as showDialog, except back presses and outside taps can't dismiss it; only
            // closeDialog removes it.
            mDialog.setCancelable(false);
            mDialog.show();
        }else{
            closeDialog();
            showDialogs(activity, message);
        }
    }


    /**
     * 关闭弹出窗口
     */
    public static void closeDialog(){
        if(mDialog != null){
            mDialog.dismiss();
            mDialog = null;
        }
    }


}
