/*
 * Controls playback on one DLNA renderer for a session that is tied to a content-provider device
 * and a renderer device. Both devices are looked up by ID in MyRegistryListener whenever they are
 * needed. The play, stop and pause methods find the renderer and pass the work to the playRemote
 * family inherited from MyUpnpControl. play(DIDLObject) first browses the provider to expand a
 * container. After init, a background thread polls the renderer's position every three seconds,
 * and the reply steps playbackNext through the shared GlobalManager.mDLNAAttach.objects list when
 * a track ends. Results reach the owner through OnDlnaStatusCallback until release clears it.
 */
package upnp.dlna.dmc;

import android.os.SystemClock;
import android.util.Log;

import com.cyratra.music.remote.controlclient.GlobalManager;
import com.cyratra.music.remote.util.LogUtil;

import java.util.List;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.DIDLObject;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

import upnp.dlna.DM;
import upnp.dlna.dmc.callback.GetPositionInfoCallback;
import upnp.dlna.dms.Constraint;
import upnp.dlna.util.DlnaUtil;

public class MyUpnpSession extends MyUpnpControl {
	static final String TAG = "upnp.dlna.dmc.MyUpnpSession";
	/**
	 * Index into GlobalManager.mDLNAAttach.objects of the current track; playbackNext moves it and
	 * onIndexChanged overwrites it.
	 */
	public int mCurrentIndex = 0;
	/**
	 * ID used by the playback, stop, pause, polling and isConnected lookups.
	 */
	private String receiverDeviceId = "";
	/**
	 * ID of the device that play(DIDLObject) browses; the constructor replaces the DM.UDN_ID
	 * default.
	 */
	private String providerDeviceId = DM.UDN_ID;
	private boolean isInited;
	/**
	 * Receives play results, index changes and foreign-controller notices; it stays null until
	 * init, becomes null again after release, and each notifier checks for null.
	 */
	private OnDlnaStatusCallback mCallback = null;

	public MyUpnpSession(String providerDevId, String rendererDevId) {
		super();

		providerDeviceId = providerDevId;
		receiverDeviceId = rendererDevId;
	}

	/**
	 * Starts polling and then stores the callback; without init the session neither reports status
	 * nor advances on its own at the end of a track.
	 */
	public void init(OnDlnaStatusCallback callback) {
		isInited = true;
		startGetMsgThread();
		setOnDlnaStatusListener(callback);
	}

	/**
	 * Dropping the callback means replies still in flight find mCallback null and notify no one.
	 */
	public void release() {
		isInited = false;
		stopGetMsgThread();

		removeDlnaStatusListener();
	}

	public boolean isInited() {
		return isInited;
	}

	private void setOnDlnaStatusListener(OnDlnaStatusCallback callback) {
		mCallback = callback;
	}

	private void removeDlnaStatusListener() {
		mCallback = null;
	}

	/**
	 * Wraps past the end of the shared list. With three objects and index 2, the increment gives
	 * 3, which resets to 0, so playback starts again at the first object.
	 */
	public void playbackNext() {
		mCurrentIndex++;
		LogUtil.logd(this, "dlna", "next  posi=" + mCurrentIndex);

		if (mCurrentIndex >= GlobalManager.mDLNAAttach.objects.size()) {
			mCurrentIndex = 0;
		}
		play(GlobalManager.mDLNAAttach.objects, mCurrentIndex);
	}

	public void playbackPrev() {
	}

	public void playbackStop() {
		stop();
	}

	/**
	 * Uses the provider device, not the renderer. A Container is browsed synchronously: if the
	 * result holds sub-containers, only the first is played, otherwise its items are played as a
	 * list. A browse failure, or an object that is neither a Container nor an Item, ends the call
	 * silently.
	 */
	public void play(DIDLObject object) {
		if (!MyRegistryListener.IsValid()) {
			return;
		}
		Device server = MyRegistryListener.getDevice(providerDeviceId);

		if (server == null)
			return;
		if (object instanceof Container) {
			ContentDirectoryBrowseResult didlResult = browseSync(server,
					((Container) object).getId());
			if (didlResult.getUpnpFailure() != null) {
				return;
			}
			DIDLContent didlContent = didlResult.getResult();
			if (didlContent.getContainers().size() > 0) {
				play(didlContent.getFirstContainer(), server);
			} else {
				play(didlContent.getItems(), server);
			}

		} else if (object instanceof Item) {
			play((Item) object, server);
		}

	}

	public void play(Item item) {
		if (!MyRegistryListener.IsValid()) {
			return;
		}
		Device server = MyRegistryListener.getDevice(receiverDeviceId);
		if (server == null)
			return;
		playRemote(item, server);
	}

	@Override
	public void play(Item item, Device<?, ?, ?> server) {
		if (server == null)
			return;
		playRemote(item, server);
	}

	public void play(Container container) {

		Device server = MyRegistryListener.getDevice(receiverDeviceId);

		if (container == null || server == null)
			return;
		playRemote(container, server);
	}

	public void play(List<Item> items) {
		Device server = MyRegistryListener.getDevice(receiverDeviceId);

		if (server == null)
			return;
		playRemote(items, server);
	}

