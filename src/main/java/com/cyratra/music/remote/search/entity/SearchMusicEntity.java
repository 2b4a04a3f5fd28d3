package com.cyratra.music.remote.search.entity;

/**
 * One song found by a search. type is its source: 0 local, 1 TF card, 2 USB, 3 DLNA, 4 network;
 * pos is its index in its result list, and state is 1 when the current device already holds it.
 */
public class SearchMusicEntity {
    private int type;
    private String name;
    private String artist;
    private int duration;
    private int musicID;
    private int pos;
    private String album;
    private String albumId;
    private String coverUrl;
    private int state;

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getMusicID() {
        return musicID;
    }

    public void setMusicID(int musicID) {
        this.musicID = musicID;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setState(int state) {
        this.state = state;
    }
}
