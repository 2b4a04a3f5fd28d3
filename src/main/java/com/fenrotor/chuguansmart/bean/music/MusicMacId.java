/*
 * Holds one device's mac together with two boolean flags.
 */
package com.fenrotor.chuguansmart.bean.music;

public class MusicMacId {
    public String mac;
    public boolean isPlay;
    public boolean ischose;
}
