// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): written from the app's callers.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

/**
 * Fits every screen to the design width: as each activity starts, its density becomes the
 * screen's width in pixels over the design width in dp, so a layout drawn for that width fills
 * the screen on any device. With no design width (code or manifest) nothing changes.
 */
public final class AutoSize {

    private static boolean sInit;

    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        if (sInit) {
            return;
        }
        sInit = true;
        AutoSizeConfig.getInstance().readManifest(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                autoConvertDensity(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private static void autoConvertDensity(Activity activity) {
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidth <= 0) {
            return;
        }
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        float density = (float) metrics.widthPixels / designWidth;
        float fontScale = metrics.scaledDensity / metrics.density;
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontScale;
        AutoSizeConfig.getInstance().log(activity.getClass().getSimpleName() + ": density " + density);
    }
}
