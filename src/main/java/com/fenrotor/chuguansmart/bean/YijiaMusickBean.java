/*
 * A speaker state message. Its outer fields can only be written, because no getters are shown for
 * type, title or count.
 */
package com.fenrotor.chuguansmart.bean;

/**
 * A speaker's state message: its type and title, and in count the broadcast code with the volume,
 * play mode and song it reports.
 */
public class YijiaMusickBean {
    private int type;
    /**
     * The title is an int, not text, so a string title in the message cannot be held here.
     */
    private int title;
    private CountBean count;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    /**
     * The reported broadcast code, volume, play mode and song. Each int field reads 0 when the
     * message omits it.
     */
    public static class CountBean {
        private int broadcast;
        private int musicVolume;
        private int playMode;
        private MusicJsonBean musicJson;

        public int getBroadcast() {
            return broadcast;
        }

        public void setBroadcast(int broadcast) {
            this.broadcast = broadcast;
        }

        public int getMusicVolume() {
            return musicVolume;
        }

        public void setMusicVolume(int musicVolume) {
            this.musicVolume = musicVolume;
        }

        public int getPlayMode() {
            return playMode;
        }

        public void setPlayMode(int playMode) {
            this.playMode = playMode;
        }

        /**
         * The song can be set but has no getter.
         */
        public void setMusicJson(MusicJsonBean musicJson) {
            this.musicJson = musicJson;
        }

        /**
         * MusicJsonBean declares no fields, so any song details in the message are not kept.
         */
        public static class MusicJsonBean {
        }
    }
}
