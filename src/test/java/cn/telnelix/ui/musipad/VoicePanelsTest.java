/*
 * Checks the voice panels' pages that work through the platform over HTTP, using a PlatformServer
 * started in setUp whose store shows what each page sent. setUp logs in u1, makes u1's first home
 * the app's current one, and adds a switch SW1 (台灯) and the panel PAD1, with two wake words, to
 * the platform's hardware. pad is the app-side record of PAD1, passed to each page as its "data"
 * extra. Pages that another page starts are built from started(...) intents. Lists are read
 * through text, row and window, which either wait for a laid-out row or return null until it
 * exists, so checks run inside until. The sensor test also starts a Wi-Fi module and the app's
 * socket service, and stops them in finally.
 */
package cn.telnelix.ui.musipad;

import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.laidOut;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.fenrotor.chuguansmart.View.fragment.secen.SceneTest.started;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.ui.musipad.fragment.HardSortFragment;
import cn.telnelix.ui.musipad.fragment.SencenSortFragment;

import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskComit;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.View.fragment.task.DeviceTaskDo;
import com.fenrotor.chuguansmart.View.fragment.task.DeviceTaskDoPads;
import com.fenrotor.chuguansmart.View.fragment.task.hotel.HotelPadChoseActivity;
import com.fenrotor.chuguansmart.View.fragment.task.hotel.HotelPushMseUser;
import com.fenrotor.chuguansmart.View.fragment.task.hotel.HotelTaskeVocieModel;

import et.song.wizards.wifis.voicepad.AddVoicePadHard;
import et.song.wizards.wifis.voicepad.ChoseSecurityVoicePad;
import et.song.wizards.wifis.voicepad.VoicePadHardFragment;
import et.song.wizards.wifis.voicepad.VoicePadWord;
import et.song.wizards.wifis.voicepad.VoicePadWordFragment;
import et.song.wizards.wifis.voicepad.VoicePadWordFragment1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 17: a voice panel given another home and its devices (305, 604), the account's pads for a hotel message (800), a
 * Wi-Fi voice pad taught a device (267) and its command words, a panel offered the home's scenes (605), a panel's own
 * sayings and those offered (198, 800), a Wi-Fi pad's sensors on its 安防播报 page (alarm_time, 264).
 */
