/*
 * Holds the string keys and integer codes that the app shares for messages, intents, network data
 * and music item fields. There are no methods or state, only static final constants with literal
 * values. Java copies such constants into each class that reads them, so a changed value takes
 * effect only in classes rebuilt after the change. Groups are numbered on their own, and some
 * numbers and strings repeat across groups. A value alone does not always show which constant was
 * meant.
 */
package com.fenrotor.chuguansmart.bean.music;

/**
 * 常量类
 */
public class BC {


    /**
     * 数据id
     **/
    public static final String DATA_ID = "ID";

    /**
     * json数据
     **/
    public static final String SUB_DATA = "data";
    /**
     * 刷新数据
     **/
    public static final String KEY_UPDATE = "update";
    /**
     * 设备掉电
     **/
    public static final String DEV_STATE_POWEROFF = "POWEROFF";
    /**
     * 设备正常
     **/
    public static final String DEV_STATE_RUNNING = "RUNNING";


     /* 目标页面，发出的通知页面 */
    /** 目标页面 **/
    public static final String ACTION = "ACTION";
    /** 操作 **/
    public static final String OPTION = "OPTION";

    /**
     * Each string from here to REMOTE_ACK equals its own field name, so a key seen in a log or
     * payload points straight back to its constant.
     */
    public static final String REMOTE_ALL_IP = "REMOTE_ALL_IP";
    public static final String REMOTE_IP = "REMOTE_IP";
    public static final String REMOTE_ALL_MAC = "REMOTE_ALL_MAC";
    public static final String REMOTE_MAC = "REMOTE_MAC";
    public static final String REMOTE_ACK = "REMOTE_ACK";

    /** 播放， 下一首， 上一首**/
    public static final int ACTION_MUSIC__OPTION_PLAY = 0, ACTION_MUSIC__OPTION_NEXT = 3, ACTION_MUSIC__OPTION_PREV = 2;

    /**  apk内部 数据交互发起**/
    public static final String ACTION_MUSIC_INTENT = "action.music.intent.option";
    /**apk内部 数据交互类型**/
    public static final String ACTION_MUSIC_INTENT_OPTION = "music_option";

    /**apk内部 发送FILE上传结果**/
    public static final String ACTION_SEND_UPLOAD_RESULT = "ACTION_SEND_UPLOAD_RESULT";
    public static final String SUB_UPLOAD_MUSIC_RESULT = "SUB_UPLOAD_MUSIC_RESULT";
    public static final String SUB_UPLOAD_MUSIC_POSITON = "SUB_UPLOAD_MUSIC_POSITON";


    /** 设备名称配置参数**/
    public static final int ACTION_MUSIC__OPTION_MACHINENAME = 2004;

    /**
     * From NET_MESSAGE to NET_CONNECT_OPEN every value again matches its field name, and all of
     * them are distinct, so none of these keys can overwrite another in one map.
     */
    public static final String NET_MESSAGE = "NET_MESSAGE";
    public static final String SUB_TIMERTASK = "SUB_TIMERTASK";
    public static final String SUB_SEARCH_INFO = "SUB_SEARCH_INFO";
    public static final String SUB_SLEEP = "SUB_SLEEP";
    public static final String SUB_MUSIC_ITEM_PATH = "SUB_MUSIC_ITEM_PATH";
    public static final String SUB_MUSIC_ITEM_COVER = "SUB_MUSIC_ITEM_COVER";
    public static final String SUB_PLAYER_STATE = "SUB_PLAYER_STATE";
    public static final String SUB_MUSIC_OPTION = "SUB_MUSIC_OPTION";
    public static final String SUB_DEVICE_TIME = "SUB_DEVICE_TIME";
    public static final String SUB_DEVICE_NEWNAME = "SUB_DEVICE_NEWNAME";
    public static final String SUB_DELETE_MUSIC_PATH = "SUB_DELETE_MUSIC_PATH";
    public static final String SUB_MUSIC_ID = "SUB_MUSIC_ID";
    public static final String SUB_MUSIC_LIST_OBJECT = "SUB_MUSIC_LIST_OBJECT";
    public static final String NET_CONNECT_CLOSE = "NET_CONNECT_CLOSE";
    public static final String NET_CONNECT_OPEN = "NET_CONNECT_OPEN";


