/*
 * Parses device switch values; null, "yes" and " 1" all come out false.
 */
package com.fenrotor.chuguansmart.util.Other;

public class BooleanUtils {

    /**
     * 设备数据中的开关值："true"（不分大小写）和 "1" 为 true，其余为 false
     */
    public static boolean valueOf(String value) {
        return "1".equals(value) || Boolean.parseBoolean(value);
    }
}
