/*
 * Curtain remote-control screen that follows IRControlMainp's flow: fetch the learned keys on
 * resume, match a fixed key id per button, then send or hand off the command. It also animates the
 * curtain position on iv_lefte. A shared lasttime, out of a 5000 ms full travel, records how far
 * the curtain is closed. Close counts it up toward 5000, Open counts it down toward 0, and Stop
 * cancels both timers; Open and Close first stop whatever is running. The two inner timer classes
 * write lasttime on each tick and drive the image.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import et.song.wizards.onemaster.MyImagviewRols;
import et.song.wizards.wifis.curtain.CountDownTimer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class IRControlRols extends BaseActivityT_B {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    /**
     * Custom image that draws the curtain; each timer tick passes it the remaining time and the
     * full travel time.
     */
    @BindView(R.id.iv_lefte)
    MyImagviewRols iv_lefte;
    @BindView(R.id.ivdingshi)
    ImageView ivdingshi;
    @BindView(R.id.ivmor)
    ImageView ivmor;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    private MHardware mHardware;
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    private CountDownTimerUtils countDownTimerUtils;//正计时
    private CountDownTimerUtilsclose countDownTimerUtilsclose;//倒计时
    private long alltimes = 5;//窗帘走一遍需要的总时间
    /**
     * Full travel in milliseconds, 5 × 1000 = 5000. It is set once at construction, so changing
     * alltimes later would not change it.
     */
    private long millisInFutures = alltimes * 1000;
    /**
     * How far the curtain has moved toward closed, from 0 to 5000 ms. Only the timers' onTick
     * writes it, so a stopped timer leaves it at the value from its last tick.
     */
    private long lasttime = 0;
    private String sS_keyName = "";
    private boolean mB_isGetKey;
    private boolean ishave;

    @Override
    protected void handleIntent(Intent data) {
        mHardware = (MHardware) data.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = data.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle saveInstance) {
        setContentView(R.layout.layout_rols);
    }

    @Override
    protected void config() {
        loadingIcon = (ProgressBar) findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tv_shuoming.setVisibility(View.GONE);
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getRFCustomForHardId();
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void setListener() {
    }

    public void getRFCustomForHardId() {
        // Action "239" with type "getRFCustomForHardId" is the pair httpReturnSucceed matches to
        // recognise this reply.
        Map header = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        header.put("RFhardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", header);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn DHttpReturn) {
        if (DHttpReturn.isB_result()) {
            switch (DHttpReturn.getS_action()) {
                case "239":
                    switch (DHttpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":
                            // A null parse result becomes an empty list, so getkey then finds no
                            // match and calls ShowNoCode.
                            if (WebKeyModel != null) {
                                List<KeyModel> keys = JSON.parseArray(DHttpReturn.getS_data(), KeyModel.class);
                                WebKeyModel = keys != null ? keys : new ArrayList<>();
                            }
                            break;
                    }
                    break;
            }
        }
        super.httpReturnSucceed(DHttpReturn);
    }

    @OnClick({R.id.ivdingshi, R.id.ivmor, R.id.ll_close, R.id.ll_open, R.id.ll_stop, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivdingshi:
                Intent time = new Intent(mContext, HardwareTiming.class);
                time.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(time);
                break;
            case R.id.ivmor:
                Intent set = new Intent(mContext, Detailsdevice.class);
                set.putExtra("data", mHardware);
                set.putExtra("showlern", true);
                ActivityControlUtils.startActivity(set);
                break;
            // The animation runs after getkey whatever the lookup found, so it also moves when
            // ShowNoCode was called or the command only went to getIr_Time_link.
            case R.id.ll_close:
                DemoApp.getInstance().Vibrator();
                sS_keyName = getString(R.string.text_time4);
                getkey(10100102);
                Close();
                break;
            case R.id.ll_open:
                DemoApp.getInstance().Vibrator();
                sS_keyName = getString(R.string.text_time3);
                getkey(10100101);
                Open();
                break;
            case R.id.ll_stop:
                DemoApp.getInstance().Vibrator();
                sS_keyName = getString(R.string.text_time5);
                getkey(10100103);
                StopMove();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Every entry whose RFkeyId equals key_id and whose RFstate is 1 sends its own command; with
     * no match, ShowNoCode is called.
     */
    public void getkey(int key_id) {
        ishave = false;

        if (WebKeyModel != null && WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {
                KeyModel keyModel = WebKeyModel.get(i);
                if (key_id == keyModel.RFkeyId && keyModel.RFstate == 1) {
                    // The command joins "09", the key's bound host address and the device's RF
                    // address as plain strings.
                    String cmd = "09" + keyModel.RFbindHostAddress + mHardware.getHardwareRFAddress();
                    ishave = true;
                    sendCommand(cmd, sS_keyName);
                }
            }
        }
        if (!ishave) {
            ShowNoCode(mHardware);
        }
    }

    private void sendCommand(String sS_Cmd, String sS_describe) {
        // In isGetKey mode the command and description go to getIr_Time_link; otherwise the
        // loading indicator is shown before sending through the hardware object.
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, sS_describe, "", null, sS_Cmd);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, sS_Cmd);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the two labels change; the background and mHardware keep their earlier values.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware mhard = event.getsHardware();
            if (mhard != null) {
                tvName.setText(mhard.getHardwareNickname());
                tvRoomname.setText(mhard.getHardwareRoom());
            }
        }
    }

    public void Open() {
        // Stopping first leaves only one timer writing lasttime; otherwise a running close timer
        // would keep raising it while this one lowers it.
        StopMove();
        if (countDownTimerUtilsclose == null) {
            // Open runs for lasttime ms: after closing 2000 ms from 0, lasttime is 2000 and
            // Open lasts 2000 ms.
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            // setTimes reuses the existing timer with a new duration instead of creating another
            // one.
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();
    }

    public void Close() {
        StopMove();
        if (countDownTimerUtils == null) {
            // Close runs only for the distance left: from lasttime 2000 it lasts 5000 − 2000 =
            // 3000 ms, and from 5000 it lasts 0 ms.
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtils.start();
    }

    //停止动画
    public void StopMove() {
        if (countDownTimerUtilsclose != null) {
            // mCancelled is set before cancel() on each timer that exists. Neither field is
            // nulled, so later Open and Close calls reuse these objects.
            countDownTimerUtilsclose.mCancelled = true;
            countDownTimerUtilsclose.cancel();
        }
        if (countDownTimerUtils != null) {
            countDownTimerUtils.mCancelled = true;
            countDownTimerUtils.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Both timers are cancelled and dropped when the activity is destroyed, so no later tick
        // reaches the views.
        super.onDestroy();
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }
    }

    /**
     * Opening timer: each tick sets lasttime to the milliseconds remaining, so with 1500 ms left
     * the curtain counts as 1500 ms closed.
     */
    public class CountDownTimerUtilsclose extends CountDownTimer {

        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            lasttime = millisUntilFinished;
            // iv_lefte is checked because a tick may arrive while the bound view is null.
            if (iv_lefte != null) {
                iv_lefte.startScaleL_R(millisUntilFinished, millisInFutures);
            }
        }

        @Override
        public void onFinish() {
            // Cancels the timer held in the outer field, which is this one once Open has created
            // it.
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }
        }
    }

    /**
     * Closing timer: each tick measures lasttime against the full 5000 ms travel rather than this
     * run's own length.
     */
    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Example: Close started at lasttime 2000 runs for 3000 ms; with 1000 ms left,
            // lasttime becomes 5000 − 1000 = 4000.
            lasttime = millisInFutures - millisUntilFinished;
            if (iv_lefte != null) {
                // Gets the same remaining time and full travel as the opening timer, but through a
                // different image method.
                iv_lefte.startScalel_r(millisUntilFinished, millisInFutures);
            }
        }

        @Override
        public void onFinish() {
            // Cancels the timer held in the outer field, which is this one once Close has created
            // it.
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }
}
