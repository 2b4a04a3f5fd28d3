/*
 * Logs the foreground and background switches of the lifecycle it is added to: onStart when the
 * owner reaches STARTED, onStop when it drops below that state.
 */
package com.fenrotor.chuguansmart.Base;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.fenrotor.chuguansmart.util.LogUtil;

/**
 * 应用前后台: the app's process lifecycle, observed from DemoApp.
 */
public class ApplicationObserver implements DefaultLifecycleObserver {

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        LogUtil.i("应用回到前台");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        LogUtil.i("应用进入后台");
    }
}
