/*
 * Holds a database name and its schema version number as shared constants.
 */
package com.fenrotor.chuguansmart.FlowDb;

public class AppDataBase {
    public static final String NAME = "hardware_1";

    public static final int VERSION = 9;

}
