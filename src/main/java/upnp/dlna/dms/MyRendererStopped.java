/*
 * Stopped state of the renderer's AVTransport state machine. It also owns the static uri field
 * that all three states share. Setting a transport URI stores it, updates the transport's media
 * and position info, and publishes AVTransportURI and CurrentTrackURI through LastChange, while
 * the state stays stopped. play is the only action here that leads to MyRendererPlaying, and stop,
 * next, previous and seek keep this state. Entry and exit only log.
 */
package upnp.dlna.dms;

import android.content.Intent;
import android.util.Log;

import java.net.URI;

import org.fourthline.cling.support.avtransport.impl.state.AbstractState;
import org.fourthline.cling.support.avtransport.impl.state.Stopped;
import org.fourthline.cling.support.avtransport.lastchange.AVTransportVariable;
import org.fourthline.cling.support.model.AVTransport;
import org.fourthline.cling.support.model.MediaInfo;
import org.fourthline.cling.support.model.PositionInfo;
import org.fourthline.cling.support.model.SeekMode;

public class MyRendererStopped extends Stopped {
	private static final String TAG= MyRendererStopped.class.getName();
	Intent startService;
	/**
	 * Every state's setTransportURI writes this field, and the playing state reads it on entry.
	 * Being static, it holds one value for all transports and instance ids.
	 */
	public static URI uri ;
	public MyRendererStopped (AVTransport transport) {
        super(transport);
        Log.i(TAG, "MyRendererStopped(AVTransport transport)");
    }
    
    @Override
    public void onEntry() {
        super.onEntry();
        Log.i(TAG, "onEntry");
    }
    
    @Override
    public void onExit() {
        // Only logs, because the superclass onExit is not invoked.
        Log.i(TAG, "onExit");
    }
    @Override

    public Class<? extends AbstractState> setTransportURI(URI uri,String metaData) {
    	
        MyRendererStopped.uri = uri;
        Log.i(TAG, "setTransportURI ==>>"+((uri!=null)?(uri.toString()):("uri==null")));
        getTransport().setMediaInfo(new MediaInfo(uri.toString(), metaData)); 
        getTransport().setPositionInfo(new PositionInfo(1, metaData, uri.toString())); 
        // The values are keyed by this transport's instance id, so the LastChange event reports
        // the new URIs for that instance only.
        getTransport().getLastChange().setEventedValue(getTransport().getInstanceId(), 
                new AVTransportVariable.AVTransportURI(uri),
                new AVTransportVariable.CurrentTrackURI(uri));
        return MyRendererStopped.class;
       
    }
    @Override
    public Class<? extends AbstractState> stop() {  
        Log.i(TAG, "stop");
        return MyRendererStopped.class;
     }
    @Override
    
    public Class<? extends AbstractState> play(String speed) {
    	Log.i(TAG, "play");
        return MyRendererPlaying.class;
    }

    @Override
    public Class<? extends AbstractState> next() {
        Log.i(TAG, "next");
        return MyRendererStopped.class;
    }

    @Override
    public Class<? extends AbstractState> previous() {
        Log.i(TAG, "previous");
        return MyRendererStopped.class;
    }
	   
    @Override
    public Class<? extends AbstractState> seek(SeekMode unit, String target) {       
        Log.i(TAG, "seek");
        return MyRendererStopped.class;
    }

}
