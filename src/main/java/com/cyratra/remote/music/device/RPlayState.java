/*
 * Mutable snapshot of a remote player's state: current track path, ids, name and artist, playback
 * time and duration, cover bitmap, play status, source, equaliser and play mode, volume and mute,
 * plus a parallel set of xmly_ fields for a second track. The constants are the integer codes
 * those int fields take, and nothing here checks that a field holds one of them.
 */
package com.cyratra.remote.music.device;

import android.graphics.Bitmap;

public class RPlayState {
    //位置信息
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
    //播放状态
    public static final int PLAY_PAUSE = 0;
    public static final int PLAY_PLAYING = 1;
    //均衡模式
    public static final int EQ_MODE_NORMAL = 0;
    public static final int EQ_MODE_CLASSIC = 1;
    public static final int EQ_MODE_JAZZ = 2;
    public static final int EQ_MODE_ROCK = 3;
    public static final int EQ_MODE_POP = 4;
    public static final int EQ_MODE_BASS = 5;
    public static final int EQ_MODE_LIGHT_MUSIC = 6;
    //播放模式
    public static final int PLAY_MODE_SEQUENCE = 0;
    public static final int PLAY_MODE_RANDOM = 1;
    public static final int PLAY_MODE_REPEAT_ONE = 2;
    public static final int PLAY_MODE_LOOP = 3;
    public static final int PLAY_MODE_ALL_LOOP = 4;
    //当前播放路径
    public String music_path = "";
    //当前播放ID
    public int music_alumid;
    public int music_musicid;
    //当前播放时间
    public int music_time;
    public int music_duration;
    public String music_name = "";
    public String music_artist = "";

    //当前封面
    public Bitmap mFileCover = null;
    //播放状态
    public int mPlayStatus = 0;
    //当前位置
    public int ex_FlagLocal = 0;
    //均衡模式
    public int ex_EQMode = 0;
    //播放模式
    public int ex_PlayMode = 3;

    //音频音量最大值
    public int ex_VolumeMax = 30;
    //当前音量
    public int ex_VolumeCur;
    //是否静音
    public int ex_Mute;
    //当前盒子CPU滴答数
    public long ex_TickCountTmp = 0;
    //临时音量
    public int ex_VolumeTmp;


    //xly-当前播放时间
    public int xmly_time;
    //xly-总时长
    public int xmly_duration;

    /**
     * These xmly_ fields match the xmly_ fields of SerializableUtil.PlayerState one for one, apart
     * from the cover bitmap, which only this class has.
     */
    public int xmly_track_position;

    public int xmly_playOrPause;

    public String xmly_album_name = "";
    public String xmly_track_name = "";

    public int xmly_play_mode;

    public Bitmap xmly_cover = null;

}
