/*
 * Scans for Bluetooth LE devices whose advertised names start with one of two fixed prefixes, then
 * hands them to an OnScanBlufiEndListener with the strongest signal first. scan() checks the
 * adapter, the scanner and, on Android 6 and later, location services. It then starts a
 * low-latency scan whose ScanCallback stores matching results in mDeviceMap, keyed by MAC address.
 * A single-thread worker wakes every 3 seconds, sorts the map into mBleList, gives that list to
 * the listener and empties the map, until the 5-minute timeout calls stopScan(). The scan callback
 * thread and the worker share the map under the BlufiUtil instance lock.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.blue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.location.LocationManagerCompat;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnScanBlufiEndListener;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BlufiUtil {
    private ExecutorService mThreadPool;

    private ScanCallback mScanCallback;
    private Future<Boolean> mUpdateFuture;
    /**
     * Holds the latest ScanResult for each device address, so a device that advertises many times
     * keeps only its newest result and newest RSSI.
     */
    private Map<String, ScanResult> mDeviceMap;
    /**
     * The listener receives this same list instance on every tick, so its contents are replaced on
     * the next tick.
     */
    private List<ScanResult> mBleList;
    /**
     * Written on the thread that calls scan() and read by the worker thread, hence volatile.
     */
    private volatile long mScanStartTime;
    /**
     * Milliseconds, compared against SystemClock.elapsedRealtime differences: 300000 ms is 5
     * minutes, or about 100 three-second ticks.
     */
    private static final long TIMEOUT_SCAN = 300000;

    /**
     * Each call starts with new collections, a new callback and a new executor; an early return
     * below leaves them created but starts neither the scan nor the worker.
     */
    public void scan() {
        mDeviceMap = new HashMap<>();
        mBleList = new LinkedList<>();
        mScanCallback = new ScanCallback();
        mThreadPool = Executors.newSingleThreadExecutor();

        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            ToastUtils.show(R.string.main_bt_disable_msg1);
            return;
        }
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
        if (!adapter.isEnabled() || scanner == null) {
            ToastUtils.show(R.string.main_bt_disable_msg);
            return;
        }
        // From API 23 a BLE scan needs location services switched on; if no LocationManager is
        // available the check is skipped and the scan goes ahead.
        if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            boolean locationGPS = true;
            LocationManager locationManager = (LocationManager) DemoApp.getInstance().getContext().getSystemService(Context.LOCATION_SERVICE);
            if (locationManager != null) {
                boolean locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager);
                if (!locationEnabled) locationGPS = false;
            }
            if (!locationGPS) {
                ToastUtils.show(R.string.gps);
                return;
            }
        }

        mDeviceMap.clear();
        mBleList.clear();
        // Taken just before startScan; the worker measures the timeout from this moment.
        mScanStartTime = SystemClock.elapsedRealtime();
        ScanSettings settings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
        // No filter list is passed, so every advertisement reaches the callback and name filtering
        // happens in onLeScan.
        scanner.startScan(null, settings, mScanCallback);

        // Publish the collected devices every 3 seconds until the scan times out
        mUpdateFuture = mThreadPool.submit(() -> {
            try {
                while (!Thread.currentThread().isInterrupted()) {
                    Thread.sleep(3000);
                    long time = SystemClock.elapsedRealtime();
                    if (time - mScanStartTime > TIMEOUT_SCAN) {
                        // stopScan runs on this worker thread and interrupts it through cancel and
                        // shutdownNow; the break ends the loop either way.
                        stopScan();
                        break;
                    }
                    onIntervalScanUpdate(true);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return true;
        });
    }


    /**
     * Sorts by RSSI, highest first: readings of -45 and -80 give -45 first. The worker always
     * passes true, so each tick delivers only devices heard since the previous tick's clear. It
     * locks the same monitor as onLeScan, so no result is added while the map is copied and
     * cleared.
     */
    private synchronized void onIntervalScanUpdate(boolean finish) {
        ArrayList<ScanResult> devices = new ArrayList<>(mDeviceMap.values());
        Collections.sort(devices, (dev1, dev2) -> {
            Integer rssi1 = dev1.getRssi();
            Integer rssi2 = dev2.getRssi();
            return rssi2.compareTo(rssi1);
        });
        mBleList.clear();
        mBleList.addAll(devices);

        if (finish) {
            if (onScanBlufiEndListener != null) {
                onScanBlufiEndListener.onResult(mBleList);
            }
            mDeviceMap.clear();
        }
    }

    /**
     * Single and batched results both go through onLeScan; scan failures only reach the base
     * class.
     */
    private class ScanCallback extends android.bluetooth.le.ScanCallback {

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
        }

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            for (ScanResult result : results) {
                onLeScan(result);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            onLeScan(result);
        }

        private void onLeScan(ScanResult result) {
            String mBluetoothDeviceName = result.getDevice().getName();
            // Continues only when AtyUtils.isStringNotEmpty returns true for the name; the prefix
            // checks below dereference it.
            if (!AtyUtils.isStringNotEmpty(mBluetoothDeviceName))
                return;

            synchronized (BlufiUtil.this) {
                // The two prefixes are checked separately, and a name matching either is stored
                // under its device address.
                if (mBluetoothDeviceName.startsWith("cgmq-")) {
                    mDeviceMap.put(result.getDevice().getAddress(), result);
                }
                if (mBluetoothDeviceName.startsWith("CG-BLE-MESH")) {
                    mDeviceMap.put(result.getDevice().getAddress(), result);
                }
            }
        }
    }

    /**
     * Also called from the worker on timeout. Each step checks for null first, so it can run when
     * the adapter or scanner is unavailable.
     */
    public void stopScan() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothLeScanner scanner = adapter == null ? null : adapter.getBluetoothLeScanner();
        if (scanner != null) {
            scanner.stopScan(mScanCallback);
            mScanCallback = null;
        }
        if (mUpdateFuture != null) {
            mUpdateFuture.cancel(true);
        }
        if (mThreadPool != null) {
            mThreadPool.shutdownNow();
        }
    }

    /**
     * Called from the worker thread, not the main thread.
     */
    public OnScanBlufiEndListener onScanBlufiEndListener;

    public void setOnScanBlufiEndListener(OnScanBlufiEndListener onScanBlufiEndListener) {
        this.onScanBlufiEndListener = onScanBlufiEndListener;
    }

}
