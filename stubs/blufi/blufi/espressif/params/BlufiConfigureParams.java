// Stand-in for the Espressif BluFi library (not served): lets the app's calls run; no Bluetooth device is reached, so a connection ends in the write-timeout error.
package blufi.espressif.params;

public class BlufiConfigureParams {

    private int opMode;
    private byte[] staSSIDBytes;
    private String staPassword;

    public void setOpMode(int opMode) {
        this.opMode = opMode;
    }

    public void setStaSSIDBytes(byte[] staSSIDBytes) {
        this.staSSIDBytes = staSSIDBytes;
    }

    public void setStaPassword(String staPassword) {
        this.staPassword = staPassword;
    }
}
