/*
 * Plain holder of an id and a name, with a chose flag for lock opening.
 */
package com.fenrotor.chuguansmart.bean;

public class ChoseLockOpenBean {

    public String id;
    public String name;
    public boolean chose=false; //是否默认开关，默认关
}
