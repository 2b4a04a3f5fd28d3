// Stand-in for the Espressif BluFi library (not served): lets the app's calls run; no Bluetooth device is reached, so a connection ends in the write-timeout error.
package blufi.espressif.params;

import java.util.UUID;

public class BlufiParameter {

    public static final UUID UUID_NOTIFICATION_CHARACTERISTIC = UUID.fromString("0000ff02-0000-1000-8000-00805f9b34fb");
    /** The standard Client Characteristic Configuration descriptor. */
    public static final UUID UUID_NOTIFICATION_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
