/*
 * Requests a ConnectionManager's source and sink protocol lists through Cling's GetProtocolInfo
 * and logs only failures.
 */
package upnp.dlna.dmc.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.connectionmanager.callback.GetProtocolInfo;
import org.fourthline.cling.support.model.ProtocolInfos;

public class GetProtocolInfoCallback extends GetProtocolInfo
{

    /**
     * The Cling base class stores the control point for running the action; constructing the
     * callback sends nothing.
     */
    public GetProtocolInfoCallback(Service service, ControlPoint controlPoint)
    {
        super(service,  controlPoint);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String message)
    {
        Log.e("DMC", "GetProtocolInfo  failure");
    }

    @Override
    public void received(ActionInvocation invocation , ProtocolInfos sourceInfosObj, ProtocolInfos sinkInfosObj )
    {
    }

}
