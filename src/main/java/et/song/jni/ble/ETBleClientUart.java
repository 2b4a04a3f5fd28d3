/*
 * Connects to one BLE device by address and exposes it through the ITg open, read, write and close
 * calls. open() gets the adapter and requests a GATT connection. The callback starts service
 * discovery, waits on a busy loop and only then reports success to the IFinish. Characteristics
 * for the send, receive and enable roles are registered by UUID string. The first read() enables
 * notifications on the receive characteristic or reads it. Notified values go out as
 * ACTION_DATA_AVAILABLE broadcasts carrying EXTRA_DATA. Only values from characteristic reads are
 * queued for read() to return. write() requests an RSSI reading, clears the queue and writes to
 * the send characteristic.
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

@SuppressLint("NewApi")
public class ETBleClientUart implements ITg {

	private Context mContext = null;

	private String mDeviceAddress = null;

	private BluetoothManager mBluetoothManager;
	private BluetoothAdapter mBluetoothAdapter;
	private BluetoothGatt mBluetoothGatt;
	private String mBluetoothDeviceAddress;
	private IFinish mFinish;
	/**
	 * Last RSSI from onReadRemoteRssi. It is 0 until a successful reading, and write() refuses to
	 * send while it is below -102.
	 */
	public int RSSI = 0;
	/**
	 * Marks that read() still has to set up the receive characteristic. Disconnect and close() set
	 * it back to true.
	 */
	private boolean mIsFirst = true;
	private String UUID_SEND = "";
	private String UUID_RECV = "";
	private String UUID_ENABLE = "";
	/**
	 * Packets waiting for read(). A GATT callback adds them and read() removes them, possibly from
	 * another thread, so the list is synchronized.
	 */
	private List<byte[]> mRecvDataList = Collections.synchronizedList(new ArrayList<byte[]>());
	/**
	 * One map serves all three roles. Registering a UUID already used by another role overwrites
	 * that role's characteristic.
	 */
	private HashMap<String, BluetoothGattCharacteristic> mHashMap = new HashMap<String, BluetoothGattCharacteristic>();

	public final static String ACTION_GATT_SERVICES_DISCOVERED = "ET.SONG.JNI.BLE.ACTION_GATT_SERVICES_DISCOVERED";
	public final static String ACTION_DATA_AVAILABLE = "ET.SONG.JNI.BLE.ACTION_DATA_AVAILABLE";
	public final static String EXTRA_DATA = "ET.SONG.JNI.BLE.EXTRA_DATA";

	public ETBleClientUart(Context context, String addr) {
		mContext = context;
		mDeviceAddress = addr;

	}

	/**
	 * Intent without extras, sent when services are discovered.
	 */
	private void broadcastUpdate(final String action) {
		final Intent intent = new Intent(action);
		this.mContext.sendBroadcast(intent);
	}

	/**
	 * Attaches the characteristic's current value under EXTRA_DATA. It is used for notifications,
	 * which therefore reach broadcast receivers rather than read().
	 */
	private void broadcastUpdate(final String action,
			final BluetoothGattCharacteristic characteristic) {
		final Intent intent = new Intent(action);
		intent.putExtra(EXTRA_DATA, characteristic.getValue());
		this.mContext.sendBroadcast(intent);
	}

	/**
	 * Queues one value. Only onCharacteristicRead calls this, so read() returns data only from
	 * explicit characteristic reads.
	 */
	private void Recv(final BluetoothGattCharacteristic characteristic) {
		Log.i("Recv ", String.valueOf(characteristic.getValue().length));
		mRecvDataList.add(characteristic.getValue());
	}

	private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status,
				int newState) {
			if (newState == BluetoothProfile.STATE_CONNECTED) {
				// Null if close() ran before the connection completed; that case is reported as
				// -1.
				if (mBluetoothGatt == null) {
					mFinish.OpenCallbk(-1);
					return;
				}
				mBluetoothGatt.discoverServices();
				// busy-wait before reporting the connection as open
				long curT = ETTool.T();
				// Spins on the callback thread until ETTool.T() has advanced by 500, so
				// OpenCallbk(0) comes at least that long after the discovery request.
				while (ETTool.T() - curT < 0.5 * 1000L) {
				}
				mFinish.OpenCallbk(0);
				Log.i("BLE", "connect");
			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
				// Any later disconnect reports -1 as well, so the IFinish can get both 0 and -1
				// for one open().
				mFinish.OpenCallbk(-1);
				Log.i("BLE", "disconnect");
				mIsFirst = true;
			}
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				// A failed discovery produces no broadcast.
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
			// The value is broadcast, not queued, so notified data never reaches read().
			broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
			Log.i("onCharacteristicChanged", "onCharacteristicChanged");
		}

		@Override
		public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				Log.i("RSSI", Integer.valueOf(rssi).toString());
				// Kept for write(). The reading that write() requests arrives here only after
				// write() has already used the old value.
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
			byte[] vals = descriptor.getValue();
			if (vals != null) {
				Log.w("onDescriptorRead", "----onDescriptorRead value: "
						+ new String(vals));
			}
		}

		@Override
		public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {

		}
	};

	/**
	 * true means a connection was requested; whether it succeeded is reported later through
	 * onConnectionStateChange.
	 */
	public boolean connect(final String address) {
		if (mBluetoothAdapter == null || address == null) {
			return false;
		}

		// A GATT object already held for the same address is reconnected instead of replaced.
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
		// autoConnect false requests a direct connection attempt.
		mBluetoothGatt = device.connectGatt(mContext, false, mGattCallback);
		mBluetoothDeviceAddress = address;

		return true;
	}

	public void disconnect() {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			return;
		}
		// Leaves the GATT object in place, so a later connect() to the same address can reuse it.
		mBluetoothGatt.disconnect();
	}

	@Override
	public void close() {
		if (mBluetoothGatt == null) {
			return;
		}
		mBluetoothGatt.close();
		// Clearing the reference forces a fresh connectGatt on the next connect(), and mIsFirst
		// makes read() redo the receive setup.
		mBluetoothGatt = null;
		mIsFirst = true;
	}

	public boolean readRemoteRssi() {
		if (mBluetoothGatt == null) {
			return false;
		}
		// Only reports whether the request was sent; the value comes back in onReadRemoteRssi.
		return mBluetoothGatt.readRemoteRssi();
	}

	public void discoverServices() {
		mBluetoothGatt.discoverServices();
	}

	public void writeCharacteristic(BluetoothGattCharacteristic gattCharacteristic) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			return;
		}
		mBluetoothGatt.writeCharacteristic(gattCharacteristic);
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
		// Notifications are enabled locally first, then on the device by writing the configuration
		// descriptor.
		mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

		// Client Characteristic Configuration descriptor
		BluetoothGattDescriptor descriptor = characteristic
				.getDescriptor(UUID
						.fromString("00002902-0000-1000-8000-00805f9b34fb"));
		// Written with the enable value whatever enabled is; the flag only reaches the local
		// setCharacteristicNotification call.
		descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
		mBluetoothGatt.writeDescriptor(descriptor);

	}

	public List<BluetoothGattService> getSupportedGattServices() {
		if (mBluetoothGatt == null) {
			return null;
		}
		return mBluetoothGatt.getServices();
	}

	public void RegUUIDForSend(String UUID, BluetoothGattCharacteristic Ch) {
		// The characteristic registered here is the one write() sends to.
		UUID_SEND = UUID;
		mHashMap.put(UUID_SEND, Ch);
	}

	public void RegUUIDForRecv(String UUID, BluetoothGattCharacteristic Ch) {
		UUID_RECV = UUID;
		mHashMap.put(UUID_RECV, Ch);
	}

	public void RegUUIDForEnable(String UUID, BluetoothGattCharacteristic Ch) {
		// Stores the characteristic and immediately writes the single byte 0x01 to it. Passing a
		// null Ch stores null and skips the write.
		UUID_ENABLE = UUID;
		mHashMap.put(UUID_ENABLE, Ch);
		if (UUID_ENABLE != null) {
			BluetoothGattCharacteristic txChILL = mHashMap.get(UUID_ENABLE);
			if (txChILL != null) {
				byte[] d = { 0x01 };
				txChILL.setValue(d);
				writeCharacteristic(txChILL);
				Log.i("ENABLE", "ENABLE");
			}
		}
	}

	public void getCharacteristicDescriptor(
			BluetoothGattDescriptor bluetoothGattDescriptor) {
		if (mBluetoothAdapter == null || mBluetoothGatt == null) {
			return;
		}
		mBluetoothGatt.readDescriptor(bluetoothGattDescriptor);
	}

	/**
	 * Each failing step reports -1 and ends the method. Success is reported only from
	 * onConnectionStateChange.
	 */
	@Override
	public void open(IFinish finish) throws Exception {
		mFinish = finish;

		if (mBluetoothManager == null) {
			mBluetoothManager = (BluetoothManager) mContext
					.getSystemService(Context.BLUETOOTH_SERVICE);
			if (mBluetoothManager == null) {
				mFinish.OpenCallbk(-1);
				return;
			}
		}

		// The manager is cached once found, while the adapter is looked up on each open().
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
	public int read(byte[] data, int size) throws Exception {
		if (data == null) {
			throw new Exception();
		}

		// UUID_RECV starts as an empty string, not null, so this returns early only after a null
		// UUID was registered.
		if (UUID_RECV == null) {
			return 0;
		}
		// The first call sets up receiving and returns 0. Until a receive characteristic is
		// registered, every call goes through this branch and its wait.
		if (mIsFirst) {
			if (UUID_RECV != null) {
				BluetoothGattCharacteristic rRxChILL = mHashMap.get(UUID_RECV);
				if (rRxChILL != null) {
					mIsFirst = false;
					int permissios = rRxChILL.getPermissions();
					int property = rRxChILL.getProperties();
					Log.i("getProperties",
							String.valueOf(property) + " "
									+ String.valueOf(permissios));

					// Notify is preferred. With neither notify nor read set, nothing is set up,
					// yet mIsFirst has already been cleared.
					if ((property & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
						setCharacteristicNotification(rRxChILL, true);
					} else if ((property & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
						// A read is the only route into the queue here, and it yields one value
						// through onCharacteristicRead.
						readCharacteristic(rRxChILL);
					}

				}
			}
			// busy-wait to let the receive setup settle
			long curT = ETTool.T();
			// Spins until ETTool.T() has advanced by 300 (0.3 * 1000) before returning 0, blocking
			// the caller.
			while (ETTool.T() - curT < 0.3 * 1000L) {
			}
			return 0;
		} else {

			if (mRecvDataList.size() > 0) {
				byte[] val = mRecvDataList.remove(0);
				if (val != null) {

					// The size argument is not consulted. A packet longer than data is returned
					// over several calls.
					int n = Math.min(val.length, data.length);
					System.arraycopy(val, 0, data, 0, n);
					if (n < val.length) {
						// Example: 20 queued bytes with a 6-byte buffer return 6 and leave 14 at
						// the front. The following calls return 6, 6 and then 2.
						mRecvDataList.add(0, Arrays.copyOfRange(val, n, val.length));
					}
					return n;
				} else {
					return 0;
				}
			} else {
				return 0;
			}
		}
	}

	@Override
	public int write(byte[] data, int size) throws Exception {
		Log.i("BLE", "SEND");
		if (readRemoteRssi()) {
			// The check uses the previous RSSI reading, because the one just requested arrives
			// later by callback.
			if (RSSI < -102) {
				return 0;
			}
			if (UUID_SEND != null) {
				// Queued packets from before this write are discarded, so read() only returns data
				// received afterwards.
				mRecvDataList.clear();
				BluetoothGattCharacteristic txChILL = mHashMap.get(UUID_SEND);
				if (txChILL != null) {
					txChILL.setValue(data);
					writeCharacteristic(txChILL);
				}
			}
		} else {
			return 0;
		}
		// Returns size when the RSSI check passes, whether or not a send characteristic was found
		// and written.
		return size;
	}

	@Override
	public void ioctl(int code) throws Exception {

	}
}
