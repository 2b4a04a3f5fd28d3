/*
 * Shows the current home's hardware as a list and keeps each row's online state, switch states,
 * curtain position, temperature and lock battery up to date. Loading starts in config, where
 * GetFastlist asks the server for the quick-list order. The reply reaches getallMaster, which
 * reads and orders the local database rows. upDataUi then drops repeated ids into recData, hands
 * it to the adapter and fires the lock battery, hardware status and camera status queries. Updates
 * come back through HttpReturnSucceed, TcpMessage, EventBus messages in onEventMainThread and
 * onEnd from camera threads; these find rows by hardware id and refresh them with
 * notifyItemChanged.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Adapter.AdapterHardwareOverview;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.EZDeviceInfo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.bean.UpStatBean;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.Interface.OnWebService;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.Thread.EZdeviceThread;
import com.fenrotor.chuguansmart.util.Thread.OnEZThreadListener;
import com.fenrotor.chuguansmart.util.Thread.ThreadPoolUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.DeviceVersionViewModel;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.videogo.EzvizApplication;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.ui.realplay.EZRealPlayActivitySound;
import com.videogo.ui.util.EZUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is its own adapter click and long-click listener and its own camera-thread
 * listener, so row taps, long presses and camera status results all come back into the methods
 * below.
 */
@BindEventBus
public class HomeWifiMaster extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnWebService, BaseQuickAdapter.OnItemLongClickListener, OnEZThreadListener {

    /**
     * Row source for updateAllModule, UponBtLineState, GetHardwerSort and getEZDeviceInfo, which
     * read getData() here, while most other handlers index recData instead.
     */
    private AdapterHardwareOverview adapterHardwareOverview;
    /**
     * Ordered database rows from the last getallMaster run, quick-list rows first; it may hold the
     * same hardware id twice, and upDataUi removes the repeats.
     */
    public ArrayList<MHardware> mAL_hardwareAll = new ArrayList<>();
    /**
     * Deduplicated rows last handed to the adapter; its indices are the positions passed to
     * notifyItemChanged and read in onItemClick, so it must stay in the adapter's order.
     */
    public ArrayList<MHardware> recData = new ArrayList<>();
    private SmartRefreshLayout smartRefreshLayout;
    private LinearLayout ll_empty;
    /**
     * Ids already seen during one upDataUi pass; it is rebuilt at the start of every pass, so
     * nothing carries over between reloads.
     */
    private HashSet<String> hashSetId;
    private RecyclerView fHOverview;
    /**
     * Quick-list order from the last GetQuickHardwareList reply; it starts empty, and an empty
     * reply keeps the previous list rather than clearing it.
     */
    private List<QuickLisBean> quickLisBeans;
    private TextView tv_addhardwer;
    /**
     * Obtained from the activity's ViewModelProvider, so the activity and its other fragments see
     * the same instance; updateAllModule posts the row list into it.
     */
    private DeviceVersionViewModel deviceVersionViewModel;


    @Override
    protected int getLayout() {
        return R.layout.layout_homewifimaster;
    }

    /**
     * Intentionally empty; row taps arrive through the BaseQuickAdapter overload further down.
     */
    @Override
    public void onItemClick(Object itemData, String itemNote, String itemGroup) {

    }


