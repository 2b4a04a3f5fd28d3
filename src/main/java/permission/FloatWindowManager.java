package permission;

import android.content.Context;
import android.view.WindowManager;

/**
 * Owns the floating camera window (AVCallFloatView) while one is shown; screens that leave or
 * log out close it with dismissWindow().
 */
public class FloatWindowManager {
    private static volatile FloatWindowManager instance;

    private AVCallFloatView floatView;

    public static FloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (FloatWindowManager.class) {
                if (instance == null) {
                    instance = new FloatWindowManager();
                }
            }
        }
        return instance;
    }

    public void dismissWindow() {
        if (floatView == null) {
            return;
        }
        floatView.stopPlay();
        floatView.setIsShowing(false);
        WindowManager windowManager = (WindowManager) floatView.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (floatView.isAttachedToWindow()) {
            windowManager.removeViewImmediate(floatView);
        }
        floatView = null;
    }
}
