/*
 * Lists the user's Wi-Fi devices, lets the user pick offline ones, pushes a new Wi-Fi name and
 * password to the picked devices, then waits for each to report that SSID. config loads devices
 * from the database, queries their status over TCP (Send04) and asks MQTT models for their Wi-Fi
 * name (getWifiName). Replies arrive in TCPMessage and MqttMessage, and both feed Up202_206_201.
 * When credentials arrive through the getwifiname_pwd event, Comit_name_pwd sends them with
 * Send05, starts a 60-second countdown on the handler and locks the selection. Lorading counts
 * confirmed devices, and resetok ends the run when all are confirmed or when the countdown
 * expires.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.FirmwareUpgrade;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.DialogWifirest;
import com.hjq.shape.drawable.ShapeDrawable;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class RestConetWifi_Case_nameChange extends BaseActivity {
    private RecyclerView recyclerView;
    private Button comit;
    private SmartRefreshLayout swipelayout;
    private ImageView iv_top, iv_chose;
    private ShapeDrawable redShape, greenShape;
    private TextView tv_choseall, tv_conect, tv_title;
    private LinearLayout ll_choseall;
    private Myadapter myadapter;
    private List<MHardware> mHardwareList;
    private DialogWifirest dialogWifirest;
    /**
     * Canclick is true while a reset run is in progress, and every selection handler returns early
     * then. ShowUpVtion is set in config when a connected device reports a low firmware version.
     */
    private boolean choseall, ShowUpVtion, Canclick;
    private FrameLayout fl_comit, fl_loading;
    private String Wifi_name, Wifi_pwd;
    /**
     * times is the countdown in seconds. resetnumber is how many devices were sent credentials in
     * the current run, and 0 outside a run. resetnumberok is how many of them have confirmed.
     * allSize is the number of devices that were offline at load time, which ChangeButton compares
     * against.
     */
    private int times = 60, resetnumber = 0, resetnumberok = 0, allSize = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_restconetwifi);

        recyclerView = findViewById(R.id.recyclerView);

        comit = findViewById(R.id.comit);
        ll_choseall = findViewById(R.id.ll_choseall);
        iv_top = findViewById(R.id.iv_top);
        iv_chose = findViewById(R.id.iv_chose);
        fl_comit = findViewById(R.id.fl_comit);
        fl_loading = findViewById(R.id.fl_loading);
        tv_conect = findViewById(R.id.tv_conect);
        tv_choseall = findViewById(R.id.tv_choseall);
        tv_title = findViewById(R.id.tv_title);
        swipelayout = findViewById(R.id.swipelayout);
        ShoweToast104 = true;
    }

    @Override
    protected void config() {
        greenShape = new ShapeDrawable();
        greenShape.setRadius(AtyUtils.dip2px(5f)).setSolidColor(Color.parseColor("#DEFFBC"));

        redShape = new ShapeDrawable();
        redShape.setRadius(AtyUtils.dip2px(5f)).setSolidColor(Color.parseColor("#FFDFDF"));
        allSize = 0;
        dialogWifirest = new DialogWifirest(mContext);
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.wifiresit16));
            mTitleBuilder.setRightv(getString(R.string.hardtxt2));
            mTitleBuilder.setRightTextOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityControlUtils.startActivity(Shuoming.class);
                }
            });
            tv_title.setText(getString(R.string.socket12));
        }
        comit.setText(getString(R.string.wifiresit16));
        tv_conect.setText(getString(R.string.wifiresit17));
        mHardwareList = new ArrayList<>();
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        myadapter = new Myadapter(R.layout.item_hardware_resetwifi, new ArrayList<>());
        recyclerView.setAdapter(myadapter);
        // A device is listed if it is a Wi-Fi device or its model is an MQTT Wi-Fi model.
        List<MHardware> mHardwareLis = DataBaseUtils.getInstance().loadAllMasterModel();
        for (int i = 0; i < mHardwareLis.size(); i++) {
            if (mHardwareLis.get(i).isWifi()) {
                mHardwareList.add(mHardwareLis.get(i));
                // Only offline devices can be chosen, so allSize counts just those.
                if (!mHardwareLis.get(i).getHardwareConnectState()) {
                    allSize++;
                }
                if (mHardwareLis.get(i).getHardwareConnectState()) {
                    String version = mHardwareLis.get(i).getHardwareVersion();
                    if (AtyUtils.isStringNotEmpty(version)) {
                        if (AtyUtils.isStringNotEmpty(version)) {
                            // Drops the first character of the version and parses the rest. A
                            // remainder of 219 gives 219 < 220, which raises the upgrade prompt;
                            // 220 or higher does not.
                            int v = Integer.parseInt(version.substring(1, version.length()));
                            if (v < 220) {
                                ShowUpVtion = true;
                            }
                        }

                    }
                }
            }
            if (MqttModelFullName.isWifiMqttModel(mHardwareLis.get(i).getHardwareModel())) {
                mHardwareList.add(mHardwareLis.get(i));
                if (!mHardwareLis.get(i).getHardwareConnectState()) {
                    allSize++;
                }
                // MQTT Wi-Fi models are asked for their current Wi-Fi name right away; the reply
                // lands in MqttMessage.
                getWifiName(mHardwareLis.get(i).getHardwareId());
            }


        }
        myadapter.setNewData(mHardwareList);
        up09();


        if (ShowUpVtion) {
            DialogUtils.dialogNormaOkDiy(true, mContext, "", getString(R.string.txtchange19), getString(R.string.txtchange20), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    ActivityControlUtils.startActivity(FirmwareUpgrade.class);
                    ActivityControlUtils.finishActivity(RestConetWifi.class);
                }

                @Override
                public void no() {

                }
            });
        }
        // With no offline device there is nothing to select, so the select-all controls are
        // hidden.
        if (allSize == 0) {
            tv_choseall.setVisibility(View.INVISIBLE);
            iv_chose.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Queries, on a background thread, each connected device that passes isWifi for its status
     * over TCP; replies come back through TCPMessage.
     */
    public void up09() {
        new Thread() {
            @Override
            public void run() {
                try {
                    for (int i = 0; i < mHardwareList.size(); i++) {
                        MHardware mHardware = mHardwareList.get(i);
                        if (mHardware.isWifi()) {
                            // The 150 ms pause spaces out the queries; it runs for every Wi-Fi
                            // device, including offline ones that get no query.
                            Thread.sleep(150);
                            if (mHardware.getHardwareConnectState()) {
                                Send04(mHardware.getHardwareId());
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();

    }

    public void Send04(String HardwareId) {

        // Builds a hardware-info query with code "04" for one device and wraps it as server
        // command "104".
        ParamServerBase param = DHFactory.getParamQueryHardwareInfo(HardwareId, "04", DemoApp.getInstance().holder);
        String cmd = DHFactory.getCommServer("104", param);
        sendContent(CValue.Comm.SendType.TCP, cmd);
    }

    public void getWifiName(String HardwareId) {
        Map<String, Object> map = new HashMap<>();
        // The attribute is sent with an empty value because this is a query for WiFiName, not a
        // write.
        map.put(LampAttribute.WiFiName.getAttribute(), "");
        JSONObject JsonMap = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(), map);
        MQTTSendManager.getInstance().sendInquiryMQTT(HardwareId, JsonMap.toString());
    }

    @Override
    protected void setListener() {
        // Pull-to-refresh only repeats the TCP queries, and the spinner closes after 1000 ms
        // whether or not replies have arrived.
        swipelayout.setOnRefreshListener(refreshLayout -> {
            up09();
            refreshLayout.finishRefresh(1000);/*刷新完成*/
        });
        comit.setOnClickListener(this);
        ll_choseall.setOnClickListener(this);
        if (myadapter != null) {
            myadapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.fatherview:
                    case R.id.iv_chose:
                        // Taps are ignored during a run and on online devices, so only offline
                        // devices toggle.
                        if (Canclick || mHardwareList.get(position).getHardwareConnectState()) {
                            return;
                        }
                        mHardwareList.get(position).ischose = !mHardwareList.get(position).ischose;
                        myadapter.notifyDataSetChanged();
                        ChangeButton();
                        break;
                    case R.id.tv_wifiname:
                        // Tapping the name line shows the full SSID as a toast, because the row
                        // may not show all of it.
                        if (AtyUtils.isStringNotEmpty(mHardwareList.get(position).getWifi_ssid())) {
                            ToastUtils.show(mHardwareList.get(position).getWifi_ssid());
                        }
                        break;
                }
            });
        }
    }

    /**
     * Drives the reset countdown. Message 1703 is one tick, and each tick reposts itself one
     * second later until time runs out or resetok removes it.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1703:
                    // Trace: Comit_name_pwd sets times to 60. The first tick makes it 59, and
                    // later ticks count down to 1. The tick after that takes the else branch,
                    // about 60 seconds after the start.
                    if (times > 1) {
                        times--;
                        if (dialogWifirest != null) {
                            dialogWifirest.setdata(getString(R.string.txtchange6) + times + "S");
                        }
                        handler.sendEmptyMessageDelayed(1703, 1000);
                        // Every fifth second (55, 50, … 5) all devices are queried again, so
                        // confirmations can arrive before the timeout.
                        if (times % 5 == 0) {
                            Send04();

                        }

                    } else {
                        // On timeout, every device's pending and chosen flags are cleared so the
                        // list drops the loading state, then the run ends as if it had completed.
                        for (int i = 0; i < mHardwareList.size(); i++) {
                            mHardwareList.get(i).showloarding = false;
                            mHardwareList.get(i).ischose = false;
                        }
                        resetok();

                    }
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.comit:
                // number is kept by ChangeButton, so the dialog only appears when at least one
                // device is chosen.
                if (number > 0) {
                    DialogUtils.getDiyDialog(mContext, "", getString(R.string.wifiresit18), getString(R.string.wifiresit19), getString(R.string.wifiresit20), ContextCompat.getColor(mContext, R.color.themeColor), ContextCompat.getColor(mContext, R.color.themeColor), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            Intent intent = new Intent(mContext, SetWifiInfo.class);
                            // The new name and password reach this screen only through the
                            // getwifiname_pwd event handled in onEventMainThread.
                            intent.putExtra("type", 1);
                            ActivityControlUtils.startActivity(intent);
                        }

                        @Override
                        public void no() {
                            ActivityControlUtils.startActivity(Shuoming.class);
                        }
                    });
                }


                break;
            case R.id.ll_choseall:
                if (Canclick) {
                    return;
                }
                // Select-all flips between choosing every offline device and clearing every
                // choice.
                choseall = !choseall;
                for (int i = 0; i < mHardwareList.size(); i++) {
                    // Devices already reporting the target SSID keep their current flag.
                    if (AtyUtils.isStringNotEmpty(Wifi_name) && AtyUtils.isStringNotEmpty(mHardwareList.get(i).getWifi_ssid()) && mHardwareList.get(i).getWifi_ssid().equals(Wifi_name)) {
                        continue;
                    }
                    if (mHardwareList.get(i).getHardwareConnectState()) {
                        mHardwareList.get(i).ischose = false;
                    } else {
                        mHardwareList.get(i).ischose = choseall;
                    }

                }
                myadapter.notifyDataSetChanged();
                ChangeButton();

                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData order_base_data) {
        ServiceReturnData serviceReturnData = (ServiceReturnData) order_base_data.mObjectData;
        // Only successful replies are handled. Actions 206, 201 and 202 all carry a device's Wi-Fi
        // name and online state, and they are parsed into an MHardware.
        if (serviceReturnData.getResult()) {
            switch (serviceReturnData.mS_action) {
                case "206":
                case "201":
                case "202"://更新WiFi名称和在线离线状态
                    Up202_206_201(AnnotationUtils.traverseData04(serviceReturnData.mS_returnData));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Merges one device's reported SSID and online state into the matching list entries by
     * hardware ID, then gives Lorading a chance to count confirmations.
     */
    public void Up202_206_201(MHardware mHardware) {
        for (int i = 0; i < mHardwareList.size(); i++) {
            String myHardwareId = mHardwareList.get(i).getHardwareId();
            String newHardwareId = mHardware.getHardwareId();
            if (AtyUtils.isStringNotEmpty(myHardwareId) && (AtyUtils.isStringNotEmpty(newHardwareId)) && myHardwareId.equals(newHardwareId)) {
                // For a separate parsed object, a list entry that already showed the target SSID
                // before this reply has its flags cleared, so Lorading does not count it.
                if (mHardware != mHardwareList.get(i) && AtyUtils.isStringNotEmpty(Wifi_name) && Wifi_name.equals(mHardwareList.get(i).getWifi_ssid())) {
                    mHardwareList.get(i).showloarding = false;
                    mHardwareList.get(i).ischose = false;
                }
                // The SSID and online state are copied onto the list entry, and only that row is
                // redrawn.
                mHardwareList.get(i).setWifi_ssid(mHardware.getWifi_ssid());
                mHardwareList.get(i).setHardwareConnectState(mHardware.getHardwareConnectState());
                myadapter.notifyItemChanged(i);
            }

        }
        // A reply with an empty SSID cannot confirm anything, so Lorading is skipped.
        if (AtyUtils.isStringNotEmpty(mHardware.getWifi_ssid())) {
            Lorading();
        }

    }

    int number = 0;

    /**
     * Recounts chosen devices into number and updates the select-all icon and the top image.
     */
    public void ChangeButton() {
        number = 0;
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).ischose) {
                number++;
            }
        }
        // Example: 3 offline devices with all 3 chosen shows the full-selection icon, while 2 of 3
        // does not. The number != 0 check keeps an empty list from showing as fully selected.
        if (number == allSize && number != 0) {
            iv_chose.setImageResource(R.mipmap.pic_chose);
        } else {
            iv_chose.setImageResource(R.mipmap.pic_nochose);
        }
        if (number == 0) {
            iv_top.setVisibility(View.VISIBLE);
        } else {
            iv_top.setVisibility(View.GONE);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event != null && AtyUtils.isStringNotEmpty(event.getMessage())) {
            // Carries the entered SSID in the case message and the password in the object, and
            // starts the run at once.
            if (event.getMessage().equals("getwifiname_pwd")) {
                Wifi_name = event.getCase_message();
                Wifi_pwd = (String) event.getObject();
                Comit_name_pwd();

            }
            // MQTT replies come in as events and are routed to MqttMessage with the device ID and
            // attribute map.
            if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {/*MQTT反馈信息*/
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
            }

        }
    }


    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> RObject) {
        // Only replies that contain WiFiName are used; an MQTT reply carrying that attribute also
        // marks the device online.
        if (RObject.keySet().contains(LampAttribute.WiFiName.getAttribute())) {
            for (int i = 0; i < mHardwareList.size(); i++) {
                String myHardwareId = mHardwareList.get(i).getHardwareId();
                if ((AtyUtils.isStringNotEmpty(myHardwareId)) && (AtyUtils.isStringNotEmpty(DeviceId)) && myHardwareId.equals(DeviceId)) {
                    mHardwareList.get(i).setWifi_ssid((String) RObject.get(LampAttribute.WiFiName.getAttribute()));
                    mHardwareList.get(i).setHardwareConnectState(true);
                    // Passes the list element itself, whose SSID was just set. Up202_206_201 skips
                    // its target-SSID check for it, so Lorading can count it.
                    Up202_206_201(mHardwareList.get(i));

                }
            }
        }
    }

    public void Comit_name_pwd() {
        // Resets the countdown and counters, swaps the submit button for the loading view, shows
        // the progress dialog and locks selection before sending.
        times = 60;
        resetnumber = 0;
        resetnumberok = 0;
        fl_comit.setVisibility(View.GONE);
        fl_loading.setVisibility(View.VISIBLE);
        if (dialogWifirest != null) {
            dialogWifirest.showDialog();
        }
        Canclick = true;
        if (handler != null) {
            // The first tick is posted one second later, and handleMessage keeps the countdown
            // going from there.
            handler.sendEmptyMessageDelayed(1703, 1000);
        }
        for (int i = 0; i < mHardwareList.size(); i++) {
            // Every chosen device is counted in resetnumber, marked pending and sent the
            // credentials. If none is chosen, resetnumber stays 0, Lorading ignores replies, and
            // only the countdown ends the run.
            if (mHardwareList.get(i).ischose) {
                resetnumber++;
                mHardwareList.get(i).showloarding = true;
                Send05(mHardwareList.get(i));

            }
        }
        iv_chose.setImageResource(R.mipmap.pic_dark_chose);
        myadapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes any pending tick so the countdown does not keep running after the activity
            // is destroyed.
            handler.removeMessages(1703);
        }
    }


    public void Send05(MHardware mHardware) {
        // Devices that pass isNewHardware get the name and password as an MQTT attribute write.
        // Other devices get them through sendWifi04and05 with the DHWifiData upgrade code set to
        // "05".
        if (mHardware.isNewHardware()) {//MQTT修改发送
            Map<String, Object> commandMap = new HashMap<>();
            commandMap.put(LampAttribute.WiFiName.getAttribute(), Wifi_name);
            commandMap.put(LampAttribute.WiFiPassword.getAttribute(), Wifi_pwd);
            JSONObject JsonMap = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(commandMap);
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), JsonMap.toString());
        } else {
            DHWifiData dhWifiData = new DHWifiData();
            dhWifiData.setmS_upgrade("05");
            mHardware.sendWifi04and05(mContext, Wifi_name, Wifi_pwd, dhWifiData);
        }

    }

    /**
     * Counts chosen devices that now report the target SSID. Clearing ischose on each match means
     * a device is counted at most once, however many status replies it sends. resetnumber == 0
     * means no reset is running, so status replies outside a run are ignored.
     */
    public void Lorading() {
        if (resetnumber == 0) {
            return;
        }
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).ischose) {
                if (AtyUtils.isStringNotEmpty(mHardwareList.get(i).getWifi_ssid()) && mHardwareList.get(i).getWifi_ssid().equals(Wifi_name)) {
                    mHardwareList.get(i).showloarding = false;
                    mHardwareList.get(i).ischose = false;
                    resetnumberok++;
                }

            }
        }
        // Example: two devices were sent credentials and both now report Wifi_name, so
        // resetnumberok reaches 2 == resetnumber and the run ends before the countdown does.
        if (resetnumberok == resetnumber) {
            resetok();
        }
    }

    public void resetok() {
        // Clearing resetnumber first makes Lorading ignore any replies that arrive after the run.
        resetnumber = 0;
        // Queries every device again so the list shows the post-reset SSIDs and online states.
        Send04();
        dialogWifirest.dismissDialog();
        handler.removeMessages(1703);
        number = 0;
        iv_top.setVisibility(View.VISIBLE);
        Canclick = false;
        fl_comit.setVisibility(View.VISIBLE);
        fl_loading.setVisibility(View.GONE);
        iv_chose.setImageResource(R.mipmap.pic_nochose);
        myadapter.notifyDataSetChanged();
        // The same completion dialog is shown whether every device confirmed or the countdown ran
        // out.
        DialogUtils.dialogOK(true, mContext, "", getString(R.string.hardadd19), new DialogUtils.ICallBack() {
            @Override
            public void ok() {

            }

            @Override
            public void no() {

            }
        });
    }

    /**
     * Queries every listed device both ways, TCP status and MQTT Wi-Fi name, whatever its type.
     */
    public void Send04() {

        for (int i = 0; i < mHardwareList.size(); i++) {
            Send04(mHardwareList.get(i).getHardwareId());
            getWifiName(mHardwareList.get(i).getHardwareId());
        }

    }

    /**
     * Renders each device row and registers child clicks for the row, the check icon and the Wi-Fi
     * name line; those clicks are handled in setListener.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.iHRFIF_RF_name, item.getHardwareNickname()).setText(R.id.iHRFIF_RF_room, item.getHardwareRoom());
            helper.addOnClickListener(R.id.fatherview);
            ImageView imageView = (ImageView) helper.getView(R.id.iv_sine);
            MHardwareListUtils.SetDeviceImg(item, imageView);
            TextView remark = (TextView) helper.getView(R.id.iHRFIF_RF_remark);
            helper.addOnClickListener(R.id.iv_chose, R.id.fatherview, R.id.tv_wifiname);
            // Online devices get a green status and their SSID, and setGone receives false.
            // Offline devices get a red status, an empty SSID line, and setGone receives true,
            // which matches the rule that only offline devices can be chosen.
            if (item.getHardwareConnectState()) {
                remark.setBackground(greenShape);
                remark.setTextColor(Color.parseColor("#53A100"));
                remark.setText(getString(R.string.wifiresit7));
                helper.setGone(R.id.iv_chose, false);
                if (AtyUtils.isStringNotEmpty(item.getWifi_ssid())) {
                    helper.setText(R.id.tv_wifiname, getString(R.string.hardadd14) + item.getWifi_ssid());
                }
            } else {
                helper.setGone(R.id.iv_chose, true);
                remark.setBackground(redShape);
                remark.setTextColor(Color.parseColor("#FF3F3F"));
                remark.setText(getString(R.string.hardadd15));
                helper.setText(R.id.tv_wifiname, "");
            }
            // A chosen device that is still waiting for confirmation shows the dark check icon and
            // a pending status, which replaces whatever the online/offline branch set.
            if (item.ischose) {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_chose);
                if (item.showloarding) {
                    helper.setImageResource(R.id.iv_chose, R.mipmap.pic_dark_chose);
                    remark.setBackground(redShape);
                    remark.setTextColor(Color.parseColor("#FF3F3F"));
                    remark.setText(getString(R.string.hardadd17));
                    helper.setText(R.id.tv_wifiname, "");
                }
            } else {
                helper.setImageResource(R.id.iv_chose, R.mipmap.pic_nochose);
            }
        }
    }


    @Override
    protected void handleIntent(Intent data) {
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

}
