// Stand-in for the iFlytek MSC speech SDK (not served): lets the app's calls run; no speech service is reached, so nothing is recognized or spoken.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechRecognizer {

    private SpeechRecognizer() {
    }

    /** The recognizer is made, and the listener hears (later, on the main thread) that its engine is not available. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.ERROR_NO_NETWORK));
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /** No speech service: listening does not start. */
    public int startListening(RecognizerListener listener) {
        return ErrorCode.ERROR_NO_NETWORK;
    }

    public boolean isListening() {
        return false;
    }

    public void cancel() {
    }

    public boolean destroy() {
        return true;
    }
}
