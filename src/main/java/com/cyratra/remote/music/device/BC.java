/*
 * Gathers the constants for messages passed between the app and a remote music device. String keys
 * such as ACTION, TYPE and OPTION name where a value sits. Int codes say which action, type or
 * music option is meant. SUB_, KEY_, XMLY_ and NET_ strings name the entries carried alongside.
 * There are no methods or mutable fields: every member is a public static final constant, so the
 * compiler copies each value into the code that reads it. Int codes repeat across groups (34 is
 * ACTION_MUSIC__OPTION_BDCLOUD, PLAY_MODE_REPEAT_ONE and TYPE_XMLY_PLAYPROGRESS), so a number
 * alone does not identify one constant.
 */
package com.cyratra.remote.music.device;

/**
 * broadcast相关的常量
 * 一级action常量：表示主要的功能
 * 二级TYPE常量：表示功能里的不同的种类
 * 携带的SUB_： 表示各种action或者type里面携带的参数
 * @see #ACTION
 * @see #TYPE
 **/
public class BC {

	/**
	 * 主要的ACTION操作常量，例如对设备的音乐开始播放
	 * 定义一级action名,将所有与远程设备交互的命令集中在一起
	 */
	public static final String ACTION = "ACTION";
	// 操作选项的key
	public static final String OPTION = "OPTION";
	// 发送选择音源
	public static final int ACTION_SOURCE_SEARCH = 100;
	// 发送播放云端音乐URL列表
	public static final int ACTION_CLOUD_PLAY_URL = 110;
	// 获取播放云端音乐数据
	public static final int ACTION_CLOUD_PLAY_DATA = 111;
	// 获得云端电台URL
	public static final int ACTION_CLOUD_PLAY_RADIO_URL = 112;
	// 播放盒子，歌曲列表音乐的操作
	public static final String ACTION_MUSIC_INTENT = "action.music.intent.option";
	// 音乐播放，上一首下一首等的操作动作码前缀
	public static final String ACTION_MUSIC_INTENT_OPTION = "music_option";


	// 操作的选项
	// 播放歌曲列表里的指定位置的音乐
	public static final String PLAYPLAY_MUSICID = "play_play_musicid";
	// 播放歌曲列表里的指定位置的音乐
	public static final int ACTION_MUSIC__OPTION_PLAY_MUSICID = 2000;
	// 拖动seekbar进度
	public static final String SEEKBAR_POSITION = "seekbar_position";
	// 拖动seekbar进度
	public static final int ACTION_MUSIC__OPTION_SEEKBAR = 2001;
	// 调节音量
	public static final int ACTION_MUSIC__OPTION_VOLUME = 2002;
	// 设备静音或者取消静音
	public static final int ACTION_MUSIC__OPTION_MUTE = 2003;
	// 设备的名称
	public static final int ACTION_MUSIC__OPTION_MACHINENAME = 2004;
	// 播放
	public static final int ACTION_MUSIC__OPTION_PLAY = 0;
	// 暂停
	public static final int ACTION_MUSIC__OPTION_PAUSE = 1;
	// 上一首
	public static final int ACTION_MUSIC__OPTION_PREV = 2;
	// 下一首
	public static final int ACTION_MUSIC__OPTION_NEXT = 3;
	// 播放或暂停
	public static final int ACTION_MUSIC__OPTION_PAUSEANDPLAY = 4;
	// 喜欢音乐
	public static final int ACTION_MUSIC__OPTION_ADDTO_FAVORITE = 5;
	// 初始化为播放状态
	public static final int ACTION_MUSIC__OPTION_Init = 6;
	// aux
	public static final int ACTION_MUSIC__OPTION_Auxon = 7;
	// aux
	public static final int ACTION_MUSIC__OPTION_Auxoff = 8;
	// 音源sd
	public static final int ACTION_MUSIC__OPTION_SD = 9;
	// 音源usb
	public static final int ACTION_MUSIC__OPTION_USB = 10;
	// 音源蓝牙
	public static final int ACTION_MUSIC__OPTION_BT = 11;
	// 获取歌曲名
	public static final int ACTION_MUSIC__OPTION_MusicName = 12;
	// 获取歌曲总的时间数
	public static final int ACTION_MUSIC__OPTION_MusicDurationProgress = 13;
	// 单曲
	public static final int ACTION_MUSIC__OPTION_Single = 14;
	// 单曲循环
	public static final int ACTION_MUSIC__OPTION_SingleReplay = 15;
	// 循环
	public static final int ACTION_MUSIC__OPTION_loop = 16;
	// 顺序
	public static final int ACTION_MUSIC__OPTION_sequence = 17;
	// 乱序
	public static final int ACTION_MUSIC__OPTION_random = 18;
	// 音效：普通
	public static final int ACTION_MUSIC__OPTION_normal = 19;
	// 音效：摇滚
	public static final int ACTION_MUSIC__OPTION_rock = 20;
	// 音效：流行
	public static final int ACTION_MUSIC__OPTION_pop = 21;
	// 音效：爵士
	public static final int ACTION_MUSIC__OPTION_jazz = 22;
	// 音效：古典
	public static final int ACTION_MUSIC__OPTION_classic = 23;
	// 喜马拉雅音源
	public static final int ACTION_MUSIC__OPTION_XMLY = 24;
	// 本地列表
	public static final int ACTION_MUSIC__OPTION_LOCAL = 11011;
	// 收藏列表
	public static final int ACTION_MUSIC__OPTION_FAVORITE = 11013;
	// 初始化云音乐
	public static final int ACTION_MUSIC__OPTION_BDCLOUD = 34;

