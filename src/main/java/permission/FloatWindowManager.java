package permission;

/**
 * The floating camera window (AVCallFloatView). Screens that leave or log out close it with
 * dismissWindow(); nothing in the app opens one, so there is never a window to close.
 */
public class FloatWindowManager {
    private static volatile FloatWindowManager instance;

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
    }
}
