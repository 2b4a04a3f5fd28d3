/*
 * Turns BLE scan results into a server lookup of mesh devices and publishes the answer. seBleList
 * filters the results and builds one comma-joined string of device ids from the service data.
 * GetBTDeviceInfos sends that string and publishes the returned models twice: raw in BtliveData,
 * and wrapped in ScrollItemBean in liveData. Both LiveData start with empty lists, so observers
 * never receive null before the first response.
 */
package com.fenrotor.chuguansmart.viewmodel;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.ParcelUuid;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.telnelix.model.BtSearcherModel;

import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SearchBtDeviceViewModel extends ViewModel {
    /**
     * One list instance is cleared and refilled on each response and set on liveData every time,
     * so observers always get the same object back.
     */
    private List<ScrollItemBean> scrollItemBeans = new ArrayList<>();
    /**
     * Comma-joined device ids from the latest scan. It is cleared at the start of each seBleList
     * call.
     */
    private StringBuffer stringBuffer = new StringBuffer();
    private StringBuffer stringBufferId = new StringBuffer();

    public MutableLiveData<List<BtSearcherModel>> BtliveData;
    public MutableLiveData<List<ScrollItemBean>> liveData;

    public SearchBtDeviceViewModel() {
        BtliveData = new MutableLiveData<>();
        BtliveData.setValue(new ArrayList<>());
        liveData = new MutableLiveData<>();
        liveData.setValue(new ArrayList<>());
    }

    /**
     * Queries device details for the comma-joined ids. The success handler rebuilds both published
     * lists from the response.
     */
    public void GetBTDeviceInfos(String ids) {
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", NetCountent.GetBTDeviceInfos(ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("SearchBtDeviceViewModel") {
                    @Override
                    public void onSuccess(DHttpReturn s) {
                        // The logged map is built again from the ids, not taken from the request
                        // that was sent.
                        LogUtil.i("======== " + JsonUtils.mapStringToJSONObject(NetCountent.GetBTDeviceInfos(ids)).toString() + "\n\n");
                        LogUtil.i(s.isB_result() + "======== " + s.getS_data() + "\n\n");
                        ArrayList<BtSearcherModel> strings = JsonUtils.parseJson(s.getS_data(), BtSearcherModel.class);
                        scrollItemBeans.clear();
                        for (BtSearcherModel model : strings) {
                            ScrollItemBean item = new ScrollItemBean();
                            item.setBtSearcherModel(model);
                            scrollItemBeans.add(item);
                        }
                        liveData.setValue(scrollItemBeans);
                        BtliveData.setValue(strings);
                    }

                    // Failures are ignored, so both LiveData keep the values of the last
                    // successful response.
                    @Override
                    public void onFailed(String e, int errorCode) {

                    }
                });
    }

    /**
     * Only devices named "CG-BLE-MESH" count. Only the first service UUID is read, and it must
     * start with "00001827". Its service data must be longer than 12 bytes so that bytes 7 to 12
     * exist.
     */
    public void seBleList(List<ScanResult> mBleList) {
        try {
            stringBuffer.setLength(0);
            stringBufferId.setLength(0);
            for (ScanResult result : mBleList) {
                String name = result.getDevice().getName();
                if ("CG-BLE-MESH".equals(name)) {
                    ScanRecord record = result.getScanRecord();
                    if (AtyUtils.isListNotEmpty(record.getServiceUuids())) {
                        ParcelUuid parcelUuid = record.getServiceUuids().get(0);
                        Map<ParcelUuid, byte[]> serviceData = record.getServiceData();
                        if (serviceData != null) {
                            byte[] bytes = serviceData.get(parcelUuid);
                            if (bytes != null && bytes.length > 12) {
                                if (parcelUuid.toString().startsWith("00001827")) {
                                    String s = "";
                                    byte[] bt = new byte[6];
                                    // Bytes 7 to 12 of the service data form the device id.
                                    System.arraycopy(bytes, 7, bt, 0, 6);
                                    //字节倒序拼接成设备id
                                    for (int i = 5; i > -1; i--) {
                                        s += String.format("%x", bt[i]);
                                    }
                                    if (stringBuffer.length() > 0)
                                        stringBuffer.append(",");
                                    stringBuffer.append(s);
                                }
                            }
                        }
                    }
                }
            }
            // A request is made only when at least one id was found. Otherwise liveData is reset
            // to empty, and BtliveData is left unchanged.
            if (AtyUtils.isStringNotEmpty(stringBuffer.toString()))
                GetBTDeviceInfos(stringBuffer.toString());
            else {
                liveData.setValue(new ArrayList<>());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