	//dlna
	public static final int ACTION_MUSIC__OPTION_DLNA = 11012;
	/**
	 * The value repeats the field name letter for letter, as most string keys here do, so senders
	 * and receivers should refer to the constant rather than retype the text.
	 */
	public static final String ACTION_FINISHI_PLAY_AND_LIST    = "ACTION_FINISHI_PLAY_AND_LIST";
	public static final String ACTION_UPDAET_LIST           = "ACTION_UPDAET_LIST";



	/**
	 * 28 is also the value of TYPE_XMLY_PLAY_ACTIVITY; numbers in this class are not unique across
	 * the action and type groups.
	 */
	public static final int ACTION_QUERY_PLAY_INFO           = 28;//同步播放操作
	/**
	 * 27 equals TYPE_XMLY_SCHEDULE.
	 */
	public static final int ACTION_CLICK_ALBUM               = 27;//点击进入喜马拉雅声音列表
	/**
	 * String form of the back click, whereas ACTION_CLICK_BACK on the next line is an int code, so
	 * the two cannot be compared with each other.
	 */
	public static final String ACTION_CLICK_BACK_RECEIVE     = "ACTION_CLICK_BACK_RECEIVE";//点击返回
	public static final int ACTION_CLICK_BACK                = 29;//点击返回
	/**
	 * 30 equals TYPE_XMLY_BACK.
	 */
	public static final int ACTION_LOAD_MORE                 = 30;//加载更多

	/**
	 * 31 equals TYPE_XMLY_PLAYSTATE.
	 */
	public static final int ACTION_XMLY_CONTROL              = 31;//喜马拉雅控制广播



	/**
	 * The ACTION_XMLY_ codes 25 to 31 continue straight on from ACTION_MUSIC__OPTION_XMLY (24); 25
	 * here also equals TYPE_XMLY_PROVINCES.
	 */
	public static final int ACTION_XMLY_TAG            = 25;//比如听相声，听故事
	public static final int ACTION_XMLY_RADIO          = 26;//喜马拉雅电台

	/**
	 * Named as a TYPE but declared among the actions; its 37 is the same number as
	 * ACTION_XMLY_ACCESS.
	 */
	public static final int TYPE_CHECK_UPDATE             = 37;
	/**
	 * 63 and 64 stand apart from the other action runs; 64 is also the value of
	 * TYPE_SET_BOOT_PLAY.
	 */
	public static final int ACTION_DOWN_MUSIC                   = 63;
	public static final int ACTION_CHANGE_BOOT_PLAY_STATE         = 64;

	//音乐的播放模式
	public static final int PLAY_MODE_SEQUENCE          = 32;
	/**
	 * Play modes use 32 to 35, the same numbers as TYPE_XMLY_PLAYORPAUSE through
	 * TYPE_XMLY_UPDATEUI, with 34 also ACTION_MUSIC__OPTION_BDCLOUD. They are separate from the
	 * music-option loop codes 14 to 18.
	 */
	public static final int PLAY_MODE_RANDOM            = 33;
	public static final int PLAY_MODE_REPEAT_ONE        = 34;
	public static final int PLAY_MODE_LOOP              = 35;
	/**
	 * 36 equals TYPE_XMLY_QUERYERROR two lines down.
	 */
	public static final int ACTION_XMLY_SEEK            = 36;
	public static final int ACTION_XMLY_ACCESS          = 37;//喜马拉雅seek后更新首页界面
	/**
	 * Shares 36 with ACTION_XMLY_SEEK.
	 */
	public static final int TYPE_XMLY_QUERYERROR              = 36;

