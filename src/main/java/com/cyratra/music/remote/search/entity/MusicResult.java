/*
 * Holds one song search's results in four lists by source: local, tf, usb and net. Each list is
 * created once and never reassigned; setters clear it and copy the given elements in, and clear()
 * empties all four, so lists taken from the getters keep reflecting this object.
 */
package com.cyratra.music.remote.search.entity;

import java.util.ArrayList;
import java.util.List;

public class MusicResult {
    private List<SearchMusicEntity> localResults = new ArrayList<>();
    private List<SearchMusicEntity> tfResults = new ArrayList<>();
    private List<SearchMusicEntity> usbReults = new ArrayList<>();
    private List<SearchMusicEntity> netResults = new ArrayList<>();

    public void clear() {
        localResults.clear();
        tfResults.clear();
        usbReults.clear();
        netResults.clear();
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

    public List<SearchMusicEntity> getNetResults() {
        return netResults;
    }

    /**
     * Counterpart of getNetResults: it clears netResults and copies the given elements in, so
     * passing an empty list leaves it empty.
     */
    public void setNetReults(List<SearchMusicEntity> netReults) {
        this.netResults.clear();
        this.netResults.addAll(netReults);
    }
}
