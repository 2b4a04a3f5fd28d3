/*
 * Shows and controls one channel of a Wi-Fi lamp, described by the MHardware passed in the intent
 * under "data", and keeps that object in step with messages delivered to TCPMessage. config paints
 * name, room and on/off state from the stored model and sends the "09" query through SendO9. A tap
 * on the main button sends a toggle and locks further taps through isCansle until localMessage or
 * a checked change on the switch releases them. Successful "206" reports are filtered by bound
 * host id, parsed, and applied by updateItem to the channel named by getDeviceWay, which also
 * feeds the power-on and delay popups.
 */
package et.song.wizards.wifis.lamp;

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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.Detailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.ScrenSwicthChildDetailsdevice;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_OneWayDingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.fenrotor.chuguansmart.util.pop.Chose_ux;
import com.videogo.util.ConnectionDetector;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.SelectConstrainLayout;
import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHint;

@BindEventBus
public class WifiChildLampActivity extends BaseActivityT_B {

    @BindView(R.id.iv_button)
    ImageView iv_button;
    @BindView(R.id.iv_socket)
    ImageView ivSocket;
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
    @BindView(R.id.iv_pic_stas)
    ImageView iv_pic_stas;
    @BindView(R.id.tv_stas)
    TextView tv_stas;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    private Chose_OneWayDingshi chose_oneWayDingshi;
    @BindView(R.id.constrain_switch)
    SelectConstrainLayout constrain_switch;
    private ShowTimes showTimes;
    protected Chose_shangDians shangDians;
    /**
     * Starts empty, so the power-on popup stays closed until a report brings a value.
     */
    private String OffMemory = "";
    /**
     * True while a new toggle may be sent; onViewClicked clears it after sending, and the switch
     * listener or localMessage set it back. It starts true so the first tap goes through.
     */
    private boolean isCansle = true;
    /**
     * Device model from the intent; updateItem rewrites its switch value, and the popups and the
     * timing screen send it along with their commands.
     */
    private MHardware mHardware;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent mIntent) {
        // The same "data" key is used when this model is passed on to the detail and timing
        // screens.
        mHardware = (MHardware) mIntent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(WifiChildLampActivity.class);
            return;
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wifichildlampactivity);
    }

    @Override
    protected void config() {
        tv_name.setText(mHardware.getHardwareNickname());
        tv_roomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Picture and switch start from the stored model, so they show the last known state until
        // the first report reaches updateItem.
        ivSocket.setImageResource(AtyUtils.getboolen(mHardware.getSwitch())? R.mipmap.lampwifichildopen :R.mipmap.lampwifichildopenclose);
        constrain_switch.setChecked(AtyUtils.getboolen(mHardware.getSwitch()));
        UPUI();
        // The "09" passed by SendO9 is the same update value that TCPMessage tests to choose
        // traverseSwichData.
        SendO9();
        SharedPreferences preferences = getSharedPreferences("Swich" ,MODE_PRIVATE);
        String isfrist =  preferences.getString("isfrist","");
        // The hint over the three buttons shows only while the "isfrist" entry of the "Swich"
        // preferences is missing or empty, and it is posted to run 600 ms later.
        if(TextUtils.isEmpty(isfrist)){
            ivshangdian.postDelayed(()->{
                ShowHint showHint = new ShowHint(mContext,null,ivshangdian,ivdingshi,ivyanshi);
                showHint.showMaskHint1();
            },600);
        }
    }

    /**
     * Green dot with automation1 when the model's switch reads true through AtyUtils.getboolen,
     * red with automation2 otherwise; call it after any change to mHardware's switch.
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
        // Any checked change on the switch, including one made by updateItem, re-enables the main
        // button.
        constrain_switch.setOnCheckedChangeListener((ms,z)->{
            isCansle = true;
        });
        //上电
        shangDians = new Chose_shangDians(mContext);
        shangDians.setOnClickMoreListener(new Chose_ux.OnClickMoreListener() {
            @Override
            public void onClickMore(int type) {
                // Loading shows before sending; TCPMessage closes it when any reply arrives,
                // whatever its action.
                showLoading();
                DeviceUtils.Send_off_Memory(mContext, mHardware, type + "");
            }

        });
        //延时
        chose_oneWayDingshi = new Chose_OneWayDingshi(mContext);
        // Each choice from the delay popup builds a new ShowTimes preset to the popup's current
        // time; keeping it in the field lets updateItem push newer reported delay values into the
        // open dialog.
        chose_oneWayDingshi.setOnClickMoreListener((view, o, i1) -> {
            showTimes = null;
            showTimes = new ShowTimes(mContext);
            showTimes.setDeleteyanshi();
            showTimes.Settimes(chose_oneWayDingshi.getTime());
            showTimes.showHintDialog((times, ms, startorno) -> {
                if (mHardware == null) {
                    return;
                }
                showTimes.dismissDialog();
                // The chosen ms value is sent as its decimal string, and loading starts after the
                // dialog is dismissed.
                DeviceUtils.Send_off_delaytime(mContext, mHardware, ms + "");
                showLoading();
            });
        });

    }


    @OnClick({R.id.iv_button, R.id.ll_topfinsh, R.id.ivmor,  R.id.ivshangdian, R.id.ivyanshi, R.id.ivdingshi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_button:
                // While getVisibilitys is true and a toggle is still pending, extra taps are
                // dropped.
                if (constrain_switch.getVisibilitys() && !isCansle)
                    return;
                //震动
                DemoApp.getInstance().Vibrator();
                if (mHardware == null) {
                    return;
                }
                if (!ConnectionDetector.isNetworkAvailable(mContext)) {
                    return;
                }
                // The loading variant follows the current checked state; AllGONE in TCPMessage or
                // localMessage hides it again.
                constrain_switch.AllGONE();
                if (constrain_switch.isChecked()) {
                    constrain_switch.loadingrtVISIBLE();
                }else{
                    constrain_switch.loadingVISIBLE();
                }
                // Locks the button until a reply path sets isCansle back to true.
                isCansle = false;
                DeviceUtils.getSendModel(mHardware);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivmor:
                // Which detail screen opens depends on the record loaded for this child from the
                // local database; with no record, or an empty name or type, nothing opens. The
                // first pair passes the loaded record, the other two pass this screen's model.
                MHardware sHardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                if (sHardware == null) {
                    return;
                }
                String deviceName = sHardware.getHardwareName();
                String type = sHardware.getHardwareType();
                if (AtyUtils.isStringNotEmpty(deviceName) && AtyUtils.isStringNotEmpty(type)) {
                    if (deviceName.equals("lamp_module") && type.equals("智能灯")) {
                        Intent mIntent = new Intent(mContext, DetailsMasterdevice.class);
                        mIntent.putExtra("data", sHardware);
                        ActivityControlUtils.startActivity(mIntent);
                    }else if (deviceName.equals("switch") && type.equals("智能屏幕开关")) {
                        Intent mIntent = new Intent(mContext, ScrenSwicthChildDetailsdevice.class);
                        mIntent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(mIntent);
                    } else {
                        Intent mIntent = new Intent(mContext, Detailsdevice.class);
                        mIntent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(mIntent);
                    }

                }
                break;
            case R.id.ivdingshi:
                Intent plugTimeIntent = new Intent(mContext, HardwareTiming.class);
                plugTimeIntent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(plugTimeIntent);
                break;
            case R.id.ivshangdian:
                if (shangDians != null) {
                    // The popup opens only while AtyUtils.isStringNotEmpty(OffMemory) is true.
                    // updateItem assigns OffMemory only under the same test on the incoming value.
                    if (!AtyUtils.isStringNotEmpty(OffMemory)) {
                        return;
                    }
                    shangDians.showAsDown(ivshangdian, 105);
                }
                break;
            case R.id.ivyanshi:
                if (chose_oneWayDingshi != null)
                    chose_oneWayDingshi.showAsDown(ivyanshi, 105);
                break;

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the task indicator each time the screen returns to the front, such as after
        // the timing screen closes.
        showIvTask(mHardware.getHardwareId());
    }

    @Override
    public void TCPMessage(BaseData message) {
        // Loading closes for every message, including failed results and actions other than "206".
        closeLoading();
        ServiceReturnData mBaseData = (ServiceReturnData) message.mObjectData;
        boolean processSuccess = mBaseData.getResult();
        if (processSuccess) {
            switch (mBaseData.mS_action) {

                case "206": {
                    String data = mBaseData.mS_returnData;
                    MHardware model = AnnotationUtils.traverseData(data);
                    String id = model.getHardwareId();
                    // Reports whose hardware id is non-empty and differs from this device's bound
                    // host id are ignored; an empty id is accepted.
                    if (AtyUtils.isStringNotEmpty(id) && !id.equals(mHardware.getHardwareBindHostId())) {
                        break;
                    }
                    DHWifiData mDHWifiData;
                    // Update "09" is parsed as switch data, any other update value as multi-way
                    // data.
                    if(model.getUpdate().equals("09")) {
                        mDHWifiData = AnnotationUtils.traverseSwichData(data);
                    }else {
                        mDHWifiData = AnnotationUtils.traverseMoreWay(data);
                    }
                    onEnd(model,mDHWifiData);
                    // Indicators are hidden after the new state has been applied.
                    constrain_switch.AllGONE();
                    break;

                }
            }
        }

    }
    public void onEnd(MHardware model, DHWifiData mDHWifiData) {
        // The flag is set before applying, so it holds even when updateItem receives null data.
        mHardware.setSelectSwitch1(true);
        if (model != null) {
            updateItem(mDHWifiData);
        }
    }

    private void updateItem(DHWifiData mDHWifiData) {
        if (mDHWifiData != null) {

            // Only the fields of the channel named by deviceWay are read: with "3", switch3
            // decides isOpen and becomes the model's switch, and memory3 and delaytime3 feed the
            // popups only when memory3 is non-empty. A value outside "1" to "4" leaves isOpen
            // false, so picture and switch show off while the model keeps its old switch value.
            String deviceWay = mHardware.getDeviceWay();
            boolean isOpen = false;
            switch (deviceWay) {
                case "1":
                    isOpen = AtyUtils.getboolen(mDHWifiData.getmS_switch1());
                    mHardware.setSwitch(mDHWifiData.getmS_switch1());
                    // Popups and an open delay dialog are refreshed only when the report carries
                    // an off memory value for the channel; otherwise they keep their last values.
                    if (AtyUtils.isStringNotEmpty(mDHWifiData.getmS_off_memory1())) {
                        OffMemory = mDHWifiData.getmS_off_memory1();
                        shangDians.setdata(OffMemory);
                        chose_oneWayDingshi.setdata(mDHWifiData.getmS_off_delaytime1());
                        if (showTimes != null) {
                            showTimes.Settimes(mDHWifiData.getmS_off_delaytime1());
                        }
                    }
                    break;
                case "2":
                    if (AtyUtils.isStringNotEmpty(mDHWifiData.getmS_off_memory2())) {
                        OffMemory = mDHWifiData.getmS_off_memory2();
                        shangDians.setdata(OffMemory);
                        chose_oneWayDingshi.setdata(mDHWifiData.getmS_off_delaytime2());
                        if (showTimes != null) {
                            showTimes.Settimes(mDHWifiData.getmS_off_delaytime2());
                        }
                    }
                    isOpen = AtyUtils.getboolen(mDHWifiData.getmS_switch2());
                    mHardware.setSwitch(mDHWifiData.getmS_switch2());
                    break;
                case "3":
                    if (AtyUtils.isStringNotEmpty(mDHWifiData.getmS_off_memory3())) {
                        OffMemory = mDHWifiData.getmS_off_memory3();
                        chose_oneWayDingshi.setdata(mDHWifiData.getmS_off_delaytime3());
                        shangDians.setdata(OffMemory);
                        if (showTimes != null) {
                            showTimes.Settimes(mDHWifiData.getmS_off_delaytime3());
                        }
                    }
                    isOpen = AtyUtils.getboolen(mDHWifiData.getmS_switch3());
                    mHardware.setSwitch(mDHWifiData.getmS_switch3());
                    break;
                case "4":
                    if (AtyUtils.isStringNotEmpty(mDHWifiData.getmS_off_memory4())) {
                        OffMemory = mDHWifiData.getmS_off_memory4();
                        chose_oneWayDingshi.setdata(mDHWifiData.getmS_off_delaytime4());
                        shangDians.setdata(OffMemory);
                        if (showTimes != null) {
                            showTimes.Settimes(mDHWifiData.getmS_off_delaytime4());
                        }
                    }
                    isOpen = AtyUtils.getboolen(mDHWifiData.getmS_switch4());
                    mHardware.setSwitch(mDHWifiData.getmS_switch4());
                    break;
            }

            ivSocket.setImageResource(isOpen ? R.mipmap.lampwifichildopen :R.mipmap.lampwifichildopenclose);
            constrain_switch.setChecked(isOpen);
            UPUI();
        }
    }

    public void SendO9() {
        // Command "104" carries the bound host id, the "09" update value and the app-wide holder.
        sendContent(DHFactory.getCommServer("104",DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareBindHostId(), "09", DemoApp.getInstance().holder)));

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only room and name changes are handled; the labels update, but mHardware and the room
        // background keep their old values.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("changename")) {
            MHardware model = event.getsHardware();
            if (model != null) {
                tv_name.setText(model.getHardwareNickname());
                tv_roomname.setText(model.getHardwareRoom());
            }
        }
    }


    @Override
    protected void localMessage(BaseData message) {
        super.localMessage(message);
        // Any local message ends a pending toggle: the select flag is set, indicators are hidden
        // and the main button is released.
        mHardware.setSelectSwitch1(true);
        constrain_switch.AllGONE();
        isCansle = true;
    }
}
