// Stand-in for the iFlytek MSC speech SDK (not served): no speech service; what is heard comes from the caller (SpeechRecognizer.hear), written from the app's callers.
package com.iflytek.cloud;

public class RecognizerResult {

    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
