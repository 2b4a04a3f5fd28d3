/*
 * Converts infrared and similar code data between JSON integer arrays, byte arrays, unsigned int
 * values, two-byte splits and hex text. Each method is a stand-alone conversion with no shared
 * state.
 */
package com.fenrotor.chuguansmart.util.ByteIntString;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;

/**
 * 红外码等数据在 byte[]、int[]（0-255）、JSONArray 和文本之间的转换
 */
public class DataUtils {

    /**
     * JSON 整数数组转成 byte[]，数组为 null 时为 null
     */
    public static byte[] intArrayToByteArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        byte[] bytes = new byte[array.length()];
        for (int i = 0; i < bytes.length; i++) {
            // optInt gives 0 for a missing or non-numeric entry, and the byte cast keeps the low 8
            // bits: 255 becomes -1 and 256 becomes 0.
            bytes[i] = (byte) array.optInt(i);
        }
        return bytes;
    }

    /**
     * JSON 整数数组转成 int[]，数组为 null 时为 null
     */
    public static int[] intArrayTointArray(JSONArray array) {
        if (array == null) {
            return null;
        }
        int[] ints = new int[array.length()];
        for (int i = 0; i < ints.length; i++) {
            ints[i] = array.optInt(i);
        }
        return ints;
    }

    /**
     * byte[] 转成无符号的 int[]（0-255）
     */
    public static int[] byteArrayTwoIntArray(byte[] bytes) {
        int[] ints = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Masking undoes sign extension, so byte -1 becomes 255; a null array throws
            // NullPointerException.
            ints[i] = bytes[i] & 0xFF;
        }
        return ints;
    }

    /**
     * 空调码 byte[] 转成无符号整数集合
     */
    public static ArrayList<Integer> byteArrayTwoIntArrayAir(byte[] bytes) {
        ArrayList<Integer> list = new ArrayList<>();
        for (byte b : bytes) {
            list.add(b & 0xFF);
        }
        return list;
    }

    /**
     * 空调码 int[] 转成整数集合，每个值取低 8 位
     */
    public static ArrayList<Integer> byteArrayTwoIntArrayAir(int[] ints) {
        ArrayList<Integer> list = new ArrayList<>();
        for (int i : ints) {
            // Values outside 0-255 wrap: 300 becomes 44 and -1 becomes 255.
            list.add(i & 0xFF);
        }
        return list;
    }

    /**
     * 16 位数值拆成两个字节，高字节在前
     */
    public static int[] long2H2bytes(int value) {
        // 0x1234 (4660) gives {0x12, 0x34}; bits above the low 16 are dropped.
        return new int[]{(value >> 8) & 0xFF, value & 0xFF};
    }

    /**
     * 16 位数值拆成两个字节，高字节在前
     */
    public static List<Integer> int2H2Array(int value) {
        return Arrays.asList((value >> 8) & 0xFF, value & 0xFF);
    }

    /**
     * 16 位校验码拆成两个字节，低字节在前（CRC 的发送顺序）
     */
    public static List<Integer> int2H2Array2(Integer value) {
        // A CRC of 0x4B37 gives [0x37, 0x4B]; a null value throws NullPointerException when
        // unboxed.
        return Arrays.asList(value & 0xFF, (value >> 8) & 0xFF);
    }

    public static String bytesToString(byte[] bytes, String charsetName) {
        // Charset.forName throws for an unknown or illegal charset name.
        return new String(bytes, Charset.forName(charsetName));
    }

    /**
     * byte[] 转成大写十六进制文本，每个字节两位，如 {1, -1} 为 "01FF"
     */
    public static String bytes2HexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Each byte is written as two digits, so the text is twice as long as the byte count.
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
