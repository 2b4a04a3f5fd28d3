// Stand-in for the iFlytek MSC speech SDK (not served): lets the app's calls run; no speech service is reached, so nothing is recognized or spoken.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    private SpeechSynthesizer() {
    }

    /** The synthesizer is made, and the listener hears (later, on the main thread) that its engine is not available. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(ErrorCode.ERROR_NO_NETWORK));
        }
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /** No speech service: nothing is spoken. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        return ErrorCode.ERROR_NO_NETWORK;
    }

    public void stopSpeaking() {
    }

    public boolean destroy() {
        return true;
    }
}
