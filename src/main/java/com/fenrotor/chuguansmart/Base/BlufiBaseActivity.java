/*
 * Base activity for Bluetooth scanning. checkBluePermissions requests location and Bluetooth
 * permissions and starts a Handler loop that re-checks every four seconds until permissions are
 * granted and Bluetooth is on, then starts a scan. BlueScan runs a BlufiUtil scan whose results
 * reach the UpBlueDevice hook on the UI thread. stopScan ends the scan, drops the BlufiUtil and
 * cancels pending retries; onDestroy calls it.
 */
package com.fenrotor.chuguansmart.Base;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.blue.BlufiUtil;
import com.fenrotor.chuguansmart.util.dialog.openBlueDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class BlufiBaseActivity extends BaseActivity {

    private BlufiUtil blufiUtil; //扫描蓝牙设备
    private openBlueDialog openBlueDialog; //开启蓝牙对话框
    /**
     * Request code passed with ACTION_REQUEST_ENABLE when the user taps the dialog in openBlue.
     */
    private int REQUEST_ENABLE_BT = 118;//开启蓝牙

    private Handler BlueHandler;


    /**
     * Single-shot variant: it scans only if both checks pass right now, with no dialog and no
     * retry.
     */
    public void fasterScanBlue(){
        if(Permission()){
            if(blueStat()){
                BlueScan();
            }

        }

    }
    /**
     * 检查蓝牙所需权限
     */
    public void checkBluePermissions() {
        // Bound to the calling thread's looper; on a thread without a looper, myLooper returns
        // null and the Handler constructor throws.
        BlueHandler = new Handler(Looper.myLooper()) {
            @Override
            public void dispatchMessage(@NonNull Message msg) {
                super.dispatchMessage(msg);
                // Trace: permission missing means retry in 4000 ms; permission granted but
                // Bluetooth off means openBlue, then retry; both satisfied means a scan starts and
                // the loop stops.
                if (msg.what == 1116) {
                    //检测权限
                    if (Permission()) {
                        //检测是否开蓝牙
                        if (!blueStat()) {
                            openBlue();
                        }
                        if (blueStat()) {
                            // stopScan ends any earlier scan, nulls blufiUtil and clears every
                            // pending message of this handler, so BlueScan builds a fresh
                            // BlufiUtil.
                            stopScan();
                            BlueScan();
                            BlueHandler.removeMessages(1116);

                        } else {
                            BlueHandler.sendEmptyMessageDelayed(1116, 4000);//四秒后继续执行
                        }
                    } else {
                        BlueHandler.sendEmptyMessageDelayed(1116, 4000);//四秒后继续执行
                    }

                }
            }
        };

        // The first check is queued at once; the permission request below is asynchronous, so a
        // grant is picked up by a later retry.
        if (BlueHandler != null) BlueHandler.sendEmptyMessage(1116);

        List<String> permissionList = new ArrayList<>();
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        permissionList.add(Manifest.permission.BLUETOOTH);
        permissionList.add(Manifest.permission.BLUETOOTH_ADMIN);
        // BLUETOOTH_SCAN and BLUETOOTH_CONNECT exist only from Android 12 (API S), matching the
        // extra check in Permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            permissionList.add(Manifest.permission.BLUETOOTH_SCAN);
            permissionList.add(Manifest.permission.BLUETOOTH_CONNECT);
        }

        // The outcome is observed by the polling loop rather than through a permission-result
        // callback.
        ActivityCompat.requestPermissions(
                this,
                permissionList.toArray(new String[0]),
                1520);
    }

    /**
     * 显示打开蓝牙选择框
     */
    public void openBlue() {
        // The dialog is created and shown only on the first call; later calls do nothing, even
        // after it has been dismissed.
        if (openBlueDialog == null) {
            openBlueDialog = null;
            openBlueDialog = new openBlueDialog(mContext);
            openBlueDialog.setOnItemClicke((view, position, data) -> {
                Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
            });
            openBlueDialog.showDialog();
        }
    }

    public void BlueScan() {
            if (blufiUtil == null) {
                blufiUtil = new BlufiUtil();
            }
            // The listener is set again on each call; results are moved to the UI thread before
            // UpBlueDevice sees them.
            blufiUtil.setOnScanBlufiEndListener(listData ->
                    runOnUiThread(() ->
                            UpBlueDevice(listData))
            );
            blufiUtil.scan();
    }

//检测权限
    public boolean Permission() {
        if (!getAccessLocationPermission()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!getPermission()) {
                return false;
            }
        }
        return true;
    }

    public boolean blueStat() {
        //判断手机硬件支持蓝牙
        BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
        // getBluetoothLeScanner returns null while Bluetooth is off, so this check also covers a
        // disabled adapter.
        BluetoothLeScanner bluetoothLeScanner = blueadapter == null ? null : blueadapter.getBluetoothLeScanner();
        if (blueadapter == null || bluetoothLeScanner == null) {
            return false;
        } else {
            if (!blueadapter.isEnabled()) {
                return false;
            }
        }
        return true;
    }

    public boolean getPermission() {
        PackageManager pm = getPackageManager();
        // The concatenation yields the full permission name "android.permission.BLUETOOTH_SCAN";
        // the connect check below works the same way.
        boolean permission_Scan = (pm.checkPermission("android.permission" +
                ".BLUETOOTH_SCAN", getPackageName()) == PackageManager.PERMISSION_GRANTED);
        boolean permission_Connect = (pm.checkPermission("android.permission" +
                ".BLUETOOTH_CONNECT", getPackageName()) ==
                PackageManager.PERMISSION_GRANTED);
        return permission_Scan && permission_Connect;
    }

    public boolean getAccessLocationPermission() {
        PackageManager pm = getPackageManager();
        return (pm.checkPermission("android.permission" +
                ".ACCESS_FINE_LOCATION", getPackageName()) ==
                PackageManager.PERMISSION_GRANTED);
    }

    //activity 被销毁
    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopScan();
    }

    public void stopScan() {
        // Nulling the instance makes the next BlueScan create a new BlufiUtil.
        if (blufiUtil != null) {
            blufiUtil.stopScan();
            blufiUtil = null;
        }
        if (BlueHandler != null) {
            BlueHandler.removeCallbacksAndMessages(null);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 搜索到设备更新
     */
    public void UpBlueDevice(List<ScanResult> mBleList) {

    }

}
