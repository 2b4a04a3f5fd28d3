/*
 * Loads the current home's devices from several server endpoints into one list, saves the last
 * batch to the local database, and publishes the merged list as LiveData. Each step's success or
 * failure callback starts the next step, so the whole chain runs in main-thread callbacks and
 * shares the private accumulator mHardwareList. getCamera is the only step that empties that
 * accumulator, so a reload has to start at getCamera or GetDeviceHideList, not at a later step, or
 * the previous devices stay in the list. cacheData supplies switch states to carry over onto the
 * stored rows.
 */
package com.fenrotor.chuguansmart.viewmodel;

import android.bluetooth.le.ScanResult;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds device lists for the current home. The load chain runs GetDeviceHideList, then getCamera,
 * getTcpDevice and getMqttDevice. Each step appends to mHardwareList, and only initData800 or a
 * failed getMqttDevice publishes to deviceLiveData.
 */
public class AppViewModel extends ViewModel {

    /**
     * deviceHotList and scanResultList get empty lists in the constructor, so their getValue is
     * non-null from the start; HideList, cacheData and deviceLiveData have no value until
     * something sets one.
     */
    public MutableLiveData<List<ScrollItemBean>> deviceHotList = new MutableLiveData<>();
    public MutableLiveData<List<ScanResult>> scanResultList = new MutableLiveData<>();

    /**
     * Ids of hidden devices, posted by GetDeviceHideList only when the server returns a non-empty
     * list; otherwise it keeps its previous value.
     */
    public MutableLiveData<ArrayList<String>> HideList = new MutableLiveData<>();
    /**
     * Devices whose switch state initData800 copies onto freshly loaded devices with the same
     * hardware id and home id; its list is cleared in place after a successful save, so each
     * cached state is applied once.
     */
    public MutableLiveData<List<MHardware>> cacheData = new MutableLiveData<>();
    public MutableLiveData<List<MHardware>> deviceLiveData = new MutableLiveData<>();

    public List<MHardware> onlineStat = new ArrayList<>();

    /**
     * Accumulator shared by the load chain: every parse step appends to it, only getCamera clears
     * it, and deviceLiveData receives copies of it, never the list itself.
     */
    private List<MHardware> mHardwareList;


    public AppViewModel() {
        deviceHotList.setValue(new ArrayList<>());
        scanResultList.setValue(new ArrayList<>());

        mHardwareList = new ArrayList<>();
    }

    /**
     * Replaces onlineStat's contents in place, keeping the same list instance for anyone holding
     * it. Nothing changes when AtyUtils.isListNotEmpty(list) is false.
     */
    public void updateOnlineStat(List<MHardware> list) {
        if (AtyUtils.isListNotEmpty(list)) {
            if (onlineStat != null) {
                onlineStat.clear();
                onlineStat.addAll(list);
            }
        }
    }

