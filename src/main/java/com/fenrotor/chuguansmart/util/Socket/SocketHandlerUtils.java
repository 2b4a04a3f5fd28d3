/*
 * Turns messages posted to this Handler into UDPSocketListener calls, run on the thread of the
 * Looper the Handler is bound to. setSocketListener must be called before any message arrives,
 * because handleMessage uses the listener without a null check.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.os.Handler;
import android.os.Message;

import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;

public class SocketHandlerUtils extends Handler {
    private UDPSocketListener mSocketListener;

    public SocketHandlerUtils() {
    }

    void setSocketListener(UDPSocketListener socketListener) {
        this.mSocketListener = socketListener;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case HANDLER_EXCEPTION:
                mSocketListener.exception(msg.obj.toString());
                break;
            case HANDLER_HEARTBEAT:
                // Heartbeat text is reported under the UDP message code, so the listener receives
                // it the same way as a decoded datagram.
                mSocketListener.returnString(HANDLER_UDP_MESSAGE,msg.obj.toString());
                break;
            case HANDLER_UDP_MESSAGE:
                try {
                    // obj must be a byte array. A decoding failure, or any exception from the
                    // listener, posts an exception message that the branch above handles.
                    String newString = DataUtils.bytesToString((byte[]) msg.obj, "gb2312");
                    mSocketListener.returnString(msg.what,newString);
                    newString = null;
                } catch (Exception e) {
                    sendMessage(obtainMessage(HANDLER_EXCEPTION, "格式转换出错"));
                    e.printStackTrace();
                }
                break;
            case UDP_SCAN_FEEDBACK:
                String deviceID = msg.obj.toString();
                // Drops the first character, so "#A1B2" becomes "A1B2". An empty string throws
                // here.
                deviceID = deviceID.substring(1, deviceID.length());
                mSocketListener.returnString(UDP_SCAN_FEEDBACK,deviceID);
                break;
        }
    }

    public static final String ERROR_SEND_IP = "IP错误!";
    public static final String ERROR_SEND = "发送出错!";

    public static final int HANDLER_HEARTBEAT = 0;
    public static final int HANDLER_EXCEPTION = -1;
    public static final int HANDLER_UDP_MESSAGE = 1;
    public static final int HANDLER_UDP_NO_MESSAGE = 4;
    public static final int UDP_SCAN_FEEDBACK = 3;

}
