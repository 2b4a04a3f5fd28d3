/*
 * Shows a remote-control screen for one audio device and turns each button press into a numeric
 * key value and a display name. Pressing a button calls SerchCode. In key-pick mode it always asks
 * the server for the code, and the reply is handed to getIr_Time_link. In normal mode it first
 * sends a locally stored IR code and falls back to a server request when none is stored. The
 * fields mHardware, mB_isGetKey, sI_key, sS_keyName and actiontype carry state from handleIntent
 * and the click handler to the request and its reply. ivHonhwai is shown while a send is pending
 * and is hidden by the reply handler or by any TCP, UDP or local device message.
 */
package et.song.wizards;

import android.content.Intent;
import android.os.Bundle;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

/**
 * 功能：音频音响页面
 */
@BindEventBus
public class AudioFragment extends BaseActivityT_B {


    /**
     * Each annotated field is filled by AudioFragment_ViewBinding from the fragment_audio layout,
     * so every id listed here must exist in that layout.
     */
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.guid5)
    Guideline guid5;
    @BindView(R.id.guid7)
    View guid7;
    @BindView(R.id.guid8)
    View guid8;
    @BindView(R.id.fAudio_power)
    FigureTxt fAudioPower;
    @BindView(R.id.fAudio_volumeAdd)
    FigureTxt fAudioVolumeAdd;
    @BindView(R.id.fAudio_volumeReduce)
    FigureTxt fAudioVolumeReduce;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.fAudio_lastSong)
    FigureTxt fAudioLastSong;
    @BindView(R.id.fAudio_play)
    FigureTxt fAudioPlay;
    @BindView(R.id.fAudio_netSong)
    FigureTxt fAudioNetSong;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.fAudio_paused)
    FigureTxt fAudioPaused;
    @BindView(R.id.fAudio_zidingyi)
    FigureTxt fAudioZidingyi;
    @BindView(R.id.fAudio_mute)
    FigureTxt fAudioMute;
    /**
     * The device record taken from the "data" extra; the header, the stored-code lookup, every
     * request and every child screen read it.
     */
    private MHardware mHardware;
    /**
     * True when the screen is opened only to pick a key. It hides the timer and more buttons,
     * selects the scene action type and makes SerchCode always ask the server.
     */
    private boolean mB_isGetKey;
    /**
     * The last pressed key and its name, reset on every click. httpReturnSucceed reads them later,
     * so a reply uses whichever key was pressed most recently.
     */
    int sI_key = 0;
    String sS_keyName = null;
    /**
     * Passed as the first argument of Net_128; config and SerchCode switch it between
     * "SendIRCustom", "SendIRCustomForScene" and "NotSendIRCustom".
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected void setListener() {
    }

    @Override
    protected int getFragmentId() {
        // The layout is set in initView rather than through this id.
        return 0;
    }

    @Override
    protected void handleIntent(Intent m_intent) {
        // Must run before config and onResume, which both dereference mHardware.
        mHardware = (MHardware) m_intent.getSerializableExtra("data");
        if (mHardware == null)
            ActivityControlUtils.finishActivity(this);
        mB_isGetKey = m_intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_audio);
    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // In key-pick mode the timer and more buttons are hidden, and requests use the scene
        // action type.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
            actiontype = "SendIRCustomForScene";
        } else
            actiontype = "SendIRCustom";
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取当前硬件键盘
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
        // The timer query runs only in normal mode, matching the visible timer button.
        if (!mB_isGetKey) {
            //查询定时任务
            showIvTask(mHardware.getHardwareId());
        }
    }

    @OnClick({R.id.ll_topfinsh, R.id.fAudio_power, R.id.fAudio_volumeAdd, R.id.fAudio_volumeReduce, R.id.fAudio_lastSong
            , R.id.fAudio_play, R.id.fAudio_netSong, R.id.fAudio_mute, R.id.fAudio_paused, R.id.fAudio_zidingyi,
            R.id.ivdingshi, R.id.ivmor})
    public void onViewClicked(View view) {
        // Resetting here means the back, custom, timer and more buttons leave sI_key at 0, so the
        // check at the end skips SerchCode.
        sI_key = 0;
        sS_keyName = null;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.fAudio_power:
                // Example: power sets key 10507 and the txt_power name, and the check below then
                // calls SerchCode(10507, that name).
                sI_key = 10507;
                sS_keyName = getString(R.string.txt_power);
                break;
            case R.id.fAudio_volumeAdd:
                sI_key = 10509;
                sS_keyName = getString(R.string.txt_volume_in);
                break;
            case R.id.fAudio_volumeReduce:
                sI_key = 10513;
                sS_keyName = getString(R.string.txt_volume_out);
                break;
            case R.id.fAudio_lastSong:
                sI_key = 10521;
                sS_keyName = getString(R.string.txt_fast_song_up);
                break;
            case R.id.fAudio_play:
                sI_key = 10517;
                sS_keyName = getString(R.string.txt_play);
                break;
            case R.id.fAudio_netSong:
                sI_key = 10525;
                sS_keyName = getString(R.string.txt_fast_song_down);
                break;
            case R.id.fAudio_paused:
                sI_key = 10527;
                sS_keyName = getString(R.string.txt_pause);
                break;
            case R.id.fAudio_zidingyi:
                Intent intent2 = new Intent(mContext, IRDiy.class);
                intent2.putExtra("data", mHardware);
                // The pick-mode flag is forwarded so the custom-key screen behaves in the same
                // mode.
                intent2.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(intent2);
                break;
            case R.id.fAudio_mute:
                sI_key = 10511;
                sS_keyName = getString(R.string.txt_mute);
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                Intent intent1 = new Intent(mContext, Detailsdevice.class);
                intent1.putExtra("data", mHardware);
                intent1.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent1);
                break;
        }
        // Only the eight key buttons reach this call with a non-zero key.
        if (sI_key != 0)
            SerchCode(sI_key, sS_keyName);
    }

    //查询按键
    public void SerchCode(int val, String name) {
        // Returns without sending anything when isControlDenied reports true. A key value of 0 is
        // ignored as well.
        if (DemoApp.getInstance().isControlDenied())
            return;
        if (val == 0)
            return;
        // Key-pick path: the loading dialog stays up until httpReturnSucceed calls closeLoading.
        if (mB_isGetKey) {
            showLoading();
            getkey_val(val, name);
        } else if (!mB_isGetKey) {
            // Normal path: vibrate and show the sending indicator until a reply or a device
            // message hides it.
            DemoApp.getInstance().Vibrator();
            ivHonhwai.setVisibility(View.VISIBLE);
            // 本地获取一次
            IRCodeBean bean = IRDataBaseUtils.getInstance().loadModel(mHardware, val + "");
            // A non-empty stored code is sent directly without a server round trip, and the action
            // type is marked as not sent through the server.
            if (bean != null && AtyUtils.isStringNotEmpty(bean.getIRiRData())) {
                DeviceUtils.sendIRCommandUpd(mContext, bean.getIRiRData(), mHardware);
                SaveIRCodeUtils.getInstance().NoContro(mHardware, val);
                actiontype = "NotSendIRCustom";
            } else {
                actiontype = "SendIRCustom";
                // With no stored code, the timeout is started and the code is requested with the
                // plain SendIRCustom action type.
                TimeOut.getInstance().overtime();
                getkey_val(val, name);
            }
        }
    }

    //获取按键参数
    public void getkey_val(int key_val, String key_name) {
        // Net_128 receives the current actiontype, the hardware id, the key as text and two empty
        // strings.
        if (key_val != 0)
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), key_val + "", "", ""));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Called first so the loading dialog closes on every successful callback, whatever its
        // action.
        closeLoading();
        if (dHttpReturn.isB_result() && dHttpReturn != null) {
            // Only action "128" with the two custom-send action types is handled; any other action
            // or type falls through with no UI change.
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // A null result from getbyte means there is no code to use, so the
                                // timeout is closed and the indicator is hidden.
                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Only key-pick mode forwards the stored key name, the key as text
                                // and the payload JSON. In normal mode the indicator stays visible
                                // until one of the message callbacks below hides it.
                                if (mB_isGetKey)
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        } else {
            // Hint code "10032" additionally triggers ShowNoCode; every failed reply closes the
            // timeout and hides the indicator.
            if (dHttpReturn.getS_hintCode().equals("10032"))
                ShowNoCode(mHardware);
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void TCPMessage(BaseData m_BaseData) {
        // Each device message callback ends the pending send by closing the timeout and hiding the
        // indicator before the base handling runs.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(m_BaseData);
    }

    @Override
    protected void UDPMessage(BaseData m_BaseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(m_BaseData);
    }

    @Override
    protected void localMessage(BaseData m_BaseData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(m_BaseData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the header text is refreshed. The local variable shadows the field, so mHardware
        // itself keeps the old record.
        if (messageEvent.getMessage().equals("changeroom") || messageEvent.getMessage().equals("changename")) {
            MHardware mHardware = messageEvent.getsHardware();
            if (mHardware != null) {
                tvName.setText(mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }
    }
}
