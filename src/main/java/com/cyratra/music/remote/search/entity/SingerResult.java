/*
 * Holds one artist search's results: local, tf and usb track lists, the NetEasyArtist records
 * found, the artist string, and a map from each NetEasyArtist to its net tracks. Track-list
 * setters copy into lists this object owns. Artists are appended with addNetEasyArtists and their
 * tracks are attached separately with putNetEasyArtists, so listing an artist and giving it tracks
 * are two calls. clear() empties everything and sets the artist to an empty string.
 */
package com.cyratra.music.remote.search.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingerResult {
    private List<SearchMusicEntity> localResults = new ArrayList<>();
    private List<SearchMusicEntity> tfResults = new ArrayList<>();
    private List<SearchMusicEntity> usbReults = new ArrayList<>();

    public List<NetEasyArtist> getNetEasyArtists() {
        return netEasyArtists;
    }

    private List<NetEasyArtist> netEasyArtists = new ArrayList<>();
    private String artist;

    /**
     * Keys are NetEasyArtist objects, so lookups depend on that class's equals and hashCode.
     */
    private Map<NetEasyArtist, List<SearchMusicEntity>> netResult = new HashMap<>();

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void clear() {
        localResults.clear();
        tfResults.clear();
        usbReults.clear();
        netEasyArtists.clear();
        netResult.clear();
        artist = "";
    }

    public List<SearchMusicEntity> getLocalResults() {
        return localResults;
    }

    public void setLocalResults(List<SearchMusicEntity> localResults) {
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

    /**
     * Returns null, not an empty list, for an artist never passed to putNetEasyArtists.
     */
    public List<SearchMusicEntity> getNetReults(NetEasyArtist artist) {
        return netResult.get(artist);
    }

    /**
     * Appends in array order and keeps duplicates; nothing here checks whether an artist is
     * already listed.
     */
    public void addNetEasyArtists(NetEasyArtist[] netEasyArtists) {
        for (NetEasyArtist netEasyArtist : netEasyArtists) {
            this.netEasyArtists.add(netEasyArtist);
        }
    }

    public void addNetEasyArtists(NetEasyArtist artist) {
        this.netEasyArtists.add(artist);
    }

    /**
     * Stores the caller's list itself, not a copy, and replaces any list already mapped to an
     * equal artist.
     */
    public void putNetEasyArtists(NetEasyArtist artist, List<SearchMusicEntity> result) {
        this.netResult.put(artist, result);
    }
}