    /**
     * Second request of the chain; its data goes through pareTcpDevice, which then calls
     * getMqttDevice.
     */
    public void getTcpDevice() {
        Map<String, String> map = NetCountent.Net_120(DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewUserHandler.ashx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("getTcpDevice") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        LogUtil.e("======== " + data.getS_data() + "\n\n");
                        pareTcpDevice(data.getS_data());
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        super.onFailed(msg, code);
                        // A failed request skips parsing and goes straight on, so the chain still
                        // reaches getMqttDevice and publishes.
                        getMqttDevice();
                    }
                });
    }

    public void getCamera() {
        // Emptying the accumulator here is what makes each run start fresh; the TCP and MQTT steps
        // only append.
        mHardwareList.clear();
        Map<String, String> map = NetCountent.Net_141_NewHomeApp(DemoApp.getInstance().holder, DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewYSHandler.ashx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("getCamera") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        LogUtil.e("======== " + data.getS_data() + "\n\n");
                        pareCamera(data.getS_data());
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        super.onFailed(msg, code);
                        // On failure no cameras are added and the chain continues with the TCP
                        // step.
                        getTcpDevice();
                    }
                });
    }

    /**
     * Last request of the chain. A failed request publishes the devices collected so far to
     * deviceLiveData.
     */
    public void getMqttDevice() {
        Map<String, String> map = NetCountent.Net_GetDeviceByHomeId_800(DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewDeviceHandler.ashx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("getMqttDevice") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        LogUtil.w("======== " + JsonUtils.mapStringToJSONObject(map).toString() + "\n\n");
                        LogUtil.e("======== " + data.getS_data() + "\n\n");
                        initData800(data.getS_data());
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        super.onFailed(msg, code);
                        // Camera and TCP devices gathered so far are still published, and nothing
                        // is written to the database.
                        deviceLiveData.setValue(new ArrayList<>(mHardwareList));
                    }
                });
    }

    /**
     * Maps each camera object of the JSON array onto a new MHardware and appends it, then hands on
     * to getTcpDevice both after parsing and after a JSONException.
     */
    public void pareCamera(String serverData) {
        try {
            if (AtyUtils.isStringNotEmpty(serverData)) {
                JSONArray jsonArray = new JSONArray(serverData);
                int jsonLength = jsonArray.length();
                if (jsonLength > 0) {
                    for (int i = 0; i < jsonLength; i++) {
                        // Each element is read as a string and parsed again, so elements must be
                        // JSON objects; getString throws JSONException for a missing key, which
                        // stops the loop but keeps the cameras already appended.
                        JSONObject obj = new JSONObject(jsonArray.getString(i));
                        MHardware mHardware = MHardware.getNullInstance();
                        mHardware.setHardwareNickname(obj.getString("DevName"));
                        mHardware.setHardwareRoom(obj.getString("HomeName"));
                        mHardware.setHardwareId(obj.getString("DeviceSerial"));
                        mHardware.setHardwareMasterId(obj.getString("ValidateCode"));
                        // Type and name are fixed labels, not server fields, and the serial fills
                        // both the id and the model.
                        mHardware.setHardwareType("智能摄像头");
                        mHardware.setHardwareName("智能摄像头");
                        mHardware.setHardwareModel(obj.getString("DeviceSerial"));
                        mHardware.setSwitch(obj.getString("MoveState"));
                        // optString returns an empty string when Times is missing, so this is the
                        // only optional field; the getString calls above throw.
                        mHardware.setHardwareAddTime(obj.optString("Times"));
                        mHardwareList.add(mHardware);
                    }
                }
            }
            getTcpDevice();
        } catch (JSONException e) {
            e.printStackTrace();
            getTcpDevice();
        }
    }

    /**
     * 解析TCP设备
     */
    private void pareTcpDevice(String s_content) {
        try {
            if (AtyUtils.isStringNotEmpty(s_content)) {
                JSONArray jsonArray = new JSONArray(s_content);
                int jsonLength = jsonArray.length();
                if (jsonLength > 0) {
                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject obj = new JSONObject(jsonArray.getString(i));
                        // Field mapping is left to AnnotationUtils.CloudData; a JSONException
                        // partway keeps the earlier devices and still moves on to getMqttDevice.
                        MHardware mHardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), obj);
                        mHardwareList.add(mHardware);
                    }
                }
            }
            getMqttDevice();
        } catch (JSONException e) {
            e.printStackTrace();
            getMqttDevice();
        }
    }

    /**
     * Final step on success: appends the MQTT devices, saves attributes and devices in one async
     * database transaction, and publishes only once that transaction succeeds.
     */
    private void initData800(String s_content) {
        try {
            if (AtyUtils.isStringNotEmpty(s_content)) {
                JSONArray jsonArray = new JSONArray(s_content);
                int jsonLength = jsonArray.length();
                if (jsonLength > 0) {
                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject obj = new JSONObject(jsonArray.getString(i));
                        MHardware mHardware = AnnotationUtils.CloudData800(false, MHardware.getNullInstance(), obj);
                        mHardwareList.add(mHardware);
                    }
                }

                // Taken before the async transaction so that neither the background work nor the
                // published list is affected by a later getCamera clear; it copies references
                // only, so the MHardware objects are shared with mHardwareList and setSwitch below
                // changes both.
                final List<MHardware> hardwareSnapshot = new ArrayList<>(mHardwareList);
                FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(databaseWrapper -> {
                    // The same response is parsed a second time, with Gson, into attribute rows;
                    // deleteAllTable clears the table before the inserts, so afterwards it holds
                    // only this response. A response of "[]" still runs this and leaves the table
                    // empty.
                    DeAttributeBean[] modelsJson = new Gson().fromJson(s_content, DeAttributeBean[].class);
                    ArrayList<DeAttributeBean> deAttributeBeans = new ArrayList<>(Arrays.asList(modelsJson));
                    DeAttributeDataUtils.getInstance().deleteAllTable();
                    //更新所有的属性数据
                    for (DeAttributeBean deAttributeBean : deAttributeBeans) {
                        deAttributeBean.insert();
                    }
                    if (AtyUtils.isListNotEmpty(hardwareSnapshot)) {
                        for (MHardware hardware : hardwareSnapshot) {
                            //把最新的数据插入到数据库
                            DataBaseUtils.getInstance().deleteModel(hardware);
                            if (AtyUtils.isListNotEmpty(cacheData.getValue())) {
                                for (MHardware cache : cacheData.getValue()) {
                                    //恢复控件数据
                                    if (hardware.getHardwareId().equals(cache.getHardwareId())
                                            && hardware.getHardwareHomeId().equals(cache.getHardwareHomeId())) {
                                        // A cached device matches only when both hardware id and
                                        // home id are equal; if several match, the last one's
                                        // switch wins.
                                        hardware.setSwitch(cache.getSwitch());
                                    }
                                }
                            }
                            hardware.insert();
                        }
                    }
                }).success(transaction -> {
                    if (AtyUtils.isListNotEmpty(cacheData.getValue())) {
                        // Clearing the cached list in place, without setValue, does not notify
                        // cacheData observers, and the next load restores nothing unless cacheData
                        // is filled again.
                        cacheData.getValue().clear();
                    }
                    // Publishes a copy of the accumulator, so a later getCamera clear does not
                    // empty the list observers hold.
                    deviceLiveData.setValue(hardwareSnapshot);
                }).build().execute();
            } else {
                // An empty response skips the database and publishes what the earlier steps
                // gathered.
                deviceLiveData.setValue(new ArrayList<>(mHardwareList));
            }
        } catch (Exception e) {
            // Covers exceptions from parsing and from building the transaction; exceptions thrown
            // later inside the async transaction do not reach this catch. postValue delivers the
            // partial list on the main thread.
            deviceLiveData.postValue(new ArrayList<>(mHardwareList));
        }
    }

    /**
     * 获取隐藏设备
     */
    public void GetDeviceHideList() {
        // Clears the stored hidden ids first, so a failed request or an empty answer leaves none
        // from an earlier load.
        DeviceMMKV.get().putString("HiddenDevice", "");
        Map<String, String> headerMap = DeviceUtils.getHeaderMap("604", "GetDeviceHideList");
        headerMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewDeviceHandler.ashx", headerMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("api/NewDeviceHandler.ashx") {
                    @Override
                    public void onSuccess(DHttpReturn sDHttpReturn) {
                        LogUtil.e("隐藏的设备：" + sDHttpReturn.getS_data());
                        if (sDHttpReturn.isB_result()) {
                            // DeviceIds is read out of s_data and parsed as a string list; an
                            // empty list posts nothing and stores nothing.
                            ArrayList<String> deviceList = JsonUtils.parseJson(JsonUtils.getValue(sDHttpReturn.getS_data(), "DeviceIds"), String.class);
                            if (AtyUtils.isListNotEmpty(deviceList)) {
                                HideList.postValue(deviceList);
                                // Saved as a JSON array string under the key cleared above.
                                DeviceMMKV.get().putString("HiddenDevice", JsonUtils.List2JsonArray(deviceList).toString());
                            }
                        }
                        // Runs after every success callback, even when b_result is false, and
                        // starts the device chain; with no onFailed override here, a failed
                        // request does not start it.
                        getCamera();
                    }
                });
    }
}
