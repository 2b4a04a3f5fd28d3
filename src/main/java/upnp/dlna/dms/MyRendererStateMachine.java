/*
 * Declares the renderer's AVTransport state machine, whose @States annotation lists the three
 * state classes it uses.
 */
package upnp.dlna.dms;

import org.fourthline.cling.support.avtransport.impl.AVTransportStateMachine;
import org.seamless.statemachine.States;

@States({MyRendererNoMediaPresent.class, MyRendererStopped.class,  MyRendererPlaying.class})
public interface MyRendererStateMachine extends AVTransportStateMachine {


}
