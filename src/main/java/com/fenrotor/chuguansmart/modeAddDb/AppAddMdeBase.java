/*
 * Holds the name and version constants of the mode_shuoming database.
 */
package com.fenrotor.chuguansmart.modeAddDb;

public class AppAddMdeBase {
    public static final String NAME = "mode_shuoming";// 数据库名称


    public static final int VERSION = 2;// 数据库版本号,如果修改了数据库之后需要去升级表,这里的版本号也要修改.
}
