/*
 * Connects to one BLE device by address and exposes it through the ITg open/read/write/close
 * interface. open obtains the adapter and starts a GATT connection; its callbacks report success
 * or failure through IFinish, then start service discovery, which is announced by a broadcast. The
 * caller registers send and receive characteristics by UUID string. The first read after
 * connecting subscribes to or reads the receive characteristic, and later reads take bytes from a
 * 256-byte buffer that notifications and reads fill. write frames the data and sends it in 20-byte
 * chunks through the send characteristic, paced by a semaphore that write completions release.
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

import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@SuppressLint("NewApi")
public class ETBleClientIR implements ITg {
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
     * Receive buffer filled by Recv and drained by read; index counts the valid bytes at its start
     * and stays between 0 and 256.
     */
    private byte[] buf = new byte[256];
    private int index = 0;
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
    private IFinish mFinish;
    /**
     * Last value reported by onReadRemoteRssi; write compares it with its -102 threshold.
     */
    public int RSSI = 0;
    /**
     * Released by each completed characteristic write, so write() issues its next chunk only once
     * the previous one is done.
     */
    private final Semaphore mWriteDone = new Semaphore(0);
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "ET.SONG.JNI.BLE.ACTION_GATT_SERVICES_DISCOVERED";
    public final static String ACTION_DATA_AVAILABLE = "ET.SONG.JNI.BLE.ACTION_DATA_AVAILABLE";
    public final static String EXTRA_DATA = "ET.SONG.JNI.BLE.EXTRA_DATA";


    /**
     * These callbacks run on a Bluetooth thread separate from callers of read and write, so the
     * state they share goes through the semaphore and the synchronized buffer access.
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
                // Discovery is started on every connection; its result arrives in
                // onServicesDiscovered.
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

            // Notifications are buffered with no status check, unlike read results above.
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

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Every completion adds one permit, whatever its status; write drains stale permits
            // before its chunk loop.
            mWriteDone.release();
        }

        /*Write failed or succeed*/
        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }

        //Returns the final execution result of BluetoothGatt#writeDescriptor(BluetoothGattDescriptor)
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
     * Appends the characteristic's value to buf under the same lock that read uses, so a chunk is
     * never half-copied while read shifts the buffer.
     */
    private synchronized void Recv(BluetoothGattCharacteristic characteristic) {
        Log.i("Recv ", String.valueOf(characteristic.getValue().length));
        Log.i("Recv", ETTool.byte2HexStr(characteristic.getValue()));

        byte[] value = characteristic.getValue();
        // A value that does not fit is dropped whole, not truncated: with 250 bytes buffered, a
        // 10-byte value is discarded because only 6 bytes are free.
        if (value == null || value.length > buf.length - index) {
            return;
        }
        System.arraycopy(value, 0, buf, index, value.length);
        index += value.length;
    }

    public ETBleClientIR(Context context, String DeviceAddress) {
        mContext = context;
        mDeviceAddress = DeviceAddress;
    }

    /**
     * For the address already used, the existing GATT object is asked to reconnect; otherwise a
     * new connection is opened with autoConnect false. True means only that the attempt started,
     * and the outcome arrives in onConnectionStateChange.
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
        // Remembered so that a later connect to the same address takes the reconnect path.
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
        if (mBluetoothGatt == null) {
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
     * Only registers and logs; the characteristic is not written here.
     */
    public void RegUUIDForEnable(String UUID_Char, BluetoothGattCharacteristic characteristic) {
        UUID_ENABLE = UUID_Char;
        mHashMap.put(UUID_ENABLE, characteristic);
        if (UUID_ENABLE != null) {
            BluetoothGattCharacteristic characteristic1 = mHashMap.get(UUID_ENABLE);
            if (characteristic1 != null) {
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
     * refused) are reported as -1 from within open. The later outcome, 0 or -1, comes from the
     * connection callbacks.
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

    /**
     * Polled by the caller: returns the number of bytes copied into p, or 0 when nothing is ready.
     */
    @Override
    public int read(byte[] p, int len) throws Exception {

        if (p == null) {
            throw new Exception();
        }

        if (UUID_RECV == null) {
            return 0;
        }

        // The first call after connecting sets up the receive characteristic, then spins until
        // ETTool.T() has advanced by 1000 and returns 0 with no data.
        if (mIsFirst) {
            if (UUID_RECV != null) {
                BluetoothGattCharacteristic characteristic = mHashMap.get(UUID_RECV);


                // If the receive characteristic is not registered yet, mIsFirst stays true and
                // every call repeats the wait.
                if (characteristic != null) {
                    mIsFirst = false;
                    final int charaPerm = characteristic.getPermissions();
                    final int charaProp = characteristic.getProperties();
                    Log.i("getProperties", String.valueOf(charaProp)+" "+String.valueOf(charaPerm));
                    // Notification is preferred; a characteristic that only allows reads gets one
                    // read, whose result lands in buf through onCharacteristicRead.
                    if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY)>0) {
                           /*
						Enable ble notification
						*/
                        setCharacteristicNotification(characteristic, true);
                    } else if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
						/*
						Read data from ble equipment
						*/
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
            // A request larger than the 256-byte buffer can never be met, so it returns 0.
            if (len > buf.length) {
                return 0;
            }
            // Returns nothing until at least len bytes have arrived. Bytes past len stay buffered
            // for the next read: with 30 bytes buffered and len 20, the last 10 are kept.
            synchronized (this) {
                if (index >= len) {
                /*Copy data*/
                    System.arraycopy(buf, 0, p, 0, len);
                    System.arraycopy(buf, len, buf, 0, index - len);
                    index -= len;
                    return len;
                } else {
                    return 0;
                }
            }
        }
    }


    @Override
    public void ioctl(int stryle) throws Exception {

    }

    /**
     * Sends p through the send characteristic. Nothing is sent when the RSSI request cannot start
     * or the last reported RSSI is below -102. Two three-byte prefixes are replaced by fixed
     * four-byte values; any other data gets two trailer bytes and is split into chunks.
     */
    @Override
    public int write(byte[] p, int len) throws Exception {


        BluetoothGattCharacteristic tempChara;
        Log.i(TAG, "SEND");

        if (readRemoteRssi()) {
        /*
			Check rssi
			*/
            if (RSSI < -102) {
                return 0;
            }
            if (UUID_SEND != null) {
                tempChara = mHashMap.get(UUID_SEND);
                if (tempChara != null) {
                    // Only the first three bytes are compared, and in these two cases the rest of
                    // p is not sent.
                    if (p[0] == (byte) 0x30 && p[1] == (byte) 0x10 && p[2] == (byte) 0x40) {

                        tempChara.setValue(new byte[]{0x12, 0x35, 0x56, 0x79});
                        writeCharacteristic(tempChara);
                    } else if (p[0] == (byte) 0x30 && p[1] == (byte) 0x20 && p[2] == (byte) 0x50) {
                        tempChara.setValue(new byte[]{0x12, 0x35, 0x56, 0x7A});
                        writeCharacteristic(tempChara);
                    } else {
				/*
				Append the two trailer bytes and send the data in 20-byte chunks
				*/
                        int i = 0;
                        // cnt is the number of 20-byte chunks needed for len plus the 2 trailer
                        // bytes, rounded up. len 45 gives 47 bytes, 47 / 20 = 2 with remainder 7,
                        // so cnt becomes 3 and p1 is 60 bytes.
                        int cnt = ((len + 2) / 20);
                        byte[] p1;
                        if (((len + 2) % 20) > 0) {
                            cnt++;
                            p1 = new byte[cnt * 20];
                        } else {
                            p1 = new byte[cnt * 20];
                        }
                        System.arraycopy(p, 0, p1, 0, len);
                        p1[len] = (byte) 0x56;
                        p1[len + 1] = 0x78;

                        // Drops completions of earlier single writes, which nothing waited for.
                        mWriteDone.drainPermits();
                        // The tryAcquire result is ignored, so if a chunk's completion does not
                        // arrive within the timeout, the next chunk is written anyway.
                        for (i = 0; i < cnt; i++) {
                            // Full chunks take 20 bytes and the last takes what remains: for len
                            // 45 the chunks are 20, 20 and 7 bytes.
                            if ((len + 2) - (i * 20) > 20) {
                                byte[] px = new byte[20];
                                System.arraycopy(p1, i * 20, px, 0, 20);
                                tempChara.setValue(px);
                                writeCharacteristic(tempChara);
                            } else {
                                byte[] px = new byte[(len + 2) - (i * 20)];
                                System.arraycopy(p1, i * 20, px, 0, px.length);
                                tempChara.setValue(px);
                                writeCharacteristic(tempChara);
                            }
                            // Waits up to 1000 ms for this chunk's write to complete before the next
                            // one is issued, as a write issued while one is pending is refused.
                            mWriteDone.tryAcquire(1000, TimeUnit.MILLISECONDS);
                        }
                    }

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
