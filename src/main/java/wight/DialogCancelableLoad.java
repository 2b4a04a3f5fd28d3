/*
 * Shows a full-screen loading dialog with a Lottie animation and closes it when the animation
 * finishes or when closeDialog is called. Each instance tracks its own current dialog in mDialog,
 * so separate instances do not affect each other.
 */
package wight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

public class DialogCancelableLoad {

    private Dialog mDialog;


    private Dialog createDialog(Activity context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_load_circle, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_layout_bg);
        final Dialog dialog = new Dialog(context, R.style.mydialog);
       // Neither the back key nor outside touches dismiss it, so it closes through the animation
       // end or closeDialog.
       dialog.setCanceledOnTouchOutside(false);
       dialog.setCancelable(false);
        DisplayMetrics metric = new DisplayMetrics();
        LottieAnimationView animationView = (LottieAnimationView) v.findViewById(R.id.iv_lottie);
        // With 20 repeats the animation plays 21 times before onAnimationEnd fires.
        animationView.setRepeatCount(20);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The identity check stops the animation of a replaced dialog from closing the
                // newer one.
                if (mDialog == dialog) {
                    closeDialog();
                }
            }
        });
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        dialog.setContentView(layout, new ViewGroup.LayoutParams(width, height));
        return dialog;
    }

    public void showDialog(Activity context) {

        // Any earlier dialog from this instance is closed here, so only the newest one remains.
        closeDialog();
        mDialog = createDialog(context);
        mDialog.show();

    }


    /**
     * 隐藏对话框
     */
    public void closeDialog() {
        try {
            // The field is cleared only after dismissing a showing dialog; a dialog that is not
            // showing stays referenced, and an exception from dismiss is printed and leaves
            // mDialog set.
            if(mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
                mDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
