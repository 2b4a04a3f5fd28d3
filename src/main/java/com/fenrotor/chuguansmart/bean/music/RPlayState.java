/*
 * Plain holder for one device's play state: track details, a second set of prefixed track fields,
 * and volume, EQ, play-mode and source values, plus the integer codes those fields hold.
 * RemoteDevice fills it from parsed JSON, and RDevice reads and writes its volume fields.
 */
package com.fenrotor.chuguansmart.bean.music;

import android.graphics.Bitmap;

public class RPlayState {
    public String music_mac = "";
    public int music_alumid;
    public String music_artist = "";
    public int music_duration;
    public int music_musicid;
    public String music_name = "";
    public String music_path = "";
    public int music_time;
    public Bitmap mFileCover = null;

    public int xmly_time;
    public int xmly_duration;
    public int xmly_play_mode;
    public int xmly_playOrPause;
    public int xmly_track_position;
    public String xmly_album_name = "";
    public String xmly_track_name = "";

    public Bitmap xmly_cover = null;


    /**
     * Holds PLAY_PAUSE or PLAY_PLAYING; RemoteDevice copies the parsed playing value here without
     * checking it.
     */
    public int mPlayStatus = 0;

    public static final int PLAY_PAUSE = 0;
    public static final int PLAY_PLAYING = 1;

    public int ex_FlagLocal = FLG_LOCAL_MUSIC;
    public int ex_EQMode = EQ_MODE_NORMAL;
    public int ex_PlayMode = PLAY_MODE_LOOP;
    public int ex_Mute;
    /**
     * Upper bound for the clamp in RDevice.doSetVolume; replaced by the maximum the device
     * reports.
     */
    public int ex_VolumeMax = 30;
    public int ex_VolumeCur;
    /**
     * Pending volume set locally; ex_TickCountTmp is the time of that change in milliseconds, and
     * it stays 0 until the first local change.
     */
    public int ex_VolumeTmp;
    public long ex_TickCountTmp = 0;

    public static final int EQ_MODE_NORMAL = 0;
    public static final int EQ_MODE_CLASSIC = 1;
    public static final int EQ_MODE_JAZZ = 2;
    public static final int EQ_MODE_ROCK = 3;
    public static final int EQ_MODE_POP = 4;
    public static final int EQ_MODE_BASS = 5;
    public static final int EQ_MODE_LIGHT_MUSIC = 6;

    public static final int PLAY_MODE_SEQUENCE = 0;
    public static final int PLAY_MODE_RANDOM = 1;
    public static final int PLAY_MODE_REPEAT_ONE = 2;
    public static final int PLAY_MODE_LOOP = 3;
    public static final int PLAY_MODE_ALL_LOOP = 4;

    /**
     * Source codes are not contiguous: no constant has the value 9 or any value from 11 to 14.
     */
    public static final int FLG_LOCAL_MUSIC = 0;
    public static final int FLG_LOCAL_SD = 1;
    public static final int FLG_LOCAL_USB = 2;
    public static final int FLG_LOCAL_AUX1 = 3;
    public static final int FLG_LOCAL_DLNA = 4;
    public static final int FLG_LOCAL_BT = 5;
    public static final int FLG_LOCAL_FAVORITE = 6;
    public static final int FLG_LOCAL_XMLY = 7;
    public static final int FLG_All_MUSIC = 8;
    public static final int FLG_SEARCH_MUSIC = 10;
    public static final int FLG_LOCAL_BDCLOUD = 15;
    public static final int FLG_AIRPLAY = 16;
}
