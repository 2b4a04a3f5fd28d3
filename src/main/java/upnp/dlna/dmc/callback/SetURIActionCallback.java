/*
 * Loads a URI and its metadata into a renderer's AVTransport through Cling's SetAVTransportURI;
 * success goes to the base class and failures are dropped.
 */
package upnp.dlna.dmc.callback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

public class SetURIActionCallback extends SetAVTransportURI
{
 

    /**
     * metadata is sent as the action's CurrentURIMetaData argument alongside uri.
     */
    public SetURIActionCallback(Service service, String uri, String metadata)
    {
        super(service, uri, metadata);
  
    }

    @Override
    public void success(ActionInvocation actionInvocation)
    {
        super.success(actionInvocation);
        
    }


    @Override
    public void failure(ActionInvocation invocation, UpnpResponse response, String message)
    {
        
    }

 
}
