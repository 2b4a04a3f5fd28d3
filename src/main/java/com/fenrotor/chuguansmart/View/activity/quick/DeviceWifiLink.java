/*
 * Lets the user edit or delete one existing WiFi linkage that ties two or three device channels
 * together. handleIntent picks up the linkage id and an optional current-device id. config then
 * observes the home's linkage list, and once the edited linkage is found, setUi turns its
 * up-to-three host devices into groups of selectable channels. UpUi marks each channel as chosen,
 * used elsewhere or blocked, then binds the groups to the two nested adapters. The title button
 * sends an update for two or three chosen channels, or offers to delete the linkage when fewer are
 * chosen; either success posts "add_fast_model" and finishes.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.utils.MHardwareListUtils;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.bean.WifiLinkBean;
import com.fenrotor.chuguansmart.databinding.LayoutDeviceWifiLinkBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceWifiLink extends MqttBaseActivity<LayoutDeviceWifiLinkBinding> {

    /**
     * Every linkage of the home received from the view model; UpUi uses them to mark channels that
     * linkages already occupy.
     */
    private List<WifiLiankModel> wifiLiankModels;
    private LinkelistViewModel linkelistViewModel;


    /**
     * One WifiLinkBean per device group, each holding its channel entries with ischose, delete and
     * nochose flags; this same list instance is the outer adapter's data.
     */
    private List<WifiLinkBean> mHardwareList;
    /**
     * Channels currently chosen, rebuilt by onClick and setmax; send passes this list to the
     * update request.
     */
    private List<MHardware> chosenDevices;

    @Override
    protected void handleIntent(Intent intent) {
        // The linkage id selects which entry from the view model's list is edited; hardwareId may
        // be absent, in which case setUi leaves hostId empty and no group shows the current-device
        // marker.
        hardwarewifishowlinkageId = intent.getStringExtra("linkageId");
        hardwareId =  intent.getStringExtra("hardwareId");

    }

    @Override
    protected void config() {
        setTitleText(R.string.txt_device);
        // These lists must exist before the observer below can fire, since its callback and setUi
        // write into them.
        mHardwareList = new ArrayList<>();
        chosenDevices = new ArrayList<>();
        wifiLiankModels = new ArrayList<>();
        hardIds = new ArrayList<>();
        // 观察联动列表数据，找到当前要修改的联动
        linkelistViewModel = new ViewModelProvider(this).get(LinkelistViewModel.class);
        // Each emission is appended to wifiLiankModels and then scanned; the last entry whose
        // linkage id equals the intent's id becomes wifiLiankModelchange. setUi runs only when
        // such an entry exists, so the screen stays empty if the id is not in the list.
        linkelistViewModel.getWifilins().observe(this, _wifiLiankModels -> {
            wifiLiankModels.addAll(_wifiLiankModels);
            for (WifiLiankModel wifiLiankModel : wifiLiankModels) {
                if (wifiLiankModel.getHardwarewifishowlinkageId().equals(hardwarewifishowlinkageId)){
                    wifiLiankModelchange = wifiLiankModel;
                }
            }
            if (wifiLiankModelchange!=null){
                setUi();
            }

        });
        // Starts the fetch whose result arrives through the observer above.
        linkelistViewModel.getwifiLinkageByHomeId();
        // The right title button becomes the save action handled in onClick.
        mTitleBuilder.setRightv(getString(R.string.complete_txt));
    }

    /**
     * Builds mHardwareList from the edited linkage's three host ids, then calls UpUi to set
     * channel states and bind; it relies on wifiLiankModelchange being set, which the config
     * observer checks before calling.
     */
    public void setUi() {
        binding.tvName.setText(wifiLiankModelchange.hardwarewifishowlinkageName);
        if (AtyUtils.isStringNotEmpty(hardwareId)) {
            MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(hardwareId);
            // hostId is the bound gateway for a sub-device and the device itself otherwise;
            // Myadapter compares it with each group's hardware id to show the current-device
            // marker.
            if (AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId())) {//当前是子设备
                hostId = mHardware.getHardwareBindHostId();
            } else {
                hostId = mHardware.getHardwareId();

            }
        }

        // Slots whose host id has no local record are skipped, so a linkage with two known hosts
        // yields two candidate devices; a host id repeated across slots is loaded and added once
        // per slot.
        List<MHardware> mHardwares=new ArrayList<>();
        MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByHardid(wifiLiankModelchange.hardwarewifishowhostId1);
        if (mHardware1!=null) {
            mHardwares.add(mHardware1);
        }

        MHardware mHardware2 = DataBaseUtils.getInstance().loadModelByHardid(wifiLiankModelchange.hardwarewifishowhostId2);
        if (mHardware2!=null) {
            mHardwares.add(mHardware2);
        }

        MHardware mHardware3 = DataBaseUtils.getInstance().loadModelByHardid(wifiLiankModelchange.hardwarewifishowhostId3);
        if (mHardware3!=null) {
            mHardwares.add(mHardware3);
        }

        for (int j = 0; j < mHardwares.size(); j++) {
            String hardwaretype = mHardwares.get(j).getHardwareType();
            MHardware hardware = mHardwares.get(j);
            // Devices with no type, or flagged as new hardware, go through addListModel, which
            // keeps only supported MQTT models; typed devices are kept only for the seven type
            // names listed below, and any other type yields no group.
            if (!AtyUtils.isStringNotEmpty(hardwaretype) || hardware.isNewHardware()) {
                addListModel(hardware);
            } else {
                if (hardwaretype.equals("智能灯带")
                        || hardwaretype.equals("智能浴霸开关")
                        || hardwaretype.equals("智能插座")
                        || hardwaretype.equals("智能开关")
                        || hardwaretype.equals("智能灯")
                        || hardwaretype.equals("智能屏幕开关")
                        || hardwaretype.equals("智能语音面板")) {
                    //过滤所有设备  红外微波等不显示
                    WifiLinkBean wifiLinkBean = new WifiLinkBean();
                    wifiLinkBean.mHardware = mHardwares.get(j);

                    // The numbered channels come from the model string via GetAdd; an empty model
                    // gives no numbered channels.
                    wifiLinkBean.mHardwareList = new ArrayList<>();
                    if (!TextUtils.isEmpty(hardware.getHardwareModel())) {
                        wifiLinkBean.mHardwareList.addAll(GetAdd(hardware.getHardwareId(), hardware.getHardwareModel()));
                    }

                    // The bath-heater and light-strip types get one more way-"1" entry built with
                    // the type and name; that type is what MyadapterChild checks to pick a label
                    // for entries with no child record.
                    if (hardwaretype.equals("智能浴霸开关")) {
                        MHardware mHardware = new MHardware(hardware.getHardwareId(), "1", hardware.getHardwareType(), hardware.getHardwareName());
                        wifiLinkBean.mHardwareList.add(mHardware);
                    }

                    if (hardwaretype.equals("智能灯带")) {
                        MHardware mHardware = new MHardware(hardware.getHardwareId(), "1", hardware.getHardwareType(), hardware.getHardwareName());
                        wifiLinkBean.mHardwareList.add(mHardware);
                    }
                    // Groups are appended to the list instance the adapter holds, so UpUi's
                    // refresh shows them.
                    mHardwareList.add(wifiLinkBean);
                }
            }

        }
        UpUi();

    }

    /**
     * Maps the gang marker in the model string to channel entries for the given device, tested in
     * the order 1w, 2w, 3w, 4w so the first match wins. For example a model containing "3w" gives
     * ways 1, 2 and 3, and a model with none of the markers gives an empty list.
     */
    public List<MHardware> GetAdd(String hardwareId, String hardwareModel) {
        List<MHardware> MHardwareGuan = new ArrayList<>();
        if (hardwareModel.contains("1w")) {
            MHardwareGuan.add(new MHardware(hardwareId, "1"));
        } else if (hardwareModel.contains("2w")) {
            MHardwareGuan.add(new MHardware(hardwareId, "1"));
            // The exact model "2g-2wusb" matches the 2w branch but yields only way 1.
            if (!hardwareModel.equals("2g-2wusb")){
                MHardwareGuan.add(new MHardware(hardwareId, "2"));
            }
        } else if (hardwareModel.contains("3w")) {
            MHardwareGuan.add(new MHardware(hardwareId, "1"));
            MHardwareGuan.add(new MHardware(hardwareId, "2"));
            MHardwareGuan.add(new MHardware(hardwareId, "3"));
        } else if (hardwareModel.contains("4w")) {
            MHardwareGuan.add(new MHardware(hardwareId, "1"));
            MHardwareGuan.add(new MHardware(hardwareId, "2"));
            MHardwareGuan.add(new MHardware(hardwareId, "3"));
            MHardwareGuan.add(new MHardware(hardwareId, "4"));
        }
        return MHardwareGuan;
    }

    @Override
    protected void setListener() {
        // Only these two views route to onClick; channel taps are handled by the child adapter's
        // listener.
        binding.tvName.setOnClickListener(this);
        findViewById(R.id.bTitle_right).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.bTitle_right) {
            // Rebuilt from scratch on every save so it reflects the current ischose flags across
            // all groups.
            chosenDevices.clear();
            for (int i = 0; i < mHardwareList.size(); i++) {
                if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                    for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                        if (mHardwareList.get(i).mHardwareList.get(j).ischose) {
                            chosenDevices.add(mHardwareList.get(i).mHardwareList.get(j));
                        }
                    }
                }
            }

            // Example: zero or one chosen channel leads to the delete prompt, four leads to the
            // too-many toast, and two or three go on to the name check and send.
            if (chosenDevices.size() < 2) {
                deleteDialog();
            } else if (chosenDevices.size() > 3) {
                ToastUtils.show(getString(R.string.txt_tonhbunameharall1));
            } else {

                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvName))) {
                    ToastUtils.show(getString(R.string.txt_tonhbunameple));
                } else {
                    send();
                }
            }
        } else if (id == R.id.tvName) {
            // Empty input from the dialog is ignored, so the name keeps its previous value.
            DialogUtils.dialogOfValueBlack(false, mContext, "", getString(R.string.txt_tonhbuname), AtyUtils.getText(binding.tvName), s -> {
                if (AtyUtils.isStringNotEmpty(s)) {
                    binding.tvName.setText(s);
                }
            });
        }
    }

    public void deleteDialog() {
        // The prompt text is the link_delete format filled with the current name; declining does
        // nothing and leaves the screen as it is.
        DialogUtils.dialogNormaokblacke(mContext, "", String.format(getString(R.string.link_delete), AtyUtils.getText(binding.tvName)), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                deliteLink();
            }

            @Override
            public void no() {

            }
        });
    }

    /**
     * Id from the intent; only setUi reads it, to derive hostId.
     */
    private String hardwareId;
    private String hardwarewifishowlinkageId;//修改和删除的联动的ID
    /**
     * The linkage being edited, set by the config observer; setUi, UpUi, deliteLink and send all
     * read its ids and slots, so it must be set before any of them runs.
     */
    private WifiLiankModel wifiLiankModelchange;

    public void deliteLink() {
        // Loading is shown here and closed in httpReturnSucceed; this request posts to the same
        // endpoint as send, and the action type in the reply tells the two apart.
        showLoading();
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.delwifiLinkageForLinkId_114(wifiLiankModelchange.hardwarewifishowlinkageId));
    }

    public void send() {
        showLoading();
        // Sends the chosen channel objects, the edited linkage id, the current name and the
        // current home's id.
        requestData("api/NewDeviceHandler.ashx",
                NetCountent.UpWifiLinkageById_114(chosenDevices, wifiLiankModelchange.hardwarewifishowlinkageId, AtyUtils.getText(binding.tvName), DemoApp.getInstance().home.HomeId));
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn returnmodel) {
        // Loading closes before the result check, so a failed result only hides the spinner
        // without any message.
        closeLoading();
        if (returnmodel.isB_result()) {
            // Unlisted action types are ignored; both the update and delete branches post
            // "add_fast_model" before finishing so that listeners can refresh.
            switch (returnmodel.getS_actionType()) {
                case "UpWifiLinkageById":
                    ToastUtils.show(getString(R.string.hint_save_ok));
                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    finish();
                    break;
                case "GetBindFullScreenButtonMsg":
                    parJsonGetBindFullScreenButtonMsg(returnmodel.getS_data());
                    break;
                case "delwifiLinkageForLinkId":
                    ToastUtils.show(getString(R.string.toast_action_ok));
                    EventBus.getDefault().post(new MessageEvent("add_fast_model"));
                    finish();
                    break;
            }
        }

    }

    /**
     * Empty by default, meaning no group shows the current-device marker.
     */
    private String hostId = "";

    /**
     * Collects each element whose hardwareMsg and HostId are both non-empty and whose parsed
     * add_type is below 5; every matching host found locally has its GetAdd channels appended to
     * one group, and the last such host becomes that group's device. A JSONException is printed
     * and no group is added. The group is not bound here; it appears on the next adapter refresh.
     */
    public void parJsonGetBindFullScreenButtonMsg(String zipData) {
        try {
            if (!AtyUtils.isStringNotEmpty(zipData)) {
                return;
            }
            JSONArray jsonArray = new JSONArray(zipData);

            // A single bean is shared by all elements, so several matching hosts merge into one
            // group.
            WifiLinkBean wifiLinkBean = new WifiLinkBean();
            wifiLinkBean.mHardwareList = new ArrayList<>();

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                String hardwaremsj = jsonObject1.optString("hardwareMsg", "");
                String hostid = jsonObject1.optString("HostId", "");
                if (AtyUtils.isStringNotEmpty(hardwaremsj)&&AtyUtils.isStringNotEmpty(hostid)) {
                    ScreenSwicthViewModel sb = JSON.parseObject(hardwaremsj, ScreenSwicthViewModel.class);
                    if (sb.getAdd_type()<5) {
                        MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(hostid);

                        if (mHardware != null) {
                            wifiLinkBean.mHardware = mHardware;
                            wifiLinkBean.mHardwareList.addAll(GetAdd(mHardware.getHardwareId(), mHardware.getHardwareModel()));
                        }
                    }
                }
            }
            mHardwareList.add(wifiLinkBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Created once in UpUi; later calls only refresh it.
     */
    private Myadapter myadapter;

    /**
     * Bind host ids of the chosen channels, rebuilt by setmax and used to decide which channels
     * stay selectable once three are chosen.
     */
    private List<String> hardIds;

    /**
     * Recollects chosenDevices and hardIds from the ischose flags and returns true when three or
     * more channels are chosen; for example two chosen gives false and three gives true, and
     * callers then block channels of unchosen hosts.
     */
    public boolean setmax() {
        chosenDevices.clear();
        hardIds.clear();
        boolean isMax = false;
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                    if (mHardwareList.get(i).mHardwareList.get(j).ischose) {
                        chosenDevices.add(mHardwareList.get(i).mHardwareList.get(j));
                        hardIds.add(mHardwareList.get(i).mHardwareList.get(j).getHardwareBindHostId());
                    }
                }
            }
        }
        if (chosenDevices.size() > 2) {
            isMax = true;
        }
        return isMax;
    }

    /**
     * Runs three passes over mHardwareList in a fixed order: mark channels used by any linkage,
     * then select the edited linkage's own channels, then bind and apply the three-choice block.
     */
    public void UpUi() {

        // For every linkage of the home, including the edited one, a channel whose way and bind
        // host match one of its slots gets delete set, which greys it out and makes taps ignored;
        // slot 3 is checked only when its way is non-empty and slots 1 and 2 did not match.
        for (int j = 0; j < wifiLiankModels.size(); j++) {

            WifiLiankModel wifiLiankModel = wifiLiankModels.get(j);
            for (int i = 0; i < mHardwareList.size(); i++) {
                for (int kk = 0; kk < mHardwareList.get(i).mHardwareList.size(); kk++) {
                    String hardid = mHardwareList.get(i).mHardwareList.get(kk).getHardwareBindHostId();
                    String way = mHardwareList.get(i).mHardwareList.get(kk).getDeviceWay();
                  if (wifiLiankModel.hardwarewifishowway1.equals(way)&&wifiLiankModel.hardwarewifishowhostId1.equals(hardid)){
                      mHardwareList.get(i).mHardwareList.get(kk).delete = true;

                  }else  if (wifiLiankModel.hardwarewifishowway2.equals(way)&&wifiLiankModel.hardwarewifishowhostId2.equals(hardid)){
                      mHardwareList.get(i).mHardwareList.get(kk).delete = true;

                  }else  if (AtyUtils.isStringNotEmpty(wifiLiankModel.hardwarewifishowway3)){
                      if ( wifiLiankModel.hardwarewifishowway3 .equals(way)&&wifiLiankModel.hardwarewifishowhostId3.equals(hardid)){
                          mHardwareList.get(i).mHardwareList.get(kk).delete = true;
                      }

                  }

                }
            }
        }

        // This pass must follow the one above: it clears delete again on the edited linkage's
        // channels and selects them, so its own channels stay usable. Example: slots host A way 1
        // and host B way 2 leave A's way-1 and B's way-2 entries chosen and not deleted.
        for (int i = 0; i < mHardwareList.size(); i++) {
            if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                List<MHardware> mHardwares = mHardwareList.get(i).mHardwareList;
                for (int j = 0; j < mHardwares.size(); j++) {
                    if (mHardwares.get(j).getHardwareBindHostId().equals(wifiLiankModelchange.hardwarewifishowhostId1)) {
                        if (mHardwares.get(j).getDeviceWay().equals(wifiLiankModelchange.hardwarewifishowway1)){

                            mHardwareList.get(i).mHardwareList.get(j).ischose = true;
                            mHardwareList.get(i).mHardwareList.get(j).delete = false;

                        }
                    }
                    if (mHardwares.get(j).getHardwareBindHostId().equals(wifiLiankModelchange.hardwarewifishowhostId2)) {
                        if (mHardwares.get(j).getDeviceWay().equals(wifiLiankModelchange.hardwarewifishowway2)){
                            mHardwareList.get(i).mHardwareList.get(j).ischose = true;
                            mHardwareList.get(i).mHardwareList.get(j).delete = false;
                        }
                    }

                    if (AtyUtils.isStringNotEmpty(wifiLiankModelchange.hardwarewifishowway3)) {
                        if (mHardwares.get(j).getHardwareBindHostId().equals(wifiLiankModelchange.hardwarewifishowhostId3)) {
                            if (mHardwares.get(j).getDeviceWay().equals(wifiLiankModelchange.hardwarewifishowway3)){
                                mHardwareList.get(i).mHardwareList.get(j).ischose = true;
                                mHardwareList.get(i).mHardwareList.get(j).delete = false;
                            }
                        }
                    }
                }
            }
        }


        // With no groups the adapter is never created or refreshed.
        if (mHardwareList.size() > 0) {
            if (myadapter == null) {
                myadapter = new Myadapter(R.layout.item_add_wifi_link, mHardwareList);
                binding.linkRecyclerView.setAdapter(myadapter);
            } else {
                myadapter.notifyDataSetChanged();
            }

        }

        // When three or more channels end up chosen, channels of any host with no chosen channel
        // get nochose and cannot be tapped, while channels of hosts already chosen stay
        // selectable.
        if (setmax()) {
            for (int i = 0; i < mHardwareList.size(); i++) {
                for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                    if (hardIds.contains(mHardwareList.get(i).mHardwareList.get(j).getHardwareBindHostId())) {
                        mHardwareList.get(i).mHardwareList.get(j).nochose = false;
                    } else {
                        mHardwareList.get(i).mHardwareList.get(j).nochose = true;
                    }
                }
            }
        }

    }

    /**
     * Keeps a new-hardware device only if its model is both an MQTT UI model and allowed for
     * linkage, giving it ways 1 through getDeviceWayCount; a count of 3 gives ways "1", "2" and
     * "3", a count of 0 gives a group with no channels, and any other device adds no group.
     */
    public void addListModel(MHardware hardware) {
        if (hardware.isNewHardware() && MqttModelFullName.isMqUiModelName(hardware.getHardwareModel())) {
            if (MqttModelFullName.isLinkUsed(hardware.getHardwareModel())) {
                int deviceWayCount = hardware.getDeviceWayCount();
                WifiLinkBean wifiLinkBean = new WifiLinkBean();
                wifiLinkBean.mHardware = hardware;
                wifiLinkBean.mHardwareList = new ArrayList<>();
                for (int j = 1; j < deviceWayCount + 1; j++) {
                    wifiLinkBean.mHardwareList.add(new MHardware(hardware.getHardwareId(), String.valueOf(j)));
                }
                mHardwareList.add(wifiLinkBean);
            }
        }
    }

    /**
     * Binds one row per device group: its name, room, icon and current-device marker, plus a
     * nested four-column grid of its channels, with the tap logic that enforces the selection
     * limits.
     */
    public class Myadapter extends BaseQuickAdapter<WifiLinkBean, BaseViewHolder> {
        public Myadapter(int layoutResId, List<WifiLinkBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WifiLinkBean item) {
            helper.setText(R.id.tv_name, item.mHardware.getHardwareNickname());
            helper.setText(R.id.tv_roomname, item.mHardware.getHardwareRoom());
            // Hidden first because rows are recycled; it is shown again only for the group whose
            // hardware id equals hostId.
            helper.setVisible(R.id.tvNowDevice, false);
            helper.getView(R.id.deviceName).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceUtils.starharwerNew(item.mHardware,mContext,false);
                }
            });

            if (AtyUtils.isStringNotEmpty(hostId)) {
                if (hostId.equals(item.mHardware.getHardwareId())) {
                    helper.setVisible(R.id.tvNowDevice, true);
                }
            }
            ImageView imageView = helper.getView(R.id.iv_logo);
            MHardwareListUtils.SetDeviceImg(item.mHardware, imageView);


            RecyclerView recyclerViewLink = helper.getView(R.id.rc_children);
            // A new layout manager and child adapter are set on each bind, so an outer refresh
            // rebuilds every grid from the shared MHardware entries.
            recyclerViewLink.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));

            if (item.mHardwareList != null && item.mHardwareList.size() > 0) {
                MyadapterChild myadapterChild = new MyadapterChild(R.layout.item_wifi_linke_chose, item.mHardwareList);
                recyclerViewLink.setAdapter(myadapterChild);
                myadapterChild.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Taps on a channel used by another linkage (delete) or blocked by the
                        // three-choice limit (nochose) are ignored.
                        if (view.getId() == R.id.ll_father) {

                            if ( myadapterChild.getData().get(position).delete){
                                return;
                            }

                            if ( myadapterChild.getData().get(position).nochose){
                                return;
                            }

                            // Within the tapped group the tapped channel toggles and all others
                            // are cleared, so the group then holds at most one chosen channel;
                            // this group's nochose flags are cleared first and recomputed below.
                            for (int i = 0; i < myadapterChild.getData().size(); i++) {
                                myadapterChild.getData().get(i).nochose = false;
                                if (position == i) {
                                    myadapterChild.getData().get(i).ischose = !myadapterChild.getData().get(i).ischose;
                                } else {
                                    myadapterChild.getData().get(i).ischose = false;
                                }

                            }
                            myadapterChild.notifyDataSetChanged();
                            // Example: with groups A, B, C and D and chosen channels on A, B and
                            // C, every channel of D becomes nochose, while A's other channels stay
                            // tappable so its choice can move within A; dropping back to two
                            // chosen clears nochose everywhere.
                            if (setmax()) {
                                for (int i = 0; i < mHardwareList.size(); i++) {
                                    for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                                        if (hardIds.contains(mHardwareList.get(i).mHardwareList.get(j).getHardwareBindHostId())) {
                                            mHardwareList.get(i).mHardwareList.get(j).nochose = false;
                                        } else {
                                            mHardwareList.get(i).mHardwareList.get(j).nochose = true;
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < mHardwareList.size(); i++) {
                                    if (mHardwareList.get(i).mHardwareList != null && mHardwareList.get(i).mHardwareList.size() > 0) {
                                        for (int j = 0; j < mHardwareList.get(i).mHardwareList.size(); j++) {
                                            mHardwareList.get(i).mHardwareList.get(j).nochose = false;
                                        }
                                    }
                                }
                            }
                            // The outer refresh is needed because the nochose change can affect
                            // every group, not only the tapped one.
                            myadapter.notifyDataSetChanged();
                        }

                    }
                });
            }
        }
    }

    /**
     * Binds one channel cell, with a label looked up from local device records and an icon for its
     * state.
     */
    public class MyadapterChild extends BaseQuickAdapter<MHardware, BaseViewHolder> {
        public MyadapterChild(int layoutResId, List<MHardware> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MHardware item) {
            helper.setText(R.id.tv_name, getString(R.string.txt_wifi_link2));
            // Label lookup order: first the child record for this host and way; failing that, when
            // DeAttributeDataUtils has a record for the host, loadModelByChild(item), which is
            // dropped unless both host-page and child-page display are on.
            MHardware mHardware = DataBaseUtils.getInstance().loadModelByChild(item.getHardwareBindHostId(), item.getDeviceWay());
            if (mHardware == null) {
                if (DeAttributeDataUtils.getInstance().loadModel(item.getHardwareBindHostId()) != null) {
                    mHardware = DataBaseUtils.getInstance().loadModelByChild(item);
                    if (mHardware != null && (!mHardware.isHostPageDisplay() || !mHardware.isChildPageDisplay())) {
                        mHardware = null;
                    }
                }
            }
            if (mHardware != null) {
                // The label is also written back into item's nickname, so the entries collected
                // into chosenDevices carry the name that is shown.
                item.setHardwareNickname(mHardware.getHardwareNickname());
                helper.setText(R.id.tv_name, mHardware.getHardwareRoom() + mHardware.getHardwareNickname());
            } else {
                // Only entries built with a type in setUi, the bath-heater and light-strip extras,
                // reach the zhaoming label; light strips take the host's own nickname instead when
                // its record exists.
                String hardwareType = item.getHardwareType();
                if (AtyUtils.isStringNotEmpty(hardwareType)) {
                    helper.setText(R.id.tv_name, getString(R.string.zhaoming));
                    item.setHardwareNickname(getString(R.string.zhaoming));

                    if (hardwareType.equals("智能灯带")) {
                        MHardware mHardware2 = DataBaseUtils.getInstance().loadModelByHardid(item.getHardwareBindHostId());
                        if (mHardware2 != null) {
                            item.setHardwareNickname(mHardware2.getHardwareNickname());
                            helper.setText(R.id.tv_name, mHardware2.getHardwareNickname());
                        }
                    }

                } else {
                    helper.setText(R.id.tv_name, getString(R.string.txt_wifi_link2));
                    item.setHardwareNickname(getString(R.string.txt_wifi_link2));
                }
            }
            ImageView imageView = helper.getView(R.id.iv_status);
            // Registering ll_father lets the child adapter's OnItemChildClickListener receive taps
            // on the cell.
            helper.addOnClickListener(R.id.ll_father);
            // Icon states: delete always shows the greyed pic_wifi_link2 with faded text, even
            // when chosen; otherwise chosen shows pic_wifi_link3, blocked shows the greyed
            // pic_wifi_link2, and free shows pic_wifi_link1.
            if (!item.delete) {
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black));
                if (item.ischose) {
                    imageView.setImageResource(R.mipmap.pic_wifi_link3);
                } else {
                    if (item.nochose) {
                        imageView.setImageResource(R.mipmap.pic_wifi_link2);
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
                    } else {
                        imageView.setImageResource(R.mipmap.pic_wifi_link1);
                    }
                }
            } else {
                imageView.setImageResource(R.mipmap.pic_wifi_link2);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.black50));
            }

        }
    }
}
