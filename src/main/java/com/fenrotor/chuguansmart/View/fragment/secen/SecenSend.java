/*
 * Shows one scene's run state and lets the user start the scene or change its execution status.
 * The scene arrives in the "MScene" extra. config shows either the expected duration, or a running
 * countdown when the scene has already started. Tapping tv_liji sends ExecuteScene. On success it
 * posts an "ExecuteScene" MessageEvent, which SecenFragment answers with a reload, and starts the
 * countdown. Tapping tv_ing sends ExecutionStatusChange, and the screen closes on that reply
 * whether it succeeds or fails. The countdown is cancelled in onDestroy.
 */
package com.fenrotor.chuguansmart.View.fragment.secen;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import et.song.wizards.wifis.curtain.CountDownTimer;

import org.greenrobot.eventbus.EventBus;

public class SecenSend extends BaseActivity {

    private TextView alertTitle;
    private MScene item;

    private ImageView iv_over;
    private LottieAnimationView iv_shose;
    /**
     * Created in UpUi; onDestroy cancels it and sets it back to null.
     */
    private CountDownTimer countDownTimer;
    private TextView tv_liji;
    private TextView tvLoseTime;
    private TextView tv_ing;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // config reads item without a null check, so the screen relies on this extra being
        // present.
        item = (MScene) intent.getSerializableExtra("MScene");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.dialog_secen);
        tv_liji = (TextView) findViewById(R.id.tv_liji);
        tvLoseTime = (TextView) findViewById(R.id.tv_lose_time);
        tv_ing = (TextView) findViewById(R.id.tv_ing);
        alertTitle = (TextView) findViewById(R.id.alertTitle);
        iv_shose = (LottieAnimationView) findViewById(R.id.iv_shose);

        // The animation starts hidden and the time text starts visible.
        iv_shose.setVisibility(View.GONE);
        tvLoseTime.setVisibility(View.VISIBLE);
        iv_over = (ImageView) findViewById(R.id.iv_over);

    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            // The shared title bar is hidden on this screen.
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        }
        alertTitle.setText(item.getS_name());
        // A started scene gets a live countdown. Otherwise the expected duration is shown once,
        // formatted by get1Point, in a green font tag followed by "s".
        if (item.sceneIsStart()) {
            //开始界面
            UpUi();
        } else {
            Spanned text = Html.fromHtml(getString(R.string.anticipated_need) + "<font color='#1EDB06'>" +
                    AtyUtils.get1Point(item.getSceneTiming()) + "</font>s");
            tvLoseTime.setText(text);
        }


    }

    @Override
    protected void setListener() {
        tv_liji.setOnClickListener(this);
        tv_ing.setOnClickListener(this);
        // Tapping the root view closes this screen.
        findViewById(R.id.main).setOnClickListener(this);
    }


    @Override
    public void onClick(View paramView) {
        super.onClick(paramView);
        switch (paramView.getId()) {
            case R.id.tv_liji:
                // The loading view opened here is closed at the start of httpReturnSucceed.
                showLoading();
                sendSecen();
                break;
            case R.id.tv_ing:
                requestData("api/NewSceneHandler.ashx",
                        NetCountent.ExecutionStatusChange(item));

                break;
            case R.id.main:
                ActivityControlUtils.finishActivity(SecenSend.class);
                break;

        }
    }

    /**
     * The timer starts only when the remaining time is above zero; otherwise the buttons and text
     * stay as they are. Any exception is caught and printed.
     */
    public void UpUi() {
        try {
            //开始界面
            if (item.getRemainingTime() > 0) {
                //按剩余时间倒计时
                countDownTimer = new CountDownTimer(item.getRemainingTime()) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division shows whole units, so 4500 becomes 4.
                        Spanned text = Html.fromHtml(getString(R.string.anticipated_need) + "<font color='#1EDB06'> " + (millisUntilFinished / 1000) + " " +
                                "</font>s");
                        tvLoseTime.setText(text);

                    }

                    @Override
                    public void onFinish() {
                        // On finish the time text is hidden, the done image is shown, and tv_ing
                        // gets the complete text.
                        finishScene();
                    }
                };
                countDownTimer.start();// 开始计时
                // While counting, the start button is replaced by the status button.
                tv_liji.setVisibility(View.GONE);
                tv_ing.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void finishScene() {
        tvLoseTime.setVisibility(View.GONE);
        iv_over.setVisibility(View.VISIBLE);
        tv_ing.setText(getString(R.string.complete_txt));
    }


    public void sendSecen() {
        requestData("api/NewSceneHandler.ashx", NetCountent.ExecuteScene_117(item));

    }


    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        // Loading is closed for every reply, whatever its result.
        closeLoading();
        String action;
        if (result.isB_result()) {
            //返回成功
            action = result.getS_action();
            switch (action) {
                case "117":
                    String s_actionType = result.getS_actionType();
                    switch (s_actionType) {
                        //执行场景
                        case "ExecuteScene":
                            //发送消息刷新首页
                            EventBus.getDefault().post(new MessageEvent("ExecuteScene", item));
                            // UpUi counts down from item's remaining time as passed in the intent;
                            // this reply's data is not read.
                            UpUi();
                            break;
                        case "ExecutionStatusChange":
                            //发送消息刷新首页
                            EventBus.getDefault().post(new MessageEvent("ExecuteScene", item));
                            // The screen closes after a successful status change, once the refresh
                            // message is posted.
                            finish();
                            break;
                        default:
                            break;

                    }
                    break;
                default:
                    break;
            }
        } else {
            action = result.getS_action();
            switch (action) {
                case "117":
                    String s_actionType = result.getS_actionType();
                    switch (s_actionType) {
                        // A failed status change also closes the screen. A failed ExecuteScene
                        // leaves it open, with loading already closed.
                        case "ExecutionStatusChange":
                            finish();
                            break;
                        default:
                            break;

                    }
                    break;
                default:
                    break;
            }


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from setting text on views of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }
}
