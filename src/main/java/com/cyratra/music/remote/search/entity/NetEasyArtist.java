package com.cyratra.music.remote.search.entity;

/**
 * An artist of a NetEase song ("ar").
 */
public class NetEasyArtist {
    String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
