// Stand-in for the iFlytek MSC speech SDK (not served): no speech service; what is heard comes from the caller (SpeechRecognizer.hear), written from the app's callers.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
