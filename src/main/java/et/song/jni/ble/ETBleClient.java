/*
 * Presents a Bluetooth LE GATT connection to one device address as an ITg byte stream. open() gets
 * the adapter and calls connect(). The GATT callback then reports the connection result to the
 * IFinish, starts service discovery and broadcasts ACTION_GATT_SERVICES_DISCOVERED once discovery
 * succeeds, after which characteristics are registered through the RegUUIDFor methods. The first
 * read() after a connection subscribes to or reads the receive characteristic, and each incoming
 * value is queued in mRecvDataList for later read() calls to drain. write() frames the payload
 * into 12-byte packets and writes them one at a time, pacing on the mWriteDone semaphore that
 * onCharacteristicWrite releases.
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
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@SuppressLint("NewApi")
public class ETBleClient implements ITg {

	/**
	 * Sent with no extras after onServicesDiscovered succeeds, telling listeners that
	 * characteristics can now be looked up and registered.
	 */
	public final static String ACTION_GATT_SERVICES_DISCOVERED = "ET.SONG.JNI.BLE.ACTION_GATT_SERVICES_DISCOVERED";
	public final static String ACTION_DATA_AVAILABLE = "ET.SONG.JNI.BLE.ACTION_DATA_AVAILABLE";
	public final static String EXTRA_DATA = "ET.SONG.JNI.BLE.EXTRA_DATA";

	private BluetoothManager mBluetoothManager;
	private BluetoothAdapter mBluetoothAdapter;
	private String mBluetoothDeviceAddress;
	private BluetoothGatt mBluetoothGatt;
	private String mDeviceAddress = null;
	private Context mContext = null;
	private IFinish mFinish;

	/**
	 * Last RSSI from a successful onReadRemoteRssi; it is 0 until the first one arrives, and
	 * write() reads it without waiting for a fresh value.
	 */
	public int RSSI = 0;
	/**
	 * Released by each completed characteristic write, so write() issues its next packet only
	 * once the previous one is done.
	 */
	private final Semaphore mWriteDone = new Semaphore(0);
	/**
	 * True until read() has set up the receive characteristic; a disconnect or close() sets it
	 * back so the next read() repeats the setup.
	 */
	private boolean mIsFirst = true;

	/**
	 * Keys into mHashMap, set by the RegUUIDFor methods; write() and read() look up their
	 * characteristic through them.
	 */
	private String UUID_SEND = "";
	private String UUID_RECV = "";
	private String UUID_ENABLE = "";

	/**
	 * Filled by GATT callbacks and drained by read(), which can run on another thread, hence the
	 * synchronized list; each entry is one received value.
	 */
	private List<byte[]> mRecvDataList = Collections.synchronizedList(new ArrayList<byte[]>());
	/**
	 * Registering two roles under the same uuid leaves one map entry, holding the characteristic
	 * passed last.
	 */
	private HashMap<String, BluetoothGattCharacteristic> mHashMap = new HashMap<String, BluetoothGattCharacteristic>();

	public ETBleClient(Context context, String addr) {
		mContext = context;
		mDeviceAddress = addr;
	}

	private void broadcastUpdate(final String action) {
		final Intent intent = new Intent(action);
		mContext.sendBroadcast(intent);
	}

	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {

		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {

			if (newState == BluetoothProfile.STATE_CONNECTED) {
				// A connect event that arrives after close() has cleared mBluetoothGatt is
				// reported as a failure and starts no discovery.
				if (mBluetoothGatt == null) {
					mFinish.OpenCallbk(-1);
				} else {
					mFinish.OpenCallbk(0);
					mBluetoothGatt.discoverServices();
					Log.i("BLE", "connect");
				}
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				// Any disconnect is reported to the IFinish as -1, the same code as a failed open.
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
		public void onCharacteristicRead(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			Log.i("onCharacteristicRead", "onCharacteristicRead");
			if (status == BluetoothGatt.GATT_SUCCESS) {
				Recv(characteristic);
			}
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic) {
			Log.i("onCharacteristicChanged", "onCharacteristicChanged");
			Recv(characteristic);
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {

			if (status == BluetoothGatt.GATT_SUCCESS) {
				Log.i("RSSI", Integer.valueOf(rssi).toString());
				RSSI = rssi;
			}
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {

			Log.w("onDescriptorWrite", "--onDescriptorWrite--: " + status);
		}

		@Override
		public void onDescriptorRead(BluetoothGatt gatt,
				BluetoothGattDescriptor descriptor, int status) {

			Log.w("onDescriptorRead", "----onDescriptorRead status: " + status);
			byte[] data = descriptor.getValue();
			if (data != null)
				Log.w("onDescriptorRead",
						"----onDescriptorRead value: " + new String(data));
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt,
				BluetoothGattCharacteristic characteristic, int status) {
			// Every write completion, successful or not, releases one permit, including
			// completions of writes issued outside write().
			mWriteDone.release();
		}

		@Override
		public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
		}

	};

	/**
	 * Queues the value array as the characteristic holds it at callback time, one entry per
	 * callback.
	 */
	private void Recv(BluetoothGattCharacteristic characteristic) {
		Log.i("Recv ", String.valueOf(characteristic.getValue().length));
		mRecvDataList.add(characteristic.getValue());
	}

	/**
	 * Returns true once a connection is requested, not when it is made; the outcome reaches the
	 * IFinish through onConnectionStateChange. If the address matches and a gatt exists, that gatt
	 * is reused through connect(); otherwise a new gatt is created with autoConnect false.
	 */
	public boolean connect(final String address) {
		if (mBluetoothAdapter == null || address == null) {
			return false;
		}

		if (mBluetoothDeviceAddress != null
				&& address.equals(mBluetoothDeviceAddress)
				&& mBluetoothGatt != null) {
			if (mBluetoothGatt.connect()) {
				return true;
			} else {
				return false;
			}
		}

		final BluetoothDevice device = mBluetoothAdapter
				.getRemoteDevice(address);
		if (device == null) {
			return false;
		}
		mBluetoothGatt = device
				.connectGatt(mContext, false, mGattCallback);

		mBluetoothDeviceAddress = address;
		return true;
	}

	/**
	 * Keeps mBluetoothGatt so that connect() with the same address can reconnect it; close() is
	 * what releases it.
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
		mBluetoothGatt = null;
		mIsFirst = true;
	}

	public boolean readRemoteRssi() {
		// Returns false before connect() or after close().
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

	public void setCharacteristicNotification(
			BluetoothGattCharacteristic characteristic, boolean enabled) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			return;
		}

		// The 500 ms sleep blocks the calling thread before notifications are enabled; in this
		// class that thread is read() on its first call.
		try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

		// Enabling notifications needs both the local setCharacteristicNotification call and a
		// write of the enable value to the Client Characteristic Configuration descriptor, 0x2902.
		BluetoothGattDescriptor clientConfig = characteristic
				.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
		clientConfig
				.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		mBluetoothGatt.writeDescriptor(clientConfig);
	}

	public List<BluetoothGattService> getSupportedGattServices() {
		if (mBluetoothGatt == null)
			return null;

		return mBluetoothGatt.getServices();
	}

	/**
	 * Records which characteristic write() sends through; nothing is written at this point.
	 */
	public void RegUUIDForSend(String uuid, BluetoothGattCharacteristic chara) {
		UUID_SEND = uuid;
		mHashMap.put(UUID_SEND, chara);
	}

	public void RegUUIDForRecv(String uuid, BluetoothGattCharacteristic chara) {
		UUID_RECV = uuid;
		mHashMap.put(UUID_RECV, chara);
	}

	/**
	 * Unlike the other two RegUUIDFor methods, this one writes a single 0x01 byte to the
	 * characteristic at once. That write's completion leaves a permit that write() later drains.
	 */
	public void RegUUIDForEnable(String uuid, BluetoothGattCharacteristic chara) {
		UUID_ENABLE = uuid;
		mHashMap.put(UUID_ENABLE, chara);
		if (UUID_ENABLE != null) {
			BluetoothGattCharacteristic c = mHashMap.get(UUID_ENABLE);
			if (c != null) {
				c.setValue(new byte[] { 0x01 });
				writeCharacteristic(c);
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
	 * Stores the callback first because every failure path and the later connection callback
	 * report through it. Failures here report -1 synchronously, while success is reported only
	 * from onConnectionStateChange.
	 */
	@Override
	public void open(IFinish callbk) throws Exception {
		mFinish = callbk;

		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) mContext
					.getSystemService(Context.BLUETOOTH_SERVICE);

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

		if (!connect(mDeviceAddress)) {
			mFinish.OpenCallbk(-1);
		}
	}

	@Override
	public void ioctl(int cmd) throws Exception {

	}

	@Override
	public int read(byte[] buffer, int offset) throws Exception {
		// Copies one queued packet to index 0 of buffer and returns the bytes copied. A packet
		// larger than buffer is returned over several calls. Returns 0 when nothing is queued.
		if (buffer == null) {
			throw new Exception();
		}
		
		if(UUID_RECV == null) {
			return 0;
		}

		// On the first call after a connection, subscribes if the characteristic can notify,
		// otherwise issues a one-off read. It then spins for about a second and returns 0 without
		// touching the queue. If no receive characteristic is registered yet, mIsFirst stays true
		// and the setup is retried on the next call.
		if (mIsFirst) {
			if (UUID_RECV != null) {
				BluetoothGattCharacteristic c = mHashMap.get(UUID_RECV);
				if (c != null) {
					mIsFirst = false;
					int permission = c.getPermissions();
					int property = c.getProperties();
					Log.i("getProperties", String.valueOf(property) + " "
							+ String.valueOf(permission));

					if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
						setCharacteristicNotification(c, true);

					} else if ((property & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
						readCharacteristic(c);
					}
				}
			}

			// busy-wait for the first notification/read to arrive
			long now = ETTool.T();
			while (ETTool.T() - now < 1000) {
			}
			return 0;
		}

		if (mRecvDataList.size() > 0) {
			byte[] data = mRecvDataList.remove(0);
			if (data != null) {
				int n = Math.min(data.length, buffer.length);
				System.arraycopy(data, 0, buffer, 0, n);
				if (n < data.length) {
					// Example: a 20-byte value with a 12-byte buffer returns 12 now and puts the
					// last 8 bytes back at the head, so the next call returns them before any
					// later value.
					mRecvDataList.add(0, Arrays.copyOfRange(data, n, data.length));
				}
				return n;
			} else {
				return 0;
			}
		} else {

			return 0;
		}
	}

	@Override
	public int write(byte[] buffer, int size) throws Exception {
		Log.i("BLE", "SEND");
		// The new RSSI arrives asynchronously, so the check below uses the previous callback's
		// value. Below -102 returns 0 without sending. If the RSSI request fails, nothing is sent
		// and 0 is returned.
		if (readRemoteRssi()) {

			if (RSSI < -102) {
				return 0;
			}

			if (UUID_SEND != null) {
				// Drops values received before this send, so later reads see only data that
				// arrives after it.
				mRecvDataList.clear();
				BluetoothGattCharacteristic c = mHashMap.get(UUID_SEND);
				if (c != null) {

					// data, 2-byte length and 0x56 0x78 trailer, padded to 12-byte packets
					int mtu_len = 12;
					// Example: size 5 gives data_len 9 and one 12-byte packet. Payload sits at
					// 0..4, length at 5..6, zeros at 7..9, and the trailer at 10..11. Size 20
					// gives 24 bytes in two packets.
					int data_len = size + 4;
					// Packet count, rounded up when data_len is not a multiple of 12; the extra
					// space stays as zero padding before the trailer.
					int n = (data_len) / mtu_len;
					byte[] buf;
					if ((data_len) % mtu_len > 0) {
						buf = new byte[++n * mtu_len];
					} else {
						buf = new byte[n * mtu_len];
					}
					System.arraycopy(buffer, 0, buf, 0, size);
					// The length is stored little-endian, low byte first, so size 300 gives the
					// bytes 0x2C then 0x01.
					buf[size] = (byte) (size & 0xff);
					buf[size + 1] = (byte) ((size >> 8) & 0xff);
					buf[buf.length - 2] = 0x56;
					buf[buf.length - 1] = 0x78;
					// Drops completions of earlier single writes, which nothing waited for.
					mWriteDone.drainPermits();
					for (int i = 0; i < n; i++) {
						byte[] b = new byte[mtu_len];
						System.arraycopy(buf, 0 + i * mtu_len, b, 0, mtu_len);
						c.setValue(b);
						writeCharacteristic(c);
						// Waits up to 1000 ms for this packet's write to complete before the next
						// one is issued, as a GATT write issued while one is pending is refused.
						mWriteDone.tryAcquire(1000, TimeUnit.MILLISECONDS);
					}
					// Returns size once every packet has been issued, whatever the outcome of each
					// wait.
					return size;
				}
			}
		}
		return 0;
	}

}
