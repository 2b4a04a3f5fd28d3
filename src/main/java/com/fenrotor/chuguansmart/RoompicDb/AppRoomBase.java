/*
 * Holds a database name constant and its schema version number, 1.
 */
package com.fenrotor.chuguansmart.RoompicDb;

public class AppRoomBase {

    public static final String NAME = "roompic";

    public static final int VERSION = 1;
}