    /**
     * No arguments are read from the bundle.
     */
    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }


    /**
     * Only finds views and attaches an empty adapter; no data is loaded here, that starts in
     * config.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        quickLisBeans = new ArrayList<>();
        fHOverview = view.findViewById(R.id.recyclerViewDevice);
        smartRefreshLayout = view.findViewById(R.id.samrtRefresh);
        ll_empty = view.findViewById(R.id.ll_empty);
        tv_addhardwer = view.findViewById(R.id.tv_addhardwer);
        ((SimpleItemAnimator) fHOverview.getItemAnimator()).setSupportsChangeAnimations(false);
        // Starts with an empty list; rows arrive only through upDataUi's setNewData.
        adapterHardwareOverview = new AdapterHardwareOverview(R.layout.item_hardware_overview, new ArrayList<>());
        fHOverview.setHasFixedSize(true);
        fHOverview.setAdapter(adapterHardwareOverview);
    }

    @Override
    protected void config() {
        // Must run before GetFastlist, because the reload chain can reach updateAllModule, which
        // posts into this view model.
        deviceVersionViewModel = new ViewModelProvider(requireActivity()).get(DeviceVersionViewModel.class);
        GetFastlist();
    }

    @Override
    protected void setListener() {
        // A pull fires four independent queries; replies are handled later by HttpReturnSucceed
        // and the TCP/MQTT handlers, not here.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            Get_latt();//刷新锁的电量
            UpAllItem();//刷新硬件状态
            getEZDeviceInfo();//获取摄像头的状态和在线状态
            HardInfoGet.SendO9();//获取本地硬件的状态
            // Closes the refresh indicator after 1000 ms whether or not any reply has arrived.
            refreshLayout.finishRefresh(1000);
        });
        adapterHardwareOverview.setOnItemClickListener(this);
        adapterHardwareOverview.setOnItemLongClickListener(this);
        // Opens the category picker for adding hardware; the list reloads afterwards through the
        // add_one_model EventBus messages.
        tv_addhardwer.setOnClickListener(v -> ActivityControlUtils.startActivity(Choose_category.class));

    }




    /**
     * Runs in an async DBFlow transaction. Quick-list hardware goes first in quick-list order, and
     * the remaining master rows are appended after it. The remove call only drops a row if
     * MHardware.equals matches it; if it does not, the row appears twice and upDataUi keeps only
     * the first copy. The new list is filled on the database thread and replaces mAL_hardwareAll
     * on the main thread when it is done, so an earlier reload's upDataUi never reads it half-built.
     */
    public void getallMaster(boolean isUpallhardware) {
        // Built up on the database thread; the field is swapped only in the success callback, so
        // other code never sees it partly filled.
        ArrayList<MHardware> hardwareAll = new ArrayList<>();
        FlowManager.getDatabase(AppDataBase.class)
                .beginTransactionAsync(databaseWrapper -> {
                    // Loads every master row from the local database; quick-list rows are pulled
                    // out of this list below.
                    List<MHardware> sL_hardware = DataBaseUtils.getInstance().loadAllMasterModel();
                    // Example: database rows A, B, C and quick list C, X with no local row for X
                    // give C, A, B, because X's lookup returns null and is skipped.
                    if (quickLisBeans != null && quickLisBeans.size() > 0) {
                        for (int i = 0; i < quickLisBeans.size(); i++) {
                            QuickLisBean quickLisBean = quickLisBeans.get(i);
                            // Quick-list entries with an empty hardware id are skipped, not looked
                            // up.
                            if (AtyUtils.isStringNotEmpty(quickLisBean.getQuickListHardwareId())) {
                                MHardware hardware = DataBaseUtils.getInstance().loadModelByHardid(quickLisBean.getQuickListHardwareId());
                                if (mAL_hardwareAll != null && hardware != null) {
                                    sL_hardware.remove(hardware);
                                    hardwareAll.add(hardware);
                                }
                            }
                        }
                    }
                    // Whatever the quick list did not claim is appended in database order; with an
                    // empty quick list the result is simply the database order.
                    hardwareAll.addAll(sL_hardware);
                }).success(transaction -> {
            mAL_hardwareAll = hardwareAll;
            closeLoading();
            // The flag passes straight through; the quick-list reply path uses true, so each full
            // reload also sends the hardware status query.
            upDataUi(isUpallhardware);
        })
                .build().execute();
    }


    /**
     * Keeps the first row for each hardware id and drops later copies; for example, C, A, C, B
     * becomes C, A, B. The first copy is kept, so a quick-list position wins over a duplicate
     * database position.
     */
    public void upDataUi(boolean isUpallhardware) {
        hashSetId = new HashSet<>();
        List<MHardware> sL_remmodelgroup = new ArrayList<>();
        for (MHardware hardware : mAL_hardwareAll) {
            if (hashSetId.add(hardware.getHardwareId())) {
                if (hardware.isBtDevice()) {
                    // Bluetooth sub-devices are shown as connected at load; updateAllModule and
                    // UponBtLineState can later mark them offline.
                    hardware.setHardwareConnectState(true);
                }
                sL_remmodelgroup.add(hardware);
            }
        }
        // A new list object each time, so a UpAllItem thread still iterating the previous recData
        // is not disturbed by the swap.
        recData = new ArrayList<>();
        recData.addAll(sL_remmodelgroup);
        adapterHardwareOverview.setNewData(recData);
        // The lock battery query (action 191) is skipped when there are no rows; the empty view is
        // shown instead.
        if (AtyUtils.isListNotEmpty(recData)) {
            ll_empty.setVisibility(View.GONE);
            Get_latt();
        } else {
            ll_empty.setVisibility(View.VISIBLE);
        }
        if (isUpallhardware) {
            UpAllItem();
        }
        // Camera status is queried on every refresh, even when isUpallhardware is false.
        getEZDeviceInfo();
    }

    /**
     * Replies with a false result are ignored completely, and super.HttpReturnSucceed is also
     * called only for successful replies.
     */
    @Override
    protected void HttpReturnSucceed(DHttpReturn httpReturn) {
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                // Camera details requested by OnClickItem; only the first returned entry opens the
                // player, and an empty list does nothing here.
                case "146_NewHome":
                    List<EZDeviceInfo> lists = JSON.parseArray(httpReturn.getS_data(), EZDeviceInfo.class);
                    if (lists.size() > 0) {
                        opPwdcamer(lists.get(0));
                    }
                    break;
                case "191_NewHome": //获取锁信息
                    // Lock battery reply requested by Get_latt.
                    intnitlatt(httpReturn.getS_data());
                    break;
                case "127_NewHomeApp":
                    // Status reply to the query built in UpAllItem.
                    updateAllModule(httpReturn.getS_data());
                    break;
                case "254":
                    switch (httpReturn.getS_actionType()) {
                        case "GetQuickHardwareList":
                            if (AtyUtils.isStringNotEmpty(httpReturn.getS_data())) {
                                List<QuickLisBean> data = JsonUtils.parseJson(httpReturn.getS_data(), QuickLisBean.class);
                                // An empty reply keeps the previous quick list; either way the
                                // database rows are still loaded below.
                                quickLisBeans = data;
                            }
                            // True, so the rebuilt list also triggers UpAllItem's status query.
                            getallMaster(true);
                            break;
                    }
                    break;
            }
            super.HttpReturnSucceed(httpReturn);
        }
    }

    @Override
    protected void TcpMessage(BaseData baseData) {
        // Casts without checking, so every TCP message reaching this fragment must carry a
        // ServiceReturnData.
        ServiceReturnData mObjectData = (ServiceReturnData) baseData.mObjectData;
        if (mObjectData.getResult()) {
            switch (mObjectData.mS_action) {
                case "201":
                    // 201 carries a connection change and temperature for one hardware id; Up201
                    // also updates that hardware's children.
                    MHardware model201 = AnnotationUtils.traverseData(mObjectData.mS_returnData);
                    Up201(model201);
                    break;
                case "202":
                    // 202 carries temperature and connection state for one row.
                    MHardware model202 = AnnotationUtils.traverseData(mObjectData.mS_returnData);
                    Up202Tmp(model202);
                    // The LoRa event is posted only when AtyUtils.isStringNotEmpty returns true for
                    // the LoRa state.
                    if (AtyUtils.isStringNotEmpty(model202.getLoRa_State())) {
                        DeviceUtils.eventpost_Loar(model202);
                    }
                    break;
            }
        }
    }

    /**
     * Builds the status query off the main thread; rows with the two excluded type strings are
     * left out of the request. Any exception in the thread is printed and the query is dropped.
     */
    public void UpAllItem() {
        Thread uallitem = new Thread() {
            @Override
            public void run() {
                try {
                    // With no rows, no request is built or sent.
                    if (recData.size() > 0) {
                        ArrayList<UpStatBean> sL_staBean = new ArrayList<>();
                        for (int i = 0; i < recData.size(); i++) {
                            MHardware hardware = recData.get(i);
                            if (!hardware.getHardwareType().equals("智能摄像头")) {
                                if (!hardware.getHardwareType().equals("二代智能开关")) {
                                    // Each entry starts from UpStatBean's blank instance and only
                                    // the id and RF address are filled in.
                                    UpStatBean model = UpStatBean.getNullInstance();
                                    model.setmS_id(hardware.getHardwareId());
                                    model.setmS_rFAddress(hardware.getHardwareRFAddress());
                                    sL_staBean.add(model);
                                }
                            }
                        }
                        String set_action = getParamHardwareString(sL_staBean);
                        // The JSON is handed to getallhard, which decides whether it is long
                        // enough to send.
                        getallhard(set_action);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        uallitem.start();

    }

    /**
     * Sends action 127 for the current home only when the parameter string is longer than 40
     * characters; shorter strings are dropped without a request.
     */
    public void getallhard(String str1) {
        if (str1.length() > 40) {
            Map<String, String> map = NetCountent.Net_127_NewHomeApp(str1, DemoApp.getInstance().home.HomeId);
            requestData("api/NewDeviceHandler.ashx", map);
        }
    }

    /**
     * Serialises each UpStatBean with JsonUtils.createJson, keeping list order, then wraps the
     * resulting array in ParamServerBase and serialises that wrapper into the string returned.
     */
    public String getParamHardwareString(ArrayList<UpStatBean> sL_staBean) {

        JSONArray sL_string = new JSONArray();
        for (UpStatBean UpStatBean : sL_staBean) {
            org.json.JSONObject item = JsonUtils.createJson(UpStatBean);
            sL_string.put(item);
        }
        ParamServerBase paramServerBase = new ParamServerBase(sL_string);
        org.json.JSONObject json = JsonUtils.createJson(paramServerBase);
        return json.toString();
    }

    /**
     * First copies the server's connection state into every adapter row with a matching id. Then a
     * second pass handles Bluetooth. The passes are separate so each master's state is final
     * before it is acted on.
     */
    private void updateAllModule(String allState) {
        // The reply is a JSON array with one object per hardware; each object is turned into an
        // MHardware by traverseData127.
        com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(allState);
        for (int i = 0; i < jsonArray.size(); i++) {
            com.alibaba.fastjson.JSONObject jsonObject = jsonArray.getJSONObject(i);
            MHardware updateData = AnnotationUtils.traverseData127(jsonObject.toJSONString());
            String hardwareId = updateData.getHardwareId();
            for (MHardware MHardware : adapterHardwareOverview.getData()) {
                if (MHardware.getHardwareId().equals(hardwareId)) {
                    MHardware.setHardwareConnectState(updateData.getHardwareConnectState());
                }
            }
        }
        // Example of the order: an offline Bluetooth master at index 0 marks its bound device at
        // index 3 offline, so that device also gets an RSSI query when the loop reaches it; a
        // bound device before its master is judged on its own server state.
        for (MHardware module : adapterHardwareOverview.getData()) {
            if (module.isBtMaster() && !module.getHardwareConnectState()) {
                upBtDeviceOnline(module.getHardwareId());
            }
            if (module.isBtDevice() && !module.getHardwareConnectState()) {
                // The RSSI query is addressed by the id stored in the device's DeAttributeBean
                // row.
                DeAttributeBean deAttribute = DeAttributeDataUtils.getInstance().loadModel(module.getHardwareId());
                MQTTSendManager.getInstance().sendInquiryBtMQTT(deAttribute.getHardwareId(), BTCodeUtils.getInstance().queryBtRSSI(deAttribute.getHardwareId()));
            }
        }
        // One full refresh after all rows are changed, since this reply can touch any number of
        // rows.
        adapterHardwareOverview.notifyDataSetChanged();
        if (adapterHardwareOverview != null) {
            // Pushes the updated rows to the app-wide view model and, through postValue, to the
            // activity-scoped version view model.
            DemoApp.getInstance().getAppViewModel().updateOnlineStat(adapterHardwareOverview.getData());
            deviceVersionViewModel.masterLiveData.postValue(adapterHardwareOverview.getData());
        }
    }

    /**
     * Marks every row bound to the given host id as offline; it sends no adapter notification, so
     * callers must refresh the list themselves.
     */
    private void upBtDeviceOnline(String hardwareId) {
        for (MHardware module : adapterHardwareOverview.getData()) {
            if (hardwareId.equals(module.getHardwareBindHostId())) {
                module.setHardwareConnectState(false);
            }
        }
    }

    /**
     * Sends an RSSI query over MQTT for each row bound to the given host; UponBtLineState reads
     * RSSI from the _BLUE data events.
     */
    private void getBtDeviceOnline(String hardwareId) {
        for (MHardware module : adapterHardwareOverview.getData()) {
            if (hardwareId.equals(module.getHardwareBindHostId())) {
                DeAttributeBean deAttribute = DeAttributeDataUtils.getInstance().loadModel(module.getHardwareId());
                MQTTSendManager.getInstance().sendInquiryBtMQTT(deAttribute.getHardwareId(), BTCodeUtils.getInstance().queryBtRSSI(deAttribute.getHardwareId()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // The switch runs only when AtyUtils.isStringNotEmpty returns true for the message.
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage())){
            switch (messageEvent.getMessage()) {
                // Wi-Fi curtain or airer data from the local network; both the hardware and the
                // data must be present.
                case "modifydevicestatabyfirst"://局域网设备信息
                    if (messageEvent.getDhWifiData() != null && messageEvent.getsHardware() != null) {
                        UpUi(messageEvent.getsHardware(), messageEvent.getDhWifiData());
                    }
                    break;
                case "masterchangename": //修改配件名称
                    if (messageEvent.getsHardware() != null) {
                        UpName_room(messageEvent.getsHardware());
                    }
                    break;
                // Each reload message here goes through GetFastlist, which clears the list and
                // re-requests the quick-list order.
                case "deleteallmodelchild": //主机信息删除重新刷新item
                    GetFastlist();
                    break;
                case "add_one_model":
                case "add_one_model_sockets31":
                case "master_wifi": //在一次修改主机信息
                    GetFastlist();
                    break;
                case "chosenewhome": //选择了新的家庭
                case "model_sort_master":
                    GetFastlist();
                    break;
                case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                    // MQTT data keyed by device id; UponLineState matches it against recData.
                    UponLineState(messageEvent.getMqttParseOverModel());
                    break;
                case "com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE":
                    // MQTT Bluetooth data keyed by sub id; UponBtLineState matches it against the
                    // adapter's data.
                    UponBtLineState(messageEvent.getMqttParseOverModel());
                    break;
                // Case order does not affect matching in a Java switch, so EZDeviceInfoStatus
                // below is still reached.
                default:
                    break;
                case "EZDeviceInfoStatus":
                    // Posted by onEnd; running on the main thread through ThreadMode.MAIN, this
                    // handler does the adapter refresh for the camera row.
                    if (messageEvent.getsHardware() != null) {
                        for (int i = 0; i < recData.size(); i++) {
                            MHardware hardware = recData.get(i);
                            if (messageEvent.getsHardware().getHardwareId().equals(hardware.getHardwareId())) {
                                hardware.setHardwareConnectState(messageEvent.getsHardware().getHardwareConnectState());
                                adapterHardwareOverview.notifyItemChanged(i);
                            }
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Only rows flagged isNewHardware and whose id equals the MQTT device id are updated. Each map
     * value is cast with (int), so each present attribute value must be an Integer.
     */
    public void UponLineState(MqttParseOverModel mqttParseOverModel) {
        String mqtt_id = mqttParseOverModel.getDeviceId();
        for (int i = 0; i < recData.size(); i++) {
            MHardware hardware = recData.get(i);
            if (hardware.isNewHardware()) {
                String hardwareId = hardware.getHardwareId();
                if (mqtt_id.equals(hardwareId)) {
                    Set<String> setKey = mqttParseOverModel.getMap().keySet();
                    if (setKey.contains(LampAttribute.onLineState.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.onLineState.getAttribute());
                        // Only 1 counts as online; any other value, such as 2, shows the row
                        // offline with no follow-up action.
                        recData.get(i).setHardwareConnectState(onLineState == 1);
                        adapterHardwareOverview.notifyItemChanged(i);
                        if (onLineState == 1) {
                            // When a host comes online, its bound Bluetooth devices are asked for
                            // RSSI so their state can follow.
                            getBtDeviceOnline(hardwareId);
                        }
                        // Going offline on a Bluetooth master marks each bound row offline; the
                        // full refresh covers those other rows.
                        if (onLineState == 0 && recData.get(i).isBtMaster()) {
                            upBtDeviceOnline(recData.get(i).getHardwareId());
                            adapterHardwareOverview.notifyDataSetChanged();
                        }
                    }
                    if (setKey.contains(CurtainAttribute.curtainPosition.getAttribute())) {
                        int jsonPosition = (int) mqttParseOverModel.getMap().get(CurtainAttribute.curtainPosition.getAttribute());
                        // Position must be 0 to 100; for example 45 is stored as "45", while 150
                        // or -1 is stored as "0".
                        if (jsonPosition >= 0 && jsonPosition <= 100) {
                            recData.get(i).setPosition(jsonPosition + "");
                        } else {
                            recData.get(i).setPosition("0");
                        }
                        // A curtain position or first-channel power report also implies the device
                        // is online.
                        recData.get(i).setHardwareConnectState(true);
                        adapterHardwareOverview.notifyItemChanged(i);
                    }
                    if (setKey.contains(LampAttribute.powerState1.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState1.getAttribute());
                        recData.get(i).setHardwareSwitch1(String.valueOf(onLineState));
                        recData.get(i).setHardwareConnectState(true);
                        adapterHardwareOverview.notifyItemChanged(i);
                    }
                    if (setKey.contains(LampAttribute.powerState2.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState2.getAttribute());
                        // Channels 2 to 4 are stored without their own notify; they show up when
                        // another notify or full refresh covers the row.
                        recData.get(i).setHardwareSwitch2(String.valueOf(onLineState));
                    }
                    if (setKey.contains(LampAttribute.powerState3.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState3.getAttribute());
                        recData.get(i).setHardwareSwitch3(String.valueOf(onLineState));
                    }
                    if (setKey.contains(LampAttribute.powerState4.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState4.getAttribute());
                        recData.get(i).setHardwareSwitch4(String.valueOf(onLineState));
                    }
                }
            }
        }
        // The online summary is pushed after every message, even when no row matched.
        if (adapterHardwareOverview != null) {
            DemoApp.getInstance().getAppViewModel().updateOnlineStat(adapterHardwareOverview.getData());
        }
    }

    public void UponBtLineState(MqttParseOverModel mqttParseOverModel) {
        // Bluetooth data is matched by sub id, not by device id.
        String mqtt_id = mqttParseOverModel.getSub_id();
        for (int i = 0; i < adapterHardwareOverview.getData().size(); i++) {
            MHardware hardware = adapterHardwareOverview.getData().get(i);
            if (hardware.isNewHardware()) {
                String hardwareId = hardware.getHardwareId();
                if (mqtt_id.equals(hardwareId)) {
                    Set<String> setKey = mqttParseOverModel.getMap().keySet();
                    if (setKey.contains(PadSAttribute.RSSI.getAttribute())) {
                        int RSSI = (int) mqttParseOverModel.getMap().get(PadSAttribute.RSSI.getAttribute());
                        // A non-negative RSSI counts as offline and a negative one as online; for
                        // example -60 shows online and 0 shows offline.
                        if (RSSI >= 0) {
                            hardware.setHardwareConnectState(false);
                        } else {
                            hardware.setHardwareConnectState(true);
                        }
                        adapterHardwareOverview.notifyItemChanged(i);
                    }
                    // Same 0 to 100 clamp as in UponLineState, but unlike there, a position report
                    // does not mark the row online here.
                    if (setKey.contains(CurtainAttribute.curtainPosition.getAttribute())) {
                        int jsonPosition = (int) mqttParseOverModel.getMap().get(CurtainAttribute.curtainPosition.getAttribute());
                        if (jsonPosition >= 0 && jsonPosition <= 100) {
                            hardware.setPosition(jsonPosition + "");
                        } else {
                            hardware.setPosition("0");
                        }
                        adapterHardwareOverview.notifyItemChanged(i);
                    }
                    if (setKey.contains(LampAttribute.powerState1.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState1.getAttribute());
                        // Power states are stored without a notify of their own; they appear on
                        // the next redraw of the row.
                        hardware.setHardwareSwitch1(String.valueOf(onLineState));
                    }
                    if (setKey.contains(LampAttribute.powerState2.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState2.getAttribute());
                        hardware.setHardwareSwitch2(String.valueOf(onLineState));
                    }
                    if (setKey.contains(LampAttribute.powerState3.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState3.getAttribute());
                        hardware.setHardwareSwitch3(String.valueOf(onLineState));
                    }
                    if (setKey.contains(LampAttribute.powerState4.getAttribute())) {
                        int onLineState = (int) mqttParseOverModel.getMap().get(LampAttribute.powerState4.getAttribute());
                        hardware.setHardwareSwitch4(String.valueOf(onLineState));
                    }
                }
            }
        }
        if (adapterHardwareOverview != null) {
            DemoApp.getInstance().getAppViewModel().updateOnlineStat(adapterHardwareOverview.getData());
        }
    }


    /**
     * Only names containing "curtain" or "airer" are handled. A row changes only when both ids and
     * the position pass the AtyUtils.isStringNotEmpty check.
     */
    public void UpUi(MHardware hardware, DHWifiData dhWifiData) {
        // The name check is a case-sensitive substring match on the hardware name, not the
        // nickname.
        if (hardware.getHardwareName().contains("curtain") || hardware.getHardwareName().contains("airer")) {
            for (int i = 0; i < recData.size(); i++) {
                String hardwareId = recData.get(i).getHardwareId();
                String id = hardware.getHardwareId();
                if (AtyUtils.isStringNotEmpty(hardwareId) && AtyUtils.isStringNotEmpty(id)) {
                    if (hardwareId.equals(id)) {
                        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_position())) {
                            recData.get(i).setPosition(dhWifiData.getMs_position());
                            // Lighting and drying are copied as they arrive, with no empty check
                            // of their own.
                            recData.get(i).setLighting(dhWifiData.getLighting());
                            recData.get(i).setDrying(dhWifiData.getDrying());
                            adapterHardwareOverview.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies connection state and temperature to every recData row with the same non-empty id,
     * then pushes the online summary.
     */
    public void Up202Tmp(MHardware model202) {
        for (int i = 0; i < recData.size(); i++) {
            String hardwareId = recData.get(i).getHardwareId();
            String id = model202.getHardwareId();
            if (AtyUtils.isStringNotEmpty(hardwareId) && AtyUtils.isStringNotEmpty(id)) {
                if (hardwareId.equals(id)) {
                    recData.get(i).setHardwareConnectState(model202.getHardwareConnectState());
                    recData.get(i).setHardwareTemp(model202.getHardwareTemp());
                    adapterHardwareOverview.notifyItemChanged(i);
                }
            }
        }
        if (adapterHardwareOverview != null) {
            DemoApp.getInstance().getAppViewModel().updateOnlineStat(adapterHardwareOverview.getData());
        }
    }


    /**
     * A 201 message can update two kinds of rows: the hardware itself (matched by id) and every
     * row whose master id equals that hardware's id.
     */
    public void Up201(MHardware model201) {
        for (int i = 0; i < recData.size(); i++) {
            String id1 = recData.get(i).getHardwareId();
            String masterid = recData.get(i).getHardwareMasterId();
            String id = model201.getHardwareId();
            if (AtyUtils.isStringNotEmpty(id1) && AtyUtils.isStringNotEmpty(id)) {
                if (id1.equals(id)) {
                    recData.get(i).setHardwareConnectState(model201.getHardwareConnectState());
                    if (model201.getHardwareConnectState()) {
                        //连接上
                        HardInfoGet.senO9Device(recData.get(i));
                    } else {
                        SocketImpl.sharedInstance(mContext).removeTcpString(id);
                    }
                    recData.get(i).setHardwareTemp(model201.getHardwareTemp());
                    // Only the matched hardware's temperature is written back to the local
                    // database; the child rows below are not saved.
                    DataBaseUtils.getInstance().UpTemp(recData.get(i));
                    adapterHardwareOverview.notifyItemChanged(i);
                }
            }

            if (AtyUtils.isStringNotEmpty(id) && AtyUtils.isStringNotEmpty(masterid)) {
                // Children follow the master's connection state; for example, if master M goes
                // offline, M's row and each row whose master id is M show offline.
                if (id.equals(masterid)) {
                    recData.get(i).setHardwareConnectState(model201.getHardwareConnectState());
                    adapterHardwareOverview.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * Copies the new nickname and room to every recData row with the same non-empty id.
     */
    public void UpName_room(MHardware hardware) {
        for (int i = 0; i < recData.size(); i++) {
            String id1 = recData.get(i).getHardwareId();
            String id = hardware.getHardwareId();
            if (AtyUtils.isStringNotEmpty(id1)) {
                if (AtyUtils.isStringNotEmpty(id)) {
                    if (id1.equals(id)) {
                        recData.get(i).setHardwareNickname(hardware.getHardwareNickname());
                        recData.get(i).setHardwareRoom(hardware.getHardwareRoom());
                        adapterHardwareOverview.notifyItemChanged(i);
                    }
                }
            }
        }
    }


    /**
     * Shows the loading indicator and requests camera details (action 146); the reply continues in
     * HttpReturnSucceed and opPwdcamer.
     */
    public void OnClickItem(MHardware model) {
        showLoading();
        Map<String, String> map = NetCountent.Net_146(model.getHardwareId());
        requestData("api/NewYSHandler.ashx", map);
    }

    public void opPwdcamer(EZDeviceInfo mezDeviceInfo) {
        // Passes the serial, display name and home name along, so the player screen gets them with
        // the SDK's device info.
        new GetCamersInfoListTask(mezDeviceInfo.DeviceSerial, mezDeviceInfo.getDevName(), mezDeviceInfo.getHomeName(), mezDeviceInfo).execute();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Camera rows are found by a substring of the hardware name; every other row opens its own
        // screen through DeviceUtils.starharwerNew.
        if (recData.get(position).getHardwareName().contains("智能摄像头")) {
            OnClickItem(recData.get(position));
        } else {
            DeviceUtils.starharwerNew(recData.get(position), mContext, false);
        }

    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Any long press opens the sort screen, whichever row was pressed, and is consumed, so no
        // click follows it.
        GetHardwerSort();
        return true;
    }

    /**
     * Passes every displayed hardware id in its current order to the sort screen, with AppointPage
     * "1" as GetFastlist also sends; a RESULT_OK result reloads the list.
     */
    public void GetHardwerSort() {
        ArrayList<String> sL_string = new ArrayList<>();
        for (int i = 0; i < adapterHardwareOverview.getData().size(); i++) {
            sL_string.add(adapterHardwareOverview.getData().get(i).getHardwareId());
        }
        Intent sort = new Intent(mContext, AllMakeHardwerSort.class);
        sort.putExtra("StringID", sL_string);
        sort.putExtra("AppointPage", "1");
        startActivityForResult(sort, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                GetFastlist();
            }
        });
    }

    /**
     * Requests lock battery data (action 191); intnitlatt applies the reply.
     */
    public void Get_latt() {
        Map<String, String> map = NetCountent.Net_191();
        requestData("api/NewUserHandler.ashx", map);
    }

    /**
     * Each array element is read as a string, parsed into a JSONObject and filled into a blank
     * MHardware before upLock_Batt applies it.
     */
    public void intnitlatt(String s_data) {
        try {
            JSONArray dataArr = new JSONArray(s_data);
            int len = dataArr.length();
            if (len > 0) {
                for (int i = 0; i < len; i++) {
                    JSONObject mjsonObject = new JSONObject(dataArr.getString(i));
                    MHardware hardware = MHardware.getNullInstance();
                    hardware = AnnotationUtils.CloudData(hardware, mjsonObject);
                    upLock_Batt(hardware);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /***
     * 刷新锁的电量
     * ***/

    public void upLock_Batt(MHardware upL) {
        // Returns unless AtyUtils.isStringNotEmpty is true for the incoming id. The same call also
        // gates each row before the id comparison.
        if (!AtyUtils.isStringNotEmpty(upL.getHardwareId())) {
            return;
        }
        for (int i = 0; i < recData.size(); i++) {
            String id = recData.get(i).getHardwareId();
            if (AtyUtils.isStringNotEmpty(id)) {
                if (recData.get(i).getHardwareId().equals(upL.getHardwareId())) {
                    // Copies the battery value to every row whose id matches.
                    recData.get(i).setHardware_lock_Batt(upL.getHardware_lock_Batt());
                    adapterHardwareOverview.notifyItemChanged(i);
                }
            }
        }
    }


    /**
     * Synchronized on the fragment. The adapter is cleared at once, but recData keeps the previous
     * rows until upDataUi replaces it. The reply arrives as action 254 with GetQuickHardwareList.
     */
    public synchronized void GetFastlist() {
        adapterHardwareOverview.setNewData(new ArrayList<>());
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        // The request is scoped to the currently selected home, so a chosenewhome message reloads
        // for the new home.
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        headerMap.put("AppointPage", "1");
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Looks up a camera's device info through the Ezviz Open SDK off the main thread, then opens
     * the live-view screen with it.
     */
    private class GetCamersInfoListTask extends AsyncTask<Void, Void, com.videogo.openapi.bean.EZDeviceInfo> {
        private String mDeviceSerial;
        private EZDeviceInfo mezDeviceInfo;
        private String name;
        private String homename;

        public GetCamersInfoListTask(String deviceSerial, String name, String homename, EZDeviceInfo mezDeviceInfo) {
            this.mDeviceSerial = deviceSerial;
            this.name = name;
            this.homename = homename;
            this.mezDeviceInfo = mezDeviceInfo;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected com.videogo.openapi.bean.EZDeviceInfo doInBackground(Void... params) {
            try {
                // A BaseException yields null, and onPostExecute then returns before opening
                // anything.
                return EzvizApplication.getOpenSDK().getDeviceInfo(this.mDeviceSerial);
            } catch (BaseException e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(com.videogo.openapi.bean.EZDeviceInfo result) {
            super.onPostExecute(result);
            // closeLoading is reached only for a non-null result while the page is still attached.
            if (result == null || !isAdded()) {
                return;
            }
            closeLoading();
            // Camera info is built for index 0 of the returned device.
            EZCameraInfo mCameraInfo = EZUtils.getCameraInfoFromDevice(result, 0);
            Intent localIntent = new Intent(mContext, EZRealPlayActivitySound.class);
            localIntent.putExtra("com.videogo.EXTRA_CAMERA_INFO", mCameraInfo);
            localIntent.putExtra("com.videogo.EXTRA_DEVICE_INFO", result);
            localIntent.putExtra("EZDeviceInfo", mezDeviceInfo);
            localIntent.putExtra("name", name);
            localIntent.putExtra("home", homename);
            startActivity(localIntent);

        }

        protected void onError(int errorCode) {

        }
    }


    /******
     * 获取摄像头的状态和在线状态
     *********/

    public void getEZDeviceInfo() {

        // Matches the exact name here, unlike the substring check in onItemClick; each matching
        // row gets its own EZdeviceThread on the shared pool, reporting back through onEnd.
        for (MHardware hardware : adapterHardwareOverview.getData()) {
            if ("智能摄像头".equals(hardware.getHardwareName())) {
                EZdeviceThread ezdeviceThread = new EZdeviceThread(hardware.getHardwareId());
                ezdeviceThread.setOnThreadListener(this);
                ThreadPoolUtils.getInstance().execute(ezdeviceThread);
            }
        }
    }

    @Override
    public void onEnd(com.videogo.openapi.bean.EZDeviceInfo mezDeviceInfo) {
        try {
            for (int i = 0; i < recData.size(); i++) {
                MHardware hardware = recData.get(i);
                if ("智能摄像头".equals(hardware.getHardwareName())) {
                    // Only camera rows whose hardware id equals the device serial are updated; if
                    // the info or its serial is null, the exception is caught and printed.
                    if (mezDeviceInfo.getDeviceSerial().equals(hardware.getHardwareId())) {
                        hardware.setHardwareConnectState(mezDeviceInfo.getStatus() == 1);
                        EventBus.getDefault().post(new MessageEvent("EZDeviceInfoStatus", hardware));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
