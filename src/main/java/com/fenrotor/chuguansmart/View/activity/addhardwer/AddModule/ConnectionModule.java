/*
 * Provisions a new module over Wi-Fi. It joins the module's own hotspot, sends the home network
 * SSID and password over UDP, and waits for the module to report its id. Control runs through one
 * Handler whose message codes form a state machine: 50 counts down to showing a manual Wi-Fi
 * button, 10 sends credentials every 3 s, 60 repeats a short command each second, 40 drops the
 * hotspot link, and 30 polls the server every 5 s. A matching server record (action 126), or an
 * existing MHardware, ends the polling and shows the success image. It then opens the binding
 * screen or unwinds to a reset screen.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.ui.addhardwer.HardwerBindingActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi.RestWifiForWhatActivity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Socket.CommProtocol;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketListener;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.UDPReturnData;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import kongzue.wifilinker.WifiUtil;
import kongzue.wifilinker.interfaces.OnWifiConnectStatusChangeListener;
import kongzue.wifilinker.util.WifiAutoConnectManager;

import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class ConnectionModule extends BaseActivity {
    private ImageView iv_ok;
    private TextView tv2;
    private BamButton tvHandLink;
    /**
     * Budget for credential sends. connectDevices spends one per 3-second attempt, so 25 attempts
     * run before faile(). Values above 15 pick SendSsid; values from 15 down to 1 pick
     * SendOldSsid.
     */
    private int outTimes = 25;
    private String mS_password, mS_moduleId, mS_SSID;
    private LottieAnimationView icplat;
    private WifiUtil wifiUtil;
    /**
     * Countdown for message 50. The first message, sent at once from config, takes it to 1 and
     * reschedules in 15 s. The second takes it to 0 and reveals tvHandLink, unless senUdpInfo has
     * removed message 50 first.
     */
    private int showHand = 2;
    private ScrollItemBean scrollItemBean;
    private MHardware mHardware;
    private UDPSocketUtils mUDPSocketUtils;
    /**
     * Receives replies from the UDP socket. Its case 1 extracts the module id that drives the rest
     * of the flow.
     */
    private Socket_ConnectionDevice mSocket_connectionDevice = new Socket_ConnectionDevice();
    /**
     * Set just before the binding screen is launched. While false, JugJson keeps polling.
     */
    private boolean mb_isResult = false;

    @Override
    protected void handleIntent(Intent intent) {
        Intent intent1 = getIntent();
        Bundle bundle = intent1.getBundleExtra("data");
        mS_SSID = bundle.getString("SSID");
        mS_password = bundle.getString("password");
        scrollItemBean = (ScrollItemBean) bundle.getSerializable("ScrollItemBean");
        mHardware = (MHardware) bundle.getSerializable("data");
        // Every later step reads scrollItemBean, so the screen closes at once without it. SSID,
        // password and MHardware may still be null.
        if (scrollItemBean == null) {
            finish();
            return;
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_connectionmodule);
        icplat = (LottieAnimationView) this.findViewById(R.id.icplat);
        iv_ok = (ImageView) this.findViewById(R.id.iv_ok);
        tv2 = (TextView) this.findViewById(R.id.tv2);
        tvHandLink = (BamButton) findViewById(R.id.tvHandLink);
    }

    @Override
    protected void config() {
        wifiUtil = new WifiUtil(this);
        // Below Android Q the UDP receiver is opened here, before the hotspot is joined. On Q and
        // later, senUdpInfo opens it once the network is available.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getUDPSocket();
        }
        start();
        tv2.setText(getString(R.string.newaddhard33));
        // The automatic join and the message-50 countdown start together, so the manual button
        // remains as a fallback if onAvailable never fires.
        if (handler != null) {
            Link_SmartWifi();
            handler.sendEmptyMessage(50);
        }
    }

    public void getUDPSocket() {
        // UDPSocketUtils comes from getInstance, so any previous receiver is closed first and then
        // rebound with this screen's listener.
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
            mUDPSocketUtils = null;
        }
        mUDPSocketUtils = UDPSocketUtils.getInstance();
        mUDPSocketUtils.setUDPIPAndPort("192.168.4.1", "1025", mSocket_connectionDevice);
        mUDPSocketUtils.startReceiverUDP();
    }

    @Override
    protected void setListener() {
        // Opens the system Wi-Fi settings so the user can join by hand. onResume detects the join
        // on return.
        tvHandLink.setOnClickListener((v) -> {
            startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
        });
        tvHandLink.setText("去连接:" + scrollItemBean.wifiname + "的WIFI");
    }

    private void Link_SmartWifi() {
        if (!AtyUtils.isStringNotEmpty(scrollItemBean.wifiname)) {
            // An empty hotspot name falls back to a fixed default, which onResume also matches
            // against.
            scrollItemBean.wifiname = "FENROTORSmart_M1";
        }
        LogUtil.i("需要连接的热点名字：" + scrollItemBean.wifiname);
        wifiUtil.link(scrollItemBean.wifiname, "12345678", WifiAutoConnectManager.WifiCipherType.WIFICIPHER_NOPASS,
                new OnWifiConnectStatusChangeListener() {
                    @Override
                    public void onConnect() {

                    }

                    @Override
                    public void onAvailable() {
                        // Only availability is acted on. It starts the credential loop through
                        // senUdpInfo.
                        senUdpInfo();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (wifiUtil == null) {
                return;
            }
            String mS_WifiSSID = wifiUtil.getWIFISSID();

            if (AtyUtils.isStringNotEmpty(mS_WifiSSID)) {
                // The match uses contains, so an SSID string with extra characters around the
                // hotspot name still counts.
                if (mS_WifiSSID.contains(scrollItemBean.wifiname)) {
                    senUdpInfo();
                }
            }
        } catch (Exception mE) {
        }
    }

    public void senUdpInfo() {
        try {
            runOnUiThread(() -> {
                tv2.setText(getString(R.string.newaddhard34));
                String mS_wifissid = wifiUtil.getWIFISSID();
                if (AtyUtils.isStringNotEmpty(mS_wifissid)) {
                    tv2.setText(getString(R.string.newaddhard34) + "\n" + mS_wifissid);
                    tvHandLink.setVisibility(View.GONE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    getUDPSocket();
                }
                // Removing 50 stops the manual-button countdown. Removing 10 before rescheduling
                // means that calls from both onAvailable and onResume restart a single 2-second
                // delay instead of starting two send loops.
                handler.removeMessages(50);
                handler.removeMessages(10);
                handler.sendEmptyMessageDelayed(10, 2000);
            });
        } catch (Exception mE) {
            mE.printStackTrace();
            handler.sendEmptyMessageDelayed(50, 15000);
        }
    }

    @Override
    protected void onDestroy() {
        if (wifiUtil != null) {
            wifiUtil.close();
            wifiUtil.disableOnlyWifiNetwork();
        }
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
        }
        // Clears every pending message so that no send, poll or view update fires after
        // destruction.
        removeHandler();
        super.onDestroy();
    }

    public void removeHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message mMessage) {
            switch (mMessage.what) {
                case 10://发送连接周馆设备
                    connectDevices();
                    break;
                case 30://判断jsonObject;
                    JugJson();
                    break;
                case 40:
                    // Runs 4 s after the module id arrives. It ends the message-60 loop and drops
                    // the hotspot link; message 30 follows a second later.
                    removeMessages(60);
                    if (wifiUtil != null) {
                        wifiUtil.close();
                        wifiUtil.disableOnlyWifiNetwork();
                    }
                    break;
                case 50:
                    LogUtil.i("系统连接:" + showHand);
                    showHand--;
                    if (showHand <= 0) {
                        tvHandLink.setVisibility(View.VISIBLE);
                    } else {
                        sendEmptyMessageDelayed(50, 15000);
                    }
                    break;
                case 60:
                    // Sends the command ten times per tick and reschedules each second until
                    // message 40 removes it.
                    for (int i = 0; i < 10; i++) {
                        mUDPSocketUtils.sendContent("sret");
                    }
                    handler.sendEmptyMessageDelayed(60, 1000);
                    break;
            }
        }
    };

    /**
     * 发送ssid和密码
     **/
    private void connectDevices() {
        // After 25 attempts without a module id, the failure animation plays and no further
        // message 10 is queued.
        if (outTimes <= 0) {
            faile();
            return;
        }
        sendWiFiConfiguration();
        outTimes--;
        if (handler != null)
            handler.sendEmptyMessageDelayed(10, 3000);
    }

    private void sendWiFiConfiguration() {
        // Trace: starting from 25, the first ten calls (25 to 16) use SendSsid and the next
        // fifteen (15 to 1) use SendOldSsid.
        if (outTimes > 15) {
            SendSsid();
        } else {
            SendOldSsid();
        }
    }

    public void SendOldSsid() {
        ArrayList<String> temp = new ArrayList<>();
        temp.add(mS_SSID);
        temp.add(mS_password);
        // Packs SSID and password into one command through CommProtocol, instead of the two
        // separate lines that SendSsid sends.
        String ssid = CommProtocol.getFullCommand("sjap", temp);
        mUDPSocketUtils.sendContent(ssid);
    }

    public void SendSsid() {
        //发送SSID，和密码
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.sendContent("sjss=" + mS_SSID);
            mUDPSocketUtils.sendContent("sjpw=" + mS_password);
        }
    }

    public void JugJson() {
        if (mHardware != null) {
            // With an existing MHardware, success is declared without asking the server. The fixed
            // non-empty text passes the emptiness check in success.
            setOkUi("重连成功");
        } else {
            if (!mb_isResult) {//没有返回true
                try {
                    // Each poll triggers a UDP scan through the base class and asks the server
                    // (action 126) about the module id. The reply arrives in httpReturnSucceed.
                    sendContent("action_udp_scan", "");
                    requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(mS_moduleId));
                } catch (Exception mE) {
                    mE.printStackTrace();
                }
                if (handler != null) {
                    // Reschedules every 5 s. The loop ends through removeHandler, or once
                    // mb_isResult is true.
                    handler.sendEmptyMessageDelayed(30, 5000);
                }
            }
        }
    }

    private void intentNext(DHttpReturn parseOkOfData) {
        mUDPSocketUtils.close();
        stop(parseOkOfData);
    }

    public void start() {
        // Loops frames 1–195 as the waiting animation. faile switches to frames 280–308.
        icplat.setMinAndMaxFrame(1, 195);
        icplat.setRepeatCount(100000);
        icplat.playAnimation();
    }


    /********************************************************************************************************************************************************************************************实现功能*/
    public void stop(DHttpReturn parseOkOfData) {
        try {
            JSONObject json = new JSONObject(parseOkOfData.getS_data());
            String mS_id = json.getString("hardwareId");
            // Only a record whose hardwareId equals the id the module reported counts. Any other
            // reply leaves the polling running.
            if (mS_id.equals(mS_moduleId)) {
                setOkUi(parseOkOfData.getS_data());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setOkUi(String mS_id) {
        icplat.pauseAnimation();
        icplat.setVisibility(View.GONE);
        iv_ok.setVisibility(View.VISIBLE);
        // Cancels the pending poll and sends, so the success path runs once.
        removeHandler();
        // Posted on a new Handler rather than the activity's, whose queue was just cleared.
        // success runs 1.1 s later while the tick image shows.
        new Handler().postDelayed(() -> success(mS_id), 1100);
    }

    public void success(String parseOkOfData) {
        if (AtyUtils.isStringNotEmpty(parseOkOfData)) {
            // In app-wide reset mode, the activity stack is unwound to an existing screen instead
            // of opening a binding screen.
            if (DemoApp.getInstance().is_wifi_reset) {
                if (mHardware != null) {//重置之后 的重连界面 不会 去到设备绑定界面
                    ActivityControlUtils.finishToActivity(DetailsMasterdevice.class, false);
                } else {
                    ToastUtils.show(getString(R.string.wifeok));
                    ActivityControlUtils.finishToActivity(RestWifiForWhatActivity.class, false);//重置界面
                }
            } else {
                Intent intent = new Intent(mContext, BindingModuleActivity.class);
                // A non-empty distribution-network mode selects HardwerBindingActivity. Either
                // target receives the same extras.
                if (AtyUtils.isStringNotEmpty(scrollItemBean.getDistributionNetworkMode())) {
                    intent = new Intent(mContext, HardwerBindingActivity.class);
                }
                intent.putExtra("jsonObject", parseOkOfData);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                mb_isResult = true;
                startActivity(intent);//绑定界面
                finish();
            }
        }
    }

    public void faile() {
        // Plays frames 280–308 once and pauses at the end.
        icplat.setMinAndMaxFrame(280, 308);//上次的失败动画
        icplat.setRepeatCount(0);
        icplat.playAnimation();
        icplat.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                icplat.pauseAnimation();
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn sdHttpReturn) {
        if (sdHttpReturn.isB_result()) {//是否返回正确的
            String mS_action = sdHttpReturn.getS_action();
            switch (mS_action) {
                case "126":
                    intentNext(sdHttpReturn);
                    break;
            }
        }
    }

    @Override
    protected void UDPMessage(BaseData data) {
        UDPReturnData mUDPReturnData = (UDPReturnData) data.mObjectData;
        try {
            JSONObject parseObject = new JSONObject(mUDPReturnData.getS_moduleInfo());
            String mS_id = parseObject.optString("id");
            if (AtyUtils.isStringNotEmpty(mS_id)) {//是否一致
                // mS_moduleId is null until the listener's case 1 sets it, so earlier UDP messages
                // never match.
                if (mS_id.equals(mS_moduleId)) {
                    if (mUDPSocketUtils != null) {
                        mUDPSocketUtils.close();
                    }
                    tv2.setText(getString(R.string.title_hotel4) + "\n" + mS_moduleId);
                    Udpstop(mUDPReturnData.getS_moduleInfo());
                }
            }
        } catch (JSONException mE) {
            mE.printStackTrace();
        }
    }

    public void Udpstop(String mS_id) {
        try {
            JSONObject parseObject = new JSONObject(mS_id);
            String mS_brand = parseObject.optString("brand");
            if (AtyUtils.isStringNotEmpty(mS_brand)) {
                // A different brand only shows a toast; the flow continues.
                if (!mS_brand.equals("FENROTOR")) {//不是本品牌
                    ToastUtils.show(R.string.platform);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    private class Socket_ConnectionDevice implements UDPSocketListener {

        @Override
        public void exception(String e) {

        }

        @Override
        public void returnString(int what, String mS_moduleId) {
            switch (what) {
                case 1:
                    if (!AtyUtils.isStringNotEmpty(mS_moduleId)) {
                        return;
                    }
                    // Trace: for "x id=ABC\r\n", index + 3 skips "id=" and the substring ends at
                    // the first CRLF, giving "ABC". With no CRLF, or a CRLF before "id=",
                    // substring throws and the reply is ignored.
                    int index = mS_moduleId.indexOf("id=");
                    if (index != -1) {
                        try {
                            ConnectionModule.this.mS_moduleId = mS_moduleId.substring(index + 3, mS_moduleId.indexOf("\r\n"));
                            LogUtil.i("mS_moduleId=====" + ConnectionModule.this.mS_moduleId);
                            if (AtyUtils.isStringNotEmpty(ConnectionModule.this.mS_moduleId)) {
                                if (handler != null) {
                                    // The id stops the credential loop and starts the handoff:
                                    // message 60 at 1 s, 40 at 4 s, 30 at 5 s.
                                    handler.removeMessages(10);
                                    handler.removeMessages(60);
                                }
                                tv2.setText(getString(R.string.newaddhard35));
                                if (handler != null) {
                                    handler.sendEmptyMessageDelayed(60, 1000);//重置ssid
                                    handler.sendEmptyMessageDelayed(40, 4000);//重置连接
                                    handler.sendEmptyMessageDelayed(30, 5000);//判断连接//得不到返回值
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 4:
                    tv2.setText(getString(R.string.text_pad25));
                    break;
            }
        }

        @Override
        public void returnByte(int what, byte[] mI_return_nums) {

        }
    }
}
