/*
 * Contract for reacting to Cling devices being added, removed or updated.
 */
package upnp.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

public interface UpnpClientListener 
{
	void 	deviceAdded( Device<?,?,?> device);
	
	void 	deviceRemoved( Device<?,?,?> device);
	
	void	deviceUpdated( Device<?,?,?>  device );  
}
