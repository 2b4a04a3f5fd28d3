/*
 * Abstract Runnable base that holds a Handler for subclasses and leaves start, stop and destroy to
 * them; run does nothing unless overridden.
 */
package com.fenrotor.chuguansmart.util.wight;

import android.os.Handler;

public abstract class BaseTimer implements Runnable {
    public Handler handler = new Handler();

    public abstract void start();

    public abstract void stop();

    public abstract void destroy();

    @Override
    public void run() {

    }
}
