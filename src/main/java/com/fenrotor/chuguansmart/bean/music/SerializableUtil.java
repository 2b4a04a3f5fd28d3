/*
 * Converts between JSON strings and two simple holders: a named list of key/value maps and a
 * player state. The Make methods copy map entries or fields into a JSONObject, return its text and
 * turn a JSONException into a RuntimeException. The Parse methods read fixed keys; on a
 * JSONException they print it and return whatever was filled so far. RemoteDevice uses
 * ParseJson_For_PlayerState to decode incoming state.
 */
package com.fenrotor.chuguansmart.bean.music;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SerializableUtil {
    public static class SoundSource {
        public String mName = "";
        public List<Map<String, Object>> mFiles = new ArrayList<Map<String, Object>>();
    }

    /**
     * Holder filled by the two parsers; the prefixed group is set only by
     * ParseJson_For_XMLYPlayerState and is not written by MakeJson_For_PlayerState.
     */
    public static class PlayerState {
        public String path = "";
        public int musicid;
        public int playing;
        public int time;
        public int duration;
        public int alumid;
        public String artist = "";
        public String name = "";

        public int xmly_time;
        public int xmly_duration;
        public int xmly_play_mode;
        public int xmly_playOrPause;
        public int xmly_track_position;
        public String xmly_album_name = "";
        public String xmly_track_name = "";


        public int ex_FlagLocal;
        public int ex_EQMode;
        public int ex_PlayMode;
        public int ex_Mute;
        public int ex_VolumeMax;
        public int ex_VolumeCur;
    }


    ///////////////////////////////////////////////////////////////////////////
    public static String MakeJson_For_SoundSource(SoundSource ss) {
        // Produces {"name": ..., "list": [...]}, with one JSON object per file map in list order;
        // a JSONException from put, such as one for a non-finite number, is rethrown unchecked.
        try {
            String result;

            JSONObject json = new JSONObject();
            json.put("name", ss.mName);

            JSONArray jsonArray = new JSONArray();
            Map<String, Object> mp;
            for (int i = 0; i < ss.mFiles.size(); i++) {
                mp = ss.mFiles.get(i);
                JSONObject jsonObj = new JSONObject();
                for (Map.Entry<String, Object> entry : mp.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    jsonObj.put(key, value);
                }
                jsonArray.put(jsonObj);
            }
            json.put("list", jsonArray);
            result = json.toString();

            return result;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    public static String MakeJson_For_Option(Map<String, Object> mapOpt) {
        try {
            String result;
            // A null map returns an empty string instead of JSON.
            if (mapOpt == null) return "";

            JSONObject json = new JSONObject();
            json.put("ACTION", "action.music.intent.option");

            JSONObject jsonOpt = new JSONObject();
            for (Map.Entry<String, Object> entry : mapOpt.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                jsonOpt.put(key, value);
            }
            // Put after the copied entries, so it replaces any PLAY_ACTIVITY_TAG the caller
            // supplied; for example, the map {A: 2} becomes OPTION {A: 2, PLAY_ACTIVITY_TAG: 1},
            // next to ACTION action.music.intent.option.
            jsonOpt.put("PLAY_ACTIVITY_TAG", 1);

            json.put("OPTION", jsonOpt);
            result = json.toString();

            return result;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Like MakeJson_For_Option without the wrapper: the map's entries become one flat JSON object,
     * and a null map returns an empty string.
     */
    public static String MakeJson_For_Map(Map<String, Object> mapOpt) {
        try {
            String result;
            if (mapOpt == null) return "";

            JSONObject jsonOpt = new JSONObject();
            for (Map.Entry<String, Object> entry : mapOpt.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                jsonOpt.put(key, value);
            }
            result = jsonOpt.toString();

            return result;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    public static SoundSource ParseJson_For_SoundSource(String strJson) {
        // Requires the keys name and list; if either is missing, the exception is printed and the
        // source comes back with no files, and with no name as well if name is missing.
        SoundSource ss = new SoundSource();

        try {
            JSONObject json = new JSONObject(strJson);
            ss.mName = json.getString("name");

            JSONArray jsonArray = json.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Each list element must be a JSON object; any other element raises a
                // ClassCastException, which the JSONException handler does not catch.
                JSONObject o = (JSONObject) jsonArray.opt(i);

                Map<String, Object> mp = new HashMap<String, Object>();
                Iterator<?> it = o.keys();
                while (it.hasNext()) {
                    String key = it.next().toString();
                    mp.put(key, o.get(key));
                }

                // 过滤一些不播放的文件
                String strMusicType = (String) mp.get("musictype");
                // In the FAVORITE source, entries whose musictype is the string "1" are skipped; a
                // musictype that is not a string raises a ClassCastException at the cast above.
                if (ss.mName.equals("FAVORITE") && strMusicType != null && strMusicType.equals("1")) {
                } else {
                    ss.mFiles.add(mp);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ss;
    }


    /**
     * Writes the same fourteen keys that ParseJson_For_PlayerState reads, so its output can be
     * parsed back into a PlayerState.
     */
    public static String MakeJson_For_PlayerState(PlayerState ps) {
        try {
            String result;

            JSONObject json = new JSONObject();
            json.put("alumid", ps.alumid);
            json.put("duration", ps.duration);
            json.put("musicid", ps.musicid);
            json.put("playing", ps.playing);
            json.put("time", ps.time);
            json.put("artist", ps.artist);
            json.put("name", ps.name);
            json.put("path", ps.path);

            json.put("ex_FlagLocal", ps.ex_FlagLocal);
            json.put("ex_EQMode", ps.ex_EQMode);
            json.put("ex_PlayMode", ps.ex_PlayMode);
            json.put("ex_VolumeMax", ps.ex_VolumeMax);
            json.put("ex_VolumeCur", ps.ex_VolumeCur);
            json.put("ex_Mute", ps.ex_Mute);

            result = json.toString();

            return result;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keys are read in this order, and reading stops at the first missing or mistyped one; for
     * example, JSON without ex_Mute keeps path through ex_VolumeCur but leaves name, alumid and
     * artist at their defaults. getInt also accepts a numeric string such as "5".
     */
    public static PlayerState ParseJson_For_PlayerState(String strJson) {
        PlayerState ps = new PlayerState();
        try {
            JSONObject json = new JSONObject(strJson);
            ps.path = json.getString("path");
            ps.musicid = json.getInt("musicid");
            ps.playing = json.getInt("playing");
            ps.time = json.getInt("time");
            ps.duration = json.getInt("duration");
            ps.ex_FlagLocal = json.getInt("ex_FlagLocal");
            ps.ex_EQMode = json.getInt("ex_EQMode");
            ps.ex_PlayMode = json.getInt("ex_PlayMode");
            ps.ex_VolumeMax = json.getInt("ex_VolumeMax");
            ps.ex_VolumeCur = json.getInt("ex_VolumeCur");
            ps.ex_Mute = json.getInt("ex_Mute");
            ps.name = json.getString("name");
            ps.alumid = json.getInt("alumid");
            ps.artist = json.getString("artist");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ps;
    }


    /**
     * Reads the same generic keys into the prefixed fields: musicid becomes the track position,
     * name the track name, artist the album name, playing the play-or-pause value and ex_PlayMode
     * the play mode; all other fields keep their defaults.
     */
    public static PlayerState ParseJson_For_XMLYPlayerState(String strJson) {
        PlayerState ps = new PlayerState();
        try {
            JSONObject json = new JSONObject(strJson);
            ps.xmly_track_position = json.getInt("musicid");
            ps.xmly_track_name = json.getString("name");
            ps.xmly_album_name = json.getString("artist");
            ps.xmly_playOrPause = json.getInt("playing");
            ps.xmly_time = json.getInt("time");
            ps.xmly_duration = json.getInt("duration");
            ps.xmly_play_mode = json.getInt("ex_PlayMode");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return ps;
    }
}
