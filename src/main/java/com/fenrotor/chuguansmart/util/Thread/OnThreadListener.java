/*
 * Callbacks for WorkerThread: onEnd after a device status report is applied, and onResetScreen
 * after a channel name from screen data is saved.
 */
package com.fenrotor.chuguansmart.util.Thread;

import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.comm.DHWifiData;

public interface OnThreadListener {
    void onEnd(MHardware sHardware, DHWifiData dhWifiData);
    void onResetScreen(MHardware sHardware, ScreenSwicthViewModel viewModel);
    void onEndDevice(MHardware sHardware);
}
