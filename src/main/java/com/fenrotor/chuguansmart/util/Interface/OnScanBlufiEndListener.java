/*
 * Callback delivering the list of BLE scan results once a provisioning scan ends.
 */
package com.fenrotor.chuguansmart.util.Interface;

import android.bluetooth.le.ScanResult;

import java.util.List;

/**
 * 蓝牙配网设备扫描结束，返回扫描到的设备
 */
public interface OnScanBlufiEndListener {
    void onResult(List<ScanResult> results);
}
