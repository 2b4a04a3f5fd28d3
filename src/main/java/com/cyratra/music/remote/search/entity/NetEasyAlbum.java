package com.cyratra.music.remote.search.entity;

/**
 * The album of a NetEase song ("al"): its id, name and cover picture.
 */
public class NetEasyAlbum {
    int id;
    String name;
    String picUrl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
