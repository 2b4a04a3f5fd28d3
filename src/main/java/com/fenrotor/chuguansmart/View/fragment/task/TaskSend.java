/*
 * Shows one multi-task and lets the user start it, watch it run and stop it. The task passed in
 * under TaskModel is refreshed from the server at once. If it has started, or after the start
 * button succeeds, UpUi loops a running section of the Lottie animation and posts message -1 for
 * the task's remaining time; the handler then calls finishTask to play the ending section and show
 * the done icon. The start and stop requests both post Execution_Task on EventBus on success, the
 * stop request also closes this screen, and a tap on the main root closes it as well.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import org.greenrobot.eventbus.EventBus;

public class TaskSend extends BaseActivity {

    private TextView tv_liji, tv_ing;
    private TextView alertTitle;
    private TaskModel item;
    private LottieAnimationView iv_shose;
    private ImageView iv_over;
    /**
     * Created in config and used by UpUi, so UpUi needs config to have run; it is cleared in
     * onDestroy.
     */
    private Handler handler;

    @Override
    protected void handleIntent(Intent intent) {
        // The list screen puts the TaskModel under this key; initView dereferences item, so it
        // must be set here first.
        item = (TaskModel) intent.getSerializableExtra("TaskModel");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_secen);
        tv_liji = (TextView) findViewById(R.id.tv_liji);
        tv_ing = (TextView) findViewById(R.id.tv_ing);
        alertTitle = (TextView) findViewById(R.id.alertTitle);
        iv_shose = (LottieAnimationView) findViewById(R.id.iv_shose);
        iv_over = (ImageView) findViewById(R.id.iv_over);

        // Fetches the current task by id; the reply replaces item and decides whether the running
        // state is shown.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetMultiTaskById_198(item.getTaskId()));

    }


    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        alertTitle.setText(item.getTaskName());
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // -1 is the only code handled; UpUi posts it delayed by the task's remaining time.
                if (msg.what == -1) {
                    finishTask();

                }
            }
        };

    }


    @Override
    protected void setListener() {
        tv_liji.setOnClickListener(this);
        tv_ing.setOnClickListener(this);
        findViewById(R.id.main).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_ing:
                // Stops the running task; on success the event is posted and the screen finishes.
                requestData("api/NewDeviceHandler.ashx", NetCountent.ExecutionStatusChange(item.getTaskId()));
                break;
            case R.id.tv_liji:
                showLoading();
                sendTask();
                break;
            case R.id.main:
                ActivityControlUtils.finishActivity(TaskSend.class);
                break;
        }
    }

    public void UpUi() {
        try {
            // Does nothing unless time remains: e.g. remainingTime 5000 loops frames 245–294 and
            // posts -1 after 5000 ms, while at 0 the start button stays shown.
            if (item.getRemainingTime() > 0) {
                tv_liji.setVisibility(View.GONE);
                tv_ing.setVisibility(View.VISIBLE);
                if (iv_shose.isAnimating()) {
                    iv_shose.pauseAnimation();
                }
                iv_shose.setMinAndMaxFrame(245, 294);
                iv_shose.setRepeatMode(ValueAnimator.RESTART);
                iv_shose.setRepeatCount(ValueAnimator.INFINITE);
                iv_shose.playAnimation();
                handler.sendEmptyMessageDelayed(-1, item.getRemainingTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void finishTask() {
        // Runs only while the animation plays, so a -1 arriving after it stopped changes nothing.
        if (iv_shose != null && iv_shose.isAnimating()) {
            iv_shose.pauseAnimation();
            iv_shose.setMinAndMaxFrame(350, 391);
            iv_shose.setRepeatMode(ValueAnimator.REVERSE);
            // Repeat count 0 plays frames 350–391 once; the listener then swaps the animation for
            // iv_over and sets tv_ing to the complete text.
            iv_shose.setRepeatCount(0);
            iv_shose.playAnimation();
            iv_shose.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    iv_shose.setVisibility(View.GONE);
                    iv_over.setVisibility(View.VISIBLE);
                    tv_ing.setText(getString(R.string.complete_txt));
                }
            });
        }
    }

    public void sendTask() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.ExecuteMultitasking(item.getTaskId()));

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        // Only successful replies with action 198 are acted on; the loading view is closed first
        // on every call.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "198":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetMultiTaskById":
                            item = JsonUtils.parseObject(dHttpReturn.getS_data(), TaskModel.class);
                            // UpUi runs only for a started task; otherwise the start button stays
                            // visible.
                            if (item.taskIsStart()) {
                                UpUi();
                            }
                            break;
                        case "ExecuteMultitasking":
                            // Sends the current item so the list screen, which listens for
                            // Execution_Task, reloads.
                            EventBus.getDefault().post(new MessageEvent("Execution_Task", item));
                            UpUi();
                            break;
                        case "ExecutionStatusChange":
                            EventBus.getDefault().post(new MessageEvent("Execution_Task", item));
                            finish();
                            break;
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending -1 so finishTask cannot run after destroy.
        handler.removeMessages(-1);
        handler = null;

    }
}
