/*
 * Declares a single callback, handleMessage, for android.os.Message objects.
 */
package com.fenrotor.chuguansmart.Base;

import android.os.Message;

interface IHandler {
    /**
     * 处理消息
     *
     * @param msg
     */
    void handleMessage(Message msg);
}
