/*
 * Package-private callback that BaseFragment installs on its UIHandler to receive messages on the
 * main looper.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.os.Message;

interface IHandler {
    void handleMessage(Message msg);
}
