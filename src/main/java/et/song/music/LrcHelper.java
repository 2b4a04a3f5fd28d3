package et.song.music;

import java.util.Locale;

/**
 * Play times as the music screens show them.
 */
public class LrcHelper {

    /** Milliseconds as "mm:ss". */
    public static String formatTime(long millis) {
        return adjustFormat((int) (millis / 1000));
    }

    /** Seconds as "mm:ss". */
    public static String adjustFormat(int seconds) {
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
