/*
 * Robolectric tests that drive device panel screens against a local PlatformServer and check that
 * each screen's actions reach the server's in-memory store. setUp starts a fresh server, points
 * the app's service path at it, adds one user and makes that user's first home the app's current
 * home; tearDown stops the server. Each test seeds the store and the local database through
 * device(), builds the screen with the device in its "data" extra, and taps through it with
 * Finger. It then polls with the shared await helper until the store or the views show the result.
 */
package com.fenrotor.chuguansmart.View.activity.quick;

import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.await;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.findText;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.started;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.ui.details.WifiHardNewsAlldata;
import cn.telnelix.ui.lamp.cgmq_switch.T2s.T2sDaijiModelActivity;
import cn.telnelix.ui.lamp.cgmq_switch.T4.T4ScreenSwitchBg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardUserLable;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.PicMolde;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.Socket.UDPSocketUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import et.song.wizards.wifis.lightstrip.LampStripSecen;
import et.song.wizards.wifis.lightstrip.WifiLightStrip;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 14 and 15: a light strip's own mode lists and is deleted (604), T2s screens shown as one keep
 * their group (800), and a device's page opens the manual of its model (800 GetDeviceAttributeInfos) and prints its QR label.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class PanelPagesTest {
    /**
     * A new server for each test, so records seeded by one test never reach another.
     */
    private PlatformServer platform;
    /**
     * The id of the tester's first home; device() stamps it on every record it adds.
     */
    private String homeId;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        // Every HTTP call the app makes goes to this local server, whose port is only known once
        // it has started.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        JSONObject home = platform.store.homesOf("tester").get(0);
        homeId = home.getString("HomeId");
        DemoApp.getInstance().holder = "tester";
        // logged in: a page finds no login flag on resuming and sends the user to login, finishing itself at once
        SPUtils.operationValue(DemoApp.getInstance(), "SET", "TYPE_IS_LOGIN", "true");
        // The home is re-parsed from its JSON text, so the app's Home bean and the store's record
        // are separate objects.
        DemoApp.getInstance().home = JSON.parseObject(home.toJSONString(), Home.class);
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /**
     * Registers a device twice: as a record in the platform store, which keeps any fields the
     * caller put in it, and as an MHardware row inserted locally. The model name also serves as
     * the hardware name, and the id as the nickname, so device("T2A", "cgmq-t2s-1g", ...) shows as
     * nickname T2A.
     */
    private MHardware device(String id, String name, JSONObject record) {
        platform.store.devices.add(record.fluentPut("hardwareId", id).fluentPut("hardwareHomeId", homeId).fluentPut("DeviceModelFullName", name));
        MHardware hardware = new MHardware();
        hardware.setHardwareId(id);
        hardware.setHardwareName(name);
        hardware.setHardwareModel(name);
        hardware.setHardwareNickname(id);
        hardware.insert();
        return hardware;
    }

    /** the pager shows this page, its turn ended (computeScroll runs the turn's scroll, as each drawn frame would: Robolectric draws none) */
    private static boolean turned(ViewPager pages, int page) {
        // Robolectric draws no frames, so the pending smooth scroll only advances when
        // computeScroll is called here on each poll.
        pages.computeScroll();
        // The turn counts as finished only when the scroll offset reaches page times (width plus
        // margin). A pager still scrolling toward page 1 is short of that offset, so await polls
        // again.
        return pages.getCurrentItem() == page && pages.getScrollX() == page * (pages.getWidth() + pages.getPageMargin());
    }

    @Test
    public void aLightStripsOwnModeListsAndIsDeleted() throws Exception {
        MHardware strip = device("LS01", "lightstrip", new JSONObject());
        // The mode's name is what the test later searches for on the scenes page.
        platform.store.lightStripModes.add(new JSONObject().fluentPut("hardwareId", "LS01").fluentPut("modeValue", "5")
                .fluentPut("modeName", "睡眠").fluentPut("rgbData", "[255,0,0,0,100,20]"));
        // visible() attaches and shows the window, which findText needs because it only matches
        // views that are shown.
        Activity screen = Robolectric.buildActivity(WifiLightStrip.class, new Intent().putExtra("data", strip)).setup().visible().get();
        ViewPager pages = screen.findViewById(R.id.view_pager);
        Finger.tap(await(() -> findText(screen.getWindow().getDecorView(), screen.getString(R.string.changjingxiangguan))));
        await(() -> turned(pages, 1)); // the pager has turned to the scenes' page
        View tile = await(() -> findText(screen.getWindow().getDecorView(), "睡眠"));
        while (tile.findViewById(R.id.tv_model) == null) tile = (View) tile.getParent();
        Finger.longPress(tile.findViewById(R.id.tv_model));

        // started() takes the intent the long press launched and fails at once if none was
        // started.
        Activity mode = Robolectric.buildActivity(LampStripSecen.class, started()).setup().visible().get();
        Finger.tap(mode.findViewById(R.id.tv_delete));
        // button1 is the confirm button of the delete dialog.
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        await(mode::isFinishing);
        // The only seeded mode is gone from the store once the screen has finished.
        assertEquals(0, platform.store.lightStripModes.size());
    }

    @Test
    public void theT2sGroupListsAgainAndKeepsItsScrollingText() throws Exception {
        MHardware screen1 = device("T2A", "cgmq-t2s-1g", new JSONObject());
        device("T2B", "cgmq-t2s-1g", new JSONObject());
        // Group 41 holds both screens, ordered by their sort values 1 and 2.
        platform.store.t2sGroups.add(new JSONObject().fluentPut("groupId", 41).fluentPut("HomeId", homeId).fluentPut("data", new JSONArray()
                .fluentAdd(new JSONObject().fluentPut("deviceId", "T2A").fluentPut("sort", 1))
                .fluentAdd(new JSONObject().fluentPut("deviceId", "T2B").fluentPut("sort", 2))));
        Activity t2s = Robolectric.buildActivity(T2sDaijiModelActivity.class, new Intent().putExtra("data", screen1)).setup().visible().get();
        RecyclerView slots = t2s.findViewById(R.id.recyclerViewKaCao);
        RecyclerView pictures = t2s.findViewById(R.id.recyclerViewModel);
        // the saved settings (GetT2sAttributeInfo) come after the pictures and may tick or untick the boxes
        await(() -> slots.getAdapter().getItemCount() == 2 && pictures.getAdapter().getItemCount() == 2
                && ReflectionHelpers.getField(t2s, "t2sAttriButeModel") != null);

        ((CheckBox) t2s.findViewById(R.id.checkBox1)).setChecked(true);
        ((CheckBox) t2s.findViewById(R.id.checkBoxData)).setChecked(true);
        // The boxes are ticked only after the await above, so the late saved settings cannot undo
        // them before 完成 is tapped.
        Finger.tap(t2s.findViewById(R.id.tv_complete));
        await(t2s::isFinishing);
        JSONObject group = platform.store.t2sGroups.get(0);
        assertEquals(2, group.getJSONArray("data").size());
        // The group's text is a JSON string, and after the save its date flag must read true.
        assertEquals(true, JSON.parseObject(group.getString("text")).getBooleanValue("date"));
    }

    /** on a phone's screen the standby page scrolls to its screens' slots; a slot's delete key empties it, which then offers 添加设备 */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aT2sSlotIsEmptiedByItsDeleteKey() throws Exception {
        MHardware screen1 = device("T2A", "cgmq-t2s-1g", new JSONObject());
        device("T2B", "cgmq-t2s-1g", new JSONObject());
        platform.store.t2sGroups.add(new JSONObject().fluentPut("groupId", 41).fluentPut("HomeId", homeId).fluentPut("data", new JSONArray()
                .fluentAdd(new JSONObject().fluentPut("deviceId", "T2A").fluentPut("sort", 1))
                .fluentAdd(new JSONObject().fluentPut("deviceId", "T2B").fluentPut("sort", 2))));
        Activity t2s = Robolectric.buildActivity(T2sDaijiModelActivity.class, new Intent().putExtra("data", screen1)).setup().visible().get();
        RecyclerView slots = t2s.findViewById(R.id.recyclerViewKaCao);
        // The adapter count alone is not enough, because getChildAt(0) below needs at least one
        // row laid out.
        await(() -> slots.getAdapter().getItemCount() == 2 && slots.getChildCount() > 0);

        View first = slots.getChildAt(0);
        Finger.tap(first.findViewById(R.id.ivDelete));
        // The slot count is still 2: the delete key empties the slot instead of removing it.
        await(() -> slots.getChildAt(0).findViewById(R.id.addDevice).isShown());
        assertEquals(2, slots.getAdapter().getItemCount());
    }

    @Test
    public void aT4sScreenShowsItsChosenDayPictureAndSavesANewOne() throws Exception {
        MHardware t4s = device("T4A", "cgmq-t4s-1g", new JSONObject());
        for (int i = 1; i <= 3; i++) {
            // Pictures 1 and 2 are day backgrounds (Type 4) and picture 3 is a night one (Type 5),
            // so the day grid holds exactly 2 items.
            platform.store.pictures.add(new JSONObject().fluentPut("Product", "t4s").fluentPut("type", i < 3 ? "daybg" : "nightbg")
                    .fluentPut("Index", i).fluentPut("Type", i < 3 ? "4" : "5").fluentPut("Content", i + ".png"));
        }
        // day_id "2" chooses the second day picture, so the grid item at position 1 must be marked
        // chosen.
        platform.store.deviceImgs.put("T4A", new JSONObject().fluentPut(T4sAttribute.day_id.getAttribute(), "2"));
        Activity bg = Robolectric.buildActivity(T4ScreenSwitchBg.class, new Intent().putExtra("data", t4s)).setup().visible().get();
        GridView days = bg.findViewById(R.id.rc_have);
        await(() -> days.getAdapter().getCount() == 2 && ((PicMolde) days.getAdapter().getItem(1)).ischose);

        Finger.tap(bg.findViewById(R.id.tv_screen_bg));
        ViewPager pages = bg.findViewById(R.id.viewpager2);
        await(() -> turned(pages, 1)); // the screen backgrounds' page shows
        // Choosing the first day picture and saving it must change the stored day_id from "2" to
        // "1".
        Finger.tap(days.getChildAt(0).findViewById(R.id.iv_logo));
        Finger.tap(bg.findViewById(R.id.bt_day));
        await(() -> "1".equals(platform.store.deviceImgs.get("T4A").getString(T4sAttribute.day_id.getAttribute())));
    }

    /** a T4s background screen that the system recreates (its state restored) lists its device's pictures again */
    @Test
    public void aRecreatedT4sBackgroundScreenListsItsPicturesAgain() throws Exception {
        MHardware t4s = device("T4A", "cgmq-t4s-1g", new JSONObject());
        // Two dbg pictures, one daybg and one nightbg: the recycler is expected to show the 2 dbg
        // ones and the day grid the single daybg one.
        String[] kinds = {"dbg", "dbg", "daybg", "nightbg"};
        for (int i = 1; i <= kinds.length; i++) {
            platform.store.pictures.add(new JSONObject().fluentPut("Product", "t4s").fluentPut("type", kinds[i - 1])
                    .fluentPut("Index", i).fluentPut("Type", "3").fluentPut("Content", i + ".png"));
        }
        // The controller is kept so that the same screen can be recreated later.
        ActivityController<T4ScreenSwitchBg> controller = Robolectric.buildActivity(T4ScreenSwitchBg.class, new Intent().putExtra("data", t4s)).setup().visible();
        RecyclerView shown = controller.get().findViewById(R.id.recyclerView);
        GridView days = controller.get().findViewById(R.id.rc_have);
        await(() -> ((BaseQuickAdapter<?, ?>) shown.getAdapter()).getData().size() == 2 && days.getAdapter().getCount() == 1
                && ((PicMolde) days.getAdapter().getItem(0)).ischose);
        // recreate destroys the activity and builds a new one from its saved state. The views are
        // therefore looked up again from controller.get(), because the old ones belong to the
        // destroyed instance.
        controller.recreate();
        RecyclerView backgrounds = controller.get().findViewById(R.id.recyclerView);
        await(() -> ((BaseQuickAdapter<?, ?>) backgrounds.getAdapter()).getData().size() == 2);
    }

    @Test
    public void theDevicePageOpensTheManualOfItsModel() throws Exception {
        MHardware light = device("LW01", "cgmq-light_wy-1g", new JSONObject().fluentPut("hardwareRoom", "客厅"));
        Activity page = Robolectric.buildActivity(WifiHardNewsAlldata.class, new Intent().putExtra("data", light)).setup().visible().get();
        // The tap sits inside the polled supplier, so it is retried until a start is recorded;
        // getNextStartedActivity returns null until then and consumes the intent it returns.
        Intent manual = await(() -> {
            Finger.tap(page.findViewById(R.id.cus_direction));
            return shadowOf((Application) DemoApp.getInstance()).getNextStartedActivity();
        });
        assertEquals(HardUserLable.class.getName(), manual.getComponent().getClassName());
        // The manual screen is told which model to show through its Discern extra, which must be
        // the device's model name.
        assertEquals("cgmq-light_wy-1g", manual.getStringExtra("Discern"));
    }

    /** a device page's QR label, confirmed, goes to the label printer (UDP port 1030) */
    @Test
    public void theDevicePagePrintsItsQrLabel() throws Exception {
        MHardware light = device("LW01", "cgmq-light_wy-1g", new JSONObject().fluentPut("hardwareRoom", "客厅"));
        // Points the module host at loopback so the label reaches the socket below. The finally
        // block resets it, so later tests send nothing here.
        AppUri.Module.HOST = "127.0.0.1";
        // This socket stands in for the printer on UDP port 1030, and try-with-resources closes it
        // even when the test fails.
        try (DatagramSocket printer = new DatagramSocket(1030, InetAddress.getByName("127.0.0.1"))) {
            // With the timeout, receive throws after 5 seconds instead of blocking the test
            // forever.
            printer.setSoTimeout(5000);
            WifiHardNewsAlldata page = Robolectric.buildActivity(WifiHardNewsAlldata.class, new Intent().putExtra("data", light)).setup().visible().get();
            // Waits, by reading the field through reflection, until the UDPSocketUtils singleton
            // has opened its socket; tapping before then would send nothing.
            await(() -> ReflectionHelpers.getField(UDPSocketUtils.getInstance(), "mSocket") != null);
            CustomList qr = page.findViewById(R.id.cusQrcode);
            // Gives the QR row the device id as its secondary text.
            qr.setS_secondaryTxt("LW01");
            Finger.tap(qr);
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
            // The buffer holds 1024 bytes, and a longer datagram would be cut off and fail the
            // comparison.
            DatagramPacket label = new DatagramPacket(new byte[1024], 1024);
            printer.receive(label);
            // The bytes received must equal the page's own QR string exactly.
            assertEquals(page.getQrString(), new String(label.getData(), 0, label.getLength()));
        } finally {
            AppUri.Module.HOST = "";
        }
    }
}
