/*
 * Wraps one Android BLE GATT connection to a fixed device address behind the ITg open, read, write
 * and close calls. open() gets the adapter and starts connectGatt with mGattCallback. The
 * connection callback starts service discovery, spins, and reports 0 through IFinish.OpenCallbk;
 * failures and disconnects report -1. Callers register send, receive and enable characteristics
 * under string keys in mHashMap. The first read() after connecting starts notification or a read
 * on the receive characteristic, callbacks queue each value in mRecvDataList, and later read()
 * calls drain it, while write() clears that queue and writes the send characteristic after an RSSI
 * check.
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Lint's NewApi check is silenced for the whole class; the shown code does no API-level check
 * before using the BLE GATT classes.
 */
@SuppressLint("NewApi")
public class ETBleClientGuita implements ITg {

    private Context mContext = null;

    /**
     * Given at construction and used by open(); mBluetoothDeviceAddress below instead records the
     * address of the last connectGatt call.
     */
    private String mDeviceAddress = null;

    /**
     * Set by open(). The GATT callback reports connection results through it, so open() has to run
     * before any connection event arrives.
     */
    private IFinish mFinish;


    /**
     * BLE关FLAG:接收到服务发了广播
     */
    public final static String ACTION_GATT_SERVICES_DISCOVERED = "ET.SONG.JNI.BLE.ACTION_GATT_SERVICES_DISCOVERED";
    /**
     * BLE关FLAG:收到数据了
     */
    public final static String ACTION_DATA_AVAILABLE = "ET.SONG.JNI.BLE.ACTION_DATA_AVAILABLE";
    /**
     * BLE关FLAG:收到数据了，数据附在Intent之后
     */
    public final static String EXTRA_DATA = "ET.SONG.JNI.BLE.EXTRA_DATA";

    /**
     * BLE关键变量，信号强度
     */
    public int RSSI = 0;

    /**
     * BLE关键变量
     *
     */
    private BluetoothManager mBluetoothManager;
    /**
     * BLE关键变量
     *
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * BLE关键变量
     *
     */
    private String mBluetoothDeviceAddress;
    /**
     * BLE关键变量
     *
     */
    private BluetoothGatt mBluetoothGatt;

    /**
     * True until the first read() after a connection has started receiving; close() and a
     * disconnect event set it back, so the next read() sets up receiving again.
     */
    private boolean mIsFirst = true;

    /**
     * Keys into mHashMap, set by the RegUUID methods. They start as empty strings, so the null
     * checks in read() and write() only act when a caller registered a null key.
     */
    private String UUID_SEND = "";
    private String UUID_RECV = "";
    private String UUID_ENABLE = "";
    /**
     * Received packets, oldest first: GATT callbacks append and read() takes from the front. The
     * synchronized wrapper makes each single add, remove or clear atomic between the callback
     * thread and the reader.
     */
    private List<byte[]> mRecvDataList = Collections.synchronizedList(new ArrayList<byte[]>());

    /**
     * Registering two roles under the same key string leaves one entry, the characteristic passed
     * last.
     */
    private HashMap<String, BluetoothGattCharacteristic> mHashMap = new HashMap<String, BluetoothGattCharacteristic>();

    public ETBleClientGuita(Context context, String address) {
        this.mContext = context;
        this.mDeviceAddress = address;
    }

    /**
     * The intent carries only the action and no extras.
     */
    private void broadcastUpdate(final String action) {
        final Intent intent = new Intent(action);
        mContext.sendBroadcast(intent);
    }

    //读取数据 的 回调 函数
    private void Recv(BluetoothGattCharacteristic characteristic) {
        // Each successful read callback and each notification adds exactly one entry, so read()
        // returns data packet by packet in arrival order.
        Log.i("Recv ", String.valueOf(characteristic.getValue().length));
        mRecvDataList.add(characteristic.getValue());
    }

    //模拟RXTX的接口

    /**
     * 连接设备
     *
     * @param address
     * @return
     */
    public boolean connect(String address) {

        // The adapter is set by open(), so calling connect() before open() fails here.
        if (mBluetoothAdapter == null || address == null) {
            return false;
        }

        // Same address with a GATT object still held: reconnect that object instead of creating a
        // second one, returning its connect() result.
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

        // autoConnect false asks for a direct connection. The outcome comes later in
        // onConnectionStateChange, so true here only means the attempt was started.
        mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
        mBluetoothDeviceAddress = address;

        return true;
    }

    /**
     * 断开连接
     */
    public void disconnect() {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.disconnect();
    }

    /**
     * 关闭连接
     */
    @Override
    public void close() {
        if (mBluetoothGatt == null) {
            return;
        }
        // Nulling the object makes the next connect() build a new one, and resetting mIsFirst
        // makes the next read() set up receiving again.
        mBluetoothGatt.close();
        mBluetoothGatt = null;
        mIsFirst = true;
    }

