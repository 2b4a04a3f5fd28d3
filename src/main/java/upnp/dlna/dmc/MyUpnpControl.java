/*
 * Sends ContentDirectory and AVTransport actions through the shared control point from
 * MyRegistryListener and reports playback outcomes to a subclass through playSuccess and
 * playFault. browseSync blocks the calling thread until its browse callback reports status OK or a
 * failure. Playing an item sends Stop, then SetURIActionCallback with the resource URI and
 * DIDL-Lite metadata, then Play. Each of these goes through executeTask with an ActionState, and
 * the calling thread waits up to 30 seconds for each by polling. Stop, pause and replay send a
 * single action and return without waiting. Lists and containers play only the item at index 0.
 */
package upnp.dlna.dmc;

import android.os.SystemClock;
import android.util.Log;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceId;
import org.fourthline.cling.support.avtransport.callback.Pause;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Stop;
import org.fourthline.cling.support.contentdirectory.DIDLParser;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.Res;
import org.fourthline.cling.support.model.SortCriterion;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

import upnp.dlna.dmc.callback.ContentDirectoryBrowseActionCallback;
import upnp.dlna.dmc.callback.PlayCallback;
import upnp.dlna.dmc.callback.SetURIActionCallback;
import upnp.dlna.dmc.callback.StopCallback;

public abstract class MyUpnpControl {

	public final static String TAG = MyUpnpControl.class.getName();


	/**
	 * Called from inside the Play success callback, right after mIsPlayOk is set to true.
	 */
	abstract void playSuccess();

	/**
	 * Called from playRemote's own thread when SetURI did not succeed, and from the Play failure
	 * callback. mIsPlayOk is set to false first in both cases. An exception while building
	 * metadata returns without calling it.
	 */
	abstract void playFault();

	abstract void onIndexChanged(int position);
	
	/**
	 * Static and shared by all instances. It takes the resource URI of the last item handed to
	 * playRemote that has a resource, before the AVTransport service is checked, so it changes
	 * even when nothing is sent.
	 */
	protected static String mUri = "";
	/**
	 * Static and shared by all instances. It becomes true only after a successful Play and false
	 * after a failed SetURI or Play. Stop, pause and replay leave it unchanged.
	 */
	public static boolean mIsPlayOk = false;

	
	/**
	 * Browses the direct children of containerId with filter "*", starting at result 0, with a
	 * null maxResults and no sort criteria.
	 */
	public static ContentDirectoryBrowseResult browseSync(
			Device<?, ?, ?> device, String containerId) {
		return browseSync(device, containerId, BrowseFlag.DIRECT_CHILDREN, "*",
				0l, null);
	}

	public static ContentDirectoryBrowseResult browseSync(
			Device<?, ?, ?> device, String containerId, BrowseFlag browseFlag,
			String filter, long firstResult, Long maxResults,
			SortCriterion... orderBy) {
		// Returned unchanged, still NO_CONTENT with null content, when the registry service is
		// invalid, when device is null, or when the device has no ContentDirectory service.
		final ContentDirectoryBrowseResult result = new ContentDirectoryBrowseResult();

		if (!MyRegistryListener.IsValid()) {
			return result;
		}

		if (device == null) {
			return result;
		}

		Service service = device.findService(new UDAServiceId("ContentDirectory"));
		if (service != null) {
			Log.e(TAG, "#####Service found: " + service.getServiceId() + " Type: " + service.getServiceType());
			// The same result object is given to the callback, so whatever the callback stores in
			// it is what the caller receives.
			ContentDirectoryBrowseActionCallback task = new ContentDirectoryBrowseActionCallback(
					service, containerId, browseFlag, filter, firstResult,
					maxResults, result, orderBy);
			// After sending, this thread waits until the task reports status OK or reports a
			// failure. browseSync returns only then.
			executeTask(task);
			
			//等待获取媒体信息回应
			while(task.getStatus() != Browse.Status.OK && task.getUpnpFailure() == null)
			{
				
			}
		}

		return result;
	}

	/**
	 * Sends without blocking. The outcome reaches the code only through the callback's success or
	 * failure method.
	 */
	public static void executeTask(ActionCallback task) {

		MyRegistryListener.getControlPoint().execute(task);

	}

