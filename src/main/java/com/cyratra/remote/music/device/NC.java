/*
 * Defines the byte-level vocabulary for talking to the device. It holds one-byte command codes,
 * the start and end byte sequences of a packet, timing intervals, and the TCP and UDP port numbers
 * with a UDP broadcast address. NetData is a mutable holder with public fields for a byte buffer,
 * a length, a command byte and an index; the rest are constants. Cmd_GET_PLAY_STATE and
 * Cmd_DeviceDownPhoneMusic both hold 0xF5, so that byte alone cannot tell them apart.
 */
package com.cyratra.remote.music.device;

/**
 * 网络命令定义
 */
public class NC {

	/**
	 * mData starts null and mLen 0. mCmd and mIndex take Java's default of 0, and no Cmd_ constant
	 * here uses byte 0.
	 */
	public static class NetData {
		public byte[] mData = null;
		public int    mLen  = 0;
		public byte   mCmd;
		public int    mIndex;
	}

	/**
	 * 3000, smaller than both heartbeat intervals below (10000 for the client, 5000 for the
	 * server).
	 */
	public static final int    TIME_SPACE = 3000;// 设备时间间隔
	/**
	 * Three bytes: 0xE2 twice, then 0x00. The cast is needed because 0xE2 (226) is outside the
	 * byte range; it is stored as -30.
	 */
	public static final byte[] PackBegin  = {
			(byte) 0xE2, (byte) 0xE2, 0x00
	};
	/**
	 * Carriage return, line feed and a zero byte, the same length as PackBegin. The char constants
	 * fit in a byte, so no cast is needed.
	 */
	public static final byte[] PackEnd    = { '\r', '\n', 0x00 };

	// 用于说明自己的地址
	public static final String MY_NAME_IS             = "MY_ADDRES_IS";
	// 用于询问其它设备的地址
	public static final String TELL_ME_MATHINE_NAME   = "TELL_ME_MATHINE_NAME";
	//选择进入usb调试模式 选择进入网络调试模式
	public static final byte   Cmd_SELECT_DUBUG_USB        = (byte) 0xA9;
	/**
	 * Each code from 0xA0 to 0xAA is used exactly once in this class. All are above 0x7F and so
	 * are stored as negative bytes; for example 0xAA becomes -86.
	 */
	public static final byte   Cmd_SELECT_DUBUG_NET        = (byte) 0xAA;
	public static final byte   Cmd_UPDATE                  = (byte) 0xA8;
	public static final byte   Cmd_QUERY_VBRSION           = (byte) 0xA7;
	public static final byte   Cmd_DELETE_MUSIC= (byte) 0xA5;
	public static final byte   Cmd_DOWNLOAD_MUSIC= (byte) 0xA6;
	public static final byte   Cmd_GETFILETITLE= (byte) 0xA4;

	/**
	 * Together with Cmd_DevicePlayControl (0xE1) and Cmd_DevicePlayStateRet (0xE4), the 0xE range
	 * uses E1 and E4 to EF except E9, each once. 0xE2 is not a command but is the PackBegin byte.
	 */
	public static final byte Cmd_COPY_TFFILE_TO_LOCAL = (byte)0xE8;
	public static final byte Cmd_CHANGE_BT_PIN = (byte)0xE7;
	public static final byte Cmd_CHANGE_BT_NAME = (byte)0xE6;

	/**
	 * 0xEF is the highest E-range code and is stored as -17.
	 */
	public static final byte Cmd_CONNECT_WIFI = (byte)0xEF;
	public static final byte Cmd_GET_WIFI_INFO = (byte)0xEE;

	/**
	 * Comparing these to an int from InputStream.read needs masking with 0xFF: (byte)0xA0 equals
	 * -96, while the unsigned read gives 160.
	 */
	public static final byte   Cmd_DeviceSleep                 = (byte) 0xA0;
	public static final byte   Cmd_DeviceWake                 = (byte)0xA1;
	public static final byte Cmd_DeviceCancelMute= (byte)0xA3;
	public static final byte   Cmd_DeviceMute= (byte)0xA2;



//------------关于建立连接
// 本地控制命令
public static final byte   Cmd_Play_ANDROID_SHARED          = (byte) 0xEA;
   /**
    * The share start and stop codes run 0xEA, 0xEB, 0xEC in sequence.
    */
   public static final byte   Cmd_STOP_ANDROID_SHARED          = (byte) 0xEB;
   public static final byte   Cmd_STOP_CLIENT_SHARED          = (byte) 0xEC;

    /**
     * 播放网络音乐
     */
    public static final byte   Cmd_Play_Net_Music          = (byte) 0xE5;

    /**
     * 0xED sits between the share codes and the Wi-Fi codes 0xEE and 0xEF.
     */
    public static final byte   Cmd_SET_BOOT_PLAY          = (byte) 0xED;
//------------关于心跳检测------
// 客户端心跳发送周期
public static final int    INTERVAL_HEARTBEAT_FOR_CLIENT     = 10000;

