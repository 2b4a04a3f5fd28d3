// Stand-in for the TUTK IOTC P2P library (not served; native): lets the app's calls run; no P2P platform or device is reached, so every call answers with an error code.
package com.tutk.IOTC;

public class RDTAPIs {

    public static int RDT_Initialize() {
        return 0;
    }

    public static int RDT_DeInitialize() {
        return 0;
    }

    public static int RDT_Create(int sid, int timeoutMs, int channel) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static int RDT_Destroy(int rdtId) {
        return 0;
    }

    public static int RDT_Write(int rdtId, byte[] buf, int size) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static int RDT_Read(int rdtId, byte[] buf, int size, int timeoutMs) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }

    public static int RDT_Status_Check(int rdtId, St_RDT_Status status) {
        return IOTCAPIs.IOTC_ER_NOT_AVAILABLE;
    }
}
