/*
 * Wraps a platform CountDownTimer that ticks every second and reports whole seconds left to one
 * listener; start and cancel pass straight through.
 */
package com.fenrotor.chuguansmart.util;

import android.os.CountDownTimer;

/**
 * 按秒倒计时：每秒回调剩余秒数，结束时回调 0
 */
public class CountDownTimers {
    private final CountDownTimer timer;

    public interface OnCountDownListener {
        void onCount(int seconds);
    }

    public CountDownTimers(long millisInFuture, OnCountDownListener listener) {
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 2500 ms left reports 3 and exactly 2000 reports 2.
                listener.onCount((int) ((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Sent separately because the timer can skip a final tick when less than one
                // interval remains.
                listener.onCount(0);
            }
        };
    }

    public void start() {
        timer.start();
    }

    public void cancel() {
        timer.cancel();
    }
}
