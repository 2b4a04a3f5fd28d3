/*
 * Static helpers that convert between epoch milliseconds, Date objects and time text, and that do
 * arithmetic in caller-chosen units given as milliseconds per unit, such as 1000 for seconds or
 * 60000 for minutes. Text read without an explicit format uses yyyy-MM-dd HH:mm:ss in the default
 * locale. A parse failure is printed and then mapped to a per-method fallback (-1, null, the input
 * text, or an empty string) instead of being thrown.
 */
package com.fenrotor.chuguansmart.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间的转换：毫秒、Date 与文本（默认格式 yyyy-MM-dd HH:mm:ss）之间，以及时间差
 */
public class TimeUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * Makes a new formatter on each call, so no SimpleDateFormat, which keeps mutable parse state,
     * is shared between threads.
     */
    private static SimpleDateFormat getFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }

    public static long getNowMills() {
        return System.currentTimeMillis();
    }

    public static Date getNowDate() {
        return new Date();
    }

    public static String getNowString() {
        return millis2String(getNowMills(), getFormat(DEFAULT_PATTERN));
    }

    /**
     * 毫秒数换算成 unit 的个数，如 unit 为 1000 时为秒数
     */
    public static long millis2TimeSpan(long millis, int unit) {
        // Integer division truncates toward zero: 2,500 ms with unit 1000 gives 2, and -2,500 ms
        // gives -2.
        return millis / unit;
    }

    public static String millis2String(long millis, SimpleDateFormat format) {
        return format.format(new Date(millis));
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /**
     * @return 文本按默认格式表示的毫秒数，无法解析时为 -1
     */
    public static long string2Millis(String time) {
        try {
            return getFormat(DEFAULT_PATTERN).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * @return 文本按默认格式表示的时间，无法解析时为 null
     */
    public static Date string2Date(String time) {
        try {
            return getFormat(DEFAULT_PATTERN).parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String dateFormat(Date date, String pattern) {
        return getFormat(pattern).format(date);
    }

    /**
     * millis 加上 timeSpan 个 unit 后的毫秒数
     */
    public static long getMillis(long millis, long timeSpan, int unit) {
        // timeSpan is a long, so the product is computed in long; for example, 2 hours is timeSpan
        // 2 with unit 3,600,000, which adds 7,200,000 ms.
        return millis + timeSpan * unit;
    }

    /**
     * date1 与 date2 相差多少个 unit
     */
    public static long getTimeSpan(Date date1, Date date2, int unit) {
        // Positive when date1 is later; a 90,000 ms gap with unit 60,000 gives 1, and the partial
        // minute is dropped.
        return (date1.getTime() - date2.getTime()) / unit;
    }

    /**
     * 时间文本加上 timeSpan 个 unit 后，按同一格式表示
     */
    public static String getString(String time, SimpleDateFormat format, long timeSpan, int unit) {
        try {
            // Parses and re-formats with the same format object, so the output keeps the input's
            // layout; on a parse failure the text is returned unchanged.
            return millis2String(getMillis(format.parse(time).getTime(), timeSpan, unit), format);
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    public static String getYear(String time, String pattern) {
        return getField(time, pattern, Calendar.YEAR, 0);
    }

    public static String getMonth(String time, String pattern) {
        return getField(time, pattern, Calendar.MONTH, 1);
    }

    public static String getDay(String time, String pattern) {
        return getField(time, pattern, Calendar.DAY_OF_MONTH, 0);
    }

    public static String getHour(String time, String pattern) {
        return getField(time, pattern, Calendar.HOUR_OF_DAY, 0);
    }

    public static String getMinute(String time, String pattern) {
        return getField(time, pattern, Calendar.MINUTE, 0);
    }

    /**
     * 时间文本中的某个字段（月份从 1 开始），无法解析时为 ""
     */
    private static String getField(String time, String pattern, int field, int offset) {
        try {
            Calendar calendar = Calendar.getInstance();
            // Calendar.getInstance and the formatter both use the default time zone, so each field
            // is read in the same zone the text was parsed in.
            calendar.setTime(getFormat(pattern).parse(time));
            // Calendar.MONTH counts from 0, which is why getMonth passes offset 1: a March time
            // reads 2 and is returned as "3".
            return String.valueOf(calendar.get(field) + offset);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
