/*
 * Downloads a device's infrared codes from the server and mirrors them into the local IRCodeBean
 * table, and can also ask the server to stop infrared sending. GetIrCode records the target
 * hardware and posts an encrypted request, and the reply is handled on the main thread. A
 * successful "GetValueInfo" reply hands its data to SaveData, which replaces that device's rows in
 * an asynchronous DBFlow transaction. The mHardware field is the only state that passes between
 * the request step and the save step.
 */
package com.fenrotor.chuguansmart.DBFlow;

import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveIRCodeUtils {
    private static volatile SaveIRCodeUtils instance = null;
    private SaveIRCodeUtils() {

    }

    public static SaveIRCodeUtils getInstance() {
        synchronized (SaveIRCodeUtils.class) {
            if (instance == null) {
                synchronized (SaveIRCodeUtils.class) {
                    if (instance == null) {
                        instance = new SaveIRCodeUtils();
                    }
                }

            }
            return instance;
        }

    }


    /**
     * Set by GetIrCode; each request keeps the hardware held here when it was sent, and SaveData
     * stores the codes under that hardware.
     */
    private MHardware mHardware;
    /**
     * 获取设备红外编码数据的接口
     */
    public void GetIrCode(MHardware mHardware) {
        this.mHardware=mHardware;
        String url = "api/NewDeviceHandler.ashx";
        // Must come after the assignment above, because requestData takes its copy of the field
        // when it builds the request.
        requestData(url, NetCountent.GetValueInfo_128(mHardware.getHardwareId()));
    }

    /**
     * 停止发送红外 //停止红外发射
     */
    public void NoContro(MHardware mHardware,int sI_key) {
        // Unlike GetIrCode, this leaves the stored hardware unchanged; the key number is sent as
        // decimal text, followed by two empty arguments.
        LogUtil.i("红外sI_key:"+sI_key);
        String url = "api/NewDeviceHandler.ashx";
        requestData(url, NetCountent.Net_128("NotSendIRCustom", mHardware.getHardwareId(), sI_key+"","",""));
    }

    protected void requestData(String url, Map<String, String> paras) {
        // 加密请求参数
        Map<String, String> map = HeardMapAESUtil.GetAesMap(paras);
        // Taken now because a later GetIrCode may overwrite the field before this reply arrives.
        final MHardware requestHardware = mHardware;
        RetrofitUtils.getInstance().getService().requestData(url, map)
                .subscribeOn(Schedulers.io())//在IO线程进行网络请求
                .observeOn(AndroidSchedulers.mainThread())//回到主线程，主要用于更新UI
                .subscribe(new BaseNetObserver(url) {
                    @Override
                    public void onSuccess(DHttpReturn _sObject) throws JSONException {

                        if (_sObject != null) {
                            // A failed result shows a toast only when its message is non-empty and
                            // is not the literal text "null".
                            if (!_sObject.isB_result() && AtyUtils.isStringNotEmpty(_sObject.getMs_message())) {
                                if (!_sObject.isB_result() && !"null".equals(_sObject.getMs_message())) {
                                    ToastUtils.show(_sObject.getMs_message());
                                }
                            }
                            if (_sObject.isB_result()) {
                                String _actionType = _sObject.getS_actionType();
                                // Only the "GetValueInfo" action is acted on; a successful reply
                                // with any other action type is ignored.
                                switch (_actionType) {
                                    case "GetValueInfo":
                                        //要保存的数据 存储到数据库。
                                        SaveIRCodeUtils.this.mHardware = requestHardware;
                                        SaveData(_sObject.getS_data());

                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String _errorMsg, int _u_code) {
                    }
                });
    }

    /**
     * 保存数据
     */
    private void SaveData(String s_content) {

        // Read on the calling thread, so the async transaction works with the hardware known at
        // save time even if the field changes afterwards.
        final MHardware hardware = mHardware;
        FlowManager.getDatabase(IRAppDataBase.class).beginTransactionAsync((DatabaseWrapper it) -> {

            try {
                //将当前设备的编码数据全部删除
                IRCodeBean mHardwareDevice_Y = IRCodeBean.getNullInstance();
                mHardwareDevice_Y.setIRhardwareId(hardware.getHardwareId());

                // The delete runs before parsing, so a reply whose array is empty leaves the
                // device with no stored codes.
                IRDataBaseUtils.getInstance().deleteModel(mHardwareDevice_Y);

                JSONArray jsonArray = new JSONArray(s_content);

                int length = jsonArray.length();
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        // Each element is read as a string and parsed again into an object; an
                        // element that is not object text throws JSONException.
                        JSONObject mJsonObject = new JSONObject(jsonArray.getString(i));

                        // CloudData fills a blank bean from the object's fields, and the result is
                        // inserted as a new row.
                        IRCodeBean mHardwareDevice_YBean = AnnotationUtils.CloudData(IRCodeBean.getNullInstance(), mJsonObject);

                        IRDataBaseUtils.getInstance().insertModel(mHardwareDevice_YBean);
                    }

                }
            } catch (JSONException e) {
                // The exception is only printed and the transaction still completes, so any rows
                // deleted or inserted before the bad element stay as they are.
                e.printStackTrace();
            }
        })
                .success((Transaction transaction) -> {
                })
                .build().execute();

    }

}
