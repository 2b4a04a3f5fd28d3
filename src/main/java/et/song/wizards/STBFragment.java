/*
 * Shows a set-top-box remote for one infrared device passed in through the Intent. A button click
 * maps to an integer key value and a display name. SerchCode then either sends a locally stored IR
 * code straight to the device or asks the server (action "128") to send it. In scene-picking mode
 * ("isGetKey") it only requests the key data and passes it to getIr_Time_link. config and onResume
 * dereference mHardware, so they rely on handleIntent having set it; the reply callbacks stop the
 * timeout and hide the sending indicator that SerchCode showed.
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

@BindEventBus
public class STBFragment extends BaseActivityT_B implements View.OnTouchListener {
    @BindView(R.id.fTV_number)
    FigureTxt fTVNumber;
    @BindView(R.id.fTV_exit)
    FigureTxt fTVExit;
    @BindView(R.id.fTV_AVTV)
    FigureTxt fTVAVTV;
    @BindView(R.id.gui5)
    Guideline gui5;
    @BindView(R.id.cFTxt_txt)
    MediumBoldTextView cFTxtTxt;
    @BindView(R.id.fTV_volumeAdd)
    ImageView fTVVolumeAdd;
    @BindView(R.id.fTV_volumeSubtract)
    ImageView fTVVolumeSubtract;
    @BindView(R.id.fTV_lL_volume)
    ShadowConstraint fTVLLVolume;
    @BindView(R.id.fTV_channelAdd)
    ImageView fTVChannelAdd;
    @BindView(R.id.fTV_channelSubtract)
    ImageView fTVChannelSubtract;
    @BindView(R.id.fTV_lL_channel)
    ShadowConstraint fTVLLChannel;
    @BindView(R.id.fTV_mute)
    FigureTxt fTVMute;
    @BindView(R.id.fAudio_zidingyi)
    FigureTxt fAudioZidingyi;
    @BindView(R.id.fTV_left)
    LinearLayout fTVLeft;
    @BindView(R.id.fTV_ok)
    LinearLayout fTVOk;
    @BindView(R.id.fTV_right)
    LinearLayout fTVRight;
    @BindView(R.id.fTV_top)
    LinearLayout fTVTop;
    @BindView(R.id.fTV_under)
    LinearLayout fTVUnder;
    @BindView(R.id.fTV_menu)
    FigureTxt fTVMenu;
    @BindView(R.id.fTV_power)
    FigureTxt fTVPower;
    @BindView(R.id.iv_lefte)
    ImageView ivLefte;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.rl_foure)
    ShadowConstraint rlFoure;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    /**
     * The last clicked key value and its display name. onViewClicked resets them on every click,
     * and a value of 0 means the button opens another screen instead of sending a key.
     * httpReturnSucceed reads these fields rather than parameters, so a later click before the
     * reply arrives changes what it passes on.
     */
    int sI_key = 0;
    String sS_keyName = null;
    @BindView(R.id.guid01)
    Guideline guid01;
    @BindView(R.id.guid02)
    Guideline guid02;
    @BindView(R.id.guid03)
    Guideline guid03;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.ll_ok)
    ShadowLayout llOk;
    /**
     * True when the screen is opened to pick a key for a scene rather than to control the device
     * directly; it is forwarded to the number and custom-key screens.
     */
    private boolean mB_isGetKey;
    /**
     * Sent as the request's action type. It is "SendIRCustom" by default, "SendIRCustomForScene"
     * in picking mode, and "NotSendIRCustom" after a local send; httpReturnSucceed only acts on
     * the first two.
     */
    private String actiontype = "SendIRCustom";
    private MHardware mHardware;

    /**
     * 处理传过来的Intent
     *
     * @param intent
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // With no hardware the screen is asked to close, but the method still goes on to read the
        // "isGetKey" flag.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_stb);

    }

    @Override
    protected void config() {
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // INVISIBLE rather than GONE keeps the hidden timing and details buttons' layout space, so
        // the header does not shift in picking mode.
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
        // IR codes for this hardware are reloaded each time the screen resumes, so codes saved
        // while another screen was open are found by the local lookup in SerchCode.
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
        if (!mB_isGetKey)
            showIvTask(mHardware.getHardwareId());


    }

    @Override

    protected void setListener() {
        // Only the four direction pads get touch listeners, which drive the press highlight
        // images; onTouch returns false, so their click handling still runs.
        fTVLeft.setOnTouchListener(this::onTouch);
        fTVRight.setOnTouchListener(this::onTouch);
        fTVTop.setOnTouchListener(this::onTouch);
        fTVUnder.setOnTouchListener(this::onTouch);
    }


    @Override

    protected int getFragmentId() {
        return 0;
    }

    @OnClick({R.id.fAudio_zidingyi, R.id.fTV_ok, R.id.ll_topfinsh, R.id.fTV_power, R.id.fTV_left, R.id.fTV_right, R.id.fTV_channelAdd,
            R.id.fTV_channelSubtract, R.id.fTV_top, R.id.fTV_under, R.id.fTV_number, R.id.fTV_volumeAdd, R.id.fTV_volumeSubtract, R.id.fTV_menu, R.id.fTV_exit, R.id.fTV_mute, R.id.fTV_AVTV, R.id.ivmor, R.id.ivdingshi})
    public void onViewClicked(View view) {
        // Resetting first means a button that only opens a screen cannot resend the previous key
        // through the check at the end.
        sI_key = 0;
        sS_keyName = null;
        switch (view.getId()) {
            case R.id.fAudio_zidingyi:
                Intent intentiRTvDiy = new Intent(mContext, IRTvDiy.class);
                intentiRTvDiy.putExtra("data", mHardware);
                intentiRTvDiy.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(intentiRTvDiy);

                break;
            case R.id.fTV_ok:
                sI_key = 16415;
                sS_keyName = "OK";
                break;
            case R.id.ivmor:
                Intent intentDetailsdevice = new Intent(mContext, Detailsdevice.class);
                intentDetailsdevice.putExtra("data", mHardware);
                intentDetailsdevice.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intentDetailsdevice);
                break;
            case R.id.ivdingshi:
                Intent intentHardwareTiming = new Intent(mContext, HardwareTiming.class);
                intentHardwareTiming.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentHardwareTiming);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.fTV_left:
                sI_key = 16413;
                sS_keyName = getString(R.string.txt_direction_left);
                break;
            case R.id.fTV_right:
                sI_key = 16417;
                sS_keyName = getString(R.string.txt_direction_right);
                break;
            case R.id.fTV_channelAdd:
                sI_key = 16425;
                sS_keyName = getString(R.string.txt_channel_add);
                break;
            case R.id.fTV_channelSubtract:
                sI_key = 16427;
                sS_keyName = getString(R.string.txt_channel_subtract);
                break;
            case R.id.fTV_power:
                sI_key = 16385;
                sS_keyName = getString(R.string.txt_power);
                break;
            case R.id.fTV_top:
                sI_key = 16411;
                sS_keyName = getString(R.string.txt_direction_top);
                break;
            case R.id.fTV_under:
                sI_key = 16419;
                sS_keyName = getString(R.string.txt_direction_under);
                break;
            case R.id.fTV_number:
                Intent intent = new Intent(mContext, STBNumberChose.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.fTV_volumeAdd:
                sI_key = 16421;
                sS_keyName = getString(R.string.txt_volume_in);
                break;
            case R.id.fTV_volumeSubtract:
                sI_key = 16423;
                sS_keyName = getString(R.string.txt_volume_out);
                break;

            case R.id.fTV_exit:
                sI_key = 16409;
                sS_keyName = getString(R.string.txt_back);
                break;
            case R.id.fTV_AVTV:
                sI_key = 16405;
                sS_keyName = getString(R.string.txt_guide);
                break;
            case R.id.fTV_mute:
                sI_key = 16429;
                sS_keyName = getString(R.string.txt_menu);
                break;
        }
        if (sI_key != 0) {
            // Only the cases that set a nonzero key reach this call; buttons that navigate or
            // finish leave sI_key at 0.
            SerchCode(sI_key, sS_keyName);
        }
    }

    public void SerchCode(int sI_key, String sS_keyName) {
        // When control is denied the click is dropped with no loading, vibration or indicator.
        if (DemoApp.getInstance().isControlDenied())
            return;

        if (sI_key != 0) {
            // Picking mode never sends anything to the device; it shows loading and asks the
            // server for the key data with the "SendIRCustomForScene" type set in config.
            if (mB_isGetKey) {
                showLoading();
                getkey_val(sI_key, sS_keyName);
            } else {
                DemoApp.getInstance().Vibrator();
                ivHonhwai.setVisibility(View.VISIBLE);
                // The stored code is looked up by hardware and the key as a string, so key 16415
                // is looked up as "16415".
                IRCodeBean iRCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, sI_key + "");
                // A missing record or an empty IR string falls back to the server. actiontype is
                // reset to "SendIRCustom" first, because an earlier local send may have left it at
                // "NotSendIRCustom". A timeout is started before the request.
                if (iRCodeBean == null || !AtyUtils.isStringNotEmpty(iRCodeBean.getIRiRData())) {
                    actiontype = "SendIRCustom";
                    TimeOut.getInstance().overtime();
                    getkey_val(sI_key, sS_keyName);
                } else {
                    // A stored code is sent directly to the device, and NoContro is told which key
                    // was used. The indicator shown above stays visible until a TCP, UDP or local
                    // message hides it.
                    DeviceUtils.sendIRCommandUpd(mContext, iRCodeBean.getIRiRData(), mHardware);
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, sI_key);
                    actiontype = "NotSendIRCustom";
                }
            }

        }
    }


    //获取按键值的信息
    public void getkey_val(int sI_key, String sS_keyName) {
        if (sI_key != 0) {
            // Action "128" is the value httpReturnSucceed switches on. The two air-conditioner
            // fields are sent empty because this remote only sends single keys.
            Map headerMap = DeviceUtils.getHeaderMap("128", actiontype);
            headerMap.put("hardwareId", mHardware.getHardwareId());
            headerMap.put("IRButtonkey", sI_key + "");
            headerMap.put("IRAirNum", "");
            headerMap.put("IRAirOpen", "");
            requestData("api/NewDeviceHandler.ashx", headerMap);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed on every reply, success or failure, which ends the spinner shown in
        // picking mode.
        closeLoading();
        if (dHttpReturn != null && dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SendIRCustom":
                        case "SendIRCustomForScene":
                            try {
                                // A reply whose data yields null from getbyte carries nothing
                                // usable, so the wait ends here; getbyte is called again below for
                                // the same data.
                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Outside picking mode a successful reply does nothing here; the
                                // indicator is cleared later by the socket message callbacks.
                                if (mB_isGetKey) {
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                                }
                            } catch (Exception e) {
                                // Any exception while handling the data is only printed, so the
                                // timeout and indicator are not reset on this path.
                                e.printStackTrace();
                            }

                    }


            }
        } else {
            // A failed reply with hint code "10032" also calls ShowNoCode for this hardware before
            // the wait ends.
            if (dHttpReturn.getS_hintCode().equals("10032")) {
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // Any TCP, UDP or local message ends the wait for an IR send, whatever its content, before
        // the base class handles it.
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
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Pressing a direction pad shows its highlight image and releasing hides it; ACTION_MOVE
        // is ignored, so the highlight stays while the finger moves.
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (view.getId()) {
                    case R.id.fTV_left:
                        ivLefte.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_right:
                        ivRight.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_top:
                        ivTop.setVisibility(View.VISIBLE);
                        break;
                    case R.id.fTV_under:
                        ivBottom.setVisibility(View.VISIBLE);
                        break;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_UP:
            // CANCEL is handled like UP so the highlight does not stay on when the gesture is
            // taken away, for example by a scrolling parent.
            case MotionEvent.ACTION_CANCEL:
                switch (view.getId()) {
                    case R.id.fTV_left:
                        ivLefte.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_right:
                        ivRight.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_top:
                        ivTop.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.fTV_under:
                        ivBottom.setVisibility(View.INVISIBLE);
                        break;
                }
                break;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only the two labels are refreshed; mHardware is not replaced, so later requests still
        // use the object from the Intent.
        if (messageEvent.getMessage().equals("changeroom") || messageEvent.getMessage().equals("changename")) {
            MHardware hardware = messageEvent.getsHardware();
            if (hardware != null) {
                tv_name.setText(hardware.getHardwareNickname());
                tv_roomname.setText(hardware.getHardwareRoom());
            }
        }
    }
}