    /**
     * 得到设备信号强度RSSI
     *
     * @return
     */
    public boolean readRemoteRssi() {
        if (mBluetoothGatt == null) {
            return false;
        }
        // Starts an asynchronous request. RSSI changes only when onReadRemoteRssi succeeds, so
        // callers see a reading from an earlier request.
        return mBluetoothGatt.readRemoteRssi();
    }

    /**
     * 回调信息
     * RSSI
     * 写入
     * 读取
     * 接收事件
     * 其他
     */
    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // With no GATT object held, for example after close(), the connection is reported
                // as failed.
                if (mBluetoothGatt == null) {
                    mFinish.OpenCallbk(-1);
                    return;
                }
                // Discovery only starts here and finishes in onServicesDiscovered. The loop below
                // holds this callback thread until ETTool.T() has moved 500 past its start value,
                // and only then is OpenCallbk(0) reported.
                mBluetoothGatt.discoverServices();
                //忙等500毫秒
                long ms = ETTool.T();
                while (true) {
                    long ns = ETTool.T();
                    if (ns - ms >= 500l * 1l) {
                        break;
                    }
                }
                mFinish.OpenCallbk(0);
                Log.i("BLE", "connect");
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Any disconnect reports -1 and resets mIsFirst, so receiving is set up again
                // after a reconnect.
                mFinish.OpenCallbk(-1);
                Log.i("BLE", "disconnect");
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

