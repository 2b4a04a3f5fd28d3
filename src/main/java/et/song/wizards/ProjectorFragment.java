/*
 * Runs an infrared remote screen for a projector-type hardware passed in by the previous screen.
 * Each button press becomes a numeric key code and a display name. In normal mode the key is
 * looked up in the local IR code store and sent straight to the device if found; otherwise it is
 * requested from the server under "SendIRCustom". When opened with isGetKey set (picking a key for
 * a scene), every press goes to the server as "SendIRCustomForScene" and a successful reply is
 * passed to getIr_Time_link. The ivHonhwai indicator shows while a normal-mode command is pending
 * and is hidden when a network, TCP, UDP or local reply arrives. config and onResume rely on
 * handleIntent having set mHardware.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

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
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.figure_txt.FigureTxt;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.MediumBoldTextView;
import wight.ShadowConstraint;
import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

/**
 * Implements OnTouchListener only to show press highlights on the four direction pads; the IR keys
 * themselves are handled by onViewClicked.
 */
@BindEventBus
public class ProjectorFragment extends BaseActivityT_B implements View.OnTouchListener {
    @BindView(R.id.cFTxt_txt)
    MediumBoldTextView cFTxtTxt;
    @BindView(R.id.guid01)
    Guideline guid01;
    @BindView(R.id.fAudio_zidingyi)
    FigureTxt fAudioZidingyi;
    @BindView(R.id.guid02)
    Guideline guid02;
    @BindView(R.id.guid03)
    Guideline guid03;
    @BindView(R.id.gui5)
    Guideline gui5;
    @BindView(R.id.fTV_power)
    FigureTxt fTVPower;
    @BindView(R.id.fTV_AVTV)
    FigureTxt fTVAVTV;
    @BindView(R.id.fTV_number)
    FigureTxt fTVNumber;
    @BindView(R.id.fTV_menu)
    FigureTxt fTVMenu;
    @BindView(R.id.fTV_mute)
    FigureTxt fTVMute;
    @BindView(R.id.fTV_exit)
    FigureTxt fTVExit;
    @BindView(R.id.rl_foure)
    ShadowConstraint rlFoure;

