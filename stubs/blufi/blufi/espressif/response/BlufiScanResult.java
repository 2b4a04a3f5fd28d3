// Stand-in for the Espressif BluFi library (not served): lets the app's calls run; no Bluetooth device is reached, so a connection ends in the write-timeout error.
package blufi.espressif.response;

public class BlufiScanResult {
}
