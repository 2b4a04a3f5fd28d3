/*
 * Single callback, onEnd, taking and returning nothing, to signal that something finished.
 */
package com.fenrotor.chuguansmart.util.dialog;

public interface OnFrameAnimationListener {
    void onEnd();
}
