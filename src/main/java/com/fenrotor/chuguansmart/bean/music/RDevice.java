/*
 * Holds the client-side model of one remote audio device: its status fields, its play state and a
 * map of named sound sources. Commands that change the device name, Bluetooth name and PIN, system
 * time and sleep setting are sent as broadcast Intents with the action ACTION_TO_SESSION_CLIENT.
 * Each carries a TYPE value, a payload extra and the device MAC taken from mStatus, so
 * mStatus.mMac must be filled in before any of them is called. Volume changes are tracked only
 * locally in the play state, and the model checks compare the status's device-info and module
 * strings against fixed values.
 */
package com.fenrotor.chuguansmart.bean.music;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RDevice {
    /**
     * Status and play state are created together with the device, so their fields can be read
     * before any state has been received.
     */
    public RStatus mStatus = new RStatus();
    public RPlayState mPlayState = new RPlayState();


    public BaseAdapter adapter = null;

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
    }


    /**
     * Sound sources keyed by a string name; the map starts empty.
     */
    public Map<String, SoundSource> mMapSS = new HashMap<String, SoundSource>();

    private boolean mIsAutoQrySystemTime = false;
    private boolean mIsAutoQrySleepSetting = false;
    /**
     * Context used for every broadcast; a null context makes the sending methods throw a
     * NullPointerException.
     */
    private Context mContext = null;

    public RDevice(Context context) {
        this.mContext = context;
    }

    /**
     * Two devices count as equal when their status MAC strings match; a null argument throws a
     * NullPointerException.
     */
    public boolean equal(RDevice Other) {
        return mStatus.mMac.equals(Other.mStatus.mMac);
    }

    public void doPowerOn() {
    }

    public void doPowerOff() {
    }

    public void doStartMusicApp() {
    }

    public void doPlayPause() {
    }

    public void doPlayResume() {
    }

    public void copyTFMusicToLocal(String fileID) {
    }

    public void doPlayPrev() {
    }

    public void doPlayNext() {
    }

    public void doPlayMusicById(int musicId) {
    }

    public void doSetEQMode(int eqMode) {
    }

    public void doSetPlayMode(int playMode) {
    }

    public void doSetPlayProgress(int percent) {
    }

    public void doSwitchSoundSource(int flag) {
    }


    public void doPlayCloudMusicList(String name, int index) {
    }

    public void doPlayCloudMusicUrl(String name, int index) {
    }

    public void doSendMusicFileTODevice(String drive, int index) {
    }

    public void doSendDeleteMusic(String path) {
    }


    public void doAddCurToFavorite() {
    }

    /**
     * Steps from the pending volume ex_VolumeTmp, not the reported ex_VolumeCur, so repeated
     * presses add up before the device reports back; doSetVolume clamps the result.
     */
    public int volumeIncrease() {
        return doSetVolume(mPlayState.ex_VolumeTmp + 1);
    }

    public int volumeDecrease() {
        return doSetVolume(mPlayState.ex_VolumeTmp - 1);
    }

    /**
     * Clamps the request to 0..ex_VolumeMax; with the default maximum of 30, a request of 31 gives
     * 30 and -1 gives 0. The clamped value becomes the pending volume, and the current time is
     * stored with it for the two-second check in RemoteDevice.onRecvPlayerState.
     */
    public int doSetVolume(int volume) {
        if (volume < 0)
            volume = 0;
        else if (volume > mPlayState.ex_VolumeMax)
            volume = mPlayState.ex_VolumeMax;

        mPlayState.ex_VolumeTmp = volume;
        mPlayState.ex_TickCountTmp = System.currentTimeMillis();

        return volume;
    }


    public void doGetMusicCover(String path) {
    }

    public void getBTState() {
    }

    /**
     * The new name is wrapped as a JSON object under the key NAME before it is sent; a
     * JSONException is rethrown unchecked.
     */
    public void doRename(String devName) {
        try {
            JSONObject json = new JSONObject();
            json.put("NAME", devName);
            String jsonStr = json.toString();

            //设置当前名称
            Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
            intent.putExtra("TYPE", BC.TYPE_MODIFY_DEVICENAME);
            intent.putExtra("SUB_DEVICE_NEWNAME", jsonStr);
            intent.putExtra("REMOTE_MAC", mStatus.mMac);
            mContext.sendBroadcast(intent);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike doRename, the name is sent as the raw string, not wrapped in JSON.
     */
    public void changeBTName(String devName) {
        //设置当前名称
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", BC.TYPE_CHANGE_BT_NAME);
        intent.putExtra("SUB_DEVICE_NEWNAME", devName);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        mContext.sendBroadcast(intent);
    }

    /**
     * The PIN travels in the same SUB_DEVICE_NEWNAME extra that the names use; only the TYPE tells
     * the messages apart.
     */
    public void changeBTPin(String devPin) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", BC.TYPE_CHANGE_BT_PIN);
        intent.putExtra("SUB_DEVICE_NEWNAME", devPin);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        // Limits delivery to receivers in this app's own package; the other senders here set no
        // package.
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }

    public void doGetSystemTime() {
    }

    /**
     * The payload is a JSON object with name "systtime", the time value and the time-zone text,
     * sent under the SUB_DEVICE_TIME extra.
     */
    public void doModifySystemTime(long time, String txt_TimeZone) {
        String jsonstr;
        try {
            JSONObject json = new JSONObject();
            json.put("name", "systtime");
            json.put("Time", time);
            json.put("TimeZone", txt_TimeZone);

            jsonstr = json.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if (!jsonstr.equals("")) {
            Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
            intent.putExtra("TYPE", BC.TYPE_SYSTIME_MODIFY);
            intent.putExtra("SUB_DEVICE_TIME", jsonstr);
            intent.putExtra("REMOTE_MAC", mStatus.mMac);
            mContext.sendBroadcast(intent);
        }
    }

    /**
     * Sends the chosen index as {"sleepindex": isel} under the SUB_SLEEP extra; the index is not
     * range-checked.
     */
    public void doModifySleepSetting(int isel) {
        String jsonstr;
        try {
            JSONObject json = new JSONObject();
            json.put("sleepindex", isel);

            jsonstr = json.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if (!jsonstr.equals("")) {
            Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
            intent.putExtra("TYPE", BC.TYPE_SLEEPSET_MODIFY);
            intent.putExtra("SUB_SLEEP", jsonstr);
            intent.putExtra("REMOTE_MAC", mStatus.mMac);
            mContext.sendBroadcast(intent);

        }
    }

    public void doGetSleepSetting() {
    }

    public boolean isAutoGetSystemTime() {
        return this.mIsAutoQrySystemTime;
    }

    public void setAutoGetSystemTime(boolean beAuto) {
        this.mIsAutoQrySystemTime = beAuto;
    }

    public boolean isAutoGetSleepSetting() {
        return this.mIsAutoQrySleepSetting;
    }

    public void setAutoGetSleepSetting(boolean beAuto) {
    }

    public void setBootPlay(boolean beAuto) {
    }

    /**
     * True when any one of is52, is85 or is62 matches.
     */
    public boolean isA33() {
        return is52() || is85() || is62();
    }

    public boolean is4418() {
        return is300() || is150();
    }

    public boolean is4412() {
        return this.mStatus.mDeviceInfo.equals("IS_SANXING");
    }

    public boolean isOld() {
        return this.mStatus.mDeviceInfo.equals("");
    }

    public boolean is52() {
        return this.mStatus.mDeviceInfo.equals("YZ52");
    }

    public boolean is62() {
        return this.mStatus.mDeviceInfo.equals("YZ62");
    }

    public boolean is85() {
        return this.mStatus.mDeviceInfo.equals("YZ85");
    }

    public boolean is51() {
        return this.mStatus.mDeviceInfo.equals("YZ51_CN");
    }

    /**
     * Exact, case-sensitive match against four device-info strings; any other value returns false.
     */
    public boolean is150() {
        return this.mStatus.mDeviceInfo.equals("YZ150_CN") || this.mStatus.mDeviceInfo.equals("YZ150_US") || this.mStatus.mDeviceInfo.equals("ZX150_CN") || this.mStatus.mDeviceInfo.equals("ZX150_US");
    }

    public boolean is300() {
        return this.mStatus.mDeviceInfo.equals("YZ300_CHINA") || this.mStatus.mDeviceInfo.equals("YZ300_ABROAD")
                || this.mStatus.mDeviceInfo.equals("ZX300_CHINA") || this.mStatus.mDeviceInfo.equals("ZX300_ABROAD");
    }

    /**
     * Module checks are substring tests, so one module string can enable several features at once,
     * for example one containing both _CLOUD and _BOOTPLAY.
     */
    public boolean module_ting() {
        return this.mStatus.mModule.contains("TING");
    }


    public boolean supportBoot() {
        return this.mStatus.mModule.contains("_POWERCTRL");
    }


    public boolean supportCloud() {
        return this.mStatus.mModule.contains("_CLOUD");
    }

    public boolean supportBootPlay() {
        return this.mStatus.mModule.contains("_BOOTPLAY");
    }


    /**
     * Per-source content lists, each entry a key/value map; every list starts empty, and the album
     * map groups its entry lists under a string key.
     */
    public static class SoundSource {
        public String mName;
        public List<Map<String, Object>> mFiles = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> xmlyCate = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> xmlyTag = new ArrayList<Map<String, Object>>();
        public Map<String, List<Map<String, Object>>> xmlyAlbum = new HashMap<String, List<Map<String, Object>>>();
        public List<Map<String, Object>> xmlyTrack = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> xmlyProvince = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> xmlyProvinceRadio = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> xmlySchedule = new ArrayList<Map<String, Object>>();

    }
}
