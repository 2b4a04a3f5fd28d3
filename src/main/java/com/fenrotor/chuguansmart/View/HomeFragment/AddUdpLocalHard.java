/*
 * Lists devices that answer a UDP scan on the local network, keeps the ones the server confirms,
 * and binds them to the account through HTTP requests. Setup first loads the category list
 * (GetCatager). Its reply fills right and starts an auto refresh, whose listener clears the list,
 * starts a scan and, three seconds later, asks the server which scanned ids to keep. UDPMessage
 * collects unique replies into mHardwareList, and the CheckHardareBind reply copies the matching
 * ones into the adapter. The add button sends up to one bind request per row, and successful bind
 * replies store the device in the local database, which convert reads to mark a row as already
 * present. A Wi-Fi name and password event then sends those credentials to the rows marked
 * present, over MQTT or the older channel.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.ui.addhardwer.UdpHardwerBindingActivity;
import cn.telnelix.utils.MHardwareListUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add.BindingModuleWifiOkActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi.SetWifiInfo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketListener;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@BindEventBus
public class AddUdpLocalHard extends BaseActivity {
    /**
     * Every unique device reported by the current scan. It is cleared on each refresh, and the
     * CheckHardareBind reply picks from it the rows the adapter shows.
     */
    private List<MHardware> mHardwareList;

    private Myadapter myadapter;
    private RecyclerView recyclerView;
    private SmartRefreshLayout swipelayout;
    private UDPSocketUtils mUDPSocketUtils;
    /**
     * Category list parsed from the GetAllData reply. convert uses it to label "cgmq-" rows, and
     * it stays null until that reply has been parsed.
     */
    private List<ScrollBean> right;
    //获取Wifi 名字 密码
    private String Wifi_name;
    private String Wifi_pwd;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_sendlocl);
        recyclerView = findViewById(R.id.recyclerView);
        swipelayout = findViewById(R.id.swipelayout);
    }

    /**
     * Listener handed to the UDP utility when the socket is set up in config.
     */
    private Socket_ConnectionDevice mSocket_connectionDevice = new Socket_ConnectionDevice();

    @Override
    protected void config() {
        mTitleBuilder.setTitleText("添加设备");
        mHardwareList = new ArrayList<>();

        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        myadapter = new Myadapter(R.layout.item_hardware_wifiok, new ArrayList<>());

        recyclerView.setAdapter(myadapter);

        // The socket is created only while the field is null, and onDestroy closes it and sets it
        // back to null.
        if (mUDPSocketUtils == null) {
            mUDPSocketUtils = UDPSocketUtils.getInstance();
            mUDPSocketUtils.setUDPIPAndPort("192.168.4.1", "1025", mSocket_connectionDevice);
            mUDPSocketUtils.startReceiverUDP();
        }
        mTitleBuilder.setRightVISIBLE();
        mTitleBuilder.setRightv("WIFI迁移");
        // The right title button opens SetWifiInfo with the extra "type" set to 1.
        mTitleBuilder.setRightTextOnClickListener(v -> {
            Intent intent = new Intent(mContext, SetWifiInfo.class);
            intent.putExtra("type", 1);
            ActivityControlUtils.startActivity(intent);
        });

    }

    /**
     * Ids seen in the current scan. HashSet.add returns false for a repeat, which keeps each
     * device to one row per scan.
     */
    private HashSet<String> udpIds;

    /**
     * 扫描局域网下module
     */
    public void Scan() {
        // Created on first use and cleared on each scan, so ids from an earlier scan cannot block
        // a device from being re-added after the refresh has emptied mHardwareList.
        if (udpIds == null) udpIds = new HashSet<>();
        udpIds.clear();
        sendContent("action_udp_scan", "");
    }

    @Override
    protected void UDPMessage(BaseData object) {
        // Each UDP reply's module info becomes an MHardware, and replies with an id already seen
        // are dropped. For example, replies A1, B2, A1 give a list of A1, B2.
        UDPReturnData udpReturnData = (UDPReturnData) object.mObjectData;
        MHardware mHardware = AnnotationUtils.traverseDataUdp(udpReturnData.getS_moduleInfo());
        if (udpIds.add(mHardware.getHardwareId())) mHardwareList.add(mHardware);
    }

    @Override
    protected void setListener() {
        //添加
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            List<MHardware> hardwares = myadapter.getData();
            for (MHardware hardware : hardwares) {
                // Names starting with "cgmq-" are added through AddMqtt and skip the bind chain
                // below.
                if (hardware.getHardwareName().startsWith("cgmq-")) {
                    AddMqtt(hardware);
                    continue;
                }
                String HardwareName = hardware.getHardwareName();
                String HardwareModel = hardware.getHardwareModel();
                // The branches below run only when AtyUtils.isStringNotEmpty returns true for both
                // the model and the name.
                if (AtyUtils.isStringNotEmpty(HardwareModel) && AtyUtils.isStringNotEmpty(HardwareName))
                    if (HardwareName.equals("socket")) {
                        // Among "socket" devices, only model "2g-2wk" gets the full 601 bind with
                        // room and category strings. Every other socket model gets the one-way
                        // bind.
                        if (HardwareModel.equals("2g-2wk")) {
                            requestData("api/NewDeviceHandler.ashx", NetCountent.BindHardware601(hardware, DeviceUtils.getNameHint(hardware.getHardwareName(), hardware.getHardwareModel()), "客厅", "灯", "吊灯"));
                        } else BindHardware601OneWay(hardware);
                    } else if (HardwareName.contains("curtain")) {//窗帘
                        BindHardware601OneWay(hardware);
                    } else if (HardwareModel.contains("1w") && HardwareName.contains("lamp_module")) {
                        // A model containing "1w" together with a name containing "lamp_module"
                        // also gets the full 601 bind.
                        requestData("api/NewDeviceHandler.ashx", NetCountent.BindHardware601(hardware, DeviceUtils.getNameHint(hardware.getHardwareName(), hardware.getHardwareModel()), "客厅", "灯", "吊灯"));
                    } else if (HardwareName.equals("airer")) {
                        BindHardware601OneWay(hardware);
                    } else if (HardwareName.equals("gateway_air")) {
                        // "gateway_air" and every name not matched above go to addMaster, which
                        // sends a 106 bind.
                        addMaster(hardware);
                    } else addMaster(hardware);
            }
            // The dialog shows after the loop whether or not any request was sent, even when the
            // adapter is empty.
            DialogUtils.dialogIkowe(mContext, "", "6s后请在首页刷新，获取最新的设备...", null);
        });

        // Sent once when listeners are set. Scanning waits for this reply, because initData is
        // what calls autoRefresh.
        GetCatager();

        // Each refresh clears the list, schedules the bind check three seconds later, and then
        // scans. finishRefresh(2000) ends the indicator after two seconds, before that check runs.
        swipelayout.setOnRefreshListener(refreshLayout -> {
            mHardwareList.clear();
            OverF();
            Scan();
            swipelayout.finishRefresh(2000);
        });

        if (myadapter != null)
            myadapter.setOnItemChildClickListener((adapter, view, position) -> {
                // Child clicks come from bt_add, which convert registers only on rows missing from
                // the local database. The clicked item goes to the binding screen as the "data"
                // extra.
                Intent intent = new Intent(mContext, BindingModuleWifiOkActivity.class);
                if (myadapter.getData().get(position).getHardwareName().startsWith("cgmq-")) {
                    intent = new Intent(mContext, UdpHardwerBindingActivity.class);
                }
                intent.putExtra("data", myadapter.getData().get(position));
                ActivityControlUtils.startActivity(intent);
            });

    }

    /**
     * 3 秒后在主线程检查扫描到的设备的绑定状态
     */
    public void OverF() {
        // A background thread sleeps three seconds so UDP replies can accumulate, then posts to
        // swipelayout so gettingBecame runs on the main thread. Any exception, interruption
        // included, is swallowed, and the check is then skipped.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(3000);
                    if (swipelayout != null) {
                        swipelayout.post(() -> gettingBecame());
                    }
                } catch (Exception ignored) {
                }
            }

        }.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
            mUDPSocketUtils = null;
        }
    }

    public void gettingBecame() {
        StringBuffer strHardwareId = new StringBuffer();
        // Only hardware whose brand contains "FENROTOR" is checked. Ids are joined with commas,
        // e.g. ids A1 and B2 give "A1,B2".
        for (int i = 0; i < mHardwareList.size(); i++)
            if (mHardwareList.get(i).getHardwareBrand().contains("FENROTOR")) {
                if (strHardwareId.length() > 0) strHardwareId.append(",");
                strHardwareId.append(mHardwareList.get(i).getHardwareId());
            }
        // The check request is sent only when isStringNotEmpty returns true for the joined ids.
        // Otherwise the list is emptied and the method returns without showing loading.
        if (AtyUtils.isStringNotEmpty(strHardwareId.toString())) {
            showLoading();
            // The header's action type "CheckHardareBind" is what routes the reply to the matching
            // case in httpReturnSucceed.
            Map<String, String> map = DeviceUtils.getHeaderMap("258", "CheckHardareBind");
            map.put("hardwareId", strHardwareId.toString());
            requestData("api/NewDeviceHandler.ashx", map);
        } else {
            myadapter.setNewData(new ArrayList<>());
            return;
        }

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only successful replies are handled, and both switches run on every reply. The first, on
        // action, stores bound devices. The second, on action type, handles the bind check and the
        // categories.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "106":
                    saveModule(dHttpReturn.getS_data());
                    break;
                case "601":
                    switch (dHttpReturn.getS_actionType()) {
                        case "Wifi":
                            // For action "601", only action type "Wifi" is handled. Its data is a
                            // JSON array, and each element is saved on its own.
                            JSONArray array = JSON.parseArray(dHttpReturn.getS_data());
                            for (int i = 0; i < array.size(); i++) saveModule(array.get(i).toString());
                            break;
                    }
                    break;
                case "800":
                    saveModule800(dHttpReturn.getS_data());
                    break;
            }
            switch (dHttpReturn.getS_actionType()) {
                case "CheckHardareBind"://绑定
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        try {
                            // The adapter is rebuilt from the reply's ids. For example, with A1,
                            // B2 and C3 scanned and a reply of
                            // [{"hardwareId":"B2"},{"hardwareId":"C3"}], the rows are B2 then C3,
                            // in reply order. A parse error or empty data leaves the adapter
                            // unchanged.
                            List<MHardware> MHardware = new ArrayList<>();
                            org.json.JSONArray array1 = new org.json.JSONArray(dHttpReturn.getS_data());
                            for (int i = 0; i < array1.length(); i++) {
                                String hardwareId = array1.getJSONObject(i).optString("hardwareId");
                                if (AtyUtils.isStringNotEmpty(hardwareId)) {
                                    mHardwareList.stream().filter(hardware -> hardware.getHardwareId().equals(hardwareId)).forEach(hardware -> MHardware.add(hardware));
                                }
                            }
                            myadapter.setNewData(MHardware);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case "GetAllData"://获取分类后
                    // initData runs only when isStringNotEmpty returns true for s_data.
                    if (!AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) return;
                    initData(dHttpReturn.getS_data());
                    break;
            }
        }
    }

    private void saveModule800(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // The parsed device goes into the local database, and the notify rebinds the rows so
            // that convert's loadModel shows it as present. A JSON error is only printed, and
            // nothing is stored.
            MHardware mHardware = AnnotationUtils.CloudData800(true, MHardware.getNullInstance(), jsonObject);
            DataBaseUtils.getInstance().insertModel(mHardware);
            myadapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void saveModule(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Same path as saveModule800, but it maps the reply with CloudData and serves the
            // "106" and "601" replies.
            MHardware mHardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), jsonObject);
            DataBaseUtils.getInstance().insertModel(mHardware);
            myadapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void GetCatager() {
        // Sends the GetAllData request, tagged with environment, language and an entrance marker.
        // Its reply reaches initData.
        Map<String, String> map = DeviceUtils.getHeaderMap("602", "GetAllData");
        map.put("Environment", "cg");
        map.put("Language", DeviceUtils.getlanguge());
        map.put("Entrance", "addCenter");//请求标识记录
        requestData("api/NewDeviceHandler.ashx", map);
    }

    private void initData(String returnData) {
        // right is reset to an empty list first. If GetRight throws, right stays empty and
        // autoRefresh is skipped, so no scan starts until the user pulls to refresh.
        right = new ArrayList<>();
        try {
            right = DeviceUtils.GetRight(returnData);
            swipelayout.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding rereads the local database, so rows stored while another screen was in front
        // switch to the present state.
        if (myadapter != null) myadapter.notifyDataSetChanged();
    }

    /**
     * Adapter whose rows also record, in ischose, whether the local database held the device at
     * the last bind.
     */
    public class Myadapter extends BaseQuickAdapter<MHardware, BaseViewHolder> {

        public Myadapter(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            ImageView ivdarw = helper.getView(R.id.iv_sine);
            // For "cgmq-" items the label and image come from the category list. Other items, and
            // "cgmq-" items the list does not match (or when right is null or empty), get the name
            // hint and the default image.
            ScrollItemBean findScroll = item.getHardwareName().startsWith("cgmq-")
                    ? MHardwareListUtils.getScrollItemBeanByModelName(item.getHardwareName(), right) : null;
            if (findScroll != null) {
                helper.setText(R.id.iHRFIF_RF_name, findScroll.getText());
                ImageUtils.loadImageBase(findScroll.getHardwareImg(), ivdarw);
            } else {
                helper.setText(R.id.iHRFIF_RF_name, DeviceUtils.getNameHint(item.getHardwareName(), item.getHardwareModel()));
                MHardwareListUtils.SetDeviceImg(item, ivdarw);
            }
            // The local database lookup decides the row state. A missing device shows the add
            // button and gets ischose false. A stored one shows the top icon, the "exists" text
            // and gets ischose true.
            MHardware mHardware = DataBaseUtils.getInstance().loadModel(item);
            if (mHardware == null) {
                helper.setVisible(R.id.iv_top, false);
                helper.setText(R.id.bt_add, getString(R.string.txt_add));
                helper.addOnClickListener(R.id.bt_add);
                item.ischose = false;
            } else {
                helper.setVisible(R.id.iv_top, true);
                helper.setText(R.id.bt_add, getString(R.string.txt_local_exist));
                item.ischose = true;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//默认为POSTING  ThreadMode 指定了响应  onEventMainThread 的线程
    public void onEventMainThread(MessageEvent event) {
        if (event != null) {
            if (AtyUtils.isStringNotEmpty(event.getMessage())) {
                // Only the "getwifiname_pwd" message is handled. Its case_message is the Wi-Fi
                // name, and its object, cast to String, is the password.
                if (event.getMessage().equals("getwifiname_pwd")) {
                    Wifi_name = event.getCase_message();
                    Wifi_pwd = (String) event.getObject();
                    Comit_name_pwd();
                }
            }
        }
    }

    //提交wifi 名字和密码
    public void Comit_name_pwd() {
        // Credentials go only to rows whose ischose was set true in convert, which means rows
        // found in the local database. The dialog shows even when no row qualifies.
        for (int i = 0; i < myadapter.getData().size(); i++) {
            if (myadapter.getData().get(i).ischose) {
                Send05(myadapter.getData().get(i));
            }
        }
        DialogUtils.dialogIkowe(mContext, "", "设备正在重启，请等待...", null);
    }

    public void Send05(MHardware mHardware) {
        // New hardware gets a map of the Wi-Fi name and password attributes, turned into JSON and
        // sent over MQTT to the hardware id. Other hardware gets the older send with the upgrade
        // field "05".
        if (mHardware.isNewHardware()) {//通过MQTT发送
            Map<String, Object> SendData = new HashMap<>();
            SendData.put(LampAttribute.WiFiName.getAttribute(), Wifi_name);
            SendData.put(LampAttribute.WiFiPassword.getAttribute(), Wifi_pwd);
            JSONObject mJSONObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(SendData);
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), mJSONObject.toString());
        } else {//传统方式
            DHWifiData mDHWifi = new DHWifiData();
            mDHWifi.setmS_upgrade("05");
            mHardware.sendWifi04and05(mContext, Wifi_name, Wifi_pwd, mDHWifi);
        }
    }

    public void AddMqtt(MHardware mHardware) {
        // Sends an "800" AddDevice request with a fixed nickname and room, inside the current
        // home. A successful reply is stored through saveModule800.
        Map<String, String> maps = DeviceUtils.getHeaderMap("800", "AddDevice");
        maps.put("DeviceModelsName", mHardware.getHardwareName());
        maps.put("hardwareId", mHardware.getHardwareId());
        maps.put("hardwareNickname", "设备");
        maps.put("hardwareRoom", "客厅");
        maps.put("HomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", maps);
    }

    /**
     * 添加主机
     */
    public void addMaster(MHardware hardware) {
        // The bind uses the name hint and a fixed room. A successful reply with action "106" is
        // stored through saveModule.
        requestData("api/NewDeviceHandler.ashx", NetCountent.BindHardware106(hardware, DeviceUtils.getNameHint(hardware.getHardwareName(), hardware.getHardwareModel()), "客厅"));
    }

    /**
     * 以 601 单向方式绑定设备
     */
    public void BindHardware601OneWay(MHardware hardware) {
        // A successful reply with action "601" and type "Wifi" is stored element by element
        // through saveModule.
        requestData("api/NewDeviceHandler.ashx", NetCountent.BindHardware601OneWay(hardware, DeviceUtils.getNameHint(hardware.getHardwareName(), hardware.getHardwareModel()), "客厅"));
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    private class Socket_ConnectionDevice implements UDPSocketListener {
        @Override
        public void returnByte(int Send_ReceiverSocket, byte[] bytes) {
        }

        @Override
        public void returnString(int Send_ReceiverSocket, String message) {
        }

        @Override
        public void exception(String message) {
        }
    }

}
