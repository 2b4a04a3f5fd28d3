/*
 * Receives the decoded results and errors that UDPHandler passes toward the UI.
 */
package com.fenrotor.chuguansmart.util.Socket;

/**
 * 用于把udp 返回的 Message 数据给UI层
 */

public interface UDPSocketListener {

    void returnString(int ty, String s);

    void returnByte(int ty, byte[] by);

    void exception(String exception);

}
