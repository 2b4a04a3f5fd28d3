/*
 * Connects to one BLE device by address and exposes it through the ITg open/read/write/close
 * interface. open obtains the adapter and starts a GATT connection; its callbacks report through
 * IFinish, then start service discovery, which is announced by a broadcast. Characteristics are
 * registered by UUID string, and registering the enable characteristic writes one byte to it at
 * once. Each value received by notification or read is queued whole, and read hands out one queued
 * value per call. write clears the queue, then sends p as a single characteristic value.
 */
package et.song.jni.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import et.song.tg.face.IFinish;
import et.song.tg.face.ITg;
import et.song.tool.ETTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

@SuppressLint("NewApi")
public class ETBleClientMeiDou implements ITg {
    private final static String TAG = "BLE";
    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;
    private String mBluetoothDeviceAddress;
    private BluetoothGatt mBluetoothGatt;
    private Context mContext = null;
    private String mDeviceAddress = null;
    private String UUID_SEND = "";
    private String UUID_RECV = "";
    private String UUID_ENABLE = "";
    /**
     * Values from Recv in arrival order. The list is synchronized because callbacks add to it from
     * a Bluetooth thread while read removes from the caller's thread. Each entry stays a separate
     * packet.
     */
    private List<byte[]> mRecvDataList = Collections.synchronizedList(new ArrayList<byte[]>());
    /**
     * Characteristics registered by the RegUUIDFor methods, keyed by the UUID string passed in;
     * registering the same string twice keeps the last characteristic.
     */
    private HashMap<String, BluetoothGattCharacteristic> mHashMap = new HashMap<String, BluetoothGattCharacteristic>();
    /**
     * True until the first read after a connection has set up the receive characteristic. It is
     * reset on disconnect and on close, so the next read repeats that setup.
     */
    private boolean mIsFirst = true;
    /**
     * Assigned by open; the connection callbacks call it, so open must run before any connection
     * event arrives.
     */
    private IFinish mFinish = null;
    /**
     * Last value reported by onReadRemoteRssi; write compares it with its -102 threshold.
     */
    public int RSSI = 0;
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "ET.SONG.JNI.BLE.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = "ET.SONG.JNI.BLE.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA = "ET.SONG.JNI.BLE.EXTRA_DATA";


