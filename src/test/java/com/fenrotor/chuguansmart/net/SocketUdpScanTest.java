package com.fenrotor.chuguansmart.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.util.Socket.SocketUDP;
import com.fenrotor.devices.WifiModule;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The socket service's UDP scan ("?sid" to port 1025) finds the module stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SocketUdpScanTest {
    private WifiModule module;

    @After
    public void tearDown() {
        module.stop();
        AppUri.Module.HOST = "";
    }

    @Test
    public void scanFindsTheModule() throws Exception {
        module = new WifiModule("00A1B2C3D4E5", "socket-2g-2wk").start(1025);
        AppUri.Module.HOST = "127.0.0.1";
        String[] info = new String[2];
        CountDownLatch found = new CountDownLatch(1);
        SocketUDP udp = SocketUDP.getInstance();
        udp.setUDPIPAndPort("192.168.4.1", "1025", (type, data, ip) -> {
            // The payload arrives as raw bytes, read as UTF-8 JSON whose id field is the module's
            // id; ip is the address the reply came from.
            info[0] = new String((byte[]) data, StandardCharsets.UTF_8);
            info[1] = ip;
            found.countDown();
        });
        udp.startReceiverUDP();
        // Sends the scan up to 50 times, 100 ms apart, about 5 s in all, since a UDP datagram that
        // arrives before the other side listens is lost with no error.
        for (int i = 0; i < 50 && found.getCount() > 0; i++) {
            udp.startScanDevice255("?sid".getBytes(StandardCharsets.UTF_8));
            found.await(100, TimeUnit.MILLISECONDS);
        }
        assertTrue(found.await(2, TimeUnit.SECONDS));
        assertEquals("00A1B2C3D4E5", JSON.parseObject(info[0]).getString("id"));
        assertEquals("127.0.0.1", info[1]);
    }
}
