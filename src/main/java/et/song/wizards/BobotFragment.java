/*
 * Drives a remote-control screen for one device: five buttons each map to a fixed infrared key
 * code, and the others close the screen or open the details, timing or custom-key screens.
 * handleIntent reads the device and an isGetKey flag, config fills the labels and picks the
 * request type, and each code tap goes through SerchCode. In normal mode a locally stored code is
 * sent directly; otherwise the server is asked and a timeout is started. In get-key mode the
 * server is asked and its reply is passed to getIr_Time_link. The HTTP failure, TCP, UDP and local
 * handlers each stop the timeout and hide the ivHonhwai indicator.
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

import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class BobotFragment extends BaseActivityT_B {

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
    @BindView(R.id.text_robot_power_on)
    FigureTxt textRobotPowerOn;
    @BindView(R.id.text_robot_power_off)
    FigureTxt textRobotPowerOff;
    @BindView(R.id.text_robot_yy)
    FigureTxt textRobotYy;
    @BindView(R.id.text_robot_hc)
    FigureTxt textRobotHc;
    @BindView(R.id.text_robot_yb)
    FigureTxt textRobotYb;
    @BindView(R.id.more_btn)
    FigureTxt moreBtn;
    /**
     * Device from the "data" extra; its id, nickname and room feed the labels, the stored-code
     * lookup and each server request.
     */
    private MHardware mHardware;
    /**
     * Key code and name of the last tapped code button. They are kept in fields so
     * httpReturnSucceed can pass them to getIr_Time_link when the server answers; both are reset
     * on every tap.
     */
    int sI_key = 0;
    String sS_keyName = null;
    /**
     * True when opened to capture a key: it hides the timing and details buttons, skips showIvTask
     * and sends every key request to the server.
     */
    private boolean mB_isGetKey;
    /**
     * Request type sent by getkey_val. It is set to "SendIRCustomForScene" in get-key mode; in
     * normal mode SerchCode switches it between "SendIRCustom" and "NotSendIRCustom".
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected void handleIntent(Intent mIntent) {
        mHardware = (MHardware) mIntent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = mIntent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle mSavedInstanceState) {
        setContentView(R.layout.layout_bobotfragment);
    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg,mHardware.getHardwareRoom());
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
        SaveIRCodeUtils.getInstance().GetIrCode((mHardware));
        if (!mB_isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.iv_shop_bg, R.id.ivmor, R.id.ivdingshi, R.id.text_robot_power_on, R.id.text_robot_power_off, R.id.text_robot_yy, R.id.text_robot_hc, R.id.text_robot_yb, R.id.more_btn,R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        // Cleared first so only the five code buttons produce a nonzero key. For example, tapping
        // more_btn leaves sI_key at 0 and SerchCode is skipped, while power_on sets 12545 and the
        // on-string name.
        sI_key = 0;
        sS_keyName = null;
        switch (view.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivmor:
                Intent details = new Intent(mContext, Detailsdevice.class);
                details.putExtra("data", mHardware);
                details.putExtra("showlern", true);
                ActivityControlUtils.startActivity(details);
                break;
            case R.id.ivdingshi:
                Intent dingshi = new Intent(mContext, HardwareTiming.class);
                dingshi.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(dingshi);
                break;
            case R.id.more_btn:
                Intent IRDiy = new Intent(mContext, IRDiy.class);
                IRDiy.putExtra("data", mHardware);
                IRDiy.putExtra("isGetKey", mB_isGetKey);
                ActivityControlUtils.startActivity(IRDiy);
                break;
            case R.id.text_robot_power_on:
                sI_key = 12545;
                sS_keyName = getString(R.string.txt_on);
                break;
            case R.id.text_robot_power_off:
                sI_key = 12547;
                sS_keyName = getString(R.string.txt_off);
                break;
            case R.id.text_robot_yy:
                sI_key = 12581;
                sS_keyName = getString(R.string.str_other_yy);
                break;
            case R.id.text_robot_hc:
                sI_key = 12559;
                sS_keyName = getString(R.string.str_other_hc);
                break;
            case R.id.text_robot_yb:
                sI_key = 12569;
                sS_keyName = getString(R.string.str_other_yb);
                break;
            default:
                break;
        }
        if (sI_key != 0) {
            SerchCode(sI_key, sS_keyName);
        }
    }


    /**
     * Sends or requests one key code. Get-key mode shows the loading dialog and asks the server;
     * normal mode vibrates, shows ivHonhwai and first looks for a code stored for this device.
     */
    public void SerchCode(int key, String mS_keyName) {
        // Nothing is sent while isControlDenied() reports true.
        if (DemoApp.getInstance().isControlDenied()) {
            return;
        }
        if (key != 0) {
            if (mB_isGetKey) {
                showLoading();
                getkey_val(key, mS_keyName);
            } else {
                DemoApp.getInstance().Vibrator();
                ivHonhwai.setVisibility(View.VISIBLE);
                // The lookup key is the code as a decimal string, e.g. 12545 becomes "12545".
                IRCodeBean loadModel = IRDataBaseUtils.getInstance().loadModel(mHardware, key + "");
                if (loadModel != null && AtyUtils.isStringNotEmpty(loadModel.getIRiRData())) {
                    DeviceUtils.sendIRCommandUpd(mContext, loadModel.getIRiRData(), mHardware);
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, key);
                    // Marks that this key went out locally; the next server fallback resets it to
                    // "SendIRCustom".
                    actiontype = "NotSendIRCustom";
                } else {
                    actiontype = "SendIRCustom";
                    // The timeout starts before the request; closeTimeOut in the reply or message
                    // handlers ends it.
                    TimeOut.getInstance().overtime();
                    getkey_val(key, mS_keyName);
                }
            }
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDResult) {
        // Closes the loading dialog that SerchCode shows in get-key mode.
        closeLoading();
        if (mDResult.isB_result() && mDResult != null) {
            switch (mDResult.getS_action()) {
                // Only replies to action "128", the action getkey_val sends, are handled; other
                // actions fall through untouched.
                case "128":
                    switch (mDResult.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // A reply with no parsable data ends the wait: the timeout is
                                // stopped and the indicator hidden.
                                if (AtyUtils.getbyte(mDResult.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Only get-key mode uses the data: the saved key name, the code as
                                // a string and the parsed data as JSON text go to getIr_Time_link.
                                // In normal mode a successful reply does nothing more here.
                                if (mB_isGetKey) {
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null, AtyUtils.getbyte(mDResult.getS_data()).toJSONString());
                                }
                            } catch (Exception e) {
                                // Parse failures are printed and otherwise ignored, leaving the
                                // timeout and indicator as they were.
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        } else {
            // Hint code "10032" also calls ShowNoCode; any failed reply then stops the timeout and
            // hides the indicator.
            if (mDResult.getS_hintCode().equals("10032")) {
                ShowNoCode(mHardware);
            }
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts one key request: a header for action "128" with the current actiontype, plus the
     * device id and key code, with the two air fields sent empty. A zero key sends nothing.
     */
    public void getkey_val(int key, String mS_keyName) {
        if (key != 0) {
            Map<String, String> postHashMap = DeviceUtils.getHeaderMap("128", actiontype);
            postHashMap.put("hardwareId", mHardware.getHardwareId());
            postHashMap.put("IRButtonkey", key + "");
            postHashMap.put("IRAirNum", "");
            postHashMap.put("IRAirOpen", "");
            requestData("api/NewDeviceHandler.ashx", postHashMap);
        }
    }


    /**
     * 处理使用TCP协议执行命令 成功
     */
    @Override
    protected void TCPMessage(BaseData mBaseData) {
        // A TCP reply ends the wait before the base class handles it.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(mBaseData);
    }

    /**
     * 处理使用UDP协议执行命令 成功
     */
    @Override
    protected void UDPMessage(BaseData mBaseData) {
        // A UDP reply ends the wait the same way before the base class runs.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(mBaseData);
    }

    @Override
    protected void localMessage(BaseData baseData) {
        // A local reply likewise stops the timeout and hides the indicator first.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(baseData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Only rename and room-change messages that carry a device update the two labels. The
        // local variable shadows the field, so the mHardware field keeps its old values.
        if (messageEvent.getMessage().equals("changeroom") || messageEvent.getMessage().equals("changename")) {
            MHardware mHardware = messageEvent.getsHardware();
            if (mHardware != null) {
                tvName.setText( mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }
    }
}