            // Only successful reads reach the queue; after a failed read, read() keeps returning
            // 0.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Recv(characteristic);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.i("onCharacteristicChanged", "onCharacteristicChanged");
            // Notifications are queued without any status check.
            Recv(characteristic);
        }

        ;

        @Override
        public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i("RSSI", Integer.valueOf(rssi).toString());
                // A failed request keeps the previous value, which is 0 before any success.
                RSSI = rssi;
            }
        }

        ;

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt,
                                      BluetoothGattDescriptor descriptor, int status) {
            Log.w("onDescriptorWrite", "--onDescriptorWrite--: " + status);
        }

        @Override
        public void onDescriptorRead(BluetoothGatt gatt,
                                     BluetoothGattDescriptor d, int status) {
            Log.w("onDescriptorRead", "----onDescriptorRead status: " + status);
            byte[] rl = d.getValue();
            if (rl != null) {
                Log.w("onDescriptorRead", "----onDescriptorRead value: " + new String(rl));
            }
        }
    };

    /**
     * 一个接口函数
     *
     * @param characteristic
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        // The boolean result of writeCharacteristic is not passed back to the caller.
        mBluetoothGatt.writeCharacteristic(characteristic);
    }

    /**
     * 一个接口函数
     *
     * @param characteristic
     */
    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * 一个接口函数 。
     *
     * @param characteristic
     * @param enabled
     */
    public void setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }

        // This only routes notifications to this client. The device side also needs its Client
        // Characteristic Configuration descriptor, the standard 0x2902 UUID, written with
        // ENABLE_NOTIFICATION_VALUE, which the next lines do.
        mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        mBluetoothGatt.writeDescriptor(descriptor);
    }

    /**
     * A GATT server connected to a remote device
     *
     * @return
     */
    public List<BluetoothGattService> getSupportedGattServices() {
        if (mBluetoothGatt == null) return null;
        return mBluetoothGatt.getServices();
    }

    /**
     * 设置要发送的关键uuid
     * 这个就是特里子的UUID
     *
     * @param UUID
     */
    public void RegUUIDForSend(String UUID, BluetoothGattCharacteristic g) {
        UUID_SEND = UUID;
        mHashMap.put(UUID_SEND, g);
    }

    /**
     * 设置要接收的关键uuid
     * 这个就是特里子的UUID
     *
     * @param UUID
     */
    public void RegUUIDForRecv(String UUID, BluetoothGattCharacteristic g) {
        UUID_RECV = UUID;
        mHashMap.put(UUID_RECV, g);
    }

    /**
     * 设置要使能的关键uuid
     * 这个就是特里子的UUID
     *
     * @param UUID
     */
    public void RegUUIDForEnable(String UUID, BluetoothGattCharacteristic g) {
        UUID_ENABLE = UUID;
        mHashMap.put(UUID_ENABLE, g);

        // Writes a single 0x01 byte at once. If open() has not connected yet, writeCharacteristic
        // returns without sending, but the value stays set on the characteristic object.
        if (UUID_ENABLE != null) {
            BluetoothGattCharacteristic Enable = mHashMap.get(UUID_ENABLE);
            if (Enable != null) {
                byte[] value = new byte[1];
                value[0] = (byte) 0x01; //低功耗模块需要使能
                Enable.setValue(value);
                writeCharacteristic(Enable);
                Log.i("ENABLE", "ENABLE");
            }
        }
    }

    /**
     * 得到描述子
     *
     * @param descriptor
     */
    public void getCharacteristicDescriptor(BluetoothGattDescriptor descriptor) {
        if (mBluetoothAdapter == null || mBluetoothGatt == null) {
            return;
        }
        mBluetoothGatt.readDescriptor(descriptor);
    }

    @Override
    public void open(IFinish finish) throws Exception {

        this.mFinish = finish;

        // The manager is looked up once and kept across later open() calls, while the adapter is
        // fetched again each time.
        if (mBluetoothManager == null) {
            mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            if (mBluetoothManager == null) {
                this.mFinish.OpenCallbk(-1);
                return;
            }
        }

        mBluetoothAdapter = mBluetoothManager.getAdapter();
        if (mBluetoothAdapter == null) {
            this.mFinish.OpenCallbk(-1);
            return;
        }

        // True only means connectGatt was started. Success arrives later as OpenCallbk(0) from the
        // callback.
        if (!connect(mDeviceAddress)) {
            this.mFinish.OpenCallbk(-1);
        }
    }

    @Override
    public int read(byte[] buffer, int len) throws Exception {

        if (buffer == null) {
            throw new Exception();
        }

        if (UUID_RECV == null) {
            return 0;
        }

        // Bits 0x10 and 0x2 are PROPERTY_NOTIFY and PROPERTY_READ; notify wins when both are set.
        // mIsFirst clears only when a receive characteristic is registered, so until then every
        // call spins for 300 of ETTool.T() and returns 0. Callers must call again to get data.
        if (mIsFirst) {
            if (UUID_RECV != null) {
                //打开接收
                BluetoothGattCharacteristic Recv = mHashMap.get(UUID_RECV);
                if (Recv != null) {
                    mIsFirst = false;
                    //等待打开，第一次处理
                    int p = Recv.getPermissions();
                    int r = Recv.getProperties();
                    Log.i("getProperties", String.valueOf(r) + " " + String.valueOf(p));
                    if (((r & 0x10) > 0)) {
                        setCharacteristicNotification(Recv, true);
                    } else if (((r & 0x2) > 0)) {
                        readCharacteristic(Recv);
                    }
                }
            }
            long ms = ETTool.T();
            while (true) {
                long ns = ETTool.T();
                if (ns - ms >= 300l * 1l) {
                    break;
                }
            }
            return 0;
        }

        // Returns one packet per call. len is not checked; a packet larger than buffer is
        // returned over several calls. Returns the bytes copied, or 0 when nothing is queued.
        synchronized (mRecvDataList) {
            // Holding the list's lock across the remove and the reinsertion keeps a callback from
            // adding a packet between them, which would queue it ahead of the tail.
            if (mRecvDataList.size() > 0) {
                byte[] vl = mRecvDataList.remove(0);
                if (vl != null) {
                    // Example: a 30-byte packet with a 20-byte buffer copies 20 bytes and puts the
                    // 10-byte tail back at the front. This call returns 20 and the next returns
                    // 10.
                    int n = Math.min(vl.length, buffer.length);
                    System.arraycopy(vl, 0, buffer, 0, n);
                    if (n < vl.length) {
                        mRecvDataList.add(0, Arrays.copyOfRange(vl, n, vl.length));
                    }
                    return n;
                }
            }
        }
        return 0;
    }

    @Override
    public int write(byte[] buf, int len) throws Exception {
        // Returns 0 when the last RSSI is below -102 or the RSSI request cannot be started;
        // otherwise it returns len, whether or not a write was queued.
        Log.i("BLE", "SEND");
        //发送之前检查信号强度
        if (readRemoteRssi()) {
            // RSSI comes from an earlier callback and is 0 before any, so the first write after
            // connecting passes this check. A stored -105 returns 0 without clearing or sending.
            if (RSSI < -102) return 0;
            //要发送的UUID
            if (UUID_SEND != null) {
                //清除内容，就是接收第一次包数据的时候不要
                mRecvDataList.clear();

                // The queue is empty at this point, so the next read() returns only data that
                // arrived after the clear.
                BluetoothGattCharacteristic Send = mHashMap.get(UUID_SEND);
                if (Send != null) {
                    Send.setValue(buf);
                    writeCharacteristic(Send);
                }
            }
        } else {
            return 0;
        }
        return len;
    }

    /**
     * Accepts any command and does nothing.
     */
    @Override
    public void ioctl(int cmd) throws Exception {
    }

}
