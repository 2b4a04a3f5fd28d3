/*
 * Collects the ids of the current home's devices (camera serials, then TCP and MQTT hardware ids)
 * through three chained requests and posts the combined list. Each step moves on to the next after
 * its own request fails or its parsing ends, and all steps share the deviceId list, which
 * getCamera replaces with a new list at the start of each run. No device objects are built and
 * nothing is stored.
 */
package com.fenrotor.chuguansmart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClouedViewModel extends ViewModel {

    /**
     * Accumulator for one run; duplicates are kept, so an id returned by two endpoints appears
     * twice in the posted list.
     */
    ArrayList<String> deviceId = new ArrayList<>();

    public MutableLiveData<List<String>> deviceLiveData = new MutableLiveData<>();

    public void getCamera() {
        deviceId = new ArrayList<>();
        Map<String, String> map = NetCountent.Net_141_NewHomeApp(DemoApp.getInstance().holder, DemoApp.getInstance().home.HomeId);
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewYSHandler.ashx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("getCamera") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        pareCamera(data.getS_data());
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        super.onFailed(msg, code);
                        // A failed camera request still continues with the TCP step.
                        getTcpDevice();
                    }
                });
    }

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
                        pareTcpDevice(data.getS_data());
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        super.onFailed(msg, code);
                        // A failed TCP request still continues with the MQTT step.
                        getMqttDevice();
                    }
                });
    }

    /**
     * No onFailed override: a failed request never posts deviceLiveData, as a list without the
     * MQTT ids would close the detail page of a device it lacks.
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
                        initData800(data.getS_data());
                    }
                });
    }

    /**
     * Takes only DeviceSerial from each camera; a missing key raises JSONException, which keeps
     * the serials already added and still moves on to getTcpDevice.
     */
    public void pareCamera(String serverData) {
        try {
            if (AtyUtils.isStringNotEmpty(serverData)) {
                JSONArray jsonArray = new JSONArray(serverData);
                int jsonLength = jsonArray.length();
                if (jsonLength > 0) {
                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject obj = new JSONObject(jsonArray.getString(i));
                        deviceId.add(obj.getString("DeviceSerial"));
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
                        // getString throws when hardwareId is absent, which ends the loop; a
                        // present but empty id is skipped instead.
                        String hardwareId = obj.getString("hardwareId");
                        if (AtyUtils.isStringNotEmpty(hardwareId)) {
                            deviceId.add(hardwareId);
                        }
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
     * Ends the chain: once this runs, deviceId is posted whether parsing succeeded, found nothing
     * to parse or threw, so observers get at least the ids from the earlier steps.
     */
    private void initData800(String s_content) {
        try {
            if (AtyUtils.isStringNotEmpty(s_content)) {
                JSONArray jsonArray = new JSONArray(s_content);
                int jsonLength = jsonArray.length();
                if (jsonLength > 0) {
                    for (int i = 0; i < jsonLength; i++) {
                        JSONObject obj = new JSONObject(jsonArray.getString(i));
                        String hardwareId = obj.getString("hardwareId");
                        if (AtyUtils.isStringNotEmpty(hardwareId)) {
                            deviceId.add(hardwareId);
                        }
                    }
                }
            }
            // Posts the accumulator itself, not a copy; because getCamera assigns a new list
            // instead of clearing, the next run does not change the list already posted.
            deviceLiveData.postValue(deviceId);
        } catch (Exception e) {
            deviceLiveData.postValue(deviceId);
        }
    }
}
