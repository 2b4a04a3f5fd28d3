/*
 * Shows and toggles the on/off state of one channel of a lamp device, received as an MHardware
 * under the "data" intent extra. handleIntent, initView, config and setListener override
 * BaseActivityT_B. config paints the stored state, and setListener asks for a fresh status through
 * sendSwitchTContro. Replies reach TCPMessage, which for action "206" reads the channel named by
 * getDeviceWay and repaints the icon, switch and status text. A tap on iv_button hands off a
 * toggle and shows a loading view until a reply or localMessage clears it, and isCansle blocks
 * repeat taps in the meantime.
 */
package et.song.wizards.wifis.lamp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.videogo.util.ConnectionDetector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.siwch.MySwitch;

@BindEventBus
public class LoraChildLampActivity extends BaseActivityT_B {

    /**
     * Device shown on this screen; it is set only from the intent, after which replies and taps
     * update its switch and selection flags in place.
     */
    private MHardware mHardware;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.iHOverview_wifi_switch1)
    MySwitch iHOverviewWifiSwitch1;
    @BindView(R.id.iv_button)
    ImageView ivButton;
    @BindView(R.id.iv_pic_stas)
    ImageView iv_pic_stas;
    @BindView(R.id.tv_stas)
    TextView tv_stas;
    @BindView(R.id.constrain_switch)
    SelectConstrainLayout constrain_switch;
    /**
     * True when no switch command is pending; a tap sets it false and localMessage sets it back,
     * so repeat taps are ignored while the loading view is showing.
     */
    private boolean isCansle = true;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a device there is nothing to show, so the activity is closed; config and SendO9
        // still check for null on their own.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(LoraChildLampActivity.class);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wifichildlampactivity);
    }

    @Override
    protected void config() {
        if (mHardware == null) {
            return;
        }
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        // Two of the four action buttons are hidden here, leaving only timing and details
        // reachable.
        ivyanshi.setVisibility(View.GONE);
        ivshangdian.setVisibility(View.GONE);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // The stored switch text, turned into a flag by AtyUtils.getboolen, picks both the icon
        // and the checked state.
        ivSocket.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.lampwifichildopen : R.mipmap.lampwifichildopenclose);
        constrain_switch.setChecked(AtyUtils.getboolen(mHardware.getSwitch()));
        UPUI();
    }

    /**
     * Sets the status text and coloured dot from the stored switch value, so callers must update
     * mHardware before calling it.
     */
    public void UPUI() {
        if (AtyUtils.getboolen(mHardware.getSwitch())) {
            tv_stas.setText(getString(R.string.automation1));
            iv_pic_stas.setImageResource(R.mipmap.pic_gren);
        } else {
            tv_stas.setText(getString(R.string.automation2));
            iv_pic_stas.setImageResource(R.mipmap.pic_redpic);
        }
    }

    @Override
    protected void setListener() {
        // Requests the current state once at start; the reply comes back through TCPMessage.
        SendO9();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void TCPMessage(BaseData data) {
        // Any reply ends the loading display, including a failed one or one with an action other
        // than 206.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    // A null parse result gives an empty hardwareId; if it gets past the check
                    // below, onEnd ignores it because the device is null.
                    MHardware hardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
                    String hardwareId = hardware == null ? "" : hardware.getHardwareId();
                    if (AtyUtils.isStringNotEmpty(hardwareId)) {

                    } else {
                        // The master-id comparison runs only when the reply carries no hardware
                        // id; a reply that has an id goes straight to onEnd.
                        if (!hardwareId.equals(this.mHardware.getHardwareMasterId())) {
                            return;
                        }
                    }
                    // traverseMoreWay reads the per-channel switch values from the same return
                    // data.
                    onEnd(hardware, AnnotationUtils.traverseMoreWay(mObjectData.mS_returnData));
                    constrain_switch.AllGONE();
                    break;
            }
        }
    }

    /**
     * Marks the device as selected again and repaints it from dhWifiData; a null device leaves
     * everything unchanged.
     */
    public void onEnd(MHardware sHardware, DHWifiData dhWifiData) {
        if (sHardware != null) {
            mHardware.setSelectSwitch1(true);
            updateItem(dhWifiData);
        }
    }

    private void updateItem(DHWifiData dhWifiData) {
        if (dhWifiData != null) {
            String deviceWay = mHardware.getDeviceWay();
            boolean mStatus = false;
            // Picks which of the four channel switches belongs to this lamp. For example, with
            // deviceWay "3" and getmS_switch3 true, the icon turns on, the stored switch becomes
            // "1" and the switch is checked. Any other value keeps mStatus false and leaves the
            // icon alone, but still stores "0" and unchecks the switch.
            switch (deviceWay) {
                case "1":
                    mStatus = AtyUtils.getboolen(dhWifiData.getmS_switch1());
                    ivSocket.setImageResource(mStatus ? R.mipmap.lampwifichildopen : R.mipmap.lampwifichildopenclose);
                    break;
                case "2":
                    mStatus = AtyUtils.getboolen(dhWifiData.getmS_switch2());
                    ivSocket.setImageResource(mStatus ? R.mipmap.lampwifichildopen : R.mipmap.lampwifichildopenclose);
                    break;
                case "3":
                    mStatus = AtyUtils.getboolen(dhWifiData.getmS_switch3());
                    ivSocket.setImageResource(mStatus ? R.mipmap.lampwifichildopen : R.mipmap.lampwifichildopenclose);
                    break;
                case "4":
                    mStatus = AtyUtils.getboolen(dhWifiData.getmS_switch4());
                    ivSocket.setImageResource(mStatus ? R.mipmap.lampwifichildopen : R.mipmap.lampwifichildopenclose);
                    break;
            }
            // Writes the result back so that UPUI and later taps see the new state.
            mHardware.setSwitch(mStatus ? "1" : "0");
            constrain_switch.setChecked(mStatus);
            UPUI();
        }
    }

    public void SendO9() {
        if (mHardware != null) {
            mHardware.sendSwitchTContro(mContext, mHardware, 5);
        }
    }

    @OnClick({R.id.ll_topfinsh, R.id.iv_button, R.id.ivmor, R.id.ivdingshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh://返回
                ActivityControlUtils.finishActivity(LoraChildLampActivity.class);
                break;
            case R.id.iv_button://开关
                // While a loading view is showing and a command is pending, repeat taps are
                // dropped.
                if (constrain_switch.getVisibilitys() && !isCansle) {
                    return;
                }
                if (mHardware == null) {
                    return;
                }
                if (!ConnectionDetector.isNetworkAvailable(mContext)) {
                    return;
                }
                constrain_switch.AllGONE();
                // The spinner variant follows the current checked state, meaning the state the
                // switch is moving away from.
                if (constrain_switch.isChecked()) {
                    constrain_switch.loadingrtVISIBLE();
                } else {
                    constrain_switch.loadingVISIBLE();
                }
                isCansle = false;
                // Cleared here; onEnd and localMessage set it back to true.
                mHardware.setSelectSwitch1(false);
                // Hands the device to DeviceUtils.getSendModel and does not wait for the outcome,
                // which arrives later through TCPMessage or localMessage.
                DeviceUtils.getSendModel(mHardware);
                break;
            case R.id.ivdingshi://定时执行
                Intent intent = new Intent(mContext, HardwareTiming.class);
                // Passes the same MHardware object on under the "data" key that handleIntent
                // reads.
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor://详细信息
                intent = new Intent(mContext, Detailsdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
        }
    }

    @Override
    protected void localMessage(BaseData data) {
        // Runs for any local message, whatever it contains: it clears the loading view, re-enables
        // taps and marks the device as selected again.
        super.localMessage(data);
        mHardware.setSelectSwitch1(true);
        constrain_switch.AllGONE();
        isCansle = true;
    }

    /*
    名字改变接口
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Only rename and room-change events update the labels; with ThreadMode.POSTING this runs
        // on the thread that posted the event, which is not necessarily the main thread.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tvName.setText(hardware.getHardwareNickname());
                tvRoomname.setText(hardware.getHardwareRoom());
            }
        }
    }

}
