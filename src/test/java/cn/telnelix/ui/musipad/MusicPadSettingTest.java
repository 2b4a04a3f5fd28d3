/*
 * Drives the voice panel's screens under Robolectric against an MQTT device that answers as PAD1,
 * and checks that settings, player keys and wake words reach the device's attributes and show on
 * screen again. Each test connects the app's record with MqttHardwareUtils.starHarwerNewMqtt, then
 * takes each screen the app starts from startedScreen. Some pages open only after the pad or the
 * platform has answered; for those the test taps inside waitFor until the wanted intent appears,
 * then builds that activity itself. Tests that need the platform, or a failing one, change
 * AppUri.Platform.SERVICE_PATH and put it back in a finally block.
 */
package cn.telnelix.ui.musipad;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.utils.MqttHardwareUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.devices.MqttDevice;
import com.fenrotor.platform.PlatformServer;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import wight.DialogLoadCircle;

import cn.telnelix.ui.musipad.friend.PadsChildActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Job 17: a voice panel's setting, its player and its wake words, set from its screens, reach the panel and show as the panel reports them. */
@RunWith(RobolectricTestRunner.class)
public class MusicPadSettingTest extends MqttStandIns {
    /**
     * The MQTT device the app talks to as PAD1: tests read what the app sent from its attributes
     * map, and put there what the pad should report before the app connects.
     */
    private MqttDevice pad;
    /**
     * The app's record of PAD1, added with no host. It is what starHarwerNewMqtt connects, and
     * what the screens built directly receive as their "data" extra.
     */
    private MHardware hardware;

    @Override
    protected void startDevices() throws Exception {
        // brokerUri comes from MqttStandIns; the device is started there before the app's record
        // is added.
        pad = new MqttDevice("cgmq-pads-1g", "PAD1").start(brokerUri);
        hardware = addDevice("PAD1", "cgmq-pads-1g", "mqtt", null, 1);
    }

    /**
     * Stops the device after each test, so the next test's startDevices can start a new PAD1 on
     * the broker.
     */
    @After
    public void stopPad() throws Exception {
        pad.stop();
    }

    @Test
    public void hourlyAnnouncementReachesThePanel() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
        Finger.tap(panel.findViewById(R.id.ll_setting));
        MusicPadSetting setting = startedScreen(MusicPadSetting.class);
        CompoundButton hourly = setting.findViewById(R.id.switchHour);

