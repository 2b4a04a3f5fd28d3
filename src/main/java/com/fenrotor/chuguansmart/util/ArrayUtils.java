/*
 * Static helpers for byte arrays: one joins two arrays into a new one, the other trims an array to
 * a given length or strips its trailing zero bytes.
 */
package com.fenrotor.chuguansmart.util;

public class ArrayUtils {
    /**
     * 数组拼接
     */
    public static byte[] concat(byte[] org, byte[] add) {
        // If either input is null the result is null, not the other array.
        if (org == null || add == null)
            return null;

        // Example: joining lengths 3 and 2 gives length 5, with add starting at index 3.
        byte[] newData = new byte[org.length + add.length];
        System.arraycopy(org, 0, newData, 0, org.length);
        System.arraycopy(add, 0, newData, org.length, add.length);
        return newData;
    }

    /**
     * 数组去零
     */
    public static byte[] noPadding(byte[] org, int len) {
        if (org == null) return null;

        byte[] newData = null;
        // When len is positive and shorter than the array, the first len bytes are copied.
        // Otherwise the original array itself is returned, not a copy.
        if (len > 0) {
            if (org.length > len) {
                newData = new byte[len];
                System.arraycopy(org, 0, newData, 0, len);
            } else
                newData = org;
        } else {
            // When len is 0 or negative, the result ends at the last nonzero byte. For example,
            // {5,0,7,0,0} gives index 3 and result {5,0,7}.
            int newLen = paddingIndex(org);
            // An empty or all-zero array makes paddingIndex return -1, so the method returns null.
            if (newLen > 0) {
                newData = new byte[newLen];
                System.arraycopy(org, 0, newData, 0, newLen);
            }
        }
        return newData;
    }

    private static int paddingIndex(byte[] bs) {
        for (int i = bs.length - 1; i >= 0; i--) {
            if (bs[i] != 0) return i + 1;
        }
        return -1;
    }
}
