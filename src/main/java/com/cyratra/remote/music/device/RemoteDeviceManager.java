/*
 * Keeps the app's list of remote playback devices and relays between them and the UI through
 * Android broadcasts. Discovery results arrive as ACTION_FROM_ADDRESS_ASK broadcasts. Each one
 * either refreshes the RDevice with the same MAC or creates a new device and opens a session for
 * it through NetClientModule. Session replies arrive as ACTION_FROM_SESSION_CLIENT broadcasts
 * whose TYPE extra picks a parser; the parser writes the result onto the matching device and then
 * calls the registered listeners. Commands travel the other way as ACTION_TO_SESSION_CLIENT
 * broadcasts carrying TYPE, REMOTE_MAC and a JSON option, and Create must run before any discovery
 * or reply is handled.
 */
package com.cyratra.remote.music.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.cyratra.music.remote.util.GsonUtil;
import com.cyratra.music.remote.util.LogUtil;
import com.cyratra.remote.music.device.entity.BTInfo;
import com.cyratra.remote.music.device.entity.BootPlayState;
import com.cyratra.remote.music.device.entity.MusicPlayStatusValues;
import com.cyratra.remote.music.device.entity.QueryInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton whose device vector and listener vectors are shared by the broadcast receiver, the
 * refresh timer and public callers.
 */
public class RemoteDeviceManager {

	private static final String TAG = "remoteDeviceManager";
	
	/**
	 * Set both by getInstance and by the constructor. Destroy does not clear it, so a later
	 * getInstance returns the same object, which Create can start again.
	 */
	public static RemoteDeviceManager ma = null;
	
	/**
	 * Used for every outgoing broadcast and for registering the receiver, so every command and
	 * reply goes through this one context.
	 */
	private Context mContext = null;
	private NetClientModule mNetClient = null;
	private NetAddressAsk mNetAddressAsk = null;
	/**
	 * Known devices in discovery order, each identified by mStatus.mMac; this class only ever adds
	 * to it.
	 */
	private Vector<RDevice> mVecDevices = new Vector<RDevice>();
	/**
	 * Receiver installed by RegisterReceiver; null while nothing is registered.
	 */
	private BroadcastReceiver mReceiver = null;
	/**
	 * Guards Create and Destroy so that each side does its work once per start/stop cycle.
	 */
	private boolean mIsInit = false;
	/**
	 * Handler of the running refresh timer; Destroy sets it to null, which is what lets Create
	 * start a fresh timer.
	 */
	private Handler mRefreshHandler = null;

	// 设备状态监听
	private Vector<OnDeviceStateListener> mVecStateListener = new Vector<OnDeviceStateListener>();
	/**
	 * Each callback fires after the reply has already been written into the RDevice, so a listener
	 * reads the new values from the device object rather than from arguments.
	 */
	public static interface OnDeviceStateListener {
		
		//老设备状态刷新
		public void	onDeviceAppStatusChange(RDevice devcie);
		
		//新发现设备
		public void onDeviceNew(RDevice device);
		
		//设备播放信息刷新
		public void onDeviceMusicPlayState(RDevice device);
		
		//设备播放内容刷新
		public void onDeviceMusicCover(RDevice device);
		
		//设备列表信息刷新
		public void onDeviceMusicListRefresh(RDevice device);
		
		//设备播放新歌曲
		public void onDevicePlayNewMusic(RDevice device);
		
		//获取设备的播放状态
		public void onGetDeviceMusicPlayState(RDevice device);
		
		//设备名字发生改变
		public void onDeviceNameChange(RDevice device);
		
		//一些通道切换信息的响应
		public void onDeviceNormalState(RDevice device, int type);
		
		//一些通道网络连接的响应
		public void onDeviceNetErrorState(RDevice device);
		
		//获取喜马拉雅图片
		public void onDeviceGetTingCover(RDevice device);

		//获取喜马拉雅专辑类目列表
		public void onDeviceGetXMLYCate(RDevice device);
		
		//获取喜马拉雅标签列表
		public void onDeviceGetXMLYTag(RDevice device);
		
		//获取城市电台列表
		public void onDeviceGetXMLYProvinces(RDevice device);
		
		//获取指定专辑列表
		public void onDeviceGetXMLYAlbum(RDevice device, String tag);
		
		//获取网络电台列表
		public void onDeviceGetXMLYCouNetRadio(RDevice device, String net_country);
		
		//获取内容列表
		public void onDeviceGetXMLYTrack(RDevice device);
		
		//获取电台列表
		public void onDeviceGetXMLYSchdule(RDevice device);
		
		//获取播放状态
		public void onDeviceGetXMLYPlayState(RDevice device);
		
		//查询失败
		public void onDeviceGetXMLYQUERYERROR(RDevice device);

		//进度更新
		public void onDeviceGetXMLYProgress(RDevice device);

		//播放和暂停
		public void onDeviceGetXMLYPlayOrPause(RDevice device);

		//播放模式切换
		public void onDeviceGetXMLYPlayMode(RDevice device);
		
		//UI刷新
		public void onDeviceGetXMLYUpdateUI(RDevice device, int arg0);
		
		//版本信息
		public void onDeviceGetVersion(RDevice device);
	};
	
