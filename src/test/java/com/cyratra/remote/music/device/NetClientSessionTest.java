/*
 * Tests a speaker session on loopback. A server socket acts as the speaker, SessionUp connects to
 * it, and the test writes two framed answers and checks which TYPE values the module broadcasts.
 * Frames are built by frame, and the main looper is idled while waiting so broadcasts reach the
 * receiver.
 */
package com.cyratra.remote.music.device;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A speaker's LAN session: each frame the speaker sends is announced once, under the TYPE of what it answers. */
@RunWith(RobolectricTestRunner.class)
public class NetClientSessionTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        NetClientModule.getInstance(app).NetStop();
    }

    @Test
    public void aPlayStateAnswerIsAnnouncedAsThePlayStateOnly() throws Exception {
        List<Integer> types = new CopyOnWriteArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int type = intent.getIntExtra("TYPE", 0);
                // TYPE 255 broadcasts are left out of the comparison; a broadcast with no TYPE
                // would be recorded as 0 and fail the test.
                if (type != 255) types.add(type);
            }
        }, new IntentFilter("ACTION_FROM_SESSION_CLIENT"));
        // Port 0 picks a free port, read back with getLocalPort, and the backlog of 1 fits the
        // single session.
        try (ServerSocket speaker = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            NetClientModule.getInstance(app).SessionUp("127.0.0.1", speaker.getLocalPort(), "A0B1C2D3E4F5");
            // accept blocks until the connection opened by SessionUp arrives.
            try (Socket session = speaker.accept()) {
                OutputStream out = session.getOutputStream();
                // the answer to the play-state query (0xF5), then one to the clock query (0xD5)
                out.write(frame((byte) 0xF5, "{\"name\":\"月亮代表我的心\",\"time\":30,\"duration\":200}"));
                out.write(frame((byte) 0xD5, "2024-01-01 08:00:00"));
                out.flush();
                // Waits at most 200 × 20 ms, about 4 s, for the clock answer's type 17; the sleep
                // lets the reading side run and idle delivers its broadcasts.
                for (int i = 0; i < 200 && !types.contains(17); i++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        // Exact list equality checks order and count, so a frame announced twice or under another
        // type fails.
        assertEquals(Arrays.asList(81, 17), types);
    }

    /** E2 E2, the payload's length + 5, the command, the payload, index 0, 0 0, CR LF */
    private static byte[] frame(byte command, String payload) {
        byte[] data = payload.getBytes(StandardCharsets.UTF_8);
        // Counts bytes, not characters: the clock text is 19 UTF-8 bytes, so length is 24, written
        // as 0 0 0 24.
        int length = data.length + 5;
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(0xE2);
        frame.write(0xE2);
        // Big-endian; write(int) keeps only the low 8 bits of each shift.
        frame.write(length >> 24);
        frame.write(length >> 16);
        frame.write(length >> 8);
        frame.write(length);
        frame.write(command);
        frame.write(data, 0, data.length);
        frame.write(new byte[]{0, 0, 0, 0, '\r', '\n'}, 0, 6);
        return frame.toByteArray();
    }
}
