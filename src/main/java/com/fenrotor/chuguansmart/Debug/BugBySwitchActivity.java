/*
 * Debug screen for a switch device reached over UDP through the shared UDPSocketUtils instance.
 * Each onResume registers Switch_SocketListener for mS_targetIP on port "1025" and starts the
 * receiver, then queries state with "?squ" 2 s later. Replies on channel 1 ("key=on", "key=off",
 * "ok") set or flip mB_isOpen through update, which rewrites the bound labels. Replies on channel
 * 3 carry device IPs, which setUDPIP turns into the target before sending "?key". Buttons send
 * on/off, bind an IP, rescan, reconnect, toggle a periodic timer or open AddModuleActivity.
 */
package com.fenrotor.chuguansmart.Debug;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.fenrotor.chuguansmart.customview.DialogLoadCircle;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketListener;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.View.deviceOrModule.AddModule.AddModuleActivity;
import com.fenrotor.chuguansmart.databinding.ActivityBugBySwitchBinding;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class BugBySwitchActivity extends AppCompatActivity {

    private ActivityBugBySwitchBinding mBinding;

    /**
     * True means the next UDP button press sends "on"; update inverts it after each reply.
     */
    private boolean mB_isOpen=true;//开关状态

    private UDPSocketUtils mUDPSocketUtils;

    private ArrayList<String> mArrayList_IP=new ArrayList<>();

    /**
     * Empty until an IP is bound by hand or picked from scan replies.
     */
    private String mS_targetIP="";//电器的IP

    private Activity mActivity;

    /**
     * Tells startAutoSendTCP whether to start or stop the periodic timer.
     */
    private boolean mB_isAutoSendTCP=false;//自动接收tcp状态

    private Timer mTimer;
    private boolean mB_isTCP=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this screen is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//控制屏幕常亮
        mBinding=DataBindingUtil.setContentView(this,R.layout.activity_bug_by_switch);

        // Placeholder labels shown until the first reply arrives.
        mBinding.setIsUdp("未知操作");//UDP开关情况
        mBinding.setIsTcp("未知操作");//TCP独立按钮
        mBinding.setCurrentState("未知状态");//开关状态
        mBinding.setIsModify("修改");//修改提示
        mBinding.setTCPState(mB_isTCP);//是否连接TCP
        mBinding.setIsAutoSendTCP(false);//是否自动接发tcp

        mActivity=this;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Done in onResume rather than onCreate, so the listener, receiver and click handlers are
        // set again each time the screen returns to the front.
        mUDPSocketUtils = UDPSocketUtils.getInstance();

        initListener();

        initClick();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimer!=null){
            mTimer.cancel();
        }
        close();
    }

    private void close(){
        mUDPSocketUtils.close();
    }


    private void initListener(){
        // On first start the target IP is empty unless one was bound earlier.
        mUDPSocketUtils.setUDPIPAndPort(mS_targetIP, "1025",new Switch_SocketListener());
        mUDPSocketUtils.startReceiverUDP();

        //延时后查询状态
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs 2000 ms after setup; it also closes the loading dialog shown by the
                // reconnect button.
                mUDPSocketUtils.sendContent("?squ");
                DialogLoadCircle.closeDialog();
            }
        },2000);
    }


    private void initClick(){
        mBinding.aBBSwitchTCP.setOnClickListener(new View.OnClickListener() {//独立Socket连接按钮
            @Override
            public void onClick(View v) {

            }
        });

        mBinding.aBBSwitchUDP.setOnClickListener(new View.OnClickListener() {//独立UDP开关状态
            @Override
            public void onClick(View v) {
                // Only the command is sent here; the labels change later, when the reply reaches
                // update.
                if (mB_isOpen) {
                    mUDPSocketUtils.sendContent("on");;
                }else {
                    mUDPSocketUtils.sendContent("off");
                }
            }
        });

        mBinding.aBBSwitchAutoSendTCP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing the current flag makes this a toggle: false starts the timer, true stops
                // it.
                startAutoSendTCP(mB_isAutoSendTCP);
            }
        });

        mBinding.aBBSwitchTCPOperation.setOnClickListener(new View.OnClickListener() {//TCP操作按钮
            @Override
            public void onClick(View v) {

            }
        });

        mBinding.aBBSwitchTexVModify.setOnClickListener(new View.OnClickListener() {//IP绑定解绑
            @Override
            public void onClick(View v) {
                // The IP field is a two-state editor. Enabled means editing, labelled "绑定"; the
                // next click disables it, reads the text and sets it as the UDP target.
                if (mBinding.aBBSwitchEdiTIp.isEnabled()){
                    mBinding.aBBSwitchEdiTIp.setEnabled(false);
                    mBinding.setIsModify("修改");
                    mS_targetIP=mBinding.aBBSwitchEdiTIp.getText().toString();
                    mUDPSocketUtils.setTargetIP(mS_targetIP);
                }else {
                    mBinding.aBBSwitchEdiTIp.setEnabled(true);
                    mBinding.setIsModify("绑定");
                }
            }
        });

        mBinding.aBBSwitchTexVScan.setOnClickListener(new View.OnClickListener() {//重新扫描
            @Override
            public void onClick(View v) {
                startScan();
            }
        });

        mBinding.aBBSwitchListener.setOnClickListener(new View.OnClickListener() {//重新连接
            @Override
            public void onClick(View v) {
                // Reconnecting closes the shared UDP instance and re-registers it; the dialog is
                // closed by the 2 s query in initListener.
                DialogLoadCircle.showDialog(mActivity,"正在重连...");
                close();
                initListener();
            }
        });

        mBinding.aBBSwitchAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, AddModuleActivity.class));
            }
        });
    }

    private void startAutoSendTCP(boolean bB_isAutoSendTCP){
        // A cancelled Timer cannot be reused, so each start creates a new one. The first run is at
        // 100 ms, then every 60000 ms.
        if (!bB_isAutoSendTCP){
            mTimer=new Timer();
            mB_isAutoSendTCP=true;
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            },100,60000);
        }else {
            mB_isAutoSendTCP=false;
            mTimer.cancel();
            mTimer.purge();
        }
        mBinding.setIsAutoSendTCP(mB_isAutoSendTCP);
    }


    private void startScan(){
        // Scans with "?squ", passing 0 as the local IP; the loading dialog is closed by update
        // when a state reply arrives.
        mUDPSocketUtils.startScanDevice("?squ",0);
        DialogLoadCircle.showDialog(mActivity,"正在扫描...");
    }


    //刷新画面
    private void update(int i){//1：tcp,2:udp
        // Shows the current state from mB_isOpen, then inverts it so the button offers the
        // opposite action. For "key=on": mB_isOpen is true, the state shows "打开", the flag becomes
        // false and the UDP label reads "关闭", so the next press sends "off".
        if (mB_isOpen){
            mBinding.setCurrentState("打开");
            mB_isOpen=false;
            switch (i){
                case 1:
                    mBinding.setIsTcp("关闭");
                    break;
                case 2:
                    mBinding.setIsUdp("关闭");
                    break;
            }
        }else {
            mBinding.setCurrentState("关闭");
            mB_isOpen=true;
            switch (i){
                case 1:
                    mBinding.setIsTcp("打开");
                    break;
                case 2:
                    mBinding.setIsUdp("打开");
                    break;
            }
        }
        DialogLoadCircle.closeDialog();
    }


    private void setUDPIP(){
        // A single IP is bound at once; with several, the user picks one from a list dialog.
        if (mArrayList_IP.size()==1){
            mBinding.setIP(mArrayList_IP.get(0));
            mS_targetIP=mArrayList_IP.get(0);
            mUDPSocketUtils.setTargetIP(mS_targetIP);
        }else {
            final String[] mSList_IP=new String[mArrayList_IP.size()];
            for (int i = 0; i < mSList_IP.length; i++) {
                mSList_IP[i]=mArrayList_IP.get(i);
            }

            new AlertDialog.Builder(this).setItems(mSList_IP, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    mS_targetIP=mSList_IP[i];
                    mBinding.setIP(mS_targetIP);
                    mUDPSocketUtils.setTargetIP(mS_targetIP);
                }
            });
        }

        // Clearing after each call means every channel-3 reply is handled on its own.
        mArrayList_IP.clear();
        // Asks the newly targeted device for its key state.
        mUDPSocketUtils.sendContent("?key");
    }

    private class Switch_SocketListener implements UDPSocketListener{
        @Override
        public void exception(String s) {

        }

        @Override
        public void returnString(int i, String s) {
            Log.d("myLog", "returnString: "+i+"---->"+s);
            switch (i){
                // Matches exact strings including the trailing "\r\n"; any other reply is ignored.
                case 1://UDP服务端返回信息
                    switch (s){
                        case "key=on\r\n":
                            // Set before update because update inverts the flag, so "key=on" ends
                            // up displayed as "打开".
                            mB_isOpen=true;
                            update(2);
                            break;
                        case "key=off\r\n":
                            mB_isOpen=false;
                            update(2);
                            break;
                        case "ok\r\n":
                            // "ok" carries no state, so update just inverts the current value.
                            update(2);
                            break;
                    }
                    break;
                case 3://开关返回的IP信息
                    mArrayList_IP.add(s);
                    setUDPIP();
                    break;
            }
        }

        @Override
        public void returnByte(int i, byte[] bytes) {

        }
    }
}