    /**
     * The eight server address keys carry the NET_ADDRESS_SERVER_ prefix in both name and value,
     * which keeps them apart from the REMOTE_ keys above.
     */
    public static final String NET_ADDRESS_SERVER_IP = "NET_ADDRESS_SERVER_IP";
    public static final String NET_ADDRESS_SERVER_MAC = "NET_ADDRESS_SERVER_MAC";
    public static final String NET_ADDRESS_SERVER_NAME = "NET_ADDRESS_SERVER_NAME";
    public static final String NET_ADDRESS_SERVER_DLNA_UDN = "NET_ADDRESS_SERVER_DLNA_UDN";
    public static final String NET_ADDRESS_SERVER_TYPE = "NET_ADDRESS_SERVER_TYPE";
    public static final String NET_ADDRESS_SERVER_DEVICE = "NET_ADDRESS_SERVER_DEVICE";
    public static final String NET_ADDRESS_SERVER_MODULE = "NET_ADDRESS_SERVER_MODULE";
    public static final String NET_ADDRESS_SERVER_PLAYER = "NET_ADDRESS_SERVER_PLAYER";

    /**
     * The FROM and TO pairs differ only in that word, so the sending side and the receiving side
     * use different strings for the same kind of exchange.
     */
    public static final String ACTION_FROM_ADDRESS_ASK = "ACTION_FROM_ADDRESS_ASK";
    public static final String ACTION_TO_ADDRESS_ASK = "ACTION_TO_ADDRESS_ASK";
    public static final String ACTION_FROM_SESSION_CLIENT = "ACTION_FROM_SESSION_CLIENT";
    public static final String ACTION_TO_SESSION_CLIENT = "ACTION_TO_SESSION_CLIENT";
    public static final String ACTION_UPDAET_LIST = "ACTION_UPDAET_LIST";
    public static final String SOUND_MUTE = "SOUND_MUTE";
    /**
     * These four values are lowercase words that differ from their field names, so code must pass
     * the constant and not the field name written as text.
     */
    public static final String SCANLIST = "scanList";
    public static final String CONFIGS = "configs";
    public static final String CONNINFO = "connInfo";
    public static final String BSSID = "bssid";


    /**本地，DLNA，收藏****/
    public static final int ACTION_MUSIC__OPTION_LOCAL = 11011;
    /**
     * 11011, 11012 and 11013 pick the local, DLNA and favorite lists, and no other int in this
     * class uses those numbers.
     */
    public static final int ACTION_MUSIC__OPTION_DLNA = 11012;
    public static final int ACTION_MUSIC__OPTION_FAVORITE = 11013;
    public static final String ACTION_FINISHI_PLAY_AND_LIST = "ACTION_FINISHI_PLAY_AND_LIST";
    public static final String ACTION_CLICK_BACK_RECEIVE = "ACTION_CLICK_BACK_RECEIVE";

    /**
     * 设备固件版本
     **/
    public static final int ACTION_DO_GET_VERSION = 39;
    /**
     * 固件升级
     **/
    public static final int ACTION_DO_START_UPDATE = 40;
    /**
     * USB调试
     **/
    public static final int ACTION_DO_DEBUG_USB = 41;
    /**
     * 切换网络调试
     **/
    public static final int ACTION_DO_DEBUG_NET = 42;

    /** 下载音乐 **/
    public static final int ACTION_DOWN_MUSIC = 63;
    /** 切换开机播放状态 **/
    public static final int ACTION_CHANGE_BOOT_PLAY_STATE = 64;

    /**
     * PLAYPLAY_MUSICID holds a lowercase key unlike its field name. It sits beside option code
     * 2000, which plays a given song ID.
     */
    public static final String PLAYPLAY_MUSICID = "play_play_musicid";
    /**播放指定歌曲ID**/
    public static final int ACTION_MUSIC__OPTION_PLAY_MUSICID = 2000;
    /**
     * ACTION_CLICK_BACK is 29, the same number as TYPE_XMLY_LIST_ACTIVITY, so the value alone does
     * not tell which group it came from.
     */
    public static final int ACTION_CLICK_BACK = 29;
     /**设置音乐进度**/
    public static final int ACTION_MUSIC__OPTION_SEEKBAR = 2001;
    /**设置音量**/
    public static final int ACTION_MUSIC__OPTION_VOLUME = 2002;
    /**设置静音**/
    public static final int ACTION_MUSIC__OPTION_MUTE = 2003;
    /**加载更多**/
    public static final int ACTION_LOAD_MORE = 30;
    /**上传歌曲**/
    public static final int TYPE_SEND_MUSIC = 21;
    /**
     * 37 and 36 recur among the TYPE_XMLY_ codes (TYPE_CHECK_UPDATE is 37 and TYPE_XMLY_QUERYERROR
     * is 36), so a receiver has to know which group it is reading.
     */
    public static final int ACTION_XMLY_ACCESS = 37;
    public static final int ACTION_XMLY_SEEK = 36;
    /**获取进度**/
    public static final int ACTION_MUSIC__OPTION_MusicDurationProgress = 13;