	/**
	 * Codes 38 to 42 carry on the action numbering after 37 without a gap.
	 */
	public static final int ACTION_PAGE_SCROLL = 38;
	public static final int ACTION_DO_GET_VERSION = 39;
	public static final int ACTION_DO_START_UPDATE = 40;
	public static final int ACTION_DO_DEBUG_USB = 41;
	public static final int ACTION_DO_DEBUG_NET = 42;


	/**
	 * TYPE 定义二级TYPE常量：表示功能里的不同的种类
	 */
	public static final String TYPE = "TYPE";
	// 获取音乐列表
	public static final int TYPE_MUSIC_LIST = 1;
	// 获取歌曲封面
	public static final int TYPE_MUSIC_ITEM_COVER = 2;
	// 获取设备状态
	public static final int TYPE_PLAYER_STATE = 3;
	//修改设备昵称
	public static final int TYPE_MODIFY_DEVICENAME = 4;
	//设备关闭
	public static final int TYPE_DEVICE_SHUTDOWN = 5;
	//音乐播放操作
	public static final int TYPE_MUSIC_OPTION = 10;
	//喜马拉雅精选
	public static final int TYPE_XMLY_TAG = 22;

	//以下type只供手机与喜马拉雅sdk...交互用
	//进入推荐界面
	public static final int TYPE_XMLY_TING_MAIN_UI         = 0; //进入喜马拉雅推荐

	/**
	 * These UI codes reuse 0 to 7, the same numbers as TYPE_MUSIC_LIST to TYPE_DEVICE_SHUTDOWN and
	 * TYPE_TIMERTASK_QRY to TYPE_TING_ITEM_COVER. The number alone does not say whether a screen
	 * or a device type is meant.
	 */
	public static final int TYPE_XMLY_NET_UI               = 1; //进入喜马拉雅推荐-电台，电台的地区

	public static final int TYPE_XMLY_COUNTRY_UI           = 2; //进入喜马拉雅推荐-电台，具体某个地区的电台列表

	public static final int TYPE_XMLY_PROVINCE_UI          = 3; //进入喜马拉雅推荐-电台，省份电台列表

	public static final int TYPE_XMLY_RADIO_PLAY_UI        = 4; //进入喜马拉雅推荐，电台播放界面

	public static final int TYPE_XMLY_CATE_TAG_UI          = 5; //进入喜马拉雅推荐，分类标签界面

	/**
	 * Declared before TRACK_UI but holds 7, while TRACK_UI below holds 6, so declaration order
	 * here is not numeric order.
	 */
	public static final int TYPE_XMLY_PROGRAM_UI           = 7; //进入喜马拉雅推荐，某个分类电台列表

	public static final int TYPE_XMLY_TRACK_UI        	   = 6; //进入喜马拉雅推荐， 某个电台节目列表


	/**
	 * The XMLY type codes 21 to 35 overlap other types: 21 is also TYPE_SEND_MUSIC, 22
	 * (TYPE_XMLY_TAG) is also TYPE_DELETE_MUSIC, and 33 is also TYPE_MUSIC_CACEH_OPTION.
	 */
	public static final int TYPE_XMLY_CATE            = 21;//比如听相声，听故事
	public static final int TYPE_XMLY_COUNTRY_NET_RADIO       = 24;//点击进入具体某个国家地区的电台
	public static final int TYPE_XMLY_PROVINCES            = 25;//点击喜马拉雅广播列表
	/**
	 * 23 fills the gap between TYPE_XMLY_TAG (22) and TYPE_XMLY_COUNTRY_NET_RADIO (24); the lines
	 * in this block are not in numeric order.
	 */
	public static final int TYPE_XMLY_ALBUM            = 23;// 点击喜马拉雅电台进入电台音频列表
	public static final int TYPE_XMLY_TRACK            = 26;// 点击某个电台的某个节目进入音频列表
	public static final int TYPE_XMLY_SCHEDULE         = 27;//点击进入喜马拉雅电台详情页面
	public static final int TYPE_XMLY_PLAY_ACTIVITY          = 28;//进入喜马拉雅播放界面
	public static final int TYPE_XMLY_LIST_ACTIVITY          = 29;//进入喜马拉雅列表界面
	public static final int TYPE_XMLY_BACK                   = 30;
	public static final int TYPE_XMLY_PLAYSTATE              = 31;//喜马拉雅播放状态
	public static final int TYPE_XMLY_PLAYORPAUSE            = 32;
	public static final int TYPE_XMLY_PLAYMODE               = 33;//喜马拉雅播放模式
	public static final int TYPE_XMLY_PLAYPROGRESS           = 34;
	public static final int TYPE_XMLY_UPDATEUI               = 35;
	//******end************

