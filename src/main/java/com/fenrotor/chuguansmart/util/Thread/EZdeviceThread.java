/*
 * Runnable that asks the Ezviz open SDK for a device's info by hardware id and passes the result
 * to the listener on the thread that runs it. A BaseException is only printed, and then the
 * listener is not called.
 */
package com.fenrotor.chuguansmart.util.Thread;

import com.videogo.EzvizApplication;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;

public class EZdeviceThread implements Runnable {
    private String hardwareId;
    private OnEZThreadListener onThreadListener;

    public void setOnThreadListener(OnEZThreadListener onThreadListener) {
        this.onThreadListener = onThreadListener;
    }

    public EZdeviceThread(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    @Override
    public void run() {
        try {
            EZDeviceInfo deviceInfo = EzvizApplication.getOpenSDK().getDeviceInfo(hardwareId);
            if (null != onThreadListener) {
                onThreadListener.onEnd(deviceInfo);
            }

        } catch (BaseException e) {
            e.printStackTrace();
        }

    }
}