    /**
     * These callbacks run on a Bluetooth thread separate from callers of read and write, which is
     * why the receive queue is a synchronized list.
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {

            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // A connect event can arrive after close has cleared mBluetoothGatt; it is then
                // reported as a failure.
                if (mBluetoothGatt == null) {
                    mFinish.OpenCallbk(-1);
                    return;
                }
                mFinish.OpenCallbk(0);
                mBluetoothGatt.discoverServices();
                Log.i(TAG, "connect");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                mFinish.OpenCallbk(-1);
                Log.i(TAG, "disconnect");
                // Makes the next read repeat the notification or read setup once a new connection
                // is made.
                mIsFirst = true;
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            Log.i("onCharacteristicRead", "onCharacteristicRead");

            if (status == BluetoothGatt.GATT_SUCCESS) {
                Recv(characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.i("onCharacteristicChanged", "onCharacteristicChanged");

            // Notifications are queued with no status check, unlike read results above.
            Recv(characteristic);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i("RSSI", Integer.valueOf(rssi).toString());
                // Failed readings leave the previous RSSI in place.
                RSSI = rssi;
            }
        }

        /**
         * Write failed or succeed
         * */
        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

        }

        /**
         *  Returns the final execution result of BluetoothGatt#writeDescriptor(BluetoothGattDescriptor)
         * */
        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.w("onDescriptorWrite", "--onDescriptorWrite--: " + status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            Log.w("onDescriptorRead", "----onDescriptorRead status: " + status);
            byte[] value = descriptor.getValue();
            if (value != null) {
                Log.w("onDescriptorRead", "----onDescriptorRead value: " + new String(value));
            }
        }
    };

    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        mContext.sendBroadcast(intent);
    }

    /**
     * Queues the array returned by getValue as one entry. No size limit applies, so the queue
     * grows until read drains it or write clears it.
     */
    private void Recv(final BluetoothGattCharacteristic characteristic) {
        Log.i("Recv ", String.valueOf(characteristic.getValue().length));
        mRecvDataList.add(characteristic.getValue());
    }

    public ETBleClientMeiDou(Context context, String DeviceAddress) {
        mContext = context;
        mDeviceAddress = DeviceAddress;
    }

    /**
     * For the address already used, the existing GATT object is asked to reconnect; otherwise a
     * new connection is opened with autoConnect false. True means only that the attempt started.
     */
    public boolean connect(final String address) {
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }
        if (mBluetoothDeviceAddress != null && address.equals(mBluetoothDeviceAddress) && mBluetoothGatt != null) {
            if (mBluetoothGatt.connect()) {
                return true;
            } else {
                return false;
            }
        }
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        mBluetoothDeviceAddress = address;

        return true;
    }

    /**
     * Leaves mBluetoothGatt set, so connect with the same address can reconnect it; close is what
     * releases it.
     */
    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.disconnect();
    }

    @Override
    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.close();
        // With mBluetoothGatt null, the next connect opens a fresh GATT object instead of
        // reconnecting.
        mBluetoothGatt = null;
        mIsFirst = true;
    }

    /**
     * Only starts the request; the value arrives later in onReadRemoteRssi, so RSSI still holds
     * the previous reading when this returns.
     */
    public boolean readRemoteRssi() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return false;
        }
        return mBluetoothGatt.readRemoteRssi();
    }

    public void discoverServices() {
        mBluetoothGatt.discoverServices();
    }

    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * Enables notification after a short delay and writes the
     * client characteristic configuration descriptor.
     * */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
                                              boolean enabled) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mBluetoothGatt.writeDescriptor(descriptor);
    }

    public List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) return null;

        return mBluetoothGatt.getServices();
    }


    /**
     * Each RegUUIDFor method records which UUID string plays that role and stores the
     * characteristic under it; read and write look their characteristic up through these strings.
     */
    public void RegUUIDForSend(String UUID_Char, BluetoothGattCharacteristic characteristic) {
        UUID_SEND = UUID_Char;
        mHashMap.put(UUID_SEND, characteristic);
    }

    public void RegUUIDForRecv(String UUID_Char, BluetoothGattCharacteristic characteristic) {
        UUID_RECV = UUID_Char;
        mHashMap.put(UUID_RECV, characteristic);
    }

    /**
     * Registering also writes the byte 0x01 to the characteristic at once. This needs a live
     * connection: without an adapter or GATT object, writeCharacteristic returns silently and the
     * value is only set locally.
     */
    public void RegUUIDForEnable(String UUID_Char, BluetoothGattCharacteristic characteristic) {
        UUID_ENABLE = UUID_Char;
        mHashMap.put(UUID_ENABLE, characteristic);
        if (UUID_ENABLE != null) {
            BluetoothGattCharacteristic characteristic1 = mHashMap.get(UUID_ENABLE);
            if (characteristic1 != null) {
                characteristic1.setValue(new byte[]{0x01});
                this.writeCharacteristic(characteristic1);
                Log.i("ENABLE", "ENABLE");
            }
        }
    }

    public void getCharacteristicDescriptor(BluetoothGattDescriptor descriptor) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.readDescriptor(descriptor);
    }


    /**
     * Failures found before a connection attempt starts (no Bluetooth service, no adapter, connect
     * refused) are reported as -1 from within open. The later outcome comes from the connection
     * callbacks.
     */
    @Override
    public void open(IFinish face) throws Exception {
        mFinish = face;
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                mFinish.OpenCallbk(-1);
                return;
            }
        }
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            mFinish.OpenCallbk(-1);
            return;
        }
        if (connect(mDeviceAddress) == false) {
            mFinish.OpenCallbk(-1);
        }
    }

    @Override
    public int read(byte[] p, int len) throws Exception {

        if (p == null) {
            throw new Exception();
        }

        if (UUID_RECV == null) {
            return 0;
        }

        // The first call after connecting subscribes to notifications, or issues one read, then
        // spins until ETTool.T() has advanced by 1000 and returns 0 with no data.
        if (mIsFirst) {
            if (UUID_RECV != null) {
                BluetoothGattCharacteristic characteristic = mHashMap.get(UUID_RECV);


                // If the receive characteristic is not registered yet, mIsFirst stays true and
                // every call repeats the wait.
                if (characteristic != null) {
                    mIsFirst = false;
                    final int charaPerm = characteristic.getPermissions();
                    final int charaProp = characteristic.getProperties();
                    Log.i("getProperties", String.valueOf(charaProp) + " " + String.valueOf(charaPerm));
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                        setCharacteristicNotification(characteristic, true);
                    } else if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                        readCharacteristic(characteristic);
                    }
                }
            }
			/*
			* wait ble equipment
			*/
            long t1 = ETTool.T();
            while (ETTool.T() - t1 < 1000) {
            }
            return 0;
        } else {
            // Returns one queued value per call, in arrival order, and len is not used. If p is
            // shorter than the value, the excess is dropped: a 30-byte value read into a 20-byte p
            // returns 20 and loses the last 10.
            if (mRecvDataList.size() > 0) {
                byte[] value = mRecvDataList.remove(0);
                if (value != null) {
                    int n = Math.min(value.length, p.length);
                    System.arraycopy(value, 0, p, 0, n);
                    return n;
                }
            }
            return 0;
        }
    }


    @Override
    public void ioctl(int stryle) throws Exception {

    }

    /**
     * Sends all of p as one characteristic value; len affects only the return value, and a nonzero
     * return means the send was attempted.
     */
    @Override
    public int write(byte[] p, int len) throws Exception {
        BluetoothGattCharacteristic tempChara;
        Log.i(TAG, "SEND");

        if (readRemoteRssi()) {
            if (RSSI < -102) {
                return 0;
            }
            if (UUID_SEND != null) {
                // Drops queued values, so later reads see only data that arrives after this call.
                mRecvDataList.clear();
                tempChara = mHashMap.get(UUID_SEND);
                if (tempChara != null) {
                    tempChara.setValue(p);
                    writeCharacteristic(tempChara);
                }
            }
        } else {
            return 0;
        }
        // len is returned even when nothing was sent, except when the RSSI request could not be
        // started, which returns 0.
        return len;
    }

}
