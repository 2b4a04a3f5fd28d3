/*
 * Shows a centered full-screen learning dialog with a looping Lottie hand animation and a
 * countdown label that starts at 60 seconds on every show. The countdown runs on message 1114 of a
 * Handler, which reposts the message every second and dismisses the dialog once the count has
 * passed zero. The dismiss listener removes any pending tick and reports to the registered
 * callback with a null view and position 0.
 */
package com.fenrotor.chuguansmart.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Interface.OnitemchildClicke;

public class DialogRFLerning extends BaseDialog {


    /**
     * Seconds left on the countdown. setStartTime resets it to 60 and each tick lowers it by one.
     */
    private int allTime = 60;

    public OnitemchildClicke onitemchildClicke;
    private TextView tv_time;

    public DialogRFLerning(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_lerning, null);
        TextView tv_cansle = view.findViewById(R.id.tv_cansle);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(context.getString(R.string.txt_diy9));

        LinearLayout layoutBg = view.findViewById(R.id.dialog_layout_bg);
        tv_time = view.findViewById(R.id.tv_time);

        LottieAnimationView mAnimationView = view.findViewById(R.id.icplat);
        mAnimationView.setImageAssetsFolder("images");
        mAnimationView.playAnimation();
        // The composition loads asynchronously from the hand.json asset, and its images are read
        // from the images assets folder set above. Playback resumes once the composition arrives.
        LottieComposition.Factory.fromAssetFileName(context,
                "hand.json", (LottieComposition composition) -> {
                    mAnimationView.setComposition(composition);
                    mAnimationView.resumeAnimation();
                });
        layoutBg.setOnClickListener(v -> {
            dismissDialog();
        });
        tv_cansle.setOnClickListener(v -> {
            if (onitemchildClicke != null) {
                onitemchildClicke.Onview(v, 0);
            }
            dismissDialog();

        });

        Dialog dialog = initallMatchDialog(view, context, Gravity.CENTER);
        // Removing pending 1114 messages here stops the countdown once the dialog is gone, so a
        // late tick cannot dismiss again or update a hidden label.
        dialog.setOnDismissListener(dialog1 -> {
            if (handler != null) {
                handler.removeMessages(1114);
            }
            if (onitemchildClicke != null) {
                onitemchildClicke.Onview(null, 0);
            }
        });
        return dialog;
    }


    public void setCaseal(OnitemchildClicke onitemchildClicke) {
        this.onitemchildClicke = onitemchildClicke;
    }


    @Override
    public void showDialog() {
        super.showDialog();

        setStartTime();
    }

    public void setStartTime() {
        if (handler != null) {
            // A tick still queued from an earlier show is dropped first. Otherwise two message
            // chains would each lower allTime, and the count would run twice as fast.
            handler.removeMessages(1114);
            tv_time.setVisibility(View.VISIBLE);
            allTime = 60;
            handler.sendEmptyMessageDelayed(1114, 1000);
            tv_time.setText("(" + String.valueOf(allTime) + "s)");
        }
    }

    /**
     * The Handler is bound to the looper of the thread that constructs the dialog, so that thread
     * must have a Looper, normally the main thread. The label updates then run on it.
     */
    Handler handler = new Handler(Looper.myLooper()) {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == 1114) {
                // Starting from 60, sixty ticks bring the label down to (0s). The next tick, about
                // 61 seconds after the start, takes the else branch and dismisses the dialog.
                if (allTime > 0) {
                    allTime--;
                    handler.sendEmptyMessageDelayed(1114, 1000);
                    tv_time.setText("(" + String.valueOf(allTime) + "s)");
                } else {
                    handler.removeCallbacksAndMessages(null);
                    dismissDialog();
                }
            }

        }
    };

}
