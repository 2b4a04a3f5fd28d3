// Stand-in for an own ("audio") speaker in reach of a Wi-Fi host: written from the app's callers (SerchMusic, MusicActivity, RemoteDevice, SerializableUtil).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * A speaker that a host (WifiModule) reaches: its MAC, the songs it holds and its player. The host lists it on
 * its music search, binds it on the connect ("02") and applies to it the music orders meant for it: play "17",
 * pause "16", next "18" and previous "19" over its songs, volume up "20" and down "-20", play mode ("8" list
 * once, "9" random, "6" one song, "7" list loop: ex_PlayMode 0..3), sound effect ("10", "11", "14", "13", "12":
 * ex_EQMode 0..4) and source ("22", "24", "23", "26", "28", "27": ex_FlagLocal 0..5); the orders that carry a value
 * apply it: a chosen song "15" (its id as yZId) plays from its start, seek "21" moves to the time and live volume
 * "-200" sets the volume given as yZNum; other orders (the state query "29") leave it as it is. Its player is reported as RemoteDevice reads it: "yZMac" and the state as text ("yZJson").
 */
public class HostSpeaker {
    private static final Map<String, Integer> PLAY_MODES = Map.of("8", 0, "9", 1, "6", 2, "7", 3);
    private static final Map<String, Integer> SOUND_EFFECTS = Map.of("10", 0, "11", 1, "14", 2, "13", 3, "12", 4);
    private static final Map<String, Integer> SOURCES = Map.of("22", 0, "24", 1, "23", 2, "26", 3, "28", 4, "27", 5);
    private static final int VOLUME_MAX = 30;

    public final String mac;
    /** its songs, as the LAN speaker lists them: {id, alumid, name, artist, duration}, a "path" where it has one */
    public final JSONArray songs;
    /** whether a host connected it ("02"): only then does the host pass orders on to it */
    public volatile boolean bound;
    private int mSong, mPlaying, mPlayMode = 3, mSoundEffect, mSource, mVolume = 10, mTime;

    public HostSpeaker(String mac, JSONArray songs) {
        this.mac = mac;
        this.songs = songs;
    }

    /** carries out a music order; param is the command's Param (yZId, yZNum: the value of "15", "21", "-200") */
    synchronized void order(String order, JSONObject param) {
        switch (order) {
            case "15":
                for (int i = 0; i < songs.size(); i++) {
                    if (songs.getJSONObject(i).getIntValue("id") == param.getIntValue("yZId")) {
                        mSong = i;
                        mTime = 0;
                        mPlaying = 1;
                    }
                }
                break;
            case "21": mTime = Math.max(0, Math.min(param.getIntValue("yZNum"), songs.isEmpty() ? 0 : songs.getJSONObject(mSong).getIntValue("duration"))); break;
            case "-200": mVolume = Math.max(0, Math.min(VOLUME_MAX, param.getIntValue("yZNum"))); break;
            case "17": mPlaying = 1; break;
            case "16": mPlaying = 0; break;
            case "18": step(1); break;
            case "19": step(-1); break;
            case "20": mVolume = Math.min(VOLUME_MAX, mVolume + 1); break;
            case "-20": mVolume = Math.max(0, mVolume - 1); break;
            default:
                mPlayMode = PLAY_MODES.getOrDefault(order, mPlayMode);
                mSoundEffect = SOUND_EFFECTS.getOrDefault(order, mSoundEffect);
                mSource = SOURCES.getOrDefault(order, mSource);
        }
    }

    private void step(int by) {
        if (!songs.isEmpty()) mSong = Math.floorMod(mSong + by, songs.size());
        mTime = 0;
    }

    /** its player: yZMac and yZJson (path, musicid, playing, time, duration, ex_*, name, alumid, artist) */
    synchronized JSONObject report() {
        JSONObject song = songs.isEmpty() ? new JSONObject() : songs.getJSONObject(mSong);
        JSONObject state = new JSONObject(true).fluentPut("path", song.getOrDefault("path", ""))
                .fluentPut("musicid", song.getIntValue("id")).fluentPut("playing", mPlaying).fluentPut("time", mTime)
                .fluentPut("duration", song.getIntValue("duration")).fluentPut("ex_FlagLocal", mSource)
                .fluentPut("ex_EQMode", mSoundEffect).fluentPut("ex_PlayMode", mPlayMode).fluentPut("ex_VolumeMax", VOLUME_MAX)
                .fluentPut("ex_VolumeCur", mVolume).fluentPut("ex_Mute", 0)
                .fluentPut("name", song.getOrDefault("name", "")).fluentPut("alumid", song.getIntValue("alumid"))
                .fluentPut("artist", song.getOrDefault("artist", ""));
        return new JSONObject(true).fluentPut("yZMac", mac).fluentPut("yZJson", state.toJSONString());
    }
}
