package com.videogo.ui.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The verify codes of the user's cameras, by device serial, kept while the app runs: the camera
 * list stores them, and encrypted alarm pictures are decrypted with them.
 */
public class DataManager {
    private static DataManager instance;
    private final Map<String, String> verifyCodes = new HashMap<>();

    public static synchronized DataManager getInstance() {
        if (instance == null) {
            instance = new DataManager();
        }
        return instance;
    }

    public synchronized void setDeviceSerialVerifyCode(String deviceSerial, String verifyCode) {
        verifyCodes.put(deviceSerial, verifyCode);
    }

    public synchronized String getDeviceSerialVerifyCode(String deviceSerial) {
        return verifyCodes.get(deviceSerial);
    }
}
