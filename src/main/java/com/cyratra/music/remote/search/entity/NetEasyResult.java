/*
 * Plain holder for a song count and a NetEasySong array; the setters are independent, so songCount
 * need not equal songs.length.
 */
package com.cyratra.music.remote.search.entity;

public class NetEasyResult {

    int songCount;

    NetEasySong[] songs;

    public int getSongCount() {
        return songCount;
    }

    public void setSongCount(int songCount) {
        this.songCount = songCount;
    }

    public NetEasySong[] getSongs() {
        return songs;
    }

    public void setSongs(NetEasySong[] songs) {
        this.songs = songs;
    }

}
