/*
 * Runs a one-shot timeout: overtime restarts a java.util.Timer that, after times milliseconds,
 * asks SocketSendUtils to send "action_reconnection". When issend is true it also broadcasts a
 * failure result inside the app. Settime changes the delay and broadcast choice for later overtime
 * calls, and closeTimeOut cancels the pending task.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.LocalReturnData;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.Timer;
import java.util.TimerTask;

public class TimeOut {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile TimeOut timeOut = null;
    public Timer mTimer_overtime;

    /**
     * Delay in milliseconds passed to Timer.schedule; the default 60 * 100 is 6000 ms.
     */
    public int times = 60 * 100;//超时时间
    public boolean issend = true;

    private TimeOut() {

    }

    /**
     * A timer of its own for one screen; the broadcasts go through DemoApp as for the shared one.
     */
    public TimeOut(Context context) {

    }

    public static TimeOut getInstance() {
        if (timeOut == null) {
            synchronized (TimeOut.class) {
                if (timeOut == null) {
                    timeOut = new TimeOut();
                }
            }
        }
        return timeOut;
    }

    /**
     * @param time       设置时间
     * @param isSendback 是否发送超时广播？
     */
    public void Settime(int time, boolean isSendback) {
        this.times = time;
        this.issend = isSendback;
    }

    /**
     * Each call cancels the pending task and schedules a new one, so calling again before it fires
     * pushes the timeout back by the full delay.
     */
    public void overtime() {
        try {
            if (mTimer_overtime != null) {
                mTimer_overtime.cancel();
                mTimer_overtime.purge();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mTimer_overtime = null;
            mTimer_overtime = new Timer();
            mTimer_overtime.schedule(new TimerTask() {
                @Override
                public void run() {
                    // After closeTimeOut the field is null, and the task does nothing.
                    if (mTimer_overtime == null) {
                        return;
                    }
                    SocketSendUtils.getInstance().SendSockeCommand("action_reconnection", null, null);
                    if (issend) {
                        String str = DemoApp.getInstance().getContext().getString(R.string.nocoentor);
                        String re = String.valueOf(JsonUtils.createJson(LocalReturnData.getLocal("", "失败", "000", str, str)));
                        mySendBroadcast("应用内", re);
                    }
                }
            }, times);
        }
    }

    /**
     * 关闭定时器
     */
    public void closeTimeOut() {
        // Does nothing when no timer is pending; the field is set to null even if cancel throws.
        if (mTimer_overtime != null) {
            try {
                mTimer_overtime.cancel();
                mTimer_overtime.purge();
            } finally {
                mTimer_overtime = null;
            }

        }
    }

    /**
     * 发送超时数据到UI层
     *
     * @param dataType        发送数据类型
     * @param b_ServiceReturn 发送的数据
     */
    private void mySendBroadcast(String dataType, String b_ServiceReturn) {
        try {
            // The JSON becomes BaseData and gets a title bar; a null result sends nothing.
            // Otherwise it goes out as a local broadcast with action "fenroTor.data.push.action"
            // and the BaseData in the "data" extra.
            BaseData baseData = JsonUtils.getCommandType(dataType, b_ServiceReturn);
            BaseData sendDate = CommProtocol.setTitleBar(DemoApp.getInstance().getContext(), baseData);
            if (sendDate != null) {
                Intent it = new Intent();
                it.setAction("fenroTor.data.push.action");
                it.putExtra("data", sendDate);
                LocalBroadcastManager.getInstance(DemoApp.getInstance().getContext()).sendBroadcast(it);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
