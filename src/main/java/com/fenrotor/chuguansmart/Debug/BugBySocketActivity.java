/*
 * Debug screen for talking to a device over UDP, using the IP, port and content typed into the
 * form. The Wi-Fi button starts a receiver on the shared UDPSocketUtils instance and, 2 s later,
 * scans using the phone's local IP. The send button, when the switch is off, sets up or retargets
 * that receiver and sends 1 s later through sendWiFiConfiguration. Each string reply reaches
 * DebuggingListener, which appends it to one running text. onDestroy closes whichever sockets were
 * created.
 */
package com.fenrotor.chuguansmart.Debug;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Hint.ToastUtils;
import com.fenrotor.chuguansmart.util.Network.WIFIUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketTCP;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketListener;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;

import java.util.Timer;
import java.util.TimerTask;

public class BugBySocketActivity extends AppCompatActivity {

    private Button mBtn_send,mButton_wifi;
    private TextView mTextView_content;
    private EditText mEdiT_IP,mEdiT_port,mEdiT_sendType;
    /**
     * When checked, the send button takes the TCP branch and the Wi-Fi button is hidden.
     */
    private Switch mSwitch;//tcp/udp 切换
    private Context mContext;
    private String mS_IP,mS_port;//发送的ip及端口

    private UDPSocketUtils mUDPSocketUtils;
    private SocketTCP mSocketTCP;
    /**
     * Holds every string reply joined together; it is never cleared, so the display grows for the
     * activity's lifetime.
     */
    private String all="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debugging);

        mContext=getApplicationContext();

        mSwitch = (Switch)findViewById(R.id.aDebug_select);
        mEdiT_IP=(EditText)findViewById(R.id.aDebug_ip);
        mEdiT_port=(EditText)findViewById(R.id.aDebug_port);
        mBtn_send=(Button)findViewById(R.id.aDebug_send);
        mButton_wifi= (Button) findViewById(R.id.aDebug_lianJieWifi);
        mEdiT_sendType=(EditText)findViewById(R.id.aDebug_sendType);
        mTextView_content=(TextView)findViewById(R.id.aDebug_content);

        mButton_wifi.setOnClickListener(view -> {
            mS_IP=mEdiT_IP.getText().toString().trim();
            mS_port=mEdiT_port.getText().toString().trim();
            // IP and port must both be non-empty before any socket work starts.
            if (mS_IP.isEmpty()||mS_port.isEmpty() ){
                ToastUtils.showShort(mContext,"IP或者端口或者发送内容其中一项未填写!");
                return;
            }
            // UDPSocketUtils is a shared instance, so this call replaces whatever listener and
            // target were set on it before.
            mUDPSocketUtils = UDPSocketUtils.getInstance();
            mUDPSocketUtils.setUDPIPAndPort(mS_IP, mS_port,new DebuggingListener());
            mUDPSocketUtils.startReceiverUDP();

            WIFIUtils instance = WIFIUtils.getInstance();
            instance.setWifi(mContext);
            // The local address comes back as an int and is passed to the scan call as is.
            int sS_localIP = instance.getIPAddress();

            // The new thread only schedules the timer; the scan itself runs on the Timer's own
            // thread 2000 ms later.
            new Thread(() -> new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        mUDPSocketUtils.startScanDevice("?id",sS_localIP);
                    } catch (Exception e) {
                        // If the scan throws, 3 selects the non-fixed payload, so the current text
                        // of the content field is sent instead.
                        sendWiFiConfiguration(3);
                    }
                }
            },2000)).start();

        });

        mSwitch.setOnClickListener(view -> {
            if (mSwitch.isChecked()){
                findViewById(R.id.aDebug_lianJieWifi).setVisibility(View.GONE);
            }else {
                findViewById(R.id.aDebug_lianJieWifi).setVisibility(View.VISIBLE);
            }
        });






        mBtn_send.setOnClickListener(view -> {
            mS_IP=mEdiT_IP.getText().toString().trim();
            mS_port=mEdiT_port.getText().toString().trim();
            final String  sS_content=mEdiT_sendType.getText().toString().trim();

            // Unlike the Wi-Fi button, sending also needs non-empty content.
            if (mS_IP.isEmpty()||mS_port.isEmpty() || sS_content.isEmpty()){
                ToastUtils.showShort(mContext,"IP或者端口或者发送内容其中一项未填写!");
                return;
            }
            if (mSwitch.isChecked()){
                // A TCP connection is attempted only when none exists yet.
                if (mSocketTCP==null) connectTCPServer();
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {

                    }
                },1000);
            }else {
                // UDP is set up only on the first send. Later sends reuse the existing receiver,
                // and IP or port edits are passed to setUDPIPAndPort here.
                if (mUDPSocketUtils==null) receiveUDP();
                else mUDPSocketUtils.setUDPIPAndPort(mS_IP, mS_port,new DebuggingListener());
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            // The content doubles as a selector. "0" or "2" sends the fixed
                            // AP-configuration string, "5" sends the field text, and "hello"
                            // throws NumberFormatException, so the catch sends it with 3, again
                            // the field text.
                            sendWiFiConfiguration(Integer.parseInt(sS_content));
                        } catch (Exception e) {
                            sendWiFiConfiguration(3);
                        }
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each socket exists only if its branch was used, hence the null checks.
        if (mSocketTCP != null) {
            mSocketTCP.close();
        }
        if (mUDPSocketUtils != null) {
            mUDPSocketUtils.close();
        }
    }

    /**
     * Same setup as the Wi-Fi button, but without the delayed scan.
     */
    private void receiveUDP(){
        mUDPSocketUtils = UDPSocketUtils.getInstance();
        mUDPSocketUtils.setUDPIPAndPort(mS_IP, mS_port,new DebuggingListener());
        mUDPSocketUtils.startReceiverUDP();
    }

    /**
     * Only returnString acts; exceptions and byte replies are ignored.
     */
    private class DebuggingListener implements UDPSocketListener{
        @Override
        public void exception(String s) {

        }

        @Override
        public void returnString(int i, String s) {
            all=all+s;
            mTextView_content.setText(all);
        }

        @Override
        public void returnByte(int i, byte[] bytes) {

        }
    }

    /**
     * 0 and 2 select a fixed AP-configuration string. Any other value re-reads the content field
     * at send time, not the value captured at click.
     */
    private void sendWiFiConfiguration(int i){
        String sSendContent;
        if (i==0||i==2) {
            sSendContent= "sjap=\"EXAMPLE_AP\",\"AP_PASSWORD_PLACEHOLDER\"";
        } else {
            sSendContent=mEdiT_sendType.getText().toString();
        }
        // mUDPSocketUtils must already be set; both callers run only after the UDP setup has
        // assigned it.
        if (sSendContent!=null)    mUDPSocketUtils.sendContent(sSendContent);
    }


    @SuppressLint("SetTextI18n")
    private void connectTCPServer() {
    }
}
