/*
 * Runnable that holds an OnUpDeviceStataThreadListener set through setOnThreadListener.
 */
package com.fenrotor.chuguansmart.util.Thread;

public class UpDeviceStataThread implements Runnable {
    private OnUpDeviceStataThreadListener onThreadListener;

    public void setOnThreadListener(OnUpDeviceStataThreadListener onThreadListener) {
        this.onThreadListener = onThreadListener;
    }

    @Override
    public void run() {
    }
}