	//*****获取定时任务********
	public static final int           TYPE_TIMERTASK_QRY =              6;
	/**
	 * Payload key placed between the timer task query and modify codes (6 and 7).
	 */
	public static final String SUB_TIMERTASK    = "SUB_TIMERTASK";

	//*****修改定时任务********
	public static final int           TYPE_TIMERTASK_MODIFY =           7;

	//*****音频封面图片********
	public static final int           TYPE_TING_ITEM_COVER =           8;

	//*****系统时间********
	public static final int           TYPE_SYSTIME_QRY =              17;
	/**
	 * Query and modify codes come in consecutive pairs: 17 and 18 for system time, 19 and 20 for
	 * sleep settings.
	 */
	public static final int           TYPE_SYSTIME_MODIFY =           18;
	/**
	 * Payload key for the device time used with the 17 and 18 pair.
	 */
	public static final String SUB_DEVICE_TIME  = "SUB_DEVICE_TIME";

	//*****定时任务*******
	public static final int           TYPE_SLEEPSET_QRY =             19;
	public static final int           TYPE_SLEEPSET_MODIFY =          20;

	//云播放状态
	public static final int TYPE_GET_NORMAL_STATE = 113;

	//*****发送音乐********
    public static final int           TYPE_SEND_MUSIC           =     21;

	//*****删除音乐********
    public static final int           TYPE_DELETE_MUSIC         =     22;


	//		设备查询设置（关于设备）
	public static final int TYPE_PLAY_NET_MUSIC = 53;
	/**
	 * Device settings codes run 53, then 55 to 60, then 64; 54 and 61 to 63 are skipped, and 64
	 * equals ACTION_CHANGE_BOOT_PLAY_STATE.
	 */
	public static final int TYPE_CHANGE_BT_NAME = 55;
	public static final int TYPE_CHANGE_BT_PIN = 56;
	public static final int TYPE_COPY_FILT_TO_LOCAL = 57;
	public static final int TYPE_GET_WIFI_INFO = 58;
	public static final int TYPE_CONNECT_WIFI = 59;
	public static final int TYPE_POWER_ON = 60;
	public static final int TYPE_SET_BOOT_PLAY = 64;

	public static final int TYPE_QUERY_INFO = 73;

	public static final int TYPE_QUERY_PLAY_STATE = 81;//同步播放的状态，喜马拉雅播放的频道列表id 名称

	public static final int TYPE_STARTUP_REMOTE_MUSICAPP = 119;//启动远端音乐app

	//wifi信息相关的key
	public static final String SCANLIST = "scanList";
	/**
	 * Wi-Fi map keys are lower case or lower camel case, unlike the upper-case SUB_ keys, so their
	 * exact text matters when reading or writing the maps.
	 */
	public static final String CONNINFO = "connInfo";
	public static final String CONFIGS = "configs";
	public static final String BSSID = "bssid";
	public static final String PASSWORD = "password";
	public static final String SECURITY = "security";

	//各种action或者type里面携带的参数，key常量属于特殊key，只是用于交互
	public static final String SUB_PLAYER_STATE   = "SUB_PLAYER_STATE";
	/**
	 * Each SUB_ key in this block holds its own field name as its value, so the keys are all
	 * distinct from one another.
	 */
	public static final String SUB_MUSIC_LIST_OBJECT = "SUB_MUSIC_LIST_OBJECT";
	public static final String SUB_MUSIC_OPTION = "SUB_MUSIC_OPTION";
	public static final String SUB_MUSIC_ID = "SUB_MUSIC_ID";
	public static final String SUB_MUSIC_ITEM_COVER = "SUB_MUSIC_ITEM_COVER";
	public static final String SUB_MUSIC_ITEM_PATH = "SUB_MUSIC_ITEM_PATH";
	public static final String SUB_DEVICE_NEWNAME = "SUB_DEVICE_NEWNAME";
	public static final String SOUND_MUTE = "SOUND_MUTE";
	public static final String SUB_DELETE_MUSIC_PATH = "SUB_DELETE_MUSIC_PATH";
	public static final String SUB_UPLOAD_MUSIC_POSITON = "SUB_UPLOAD_MUSIC_POSITON";
	public static final String SUB_UPLOAD_MUSIC_RESULT = "SUB_UPLOAD_MUSIC_RESULT";

