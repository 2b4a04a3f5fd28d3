/*
 * Static list of activities in the order add was called. remove drops one activity, and the bulk
 * methods finish activities and drop them from the list.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.app.Activity;

import java.util.ArrayList;

/**
 * 记录打开着的Activity
 */
public class ActivityUtils {
    private static final ArrayList<Activity> mAL_activity = new ArrayList<>();

    public static void add(Activity activity) {
        mAL_activity.add(activity);
    }

    public static void remove(Activity activity) {
        mAL_activity.remove(activity);
    }

    /**
     * @return 打开着的Activity数量
     */
    public static int getSurvival() {
        return mAL_activity.size();
    }

    /**
     * 关闭全部Activity
     */
    public static void removeAll() {
        // Loops over a copy and clears the list afterwards, so the list is empty even while the
        // finished activities are still closing.
        for (Activity activity : new ArrayList<>(mAL_activity)) {
            if (!activity.isFinishing())
                activity.finish();
        }
        mAL_activity.clear();
    }

    /**
     * 关闭最后打开的Activity以外的全部Activity
     */
    public static void removeOtherAll() {
        if (mAL_activity.isEmpty())
            return;
        // The most recently added activity is kept; looping over a copy lets entries be removed
        // from the list inside the loop.
        Activity last = mAL_activity.get(mAL_activity.size() - 1);
        for (Activity activity : new ArrayList<>(mAL_activity)) {
            if (activity != last) {
                activity.finish();
                mAL_activity.remove(activity);
            }
        }
    }
}
