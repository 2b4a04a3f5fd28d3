/*
 * Robolectric tests of the "U8" speaker run against a local PlatformServer and a YijiaCloud vendor
 * cloud. In the cloud, the tester's account has one speaker bound by MAC to "token-1". The first
 * test starts from the device-type add path, lists the vendor's speaker, plays it and saves it
 * through AddU8 into the platform's hardware store. The other tests open a stored "yijiayinU8"
 * speaker through DeviceUtils.starharwerNew in MusicActivityU8 and check the control commands the
 * cloud receives. The helper await drives the main looper while polling. tearDown resets the
 * static ForbadClick time so each test's first open is not ignored.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.devices.YijiaCloud;
import com.fenrotor.platform.PlatformServer;

import et.song.music.yijia.MusicActivityU8;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Adding a "U8" speaker: the vendor cloud lists the account's speakers, a row's button reaches the speaker, saving adds it to the home; its screen plays it through the cloud. */
@RunWith(RobolectricTestRunner.class)
public class U8SpeakerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlatformServer platform;
    private YijiaCloud cloud;

    @Before
    public void setUp() throws Exception {
        // A fresh platform per test; the store starts with only the user added below.
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        DemoApp.getInstance().holder = "tester";
        // The home is copied field by field into a Home bean through a JSON round trip of the
        // store's first home.
        DemoApp.getInstance().home = JSON.parseObject(platform.store.homesOf("tester").get(0).toJSONString(), Home.class);
        // The stored password matches the one the speaker is bound under in the cloud below.
        SPUtils.operationValue(app, "SET", "TYPE_PASSWORD", "secret1");
        cloud = new YijiaCloud().start(0);
        // Binds MAC "5CCF7F001122" with token "token-1" to the tester's account; the saved
        // hardware's remark later holds these same two values.
        cloud.bind("tester", "secret1", "5CCF7F001122", "token-1");
        AppUri.Vendor.HOST = "127.0.0.1:" + cloud.port();
    }

    @After
    public void tearDown() throws Exception {
        cloud.stop();
        platform.stop();
        AppUri.Vendor.HOST = "";
        // the last tap's time (ForbadClick, 3 s, shared by the device tiles) is a static: the next test opens at once
        Field tap = ForbadClick.class.getDeclaredField("lastClickTime");
        // setAccessible lets the write go through whatever access the field declares; the null
        // target works because the field is static.
        tap.setAccessible(true);
        tap.setLong(null, 0);
    }

    /**
     * Up to 100 rounds: each advances the main looper by 100 ms, then reads the supplier. A
     * non-null value that is not Boolean.FALSE is returned, so a Boolean check ends on TRUE and
     * any other supplier ends on its first non-null result. Between rounds it sleeps 50 ms so the
     * servers' threads can answer, and after the last round it throws AssertionError.
     */
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T t = found.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void theVendorsSpeakerIsListedPlayedAndAddedToTheHome() throws Exception {
        ScrollItemBean speakers = new ScrollItemBean();
        speakers.hardwertype = "智能音箱";
        speakers.hardwareName = "audio";
        // Starts the add screen for the "智能音箱" type; the intent is caught from the shadow
        // application instead of launching a real activity.
        DeviceUtils.StarAddHarByHardType(app, speakers, false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        U8Userlist list = Robolectric.buildActivity(U8Userlist.class, opened).setup().visible().get();
        ListView rows = list.findViewById(R.id.rc_miscklist);
        // Waits until the vendor's list has produced its first row.
        View row = await(() -> rows.getChildAt(0));

        // a row's keys show once it is chosen; its play button goes to that speaker through the vendor
        assertFalse(row.findViewById(R.id.iv_bofang).isShown());
        Finger.tap(row.findViewById(R.id.ll_father));
        // The row is looked up again after the tap, since choosing it may rebind the view.
        Finger.tap(rows.getChildAt(0).findViewById(R.id.iv_bofang));
        // Waits for the first command the cloud receives and returns it.
        JSONObject played = await(() -> cloud.commands.isEmpty() ? null : cloud.commands.get(0));
        assertEquals("token-1", played.getJSONArray("apptokenList").getString(0));
        // cmdtype2 "2" is the same value the player screen's pause sends in a later test.
        assertEquals("2", played.getJSONObject("description").getString("cmdtype2"));

        // saved, it is added to the home as a "yijiayinU8" speaker
        Finger.tap(list.findViewById(R.id.fDIY_save));
        // AddU8 is built from the intent that the save tap started.
        AddU8 add = Robolectric.buildActivity(AddU8.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // its room: the room dialog's first suggestion (自定义) asks for a name
        Finger.tap(add.findViewById(R.id.aSWIFI_wifiPassword));
        RecyclerView names = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        // await is needed because the suggestion list binds its first holder only after a layout
        // pass.
        Finger.tap(await(() -> names.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.cMenu_menuTxt));
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.ev_masege)).setText("影音室");
        Finger.tap(naming.findViewById(R.id.button1));
        Finger.tap(add.findViewById(R.id.fDIY_save));
        // Waits for the first hardware record the platform stores.
        JSONObject saved = await(() -> platform.store.hardware.stream().findFirst().orElse(null));
        assertEquals("yijiayinU8", saved.getString("hardwareModel"));
        assertEquals("影音室", saved.getString("hardwareRoom"));
        // The remark is the JSON array of the MAC and token bound in setUp.
        assertEquals("[\"5CCF7F001122\",\"token-1\"]", saved.getString("hardwareRemark"));
    }

    /** the stored "yijiayinU8" speaker opened from the device list */
    private MusicActivityU8 openSpeaker() {
        return speaker().get();
    }

    /**
     * Builds a stored "yijiayinU8" speaker and lets DeviceUtils.starharwerNew choose its screen.
     * It asserts that the screen is MusicActivityU8, then returns the controller already set up
     * and visible, so a caller can also recreate it.
     */
    private ActivityController<MusicActivityU8> speaker() {
        MHardware speaker = new MHardware();
        speaker.setHardwareId("U80001");
        speaker.setHardwareName("audio");
        speaker.setHardwareType("智能音箱");
        speaker.setHardwareModel("yijiayinU8");
        speaker.setHardwareNickname("客厅音箱");
        speaker.setHardwareRoom("客厅");
        speaker.setHardwareRemark("[\"5CCF7F001122\",\"token-1\"]");
        DeviceUtils.starharwerNew(speaker, app, false);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MusicActivityU8.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(MusicActivityU8.class, opened).setup().visible();
    }

    private static int shown(ImageView view) {
        // The mipmap resource id the view's drawable was created from, used to tell the play and
        // pause icons apart.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** the last control command (81) the cloud got */
    private JSONObject lastControl() {
        // Keeps only commands whose description cmdtype is "81", and reduce keeps the last of
        // them. The result is null when none has arrived, which is why later waits check for null
        // first.
        return cloud.commands.stream().filter(c -> "81".equals(c.getJSONObject("description").getString("cmdtype")))
                .reduce((a, b) -> b).orElse(null);
    }

    @Test
    public void theSpeakersScreenShowsItsPlayerAndControlsItThroughTheCloud() throws Exception {
        YijiaCloud.Speaker player = cloud.speaker("token-1");
        player.addSong(1, "月亮代表我的心", "邓丽君");
        player.addSong(1, "甜蜜蜜", "邓丽君");
        // currentSte starts at 1; the pause below must leave it at 2 on the cloud's side.
        player.currentSte = 1;
        MusicActivityU8 screen = openSpeaker();
        TextView name = screen.findViewById(R.id.tv_neme);
        ImageView play = screen.findViewById(R.id.btn_play);
        // Waits for both the first song's name and the play icon, since they arrive from the
        // cloud's answer.
        await(() -> "月亮代表我的心".contentEquals(name.getText()) && shown(play) == R.mipmap.pic_miusick_dialog_play);
        assertEquals("邓丽君", ((TextView) screen.findViewById(R.id.tv_nemeuser)).getText().toString());
        RecyclerView songs = screen.findViewById(R.id.pr_listview);
        // Both songs added to the player must reach the list.
        await(() -> songs.getAdapter().getItemCount() == 2);

        // playing, the button pauses it: the command goes for the speaker's token, and the icon follows the cloud
        Finger.tap(play);
        // The icon changes only after the cloud's state does, so the wait covers the round trip.
        await(() -> shown(play) == R.mipmap.pic_miusick_dialog_pose);
        assertEquals("token-1", lastControl().getJSONArray("apptokenList").getString(0));
        assertEquals("2", lastControl().getJSONObject("description").getString("cmdtype2"));
        assertEquals(2, player.currentSte);

        // "next" (zone 1: "5") plays the source's next song
        Finger.tap(screen.findViewById(R.id.btn_next));
        await(() -> "甜蜜蜜".contentEquals(name.getText()) && shown(play) == R.mipmap.pic_miusick_dialog_play);
        assertEquals("5", lastControl().getJSONObject("description").getString("cmdtype2"));
    }

    @Test
    public void aSecondOpenZoneGetsItsOwnPageWhoseCommandsAreTenHigher() throws Exception {
        YijiaCloud.Speaker player = cloud.speaker("token-1");
        // With both flags set to "1", the screen is expected to add a second zone page.
        player.isdoublezone = "1";
        player.isZone2Open = "1";
        ViewPager pages = openSpeaker().findViewById(R.id.viewpager);
        await(() -> pages.getAdapter().getCount() == 2);
        // a swipe to the second page, settled at once (the pager's smooth scroll moves on draws, which do not run here)
        pages.setCurrentItem(1, false);
        // getItem(1) returns the second zone's fragment; await waits until it is non-null.
        Fragment zone2 = await(() -> ((FragmentPagerAdapter) pages.getAdapter()).getItem(1));
        // Waits for the fragment's view to exist before tapping its next key.
        Finger.tap(await(() -> zone2.getView()).findViewById(R.id.btn_next));
        // Zone 1's "next" sends "5", so the second zone's sends 5 + 10 = "15".
        await(() -> "15".equals(lastControl() == null ? null : lastControl().getJSONObject("description").getString("cmdtype2")));
    }
    /** a speaker's screen that the system recreates (its state restored) lists the songs again and plays through the cloud */
    @Test
    public void aRecreatedSpeakersScreenListsItsSongsAndPlaysAgain() throws Exception {
        YijiaCloud.Speaker player = cloud.speaker("token-1");
        player.addSong(1, "月亮代表我的心", "邓丽君");
        player.addSong(1, "甜蜜蜜", "邓丽君");
        // The controller is kept so the screen can be recreated below.
        ActivityController<MusicActivityU8> controller = speaker();
        RecyclerView shown = controller.get().findViewById(R.id.pr_listview);
        await(() -> shown.getAdapter().getItemCount() == 2);
        // recreate rebuilds the activity from its saved state, and get() then returns the new
        // instance, so the views are looked up again.
        controller.recreate();
        RecyclerView songs = controller.get().findViewById(R.id.pr_listview);
        await(() -> songs.getAdapter().getItemCount() == 2);
        Finger.tap(controller.get().findViewById(R.id.btn_next));
        // The rebuilt screen's "next" must still send zone 1's "5", addressed to the same token.
        await(() -> "5".equals(lastControl() == null ? null : lastControl().getJSONObject("description").getString("cmdtype2")));
        assertEquals("token-1", lastControl().getJSONArray("apptokenList").getString(0));
    }

    @Test
    public void aSongFurtherDownTheListIsPlayedByATap() throws Exception {
        YijiaCloud.Speaker player = cloud.speaker("token-1");
        player.addSong(1, "月亮代表我的心", "邓丽君");
        player.addSong(1, "甜蜜蜜", "邓丽君");
        MusicActivityU8 screen = openSpeaker();
        RecyclerView songs = screen.findViewById(R.id.pr_listview);
        await(() -> songs.getAdapter().getItemCount() == 2);
        // the second song shows below the first (a row as high as the list hid it) and a tap plays it (86)
        Finger.tap(await(() -> songs.findViewHolderForAdapterPosition(1)).itemView);
        TextView name = screen.findViewById(R.id.tv_neme);
        // The name view shows the tapped song once the cloud reports it playing.
        await(() -> "甜蜜蜜".contentEquals(name.getText()));
    }
}
