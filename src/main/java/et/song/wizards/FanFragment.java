/*
 * Runs a fan-type infrared device, described by an MHardware passed in the starting Intent, in one
 * of two modes chosen by the isGetKey extra. handleIntent reads the extras and config fills the
 * labels and picks the action type. Each button click either opens another screen or resolves to a
 * numeric key that SerchCode handles. In normal mode a key is sent from a locally stored code when
 * one exists and is otherwise requested from the server; in key-capture mode it is always
 * requested, and the reply is passed to getIr_Time_link. The shared fields sI_key, sS_keyName and
 * actiontype carry state from a click to the request and on to its reply.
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
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.Chose_FenSu;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.ReplaceSelectorImageView;

/*****
 * 风扇
 */

@BindEventBus
public class FanFragment extends BaseActivityT_B {


    @BindView(R.id.guid5)
    Guideline guid5;
    @BindView(R.id.text_robot_power_off)
    FigureTxt textRobotPowerOff;
    @BindView(R.id.text_robot_yy)
    FigureTxt textRobotYy;
    @BindView(R.id.text_robot_yb)
    FigureTxt textRobotYb;
    @BindView(R.id.more_btn)
    FigureTxt moreBtn;
    @BindView(R.id.text_robot_hc)
    FigureTxt textRobotHc;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.text_robot_power_on)
    FigureTxt textRobotPowerOn;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;

    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;

    /**
     * The device this screen controls; it is read in handleIntent and dereferenced by config,
     * every request and onResume.
     */
    private MHardware mHardware;

    /**
     * True when the starting Intent asked for key capture rather than direct control; it selects
     * the SerchCode branch and hides the timing and details buttons.
     */
    private boolean mB_isGetKey;
    /**
     * Created on the first tap of text_robot_power_off and reused afterwards; its item listener is
     * replaced on every tap.
     */
    private Chose_FenSu chose_fenSu;


    /**
     * Key and label of the most recent press; httpReturnSucceed reads them when the reply arrives,
     * so a new press before the reply changes what gets attached to it.
     */
    int sI_key = 0;
    String sS_keyName = null;
    /**
     * Sent as the first argument of the request built in getkey_val; config sets it per mode, and
     * in normal mode SerchCode switches it between SendIRCustom and NotSendIRCustom.
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_fan);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {

        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // In key-capture mode the timing and details buttons are hidden, so the user cannot reach
        // their click cases, and requests use the scene action type.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.INVISIBLE);
            ivmor.setVisibility(View.INVISIBLE);
            actiontype = "SendIRCustomForScene";
        } else {
            actiontype = "SendIRCustom";
        }
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        // Defaults to false, so an Intent without this extra opens normal control mode.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);

    }

    @OnClick({R.id.text_robot_hc, R.id.text_robot_power_off, R.id.text_robot_power_on, R.id.text_robot_yb, R.id.text_robot_yy, R.id.more_btn, R.id.ivmor, R.id.ivdingshi, R.id.ll_topfinsh})
    public void onViewClicked(View v) {
        // Both fields are reset on every click, so clicks that only open a screen or finish it
        // leave sI_key at 0, and the check at the end sends nothing.
        sI_key = 0;
        sS_keyName = null;
        switch (v.getId()) {
            case R.id.text_robot_hc:
                sI_key = 0x8009;
                sS_keyName = getString(R.string.txt_timing);
                break;

            // This button does not send directly: it opens the Chose_FenSu dialog, whose item
            // listener sets the key for positions 0 to 2 and calls SerchCode itself; any other
            // position leaves the fields unchanged.
            case R.id.text_robot_power_off:
                if (chose_fenSu == null)
                    chose_fenSu = new Chose_FenSu(mContext);

                chose_fenSu.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {
                        switch (position) {
                            case 0:
                                sI_key = 0x802B;
                                sS_keyName = getString(R.string.text_tv8);
                                break;
                            case 1:
                                sI_key = 0x8029;
                                sS_keyName = getString(R.string.text_tv9);
                                break;
                            case 2:
                                sI_key = 0x8027;
                                sS_keyName = getString(R.string.text_tv10);
                                break;
                        }

                        if (sI_key != 0)
                            SerchCode(sI_key, sS_keyName);
                    }
                });
                // After showDialog returns, sI_key is still 0, so the trailing check in this
                // method skips sending for this case.
                chose_fenSu.showDialog();
                break;

            case R.id.text_robot_power_on:
                sI_key = 0x8001;
                sS_keyName = getString(R.string.txt_power);
                break;

            // Passes the hardware and the mode flag on to FanNumberChose instead of sending a key
            // from this screen; more_btn does the same with IRDiy.
            case R.id.text_robot_yb:
                Intent intent = new Intent(mContext, FanNumberChose.class);
                intent.putExtra("data", mHardware);
                intent.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(intent);
                break;

            case R.id.text_robot_yy:
                sI_key = 0x8005;
                sS_keyName = getString(R.string.txt_shaking);
                break;

            case R.id.more_btn:
                Intent intent_diy = new Intent(mContext, IRDiy.class);
                intent_diy.putExtra("data", mHardware);
                intent_diy.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(intent_diy);
                break;
            case R.id.ivmor:
                Intent intent_du = new Intent(mContext, Detailsdevice.class);
                intent_du.putExtra("data", mHardware);
                intent_du.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent_du);
                break;
            case R.id.ivdingshi:
                Intent intent_time = new Intent(mContext, HardwareTiming.class);
                intent_time.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent_time);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }

        if (sI_key != 0)
            SerchCode(sI_key, sS_keyName);
    }


    public void SerchCode(int sI_key, String sS_keyName) {
        // Returns before any feedback or sending when isControlDenied() reports true.
        if (DemoApp.getInstance().isControlDenied())
            return;

        // A zero key does nothing; otherwise the mode flag chooses between capture and direct
        // control.
        if (sI_key != 0)
            if (mB_isGetKey) {
                // The loading indicator stays up until httpReturnSucceed calls closeLoading on the
                // reply.
                showLoading();
                getkey_val(sI_key, sS_keyName);
            } else {
                //万能发码时候
                DemoApp.getInstance().Vibrator();
                // ivHonhwai is shown while sending and is hidden again by a failed HTTP reply or
                // by any TCP, UDP or local message.
                ivHonhwai.setVisibility(View.VISIBLE);
                // Stored codes are looked up by hardware and by the key as decimal text; for
                // example, 0x8001 is looked up as "32769".
                IRCodeBean iRCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, sI_key + "");
                if (iRCodeBean != null && AtyUtils.isStringNotEmpty(iRCodeBean.getIRiRData())) {
                    DeviceUtils.sendIRCommandUpd(mContext, iRCodeBean.getIRiRData(), mHardware);
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, sI_key);
                    // After a local send the action type becomes NotSendIRCustom and keeps that
                    // value until the next lookup miss sets SendIRCustom again.
                    actiontype = "NotSendIRCustom";
                } else {
                    actiontype = "SendIRCustom";
                    // With no stored code, a timeout is started before the server request;
                    // closeTimeOut in the reply and message handlers stops it.
                    TimeOut.getInstance().overtime();
                    getkey_val(sI_key, sS_keyName);
                }
            }
    }

    /**
     * Builds action 128 from actiontype, the hardware id and the key as decimal text, and posts it
     * to api/NewDeviceHandler.ashx; the reply arrives in httpReturnSucceed.
     */
    public void getkey_val(int sI_key, String sS_keyName) {

        if (sI_key != 0)
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_128(actiontype, mHardware.getHardwareId(), sI_key + "", "", ""));
    }


    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume with the current hardware; the task indicator is shown only in
        // normal mode, which matches the timing button being hidden in capture mode.
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        // On success, only action 128 with the SendIRCustom or SendIRCustomForScene type is
        // handled; other actions and types pass through with no effect.
        if (dHttpReturn.isB_result()&&dHttpReturn!=null) {
            switch (dHttpReturn.getS_action()) {
                case "128":
                    switch (dHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // A null payload ends handling. In normal mode nothing more
                                // happens here, so the indicator and the timeout are left to the
                                // message handlers.
                                if (AtyUtils.getbyte(dHttpReturn.getS_data()) == null) return;
                                if (mB_isGetKey) {
                                    // Passes the stored label and the key as decimal text,
                                    // together with the returned data serialized as JSON text.
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(dHttpReturn.getS_data()).toJSONString());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        }else {
            // Hint code 10032 triggers ShowNoCode for the device; every failure then stops the
            // timeout and hides the sending indicator.
            if (dHttpReturn.getS_hintCode().equals("10032"))
                ShowNoCode(mHardware);
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    protected void TCPMessage(BaseData baseData) {
        // Each of the three message handlers stops the pending timeout and hides the indicator
        // before passing the message to the base class.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Updates only the two labels from the event's hardware; the mHardware field is not
        // replaced, so later requests still use the hardware from the Intent.
        if (messageEvent.getMessage().equals("changeroom") || messageEvent.getMessage().equals("changename")) {
            MHardware mHardware = messageEvent.getsHardware();
            if (mHardware != null) {
                tvName.setText(mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }

    }
}
