/*
 * Shows a countdown while infrared learning runs. showDialog starts a tick message on the
 * main-thread handler. Each tick lowers allTime by one second and updates the label, and the tick
 * after it reaches zero closes the dialog. The dismiss listener removes pending ticks, so no tick
 * outlives the dialog.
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

import com.airbnb.lottie.LottieComposition;
import com.fenrotor.chuguansmart.Base.BaseDialog;
import com.fenrotor.chuguansmart.Base.BusEvent;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.DialogLerningBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * 红外学习中的提示框：显示手势动画和60秒倒计时，倒计时结束自动关闭；
 * 学习结果到达时由页面调用 dismissDialog；取消 发出 ir_lerning_canlse，页面据此让主机结束学习
 */
public class DialogLerning extends BaseDialog {

    private int allTime = 60;
    private DialogLerningBinding binding;

    public DialogLerning(Context context) {
        super(context);
    }

    @Override
    public Dialog initDialog(Context context) {
        binding = DialogLerningBinding.inflate(LayoutInflater.from(context));
        // playAnimation starts before the composition has loaded; the load callback then sets the
        // composition and resumes it, and image assets are looked up under the images folder.
        binding.icplat.setImageAssetsFolder("images");
        binding.icplat.playAnimation();
        LottieComposition.Factory.fromAssetFileName(context,
                "hand.json", (LottieComposition composition) -> {
                    if (composition != null) {
                        binding.icplat.setComposition(composition);
                        binding.icplat.resumeAnimation();
                    }
                });
        // A background tap closes the dialog without posting the cancel event, unlike the cancel
        // button.
        binding.dialogLayoutBg.setOnClickListener(v -> dismissDialog());
        binding.tvCansle.setOnClickListener(v -> {
            dismissDialog();
            EventBus.getDefault().post(new MessageEvent(BusEvent.IR_LERNING_CANLSE));
        });
        Dialog dialog = initallMatchDialog(binding.getRoot(), context, Gravity.CENTER);
        dialog.setOnDismissListener(dialog1 -> handler.removeMessages(1114));
        return dialog;
    }

    @Override
    public void showDialog() {
        super.showDialog();
        setStartTime();
    }

    private void setStartTime() {
        // Removes any pending tick first, so showing the dialog again restarts from 60 instead of
        // running two countdowns.
        handler.removeMessages(1114);
        binding.tvTime.setVisibility(View.VISIBLE);
        allTime = 60;
        binding.tvTime.setText("(" + allTime + "s)");
        handler.sendEmptyMessageDelayed(1114, 1000);
    }

    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1114) {
                // From 60, the ticks count down to "(0s)", and the following tick closes the
                // dialog, about 61 seconds after it was shown.
                if (allTime > 0) {
                    allTime--;
                    binding.tvTime.setText("(" + allTime + "s)");
                    sendEmptyMessageDelayed(1114, 1000);
                } else {
                    dismissDialog();
                }
            }
        }
    };
}
