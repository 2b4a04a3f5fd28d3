/*
 * Posts runnables to a Handler on the main looper through one shared instance. Each runnable runs
 * later on the UI thread, even when posted from that thread.
 */
package cn.telnelix.ui.musipad.chat;

import android.os.Handler;
import android.os.Looper;

/**
 * 在主线程执行
 */
public class BackgroundTasks {
    private static final BackgroundTasks instance = new BackgroundTasks();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static BackgroundTasks getInstance() {
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }
}
