/*
 * Sends an AVTransport Stop request through Cling's Stop action; success goes to the base class
 * and failures produce no output.
 */
package upnp.dlna.dmc.callback;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Stop;

public class StopCallback extends Stop
{
 

    public StopCallback(Service service)
    {
        super(service);
        
   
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