	/**
	 * Adds l when inOrOut is true and removes it when false. Matching is by identity, so a
	 * listener is held at most once. Adding one that is already present does nothing, and so does
	 * removing one that is absent.
	 */
	public void setOnDeviceStateListener(OnDeviceStateListener l, boolean inOrOut)
	{
		if(inOrOut)
		{
			for (int i = 0; i < mVecStateListener.size(); i++) {
				if (mVecStateListener.get(i) == l)
					return;
			}
			mVecStateListener.add(l);
		}
		else
		{
			for (int i = 0; i < mVecStateListener.size(); i++) {
				if (mVecStateListener.get(i) == l) {
					// Returning right after the removal is enough, because the add path ensures
					// there is no second copy.
					mVecStateListener.remove(i);
					return;
				}
			}
		}
	}

	// 返回监听
	private Vector<OnDeviceReturnListener> mVecReturnListener = new Vector<OnDeviceReturnListener>();
	/**
	 * Callbacks for replies about the sleep timer, the alarm list and the device clock. These
	 * values are passed as arguments and are not stored on the RDevice.
	 */
	public static interface OnDeviceReturnListener {
		
		//休眠设置返回
		public void onFunSleepSetting(RDevice device, int sleepIndex, long begintime, long endtime, long currenttime);
		
		//闹钟返回
		public void onFunTimerTask(RDevice device, Vector<RAlarm> alarms);
		
		//系统返回
		public void onFunSystemTime(RDevice device, long sysytemTime);
		
	};
	
	/**
	 * Same add and remove rule as setOnDeviceStateListener, applied to the return listener vector.
	 */
	public void setOnDeviceReturnListener(OnDeviceReturnListener l, boolean inOrOut)
	{
		if(inOrOut)
		{
			for (int i = 0; i < mVecReturnListener.size(); i++) {
				if (mVecReturnListener.get(i) == l)
					return;
			}
			mVecReturnListener.add(l);
		}
		else
		{
			for (int i = 0; i < mVecReturnListener.size(); i++) {
				if (mVecReturnListener.get(i) == l) {
					mVecReturnListener.remove(i);
					return;
				}
			}
		}
	}
	
	
	
	/**
	 * Only the first call's context is kept; later calls ignore their argument and return the
	 * existing manager.
	 */
	public static RemoteDeviceManager getInstance(Context context) {
		if (ma == null) {
			ma = new RemoteDeviceManager(context);
		}
		return ma;
	}

	/**
	 * The refresh timer starts here, so polling runs even before Create. Create only starts a new
	 * timer when Destroy has cleared mRefreshHandler.
	 */
	private RemoteDeviceManager(Context context) {
		mContext = context;
		ma = this;
		onTimerRefresh();
	}

	/**
	 * Order matters. mNetClient must be set before the receiver can deliver discovery results,
	 * because onRecvNewDevice calls mNetClient.SessionUp. The receiver is in place before NA_Start
	 * begins address asking.
	 */
	public void Create() {
		LogUtil.logd(this, "创建RemoteDeviceManager");
		if (mIsInit == false) {
			mIsInit = true;
			if (mRefreshHandler == null) {
				onTimerRefresh();
			}
			mNetClient = NetClientModule.getInstance(mContext);
			RegisterReceiver();
			mNetAddressAsk = NetAddressAsk.getInstance(mContext);
			mNetAddressAsk.NA_Start();
		}
	}

	/**
	 * The timer is stopped even if Create never ran, since the constructor started it. The
	 * receiver, address asking and network client are stopped only after a Create. Devices stay in
	 * mVecDevices.
	 */
	public void Destroy() {
		LogUtil.logd(this, "销毁RemoteDeviceManager");
		if (mRefreshHandler != null) {
			// Removing all callbacks drops the pending self-reposting runnable, which ends the
			// two-second loop.
			mRefreshHandler.removeCallbacksAndMessages(null);
			mRefreshHandler = null;
		}
		if (mIsInit) {
			UnregisterReceiver();
			if (mNetAddressAsk != null) {
				mNetAddressAsk.NA_Stop();
			}
			if (mNetClient != null) {
				mNetClient.NetStop();
			}
			mIsInit = false;
		}
	}

	/**
	 * Linear search by exact MAC that returns null when nothing matches. A null mac also gives
	 * null, because equals(null) is false for every stored MAC.
	 */
	public RDevice getDeviceByMac(String mac) {
		for (int i = 0; i < mVecDevices.size(); i++) {
			RDevice device = mVecDevices.get(i);
			if (device.mStatus.mMac.equals(mac)) {
				return device;
			}
		}
		return null;
	}

	/**
	 * Returns the live vector rather than a copy, so changes made by the caller affect the
	 * manager.
	 */
	public Vector<RDevice> doGetDevices() {
		return mVecDevices;
	}
	/**
	 * Devices whose ex_FlagLocal is 7 get sendXMLYControl(0); every other device gets a TYPE 10
	 * option 0 through doOption.
	 */
	public void doAllPlay()
	{
		for (int i = 0; i < mVecDevices.size(); i++) {
			RDevice device = mVecDevices.get(i);
			if(device.mPlayState.ex_FlagLocal == 7)
			{
				device.sendXMLYControl(0);
			}
			else
			{
				doOption(device, 0);
			}
		}
	}
	/**
	 * Same split as doAllPlay, with the value 1 in both branches.
	 */
	public void doAllPause()
	{
		for (int i = 0; i < mVecDevices.size(); i++) {
			RDevice device = mVecDevices.get(i);
			if(device.mPlayState.ex_FlagLocal == 7)
			{
				device.sendXMLYControl(1);
			}
			else
			{
				doOption(device, 1);
			}
		}
	}
	/**
	 * Sends a status request to each known device. Each reply comes back as TYPE 81 and is handled
	 * by onRecvQueryPlayStatus.
	 */
	public void doGetMusicPlayStatus()
	{
		for (int i = 0; i < mVecDevices.size(); i++)
		{
			RDevice device = mVecDevices.get(i);
			doGetMusicPlayStatus(device);
		}
	}
	private void doGetMusicPlayStatus(RDevice device)
	{
		Map<String, Object> map = new HashMap<String, Object>();
		// The value is boxed as a Byte here, while doOption boxes an int, so MakeJson_For_Option
		// receives different types from the two paths.
		map.put("music_option", (byte) -11);
		Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
		// TYPE 81 is the same code the receiver routes to onRecvQueryPlayStatus, which pairs this
		// request with its reply.
		intent.putExtra("TYPE", 81);
		intent.putExtra("SUB_MUSIC_OPTION",
				SerializableUtil.MakeJson_For_Option(map));
		intent.putExtra("REMOTE_MAC", device.mStatus.mMac);
		mContext.sendBroadcast(intent);
	}
	
	
	// 待机
	public void doAllPowerOff() {
		// Sends a single TYPE 5 broadcast addressed to REMOTE_ALL_MAC rather than one per device,
		// so it does not depend on mVecDevices.
		Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
		intent.putExtra("TYPE", 5);
		intent.putExtra("REMOTE_MAC", "REMOTE_ALL_MAC");
		mContext.sendBroadcast(intent);
	}

