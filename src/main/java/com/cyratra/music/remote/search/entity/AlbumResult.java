/*
 * Holds one album search's results, grouped by where each track was found: local, tf and usb
 * lists, a net list, plus a NetEasyAlbum record and the album string. The list setters copy the
 * given elements into lists this object owns, so a list returned by a getter stays the same object
 * through later setters and clear() and shows their changes. clear() empties every list, drops the
 * album record and sets the album to an empty string rather than null.
 */
package com.cyratra.music.remote.search.entity;

import java.util.ArrayList;
import java.util.List;

public class AlbumResult {
    /**
     * These list fields are never reassigned in this class; setters and clear() refill or empty
     * them in place.
     */
    private List<SearchMusicEntity> localResults = new ArrayList<>();
    private List<SearchMusicEntity> tfResults = new ArrayList<>();
    private List<SearchMusicEntity> usbReults = new ArrayList<>();

    public String getAlbum() {
        return album;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    private String album;

    private NetEasyAlbum netEasyAlbum;
    private List<SearchMusicEntity> netResult = new ArrayList<>();

    public void clear() {
        localResults.clear();
        tfResults.clear();
        usbReults.clear();
        netEasyAlbum = null;
        netResult.clear();
        album = "";
    }

    public List<SearchMusicEntity> getLocalResults() {
        return localResults;
    }

    public void setLocalResults(List<SearchMusicEntity> localResults) {
        // Clearing first makes this a replace, not an append; a null argument makes addAll throw
        // NullPointerException.
        this.localResults.clear();
        this.localResults.addAll(localResults);
    }

    public List<SearchMusicEntity> getTfResults() {
        return tfResults;
    }

    public void setTfResults(List<SearchMusicEntity> tfResults) {
        this.tfResults.clear();
        this.tfResults.addAll(tfResults);
    }

    public List<SearchMusicEntity> getUsbReults() {
        return usbReults;
    }

    public void setUsbReults(List<SearchMusicEntity> usbReults) {
        this.usbReults.clear();
        this.usbReults.addAll(usbReults);
    }

    public List<SearchMusicEntity> getNetReults() {
        return netResult;
    }

    public void setNetReults(List<SearchMusicEntity> netResult) {
        this.netResult.clear();
        this.netResult.addAll(netResult);
    }

    public NetEasyAlbum getNetEasyAlbums() {
        return netEasyAlbum;
    }

    public void setNetEasyAlbums(NetEasyAlbum netEasyAlbum) {
        this.netEasyAlbum = netEasyAlbum;
    }
}
