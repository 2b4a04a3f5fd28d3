package com.fenrotor.chuguansmart.View.activity.quick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.AllDeviceOpenStateActvitiy;
import com.fenrotor.chuguansmart.View.HomeFragment.DeviceChoseFast;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.Liandong;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.chuguansmart.viewmodel.LinkelistViewModel;
import com.fenrotor.platform.PlatformServer;

import cn.telnelix.mqtt.ConnectService;

import wight.hintview.HintView;

import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: the quick tab shows the home's quick list; devices chosen for it and a Wi-Fi linkage reach the platform and show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
// the start's graphics: a picture is drawn and read back from its file as on a phone
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuickDevicesTest {
    private PlatformServer platform;
    private String homeId;
    private View main;
    private ActivityController<MainActivity> mainActivity;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        AppUri.Module.HOST = "127.0.0.1";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        JSONObject home = platform.store.homesOf("tester").get(0);
        homeId = home.getString("HomeId");
        for (String[] d : new String[][]{{"A4C1380001", "客厅开关", "cgmq-switch-1g"}, {"A4C1380002", "卧室窗帘", "cgmq-curtain-1g"}}) {
            platform.store.devices.add(new JSONObject(true).fluentPut("hardwareId", d[0]).fluentPut("hardwareHomeId", homeId)
                    .fluentPut("hardwareNickname", d[1]).fluentPut("DeviceModelFullName", d[2]).fluentPut("hardwareRoom", "客厅")
                    .fluentPut("Protocol", "mqtt"));
        }
        // two Wi-Fi switch modules with two ways each (User 120)
        for (String[] d : new String[][]{{"600194AA0001", "走廊开关"}, {"600194AA0002", "门厅开关"}}) {
            platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", d[0]).fluentPut("hardwareHomeId", homeId)
                    .fluentPut("hardwareNickname", d[1]).fluentPut("hardwareType", "智能开关").fluentPut("hardwareModel", "2g-2w")
                    .fluentPut("hardwareRoom", "门厅"));
        }
        platform.store.quick.put(homeId + "/4/", List.of("A4C1380002"));
        DemoApp app = DemoApp.getInstance();
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        app.holder = "tester";
        app.home = JSON.parseObject(home.toJSONString(), Home.class);
        // both bound before either is created: creating one runs what is posted, a bind of the other among it
        ServiceController<SocketServiceUtils> socket = Robolectric.buildService(SocketServiceUtils.class);
        ServiceController<ConnectService> mqtt = Robolectric.buildService(ConnectService.class);
        bind(app, SocketServiceUtils.class, socket.get());
        bind(app, ConnectService.class, mqtt.get());
        socket.create();
        mqtt.create();
        app.getSharedPreferences("789456123_shengshiwang", 0).edit().putInt("versionCode", AtyUtils.getVersionCode(app)).commit();
        // the quick tab (FirstFragment page 0) shows the quick list's devices only
        mainActivity = Robolectric.buildActivity(MainActivity.class).setup();
        main = mainActivity.get().getWindow().getDecorView();
        await(() -> findText(main, "卧室窗帘"));
    }

    @After
    public void tearDown() {
        // its tabs leave the app's event bus: a stale quick tab would send its own list on the next test's 完成
        mainActivity.pause().stop().destroy();
        platform.stop();
    }

    @Test
    public void quickDevicesAndAWifiLinkageReachThePlatformAndTheQuickTab() throws Exception {
        assertNull(findText(main, "客厅开关"));

        // 快捷设备 -> DeviceChoseFast: the switch is added, 254 UpQuickHardwareList keeps both, the tab shows it
        Activity types = Robolectric.buildActivity(QuickTypeActivity.class).setup().get();
        Finger.tap(types.findViewById(R.id.llQuikeDevice));
        Activity chose = Robolectric.buildActivity(DeviceChoseFast.class, started()).setup().visible().get();
        tap(await(() -> findText(chose.getWindow().getDecorView(), "客厅开关")), R.id.fatherview);
        Finger.tap(findText(chose.getWindow().getDecorView(), chose.getString(R.string.complete_txt)));
        await(() -> platform.store.quick.get(homeId + "/4/").size() == 2);
        assertEquals(List.of("A4C1380002", "A4C1380001"), platform.store.quick.get(homeId + "/4/"));
        await(() -> findText(main, "客厅开关"));

        // 同步多控: a Wi-Fi linkage of one way of each switch (115 bindwifiLinkage) lists, joins the quick list
        // as its button, and is deleted (delwifiLinkageForLinkId)
        QuickLinkActivity links = Robolectric.buildActivity(QuickLinkActivity.class).setup().visible().get();
        Finger.tap(links.findViewById(R.id.tv_addhardwer));
        Activity add = Robolectric.buildActivity(AddLineActivity.class, started()).setup().visible().get();
        View addRoot = add.getWindow().getDecorView();
        for (String name : new String[]{"走廊开关", "门厅开关"}) {
            View row = await(() -> findText(addRoot, name));
            while (row.findViewById(R.id.rc_children) == null) row = (View) row.getParent();
            RecyclerView ways = row.findViewById(R.id.rc_children);
            Finger.tap(ways.getChildAt(0).findViewById(R.id.ll_father));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the name field opens the name dialog: its word is typed and confirmed
        Finger.tap(add.findViewById(R.id.tvName));
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.ev_masege)).setText("走廊同步");
        Finger.tap(naming.findViewById(R.id.button1));
        Finger.tap(findText(addRoot, add.getString(R.string.complete_txt)));
        // (the stand-in lists the linkage before it has filled it in)
        JSONObject link = await(() -> platform.store.wifiLinkages.stream().filter(l -> l.containsKey("linkCount")).findFirst().orElse(null));
        assertEquals("走廊同步", link.getString("hardwarewifishowlinkageName"));
        assertEquals("600194AA0001", link.getString("hardwarewifishowhostId1"));
        assertEquals("600194AA0002", link.getString("hardwarewifishowhostId2"));
        String button = "multiControl-" + link.getString("hardwarewifishowlinkageId");
        // beside it, a linkage of three ways that the platform holds (both of 门厅开关's and 走廊开关's second)
        JSONObject three = new JSONObject(true).fluentPut("hardwarewifishowlinkageId", platform.store.nextId())
                .fluentPut("hardwarewifishowlinkageName", "门厅三控").fluentPut("hardwareHomeId", homeId);
        for (int i = 1; i <= 3; i++) three.fluentPut("hardwarewifishowhostId" + i, i < 3 ? "600194AA0002" : "600194AA0001").fluentPut("hardwarewifishowway" + i, i < 3 ? "" + i : "2");
        platform.store.wifiLinkages.add(three);
        await(() -> platform.store.quick.get(homeId + "/4/").contains(button));
        await(() -> findText(main, "走廊同步"));
        // the linkage list (me -> 数据管理 -> 联动, 115 getLinkageForUser) names it with its first device
        Activity all = Robolectric.buildActivity(Liandong.class).setup().visible().get();
        await(() -> findText(all.getWindow().getDecorView(), "走廊同步(走廊开关)"));
        View item = await(() -> findText(links.getWindow().getDecorView(), "走廊同步"));
        // its star shows it on the quick tab and takes it off again: the list sent back holds each entry once
        TextView star = (TextView) inRow(item, R.id.tv_two);
        await(() -> links.getString(R.string.txt_local_exist).contentEquals(star.getText()));
        // the answer reloads the screen's list: the quick ids, the Wi-Fi linkages, and last the Bluetooth ones, whose
        // answer gives the rows their linkages back (till then the delete finds no linkage in its row)
        LiveData<?> btLinkages = new ViewModelProvider(links).get(LinkelistViewModel.class).getWifiBtlins();
        Object loaded = btLinkages.getValue();
        Finger.tap(star);
        await(() -> platform.store.quick.get(homeId + "/4/").equals(List.of("A4C1380002", "A4C1380001")));
        await(() -> btLinkages.getValue() != loaded);
        // each row counts its linkage's ways
        for (String[] row : new String[][]{{"走廊同步", "2"}, {"门厅三控", "3"}}) {
            View count = inRow(await(() -> findText(links.getWindow().getDecorView(), row[0])), R.id.tv_number);
            assertEquals(row[1] + links.getString(R.string.shebeiname), ((TextView) count).getText().toString());
        }
        item = await(() -> findText(links.getWindow().getDecorView(), "走廊同步"));
        assertEquals(links.getString(R.string.Addshortcut), ((TextView) inRow(item, R.id.tv_two)).getText().toString());
        tap(item, R.id.tv_delete);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        await(() -> platform.store.wifiLinkages.equals(List.of(three)));
    }

    /** "closeLamp-1" is a built-in entry (no stored device): QuickTypeActivity's switch takes it out and puts it first; its tile opens the on-state screen */
    @Test
    public void theLampSwitchTakesItsBuiltInEntryOutAndPutsItFirst() throws Exception {
        platform.store.quick.put(homeId + "/4/", List.of("A4C1380002", "closeLamp-1"));
        Activity types = Robolectric.buildActivity(QuickTypeActivity.class).setup().get();
        ImageView chosen = types.findViewById(R.id.icChose);
        await(() -> chosen.getDrawable() != null && shadowOf(chosen.getDrawable()).getCreatedFromResId() == R.mipmap.pic_chose);
        Finger.tap(types.findViewById(R.id.ll_shearhome));
        await(() -> platform.store.quick.get(homeId + "/4/").equals(List.of("A4C1380002")));
        Finger.tap(types.findViewById(R.id.ll_shearhome));
        await(() -> platform.store.quick.get(homeId + "/4/").equals(List.of("closeLamp-1", "A4C1380002")));
        // the tile opens the on-state screen over a blurred picture of the tab, read back from its file
        // the quick tab's first-run guide lies over the screen: a tap anywhere takes each of its two steps away
        for (int step = 0; step < 2; step++) {
            Finger.tap(await(() -> guide(main)));
        }
        // the tab reloads its list after each change of the quick ids: a tap while a reload lays the rows out anew
        // finds no position and does nothing, and the finger taps again
        Intent opened = await(() -> {
            View tile = findText(main, types.getString(R.string.txt_fast_close1));
            if (tile == null) return null;
            tap(tile, R.id.fatherview);
            return shadowOf((Application) DemoApp.getInstance()).getNextStartedActivity();
        });
        Activity open = Robolectric.buildActivity(AllDeviceOpenStateActvitiy.class, opened).setup().get();
        assertTrue(open.findViewById(R.id.image).getBackground() instanceof BitmapDrawable);
    }

    /** a long press on a tile puts the tab's tiles in edit mode: a tile's delete badge shows its picture and, tapped and confirmed, takes the device off the quick list */
    @Test
    public void aQuickTileIsDeletedByItsBadge() throws Exception {
        for (int step = 0; step < 2; step++) { // the tab's first-run guide
            Finger.tap(await(() -> guide(main)));
        }
        Finger.longPress(inRow(findText(main, "卧室窗帘"), R.id.fatherview));
        View badge = await(() -> {
            View found = inRow(findText(main, "卧室窗帘"), R.id.iv_delete);
            return found.isShown() ? found : null;
        });
        assertNotNull(((ImageView) badge).getDrawable());
        Finger.tap(badge);
        Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button1));
        await(() -> platform.store.quick.get(homeId + "/4/").isEmpty());
    }

    /** in edit mode a Wi-Fi tile's move badge stands clear of its switch: a finger drags the tile by it, and 完成 saves the new order */
    @Test
    @Config(qualifiers = "w360dp-h3000dp-xhdpi") // a phone's width: two tiles a row
    public void aQuickTilesMoveBadgeTakesTheFinger() throws Exception {
        // the switch joins the quick list after the curtain, and the tab reloads it (as DeviceChoseFast has it do)
        platform.store.quick.put(homeId + "/4/", List.of("A4C1380002", "A4C1380001"));
        EventBus.getDefault().post(new MessageEvent("add_fast_model"));
        await(() -> findText(main, "客厅开关"));
        for (int step = 0; step < 2; step++) { // the tab's first-run guide
            Finger.tap(await(() -> guide(main)));
        }
        Finger.longPress(inRow(findText(main, "客厅开关"), R.id.fatherview));
        View move = await(() -> {
            View found = inRow(findText(main, "客厅开关"), R.id.iv_move);
            return found.isShown() ? found : null;
        });
        // dragged by its badge past the curtain's tile (the row before it), the switch takes its place; 完成 saves the order
        View tile = inRow(move, R.id.fatherview), curtain = inRow(findText(main, "卧室窗帘"), R.id.fatherview);
        int[] from = new int[2], to = new int[2];
        tile.getLocationInWindow(from);
        curtain.getLocationInWindow(to);
        Finger.slide(move, to[0] - from[0] - tile.getWidth() / 4, to[1] - from[1], 10);
        Finger.tap(main.findViewById(R.id.tv_complete));
        await(() -> platform.store.quick.get(homeId + "/4/").equals(List.of("A4C1380001", "A4C1380002")));
    }

    static Intent started() {
        Intent intent = shadowOf((Application) DemoApp.getInstance()).getNextStartedActivity();
        assertTrue(intent != null);
        return intent;
    }

    /** clicks the view with this id in the row (a list item) that holds the view */
    static void tap(View inRow, int id) {
        Finger.tap(inRow(inRow, id));
    }

    /** the view with this id in the row (a list item) that holds the view */
    static View inRow(View inRow, int id) {
        View row = inRow;
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }

    static void bind(Application app, Class<? extends Service> type, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), service.onBind(null));
    }

    static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T t = found.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    static View guide(View decor) {
        for (int i = 0; i < ((ViewGroup) decor).getChildCount(); i++) {
            if (((ViewGroup) decor).getChildAt(i) instanceof HintView) return ((ViewGroup) decor).getChildAt(i);
        }
        return null;
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
