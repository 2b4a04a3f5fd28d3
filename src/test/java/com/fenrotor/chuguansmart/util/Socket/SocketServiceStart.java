/*
 * Gives socket tests one start and stop sequence. start registers the binder of a
 * Robolectric-built SocketServiceUtils for its component and calls StartSocket, so the app binds
 * the usual way. It idles the main looper to deliver the connection, creates the service and polls
 * until the platform has received a TCP message with action 100. stop closes TCP, destroys the
 * service and clears SocketTCP's static gTcp, so the next test makes a new connection.
 */
package com.fenrotor.chuguansmart.util.Socket;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.fenrotor.platform.PlatformServer;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * Test helper: binds the app's socket service as MainActivity does (SocketSendUtils.StartSocket) and
 * waits for its TCP connection to the platform stand-in (its first heartbeat).
 */
public class SocketServiceStart {

    public static ServiceController<SocketServiceUtils> start(PlatformServer platform) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<SocketServiceUtils> service = Robolectric.buildService(SocketServiceUtils.class);
        // Robolectric does not bind services by itself; this tells the shadow application which
        // binder to hand out when bindService names this component.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SocketServiceUtils.class), service.get().onBind(null));
        SocketSendUtils.getInstance().StartSocket();
        // Runs the bind callback that StartSocket left queued on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        service.create();
        waitFor(() -> platform.tcpReceived.stream().anyMatch(m -> "100".equals(m.getString("action"))));
        return service;
    }

    /** closes the connection and forgets the singletons, for the next test */
    public static void stop(ServiceController<SocketServiceUtils> service) throws Exception {
        service.get().closeTcp();
        service.destroy();
        Field tcp = SocketTCP.class.getDeclaredField("gTcp");
        tcp.setAccessible(true);
        // Static field, so the receiver is null; clearing it keeps the next start from reusing
        // this connection object.
        tcp.set(null, null);
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s, running queued main-thread work in each round;
        // the final assert fails the test on timeout.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
