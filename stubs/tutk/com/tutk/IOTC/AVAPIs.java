// Stand-in for the TUTK IOTC P2P library (not served; native): lets the app's calls run; no P2P platform or device is reached, so every call answers with an error code.
package com.tutk.IOTC;

public class AVAPIs {

    public static int avInitialize(int maxChannels) {
        return maxChannels;
    }

    public static int avDeInitialize() {
        return 0;
    }

    public static int avClientStart(int sid, String user, String password, int timeoutSec, int[] servType, int channel) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static int avClientStart2(int sid, String user, String password, int timeoutSec, int[] servType,
                                     int channel, int[] resend) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static void avClientStop(int avIndex) {
    }

    public static int avSendIOCtrl(int avIndex, int ioCtrlType, byte[] data, int size) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    /**
     * Returns the error at once and ignores timeoutMs, whereas the real call waits up to timeoutMs
     * for an IO control message to arrive.
     */
    public static int avRecvIOCtrl(int avIndex, int[] ioCtrlType, byte[] data, int maxSize, int timeoutMs) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static int avRecvFrameData(int avIndex, byte[] buf, int bufSize, byte[] frameInfo, int frameInfoSize,
                                      int[] frameIndex) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static int avRecvFrameData2(int avIndex, byte[] buf, int bufSize, int[] outBufSize, int[] outFrameSize,
                                       byte[] frameInfo, int frameInfoSize, int[] outFrameInfoSize, int[] frameIndex) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static int avRecvAudioData(int avIndex, byte[] buf, int bufSize, byte[] frameInfo, int frameInfoSize,
                                      int[] frameIndex) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }
}
