/*
 * Provisions a camera onto a Wi-Fi network through its own access point, then registers it with
 * the backend and stores it locally. onCreate reads the extras, and Get_Wifi may first fetch a
 * hotspot prefix from the server before startAP hands the SSID and password to EZOpenSDK. On SDK
 * success, a background thread polls until the device answers a probe, and AddCamer then sends the
 * registration request through sendHttp. The volatile isNeedCheckDeviceOnlineAgain flag is shared
 * between that polling thread and onBackPressed, which clears it to stop polling.
 */
package com.videogo.ui.devicelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.Wifi_CamerBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.HeardMapAESUtil;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.statbar.StatusBarUtil;
import com.hjq.toast.ToastUtils;
import com.videogo.EzvizApplication;
import com.videogo.RootActivity;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.wificonfig.APWifiConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

public class APWifiConfigActivity extends RootActivity {
    private TextView mSSIDTv;
    private TextView mPasswordTv;
    private TextView mTipTv;
    private TextView mAddTv;
    private ProgressBar mProgress;
    private String mSSID;
    private String mPassword;
    private String mDeviceSerial;
    private String mVerifyCode;
    private String deviceType;
    /**
     * Volatile because the UI thread writes it in onBackPressed while the polling thread reads it;
     * clearing it ends the loop after that thread's current sleep.
     */
    private volatile boolean isNeedCheckDeviceOnlineAgain = false;
    /**
     * Prepended to the serial and to the verify code to form the hotspot SSID and password that
     * startAP passes to the SDK, e.g. serial "A1" yields prefix + "A1"; replaced by the server
     * value when Get_Wifi fetches one.
     */
    private String CONFIG_WIFI_PREFIX = "EZVIZ_";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apwifi_config);
        StatusBarUtil.setLightMode(APWifiConfigActivity.this);
        Intent intent = getIntent();
        // These keys match the ones AutoWifiNetConfigActivity.showSelectNetConfig puts, and the
        // password arriving here is never empty there.
        mDeviceSerial = intent.getStringExtra("SerialNo");
        mVerifyCode = intent.getStringExtra("very_code");
        deviceType = intent.getStringExtra("device_type");
        mSSID = getIntent().getStringExtra("wifi_ssid");
        mPassword = getIntent().getStringExtra("wifi_password");
        mAddTv = (TextView) findViewById(R.id.add_device);
        mProgress = (ProgressBar) findViewById(R.id.ap_progress);
        findViewById(R.id.back_img).setOnClickListener(view -> {
            onBackPressed();
        });
        // The button serves both as done and as manual registration: once its label contains
        // complete_txt it closes the screen, otherwise it sends the registration request built by
        // NetCountent.Net_142.
        mAddTv.setOnClickListener(view -> {
            String button_txt = (String) mAddTv.getText();
            if (button_txt.contains(getString(R.string.complete_txt))) {
                finish();
                return;
            }

            String user_id = SPUtils.getSpecialValue(this, "TYPE_ACCOUNT");
            String home_name = (String) SpUtils.getData(this, "room", "卧室");
            String dev_name = (String) SpUtils.getData(this, "camername", "摄像头");
            // The room request is fired and not awaited, so the registration below is sent at once
            // and the two can reach the server in either order.
            if (RoomPicBaseUtils.getInstance().loadModel(home_name) == null) {//如果数据库内无数据
                Map<String, String> home_map = NetCountent.addRoom(home_name);
                addroom("api/NewUserHandler.ashx", home_map);
            }

            Map<String, String> set_map = NetCountent.Net_142(mDeviceSerial, mVerifyCode, home_name, dev_name, user_id);
            sendHttp("api/NewYSHandler.ashx", set_map);
        });
        Get_Wifi();
    }

    /**
     * Filled from the server reply in Get_Wifi; only the first entry's value is used.
     */
    List<Wifi_CamerBean> wifi_camerBeans;

    public void Get_Wifi() {
        // When AtyUtils.isStringNotEmpty(deviceType) is false, setup starts at once with the default
        // prefix. Otherwise the prefix is fetched first.
        if (!AtyUtils.isStringNotEmpty(deviceType)) {
            startAP();
            return;
        }
        // The request carries code 251 plus the trimmed model; if the reply is empty, unsuccessful
        // or fails, startAP is not reached from this path.
        Map map = DeviceUtils.getHeaderMap("251", null);

        map.put("CameraModel", deviceType.trim());
        Map<String, String> map1 = HeardMapAESUtil.GetAesMap(map);
        // Work runs on the IO scheduler and results arrive on the main thread, so the callbacks
        // may touch views directly.
        RetrofitUtils.getInstance().getService().requestData("api/NewYSHandler.ashx", map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("api/NewYSHandler.ashx") {
                    @Override
                    public void onFailed(String message, int code) {
                    }

                    @Override
                    public void onSuccess(DHttpReturn data) throws JSONException {
                        if (data == null) return;
                        if (data.isB_result()) {
                            wifi_camerBeans = JSON.parseArray(data.getS_data(), Wifi_CamerBean.class);
                            if (wifi_camerBeans.size() > 0) {
                                CONFIG_WIFI_PREFIX = wifi_camerBeans.get(0).getValus();
                                startAP();
                            }
                        }
                    }
                });
    }

    /**
     * Sends the room creation request built by NetCountent.addRoom; both callbacks ignore the
     * outcome.
     */
    public void addroom(String api_userhandler, Map<String, String> map) {
        Map<String, String> map1 = HeardMapAESUtil.GetAesMap(map);
        RetrofitUtils.getInstance().getService().requestData(api_userhandler, map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(api_userhandler) {
                    @Override
                    public void onFailed(String message, int code) {
                    }

                    @Override
                    public void onSuccess(DHttpReturn data) throws JSONException {
                    }
                });
    }

    /**
     * Shared sender for both the button and AddCamer, with parameters encrypted by GetAesMap like
     * every request here.
     */
    protected void sendHttp(String url, Map<String, String> map) {
        Map<String, String> map1 = HeardMapAESUtil.GetAesMap(map);
        RetrofitUtils.getInstance().getService().requestData(url, map1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver(url) {
                    @Override
                    public void onFailed(String message, int code) {
                        mAddTv.setText(R.string.auto_wifi_add_device_failed2);
                    }

                    @Override
                    public void onSuccess(DHttpReturn data) throws JSONException {
                        if (data == null) {
                            return;
                        }
                        if (data.isB_result()) {

                            // The label changes to complete_txt first, so a later tap on the
                            // button just closes the screen.
                            mAddTv.setText(R.string.complete_txt);
                            //把数据存到数据库
                            String home_name = (String) SpUtils.getData(APWifiConfigActivity.this, "room", "卧室");
                            String dev_name = (String) SpUtils.getData(APWifiConfigActivity.this, "camername", "摄像头");
                            // The local record uses the serial as both hardware id and model, with
                            // room and name read from the same preferences sent to the server.
                            MHardware mHardware = MHardware.getNullInstance();
                            mHardware.setHardwareNickname(dev_name);
                            mHardware.setHardwareRoom(home_name);
                            mHardware.setHardwareId(mDeviceSerial);

                            mHardware.setHardwareType("智能摄像头");
                            mHardware.setHardwareName("智能摄像头");
                            mHardware.setHardwareModel(mDeviceSerial);
                            mHardware.insert();
                            // Two EventBus messages go out before ActivityControlUtils returns
                            // control toward MainActivity.
                            EventBus.getDefault().post(new MessageEvent("add_one_model"));
                            EventBus.getDefault().post(new MessageEvent("first_security"));
                            ActivityControlUtils.finishToActivity(MainActivity.class, false);

                        } else {
                            mAddTv.setText(R.string.auto_wifi_add_device_failed2);
                            // A toast appears only when AtyUtils.isStringNotEmpty holds for the
                            // message and the message is not the literal text "null".
                            if (AtyUtils.isStringNotEmpty(data.getMs_message()) && !data.isB_result() && !"null".equals(data.getMs_message())) {
                                if (AtyUtils.isStringNotEmpty(data.getMs_message())) {
                                    ToastUtils.show(data.getMs_message());
                                }

                            }

                        }
                    }
                });
    }

    public void startAP() {
        // The button stays hidden during provisioning and polling; every exit path below makes it
        // visible again.
        mProgress.setVisibility(View.VISIBLE);
        mAddTv.setVisibility(View.GONE);
        // Posting to the decor view queues the SDK call on the main thread after the current UI
        // work, so the progress bar is shown first.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                EZOpenSDK.getInstance().startAPConfigWifiWithSsid(mSSID, mPassword, mDeviceSerial, mVerifyCode, CONFIG_WIFI_PREFIX + mDeviceSerial, CONFIG_WIFI_PREFIX + mVerifyCode, true, new APWifiConfig.APConfigCallback() {
                    @Override
                    public void onSuccess() {
                        // Polling sleeps for up to about two minutes, so it runs on its own thread
                        // rather than in the SDK callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // With 120000 and 5000 the limit is 120000 / 5000 = 24, so polling
                                // gives up after the 25th failed probe, roughly 125 seconds of
                                // sleeping.
                                if (checkDeviceOnlineStatusCyclically(120000, 5000)) {
                                    try {
                                        // A failure here is only logged, so registration still
                                        // goes ahead with the device left as it was.
                                        EzvizApplication.getOpenSDK().setDeviceEncryptStatus(mDeviceSerial, mVerifyCode, false);
                                    } catch (BaseException e) {
                                        e.printStackTrace();
                                    }
                                    AddCamer();
                                } else {
                                    // On timeout or cancellation the button reappears with its
                                    // current label, so a tap retries registration by hand.
                                    runOnUiThread(() -> {
                                        mProgress.setVisibility(View.GONE);
                                        mAddTv.setVisibility(View.VISIBLE);
                                    });
                                }
                            }
                        }).start();

                    }

                    @Override
                    public void OnError(int error) {
                        // The SDK error code is only logged; the UI is restored the same way as
                        // after a polling timeout.
                        LogUtil.i("code---" + error);
                        runOnUiThread(() -> {
                            mProgress.setVisibility(View.GONE);
                            mAddTv.setVisibility(View.VISIBLE);
                        });
                    }
                });
            }
        });

    }

    public void AddCamer() {
        // Runs on the UI thread because it updates views; unlike the button path, the map is built
        // here directly and adds hardwareHomeId from DemoApp's current home.
        runOnUiThread(() -> {
            mProgress.setVisibility(View.GONE);
            mAddTv.setVisibility(View.VISIBLE);
            mAddTv.setText(getString(R.string.hardadd22));

            String user_id = SPUtils.getSpecialValue(APWifiConfigActivity.this, "TYPE_ACCOUNT");
            String home_name = (String) SpUtils.getData(APWifiConfigActivity.this, "room", "卧室");
            String dev_name = (String) SpUtils.getData(APWifiConfigActivity.this, "camername", "摄像头");
            Map set_map = DeviceUtils.getHeaderMap("142", null);
            set_map.put("DeviceSerial", mDeviceSerial);
            set_map.put("ValidateCode", mVerifyCode);
            set_map.put("HomeName", home_name);
            set_map.put("DevName", dev_name);
            set_map.put("UserId", user_id);
            set_map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
            JSONObject.toJSONString(set_map);
            sendHttp("api/NewYSHandler.ashx", set_map);
        });
    }

    /**
     * Stops SDK provisioning first, then probes every step milliseconds. It returns true on the
     * first probe with a result and no exception, and false once the count passes timeout / step
     * or the flag is cleared elsewhere.
     */
    private boolean checkDeviceOnlineStatusCyclically(int timeout, int step) {
        EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
        isNeedCheckDeviceOnlineAgain = true;
        int checkCount = 0;
        while (isNeedCheckDeviceOnlineAgain) {
            EZProbeDeviceInfoResult ezProbeDeviceInfoResult =
                    EZOpenSDK.getInstance().probeDeviceInfo(mDeviceSerial, null);
            if (ezProbeDeviceInfoResult != null
                    && ezProbeDeviceInfoResult.getBaseException() == null) {
                isNeedCheckDeviceOnlineAgain = false;
                return true;
            } else {
                checkCount++;
            }

            // Integer division; the check happens before the sleep, so the final failed probe is
            // still followed by one wait.
            if (checkCount > timeout / step) {
                isNeedCheckDeviceOnlineAgain = false;
            }

            try {
                Thread.sleep(step);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // Stops provisioning and tells the polling thread to quit before the screen closes, so a
        // late success cannot still trigger AddCamer.
        EZOpenSDK.getInstance().stopAPConfigWifiWithSsid();
        isNeedCheckDeviceOnlineAgain = false;
        super.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
