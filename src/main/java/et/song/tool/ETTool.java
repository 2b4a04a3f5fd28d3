package et.song.tool;

/**
 * Time and hex helpers of the device links.
 */
public class ETTool {
    /**
     * The current time in milliseconds.
     */
    public static long T() {
        return System.currentTimeMillis();
    }

    /**
     * The bytes as hex digits, two a byte, e.g. {0x0A, 0xFF} gives "0AFF".
     */
    public static String BytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff));
        }
        return sb.toString();
    }

    /**
     * The bytes as hex digits with a space after each byte, e.g. {0x0A, 0xFF} gives "0A FF ".
     */
    public static String byte2HexStr(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xff)).append(' ');
        }
        return sb.toString();
    }
}
