// Stand-in for RxFingerPrinter (zwh.com.lib, not served by any registry): written from the app's callers.
package zwh.com.lib;

/** Why a fingerprint check could not go on: no sensor, no enrolled finger, or an error of the sensor. */
public class FPerException extends RuntimeException {

    public static final int HARDWARE_MISSING = 1;
    public static final int NO_FINGERPRINTS_ENROLLED = 2;

    private final int code;

    public FPerException(int code, CharSequence message) {
        super(String.valueOf(message));
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
