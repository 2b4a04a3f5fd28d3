/*
 * Keeps a static list of the app's activities in creation order, filled by the lifecycle callbacks
 * that register installs. The list decides which activity starts new screens, and which screens
 * are finished by instance, by class or down to a class. Call register first: before it runs, the
 * list is empty and application is null, and the start methods fall back on application. The list
 * is appended only on create and pruned only on destroy, so a finishing activity can still be in
 * it; the lookups skip such activities through isFinishing.
 */
package com.fenrotor.chuguansmart.Base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用内 Activity 栈的管理：从栈顶 Activity 启动界面，按实例或类关闭界面。
 * register 之后，每个创建的 Activity 入栈，销毁时出栈。
 */
public class ActivityControlUtils {

    /**
     * The oldest activity comes first and the newest last, so the end of the list is the top.
     */
    private static final List<Activity> activityStack = new ArrayList<>();
    private static Application application;

    private ActivityControlUtils() {
    }

    /**
     * 在 Application.onCreate 中调用，此后 Activity 的创建和销毁都记录在栈中
     */
    public static void register(Application app) {
        application = app;
        // Only create and destroy change the list; the other callbacks stay empty.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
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
                activityStack.remove(activity);
            }
        });
    }

    /**
     * 栈顶的 Activity，栈为空时为 null
     */
    public static Activity getTopActivity() {
        // Walks from the newest down and skips activities that are already finishing, so right
        // after the top one is finished, the next one down is returned.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (!activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    public static void startActivity(Class<?> cls) {
        Context context = getTopActivity() != null ? getTopActivity() : application;
        startActivity(new Intent(context, cls));
    }

    /**
     * 从栈顶的 Activity 启动；栈为空时从 Application 以新任务启动
     */
    public static void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top != null) {
            top.startActivity(intent);
        } else {
            // With no activity available, the Application context starts the screen, which Android
            // allows only in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    /**
     * 打开主界面并关闭其余所有界面（登录、注册、选择家庭等）
     *
     * @param mainClass 主界面
     * @param fromClass 发起打开的界面
     */
    public static void startMainActivity(Class<?> mainClass, Class<?> fromClass) {
        Activity from = null;
        // The loop does not stop at a match, so the newest activity of fromClass is used.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(fromClass)) {
                from = activity;
            }
        }
        if (from != null) {
            from.startActivity(new Intent(from, mainClass));
        } else {
            startActivity(mainClass);
        }
        // startActivity returns before the new main activity is created, so that activity is not
        // yet in the list and is not finished here.
        finishAllActivities();
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * 关闭界面并使用退出动画
     */
    public static void finishActivity(Activity activity, int enterAnim, int exitAnim) {
        finishActivity(activity);
        // overridePendingTransition has to come right after finish() to apply to this closing.
        if (activity != null) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
    }

    /**
     * 关闭栈中该类的所有界面
     */
    public static void finishActivity(Class<?> cls) {
        // The loop runs over a copy, so the list can change while it runs.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    /**
     * 从栈顶开始关闭界面，直到该类最上面的一个界面
     *
     * @param cls           保留的界面
     * @param isIncludeSelf 为 true 时该界面也关闭
     * @return 栈中是否有该类的界面；没有时栈中的界面全部关闭
     */
    public static boolean finishToActivity(Class<?> cls, boolean isIncludeSelf) {
        List<Activity> activities = new ArrayList<>(activityStack);
        // Works from the top down. With A, B, C, D in the list, finishToActivity(B, false)
        // finishes D and C and keeps B and A; with true, B is finished too.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity.getClass().equals(cls)) {
                if (isIncludeSelf) {
                    finishActivity(activity);
                }
                return true;
            }
            finishActivity(activity);
        }
        return false;
    }

    public static boolean isActivityExistsInStack(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
    }
}
