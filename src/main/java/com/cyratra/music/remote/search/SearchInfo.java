/*
 * Holds the fields of one search result: title, album, cover URL, duration, and a list of artist
 * names.
 */
package com.cyratra.music.remote.search;

import java.util.ArrayList;
import java.util.List;

public class SearchInfo {

	public String title;
	public String titleId;
	public int duration;
	public String album;
	public String coverUrl;
	public List<String> artist = new ArrayList<String>();
	public String albumId;
	public String artist_id;

}
