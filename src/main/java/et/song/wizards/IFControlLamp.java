/*
 * Drives an infrared lamp control screen for one MHardware device passed in the intent under
 * "data". It shows the device's name and room and lets on/off taps send a key code. In normal mode
 * a code already stored locally is sent directly. Otherwise the server is asked to send it, with a
 * timeout started and the ivHonhwai busy indicator shown. When the intent's "isGetKey" flag is
 * set, the screen instead picks a key for a scene. It always queries the server, and a successful
 * reply is passed with the key name to getIr_Time_link. The indicator is hidden on any TCP, UDP or
 * local message, or on a failed or empty HTTP reply.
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
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.TimeOut;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;

@BindEventBus
public class IFControlLamp extends BaseActivityT_B {
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.guid05)
    Guideline guid05;
    @BindView(R.id.guid08)
    Guideline guid08;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iHOverview_switch)
    ImageView iHOverviewSwitch;
    @BindView(R.id.iv_on)
    ShadowConstraint iv_on;
    @BindView(R.id.iv_off)
    ShadowConstraint iv_off;
    @BindView(R.id.tv_shuoming)
    TextView tv_shuoming;
    @BindView(R.id.iv_honhwai)
    ImageView ivHonhwai;

    /**
     * Key code of the last on/off tap. It must be set before SerchCode, because httpReturnSucceed
     * reads it later to link the key in scene mode. A value of 0 means no key, and both request
     * methods skip it.
     */
    private int sI_key = 0;
    /**
     * Label shown with the chosen key. It is only consumed when linking a key in scene mode.
     */
    private String sS_keyName = null;
    private MHardware mHardware;
    /**
     * False unless the intent sets "isGetKey". It decides between direct sending and scene key
     * picking in config, onResume, SerchCode and httpReturnSucceed.
     */
    private boolean mB_isGetKey;
    /**
     * Passed as the first argument of Net_128. httpReturnSucceed only acts on replies whose action
     * type is SendIRCustom or SendIRCustomForScene. After a local send it becomes NotSendIRCustom
     * until the next server fallback resets it.
     */
    private String actiontype = "SendIRCustom";

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) ActivityControlUtils.finishActivity(this);
        // A missing extra means normal control mode.
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must contain every id bound on this class, or the view binding throws.
        setContentView(R.layout.layout_controllamp);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        ivSocket.setVisibility(View.VISIBLE);
        tv_shuoming.setVisibility(View.GONE);
        // Scene-pick mode hides the timing and details buttons and switches the action type. That
        // way server replies are routed to the key-linking branch.
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            actiontype = "SendIRCustomForScene";
        } else
            actiontype = "SendIRCustom";
    }


    @Override
    public void onResume() {
        super.onResume();
        SaveIRCodeUtils.getInstance().GetIrCode(mHardware);
        // The task lookup runs on every resume, but only in normal mode.
        if (!mB_isGetKey) showIvTask(mHardware.getHardwareId());
    }

    @OnClick({R.id.iv_off, R.id.iv_on, R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_off:
                DemoApp.getInstance().Vibrator();
                ivSocket.setImageResource(R.mipmap.pic_lamp_mastercoloe);
                // For example, tapping on stores 3401 with the text_time3 label, which SerchCode
                // then uses as the key "3401".
                sI_key = 3402;
                sS_keyName = getString(R.string.text_time4);
                SerchCode(sI_key, sS_keyName);
                break;
            case R.id.iv_on:
                DemoApp.getInstance().Vibrator();
                ivSocket.setImageResource(R.mipmap.pic_lamp_masteropen);
                sI_key = 3401;
                sS_keyName = getString(R.string.text_time3);
                SerchCode(sI_key, sS_keyName);
                break;
            case R.id.ivdingshi:
                // The timing screen and the details screen both receive the same hardware object
                // under "data".
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                Intent intent2 = new Intent(mContext, Detailsdevice.class);
                intent2.putExtra("data", mHardware);
                intent2.putExtra("showlern", true);
                ActivityControlUtils.startActivity(intent2);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Both rename and move events only refresh the two labels. An event without hardware is
        // ignored.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware lHardware = event.getsHardware();
            if (lHardware != null) {
                tvName.setText(lHardware.getHardwareNickname());
                tvRoomname.setText(lHardware.getHardwareRoom());
            }
        }
    }

    public void SerchCode(final int pI_key, String lS_keyName) {
        // When control is denied, nothing happens at all: no loading, no indicator and no request.
        if (DemoApp.getInstance().isControlDenied()) return;
        if (pI_key != 0) {
            // Scene mode always goes to the server behind a loading view. closeLoading runs first
            // in httpReturnSucceed.
            if (mB_isGetKey) {
                showLoading();
                getkey_val(pI_key, lS_keyName);
            } else {

                DemoApp.getInstance().Vibrator();
                ivHonhwai.setVisibility(View.VISIBLE);
                // Looks up a stored code by the key as a string. A missing bean or empty IR data
                // falls through to the server path.
                IRCodeBean lLRCodeBean = IRDataBaseUtils.getInstance().loadModel(mHardware, pI_key + "");
                if (lLRCodeBean != null && AtyUtils.isStringNotEmpty(lLRCodeBean.getIRiRData())) {
                    DeviceUtils.sendIRCommandUpd(mContext, lLRCodeBean.getIRiRData(), mHardware);
                    // After a local send no server reply is expected. The indicator stays visible
                    // until a TCP, UDP or local message hides it.
                    SaveIRCodeUtils.getInstance().NoContro(mHardware, pI_key);
                    actiontype = "NotSendIRCustom";
                } else {
                    actiontype = "SendIRCustom";
                    // The timeout starts before the request. Every reply path calls closeTimeOut,
                    // except a successful non-empty reply in normal mode.
                    TimeOut.getInstance().overtime();
                    getkey_val(pI_key, lS_keyName);
                }
            }
        }
    }

    public void getkey_val(int pI_key, String lS_keyName) {
        if (pI_key != 0) {
            // Builds the action-128 request from the action type, device id and key string, plus
            // two empty values. It posts to the device handler endpoint, and the reply comes back
            // through httpReturnSucceed.
            Map<String, String> lS_value1 = NetCountent.Net_128(actiontype, mHardware.getHardwareId(),
                    pI_key + "", "", "");
            requestData("api/NewDeviceHandler.ashx", lS_value1);
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn pDHttpReturn) {
        closeLoading();
        // Only successful action "128" replies of the two IR send types are handled. Any other
        // successful reply just closes loading.
        if (pDHttpReturn.isB_result() && pDHttpReturn != null) {
            switch (pDHttpReturn.getS_action()) {
                case "128":
                    switch (pDHttpReturn.getS_actionType()) {
                        case "SendIRCustomForScene":
                        case "SendIRCustom":
                            try {
                                // Empty parsed data ends the wait. Non-empty data in normal mode
                                // does nothing further here, so the indicator waits for a socket
                                // or local message.
                                if (AtyUtils.getbyte(pDHttpReturn.getS_data()) == null) {
                                    TimeOut.getInstance().closeTimeOut();
                                    ivHonhwai.setVisibility(View.INVISIBLE);
                                    return;
                                }
                                // Links the stored key name and key string with the reply data
                                // serialised as JSON text. The data is parsed a second time here.
                                if (mB_isGetKey) {
                                    getIr_Time_link(mHardware, sS_keyName, sI_key + "", null,
                                            AtyUtils.getbyte(pDHttpReturn.getS_data()).toJSONString());
                                }
                            } catch (Exception e) {
                                // A parse or link failure is only printed, and the timeout and
                                // indicator are left as they were.
                                e.printStackTrace();
                            }
                            break;
                    }
                    break;
            }
        } else {
            // Hint code "10032" also shows the no-code prompt for this device. Every failed reply
            // then ends the timeout and hides the indicator.
            if (pDHttpReturn.getS_hintCode().equals("10032"))
                ShowNoCode(mHardware);
            TimeOut.getInstance().closeTimeOut();
            ivHonhwai.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void TCPMessage(BaseData data) {
        // Any incoming message ends the pending wait before the base class handles it. UDPMessage
        // and localMessage below do the same.
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.TCPMessage(data);
    }

    @Override
    protected void UDPMessage(BaseData data) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.UDPMessage(data);
    }

    @Override
    protected void localMessage(BaseData data) {
        TimeOut.getInstance().closeTimeOut();
        ivHonhwai.setVisibility(View.INVISIBLE);
        super.localMessage(data);
    }
}
