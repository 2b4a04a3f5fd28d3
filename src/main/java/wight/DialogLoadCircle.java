/*
 * Manages one app-wide loading dialog held in a static field: a full-screen dialog with a Lottie
 * animation that closes when the animation ends. showDialog replaces any existing dialog,
 * showDialogs toggles between showing and closing, and closeDialog dismisses and forgets it. A
 * dismiss listener clears the shared field when the current dialog is dismissed by other means,
 * such as the back key.
 */
package wight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.R;

public class DialogLoadCircle {

    /**
     * Shared by every caller; null means no loading dialog is tracked.
     */
    private static Dialog mDialog;


    private static Dialog createDialog(Activity context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_load_circle, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_layout_bg);
        final Dialog dialog = new Dialog(context, R.style.mydialog);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // Comparing with dialog keeps the dismissal of an older dialog from clearing a
                // newer dialog's reference.
                if (mDialog == dialog) {
                    mDialog = null;
                }
            }
        });
        DisplayMetrics metric = new DisplayMetrics();


        LottieAnimationView animationView = (LottieAnimationView) v.findViewById(R.id.iv_lottie);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The animation end closes whichever dialog is stored in mDialog at that moment.
                closeDialog();
            }
        });
        context.getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        dialog.setContentView(layout, new ViewGroup.LayoutParams(width, height));
        return dialog;
    }

    /**
     * 显示对话框
     */
    public static void showDialog(Activity context) {

        if (mDialog == null) {
            mDialog = createDialog(context);
            mDialog.show();
        } else {
            // Closing sets mDialog to null, so the recursive call takes the first branch and
            // recurses only once.
            closeDialog();
            showDialog(context);
        }

    }

    /**
     * 显示对话框
     */
    public static void showDialogs(Activity context) {

        if (mDialog == null) {
            mDialog = createDialog(context);
            mDialog.setCanceledOnTouchOutside(false);
            mDialog.show();
        } else {
            // A call while a dialog exists closes it instead of showing another.
            closeDialog();
        }

    }

    /**
     * 隐藏对话框
     */
    public static void closeDialog() {


        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