	/**
	 * Flags written by an action callback or by the watchdog timer and read by the waiting thread.
	 * Only the SetURI success callback sets actionSucceeded, and only playRemote reads it.
	 */
	static private class ActionState {
		public boolean actionFinished = false;
		public boolean watchdogFlag = false;
		public boolean actionSucceeded = false;
	}

	/**
	 * Polls the flags every 100 ms until the action finishes or a Timer sets watchdogFlag after
	 * 30000 ms. A single wait therefore lasts at most about 30 s, roughly 300 polls. A timeout is
	 * only logged; callers read the flags themselves to judge the outcome.
	 */
	public void waitForActionComplete(final ActionState actionState) {
		// Cleared so that a timeout left over from an earlier wait on the same state does not end
		// this wait at once.
		actionState.watchdogFlag = false;
		Timer watchdog = new Timer();
		watchdog.schedule(new TimerTask() {

			@Override
			public void run() {

				actionState.watchdogFlag = true;

			}
		}, 30000);

		while (!(actionState.actionFinished || actionState.watchdogFlag)) {
			Log.i("dlna", "action等待中");

			SystemClock.sleep(100);
		}
		// Cancelling the timer stops its pending task and lets the timer's thread end once the
		// wait is over.
		watchdog.cancel();

		if (actionState.watchdogFlag) {
			Log.e(TAG, "Watchdog timeout!");
		}

		if (actionState.actionFinished) {
			Log.e(TAG, "Action completed!");
		}
	}

