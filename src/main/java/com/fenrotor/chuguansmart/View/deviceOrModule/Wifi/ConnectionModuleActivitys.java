/*
 * Third pairing step for a Wi-Fi module. It reads the home network SSID, password, module SSID and
 * a type flag from the "data" bundle, then opens a UDP channel to the module. A 6 s poll sends the
 * SSID and password to the module while the phone is on a network that CommProtocol.ContrastModule
 * accepts. When the module answers with "id=", the screen stores the module id, stops that poll,
 * starts a 60 s countdown and then checks the result every 5 s through UDP and a server query. The
 * screen closes with a success toast when a UDP JSON reply or a server reply carries the stored
 * id. The timers, the UDP singleton and mS_moduleId are shared between these paths, and onDestroy
 * cancels all of them.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.Wifi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.Network.OnWifiConnectListener;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;
import com.fenrotor.chuguansmart.util.Network.WifiController;
import com.fenrotor.chuguansmart.util.Other.StringUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.CommProtocol;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketListener;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.databinding.ActivityConnectionModuleBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WiFi模块搜索界面3
 */
public class ConnectionModuleActivitys extends BaseActivity {

    /**
     * Negative, so it can never clash with type 1, which returnString uses for module replies.
     * Passing it to returnString only updates the bound hint text.
     */
    public static final int HINT_UI_UPDATE = -11;
    private ActivityConnectionModuleBinding mBinding;
    private Context mContext;
    private Activity mActivity;
    /**
     * One listener serves two purposes: it receives UDP replies, and the rest of the screen calls
     * it directly to post hint messages.
     */
    private Socket_ConnectionDevice mSocket_connectionDevice = new Socket_ConnectionDevice();
    private UDPSocketUtils mUDPSocketUtils;
    private boolean mB_back = false;
    /**
     * Runs the configuration poll scheduled in connectDevices. It is cancelled once the module
     * reports an id, and a cancelled Timer cannot take new schedules.
     */
    Timer mTimer = new Timer();

    private String mS_SSID;
    private String mS_password;
    /**
     * Progress value: countdown adds 10 on each 1 s tick. For example, after 5 ticks it is 50 and
     * sI_target is 55.
     */
    int sI_current = 0;
    int sI_target = 60;
    private String mS_moduleSSID;
    private String mS_moduleId;
    /**
     * Read by the timeout thread and the 5 s check. While it is false, both keep acting.
     */
    private boolean mb_isResult = false;
    private int mI_localIP;
    WIFIUtils mWIFIUtils;
    Timer mTimer_progress = new Timer();
    private String mS_userId;
    WifiController mWifiController;
    /**
     * Created on the first "id=" reply. Its null state also tells returnString whether countdown
     * has already been started.
     */
    Timer mTimer_yanZheng;
    private String type;