	// 播放本地
	public void doAllPlayLOCAL() {
		// Works in two steps. Option 11011 is sent to every device first. One second later, each
		// device that has a LOCAL sound source with at least one file is asked to play the first
		// file by its id.
		try{
			for (int i = 0; i < mVecDevices.size(); i++) {
				RDevice device = mVecDevices.get(i); 
				doOption(device, 11011);
			}
			// new Handler() binds to the calling thread's Looper, so this method needs a thread
			// that has one. Without one the constructor throws after the options were already
			// sent, and the catch below only logs it.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					// The delayed pass reads mMapSS again, so it sees a LOCAL list that arrived
					// during the one-second wait. Devices with no LOCAL entry, or with an empty
					// list, are skipped.
					for (int i = 0; i < mVecDevices.size(); i++) {
						RDevice device = mVecDevices.get(i);
						RDevice.SoundSource ss = device.mMapSS.get("LOCAL");
						if (ss != null) {
							// Reads the size and the first entry while holding the list's lock.
							// The id value is cast to Integer before it is passed on.
							synchronized (ss.mFiles) {
								if (ss.mFiles.size() > 0)
									device.doPlayMusicById((Integer)ss.mFiles.get(0).get("id"));
							}
						}
					}
				}
			}, 1000);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	//播放AUX
	public void doAllPlayAUX() {
		// Sends option 7 to every device through doOption. Unlike doAllPlayLOCAL, there is no
		// delayed follow-up step.
		try{
			for (int i = 0; i < mVecDevices.size(); i++) {
				RDevice device = mVecDevices.get(i); 
				doOption(device, 7);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	/**
	 * Wraps one int command as a single music_option entry and sends it on the shared path below.
	 */
	private void doOption(RDevice device, int option) {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("music_option", option);
		doOption(device, map);
	}
	/**
	 * Every command built here becomes a TYPE 10 broadcast. The option map is serialized to JSON
	 * by SerializableUtil, and REMOTE_MAC selects the target device.
	 */
	private void doOption(RDevice device, Map<String, Object> opt) {
		Intent intent = new Intent("ACTION_TO_SESSION_CLIENT");
		intent.putExtra("TYPE", 10);
		intent.putExtra("SUB_MUSIC_OPTION",
				SerializableUtil.MakeJson_For_Option(opt));
		intent.putExtra("REMOTE_MAC", device.mStatus.mMac);
		mContext.sendBroadcast(intent);
	}

	/**
	 * Does nothing when no receiver is registered. Clearing the field keeps a second call from
	 * unregistering again.
	 */
	private void UnregisterReceiver() {
		if (mReceiver != null) {
			mContext.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
	}

	private void RegisterReceiver() {
		// Drops any earlier receiver first, so this manager never has two registered at once.
		UnregisterReceiver();
		mReceiver = new BroadcastReceiver() {
			public void onReceive(Context context, Intent intent) {
				String action = intent.getAction();
				// 地址请求返回的设备信息
				if ("ACTION_FROM_ADDRESS_ASK".equals(action)) {
					onRecvNewDevice(intent);
				}
				// Session replies carry the device MAC and a TYPE code. TYPE defaults to 0, which
				// reaches the default case and is ignored.
				if ("ACTION_FROM_SESSION_CLIENT".equals(action)) {
					String mac = intent.getStringExtra("REMOTE_MAC");
					int type = intent.getIntExtra("TYPE", 0);
					// The loop does not stop at the first match, so a reply reaches every device
					// entry with that MAC. A MAC that is not in the list, or a null one, matches
					// nothing and the reply is dropped.
					for (int i = 0; i < mVecDevices.size(); i++) {
						RDevice device = mVecDevices.get(i);
						if (device.mStatus.mMac.equals(mac)) {
							// Cases 6, 17 and 19 notify OnDeviceReturnListener; every other
							// handled case updates the device and notifies OnDeviceStateListener.
							switch (type) {
							// 列表信息
							case 1:
								onRecvMusicList(device, intent);
								break;
							// 封面信息
							case 2:
								onRecvMusicItemCover(device, intent);
								break;
							// 播放状态信息
							case 3:
								onRecvPlayerState(device, intent);
								break;
							//闹钟
							case 6:
								onRecvRetTimerTask(device, intent);
								break;
							// 喜马拉雅图片
							case 8:
								onRecvTingItemCover(device, intent);
								break;
							//系统时间
							case 17:
								onRecvRetSystemTime(device, intent);
								break;
							//定时关机
							case 19:
								onRecvRetSleepSet(device, intent);
								break;
							// 蓝牙信息
							case 73:
								onRecvQueryInfo(device, intent);
								break;
							// 查询的播放信息
							case 81:
								onRecvQueryPlayStatus(device, intent);
								break;
							// 普通状态信息
							case 113:
								onRecvNormalState(device, intent);
								break;
							// 连接状态信息
							case 255:
								onRecvNetErrorState(device, intent);
								break;
							// 获取喜马拉雅类目
							case 21:
								onRecvXMLYCate(device, intent);
								break;
							// 获取喜马拉雅标签
							case 22:
								onRecvXMLYTag(device, intent);
								break;
							// 获取相应标签下的节目
							case 23:
								onRecvXMLYAlbum(device, intent);
								break;
							// 获取网络电台列表
							case 24:
								onRecvXMLYCouNetRadio(device, intent);
								break;
							// 获取城市电台列表
							case 25:
								onRecvXMLYProvinces(device, intent);
								break;
							// 获取内容列表
							case 26:
								onRecvXMLYTrack(device, intent);
								break;
							// 获取电台列表
							case 27:
								onRecvXMLYSchedule(device, intent);
								break;
							// 喜马拉雅播放状态
							case 31:
								onRecvXMLYState(device, intent);
								break;
							// 音乐播放/暂停状态
							case 32:
								onRecvXMLYPlayOrPause(device, intent);
								break;
							// 音乐播放模式状态
							case 33:
								onRecvXMLYPlayMode(device, intent);
								break;
							// 音乐播放进度
							case 34:
								onRecvXMLYPlayProgress(device, intent);
								break;
							// UI刷新
							case 35:
								onRecvXMLYUpdateUI(device, intent);
								break;
							// 查询失败
							case 36:
								onRecvXMLYQUERYERROR(device);
								break;
							// 获取版本信息
							case 37:
								onRecvVersion(device, intent);
								break;
							default:
								break;
							}
						}
					}
				}

			}
		};
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("ACTION_FROM_ADDRESS_ASK");
		intentFilter.addAction("ACTION_FROM_SESSION_CLIENT");
		// RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
		// ContextCompat applies the flag on platform versions that support it.
		ContextCompat.registerReceiver(mContext, mReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
	}
	
	//查询播放状态
	private void onRecvQueryPlayStatus(RDevice device, Intent intent) {
		// Decodes the data extra as UTF-8 JSON through Gson and copies each field onto mPlayState.
		// Unlike onRecvPlayerState, it leaves mPlayStatus, ex_VolumeTmp and the cover untouched,
		// and it fires onGetDeviceMusicPlayState.
		try {
			// A missing extra leaves datas null, so reading its length throws. The outer catch
			// logs this, and no field or listener is touched.
			byte[] datas = intent.getByteArrayExtra("data");
			String x = new String(datas, 0, datas.length, "UTF-8");
			LogUtil.logd(this, "onRecvQueryInfo=" + x);
			MusicPlayStatusValues info = GsonUtil.getInstance().fromJson(x,
					MusicPlayStatusValues.class);

			device.mPlayState.music_path = info.getPath();
			device.mPlayState.music_name = info.getName();
			device.mPlayState.music_artist = info.getArtist();
			device.mPlayState.music_alumid = info.getAlumid();
			device.mPlayState.music_musicid = info.getMusicid();
			device.mPlayState.music_time = info.getTime();
			device.mPlayState.music_duration = info.getDuration();
			device.mPlayState.ex_FlagLocal = info.getEx_FlagLocal();
			device.mPlayState.ex_EQMode = info.getEx_EQMode();
			device.mPlayState.ex_PlayMode = info.getEx_PlayMode();
			device.mPlayState.ex_VolumeMax = info.getEx_VolumeMax();
			device.mPlayState.ex_VolumeCur = info.getEx_VolumeCur();
			device.mPlayState.ex_Mute = info.getEx_Mute();
			try {
				// The state is already written before any listener runs. The try wraps the whole
				// loop, so if one listener throws, the listeners after it in the vector are not
				// called.
				for (int i = 0; i < mVecStateListener.size(); i++) {
					mVecStateListener.get(i).onGetDeviceMusicPlayState(device);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Polls the known devices, first one second after start and then every two seconds. Only
	 * devices whose isAutoGetSleepSetting or isAutoGetSystemTime returns true are queried.
	 */
	private void onTimerRefresh()
	{
		// The runnable reposts itself through this local Handler rather than through the field.
		// That is the same object Destroy clears, so removeCallbacksAndMessages there ends the
		// loop.
		final Handler handler = new Handler();
		mRefreshHandler = handler;
		handler.postDelayed(new Runnable() {
			public void run() {
				// 执行任务
				handler.postDelayed(this, 2000);// 2000是刷新的时间 ms为单位
				for (int i = 0; i < mVecDevices.size(); i++) {
					RDevice device = mVecDevices.get(i);
					if(device.isAutoGetSleepSetting())
					{
						device.doGetSleepSetting();
					}
					if(device.isAutoGetSystemTime())
					{
						device.doGetSystemTime();
					}
				}
			}
		}, 1000);
	}

	private void onRecvNewDevice(Intent intent) {
		// 设备查询之后返回的设备信息
		String ip = intent.getStringExtra("NET_ADDRESS_SERVER_IP");
		String name = intent
				.getStringExtra("NET_ADDRESS_SERVER_NAME");
		String type = intent
				.getStringExtra("NET_ADDRESS_SERVER_TYPE");
		String mac = intent
				.getStringExtra("NET_ADDRESS_SERVER_MAC");
		String player = intent
				.getStringExtra("NET_ADDRESS_SERVER_PLAYER");
		String dlnaudn = intent
				.getStringExtra("NET_ADDRESS_SERVER_DLNA_UDN");
		String deviceinfo = intent
				.getStringExtra("NET_ADDRESS_SERVER_DEVICE");
		String module = intent
				.getStringExtra("NET_ADDRESS_SERVER_MODULE");
		long lTime = System.currentTimeMillis();

		// A missing or empty MAC discards the result, because the MAC is the only key used to
		// match devices.
		if (mac == null || mac.equals("")) {
			return;
		}
		// 如果存在设备里，作信息刷新，并回复地址确认
		RDevice device = null;
		boolean isAppStateChange = false;
		boolean isNeedNotifyName = false;
		for (int i = 0; i < mVecDevices.size(); i++) {
			device = mVecDevices.get(i);
			// For a known MAC the fields are overwritten and an acknowledgement is sent. Listeners
			// then hear about a name change and about a player or DLNA UDN change, and the method
			// returns without creating a new device.
			if (device.mStatus.mMac.equals(mac)) {
				device.mStatus.mHostIP = ip;
				// 名字发生了改变，需要通知
				if (!device.mStatus.mName.equals(name))
					isNeedNotifyName = true;
				if (!device.mStatus.mPlayer.equals(player)
						|| !device.mStatus.mDlnaUDN.equals(dlnaudn))
					isAppStateChange = true;
				device.mStatus.mName = name;
				device.mStatus.mType = type;
				device.mStatus.mPlayer = player;
				device.mStatus.mDlnaUDN = dlnaudn;
				device.mStatus.mDeviceInfo = deviceinfo;
				device.mStatus.mModule = module;

				// The TYPE 255 acknowledgement, carrying the IP and the current time as
				// REMOTE_ACK, is sent on every rediscovery, whether or not anything changed.
				Intent in = new Intent("ACTION_TO_SESSION_CLIENT");
				in.putExtra("TYPE", 255);
				in.putExtra("REMOTE_MAC", mac);
				in.putExtra("REMOTE_IP", ip);
				in.putExtra("REMOTE_ACK", lTime);
				mContext.sendBroadcast(in);
				if (isNeedNotifyName) {
					try {
						for (int j = 0; j < mVecStateListener.size(); j++) {
							mVecStateListener.get(j)
									.onDeviceNameChange(device);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (isAppStateChange) {
					try {
						for (int j = 0; j < mVecStateListener.size(); j++) {
							mVecStateListener.get(j).onDeviceAppStatusChange(
									device);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				return;
			}
		}

		// 新的设备
		device = new RDevice(mContext);
		device.mStatus.mHostIP = ip;
		// New devices always get port 8982; only the IP comes from discovery.
		device.mStatus.mHostPort = 8982;
		device.mStatus.mName = name;
		device.mStatus.mType = type;
		device.mStatus.mMac = mac;
		device.mStatus.mPlayer = player;
		device.mStatus.mDlnaUDN = dlnaudn;
		device.mStatus.mDeviceInfo = deviceinfo;
		device.mStatus.mModule = module;

		// The device is added before SessionUp and onDeviceNew, so the receiver and listeners can
		// already find it by MAC.
		mVecDevices.add(device);
		// 新设备的时候
		mNetClient.SessionUp(device.mStatus.mHostIP,
				device.mStatus.mHostPort, device.mStatus.mMac);
		try {
			for (int i = 0; i < mVecStateListener.size(); i++) {
				mVecStateListener.get(i).onDeviceNew(device);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The parsed list names a sound source. The device's entry for that name is created the first
	 * time the name appears. After that, its mFiles is replaced as a whole, so an empty incoming
	 * list leaves the source empty.
	 */
	private void onRecvMusicList(RDevice device, Intent intent) {
		byte[] datas = intent.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String music_list = new String(datas, 0, datas.length, "UTF-8");
			LogUtil.logd(this, "收到列表数据= " + music_list);

			SerializableUtil.SoundSource ss_tmp = SerializableUtil
					.ParseJson_For_SoundSource(music_list);
			RDevice.SoundSource ss = device.mMapSS
					.get(ss_tmp.mName);
			// Lookup-or-create by source name; the same pattern is repeated in each XMLY list
			// handler below.
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName; // 列表名字
			synchronized (ss.mFiles) {
				ss.mFiles = ss_tmp.mFiles; // 列表信息
			}
			try {
				for (int i = 0; i < mVecStateListener.size(); i++) {
					mVecStateListener.get(i)
							.onDeviceMusicListRefresh(device);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//类目
	private void onRecvXMLYCate(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			RDevice.SoundSource ss = device.mMapSS.get(ss_tmp.mName);
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName;
			synchronized(ss.mFiles) {
				ss.xmlyCate = ss_tmp.mFiles;
			}
			
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYCate(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//标签
	private void onRecvXMLYTag(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			RDevice.SoundSource ss = device.mMapSS.get(ss_tmp.mName);
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName;
			synchronized(ss.mFiles) {
				ss.xmlyTag = ss_tmp.mFiles;
			}
			
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYTag(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//城市电台
	private void onRecvXMLYProvinces(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			RDevice.SoundSource ss = device.mMapSS.get(ss_tmp.mName);
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName;
			synchronized(ss.mFiles) {
				ss.xmlyProvince = ss_tmp.mFiles;
			}
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYProvinces(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//专辑
	private void onRecvXMLYAlbum(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			RDevice.SoundSource ss = device.mMapSS.get(ss_tmp.mName);
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName;
			String key="";
			synchronized(ss.mFiles) {
				// An empty list throws here. That is caught by the outer catch, so nothing is
				// stored and no listener runs.
				key = (String)ss_tmp.mFiles.get(0).get("tag_name");
				ss.xmlyAlbum.put(key, ss_tmp.mFiles);
			}
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYAlbum(device, key);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//网络电台列表
	private void onRecvXMLYCouNetRadio(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			RDevice.SoundSource ss = device.mMapSS.get(ss_tmp.mName);
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName;
			String key="";
			synchronized(ss.mFiles) {
				key = (String)ss_tmp.mFiles.get(0).get("net_country");
				ss.xmlyAlbum.put(key, ss_tmp.mFiles);
			}
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYCouNetRadio(device, key);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//获取内容列表
	private void onRecvXMLYTrack(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			RDevice.SoundSource ss = device.mMapSS.get(ss_tmp.mName);
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName;
			synchronized(ss.mFiles) {
				ss.xmlyTrack = ss_tmp.mFiles;
			}
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYTrack(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//电台列表
	private void onRecvXMLYSchedule(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			RDevice.SoundSource ss = device.mMapSS.get(ss_tmp.mName);
			if (ss == null) {
				ss = new RDevice.SoundSource();
				device.mMapSS.put(ss_tmp.mName, ss);
			}
			ss.mName = ss_tmp.mName;
			synchronized(ss.mFiles) {
				ss.xmlySchedule = ss_tmp.mFiles;
			}
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYSchdule(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Nothing is stored on the device; only the first entry's cate_position is passed to
	 * listeners. An empty list or a value that is not an Integer is caught, and no listener runs.
	 */
	private void onRecvXMLYUpdateUI(RDevice device, Intent intent) {
		byte[] datas = intent
				.getByteArrayExtra("SUB_MUSIC_LIST_OBJECT");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			SerializableUtil.SoundSource ss_tmp = SerializableUtil.ParseJson_For_SoundSource(json);
			int arg0 = (Integer) ss_tmp.mFiles.get(0).get("cate_position");
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYUpdateUI(device, arg0);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	//获取播放状态失败
	private void onRecvXMLYQUERYERROR(RDevice device){
		try
		{
		for(int i=0;i<mVecStateListener.size();i++)
		{
			mVecStateListener.get(i).onDeviceGetXMLYQUERYERROR(device);
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	//版本信息
	private void onRecvVersion(RDevice device, Intent intent) {
		// ver is stored before update is read. A reply that has ver but no update therefore
		// changes mVer, keeps the old mUpdate and notifies no one. A listener exception is logged
		// by the same catch.
		try {
			byte[] datas = intent
					.getByteArrayExtra("data");
			String x = new String(datas, 0, datas.length, "UTF-8");
			LogUtil.logd(this, "收到版本信息=" + x);
			JSONObject obj = new JSONObject(x);
			device.mStatus.mVer = obj.getString("ver");
			boolean update = obj.getBoolean("update");
			device.mStatus.mUpdate = update;
			
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetVersion(device);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 普通状态信息
	private void onRecvNormalState(RDevice device, Intent intent) {
		// Only type 1 is handled: its value is cast to Boolean and stored in mBootPlay, and
		// listeners get type 1. Every other type returns without notifying anyone.
		try {
			byte[] datas = intent
					.getByteArrayExtra("data");
			String x = new String(datas, 0, datas.length, "UTF-8");
			LogUtil.logd(this, "onRecvNormalState=" + x);
			BootPlayState bootPlayState = GsonUtil.getInstance().fromJson(x,
					BootPlayState.class);

			if (bootPlayState.type == 1) {
				device.mStatus.mBootPlay = (Boolean) bootPlayState.value;

			} else {
				return;
			}

			try {
				for (int i = 0; i < mVecStateListener.size(); i++) {
					mVecStateListener.get(i).onDeviceNormalState(device,
							bootPlayState.type);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 蓝牙信息
	private void onRecvQueryInfo(RDevice device, Intent intent) {
		// The value field is itself a JSON string, parsed a second time as BTInfo. Only type 0 is
		// handled, and listeners get the fixed code 2 instead of the reply's type, unlike the 1
		// passed by onRecvNormalState.
		try {
			byte[] datas = intent
					.getByteArrayExtra("data");
			String x = new String(datas, 0, datas.length, "UTF-8");
			LogUtil.logd(this, "onRecvQueryInfo=" + x);
			QueryInfo queryInfo = GsonUtil.getInstance().fromJson(x, QueryInfo.class);

			if (queryInfo.getType() == 0) {
				String value = queryInfo.getValue();
				BTInfo btInfo = GsonUtil.getInstance().fromJson(value, BTInfo.class);
				device.mStatus.btName = btInfo.getName();
				device.mStatus.btPin = btInfo.getPin();
			} else {
				return;
			}

			try {
				for (int i = 0; i < mVecStateListener.size(); i++) {
					mVecStateListener.get(i).onDeviceNormalState(device, 2);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 喜马拉雅播放状态
	private void onRecvXMLYState(RDevice device, Intent intent) {
		// Copies the XMLY playback fields and notifies onDeviceGetXMLYPlayState.
		byte[] datas = intent
				.getByteArrayExtra("SUB_PLAYER_STATE");

		try {
			String json = new String(datas, 0, datas.length, "UTF-8");

			SerializableUtil.PlayerState ps = SerializableUtil
					.ParseJson_For_XMLYPlayerState(json);
			
			device.mPlayState.xmly_track_position = ps.xmly_track_position;
			device.mPlayState.xmly_album_name = ps.xmly_album_name;
			// The name is compared before it is overwritten. When it changes, a cover is requested
			// for the new name, and onRecvTingItemCover later accepts only a cover whose path
			// equals the stored name.
			if(!device.mPlayState.xmly_track_name.equals(ps.xmly_track_name))
			{
				device.doGetTingCover(ps.xmly_track_name);
			}
			device.mPlayState.xmly_track_name = ps.xmly_track_name;
			device.mPlayState.xmly_time = ps.xmly_time;
			device.mPlayState.xmly_duration = ps.xmly_duration;
			device.mPlayState.xmly_playOrPause = ps.xmly_playOrPause;
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYPlayState(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 喜马拉雅图片
	private void onRecvTingItemCover(RDevice device, Intent intent) {
		byte[] cover = intent
				.getByteArrayExtra("SUB_MUSIC_ITEM_COVER");
		String path = intent
				.getStringExtra("SUB_MUSIC_ITEM_PATH");
		// A cover for any other track name, such as a late reply for the previous track, is
		// ignored. A null cover clears the image. Bytes that BitmapFactory cannot decode also
		// leave the cover null.
		if (!device.mPlayState.xmly_track_name.equals(path))
			return;
		if (cover != null)
			device.mPlayState.xmly_cover = BitmapFactory.decodeByteArray(cover,
					0, cover.length);
		else
			device.mPlayState.xmly_cover = null;
		try
		{
		for(int i=0;i<mVecStateListener.size();i++)
		{
			mVecStateListener.get(i).onDeviceGetTingCover(device);
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	// 喜马拉雅播放/暂停状态
	private void onRecvXMLYPlayOrPause(RDevice device, Intent intent) {
		// Only xmly_playOrPause is taken from the parsed state.
		byte[] datas = intent
				.getByteArrayExtra("SUB_PLAYER_STATE");

		try {
			String json = new String(datas, 0, datas.length, "UTF-8");

			SerializableUtil.PlayerState ps = SerializableUtil
					.ParseJson_For_XMLYPlayerState(json);

			device.mPlayState.xmly_playOrPause = ps.xmly_playOrPause;
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYPlayOrPause(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 喜马拉雅播放模式
	private void onRecvXMLYPlayMode(RDevice device, Intent intent) {
		// Only xmly_play_mode is taken from the parsed state.
		byte[] datas = intent
				.getByteArrayExtra("SUB_PLAYER_STATE");

		try {
			String json = new String(datas, 0, datas.length, "UTF-8");

			SerializableUtil.PlayerState ps = SerializableUtil
					.ParseJson_For_XMLYPlayerState(json);

			device.mPlayState.xmly_play_mode = ps.xmly_play_mode;
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYPlayMode(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 喜马拉雅时间进度
	private void onRecvXMLYPlayProgress(RDevice device, Intent intent) {
		// Only xmly_time and xmly_duration are taken from the parsed state, which keeps progress
		// updates cheap.
		byte[] datas = intent
				.getByteArrayExtra("SUB_PLAYER_STATE");

		try {
			String json = new String(datas, 0, datas.length, "UTF-8");

			SerializableUtil.PlayerState ps = SerializableUtil
					.ParseJson_For_XMLYPlayerState(json);

			device.mPlayState.xmly_time = ps.xmly_time;
			device.mPlayState.xmly_duration = ps.xmly_duration;
			try
			{
			for(int i=0;i<mVecStateListener.size();i++)
			{
				mVecStateListener.get(i).onDeviceGetXMLYProgress(device);
			}
			}catch(Exception e){
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 封面信息
	private void onRecvMusicItemCover(RDevice device, Intent intent) {
		byte[] cover = intent
				.getByteArrayExtra("SUB_MUSIC_ITEM_COVER");
		String path = intent
				.getStringExtra("SUB_MUSIC_ITEM_PATH");
		// A cover is accepted when its path equals music_path, or when music_path is "net", in
		// which case any path is accepted. For example, with music_path "/a.mp3" a cover for
		// "/b.mp3" is dropped.
		if (!(device.mPlayState.music_path.equals(path) || device.mPlayState.music_path
				.equals("net")))
			return;
		LogUtil.logd(this, "收到封面图片");
		if (cover != null)
			device.mPlayState.mFileCover = BitmapFactory.decodeByteArray(cover,
					0, cover.length);
		else
			device.mPlayState.mFileCover = null;
		try
		{
		for(int i=0;i<mVecStateListener.size();i++)
		{
			mVecStateListener.get(i).onDeviceMusicCover(device);
		}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	//设置休眠返回
	private void onRecvRetSleepSet(RDevice device, Intent intent) {
		// The four values are passed to return listeners and not stored on the device. The
		// listener argument order is begin, end, current, which differs from the order they are
		// read in.
		byte[] datas = intent.
				getByteArrayExtra("SUB_SLEEP");
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			try {
				JSONObject j = new JSONObject(json);
				// A missing key throws JSONException, which is logged. Other failures, such as a
				// missing extra, fall through to the outer empty catch without logging.
				final int sleepindex = j.getInt("sleepindex");
				final long begintime = j.getLong("begintime");
				final long currenttime = j.getLong("currenttime");
				final long endtime = j.getLong("endtime");
				
				try
				{
				for(int i=0;i<mVecReturnListener.size();i++)
				{
					mVecReturnListener.get(i).onFunSleepSetting(device, sleepindex, begintime, endtime, currenttime);
				}
				}catch(Exception e){
					e.printStackTrace();
				}

			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		} catch (Exception e) {
		}
	}
	
	//定时闹钟
	private void onRecvRetTimerTask(RDevice device, Intent intent){
		byte[] datas = intent.
				getByteArrayExtra("SUB_TIMERTASK");
		// One vector is built per reply and the same instance is handed to every return listener.
		final Vector<RAlarm> alarms = new Vector<RAlarm>();
		try {
			String json = new String(datas, 0, datas.length, "UTF-8");
			try {
				JSONObject j = new JSONObject(json);
				JSONArray list = j.getJSONArray("list");
				// Each list element becomes an RAlarm, with the JSON isShutDown key mapped to
				// isPowerOff. Any missing key or non-object element aborts the whole reply, so
				// listeners get either every alarm or no call at all.
				for(int i=0;i<list.length();i++)
				{
					JSONObject tmp = (JSONObject)list.opt(i);
					RAlarm alarm = new RAlarm();
					alarm.id 	= tmp.getInt("id");
					alarm.enabled 	= tmp.getBoolean("enabled");
					alarm.isPowerOff 	= tmp.getBoolean("isShutDown");
					alarm.hour 	= tmp.getInt("hour");
					alarm.minutes 	= tmp.getInt("minutes");
					alarm.daysOfWeek 	= tmp.getInt("daysOfWeek");
					alarm.vibrate 	= tmp.getBoolean("vibrate");
					alarm.label 	= tmp.getString("label");
					alarm.audiosrc 	= tmp.getInt("audiosrc");
					alarm.volume 	= tmp.getInt("volume");
					alarm.alert 	= tmp.getString("alert");
					alarms.add(alarm);
				}
				try
				{
				for(int i=0;i<mVecReturnListener.size();i++)
				{
					mVecReturnListener.get(i).onFunTimerTask(device, alarms);
				}
				}catch(Exception e){
					e.printStackTrace();
				}
			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		} catch (Exception e) {
		}
	}
	
	//系统时间
	private void onRecvRetSystemTime(RDevice device, Intent intent){
		// Reads the Time key as a long and passes it to each return listener; nothing is stored on
		// the device.
		byte[] str = intent
				.getByteArrayExtra("SUB_DEVICE_TIME");
		try {
			String json = new String(str, 0, str.length, "UTF-8");
			try {
				JSONObject j = new JSONObject(json);
				final long sysytemTime = j.getLong("Time");
				try
				{
				for(int i=0;i<mVecReturnListener.size();i++)
				{
					mVecReturnListener.get(i).onFunSystemTime(device, sysytemTime);
				}
				}catch(Exception e){
					e.printStackTrace();
				}

			} catch (JSONException ex) {
				ex.printStackTrace();
			}
		} catch (Exception e) {
		}
	}

	// 播放器状态信息
	private void onRecvPlayerState(RDevice device, Intent intent) {
		// A music_path different from the stored one marks a new song. The cover is requested for
		// the new path, and onDevicePlayNewMusic fires after onDeviceMusicPlayState.
		byte[] datas = intent
				.getByteArrayExtra("SUB_PLAYER_STATE");

		try {
			String json = new String(datas, 0, datas.length, "UTF-8");

			com.cyratra.remote.music.device.SerializableUtil.PlayerState ps = com.cyratra.remote.music.device.SerializableUtil
					.ParseJson_For_PlayerState(json);

			boolean isNeedNotifyNewMusic = false;

			// The old path is compared before music_path is overwritten below, which the new-song
			// check depends on.
			if (device.mPlayState.music_path.equals(ps.path) == false) {
				isNeedNotifyNewMusic = true;
				device.doGetMusicCover(ps.path);
			}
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
			// ex_VolumeTmp follows the device volume only when ex_TickCountTmp is more than two
			// seconds old. For example, with ex_TickCountTmp at 10000 ms, a reply at 11500 ms
			// leaves ex_VolumeTmp alone, while one at 12500 ms sets it to ex_VolumeCur.
			if (System.currentTimeMillis() - device.mPlayState.ex_TickCountTmp > 2 * 1000) {
				device.mPlayState.ex_VolumeTmp = ps.ex_VolumeCur;
			}
			device.mPlayState.ex_Mute = ps.ex_Mute;


			try {
				for (int i = 0; i < mVecStateListener.size(); i++) {
					mVecStateListener.get(i).onDeviceMusicPlayState(device);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (isNeedNotifyNewMusic) {
				try {
					for (int i = 0; i < mVecStateListener.size(); i++) {
						mVecStateListener.get(i).onDevicePlayNewMusic(device);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 一些连接信息
	private void onRecvNetErrorState(RDevice device, Intent intent) {
		// NET_CONNECT_OPEN marks the control link as up. NET_CONNECT_CLOSE marks it as down and
		// sets mIsRefreshDLNA only if the link had been up. Any other message, including null, is
		// stored as an empty string, and listeners are told in every case.
		device.mStatus.mNetState = intent
				.getStringExtra("NET_MESSAGE");

		if ("NET_CONNECT_OPEN".equals(device.mStatus.mNetState)) {
			device.mStatus.mIsLinkCtrl = true;
		} else if ("NET_CONNECT_CLOSE"
				.equals(device.mStatus.mNetState)) {
			if (device.mStatus.mIsLinkCtrl)
				device.mStatus.mIsRefreshDLNA = true;
			device.mStatus.mIsLinkCtrl = false;
		} else
			device.mStatus.mNetState = "";

		try {
			for (int i = 0; i < mVecStateListener.size(); i++) {
				mVecStateListener.get(i).onDeviceNetErrorState(device);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
