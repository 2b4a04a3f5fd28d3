/*
 * Plain holder for one audio remote, with one String code per button. AudioDao fills sI_key, id,
 * row and the KEY_AUDIO_* fields from the Audio table. brandName, brandId, DeviceTypeID and
 * updateDate have no column there, so they stay unset after a query.
 */
package com.fenrotor.chuguansmart.Model.entity.Audio;

public class Audio {
    public int sI_key;
    public int id;
    public String brandName;
    public int brandId;
    public String DeviceTypeID;
    public String updateDate;
    public int row;
    public String KEY_AUDIO_POWER;
    public String KEY_AUDIO_MENU;
    public String KEY_AUDIO_MUTE;
    public String KEY_AUDIO_BACK;
    public String KEY_AUDIO_STOP;
    public String KEY_AUDIO_PLAY;
    public String KEY_AUDIO_PAUSE;
    public String KEY_AUDIO_FAST_BACK;
    public String KEY_AUDIO_SONG_UP;
    public String KEY_AUDIO_SONG_DOWN;
    public String KEY_AUDIO_UP;
    public String KEY_AUDIO_DOWN;
    public String KEY_AUDIO_OK;
    public String KEY_AUDIO_LEFT;
    public String KEY_AUDIO_RIGHT;
    public String KEY_AUDIO_FAST_FORWARD;
    public String KEY_AUDIO_VOLUME_IN;
    public String KEY_AUDIO_VOLUME_OUT;
}
