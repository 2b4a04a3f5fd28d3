/*
 * Lists a home's linkages, both wifi and BT, lets the user add them to or remove them from the
 * quick list, and shows their live switch state. The flow starts with GetFastlist, which loads the
 * quick-list ids. The success handler then asks the view model for wifi linkages. The wifi
 * observer requests BT linkages, and the BT observer calls setEmptyView, which fills the adapter
 * and asks each host for its status. Incoming EventBus messages update switch icons and
 * acknowledge the multi-control writes sent before a BT linkage is deleted. idStringSet is shared
 * by the adapter, the toggles and the upload request.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.model.BtLinkModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttModel;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.LinkModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.databinding.LayoutQuicklinkactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HardInfoGet;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.DialogCancelableLoad;

@BindEventBus
public class QuickLinkActivity extends MqttBaseActivity<LayoutQuicklinkactivityBinding> {
    /**
     * Runs delayed work on the looper of the thread that created the activity. onDestroy removes
     * both message codes so neither callback runs after the screen is gone.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Posted by senLineMessages 5000 ms after the multi-control writes go out, so MQTT
                // replies have that long to mark entries in setLinkMid before the delete goes
                // ahead.
                case 1117:
                    upBTLinkageById();
                    break;
                // Posted from config after 4000 ms; moves the default-switch chooser row down by
                // 400 over 3000 ms.
                case 2135:
                    ObjectAnimator translationY = ObjectAnimator.ofFloat(binding.llLinkChose, "translationY", 0, 400).setDuration(3000);
                    translationY.start();
                    break;
            }
        }
    };
    private LinkelistViewModel linkelistViewModel;
    /**
     * Mirrors the default-switch quick entry. The GetQuickHardwareList handler only sets it to
     * true; onClick flips it.
     */
    private boolean isChecked = false;
    private Myadapter myadapter;
    /**
     * Combined adapter list. It is cleared before each reload, then filled with wifi linkages
     * first and BT linkages after, so the wifi rows take the leading positions.
     */
    private ArrayList<LinkModel> linkModels;
    /**
     * Ordered quick-list ids, uploaded as a comma-joined string and read by the adapter to decide
     * each row's button label.
     */
    private ArrayList<String> idStringSet;
    /**
     * One entry per host and way that was sent a multi-control write during a BT delete.
     * MqttMessage flags the acknowledged entries, and upBTLinkageById reports the rest.
     */
    private ArrayList<BtLinkModel> setLinkMid;
    private ArrayList<QuickLisBean> quickLisBeans;
    /**
     * The BT linkage whose deletion is in progress; senLineMessages and deleteLine both read it.
     */
    private BtLinkModel deleteModel;
    private DialogCancelableLoad dialogCancelableLoad;

    @Override
    protected void config() {
        setTitleText(R.string.txt_tonhbu);
        mTitleBuilder.setRightv(getString(R.string.txt_add));
        findViewById(R.id.bTitle_right).setOnClickListener(this);
        dialogCancelableLoad = new DialogCancelableLoad();
        linkModels = new ArrayList<>();
        idStringSet = new ArrayList<>();
        setLinkMid = new ArrayList();
        myadapter = new Myadapter(new ArrayList<>());
        binding.recyclerView.setAdapter(myadapter);
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Schedules the chooser slide animation before the first load, so it runs whether or not
        // the request succeeds.
        handler.sendEmptyMessageDelayed(2135, 4000);
        GetFastlist();
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void setListener() {
        binding.tvAddhardwer.setOnClickListener(this);
        // First observer in the loading chain: it appends wifi linkages and only then asks for BT
        // linkages, which keeps wifi rows ahead of BT rows.
        linkelistViewModel.getWifilins().observe(this, wifiLiankModels -> {
            linkModels.addAll(wifiLiankModels);
            linkelistViewModel.getBTLinkageByHomeId();
        });
        // Second observer in the chain. After the BT linkages are appended, the list is complete,
        // so setEmptyView can bind it and request status.
        linkelistViewModel.getWifiBtlins().observe(this, wifiBtIns -> {
            linkModels.addAll(wifiBtIns);
            setEmptyView();
        });
        binding.llLinkChose.setOnClickListener(this);
        // Each row handles four child views: open for editing, delete, toggle quick-list
        // membership, and send the switch state.
        myadapter.setOnItemChildClickListener((adapter, view, position) -> {
            LinkModel datum = myadapter.getItem(position);
            switch (view.getId()) {
                case R.id.ll_father:
                    // When isEditDenied() returns true, opening a linkage for editing does nothing.
                    if (DemoApp.getInstance().isEditDenied()) {
                        return;
                    }
                    if (datum instanceof WifiLiankModel) {
                        ActivityControlUtils.startActivity(new Intent(mContext, ChangeWifiLink.class).putExtra("bean", datum));

                    }
                    if (datum instanceof BtLinkModel) {
                        // BT linkages open one of two edit screens depending on the hardware type
                        // string; wifi linkages always open ChangeWifiLink.
                        if ("ESPNOW".equals(((BtLinkModel) datum).getHardwareType())) {
                            ActivityControlUtils.startActivity(new Intent(mContext, ChangeMqttLineActivity.class).putExtra("bean", datum));
                        } else {
                            ActivityControlUtils.startActivity(new Intent(mContext, ChangeBtLineActivity.class).putExtra("bean", datum));
                        }
                    }
                    break;
                case R.id.tv_delete:
                    // The same isEditDenied() check blocks deletion.
                    if (DemoApp.getInstance().isEditDenied()) {
                        return;
                    }
                    // Deletion waits for confirmation. Wifi linkages are deleted with a single
                    // request. BT linkages first go through senLineMessages, so the multi-control
                    // attribute on each host is cleared before the server record is removed.
                    DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            showLoading();
                            LinkModel linkModel = myadapter.getItem(position);
                            if (linkModel instanceof WifiLiankModel) {
                                requestData("api/NewDeviceHandler.ashx", NetCountent.delwifiLinkageForLinkId_114(linkModel.hardwarewifishowlinkageId));

                            }
                            if (linkModel instanceof BtLinkModel) {
                                deleteModel = (BtLinkModel) linkModel;
                                senLineMessages();

                            }

                        }

                        @Override
                        public void no() {

                        }
                    });

                    break;
                // Adds the linkage to the quick list if it is absent and removes it if present.
                // Wifi rows use hardwarewifishowlinkageId and BT rows use linkageId, matching what
                // the adapter checks.
                case R.id.tv_two:
                    if (datum instanceof WifiLiankModel) {
                        commitLinkId(datum.getHardwarewifishowlinkageId());
                    }
                    if (datum instanceof BtLinkModel) {
                        commitLinkId(datum.getLinkageId());
                    }
                    // Redraws the rows at once because idStringSet has already changed, before the
                    // upload returns.
                    myadapter.notifyDataSetChanged();
                    break;
                // Rows without hardware are ignored. Otherwise the stored hardware record is found
                // through loadModelByChild, and the row's current switch and way are copied onto
                // it before sending.
                case R.id.ivOpen:
                    if (datum.getMHardware() == null) {
                        return;
                    }
                    MHardware mHardware = DataBaseUtils.getInstance().loadModelByChild(datum.getMHardware());
                    if (mHardware != null) {
                        showLoading();
                        mHardware.setSwitch(datum.getMHardware().getSwitch());
                        mHardware.setHardwareWay(datum.getMHardware().getDeviceWay());
                        // New hardware goes through getSendLinkModel with the loaded record.
                        // Otherwise a blank instance is given only the bind host id, way and
                        // switch and goes through getSendModel.
                        if (mHardware.isNewHardware()) {
                            DeviceUtils.getSendLinkModel(mHardware);
                        } else {
                            MHardware hardware = MHardware.getNullInstance();
                            hardware.setHardwareBindHostId(datum.getMHardware().getHardwareBindHostId());
                            hardware.setHardwareWay(datum.getMHardware().getDeviceWay());
                            hardware.setSwitch(datum.getMHardware().getSwitch());
                            DeviceUtils.getSendModel(hardware);
                        }

                    }

                    break;
            }
        });
    }

    /**
     * 是否本地快捷的操作
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Toggles the default-switch entry, swaps its icon and uploads the changed list at once;
        // the server reply then triggers a full reload.
        if (v == binding.llLinkChose) {
            //选中改变状态
            isChecked = !isChecked;
            binding.icChose.setImageResource(isChecked ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
            commitOpenButton(isChecked);
        }
        // Both the add button and the title's right action open AddLineActivity, unless
        // isEditDenied() returns true.
        if (v == binding.tvAddhardwer || v == findViewById(R.id.bTitle_right)) {
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            ActivityControlUtils.startActivity(AddLineActivity.class);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        super.httpReturnSucceed(httpReturn);
        //115 判断是否删除联动
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "254":
                    switch (httpReturn.getS_actionType()) {
                        case "GetQuickHardwareList":
                            // Rebuilds idStringSet in server order from the returned beans. Any
                            // entry equal to the default-switch id marks the chooser as selected.
                            quickLisBeans = JsonUtils.parseJson(httpReturn.getS_data(), QuickLisBean.class);
                            idStringSet.clear();
                            for (QuickLisBean quickLisBean : quickLisBeans) {
                                idStringSet.add(quickLisBean.getQuickListHardwareId());
                                if (quickLisBean.getQuickListHardwareId().equals(QuickTypeId.getQuickTypeId(2, ""))) {
                                    //默认状态 选中
                                    binding.icChose.setImageResource(R.mipmap.pic_chose);
                                    isChecked = true;
                                }
                            }
                            // Clears the old rows before starting the wifi then BT loading chain,
                            // so repeated reloads don't stack duplicates.
                            linkModels.clear();
                            linkelistViewModel.getwifiLinkageByHomeId();
                            break;
                        // After a successful upload, other screens are told through
                        // "add_fast_model" and this list reloads from the server.
                        case "UpQuickHardwareList":
                            EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                            GetFastlist();
                            break;
                    }
                    break;
                // Every listed delete or update type leads to the same notify-and-reload as a
                // quick-list upload.
                case "115":
                    switch (httpReturn.getS_actionType()) {
                        case "deleteBTLinkageById":
                        case "delwifiLinkageForLinkId":
                        case "upBTLinkageById":
                            EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                            GetFastlist();
                            break;
                    }
                    break;
            }

        }

    }

    /**
     * Shows the empty view when no linkage arrived. It then gives every model a placeholder
     * hardware with switch "0", so convert and the status handlers can always call getMHardware().
     */
    public void setEmptyView() {
        if (linkModels.isEmpty()) {
            binding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
        }
        // A wifi model takes its host id and way from its first-host fields. A BT model takes them
        // from its first linkage info view, and a BT model with no views keeps the blank instance.
        for (LinkModel linkModel : linkModels) {
            MHardware mHardware = MHardware.getNullInstance();
            if (linkModel instanceof WifiLiankModel) {
                WifiLiankModel wifiLiankModel = (WifiLiankModel) linkModel;
                mHardware.setHardwareBindHostId(wifiLiankModel.hardwarewifishowhostId1);
                mHardware.setHardwareWay(wifiLiankModel.hardwarewifishowway1);
            }
            if (linkModel instanceof BtLinkModel) {
                BtLinkModel btLinkModel = (BtLinkModel) linkModel;
                if (btLinkModel.getLinkageInfoViews() != null && btLinkModel.getLinkageInfoViews().size() > 0) {
                    mHardware.setHardwareBindHostId(btLinkModel.getLinkageInfoViews().get(0).getBTHostId());
                    mHardware.setHardwareWay(btLinkModel.getLinkageInfoViews().get(0).getBTHostWay());
                }

            }

            if (mHardware != null) {
                mHardware.setSwitch("0");
                linkModel.setMHardware(mHardware);
            }
        }
        // Binds only after every model has its placeholder hardware, because convert reads
        // getMHardware().getSwitch() on each row.
        myadapter.setNewData(linkModels);
        // Asks each row's host for its current state so the switch icons can move off "0". Wifi
        // hosts are looked up in the local hardware table, and BT hosts in the attribute table.
        // Hosts missing locally are skipped.
        if (!linkModels.isEmpty()) {
            for (LinkModel linkModel : linkModels) {
                MHardware mHardware = linkModel.getMHardware();
                //如果是通信网关
                if (linkModel instanceof WifiLiankModel) {
                    MHardware loadModelByHardid = DataBaseUtils.getInstance().loadModelByHardid(mHardware.getHardwareBindHostId());
                    if (loadModelByHardid != null) {
                        HardInfoGet.senO9Device(loadModelByHardid);
                    }
                }
                //如果是蓝牙网关
                if (linkModel instanceof BtLinkModel) {
                    DeAttributeBean deAttributeBean = DeAttributeDataUtils.getInstance().loadModel(mHardware.getHardwareBindHostId());
                    if (deAttributeBean != null) {
                        HardInfoGet.getMqttDeviceAttribute(deAttributeBean);
                    }
                }

            }
        }
    }

    /**
     * Starts the reload chain. It asks for the home's quick list, and the handler in
     * httpReturnSucceed continues from there.
     */
    public void GetFastlist() {
        showLoading();
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        String id = DemoApp.getInstance().home.HomeId;
        headerMap.put("hardwareHomeId", id);
        headerMap.put("AppointPage", "4");
        requestData("api/NewDeviceHandler.ashx", headerMap);

    }


    /**
     * Rewrites the default-switch entry in idStringSet and uploads the whole list. For example,
     * with [A, B] and checked true it becomes [D, A, B] and sends "D,A,B", where D is the
     * default-switch id. With checked false it sends "A,B".
     */
    public void commitOpenButton(boolean isChecked) {
        StringBuffer stringBuffer = new StringBuffer();
        // ArrayList.remove(Object) drops only the first match, and removing before re-adding keeps
        // the default id at index 0 without duplicating it.
        idStringSet.remove(QuickTypeId.getQuickTypeId(2, ""));
        //默认设备开关ID
        if (isChecked) {
            idStringSet.add(0, QuickTypeId.getQuickTypeId(2, ""));
        }
        for (String s : idStringSet) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(s);
        }
        UpQuickHardwareList(stringBuffer.toString());
    }

    /**
     * Toggles the type-3 id for the linkage and uploads the full comma-joined list. For example,
     * with [D, X] and a new linkage L it sends "D,X,L", and calling it again with L sends "D,X".
     */
    public void commitLinkId(String linkageId) {
        showLoading();
        StringBuffer stringBuffer = new StringBuffer();
        if (idStringSet.contains(QuickTypeId.getQuickTypeId(3, linkageId))) {
            idStringSet.remove(QuickTypeId.getQuickTypeId(3, linkageId));
        } else {
            idStringSet.add(QuickTypeId.getQuickTypeId(3, linkageId));
        }
        for (String s : idStringSet) {
            if (stringBuffer.length() > 0) {
                stringBuffer.append(",");
            }
            stringBuffer.append(s);
        }
        UpQuickHardwareList(stringBuffer.toString());
    }

    //ListId 2 默认快捷 联动ID
    public void UpQuickHardwareList(String id) {
        // Sends the full comma-joined id list for this home. The server reply arrives in
        // httpReturnSucceed as UpQuickHardwareList.
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("254", "UpQuickHardwareList");
        String id2 = DemoApp.getInstance().home.HomeId;
        headerMap.put("hardwareHomeId", id2);
        headerMap.put("AppointPage", "4");
        headerMap.put("QuickListHardwareId", id);
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

    /**
     * Every event closes the loading indicator, even one that matches no branch below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        closeLoading();
        // Add screens report a new linkage id in the case message, and it goes through
        // commitLinkId. If that id is already in the list, the toggle removes it instead.
        if (messageEvent.getMessage().equals("wifiLinkAddSucess")) {
            commitLinkId(messageEvent.getCase_message());
        }
        if (messageEvent.getMessage().equals("QuickLinkActivity")) {
            GetFastlist();
        }
        if (messageEvent.getMessage().equals("btLinkAddSucess")) {
            commitLinkId(messageEvent.getCase_message());
        }
        // BT-side MQTT data is used twice: to acknowledge pending multi-control writes, and to
        // refresh switch icons keyed by sub id.
        if (messageEvent.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            //普通回调
            MqttMessage(messageEvent.getMqttParseOverModel());
            //状态同步
            upBtStatLinkOpen(messageEvent.getMqttParseOverModel());
        }
        //网关解析
        if (messageEvent.getMessage().equals("modifydevicestatabyfirst")) {
            //状态同步
            if (messageEvent.getDhWifiData() != null && messageEvent.getsHardware() != null) {
                upTcpStatLinkOpen(messageEvent.getsHardware(), messageEvent.getDhWifiData());
            }

        }
        // Gateway-side MQTT data refreshes both the BT rows and the wifi rows, keyed by device id.
        if (messageEvent.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            //状态同步
            upStatLinkOpen(messageEvent.getMqttParseOverModel());
        }
    }

    /**
     * Acknowledges pending writes. An entry in setLinkMid is flagged when the reply's sub id
     * equals its hardware id and the reply's map contains its multi-control key. Flagged entries
     * are left out of the failure list in upBTLinkageById.
     */
    protected void MqttMessage(MqttParseOverModel mqttParseOverModel) {
        if (setLinkMid.isEmpty()) {
            return;
        }
        Map<String, Object> map = mqttParseOverModel.getMap();
        if (map == null) {
            return;
        }
        Set<String> keySet = map.keySet();
        for (BtLinkModel btLinkModel : setLinkMid) {
            if (btLinkModel.getHardwareId().equals(mqttParseOverModel.getSub_id())) {
                if (keySet.contains(btLinkModel.getMultiControl())) {
                    //一定要找到对应的device
                    btLinkModel.setDelete(true);
                }
            }
        }


    }

    /**
     * Groups the linkage views of deleteModel by host, in the order each host first appears, and
     * sends one set-attribute message per host with every way's multi-control value set to 0. For
     * example, views (H1,1), (H1,2), (H2,1) send two messages and leave three entries in
     * setLinkMid.
     */
    public void senLineMessages() {
        dialogCancelableLoad.showDialog(this);
        setLinkMid.clear();
        List<String> strings = new ArrayList<>();
        for (BtLinkModel.LinkageInfoViews linkageInfoView : deleteModel.getLinkageInfoViews()) {
            if (!strings.contains(linkageInfoView.getBTHostId())) {
                strings.add(linkageInfoView.getBTHostId());
            }
        }
        for (String string : strings) {
            Map<String, Object> stringObjectMap = new HashMap<>();
            for (BtLinkModel.LinkageInfoViews linkageInfoView : deleteModel.getLinkageInfoViews()) {
                if (string.equals(linkageInfoView.getBTHostId())) {
                    // The attribute key depends on the multi-control attribute, the way and the
                    // host. The same key is stored in setLinkMid so MqttMessage can match the
                    // reply.
                    String attributeWay = BTCodeUtils.getInstance().getAttributeWay(LampAttribute.multiControl.getAttribute(), linkageInfoView.getBTHostWay(), linkageInfoView.getBTHostId());
                    stringObjectMap.put(attributeWay, 0);
                    setLinkMid.add(new BtLinkModel().setHardwareId(linkageInfoView.getBTHostId()).setMultiControl(attributeWay).setWay(linkageInfoView.getBTHostWay()));
                }


            }
            JSONObject setAttribute = BTCodeUtils.getInstance().setAttribute(string, stringObjectMap);
            MqttModel sendMqttData = MQTTSendManager.getInstance().getSendMqttData(setAttribute);
            MQTTSendManager.getInstance().sendInquiryMQTT(string, JsonUtils.createJson(sendMqttData).toString());
        }
        // The result check runs on a fixed 5000 ms delay and doesn't wait for any reply count.
        handler.sendEmptyMessageDelayed(1117, 5000);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeMessages(1117);
        handler.removeMessages(2135);
    }

    /**
     * Closes the waiting dialog and collects each entry that was never acknowledged. It names the
     * entry by room and nickname when the hardware is stored locally, or by hardware id otherwise,
     * followed by the way. Any such entries are shown in a dialog, and the server delete runs in
     * both branches.
     */
    public void upBTLinkageById() {
        dialogCancelableLoad.closeDialog();
        List<MHardware> mHardwares = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        for (BtLinkModel btLinkModel : setLinkMid) {
            MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(btLinkModel.getHardwareId());
            if (!btLinkModel.isDelete()) {
                if (stringBuffer.length() != 0) {
                    stringBuffer.append("\n");
                }
                stringBuffer.append((mHardware != null ? mHardware.getHardwareRoom() + mHardware.getHardwareNickname() : btLinkModel.getHardwareId()) + "-" + btLinkModel.getWay() + getString(R.string.txtway));
                MHardware mHardware1 = new MHardware();
                mHardware1.setHardwareId(btLinkModel.getHardwareId());
                mHardware1.setHardwareWay(btLinkModel.getWay());
                mHardwares.add(mHardware1);
            }
        }
        if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
            DialogUtils.dialogIkowew(mContext, getString(R.string.delete_no), stringBuffer.append("\n").append(getString(R.string.clearlink)).toString(), null);
            deleteLine();
        } else {
            deleteLine();
        }
    }


    /**
     * Removes the BT linkage record on the server using deleteModel's linkageId; success reloads
     * the list.
     */
    public void deleteLine() {
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.delwifiLinkageForLinkId(deleteModel.getLinkageId()));
    }

    /**
     * Finds the row by indexOf on the adapter's data and skips the refresh when the model isn't
     * there (-1).
     */
    private void notifyLinkChanged(LinkModel linkModel) {
        int position = myadapter.getData().indexOf(linkModel);
        if (position >= 0) {
            myadapter.notifyItemChanged(position);
        }
    }

    //状态联动同步
    public void upTcpStatLinkOpen(MHardware mHardware, DHWifiData dhWifiData) {
        // Matches wifi rows whose host id equals the gateway's hardware id and reads the switch
        // value for the row's way, "1" to "4". Index i is used as the adapter position, because
        // the wifi rows lead the adapter list in this order.
        List<WifiLiankModel> wifiLiankModels = linkelistViewModel.getWifilins().getValue();
        if (AtyUtils.isListNotEmpty(wifiLiankModels)) {
            for (int i = 0; i < wifiLiankModels.size(); i++) {
                WifiLiankModel loginginfo = wifiLiankModels.get(i);
                if (mHardware.getHardwareId().equals(loginginfo.getMHardware().getHardwareBindHostId())) {
                    // When the value is unchanged, continue skips the redraw. A way outside "1" to
                    // "4" changes nothing but still redraws the row.
                    switch (loginginfo.getMHardware().getDeviceWay()) {
                        case "1":
                            if (loginginfo.getMHardware().getSwitch().equals(dhWifiData.getmS_switch1())) {
                                continue;
                            } else {
                                loginginfo.getMHardware().setSwitch(dhWifiData.getmS_switch1());
                            }
                            break;
                        case "2":
                            if (loginginfo.getMHardware().getSwitch().equals(dhWifiData.getmS_switch2())) {
                                continue;
                            } else {
                                loginginfo.getMHardware().setSwitch(dhWifiData.getmS_switch2());
                            }
                            break;
                        case "3":
                            if (loginginfo.getMHardware().getSwitch().equals(dhWifiData.getmS_switch3())) {
                                continue;
                            } else {
                                loginginfo.getMHardware().setSwitch(dhWifiData.getmS_switch3());
                            }
                            break;
                        case "4":
                            if (loginginfo.getMHardware().getSwitch().equals(dhWifiData.getmS_switch4())) {
                                continue;
                            } else {
                                loginginfo.getMHardware().setSwitch(dhWifiData.getmS_switch4());
                            }
                            break;
                    }
                    myadapter.notifyItemChanged(i);

                }
            }
        }

    }

    /**
     * Updates the BT rows first through upMqttStatLinkOpen, then the wifi rows. A reply with a
     * null map leaves the wifi rows untouched.
     */
    public void upStatLinkOpen(MqttParseOverModel mqttParseOverModel) {
        //wifi网关设备处理
        upMqttStatLinkOpen(mqttParseOverModel);
        String deviceId = mqttParseOverModel.getDeviceId();
        if (mqttParseOverModel.getMap() == null) {
            return;
        }
        List<WifiLiankModel> wifiLiankModels = linkelistViewModel.getWifilins().getValue();
        if (AtyUtils.isListNotEmpty(wifiLiankModels)) {
            for (int i = 0; i < wifiLiankModels.size(); i++) {
                WifiLiankModel loginginfo = wifiLiankModels.get(i);
                if (deviceId.equals(loginginfo.getMHardware().getHardwareBindHostId())) {
                    String deviceWay = loginginfo.getMHardware().getDeviceWay();
                    Set<String> keySet = mqttParseOverModel.getMap().keySet();
                    // The state key is the power-state attribute, "_", and the row's way. For way
                    // "2" that is the attribute name followed by "_2".
                    String attributeId = LampAttribute.powerState.getAttribute() + "_" + deviceWay;
                    if (keySet.contains(attributeId)) {
                        // The cast requires the map value to be an Integer. The stored switch is
                        // its string form, such as "1" for on, which the adapter checks.
                        int onoff = (int) mqttParseOverModel.getMap().get(attributeId);
                        if (!loginginfo.getMHardware().getSwitch().equals(String.valueOf(onoff))) {
                            loginginfo.getMHardware().setSwitch(String.valueOf(onoff));
                            //状态联动处理
                            myadapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same power-state matching as upStatLinkOpen, applied to BT rows by the reply's device id.
     * Rows are located with notifyLinkChanged because BT rows follow the wifi rows in the adapter.
     */
    public void upMqttStatLinkOpen(MqttParseOverModel mqttParseOverModel) {
        String deviceId = mqttParseOverModel.getDeviceId();
        if (mqttParseOverModel.getMap() == null) {
            return;
        }
        List<BtLinkModel> wifiLiankModels = linkelistViewModel.getWifiBtlins().getValue();
        if (AtyUtils.isListNotEmpty(wifiLiankModels)) {
            for (int i = 0; i < wifiLiankModels.size(); i++) {
                BtLinkModel loginginfo = wifiLiankModels.get(i);
                if (deviceId.equals(loginginfo.getMHardware().getHardwareBindHostId())) {
                    String deviceWay = loginginfo.getMHardware().getDeviceWay();
                    Set<String> keySet = mqttParseOverModel.getMap().keySet();
                    String attributeId = LampAttribute.powerState.getAttribute() + "_" + deviceWay;
                    if (keySet.contains(attributeId)) {
                        int onoff = (int) mqttParseOverModel.getMap().get(attributeId);
                        if (!loginginfo.getMHardware().getSwitch().equals(String.valueOf(onoff))) {
                            loginginfo.getMHardware().setSwitch(String.valueOf(onoff));
                            //状态联动处理
                            notifyLinkChanged(loginginfo);
                        }
                    }
                }
            }
        }
    }


    /**
     * Same matching as upMqttStatLinkOpen, but it uses the reply's sub id, so BT-side replies
     * update the rows whose host is that sub device.
     */
    public void upBtStatLinkOpen(MqttParseOverModel mqttParseOverModel) {
        String deviceId = mqttParseOverModel.getSub_id();
        if (mqttParseOverModel.getMap() == null) {
            return;
        }
        List<BtLinkModel> wifiLiankModels = linkelistViewModel.getWifiBtlins().getValue();
        if (AtyUtils.isListNotEmpty(wifiLiankModels)) {
            for (int i = 0; i < wifiLiankModels.size(); i++) {
                BtLinkModel loginginfo = wifiLiankModels.get(i);
                if (deviceId.equals(loginginfo.getMHardware().getHardwareBindHostId())) {
                    String deviceWay = loginginfo.getMHardware().getDeviceWay();
                    Set<String> keySet = mqttParseOverModel.getMap().keySet();
                    String attributeId = LampAttribute.powerState.getAttribute() + "_" + deviceWay;
                    if (keySet.contains(attributeId)) {
                        int onoff = (int) mqttParseOverModel.getMap().get(attributeId);
                        if (!loginginfo.getMHardware().getSwitch().equals(String.valueOf(onoff))) {
                            loginginfo.getMHardware().setSwitch(String.valueOf(onoff));
                            //状态联动处理
                            notifyLinkChanged(loginginfo);
                        }
                    }
                }
            }
        }
    }


    /**
     * Binds each linkage row using the enclosing activity's idStringSet, so membership labels
     * change whenever that list changes and the rows are redrawn.
     */
    public class Myadapter extends BaseQuickAdapter<LinkModel, BaseViewHolder> {

        public Myadapter(List<LinkModel> data) {
            super(R.layout.item_link_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LinkModel item) {
            if (item instanceof WifiLiankModel) {
                helper.setText(R.id.tv_shoswe, item.getHardwarewifishowlinkageName());
                helper.setText(R.id.tv_number, ((WifiLiankModel) item).getViewInfo() + getString(R.string.shebeiname));
                // A row whose type-3 quick id is already listed gets the grey "exists" label;
                // otherwise it gets the blue add-shortcut label.
                if (idStringSet.contains(QuickTypeId.getQuickTypeId(3, item.getHardwarewifishowlinkageId()))) {
                    helper.setText(R.id.tv_two, getString(R.string.txt_local_exist));
                    helper.setBackgroundColor(R.id.tv_two, Color.parseColor("#A6A6A8"));
                } else {
                    helper.setBackgroundColor(R.id.tv_two, Color.parseColor("#2193FF"));
                    helper.setText(R.id.tv_two, getString(R.string.Addshortcut));
                }
            } else if (item instanceof BtLinkModel) {
                helper.setText(R.id.tv_shoswe, item.getLinkageName());
                helper.setText(R.id.tv_number, ((BtLinkModel) item).getViewInfo() + getString(R.string.shebeiname));
                if (idStringSet.contains(QuickTypeId.getQuickTypeId(3, item.getLinkageId()))) {
                    helper.setText(R.id.tv_two, getString(R.string.txt_local_exist));
                    helper.setBackgroundColor(R.id.tv_two, Color.parseColor("#A6A6A8"));
                } else {
                    helper.setBackgroundColor(R.id.tv_two, Color.parseColor("#2193FF"));
                    helper.setText(R.id.tv_two, getString(R.string.Addshortcut));
                }
            }
            // Only the switch value "1" shows the open icon. The placeholder "0" from setEmptyView
            // and any other value show the closed icon.
            helper.setImageResource(R.id.ivOpen, item.getMHardware().getSwitch().equals("1") ? R.mipmap.pic_linke_open : R.mipmap.pic_linke_close);

            // Registers the four child views handled by the listener that setListener attaches.
            helper.addOnClickListener(R.id.ll_father, R.id.tv_delete, R.id.tv_two,R.id.ivOpen);
        }
    }
}
