/*
 * Edits one Bluetooth linkage of a home. The view model delivers the home's linkages, and the one
 * whose id matches the intent's linkageId is picked. Each host in that linkage becomes a group
 * row, with one selectable child per way, and at most maxSize ways can be chosen. Saving first
 * asks the server for a home sort. It then publishes one attribute-setting MQTT message per host,
 * 500 ms apart, which sets each way's multi-control attribute to homeSort when chosen or to 0 when
 * not. MQTT replies mark ways as acknowledged. When all are acknowledged, or after 20 seconds,
 * setLinkage reports the silent ways and sends the resulting device list to the server.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.BtLinkModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttModel;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.WifiLinkBean;
import com.fenrotor.chuguansmart.databinding.LayoutAddwifilinkBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.DialogCancelableLoad;

@BindEventBus
public class DeviceBtLink extends MqttBaseActivity<LayoutAddwifilinkBinding> {

    /**
     * Host records gathered in setUi, one per distinct BT host id of the edited linkage that
     * exists in the local database.
     */
    private List<MHardware> all_mhardware;
    /**
     * Every linkage of the home as delivered by the view model. Each emission is appended, so
     * repeated emissions accumulate. GetAdd searches all of them.
     */
    private List<BtLinkModel> wifiLiankModels;
    private String hardwareId;
    private String linkageId;
    /**
     * Cap on chosen ways; setmax and upChangeDta compare against it to lock the unchosen ways.
     */
    private int maxSize = 8;
    private DialogCancelableLoad dialogCancelableLoad;
    /**
     * One pending entry per way sent in sendLineMessages. MqttMessage sets its delete flag when
     * the host's reply contains the way's multi-control key, and setLinkage reads that flag as
     * "acknowledged".
     */
    private ArrayList<BtLinkModel> setLinkMid;
    private LinkelistViewModel linkelistViewModel;
    private List<WifiLinkBean> mHardwareList;
    private Myadapter myadapter;
    /**
     * The linkage being edited. After a successful bindBTLinkage reply it is replaced by the
     * object parsed from the server data.
     */
    private BtLinkModel changeBtLinkModel;
    /**
     * Per-way selection (host id, way, ischose) that sendLineMessages turns into MQTT payloads.
     * Ways of the edited linkage stay in it when unticked, with ischose false, so their attribute
     * is sent as 0.
     */
    private List<MHardware> addLinkList;

    @Override
    protected void handleIntent(Intent intent) {
        // Either extra may be absent. setUi skips the host lookup when hardwareId is empty.
        linkageId = intent.getStringExtra("linkageId");
        hardwareId = intent.getStringExtra("hardwareId");
    }

    @Override
    protected void config() {
        setTitleText(R.string.txt_device);
        binding.magicIndicator.setVisibility(View.GONE);
        binding.tv1.setVisibility(View.GONE);
        binding.emptyView.tvAddhardwer.setVisibility(View.GONE);
        wifiLiankModels = new ArrayList<>();
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Every emission is appended and the whole list is rescanned. If several linkages share
        // linkageId, the last one wins. setUi runs only once a match exists, so without a match
        // the page shows nothing.
        linkelistViewModel.getWifiBtlins().observe(this, btLinkModels -> {
            wifiLiankModels.addAll(btLinkModels);
            for (BtLinkModel btLinkModel : wifiLiankModels) {
                if (btLinkModel.getLinkageId().equals(linkageId)) {
                    changeBtLinkModel = btLinkModel;
                }
            }
            if (changeBtLinkModel != null) {
                setUi();
            }
        });
        // Starts the load whose result arrives through the observer above.
        linkelistViewModel.getBTLinkageByHomeId();
        mTitleBuilder.setRightv(getString(R.string.complete_txt));
    }

    /**
     * Rebuilds the selection lists and the group rows from changeBtLinkModel, then shows either
     * the list or the empty view.
     */
    public void setUi() {
        dialogCancelableLoad = new DialogCancelableLoad();
        setLinkMid = new ArrayList<>();
        addLinkList = new ArrayList<>();
        mHardwareList = new ArrayList<>();
        if (changeBtLinkModel != null) {
            // hostId marks the "current device" row. It is the intent's device itself when that
            // device is shown on the host page, otherwise the host it is bound to.
            if (AtyUtils.isStringNotEmpty(hardwareId)) {
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(hardwareId);
                if (mHardware.isHostPageDisplay()) {
                    hostId = mHardware.getHardwareId();
                } else {
                    hostId = mHardware.getHardwareBindHostId();
                }
            }
            all_mhardware = new ArrayList<>();
            // The set removes duplicate host ids. Entries (A,1), (A,2), (B,1) therefore yield one
            // row for A and one for B.
            Set<String> set = new HashSet<>();
            for (BtLinkModel.LinkageInfoViews model : changeBtLinkModel.getLinkageInfoViews()) {
                if (set.add(model.getBTHostId())) {
                    MHardware wifiHardWare = DataBaseUtils.getInstance().loadModelByHardid(model.getBTHostId());
                    // Hosts missing from the local database get no row.
                    if (wifiHardWare != null) {
                        all_mhardware.add(wifiHardWare);
                        addListModel(wifiHardWare);
                    }
                }
            }
            binding.tvName.setText(changeBtLinkModel.getLinkageName());
            // Taking the linkage's own sort value keeps it, because the getHomeNewSort reply only
            // overwrites homeSort while it is still -1.
            homeSort = changeBtLinkModel.getHomeSort();
            upChangeDta();
        }
        if (mHardwareList.size() > 0) {
            myadapter = new Myadapter(R.layout.item_add_wifi_link, mHardwareList);
            binding.linkRecyclerView.setAdapter(myadapter);
            binding.emptyView.llEmpty.setVisibility(View.GONE);
        } else {
            binding.emptyView.llEmpty.setVisibility(View.VISIBLE);
        }

    }

    /**
     * True when this host and way pair appears in any linkage of the home. Ways for which
     * AtyUtils.isStringNotEmpty rejects the way string are skipped.
     */
    public Boolean GetAdd(String model, String way) {
        if (wifiLiankModels.size() > 0) {
            // Searches every linkage of the home, the edited one included. Entries whose way
            // string is rejected are skipped before equals is called on it.
            for (int i = 0; i < wifiLiankModels.size(); i++) {
                for (BtLinkModel.LinkageInfoViews mHardware : wifiLiankModels.get(i).getLinkageInfoViews()) {
                    if (AtyUtils.isStringNotEmpty(mHardware.getBTHostWay())) {
                        if (mHardware.getBTHostWay().equals(way) && mHardware.getBTHostId().equals(model)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void setListener() {
        // Tapping the name opens the rename dialog, and the title's right button saves.
        binding.tvName.setOnClickListener(this);
        findViewById(R.id.bTitle_right).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.bTitle_right:
                bindBTLinkage();
                break;
            case R.id.tv_name:
                // An empty answer leaves the current name unchanged.
                DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), s -> {
                    if (AtyUtils.isStringNotEmpty(s)) {
                        binding.tvName.setText(s);
                    }
                });
                break;
        }
    }

    /**
     * Saving needs a name. When the field is empty, the rename dialog is shown and the save
     * request goes out only if a non-empty name is entered. Dismissing it with nothing typed sends
     * nothing.
     */
    public void bindBTLinkage() {
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvName))) {
            DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), s -> {
                if (AtyUtils.isStringNotEmpty(s)) {
                    binding.tvName.setText(s);
                    requestData("api/NewDeviceHandler.ashx", NetCountent.getHomeNewSort());
                }
            });
            return;
        }
        // The home-sort request starts the chain: its reply triggers sendLineMessages, which leads
        // to setLinkage and then the linkage save.
        requestData("api/NewDeviceHandler.ashx", NetCountent.getHomeNewSort());
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn bean) {
        super.httpReturnSucceed(bean);
        closeLoading();
        // Replies with a false result only close the loading indicator.
        if (bean.isB_result()) {
            switch (bean.getS_actionType()) {
                case "bindBTLinkage":
                    // The server's copy of the new linkage replaces the local one, and its id is
                    // posted to subscribers.
                    changeBtLinkModel = JsonUtils.parseObject(bean.getS_data(), BtLinkModel.class);
                    EventBus.getDefault().post(new MessageEvent("btLinkAddSucess", changeBtLinkModel.getLinkageId()));
                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    // The page finishes only when setLinkage found no failed ways. Otherwise the
                    // failure dialog stays up.
                    if (isAllSetOk) {
                        ToastUtils.show(getString(R.string.hint_save_ok));
                        finish();
                    }
                    break;
                case "getHomeNewSort":
                    // -1 means the edited linkage carried no sort, so the server's new value is
                    // used.
                    if (homeSort == -1) {
                        homeSort = JsonUtils.getIntValue(bean.getS_data(), "homeSort");
                    }
                    sendLineMessages();
                    break;
                case "upBTLinkageById":
                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    if (isAllSetOk) {
                        ToastUtils.show(getString(R.string.hint_save_ok));
                        finish();
                    }
                    break;
            }
        }
    }

    /**
     * Counts chosen ways across all groups. With maxSize 8, eight chosen ways return true, and the
     * caller then locks every unchosen way.
     */
    public boolean setmax() {
        int i = 0;
        for (WifiLinkBean wifiLinkBean : myadapter.getData()) {
            for (MHardware mHardware : wifiLinkBean.mHardwareList) {
                if (mHardware.ischose) {
                    i = i + 1;
                }
            }
        }
        if (i >= maxSize) {
            return true;
        }
        return false;
    }


    /**
     * Keeps addLinkList in step with a toggled child. Ways of the edited linkage were seeded by
     * upChangeDta, so only their flag is updated. Other ways are appended when ticked and removed
     * when unticked.
     */
    public void changeAddDeviceList(MHardware mHardware) {
        if (isChaneModel(mHardware)) {
            for (int i = 0; i < addLinkList.size(); i++) {
                if (addLinkList.get(i).getHardwareId().equals(mHardware.getHardwareId())
                        && addLinkList.get(i).getDeviceWay().equals(mHardware.getDeviceWay())) {
                    addLinkList.get(i).ischose = mHardware.ischose;
                }
            }
        } else {
            if (mHardware.ischose) {
                MHardware wifiHardWare = MHardware.getNullInstance();
                wifiHardWare.setHardwareWay(mHardware.getDeviceWay());
                wifiHardWare.setHardwareId(mHardware.getHardwareId());
                wifiHardWare.ischose = mHardware.ischose;
                addLinkList.add(wifiHardWare);
            } else {
                for (int i = 0; i < addLinkList.size(); i++) {
                    if (addLinkList.get(i).getHardwareId().equals(mHardware.getHardwareId())
                            && addLinkList.get(i).getDeviceWay().equals(mHardware.getDeviceWay())) {
                        addLinkList.remove(i);
                        // Stepping back after removal re-checks the shifted element, so
                        // consecutive duplicates are all removed.
                        i--;
                    }
                }
            }
        }
    }

    /**
     * True when the host id and way pair belongs to the edited linkage; false when no linkage is
     * being edited.
     */
    public boolean isChaneModel(MHardware mHardware) {
        if (changeBtLinkModel == null) {
            return false;
        } else {
            for (BtLinkModel.LinkageInfoViews model : changeBtLinkModel.getLinkageInfoViews()) {
                if (model.getBTHostWay().equals(mHardware.getDeviceWay()) && model.getBTHostId().equals(mHardware.getHardwareId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Marks the edited linkage's ways as chosen and not deleted, and seeds addLinkList with one
     * entry per match.
     */
    public void upChangeDta() {
        if (mHardwareList.size() > 0) {
            for (int i = 0; i < mHardwareList.size(); i++) {
                for (MHardware mHardware : mHardwareList.get(i).mHardwareList) {
                    for (BtLinkModel.LinkageInfoViews model : changeBtLinkModel.getLinkageInfoViews()) {
                        if (model.getBTHostWay().equals(mHardware.getDeviceWay()) && model.getBTHostId().equals(mHardware.getHardwareId())) {
                            mHardware.delete = false;
                            mHardware.ischose = true;
                            MHardware wifiHardWare = MHardware.getNullInstance();
                            wifiHardWare.setHardwareWay(mHardware.getDeviceWay());
                            wifiHardWare.setHardwareId(mHardware.getHardwareId());
                            wifiHardWare.ischose = mHardware.ischose;
                            addLinkList.add(wifiHardWare);
                        }
                    }
                }
            }
            // Compares the linkage's entry count, not the chosen count. A linkage that already
            // holds 8 entries locks every other way from the start.
            int size = changeBtLinkModel.getLinkageInfoViews().size();
            for (WifiLinkBean mHardwareBean : mHardwareList) {
                for (MHardware mHardware : mHardwareBean.mHardwareList) {
                    if (size == maxSize) {
                        if (!mHardware.ischose) {
                            mHardware.nochose = true;
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds one group row for a host, with a child per way. Only hosts for which
     * AtyUtils.isStringNotEmpty accepts the model name are added.
     */
    public void addListModel(MHardware hardware) {
        if (AtyUtils.isStringNotEmpty(hardware.getHardwareModel())) {
            // One child per way, numbered from "1": a count of 3 gives ways "1", "2" and "3".
            int type = hardware.getDeviceWayCount();
            WifiLinkBean mHardwareBean = new WifiLinkBean();
            mHardwareBean.mHardware = hardware;
            mHardwareBean.mHardwareList = new ArrayList<>();
            for (int i = 0; i < type; i++) {
                Boolean bool = GetAdd(hardware.getHardwareId(), String.valueOf(i + 1));
                mHardwareBean.mHardwareList.add(new MHardware(bool, hardware.getHardwareId(), String.valueOf(i + 1)));
            }
            mHardwareList.add(mHardwareBean);
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity. 1112 ends the wait and runs
     * setLinkage. 1113 publishes a prepared message to the host id in its bundle.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1112:
                    setLinkage();
                    break;
                case 1113:
                    Bundle bundle = msg.getData();
                    MQTTSendManager.getInstance().sendInquiryMQTT(bundle.getString("id"), bundle.getString("msg"));
                    break;
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Only the Bluetooth data-available event is handled here.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttMessage(event.getMqttParseOverModel());
        }
    }

    protected void MqttMessage(MqttParseOverModel model) {
        // Replies that arrive outside a save round are ignored.
        if (setLinkMid == null || setLinkMid.isEmpty()) {
            return;
        }
        Map<String, Object> map = model.getMap();
        if (map == null) {
            return;
        }
        Set<String> set = map.keySet();
        for (BtLinkModel linkMode : setLinkMid) {
            // Only the replying host's entries are checked. An entry counts as acknowledged when
            // the reply map has its multi-control key.
            if (linkMode.getHardwareId().equals(model.getSub_id())) {
                if (set.contains(linkMode.getMultiControl())) {
                    linkMode.setDelete(true);
                }
            }
        }
        allSetSize = 0;
        for (BtLinkModel bleLinkModel : setLinkMid) {
            if (bleLinkModel.isDelete()) {
                allSetSize++;
            }
        }
        // When every entry is acknowledged, the pending 20-second timeout is swapped for an
        // immediate run. Once the timeout has fired, hasMessages is false, so later replies do not
        // run setLinkage again. Example: with 3 entries and 2 acknowledged, it keeps waiting.
        if (allSetSize == setLinkMid.size() && handler.hasMessages(1112)) {
            handler.removeMessages(1112);
            handler.sendEmptyMessage(1112);
        }
    }

    /**
     * Cleared in setLinkage when any way stayed silent. Both success callbacks finish the page
     * only while it is true.
     */
    private boolean isAllSetOk = true;
    /**
     * -1 means unknown until taken from the linkage or the getHomeNewSort reply.
     */
    private int homeSort = -1;


    /**
     * Groups addLinkList by host id in first-seen order and builds one map per host from way key
     * to homeSort (chosen) or 0 (unchosen). Each host is sent 500*j ms later: the first at once,
     * the third after 1000 ms. The 20-second timeout is then queued.
     */
    public void sendLineMessages() {
        dialogCancelableLoad.showDialog(this);
        // Clearing drops entries from an earlier round so their acknowledgements are not counted
        // again.
        setLinkMid.clear();
        List<String> hardIds = new ArrayList<>();
        for (MHardware model : addLinkList) {
            if (!hardIds.contains(model.getHardwareId())) {
                hardIds.add(model.getHardwareId());
            }
        }
        for (int j = 0; j < hardIds.size(); j++) {
            Map<String, Object> map = new HashMap<>();
            String id = hardIds.get(j);
            for (MHardware model : addLinkList) {
                if (id.equals(model.getHardwareId())) {
                    // The same key is matched against reply keys in MqttMessage.
                    String way = BTCodeUtils.getInstance().getAttributeWay(LampAttribute.multiControl.getAttribute(), model.getDeviceWay(), model.getHardwareId());
                    map.put(way, model.ischose ? homeSort : 0);
                    setLinkMid.add(new BtLinkModel().setHardwareId(model.getHardwareId()).setMultiControl(way).
                            setHomeSort(model.ischose ? homeSort : 0).setWay(model.getDeviceWay()).setCose(model.ischose));
                }
            }
            JSONObject object = BTCodeUtils.getInstance().setAttribute(id, map);
            MqttModel mqttModel = MQTTSendManager.getInstance().getSendMqttData(object);
            Message message = new Message();
            message.what = 1113;
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            bundle.putString("msg", JsonUtils.createJson(mqttModel).toString());
            message.setData(bundle);
            handler.sendMessageDelayed(message, 500 * j);
        }
        handler.sendEmptyMessageDelayed(1112, 20000L);
    }

    /**
     * Rebuilt by setLinkage on each run and sent as the linkage's device list.
     */
    private List<MHardware> chosenDevices = new ArrayList<MHardware>();

    /**
     * Number of acknowledged entries, recounted on every reply.
     */
    private int allSetSize = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued sends and the pending timeout so they never run after the page is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds the device list and the failure text. An acknowledged way is included only if it was
     * chosen. An unacknowledged way keeps its old membership: it is included if it belongs to the
     * edited linkage. Each unacknowledged way also adds a line of room, nickname, way and a
     * suffix.
     */
    public void setLinkage() {
        dialogCancelableLoad.closeDialog();
        isAllSetOk = true;
        StringBuffer buffer = new StringBuffer();
        chosenDevices.clear();
        for (BtLinkModel bleLinkModel : setLinkMid) {
            MHardware model = DataBaseUtils.getInstance().loadModelByHardid(bleLinkModel.getHardwareId());
            if (bleLinkModel.isDelete()) {
                if (bleLinkModel.isChose()) {
                    model.setHardwareWay(bleLinkModel.getWay());
                    chosenDevices.add(model);
                }
            } else {
                MHardware nullInstance = MHardware.getNullInstance();
                nullInstance.setHardwareWay(bleLinkModel.getWay());
                nullInstance.setHardwareId(bleLinkModel.getHardwareId());
                if (isChaneModel(nullInstance)) {
                    model.setHardwareWay(bleLinkModel.getWay());
                    chosenDevices.add(model);
                }
                if (buffer.length() != 0) {
                    buffer.append("\n");
                }
                buffer.append(model.getHardwareRoom() + model.getHardwareNickname() + "-" + bleLinkModel.getWay() + getString(R.string.txtway));
            }
        }
        // When AtyUtils.isStringNotEmpty accepts the failure text, isAllSetOk is cleared and the
        // dialog is shown. The server success callback then leaves the page open instead of
        // finishing.
        if (AtyUtils.isStringNotEmpty(buffer.toString())) {
            isAllSetOk = false;
            DialogUtils.dialogIkowew(mContext, getString(R.string.setFaile), buffer.toString(), null);
        }
        // An existing linkage is updated by id. Otherwise a new one is created, with its type
        // taken from the intent device's name: BT or ESPNOW.
        if (changeBtLinkModel != null) {
            requestData("api/NewDeviceHandler.ashx", NetCountent.upBTLinkageById(chosenDevices, AtyUtils.getText(binding.tvName), DemoApp.getInstance().home.HomeId, changeBtLinkModel.getLinkageId()));
        } else {
            MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(hardwareId);
            requestData("api/NewDeviceHandler.ashx", NetCountent.BtBindWifiLinkage(chosenDevices,
                    AtyUtils.getText(binding.tvName), DemoApp.getInstance().home.HomeId, homeSort,
                    MqttModelFullName.isBtUiModelName(mHardware.getHardwareName()) ? "BT" : "ESPNOW"));
        }
    }

    /**
     * Group row adapter: host name, room, image, and a nested grid of that host's ways.
     */
    public class Myadapter extends BaseQuickAdapter<WifiLinkBean, BaseViewHolder> {
        public Myadapter(int layoutResId, List<WifiLinkBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WifiLinkBean item) {
            helper.setText(R.id.tv_name, item.mHardware.getHardwareNickname());
            helper.setText(R.id.tv_roomname, item.mHardware.getHardwareRoom());
            helper.setVisible(R.id.tvNowDevice, false);
            // The "current device" tag shows only on the row whose host id equals hostId.
            if (AtyUtils.isStringNotEmpty(hostId)) {
                if (hostId.equals(item.mHardware.getHardwareId())) {
                    helper.setVisible(R.id.tvNowDevice, true);
                }
            }
            helper.getView(R.id.deviceName).setOnClickListener(v -> {
                DeviceUtils.starharwerNew(item.mHardware, mContext, false);
            });
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            MHardwareListUtils.SetDeviceImg(item.mHardware, iv_logo);
            RecyclerView recyclerView = helper.getView(R.id.rc_children);
            // Ways are laid out four per row.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            if (item.mHardwareList != null && item.mHardwareList.size() > 0) {
                MyadapterChild adapterChild = new MyadapterChild(R.layout.item_wifi_linke_chose, item.mHardwareList);
                recyclerView.setAdapter(adapterChild);
                // Taps on a deleted way show a notice and change nothing, and locked ways ignore
                // taps. Otherwise the way is toggled and synced into addLinkList. Locks are then
                // recomputed for every way and the whole list is refreshed.
                adapterChild.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.ll_father) {
                        if (adapterChild.getItem(position).delete) {
                            ToastUtils.show(getString(R.string.change32));
                            return;
                        }
                        if (adapterChild.getItem(position).nochose) {//超过最大数量显示用，不给点击
                            return;
                        }
                        adapterChild.getItem(position).ischose = !adapterChild.getItem(position).ischose;
                        changeAddDeviceList(adapterChild.getItem(position));
                        for (WifiLinkBean mHardwareBean : myadapter.getData()) {
                            for (MHardware mHardware : mHardwareBean.mHardwareList) {
                                // setmax is evaluated per child, but no selection changes inside
                                // this loop, so all children get the same answer.
                                if (setmax()) {
                                    if (!mHardware.ischose) {
                                        mHardware.nochose = true;
                                    }
                                } else {
                                    mHardware.nochose = false;
                                }
                            }
                        }
                        myadapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Way cell adapter. The label comes from the stored model for that host and way, or a default
     * text when none is found. The icon and colour show the deleted, chosen, locked or free state.
     */
    public class MyadapterChild extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public MyadapterChild(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            // A lookup missing the expected flags falls back to the child record for this host id
            // and way.
            MHardware mHardware = DataBaseUtils.getInstance().loadModel(item);
            if (mHardware == null || !mHardware.isNewHardware() || !mHardware.isChildPageDisplay() || !mHardware.isChildPageDisplay()) {
                mHardware = DataBaseUtils.getInstance().loadModelByChild(item.getHardwareId(), item.getDeviceWay());
            }
            if (mHardware != null) {
                // The resolved nickname is written back into the item itself, not only into the
                // view.
                item.setHardwareNickname(mHardware.getHardwareNickname());
                helper.setText(R.id.tv_name, mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
            } else {
                helper.setText(R.id.tv_name, getString(R.string.txt_wifi_link2));
                item.setHardwareNickname(getString(R.string.txt_wifi_link2));
            }
            ImageView imageView = helper.getView(R.id.iv_status);
            helper.addOnClickListener(R.id.ll_father);
            if (!item.delete) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                if (item.ischose) {
                    imageView.setImageResource(R.mipmap.pic_wifi_link3);
                } else if (item.nochose) {
                    imageView.setImageResource(R.mipmap.pic_wifi_link2);
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
                } else {
                    imageView.setImageResource(R.mipmap.pic_wifi_link1);
                }
            } else {
                imageView.setImageResource(R.mipmap.pic_wifi_link2);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
            }
        }
    }

    /**
     * Empty until setUi resolves a host. The group adapter compares row host ids against it.
     */
    private String hostId = "";
}
