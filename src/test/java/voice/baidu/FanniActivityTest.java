package voice.baidu;

import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;

/** Job 21, the translator: Start opens the translation socket, sends the start frame and then the microphone in 1280-byte frames; Stop sends the finish frame. */
@RunWith(RobolectricTestRunner.class)
public class FanniActivityTest {

    @Test
    public void theMicrophoneIsStreamedBetweenTheStartAndFinishFrames() throws Exception {
        List<String> texts = new CopyOnWriteArrayList<>();
        List<Integer> frames = new CopyOnWriteArrayList<>();
        CountDownLatch started = new CountDownLatch(1);
        // the translation service's socket on this machine: it keeps what it gets
        WebSocketServer service = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket conn, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket conn, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket conn, String message) { texts.add(message); }
            @Override public void onMessage(WebSocket conn, ByteBuffer message) { frames.add(message.remaining()); }
            @Override public void onError(WebSocket conn, Exception ex) { }
            @Override public void onStart() { started.countDown(); }
        };
        service.start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        System.setProperty("baidu.trans.url", "ws://127.0.0.1:" + service.getPort());
        // a microphone that gives 20 ms of sound a read
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return 0;
                }
                return size;
            }
        });
        try {
            FanniActivity screen = Robolectric.buildActivity(FanniActivity.class).setup().visible().get();
            Finger.tap(screen.findViewById(R.id.btStart));
            until(() -> frames.size() >= 3);
            JSONObject start = JSONObject.parseObject(texts.get(0));
            assertEquals("START", start.getString("type"));
            assertEquals(16000, start.getIntValue("sampling_rate"));
            assertTrue(frames.stream().allMatch(n -> n == 1280));

            Finger.tap(screen.findViewById(R.id.btStop));
            until(() -> texts.size() == 2);
            assertEquals("FINISH", JSONObject.parseObject(texts.get(1)).getString("type"));
        } finally {
            service.stop();
        }
    }
}
