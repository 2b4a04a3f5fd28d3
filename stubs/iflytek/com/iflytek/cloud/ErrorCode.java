// Stand-in for the iFlytek MSC speech SDK (not served): lets the app's calls run; no speech service is reached, so nothing is recognized or spoken.
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
    /** What the stand-in answers: the speech service cannot be reached. */
    public static final int ERROR_NO_NETWORK = 20001;
}
