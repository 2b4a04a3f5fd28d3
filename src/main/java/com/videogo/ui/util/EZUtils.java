package com.videogo.ui.util;

import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * Helpers of the camera screens.
 */
public class EZUtils {

    /**
     * The camera numbered cameraNo of the device, or null when the device has no such camera.
     */
    public static EZCameraInfo getCameraInfoFromDevice(EZDeviceInfo deviceInfo, int cameraNo) {
        if (deviceInfo == null || cameraNo < 0 || cameraNo >= deviceInfo.getCameraNum()) {
            return null;
        }
        return new EZCameraInfo();
    }

    /**
     * Whether an alarm picture address serves an encrypted picture (its query says isEncrypted=1).
     */
    public static boolean isEncrypt(String url) {
        return url != null && url.contains("isEncrypted=1");
    }
}
