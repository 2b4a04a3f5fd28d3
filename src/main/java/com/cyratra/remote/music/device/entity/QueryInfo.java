package com.cyratra.remote.music.device.entity;

/**
 * A query to the music box and its answer: type 0 asks for the Bluetooth info, which comes back
 * as JSON in value.
 */
public class QueryInfo {
    private int type;
    private String value;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }
}
