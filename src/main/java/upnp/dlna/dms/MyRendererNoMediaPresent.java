/*
 * Handles the AVTransport state in which no media is loaded. Setting a transport URI stores it in
 * the static MyRendererStopped.uri that all three renderer states share. It then writes new media
 * and position info onto the transport. It also publishes the URI as evented LastChange values and
 * moves the state machine to MyRendererStopped.
 */
package upnp.dlna.dms;

import android.util.Log;

import java.net.URI;

import org.fourthline.cling.support.avtransport.impl.state.AbstractState;
import org.fourthline.cling.support.avtransport.impl.state.NoMediaPresent;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.model.AVTransport;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;

public class MyRendererNoMediaPresent extends NoMediaPresent {
	private static final String TAG= MyRendererNoMediaPresent.class.getName();
	
	 public MyRendererNoMediaPresent (AVTransport transport) {
	        super(transport);
	        Log.i(TAG, "MyRendererNoMediaPresent(AVTransport transport)");
	    }
   
    		
	    public Class<? extends AbstractState> setTransportURI(URI uri,String metaData) {
	    	
	    	// uri must be non-null, since toString is called on it here and again below.
	    	Log.i(TAG, "setTransportURI(URI uri, String metaData)=>>"+uri.toString());
	    	MyRendererStopped.uri = uri;
	        getTransport().setMediaInfo(new MediaInfo(uri.toString(), metaData));             
	        // Track number 1 is used because the single URI is treated as one track, and the same
	        // metadata string serves as the track metadata.
	        getTransport().setPositionInfo(new PositionInfo(1, metaData, uri.toString()));             
	        getTransport().getLastChange().setEventedValue(getTransport().getInstanceId(), 
	                new AVTransportVariable.AVTransportURI(uri),
	                new AVTransportVariable.CurrentTrackURI(uri));
	        
	        return MyRendererStopped.class;
	    }

}
