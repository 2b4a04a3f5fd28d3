/*
 * Curtain remote screen for one hardware item passed in the intent. On every resume it loads the
 * device's learned keys from the server. The open, stop and close buttons look up a key id in that
 * list and either send the matching command or, in key-picking mode, pass it to getIr_Time_link.
 * Two countdown timers animate the curtain halves alongside each press. Both timers share
 * lasttime, the current opening in milliseconds out of millisInFutures, so a reversed or resumed
 * move continues from where the last one stopped, and StopMove halts both so only one timer writes
 * lasttime at a time.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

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
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.KeyModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import et.song.wizards.wifis.curtain.CountDownTimer;
import et.song.wizards.wifis.curtain.MyImagview;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class IRControlCurratian extends BaseActivityT_B {

    @BindView(R.id.iv_lefte)
    MyImagview iv_lefte;
    @BindView(R.id.ivrit)
    MyImagview ivrit;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ImageView ivdingshi;
    @BindView(R.id.ivmor)
    ImageView ivmor;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    private MHardware mHardware;
    /**
     * True when the screen is opened to choose a key; it hides the timing and more buttons, skips
     * showIvTask and routes commands to getIr_Time_link.
     */
    private boolean mB_isGetKey;
    /**
     * Keys returned by the server for this device; it starts empty and is only replaced with a
     * non-null list, so getkey can call size() before the first reply arrives, in which case every
     * press ends in ShowNoCode.
     */
    private List<KeyModel> WebKeyModel = new ArrayList<>();

    private CountDownTimerUtils countDownTimerUtils;
    private CountDownTimerUtilsclose countDownTimerUtilsclose;
    /**
     * Full travel time of the curtain animation in seconds; millisInFutures is derived from it as
     * 5 * 1000 = 5000 ms.
     */
    private long alltimes = 5;
    private long millisInFutures = alltimes * 1000;
    private boolean ishave;
    /**
     * Current opening in milliseconds, from 0 where a close run ends up to millisInFutures where
     * an open run ends; the open timer raises it and the close timer lowers it.
     */
    private long lasttime = 0;
    /**
     * Key id and label of the last pressed button; the label is passed along with the command by
     * sendCommand.
     */
    private int sI_key = 0;
    private String sS_keyName = "";


    /**
     * 处理传递过来的值
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey",false);

    }

    /**
     * 绑定布局的具体实现类
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_curtain);
    }

    /**
     * 逻辑处理和配置
     */
    @Override
    protected void config() {
        tv_shuoming.setVisibility(View.GONE);
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // In key-picking mode the timing and more buttons are made INVISIBLE rather than GONE, so
        // they keep their space in the layout.
        if (mB_isGetKey){
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * 初始化监听器
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The key list is fetched again each time the screen comes back to the foreground; the
        // reply is handled in httpReturnSucceed.
        getRFCustomForHardId();
        if (mB_isGetKey==false){
            showIvTask(mHardware.getHardwareId());
        }

    }


    public void getRFCustomForHardId() {
        // Request tagged with action "239" and type "getRFCustomForHardId" for this device's
        // hardware id; httpReturnSucceed matches the reply on the same two strings.
        Map headerMap = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        headerMap.put("RFhardwareId", mHardware.getHardwareId());
        String S_url = "api/NewDeviceHandler.ashx";
        requestData(S_url, headerMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful reply for action 239 and type getRFCustomForHardId touches the key
        // list; every reply, matched or not, is still passed to the base class afterwards.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "239":
                    switch (dHttpReturn.getS_actionType()) {
                        case "getRFCustomForHardId":
                            if (WebKeyModel != null) {
                                List<KeyModel> keys = JsonUtils.parseJson(dHttpReturn.getS_data(), KeyModel.class);
                                // A null parse result becomes an empty list, so later size() calls
                                // never see null.
                                WebKeyModel = keys != null ? keys : new ArrayList<>();
                            }
                            break;

                    }
                    break;
            }


        }
        super.httpReturnSucceed(dHttpReturn);
    }



    @OnClick({R.id.ll_open, R.id.ll_stop, R.id.ll_topfinsh, R.id.ll_close, R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_open:
                // Each move button vibrates, records its key id and label, sends the key and then
                // starts its animation; the animation runs even when getkey finds no code. The ids
                // open 3301, close 3302 and stop 3303 are matched against KeyModel.RFkeyId.
                DemoApp.getInstance().Vibrator();
                sI_key = 3301;
                sS_keyName = getString(R.string.text_time3);
                getkey(sI_key);
                Open();
                break;
            case R.id.ll_stop:
                DemoApp.getInstance().Vibrator();
                sI_key = 3303;
                sS_keyName = getString(R.string.text_time5);
                getkey(sI_key);
                StopMove();
                break;
            case R.id.ll_close:
                DemoApp.getInstance().Vibrator();
                sI_key = 3302;
                sS_keyName = getString(R.string.text_time4);
                getkey(sI_key);
                Close();

                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                Intent intentdinshi = new Intent(mContext, HardwareTiming.class);
                intentdinshi.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentdinshi);
                break;
            case R.id.ivmor:
                Intent intentmore = new Intent(mContext, Detailsdevice.class);
                intentmore.putExtra("data", mHardware);
                // The details screen receives the same hardware object with the extra showlern set
                // to true.
                intentmore.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intentmore);
                break;
        }
    }

    /**
     * Scans every key for one whose RFkeyId equals item and whose RFstate is 1, and sends "09"
     * followed by its RFbindHostAddress and the device's RF address for each such entry, so
     * duplicate matches send more than once. With no match, including an empty list, ShowNoCode is
     * shown; for example, item 3301 matching only an entry in state 0 counts as no match.
     */
    public void getkey(int item) {
        ishave = false;
        if (WebKeyModel.size() > 0) {
            for (int i = 0; i < WebKeyModel.size(); i++) {
                KeyModel f = WebKeyModel.get(i);
                if (item == f.RFkeyId) {
                    if (f.RFstate == 1) {
                        String S_Send = "09" + f.RFbindHostAddress + mHardware.getHardwareRFAddress();
                        ishave = true;
                        sendCommand(S_Send, sS_keyName);
                    }
                }
            }
        }
        if (ishave == false) {
            ShowNoCode(mHardware);
        }
    }

    /**
     * In key-picking mode the command and its label go to getIr_Time_link and the hardware object
     * sends nothing; otherwise the IR loading indicator is shown and the hardware object sends the
     * command.
     */
    private void sendCommand(String S_Send, String textcontent) {
        if (mB_isGetKey) {
            getIr_Time_link(mHardware, textcontent, "", null, S_Send);
        } else {
            ShowIrLoading();
            mHardware.sendCommand(mContext, S_Send);
        }

    }

    /**
     * 接收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only rename and room-change events update the labels, taking the values from the event's
        // hardware rather than mHardware; a null hardware is ignored.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }

        }

    }


    /**
     * Stops any running move, then runs the open timer for the distance still left: with lasttime
     * 2000 it runs 5000 - 2000 = 3000 ms, and from lasttime 5000 it runs 0 ms. The timer is
     * created once and reused through setTimes.
     */
    public void Open() {
        StopMove();
        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);

        } else {
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }
        countDownTimerUtils.start();
    }

    /**
     * Runs the close timer for lasttime milliseconds: from an opening of 3000 the close run lasts
     * 3000 ms, and from 0 it lasts 0 ms.
     */
    public void Close() {
        StopMove();
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);

        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }
        countDownTimerUtilsclose.start();
    }

    /**
     * Halts both timers, setting mCancelled on each as well as calling cancel().
     */
    public void StopMove() {
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.mCancelled = true;
            countDownTimerUtilsclose.cancel();
        }
        if (countDownTimerUtils != null) {
            countDownTimerUtils.mCancelled = true;
            countDownTimerUtils.cancel();
        }
    }


    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long times) {
            super(times);   //创建一个CountDownTimer对象
        }

        @Override
        public void onTick(long millisUntilFinished) {     //当间隔秒数之后，将会执行此函数
            if (iv_lefte != null) {
                iv_lefte.startScaleL_R(millisUntilFinished, millisInFutures);
                ivrit.startScaleR_L(millisUntilFinished, millisInFutures);
                // Converts the remaining time into the opening: for a run started at lasttime 2000
                // (duration 3000), a tick with 1000 ms left gives 5000 - 1000 = 4000. The iv_lefte
                // check skips the tick once unbind has set the views to null.
                lasttime = millisInFutures - millisUntilFinished;
            }

        }

        @Override
        public void onFinish() {      //当总时长为0时，执行此函数
            // At the end the timer cancels itself; lasttime keeps the value set by the last tick.
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();

            }

        }
    }

    public class CountDownTimerUtilsclose extends CountDownTimer {

        public CountDownTimerUtilsclose(long times) {
            super(times);   //创建一个CountDownTimer对象
        }

        @Override
        public void onTick(long millisUntilFinished) {     //当间隔秒数之后，将会执行此函数
            if (iv_lefte != null) {
                iv_lefte.startScalel_r(millisUntilFinished, millisInFutures);
                ivrit.startScalesr_l(millisUntilFinished, millisInFutures);
                // For a close run the remaining time itself is the opening: with 1500 ms left
                // lasttime becomes 1500, falling toward 0 as the run ends.
                lasttime = millisUntilFinished;
            }
        }

        @Override
        public void onFinish() {      //当总时长为0时，执行此函数
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();

            }

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels both timers and drops them when the activity is destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;

        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;

        }


    }

}
