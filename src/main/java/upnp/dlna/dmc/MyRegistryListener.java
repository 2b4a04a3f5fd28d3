/*
 * Connects the Cling registry of an Android UPnP service to a list of UpnpClientListener objects,
 * and offers static lookups that MyUpnpControl uses to find devices, services and the control
 * point. The service is kept in a static field, so all instances share the one passed to the most
 * recent constructor. Once refreshUpnpDeviceCatalog registers this object with the registry,
 * registry events for remote and local devices are passed on to each listener as added, updated or
 * removed. The lookups that need the service return null or an empty list when none is set.
 */
package upnp.dlna.dmc;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.LocalDevice;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceId;
import org.fourthline.cling.model.types.UDAServiceType;
import org.fourthline.cling.model.types.UDN;
import org.fourthline.cling.registry.Registry;
import org.fourthline.cling.registry.RegistryListener;

public class MyRegistryListener implements RegistryListener {

	static final String TAG = MyRegistryListener.class.getName();

	/**
	 * Static, so constructing another instance replaces the service that every static method here
	 * reads.
	 */
	private static AndroidUpnpService upnpService;
	/**
	 * Listeners are called in the order they were added. Adding one twice makes it receive each
	 * event twice, and removeUpnpClientListener then drops only the first copy.
	 */
	private List<UpnpClientListener> listeners = new ArrayList<UpnpClientListener>();

	public MyRegistryListener(AndroidUpnpService upnpService) {
		MyRegistryListener.upnpService = upnpService;
	}

	/**
	 * MyUpnpControl checks this before browsing and before each waited action. It is false until a
	 * service with a non-null control point has been set.
	 */
	public static boolean IsValid() {
		if (upnpService == null || upnpService.getControlPoint() == null) {
			return false;
		}
		return true;
	}

	/**
	 * Looks up the UDA service id AVTransport on the given device, which must not be null. Returns
	 * null when the device lacks that service, and logs either outcome at error level.
	 */
	public static Service getAVTransportService(Device<?, ?, ?> device) {
		Service service = device.findService(new UDAServiceId("AVTransport"));

		if (service != null) {
			Log.e(TAG,
					"Service found: " + service.getServiceId() + " Type: "
							+ service.getServiceType());

		}
		else
		{
			Log.e(TAG, "getAVTransportService return null");
		}

		return service;
	}

	public static Device<?, ?, ?> getDevice(String udn) {
		if (upnpService != null) {
			Log.i("dlna",
					"upnpService.getRegistry().getDevices().size()="
							+ upnpService.getRegistry().getDevices().size());
			// The true argument limits the Cling lookup to root devices, so the UDN of an embedded
			// device yields null.
			return upnpService.getRegistry().getDevice(new UDN(udn), true);
		} else {
			return null;
		}
	}

	public static ControlPoint getControlPoint() {
		if (upnpService != null) {
			return upnpService.getControlPoint();
		} else {
			return null;
		}
	}

	private void deviceAdded(final Device device) {

		device.getIdentity().getUdn().getIdentifierString();

		// Runs on whichever thread called in: the caller's thread for refreshUpnpDeviceCatalog,
		// and the registry's thread for registry events.
		for (UpnpClientListener listener : listeners) {
			listener.deviceAdded(device);
		}
	}

	private void deviceRemoved(final Device device) {
		for (UpnpClientListener listener : listeners) {
			listener.deviceRemoved(device);
		}
	}

	private void deviceUpdated(Device device) {
		for (UpnpClientListener listener : listeners) {
			listener.deviceUpdated(device);
		}
	}

	public void addUpnpClientListener(UpnpClientListener listener) {
		listeners.add(listener);
	}

	public void removeUpnpClientListener(UpnpClientListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Returns a new empty list rather than null when no service is set. Otherwise it returns the
	 * registry's collection of all known devices.
	 */
	public Collection<Device> getDevices() {
		if (upnpService != null) {
			return upnpService.getRegistry().getDevices();
		} else {
			return new ArrayList<Device>();
		}
	}

	/**
	 * Filters the registry by the UDA service type ContentDirectory, so only media servers that
	 * can be browsed are returned.
	 */
	public Collection<Device> getDevicesProvidingContentDirectoryService() {
		if (upnpService != null) {
			return upnpService.getRegistry().getDevices(
					new UDAServiceType("ContentDirectory"));
		} else {
			return new ArrayList<Device>();
		}
	}

	public Collection<Device> getDevicesProvidingAvTransportService() {
		if (upnpService != null) {
			return upnpService.getRegistry().getDevices(
					new UDAServiceType("AVTransport"));
		} else {
			return new ArrayList<Device>();
		}
	}

	/**
	 * First replays the devices already in the registry to the listeners, then registers for later
	 * events, then starts a search so that devices on the network answer. Without the replay,
	 * listeners would hear only about devices found after this call.
	 */
	public void refreshUpnpDeviceCatalog() {
		if (upnpService != null) {
			for (Device device : upnpService.getRegistry().getDevices()) {
				deviceAdded(device);
			}
			upnpService.getRegistry().addListener(this);
			upnpService.getControlPoint().search();
		}
	}

	public void refresh(boolean clearRemoteDevices) {
		if (!IsValid()) {
			return;
		}
		Log.e(TAG, "refresh");

		// Clearing the remote devices first means that devices answering the new search are
		// reported to listeners as added again.
		if (clearRemoteDevices) {
			upnpService.getRegistry().removeAllRemoteDevices();
		}
		upnpService.getControlPoint().search();
	}

	@Override
	public void beforeShutdown(Registry registry) {
		Log.e(TAG, "beforeShutdown ");

		// The listener is detached before the devices are removed, so these removals are not
		// passed on to the UpnpClientListeners as deviceRemoved calls.
		upnpService.getRegistry().removeListener(this);

		upnpService.getRegistry().removeAllLocalDevices();
		upnpService.getRegistry().removeAllRemoteDevices();
	}

	@Override
	public void afterShutdown() {
		Log.e(TAG, "afterShutdown ");

	}

	@Override
	public void remoteDeviceDiscoveryStarted(Registry registry,
			RemoteDevice device) {
		Log.i(TAG, "remoteDeviceDiscoveryStarted");
	}

	@Override
	public void remoteDeviceDiscoveryFailed(Registry registry,
			RemoteDevice device, Exception ex) {

	}

	@Override
	public void remoteDeviceAdded(Registry registry, RemoteDevice device) {
		deviceAdded(device);
	}

	@Override
	public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {
		deviceUpdated(device);

	}

	@Override
	public void remoteDeviceRemoved(Registry registry, RemoteDevice device) {
		deviceRemoved(device);
	}

	@Override
	public void localDeviceAdded(Registry registry, LocalDevice device) {
		// Local devices go through the same deviceAdded path as remote ones, so listeners cannot
		// tell the two kinds apart by the callback alone.
		deviceAdded(device);
	}

	@Override
	public void localDeviceRemoved(Registry registry, LocalDevice device) {
		deviceRemoved(device);
	}
}