        // The tap goes to ivHour, the image over the switch, and not to the switch itself.
        Finger.tap(setting.findViewById(R.id.ivHour));
        // The pad's attribute is awaited first, then the switch, which need not be checked at the
        // moment of the tap, so it is polled as well.
        waitFor(() -> Integer.valueOf(1).equals(pad.attributes.get("on_hour_speak_en")));
        waitFor(hourly::isChecked);
    }

    /** 夜间模式: an hour turned by a finger on its start wheel and confirmed reaches the panel */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNightStartTurnedOnTheWheelReachesThePanel() throws Exception {
        // The fixed 360×640 dp screen set by @Config gives the dialog's wheels a real height for
        // Finger.turn to move by.
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
        Finger.tap(panel.findViewById(R.id.ll_setting));
        MusicPadSetting setting = startedScreen(MusicPadSetting.class);
        Finger.tap(setting.findViewById(R.id.cus_darkmodel));
        Dialog night = ShadowDialog.getLatestDialog();
        WheelView start = night.findViewById(R.id.wheel_view_start), end = night.findViewById(R.id.wheel_view_end1);
        // The wheel's height is taken as nine rows. Dividing first keeps the step a whole number
        // of rows: a 270 px wheel moves by 270 / 9 * 2 = 60 px, upwards because the value is
        // negative.
        Finger.turn(start, -start.getHeight() / 9 * 2); // two rows up
        // The item reached is read back rather than assumed. The end wheel must still be at item
        // 0, so that only the start wheel moved.
        int turned = start.getCurrentItem();
        assertTrue(turned > 0 && end.getCurrentItem() == 0);
        Finger.tap(night.findViewById(R.id.dTSDefault_ok));
        // The wheel's item is an hour, and the pad gets minutes: if the wheel settles on item 2,
        // nightStart must become 2 * 60 = 120.
        waitFor(() -> Integer.valueOf(turned * 60).equals(pad.attributes.get("nightStart")));
    }

    @Test
    public void thePanelShowsItsBackArrowAndATapOnItClosesThePanel() throws Exception {
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
        View back = panel.findViewById(R.id.ll_topfinsh);
        // The message is what JUnit prints if ll_topfinsh has no background drawable.
        assertNotNull("the back shows no picture", back.getBackground());
        Finger.tap(back);
        assertTrue(panel.isFinishing());
    }

    @Test
    public void theSongPlayerOpensFromThePanelAndItsBackArrowClosesIt() throws Exception {
        // The player attribute is set before the connection opens, so the pad has a song to report
        // when the panel and its song key come up.
        pad.attributes.put("player", JSON.parseObject("{\"id\":\"1\",\"title\":\"晴天\",\"state\":3}"));
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
        Finger.tap(panel.findViewById(R.id.shape_song));
        SongPlayActivity player = startedScreen(SongPlayActivity.class);
        Finger.tap(player.findViewById(R.id.ll_topfinsh));
        assertTrue(player.isFinishing());
    }

    @Test
    public void theNextSongAndANewWakeWordShowAsThePanelReportsThem() throws Exception {
        // Two songs with the first one playing, and two custom wake words, are all put on the pad
        // before the connection. The next-song key must then move the title from 晴天 to 稻香.
        pad.attributes.put("music", JSON.parseArray("[{\"id\":\"1\",\"title\":\"晴天\"},{\"id\":\"2\",\"title\":\"稻香\"}]"));
        pad.attributes.put("player", JSON.parseObject("{\"id\":\"1\",\"title\":\"晴天\",\"state\":3}"));
        pad.attributes.put("currentWakeWord", "小智小智");
        pad.attributes.put("customWakeWords", JSON.parseArray("[\"小智小智\",\"你好小白\"]"));
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
        TextView song = panel.findViewById(R.id.tv_music_name);
        waitFor(() -> "晴天".contentEquals(song.getText()));
        Finger.tap(panel.findViewById(R.id.iv_nextSong));
        waitFor(() -> "稻香".contentEquals(song.getText()));

        Finger.tap(panel.findViewById(R.id.ll_setting));
        MusicPadSetting setting = startedScreen(MusicPadSetting.class);
        // the wake-word page opens once the panel has answered the settings page (a login screen may come first)
        Intent[] opened = new Intent[1];
        // opened is a one-slot array because the lambda can only assign into an effectively final
        // variable. It keeps the MusicWakeWord intent once one has been started.
        waitFor(() -> {
            // The tap is repeated on every poll, since a tap made before the pad has answered
            // starts nothing, or starts another screen.
            Finger.tap(setting.findViewById(R.id.cus_wwake));
            // Each poll drains every started intent rather than peeking at one, so an old intent
            // is not seen again on the next poll.
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(MusicWakeWord.class.getName())) opened[0] = next;
            }
            return opened[0] != null;
        });
        // Robolectric does not run an activity that is only started, so the wake-word page is
        // built from the intent the settings page sent, extras included.
        MusicWakeWord wake = Robolectric.buildActivity(MusicWakeWord.class, opened[0]).setup().visible().get();
        TextView word = wake.findViewById(R.id.ev_wakename);
        // The field first shows the word the pad reports as current.
        waitFor(() -> "小智小智".contentEquals(word.getText()));
        // the pad's custom words show as the list's rows
        RecyclerView words = wake.findViewById(R.id.recyclerView);
        // Two custom words give two rows. The height checks show that the list has been laid out,
        // not just filled, before the word is changed.
        waitFor(() -> words.getChildCount() == 2 && words.getHeight() > 0 && words.getChildAt(1).getHeight() > 0);
        word.setText("你好小白");
        Finger.tap(wake.findViewById(R.id.tv_complete));
        // The new word must reach the pad first; then the panel page, still open under the
        // settings, must show it in tv_wakeword.
        waitFor(() -> "你好小白".equals(pad.attributes.get("currentWakeWord")));
        waitFor(() -> "你好小白".contentEquals(((TextView) panel.findViewById(R.id.tv_wakeword)).getText()));
    }

    @Test
    public void theAddPageMarksTheTabItShows() throws Exception {
        // The add page is built on its own, with the app's record as data and without the panel.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddMusicHard.class).putExtra("data", hardware);
        AddMusicHard add = Robolectric.buildActivity(AddMusicHard.class, open).setup().get();
        // readDown gives the screen's text. The message explains a failure: a 保存 key that does
        // nothing is shown.
        assertFalse("a 保存 with no handler shows", OnPlatform.readDown(add).contains("保存"));
        View device = add.findViewById(R.id.ivc1), scene = add.findViewById(R.id.ivc2);
        // At start, ivc1 marks the device tab and shows a drawable, while ivc2 and ivc3 are
        // hidden. A tap on tv_screen_bg moves the mark to ivc2 and hides ivc1.
        assertTrue(device.isShown() && ((android.widget.ImageView) device).getDrawable() != null);
        assertTrue(!scene.isShown() && !add.findViewById(R.id.ivc3).isShown());
        Finger.tap(add.findViewById(R.id.tv_screen_bg));
        assertTrue(scene.isShown() && !device.isShown());
    }

    /** the chat page's 更多 opens its panel at the first tap; with it open, the title and the clearing key stand in the top row beside the back arrow */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theChatPagesMoreKeyOpensItsPanelAtTheFirstTapUnderItsTopRow() throws Exception {
        // The fixed screen size gives the views real positions, which the layout checks below
        // compare.
        MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
        SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
        Finger.tap(panel.findViewById(R.id.ll_say));
        cn.telnelix.ui.musipad.chat.TUIC2CChatActivity chat = startedScreen(cn.telnelix.ui.musipad.chat.TUIC2CChatActivity.class);
        View more = chat.findViewById(R.id.more_groups);
        // iv_repeat is the 更多 key, tapped only once.
        Finger.tap(chat.findViewById(R.id.iv_repeat));
        // One second of main-looper time runs the posted work before the panel's visibility and
        // height are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue("the panel is not shown", more.isShown() && more.getHeight() > 0);
        assertNotNull(more.findViewById(R.id.ll_repeats));
        TextView title = chat.findViewById(R.id.tv_title);
        View back = chat.findViewById(R.id.ll_topfinsh);
        View input = chat.findViewById(R.id.chat_input_layout);
        assertTrue("家庭留言".equals(title.getText().toString()) && title.isShown());
        // The vertical spans of the title and the back arrow overlap, and the title starts at or
        // right of the arrow's right edge.
        assertTrue("the title is not beside the back arrow", title.getTop() < back.getBottom() && back.getTop() < title.getBottom()
                && title.getLeft() >= back.getRight());
        View clear = chat.findViewById(R.id.tv_complete);
        // The clearing key shares the title's parent and starts at or after the title's right
        // edge.
        assertTrue("the key is not at the row's end", clear.getParent() == title.getParent() && clear.getLeft() >= title.getRight());
        int[] row = new int[2];
        int[] below = new int[2];
        // Window coordinates are compared, since the title and the input sit in different parents.
        // Index 1 is the y value.
        title.getLocationInWindow(row);
        input.getLocationInWindow(below);
        assertTrue("the top row is under the input", row[1] < below[1]);
        // The clearing key must answer with a dialog.
        Finger.tap(clear);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** 蓝牙mesh: the pad's page of its Bluetooth devices (opened once the platform says the pad runs V101 or later); a row's 删除 takes the device off the list and off the platform (800 DelDeviceById) */
    @Test
    public void aBluetoothDeviceDeletedOnThePadsMeshPageLeavesTheListAndThePlatform() throws Exception {
        // The current path is kept so that the finally block can restore it after this test's own
        // server is stopped.
        String path = AppUri.Platform.SERVICE_PATH;
        PlatformServer platform = OnPlatform.start();
        try {
            // On the platform, PAD1 reports version V101.2 and BT1 is bound to it with the BT
            // protocol. This is the device the mesh page must list.
            platform.store.devices.add(new JSONObject(true).fluentPut("hardwareId", "PAD1").fluentPut("hardwareHomeId", "home1")
                    .fluentPut("DeviceModelFullName", "cgmq-pads-1g").fluentPut("Protocol", "mqtt").fluentPut("hardwareVersion", "V101.2"));
            platform.store.devices.add(new JSONObject(true).fluentPut("hardwareId", "BT1").fluentPut("hardwareHomeId", "home1")
                    .fluentPut("DeviceModelFullName", "cgbt-light_wy-1g").fluentPut("Protocol", "BT").fluentPut("hardwareBindHostId", "PAD1"));
            // The app's own record of BT1 is also saved, with the Bluetooth protocol and type set
            // before update().
            MHardware lamp = addDevice("BT1", "cgbt-light_wy-1g", "BT", "PAD1", 1);
            lamp.setProtocol("BT");
            lamp.setHardwareType("蓝牙调光灯");
            lamp.update();
            // the panel's first-use guide (ShowHintDiy, over the whole window 600 ms after it opens) was seen before
            RuntimeEnvironment.getApplication().getSharedPreferences("Swich", 0).edit().putString("isfrist", "111").commit();
            MqttHardwareUtils.starHarwerNewMqtt(hardware, RuntimeEnvironment.getApplication(), false);
            SwitchMusicPadActivity panel = startedScreen(SwitchMusicPadActivity.class);
            // the page opens once the panel has the pad's version from the platform (before, a dialog asks for a newer one)
            Intent[] opened = new Intent[1];
            // The same tap-and-drain loop as for the wake-word page: lin_friend is tapped on each
            // poll until a PadsChildActivity intent has been started.
            waitFor(() -> {
                Finger.tap(panel.findViewById(R.id.lin_friend));
                for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                    if (next.getComponent().getClassName().equals(PadsChildActivity.class.getName())) opened[0] = next;
                }
                return opened[0] != null;
            });
            PadsChildActivity mesh = Robolectric.buildActivity(PadsChildActivity.class, opened[0]).setup().visible().get();
            RecyclerView list = mesh.findViewById(R.id.recyclerView);
            // The row must exist and the screen must read BT1, so the delete key tapped next
            // belongs to BT1.
            waitFor(() -> list.findViewHolderForAdapterPosition(0) != null && OnPlatform.readDown(mesh).contains("BT1"));
            Finger.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete));
            // The device must leave the platform's store first, then the screen's text.
            waitFor(() -> platform.store.devices.stream().noneMatch(d -> "BT1".equals(d.getString("hardwareId"))));
            waitFor(() -> !OnPlatform.readDown(mesh).contains("BT1"));
        } finally {
            platform.stop();
            AppUri.Platform.SERVICE_PATH = path;
        }
    }

    /**
     * a picture picked in the gallery (opened as the storage access is granted, a check the JVM cannot make) whose
     * upload finds no platform: the loading closes and the screen says so
     */
    private void aFailedUploadIsTold(Activity screen, Runnable granted, String told) throws Exception {
        // Saved so that the finally block can restore it for the tests that follow.
        String path = AppUri.Platform.SERVICE_PATH;
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:1/"; // nothing listens
        DialogLoadCircle.closeDialog(); // the one shared loading circle, which showLoading toggles, starts closed
        try {
            // granted is the screen's chosePic, run as if the storage access had been given. It
            // must start the gallery for a result.
            granted.run();
            // The gallery request is taken so that the result can be answered to that same
            // request.
            Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
            // A real 8×8 PNG is written, so the screen has a readable picture to handle.
            File picked = File.createTempFile("picked", ".png");
            try (FileOutputStream out = new FileOutputStream(picked)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            // The file reaches the screen as the media's cut path.
            media.setCutPath(picked.getPath());
            // PictureSelector.putIntentResult packs the one-item list as the gallery's result
            // data.
            shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(List.of(media))));
            // The toast text must equal the screen's own failure message exactly, for example 上传失败
            // for the wallpaper.
            waitFor(() -> told.equals(ShadowToast.getTextOfLatestToast()));
            // The latest dialog is the loading circle opened for the upload. It must be closed by
            // then.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            AppUri.Platform.SERVICE_PATH = path;
        }
    }

    @Test
    public void aWallpaperWhoseUploadFailsClosesTheLoadingAndSaysSo() throws Exception {
        // visible() attaches the screen to a window before the gallery flow starts.
        MusicPadSetting setting = Robolectric.buildActivity(MusicPadSetting.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        aFailedUploadIsTold(setting, setting::chosePic, "上传失败");
    }

    @Test
    public void aBackgroundWhoseUploadFailsClosesTheLoadingAndSaysSo() throws Exception {
        PadsBgSetting background = Robolectric.buildActivity(PadsBgSetting.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        // The background page reports its failure with its own message, 背景图片上传失败.
        aFailedUploadIsTold(background, background::chosePic, "背景图片上传失败");
    }

    /** as above, but the file the picture is written to for its upload cannot be written (a folder stands in its place) */
    private void anUnwrittenPictureIsTold(Activity screen, Runnable granted, String told) throws Exception {
        // delete clears whatever was left at the path. mkdirs must then succeed, so a folder
        // stands where demo.png would be written.
        File taken = new File(Environment.getExternalStorageDirectory(), "demo.png");
        taken.delete();
        assertTrue(taken.mkdirs());
        try {
            aFailedUploadIsTold(screen, granted, told);
        } finally {
            // File.delete removes the folder only while it is empty.
            taken.delete();
        }
    }

    @Test
    public void aWallpaperThatCannotBeWrittenClosesTheLoadingAndSaysSo() throws Exception {
        MusicPadSetting setting = Robolectric.buildActivity(MusicPadSetting.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        anUnwrittenPictureIsTold(setting, setting::chosePic, "上传失败");
    }

    @Test
    public void aBackgroundThatCannotBeWrittenClosesTheLoadingAndSaysSo() throws Exception {
        PadsBgSetting background = Robolectric.buildActivity(PadsBgSetting.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        anUnwrittenPictureIsTold(background, background::chosePic, "背景图片上传失败");
    }

    /** the wake word takes Chinese only: letters pasted at once are refused like one typed */
    @Test
    public void theWakeWordRefusesLettersPastedAtOnce() throws Exception {
        // Built on its own, with the pad's record as data.
        MusicWakeWord wake = Robolectric.buildActivity(MusicWakeWord.class, new Intent().putExtra("data", hardware)).setup().visible().get();
        EditText word = wake.findViewById(R.id.ev_wakename);
        // insert puts both letters in one edit, as a paste would, instead of one keystroke at a
        // time.
        word.getText().insert(0, "ab");
        // The message shows the field's text if the letters got in.
        assertFalse(word.getText().toString(), word.getText().toString().contains("ab"));
    }
}