	/**
	 * Sends Stop to the device's AVTransport service and returns without waiting for the reply. An
	 * exception thrown while sending is printed and then swallowed.
	 */
	public void stopRemote(Device<?, ?, ?> device) {
		if (device == null) {
			return;
		}

		Service AVTransportService = MyRegistryListener
				.getAVTransportService(device);

		if (AVTransportService == null) {
			Log.e(TAG,
					"No AVTransport-Service found on Device: "
							+ device.getDisplayString());
			return;
		} 
		final ActionState actionState = new ActionState();
		actionState.actionFinished = false;
		
			try {

				executeTask(new Stop(AVTransportService) {

					@Override
					public void failure(ActionInvocation invocation,
							UpnpResponse operation, String defaultMsg) {
						// operation can be null, for example when no response was received, so
						// response details are logged only when it is present.
						Log.e(TAG,
								operation != null ? "UpnpResponse: "
										+ operation.getResponseDetails() : "");
						actionState.actionFinished = true;
						Log.e(TAG, "Stop ==>>failure");
					}

					@Override
					public void success(ActionInvocation invocation) {
						super.success(invocation);
						actionState.actionFinished = true;

						Log.e(TAG, "Stop ==>>success");
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * Follows the same steps as stopRemote but sends Pause. Its failure callback logs no response
	 * details.
	 */
	public void pauseRemote(Device<?, ?, ?> device) {
		if (device == null) {
			return;
		}

		Service AVTransportService = MyRegistryListener
				.getAVTransportService(device);

		if (AVTransportService == null) {
			Log.e(TAG,
					"No AVTransport-Service found on Device: "
							+ device.getDisplayString());
			return;
		}
		final ActionState actionState = new ActionState();
		actionState.actionFinished = false;
		try {
			executeTask(new Pause(AVTransportService) {

				@Override
				public void failure(ActionInvocation invocation,
						UpnpResponse operation, String defaultMsg) {
					actionState.actionFinished = true;
					Log.e(TAG, "Pause ==>>failure");
				}

				@Override
				public void success(ActionInvocation invocation) {
					super.success(invocation);
					actionState.actionFinished = true;

					Log.e(TAG, "Pause ==>>success");
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends Play without setting a new URI, so it acts on whatever the transport already holds.
	 * Unlike playRemote, it neither waits nor changes mIsPlayOk nor calls the subclass callbacks.
	 */
	public void replayRemote(Device<?, ?, ?> device) {
		if (device == null) {
			return;
		}

		Service AVTransportService = MyRegistryListener
				.getAVTransportService(device);

		if (AVTransportService == null) {
			Log.e(TAG,
					"No AVTransport-Service found on Device: "
							+ device.getDisplayString());
			return;
		} 
		final ActionState actionState = new ActionState();
		actionState.actionFinished = false;
		
			try {
				executeTask(new Play(AVTransportService) {
					@Override
					public void failure(ActionInvocation invocation,
							UpnpResponse operation, String defaultMsg) {
						Log.e(TAG,
								operation != null ? "UpnpResponse: "
										+ operation.getResponseDetails() : "");
						actionState.actionFinished = true;
						Log.e(TAG, "Play ==>>failure");
					}

					@Override
					public void success(ActionInvocation invocation) {
						super.success(invocation);
						actionState.actionFinished = true;

						Log.e(TAG, "Play ==>>success");
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * Returns without calling playFault when item or device is null, when the item has no first
	 * resource, or when the device lacks AVTransport.
	 */
	public void playRemote(final Item item, Device<?, ?, ?> device) {

		if (item == null || device == null) {
			return;
		}

		Log.e(TAG, "ItemId: " + item.getId());
		Log.e(TAG, "Title: " + item.getTitle());
		Log.e(TAG, "Creator: " + item.getCreator());

		final Res resource = item.getFirstResource();
		if (resource == null) {
			return;
		}
		mUri = resource.getValue();
		
		Log.e(TAG, "ImportUri: " + resource.getImportUri());
		Log.e(TAG, "Duration: " + resource.getDuration());
		Log.e(TAG, "ProtocolInfo: " + resource.getProtocolInfo());
		Log.e(TAG, "ContentFormat: "
				+ resource.getProtocolInfo().getContentFormat());
		Log.e(TAG, "Value: " + resource.getValue());

		final Service AVTransportService = MyRegistryListener
				.getAVTransportService(device);

		if (AVTransportService == null) {
			Log.e(TAG,
					"No AVTransport-Service found on Device: "
							+ device.getDisplayString());
			return;
		}
		/*
		 * Stop remote streaming/playback first
		 */
		final ActionState actionState = new ActionState();
		
		// Stop's outcome is logged but does not gate the next step. SetURI follows once Stop
		// succeeds, fails, or the 30 s wait runs out.
		executeTask(new StopCallback(AVTransportService) {
			@Override
			public void failure(ActionInvocation invocation,
					UpnpResponse operation, String defaultMsg) {
				Log.e(TAG,
						operation != null ? "UpnpResponse: "
								+ operation.getResponseDetails() : "");
				actionState.actionFinished = true;
				Log.e(TAG, "Stop ==>>failure");
			}

			@Override
			public void success(ActionInvocation invocation) {
				super.success(invocation);
				actionState.actionFinished = true;

				Log.e(TAG, "Stop ==>>success");
			}
		}, actionState);

		// An exception while building metadata or sending, or a SetURI reply that is not a
		// success, skips Play.
		final ActionState uriState = new ActionState();
		try {
			DIDLContent didl = new DIDLContent();
			didl.addItem(item);

			// The DIDL-Lite document built from this single item is the metadata sent along with
			// the resource URI.
			String metadata = new DIDLParser().generate(didl);

			Log.e(TAG,
					"DIDL-Lite:metaData****************** \n"+metadata+"\nDIDL-Lite:metaData******************");
			Log.e(TAG,"resource.getValue()****************** \n"+resource.getValue()+"\nresource.getValue()******************");
			
			executeTask(new SetURIActionCallback(AVTransportService,
					resource.getValue(), metadata){
				@Override
				public void failure(ActionInvocation invocation,
						UpnpResponse operation, String defaultMsg) {
					super.failure(invocation, operation, defaultMsg);
					Log.e(TAG, "Failure UpnpResponse: " + operation);
					if (operation != null) {
						Log.e(TAG, "UpnpResponse: "
								+ operation.getResponseDetails());
						Log.e(TAG, "UpnpResponse: "
								+ operation.getStatusMessage());
						Log.e(TAG, "UpnpResponse: "
								+ operation.getStatusCode());
					}
					Log.e(TAG, "s: " + defaultMsg);

					// actionSucceeded stays false on this path, so the check after the try block
					// calls playFault.
					uriState.actionFinished = true;

				}

				@Override
				public void success(ActionInvocation invocation) {
					super.success(invocation);
					uriState.actionSucceeded = true;
					uriState.actionFinished = true;
					Log.e(TAG, "uriCallback success ");

				}
			}, uriState);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		// Also true when the 30 s wait ran out before SetURI replied, since only the success
		// callback sets actionSucceeded.
		if (!uriState.actionSucceeded) {
			mIsPlayOk = false;
			playFault();
			return;
		}

		// Only this step and a failed SetURI update mIsPlayOk and call back into the subclass.
		final ActionState playState = new ActionState();
		// Only the callbacks act on the outcome. If no reply arrives within 30 s, playRemote
		// returns with mIsPlayOk unchanged, and the subclass hears only if a reply comes later.
		executeTask(new PlayCallback(AVTransportService) {
			@Override
			public void failure(ActionInvocation invocation,
					UpnpResponse operation, String defaultMsg) {
				Log.e(TAG,
						operation != null ? "UpnpResponse: "
								+ operation.getResponseDetails() : "");
				playState.actionFinished = true;
				Log.e(TAG, "Play ==>>failure");
				mIsPlayOk = false;
				playFault();
			}

			@Override
			public void success(ActionInvocation invocation) {
				super.success(invocation);
				playState.actionFinished = true;

				Log.e(TAG, "Play ==>>success");
				mIsPlayOk = true;
				playSuccess();
			}
		}, playState);

	}

	/**
	 * The flag is reset before sending in case the ActionState is reused. Without the reset, a
	 * flag left true by an earlier use would end the wait at once. Without a valid service nothing
	 * is sent, and the state stays unsucceeded.
	 */
	public void executeTask(ActionCallback task, ActionState actionState) {
		actionState.actionFinished = false;
		if (!MyRegistryListener.IsValid()) {
			return;
		}
		MyRegistryListener.getControlPoint().execute(task);
		waitForActionComplete(actionState);
	}

	/**
	 * udn is the device's UDN string.
	 */
	public void play(Item item, String udn) {

		if (!MyRegistryListener.IsValid()) {
			return;
		}

		// getDevice finds only root devices, so the UDN of an embedded device ends here without
		// playing anything.
		Device device = MyRegistryListener.getDevice(udn);
		if (device == null) {
			return;
		}
		playRemote(item, device);

	}

	/**
	 * Unlike the udn overload, this skips the IsValid check. The waited actions in playRemote
	 * still check it inside executeTask.
	 */
	public void play(Item item, Device<?, ?, ?> device) {
		if (device == null) {
			return;
		}

		playRemote(item, device);
	}

	public void play(Container container, String udn) {
		Device device = MyRegistryListener.getDevice(udn);
		if (container == null || device == null) {
			return;
		}
		// Plays only the first item of the container's item list.
		playRemote(container, device);

	}

	public void play(Container container, Device<?, ?, ?> device) {
		if (container == null || device == null) {
			return;
		}

		playRemote(container, device);
	}

	public void play(List<Item> items, Device<?, ?, ?> device) {
		if (device == null) {
			return;
		}

		// items may be null here, and playRemote(List, Device) returns quietly in that case.
		playRemote(items, device);
	}

	public void playRemote(Container container, Device<?, ?, ?> device) {
		if (container == null || device == null) {
			return;
		}
		Log.e(TAG, "ContainerId: " + container.getId());
		// Only the container's own item list is used. Items inside nested child containers are not
		// reached.
		playRemote(container.getItems(), device);
	}

	public void playRemote(List<Item> items, Device<?, ?, ?> device) {
		if (items == null || device == null) {
			return;
		}

		// Index 0 means a list of several items plays only its first entry, and nothing here
		// queues the rest.
		playRemote(items, 0, device);
	}

	public void playRemote(List<Item> items, int i, Device<?, ?, ?> device) {
		// For a list of three items, an i of 3 or -1 returns at once, while an i of 2 plays the
		// last item.
		if ((i < 0) || (i >= items.size())) {
			return;
		}

		if (device == null) {
			return;
		}

		Item item = items.get(i);
		if (item == null) {
			Log.e(TAG, "Item is null");
			return;
		}

		// Checked here as well as in playRemote(Item) so that a missing resource is logged with
		// the item id instead of returning silently.
		if (item.getFirstResource() == null) {
			Log.e(TAG, "No ressoucrce for item found: " + item.getId());
			return;
		}

		playRemote(item, device);
	}
}