	/**
	 * Returns false when the registry has no renderer under receiverDeviceId; true only means the
	 * list and start position were passed to playRemote, not that playback started.
	 */
	public boolean play(List<Item> items, int position) {
		Log.i("dlna", "receiverDeviceId=" + receiverDeviceId);
		Device server = MyRegistryListener.getDevice(receiverDeviceId);

		if (server == null) {
			Log.i("dlna", "receiverDeviceId=" + receiverDeviceId + "\u8bbe\u5907==null");
			return false;
		}
		playRemote(items, position, server);
		return true;
	}

	public void stop() {

		Device server = MyRegistryListener.getDevice(receiverDeviceId);

		if (server == null)
			return;
		stopRemote(server);
	}

	public void pause() {

		Device server = MyRegistryListener.getDevice(receiverDeviceId);

		if (server == null)
			return;
		pauseRemote(server);
	}

	public void replay(int position) {
		Device server = MyRegistryListener.getDevice(receiverDeviceId);

		if (server == null)
			return;
		replayRemote(server);
	}

	private GetMsgThread getMsgThread;

	/**
	 * Stops any earlier poller first, so the old thread is told to finish before its reference is
	 * replaced.
	 */
	public void startGetMsgThread() {
		Log.e("startGetMsgThread", "startGetMsgThread");
		stopGetMsgThread();
		getMsgThread = new GetMsgThread();
		getMsgThread.start();
	}

	/**
	 * Only clears the flag and the reference. The thread ends at its next loop check, so a sleep
	 * in progress still finishes and one more poll follows it.
	 */
	private void stopGetMsgThread() {
		if (getMsgThread != null) {
			getMsgThread.isRunning = false;
			getMsgThread = null;
		}
	}

	public class GetMsgThread extends Thread {
		/**
		 * volatile so that the write from stopGetMsgThread on another thread is seen by this loop.
		 */
		public volatile boolean isRunning = true;

		public void run() {
			while (isRunning) {
				LogUtil.logd(this, "GetPositionInfoCallback", "1");
				// Sleeping before polling means the first position query goes out three seconds
				// after the thread starts.
				SystemClock.sleep(3 * 1000);
				LogUtil.logd(this, "GetPositionInfoCallback", "2");
				getPositionInfo();
				LogUtil.logd(this, "GetPositionInfoCallback", "6");
			}
		}
	}

	/**
	 * Sends an asynchronous GetPositionInfo request to the renderer's AVTransport service through
	 * the shared control point. Exceptions are printed and swallowed so that a failed lookup does
	 * not end the polling loop.
	 */
	public void getPositionInfo() {
		try {
			Device server = MyRegistryListener.getDevice(receiverDeviceId);
			if (server == null) {
				return;
			}
			Service localService = MyRegistryListener
					.getAVTransportService(server);
			if (localService != null) {
				MyRegistryListener.getControlPoint().execute(
						new GetPositionInfoCallback(localService) {
							@Override
							public void received(ActionInvocation actionInvocation,
									PositionInfo positionInfo) {
								LogUtil.logd(
										this,
										"GetPositionInfoCallback",
										"client info="
												+ actionInvocation.getClientInfo());
								// Keeps the base class logging before the position is read.
								super.received(actionInvocation, positionInfo);
								int reltime = DlnaUtil.getRealTime(positionInfo
										.getRelTime());
								int duration = DlnaUtil
										.getRealTime(positionInfo
												.getTrackDuration());
								int per = positionInfo.getElapsedPercent();
								String uri = positionInfo.getTrackURI();
								LogUtil.logd(this, "GetPositionInfoCallback",
										"3time=" + reltime + " duration="
												+ duration);
								LogUtil.logd(this, "GetPositionInfoCallback",
										"4per=" + per);
								LogUtil.logd(this, "GetPositionInfoCallback",
										"5uri=" + uri);
								// a track not from this app means another controller took over
								if (!uri.endsWith(Constraint.YZ_URL_FLAG)) {
									if (mCallback != null) {
										mCallback.OnOtherDevControl(
												);
									}
								}
								// Either test ends the track: a duration of 200 with a reltime of
								// 200 advances. A zero duration disables the time test, so a
								// renderer that reports no duration advances only on the
								// percentage.
								if (per >= 100
										|| (duration != 0 && reltime >= duration)) {
									LogUtil.logd(this,
											"GetPositionInfoCallback", "5next");
									playbackNext();
								}
							}

						});
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts the renderer as connected while the registry holds a device under receiverDeviceId;
	 * no network request is made.
	 */
	public boolean isConnected() {
		Device device = MyRegistryListener.getDevice(receiverDeviceId);
		Log.i("test", "isConnected device==" + device);
		boolean isConnected = device != null;

		return isConnected;
	}

	/**
	 * Hook from MyUpnpControl that forwards to the listener only while one is set.
	 */
	@Override
	void playSuccess() {
		if (mCallback != null)
			mCallback.OnPlaySuccess();
	}

	@Override
	void playFault() {
		if (mCallback != null)
			mCallback.OnPlayFault();
	}

	@Override
	void onIndexChanged(int position) {
		mCurrentIndex = position;
		if (mCallback != null)
			mCallback.OnIndexChanged(position);
	}

	/**
	 * Notifications to the session's owner: OnOtherDevControl comes from the polling reply, the
	 * others from the MyUpnpControl hooks.
	 */
	public interface OnDlnaStatusCallback {
		public abstract void OnPlaySuccess();

		public abstract void OnPlayFault();

		public abstract void OnIndexChanged(int position);

		public abstract void OnOtherDevControl();
	}
}
