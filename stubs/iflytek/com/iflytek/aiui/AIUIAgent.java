// Stand-in for the iFlytek AIUI SDK (not served): no semantic service; the understanding of a text written comes from the caller (understood), written from the app's callers.
package com.iflytek.aiui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class AIUIAgent {

    /** the agent that was last written a text to understand */
    private static AIUIAgent sAsked;
    private final AIUIListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    private AIUIAgent(AIUIListener listener) {
        this.listener = listener;
    }

    public static AIUIAgent createAgent(Context context, String params, AIUIListener listener) {
        return new AIUIAgent(listener);
    }

    /** A text written for understanding waits for its understanding; other commands change nothing. */
    public void sendMessage(AIUIMessage message) {
        if (!destroyed && message.msgType == AIUIMessage.CMD_WRITE) {
            sAsked = this;
        }
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The stand-in's semantic service: the agent last written a text gets its understanding (the
     * "intent" JSON of an nlp result) as a result event on the main thread: info names the
     * content ({"data":[{"params":{"sub":"nlp"},"content":[{"cnt_id":"0"}]}]}) and data holds it
     * under that id as {"intent":...}. False when no text waits.
     */
    public static boolean understood(String intent) {
        AIUIAgent agent = sAsked;
        if (agent == null || agent.destroyed) {
            return false;
        }
        sAsked = null;
        String info;
        byte[] content;
        try {
            info = new JSONObject().put("data", new JSONArray().put(new JSONObject()
                    .put("params", new JSONObject().put("sub", "nlp"))
                    .put("content", new JSONArray().put(new JSONObject().put("cnt_id", "0"))))).toString();
            content = new JSONObject().put("intent", new JSONObject(intent)).toString().getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        Bundle data = new Bundle();
        data.putByteArray("0", content);
        agent.handler.post(() -> agent.listener.onEvent(new AIUIEvent(AIUIEvent.EVENT_RESULT, 0, 0, info, data)));
        return true;
    }
}
