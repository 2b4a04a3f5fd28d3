/*
 * Queries a ConnectionManager service for the state of one connection ID through Cling's
 * GetCurrentConnectionInfo action and only logs the outcome.
 */
package upnp.dlna.dmc.callback;

import android.util.Log;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.connectionmanager.callback.GetCurrentConnectionInfo;
import org.fourthline.cling.support.model.ConnectionInfo;

public class  CurrentConnectionInfoCallback extends  GetCurrentConnectionInfo
{

    private String TAG = "CurrentConnectionInfo";
    
    public CurrentConnectionInfoCallback(Service service, ControlPoint controlPoint, int connectionId)
    {
        super(service,  controlPoint,  connectionId);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String message)
    {
        Log.e(TAG, "failed");
    }


    @Override
    public void received(ActionInvocation actionInvocation, ConnectionInfo info)
    {
         // Logs the ID and status at error level; nothing is stored, so callers get nothing beyond
         // the log.
         Log.e(TAG, "" + info.getConnectionID());
         Log.e(TAG, "" + info.getConnectionStatus());
    }
}
