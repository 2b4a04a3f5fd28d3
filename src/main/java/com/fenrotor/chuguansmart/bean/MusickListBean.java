package com.fenrotor.chuguansmart.bean;

/**
 * One song of a speaker's list (and the song now playing): its title, artist, cover and source
 * (LOCAL, TF, UDISK or ONLINE).
 */
public class MusickListBean {
    private String title;
    private String artist;
    private String hdImgUrl;
    private String type;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getHdImgUrl() {
        return hdImgUrl;
    }

    public void setHdImgUrl(String hdImgUrl) {
        this.hdImgUrl = hdImgUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
