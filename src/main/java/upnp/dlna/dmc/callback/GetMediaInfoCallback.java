/*
 * Wraps Cling's GetMediaInfo action with empty handlers, so running it sends the request but does
 * nothing with the media info or with errors.
 */
package upnp.dlna.dmc.callback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetMediaInfo;
import org.fourthline.cling.support.model.MediaInfo;

public class GetMediaInfoCallback extends GetMediaInfo
{
 

    public GetMediaInfoCallback(Service service)
    {
        super(service);
        
        
    }

   

    @Override
    public void success(ActionInvocation actionInvocation)
    {
        // The base class builds a MediaInfo from the action output and calls received, which does
        // nothing here.
        super.success(actionInvocation);
        
    }



    @Override  
    public void failure(ActionInvocation invocation, UpnpResponse response, String message)
    {
        
    }

    @Override
    public void received(ActionInvocation actionInvocation, MediaInfo mediaInfo)
    {
       
    }



}
