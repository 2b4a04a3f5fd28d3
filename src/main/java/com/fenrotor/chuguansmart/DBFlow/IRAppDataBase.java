package com.fenrotor.chuguansmart.DBFlow;

/**
 * Database of the infrared codes (IRCodeBean) that SaveIRCodeUtils and the remote-control screens
 * store per device.
 */
public class IRAppDataBase {

    public static final String NAME = "ir_code";

    public static final int VERSION = 1;
}
