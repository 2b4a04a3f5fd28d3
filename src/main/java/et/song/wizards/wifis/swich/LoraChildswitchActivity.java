/*
 * Controls a single switch channel of a device, passed in as "data". It shows the channel's name,
 * room, on/off image and status, and lets the user toggle it, open the timing or details screens,
 * or close the screen. A toggle shows a loading state on constrain_switch and passes the send to
 * DeviceUtils.getSendModel. The resulting state arrives as a "206" TCP message, which is filtered
 * by sub_id, mapped to the channel chosen by getDeviceWay, and written into mHardware before the
 * views refresh. isCansle blocks repeated taps while a toggle is pending, and localMessage resets
 * it. EventBus rename and room-change events update the header labels.
 */
package et.song.wizards.wifis.swich;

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
public class LoraChildswitchActivity extends BaseActivityT_B {
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.constrain_switch)
    SelectConstrainLayout constrain_switch;

    @BindView(R.id.iHOverview_wifi_switch1)
    MySwitch iHOverviewWifiSwitch1;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.iv_button)
    ImageView ivButton;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.tv_stas)
    TextView tv_stas;

    @BindView(R.id.iv_pic_stas)
    ImageView iv_pic_stas;


    private MHardware mHardware;

    /**
     * True when a new toggle may be sent: a tap sets it to false and localMessage sets it back to
     * true.
     */
    private boolean isCansle = true;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // If there is no device, the activity asks to be finished.
        if (mHardware == null)
            ActivityControlUtils.finishActivity(LoraChildswitchActivity.class);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_wifichildswichactivity);
    }

    @Override
    protected void config() {
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        ivyanshi.setVisibility(View.GONE);
        ivshangdian.setVisibility(View.GONE);
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        // The initial image and checked state both come from the stored switch value as read by
        // AtyUtils.getboolen.
        ivSocket.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        constrain_switch.setChecked(AtyUtils.getboolen(mHardware.getSwitch()));
        UPUI();
    }


    @Override
    protected void setListener() {
        // SendO9 runs during listener setup, so a control request with argument 5 goes out for the
        // device as soon as the screen opens.
        SendO9();
    }

    /**
     * Status text and icon follow mHardware's stored switch value, so callers must update that
     * field before calling this.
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
    public void TCPMessage(BaseData mData) {
        // The loading dialog is closed for every TCP message, before the result is checked.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) mData.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "206":
                    MHardware sHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
                    String sub_id = sHardware.getSub_id();
                    // ignore reports that belong to another sub-device
                    if (AtyUtils.isStringNotEmpty(sub_id) && !sub_id.equals(mHardware.getHardwareBindHostId()))
                        return;
                    // onEnd receives both the parsed device and the per-channel switch data from
                    // the same reply.
                    onEnd(sHardware, AnnotationUtils.traverseMoreWay(mObjectData.mS_returnData));
                    // The loading indicators are hidden only after the new state has been applied.
                    constrain_switch.AllGONE();
                    break;
            }
        }
    }

    /**
     * 传入更改后的设备状态。
     *
     * @param sHardware
     */
    public void onEnd(MHardware sHardware, DHWifiData sWifiData) {
        if (sHardware != null) {
            mHardware.setSelectSwitch1(true);
            updateItem(sWifiData);
        }
    }

    private void updateItem(DHWifiData swifiData) {
        if (swifiData != null) {
            boolean b = false;
            // The device way chooses which of the four channel fields applies; for example, way
            // "3" reads getmS_switch3. Any other value leaves b false, so the stored switch
            // becomes "0".
            switch (mHardware.getDeviceWay()) {
                case "1":
                    b = AtyUtils.getboolen(swifiData.getmS_switch1());
                    ivSocket.setImageResource(b ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                    break;
                case "2":
                    b = AtyUtils.getboolen(swifiData.getmS_switch2());
                    ivSocket.setImageResource(b ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                    break;
                case "3":
                    b = AtyUtils.getboolen(swifiData.getmS_switch3());
                    ivSocket.setImageResource(b ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                    break;
                case "4":
                    b = AtyUtils.getboolen(swifiData.getmS_switch4());
                    ivSocket.setImageResource(b ? R.mipmap.pic_liang : R.mipmap.pic_mie);
                    break;
            }

            // The switch state is stored as "1" or "0", so UPUI and later reads see the new state.
            mHardware.setSwitch(b ? "1" : "0");
            UPUI();
            constrain_switch.setChecked(b);
        }

    }

    public void SendO9() {
        if (mHardware != null) {
            mHardware.sendSwitchTContro(mContext, mHardware, 5);
        }
    }

    @OnClick({R.id.iv_button, R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_button:
                // A tap is ignored while the loading indicator is visible and a toggle is still
                // pending.
                if (constrain_switch.getVisibilitys() && !isCansle) {
                    return;
                }
                if (mHardware == null) return;
                if (!ConnectionDetector.isNetworkAvailable(mContext)) return;
                constrain_switch.AllGONE();
                // Which loading indicator is shown depends on the current checked state.
                if (constrain_switch.isChecked())
                    constrain_switch.loadingrtVISIBLE();
                else
                    constrain_switch.loadingVISIBLE();
                isCansle = false;
                DeviceUtils.getSendModel(mHardware);
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, HardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                Intent intent1 = new Intent(mContext, Detailsdevice.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(LoraChildswitchActivity.class);
                break;
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent e) {
        // Only "changeroom" and "changename" events are handled. The local variable shadows the
        // field, so only the labels change and the mHardware field is not touched.
        if (e.getMessage().equals("changeroom") || e.getMessage().equals("changename")) {
            MHardware mHardware = e.getsHardware();
            if (mHardware != null) {
                tvName.setText(mHardware.getHardwareNickname());
                tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }
    }

    @Override
    protected void localMessage(BaseData data) {
        // Clears the pending state: hides the loading indicators and allows taps again.
        super.localMessage(data);
        mHardware.setSelectSwitch1(true);
        constrain_switch.AllGONE();
        isCansle = true;
    }
}
