/*
 * Holds the outcome of a UDP exchange with a module: whether the app can open a TCP connection to
 * it, the reported module info and the network configuration command type. Values are set and read
 * through plain accessors, and toString prints all three.
 */
package com.fenrotor.chuguansmart.util.comm;

import java.io.Serializable;

/***
 *  UDP 返回的数据
 */
public class UDPReturnData implements Serializable{

    /***
     *
     * APP是否可成功连接模块标识
     */
    private boolean mB_isTCPConnect;
    /***
     * 返回的数据 一般只有一条为多个时 用,分割
     */
    private String mS_moduleInfo,
    /***
     * 配置网络结果指令
     */
            mS_commandType;

    public boolean isB_isTCPConnect() {
        return mB_isTCPConnect;
    }

    public void setB_isTCPConnect(boolean b_isTCPConnect) {
        this.mB_isTCPConnect = b_isTCPConnect;
    }

    public String getS_moduleInfo() {
        return mS_moduleInfo;
    }

    /**
     * Several entries are held as one comma-separated string, so readers split on a comma to get
     * them back.
     */
    public void setS_moduleInfo(String s_moduleInfo) {
        this.mS_moduleInfo = s_moduleInfo;
    }

    public String getS_commandType() {
        return mS_commandType;
    }

    public void setS_commandType(String s_commandType) {
        this.mS_commandType = s_commandType;
    }

    @Override
    public String toString() {
        return "UDPReturnData{" +
                "mB_isTCPConnect=" + mB_isTCPConnect +
                ", mS_moduleInfo='" + mS_moduleInfo + '\'' +
                ", mS_commandType='" + mS_commandType + '\'' +
                '}';
    }
}
