package com.cyratra.music.remote.search.entity;

/**
 * One song of a NetEase search: id, name, artists ("ar"), album ("al") and duration ("dt").
 */
public class NetEasySong {
    int id;
    String name;
    NetEasyArtist[] ar;
    NetEasyAlbum al;
    int dt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public NetEasyArtist[] getAr() {
        return ar;
    }

    public NetEasyAlbum getAl() {
        return al;
    }

    public int getDt() {
        return dt;
    }
}
