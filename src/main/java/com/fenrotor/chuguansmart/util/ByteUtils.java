/*
 * Turns a signed byte into its unsigned value from 0 to 255 by masking, so a byte of -16 gives
 * 240.
 */
package com.fenrotor.chuguansmart.util;

public class ByteUtils {
    /**
     * 字节转换无符号int
     */
    public static int byteToInt(byte data) {
        return (data & 0xff);
    }
}
