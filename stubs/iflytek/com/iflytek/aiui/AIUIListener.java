// Stand-in for the iFlytek AIUI SDK (not served): no semantic service; the understanding of a text written comes from the caller (AIUIAgent.understood), written from the app's callers.
package com.iflytek.aiui;

public interface AIUIListener {

    void onEvent(AIUIEvent event);
}