    //-----------设备自有功能---------------
    // Cmd 心跳指令
    public static final byte   Cmd_Heartbeat                    = (byte) 0xD0;
    // Cmd 心跳指令TCPServer服务器上的检测间隔
    public static final int    INTERVAL_HEARTBEAT_FOR_SERVER = 5 * 1000;
    //查询设备音乐播放状态
    public static final byte   Cmd_GET_PLAY_STATE                    = (byte) 0xF5;
    //查询云播放状态
    public static final byte   Cmd_GET_NORMAL_STATE                  = (byte) 0x70;
    //查询设备信息
    public static final byte   Cmd_GET_INFO                          = (byte) 0x71;
    //启动远端音乐app
    public static final byte   Cmd_DeviceStartupMusicApp             = (byte) 0xFC;
    //查询设备播放器当前状态
    public static final byte   Cmd_DevicePlayStateRet                = (byte) 0xE4;
    //喜马拉雅播放状态
    public static final byte   Cmd_DeviceXMLPlayState             = (byte) 0xCA;
    //发送喜马拉雅播放进度等信息 更新ui
    public static final byte   Cmd_DeviceXMLUPDATEUI             = (byte) 0xCE;

    //发送喜马拉雅播放进度等信息 更新ui 用于命令返回之后 首页更新ui
    public static final byte   Cmd_DeviceXMLQUERYERROR          = (byte) 0xCF;
    //发送喜马拉雅播放模式
    public static final byte   Cmd_DeviceXMLLMode             = (byte) 0xCD;
    //发送喜马拉雅播放进度
    public static final byte   Cmd_DeviceXMLPlayPRrogress          = (byte) 0xCC;
    //发送喜马拉雅播放或暂停
    public static final byte   Cmd_DeviceXMLPlayOrPause          = (byte) 0xCB;

    //发送喜马拉雅返回
    public static final byte   Cmd_DeviceXMLBack          = (byte) 0xC7;
    //发送喜马拉雅进入播放界面命令
    public static final byte   Cmd_DeviceXMLPlayActivity          = (byte) 0xC8;
    //发送喜马拉雅进入列表界面命令
    public static final byte   Cmd_DeviceXMLListActivity          = (byte) 0xC9;
    //点击进入喜马拉雅日程命令 以便后续点击布局进入喜马拉雅的电台
    public static final byte   Cmd_DeviceXMLSchedule          = (byte) 0xC6;
    //获取喜马拉雅电台节目的音频列表
    public static final byte   Cmd_DeviceXMLTrack          = (byte) 0xC5;
    //获取喜马拉雅电台列表
    public static final byte   Cmd_DeviceXMLProvinces          = (byte) 0xC4;
    //获取国内大地区某个省份喜马拉雅电台列表
    public static final byte   Cmd_DeviceXMLCouNetRadio       = (byte) 0xC3;
    //喜马拉雅专辑
    public static final byte   Cmd_DeviceXMLYAlbum             = (byte) 0xC2;
    //喜马拉雅Tag
    public static final byte   Cmd_DeviceXMLYTag             = (byte) 0xC1;
    //喜马拉雅精选 主页面分类 cate
    public static final byte   Cmd_DeviceXMLYCate             = (byte) 0xC0;

    //编辑设备音频信息
    public static final byte   Cmd_DeviceTingItemCover     = (byte) 0xDD;
    //设备音频封面信息
    public static final byte   Cmd_DeviceTingItemCoverRet  = (byte) 0xDE;
    //修改设备时间
    public static final byte   Cmd_DeviceSysTimeModify     = (byte) 0xD6;
    //查询设备时间
    public static final byte   Cmd_DeviceSysTimeQry        = (byte) 0xD5;
    //设备关机
    public static final byte   Cmd_DeviceShutdown     = (byte) 0xDC;
    //设备上电
    public static final byte   Cmd_DevicePOWER_ON     = (byte) 0xDB;
    //设备名修改
    public static final byte   Cmd_DeviceNameModify        = (byte) 0xD4;
    //修改设备定时任务
    public static final byte   Cmd_DeviceTimerTaskModify   = (byte) 0xF2;
    //查询设备定时任务
    public static final byte   Cmd_DeviceTimerTaskQry      = (byte) 0xF1;

    //修改设备睡眠设置
    public static final byte   Cmd_DeviceSleepSetModify  = (byte) 0xF4;
    //查询设备睡眠设置
    public static final byte   Cmd_DeviceSleepSetQry        = (byte) 0xF3;

    //设备下载手机音乐
    public static final byte   Cmd_DeviceDownPhoneMusic        = (byte) 0xF5;
    //设备播放歌曲的封面信息
    public static final byte   Cmd_DeviceMusicItemCoverRet = (byte) 0xDA;
    //编辑设备歌曲封面
    public static final byte   Cmd_DeviceMusicItemCover    = (byte) 0xD9;
    //设备播放歌曲列表返回
    public static final byte   Cmd_DeviceMusicListRet      = (byte) 0xD8;
    //编辑播放歌曲列表
    public static final byte   Cmd_DeviceMusicList         = (byte) 0xD7;
    //播放操作
    public static final byte   Cmd_DevicePlayControl       = (byte) 0xE1;


	// TCP通信的端口号
	public static final int    TCP_TRANSMISSIONPORT = 8982;
	// UDP服务通信的端口号
	public static final int    UDP_PORT_ASK    = 8980;
	// UDP服务通信的端口号
	public static final int    UDP_PORT_ANSWER = 8981;
	// UDP包广播地址
	public static final String UDP_IP_ASK      = "255.255.255.255";
}
