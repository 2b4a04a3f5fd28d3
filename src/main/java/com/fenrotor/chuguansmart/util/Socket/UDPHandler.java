/*
 * Turns UDP Messages into listener calls on its Looper's thread, choosing the handling by
 * msg.what. Heartbeats and scan replies arrive as objects converted to text. Data messages arrive
 * as byte arrays, are decoded as GB2312 and are cut at the first "over-end" marker.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;

/**
 * UDP 层传输到UI的句柄
 *
 */
public class UDPHandler extends Handler {
    private UDPSocketListener mSocketListener;
    public static final int HANDLER_HEARTBEAT = 0;
    public static final int HANDLER_UDP_MESSAGE = 1;
    public static final int HANDLER_EXCEPTION = -1;
    public static final int UDP_SCAN_FEEDBACK = 3;
    public static final int HANDLER_UDP_NO_MESSAGE = 4;

    /**
     * Must be set before any message is handled, since handleMessage calls the listener without a
     * null check.
     */
    void setSocketListener(UDPSocketListener mSocketListener) {
        this.mSocketListener = mSocketListener;
    }


    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages without an obj are ignored, whatever their code.
        if (msg.obj == null)
            return;
        switch (msg.what) {
            case HANDLER_HEARTBEAT: // 心跳
                // Heartbeat text is passed on trimmed, under the HANDLER_UDP_MESSAGE code.
                mSocketListener.returnString(HANDLER_UDP_MESSAGE, msg.obj.toString().trim());
                break;
            case HANDLER_UDP_MESSAGE:
                try {
                    String ss = DataUtils.bytesToString((byte[]) msg.obj, "gb2312");
                    if (ss.contains("over-end")) {
                        String[] s = ss.split("over-end", -1);
                        // Only the text before the first marker is kept, so "abcover-endxyz" gives
                        // "abc". Text starting with the marker has an empty first part and
                        // produces a HANDLER_UDP_NO_MESSAGE call with "".
                        if (!TextUtils.isEmpty(s[0])) {
                            mSocketListener.returnString(HANDLER_UDP_MESSAGE, s[0]);
                        } else {
                            mSocketListener.returnString(HANDLER_UDP_NO_MESSAGE, "");
                        }
                    } else {

                        mSocketListener.returnString(HANDLER_UDP_MESSAGE, ss);
                    }
                } catch (Exception e) {
                    // A decode failure is posted back to this handler and reaches exception() on a
                    // later pass.
                    sendMessage(this.obtainMessage(HANDLER_EXCEPTION,
                            "格式转换出错"));
                    e.printStackTrace();
                }
                break;
            case HANDLER_EXCEPTION:
                mSocketListener.exception(msg.obj.toString());
                break;
            case UDP_SCAN_FEEDBACK:
                String json = msg.obj.toString();
                // Drops the first character, so "#{...}" becomes "{...}".
                json = json.substring(1, json.length());
                mSocketListener.returnString(UDP_SCAN_FEEDBACK, json);
                break;
        }


    }
}
