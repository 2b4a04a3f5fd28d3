/*
 * Asks the server whether one device has a firmware update and publishes the answer as a Boolean
 * LiveData; only the success callback sets a value.
 */
package com.fenrotor.chuguansmart.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CheckDeviceVersionViewModel extends ViewModel {

    /**
     * 设备是否有更新
     */
    public MutableLiveData<Boolean> upVersion = new MutableLiveData<>();

    /**
     * 设备版本检测
     *
     * @param hardwareId 设备ID
     */
    public void CheckHardwareUpLoad(String hardwareId) {
        // The request fields come from DeviceUtils.getHeaderMap with this code and method name,
        // and the device id is added on top.
        Map<String, String> map = DeviceUtils.getHeaderMap("258", "CheckHardwareUpLoad");
        map.put("hardwareId", hardwareId);
        RetrofitUtils.getInstance()
                .getService()
                .requestData("api/NewDeviceHandler.ashx", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("getTcpDevice") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        LogUtil.i("======== " + JsonUtils.mapStringToJSONObject(map).toString() + "\n\n");
                        LogUtil.i(data.isB_result()+"======== " + data.getS_data() + "\n\n");
                        // b_result alone decides the answer; s_data is only logged. For example, a
                        // success response with b_result false sets upVersion to false.
                        if (data.isB_result()) {
                            upVersion.setValue(true);
                        }else{
                            upVersion.setValue(false);
                        }
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        // A failed request sets nothing, so observers receive no value and keep
                        // any earlier one.
                        super.onFailed(msg, code);

                    }
                });
    }
}
