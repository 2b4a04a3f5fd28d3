/*
 * Formats seconds as mm:ss, dropping whole hours: 3725 gives 62 minutes, shown as 62 % 60 = 2, so
 * "02:05".
 */
package com.cyratra.music.remote.util;

public class FormatUtil {
    public static String formatDuration(int duration) {
        int minutes = duration / 60;
        int hours = minutes / 60;
        int second = duration % 60;
        return String.format("%02d:%02d", minutes % 60, second);
    }
}
