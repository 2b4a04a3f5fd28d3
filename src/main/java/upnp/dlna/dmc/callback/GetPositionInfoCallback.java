/*
 * Wraps Cling's GetPositionInfo action and logs failures and replies; MyUpnpSession subclasses it
 * anonymously and calls super.received to keep this logging.
 */
package upnp.dlna.dmc.callback;

import android.util.Log;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.model.PositionInfo;

public class GetPositionInfoCallback extends GetPositionInfo
{
    private String TAG = "GetPositionInfoCallback";

    
    public GetPositionInfoCallback(Service service)
    {
        super(service);
    }


    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String message)
    {
          Log.e(TAG, "failed");
    }


    @Override
    public void received(ActionInvocation actionInvocation, PositionInfo positionInfo)
    {
         Log.e(TAG, "received paramPositionInfo="+positionInfo);
    }
    
    @Override
    public void success(ActionInvocation invocation)
    {
        // The base class parses the output into a PositionInfo and calls received, so the received
        // log, and any subclass handling, runs before the success line.
        super.success(invocation);
        Log.e(TAG, "success" );
    }

    
}
