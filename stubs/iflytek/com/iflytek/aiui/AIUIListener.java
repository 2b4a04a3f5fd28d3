// Stand-in for the iFlytek AIUI SDK (not served): lets the app's calls run; no semantic service is reached, so each text sent is answered with an error event.
package com.iflytek.aiui;

public interface AIUIListener {

    void onEvent(AIUIEvent event);
}
