/*
 * Process-wide receiver for player-state JSON: onRecvPlayerState parses a message into a new
 * RDevice and hands it to every registered listener. Listeners are added and removed by identity
 * through setOnDeviceStateListener.
 */
package com.fenrotor.chuguansmart.bean.music;

import android.content.Context;

import java.util.Vector;

import org.json.JSONObject;

public class RemoteDevice {
    private Context mContext;
    /**
     * The single shared instance, set by the constructor; getInstance keeps the first context it
     * was given and ignores later ones.
     */
    public static RemoteDevice ma = null;
    private Vector<OnDeviceStateListener> mVecStateListener = new Vector<OnDeviceStateListener>();

    private RemoteDevice(Context context) {
        this.mContext = context;
        RemoteDevice.ma = this;
    }

    public static RemoteDevice getInstance(Context context) {
        if (RemoteDevice.ma == null) {
            RemoteDevice.ma = new RemoteDevice(context);
        }
        return RemoteDevice.ma;
    }

    /**
     * With beSet true the listener is added unless the same object is already present; with false
     * the first identical entry is removed, and nothing happens if none matches.
     */
    public void setOnDeviceStateListener(OnDeviceStateListener Listener,
                                         boolean beSet) {
        if (beSet) {
            for (int i = 0; i < mVecStateListener.size(); i++) {
                if (mVecStateListener.get(i) == Listener) {
                    return; // 已存在, 不再重复添加
                }
            }

            mVecStateListener.add(Listener);
        } else // 删除
        {
            for (int i = 0; i < mVecStateListener.size(); i++) {
                if (mVecStateListener.get(i) == Listener) {
                    mVecStateListener.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Expects an outer JSON object with string fields yZJson, holding the player state, and yZMac;
     * bad JSON or a missing field is caught and printed, and no listener is called.
     */
    public void onRecvPlayerState(final String Json) {
        try {
            RDevice device = new RDevice(mContext);
            String yZJson = new JSONObject(Json).getString("yZJson");
            // Player-state payloads shorter than 40 characters are dropped silently.
            if (yZJson.length() < 40) return;

            SerializableUtil.PlayerState ps = SerializableUtil.ParseJson_For_PlayerState(yZJson);

            // The device was just created, so its path is empty and any non-empty parsed path
            // triggers the cover request.
            if (!device.mPlayState.music_path.equals(ps.path))
                device.doGetMusicCover(ps.path);

            device.mPlayState.music_mac = new JSONObject(Json).getString("yZMac");

            device.mPlayState.music_alumid = ps.alumid;
            device.mPlayState.mPlayStatus = ps.playing;
            device.mPlayState.music_artist = ps.artist;
            device.mPlayState.music_duration = ps.duration;
            device.mPlayState.music_musicid = ps.musicid;
            device.mPlayState.music_name = ps.name;
            device.mPlayState.music_path = ps.path;
            device.mPlayState.music_time = ps.time;

            device.mPlayState.ex_FlagLocal = ps.ex_FlagLocal;
            device.mPlayState.ex_EQMode = ps.ex_EQMode;
            device.mPlayState.ex_PlayMode = ps.ex_PlayMode;
            device.mPlayState.ex_VolumeMax = ps.ex_VolumeMax;
            device.mPlayState.ex_VolumeCur = ps.ex_VolumeCur;
            // The reported volume replaces the pending one only if the last local change is more
            // than 2000 ms old; with the new device's tick of 0 this always holds.
            if (System.currentTimeMillis() - device.mPlayState.ex_TickCountTmp > 2000)
                device.mPlayState.ex_VolumeTmp = ps.ex_VolumeCur;
            device.mPlayState.ex_Mute = ps.ex_Mute;

            /***
             *  copy到Activity/Fragment 中 ，方便更新  UI
             */
            try {
                // The catch wraps the whole loop, so an exception from one listener skips the
                // listeners after it but does not reach the outer handler.
                for (int i = 0; i < mVecStateListener.size(); i++)
                    mVecStateListener.get(i).onDeviceMusicPlay(device);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public interface OnDeviceStateListener {

        void onDeviceMusicPlay(final RDevice device);


    }
}
