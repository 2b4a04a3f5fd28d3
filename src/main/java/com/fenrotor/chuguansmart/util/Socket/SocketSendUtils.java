/*
 * Process-wide singleton that binds the application context to SocketServiceUtils and hands it
 * commands. StartSocket must run first: once the binding connects, the service instance is kept,
 * and SendSockeCommand packs the action, hardware id and payload into an Intent for the service's
 * SendCommand. Until the connection arrives, or after it drops, commands are discarded without
 * notice.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

public class SocketSendUtils {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a partly
     * built instance.
     */
    private static volatile SocketSendUtils socketSendUtils;
    private SocketSendUtils(){
    }

    public static SocketSendUtils getInstance(){
        if(socketSendUtils == null){
            synchronized (SocketSendUtils.class){
                if(socketSendUtils == null){
                    socketSendUtils = new SocketSendUtils();
                }
            }
        }
        return socketSendUtils;
    }

    /**
     * Each call replaces the stored connection and binds again. BIND_AUTO_CREATE starts the
     * service if needed, and the service field stays null until onServiceConnected runs later on
     * the main thread.
     */
    public void StartSocket(){
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // The cast holds because the service's onBind returns its own SocketBinder within
                // the same process.
                SocketServiceUtils.SocketBinder binder = (SocketServiceUtils.SocketBinder) service;
                socketServiceUtils = binder.getService();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                socketServiceUtils = null;
            }
        };
        Intent intent = new Intent(DemoApp.getInstance().getContext(), SocketServiceUtils.class);
        DemoApp.getInstance().getContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    private SocketServiceUtils socketServiceUtils;
    private ServiceConnection serviceConnection;

    /**
     *
     * @param Action   需要执行的指令
     * @param hardwareId    硬件ID
     * @param key_send  需要发送的内容
     */
    public void SendSockeCommand(String Action,String hardwareId,String key_send){
        if(socketServiceUtils!=null){
            LogUtil.eTcp("发送数据////" + key_send);
            Intent intent = new Intent();
            intent.setAction(Action);
            // A null or empty hardware id or payload leaves that extra out, so the service reads
            // null for it.
            if(AtyUtils.isStringNotEmpty(hardwareId))
                intent.putExtra(SocketServiceUtils.K_HardwareId, hardwareId);
            if(AtyUtils.isStringNotEmpty(key_send))
                intent.putExtra(SocketServiceUtils.KEY_SEND,key_send);
            socketServiceUtils.SendCommand(intent);
        }
    }
}
