package com.fenrotor.chuguansmart.util;

import android.util.Base64;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 请求参数加密: the fields go as they are, and "sign" carries them AES-encrypted (Base64 of
 * AESUtils.encrypt of their JSON), so the platform can check who sent them.
 */
public class HeardMapAESUtil {

    public static Map<String, String> GetAesMap(Map<String, String> map) {
        Map<String, String> aesMap = new HashMap<>(map);
        byte[] bytes = AESUtils.encrypt(new JSONObject(map).toString());
        aesMap.put("sign", Base64.encodeToString(bytes, Base64.NO_WRAP));
        return aesMap;
    }
}
