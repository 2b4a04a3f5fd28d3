// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached: a camera
// the app holds answers its device info (one channel, online) and no stream; every other request answers "not available".
package com.videogo.openapi;

import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.util.LocalInfo;
import com.videogo.wificonfig.APWifiConfig;

public class EZOpenSDK {

    /** The error every request gets: the EZVIZ cloud cannot be reached. */
    public static final int ERROR_NOT_AVAILABLE = -1;

    private static final EZOpenSDK INSTANCE = new EZOpenSDK();

    private EZOpenSDK() {
    }

    public static EZOpenSDK getInstance() {
        return INSTANCE;
    }

    static BaseException notAvailable() {
        return new BaseException("EZVIZ service not available", ERROR_NOT_AVAILABLE);
    }

    public void setAccessToken(String accessToken) {
        LocalInfo.getInstance().setAccessToken(accessToken);
    }

    /** A camera of the app's device list (its serial as the platform bound it) is known; another serial is not. */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) throws BaseException {
        MHardware camera = deviceSerial == null ? null : DataBaseUtils.getInstance().loadModelByHardid(deviceSerial);
        if (camera == null || !"智能摄像头".equals(camera.getHardwareName())) {
            throw notAvailable();
        }
        return new EZDeviceInfo(deviceSerial, 1, 1);
    }

    public boolean setDeviceEncryptStatus(String deviceSerial, String verifyCode, boolean encrypt) throws BaseException {
        throw notAvailable();
    }

    public boolean controlPTZ(String deviceSerial, int cameraNo, EZConstants.EZPTZCommand command,
                              EZConstants.EZPTZAction action, int speed) throws BaseException {
        throw notAvailable();
    }

    public EZPlayer createPlayer(String deviceSerial, int cameraNo) {
        return new EZPlayer();
    }

    /** No key service: nothing is decrypted. */
    public byte[] decryptData(byte[] data, String key, int version) {
        return null;
    }

    /** The device's hotspot cannot be joined: the callback hears the error at once. */
    public boolean startAPConfigWifiWithSsid(String ssid, String password, String deviceSerial, String verifyCode,
                                             String apSsid, String apPassword, boolean autoConnect,
                                             APWifiConfig.APConfigCallback callback) {
        if (callback != null) {
            callback.OnError(ERROR_NOT_AVAILABLE);
        }
        return false;
    }

    public void stopAPConfigWifiWithSsid() {
    }

    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        EZProbeDeviceInfoResult result = new EZProbeDeviceInfoResult();
        result.setBaseException(notAvailable());
        return result;
    }
}
