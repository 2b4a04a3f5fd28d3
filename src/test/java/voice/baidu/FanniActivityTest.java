package voice.baidu;

import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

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

    /** the translation's spoken answers, arriving together, play one after another, never two at once */
    @Test
    public void spokenAnswersArrivingTogetherPlayOneAtATime() throws Exception {
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AtomicReference<WebSocket> conn = new AtomicReference<>();
        WebSocketServer service = translator(conn);
        try {
            FanniActivity screen = Robolectric.buildActivity(FanniActivity.class).setup().visible().get();
            Finger.tap(screen.findViewById(R.id.btStart));
            until(() -> conn.get() != null);
            for (int i = 0; i < 20; i++) {
                conn.get().send(ByteBuffer.wrap(new byte[] {0, 1, 2, 3}));
            }
            until(() -> players.size() >= 1);
            Thread.sleep(500);
            assertEquals(1, players.size());
            for (int n = 2; n <= 20; n++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
                int played = n;
                until(() -> players.size() == played && players.stream().anyMatch(ShadowMediaPlayer::isReallyPlaying));
                assertEquals(1, players.stream().filter(ShadowMediaPlayer::isReallyPlaying).count());
                Thread.sleep(100); // the player's thread schedules its end just after it starts
            }
            Finger.tap(screen.findViewById(R.id.btStop));
        } finally {
            service.stop();
        }
    }

    /** a spoken answer that cannot be loaded is passed over, and the next one still plays */
    @Test
    public void anAnswerThatFailsToLoadDoesNotStopTheNext() throws Exception {
        List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AtomicInteger asked = new AtomicInteger();
        ShadowMediaPlayer.setMediaInfoProvider(source -> asked.incrementAndGet() == 1 ? null : new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AtomicReference<WebSocket> conn = new AtomicReference<>();
        WebSocketServer service = translator(conn);
        try {
            FanniActivity screen = Robolectric.buildActivity(FanniActivity.class).setup().visible().get();
            Finger.tap(screen.findViewById(R.id.btStart));
            until(() -> conn.get() != null);
            conn.get().send(ByteBuffer.wrap(new byte[] {0, 1, 2, 3}));
            until(() -> asked.get() == 1);
            Thread.sleep(500);
            conn.get().send(ByteBuffer.wrap(new byte[] {0, 4, 5, 6}));
            until(() -> players.stream().anyMatch(ShadowMediaPlayer::isReallyPlaying));
            Finger.tap(screen.findViewById(R.id.btStop));
        } finally {
            service.stop();
        }
    }

    /** spoken answers arriving together are each kept in a file of their own */
    @Test
    public void spokenAnswersArrivingTogetherKeepTheirOwnFiles() throws Exception {
        List<String> sources = new CopyOnWriteArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sources.add(source.toString());
            return new ShadowMediaPlayer.MediaInfo(10, 0);
        });
        AtomicReference<WebSocket> conn = new AtomicReference<>();
        WebSocketServer service = translator(conn);
        try {
            FanniActivity screen = Robolectric.buildActivity(FanniActivity.class).setup().visible().get();
            Finger.tap(screen.findViewById(R.id.btStart));
            until(() -> conn.get() != null);
            for (int i = 0; i < 20; i++) {
                conn.get().send(ByteBuffer.wrap(new byte[] {0, 1, 2, 3}));
            }
            until(() -> sources.size() == 20);
            assertEquals(20, sources.stream().distinct().count());
            Finger.tap(screen.findViewById(R.id.btStop));
        } finally {
            service.stop();
        }
    }

    /** the translation service's socket on this machine, with a microphone that gives 20 ms of sound a read; conn is the app's connection once its start frame came */
    private static WebSocketServer translator(AtomicReference<WebSocket> conn) throws Exception {
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).mkdirs();
        CountDownLatch started = new CountDownLatch(1);
        WebSocketServer service = new WebSocketServer(new InetSocketAddress("127.0.0.1", 0)) {
            @Override public void onOpen(WebSocket c, ClientHandshake handshake) { }
            @Override public void onClose(WebSocket c, int code, String reason, boolean remote) { }
            @Override public void onMessage(WebSocket c, String message) { conn.compareAndSet(null, c); }
            @Override public void onMessage(WebSocket c, ByteBuffer message) { }
            @Override public void onError(WebSocket c, Exception ex) { }
            @Override public void onStart() { started.countDown(); }
        };
        service.start();
        assertTrue(started.await(10, TimeUnit.SECONDS));
        System.setProperty("baidu.trans.url", "ws://127.0.0.1:" + service.getPort());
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
        return service;
    }
}
