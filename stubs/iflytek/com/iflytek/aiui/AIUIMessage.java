// Stand-in for the iFlytek AIUI SDK (not served): lets the app's calls run; no semantic service is reached, so each text sent is answered with an error event.
package com.iflytek.aiui;

public class AIUIMessage {

    public static final int CMD_WRITE = 2;

    public int msgType;
    public int arg1;
    public int arg2;
    public String params;
    public byte[] data;

    public AIUIMessage(int msgType, int arg1, int arg2, String params, byte[] data) {
        this.msgType = msgType;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.params = params;
        this.data = data;
    }
}
