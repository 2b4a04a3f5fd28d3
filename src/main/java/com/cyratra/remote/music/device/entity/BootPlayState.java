/*
 * Public pair of an integer type code and an untyped value.
 */
package com.cyratra.remote.music.device.entity;

public class BootPlayState  {

    public int type;
    public Object value;
}
