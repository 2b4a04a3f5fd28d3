/*
 * Computes a 16-bit CRC over a byte array, bit by bit, with the reflected polynomial.
 */
package com.fenrotor.chuguansmart.util;

/**
 * CRC16 校验（Modbus：多项式 0xA001，初值 0xFFFF）
 */
public class Crc16Util {

    public static Integer getCrc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        // The result stays within 16 bits, and empty input returns 0xFFFF; DataUtils.int2H2Array2
        // splits the result low byte first.
        return crc;
    }
}
