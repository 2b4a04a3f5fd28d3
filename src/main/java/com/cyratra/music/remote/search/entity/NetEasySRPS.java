package com.cyratra.music.remote.search.entity;

/**
 * The reply of a NetEase song search: its "result".
 */
public class NetEasySRPS {
    NetEasyResult result;

    public NetEasyResult getResult() {
        return result;
    }
}
