// Stand-in for the TUTK IOTC P2P library (not served; native): lets the app's calls run; no P2P platform or device is reached, so every call answers with an error code.
package com.tutk.IOTC;

public class IOTCAPIs {

    /** The error every call gets: the P2P platform cannot be reached. */
    public static final int IOTC_ER_NOT_AVAILABLE = -1;

    public static int IOTC_Initialize(int udpPort, String server1, String server2, String server3, String server4) {
        return IOTC_ER_NOT_AVAILABLE;
    }

    public static int IOTC_DeInitialize() {
        return 0;
    }

    public static int IOTC_Connect_ByUID(String uid) {
        return IOTC_ER_NOT_AVAILABLE;
    }

    public static void IOTC_Connect_Stop() {
    }

    public static void IOTC_Session_Close(int sid) {
    }
}
