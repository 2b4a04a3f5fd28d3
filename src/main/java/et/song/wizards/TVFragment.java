/*
 * Drives a TV infrared remote screen for one device passed in through the intent. Each button
 * press maps to a numeric key code that goes to SerchCode. When the screen was opened to pick a
 * key (isGetKey), the key is fetched from the server and the reply goes to getIr_Time_link.
 * Otherwise a cached IR code from IRDataBaseUtils is sent directly, or the key is requested from
 * the server while TimeOut and the ivHonhwai indicator wait for a reply. Server replies arrive in
 * httpReturnSucceed, and TCP, UDP or local device messages end that wait.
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

import com.alibaba.fastjson.JSON;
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
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.MediumBoldTextView;
import wight.ShadowConstraint;
import wight.ShadowLayout;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class TVFragment extends BaseActivityT_B implements View.OnTouchListener {
    /**
     * Code and label of the last key-emitting click, reset on every click. httpReturnSucceed reads
     * these fields back when a server reply arrives, so they always describe the most recent
     * click, not necessarily the one that produced the reply.
     */
    int sI_key = 0;
    String sS_keyName = null;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    /**
     * Device read from the "data" extra; used in every request and forwarded to each screen opened
     * from here.
     */
    private MHardware mHardware;
    /**
     * True when the screen is opened to pick a key. It hides the timing and more buttons, switches
     * actiontype to the scene variant and skips the local send in SerchCode.
     */
    private boolean mB_isGetKey;
    @BindView(R.id.rl_foure)
    ShadowConstraint rlFoure;
    @BindView(R.id.fTV_power)
    FigureTxt fTVPower;
    @BindView(R.id.fAudio_zidingyi)
    FigureTxt fAudioZidingyi;
    @BindView(R.id.fTV_mute)
    FigureTxt fTVMute;
    @BindView(R.id.fTV_menu)
    FigureTxt fTVMenu;
    @BindView(R.id.fTV_exit)
    FigureTxt fTVExit;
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
    @BindView(R.id.fTV_volumeAdd)
    ImageView fTVVolumeAdd;
    @BindView(R.id.fTV_volumeSubtract)
    ImageView fTVVolumeSubtract;
    @BindView(R.id.fTV_channelAdd)
    ImageView fTVChannelAdd;
    @BindView(R.id.fTV_channelSubtract)
    ImageView fTVChannelSubtract;
    @BindView(R.id.fTV_lL_channel)
    ShadowConstraint fTVLLChannel;
    @BindView(R.id.fTV_lL_volume)
    ShadowConstraint fTVLLVolume;
    @BindView(R.id.fTV_number)
    FigureTxt fTVNumber;
    @BindView(R.id.fTV_AVTV)
    FigureTxt fTVAVTV;
    @BindView(R.id.cFTxt_txt)
    MediumBoldTextView cFTxtTxt;
    @BindView(R.id.guid01)
    Guideline guid01;
    @BindView(R.id.guid02)
    Guideline guid02;
    @BindView(R.id.guid03)
    Guideline guid03;
    @BindView(R.id.gui5)
    Guideline gui5;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_lefte)
    ImageView ivLefte;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.ll_ok)
    ShadowLayout llOk;
    /**
     * Indicator shown while a key send is pending; hidden when a device message arrives, when a
     * reply carries no code, or when a request fails.
     */
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;

    /**
     * Title and message of the dialog opened by ic_norice; the title is replaced when the
     * GetOneKeyIR reply arrives.
     */
    private String title;
    private String hite;
    /**
     * Value sent with the long-press power request. The GetOneKeyIR reply sets it opposite to
     * IRAirCount: "2" gives "1", and "1" gives "2".
     */
    private String IRCustomState = "1";
    /**
     * Action type put into Net_128 requests. config sets it by mode, and SerchCode overwrites it
     * per key outside pick mode.
     */
    private String actiontype = "SendIRCustom";

    /**
     * Reads the device and the pick-mode flag; a missing "isGetKey" extra means normal remote
     * mode.
     */
    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tv);
    }

    /**
     * Fills the header from the device, asks the server for the power state through getdata, then
     * chooses the request action type and the hidden buttons by mode.
     */
    @Override
    protected void config() {
        hite = getString(R.string.airpower3);
        title = getString(R.string.airpower1);
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        // Passes the background view and the room name to DeviceUtils.change.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        getdata();
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
            actiontype = "SendIRCustomForScene";

        } else {
            actiontype = "SendIRCustom";
        }
    }

    /**
     * Runs on every return to the screen, including after child screens close. It refreshes the
     * stored IR codes for the device and, outside pick mode, calls showIvTask with the device id.
     */
    @Override
    public void onResume() {
        super.onResume();
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        // Long press on power sends Net_173 with code 8203 and the current IRCustomState; its
        // reply "173" re-queries the power state. Returning false leaves the press unconsumed, so
        // the normal click also fires on release and the power key is sent as well.
        fTVPower.setOnLongClickListener(view -> {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_173(mHardware.getHardwareId(), "8203", IRCustomState));
            showLoading();
            return false;
        });

        // Direction pads get the highlight touch handler; it returns false, so their click
        // handling still runs.
        fTVLeft.setOnTouchListener(this::onTouch);
        fTVRight.setOnTouchListener(this::onTouch);
        fTVTop.setOnTouchListener(this::onTouch);
        fTVUnder.setOnTouchListener(this::onTouch);
    }

    /**
     * Requests GetOneKeyIR for the same code 8203 the power button uses; the reply sets title and
     * IRCustomState in httpReturnSucceed.
     */
    public void getdata() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetOneKeyIR_128(mHardware.getHardwareId(), "电源", 8203));
    }

    @OnClick({R.id.fTV_power, R.id.fTV_channelAdd, R.id.fTV_channelSubtract, R.id.fTV_right, R.id.fTV_left, R.id.fTV_top, R.id.fTV_under, R.id.fTV_exit, R.id.fTV_menu, R.id.fTV_mute, R.id.fTV_volumeAdd, R.id.fTV_volumeSubtract, R.id.fTV_home, R.id.fTV_ok, R.id.fTV_AVTV, R.id.fTV_number, R.id.fAudio_zidingyi, R.id.ivmor, R.id.ivdingshi, R.id.ic_norice, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        // Reset so buttons that only navigate leave sI_key at 0 and nothing is sent. For example,
        // volume add sets 8201 and its label, then SerchCode(8201, label) runs below.
        sI_key = 0;
        sS_keyName = null;
        switch (view.getId()) {
            case R.id.fTV_power:
                sI_key = 8203;
                sS_keyName = getString(R.string.txt_power);
                break;
            case R.id.fTV_channelAdd:
                sI_key = 8195;
                sS_keyName = getString(R.string.txt_channel_add);
                break;
            case R.id.fTV_channelSubtract:
                sI_key = 8199;
                sS_keyName = getString(R.string.txt_channel_subtract);
                break;
            case R.id.fTV_volumeAdd:
                sI_key = 8201;
                sS_keyName = getString(R.string.txt_volume_in);
                break;
            case R.id.fTV_volumeSubtract:
                sI_key = 8193;
                sS_keyName = getString(R.string.txt_volume_out);
                break;
            case R.id.fTV_right:
                sI_key = 8239;
                sS_keyName = getString(R.string.txt_direction_right);
                break;
            case R.id.fTV_left:
                sI_key = 8237;
                sS_keyName = getString(R.string.txt_direction_left);
                break;
            case R.id.fTV_top:
                sI_key = 8235;
                sS_keyName = getString(R.string.txt_direction_top);
                break;
            case R.id.fTV_under:
                sI_key = 8241;
                sS_keyName = getString(R.string.txt_direction_under);
                break;
            case R.id.fTV_menu:
                sI_key = 8197;
                sS_keyName = getString(R.string.txt_menu);
                break;
            case R.id.fTV_mute:
                sI_key = 8205;
                sS_keyName = getString(R.string.txt_mute);
                break;
            case R.id.fTV_ok:
                sI_key = 8233;
                sS_keyName = "OK";
                break;
            case R.id.fTV_home:
                sI_key = 8243;
                sS_keyName = getString(R.string.txt_btn_home);
                break;
            case R.id.fTV_AVTV:
                sI_key = 8229;
                sS_keyName = getString(R.string.txt_av_tv);
                break;
            case R.id.fTV_exit:
                sI_key = 8231;
                sS_keyName = getString(R.string.txt_back);
                break;
            case R.id.fTV_number:
                // Number pad and custom-key screens get the same device and mode flag so they
                // follow the same send path.
                Intent intent = new Intent(mContext, TVNumberChose.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.fAudio_zidingyi: {
                Intent it = new Intent(mContext, IRTvDiy.class);
                it.putExtra("data", mHardware);
                it.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(it);
            }
            break;

            case R.id.ivmor: {
                Intent mor = new Intent(mContext, Detailsdevice.class);
                mor.putExtra("data", mHardware);
                mor.putExtra("showlern", true);
                ActivityControlUtils.startActivity(mor);
            }
            break;

            // Timing screen receives only the device.
            case R.id.ivdingshi: {
                Intent d = new Intent(mContext, HardwareTiming.class);
                d.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(d);
            }
            break;

            case R.id.ic_norice:
                // Shows the dialog with title and hite; neither button does anything further here.
                DialogUtils.dialogNormal(mContext, title, hite, new DialogUtils.ICallBack() {
                    @Override
                    public void no() {
                    }

                    @Override
                    public void ok() {

                    }
                });
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }

        if (sI_key != 0) {
            SerchCode(sI_key, sS_keyName);
        }
    }

    /**
     * Sends one key by one of two paths. In pick mode it shows loading and asks the server, using
     * the actiontype set in config. Otherwise it vibrates, shows the indicator and looks up the
     * cached code by device and key as a string.
     */
    public void SerchCode(int sI_key, String sS_keyName) {
        LogUtil.i(sS_keyName + ":" + sI_key);
        // When isControlDenied() reports true, the key is dropped before any request or local send.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        if (sI_key != 0) {
            if (mB_isGetKey) {
                showLoading();
                getkey_val(sI_key);
            } else {
                DemoApp.getInstance().Vibrator();
                ivHonhwai.setVisibility(View.VISIBLE);
                IRCodeBean bean = IRDataBaseUtils.getInstance().loadModel(mHardware, sI_key + "");
                // With no cached row or an empty code, the key is requested with SendIRCustom and
                // TimeOut starts. For example, key 8201 with nothing stored goes to the server,
                // while a stored code is sent locally and reported to SaveIRCodeUtils.NoContro.
                if (bean == null || !AtyUtils.isStringNotEmpty(bean.getIRiRData())) {
                    actiontype = "SendIRCustom";
                    TimeOut.getInstance().overtime();
                    getkey_val(sI_key);
                } else {
                    DeviceUtils.sendIRCommandUpd(mContext, bean.getIRiRData(), mHardware);
                    actiontype = "NotSendIRCustom";
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, sI_key);
                }
            }
        }
    }

    /**
     * Builds a Net_128 request from the current actiontype, the device id, the key code as a
     * string and two empty strings; a zero key sends nothing.
     */
    public void getkey_val(int sI_key) {
        if (sI_key != 0) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype,
                    mHardware.getHardwareId(), sI_key + "", "", ""));
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed on every reply, success or not, before dispatching by action and then
        // by action type.
        closeLoading();
        if (dHttpReturn.isB_result() && dHttpReturn != null) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // A reply whose data gives no code ends the wait at once. In pick
                                // mode the code is parsed again and passed with the device and the
                                // last clicked key's label and code to getIr_Time_link. Exceptions
                                // there are printed and the switch continues.
                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                if (mB_isGetKey) {
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        case "GetOneKeyIR":
                            // Reads IRAirCount from the first element of the data array. "2"
                            // selects the airpower2 title, "1" selects airpower1, and any other
                            // value keeps the previous title and state.
                            switch (JSON.parseArray(dHttpReturn.getS_data()).getJSONObject(0).getString("IRAirCount")) {
                                case "2":
                                    title = getString(R.string.airpower2);
                                    IRCustomState = "1";
                                    break;
                                case "1":
                                    title = getString(R.string.airpower1);
                                    IRCustomState = "2";
                                    break;
                            }
                            break;
                    }
                    break;
                // After the long-press power request succeeds, the power state is queried again
                // and a toast confirms it.
                case "173":
                    getdata();
                    ToastUtils.show(getString(R.string.toast_action_ok));
                    break;
            }
        } else {
            // Hint code "10032" triggers ShowNoCode for the device. Every failed reply closes the
            // timeout and hides the indicator.
            if (dHttpReturn.getS_hintCode().equals("10032")) {
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Any device message counts as the answer to a pending send, so the wait ends before the base
     * class handles the message; UDP and local messages below do the same.
     */
    @Override
    protected void TCPMessage(BaseData bData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(bData);
    }

    @Override
    protected void UDPMessage(BaseData bData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(bData);
    }

    @Override
    protected void localMessage(BaseData BData) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(BData);
    }

    /**
     * Shows the arrow highlight matching the pressed pad on down and hides it on up or cancel.
     * Returning false lets the click be delivered, so the key is still sent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (v.getId()) {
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
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                switch (v.getId()) {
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

    /**
     * Runs on the main thread for EventBus events. A room or name change with a device updates
     * only the header texts; mHardware and the background stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware mj = event.getsHardware();
            if (null != mj) {
                tv_name.setText(mj.getHardwareNickname());
                tv_roomname.setText(mj.getHardwareRoom());
            }
        }
    }

}
