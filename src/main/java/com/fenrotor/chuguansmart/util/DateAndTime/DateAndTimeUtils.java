/*
 * Small time helpers: current epoch milliseconds, two-digit padding, and a comparison of two
 * timestamp strings.
 */
package com.fenrotor.chuguansmart.util.DateAndTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间的格式化与比较
 */
public class DateAndTimeUtils {

    /**
     * 当前时间的毫秒数
     */
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * 补足两位：5 为 "05"，12 为 "12"
     */
    public static String format(int value) {
        // Locale.US keeps ASCII digits; longer values are not cut, so 123 gives "123" and -5 gives
        // "-5".
        return String.format(Locale.US, "%02d", value);
    }

    /**
     * 比较两个 "yyyy-MM-dd HH:mm:ss" 时间
     *
     * @return 开始时间不早于结束时间时为 true
     */
    public static boolean DateBiJiaoShiFen(String startTime, String endTime) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; equal
        // times return true and an unparsable string returns false.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        try {
            return format.parse(startTime).getTime() >= format.parse(endTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }
}
