/*
 * Carries out the third step of adding a module: it sends the router's Wi-Fi name and password to
 * the module over UDP, then waits for the module to appear through the server before it opens the
 * binding screen. config opens the UDP receiver and starts a 5-second timer that sends the
 * configuration whenever the phone is on a network whose name starts with the device prefix. When
 * the module replies with an id, the Socket_ConnectionDevice listener stops that timer and starts
 * a 60-second countdown and a 3-second verification timer that queries the server. A TCP, HTTP or
 * UDP reply carrying the same id leads to BindingModuleActivity, and mb_isResult stops any further
 * handling once that happens.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.AddModule;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.wifi.ScanResult;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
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
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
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

/**
 * 连接设备页面
 */
public class ConnectionModuleActivity extends BaseActivity {
    private Context mContext;
    private Activity mActivity;
    private ActivityConnectionModuleBinding mBinding;
    /**
     * mS_SSID and mS_password are the router credentials passed in; mS_moduleId stays null until
     * the module's UDP reply holds "id=", and every later match is made against it.
     */
    private String mS_SSID,
            mS_password,
            mS_moduleSSID,
            mS_moduleId,
            mS_userId,
            type;
    /**
     * The single listener for UDP traffic, which also serves as the path for local hint updates
     * (code HINT_UI_UPDATE).
     */
    private Socket_ConnectionDevice mSocket_connectionDevice = new Socket_ConnectionDevice();

