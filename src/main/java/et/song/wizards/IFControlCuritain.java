/*
 * Drives an infrared-controlled curtain screen for one hardware item passed in the intent. The
 * open, pause and close buttons each start, stop or reverse a pair of countdown timers that
 * animate the two curtain panels. They then send key codes 3301, 3303 or 3302, either from a
 * locally stored IR code or by asking the server through a timed-out HTTP request. Replies over
 * HTTP, TCP, UDP or a local channel hide the sending indicator and stop the timeout. With the
 * isGetKey extra set, the screen works in scene mode: key presses are sent to the server with a
 * loading dialog, and a successful reply records the key for a scene instead of just controlling
 * the device.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.DBFlow.IRCodeBean;
import com.fenrotor.chuguansmart.DBFlow.IRDataBaseUtils;
import com.fenrotor.chuguansmart.DBFlow.SaveIRCodeUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import et.song.wizards.wifis.curtain.CountDownTimer;
import et.song.wizards.wifis.curtain.MyImagview;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * 红外窗帘
 */
@BindEventBus
public class IFControlCuritain extends BaseActivityT_B {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.iv_lefte)
    MyImagview iv_lefte;
    @BindView(R.id.ivrit)
    MyImagview ivrit;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;

    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;

    /**
     * Hardware read from the "data" extra; config, onResume and the send paths all dereference it.
     */
    private MHardware mHardware;
    private List<KeyModel> WebKeyModel = new ArrayList<>();
    private boolean ishave;
    /**
     * True puts the screen in scene mode, which hides the timer and more buttons, uses the
     * "SendIRCustomForScene" action and always goes through the server.
     */
    private boolean mB_isGetKey;

    private long alltimes = 5;
    /**
     * Full travel time of the curtain animation: 5 × 1000 = 5000 ms.
     */
    private long millisInFutures = alltimes * 1000;//倒计时的总时间
    /**
     * Current open position in milliseconds, from 0 (closed) up to millisInFutures (open). Open
     * and close timers resume from it: after a pause with 1500 ms left on a close, lasttime is
     * 1500, so the next open runs for 5000 − 1500 = 3500 ms.
     */
    private long lasttime = 0;
    private CountDownTimerUtils countDownTimerUtils;
    private CountDownTimerUtilsclose countDownTimerUtilsclose;
    /**
     * Action type sent with the server request. config sets it from the mode, and SerchCode
     * switches it depending on whether a local code was used.
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null)
            ActivityControlUtils.finishActivity(this);
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }


    /**
     * For open, pause and close, the key code and name go into fields before sending, because
     * httpReturnSucceed reads them later to record a scene key. The animation starts at once,
     * whatever the send outcome.
     */
    @OnClick({R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh, R.id.ll_open, R.id.ll_stop, R.id.ll_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivdingshi://定时
                Intent intentdingshi = new Intent(mContext, HardwareTiming.class);
                intentdingshi.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentdingshi);
                break;
            case R.id.ivmor://更多
                Intent intentivmor = new Intent(mContext, Detailsdevice.class);
                intentivmor.putExtra("data", mHardware);
                intentivmor.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intentivmor);
                break;
            case R.id.ll_topfinsh:/*退出*/
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ll_open:/*开*/
                DemoApp.getInstance().Vibrator();
                sI_key = 3301;
                sS_keyName = getString(R.string.txt_operating_on);
                Open();
                SerchCode(sI_key, sS_keyName);
                break;
            case R.id.ll_stop:/*暂停*/
                DemoApp.getInstance().Vibrator();
                sI_key = 3303;
                sS_keyName = getString(R.string.txt_operating_pause);
                StopMove();
                SerchCode(sI_key, sS_keyName);
                break;
            case R.id.ll_close:/*关*/
                DemoApp.getInstance().Vibrator();
                sI_key = 3302;
                sS_keyName = getString(R.string.txt_operating_off);
                Close();
                SerchCode(sI_key, sS_keyName);
                break;
        }
    }

    private int sI_key = 0;
    private String sS_keyName = "";

    /**
     * Sends an IR key press; a keycode of 0 does nothing. In scene mode it always asks the server.
     * Otherwise it looks up a stored IR code for this hardware and key: if one exists with
     * non-empty data, it sends that directly to the device; if not, it starts the reply timeout
     * and asks the server to send the key.
     */
    public void SerchCode(int keycode, String keyname) {
        // Returns without sending anything whenever isControlDenied() is true.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        if (keycode != 0) {
            if (mB_isGetKey) {
                showLoading();
                getkey_val(keycode, keyname);
            } else {
                DemoApp.getInstance().Vibrator();
                // The indicator stays visible until a reply handler or a failed response hides it.
                ivHonhwai.setVisibility(View.VISIBLE);
                IRCodeBean data = IRDataBaseUtils.getInstance().loadModel(mHardware, keycode + "");
                if (data != null && AtyUtils.isStringNotEmpty(data.getIRiRData())) {
                    DeviceUtils.sendIRCommandUpd(mContext, data.getIRiRData(), mHardware);
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, keycode);
                    actiontype = "NotSendIRCustom";
                } else {
                    actiontype = "SendIRCustom";
                    // The timeout started here is closed by httpReturnSucceed, TCPMessage,
                    // UDPMessage or localMessage.
                    TimeOut.getInstance().overtime();
                    getkey_val(keycode, keyname);
                }
            }
        }
    }

    /**
     * Posts the key code as a string, with the current actiontype, to the device handler endpoint;
     * keycode 0 is skipped.
     */
    public void getkey_val(int keycode, String keyname) {
        if (keycode != 0)
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), keycode + "", "", ""));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the stored IR codes for this hardware each time the screen returns to the
        // front. Task display is shown only outside scene mode.
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnData) {
        // Always closes the loading dialog first, pairing with the showLoading call in the scene
        // path.
        closeLoading();
        if (returnData.isB_result() && returnData != null) {
            switch (returnData.getS_action()) {
                case "128"://发送红外遥控
                    switch (returnData.getS_actionType()) {
                        case "SendIRCustom":
                        case "NotSendIRCustom":
                        case "SendIRCustomForScene":
                            try {
                                // A null parsed payload means the send finished with no data to
                                // record, so the timeout and indicator are cleared. Otherwise, in
                                // scene mode, the returned JSON is stored with the name and code
                                // of the last key pressed.
                                if (AtyUtils.getbyte(returnData.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                } else {
                                    if (mB_isGetKey) {
                                        getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(returnData.getS_data()).toJSONString());
                                    }
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                    }
                    break;
            }
        } else {//发送异常
            // Every failed response stops the timeout and hides the indicator; one specific hint
            // code also shows the no-code prompt for this hardware.
            if (returnData.getS_hintCode().equals("10032")) {
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Any message from the device on this channel counts as the reply to a pending send, so
        // the timeout and indicator are cleared before the base class handles it.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(baseData);
    }

    @Override
    protected void UDPMessage(BaseData baseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(baseData);
    }

    @Override
    protected void localMessage(BaseData baseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(baseData);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_curtain);
    }

    @Override
    protected void config() {
        // Fills the header from the hardware and picks the action type and visible buttons for the
        // current mode.
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        tv_shuoming.setVisibility(View.GONE);

        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Rename and room-change events update only the header text from the event's hardware;
        // mHardware itself is left as it was.
        if (messageEvent.getMessage().equals("changeroom") || messageEvent.getMessage().equals("changename")) {
            MHardware selectedMhardware = messageEvent.getsHardware();
            if (selectedMhardware != null) {
                tvName.setText(selectedMhardware.getHardwareNickname());
                tvRoomname.setText(selectedMhardware.getHardwareRoom());
            }
        }
    }

    /**
     * 开
     */
    public void Open() {
        // Stops any running timer first, so only one timer drives the panels. The open timer runs
        // for the distance still left to fully open, reusing one instance when it exists.
        StopMove();
        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtils.start();
    }

    /**
     * 关
     */
    public void Close() {
        // The close timer runs for lasttime milliseconds, the distance back to closed; when
        // lasttime is 0 the curtain is already closed.
        StopMove();
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();
    }

    /**
     * 停止
     */
    public void StopMove() {
        // Flags and cancels both timers but leaves lasttime at the last tick's value, so a
        // following Open or Close resumes from the paused position.
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.mCancelled = true;
            countDownTimerUtilsclose.cancel();
        }
        if (countDownTimerUtils != null) {
            countDownTimerUtils.mCancelled = true;
            countDownTimerUtils.cancel();
        }
    }

    /**
     * 取消倒计时
     */
    @Override
    public void onDestroy() {
        // Cancels and drops both timers so no further tick reaches the panel views after the
        // activity is destroyed.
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
     * Opening animation. Each tick passes the remaining and full times to both panels and sets
     * lasttime = full − remaining, so lasttime rises toward 5000 ms.
     */
    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Guards against a tick arriving when the left panel view is not bound.
            if (iv_lefte != null) {
                iv_lefte.startScaleL_R(millisUntilFinished, millisInFutures);
                ivrit.startScaleR_L(millisUntilFinished, millisInFutures);
                lasttime = millisInFutures - millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {
            if (countDownTimerUtils != null)
                countDownTimerUtils.cancel();
        }

    }

    /**
     * Closing animation. Each tick uses the closing scale methods of both panels, and lasttime
     * takes the remaining time, so it falls toward 0.
     */
    public class CountDownTimerUtilsclose extends CountDownTimer {

        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (iv_lefte != null) {
                iv_lefte.startScalel_r(millisUntilFinished, millisInFutures);
                ivrit.startScalesr_l(millisUntilFinished, millisInFutures);
                lasttime = millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {
            // Cancels through the activity's field rather than this instance, so it does nothing
            // once onDestroy has nulled that field.
            if (countDownTimerUtilsclose != null)
                countDownTimerUtilsclose.cancel();
        }
    }


}
