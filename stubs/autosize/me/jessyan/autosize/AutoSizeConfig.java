// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served by any registry): written from the app's callers.
package me.jessyan.autosize;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

/**
 * The design size the screens are drawn for, in dp: set here, or read from the manifest's
 * meta-data design_width_in_dp and design_height_in_dp.
 */
public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    static final String TAG = "AutoSize";

    private int mDesignWidthInDp;
    private int mDesignHeightInDp;
    private boolean mLog = true;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        mDesignWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        mDesignHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        mLog = log;
        return this;
    }

    int getDesignWidthInDp() {
        return mDesignWidthInDp;
    }

    void log(String message) {
        if (mLog) {
            Log.d(TAG, message);
        }
    }

    /** Fills in from the manifest the sizes not set in code. */
    void readManifest(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return;
            }
            if (mDesignWidthInDp == 0) {
                mDesignWidthInDp = metaData.getInt("design_width_in_dp", 0);
            }
            if (mDesignHeightInDp == 0) {
                mDesignHeightInDp = metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            log("no application info: " + e);
        }
    }
}