    private boolean mB_back = false;
    private UDPSocketUtils mUDPSocketUtils;
    WifiController mWifiController;
    WIFIUtils mWIFIUtils;
    /**
     * Polls for a connection to the device hotspot and is cancelled as soon as the module answers
     * with an id.
     */
    Timer mTimer = new Timer();
    /**
     * Countdown state: sI_target counts seconds left from 60 and sI_current is the progress value,
     * which gains 10 each second.
     */
    int sI_current = 0, sI_target = 60;
    /**
     * Negative code so that local hint messages can't be confused with socket data, which arrives
     * with code 1.
     */
    public static final int HINT_UI_UPDATE = -11;
    /**
     * Set just before leaving for BindingModuleActivity, so timers and late replies stop acting
     * after a result.
     */
    private boolean mb_isResult = false;
    Timer mTimer_progress = new Timer();
    private int mI_localIP;
    Timer mTimer_two = new Timer();
    /**
     * Created lazily when the first module id arrives; while it is null, no id has been received
     * and the countdown has not started.
     */
    Timer mTimer_yanZheng;


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent mIntent) {
        // The bundle must hold "type", because initView calls equals on it.
        Bundle mBundle = mIntent.getBundleExtra("data");
        mS_SSID = mBundle.getString("SSID");
        mS_password = mBundle.getString("password");
        mS_moduleSSID = mBundle.getString("moduleSSID");
        type = mBundle.getString("type");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mActivity = this;
        mBinding = DataBindingUtil.setContentView(mActivity, R.layout.activity_connection_module);

        // Type "1" hides both the settings shortcut and the connection view, and any other value
        // shows them.
        if (type.equals("1")) {
            mBinding.aCDeviceNext.setVisibility(View.INVISIBLE);
            mBinding.aCDeviceConnectionWifi.setVisibility(View.INVISIBLE);
        } else {
            mBinding.aCDeviceNext.setVisibility(View.VISIBLE);
            mBinding.aCDeviceConnectionWifi.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected void onDestroy() {
        // Everything below stops background work, so that no timer or thread keeps touching the
        // binding of a destroyed activity.
        mB_back = true;
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
        }

        if (mTimer_progress != null) {
            mTimer_progress.cancel();
            mTimer_progress.purge();
            mTimer_progress = null;
        }

        if (mTimer_two != null) {
            mTimer_two.cancel();
            mTimer_two.purge();
            mTimer_two = null;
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

        if (mThread_checkOutTime != null) {
            // An interrupt only cuts the thread's 50-second sleep short, so its progress check
            // still runs once afterwards.
            mThread_checkOutTime.interrupt();
            mThread_checkOutTime = null;
        }

        super.onDestroy();
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getString(R.string.title_add_device));
        mBinding.aCDeviceSecondaryTitle.pSTitleThree.setBackgroundResource(R.drawable.bg_circle_theme_color);
        mBinding.aCDeviceSecondaryTitle.pSTitleThree.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
        mBinding.aCDeviceSecondaryTitle.pSTitleSecondaryTitle.setText(R.string.stepThreeTitle);
        mWifiController = WifiController.getInstant(mContext);
        mWIFIUtils = WIFIUtils.getInstance();
        // setWifi must come before getIPAddress, which reads from the context it binds.
        mWIFIUtils.setWifi(mContext);
        mI_localIP = mWIFIUtils.getIPAddress();
        mS_userId = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");

        // The UDP socket must exist before the polling timer fires, or sendWiFiConfiguration finds
        // it null and sends nothing.
        initPairing();
        connectDevices("", "");
    }

    @Override
    protected void TCPMessage(BaseData mBaseData) {
        ServiceReturnData mServiceReturnData = (ServiceReturnData) mBaseData.mObjectData;
        // Only successful replies count; these four actions all carry hardware data, which is
        // matched against the pending module id.
        if (mServiceReturnData.getResult()) {
            switch (mServiceReturnData.mS_action) {
                case "104":
                case "201":
                case "202":
                case "206":
                    closeLoading();
                    MHardware mMHardware = AnnotationUtils.traverseData(MHardware.getNullInstance(), mServiceReturnData.mS_returnData);

                    // If no module id has been received yet, mS_moduleId is null and this match
                    // fails.
                    if (mMHardware.getS_id().equals(mS_moduleId)) { //判断是否是当前要添加的Module
                        String name = JsonUtils.getValue(mServiceReturnData.mS_returnData, "name");
                        // A reply without a name is ignored, so the page waits for a later reply.
                        if (!StringUtils.isEmpty(name)){
                            intentNext(mServiceReturnData.mS_returnData);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        if (mDHttpReturn.isB_result()) {
            String mS_action = mDHttpReturn.getS_action();
            switch (mS_action) {
                case "126":
                    // Action 126 data is a JSON object whose "jsonObject" text must be non-empty
                    // and whose "hardwareName" must equal the module id.
                    JSONObject mJSONObject = JSON.parseObject(mDHttpReturn.getS_data());
                    String s = mJSONObject.getString("jsonObject");
                    if (!TextUtils.isEmpty(s)) { //传过来json格式的字符串需要判空
                        String hardwareName = mJSONObject.getString("hardwareName");
                        if (hardwareName.equals(mS_moduleId)) {
                            Intent mintent = new Intent(mContext, BindingModuleActivity.class);
                            // Passes the whole data string under "jsonObject", whereas intentNext
                            // uses the "moduleConfig" key.
                            mintent.putExtra("jsonObject", mDHttpReturn.getS_data());
                            mb_isResult = true;
                            startActivity(mintent);
                            finish();
                        }
                    }
                    break;

            }
        }
    }

    @Override
    protected void httpReturnError(DHttpReturn mDHttpReturn) {

    }

    @Override
    protected void setListener() {
        mBinding.aCDeviceNext.setOnClickListener(v -> { //失败下一步
            // Opens the system Wi-Fi settings so the user can change networks by hand.
            Intent skip = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
            startActivity(skip);
        });
    }

    /**
     * 初始化UDP配对并显示提示
     */
    private void initPairing() {
        // Without a router SSID, no socket is opened, and every later sendWiFiConfiguration call
        // then skips its send.
        if(mS_SSID == null){
            showToast(getString(R.string.hint_param_error));
            return;
        }
        if (mUDPSocketUtils == null) {
            // A shared instance is bound to this fixed address and port, with this page's listener
            // as the receiver of replies.
            mUDPSocketUtils = UDPSocketUtils.getInstance();
            mUDPSocketUtils.setUDPIPAndPort("192.168.4.1", "1025", mSocket_connectionDevice);
            mUDPSocketUtils.startReceiverUDP();
        }
        // Routed through the listener so hints set here and hints from the socket use one path.
        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.peidui));
    }

    /**
     * 扫描WiFi热点搜索模块
     */
    int mI_searchCount = 0;
    /**
     * Scans for access points and, on a background thread, passes the first matching SSID to
     * connectDevices; otherwise it retries. Trace: counts 0, 1 and 2 each check the list; after
     * the third miss the count is 3, which is still below 5, so one more call starts a scan and
     * shows the hint, but its thread skips the check because 3 is not below 3.
     */
    private void searchDevicesByAP() {
        mWIFIUtils.startScan(1);
        mSocket_connectionDevice.returnString(HINT_UI_UPDATE,getString(R.string.sousuo));
        new Thread(() -> {
            List<ScanResult> sL_scanResult = mWIFIUtils.getWifiList();
            if (mI_searchCount < 3) {
                boolean hasDevice = false;
                for (ScanResult sc : sL_scanResult) {
                    try {
                        // A 300 ms pause per scan entry, so a list of 10 entries takes up to 3
                        // seconds to check.
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    String s = sc.SSID;
                    if (CommProtocol.ContrastModule(s)) {
                        hasDevice = true;
                        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.yijing) + "(" + s + ")," + getString(R.string.lianjie));
                        connectDevices(s, "");
                        break;
                    }
                }
                if (!hasDevice) {
                    mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.weisousuo));
                    mI_searchCount++;
                    if (mI_searchCount < 5) {
                        // Each retry starts a new thread; the count is shared, so the limit holds
                        // across threads.
                        searchDevicesByAP();
                    }
                }
            }
        }).start();

    }

    /**
     * 定时检查是否已连接模块热点，连接后发送WiFi配置
     */

    private void connectDevices(String SSID, String password) {
        mSocket_connectionDevice.returnString(HINT_UI_UPDATE, getString(R.string.fasong));
        // The first run comes after 100 ms and later runs every 5 seconds, until the module's id
        // reply cancels mTimer.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                String ssid = "";
                try {
                    mWIFIUtils.setWifi(getApplicationContext());
                    ssid = mWIFIUtils.getSSID();
                } finally {
                    // getSSID can return the text "null" when there is no connection, and that
                    // case sends nothing.
                    if (!ssid.equals("null")) {
                        String ss = "";
                        try {
                            // SSIDs shorter than 13 characters throw here; the empty catch leaves
                            // ss empty, so no send happens.
                            ss = mWIFIUtils.getSSID().substring(0, 13);
                        } catch (Exception e) {
                        }

                        // The configuration goes out only while the phone is on a hotspot whose
                        // name starts with this 13-character prefix.
                        if (ss.equals("SAMPLEDEVICE_")) {
                            sendWiFiConfiguration(1);
                        }
                    }
                }
            }
        }, 100, 5000);
    }

    /**
     * 发送数据
     *
     * @param mI_type 1:发送WiFi用户名和密码
     */
    private void sendWiFiConfiguration(int mI_type) {
        String params = null;
        ArrayList<String> params_net_pwd = new ArrayList<>();
        switch (mI_type) {
            case 1:
                // Order matters for the command: SSID first, then password, both framed by
                // CommProtocol under "sjap".
                params_net_pwd.add(mS_SSID);
                params_net_pwd.add(mS_password);
                params = CommProtocol.getFullCommand("sjap", params_net_pwd);
        }

        // Unknown types leave params null, so nothing is sent.
        if (params != null && mUDPSocketUtils != null) {
            mUDPSocketUtils.sendContent(params);
        }
    }

    /**
     * 显示进度条
     */
    private void countdown() {
        // Ticks every second from time 0: the first tick shows 60 and progress 10; the tick that
        // brings sI_target to 0 is the 60th, when progress is 600 and the page finishes.
        mTimer_progress.schedule(new TimerTask() {
            @Override
            public void run() {
                String s = String.format(getString(R.string.txt_pairing_countdown), sI_target);
                // The binding is updated from the timer thread; only the toast is posted to the UI
                // thread.
                mBinding.setCountdown(s);
                sI_target--;
                sI_current += 10;
                mBinding.setProB(sI_current);
                if (sI_target == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AtyUtils.showShort(mContext, getString(R.string.over), true);
                        }
                    });
                    finish();
                }
            }
        }, 0, 1000);
    }

    /**
     * 跳转下一个页面
     *
     * @param mS_bindModuleData 当前绑定模块的信息
     */
    private void intentNext(String mS_bindModuleData) {
        Intent mintent = new Intent(mContext, BindingModuleActivity.class);
        mintent.putExtra("moduleConfig", mS_bindModuleData);
        // Marking the result first stops the verification timer and the JSON matching from
        // starting a second navigation.
        mb_isResult = true;
        startActivity(mintent);
        finish();
    }

    Thread mThread_checkOutTime = new Thread(new Runnable() {
        @Override
        public void run() {
            try {
                // Waits 50 seconds, then gives up only while the countdown is partly done:
                // progress from 110 to 490 means ticks 11 to 49, with no result yet.
                Thread.sleep(50000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            if (mBinding.aBBLoadProB != null) {
                if (mBinding.aBBLoadProB.getProgress() > 100 && mBinding.aBBLoadProB.getProgress() < 500 && !mb_isResult && mSocket_connectionDevice != null) {
                    mSocket_connectionDevice.returnString(HINT_UI_UPDATE,getString(R.string.over));
                    mUDPSocketUtils.close();
                }
            }
        }
    });

    private class Socket_ConnectionDevice implements UDPSocketListener {
        @Override
        public void returnString(int mI_code, String mS_data) {
            if (mI_code == HINT_UI_UPDATE) {
                mBinding.setHint(mS_data);
            } else if (mI_code == 1) { //数据返回在这里接收
                // Module replies such as "id=ABC\r\n" yield "ABC": the text after "id=" up to the
                // first line break.
                int index = mS_data.indexOf("id=");
                if (index != -1) {
                    try {
                        // If there is no line break, substring throws; the exception is caught and
                        // any earlier id is kept.
                        mS_moduleId = mS_data.substring(index + 3, mS_data.indexOf("\r\n"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Only the first id reply starts the countdown; a repeated reply just replaces
                    // the verification timer.
                    if (mTimer_yanZheng == null) {
                        countdown();
                    }
                    // Stops the hotspot polling so the credentials are not sent again once the
                    // module has answered.
                    mTimer.cancel();
                    mTimer.purge();
                    // After "sret" is sent, the hint shows the module resetting and the manual
                    // buttons are hidden for good.
                    mUDPSocketUtils.sendContent("sret");
                    mBinding.setHint(getString(R.string.txt_device_reset));
                    mBinding.aCDeviceConnectionWifi.setVisibility(View.GONE);
                    mBinding.aCDeviceNext.setVisibility(View.GONE);
                    if (mTimer_yanZheng != null) {
                        mTimer_yanZheng.cancel();
                    }
                    mTimer_yanZheng = new Timer();
                    // Every 3 seconds after 100 ms, until a result, it checks whether the phone is
                    // back on the router network.
                    mTimer_yanZheng.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (!mb_isResult) {
                                String ssid = "";
                                try {
                                    mWIFIUtils.setWifi(getApplicationContext());
                                    ssid = mWIFIUtils.getSSID();
                                } finally {
                                    // Back on the router: reset the module again, run both UDP
                                    // discovery queries from the phone's current IP, and ask the
                                    // server for the hardware by id.
                                    if (ssid.equals(mS_SSID)) {
                                        if (mUDPSocketUtils != null) {
                                            mUDPSocketUtils.sendContent("sret");
                                            mUDPSocketUtils.startScanDevice("?squ", mWIFIUtils.getIPAddress());
                                            mUDPSocketUtils.startScanDevice("?sid", mWIFIUtils.getIPAddress());
                                            String paramQueryHardwareInfo = DHFactory.getParamQueryHardwareInfo(mS_moduleId, "09", mS_userId);
                                            String commServer = DHFactory.getCommServer("104", paramQueryHardwareInfo);
                                            sendContent(commServer);
                                        }
                                    } else {
                                        // Still on another network, such as the module hotspot:
                                        // query the server anyway, then drop the current network
                                        // so the phone can return to the router.
                                        String paramQueryHardwareInfo = DHFactory.getParamQueryHardwareInfo(mS_moduleId, "09", mS_userId);
                                        String commServer = DHFactory.getCommServer("104", paramQueryHardwareInfo);
                                        sendContent(commServer);
                                        if (mWIFIUtils != null) {
                                            mWIFIUtils.disconnectWifi(true, mWIFIUtils.getNetworkId());
                                        }
                                    }
                                }
                            }
                        }
                    }, 100, 3000);
                } else {
                    // A plain success line, ending with a line break, only changes the hint to the
                    // final validation text.
                    if (mS_data.equals(getString(R.string.chenggong) + "\r\n")) {
                        mBinding.setHint(getString(R.string.txt_final_validation));
                    }
                }

                // Any code-1 payload is also tried as JSON; text that isn't JSON throws
                // JSONException, which is ignored, so only a JSON object with a matching "id"
                // moves on.
                org.json.JSONObject mJSONObject ;
                try {
                    if (!mb_isResult) {
                        mJSONObject = new org.json.JSONObject(mS_data);
                        String id = mJSONObject.getString("id");
                        if (id.equals(mS_moduleId)) {
                            intentNext(mS_data);
                        }
                    }
                } catch (JSONException e) {

                }
            }
        }

        @Override
        public void returnByte(int mI_code, byte[] datas) {

        }

        @Override
        public void exception(String mS_message) {

        }
    }

    private class WIFIConnectListener implements OnWifiConnectListener {

        @Override
        public void onStart(String ip) {
        }

        @Override
        public void onFailure(String message) {
        }

        @Override
        public void onFinish() {
            // Once the connection attempt finishes, the router credentials are sent to the module.
            sendWiFiConfiguration(1);
        }

    }

    /**
     * 打开路由器WiFi并连接
     */
    @SuppressLint("StaticFieldLeak")
    private class LoadConnection extends AsyncUtils<Void,Void,Void> {

        LoadConnection(BaseActivity mActivity) {
            super(mActivity);
        }

        @Override
        public void onTaskStart() {
            // The loading dialog is shown before the background work starts and closed in
            // onTaskEnd.
            showLoading(getString(R.string.zhunbei));
            super.onTaskStart();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Each 2-second pause gives the Wi-Fi radio time to change state before the next
                // step.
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
            // Spins with no sleep until Wi-Fi reports connected, so the task ends only when a
            // Wi-Fi connection exists.
            while (true) {
                if (WIFIUtils.isWifi(mContext)) {
                    break;
                }
            }
            return null;
        }

        @Override
        public void onTaskEnd(Void b) {
            super.onTaskEnd(b);
            closeLoading();
            // After Wi-Fi is up, it starts searching for the module, starts the 60-second
            // countdown, and makes sure the UDP receiver is open.
            searchDevicesByAP();
            countdown();
            initPairing();
        }
    }
}
