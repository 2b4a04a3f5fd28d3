/*
 * Starts a DM service and, once it reports a connection, browses object "1" on the device found by
 * DM.UDN_ID on a background thread, replacing the contents of objects with the returned items.
 * onCreate must run before onDestroy, which stops the service through uDMS.
 */
package upnp.dlna.Browse;

import android.content.Context;

import com.cyratra.music.remote.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.item.Item;

import upnp.dlna.DM;
import upnp.dlna.dmc.MyRegistryListener;
import upnp.dlna.dmc.MyUpnpControl;
import upnp.dlna.dmc.MyUpnpSession;

public class BrowseAttach implements DM.OnServiceConnectListener {

	private static final String TAG = "test";

	public Map<String, MyUpnpSession> mMapSession = new HashMap<String, MyUpnpSession>();
	/**
	 * Static, so each onCreate replaces the instance shared by every BrowseAttach, and onDestroy
	 * stops whichever was set last.
	 */
	public static DM uDMS;
	private Context mContext = null;
	/**
	 * Created lazily and filled on the worker thread, so other threads may see it null or partly
	 * filled.
	 */
	public List<Item> objects;

	public void onCreate(Context context) {
		mContext = context;

		uDMS = new DM(context);
		uDMS.setOnServiceConnectListener(this);
		uDMS.doStart();
	}

	public void onDestroy() {
		uDMS.doDestroy();

		LogUtil.logd(this, TAG, "退出onDestroy");
	}

	@Override
	public void onServiceConnected() {

		LogUtil.logd(this, TAG, "BrowseAttach 连接服务");

		new Thread(new Runnable() {

			@Override
			public void run() {

				android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);

				DIDLContent result = MyUpnpControl.browseSync(
						MyRegistryListener.getDevice(DM.UDN_ID), "1").getResult();

				if (objects == null) {
					objects = new ArrayList<Item>();
				}

				if (result != null) {
					// Cleared only when a result arrives; a null result keeps the previous items.
					objects.clear();

					LogUtil.logd(this, TAG, "a.getContainers() size="
							+ result.getContainers().size());

					/**
					 * 添加本地文件列表
					 */
					List<Item> items = result.getItems();

					objects.addAll(items);

					LogUtil.logd(this, TAG, "本地音频文件列表!"+objects.size() );

				}

				LogUtil.logd(this, TAG, "本地音频文件列表!");

			}

		}).start();

	}
	@Override
	public void onServiceDisconnected() {

	}

}
