/*
 * Callback that carries a hardware record and a way value.
 */
package com.fenrotor.chuguansmart.util.Thread;

import com.fenrotor.chuguansmart.bean.MHardware;

public interface OnUpDeviceStataThreadListener {
    void onEndDevice(MHardware sHardware,int way);
}
