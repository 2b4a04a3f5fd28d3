/*
 * Sends Wi-Fi credentials to a device over Bluetooth LE with the BluFi client, then waits until
 * the device reports an id and the server confirms it. config connects and starts the loading
 * animation; onGattPrepared requests a 512-byte MTU, and the MTU result sends the configuration.
 * Once the device accepts it, a handler polls the device status every 2 s until custom data
 * carries the device id. After that, every 5 s, it sends a UDP scan and asks the server about that
 * id. A successful "126" reply plays the success animation and moves on to the next screen, while
 * failures clear all pending handler work and play the fail animation.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.blue;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import blufi.espressif.BlufiCallback;
import blufi.espressif.BlufiClient;
import blufi.espressif.params.BlufiConfigureParams;
import blufi.espressif.params.BlufiParameter;
import blufi.espressif.response.BlufiScanResult;
import blufi.espressif.response.BlufiStatusResponse;
import blufi.espressif.response.BlufiVersionResponse;

import cn.telnelix.model.BlueSSidBean;
import cn.telnelix.ui.addhardwer.HardwerBindingActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.restwifi.RestWifiForWhatActivity;
import com.fenrotor.chuguansmart.databinding.LayoutConnectionmoduleBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.List;

public class BlueConnectionModule extends BaseActivity {
    private BluetoothDevice mDevice;
    private BlufiClient mBlufiClient;
    /**
     * Target network name and password from the "data" bundle; the SSID is also matched against
     * the device's wifi_state.
     */
    private String mS_SSID, mS_password;
    private LayoutConnectionmoduleBinding binding;
    /**
     * Only the first entry is used, as the op mode set in checkInfo.
     */
    private static final int[] OP_MODE_VALUES = new int[]{1, 2, 3};
    /**
     * Last custom data parsed from the device; JugJson reads its id, and it is set before
     * BLE_LAD_JSON is first posted.
     */
    private BlueSSidBean blueSSidBean;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        Intent bundle = getIntent();
        // The extras sit in a nested bundle under "data", which must be present for the reads
        // below.
        Bundle extras = bundle.getBundleExtra("data");
        mS_SSID = extras.getString("SSID");
        mS_password = extras.getString("password");
        mDevice = extras.getParcelable("BluetoothDevice");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding = LayoutConnectionmoduleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void config() {
        connect();
        start();
    }

    @Override
    protected void setListener() {

    }


    /**
     * Send Wi-Fi information to configure the device.
     */
    private void configure() {

        BlufiConfigureParams params = checkInfo();
        if (params == null) {
            return;
        }

        mBlufiClient.configure(params);
    }

    private BlufiConfigureParams checkInfo() {


        BlufiConfigureParams params = new BlufiConfigureParams();
        params.setOpMode(OP_MODE_VALUES[0]);
        // The SSID is sent as bytes from String.getBytes in the platform default charset, while
        // the password is passed as a String.
        params.setStaSSIDBytes(mS_SSID.getBytes());
        params.setStaPassword(mS_password);
        return params;
    }


    /**
     * 连接开始
     */
    private void connect() {
        // Closing any earlier client first keeps a single client open across reconnects from
        // BLE_REST.
        if (mBlufiClient != null) {
            mBlufiClient.close();
            mBlufiClient = null;
        }

        mBlufiClient = new BlufiClient(getApplicationContext(), mDevice);
        mBlufiClient.setGattCallback(new GattCallback());
        mBlufiClient.setBlufiCallback(new BlufiCallbackMain());
        // GATT writes time out after 5000 ms.
        mBlufiClient.setGattWriteTimeout(5000);

        mBlufiClient.connect();

    }

    private class GattCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // 断开或失败时关闭 gatt 并稍后重连
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // A successful connect cancels any reconnect still queued from an earlier drop; a
                // clean disconnect reconnects after 3 s, and a failing status reconnects after 2
                // s.
                switch (newState) {
                    case BluetoothProfile.STATE_CONNECTED:
                        runOnUiThread(() -> binding.tv2.setText(getString(R.string.bluewy1)));
                        handler.removeMessages(BLE_REST);
                        break;

                    case BluetoothProfile.STATE_DISCONNECTED:
                        gatt.close();
                        handler.sendEmptyMessageDelayed(BLE_REST, 3000);
                        break;

                    default:
                        break;
                }
            } else {
                gatt.close();
                handler.sendEmptyMessageDelayed(BLE_REST, 2000);
                LogUtil.i("连接失败：" + status);
            }
        }


        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // A failed write disconnects, which leads back into the reconnect handling of
            // onConnectionStateChange.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (descriptor.getUuid().equals(BlufiParameter.UUID_NOTIFICATION_DESCRIPTOR) &&
                    descriptor.getCharacteristic().getUuid().equals(BlufiParameter.UUID_NOTIFICATION_CHARACTERISTIC)) {
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // A failed service discovery takes the same disconnect path.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                gatt.disconnect();
            }
        }


        /**
         * mtu 协商结果，失败时限制包长为 20
         */
        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            // Either result sends the Wi-Fi configuration. On failure the packet limit drops to
            // 20 bytes first.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                runOnUiThread(() -> binding.tv2.setText(getString(R.string.bluewy3)));
                configure();
            } else {
                mBlufiClient.setPostPackageLengthLimit(20);
                configure();
            }
        }
    }

    private class BlufiCallbackMain extends BlufiCallback {
        @Override
        public void onGattPrepared(BlufiClient client, BluetoothGatt gatt, BluetoothGattService service,
                                   BluetoothGattCharacteristic writeChar, BluetoothGattCharacteristic notifyChar) {
            // Any missing service or characteristic ends the link. Only with all three present is
            // the 512-byte MTU requested, and its result reaches onMtuChanged, which sends the
            // configuration.
            if (service == null) {
                gatt.disconnect();
                return;
            }

            if (writeChar == null) {
                gatt.disconnect();
                return;
            }

            if (notifyChar == null) {
                gatt.disconnect();
                return;
            }

            gatt.requestMtu(512);
        }


        @Override
        public void onNegotiateSecurityResult(BlufiClient client, int status) {
        }

        @Override
        public void onDeviceVersionResponse(BlufiClient client, int status, BlufiVersionResponse response) {
        }


        /**
         * 配置发送结果，状态码 0 为成功
         */
        @Override
        public void onPostConfigureParams(BlufiClient client, int status) {
            // Status 0 starts BLE_QU, which polls the device status every 2 s until an error
            // state, a received id or faile removes it.
            if (status == 0) {
                binding.tv2.setText(getString(R.string.bluewy4));
                if (handler != null)
                    handler.sendEmptyMessageDelayed(BLE_QU, 2000);
            }

        }


        @Override
        public void onReceiveCustomData(BlufiClient client, int status, byte[] data) {
            if (status == 0) {
                // The bytes are decoded with the platform default charset and parsed as JSON into
                // BlueSSidBean.
                String customStr = new String(data);
                LogUtil.i("customStr///" + customStr);
                if (AtyUtils.isStringNotEmpty(customStr)) {
                    blueSSidBean = JsonUtils.parseObject(customStr, BlueSSidBean.class);
                    // An "error" state stops polling and fails; "connecting", or a state ending
                    // with the target SSID, only updates the text.
                    if (AtyUtils.isStringNotEmpty(blueSSidBean.getWifi_state())) {
                        if (blueSSidBean.getWifi_state().equals("error")) {
                            handler.removeMessages(BLE_QU);
                            binding.tv2.setText(getString(R.string.bluewy6));
                            faile();
                        } else if (blueSSidBean.getWifi_state().equals("connecting") || blueSSidBean.getWifi_state().endsWith(mS_SSID)) {
                            binding.tv2.setText(getString(R.string.bluewy5));
                        }
                    }

                    // An id ends status polling and starts the server lookup after 10 s. Removing
                    // BLE_LAD_JSON first keeps a repeated id from starting a second loop.
                    if (AtyUtils.isStringNotEmpty(blueSSidBean.getId())) {
                        binding.tv2.setVisibility(View.GONE);
                        binding.tv3.setVisibility(View.VISIBLE);
                        binding.tv3.setText(getString(R.string.bluewy7));
                        handler.removeMessages(BLE_QU);
                        handler.removeMessages(BLE_LAD_JSON);
                        handler.sendEmptyMessageDelayed(BLE_LAD_JSON, 10 * 1000);
                    }
                }
            }
        }

        @Override
        public void onError(BlufiClient client, int errCode) {
            // Only code -4000 is handled, by closing the client and failing; other codes are
            // ignored.
            if (errCode == -4000) {
                client.close();
                faile();
            }
        }

        @Override
        public void onDeviceStatusResponse(BlufiClient client, int status, BlufiStatusResponse response) {
        }

        @Override
        public void onDeviceScanResult(BlufiClient client, int status, List<BlufiScanResult> results) {
        }

        @Override
        public void onPostCustomDataResult(BlufiClient client, int status, byte[] data) {
        }
    }


    /**
     * Handler message codes; the -1 case in handleMessage is the success hand-off posted by stop.
     */
    private static final int BLE_QU = 11;
    private static final int BLE_REST = 1235;
    private static final int BLE_LAD_JSON = 30;
    private static final int BLE_FAIL = 10;


    /**
     * Built on the looper of the thread that creates the activity, so messages run on that thread.
     * BLE_QU posts itself again, which gives a 2 s poll loop until its messages are removed.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case BLE_QU:
                    LogUtil.i("查询蓝牙状态......");
                    mBlufiClient.requestDeviceStatus();
                    handler.sendEmptyMessageDelayed(BLE_QU, 2000);
                    break;

                case BLE_REST:
                    connect();
                    break;
                case BLE_LAD_JSON:
                    JugJson();
                    break;
                case -1:
                    // obj holds the s_data string of the "126" reply. With the Wi-Fi reset flag
                    // set, it returns to RestWifiForWhatActivity; otherwise it opens the binding
                    // screen with that string as "jsonObject". Either way this screen then
                    // finishes, and an empty string does nothing.
                    String id = (String) msg.obj;
                    if (AtyUtils.isStringNotEmpty(id)) {
                        if (DemoApp.getInstance().is_wifi_reset) {
                            ToastUtils.show(R.string.wifeok);
                            ActivityControlUtils.finishToActivity(RestWifiForWhatActivity.class, false);
                        } else {
                            Intent intent = new Intent(mContext, HardwerBindingActivity.class);
                            intent.putExtra("jsonObject", id);
                            startActivity(intent);
                        }
                        BlueConnectionModule.this.finish();
                    }
                    break;

                case BLE_FAIL:
                    BlueConnectionModule.this.faile();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 开始动画
     */
    public void start() {
        // Frames 1 to 195 loop, and a repeat count of 100000 keeps them running for the whole
        // wait.
        binding.icplat.setMinAndMaxFrame(1, 195);
        binding.icplat.setRepeatCount(100000);
        binding.icplat.playAnimation();
    }

    /**
     * 搜索
     */

    public void JugJson() {
        // Posting the next run first keeps the 5 s loop going whatever the request returns; the
        // reply reaches httpReturnSucceed.
        handler.sendEmptyMessageDelayed(BLE_LAD_JSON, 5 * 1000);
        sendContent("action_udp_scan", "");
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_126(blueSSidBean.getId()));

    }

    /**
     * 停止动画
     */
    public void stop(DHttpReturn dHttpReturn) {
        binding.icplat.pauseAnimation();
        binding.icplat.setVisibility(View.GONE);
        binding.ivOk.setVisibility(View.VISIBLE);
        // Both axes scale the check icon from 0 to 1 over 1000 ms; the hand-off message waits 1100
        // ms, so it fires after the scaling ends.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.ivOk, "scaleX", 0.0f, 1f)
                .setDuration(1000);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(binding.ivOk, "scaleY", 0.0f, 1f)
                .setDuration(1000);
        animator2.start();
        animator.start();
        Message message = new Message();
        message.what = -1;
        message.obj = dHttpReturn.getS_data();
        handler.sendMessageDelayed(message, 1100);

    }

    /**
     * 失败
     */
    public void faile() {
        if (handler != null) {
            // Removing every message stops status polling, reconnects and server lookups at once.
            handler.removeCallbacksAndMessages(null);
        }

        // Frames 280 to 308 play once, and the listener pauses on the last frame.
        binding.icplat.setMinAndMaxFrame(280, 308);
        binding.icplat.setRepeatCount(0);
        binding.icplat.playAnimation();
        binding.icplat.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                binding.icplat.pauseAnimation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing the client and clearing the handler keep BLE callbacks and delayed messages from
        // acting on this screen after it is destroyed.
        if (mBlufiClient != null) {
            mBlufiClient.close();
            mBlufiClient = null;
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful reply with action "126" counts; anything else leaves the lookup loop
        // running.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "126":
                    stop(dHttpReturn);
                    break;
            }
        }


    }
}
