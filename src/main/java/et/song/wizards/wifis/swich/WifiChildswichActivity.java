/*
 * Shows and controls one channel of a Wi-Fi switch device passed in the "data" extra. handleIntent
 * reads the device, config draws its cached name, room and on/off state, then sends a query that
 * SendO9 builds for its bound host with "09". Server replies reach TCPMessage, which handles only
 * action "206" for that host, parses the channel data and passes it through onEnd to updateItem.
 * updateItem picks the fields for the device's way ("1" to "4"), then updates the switch state,
 * power-on popup and delay popup before redrawing. A press on iv_button shows a loading state and
 * blocks further presses through isCansle until a reply, a local message or a checked change
 * resets it.
 */
package et.song.wizards.wifis.swich;

import android.content.Context;
import android.content.Intent;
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.ScrenSwicthChildDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.View.activity.quick.WifiLinksActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_OneWayDingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.videogo.util.ConnectionDetector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHint;

@BindEventBus
public class WifiChildswichActivity extends BaseActivityT_B {

    @BindView(R.id.iv_socket)
    ImageView ivSocket;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;

    @BindView(R.id.iv_tongbu)
    ReplaceSelectorImageView iv_tongbu;//同步
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_roomname)
    TextView tv_roomname;
    @BindView(R.id.ivshangdian)
    ReplaceSelectorImageView ivshangdian;
    @BindView(R.id.ivyanshi)
    ReplaceSelectorImageView ivyanshi;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;

    @BindView(R.id.iv_button)
    ImageView iv_button;
    @BindView(R.id.iv_pic_stas)
    ImageView iv_pic_stas;
    @BindView(R.id.tv_stas)
    TextView tv_stas;
    @BindView(R.id.constrain_switch)
    SelectConstrainLayout constrain_switch;


    /**
     * The device shown here; updateItem writes its switch value and UPUI reads it, so it must be
     * set before config runs.
     */
    private MHardware mHardware;
    protected Chose_shangDians shangDians;//是否上电模式
    private Chose_OneWayDingshi chose_oneWayDingshi;//单种延时时间
    /**
     * Created on the first delay-item click and reused for later ones.
     */
    private ShowTimes showTimes;

    @Override
    protected void handleIntent(Intent intent) {
        // The extra is null when missing, and the cast throws if another Serializable type was
        // stored under "data".
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(WifiChildswichActivity.class);
            return;
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wifichildswichactivity);
    }

    @Override
    protected void config() {

        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        // The same switch value drives the socket image, the checked state and UPUI, so all three
        // agree on first display.
        ivSocket.setImageResource(AtyUtils.getboolen(mHardware.getSwitch()) ? R.mipmap.pic_liang : R.mipmap.pic_mie);

        constrain_switch.setChecked(AtyUtils.getboolen(mHardware.getSwitch()));
        UPUI();

        // Asks the server for fresh state; the answer arrives later through TCPMessage and
        // replaces what was drawn from the cached object.
        SendO9();

        iv_tongbu.setVisibility(View.VISIBLE);

        // The hint mask appears only while the "isfrist" key in the "Swich" preferences is empty
        // or absent; nothing in this class writes that key.
        if (TextUtils.isEmpty(getSharedPreferences("Swich", Context.MODE_PRIVATE).getString("isfrist", ""))) {
            // Posted to the view so the hint runs on the main thread 600 ms later, with the target
            // buttons passed in as anchors.
            iv_tongbu.postDelayed(() -> {
                new ShowHint(mContext, iv_tongbu, ivshangdian, ivdingshi, ivyanshi).showMaskHint1();
            }, 600);
        }

    }


    /**
     * True means a switch press may send; onViewClicked sets it false after sending, and a checked
     * change or localMessage sets it back to true.
     */
    private boolean isCansle = true;
    /**
     * Stays empty until a status reply carries a power-on value; ivshangdian opens its popup only
     * once this is non-empty.
     */
    private String OffMemory = "";


    @Override
    protected void setListener() {
        // Any checked change reported by the switch layout re-enables presses, whatever caused it.
        constrain_switch.setOnCheckedChangeListener((ms, z) -> {
            isCansle = true;
        });

        //上电模式
        shangDians = new Chose_shangDians(mContext);
        // updateItem passes fresh values to this popup whenever a reply contains power-on memory.
        shangDians.setdata(OffMemory);
        // The chosen option index is sent as a string; the loading shown here is closed by the
        // next TCPMessage.
        shangDians.setOnClickMoreListener(i -> {
            showLoading();
            DeviceUtils.Send_off_Memory(mContext, mHardware, i + "");
        });

        //单路延时时间
        chose_oneWayDingshi = new Chose_OneWayDingshi(mContext);
        chose_oneWayDingshi.setOnClickMoreListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, Object note, int position) {

                if (showTimes == null) {
                    showTimes = new ShowTimes(mContext);
                }
                //设置删除延时
                showTimes.setDeleteyanshi();
                // Only the second picked value (i1) is sent as the delay time; the null check
                // covers a device that has gone missing.
                showTimes.showHintDialog((i, i1, value) -> {
                    if (mHardware == null) {
                        return;
                    }
                    showLoading();
                    DeviceUtils.Send_off_delaytime(mContext, mHardware, i1 + "");
                });
            }
        });
    }

    @OnClick(
            {
                    R.id.ivshangdian, R.id.ivyanshi, R.id.ivdingshi, R.id.ivmor,
                    R.id.iv_button, R.id.ll_topfinsh, R.id.iv_tongbu
            }
    )
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_tongbu://同步数据
                Intent intent = new Intent(mContext, WifiLinksActivity.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);

                break;
            case R.id.ivdingshi://定时器
                Intent intent1 = new Intent(mContext, HardwareTiming.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;
            case R.id.ivshangdian://上电模式
                if (shangDians != null) {
                    // Clicks before the first status reply with power-on memory do nothing,
                    // because OffMemory is still empty.
                    if (AtyUtils.isStringNotEmpty(OffMemory)) {
                        shangDians.showAsDown(ivshangdian, 105);
                    }
                }
                break;
            case R.id.ivyanshi://延时时间
                if (chose_oneWayDingshi != null) {
                    chose_oneWayDingshi.showAsDown(ivyanshi, 105);
                }
                break;
            case R.id.ivmor:
                // The returned record's name and type choose the detail screen; a missing record
                // or an empty name or type opens nothing.
                MHardware hardware1 = DataBaseUtils.getInstance().loadModelByChild(mHardware);

                if (hardware1 == null) {
                    break;
                }
                String hardwareName = hardware1.getHardwareName();
                String hardwareType = hardware1.getHardwareType();
                if (!AtyUtils.isStringNotEmpty(hardwareName) || !AtyUtils.isStringNotEmpty(hardwareType)) {
                    return;
                }
                // For example, name "lamp_module" with type "智能灯" opens the master detail screen
                // with the looked-up record, while the two other branches pass mHardware instead.
                if (hardwareName.equals("lamp_module") && hardwareType.equals("智能灯")) {//智能灯
                    Intent intent2 = new Intent(mContext, DetailsMasterdevice.class);
                    intent2.putExtra("data", hardware1);
                    ActivityControlUtils.startActivity(intent2);
                } else if (hardwareName.equals("switch") && hardwareType.equals("智能屏幕开关")) {
                    Intent intent2 = new Intent(mContext, ScrenSwicthChildDetailsdevice.class);
                    intent2.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent2);
                } else {
                    Intent intent2 = new Intent(mContext, Detailsdevice.class);
                    intent2.putExtra("data", mHardware);
                    ActivityControlUtils.startActivity(intent2);
                }

                break;
            case R.id.ll_topfinsh://返回
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.iv_button:
                // While the layout reports itself visible and a command is pending (isCansle
                // false), presses are ignored.
                if (constrain_switch.getVisibilitys()) {//显示
                    if (!isCansle) {
                        return;
                    }
                }

                // The vibration comes before the null and network checks, so a press without
                // network still vibrates but sends nothing.
                DemoApp.getInstance().Vibrator();


                if (mHardware == null) {
                    return;
                }

                if (!ConnectionDetector.isNetworkAvailable(mContext)) {
                    break;
                }

                // The loading indicator shown depends on the current checked state, with one
                // variant for checked and one for unchecked.
                constrain_switch.AllGONE();
                if (constrain_switch.isChecked()) {
                    constrain_switch.loadingrtVISIBLE();
                } else {
                    constrain_switch.loadingVISIBLE();
                }
                // Blocks repeat presses until a reply path resets the flag.
                isCansle = false;
                DeviceUtils.getSendModel(mHardware);

                break;
        }
    }

    public void UPUI() {

        // Reads the device's switch value, so after a reply it must run after updateItem has
        // stored the new value.
        if (AtyUtils.getboolen(mHardware.getSwitch())) {
            tv_stas.setText(getString(R.string.automation1));
            iv_pic_stas.setImageResource(R.mipmap.pic_gren);
        } else {
            tv_stas.setText(getString(R.string.automation2));
            iv_pic_stas.setImageResource(R.mipmap.pic_redpic);
        }
    }

    @Override
    public void TCPMessage(BaseData data) {
        // Loading is closed for every reply, including ones ignored below.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;

        if (mObjectData.getResult()) {

            String s_action = mObjectData.mS_action;

            switch (s_action) {

                case "206":

                    MHardware sHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);

                    String hardwareId = sHardware.getHardwareId();

                    // Replies for another host are dropped: with hardwareId "A" and bind host "B"
                    // the method returns before any update. An empty id passes the check.
                    if (AtyUtils.isStringNotEmpty(hardwareId) && !hardwareId.equals(mHardware.getHardwareBindHostId())) {
                        return;
                    }
                    mHardware.setSelectSwitch1(true);


                    // Update "09" matches the query sent by SendO9 and is parsed as switch data;
                    // any other value is parsed as multi-way data.
                    if (sHardware.getUpdate().equals("09")) {
                        DHWifiData data1 = AnnotationUtils.traverseSwichData(mObjectData.mS_returnData);
                        onEnd(sHardware, data1);

                    } else {
                        DHWifiData whWifiDatas = AnnotationUtils.traverseMoreWay(mObjectData.mS_returnData);

                        onEnd(sHardware, whWifiDatas);
                    }
                    // Clears the loading state after the new values are drawn.
                    constrain_switch.AllGONE();


            }
        }
    }

    public void onEnd(MHardware sHardware, DHWifiData whWifiDatas) {

        if (sHardware != null) {
            updateItem(whWifiDatas);
        }
    }

    /**
     * 刷新开关状态
     */
    private void updateItem(DHWifiData whWifiDatas) {

        if (whWifiDatas == null) {
            return;
        }

        // The way selects which numbered fields apply; a value outside "1" to "4" leaves is_On
        // false, so the channel is drawn as off.
        String deviceWay = mHardware.getDeviceWay();
        boolean is_On = false;
        switch (deviceWay) {
            case "1":
                is_On = AtyUtils.getboolen(whWifiDatas.getmS_switch1());
                mHardware.setSwitch(whWifiDatas.getmS_switch1());
                // The popups change only when power-on memory is present, and the delay value is
                // updated together with it.
                if (AtyUtils.isStringNotEmpty(whWifiDatas.getmS_off_memory1())) {
                    OffMemory = whWifiDatas.getmS_off_memory1();
                    shangDians.setdata(OffMemory);
                    chose_oneWayDingshi.setdata(whWifiDatas.getmS_off_delaytime1());
                }

                break;
            case "2":
                if (AtyUtils.isStringNotEmpty(whWifiDatas.getmS_off_memory2())) {
                    OffMemory = whWifiDatas.getmS_off_memory2();
                    shangDians.setdata(OffMemory);
                    chose_oneWayDingshi.setdata(whWifiDatas.getmS_off_delaytime2());
                }
                is_On = AtyUtils.getboolen(whWifiDatas.getmS_switch2());
                mHardware.setSwitch(whWifiDatas.getmS_switch2());
                break;
            case "3":
                if (AtyUtils.isStringNotEmpty(whWifiDatas.getmS_off_memory3())) {
                    OffMemory = whWifiDatas.getmS_off_memory3();
                    chose_oneWayDingshi.setdata(whWifiDatas.getmS_off_delaytime3());
                    shangDians.setdata(OffMemory);
                }
                is_On = AtyUtils.getboolen(whWifiDatas.getmS_switch3());
                mHardware.setSwitch(whWifiDatas.getmS_switch3());
                break;
            case "4":
                if (AtyUtils.isStringNotEmpty(whWifiDatas.getmS_off_memory4())) {
                    OffMemory = whWifiDatas.getmS_off_memory4();
                    chose_oneWayDingshi.setdata(whWifiDatas.getmS_off_delaytime4());
                    shangDians.setdata(OffMemory);
                }

                is_On = AtyUtils.getboolen(whWifiDatas.getmS_switch4());
                mHardware.setSwitch(whWifiDatas.getmS_switch4());
                break;
        }


        // For example, way "2" with switch2 on gives the lit socket image, a checked layout and,
        // through UPUI, the green status.
        ivSocket.setImageResource(is_On ? R.mipmap.pic_liang : R.mipmap.pic_mie);
        constrain_switch.setChecked(is_On);
        UPUI();
    }

    public void SendO9() {
        //查询设备信息
        String TCPMesage104 = DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareBindHostId()
                , "09", DemoApp.getInstance().holder));

        sendContent(TCPMesage104);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        // Only the rename and room-change messages update the header; any other message is
        // ignored.
        if (message.equals("changeroom") || message.equals("changename")) {
            MHardware hardware = event.getsHardware();
            if (hardware != null) {
                tv_name.setText(hardware.getHardwareNickname());
                tv_roomname.setText(hardware.getHardwareRoom());
            }
        }

    }

    @Override
    protected void localMessage(BaseData data) {
        // After the base handling, this also clears loading and re-enables presses, so a locally
        // handled command unblocks the button just as a server reply does.
        super.localMessage(data);
        mHardware.setSelectSwitch1(true);
        constrain_switch.AllGONE();
        isCansle = true;
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
