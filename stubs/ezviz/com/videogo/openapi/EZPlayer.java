// Stand-in for the EZVIZ Open SDK (not served): lets the app's calls run; no EZVIZ cloud or camera is reached, so every request answers "not available".
package com.videogo.openapi;

import android.os.Handler;
import android.view.SurfaceHolder;

import com.videogo.exception.BaseException;
import com.videogo.widget.CustomRect;

public class EZPlayer {

    /** The message the app's player screens read as "play failed". */
    private static final int MSG_REALPLAY_PLAY_FAIL = 103;

    private Handler handler;

    EZPlayer() {
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean setSurfaceHold(SurfaceHolder holder) {
        return true;
    }

    /** No camera stream: the handler is told that play failed. */
    public boolean startRealPlay() {
        if (handler != null) {
            BaseException error = EZOpenSDK.notAvailable();
            handler.obtainMessage(MSG_REALPLAY_PLAY_FAIL, error.getErrorCode(), 0, error).sendToTarget();
        }
        return true;
    }

    public boolean stopPlayback() {
        return true;
    }

    public boolean openSound() {
        return false;
    }

    public void setDisplayRegion(boolean enable, CustomRect original, CustomRect current) throws BaseException {
    }

    public void release() {
        handler = null;
    }
}
