/*
 * Holds one home record: ids, name, timestamp and flags as strings, plus an integer icon id.
 * Implementing Serializable lets the whole object go through Java object serialization.
 */
package com.fenrotor.chuguansmart.Model.entity.Rome;

import java.io.Serializable;

public class Home implements Serializable {
    public String HomeId;    //家庭实例ID
    public String HomeName;   //家庭实例名称
    public String UserId;    //用户ID
    public String DateTime;   //修改时间
    public String IsAdmin;   //是否管理员
    public String SenceCount;
    public String HardCount;
    public String State;    //默认家庭实例状态:0:否，1:是
    //家庭图片ID
    public int HomeIconId;


    /**
     * Prints six of the fields. SenceCount, HardCount and HomeIconId are left out.
     */
    @Override
    public String toString() {
        return "Home{" +
                "HomeId='" + HomeId + '\'' +
                ", HomeName='" + HomeName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", DateTime='" + DateTime + '\'' +
                ", IsAdmin='" + IsAdmin + '\'' +
                ", State='" + State + '\'' +
                '}';
    }
}
