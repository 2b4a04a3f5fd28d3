/*
 * Callback contract for hosts of network events: connection state, local, UDP and TCP messages,
 * and HTTP success or failure results.
 */
package com.fenrotor.chuguansmart.util.Base;

import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

public interface IBaseMessage {
    //网络连接成功
    void onNetworkConnect(CValue.NetState netState);
    //网络连接失败后
    void onNetworkInterrupt();
    //客户端本地有消息通知时
    void localMessage(BaseData data);
    //客户端UDP有消息通知时
    void udpMessage(BaseData data);
    //客户端TCP有消息通知
    void tcpMessage(BaseData data);
    //客户端HTTP返回成功
    void httpReturnSucceed(DHttpReturn data);
    //客户端HTTP返回失败或错误
    void httpReturnFailure(DHttpReturn data);


}
