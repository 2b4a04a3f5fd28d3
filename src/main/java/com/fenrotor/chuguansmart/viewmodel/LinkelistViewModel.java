/*
 * Loads a home's Wi-Fi and Bluetooth linkages, quick-light list, timing schedules, per-device
 * business links and room tasks from the NewDeviceHandler endpoint, and publishes the results
 * through LiveData. Each request takes its parameters from NetCountent or DeviceUtils, runs on the
 * RxJava io scheduler and is handled by a BaseNetObserver on the main thread. The two linkage
 * fetches fill wifilins and wifiBtLins. setLinkNumber counts those lists, and getLinkShowList
 * matches them against a room's hardware without making a request, so the fetches must deliver
 * before it runs. getRoomBgShowList, getLinkShowList and GetDeviceTaskBusinessList all post to the
 * same roomDeviceSetting, and each row carries the typeRoomDeviceSet value current when the row is
 * built.
 */
package com.fenrotor.chuguansmart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.model.BtLinkModel;
import cn.telnelix.utils.MHardwareListUtils;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.View.activity.quick.QuickTypeId;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.DeviceBusinessModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.QuickLisBean;
import com.fenrotor.chuguansmart.bean.RoomDeviceSettingModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LinkelistViewModel extends ViewModel {

    /**
     * Row type stamped into every RoomDeviceSettingModel: the linkage fetches set 1,
     * GetDeviceTaskBusinessList sets 2 and getRoomBgShowList sets 3. Callbacks read the field when
     * the response arrives, not when the request starts. So if another method changes it in
     * between, the rows get the newer value. getLinkShowList never sets it and uses whatever is
     * current.
     */
    public int typeRoomDeviceSet = 1;

    /**
     * Written only by GetDeviceBusinessList, which posts true when the device belongs to at least
     * one linkage, scene or task.
     */
    public MutableLiveData<Boolean> showIvTaskView = new MutableLiveData<>();
    //根据设备id查询 设备分选情器件 场景 任务
    public MutableLiveData<DeviceBusinessModel> deviceBusinessModel = new MutableLiveData<>();
    //关联 的个数
    public MutableLiveData<Integer> linkNumber = new MutableLiveData<>();
    /**
     * Latest parsed Bluetooth and Wi-Fi linkage lists. Each fetch replaces its list whole, and
     * both lists feed setLinkNumber and getLinkShowList.
     */
    public MutableLiveData<ArrayList<BtLinkModel>> wifiBtLins = new MutableLiveData<>();
    public MutableLiveData<ArrayList<WifiLiankModel>> wifilins = new MutableLiveData<>();
    public MutableLiveData<ArrayList<QuickLisBean>> quickLisBeans = new MutableLiveData<>();
    public MutableLiveData<List<RoomDeviceSettingModel>> roomDeviceSetting = new MutableLiveData<>();
    /**
     * Timing list from the last getRoomBgShowList response. It is replaced on a true result and
     * cleared on a false one, so a failed lookup never leaves old timings in the rows.
     */
    private List<DHardwareTiming> mAL_hardwareTiming = new ArrayList<>();

    public MutableLiveData<Integer> getLinkNumber() {
        return linkNumber;
    }

    public MutableLiveData<ArrayList<WifiLiankModel>> getWifilins() {
        return wifilins;
    }

    public MutableLiveData<ArrayList<BtLinkModel>> getWifiBtlins() {
        return wifiBtLins;
    }

    /**
     * Requests the Wi-Fi linkages of the current home, stores them in wifilins, then recounts. The
     * count also includes whatever wifiBtLins already holds, so it is only complete after both
     * fetches have delivered.
     */
    public void getwifiLinkageByHomeId() {
        typeRoomDeviceSet = 1;
        Map<String, String> map = NetCountent.getwifiLinkageByHomeId_114(DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
            @Override
            public void onSuccess(DHttpReturn s) {
                LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(map).toString() + "\n\n");
                LogUtil.e(s.isB_result() + "======== " + s.getS_data() + "\n\n");
                // The parsed list is stored as is. setLinkNumber and getLinkShowList treat a null
                // list as having no linkages.
                ArrayList<WifiLiankModel> model = JsonUtils.parseJson(s.getS_data(), WifiLiankModel.class);
                wifilins.setValue(model);
                setLinkNumber();
            }
        });
    }

    /**
     * Bluetooth counterpart of getwifiLinkageByHomeId: fills wifiBtLins and recounts against the
     * current Wi-Fi list.
     */
    public void getBTLinkageByHomeId() {
        typeRoomDeviceSet = 1;
        Map<String, String> map = NetCountent.getBTLinkageByHomeId(DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
            @Override
            public void onSuccess(DHttpReturn s) {
                LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(map).toString() + "\n\n");
                LogUtil.e(s.isB_result() + "======== " + s.getS_data() + "\n\n");
                ArrayList<BtLinkModel> model = JsonUtils.parseJson(s.getS_data(), BtLinkModel.class);
                wifiBtLins.setValue(model);
                setLinkNumber();
            }
        });
    }

    /**
     * Adds the sizes of both linkage lists, with a null list counted as zero. For example, 3
     * Bluetooth and 2 Wi-Fi linkages post 5, and if only the Bluetooth fetch has delivered it
     * posts 3.
     */
    public void setLinkNumber() {
        int linkNum = 0;
        if (wifiBtLins.getValue() != null) {
            linkNum = linkNum + wifiBtLins.getValue().size();
        }
        if (wifilins.getValue() != null) {
            linkNum = linkNum + wifilins.getValue().size();
        }
        // postValue delivers on the main thread later, so a reader of linkNumber.getValue() right
        // after this call may still see the old count.
        linkNumber.postValue(linkNum);
    }

    //保存快捷开灯
    public void saveFastOpenLamp(List<QuickLisBean> open) {
        // A null list is sent as just the two fixed ids.
        if (open == null) open = new ArrayList<>();
        StringBuffer quickHardwareIds = new StringBuffer();
        quickHardwareIds.append(QuickTypeId.getQuickTypeId(1, ""));
        quickHardwareIds.append(",");
        quickHardwareIds.append(QuickTypeId.getQuickTypeId(2, ""));

        for (QuickLisBean bean : open) {
            if (bean.getQuickListHardwareId().equals(QuickTypeId.getQuickTypeId(1, ""))
                    || bean.getQuickListHardwareId().equals(QuickTypeId.getQuickTypeId(2, ""))) {
                continue;
            } else {
                // The buffer already holds at least the separator between the fixed ids, so this
                // check always passes and every extra id gets a leading comma.
                if (quickHardwareIds.length() > 0)
                    quickHardwareIds.append(",");
                quickHardwareIds.append(bean.getQuickListHardwareId());
            }
        }

        Map<String, String> map = DeviceUtils.getHeaderMap("254", "UpQuickHardwareList");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("AppointPage", "4");
        map.put("QuickListHardwareId", quickHardwareIds.toString());
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
            @Override
            public void onSuccess(DHttpReturn s) {
                // Runs whenever onSuccess fires, without checking isB_result. It stores a per-home
                // flag under the home id plus "multiControlList-1", then reloads the list so
                // quickLisBeans shows the saved order.
                MyMMKV.putBoolean(DemoApp.getInstance().home.HomeId + "multiControlList-1", true);
                GetQuickHardwareList();
            }
        });
    }

    /**
     * Fetches the quick-light list of the current home and publishes it with setValue, which is
     * allowed because the observer runs on the main thread.
     */
    public void GetQuickHardwareList() {
        Map<String, String> map = DeviceUtils.getHeaderMap("254", "GetQuickHardwareList");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("AppointPage", "4");
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
            @Override
            public void onSuccess(DHttpReturn s) {
                LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(map).toString() + "\n\n");
                LogUtil.e(s.isB_result() + "======== " + s.getS_data() + "\n\n");

                ArrayList<QuickLisBean> model = JsonUtils.parseJson(s.getS_data(), QuickLisBean.class);
                quickLisBeans.setValue(model);
            }
        });
    }

    //房间背景里获取定时任务列表
    public void getRoomBgShowList(String RoomName) {
        List<MHardware> listMH = MHardwareListUtils.getAllChildMh(RoomName, false);
        typeRoomDeviceSet = 3;
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewDeviceHandler.ashx", NetCountent.GetTimingByHomeId_111())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                    @Override
                    public void onSuccess(DHttpReturn s) {
                        // A false result clears the kept timings, so the posted list is empty
                        // rather than stale.
                        if (s.isB_result()) {
                            mAL_hardwareTiming = JsonUtils.parseJson(s.getS_data(), DHardwareTiming.class);
                        } else {
                            mAL_hardwareTiming.clear();
                        }
                        List<RoomDeviceSettingModel> roomDeviceSettingModels = new ArrayList<>();
                        // When there are no timings, the empty list is still posted below, which
                        // clears the rows on screen.
                        if (AtyUtils.isListNotEmpty(mAL_hardwareTiming)) {
                            for (DHardwareTiming dHardwareTiming : mAL_hardwareTiming) {
                                for (MHardware mHardware : listMH) {
                                    if (dHardwareTiming.getHardwareId().equals(mHardware.getHardwareId())) {
                                        String first;
                                        // Label rule: repeat type "0000" shows the date and time,
                                        // and any other repeat type shows the repeat type and
                                        // time, each pair joined by four spaces.
                                        if (AtyUtils.isStringNotEmpty(dHardwareTiming.getTimingRepeatType()) && dHardwareTiming.getTimingRepeatType().equals("0000")) {
                                            first = dHardwareTiming.getTimingDateStr() + "    " + dHardwareTiming.getTimingTime();
                                        } else {
                                            first = dHardwareTiming.getTimingRepeatType() + "    " + dHardwareTiming.getTimingTime();
                                        }
                                        // Direct-id rows prefix the description with the device
                                        // nickname and a colon. Child-way rows further down use
                                        // the bare description.
                                        String TimingTimeCommandDescribe = mHardware.getHardwareNickname() + ":" + dHardwareTiming.getTimingTimeCommandDescribe();
                                        RoomDeviceSettingModel model = new RoomDeviceSettingModel(dHardwareTiming.getTimingId(), typeRoomDeviceSet, first, TimingTimeCommandDescribe);
                                        model.setMHardware(mHardware);
                                        model.setDHardwareTiming(dHardwareTiming);
                                        roomDeviceSettingModels.add(model);
                                    } else if (dHardwareTiming.getHardwareType().equals(MqttModelFullName.MQPds1g.getModelFullName())
                                            && (mHardware.getHardwareName().equals(MqttModelFullName.MQPadsChildSwitch.getModelFullName())
                                            || mHardware.getHardwareName().equals(MqttModelFullName.MQPadsChildLamp.getModelFullName()))) {
                                        //定时命令码中含有 powerState_路数 时，该定时属于这一路子设备
                                        String powerKey = LampAttribute.powerState.getAttribute() + "_"
                                                + mHardware.getDeviceWay();
                                        if (dHardwareTiming.getTimingTimeCommandCode().contains(powerKey)) {
                                            String first;
                                            if (AtyUtils.isStringNotEmpty(dHardwareTiming.getTimingRepeatType()) && dHardwareTiming.getTimingRepeatType().equals("0000")) {
                                                first = dHardwareTiming.getTimingDateStr() + "    " + dHardwareTiming.getTimingTime();
                                            } else {
                                                first = dHardwareTiming.getTimingRepeatType() + "    " + dHardwareTiming.getTimingTime();
                                            }
                                            String TimingTimeCommandDescribe = dHardwareTiming.getTimingTimeCommandDescribe();
                                            RoomDeviceSettingModel model = new RoomDeviceSettingModel(dHardwareTiming.getTimingId(), typeRoomDeviceSet, first, TimingTimeCommandDescribe);
                                            model.setMHardware(mHardware);
                                            model.setDHardwareTiming(dHardwareTiming);
                                            roomDeviceSettingModels.add(model);
                                        }
                                    }
                                }
                            }
                        }
                        // Posted even when empty, so observers replace any earlier linkage or task
                        // rows.
                        roomDeviceSetting.postValue(roomDeviceSettingModels);
                    }
                });
    }

    //获取房间里关联列表
    public void getLinkShowList(String roomName) {
        List<MHardware> listMH = MHardwareListUtils.getAllChildMh(roomName, false);
        List<RoomDeviceSettingModel> roomDeviceSettingModels = new ArrayList<>();
        StringBuffer stringBuffer = new StringBuffer();
        if (wifiBtLins.getValue() != null) {
            for (BtLinkModel btLinkModels : wifiBtLins.getValue()) {
                String first = btLinkModels.getLinkageName();
                // One buffer is shared by all linkages, so it is cleared at the start of each.
                stringBuffer.setLength(0);
                String DeviceId = "";
                // Each linkage entry is compared with every Bluetooth device in the room. A device
                // that matches several entries has its nickname added once for each entry.
                for (BtLinkModel.LinkageInfoViews linkage : btLinkModels.getLinkageInfoViews()) {
                    for (MHardware mHardware : listMH) {
                        if (mHardware.isBtDevice()) {
                            String BTHostId = linkage.getBTHostId();
                            String BTHostway = linkage.getBTHostWay();//控制通道
                            String BTDeviceId = mHardware.getHardwareBindHostId();
                            // A one-way Bluetooth device is its own host, so its own id is
                            // compared instead of its bound host id.
                            if (mHardware.isBtOneWayDevice()) {
                                BTDeviceId = mHardware.getHardwareId();
                            }
                            // Both the host id and the control way must be equal. The same host on
                            // another way is a different channel and does not match.
                            if (BTHostId.equals(BTDeviceId) && BTHostway.equals(mHardware.getDeviceWay())) {
                                if (stringBuffer.length() > 0)
                                    stringBuffer.append("   ");
                                stringBuffer.append(mHardware.getHardwareNickname());
                                DeviceId = BTDeviceId;
                            }
                        }
                    }
                }
                if (AtyUtils.isStringNotEmpty(stringBuffer.toString())){
                    RoomDeviceSettingModel model = new RoomDeviceSettingModel(btLinkModels.getLinkageId(), typeRoomDeviceSet, first, stringBuffer.toString());
                    model.setBtLinkModel(btLinkModels);
                    model.setDeviceId(DeviceId);
                    roomDeviceSettingModels.add(model);
                }
            }
        }
        if (wifilins.getValue() != null) {
            for (WifiLiankModel wifiLiankModels : wifilins.getValue()) {
                String first = wifiLiankModels.hardwarewifishowlinkageName;
                stringBuffer.setLength(0);
                String DeviceId = "";
                // Each device is checked against the slots in order 1, 2, 3. A later matching slot
                // overwrites the name and DeviceId, but the name is added only once. For example,
                // a device matching slots 1 and 3 adds its nickname once and sets DeviceId to
                // hostId3.
                for (MHardware mHardware : listMH) {
                    String deviceLinkName = "";
                    // A Wi-Fi linkage has up to three host/way slots. Slots 1 and 2 are always
                    // compared. Slot 3 is compared only when hostId3 passes the isStringNotEmpty
                    // check.
                    if (wifiLiankModels.hardwarewifishowhostId1.equals(mHardware.getHardwareBindHostId())
                            && mHardware.getDeviceWay().equals(wifiLiankModels.hardwarewifishowway1)) {
                        deviceLinkName = mHardware.getHardwareNickname();
                        DeviceId = wifiLiankModels.hardwarewifishowhostId1;
                    }
                    if (wifiLiankModels.hardwarewifishowhostId2.equals(mHardware.getHardwareBindHostId())
                            && mHardware.getDeviceWay().equals(wifiLiankModels.hardwarewifishowway2)) {
                        deviceLinkName = mHardware.getHardwareNickname();
                        DeviceId = wifiLiankModels.hardwarewifishowhostId2;
                    }
                    if (AtyUtils.isStringNotEmpty(wifiLiankModels.hardwarewifishowhostId3) &&
                            wifiLiankModels.hardwarewifishowhostId3.equals(mHardware.getHardwareBindHostId())
                            && mHardware.getDeviceWay().equals(wifiLiankModels.hardwarewifishowway3)) {
                        deviceLinkName = mHardware.getHardwareNickname();
                        DeviceId = wifiLiankModels.hardwarewifishowhostId3;
                    }
                    if (AtyUtils.isStringNotEmpty(deviceLinkName)) {
                        if (stringBuffer.length() > 0)
                            stringBuffer.append("   ");
                        stringBuffer.append(deviceLinkName);
                    }
                }
                if (AtyUtils.isStringNotEmpty(stringBuffer.toString())){
                    RoomDeviceSettingModel model = new RoomDeviceSettingModel(wifiLiankModels.getHardwarewifishowlinkageId(), typeRoomDeviceSet, first, stringBuffer.toString());
                    model.setWifiLiankModel(wifiLiankModels);
                    model.setDeviceId(DeviceId);
                    roomDeviceSettingModels.add(model);
                }
            }
        }
        // Posts the combined list, which is empty when neither linkage list has been loaded or
        // nothing in the room matches.
        roomDeviceSetting.postValue(roomDeviceSettingModels);

    }

    /**
     * Asks which linkages, scenes and tasks contain the given device id, and publishes both the
     * parsed model and the flag derived from its three id lists.
     */
    public void GetDeviceBusinessList(String id) {
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceBusinessList(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                    @Override
                    public void onSuccess(DHttpReturn s) {
                        if (s.isB_result()) {
                            DeviceBusinessModel deviceBusinessModel = JsonUtils.parseObject(s.getS_data(), DeviceBusinessModel.class);

                            // showIvTaskView is true when any of the linkage, scene or task id
                            // lists passes the isListNotEmpty check. Nothing is posted when the
                            // result is false.
                            if (AtyUtils.isListNotEmpty(deviceBusinessModel.inLinkIds) || AtyUtils.isListNotEmpty(deviceBusinessModel.inSceneIds) || AtyUtils.isListNotEmpty(deviceBusinessModel.inTaskIds)) {
                                showIvTaskView.postValue(true);
                            } else {
                                showIvTaskView.postValue(false);
                            }
                            // The qualified name is needed because the local variable above hides
                            // the field with the same name.
                            LinkelistViewModel.this.deviceBusinessModel.postValue(deviceBusinessModel);
                        }
                    }
                });

    }

    //获取任务列表
    public void GetDeviceTaskBusinessList(String RoomName) {
        typeRoomDeviceSet = 2;
        // A new list is created for each call and captured by the callback, so rows from an
        // earlier call are never mixed in.
        List<RoomDeviceSettingModel> roomDeviceSettingModels = new ArrayList<>();
        List<MHardware> listMH = MHardwareListUtils.getAllChildMh(RoomName, false);
        ArrayList<String> stringList = new ArrayList<>();
        // No request is made unless the room list passes the isListNotEmpty check. In that case
        // roomDeviceSetting keeps its old value.
        if (AtyUtils.isListNotEmpty(listMH)) {
            for (MHardware mHardware : listMH) {
                stringList.add(mHardware.getHardwareId());
            }
            JSONObject js = new JSONObject();
            js.put("DeviceIdList", stringList);
            RetrofitUtils.getInstance()
                    .getService()
                    .requestData("api/NewDeviceHandler.ashx", NetCountent.GetDeviceTaskBusinessList(js.toJSONString()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                        @Override
                        public void onSuccess(DHttpReturn s) {
                            if (s.isB_result()) {
                                ArrayList<TaskModel> taskModels = JsonUtils.parseJson(s.getS_data(), TaskModel.class);

                                for (TaskModel taskModel : taskModels) {
                                    String second = "当：" + taskModel.getCommandDescribe() + "   就：" + taskModel.getPS3();
                                    RoomDeviceSettingModel model = new RoomDeviceSettingModel(taskModel.getTaskId(), typeRoomDeviceSet, taskModel.getTaskName(), second);
                                    model.setTaskModel(taskModel);
                                    roomDeviceSettingModels.add(model);
                                }
                            }
                            // Posted after a false result too, as an empty list, so old rows are
                            // cleared.
                            roomDeviceSetting.postValue(roomDeviceSettingModels);
                        }
                    });
        }
    }

}
