/*
 * Holds one search history entry as a single public string key.
 */
package com.cyratra.music.remote.search.entity;

public class SearchHis {
    public String key;
}
