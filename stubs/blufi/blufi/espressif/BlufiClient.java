// Stand-in for the Espressif BluFi library (not served): lets the app's calls run; no Bluetooth device is reached, so a connection ends in the write-timeout error.
package blufi.espressif;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import blufi.espressif.params.BlufiConfigureParams;

public class BlufiClient {

    /** The error the app treats as fatal: no answer came within the write timeout. */
    public static final int CODE_WRITE_TIMEOUT = -4000;
    /** The status of a request that could not be sent: no device is connected. */
    public static final int STATUS_NOT_CONNECTED = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BlufiCallback blufiCallback;
    private long writeTimeout;

    public BlufiClient(Context context, BluetoothDevice device) {
    }

    public void setGattCallback(BluetoothGattCallback callback) {
    }

    public void setBlufiCallback(BlufiCallback callback) {
        blufiCallback = callback;
    }

    public void setGattWriteTimeout(long timeout) {
        writeTimeout = timeout;
    }

    public void setPostPackageLengthLimit(int lengthLimit) {
    }

    /** No device answers: after the write timeout the callback hears CODE_WRITE_TIMEOUT. */
    public void connect() {
        handler.postDelayed(() -> {
            if (blufiCallback != null) {
                blufiCallback.onError(this, CODE_WRITE_TIMEOUT);
            }
        }, writeTimeout);
    }

    public void configure(BlufiConfigureParams params) {
        if (blufiCallback != null) {
            blufiCallback.onPostConfigureParams(this, STATUS_NOT_CONNECTED);
        }
    }

    public void requestDeviceStatus() {
        if (blufiCallback != null) {
            blufiCallback.onDeviceStatusResponse(this, STATUS_NOT_CONNECTED, null);
        }
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
        blufiCallback = null;
    }
}
