/*
 * Keeps one shared SocketImpl that holds a string for each device id, which callers add, read,
 * remove and clear. airIsGetALlStat parses a device's stored string through
 * DeviceUtils.getWifiAIRList.
 */
package com.fenrotor.chuguansmart.util.Socket;

import android.content.Context;

import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * socket实例连接
 */
public final class SocketImpl {

    private static SocketImpl sInstance;

    /**
     * Hashtable locks each call and rejects nulls: put with a null id or value throws
     * NullPointerException.
     */
    private Hashtable<String,String> tcpString=new Hashtable<String,String>();
    /**
     * 实例化
     * @param context
     * @return SocketImpl 实例
     */
    public static SocketImpl sharedInstance(Context context){
        synchronized (SocketImpl.class) {
            if(sInstance == null){
                sInstance = new SocketImpl(context);
            }
            return sInstance;
        }
    }

    /**
     * 删除实例化
     */
    public void destroySharedInstance(){
        // Clears the map of the instance this is called on, then drops the shared reference so the
        // next sharedInstance call builds a new, empty one.
        synchronized (SocketImpl.class) {
            if(sInstance != null){
                if(tcpString!=null){
                    tcpString.clear();
                }
                sInstance = null;
            }
        }
    }

    public SocketImpl(Context context) {
    }



    public void addTcpString(String id,String list){
        if(tcpString!=null){
            tcpString.put(id,list);
        }
    }


    public void removeTcpString(String id){
        if(tcpString!=null){
            tcpString.remove(id);
        }
    }

    public void clearTcpString(){
        if(tcpString!=null){
            tcpString.clear();
        }
    }

    /**
     * An unknown id returns null. The empty string comes back only when get throws, as it does for
     * a null id.
     */
    public String getTcpString(String id){
        try {
            if(tcpString!=null){
                return tcpString.get(id);
            }
        }catch (Exception e){

        }
        return "";
    }

    public boolean airIsGetALlStat(String devicesID ){
        boolean isGet=false;
        java.util.List<infrared.song.model.WifiAIR> sensorValues= DeviceUtils.getWifiAIRList(tcpString.get(devicesID),devicesID);
        // Returns true when the parsed list is empty and false otherwise.
        if(sensorValues.size()<=0){
            return true;
        }
        return isGet;
    }

}