    @BindView(R.id.fTV_volumeAdd)
    ImageView fTVVolumeAdd;
    @BindView(R.id.fTV_volumeSubtract)
    ImageView fTVVolumeSubtract;
    @BindView(R.id.fTV_channelAdd)
    ImageView fTVChannelAdd;
    @BindView(R.id.fTV_channelSubtract)
    ImageView fTVChannelSubtract;
    @BindView(R.id.fTV_lL_volume)
    ShadowConstraint fTVLLVolume;
    @BindView(R.id.fTV_lL_channel)
    ShadowConstraint fTVLLChannel;
    //方向键
    @BindView(R.id.fTV_top)
    LinearLayout fTVTop;
    @BindView(R.id.fTV_right)
    LinearLayout fTVRight;
    @BindView(R.id.fTV_under)
    LinearLayout fTVUnder;
    @BindView(R.id.fTV_left)
    LinearLayout fTVLeft;
    @BindView(R.id.fTV_ok)
    LinearLayout fTVOk;
    @BindView(R.id.ll_ok)
    ShadowLayout llOk;

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.iv_lefte)
    ImageView ivLefte;

    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;

    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;


    /**
     * 上个界面传递过来的硬件
     */
    private MHardware mHardware;
    /**
     * True when the screen is opened to choose a key for a scene; presses then skip the local code
     * store, vibration and indicator, and the timer and more buttons are hidden.
     */
    private boolean mB_isGetKey;
    /**
     * Action type sent with key requests and matched against the reply's action type in
     * httpReturnSucceed; config sets it by mode and SerchCode rewrites it in normal mode.
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected void handleIntent(Intent intent) {
        //接受上个页面传递过来的值
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing hardware extra closes the screen.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // Defaults to false, which is normal remote mode.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_projector);
    }

    @Override
    protected void config() {
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        // The room name also selects the background image through DeviceUtils.change.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        //请求数据
        getdata();
        // In scene mode the timer and more buttons become INVISIBLE, not GONE, so the layout keeps
        // their space.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取一次检测本地是否存在。
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
        //情景不定时器
        if (!mB_isGetKey) {
            // The timer task indicator only matters in normal mode, since scene mode hides the
            // timer button.
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void setListener() {

        // Only the four direction pads get touch listeners; onTouch returns false, so their clicks
        // still reach onViewClicked.
        fTVLeft.setOnTouchListener(this::onTouch);
        fTVRight.setOnTouchListener(this::onTouch);
        fTVTop.setOnTouchListener(this::onTouch);
        fTVUnder.setOnTouchListener(this::onTouch);
    }

    public void getdata() {
        // Requests the power key with action "GetOneKeyIR", fixed button name "电源" and key "8203".
        Map headerMap = DeviceUtils.getHeaderMap("128", "GetOneKeyIR");
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("IRbuttonName", "电源");
        headerMap.put("IRButtonkey", "8203");

        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

    /**
     * Last pressed key and its name; httpReturnSucceed reads them in scene mode, so a second press
     * before the reply arrives replaces what gets linked.
     */
    int sI_key = 0;
    String sS_keyName = null;

    @OnClick({R.id.fAudio_zidingyi, R.id.fTV_power, R.id.fTV_AVTV, R.id.fTV_top, R.id.fTV_volumeAdd, R.id.fTV_volumeSubtract, R.id.fTV_channelAdd, R.id.fTV_channelSubtract, R.id.fTV_menu, R.id.fTV_ok, R.id.fTV_number, R.id.fTV_mute, R.id.fTV_left, R.id.fTV_under, R.id.fTV_right, R.id.ivmor, R.id.fTV_exit, R.id.ivdingshi, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        // Reset on every click so the navigation cases, which set no key, leave sI_key at 0 and
        // send nothing.
        sI_key = 0;
        sS_keyName = null;
        switch (view.getId()) {
            case R.id.fAudio_zidingyi:
                // Opens the custom key screen with the same hardware and the same scene mode flag.
                Intent intent = new Intent(mContext, IRDiy.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(intent);
                break;


            // Closes this screen without sending anything.
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivdingshi:
                Intent intent2 = new Intent(mContext, HardwareTiming.class);
                intent2.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent2);
                break;

            // Opens the device details screen with the learning option enabled through "showlern".
            case R.id.ivmor:
                Intent intent3 = new Intent(mContext, Detailsdevice.class);
                intent3.putExtra("data", mHardware);
                intent3.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent3);
                break;

            // Each key case sets a code and a display name; pressing OK, for example, sets 40981
            // and "OK", leading to SerchCode(40981, "OK").
            case R.id.fTV_power:
                sI_key = 40963;
                sS_keyName = getString(R.string.txt_operating_off);
                break;
            case R.id.fTV_AVTV:
                sI_key = 40961;
                sS_keyName = getString(R.string.txt_operating_on);
                break;

            case R.id.fTV_top://方向键上
                sI_key = 40983;
                sS_keyName = getString(R.string.txt_direction_top);
                break;
            case R.id.fTV_right://方向键右
                sI_key = 40987;
                sS_keyName = getString(R.string.txt_direction_right);
                break;
            case R.id.fTV_under://方向向下
                sI_key = 40989;
                sS_keyName = getString(R.string.txt_direction_under);

                break;
            case R.id.fTV_left: //方向向左
                sI_key = 40985;
                sS_keyName = getString(R.string.txt_direction_left);

                break;
            case R.id.fTV_ok:
                sI_key = 40981;
                sS_keyName = "OK";

                break;

            case R.id.fTV_volumeAdd:
                sI_key = 40971;
                sS_keyName = getString(R.string.txt_focus_add);
                break;
            case R.id.fTV_volumeSubtract:
                sI_key = 40973;
                sS_keyName = getString(R.string.txt_focus_subtract);
                break;
            case R.id.fTV_channelAdd:
                sI_key = 40993;
                sS_keyName = getString(R.string.txt_volume_in);
                break;
            case R.id.fTV_channelSubtract:
                sI_key = 40995;
                sS_keyName = getString(R.string.txt_volume_out);
                break;
            case R.id.fTV_mute:// 静音
                sI_key = 40997;
                sS_keyName = getString(R.string.txt_mute);

                break;
            case R.id.fTV_exit:// 退出
                sI_key = 40991;
                sS_keyName = getString(R.string.txt_back);
                break;
            case R.id.fTV_menu: //菜单
                sI_key = 40979;
                sS_keyName = getString(R.string.txt_menu);
                break;
        }

        // Only the key cases reach SerchCode; the screen-opening and close cases keep sI_key at 0.
        if (sI_key != 0) {
            SerchCode(sI_key, sS_keyName);
        }
    }

    /**
     * 来检测本地码库是否存在
     *
     * @param sI_key 数值key
     */
    public void SerchCode(int sI_key, String sS_keyName) {
        // Returns before vibrating, showing the indicator or sending when isControlDenied reports
        // true.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }

        // Repeats the zero check so callers other than onViewClicked cannot send key 0.
        if (sI_key == 0) {
            return;
        }

        // Scene mode always asks the server, using the "SendIRCustomForScene" action type set in
        // config, and shows loading, which httpReturnSucceed closes.
        if (mB_isGetKey) {
            showLoading();
            getkey_val(sI_key, sS_keyName);
            return;
        }

        // Normal mode gives feedback first: a vibration, plus the indicator that stays visible
        // until a reply or the timeout closes it.
        DemoApp.getInstance().Vibrator();
        ivHonhwai.setVisibility(View.VISIBLE);
        // Local records are keyed by hardware and by the key code as a string, e.g. "40981".
        IRCodeBean record = IRDataBaseUtils.getInstance().loadModel(mHardware, sI_key + "");
        // A stored record with non-empty IR data is sent straight to the device, skipping the
        // server.
        if (record != null && AtyUtils.isStringNotEmpty(record.getIRiRData())) {
            DeviceUtils.sendIRCommandUpd(mContext, record.getIRiRData(), mHardware);

            SaveIRCodeUtils.getInstance().NoContro(mHardware, sI_key);
            actiontype = "NotSendIRCustom";
        } else {

            actiontype = "SendIRCustom";
            // No usable local code: a timeout starts before the server request so the indicator is
            // cleared even without a reply.
            TimeOut.getInstance().overtime();
            //没有就把这个功能请求一次 添加到本地码库
            getkey_val(sI_key, sS_keyName);
        }
    }

    public void getkey_val(int sI_key, String sS_keyName) {

        if (sI_key == 0) {
            return;
        }

        Map headerMap = DeviceUtils.getHeaderMap("128", actiontype);
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("IRButtonkey", sI_key + "");
        headerMap.put("IRAirNum", "");
        headerMap.put("IRAirOpen", "");
        // The request carries the action type, hardware id, key code as a string and two empty
        // fields, the same values put into headerMap.
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), sI_key + "", "", ""));
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed on every reply, matching showLoading in scene mode.
        closeLoading();
        if (dHttpReturn.isB_result() && dHttpReturn != null) {

            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {

                                // A reply whose data does not parse ends the pending command: the
                                // timeout stops and the indicator hides.
                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // In scene mode the parsed reply is linked as JSON to the last
                                // pressed key name and code.
                                if (mB_isGetKey) {
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                                }
                            } catch (Exception e) {
                                // Parse or link errors are only printed, so the indicator may stay
                                // until the timeout closes it.
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // Hint code "10032" also calls ShowNoCode for this hardware; every failed reply then
            // stops the timeout and hides the indicator.
            if (dHttpReturn.getS_hintCode().equals("10032")) {
                ShowNoCode(mHardware);
            }

            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void TCPMessage(BaseData BaseData) {
        // Any TCP, UDP or local message counts as the end of the pending command before the base
        // class handles it.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(BaseData);
    }


    @Override
    protected void UDPMessage(BaseData baseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(baseData);
    }

    @Override
    protected void localMessage(BaseData BaseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(BaseData);
    }

    @Override
    protected int getFragmentId() {
        // Returns 0 as this screen's fragment id.
        return 0;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_DOWN shows the pad's highlight image; ACTION_UP and ACTION_CANCEL hide it, CANCEL
        // so the highlight does not stay on when the gesture is taken away.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
                    case R.id.fTV_top:
                        ivTop.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_right:
                        ivRight.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_under:
                        ivBottom.setVisibility(View.VISIBLE);

                        break;
                    case R.id.fTV_left:
                        ivLefte.setVisibility(View.VISIBLE);

                        break;
                }
                break;


            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                switch (v.getId()) {
                    case R.id.fTV_top:
                        ivTop.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_right:
                        ivRight.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_under:
                        ivBottom.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_left:
                        ivLefte.setVisibility(View.INVISIBLE);
                        break;
                }
                break;
        }
        // Returning false leaves the event unconsumed, so the click listener still fires.
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // A rename or room change refreshes only the labels from the event's hardware; mHardware
        // and the background image are not updated.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tv_name.setText(sHardware.getHardwareNickname());
                tv_roomname.setText(sHardware.getHardwareRoom());
            }
        }

    }

}
