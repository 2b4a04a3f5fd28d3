// Stand-in for the iFlytek AIUI SDK (not served): no semantic service; the understanding of a text written comes from the caller (AIUIAgent.understood), written from the app's callers.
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