    /**
     * Sleeps 50 s, then reports a timeout and closes UDP only if the progress lies strictly
     * between 100 and 500 and no result has arrived. At 10 per tick, that range covers countdown
     * ticks 11 to 49.
     */
    Thread mThread_checkOutTime = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                Thread.sleep(50000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (mBinding.aBBLoadProB != null) {
                if (mBinding.aBBLoadProB.getProgress() > 100 && mBinding.aBBLoadProB.getProgress() < 500) {
                    if (!mb_isResult && mSocket_connectionDevice != null) {
                        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.over));
                        mUDPSocketUtils.close();
                    }
                }
            }
        }
    });

    @Override
    protected void handleIntent(Intent intent) {
        // The "data" bundle must be present, and "type" must be in it, because initView calls
        // equals on type.
        Bundle bundle = intent.getBundleExtra("data");
        mS_SSID = bundle.getString("SSID");
        mS_password = bundle.getString("password");
        mS_moduleSSID = bundle.getString("moduleSSID");
        type= bundle.getString("type");
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_connection_module);
        // Type "1" starts with the settings button and the manual Wi-Fi panel hidden. Any other
        // value shows them from the start.
        if(type.equals("1")){
            mBinding.aCDeviceNext.setVisibility(View.INVISIBLE);
            mBinding.aCDeviceConnectionWifi.setVisibility(View.INVISIBLE);
        }else{
            mBinding.aCDeviceNext.setVisibility(View.VISIBLE);
            mBinding.aCDeviceConnectionWifi.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        mB_back = true;
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
        }

        // Each timer is cancelled, purged and set to null, so the null checks elsewhere skip it
        // after teardown.
        if (mTimer_progress != null) {
            mTimer_progress.cancel();
            mTimer_progress.purge();
            mTimer_progress = null;
        }

        if (mTimer_yanZheng != null) {
            mTimer_yanZheng.cancel();
            mTimer_yanZheng.purge();
            mTimer_yanZheng = null;
        }

        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }

        // The interrupt only ends the 50 s sleep early. The thread then still runs its progress
        // check.
        if (mThread_checkOutTime != null) {
            mThread_checkOutTime.interrupt();
            mThread_checkOutTime = null;
        }
        super.onDestroy();
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.wife));
        mBinding.aCDeviceSecondaryTitle.pSTitleThree.setBackgroundResource(R.drawable.bg_circle_theme_color);
        mBinding.aCDeviceSecondaryTitle.pSTitleThree.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
        mBinding.aCDeviceSecondaryTitle.pSTitleSecondaryTitle.setText(R.string.stepThreeTitle);
        mBinding.aCDeviceSecondaryTitle.pSTitleFour.setVisibility(View.GONE);
        // The user id saved under "TYPE_ACCOUNT" is later put into each hardware query.
        mWifiController = WifiController.getInstant(mContext);
        mWIFIUtils = WIFIUtils.getInstance();
        mWIFIUtils.setWifi(mContext);
        mI_localIP = mWIFIUtils.getIPAddress();
        mS_userId = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
        // initPairing must run before connectDevices so the UDP socket exists when the poll calls
        // sendWiFiConfiguration.
        initPairing();
        // connectDevices does not read its arguments. The timer task looks up the current SSID
        // itself.
        connectDevices("", "");
    }

    @Override
    protected void setListener() {
        // Opens the system Wi-Fi settings so the user can join the module network by hand.
        mBinding.aCDeviceNext.setOnClickListener(v -> startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS)));
    }

    /**
     * 配对
     * */
    private void initPairing() {
        if (mS_SSID == null) {
            showToast(getString(R.string.hint_param_error));
            return;
        }

        if (mUDPSocketUtils == null) {
            mUDPSocketUtils = UDPSocketUtils.getInstance();
            mUDPSocketUtils.setUDPIPAndPort("192.168.4.1", "1025", mSocket_connectionDevice);
            mUDPSocketUtils.startReceiverUDP();
        }

        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.peidui));
    }

    /***
     * 通过AP方式搜索设备
     */
    private void searchDevicesByAP() {
        // Scans, then walks the results with a 300 ms pause per entry. The first SSID that
        // ContrastModule accepts leads to connectDevices.
        mWIFIUtils.startScan(1);
        /** 显示正在搜索设备提示 */
        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.sousuo));
        new Thread(() -> {
            List<ScanResult> scanResults = mWIFIUtils.getWifiList();
            boolean isContent = false;
            // The retry counter is shared by every round. For example, rounds run at counts 0, 1
            // and 2; after the third miss the count is 3, so the recursive call only restarts the
            // scan and shows the searching hint.
            if (mI_searchCount < 3) {
                for (ScanResult scanResult : scanResults) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    String SSID = scanResult.SSID;
                    if (CommProtocol.ContrastModule(SSID)) {
                        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.yijing) + "(" + SSID + ")," +
                                getString(R.string.lianjie));
                        connectDevices(SSID, "");
                        isContent = true;
                        break;
                    }
                }

                if (!isContent) {
                    mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.weisousuo));
                    mI_searchCount++;
                    if (mI_searchCount < 5) {
                        searchDevicesByAP();
                    }
                }
            }
        }).start();
    }
    /**
     * Never reset, so the retry limit counts all rounds over the screen's lifetime.
     */
    int mI_searchCount = 0;

    /***
     * 连接设备
     */
    private void connectDevices(String SSID, String password) {
        // The binding is null before initView, and every hint update below goes through it.
        if (mBinding == null) {
            return;
        }
        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.fasong));
        // This polls every 6 s after a 100 ms delay. While the phone is joined to a network whose
        // SSID starts with the 14 characters "FENROTORSmart_", the configuration is sent again.
        // Otherwise the manual Wi-Fi controls are shown 20 s later.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // SSID stays null if getSSID throws. The catch rethrows, so the code after it runs
                // only when getSSID succeeds.
                String SSID = null;
                try {
                    mWIFIUtils.setWifi(getApplicationContext());
                    SSID = mWIFIUtils.getSSID();
                } catch (Throwable throwable) {
                    if (!"".equals("null")) {
                        String SSIdsHEAD = "";
                        try {
                            // substring throws when the SSID is shorter than 14 characters. The
                            // head then stays "" and the branch that reveals the manual controls
                            // is taken.
                            SSIdsHEAD = mWIFIUtils.getSSID().substring(0, 14);
                        } catch (Exception E) {

                        }
                        if (SSIdsHEAD.equals("FENROTORSmart_")) {
                            sendWiFiConfiguration(1);
                        } else {
                            // postDelayed on a view runs the Runnable on the main thread, which
                            // lets the timer thread change visibility safely.
                            mBinding.aCDeviceConnectionWifi.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBinding.aCDeviceNext.setVisibility(View.VISIBLE);
                                    mBinding.aCDeviceConnectionWifi.setVisibility(View.VISIBLE);
                                }
                            },20000);
                        }
                    }
                    // An exception escaping TimerTask.run ends the Timer's thread, so the 6 s poll
                    // stops after this tick.
                    throw throwable;
                }
                // The literal text "null" counts as no network, so nothing happens in that tick.
                if (!SSID.equals("null")) {
                    // Each tick on an accepted network sends the configuration again. Each tick on
                    // any other network queues another 20 s reveal, so several reveals can be
                    // pending at once.
                    if (CommProtocol.ContrastModule(SSID)) {
                        sendWiFiConfiguration(1);
                    } else {
                        mBinding.aCDeviceConnectionWifi.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mBinding.aCDeviceNext.setVisibility(View.VISIBLE);
                                mBinding.aCDeviceConnectionWifi.setVisibility(View.VISIBLE);
                            }
                        },20000);
                    }
                }
            }
        },100,6000);

    }


    /**
     * socket 解析(配置成功回包)
     * */
    private class Socket_ConnectionDevice implements UDPSocketListener {
        @Override
        public void exception(String error) {

        }

        @Override
        public void returnByte(int type, byte[] byte_) {
        }

        @Override
        public void returnString(int type, String string) {
            switch (type) {
                case HINT_UI_UPDATE:
                    mBinding.setHint(string);
                    break;
                case 1:
                    // The id is the text between "id=" and the first "\r\n". For example,
                    // "id=AB12\r\n" gives "AB12". If there is no "\r\n", substring throws, the
                    // error is caught and the old id is kept.
                    int indexOf = string.indexOf("id=");
                    if(indexOf!=-1){
                        try {
                            mS_moduleId = string.substring(indexOf + 3,string.indexOf("\r\n"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    if (mTimer_yanZheng == null) {
                        countdown();
                    }
                    // Stops the configuration poll, since the module has already answered.
                    mTimer.cancel();
                    mTimer.purge();

                    mUDPSocketUtils.sendContent("sret");

                    mBinding.setHint(getString(R.string.txt_device_reset));
                    mBinding.aCDeviceConnectionWifi.setVisibility(View.GONE);
                    mBinding.aCDeviceNext.setVisibility(View.GONE);
                    // Any earlier check timer is cancelled before a new one replaces it, so
                    // repeated id replies leave only one 5 s check running.
                    if (mTimer_yanZheng != null) {
                        mTimer_yanZheng.cancel();
                    }
                    mTimer_yanZheng = new Timer();
                    // Runs every 5 s until mb_isResult is true. If the phone is back on mS_SSID,
                    // it sends "sret", starts the "?squ" and "?sid" UDP scans and sends the "104"
                    // server query. Otherwise it sends only the query and disconnects the current
                    // network.
                    mTimer_yanZheng.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if(!mb_isResult){
                                String SSID = null;
                                try {
                                    mWIFIUtils.setWifi(getApplicationContext());
                                    SSID = mWIFIUtils.getSSID();
                                } catch (Throwable throwable) {
                                    if ("".equals(mS_SSID)) {
                                        if (mUDPSocketUtils != null) {
                                            /** 复位，终止配置 */
                                            mUDPSocketUtils.sendContent("sret");
                                            /** 发现智能模块状态 */
                                            mUDPSocketUtils.startScanDevice("?squ", mWIFIUtils.getIPAddress());
                                            mUDPSocketUtils.startScanDevice("?sid", mWIFIUtils.getIPAddress());

                                            String json = DHFactory.getParamQueryHardwareInfo(mS_moduleId, "09", mS_userId);
                                            String content = DHFactory.getCommServer("104", json);
                                            sendContent(content);

                                        }
                                    } else {
                                        /** 云端请求设备最新信息 */
                                        String json = DHFactory.getParamQueryHardwareInfo(mS_moduleId, "09", mS_userId);
                                        String content = DHFactory.getCommServer("104", json);
                                        sendContent(content);

                                        if (mWIFIUtils != null) {
                                            mWIFIUtils.disconnectWifi(true, mWIFIUtils.getNetworkId());
                                        }
                                    }
                                    throw throwable;
                                }
                                // SSID is non-null here because the catch above always rethrows.
                                if (SSID.equals(mS_SSID)) {
                                    if (mUDPSocketUtils != null) {
                                        /** 复位，终止配置 */
                                        mUDPSocketUtils.sendContent("sret");
                                        /** 发现智能模块状态 */
                                        mUDPSocketUtils.startScanDevice("?squ", mWIFIUtils.getIPAddress());
                                        mUDPSocketUtils.startScanDevice("?sid", mWIFIUtils.getIPAddress());

                                        String json = DHFactory.getParamQueryHardwareInfo(mS_moduleId, "09", mS_userId);
                                        String content = DHFactory.getCommServer("104", json);
                                        sendContent(content);

                                    }
                                } else {
                                    /** 云端请求设备最新信息 */
                                    String json = DHFactory.getParamQueryHardwareInfo(mS_moduleId, "09", mS_userId);
                                    String content = DHFactory.getCommServer("104", json);
                                    sendContent(content);
                                    if (mWIFIUtils != null) {
                                        mWIFIUtils.disconnectWifi(true, mWIFIUtils.getNetworkId());
                                    }
                                }
                            }
                        }
                    },100,5000);
                } else if (string.equals(getString(R.string.chenggong) + "\r\n")) {
                    mBinding.setHint(getString(R.string.txt_final_validation));
                }
                // Every type 1 reply is also parsed as JSON, including the text that held "id=". A
                // reply with no "id" key or that is not JSON throws JSONException, which is
                // ignored. Only a JSON "id" equal to mS_moduleId finishes the screen.
                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String str = jsonObject.getString("id");
                    if (!mb_isResult) {
                        if(str.equals(mS_moduleId)) {
                            intentNext(string);
                        }
                    }
                } catch (JSONException e) {
                }
                    break;
            }
        }
    }


    /**
     * 连接WIFI监听
     * */
    private class WIFIConnectListener implements OnWifiConnectListener {
        @Override
        public void onStart(String SSID) {}

        @Override
        public void onFinish() {
            // Once the connection attempt finishes, the SSID and password are sent to the module.
            sendWiFiConfiguration(1);
        }

        @Override
        public void onFailure(String code) {

        }
    }


    /**
     * WiFi配置发送
     *
     * @param status 配置状态
     */
    private void sendWiFiConfiguration(int status) {
        // Only status 1 builds a command: "sjap" with the SSID first and the password second. Any
        // other status leaves content null and sends nothing.
        String content = null;
        ArrayList<String> array = new ArrayList<>();
        switch (status) {
            case 1:
                array.add(mS_SSID);
                array.add(mS_password);
                content = CommProtocol.getFullCommand("sjap", array);
                break;
        }

        if (content != null) {
            mUDPSocketUtils.sendContent(content);
        }
    }

    /***
     * 进度条进度
     */
    private void countdown() {
        // Starts at once and ticks every 1 s. The first tick shows 60 and the 60th shows 1, leaves
        // sI_target at 0 and progress at 600, and finishes the screen.
        mTimer_progress.schedule(new TimerTask() {
            @Override
            public void run() {
                String str = String.format(getString(R.string.txt_pairing_countdown), sI_target);
                mBinding.setCountdown(str);
                sI_target--;
                sI_current += 10;
                mBinding.setProB(sI_current);
                if (sI_target == 0) {
                    finish();
                }
            }
        }, 0, 1000);
    }

    /**
     * 提示配置成功并关闭界面
     * */
    private void intentNext(String string) {
        // The argument is not used. finish leads to onDestroy, which releases the timers and the
        // socket.
        ToastUtils.showShort(mContext, getString(R.string.wifeok));
        finish();
    }

    @Override
    protected void TCPMessage(BaseData data) {
        ServiceReturnData returnData = (ServiceReturnData) data.mObjectData;
        // Only successful replies are handled. Actions 104, 201 and 202 close the loading dialog
        // even when the id does not match.
        if (returnData.getResult()) {
            String action = returnData.mS_action;
            switch (action) {
                case "104":
                case "201":
                case "202":
                    closeLoading();
                    MHardware mHardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), returnData.mS_returnData);
                    // The screen finishes only when the hardware id equals mS_moduleId and the
                    // reply JSON has a non-empty "name".
                    if (mHardware.getS_id().equals(mS_moduleId)) {
                            String s_name = JsonUtils.getValue(returnData.mS_returnData, "name");
                            if (!StringUtils.isEmpty(s_name)) {
                                intentNext(returnData.mS_returnData);
                            }
                    }
                    break;
            }
        }
    }


    /**
     * Shows a loading dialog, waits 2 s, turns Wi-Fi on, waits 2 s more, then loops until
     * WIFIUtils.isWifi reports true. Afterwards it closes the dialog and starts the AP search, the
     * countdown and the pairing setup, in that order.
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadConnection extends AsyncUtils<Void, Void, Void> {

        LoadConnection(BaseActivity baseActivity) {
            super(baseActivity);
        }

        @Override
        public void onTaskStart() {
            showLoading(getString(R.string.zhunbei));
            super.onTaskStart();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            mWIFIUtils.openWifi();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The loop has no sleep, so it spins continuously until Wi-Fi is reported.
            while (!WIFIUtils.isWifi(mContext)) {

            }
            return null;
        }

        @Override
        public void onTaskEnd(Void aVoid) {
            super.onTaskEnd(aVoid);
            closeLoading();
            searchDevicesByAP();
            countdown();
            initPairing();

        }
    }
}
