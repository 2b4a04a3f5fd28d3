/*
 * Lists firmware-upgradeable devices and sends and tracks their upgrades. On config the view
 * model's device list is observed; each non-empty emission builds the adapter, which sends an
 * immediate progress query and starts a poll through the handler. Upgrades go out per device from
 * a dialog, or in bulk from the title action: devices flagged as new hardware get an MQTT
 * attribute message (Bluetooth or not), others a TCP/UDP server command. Replies from MQTT,
 * Bluetooth, TCP and HTTP all edit items of mAList_DFUpgrades in place and notify mA_fUpgrade with
 * the same index. The adapter is only created once the list holds an entry, and the handlers that
 * use it check the list first.
 */
package com.fenrotor.chuguansmart.View.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Adapter.AdapterFirmwareUpgrade;
import com.fenrotor.chuguansmart.Adapter.MyItemDecoration;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DFirmwareUpgrade;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.DeviceVersionViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@BindEventBus
public class FirmwareUpgrade extends BaseActivity {


    private RecyclerView fFUpgrade_rV_content;
    /**
     * The list passed to the adapter when it is built; every reply handler looks items up here by
     * position and notifies the adapter at that same position.
     */
    private ArrayList<DFirmwareUpgrade> mAList_DFUpgrades;

    private AdapterFirmwareUpgrade mA_fUpgrade;

    private DeviceVersionViewModel viewModel;

    /**
     * Count read from the launching intent; above zero the bulk-upgrade title action is shown
     * before the adapter has reported its own count.
     */
    private int number = 0;

    @Override
    protected void handleIntent(Intent intent) {
        // Defaults to 0 when the extra is absent, which leaves the title action unset.
        number = intent.getIntExtra("number", 0);
    }

