// Stand-in for the TUTK IOTC P2P library (not served; native): lets the app's calls run; no P2P platform or device is reached, so every call answers with an error code.
package com.tutk.IOTC;

public class St_RDT_Status {
}
