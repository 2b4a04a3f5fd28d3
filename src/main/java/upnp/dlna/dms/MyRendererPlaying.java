/*
 * Playing state of the renderer's AVTransport state machine. Entering it only logs the shared URI.
 * Each action returns the class of the next state: stop, next, previous, pause and seek all go to
 * MyRendererStopped, while play stays in MyRendererPlaying. Setting a new URI during playback
 * replaces the media and position info and publishes the URI through LastChange. That call then
 * also drops back to stopped.
 */
package upnp.dlna.dms;

import android.content.Intent;
import android.util.Log;

import java.net.URI;

import org.fourthline.cling.support.avtransport.impl.state.AbstractState;
import org.fourthline.cling.support.avtransport.impl.state.Playing;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.model.AVTransport;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.SeekMode;

public class MyRendererPlaying extends Playing {
	private static final String TAG= MyRendererPlaying.class.getName();	
    Intent startService;
    
    public MyRendererPlaying (AVTransport transport) {
        super(transport);
        Log.i(TAG, "MyRendererPlaying(AVTransport transport)");
    }
    
    @Override
    public void onEntry() {
        super.onEntry();
        // The URI here is whatever the last setTransportURI call stored in any state, and it is
        // null until one has run.
        Log.i(TAG,"onEntry"+" =>> "+ ((MyRendererStopped.uri !=null )?(MyRendererStopped.uri.toString()):("url == null")));
		
    }
    
    public Class<? extends AbstractState> setTransportURI(URI uri,String metaData) {
    	// The URI is stored before the log, so the shared field changes even though the
    	// uri.toString() calls below throw on null.
    	MyRendererStopped.uri = uri;
    	Log.i(TAG,"setTransportURI(URI uri, String metaData)"+" ==>>"+((uri!=null)?(uri.toString()):("url==null")));
      
        getTransport().setMediaInfo(new MediaInfo(uri.toString(), metaData));             
        getTransport().setPositionInfo(new PositionInfo(1, metaData, uri.toString()));             
        getTransport().getLastChange().setEventedValue(getTransport().getInstanceId(), 
                new AVTransportVariable.AVTransportURI(uri),
                new AVTransportVariable.CurrentTrackURI(uri));
        return MyRendererStopped.class;
    }
    
    public Class<? extends AbstractState> stop() {
        Log.i(TAG,"stop"+".."); 
        return MyRendererStopped.class;
     }

    public Class next() {
        Log.i(TAG,"next"+"..");
        return MyRendererStopped.class;
    }

    public Class pause() {
        Log.i(TAG,"pause"+"..");
        return MyRendererStopped.class;
    }

    /**
     * Returning this state's own class means a play request while already playing causes no
     * transition.
     */
    public Class play(String speed) {
        Log.i(TAG,"play"+".."); 
        return MyRendererPlaying.class;
    }

    public Class previous() {
        Log.i(TAG,"previous"+"..");
        return MyRendererStopped.class;
     }

    /**
     * Neither the unit nor the target is read, so no position changes; the state only logs and
     * becomes stopped.
     */
    public Class seek(SeekMode unit, String target) {
        Log.i(TAG,"seek"+"..");
        return MyRendererStopped.class;
    }
    


}
