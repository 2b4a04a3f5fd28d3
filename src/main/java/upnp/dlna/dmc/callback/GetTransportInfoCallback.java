/*
 * Wraps Cling's GetTransportInfo action with empty reply and failure handlers, so executing it has
 * no effect beyond the network request.
 */
package upnp.dlna.dmc.callback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.model.TransportInfo;

public class GetTransportInfoCallback extends GetTransportInfo
{


    public GetTransportInfoCallback(Service service)
    {
        super(service);
        
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String message)
    {
        
    }

    @Override
    public void received(ActionInvocation actionInvocation, TransportInfo  info)
    {
       
    }
    

}