	public static final String SUB_SLEEP = "SUB_SLEEP";
	public static final String SUB_SEARCH_INFO = "SUB_SEARCH_INFO";

	/**
	 * Power state strings are POWEROFF and RUNNING, not the field names; compare with equals
	 * against these constants.
	 */
	public static final String DEV_STATE_POWEROFF = "POWEROFF";
	public static final String DEV_STATE_RUNNING = "RUNNING";

	//type 与下位机交互之外的type
	public static final int TYPE_MUSIC_CACEH_OPTION = 33;//音乐的上一首下一首播放 与退出

	/**
	 * Several XMLY keys share text with other keys: XMLY_UPDATE and KEY_UPDATE are both update,
	 * XMLY_TAG_NAME and TAG_NAME are both tag_name, and XMLY_ID and KEY_ID are both id. Either
	 * constant of a pair reads the same map entry.
	 */
	public static final String XMLY_POSITION = "position";
	public static final String XMLY_UPDATE = "update";
	public static final String XMLY_NET = "net";//喜马拉雅 卫星电台
	public static final String XMLY_CATE_NAME = "cate_name";//电台分类名称比如个性等
	public static final String XMLY_NET_COUNTRY = "net_country";
	public static final String XMLY_COUNTRY = "country";
	public static final String XMLY_ALBUM_NAME="album_name";
	public static final String XMLY_PLAY_TIME = "play_time";
	public static final String XMLY_PLAY_COUNTS = "play_counts";
	public static final String XMLY_TRACK_DURATION = "track_duration";
	public static final String XMLY_TRACK_COUNTS = "track_counts";
	public static final String XMLY_ALBUM_INTRO = "album_intro";
	public static final String XMLY_BRIEF = "brief";
	public static final String XMLY_TAG_NAME = "tag_name";


	//*****************查询喜马拉雅网络电台国家
	public static final int XMLY_QUERY_NET_RADIO = 0;
	//*****************查询喜马拉雅网络电台省份
	public static final int XMLY_QUERY_PROVINCES_LIST = 1;
	//*****************查询喜马拉雅网络电台省份
	public static final int XMLY_QUERY_COUNTRY_RADIO = 2;

//扫描列表定义的几个key
	public static final String EXTRA_MUSIC_URL = "musicUrl";
	public static final String EXTRA_LRC_URL = "lrcUrl";
	/**
	 * EXTRA_FILE_NAME and KEY_TITLE both hold fileName, so a title stored under one is found under
	 * the other.
	 */
	public static final String EXTRA_FILE_NAME = "fileName";

	//本地列表和SD,USB歌曲列表定义的KEY
	public static final String KEY_TITLE = "fileName";
	public static final String KEY_ARTIST = "artist";
	public static final String KEY_DURATION = "duration";
	public static final String KEY_DATA = "_data";
	public static final String KEY_ID = "id";
	/**
	 * The text of this key and of KEY_FOLDER does not spell out the field name (alumid, floder),
	 * so code should go through the constants.
	 */
	public static final String KEY_ALBUM_ID = "alumid";
	public static final String KEY_ALBUM = "album";
	public static final String KEY_FOLDER = "floder";
	public static final String KEY_LOCAL_EXIST = "local";
	public static final String KEY_UPDATE = "update";
	public static final String KEY_NAME = "name";
	public static final String KEY_VERSION = "ver";

	//音源列表的key
	public static final String SOURCE_LIST_KEY_LOCAL = "LOCAL";
	/**
	 * Source list keys are upper case; SOURCE_LIST_XMLY holds TING_CATE, the same text as the
	 * TING_CATE constant further down.
	 */
	public static final String SOURCE_LIST_KEY_SD = "SD";
	public static final String SOURCE_LIST_KEY_USB = "USB";
	public static final String SOURCE_LIST_KEY_FAVORITE = "FAVORITE";
	public static final String SOURCE_LIST_XMLY = "TING_CATE";

//喜马拉雅定义的key
	public static final String XMLY_ID = "id";
	public static final String TAG_NAME = "tag_name";
	public static final String XMLY_NAME = "name";
	public static final String PROGRESS = "progress";
	public static final String CATE_POSITION = "cate_position";
	public static final String TING_CATE = "TING_CATE";

	//数据中集合的
	public static final String SUB_DATA="data";


