package com.fenrotor.chuguansmart.util;

import com.fenrotor.chuguansmart.util.Base.CValue;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 与平台、模块通讯的AES加解密 (AES/ECB/PKCS5Padding, key CValue.aeskey): whole 16-byte blocks.
 */
public class AESUtils {
    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    private static byte[] doFinal(int mode, byte[] content) throws Exception {
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(mode, new SecretKeySpec(CValue.aeskey.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(content);
    }

    /**
     * 加密, null when the text cannot be encrypted
     */
    public static byte[] encrypt(String content) {
        try {
            return doFinal(Cipher.ENCRYPT_MODE, content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            LogUtil.e("AESUtils.encrypt " + e);
            return null;
        }
    }

    /**
     * 解密, null when the bytes are not a cipher text of the key
     */
    public static byte[] bytedecrypt(byte[] content) {
        try {
            return doFinal(Cipher.DECRYPT_MODE, content);
        } catch (Exception e) {
            LogUtil.e("AESUtils.bytedecrypt " + e);
            return null;
        }
    }

    /**
     * 十六进制字符串转 byte[]: "0aff" gives {0x0a, 0xff}
     */
    public static byte[] hexStr2Byte(String hexStr) {
        byte[] bytes = new byte[hexStr.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hexStr.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
