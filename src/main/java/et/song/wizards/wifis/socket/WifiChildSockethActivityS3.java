/*
 * Shows one two-outlet socket device, sends on and off commands for each outlet, and redraws the
 * outlets from the device's TCP replies. handleIntent reads the MHardware passed under "data" and
 * loads a child record for it; config fills the labels and sends a query through SendO9. Tapping
 * an outlet puts it into its loading state and sends a switch command. TCPMessage closes loading,
 * keeps only "206" replies for this device, calls bt_clickeVISIBLE on both outlets and hands the
 * parsed data to onEnd, which stores the switch states on mHardware and recolors the outlets. The
 * two popups send off-memory and delay-time settings and show loading until the next reply
 * arrives.
 */
package et.song.wizards.wifis.socket;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.View.activity.quick.WifiLinksActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_Dingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_Stat;
import com.hjq.toast.ToastUtils;
import com.videogo.util.ConnectionDetector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bambutton.BamFramLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHint;

@BindEventBus
public class WifiChildSockethActivityS3 extends BaseActivityT_B {
    @BindView(R.id.bl_lamp)
    BamFramLayout bl_lamp;
    @BindView(R.id.bl_usb)
    BamFramLayout bl_usb;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    /**
     * Device passed in under the intent extra "data". onEnd updates its switch, memory and delay
     * fields in place, and it is the object passed to sendSwichCommand.
     */
    private MHardware mHardware;
    /**
     * Record loaded from the database using mHardware. Only the timing screen receives it.
     */
    private MHardware childmHardware;
    /**
     * The dialog and the two popups are created on first use and reused after that.
     */
    private ShowTimes showTimes;
    private Chose_Stat chose_stat;
    private Chose_Dingshi chose_dingshi;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        childmHardware = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
        // Both the passed device and its child record are required, otherwise the activity is
        // finished.
        if (mHardware == null || childmHardware == null) {
            ActivityControlUtils.finishActivity(WifiChildSockethActivityS3.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from the timing or details screens
        // started in onViewClicked.
        showIvTask(mHardware.getHardwareId());
    }



    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wifichildsoketactivitys3);
    }


    @Override
    protected void config() {
        bl_lamp.setsrc(R.mipmap.pic_w_poer);
        bl_usb.setsrc(R.mipmap.pic_usb);
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Queries the device state once during setup. The reply arrives later in TCPMessage and
        // fills the outlets through onEnd.
        SendO9();
        SharedPreferences preferences = getSharedPreferences("Swich", Context.MODE_PRIVATE);
        // An empty stored value means the hint overlay has not been marked as shown yet.
        String spring = preferences.getString("isfrist", "");
        //如果还没启动过的话在启动的时候先进入指示视图
        if (TextUtils.isEmpty(spring)) {
            // Posted on the icon with a 600 ms delay, so the hint is built after the screen has
            // been drawn.
            ivshangdian.postDelayed(() -> {
                ShowHint showHint = new ShowHint(mContext, null, ivshangdian, ivdingshi, ivyanshi);
                showHint.showMaskHint1();
            }, 600);
        }
    }

    @OnClick({R.id.bl_usb, R.id.bl_lamp, R.id.ivshangdian, R.id.ivyanshi, R.id.ivdingshi, R.id.ivmor, R.id.ll_topfinsh})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.bl_lamp://开关1
                DemoApp.getInstance().Vibrator();
                //1:先设置loding,然后Oc指令接收互捡才把loding更新 回去
                if (mHardware == null) return;
                // Without a network connection the tap does nothing, and no loading state is
                // shown.
                if (!ConnectionDetector.isNetworkAvailable(mContext)) return;
                // The outlet stays in this state until a reply reaches TCPMessage or localMessage.
                // Both of these call bt_clickeVISIBLE on the two outlets.
                bl_lamp.rel_lodingVISIBLE();
                // setSwitch gets a state derived from the outlet's stored value, which onEnd last
                // wrote. The outlet is identified to sendSwichCommand as "1".
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch1()));
                mHardware.sendSwichCommand(mHardware, "1", -1);
                break;
            case R.id.bl_usb://开关2
                DemoApp.getInstance().Vibrator();
                //1:先设置loding,然后Oc指令接收互捡才把loding更新 回去
                if (mHardware == null) return;
                if (!ConnectionDetector.isNetworkAvailable(mContext)) return;
                bl_usb.rel_lodingVISIBLE();
                // Same steps as the first outlet, but using the second stored switch value and the
                // outlet id "2".
                mHardware.setSwitch(DeviceUtils.getSwichState(mHardware.getHardwareSwitch2()));
                mHardware.sendSwichCommand(mHardware, "2", -1);
                break;
            case R.id.iv_tongbu://同步
                intent = new Intent(mContext, WifiLinksActivity.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivdingshi://定时
                intent = new Intent(mContext, HardwareTiming.class);
                // The timing screen gets the child record, while the details screen below gets
                // mHardware.
                intent.putExtra("data", childmHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivshangdian:
                Openstat();
                break;
            case R.id.ivyanshi:
                Opentimes();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Shows the off-memory popup under ivshangdian. Choosing an entry sends that entry's position
     * as the off-memory value and shows loading until the next TCP reply closes it.
     */
    public void Openstat() {
        if (chose_stat == null) {
            chose_stat = new Chose_Stat(mContext);
        }
        chose_stat.setdata(mHardware);
        chose_stat.showAsDown(ivshangdian, 105);
        // The listener is set again on every open because the popup instance is reused.
        chose_stat.setOnClickMoreListener((view, item, position) -> {
            MHardware hardware = (MHardware) item;
            // A null item means the entry has no connected device, so only a toast is shown and
            // nothing is sent.
            if (hardware == null) {
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }
            // The position is sent as a string, so position 2 becomes "2".
            DeviceUtils.Send_off_Memory(mContext, hardware, position + "");
            showLoading();
        });
    }

    /**
     * Works like Openstat, but the chosen entry opens the ShowTimes dialog, and the delay entered
     * there is sent as the off delay time.
     */
    public void Opentimes() {
        if (chose_dingshi == null) {
            chose_dingshi = new Chose_Dingshi(mContext);
        }
        chose_dingshi.setdata(mHardware);
        chose_dingshi.showAsDown(ivyanshi, 105);
        chose_dingshi.setOnClickMoreListener((view, item, position) -> {
            MHardware hardware = (MHardware) item;
            if (hardware == null) {
                ToastUtils.show(mContext.getString(R.string.hint_device_no_connect));
                return;
            }

            if (showTimes == null) {
                showTimes = new ShowTimes(mContext);
            }
            showTimes.setDeleteyanshi();
            showTimes.showHintDialog((first, delay, text) -> {
                if (hardware == null) return;
                // The delay is sent in string form, so a delay of 30 becomes "30".
                DeviceUtils.Send_off_delaytime(mContext, hardware, delay + "");
                showLoading();
            });
        });
    }

    //接收消息
    @Override
    public void TCPMessage(BaseData baseData) {
        // Loading is closed for every reply, including the ones ignored below.
        closeLoading();
        // The cast expects every message to carry a ServiceReturnData.
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        if (mObjectData.getResult()) {
            // Only successful replies with action "206" change the screen.
            if (mObjectData.mS_action.equals("206")) {
                MHardware dhWifiData = AnnotationUtils.traverseData(mObjectData.mS_returnData);
                String mS_hid = dhWifiData.getHardwareId();
                // Replies for another device are dropped. A reply with an empty hardware id is
                // still applied.
                if (AtyUtils.isStringNotEmpty(mS_hid) && !mS_hid.equals(mHardware.getHardwareId())) return;
                bl_usb.bt_clickeVISIBLE();
                bl_lamp.bt_clickeVISIBLE();
                DHWifiData dhWifiData1;
                // The update code chooses the parser: "09" uses traverseSwichData and any other
                // code uses traverseMoreWay. The same code is then passed to onEnd.
                if (dhWifiData.getUpdate().equals("09")) {
                    dhWifiData1 = AnnotationUtils.traverseSwichData(mObjectData.mS_returnData);
                } else {
                    dhWifiData1 = AnnotationUtils.traverseMoreWay(mObjectData.mS_returnData);
                }
                onEnd(dhWifiData1, dhWifiData.getUpdate());
            }
        }
    }

    //页面更新
    public void onEnd(DHWifiData dhWifiData, String chnum) {
        // Both switch values are stored on mHardware, so the next tap builds its command from
        // them.
        mHardware.setHardwareSwitch1(dhWifiData.getmS_switch1());
        mHardware.setHardwareSwitch2(dhWifiData.getmS_switch2());
        // When getboolen returns true the outlet gets the yellow background, otherwise the dark
        // one.
        bl_lamp.setBackgroundResource(AtyUtils.getboolen(dhWifiData.getmS_switch1()) ? R.drawable.shape_rcangle_yellow_20 : R.drawable.shape_round_blacke20_20dp);
        bl_usb.setBackgroundResource(AtyUtils.getboolen(dhWifiData.getmS_switch2()) ? R.drawable.shape_rcangle_yellow_20 : R.drawable.shape_round_blacke20_20dp);
        // Memory and delay fields are copied only for "09" replies. For other codes the stored
        // values are kept.
        if (chnum.equals("09")) {
            mHardware.setHardwareOffMemory1(dhWifiData.getmS_off_memory1());
            mHardware.setHardwareOffMemory2(dhWifiData.getmS_off_memory2());

            mHardware.setHardwareOffDelaytime1(dhWifiData.getmS_off_delaytime1());
            mHardware.setHardwareOffDelaytime2(dhWifiData.getmS_off_delaytime2());
        }
    }

    public void SendO9() {
        // Builds a hardware-info query for this device with code "09" and the app's holder, wraps
        // it as command "104" and sends it.
        ParamServerBase mS_code = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "09", DemoApp.getInstance().holder);
        sendContent(DHFactory.getCommServer("104", mS_code));
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the "changeroom" and "changename" messages are handled.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            // This local variable hides the field, so only the two labels change and the field
            // mHardware keeps its previous name and room.
            MHardware mHardware = event.getsHardware();
            if (mHardware != null) {
                tv_name.setText(mHardware.getHardwareNickname());
                tv_roomname.setText(mHardware.getHardwareRoom());
            }
        }
    }


    @Override
    protected void localMessage(BaseData mBaseData) {
        // After the base handling, calls bt_clickeVISIBLE on both outlets, which is the same call
        // TCPMessage makes for a matching reply.
        super.localMessage(mBaseData);
        bl_usb.bt_clickeVISIBLE();
        bl_lamp.bt_clickeVISIBLE();
    }

}