	/**
	 * Upper-case ID, a different map key from the lower-case id of KEY_ID and XMLY_ID, because
	 * Java string comparison is case-sensitive.
	 */
	public static final String DATA_ID = "ID";

	//消息体体上的key
	public static final String REMOTE_ACK="REMOTE_ACK";

	// Messag data part
	// 网络数据的命令字
	public static final String NET_MESSAGE  = "NET_MESSAGE";

	//远程设备的地址
	public static final String REMOTE_IP	= "REMOTE_IP";
	//远程设备的地址
	public static final String REMOTE_MAC	= "REMOTE_MAC";

	//远程设备IP组成列表
	public static final String REMOTE_ALL_IP	= "REMOTE_ALL_IP";
	//远程设备IP组成列表
	public static final String REMOTE_ALL_MAC	= "REMOTE_ALL_MAC";

	// Net 连接建立消息。IP
	public static final String NET_CONNECT_OPEN		= "NET_CONNECT_OPEN";
	// Net 连接断开消息。IP
	public static final String NET_CONNECT_CLOSE	= "NET_CONNECT_CLOSE";

	// TCP服务器广播接收地，表示服务器上有有哪些设备
	public static final String NET_ADDRESS_SERVER_DEVICE				= "NET_ADDRESS_SERVER_DEVICE";
	/**
	 * Keys for the server device broadcast share the NET_ADDRESS_SERVER_ prefix, and each value
	 * equals its field name.
	 */
	public static final String NET_ADDRESS_SERVER_TYPE					= "NET_ADDRESS_SERVER_TYPE";
	public static final String NET_ADDRESS_SERVER_NAME					= "NET_ADDRESS_SERVER_NAME";
	public static final String NET_ADDRESS_SERVER_IP					= "NET_ADDRESS_SERVER_IP";
	public static final String NET_ADDRESS_SERVER_MAC					= "NET_ADDRESS_SERVER_MAC";
	public static final String NET_ADDRESS_SERVER_MODULE				= "NET_ADDRESS_SERVER_MODULE";
	public static final String NET_ADDRESS_SERVER_PLAYER				= "NET_ADDRESS_SERVER_PLAYER";
	public static final String NET_ADDRESS_SERVER_DLNA_UDN				= "NET_ADDRESS_SERVER_DLNA_UDN";

	// UDP包广播接收地址，自己的地址，用于比较标示时间
	public static final String ACTION_FROM_ADDRESS_ASK			= "ACTION_FROM_ADDRESS_ASK";
	// UDP包广播发送地址，地址列表，用于比较标示时间
	public static final String ACTION_TO_ADDRESS_ASK			= "ACTION_TO_ADDRESS_ASK";

	// TCPClient通信：发送地址
	public static final String ACTION_TO_SESSION_CLIENT			= "ACTION_TO_SESSION_CLIENT";
	// TCPServer通信：接收地址
	public static final String ACTION_FROM_SESSION_CLIENT		= "ACTION_FROM_SESSION_CLIENT";

	// 发送上传结果
	public static final String ACTION_SEND_UPLOAD_RESULT = "ACTION_SEND_UPLOAD_RESULT";
	//未上传
	public static final int MUSIC_NOT_UPLOAD =0;
	//正在上传
	public static final int MUSIC_UPLOADING = 1;
	//上传
	public static final int MUSIC_UPLOAD_SUCCESS = 2;
	//音乐管理已经显示
	public static final int MUSIC_UPLOAD_MUSIC_PLAYED = 3;


	//安卓侧状态处理,     1 为开机播放状态
	public static final int TYPE_NET_STATE                  = 255;//设备标示断开连接0xff
	/**
	 * 0xfe is 254, one below TYPE_NET_STATE (255); both are above every other TYPE_ code in this
	 * class, the next highest being 119.
	 */
	public static final int TYPE_NET_EXIT                =   0xfe;//app主动退出的时候标示网络断开


	//当前的播放模式
	public static final int STATE_TYPE_BOOT_PLAY                 =  1;
	/**
	 * Value 1 matches the boot-play state given in the comment above TYPE_NET_STATE.
	 */
	public static final int STATE_TYPE_BT                        =  2;

	//网络音乐库你是否存在于本地
	public static final int STATE_LOCAL_EXIST                        = 1;
	/**
	 * Present is 1 and absent is 0, so an int field that was never set, which Java initialises to
	 * 0, reads as absent.
	 */
	public static final int STATE_LOCAL_UNEXIST                      = 0;

}
