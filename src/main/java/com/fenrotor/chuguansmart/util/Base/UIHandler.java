/*
 * Handler on the given looper that passes each message to an IHandler set later; a message handled
 * before setHandler, or after it is set to null, reaches only the base Handler.
 */
package com.fenrotor.chuguansmart.util.Base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 界面线程的Handler, 收到的消息交给设置的IHandler处理
 */
public class UIHandler extends Handler {

    private IHandler handler;

    public UIHandler(Looper looper) {
        super(looper);
    }

    public void setHandler(IHandler handler) {
        this.handler = handler;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (handler != null)
            handler.handleMessage(msg);
    }
}