    /**云家乡接口目标通知区分**/
    public static final int TYPE_XMLY_NET_UI = 1, TYPE_XMLY_COUNTRY_UI = 2, TYPE_XMLY_PROVINCE_UI = 3, TYPE_XMLY_RADIO_PLAY_UI = 4, TYPE_XMLY_TING_MAIN_UI = 0;
    /**云家乡接口目标通知区分**/
    public static final int ACTION_XMLY_RADIO = 26, ACTION_XMLY_TAG = 25, ACTION_XMLY_CONTROL = 31, ACTION_QUERY_PLAY_INFO = 28, ACTION_CLICK_ALBUM = 27, ACTION_SOURCE_SEARCH = 100;
    /**
     * 110 to 112 form a run for cloud play. ACTION_PAGE_SCROLL takes 38, just below
     * ACTION_DO_GET_VERSION at 39.
     */
    public static final int ACTION_CLOUD_PLAY_URL = 110, ACTION_CLOUD_PLAY_DATA = 111, ACTION_CLOUD_PLAY_RADIO_URL = 112, ACTION_PAGE_SCROLL = 38;

    /**  启动同步机器上应用**/
    public static final int TYPE_STARTUP_REMOTE_MUSICAPP = 119;
    /**
     * Play is 0, pause 1, previous 2, next 3 and this toggle 4, so the basic transport options
     * fill 0 to 4 with no gap.
     */
    public static final int ACTION_MUSIC__OPTION_PAUSEANDPLAY = 4;

    public static final int ACTION_MUSIC__OPTION_PAUSE = 1;

    /**
     * Options 5 to 24 continue that run. The progress query at 13 fills the gap between MusicName
     * at 12 and Single at 14, and BDCLOUD jumps to 34.
     */
    public static final int ACTION_MUSIC__OPTION_ADDTO_FAVORITE = 5;
    public static final int ACTION_MUSIC__OPTION_Init = 6;
    public static final int ACTION_MUSIC__OPTION_Auxon = 7;
    public static final int ACTION_MUSIC__OPTION_Auxoff = 8;
    public static final int ACTION_MUSIC__OPTION_SD = 9;
    public static final int ACTION_MUSIC__OPTION_USB = 10;
    public static final int ACTION_MUSIC__OPTION_BT = 11;
    public static final int ACTION_MUSIC__OPTION_MusicName = 12;
    /**
     * Single, SingleReplay, loop, sequence and random use 14 to 18 here, while the PLAY_MODE_
     * constants use 32 to 35. An option code and a play mode value therefore cannot stand in for
     * each other.
     */
    public static final int ACTION_MUSIC__OPTION_Single = 14;
    public static final int ACTION_MUSIC__OPTION_SingleReplay = 15;
    public static final int ACTION_MUSIC__OPTION_loop = 16;
    public static final int ACTION_MUSIC__OPTION_sequence = 17;
    public static final int ACTION_MUSIC__OPTION_random = 18;
    /**
     * normal, rock, pop, jazz and classic take 19 to 23. pop shares 21 with TYPE_SEND_MUSIC and
     * TYPE_XMLY_CATE.
     */
    public static final int ACTION_MUSIC__OPTION_normal = 19;
    public static final int ACTION_MUSIC__OPTION_rock = 20;
    public static final int ACTION_MUSIC__OPTION_pop = 21;
    public static final int ACTION_MUSIC__OPTION_jazz = 22;
    public static final int ACTION_MUSIC__OPTION_classic = 23;
    public static final int ACTION_MUSIC__OPTION_XMLY = 24;
    public static final int ACTION_MUSIC__OPTION_BDCLOUD = 34;

    /**
     * 0xfe and 0xff are 254 and 255, the two top values of an unsigned byte, which puts these
     * network codes above every other TYPE_ code.
     */
    public static final int TYPE_NET_EXIT = 0xfe;
    /**
     * 网络状态改变
     **/
    public static final int TYPE_NET_STATE = 0xff;

