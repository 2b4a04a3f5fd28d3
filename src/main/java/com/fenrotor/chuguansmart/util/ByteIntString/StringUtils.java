/*
 * Small string helpers; StringToBoolean is case-sensitive, so only exactly "true" gives true, and
 * null throws.
 */
package com.fenrotor.chuguansmart.util.ByteIntString;

public class StringUtils {
    private static String replace(String str, char c1, char c2) {
        return str.replace(c1, c2);
    }
   /**
     * 将字符串转换成boolean类型
     *
     * @param str 字符
     * @return true表示str="true"，否则false
     */
    public  static boolean StringToBoolean(String str){
        return str.equals("true");
    }
}
