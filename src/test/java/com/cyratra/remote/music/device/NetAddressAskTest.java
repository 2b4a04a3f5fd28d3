/*
 * Tests the LAN speaker search end to end on loopback. A test socket acts as the speaker on port
 * 8980, checks the query text and answers to port 8981, while the test waits for the search to
 * broadcast what it learned. The main looper is idled between receives so broadcasts reach the
 * registered receiver. tearDown stops the search and clears HOST so neither carries into later
 * tests.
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

import com.fenrotor.chuguansmart.Base.okhttp.AppUri;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The speakers' LAN search: the query goes to port 8980, a speaker's answer on 8981 announces its address, name and MAC. */
@RunWith(RobolectricTestRunner.class)
public class NetAddressAskTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        NetAddressAsk.getInstance(app).NA_Stop();
        AppUri.Module.HOST = "";
    }

    @Test
    public void aSpeakerThatAnswersTheQueryIsAnnounced() throws Exception {
        AppUri.Module.HOST = "127.0.0.1";
        List<Intent> found = new CopyOnWriteArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                found.add(intent);
            }
        }, new IntentFilter("ACTION_FROM_ADDRESS_ASK"));
        // The 500 ms timeout lets receive return when no query came, so the loop can still idle
        // the looper; 100 rounds bound the wait to about 50 s.
        try (DatagramSocket speaker = new DatagramSocket(8980, InetAddress.getByName("127.0.0.1"))) {
            speaker.setSoTimeout(500);
            NetAddressAsk.getInstance(app).NA_Start();
            byte[] me = "MY_ADDRES_IS:客厅音箱:audio:A0B1C2D3E4F5:player:uuid-1".getBytes(StandardCharsets.UTF_8);
            // it asks every 3 s; each query is answered until the answer is heard
            for (int i = 0; i < 100 && found.isEmpty(); i++) {
                DatagramPacket ask = new DatagramPacket(new byte[256], 256);
                try {
                    speaker.receive(ask);
                    assertEquals("TELL_ME_MATHINE_NAME:android:CLIENT", new String(ask.getData(), 0, ask.getLength(), StandardCharsets.UTF_8));
                    // Replies go to the asker's address but on port 8981, not to the port the
                    // query came from.
                    speaker.send(new DatagramPacket(me, me.length, ask.getAddress(), 8981));
                } catch (SocketTimeoutException e) {
                    // none yet
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        // If no broadcast arrived within the rounds, get(0) throws and the test fails.
        Intent announced = found.get(0);
        assertEquals("127.0.0.1", announced.getStringExtra("NET_ADDRESS_SERVER_IP"));
        assertEquals("客厅音箱", announced.getStringExtra("NET_ADDRESS_SERVER_NAME"));
        assertEquals("A0B1C2D3E4F5", announced.getStringExtra("NET_ADDRESS_SERVER_MAC"));
    }
}
