package et.song.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.cyratra.remote.music.device.RemoteDeviceManager;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.music.RemoteDevice;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.HostSpeaker;
import com.fenrotor.devices.LanSpeaker;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import wight.bar.SignSeekBar;

/**
 * The own speaker: opened from the device list, its commands go out over the platform socket and the state it reports
 * shows; its song list comes from the speaker itself over the LAN session.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {
    private static final String MAC = "A0B1C2D3E4F5";
    private PlatformServer platform;
    private ServiceController<SocketServiceUtils> service;
    private ActivityController<MusicActivity> screen;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        AppUri.Module.HOST = "127.0.0.1";
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        if (screen != null) screen.pause().stop().destroy();
        SocketServiceStart.stop(service);
        platform.stop();
        AppUri.Module.HOST = "";
        // the app keeps its LAN speaker manager (with the first screen's context) and its last tap's time (ForbadClick,
        // 3 s, which device tiles share) in statics: the next test starts without them
        if (RemoteDeviceManager.ma != null) RemoteDeviceManager.ma.Destroy();
        RemoteDeviceManager.ma = null;
        Field tap = ForbadClick.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.setLong(null, 0);
    }

    /** whether the platform got the speaker command (action "302") with this music order */
    private boolean sent(String order) {
        return platform.tcpReceived.stream().anyMatch(m -> "302".equals(m.getString("action"))
                && order.equals(m.getJSONObject("Param").getJSONObject("master_data").getString("music_para")));
    }

    @Test
    public void theSpeakerShowsWhatItPlaysAndPauses() throws Exception {
        MHardware speaker = new MHardware();
        speaker.setHardwareId("AU0001");
        speaker.setHardwareName("audio");
        speaker.setHardwareType("智能音箱");
        speaker.setHardwareNickname("客厅音箱");
        speaker.setHardwareRoom("客厅");
        speaker.setHardwareRemark(MAC);
        DeviceUtils.starharwerNew(speaker, RuntimeEnvironment.getApplication(), false);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MusicActivity.class.getName(), opened.getComponent().getClassName());
        screen = Robolectric.buildActivity(MusicActivity.class, opened).setup();
        // its state query "29"
        SocketServiceStart.waitFor(() -> sent("29"));

        // the speaker reports that it plays a song
        reportsPlaying();
        assertEquals("邓丽君", ((TextView) screen.get().findViewById(R.id.tv_nemeuser)).getText().toString());

        // it plays: the play button pauses it
        Finger.tap(screen.get().findViewById(R.id.btn_play));
        SocketServiceStart.waitFor(() -> sent("16"));
    }

    /** the song list opened and closed: nothing of it stays listening for the speaker's lists */
    @Test
    public void theSongListClosedStopsListening() throws Exception {
        MHardware speaker = new MHardware();
        speaker.setHardwareRemark(MAC);
        Robolectric.buildActivity(MusicList.class, new Intent().putExtra("data", speaker).putExtra("name", "")).setup().pause().stop().destroy();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("ACTION_FROM_SESSION_CLIENT")).stream()
                .noneMatch(r -> r.getClass().getName().startsWith(MusicList.class.getName())));
    }

    @Test
    public void theSpeakersHostAnswersItsOrdersAndTheScreenFollows() throws Exception {
        // the speaker, saved as a device of its host (HOST01_1), is bound to the host, which holds its three songs;
        // the speaker lists them over the LAN session too
        JSONArray songs = JSONArray.parseArray("[{\"id\":1,\"alumid\":1,\"name\":\"月亮代表我的心\",\"artist\":\"邓丽君\","
                + "\"duration\":200,\"album\":\"\"},{\"id\":2,\"alumid\":1,\"name\":\"甜蜜蜜\",\"artist\":\"邓丽君\",\"duration\":180,\"album\":\"\"},"
                + "{\"id\":3,\"alumid\":1,\"name\":\"小城故事\",\"artist\":\"邓丽君\",\"duration\":190,\"album\":\"\"}]");
        WifiModule host = new WifiModule("HOST01", "master-2g").start(0);
        platform.modules.put(host.id, new InetSocketAddress("127.0.0.1", host.port()));
        HostSpeaker inReach = new HostSpeaker(MAC, songs);
        inReach.bound = true;
        host.speakers.add(inReach);
        platform.store.children.add(new JSONObject().fluentPut("hardwareId", "HOST01_1").fluentPut("hardwareBindHostId", "HOST01")
                .fluentPut("hardwareRemark", MAC));
        LanSpeaker lan = new LanSpeaker("客厅音箱", MAC).start("127.0.0.1");
        lan.sources.put("LOCAL", songs);
        try {
            MHardware speaker = new MHardware();
            speaker.setHardwareId("HOST01_1");
            speaker.setHardwareName("audio");
            speaker.setHardwareType("智能音箱");
            speaker.setHardwareRemark(MAC);
            screen = Robolectric.buildActivity(MusicActivity.class, new Intent().putExtra("data", speaker)).setup();
            TextView song = screen.get().findViewById(R.id.tv_neme);
            View play = screen.get().findViewById(R.id.btn_play);
            // its state query ("29") is answered: the first song, stopped
            SocketServiceStart.waitFor(() -> "月亮代表我的心".contentEquals(song.getText()) && shows(play, R.mipmap.bg_music_play));
            Finger.tap(play);
            SocketServiceStart.waitFor(() -> shows(play, R.mipmap.bg_music_pause));
            Finger.tap(screen.get().findViewById(R.id.btn_next));
            SocketServiceStart.waitFor(() -> "甜蜜蜜".contentEquals(song.getText()));
            Finger.tap(screen.get().findViewById(R.id.btn_next));
            SocketServiceStart.waitFor(() -> "小城故事".contentEquals(song.getText()));
            Finger.tap(play);
            SocketServiceStart.waitFor(() -> shows(play, R.mipmap.bg_music_play));

            // the second of the three songs picked from the list ("15" with its id): the host plays it
            Finger.tap(screen.get().findViewById(R.id.btn_sequence));
            ActivityController<MusicList> list = Robolectric.buildActivity(MusicList.class, shadowOf(screen.get()).getNextStartedActivity()).setup();
            ListView rows = list.get().findViewById(R.id.llist);
            SocketServiceStart.waitFor(() -> rows.getChildCount() == 3);
            assertEquals("甜蜜蜜", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_scenanme)).getText().toString());
            Finger.tap(rows.getChildAt(1));
            // a list takes a row's tap once the row has shown pressed (ViewConfiguration's pressed-state duration)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            SocketServiceStart.waitFor(() -> "甜蜜蜜".contentEquals(song.getText()) && shows(play, R.mipmap.bg_music_pause));
            list.pause().stop().destroy();

            // a tap at the middle of the time bar seeks there ("21" with the time); the screen takes no report for a
            // second after a seek, so the time shows with the next one: that of the volume slider's release ("-200"
            // with the level), which reports the new volume
            SeekBar time = screen.get().findViewById(R.id.seek_play);
            Finger.tap(time);
            int picked = time.getProgress();
            assertTrue(picked + " of 180", Math.abs(picked - 90) <= 5);
            SocketServiceStart.waitFor(() -> sent("21"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            int[] volume = {-1};
            RemoteDevice.OnDeviceStateListener reported = rd -> volume[0] = rd.mPlayState.ex_VolumeCur;
            RemoteDevice.getInstance(RuntimeEnvironment.getApplication()).setOnDeviceStateListener(reported, true);
            Finger.tap(screen.get().findViewById(R.id.iv_laba));
            // the bar runs over the speaker's volume, 0..30: it opens at the reported 10, a slide to its far right sends
            // 30 and one to its middle 15, each held by the speaker
            SignSeekBar slider = screen.get().findViewById(R.id.SignSeekBar1);
            showsVolume(slider, 10);
            release(slider, 0.99f);
            SocketServiceStart.waitFor(() -> volume[0] == 30);
            showsVolume(slider, 30);
            release(slider, 0.5f);
            SocketServiceStart.waitFor(() -> volume[0] == 15);
            showsVolume(slider, 15);
            RemoteDevice.getInstance(RuntimeEnvironment.getApplication()).setOnDeviceStateListener(reported, false);
            assertEquals(picked, time.getProgress());
            assertEquals(LrcHelper.formatTime(picked), ((TextView) screen.get().findViewById(R.id.tv_start)).getText().toString());
            // each order was answered, so the send timeout (4 s) finds none pending
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertFalse(ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.toast_connectTimeOut)));
        } finally {
            host.stop();
            lan.stop();
        }
    }

    /** a finger put on the slider at this fraction of its width and lifted there */
    private static void release(View slider, float at) {
        int[] in = new int[2];
        slider.getLocationInWindow(in);
        float x = in[0] + slider.getWidth() * at, y = in[1] + slider.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            slider.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * the bar reads this volume: its thumb stands at volume/30 of its track
     * (the first line it draws), its label the number
     */
    private static void showsVolume(SignSeekBar bar, int volume) {
        float[] at = new float[3];
        String[] label = new String[1];
        bar.draw(new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                if (at[1] == 0) {
                    at[0] = startX;
                    at[1] = stopX;
                }
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                at[2] = cx;
            }

            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                label[0] = text;
            }
        });
        assertEquals(volume / 30f, (at[2] - at[0]) / (at[1] - at[0]), 0.01f);
        assertEquals(volume, bar.getProgress());
        assertEquals(String.valueOf(volume), label[0]);
    }

    /** whether the view's background is the picture of this resource */
    private static boolean shows(View view, int picture) {
        return shadowOf(view.getBackground()).getCreatedFromResId() == picture;
    }

    /** the speaker reports (301) that it plays a song of its local source, and the screen shows it */
    private void reportsPlaying() throws Exception {
        JSONObject state = new JSONObject(true).fluentPut("path", "/music/1.mp3").fluentPut("musicid", 1)
                .fluentPut("playing", 1).fluentPut("time", 30).fluentPut("duration", 200).fluentPut("ex_FlagLocal", 0)
                .fluentPut("ex_EQMode", 0).fluentPut("ex_PlayMode", 3).fluentPut("ex_VolumeMax", 30)
                .fluentPut("ex_VolumeCur", 10).fluentPut("ex_Mute", 0).fluentPut("name", "月亮代表我的心")
                .fluentPut("alumid", 1).fluentPut("artist", "邓丽君");
        platform.push("tester", PlatformServer.message("301", "", true, "",
                new JSONObject(true).fluentPut("yZMac", MAC).fluentPut("yZJson", state.toJSONString())));
        TextView name = screen.get().findViewById(R.id.tv_neme);
        SocketServiceStart.waitFor(() -> "月亮代表我的心".contentEquals(name.getText()));
    }
}
