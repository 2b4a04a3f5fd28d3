/*
 * Mutable holder for a music player's status: track path, name and artist, integer ids, a playing
 * flag, position, duration and extra device settings. Each value is a public field and also has a
 * getter and setter pair.
 */
package com.cyratra.remote.music.device.entity;

public class MusicPlayStatusValues {
    /**
     * The three text fields start as empty strings, so a new instance returns non-null text until
     * a setter stores null.
     */
    public String path="";
    public String name="";
    public String artist="";
    /**
     * The integer fields have no initializer and so start at 0. No setter checks ranges, so any
     * value passed in is stored as is.
     */
    public int alumid ;
    public int musicid ;
    public int playing ;
    public int time ;
    public int duration ;
    /**
     * The ex_ fields hold extra device settings (local flag, EQ mode, play mode, maximum and
     * current volume, mute) as raw integers whose codes are not interpreted in this class.
     */
    public int ex_FlagLocal ;
    public int ex_EQMode ;
    public int ex_PlayMode ;
    public int ex_VolumeMax ;
    public int ex_VolumeCur ;
    public int ex_Mute ;
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public int getAlumid() {
        return alumid;
    }

    public void setAlumid(int alumid) {
        this.alumid = alumid;
    }

    public int getMusicid() {
        return musicid;
    }

    public void setMusicid(int musicid) {
        this.musicid = musicid;
    }

    public int getPlaying() {
        return playing;
    }

    public void setPlaying(int playing) {
        this.playing = playing;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getEx_FlagLocal() {
        return ex_FlagLocal;
    }

    public void setEx_FlagLocal(int ex_FlagLocal) {
        this.ex_FlagLocal = ex_FlagLocal;
    }

    public int getEx_EQMode() {
        return ex_EQMode;
    }

    public void setEx_EQMode(int ex_EQMode) {
        this.ex_EQMode = ex_EQMode;
    }

    public int getEx_PlayMode() {
        return ex_PlayMode;
    }

    public void setEx_PlayMode(int ex_PlayMode) {
        this.ex_PlayMode = ex_PlayMode;
    }

    public int getEx_VolumeMax() {
        return ex_VolumeMax;
    }

    public void setEx_VolumeMax(int ex_VolumeMax) {
        this.ex_VolumeMax = ex_VolumeMax;
    }

    public int getEx_VolumeCur() {
        return ex_VolumeCur;
    }

    public void setEx_VolumeCur(int ex_VolumeCur) {
        this.ex_VolumeCur = ex_VolumeCur;
    }

    public int getEx_Mute() {
        return ex_Mute;
    }

    public void setEx_Mute(int ex_Mute) {
        this.ex_Mute = ex_Mute;
    }
}
