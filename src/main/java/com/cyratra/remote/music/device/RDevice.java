/*
 * Turns user commands for one remote music device into Android broadcasts aimed at the app's own
 * session-client receivers. Every command builds an Intent with action ACTION_TO_SESSION_CLIENT,
 * an integer TYPE code, payload extras and REMOTE_MAC from mStatus.mMac, then hands it to
 * sendToSessionClient. Playback commands share one path: doOption(int) wraps a music_option code
 * in a map, and doOption(Map) serialises it as a TYPE 10 intent. Play, pause, previous and next go
 * through sendXMLYControl instead when mPlayState.ex_FlagLocal is 7. The model and capability
 * checks at the end only compare the strings held in mStatus.
 */
package com.cyratra.remote.music.device;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.BaseAdapter;

import com.cyratra.music.remote.search.entity.SearchMusicEntity;
import com.cyratra.music.remote.util.GsonUtil;
import com.cyratra.music.remote.util.LogUtil;
import com.cyratra.remote.music.device.entity.QueryInfo;
import com.cyratra.remote.music.device.entity.SPlayInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RDevice {

    /**
     * Shared device state: mMac is attached as REMOTE_MAC to every outgoing intent, and
     * mDeviceInfo and mModule feed the model and capability checks below, so replacing this object
     * retargets all later commands and checks.
     */
    public RStatus mStatus = new RStatus();
    /**
     * Read by the command methods: ex_FlagLocal picks the route for play controls, ex_VolumeMax
     * and ex_VolumeTmp bound and seed volume changes, and music_duration turns a seek percentage
     * into a position.
     */
    public RPlayState mPlayState = new RPlayState();
    public Map<String, SoundSource> mMapSS = new HashMap<String, SoundSource>();

    private boolean mIsAutoQrySystemTime = false;
    private boolean mIsAutoQrySleepSetting = false;
    //广播未连接服务器
    public static final String NET_CONNECT_CLOSE = "NET_CONNECT_CLOSE";
    //广播连接服务器成功
    public static final String NET_CONNECT_OPEN = "NET_CONNECT_OPEN";

    /**
     * The context is what sendToSessionClient broadcasts through, so it must be non-null before
     * any command method is called.
     */
    public RDevice(Context mContext){
        this.mContext = mContext;
    }
    /**
     * Field initialisers run before the constructor body whatever their position in the source, so
     * this null is overwritten by the constructor's assignment, not the other way round.
     */
    private Context mContext = null;
    public BaseAdapter adapter;


    public void setAdapter(BaseAdapter adapter){
        this.adapter = adapter;

    }


    // 音源列表
    public static class SoundSource {
        public String mName; // 音源显示名称
        /**
         * Every list and map is created empty per instance, so callers can add entries without
         * null checks; xmlyAlbum groups its entry lists under a string key.
         */
        public List<Map<String, Object>> mFiles = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> xmlyCate = new ArrayList<Map<String, Object>>();
        public List<Map<String, Object>> xmlyTag = new ArrayList<>();
        public Map<String, List<Map<String, Object>>> xmlyAlbum = new HashMap<>();
        public List<Map<String, Object>> xmlyTrack = new ArrayList<>();
        public List<Map<String, Object>> xmlyProvince = new ArrayList<>();
        public List<Map<String, Object>> xmlyProvinceRadio = new ArrayList<>();
        public List<Map<String, Object>> xmlySchedule = new ArrayList<>();

    }

    /**
     * Identity is decided by MAC alone; both devices' mStatus.mMac must be non-null or equals
     * throws NullPointerException.
     */
    public boolean equal(RDevice rd) {
        return mStatus.mMac.equals(rd.mStatus.mMac);
    }

    /**
     * @Title: doSwitchSoundSource
     * @Description: 切换音源
     * @param soundsource 音源编号
     * @return void 返回类型
     */
    public void doSwitchSoundSource(int soundsource) {
        // 未知的音源编号发送指令0
        int option = 0;
        // Each source number maps to a fixed option code; a number with no case, for example 8,
        // leaves option at its initial value and that value is still sent.
        switch (soundsource) {
            case 0:
                option = 11011;
                break;
            case 1:
                option = 9;
                break;
            case 2:
                option = 10;
                break;
            case 3:
                option = 7;
                break;
            case 4:
                option = 11012;
                break;
            case 5:
                option = 11;
                break;
            case 6:
                option = 11013;
                break;
            case 7:
                option = 24;
                break;
            case 10:
                option = 100;
                break;
            case 15:
                option = 34;
                break;
        }
        doOption(option);
    }

    public void doSetPlayMode(int playmode) {
        // Out-of-range modes return without sending anything, unlike doSwitchSoundSource, which
        // sends its default code for unknown input.
        if (playmode < 0 || playmode > 3) {
            return;
        }
        int option = 0;
        switch (playmode) {
            case 0:
                option = 17;
                break;
            case 1:
                option = 18;
                break;
            case 2:
                option = 15;
                break;
            case 3:
                option = 16;
                break;
        }
        doOption(option);
    }

    public void doSetEQMode(int eqmode) {
        // Only EQ modes 0 to 4 are accepted; anything else is dropped silently with no broadcast.
        if (eqmode < 0 || eqmode > 4) {
            return;
        }

        int option = 0;
        switch (eqmode) {
            case 0:
                option = 19;
                break;
            case 1:
                option = 23;
                break;
            case 2:
                option = 22;
                break;
            case 3:
                option = 20;
                break;
            case 4:
                option = 21;
                break;
        }
        doOption(option);
    }

    /**
     * 设置音量
     *
     * @param volume 0~ex_VolumeMax，超出范围时取边界值
     * @return 实际设置的音量
     */
    public int doSetVolume(int volume) {
        // Clamps into 0..ex_VolumeMax before sending; with ex_VolumeMax 15, a request of 20
        // becomes 15 and a request of -3 becomes 0, and the clamped value is what gets returned.
        if (volume < 0) {
            volume = 0;
        } else if (volume > mPlayState.ex_VolumeMax) {
            volume = mPlayState.ex_VolumeMax;
        }
        // The requested volume and the time it was set are kept locally, so the next step up or
        // down starts from this value rather than waiting for the device to report its volume.
        mPlayState.ex_VolumeTmp = volume;
        mPlayState.ex_TickCountTmp = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("music_option", 2002);
        map.put("seekbar_position", volume);
        doOption(map);
        return volume;
    }

    public int volumeIncrease() {
        // Steps from the locally kept ex_VolumeTmp; at the maximum, for example 15 with
        // ex_VolumeMax 15, the value 16 is clamped back to 15 and the same volume is sent again.
        int volume = mPlayState.ex_VolumeTmp + 1;
        Log.i("test", "volumeIncrease"+volume);
        return doSetVolume(volume);
    }

    public int volumeDecrease() {
        int volume = mPlayState.ex_VolumeTmp - 1;
        return doSetVolume(volume);
    }

    public void doPlayPrev() {
        // When ex_FlagLocal is 7, previous, next, resume and pause go through sendXMLYControl with
        // indices 2, 3, 0 and 1 instead of the plain option codes.
        if (mPlayState.ex_FlagLocal == 7) {
            sendXMLYControl(2);
            return;
        }
        doOption(2);
    }

    public void doPlayNext() {
        if (mPlayState.ex_FlagLocal == 7) {
            sendXMLYControl(3);
            return;
        }
        doOption(3);
    }

    public void setBootPlay(boolean boot) {
        // Sends TYPE 64 with the flag as JSON under the key data, for example {"data":true}; the
        // string is built by SerializableUtil.MakeJson_For_Map.
        Map<String, Object> mapbooting = new HashMap<String, Object>();
        mapbooting.put("data", boot);
        String json = SerializableUtil.MakeJson_For_Map(mapbooting);
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 64);
        intent.putExtra("data", json);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void getBootPlayState(){
        Map<String, Object> mapbooting = new HashMap<String, Object>();
        // The request carries a fixed data value of 1 under TYPE 113; the reply is not handled
        // here.
        mapbooting.put("data", 1);
        String json = SerializableUtil.MakeJson_For_Map(mapbooting);
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 113);
        intent.putExtra("data", json);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void getBTState(){
        QueryInfo queryInfo = new QueryInfo();
        // A QueryInfo with type 0 is serialised with Gson and sent as TYPE 73 under the data
        // extra.
        queryInfo.setType(0);
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 73);
        intent.putExtra("data",
                GsonUtil.getInstance().toJson(queryInfo));
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }


    public void doPlayResume() {
        if (mPlayState.ex_FlagLocal == 7) {
            sendXMLYControl(0);
            return;
        }
        doOption(0);
    }

    public void doPlayPause() {
        if (mPlayState.ex_FlagLocal == 7) {
            sendXMLYControl(1);

            return;
        }
        doOption(1);
    }

    public void doPlayMusicById(int id) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 2000);
        map.put("play_play_musicid", id);
        doOption(map);
    }

    public void doPlayCloudMusicUrl(String path, int index) {
        Map<String, Object> map = new HashMap<String, Object>();
        // A single cloud track goes through the ordinary TYPE 10 option path, while
        // doPlayCloudMusicList below uses TYPE 33 and a static cache.
        map.put("music_option", 110);
        map.put("tag_name", path);
        map.put("ID", index);
        doOption(map);
    }

    public void doPlayCloudMusicList(String path, int index) {

        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 111);
        map.put("tag_name", path);
        map.put("ID", index);
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 33);
        // 列表数据经缓存传递，不放入Intent
        CacheData.cacheData = SerializableUtil.MakeJson_For_Option(map);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);

    }


    public void doSetPlayProgress(int percent) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Converts a percentage into a position in the units of music_duration using integer
        // maths; duration 240000 at 50 gives 120000, and duration 7 at 50 gives 350 / 100 = 3
        // because the division truncates.
        int progress = mPlayState.music_duration * percent / 100;
        map.put("music_option", 2001);
        map.put("seekbar_position", progress);
        doOption(map);
    }

    public void doStartMusicApp() {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 119);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void doGetMusicCover(String path) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 2);
        // The cover requests share the SUB_MUSIC_ITEM_PATH extra and differ only in TYPE: 2 here
        // and 8 in doGetTingCover.
        intent.putExtra("SUB_MUSIC_ITEM_PATH", path);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 获取听图封面。
     * @param url
     */
    public void doGetTingCover(String url){
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 8);
        intent.putExtra("SUB_MUSIC_ITEM_PATH", url);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void doPowerOff() {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 5);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void doPowerOn() {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 60);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 重命名
     *
     * @param newName
     */
    public void doRename(String newName) {
        String name = "";
        try {
            // The new name is sent wrapped as JSON, for example {"NAME":"Kitchen"}, while
            // changeBTName puts the raw string under the same SUB_DEVICE_NEWNAME key.
            JSONObject jsonObjectName = new JSONObject();
            jsonObjectName.put("NAME", newName);
            name = jsonObjectName.toString();
        } catch (JSONException e) {
            // The checked JSONException is turned into an unchecked one, so callers do not have to
            // handle it.
            throw new RuntimeException(e);
        }
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 4);
        intent.putExtra("SUB_DEVICE_NEWNAME", name);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 修改蓝牙名
     *
     * @param newName
     */
    public void changeBTName(String newName) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 55);
        intent.putExtra("SUB_DEVICE_NEWNAME", newName);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 修改蓝牙pin
     *
     * @param pin
     */
    public void changeBTPin(String pin) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 56);
        // The PIN travels under the SUB_DEVICE_NEWNAME key, the same key changeBTName uses, and
        // the two are told apart only by TYPE 56 versus 55.
        intent.putExtra("SUB_DEVICE_NEWNAME", pin);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 设置系统时间
     *
     * @param time 毫秒数
     * @param timezone 时区
     */
    public void doModifySystemTime(long time, String timezone) {
        String json = "";
        try {
            JSONObject jsonTime = new JSONObject();
            // Payload shape is {"name":"systtime","Time":<milliseconds>,"TimeZone":<zone string>},
            // sent as TYPE 18 under SUB_DEVICE_TIME.
            jsonTime.put("name", "systtime");
            jsonTime.put("Time", time);
            jsonTime.put("TimeZone", timezone);
            json = jsonTime.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if (!json.equals("")) {
            Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
            intent.putExtra("TYPE", 18);
            intent.putExtra("SUB_DEVICE_TIME", json);
            intent.putExtra("REMOTE_MAC",
                    mStatus.mMac);
            sendToSessionClient(intent);
        }
    }

    /**
     * 设置睡眠
     *
     * @param index timerindex
     */
    public void doModifySleepSetting(int index) {
        String json = "";
        try {
            JSONObject jsonTime = new JSONObject();
            // The sleep index is sent as {"sleepindex":n} under SUB_SLEEP with TYPE 20; no range
            // check is done here.
            jsonTime.put("sleepindex", index);
            json = jsonTime.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if (!json.equals("")) {
            Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
            intent.putExtra("TYPE", 20);
            intent.putExtra("SUB_SLEEP", json);
            intent.putExtra("REMOTE_MAC",
                    mStatus.mMac);
            sendToSessionClient(intent);
        }
    }

    /**
     * 发送文件给设备 type=21
     *
     * @param path : 音乐文件
     * @param tfPosition : 上传位置
     */
    public void doSendMusicFileTODevice(String path, int tfPosition) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 21);
        intent.putExtra("SUB_MUSIC_ID", path);
        intent.putExtra("SUB_UPLOAD_MUSIC_POSITON", tfPosition);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 删除文件给设备 type=22
     *
     * @param musicname :音乐文件名
     */
    public void doSendDeleteMusic(String musicname) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 22);
        intent.putExtra("SUB_DELETE_MUSIC_PATH", musicname);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * TYPE = 57
     * 复制TF到LOCAL
     */
    public void copyTFMusicToLocal(String fileName) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 57);
        intent.putExtra("data", fileName);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 搜索网络音乐
     *
     * @param info 搜索信息
     */
    public void optionSearchMusic(SPlayInfo info) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 53);
        // Searching uses the same TYPE 53 and SUB_SEARCH_INFO key as doPlayNetMusic but serialises
        // with Gson, while doPlayNetMusic uses SerializableUtil.MakeJson_For_Option.
        intent.putExtra("SUB_SEARCH_INFO", GsonUtil.getInstance()
                .toJson(info));
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void doPlayNetMusic(SearchMusicEntity item) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 53);
        intent.putExtra("SUB_SEARCH_INFO",
                SerializableUtil.MakeJson_For_Option(item));
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * download
     * @param item
     */
    public void downloadMusic(SearchMusicEntity item){
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        // Uses the same SearchMusicEntity serialisation as doPlayNetMusic; only TYPE 63 marks it
        // as a download.
        intent.putExtra("TYPE", 63);
        intent.putExtra("SUB_SEARCH_INFO",
                SerializableUtil.MakeJson_For_Option(item));
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 修改时钟
     */
    public void doModifyTimerTask(Vector<RAlarm> mListNativeAlarms) {
        String json = "";
        try {
            JSONObject jsonAlarmS = new JSONObject();
            jsonAlarmS.put("name", "tasks");

            JSONArray jsonArray = new JSONArray();
            // Only alarms with isShow set are written, so hidden entries are left out of the list
            // sent to the device; an empty vector still sends "list":[].
            for (int i = 0; i < mListNativeAlarms.size(); i++) {
                RAlarm alarm = mListNativeAlarms.get(i);

                if (alarm.isShow) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("type", alarm.type);
                    jsonObject.put("id", alarm.id);
                    jsonObject.put("enabled", alarm.enabled);

                    // The field isPowerOff is sent under the key isShutDown; the receiver depends
                    // on these exact key names.
                    jsonObject.put("isShutDown", alarm.isPowerOff);
                    jsonObject.put("hour", alarm.hour);
                    jsonObject.put("minutes", alarm.minutes);
                    jsonObject.put("daysOfWeek", alarm.daysOfWeek);
                    jsonObject.put("vibrate", alarm.vibrate);
                    jsonObject.put("label", alarm.label);
                    jsonObject.put("audiosrc", alarm.audiosrc);
                    jsonObject.put("volume", alarm.volume);
                    // alert is converted with toString, so each shown alarm needs a non-null alert
                    // or this throws NullPointerException.
                    jsonObject.put("alert", alarm.alert.toString());
                    jsonObject.put("silent", alarm.silent);
                    jsonArray.put(jsonObject);
                }
            }
            jsonAlarmS.put("list", jsonArray);
            json = jsonAlarmS.toString();
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        if (!json.equals("")) {
            Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
            intent.putExtra("TYPE", 7);
            intent.putExtra("SUB_TIMERTASK", json);
            intent.putExtra("REMOTE_MAC",
                    mStatus.mMac);
            sendToSessionClient(intent);
        }
    }

    /**
     * Only stores and returns the flag; the auto-query flags do not affect any request this class
     * sends.
     */
    public boolean isAutoGetSystemTime() {
        return mIsAutoQrySystemTime;
    }

    public void setAutoGetSystemTime(boolean autoGetSystemTime) {
        this.mIsAutoQrySystemTime = autoGetSystemTime;
    }

    public boolean isAutoGetSleepSetting() {
        return mIsAutoQrySleepSetting;
    }

    public void setAutoGetSleepSetting(boolean isAutoGetSleepSetting) {
        this.mIsAutoQrySleepSetting = isAutoGetSleepSetting;
    }

    /**
     * 获取时钟
     */
    public void doGetTimerTask() {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 6);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 获取系统时间
     */
    public void doGetSystemTime() {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 17);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 获取睡眠设置接口
     */
    public void doGetSleepSetting() {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 19);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 把当前曲目添加进用户"我的最爱"
     */
    public void doAddCurToFavorite() {
        // Adding the current track to favourites is a plain option code with no extra fields.
        doOption(5);
    }


    /**
     * 连接某个wifi
     *
     * @param jsonStirng
     */
    public void doConnectWifi(String jsonStirng) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 59);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        // The Wi-Fi settings string is passed through unchanged under data; the caller must
        // already have formatted it.
        intent.putExtra("data", jsonStirng);
        sendToSessionClient(intent);
    }

    // 以下函数的结构都一样
    public void doOption(int option) {
        // Public entry point for bare option codes; the code becomes {"music_option":option} and
        // goes through the private map overload.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", option);
        doOption(map);
    }

    private void doOption(Map<String, Object> map) {
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        // Every music-option command shares TYPE 10 and puts the serialised map under
        // SUB_MUSIC_OPTION; extra fields such as seekbar_position or cate_position sit next to
        // music_option in the same map.
        intent.putExtra("TYPE", 10);
        intent.putExtra("SUB_MUSIC_OPTION",
                SerializableUtil.MakeJson_For_Option(map));
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    private void sendToSessionClient(Intent intent) {
        // Setting the package limits delivery to receivers inside this app, so the broadcast does
        // not reach other installed apps.
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }


    public void PlayTrackOrRadio(int position) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 28);
        // Option 28 and the query methods below send their argument in cate_position; the receiver
        // decides how to use each index.
        map.put("cate_position", position);
        doOption(map);
    }

    public void queryTagList(int position) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 25);
        map.put("cate_position", position);
        doOption(map);
    }

    public void queryNetRadioList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 26);
        // The three list queries share option 26 and differ only in cate_position: 0 here, 2 for
        // queryCouRadioList and 1 for queryProvinceList.
        map.put("cate_position", 0);
        doOption(map);

    }

    public void queryCouRadioList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 26);
        map.put("cate_position", 2);
        doOption(map);

    }

    public void queryProvinceList() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 26);
        map.put("cate_position", 1);
        doOption(map);

    }

    /**
     * The index goes into cate_position; the play controls above use 0 for resume, 1 for pause, 2
     * for previous and 3 for next.
     */
    public void sendXMLYControl(int option_index) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 31);
        map.put("cate_position", option_index);
        doOption(map);

    }

    public void scrollPage(int what) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 38);
        // Option 38 uses cate_position for the page value, and loadMore below uses tag_name for
        // option 30 instead.
        map.put("cate_position", what);
        doOption(map);
    }

    public void sendXMLYBackCmd() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 29);
        doOption(map);
    }

    public void startXMLYPlayActivity() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 37);
        doOption(map);
    }

    public void loadMore(String tagName) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 30);
        map.put("tag_name", tagName);
        doOption(map);
    }

    public void sendXMLYSeek(int progress) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("music_option", 36);
        // The seek for this path is sent as a raw progress value under option 36, with none of the
        // percentage scaling done by doSetPlayProgress.
        map.put("progress", progress);
        doOption(map);
    }

    public void queryTrack(String tag, int ID) {
        Map<String, Object> map = new HashMap<String, Object>();
        // Option 27 carries both a tag string and a numeric ID, the latter placed under
        // cate_position.
        map.put("music_option", 27);
        map.put("tag_name", tag);
        map.put("cate_position", ID);
        doOption(map);
    }

    /**
     * 发送广播查询版本号
     */
    public void doGetVersion() {
        LogUtil.logd(this, "发送广播查询版本号");
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        // The version query, update start and the two debug-mode selections are bare requests with
        // TYPE 39 to 42 and no payload beyond REMOTE_MAC.
        intent.putExtra("TYPE", 39);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    /**
     * 发送广播通知遥控器开始更新
     */
    public void doStartUpdate() {
        LogUtil.logd(this, "发送广播开始更新");
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 40);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void doSelcetUSBDebug() {
        LogUtil.logd(this, "发送广播选择usb调试模式");
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 41);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }

    public void doSelcetNetDebug() {
        LogUtil.logd(this, "发送广播选择网络调试模式");
        Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
        intent.putExtra("TYPE", 42);
        intent.putExtra("REMOTE_MAC", mStatus.mMac);
        sendToSessionClient(intent);
    }


    // 52 85 62
    public boolean isA33() {
        // True when the device info is exactly one of YZ52, YZ85 or YZ62.
        return is52() || is85() || is62();
    }

    // 150 300
    public boolean is4418() {
        // True for any of the eight exact strings matched by is300 and is150.
        return is300() || is150();
    }

    // 4412
    public boolean is4412(){
        // All model checks compare the whole string exactly, so case or suffix differences such as
        // YZ52_CN do not match.
        return mStatus.mDeviceInfo.equals("IS_SANXING");
    }


    // 52和62之前的所有版本
    public boolean isOld() {
        return mStatus.mDeviceInfo.equals("");
    }

    // ----- deviceinfo start-----

    public boolean is52() {
        return mStatus.mDeviceInfo.equals("YZ52");
    }

    public boolean is62() {
        return mStatus.mDeviceInfo.equals("YZ62");
    }

    public boolean is85() {
        return mStatus.mDeviceInfo.equals("YZ85");
    }

    public boolean is51() {
        return mStatus.mDeviceInfo.equals("YZ51_CN");
    }

    public boolean is150() {
        // Both regional suffixes and both YZ and ZX prefixes count as the same model, so any of
        // these four strings makes this true.
        return mStatus.mDeviceInfo.equals("YZ150_CN")
                || mStatus.mDeviceInfo.equals("YZ150_US")
                || mStatus.mDeviceInfo.equals("ZX150_CN")
                || mStatus.mDeviceInfo.equals("ZX150_US");
    }

    public boolean is300() {
        return mStatus.mDeviceInfo.equals("YZ300_CHINA")
                || mStatus.mDeviceInfo.equals("YZ300_ABROAD")
                || mStatus.mDeviceInfo.equals("ZX300_CHINA")
                || mStatus.mDeviceInfo.equals("ZX300_ABROAD");
    }

    // ----- deviceinfo end-----

    // ----- module start-----

    public boolean module_ting() {
        // Capability checks test for a substring, so one module string such as "A_CLOUD_BOOTPLAY"
        // makes both supportCloud and supportBootPlay true; mModule must be non-null.
        return mStatus.mModule.contains("TING");
    }

    public boolean supportBoot(){
        // Matches any module string containing _POWERCTRL anywhere in it.
        return mStatus.mModule.contains("_POWERCTRL");
    }

    public boolean supportCloud(){
        return mStatus.mModule.contains("_CLOUD");
    }

    public boolean supportBootPlay(){
        return mStatus.mModule.contains("_BOOTPLAY");
    }

    // ----- module end-----

}
