// Stand-in for the iFlytek MSC speech SDK (not served): no speech service; each text is spoken silently and completes at once, written from the app's callers.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class SpeechSynthesizer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private SpeechSynthesizer() {
    }

    /** The synthesizer is made, and the listener hears (later, on the main thread) that it is ready. */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) {
            synthesizer.mHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return synthesizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /** The text is spoken without sound: the listener hears its begin and its completion on the main thread. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        if (listener != null) {
            mHandler.post(() -> {
                listener.onSpeakBegin();
                listener.onCompleted(null);
            });
        }
        return ErrorCode.SUCCESS;
    }

    public void stopSpeaking() {
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean destroy() {
        mHandler.removeCallbacksAndMessages(null);
        return true;
    }
}
