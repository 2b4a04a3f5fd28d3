/*
 * Holds a database name constant and its schema version, 2.
 */
package com.fenrotor.chuguansmart.UserNameDb;

public class AppUserNameBase {
    public static final String NAME = "username";
    public static final int VERSION = 2;
}