    /**
     * Made visible when an emission leaves the list empty.
     */
    private LinearLayout ll_empty;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_firmware_upgrade);


        fFUpgrade_rV_content = (RecyclerView) findViewById(R.id.fFUpgrade_rV_content);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);

    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {

            if (number > 0)
                mTitleBuilder.setRightv(getString(R.string.hardshar13));

            mTitleBuilder.setTitleText(getString(R.string.txt_firmware_upgrade));
            // The bulk action asks for confirmation, then sends an upgrade only for items flagged
            // upVersion whose connected state is true, and redraws the whole list.
            mTitleBuilder.setRightTextOnClickListener(v -> {
                        DialogUtils.dialogNormal(mContext, "", getString(R.string.hardshar14), new DialogUtils.ICallBack() {
                            @Override
                            public void ok() {

                                for (DFirmwareUpgrade m : mA_fUpgrade.getData()) {
                                    if (m.isUpVersion() && m.getHardwareConnectState()) {
                                        sendUp(m);
                                    }
                                }

                                mA_fUpgrade.notifyDataSetChanged();
                            }

                            @Override
                            public void no() {

                            }
                        });
                    });
        }

        viewModel = new ViewModelProvider(this).get(DeviceVersionViewModel.class);
        // Each emission is appended to the existing list rather than replacing it. A non-empty
        // result rebuilds the adapter over the combined list.
        viewModel.mAList_DFUpgrades.observe(this, list -> {

            if (mAList_DFUpgrades == null) {
                mAList_DFUpgrades = new ArrayList<>();
            }

            mAList_DFUpgrades.addAll(list);
            // An empty result shows the empty view and returns before initAdapter, so mA_fUpgrade
            // stays null.
            if (mAList_DFUpgrades.isEmpty()) {
                ll_empty.setVisibility(View.VISIBLE);
                return;
            }

            initAdapter();

        });
        // Starts the fetch whose result arrives through the observer above.
        viewModel.getDeviceNewVision();
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn ret) {
        super.httpReturnSucceed(ret);
        switch (ret.getS_action()) {
            case "258":
                if (ret.isB_result() && AtyUtils.isStringNotEmpty(ret.getS_data())) {
                    if (ret.getHttpParams() != null && mAList_DFUpgrades != null) {
                        String hardwareId = ret.getHttpParams().get("hardwareId");
                        for (int i = 0; i < mAList_DFUpgrades.size(); i++) {
                            DFirmwareUpgrade m = mAList_DFUpgrades.get(i);
                            if (m.getHardwareId().equals(hardwareId)) {
                                DeviceVersionModel model =
                                        JsonUtils.parseObject(ret.getS_data(), DeviceVersionModel.class);
                                // The parsed nowVersion replaces the displayed hardware version of
                                // each matching row.
                                m.setHardwareVersion(model.getNowVersion());
                                mA_fUpgrade.notifyItemChanged(i);
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Builds the adapter over the current list and wires its callbacks. It then sends one progress
     * query per item at once and schedules the first polled query.
     */
    private void initAdapter() {
        mA_fUpgrade = new AdapterFirmwareUpgrade(R.layout.item_firmware_upgrade, mAList_DFUpgrades);
        // A tapped row is redrawn. For the last row the scroll is posted, so it runs on a later
        // pass of the main loop after the redraw.
        mA_fUpgrade.setOnItemClicke((view, i, o) -> {
            mA_fUpgrade.notifyItemChanged(i);
            if (i == mA_fUpgrade.getData().size() - 1) {
                new Handler().post(() -> {
                    fFUpgrade_rV_content.scrollToPosition(i);
                });
            }
        });

        // The adapter reports a count. A positive count shows the bulk-upgrade action; zero or
        // less hides it.
        mA_fUpgrade.upNumber((type, count, settings) -> {
            if (count > 0) {
                mTitleBuilder.setRightv(getString(R.string.hardshar13));
            } else {
                mTitleBuilder.setRightVISIBLE(false);
            }
        });
        fFUpgrade_rV_content.setLayoutManager(new LinearLayoutManager(mContext));
        // With no item animator, notifyItemChanged redraws a row without the default change
        // animation on each progress update.
        fFUpgrade_rV_content.setItemAnimator(null);
        fFUpgrade_rV_content.setAdapter(mA_fUpgrade);
        getProgress();
        fFUpgrade_rV_content.addItemDecoration(new MyItemDecoration(mContext, LinearLayoutManager.VERTICAL));

        // A child-view click shows the item's new-version notes, wrapped by lineWrap, as the
        // dialog message. Confirming sends the upgrade for that one device only.
        mA_fUpgrade.setOnItemChildClickListener((adapter, view, position) -> {
            DFirmwareUpgrade mDUpgrade = mAList_DFUpgrades.get(position);
            DialogUtils.dialogNormal(
                    mContext,
                    getString(R.string.dialog_title_normal),
                    DFirmwareUpgrade.lineWrap(mDUpgrade.getModuleNewVersionExplain()),
                    new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            sendUp(mDUpgrade);
                            mA_fUpgrade.notifyDataSetChanged();
                        }

                        @Override
                        public void no() {

                        }
                    }
            );

        });

        // The first poll comes after 2 s; handleMessage then reschedules itself every 10 s until
        // onDestroy removes the message.
        handler.sendEmptyMessageDelayed(0x655, 2 * 1000);
    }

    // Polls upgrade progress every 10 seconds
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0x655) {
                // Pending copies are removed before rescheduling, so only one poll stays queued
                // even when initAdapter has posted more than once.
                handler.removeMessages(0x655);
                handler.sendEmptyMessageDelayed(0x655, 10 * 1000);
                getProgress();
            }
        }
    };

    /**
     * Reads mA_fUpgrade.getData() without a null check, so initAdapter must have run before this
     * is called.
     */
    public void getProgress() {
        for (DFirmwareUpgrade m : mA_fUpgrade.getData()) {
            sendProgress(m.getHardwareId());
        }
    }

    /**
     * Only devices found in the local database and flagged as new hardware are queried; any other
     * id sends nothing.
     */
    public void sendProgress(String hardwareId) {
        MHardware model = DataBaseUtils.getInstance().loadModelByHardid(hardwareId);

        if (model != null) {
            if (model.isNewHardware()) {
                Map m_data = new HashMap<>();
                // The query carries upVersion = 2; sendUp uses 1 for the same attribute.
                m_data.put(LampAttribute.upVersion.getAttribute(), 2);
                if (model.getProtocol().equals("BT")) {
                    // BT devices get two messages over sendInquiryBtMQTT: an attribute query and
                    // an RSSI query. The RSSI reply sets the connected state in MqttMessageBT.
                    JSONObject msgJson = BTCodeUtils.getInstance().queryAttribute(hardwareId, m_data);
                    MQTTSendManager.getInstance().sendInquiryBtMQTT(hardwareId, msgJson);
                    JSONObject jsonObject = BTCodeUtils.getInstance().queryBtRSSI(hardwareId);
                    MQTTSendManager.getInstance().sendInquiryBtMQTT(hardwareId, jsonObject);
                    return;
                }
                // Non-BT devices get a single query event sent as a JSON string.
                JSONObject msgJson = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(), m_data);
                MQTTSendManager.getInstance().sendEventMQTT(hardwareId, msgJson.toString());
            }
        }
    }

    /**
     * Sends one upgrade request for the item's device. For new hardware the time flag is set only
     * later, when a message with upVersion 3 arrives; for older hardware it is set here right
     * after sending.
     */
    public void sendUp(DFirmwareUpgrade mDUpgrade) {
        String hardwareId = mDUpgrade.getHardwareId();
        MHardware model = DataBaseUtils.getInstance().loadModelByHardid(hardwareId);
        // A device missing from the database is skipped, and callers still redraw the list
        // unchanged.
        if (model == null)
            return;
        if (model.isNewHardware()) {

            Map m_data = new HashMap<>();
            m_data.put(LampAttribute.upVersion.getAttribute(), 1);

            // BT devices get upVersion = 1 as a set-attribute message; other new hardware get it
            // in an upgrade event.
            if (model.getProtocol().equals("BT")) {
                JSONObject msgJson = BTCodeUtils.getInstance().setAttribute(hardwareId, m_data);
                MQTTSendManager.getInstance().sendInquiryBtMQTT(hardwareId, msgJson);
                return;
            }

            JSONObject msgJson = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.upgrade.getIntentNameValues(), m_data);
            MQTTSendManager.getInstance().sendEventMQTT(hardwareId, msgJson.toString());
        } else {
            // Older hardware gets a "104" server command whose payload is "01" followed by the
            // module's new version, sent over both TCP and UDP.
            ParamServerBase cmd = DHFactory.getParamUpgrade(hardwareId, null, "01" + mDUpgrade.getModuleNewVersion());
            String postData = DHFactory.getCommServer("104", cmd);
            sendContent(CValue.Comm.SendType.TCP_AND_UDP, postData);
            mDUpgrade.setTimeFlag(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getMessage()) {
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE": {
                MqttParseOverModel model = event.getMqttParseOverModel();
                MqttMessage(model.getDeviceId(), model.getMap());
                break;
            }
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE": {
                MqttParseOverModel model = event.getMqttParseOverModel();
                MqttMessageBT(model.getSub_id(), model.getMap());
            }
            break;
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> data) {

        Set<String> sets = data.keySet();

        if (sets.contains(LampAttribute.upVersion.getAttribute())) {
            int upVersion = (int) data.get(LampAttribute.upVersion.getAttribute());
            if (AtyUtils.isStringNotEmpty(DeviceId)) {
                if (mAList_DFUpgrades != null && mAList_DFUpgrades.size() > 0) {
                    for (int i = 0; i < mAList_DFUpgrades.size(); i++) {
                        if (mAList_DFUpgrades.get(i).getHardwareId().equals(DeviceId)) {
                            if (upVersion == 3) {
                                mAList_DFUpgrades.get(i).setTimeFlag(true);
                                if (sets.contains(LampAttribute.ota_progess.getAttribute())) {
                                    int process = (int) data.get(LampAttribute.ota_progess.getAttribute());
                                    // Values outside 0–100 keep the previous progress text. A
                                    // report of 99 is shown as "100%", while 42 shows "42%".
                                    if (process >= 0 && process <= 100) {
                                        if (process == 99) {
                                            process = 100;
                                        }
                                        mAList_DFUpgrades.get(i).setProgress(process + "%");
                                    }
                                }
                            } else {
                                mAList_DFUpgrades.get(i).setTimeFlag(false);
                            }

                            mA_fUpgrade.notifyItemChanged(i);
                        }
                    }
                }
            }
        }


        // An onLineState of 1 asks the server for that device's current version through
        // GetVsersion.
        if (sets.contains(LampAttribute.onLineState.getAttribute())) {
            int state = (int) data.get(LampAttribute.onLineState.getAttribute());
            if (state == 1)
                GetVsersion(DeviceId);
        }
    }

    /**
     * Posts a "258" CheckHardwareUpLoad request with the hardwareId, which httpReturnSucceed reads
     * back from the request parameters.
     */
    public void GetVsersion(String hardwareId) {
        Map m_data = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        m_data.put("hardwareId", hardwareId);
        requestData("api/NewDeviceHandler.ashx", m_data);
    }

    /**
     * Applies the same progress rules as MqttMessage, keyed by sub id. It returns early if the
     * list or the adapter does not exist yet.
     */
    protected void MqttMessageBT(String DeviceId, Map<String, Object> data) {
        Set<String> sets = data.keySet();
        if (sets == null || mAList_DFUpgrades == null || mA_fUpgrade == null)
            return;

        if (sets.contains(LampAttribute.upVersion.getAttribute())) {
            int upVersion = (int) data.get(LampAttribute.upVersion.getAttribute());
            for (int i = 0; i < mAList_DFUpgrades.size(); i++) {
                if (mAList_DFUpgrades.get(i).getHardwareId().equals(DeviceId)) {
                    if (upVersion == 3) {
                        mAList_DFUpgrades.get(i).setTimeFlag(true);
                        if (sets.contains(LampAttribute.ota_progess.getAttribute())) {
                            int process = (int) data.get(LampAttribute.ota_progess.getAttribute());
                            if (process >= 0 && process <= 100) {
                                if (process == 99) {
                                    process = 100;
                                }
                                mAList_DFUpgrades.get(i).setProgress(process + "%");
                            }
                        }
                    } else {
                        mAList_DFUpgrades.get(i).setTimeFlag(false);
                    }

                    mA_fUpgrade.notifyItemChanged(i);
                }
            }
        }

        // A row counts as connected only when RSSI is non-zero and its bind host is connected in
        // the local database. RSSI -60 with a disconnected host gives false; RSSI 0 gives false
        // either way. This state decides which rows the bulk upgrade sends to.
        if (sets.contains(PadSAttribute.RSSI.getAttribute())) {
            int rssi = (int) data.get(PadSAttribute.RSSI.getAttribute());
            for (int i = 0; i < mAList_DFUpgrades.size(); i++) {
                DFirmwareUpgrade m = mAList_DFUpgrades.get(i);
                if (m.getHardwareId().equals(DeviceId)) {
                    boolean master = isMeshMasterConnected(m.getHardwareBindHostId());
                    if (rssi == 0 || !master) {
                        mAList_DFUpgrades.get(i).setHardwareConnectState(false);
                    } else {
                        mAList_DFUpgrades.get(i).setHardwareConnectState(true);
                    }
                }
            }
            mA_fUpgrade.notifyDataSetChanged();
        }
    }

    /**
     * An id missing from the database counts as not connected.
     */
    public boolean isMeshMasterConnected(String hardwareId) {
        MHardware model = DataBaseUtils.getInstance().loadModelByHardid(hardwareId);
        if (model != null) {
            return model.getHardwareConnectState();
        }
        return false;
    }


    @Override
    protected void TCPMessage(BaseData baseData) {
        ServiceReturnData returnData = (ServiceReturnData) baseData.mObjectData;
        if (returnData.getResult()) {
            switch (returnData.mS_action) {
                case "206":
                case "202": {
                    try {
                        JSONObject jsonObject = new JSONObject(returnData.mS_returnData);
                        String hardwareID = JsonUtils.getValue(jsonObject, "id");
                        String version = JsonUtils.getValue(jsonObject, "version");
                        boolean state = (boolean) JsonUtils.getToValue(jsonObject, "hardwareConnectState");
                        String update = JsonUtils.getValue(jsonObject, "update");
                        // For "202" and "206" replies, update codes 00, 09, 02 and 03 change
                        // nothing. Any other code, from a connected device whose reported version
                        // equals the row's new version, clears that row's time flag and sets
                        // upVersion true.
                        switch (update) {
                            case "00":
                            case "09":
                            case "02":
                            case "03":
                                break;
                            default:
                                if (AtyUtils.isStringNotEmpty(hardwareID) && state) {
                                    if (mAList_DFUpgrades != null && mAList_DFUpgrades.size() > 0) {
                                        for (int i = 0; i < mAList_DFUpgrades.size(); i++) {
                                            DFirmwareUpgrade m = mAList_DFUpgrades.get(i);
                                            if (m.getHardwareId().equals(hardwareID) &&
                                                    version.equals(m.getModuleNewVersion())) {
                                                mAList_DFUpgrades.get(i).setTimeFlag(false);
                                                mAList_DFUpgrades.get(i).setUpVersion(true);
                                                mA_fUpgrade.notifyItemChanged(i);
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }

            // Runs after the local handling, and only for successful replies.
            super.TCPMessage(baseData);
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the poll message ends the 10 s loop, which would otherwise keep sending queries
        // after the activity is gone.
        if (handler != null)
            handler.removeMessages(0x655);
    }
}
