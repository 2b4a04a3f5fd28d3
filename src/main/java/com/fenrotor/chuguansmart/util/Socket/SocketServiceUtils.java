/*
 * Bound Android service that keeps one TCP link to a remote server and one UDP socket on the local
 * network. It routes outgoing commands by Intent action and turns every reply into a local
 * broadcast. onCreate opens the sockets on a cached thread pool, registers a connectivity and
 * screen receiver, and starts a one-minute heartbeat timer. UDP replies record each module's IP in
 * a shared map that later UDP sends use. A Handler on the creating thread's looper raises a
 * timeout broadcast four seconds after a timed send unless a reply clears is_overtime, and retries
 * TCP every three seconds after a disconnect.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AESUtils;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Network.NetworkUtils;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SocketServiceUtils extends Service implements SocketUDP.Listener{
    private Timer mTimer_heartbeat = new Timer();   //心跳定时器
    /**
     * Set true on CONNECT and false on DISCONNECT; the timer checks it on each tick, so heartbeats
     * go out only while connected.
     */
    private boolean mB_isHeartbeat = false;
    private SocketUDP mSocketUDP;
    private SocketTCP mSocketTCP;
    private TCPListener mTCPListener;
    private Context mContext;
    WIFIUtils mWIFIUtils = WIFIUtils.getInstance();
    /**
     * Changed only by ServiceReceiver on connectivity broadcasts. While false, scans and the
     * UDP-first branch of sendUDPAndTCPIR are skipped.
     */
    private boolean mB_isWifi = false;
    /**
     * Id of the module for the latest send that goes through sendUDPAndTCP*; returnData compares
     * each UDP reply's id against it.
     */
    private String mS_moduleId;
    private int mI_localIP;
    private ServiceReceiver serviceReceiver;

    /**
     * Maps module id to sender IP. Pool threads and the UDP callback both use it, so access is
     * synchronized on the map itself. It is cleared before each scan.
     */
    private HashMap<String, String> mHashMap_moduleIp = new HashMap<>();

    /**
     * Set by returnData when a UDP reply from mS_moduleId arrives; sendUDPAndTCPIR reads it after
     * its 300 ms wait.
     */
    private boolean mB_returnOfUDP = false;
    /**
     * 线程池
     */
    private static final ExecutorService mEService = Executors.newCachedThreadPool();
    /**
     * 发送超时
     */
    private boolean is_overtime = false;
    /**
     * Message 66 is the send timeout posted by overtime(); message 77 is the self-reposting TCP
     * reconnect loop.
     */
    private Handler mHandler;//超时handler
    public final static String SEND_ACTIVITY = "data";
    public final static String SEND_AES = "aes";
    /**
     * 1000 * 60 = 60000 ms, so one heartbeat per minute.
     */
    private static final long HEARTBEAT_HZ = 1000 * 60; //心跳频率
    /**
     * These two strings are the state values TCPListener.okAndNo switches on; sendContentOfTCP
     * passes DISCONNECT itself when a write fails.
     */
    public static final String DISCONNECT = "与服务器断开连接";

    public static final String CONNECT = "与服务器连接成功";

    /**
     * Extra keys shared with SocketSendUtils when it builds command Intents.
     */
    public static final String K_HardwareId = "key_hardwareId";

    public static final String KEY_SEND = "key_send";

    /**
     * The listener is created here so it exists before startSocketService passes it to
     * SocketTCP.connect.
     */
    public SocketServiceUtils() {
        mTCPListener = new TCPListener();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The same binder is returned on every bind; SocketSendUtils casts it to reach this
        // instance.
        return socketBinder;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public void onCreate() {
        mContext = this;
        // WIFIUtils gets the context here, before ServiceReceiver asks it for the local IP.
        mWIFIUtils.setWifi(mContext);
        // Socket setup runs on a pool thread, so onCreate does not block on network work.
        startSocketService();
        mHandler = new Handler(Looper.myLooper()){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Runs 4 s after overtime(). If no reply or failed send has set is_overtime by
                    // then, it broadcasts a timeout failure for mS_moduleId and reconnects.
                    // Setting the flag afterwards stops a second report for the same send.
                    case 66://发送数据超时
                        if (!is_overtime) {
                            String tips = mContext.getString(R.string.toast_connectTimeOut);
                            String string = String.valueOf(JsonUtils.createJson(LocalReturnData.getLocal(
                                    mS_moduleId, "失败", "000", tips, tips)));
                            mySendBroadcast("应用内", string);
                            reConnectTcp("发送超时");
                            is_overtime = true;
                        }
                        break;
                    // Reposts itself every 3000 ms until CONNECT removes message 77. reConnectTcp
                    // does nothing while logged out, but the loop keeps running.
                    case 77: //断开后每3秒重连
                        reConnectTcp("与服务器断开连接");
                        mHandler.sendEmptyMessageDelayed(77,3000);
                        break;
                    default:
                        break;
                }
            }
        };
        super.onCreate();
    }
    private void startSocketService(){
        mEService.execute(() -> {
            try {
                // The null checks mean an existing socket is never recreated.
                if (mSocketUDP == null) {
                    mSocketUDP = SocketUDP.getInstance();
                    mSocketUDP.setUDPIPAndPort("192.168.4.1", "1025", this::returnData);
                    // UDP replies are delivered to returnData through this method reference.
                    mSocketUDP.startReceiverUDP();
                }

                if (mSocketTCP == null) {
                    mSocketTCP = SocketTCP.instance();
                    mSocketTCP.connect(AppUri.Platform.Remote_TCP_IP, Integer.parseInt("23800"), mTCPListener);
                    mSocketTCP.reConnect();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                    filter.addAction(Intent.ACTION_SCREEN_ON);
                    serviceReceiver = new ServiceReceiver();
                    // The receiver is registered only when the TCP socket is first created, and
                    // onDestroy unregisters it.
                    registerReceiver(serviceReceiver, filter);

                    // The first timer tick comes 200 ms later, but it sends nothing until CONNECT
                    // sets mB_isHeartbeat.
                    heartbeat(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /*仅发送UDP*/
    private void sendUDPLocl(final String s_moduleId, final byte[] s_msg){
        // Sends only to an IP already learned from a UDP reply. An unknown module drops the
        // message silently, with no timeout and no TCP fallback.
        mEService.execute(() -> {
            synchronized (mHashMap_moduleIp) {
                if (mHashMap_moduleIp != null && mHashMap_moduleIp.size() > 0) {
                    if (mHashMap_moduleIp.containsKey(s_moduleId)) {
                        String s_ip = mHashMap_moduleIp.get(s_moduleId);
                        // Target and send stay inside the lock so another task cannot retarget the
                        // socket between the two calls.
                        mSocketUDP.setTargetIP(s_ip);
                        mSocketUDP.sendContent(s_msg);
                    }
                }
            }
        });
    }
    /*发送UDP TCP*/
    private void sendUDPAndTCPIR(final String s_moduleId, final byte[] s_msg){
        // Timed send that tries UDP first when on Wi‑Fi and the module's IP is known, then falls
        // back to TCP. Example: module M1 known, UDP send succeeds; if its reply arrives within
        // the 300 ms sleep, TCP is skipped; otherwise the same bytes go over TCP. A failed UDP
        // send goes to TCP at once, and off Wi‑Fi or for an unknown module TCP is used directly.
        mEService.execute(() -> {
            overtime();
            mS_moduleId = s_moduleId;
            // Cleared before sending so a reply to an earlier message is not taken as this one's
            // answer.
            mB_returnOfUDP = false;
            if (mB_isWifi) {
                String s_ip = null;
                boolean b_known;
                synchronized (mHashMap_moduleIp) {
                    // The IP is read under the lock, then the send happens outside it.
                    b_known = mHashMap_moduleIp.containsKey(s_moduleId);
                    if (b_known) s_ip = mHashMap_moduleIp.get(s_moduleId);
                }
                if (mHashMap_moduleIp != null) {
                    if (b_known) {
                        mSocketUDP.setTargetIP(s_ip);
                        boolean b_isSend = mSocketUDP.sendContent(s_msg);
                        if (!b_isSend) {
                            sendContentOfTCP(s_msg);
                            return;
                        }
                        try {
                            Thread.sleep(300);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (!mB_returnOfUDP) {
                            sendContentOfTCP(s_msg);
                        } else mB_returnOfUDP = false;
                        return;
                    }
                }
            }
            sendContentOfTCP(s_msg);
        });
    }

    /**
     * Sends over TCP only, after arming the 4 s timeout and recording the module id.
     */
    private void sendUDPAndTCP(final String s_moduleId, final byte[] s_msg) {
        mEService.execute(() -> {
            overtime();
            mS_moduleId = s_moduleId;
            sendContentOfTCP(s_msg);
        });
    }

    /**
     * Same TCP path as sendUDPAndTCP but with no timeout armed.
     */
    private void sendUDPAndTCPNoTime(final String s_moduleId, final byte[] s_msg) {
        mEService.execute(() -> {
            mS_moduleId = s_moduleId;
            sendContentOfTCP(s_msg);
        });
    }

    /**
     * A missing socket or failed write disarms the timeout so no timeout broadcast follows. A
     * failed write is also reported as DISCONNECT, which starts the reconnect loop.
     */
    private void sendContentOfTCP(final byte[] s_msg) {
        mEService.execute(() -> {
            if (mSocketTCP == null) {
                closeTimeOut();
                return;
            }
            boolean b_isSend = mSocketTCP.sendMsg(s_msg);
            if (!b_isSend) {
                closeTimeOut();
                mTCPListener.okAndNo(DISCONNECT);
            }
        });
    }

    private void sendContentOfUDP(final byte[] s_msg) {
        mEService.execute(() -> {
            // On failure, a hint_no_conn_hardware failure is broadcast with an empty module id.
            boolean done = mSocketUDP.sendContent(s_msg);
            if (!done) {
                closeTimeOut();
                String s_tips = getString(R.string.hint_no_conn_hardware);
                String string = String.valueOf(JsonUtils.createJson(LocalReturnData.getLocal(
                        "", "失败", "000", s_tips, s_tips)));
                mySendBroadcast("应用内", string);
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown unregisters the receiver, cancels the heartbeat timer, and drops pending 66 and
        // 77 messages so the timeout and reconnect loop stop.
        if (serviceReceiver != null) {
            unregisterReceiver(serviceReceiver);
        }
        heartbeat(false);
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void returnData(int type, Object object, String udpOfIp) {
        // Only type 0 (raw bytes) is handled. The bytes are decoded as GB2312, only the first
        // CRLF-separated line is kept, and its "id" field is read. Example: bytes for {"id":"M1"}
        // followed by CRLF and more text yield the first line, id M1; if M1 equals mS_moduleId,
        // the UDP reply flag is set and the timeout is disarmed.
        if (type == 0) {
            try {
                String s_msg = DataUtils.bytesToString((byte[])object, "gb2312");
                String[] s_backStr = s_msg.split("\r\n");
                // If the first segment is empty, the whole decoded string is kept.
                if (!TextUtils.isEmpty(s_backStr[0])) s_msg = s_backStr[0];
                String s_moduleId = JsonUtils.getValue(s_msg, "id");
                if (mS_moduleId != null) {
                    if (mS_moduleId.equals(s_moduleId)) {
                        mB_returnOfUDP = true;
                        closeTimeOut();
                    }
                }

                // The sender IP is recorded per module id only when
                // AtyUtils.isStringNotEmpty(udpOfIp) returns true. Later UDP sends to that module use
                // it.
                if (AtyUtils.isStringNotEmpty(udpOfIp)) {
                    synchronized (mHashMap_moduleIp) {
                        mHashMap_moduleIp.put(s_moduleId, udpOfIp);
                    }
                    // The same mapping is mirrored into the app-wide map whenever that map exists.
                    if (DemoApp.getInstance().appModuleIp != null)
                        DemoApp.getInstance().appModuleIp.put(s_moduleId, udpOfIp);
                }
                // Every parsed reply is broadcast, not just those matching mS_moduleId.
                mySendBroadcast("UDP消息", s_msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 按数据类型发送本地广播
     * @param b_type 发送类型
     * @param b_ServiceReturn 推送数据，指令
     */
    private void mySendBroadcast(String b_type, String b_ServiceReturn) {
        try {
            // The data is parsed by type, then CommProtocol.setTitleBar runs. A null result means
            // nothing is broadcast, and any exception is logged and dropped.
            BaseData intelligent = JsonUtils.getCommandType(b_type, b_ServiceReturn);
            BaseData baseData = CommProtocol.setTitleBar(mContext, intelligent);
            if (baseData == null) return;
            Intent intent = new Intent();
            // Server pushes go to a local action chosen by hint code or action code. All other
            // server data, and all non-server data, go to "fenroTor.data.push.action". The BaseData
            // travels in extra SEND_ACTIVITY.
            if (b_type.equals("服务器")) {
                // A server reply must carry ServiceReturnData here; anything else throws and is
                // caught below.
                ServiceReturnData data = (ServiceReturnData) baseData.mObjectData;
                String hint = data.mS_hintCode;
                String messageId = data.mS_action;
                // The hint code is checked before any action code. Example: hint "10001" with
                // action "104" gives Login_expired, not HardwareOffline.
                if (hint.equals("10001")) {
                    intent.setAction("Login_expired");
                } else if (messageId.equals("000")) {
                    intent.setAction("Login_expired");
                } else if (messageId.equals("110") || messageId.equals("117") ||
                        messageId.equals("161")) {
                    intent.setAction("A_ShareHardware");
                } else if (messageId.equals("104")) {
                    intent.setAction("HardwareOffline");
                } else if (messageId.equals("268")) {
                    intent.setAction("ReFresh_Device");
                } else if (messageId.equals("121")) {
                    intent.setAction("HOME_ACTION");
                } else intent.setAction("fenroTor.data.push.action");
            } else intent.setAction("fenroTor.data.push.action");
            intent.putExtra(SEND_ACTIVITY, baseData);
            // A local broadcast, so only receivers in this app's process get it.
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        } catch (Exception e) {
            LogUtil.i("Exception:SocketServiceUtils---- " + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 发送超时
     */
    private void overtime() {
        // Re-arms rather than adds: any pending 66 is removed before a new one is posted 4000 ms
        // out. With back-to-back sends, only the last send's deadline counts.
        is_overtime = false;
        mHandler.removeMessages(66);
        Message message = new Message();
        message.what = 66;
        mHandler.sendMessageDelayed(message, 1000 * 4);
    }
    /**
     * 发送完成
     */
    private void closeTimeOut() {
        // The pending message 66 is left in place; when it fires, it sees the flag set and does
        // nothing.
        is_overtime = true;
    }
    /**
     * 心跳启动
     * */
    private void heartbeat(boolean b_isStart) {
        if (b_isStart) {
            // schedule with a period is fixed-delay. The first run is at 200 ms, and each later
            // run starts 60 s after the previous one.
            mTimer_heartbeat.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (mB_isHeartbeat) sendHeartbeat();
                }
            }, 200, HEARTBEAT_HZ);
        } else {
            mTimer_heartbeat.cancel();
            mTimer_heartbeat.purge();
        }
    }

    /**
     * 搜索UDP
     */
    private void sendSearchUDP() {
        if (mSocketUDP != null) {
            if (mB_isWifi) {
                // Known IPs are cleared before the probe goes out, so the map refills only from
                // modules that answer this scan through returnData.
                synchronized (mHashMap_moduleIp) { mHashMap_moduleIp.clear(); }
                try {
                    mSocketUDP.startScanDevice255("?sid".getBytes("utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * 广播cgts搜索
     */
    private void sendSearchSGTS() {
        if (mSocketUDP != null) {
            if (mB_isWifi) {
                // Same as sendSearchUDP, but with the "cgts" probe.
                synchronized (mHashMap_moduleIp) { mHashMap_moduleIp.clear(); }
                try {
                    mSocketUDP.startScanDevice255("cgts".getBytes("utf-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 心跳
     */
    private void sendHeartbeat() {
        // Runs on the timer thread, from okAndNo on CONNECT, and from close_tcp. The message is
        // AES-encrypted, and a failed write triggers a reconnect.
        String msg = CommProtocol.getSendHeartbeat(this, "100", "cg");
        LogUtil.i("心跳---"+msg);
        boolean isSend = mSocketTCP.sendMsg(AESUtils.encrypt(msg));
        if (!isSend) reConnectTcp("心跳");
    }


    /**
     * 重连
     */
    public void reConnectTcp(String s) {
        // Reconnects only when the socket exists and the user is logged in.
        if (mSocketTCP != null && DemoApp.getInstance().isLogin()) {
            mSocketTCP.reConnect();;
        }
    }

    /**
     * 关闭TCP
     */
    public void closeTcp() {
        if (mSocketTCP != null) {
            mSocketTCP.close();
        }
    }

    /**
     * 广播接收器
     */
    private class ServiceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, final Intent intent) {
            String s_action = intent.getAction();
            if (s_action == null) return;
            switch (s_action) {
                case ConnectivityManager.CONNECTIVITY_ACTION:
                    // Each connectivity change refreshes the Wi‑Fi flag, and on Wi‑Fi also the
                    // local IP.
                    if (NetworkUtils.isNetType(mContext, ConnectivityManager.TYPE_WIFI)) {
                        mB_isWifi = true;
                        mI_localIP = mWIFIUtils.getIPAddress();
                    } else mB_isWifi = false;
                    break;
                case Intent.ACTION_SCREEN_ON:
                    // Screen-on is relayed in-app as a local broadcast with the same action.
                    Intent intentScreen = new Intent();
                    intentScreen.setAction(Intent.ACTION_SCREEN_ON);
                    LocalBroadcastManager.getInstance(mContext).sendBroadcast(intentScreen);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * TCP监听
     */
    private class TCPListener implements SocketTCP.Listener {
        @Override
        public void returnData(String read) {
            try {
                // Every server message is broadcast and disarms the timeout, whichever module the
                // pending send targeted.
                mySendBroadcast("服务器", read);
                closeTimeOut();
            } catch (Exception e) {
            }

        }

        @Override
        public void okAndNo(String state) {
            switch (state) {
                case DISCONNECT:
                    mB_isHeartbeat = false;    //停止心跳
                    // isConnect starts true, so the first DISCONNECT after a connection starts the
                    // 77 loop. Later DISCONNECTs find it false and do not stack more messages.
                    if(isConnect){
                        mHandler.removeMessages(77);
                        mHandler.sendEmptyMessage(77);
                        isConnect = false;
                    }
                    break;
                case CONNECT:
                    // CONNECT stops the reconnect loop and sends one heartbeat right away, without
                    // waiting for the timer.
                    isConnect = true;
                    mB_isHeartbeat = true;
                    if(mHandler != null) {
                        mHandler.removeMessages(77);
                    }
                    LogUtil.i("tcp连接成功");
                    sendHeartbeat();
                    break;
            }
        }
    }

    private boolean isConnect = true;

    /**
     * Dispatches on the Intent action; a null Intent or action is ignored. Each branch reads
     * KEY_SEND and K_HardwareId as needed, and unknown actions do nothing.
     */
    public void SendCommand(Intent intent){
        if(intent==null)
            return;
        String s_action = intent.getAction();
        if(s_action == null)
            return;

        switch (s_action) {
            case "locl":
                // The locl payload is sent as plain UTF-8 bytes, not AES, and only to a learned
                // module IP.
                String locl = intent.getStringExtra(KEY_SEND);
                String hardwareId = intent.getStringExtra(K_HardwareId);
                try {
                    sendUDPLocl(hardwareId, locl.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                break;
            case "cgts":
                sendSearchSGTS();
                break;
            case "close_tcp":
                // A final heartbeat goes out before the socket is closed.
                sendHeartbeat();    //发送心跳
                closeTcp();         //关闭tcp
                break;
            case "action_send_tcp":

                // Encrypted TCP send with no timeout armed.
                byte[] bytes = AESUtils.encrypt(intent.getStringExtra(KEY_SEND));
                sendContentOfTCP(bytes);
                break;
            case "action_udp_scan":
                sendSearchUDP();
                break;
            case "action_reconnection":
            // Screen-on reaches this path as an action too, so both actions trigger the same
            // reconnect.
            case Intent.ACTION_SCREEN_ON:
                reConnectTcp("action_reconnection");
                break;
            case "action_send_udp":
                // A non-empty SEND_AES extra selects AES encryption; otherwise the payload is sent
                // as UTF-8 bytes.
                if (!TextUtils.isEmpty(intent.getStringExtra(SEND_AES))) {
                    sendContentOfUDP(AESUtils.encrypt(intent.getStringExtra(KEY_SEND)));
                } else {
                    try {
                        sendContentOfUDP(intent.getStringExtra(KEY_SEND).getBytes("utf-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "action_send_udp_tcp":
                try {
                    // These three actions all AES-encrypt KEY_SEND and differ only in routing: the
                    // plain variant is timed TCP, the ir variant tries UDP first with TCP
                    // fallback, and the notime variant is untimed TCP.
                    byte[] send_udp = AESUtils.encrypt(intent.getStringExtra(KEY_SEND));
                    sendUDPAndTCP(intent.getStringExtra(K_HardwareId), send_udp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "action_send_udp_tcp_ir":
                try {
                    byte[] send_udp = AESUtils.encrypt(intent.getStringExtra(KEY_SEND));
                    sendUDPAndTCPIR(intent.getStringExtra(K_HardwareId), send_udp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "action_send_udp_tcp_notime":
                try {
                    byte[] send_udp = AESUtils.encrypt(intent.getStringExtra(KEY_SEND));
                    sendUDPAndTCPNoTime(intent.getStringExtra(K_HardwareId), send_udp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            // The notime case falls through to here, which only breaks.
            default:
                break;
        }
    }

    /**
     * In-process binder that lets a bound client call this service instance directly.
     */
    public class SocketBinder extends Binder{
        public SocketServiceUtils getService() {
            return SocketServiceUtils.this;
        }
    }

    private SocketBinder socketBinder = new SocketBinder();


}
