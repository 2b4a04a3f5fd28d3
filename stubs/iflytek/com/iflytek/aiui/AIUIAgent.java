// Stand-in for the iFlytek AIUI SDK (not served): lets the app's calls run; no semantic service is reached, so each text sent is answered with an error event.
package com.iflytek.aiui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class AIUIAgent {

    /** The error code of the answer: the service cannot be reached. */
    public static final int ERROR_NO_NETWORK = 20001;

    private final AIUIListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    private AIUIAgent(AIUIListener listener) {
        this.listener = listener;
    }

    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        return new AIUIAgent(listener);
    }

    /** Data written for understanding gets an error event on the main thread; other commands change nothing. */
    public void sendMessage(AIUIMessage message) {
        if (destroyed || listener == null || message.msgType != AIUIMessage.CMD_WRITE) {
            return;
        }
        handler.post(() -> listener.onEvent(new AIUIEvent(AIUIEvent.EVENT_ERROR, ERROR_NO_NETWORK, 0,
                "semantic service not available", new Bundle())));
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
