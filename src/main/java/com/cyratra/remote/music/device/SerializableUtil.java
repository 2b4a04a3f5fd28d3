/*
 * Converts between player data and JSON text using org.json. The MakeJson methods build strings
 * from a search entity, a map, a PlayerState or a SoundSource, and turn any JSONException into a
 * RuntimeException. The ParseJson methods read strings back into a PlayerState or SoundSource, log
 * any JSONException and return whatever was filled before it. PlayerState and SoundSource are the
 * plain carriers passed in and out.
 */
package com.cyratra.remote.music.device;

import com.cyratra.music.remote.search.entity.SearchMusicEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SerializableUtil {
	public static class PlayerState {
		public int alumid;
		public int duration;
		public int ex_EQMode;
		public int ex_FlagLocal;
		public int ex_Mute;
		public int ex_PlayMode;
		public int ex_VolumeCur;
		public int ex_VolumeMax;
		public int musicid;
		public String path = "";
		public String name = "";
		public String artist = "";
		public int playing;
		public int time;
		//ximalaya
		public int xmly_time;
		public int xmly_duration;
		public int xmly_track_position;
		public int xmly_playOrPause;
		public String xmly_album_name = "";
		public String xmly_track_name = "";
		public int xmly_play_mode;
	}

	public static class SoundSource {
		public String mName = "";
		public List<Map<String, Object>> mFiles = new ArrayList<>();
	}

	/**
	 * Wraps the entity's fields under OPTION with a fixed ACTION; the artist goes into a
	 * one-element array under "ar", and a null entity gives an empty string rather than JSON.
	 */
	public static String MakeJson_For_Option(SearchMusicEntity music) {
		if (null == music) return "";
		try {
			JSONObject jobj = new JSONObject();
			jobj.put("ACTION", "action.music.intent.option");
			JSONObject jstObj = new JSONObject();
			jstObj.put("name", music.getName());
			jstObj.put("id", music.getMusicID());
			jstObj.put("dt", music.getDuration());
			jstObj.put("al", music.getAlbum());
			jstObj.put("picUrl", music.getCoverUrl());
			JSONArray arrArg = new JSONArray();
			arrArg.put(music.getArtist());
			jstObj.put("ar", arrArg);
			jobj.put("OPTION", jstObj);
			return jobj.toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public static String MakeJson_For_Option(Map<String, Object> map) {
		if (null == map) return "";
		try {
			JSONObject jobj = new JSONObject();
			jobj.put("ACTION", "action.music.intent.option");
			JSONObject jstObj = new JSONObject();
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				jstObj.put(entry.getKey(), entry.getValue());
			}
			// Put after the map's entries, so a map that already has PLAY_ACTIVITY_TAG, say 5,
			// still sends 1.
			jstObj.put("PLAY_ACTIVITY_TAG", 1);
			jobj.put("OPTION", jstObj);
			return jobj.toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Same copying as the map overload of MakeJson_For_Option, but flat, with no ACTION or OPTION
	 * wrapper.
	 */
	public static String MakeJson_For_Map(Map<String, Object> map) {
		if (null == map) return "";
		try {
			JSONObject jobj = new JSONObject();
			for (Map.Entry<String, Object> entry : map.entrySet()) {
				jobj.put(entry.getKey(), entry.getValue());
			}
			return jobj.toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Writes only the non-xmly fields, under the same keys ParseJson_For_PlayerState reads; state
	 * must not be null.
	 */
	public static String MakeJson_For_PlayerState(PlayerState state) {
		try {
			JSONObject ps = new JSONObject();
			ps.put("alumid", state.alumid);
			ps.put("duration", state.duration);
			ps.put("musicid", state.musicid);
			ps.put("playing", state.playing);
			ps.put("time", state.time);
			ps.put("artist", state.artist);
			ps.put("name", state.name);
			ps.put("path", state.path);
			ps.put("ex_FlagLocal", state.ex_FlagLocal);
			ps.put("ex_EQMode", state.ex_EQMode);
			ps.put("ex_PlayMode", state.ex_PlayMode);
			ps.put("ex_VolumeMax", state.ex_VolumeMax);
			ps.put("ex_VolumeCur", state.ex_VolumeCur);
			ps.put("ex_Mute", state.ex_Mute);
			return ps.toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public static String MakeJson_For_SoundSource(SoundSource ss) {
		try {
			JSONObject jss = new JSONObject();
			jss.put("name", ss.mName);
			JSONArray jarray = new JSONArray();
			// Each map becomes one JSON object in the "list" array, in list order; an empty mFiles
			// gives "list":[].
			for (int i = 0; i < ss.mFiles.size(); ++i) {
				JSONObject o = new JSONObject();
				Map<String, Object> map = ss.mFiles.get(i);
				for (Map.Entry<String, Object> entry : map.entrySet()) {
					o.put(entry.getKey(), entry.getValue());
				}
				jarray.put(o);
			}
			jss.put("list", jarray);
			return jss.toString();
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
	}

	public static PlayerState ParseJson_For_PlayerState(String strJson) {
		PlayerState ps = new PlayerState();
		try {
			JSONObject o;
			// Every key is required: if, say, "ex_Mute" is missing, getInt throws, fields up to
			// ex_VolumeCur are set, and name, alumid and artist keep their defaults of "", 0 and
			// "". A malformed string leaves every field at its default.
			o = new JSONObject(strJson);
			ps.path = o.getString("path");
			ps.musicid = o.getInt("musicid");
			ps.playing = o.getInt("playing");
			ps.time = o.getInt("time");
			ps.duration = o.getInt("duration");
			ps.ex_FlagLocal = o.getInt("ex_FlagLocal");
			ps.ex_EQMode = o.getInt("ex_EQMode");
			ps.ex_PlayMode = o.getInt("ex_PlayMode");
			ps.ex_VolumeMax = o.getInt("ex_VolumeMax");
			ps.ex_VolumeCur = o.getInt("ex_VolumeCur");
			ps.ex_Mute = o.getInt("ex_Mute");
			ps.name = o.getString("name");
			ps.alumid = o.getInt("alumid");
			ps.artist = o.getString("artist");

		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ps;
	}

	public static PlayerState ParseJson_For_XMLYPlayerState(String strJson) {
		PlayerState ps = new PlayerState();
		try {
			JSONObject o = new JSONObject(strJson);
			// Reads the same keys as the plain parser but stores them in xmly_ fields: "musicid"
			// becomes the track position and "artist" the album name, while the non-xmly fields
			// stay at their defaults.
			ps.xmly_track_position = o.getInt("musicid");
			ps.xmly_track_name = o.getString("name");
			ps.xmly_album_name = o.getString("artist");

			ps.xmly_playOrPause = o.getInt("playing");
			ps.xmly_time = o.getInt("time");
			ps.xmly_duration = o.getInt("duration");
			ps.xmly_play_mode = o.getInt("ex_PlayMode");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ps;
	}

	public static SoundSource ParseJson_For_SoundSource(String strJson) {
		SoundSource ss = new SoundSource();
		try {
			JSONObject jss = new JSONObject(strJson);
			ss.mName = jss.getString("name");
			JSONArray jarray = jss.getJSONArray("list");
			for (int i = 0; i < jarray.length(); ++i) {
				// Assumes every list element is a JSON object; its values are copied as org.json
				// returns them, so nested objects stay JSONObject.
				JSONObject o = (JSONObject) jarray.opt(i);
				Map<String, Object> map = new HashMap<>();
				Iterator<?> iterator = o.keys();
				while (iterator.hasNext()) {
					String key = iterator.next().toString();
					map.put(key, o.get(key));
				}
				String musictype = (String) map.get("musictype");
				// Only in the FAVORITE source are entries whose musictype is the string "1"
				// dropped: three entries with one such gives two files, and other sources keep all
				// entries.
				if (ss.mName.equals("FAVORITE")) {
					if (null != musictype && musictype.equals("1")) {
						continue;
					}
				}
				ss.mFiles.add(map);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ss;
	}
}
