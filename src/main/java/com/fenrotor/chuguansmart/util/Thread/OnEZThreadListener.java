/*
 * Callback that receives the Ezviz device info fetched by EZdeviceThread.
 */
package com.fenrotor.chuguansmart.util.Thread;

import com.videogo.openapi.bean.EZDeviceInfo;

public interface OnEZThreadListener {
    void onEnd(EZDeviceInfo deviceInfo);
}