    /**  1  音乐列表**/
    public static final int TYPE_MUSIC_LIST = 0x01;
    /**  2  音乐封面**/
    public static final int TYPE_MUSIC_ITEM_COVER = 0x02;
    /**  3  设备状态**/
    public static final int TYPE_PLAYER_STATE = 0x03;
    /**  4 修改设备名称**/
    public static final int TYPE_MODIFY_DEVICENAME = 0x04;
    /**  5 设备关机**/
    public static final int TYPE_DEVICE_SHUTDOWN = 0x05;
    /**  6 定时器查询**/
    public static final int TYPE_TIMERTASK_QRY = 0x06;
    /**  7 定时器设定**/
    public static final int TYPE_TIMERTASK_MODIFY = 0x07;
    /**  8 封面**/
    public static final int TYPE_TING_ITEM_COVER = 0x08;
    /**  17 系统时间查询**/
    public static final int TYPE_SYSTIME_QRY = 0x11;
    /**  18 系统时间修改**/
    public static final int TYPE_SYSTIME_MODIFY = 0x12;
    /**  19 睡眠设定查询**/
    public static final int TYPE_SLEEPSET_QRY = 0x13;
    /**  20 睡眠设定修改**/
    public static final int TYPE_SLEEPSET_MODIFY = 0x14;
    /**  10 播放器播放界面**/
    public static final int TYPE_MUSIC_OPTION = 0x0a;
    /**  33 缓存操作**/
    public static final int TYPE_MUSIC_CACEH_OPTION = 0x21;
    /**  22 删除音乐**/
    public static final int TYPE_DELETE_MUSIC = 0x16;
    /**
     * 0x37 to 0x3c are 55 to 60 in decimal. The earlier TYPE_ codes give their decimal value in a
     * comment, and these do not.
     */
    public static final int TYPE_CHANGE_BT_NAME = 0x37;
    public static final int TYPE_CHANGE_BT_PIN = 0x38;
    public static final int TYPE_COPY_FILT_TO_LOCAL = 0x39;
    public static final int TYPE_GET_WIFI_INFO = 0x3a;
    public static final int TYPE_CONNECT_WIFI = 0x3b;
    public static final int TYPE_POWER_ON = 0x3c;
    /**
     * 0x40 is 64, the same number as ACTION_CHANGE_BOOT_PLAY_STATE, and 0x49 below is 73.
     */
    public static final int TYPE_SET_BOOT_PLAY = 0x40;
    public static final int TYPE_QUERY_INFO = 0x49;
    /**
     * Unlike its neighbours, this code is written in decimal; 113 is 0x71, which none of the hex
     * codes above use.
     */
    public static final int TYPE_GET_NORMAL_STATE = 113;

    /**
     * 5 to 7 continue the UI targets that TYPE_XMLY_TING_MAIN_UI through TYPE_XMLY_RADIO_PLAY_UI
     * number 0 to 4.
     */
    public static final int TYPE_XMLY_CATE_TAG_UI = 5;
    public static final int TYPE_XMLY_TRACK_UI = 6;
    public static final int TYPE_XMLY_PROGRAM_UI = 7;

    /**
     * 21 to 37 run without a gap through TYPE_CHECK_UPDATE. Several of these numbers are also used
     * by other groups, such as TYPE_SEND_MUSIC at 21 and ACTION_XMLY_TAG at 25.
     */
    public static final int TYPE_XMLY_CATE = 21;
    public static final int TYPE_XMLY_TAG = 22;
    public static final int TYPE_XMLY_ALBUM = 23;
    public static final int TYPE_XMLY_COUNTRY_NET_RADIO = 24;
    /** 省份切换**/
    public static final int TYPE_XMLY_PROVINCES = 25;
    public static final int TYPE_XMLY_TRACK = 26;
    public static final int TYPE_XMLY_SCHEDULE = 27;
    public static final int TYPE_XMLY_PLAY_ACTIVITY = 28;
    public static final int TYPE_XMLY_LIST_ACTIVITY = 29;
    public static final int TYPE_XMLY_BACK = 30;
    public static final int TYPE_XMLY_PLAYSTATE = 31;
    public static final int TYPE_XMLY_PLAYORPAUSE = 32;
    public static final int TYPE_XMLY_PLAYMODE = 33;
    public static final int TYPE_XMLY_PLAYPROGRESS = 34;
    public static final int TYPE_XMLY_UPDATEUI = 35;
    public static final int TYPE_XMLY_QUERYERROR = 36;
    public static final int TYPE_CHECK_UPDATE = 37;

    /**
     * Query kinds form a small index counted from 0, separate from the TYPE_XMLY_ values.
     */
    public static final int XMLY_QUERY_NET_RADIO = 0;
    public static final int XMLY_QUERY_PROVINCES_LIST = 1;
    public static final int XMLY_QUERY_COUNTRY_RADIO = 2;


    /**  播放网络音乐**/
    public static final int TYPE_PLAY_NET_MUSIC = 53;

