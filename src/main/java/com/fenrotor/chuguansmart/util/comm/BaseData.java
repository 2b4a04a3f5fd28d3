package com.fenrotor.chuguansmart.util.comm;

import com.fenrotor.chuguansmart.Base.IntentSerializable;

import java.io.Serializable;

/***
 * @description 用于Activity传递使用，消息种类有本地消息，服务段消息，UDP广播消息.
 */
public class BaseData<T> implements Serializable {
    //--------------------------------------------------------
    //消息种类
    /***应用内部的消息数据*/
    public final static String LOCAL = "应用内";
    /***服务器发回的消息数据*/
    public final static String SERVICE = "服务器";
    /***UDP发送的广播消息数据*/
    public final static String UDP = "UDP消息";
    //--------------------------------------------------------

    private static final long serialVersionUID = 1L;
    /***设置界面头部信息显示*/
    public boolean mB_titleBar = false;
    /***提示信息*/
    public String mS_titleHint;
    /**
     * string 类型的传递消息数据.
     */
    public String mS_resultContent;
    /**
     * 设置消息发送目标，有 应用内,服务器,UDP消息.
     */
    public String mS_messageSource;
    /**
     * 自定义的实现 IntentSerializable(接口中包含fragment信息) 的传递类.
     */
    public IntentSerializable mIntent;
    /**
     * 传递的目标类.
     */
    public Class<?> mClass;
    /**
     * 默认支持所有类型的传递.
     */
    public T mObjectData;
}
