// Stand-in for the iFlytek MSC speech SDK (not served): no speech service; what is heard comes from the caller (hear), written from the app's callers.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

public class SpeechRecognizer {

    /** the recognizer whose session is listening */
    private static SpeechRecognizer sListening;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private RecognizerListener mListener;

    private SpeechRecognizer() {
    }

    /** The recognizer is made, and the listener hears (later, on the main thread) that it is ready. */
    public static SpeechRecognizer createRecognizer(Context context, InitListener listener) {
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (listener != null) {
            recognizer.mHandler.post(() -> listener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    /** A session starts and listens until a sentence is heard or it is cancelled. */
    public int startListening(RecognizerListener listener) {
        mListener = listener;
        sListening = this;
        return ErrorCode.SUCCESS;
    }

    public boolean isListening() {
        return mListener != null;
    }

    public void cancel() {
        mListener = null;
    }

    public boolean destroy() {
        mListener = null;
        return true;
    }

    /**
     * The stand-in's microphone: the listening session hears these words, and its listener gets
     * them (on the main thread) as the last result of the session, in the service's result form
     * {"sn":1,"ls":true,"ws":[{"cw":[{"w":words}]}]}. False when no session is listening.
     */
    public static boolean hear(String words) {
        SpeechRecognizer recognizer = sListening;
        RecognizerListener listener = recognizer == null ? null : recognizer.mListener;
        if (listener == null) {
            return false;
        }
        recognizer.mListener = null;
        String result;
        try {
            result = new JSONObject().put("sn", 1).put("ls", true)
                    .put("ws", new JSONArray().put(new JSONObject().put("cw",
                            new JSONArray().put(new JSONObject().put("w", words))))).toString();
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        recognizer.mHandler.post(() -> {
            listener.onEndOfSpeech();
            listener.onResult(new RecognizerResult(result), true);
        });
        return true;
    }
}