    /** 播放模式：顺序播放、随机、单曲循环、列表循环**/
    public static final int PLAY_MODE_SEQUENCE = 32;
    /**
     * Play modes run 32 to 35 and match TYPE_XMLY_PLAYORPAUSE through TYPE_XMLY_PLAYPROGRESS in
     * value only.
     */
    public static final int PLAY_MODE_RANDOM = 33;
    public static final int PLAY_MODE_REPEAT_ONE = 34;
    public static final int PLAY_MODE_LOOP = 35;


    /**
     * KEY_TITLE holds "fileName", the same text as EXTRA_FILE_NAME, so both address one entry in
     * any key-value map.
     */
    public final static String KEY_ID = "id";
    public final static String KEY_TITLE = "fileName";
    public final static String KEY_ALBUM = "album";
    public final static String KEY_ALBUM_ID = "alumid";
    public final static String KEY_ARTIST = "artist";
    public final static String KEY_DURATION = "duration";
    /**
     * KEY_DATA is "_data", which differs from SUB_DATA's "data" only by the leading underscore.
     */
    public final static String KEY_DATA = "_data";
    public final static String KEY_FOLDER = "floder";
    public final static String KEY_NAME = "name";
    public final static String KEY_VERSION = "ver";
    public final static String KEY_LOCAL_EXIST = "local";
    /**
     * TYPE is the only key in this block written in capitals.
     */
    public final static String TYPE = "TYPE";


    public static final String EXTRA_MUSIC_URL = "musicUrl";
    public static final String EXTRA_LRC_URL = "lrcUrl";
    public static final String EXTRA_FILE_NAME = "fileName";

    /**
     * 未上传
     **/
    public static final int MUSIC_NOT_UPLOAD = 0;

    /**
     * 上传中
     **/
    public static final int MUSIC_UPLOADING = 1;

    /**
     * 上传成功
     **/
    public static final int MUSIC_UPLOAD_SUCCESS = 2;

    /**
     * 已播放
     **/
    public static final int MUSIC_UPLOAD_MUSIC_PLAYED = 3;

    /**
     * Boot play is 1 and BT is 2. These numbers match MUSIC_UPLOADING and MUSIC_UPLOAD_SUCCESS in
     * value only.
     */
    public static final int STATE_TYPE_BOOT_PLAY = 1;
    public static final int STATE_TYPE_BT = 2;

    /** 本地未存在 **/
    public static final int STATE_LOCAL_UNEXIST = 0;
    /** 本地存在**/
    public static final int STATE_LOCAL_EXIST = 1;
    /**
     * SOURCE_LIST_XMLY and TING_CATE both hold "TING_CATE", so either name gives the same list
     * key. The other source keys equal the last word of their names.
     */
    public static final String SOURCE_LIST_KEY_LOCAL = "LOCAL";
    public static final String SOURCE_LIST_KEY_USB = "USB";
    public static final String SOURCE_LIST_KEY_SD = "SD";
    public static final String SOURCE_LIST_KEY_FAVORITE = "FAVORITE";
    public static final String SOURCE_LIST_XMLY = "TING_CATE";
    public static final String TING_CATE = "TING_CATE";

    /**
     * XMLY_TAG_NAME and TAG_NAME share "tag_name" and work as the same key.
     */
    public static final String XMLY_TAG_NAME = "tag_name";
    public static final String TAG_NAME = "tag_name";
    public static final String PROGRESS = "progress";
    public static final String SEEKBAR_POSITION = "seekbar_position";
    public static final String CATE_POSITION = "cate_position";
    public static final String SECURITY = "security";
    public static final String PASSWORD = "password";


    /**
     * XMLY_ID is "id" like KEY_ID, and XMLY_UPDATE is "update" like KEY_UPDATE, so each pair reads
     * and writes the same entry in any key-value map.
     */
    public static final String XMLY_ID = "id";
    public static final String XMLY_NAME = "name";
    public static final String XMLY_NET_COUNTRY = "net_country";
    public static final String XMLY_ALBUM_NAME = "album_name";
    public static final String XMLY_CATE_NAME = "cate_name";
    public static final String XMLY_TRACK_DURATION = "track_duration";
    public static final String XMLY_PLAY_COUNTS = "play_counts";
    public static final String XMLY_ALBUM_INTRO = "album_intro";
    public static final String XMLY_POSITION = "position";
    public static final String XMLY_NET = "net";
    public static final String XMLY_COUNTRY = "country";
    public static final String XMLY_BRIEF = "brief";
    public static final String XMLY_TRACK_COUNTS = "track_counts";
    public static final String XMLY_PLAY_TIME = "play_time";
    public static final String XMLY_UPDATE = "update";
}
