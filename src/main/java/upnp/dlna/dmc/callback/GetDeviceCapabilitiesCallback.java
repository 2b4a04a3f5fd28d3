/*
 * Asks an AVTransport service for its device capabilities and logs the supported play media
 * string.
 */
package upnp.dlna.dmc.callback;

import android.util.Log;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetDeviceCapabilities;
import org.fourthline.cling.support.model.DeviceCapabilities;

public class GetDeviceCapabilitiesCallback extends GetDeviceCapabilities
{

    public GetDeviceCapabilitiesCallback(Service service)
    {
        super(service);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String message)
    {
    }

    @Override
    public void received(ActionInvocation actionInvocation, DeviceCapabilities capabilities)
    {
        Log.e("cap receive", "cap receive"+capabilities.getPlayMediaString());
    }

}
