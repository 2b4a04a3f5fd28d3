/*
 * Drives SocketTCP against a plain ServerSocket on loopback. The test registers a Listener with
 * connect, calls connectTCP and accepts on the server side, then either writes encrypted messages
 * or closes at once. returnData gets decoded message text without its end marker, and okAndNo gets
 * connection states. The result lists are copy-on-write so they can be filled from another thread
 * while the test polls them, and close runs in a finally block.
 */
package com.fenrotor.chuguansmart.util.Socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenrotor.chuguansmart.util.AESUtils;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The platform's push socket as SocketTCP reads it: each message AES-encrypted and ended by "over-end". */
@RunWith(RobolectricTestRunner.class)
public class SocketTCPTest {

    @Test
    public void twoMessagesThatArriveInOneReadAreBothHandedOn() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        // Port 0 for a free port, a backlog of 1, bound to loopback only.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SocketTCP tcp = SocketTCP.instance();
            tcp.connect("127.0.0.1", server.getLocalPort(), new SocketTCP.Listener() {
                @Override
                public void returnData(String data) {
                    received.add(data);
                }

                @Override
                public void okAndNo(String data) {
                }
            });
            tcp.connectTCP();
            try (Socket app = server.accept()) {
                ByteArrayOutputStream both = new ByteArrayOutputStream();
                // Each message's plaintext ends with over-end and is encrypted on its own; the two
                // ciphertexts are joined and sent in a single write, so they are likely to land in
                // one read.
                both.write(AESUtils.encrypt("{\"action\":\"202\",\"n\":1}over-end"));
                both.write(AESUtils.encrypt("{\"action\":\"202\",\"n\":2}over-end"));
                OutputStream out = app.getOutputStream();
                out.write(both.toByteArray());
                out.flush();
                // Polls up to 100 times 50 ms, about 5 s, for both messages.
                for (int i = 0; i < 100 && received.size() < 2; i++) {
                    Thread.sleep(50);
                }
            } finally {
                // Runs even when the wait timed out, before try-with-resources closes the server
                // socket.
                tcp.close();
            }
        }
        // Exact text and order: the marker is gone and message 1 comes before message 2.
        assertEquals(List.of("{\"action\":\"202\",\"n\":1}", "{\"action\":\"202\",\"n\":2}"), received);
    }

    @Test
    public void aConnectionThePlatformClosesIsReportedAsLost() throws Exception {
        List<String> states = new CopyOnWriteArrayList<>();
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            SocketTCP tcp = SocketTCP.instance();
            tcp.connect("127.0.0.1", server.getLocalPort(), new SocketTCP.Listener() {
                @Override
                public void returnData(String data) {
                }

                @Override
                public void okAndNo(String data) {
                    states.add(data);
                }
            });
            tcp.connectTCP();
            try {
                // Accepting and closing at once ends the stream at the app's side, which okAndNo
                // must report as SocketServiceUtils.DISCONNECT.
                server.accept().close();
                for (int i = 0; i < 100 && !states.contains(SocketServiceUtils.DISCONNECT); i++) {
                    Thread.sleep(50);
                }
            } finally {
                tcp.close();
            }
        }
        // If DISCONNECT never came, the message lists every state that was received, in order.
        assertTrue(states.toString(), states.contains(SocketServiceUtils.DISCONNECT));
    }
}