@RunWith(RobolectricTestRunner.class)
public class VoicePanelsTest {
    /**
     * Started again for each test in setUp and stopped in tearDown. Its store holds what the pages
     * read and what they write.
     */
    private PlatformServer platform;
    /**
     * The ID of u1's first home, which is also the app's current home in every test.
     */
    private String homeId;
    /**
     * setUp sets only its ID and room. It goes into the app's store only where a test inserts it,
     * as the saying test does.
     */
    private MHardware pad;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the HTTP side take a free port, which httpPort() reads back for
        // SERVICE_PATH.
        platform = PlatformServer.start(0, 23800); // with the TCP push socket, through which the Wi-Fi pad's commands go
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        // homesOf must give u1 at least one home; its first home's HomeId becomes the app's home.
        platform.store.addUser("u1", "pw", "13800000001", null, null);
        homeId = platform.store.homesOf("u1").get(0).getString("HomeId");
        OnPlatform.loggedIn("u1");
        Home home = new Home();
        home.HomeId = homeId;
        // IsAdmin stays unset here; the word-tab tests set it to "true" themselves.
        DemoApp.getInstance().home = home;
        // SW1 is the only device of the home apart from the pad, so the pages that offer devices
        // start with one row.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "SW1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "switch").fluentPut("hardwareType", "智能开关").fluentPut("hardwareNickname", "台灯")
                .fluentPut("hardwareRoom", "客厅"));
        // Awakens holds the pad's wake words as a JSON array in a string. The Wi-Fi pad's wake tab
        // must list exactly these two.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "PAD1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "voicepad").fluentPut("hardwareType", "语音面板")
                .fluentPut("hardwareNickname", "面板").fluentPut("hardwareRoom", "客厅").fluentPut("Awakens", "[\"小智小智\",\"你好小白\"]"));
        // The pad's record is built for each test and is not saved in setUp.
        pad = new MHardware();
        pad.setHardwareId("PAD1");
        pad.setHardwareRoom("客厅");
    }

    @After
    public void tearDown() {
        // SERVICE_PATH is set again by the next setUp, so a test that points it at a closed port
        // affects only itself.
        platform.stop();
    }

    /** the text of a view of a shown row, null while the row is not there */
    private static String text(RecyclerView list, int position, int id) {
        // A layout is requested before laidOut, so rows that the adapter changed since the last
        // pass are bound again before they are read.
        laidOut(list).requestLayout();
        RecyclerView.ViewHolder row = laidOut(list).findViewHolderForAdapterPosition(position);
        // A missing row or view gives null, which callers inside until treat as "not yet".
        // String.valueOf turns that null into the text "null" where endsWith or startsWith is
        // called.
        TextView view = row == null ? null : row.itemView.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    /** the row at this position as its screen lays the list out, scrolled to as a finger would */
    private static android.view.View row(RecyclerView list, int position) throws InterruptedException {
        // The scroll is repeated on every poll, and a row counts only once its view has a height,
        // that is, once it has been laid out at this position.
        until(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null && list.findViewHolderForAdapterPosition(position).itemView.getHeight() > 0;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aHomeIsAuthorizedAndItsChosenDevicesCounted() throws Exception {
        // The home list is opened with the pad's record as data.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MusicPadVoiceAuthorization.class).putExtra("data", pad);
        ActivityController<MusicPadVoiceAuthorization> controller = Robolectric.buildActivity(MusicPadVoiceAuthorization.class, open).setup().visible();
        MusicPadVoiceAuthorization homes = controller.get();
        RecyclerView list = homes.findViewById(R.id.recyclerView);
        until(() -> list.getAdapter().getItemCount() == 2); // the home and the footer
        // ivSitch gives the home to the pad (305). The wait needs the platform's padHomes entry, a
        // count shown on the row, and the row's switch checked.
        Finger.tap(row(list, 0).findViewById(R.id.ivSitch));
        until(() -> platform.store.padHomes.containsKey("PAD1") && platform.store.padHomes.get("PAD1").containsKey(homeId)
                && text(list, 0, R.id.tvNumber) != null && ((Switch) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mySwitch)).isChecked());

        Finger.tap(row(list, 0).findViewById(R.id.iv_zhankai)); // the home row opens to its devices
        // llOneDevice opens the home's device choice. That page is built from the intent the home
        // list started.
        Finger.tap(row(list, 0).findViewById(R.id.llOneDevice));
        PadsAuthorDeviceActivity devices = Robolectric.buildActivity(PadsAuthorDeviceActivity.class,
                started(homes, PadsAuthorDeviceActivity.class)).setup().visible().get();
        RecyclerView rows = devices.findViewById(R.id.fHGrade_rV_content);
        // a home with none given yet opens with all its devices chosen (the pad not among them)
        until(() -> rows.getAdapter().getItemCount() == 1 && "台灯".equals(text(rows, 0, R.id.iHRFIF_RF_name)));
        // bTitle_right saves the choice (604) and closes the page.
        Finger.tap(devices.findViewById(R.id.bTitle_right));
        until(devices::isFinishing);
        // The pad's first device for the home must be SW1, the one device offered.
        assertEquals("SW1", platform.store.padHomes.get("PAD1").getJSONArray(homeId).getJSONObject(0).getString("deviceId"));

        // The new count is read after a pause and resume of the home list. The one device given
        // shows as 1个.
        controller.pause().resume();
        until(() -> "1个".equals(text(list, 0, R.id.tvNumber)));
    }

    /** 一键全选 on a home that gives the pad one of its two switches: both show chosen, and 完成 gives the pad both (604) */
    @Test
    public void choosingAllGivesThePadEveryDeviceOfTheHome() throws Exception {
        // SW2 joins the home while padHomes already gives the pad SW1 alone, so the page opens
        // with one of the two devices chosen.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "SW2").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "switch").fluentPut("hardwareType", "智能开关").fluentPut("hardwareNickname", "吊灯")
                .fluentPut("hardwareRoom", "客厅"));
        platform.store.padHomes.put("PAD1", new JSONObject(true).fluentPut(homeId, new JSONArray().fluentAdd(new JSONObject(true)
                .fluentPut("deviceId", "SW1").fluentPut("deviceNickName", "台灯").fluentPut("roomName", "客厅"))));
        // The device choice is opened directly, with the pad and the home's ID as extras.
        PadsAuthorDeviceActivity devices = Robolectric.buildActivity(PadsAuthorDeviceActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PadsAuthorDeviceActivity.class).putExtra("data", pad).putExtra("homeId", homeId)).setup().visible().get();
        RecyclerView rows = devices.findViewById(R.id.fHGrade_rV_content);
        // Two rows, with 吊灯 second, show that both switches are listed before 一键全选 is tapped.
        until(() -> rows.getAdapter().getItemCount() == 2 && "吊灯".equals(text(rows, 1, R.id.iHRFIF_RF_name)));
        Finger.tap(devices.findViewById(R.id.bTitle_delete));
        for (int i = 0; i < 2; i++) {
            // text is called here for its layout side effect, so the holder for row i exists when
            // it is read on the next line.
            text(rows, i, R.id.iHRFIF_RF_name);
            ImageView chosen = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_chose);
            // Each row's chose image must have been created from R.mipmap.pic_chose.
            assertEquals(R.mipmap.pic_chose, shadowOf(chosen.getDrawable()).getCreatedFromResId());
        }
        Finger.tap(devices.findViewById(R.id.bTitle_right));
        // 完成 must leave both switches given to the pad under the home's ID.
        until(() -> platform.store.padHomes.get("PAD1").getJSONArray(homeId).size() == 2);
    }

    @Test
    public void theAccountsPadsAreOfferedForAHotelMessage() throws Exception {
        // MQ1 is an MQTT pad in the account's device list (800), and must be the one row offered.
        platform.store.devices.add(new JSONObject(true).fluentPut("hardwareId", "MQ1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("DeviceModelFullName", "cgmq-pads-1g").fluentPut("hardwareNickname", "前台面板"));
        HotelPushMseUser users = Robolectric.buildActivity(HotelPushMseUser.class).setup().visible().get();
        Finger.tap(users.findViewById(R.id.bTitle_right));
        // The right key must start the pad choice before that screen is built from its intent.
        until(() -> shadowOf(users).peekNextStartedActivity() != null);
        HotelPadChoseActivity pads = Robolectric.buildActivity(HotelPadChoseActivity.class,
                started(users, HotelPadChoseActivity.class)).setup().get();
        RecyclerView list = pads.findViewById(R.id.recyclerView);
        // Waits until the adapter exists, holds exactly MQ1, and its first row is bound.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && laidOut(list).findViewHolderForAdapterPosition(0) != null);
    }

    /** 下一步 tapped while the pads could not be loaded (the platform out of reach) leaves the screen as it is */
    @Test
    public void nextStepWithNoPadsLoadedStartsNothing() throws Exception {
        // A closed port makes the pad list fail to load.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:1/";
        // The page is opened with a new HotelTaskeVocieModel as its extra.
        HotelPadChoseActivity pads = Robolectric.buildActivity(HotelPadChoseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                HotelPadChoseActivity.class).putExtra("hotelTaskeVocieModel", new HotelTaskeVocieModel())).setup().visible().get();
        Finger.tap(pads.findViewById(R.id.bTitle_right));
        // Nothing is started and the page stays open.
        assertTrue(shadowOf(pads).peekNextStartedActivity() == null && !pads.isFinishing());
    }

    @Test
    public void aDeviceIsTaughtToTheWifiVoicePadAndForgotten() throws Exception {
        AddVoicePadHard screen = Robolectric.buildActivity(AddVoicePadHard.class,
                new Intent(RuntimeEnvironment.getApplication(), AddVoicePadHard.class).putExtra("data", pad)).setup().visible().get();
        // The fragment is found by its class among the screen's fragments. findFirst().get() fails
        // the test if there is none.
        VoicePadHardFragment page = (VoicePadHardFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoicePadHardFragment).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3); // two headers and the switch
        // The switch's add key imports SW1 (267). The device then shows on row 1, under the first
        // header, in text that ends with its nickname.
        Finger.tap(row(list, 2).findViewById(R.id.id_add));
        until(() -> String.valueOf(text(list, 1, R.id.vioceText)).endsWith("台灯"));
        // The platform records the import with SW1 as ImportItemId.
        assertEquals("SW1", platform.store.padImports.get(0).getString("ImportItemId"));

        // The same device's key on row 1 removes the import: padImports empties, and 台灯 is offered
        // again on row 2.
        Finger.tap(row(list, 1).findViewById(R.id.id_add));
        until(() -> platform.store.padImports.isEmpty() && "台灯".equals(text(list, 2, R.id.tv_name)));
    }

    /** an import list answered with no data (none imported any more) offers every device again */
    @Test
    public void anImportListAnsweredWithNoDataOffersEveryDevice() throws Exception {
        AddVoicePadHard screen = Robolectric.buildActivity(AddVoicePadHard.class,
                new Intent(RuntimeEnvironment.getApplication(), AddVoicePadHard.class).putExtra("data", pad)).setup().visible().get();
        VoicePadHardFragment page = (VoicePadHardFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoicePadHardFragment).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        Finger.tap(row(list, 2).findViewById(R.id.id_add));
        until(() -> String.valueOf(text(list, 1, R.id.vioceText)).endsWith("台灯"));

        DHttpReturn none = new DHttpReturn(); // the platform's answer with nothing imported: a success with no data
        none.setS_action("267");
        none.setS_actionType("GetHomeDeviceImportList");
        none.setB_result(true);
        none.setS_hintCode("20000");
        none.setS_data("");
        // HttpReturnSucceed is private, so it is reached by reflection and given the reply built
        // above. The fragment gets exactly that answer, without asking the platform.
        java.lang.reflect.Method replied = VoicePadHardFragment.class.getDeclaredMethod("HttpReturnSucceed", DHttpReturn.class);
        replied.setAccessible(true);
        replied.invoke(page, none);
        // The imported row gives way: the list is three rows again, with 台灯 back among the offered
        // devices.
        until(() -> list.getAdapter().getItemCount() == 3 && "台灯".equals(text(list, 2, R.id.tv_name)));
    }

    /** the pad's import page, a list of its two pages (0 devices, 1 scenes) */
    private static RecyclerView importList(VoicePadHardSortActivity screen, int page, int list) {
        // Page 0 picks the device fragment and any other value picks the scene fragment. The first
        // fragment of that class supplies the list with the given ID.
        return screen.getSupportFragmentManager().getFragments().stream().filter((page == 0 ? HardSortFragment.class : SencenSortFragment.class)::isInstance)
                .findFirst().get().getView().findViewById(list);
    }

    /** a pad with no scenes is offered the home's; two devices and two scenes chosen are saved with 保存 (605) and read back, in the order chosen, on reopening */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aPadWithNoScenesIsOfferedTheHomesScenesAndSavesTwoDevicesAndTwoScenes() throws Exception {
        for (String[] scene : new String[][]{{"7", "回家"}, {"8", "离家"}}) {
            // Two scenes of the home, 7 回家 and 8 离家, each with an empty command list.
            platform.store.scenes.add(new JSONObject(true).fluentPut("sceneId", scene[0]).fluentPut("homeId", homeId)
                    .fluentPut("hardwareHomeId", homeId).fluentPut("sceneName", scene[1]).fluentPut("sceneCommandCode", "[]"));
        }
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "SW2").fluentPut("hardwareHomeId", homeId).fluentPut("hardwareType", "智能开关"));
        // Both switches are also saved in the app's store, with their nicknames and the home's ID.
        for (String[] device : new String[][]{{"SW1", "台灯"}, {"SW2", "吊灯"}}) {
            MHardware one = new MHardware();
            one.setHardwareId(device[0]);
            one.setHardwareHomeId(homeId);
            one.setHardwareNickname(device[1]);
            one.insert();
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), VoicePadHardSortActivity.class).putExtra("data", pad);
        VoicePadHardSortActivity screen = Robolectric.buildActivity(VoicePadHardSortActivity.class, open).setup().visible().get();
        // The bottom lists hold what is offered and the top lists what is chosen.
        RecyclerView offered = importList(screen, 1, R.id.recyclerViewBotrom), devices = importList(screen, 0, R.id.recyclerViewBotrom);
        until(() -> "回家".equals(text(offered, 0, R.id.tv_secen_name)) && "离家".equals(text(offered, 1, R.id.tv_secen_name)));
        until(() -> devices.getAdapter().getItemCount() == 2);
        // Row 1 is tapped before row 0, so the order chosen is the reverse of the order offered.
        Finger.tap(row(devices, 1));
        Finger.tap(row(devices, 0));
        Finger.tap(screen.findViewById(R.id.tvSave));
        // tvSave sends the devices (605). padButtons keeps them under DeviceList.
        until(() -> platform.store.padButtons.get("PAD1").getJSONArray("DeviceList").size() == 2);
        // tv_screen_bg turns the pager to the scene page.
        Finger.tap(screen.findViewById(R.id.tv_screen_bg));
        ViewPager pages = screen.findViewById(R.id.viewpager2);
        until(() -> { // the pager's turn, as drawn frames would run it (Robolectric draws none)
            pages.computeScroll();
            // The turn has ended when the pager has scrolled exactly one width, to the second
            // page.
            return pages.getScrollX() == pages.getWidth();
        });
        // The second scene, 离家, is chosen first, then 回家.
        Finger.tap(row(offered, 1));
        Finger.tap(row(offered, 0));
        Finger.tap(screen.findViewById(R.id.tvSave));
        until(() -> platform.store.padButtons.get("PAD1").getJSONArray("SceneList").size() == 2);

        // Reopened with the same intent and without visible(). Its top lists must be filled from
        // what was saved.
        VoicePadHardSortActivity again = Robolectric.buildActivity(VoicePadHardSortActivity.class, open).setup().get();
        RecyclerView chosenDevices = importList(again, 0, R.id.recyclerViewTop), chosenScenes = importList(again, 1, R.id.recyclerViewTop);
        // The scenes read back 离家 before 回家: the order chosen, not the order offered.
        until(() -> chosenDevices.getAdapter().getItemCount() == 2 && chosenScenes.getAdapter().getItemCount() == 2
                && "离家".equals(text(chosenScenes, 0, R.id.tv_secen_name)) && "回家".equals(text(chosenScenes, 1, R.id.tv_secen_name)));
    }

    /** the pad's device page pulled down reads the home's devices again (605): each is still offered once */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void thePadsDevicePagePulledDownOffersEachDeviceOnce() throws Exception {
        // Only SW1 is in the app's store, so the page offers one device.
        MHardware lamp = new MHardware();
        lamp.setHardwareId("SW1");
        lamp.setHardwareHomeId(homeId);
        lamp.setHardwareNickname("台灯");
        lamp.insert();
        VoicePadHardSortActivity screen = Robolectric.buildActivity(VoicePadHardSortActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoicePadHardSortActivity.class).putExtra("data", pad)).setup().visible().get();
        RecyclerView devices = importList(screen, 0, R.id.recyclerViewBotrom);
        until(() -> devices.getAdapter().getItemCount() == 1);
        // the page pulled down (in this build its refresh layout wraps no list, so no finger reaches it)
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) ((android.view.View) devices.getParent()).findViewById(R.id.refreshLayout)).autoRefresh();
        // Thirty rounds of 20 ms real sleep and 100 ms of main-looper time, 3 s in all, give the
        // reload's reply time to arrive and be shown before the count is read.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // After the reload there must still be exactly one row.
        assertEquals(1, devices.getAdapter().getItemCount());
    }

    /** a task of the home: the pad hears the saying and speaks the words */
    private JSONObject saying(String id, String padId, String said, String words) {
        // speak is the pad's command as a JSON string: topic is the pad, intentName is 语音播报, and
        // Params carries the words to say.
        String speak = new JSONObject(true).fluentPut("topic", padId).fluentPut("payload", new JSONObject(true)
                .fluentPut("intentName", "语音播报").fluentPut("Params", new JSONObject().fluentPut("words", words))).toJSONString();
        // TMInfo is the trigger, the saying heard by padId, with a customWords: prefix. TCInfo is
        // the action, padId speaking. TMTaskSort reuses the id.
        return new JSONObject(true).fluentPut("TMTaskId", id).fluentPut("HomeId", homeId).fluentPut("TMTaskSort", id)
                .fluentPut("TMInfo", new JSONArray().fluentAdd(new JSONObject().fluentPut("TCDeviceId", padId).fluentPut("TCCommandCode", "customWords:" + said)))
                .fluentPut("TCInfo", new JSONArray().fluentAdd(new JSONObject().fluentPut("HardwareId", padId).fluentPut("CommandCode", speak)));
    }

    @Test
    public void thePadsOwnSayingsListAndTheHomesOthersAreOffered() throws Exception {
        // One saying belongs to PAD1 and one to PAD2, both tasks of the same home.
        platform.store.tasks.add(saying("21", "PAD1", "讲个笑话", "从前有座山"));
        platform.store.tasks.add(saying("22", "PAD2", "晚安", "晚安好梦"));
        VoiceDiyActivity screen = Robolectric.buildActivity(VoiceDiyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceDiyActivity.class).putExtra("data", pad)).setup().get();
        RecyclerView own = screen.findViewById(R.id.recyclerView);
        // Row 0 is the header, so the pad's own saying is on row 1.
        until(() -> "讲个笑话".equals(text(own, 1, R.id.tv_title)));
        // the offered ones sit in the list's header, the pad's own saying left out
        RecyclerView offered = own.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recyclerView_header);
        // Only PAD2's saying is offered; PAD1's own saying is not repeated there.
        until(() -> offered.getAdapter().getItemCount() == 1 && "晚安".equals(text(offered, 0, R.id.tv_title)));
        // The subtitle of the offered row is the words that the other pad speaks.
        assertEquals("晚安好梦", text(offered, 0, R.id.tv_sub_title));
    }

    /** a word page (activtiy_smartbroadcastword): its title row reads the title and 保存, the words typed are saved by a tap on 保存 */
    private static void typeAndSave(Intent open, Class<? extends android.app.Activity> page, String words) {
        android.app.Activity screen = Robolectric.buildActivity(page, open).setup().visible().get();
        TextView title = screen.findViewById(R.id.bTitle_tView_txt);
        String read = OnPlatform.readDown(screen);
        // " | " is added to the read so that a read ending in 保存 still matches: "T | 保存" becomes
        // "T | 保存 | ", which starts with the title, then " | 保存 | ".
        assertTrue(read, (read + " | ").startsWith(title.getText() + " | 保存 | "));
        ((EditText) screen.findViewById(R.id.ev_text)).setText(words);
        Finger.tap(screen.findViewById(R.id.bTitle_right));
        // The page must close as soon as 保存 is tapped.
        assertTrue(screen.isFinishing());
    }

    /** the pad taught a saying (添加): it hears the words of its word page and, as actions, broadcasts and says words; 198 keeps it */
    @Test
    public void aSayingTaughtOnThePadsWordPagesIsSaved() throws Exception {
        // The pad's record is filled in and saved to the app's store here, marked as new hardware.
        pad.setHardwareName("cgmq-pads-1g"); // the MQTT pad, as the device list (800) gives it
        pad.setHardwareModel("cgmq-pads-1g");
        pad.setHardwareNickname("面板");
        pad.setNewHardware(true);
        pad.insert();
        // An attribute record in the app's store gives PAD1 its model full name.
        DeAttributeBean attributes = new DeAttributeBean();
        attributes.setHardwareId("PAD1");
        attributes.setDeviceModelFullName("cgmq-pads-1g");
        attributes.insert();
        VoiceDiyActivity sayings = Robolectric.buildActivity(VoiceDiyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VoiceDiyActivity.class).putExtra("data", pad)).setup().visible().get();
        // add_voice starts both the page for the words the pad hears and the automation page. The
        // word page is filled and saved first.
        Finger.tap(sayings.findViewById(R.id.add_voice));
        typeAndSave(started(sayings, DiyBroadcastWordActivity.class), DiyBroadcastWordActivity.class, "讲个笑话");
        Add_taskTwo automation = Robolectric.buildActivity(Add_taskTwo.class, started(sayings, Add_taskTwo.class)).setup().visible().get();

        Finger.tap(automation.findViewById(R.id.iv_add_chose)); // 语音面板播报 (after 设备 场景 安防 延时 群控 通知): the pads, then the words
        Finger.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 6));
        // The first pad's row is chosen, which opens its word page for the words to broadcast.
        DeviceTaskDoPads pads = Robolectric.buildActivity(DeviceTaskDoPads.class, started(automation, DeviceTaskDoPads.class)).setup().visible().get();
        Finger.tap(row(pads.findViewById(R.id.fHGrade_rV_content), 0).findViewById(R.id.fatherview));
        typeAndSave(started(pads, SmartBroadcastWord.class), SmartBroadcastWord.class, "从前有座山");

        Finger.tap(automation.findViewById(R.id.iv_add_chose)); // 设备: the pad, then 语音指令 (the second of its actions)
        Finger.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView), 0));
        DeviceTaskDo devices = Robolectric.buildActivity(DeviceTaskDo.class, started(automation, DeviceTaskDo.class)).setup().visible().get();
        // The first device row is chosen, which opens a dialog of its actions in re_view.
        Finger.tap(row(devices.findViewById(R.id.fHGrade_rV_content), 0).findViewById(R.id.fatherview));
        Finger.tap(row(ShadowDialog.getLatestDialog().findViewById(R.id.re_view), 1));
        typeAndSave(started(devices, SmartReplaceSayWord.class), SmartReplaceSayWord.class, "今天天气");

        // SceneTest.own finds bTitle_right from the automation page's own window, and the tap
        // moves on to the commit page.
        Finger.tap(SceneTest.own(automation.getWindow().getDecorView(), R.id.bTitle_right));
        Add_taskComit commit = Robolectric.buildActivity(Add_taskComit.class, started(automation, Add_taskComit.class)).setup().visible().get();
        ((EditText) commit.findViewById(R.id.tv_username)).setText("讲个笑话");
        // The task takes the heard words as its name and is sent (198).
        Finger.tap(commit.findViewById(R.id.bTitle_right));
        until(() -> !platform.store.tasks.isEmpty());
        JSONObject task = platform.store.tasks.get(0);
        // The trigger must carry the heard words after the customWords: prefix.
        assertEquals("customWords:讲个笑话", task.getJSONArray("TMInfo").getJSONObject(0).getString("TCCommandCode"));
        JSONArray actions = task.getJSONArray("TCInfo");
        // Both actions are joined into one string, so their order is checked too: the broadcast
        // first, then the voice command.
        assertEquals("播报:从前有座山 语音指令:今天天气", actions.getJSONObject(0).getString("TCCustomText") + " " + actions.getJSONObject(1).getString("TCCustomText"));
    }

    /** the Wi-Fi pad's word tabs: its wake words (267 GetAwakeningWordsByDeviceId) and what it was taught (267 GetCommandWordByDeviceId) */
    @Test
    public void theWifiPadsWordTabsListItsWakeWordsAndWhatItWasTaught() throws Exception {
        // Two imports of SW1 are stored under different names, 台灯 and 小台灯, with VioceId 1 and 2.
        platform.store.padImports.add(new JSONObject(true).fluentPut("hardwareId", "PAD1").fluentPut("HomeId", homeId).fluentPut("type", "device")
                .fluentPut("ImportItemId", "SW1").fluentPut("ImportRecommendName", "台灯").fluentPut("VioceId", "1"));
        platform.store.padImports.add(new JSONObject(true).fluentPut("hardwareId", "PAD1").fluentPut("HomeId", homeId).fluentPut("type", "device")
                .fluentPut("ImportItemId", "SW1").fluentPut("ImportRecommendName", "小台灯").fluentPut("VioceId", "2"));
        // The home is marked as admin before the page opens.
        DemoApp.getInstance().home.IsAdmin = "true";
        VoicePadWord screen = Robolectric.buildActivity(VoicePadWord.class,
                new Intent(RuntimeEnvironment.getApplication(), VoicePadWord.class).putExtra("data", pad)).setup().get();
        VoicePadWordFragment1 page = (VoicePadWordFragment1) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoicePadWordFragment1).findFirst().get();
        RecyclerView words = page.getView().findViewById(R.id.recyclerView);
        // Both imports share one row: tv_itemname reads 台灯 and tv_name2 reads 小台灯.
        until(() -> "台灯".equals(text(words, 0, R.id.tv_itemname)) && "小台灯".equals(text(words, 0, R.id.tv_name2)));
        VoicePadWordFragment wakeTab = (VoicePadWordFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoicePadWordFragment).findFirst().get();
        RecyclerView wake = wakeTab.getView().findViewById(R.id.recyclerViewAll);
        // The wake tab lists the two words from PAD1's Awakens in setUp, in that order, and no
        // others.
        until(() -> "小智小智".equals(text(wake, 0, R.id.tv_name)) && "你好小白".equals(text(wake, 1, R.id.tv_name)));
        assertEquals(2, wake.getAdapter().getItemCount());
    }

    /** an item the Wi-Fi pad was taught under one name shows that name under its own */
    @Test
    public void theWifiPadsWordTabShowsAnItemsOnlyName() throws Exception {
        // A single import of SW1, under the name 小台灯.
        platform.store.padImports.add(new JSONObject(true).fluentPut("hardwareId", "PAD1").fluentPut("HomeId", homeId).fluentPut("type", "device")
                .fluentPut("ImportItemId", "SW1").fluentPut("ImportRecommendName", "小台灯").fluentPut("VioceId", "1"));
        DemoApp.getInstance().home.IsAdmin = "true";
        VoicePadWord screen = Robolectric.buildActivity(VoicePadWord.class,
                new Intent(RuntimeEnvironment.getApplication(), VoicePadWord.class).putExtra("data", pad)).setup().get();
        VoicePadWordFragment1 page = (VoicePadWordFragment1) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VoicePadWordFragment1).findFirst().get();
        RecyclerView words = page.getView().findViewById(R.id.recyclerView);
        until(() -> "台灯".equals(text(words, 0, R.id.tv_itemname)));
        // With one import, its name goes to tv_name1, while the row still heads with 台灯.
        assertEquals("小台灯", text(words, 0, R.id.tv_name1));
    }

    /** the window 时间设置 shows on a sensor's row, null while the row is not there */
    private static String window(RecyclerView list, int position) {
        // Reads the secondary text of the row's 时间设置 item.
        RecyclerView.ViewHolder row = laidOut(list).findViewHolderForAdapterPosition(position);
        return row == null ? null : ((CustomList) row.itemView.findViewById(R.id.time_setting)).getS_secondaryTxt();
    }

    /** a sensor of the Wi-Fi pad (d_contact, 门磁感应 ...) whose remark ends in its code, in the app's store and the platform's */
    private void sensor(String id, String name, String type, String nickname, String code) {
        // The app-side record is bound to PAD1, and its remark is "rf" followed by the code, for
        // example rf117.
        MHardware sensor = new MHardware();
        sensor.setHardwareId(id);
        sensor.setHardwareBindHostId("PAD1");
        sensor.setHardwareHomeId(homeId);
        sensor.setHardwareName(name);
        sensor.setHardwareType(type);
        sensor.setHardwareNickname(nickname);
        sensor.setHardwareRoom("客厅");
        sensor.setHardwareRemark("rf" + code);
        sensor.insert();
        // The same sensor is added to the platform's hardware, bound to PAD1, so that a deletion
        // can be checked there.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", id).fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareBindHostId", "PAD1").fluentPut("hardwareName", name).fluentPut("hardwareType", type));
    }

    /**
     * 安防播报: a sensor's row is its head (icon, name, arrow) and opens its settings under it at a tap on the arrow; a
     * window set by 时间设置 shows on its row at once; a sensor deleted from its swipe menu leaves the pad, the platform and the list
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theWifiPadsSensorGetsItsAlarmWindowAndIsDeleted() throws Exception {
        // A Wi-Fi module answers as PAD1 on a free port. modules tells the platform the module's
        // address for the pad's commands.
        WifiModule module = new WifiModule("PAD1", "voicepad").start(0);
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        // The app's socket service is started against the platform; it is stopped together with
        // the module in finally.
        ServiceController<SocketServiceUtils> service = SocketServiceStart.start(platform);
        try {
            sensor("S117", "d_contact", "门磁感应", "门磁", "117");
            sensor("S118", "if_people", "人体感应", "人体", "118");
            pad.setHardwareType("智能语音面板");
            ChoseSecurityVoicePad page = Robolectric.buildActivity(ChoseSecurityVoicePad.class,
                    new Intent(RuntimeEnvironment.getApplication(), ChoseSecurityVoicePad.class).putExtra("data", pad)).setup().visible().get();
            RecyclerView list = page.findViewById(R.id.rc_list);
            // Two sensors give two rows.
            until(() -> list.getAdapter().getItemCount() == 2);
            // A closed row keeps its settings hidden.
            assertFalse(row(list, 0).findViewById(R.id.time_setting).isShown());
            // iv_more is the arrow that opens the row.
            Finger.tap(row(list, 0).findViewById(R.id.iv_more));
            android.view.View head = row(list, 0).findViewById(R.id.shadfather);
            android.view.View name = row(list, 0).findViewById(R.id.iHRFIF_RF_name);
            android.view.View timeSetting = row(list, 0).findViewById(R.id.time_setting);
            // The name sits two levels below the head.
            assertTrue(((android.view.View) name.getParent()).getParent() == head);
            int[] headAt = new int[2];
            int[] timesAt = new int[2];
            head.getLocationInWindow(headAt);
            timeSetting.getLocationInWindow(timesAt);
            // The settings must be shown and must start at or below the head's bottom edge, in
            // window coordinates.
            assertTrue("the settings are not under the head", timeSetting.isShown() && row(list, 0).findViewById(R.id.add_sercurty).isShown()
                    && timesAt[1] >= headAt[1] + head.getHeight());
            Finger.tap(timeSetting);
            Dialog times = ShadowDialog.getLatestDialog();
            WheelView start = times.findViewById(R.id.wheel_view_start);
            Finger.turn(start, -start.getHeight() / 9 * 2); // two rows up
            assertTrue(start.getCurrentItem() > 0);
            // The start wheel's item is the hour, and the end stays at 00:00: item 3 gives
            // 03:00-00:00.
            String window = String.format("%02d:00-00:00", start.getCurrentItem());
            Finger.tap(times.findViewById(R.id.dTSDefault_ok));
            // The window shows on row 0 while the page stays open.
            until(() -> window.equals(window(list, 0)));
            // The untouched sensor keeps the default window, 00:00-00:00.
            assertEquals("00:00-00:00", window(list, 1));

            // a swipe to the left by the name, half the row's width, shows the row's menu
            Finger.slide(row(list, 1).findViewById(R.id.iHRFIF_RF_name), -row(list, 1).getWidth() / 2, 0, 5);
            Finger.tap(row(list, 1).findViewById(R.id.tv_delete));
            // OnPlatform.confirm answers the dialog that the delete key opens.
            OnPlatform.confirm();
            // Only 门磁 is left on the list, and S118 is gone from the platform.
            until(() -> list.getAdapter().getItemCount() == 1 && String.valueOf(text(list, 0, R.id.iHRFIF_RF_name)).startsWith("门磁"));
            assertTrue(platform.store.hardware.stream().noneMatch(h -> "S118".equals(h.getString("hardwareId"))));
        } finally {
            SocketServiceStart.stop(service);
            module.stop();
        }
    }

    /** 安防播报 of an online pad whose own answer is not heard: a sensor's window that the home kept (302) shows on its row */
    @Test
    public void theWifiPadsSensorShowsTheWindowTheHomeKept() throws Exception {
        // No Wi-Fi module is started here, so the pad never answers itself.
        sensor("S117", "d_contact", "门磁感应", "门磁", "117");
        // The platform lists PAD1 as online, and keeps the message k117,s08002200 from PAD1 for
        // the home.
        platform.store.online.put("PAD1", new JSONObject(true).fluentPut("hardwareId", "PAD1"));
        platform.store.homeMsgs.put(homeId, new ConcurrentHashMap<>(Map.of("PAD1", "k117,s08002200")));
        pad.setHardwareType("智能语音面板");
        ChoseSecurityVoicePad page = Robolectric.buildActivity(ChoseSecurityVoicePad.class,
                new Intent(RuntimeEnvironment.getApplication(), ChoseSecurityVoicePad.class).putExtra("data", pad)).setup().visible().get();
        RecyclerView list = page.findViewById(R.id.rc_list);
        // The row of S117, whose remark ends in 117, must show the kept window as 08:00-22:00.
        until(() -> "08:00-22:00".equals(window(list, 0)));
    }
}
