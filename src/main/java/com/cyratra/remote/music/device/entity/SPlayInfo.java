package com.cyratra.remote.music.device.entity;

/**
 * The search sent to the music box for its network songs (RDevice.optionSearchMusic).
 */
public class SPlayInfo {
}
