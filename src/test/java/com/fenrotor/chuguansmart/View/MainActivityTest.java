package com.fenrotor.chuguansmart.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.HomeFragment.AllDeviceOpenStateActvitiy;
import com.fenrotor.chuguansmart.View.HomeFragment.HardwerSeeActivity;
import com.fenrotor.chuguansmart.View.User.LoginActivity;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCapture;
import com.fenrotor.chuguansmart.View.activity.message.MessageList;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Base.CValue;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.MqttBroker;
import com.fenrotor.devices.MqttDevice;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;
import com.fenrotor.platform.Store;

import cn.jpush.android.api.JPushInterface;
import cn.telnelix.mqtt.ConnectService;
import cn.telnelix.mqtt.MQTTCons;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.ui.lamp.cgmq_curtain.MqttCurtainActivity;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ServiceController;

/** The main shell: the home's devices reach the device tab, and a tile opens the device's screen; pushes reach the logged-in phone. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private PlatformServer platform;
    private String homeId;
    private ServiceController<SocketServiceUtils> socket;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        AppUri.Module.HOST = "127.0.0.1";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        JSONObject home = platform.store.homesOf("tester").get(0);
        homeId = home.getString("HomeId");
        // the model catalogue (w/android/device/btdevice.json) that MainActivity loads lists the curtain
        platform.store.file("w/android/device/btdevice.json", JSON.parseArray("[{\"MqttModel\":\"cgmq-curtain-1g\","
                + "\"MqttUiModel\":\"cgmq-curtain-1g\",\"multiControl\":true,\"BluetoothMesh\":false,\"wifiConnect\":true}]"));
        platform.store.devices.add(device("sw-1", "客厅开关", "cgmq-switch-1g"));
        platform.store.devices.add(device("cu-1", "卧室窗帘", "cgmq-curtain-1g"));
        DemoApp app = DemoApp.getInstance();
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        app.holder = "tester";
        app.home = JSON.parseObject(home.toJSONString(), Home.class);
        // the services that MainActivity binds (the platform socket, MQTT), as the system would create them
        // (both bound before either is created: creating one runs what is posted, a bind of the other among it)
        socket = Robolectric.buildService(SocketServiceUtils.class);
        ServiceController<ConnectService> mqtt = Robolectric.buildService(ConnectService.class);
        bind(app, SocketServiceUtils.class, socket.get());
        bind(app, ConnectService.class, mqtt.get());
        socket.create();
        mqtt.create();
        // the agreement of this build is accepted: no dialog over the screen
        app.getSharedPreferences("789456123_shengshiwang", 0).edit()
                .putInt("versionCode", AtyUtils.getVersionCode(app)).commit();
        // and the home tab's first-run guide was seen: no mask over the tabs
        app.getSharedPreferences("FirstFragment", 0).edit().putString("isfrist", "111").commit();
    }

    static void bind(Application app, Class<? extends Service> type, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), service.onBind(null));
    }

    @After
    public void tearDown() throws Exception {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        SocketServiceStart.stop(socket);
        platform.stop();
        // the next test's MainActivity binds its own MQTT service
        Field manager = MQTTSendManager.class.getDeclaredField("socketSendUtils");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    private JSONObject device(String id, String name, String model) {
        return new JSONObject(true).fluentPut("hardwareId", id).fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareNickname", name).fluentPut("DeviceModelFullName", model)
                .fluentPut("DeviceTypeName", name).fluentPut("hardwareRoom", "客厅").fluentPut("Protocol", "mqtt");
    }

    /** runs the main looper until the condition holds (the replies arrive on other threads) */
    static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            T t = found.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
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

    /** the shown view of this type with this text that lies in the window (a pager's other pages lie beside it) */
    static View onScreen(View view, String text, Class<? extends TextView> type) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (type.isInstance(view) && text.contentEquals(((TextView) view).getText()) && view.isShown()
                && at[0] >= 0 && at[0] < view.getRootView().getWidth()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) view).getChildAt(i), text, type);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void theDeviceTabShowsTheHomesDevicesAndATileOpensTheDevice() throws Exception {
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "GS0001").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "p_gas").fluentPut("hardwareType", "煤气感应").fluentPut("hardwareBindHostId", "M1HOST")
                .fluentPut("hardwareNickname", "燃气报警").fluentPut("hardwareRoom", "客厅"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the load chain 604 -> 141 -> 120 -> 800 stores the devices; then the device tab
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        // 116: the IR one-key service's address, answered with no error toast
        await(() -> CValue.Service.IRCommonOneKey.equals("http://127.0.0.1:" + platform.httpPort() + "/cgi-bin/tt.cgi"));
        assertNull(ShadowToast.getTextOfLatestToast());
        Finger.tap(activity.findViewById(R.id.navigation_item2));
        View root = activity.getWindow().getDecorView();
        assertNotNull(await(() -> findText(root, "客厅开关")));
        View tile = findText(root, "卧室窗帘");
        // a gas sensor's tile (an 'other' device) shows no switch: nothing sets one
        View gas = await(() -> findText(root, "燃气报警"));
        while (gas.getId() != R.id.fatherview) gas = (View) gas.getParent();
        assertFalse(gas.findViewById(R.id.iHOverview_wifi_switch1).isShown() || gas.findViewById(R.id.sl_on2).isShown());

        View father = tile;
        while (father.getId() != R.id.fatherview) father = (View) father.getParent();
        Finger.tap(father);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MqttCurtainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("cu-1", ((MHardware) started.getSerializableExtra("data")).getHardwareId());
    }

    /** the home page pulled down by a finger re-reads the home: a device added on the platform after the start shows on the device tab */
    @Test
    public void pullingTheHomePageDownRereadsTheHomesDevices() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        View refresh = activity.findViewById(R.id.smartRefreshLayout), pager = activity.findViewById(R.id.view_pager);
        for (View part : new View[]{activity.findViewById(R.id.tablayout), pager}) {
            View in = part;
            while (in != refresh && in.getParent() instanceof View) in = (View) in.getParent();
            assertTrue("outside the refresh layout, or no size", in == refresh && part.getWidth() > 0 && part.getHeight() > 0);
        }
        platform.store.devices.add(device("sw-2", "书房开关", "cgmq-switch-1g"));
        // the finger on the shown page's list (its quick devices), drawn down
        View page = null;
        for (int i = 0; i < ((ViewGroup) pager).getChildCount(); i++) {
            if (((ViewGroup) pager).getChildAt(i).getLeft() == pager.getScrollX()) page = ((ViewGroup) pager).getChildAt(i);
        }
        Finger.slide(page.findViewById(R.id.fHOverview_rV_scene), 0, 600, 10);
        Finger.tap(activity.findViewById(R.id.navigation_item2));
        assertNotNull(await(() -> findText(activity.getWindow().getDecorView(), "书房开关")));
    }

    private static String opened(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) next = shadowOf(DemoApp.getInstance()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    /** each tab's entries take a finger's tap; the me tab's rows show what they open, the lowest below the window */
    @Test
    public void theTabsEntriesOpenTheirScreens() throws Exception {
        platform.store.log("tester", "7", "客厅人体感应", "有人闯入"); // a new message: its line shows the icon beside the red dot
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        ImageView message = await(() -> activity.findViewById(R.id.iv_red).isShown() ? activity.findViewById(R.id.iv_mesage) : null);
        assertTrue(message.isShown() && message.getDrawable() != null && message.getWidth() > 0 && message.getHeight() > 0);
        Finger.tap(activity.findViewById(R.id.ll_add));
        assertNotNull(opened(activity));
        Finger.tap(activity.findViewById(R.id.rl_message));
        assertEquals("MessageList", opened(activity));
        Finger.tap(activity.findViewById(R.id.iv_userpic));
        assertEquals("UserInfoActvity", opened(activity));
        // the home's name opens the home chooser (its arrow shows from the start): the homes, and its last row opens the home list
        assertNotNull(((ImageView) activity.findViewById(R.id.down)).getDrawable());
        Finger.tap(activity.findViewById(R.id.ll_home));
        View manage = await(() -> ShadowDialog.getLatestDialog() == null ? null
                : findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家庭管理"));
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                platform.store.homesOf("tester").get(0).getString("HomeName")));
        Finger.tap(manage);
        assertEquals("HomeListContro", opened(activity));

        Finger.tap(activity.findViewById(R.id.navigation_item2));
        await(() -> findText(activity.getWindow().getDecorView(), "客厅开关"));
        Finger.tap(((View) activity.findViewById(R.id.iv_shop_card).getParent().getParent()).findViewById(R.id.ll_add));
        assertEquals("Choose_category", opened(activity));

        Finger.tap(activity.findViewById(R.id.navigation_item3));
        String[][] rows = {{"fPCenter_firmware_home", "家庭管理", "HomeListContro"}, {"fPCenter_firmware_shuju", "数据管理", "ShuJuGuanli"},
                {"fPCenter_wifi", "重新配网", "RestWifiForWhatActivity"}, {"fPCenter_cloud_wx", "绑定微信", "BindWx"},
                {"fPCenterFanyi", "翻译", "FanniActivity"}, {"fPCenter_firmware_use", "使用指南", "BoxUse"},
                {"fPCenter_firmware_facbace", "意见反馈", "FacedBacke"}, {"fPCenter_aboutUs", "关于我们", "AboutUs"}};
        for (String[] row : rows) {
            View menu = activity.findViewById(activity.getResources().getIdentifier(row[0], "id", activity.getPackageName()));
            assertEquals(row[1], ((TextView) menu.findViewById(R.id.cMenu_menuTxt)).getText().toString());
            Finger.tap(menu);
            assertEquals(row[0], row[2], opened(activity));
        }
        Finger.tap(activity.findViewById(R.id.ll_name));
        assertEquals("UserInfoActvity", opened(activity));
        Finger.tap(activity.findViewById(R.id.iv_sao));
        Intent scan = shadowOf(DemoApp.getInstance()).getNextStartedActivity();
        Activity scanner = Robolectric.buildActivity(MipcaActivityCapture.class, scan).setup().get();
        Finger.tap(scanner.findViewById(R.id.pic_add_bynumber));
        assertEquals("SeriesNumSearchActivity", opened(scanner));
    }

    /** the home page offers the firmware of a host that runs an older one: v1.10 over v1.9 */
    @Test
    public void theHomePageOffersATwoDigitMinorFirmware() throws Exception {
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "M1HOST").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareType", "智能主机").fluentPut("hardwareNickname", "主机").fluentPut("hardwareVersion", "v1.9"));
        platform.store.firmware.put("智能主机", "v1.10");
        Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() != null && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "v1.10") != null);
    }

    /** with three homes, the home's name opens the chooser: the current home's tick shows beside its name (the others' not), and a tap on another home switches to it */
    @Test
    public void theHomeChooserTicksTheCurrentHomeBesideItsNameAndATapSwitchesHomes() throws Exception {
        platform.store.addHome("tester", "二号家", "2", null);
        platform.store.addHome("tester", "三号家", "3", null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        Finger.tap(activity.findViewById(R.id.ll_home));
        // the page's loading dialog shows first, while the homes are fetched; the chooser is the dialog that lists them
        Dialog[] shown = new Dialog[1];
        View chooser = await(() -> (shown[0] = ShadowDialog.getLatestDialog()) == null
                || findText(shown[0].getWindow().getDecorView(), DemoApp.getInstance().home.HomeName) == null ? null : shown[0].getWindow().getDecorView());
        for (String name : new String[]{DemoApp.getInstance().home.HomeName, "二号家", "三号家"}) {
            View text = await(() -> findText(chooser, name));
            ImageView tick = ((View) text.getParent()).findViewById(R.id.iv_chose);
            int[] t = new int[2], n = new int[2];
            tick.getLocationInWindow(t);
            text.getLocationInWindow(n);
            boolean beside = t[1] < n[1] + text.getHeight() && n[1] < t[1] + tick.getHeight() && t[0] + tick.getWidth() <= n[0];
            assertEquals(name + ": its tick shows beside its name", name.equals(DemoApp.getInstance().home.HomeName), tick.isShown() && tick.getDrawable() != null && beside);
        }
        Finger.tap(findText(chooser, "二号家"));
        await(() -> "二号家".equals(DemoApp.getInstance().home.HomeName) && !shown[0].isShowing());
        assertEquals("二号家", ((TextView) activity.findViewById(R.id.tv_tivlt)).getText().toString());
    }

    /** the room page's opener, beside its room tabs, opens the room drawer: the chosen room (全部) reads on its blue ground */
    @Test
    public void theRoomDrawerShowsTheChosenRoomOnItsGround() throws Exception {
        platform.store.rooms.add(new JSONObject(true).fluentPut("roomId", platform.store.nextId()).fluentPut("roomName", "客厅")
                .fluentPut("homeId", homeId).fluentPut("imgSrc", "0"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        Finger.tap(activity.findViewById(R.id.navigation_item2));
        View rooms = await(() -> findText(activity.getWindow().getDecorView(), "全部"));
        while (((View) rooms.getParent()).findViewById(R.id.ll_add) == null) rooms = (View) rooms.getParent();
        Finger.tap(((View) rooms.getParent()).findViewById(R.id.ll_add));
        await(() -> activity.findViewById(R.id.hd_drawer).getVisibility() == View.VISIBLE);
        RecyclerView list = activity.findViewById(R.id.RoomRc);
        View ground = await(() -> list.findViewHolderForAdapterPosition(0)).itemView.findViewById(R.id.llShapliner);
        TextView name = ground.findViewById(R.id.tvRoomName);
        assertEquals("全部", name.getText().toString());
        assertTrue("the chosen room's ground has no size", ground.getHeight() >= name.getHeight() && name.getHeight() > 0);
    }

    /** the devices tab's 显示设备 lists the shown devices; a device's hide mark and 完成 keep it hidden on the platform */
    @Test
    public void aDeviceHiddenFromTheShownListReachesThePlatform() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        Finger.tap(activity.findViewById(R.id.navigation_item2));
        await(() -> findText(activity.getWindow().getDecorView(), "客厅开关"));
        Finger.tap(activity.findViewById(R.id.iv_device_see));
        Intent shown = shadowOf(activity).getNextStartedActivity();
        assertEquals(HardwerSeeActivity.class.getName(), shown.getComponent().getClassName());
        Activity list = Robolectric.buildActivity(HardwerSeeActivity.class, shown).setup().visible().get();
        View row = await(() -> findText(list.getWindow().getDecorView(), "客厅开关"));
        while (row.findViewById(R.id.ivAddList) == null) row = (View) row.getParent();
        Finger.tap(row.findViewById(R.id.ivAddList));
        assertNull(findText(list.getWindow().getDecorView(), "客厅开关"));
        Finger.tap(findText(list.getWindow().getDecorView(), "完成"));
        await(() -> platform.store.hidden.getOrDefault(homeId, new JSONArray()).contains("sw-1"));
        assertEquals(1, platform.store.hidden.get(homeId).size());
    }

    /** a Wi-Fi way and an MQTT light switched from their tiles show on, with no OFF beside their switches (the way reads 已关闭, then 已开启, on its room page), and the whole-house on-state list lists them */
    @Test
    public void devicesSwitchedFromTheirTilesShowOnAndInTheOnStateList() throws Exception {
        WifiModule module = new WifiModule("SW0001", "switch-2g-2w").start(0);
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        platform.store.moduleOnline(module.info());
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "SW0001").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "switch").fluentPut("hardwareType", "智能开关").fluentPut("hardwareModel", "2g-2w"));
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "SW0001_1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "智能子开关").fluentPut("hardwareType", "灯").fluentPut("hardwareBindHostId", "SW0001")
                .fluentPut("hardwareWay", "1").fluentPut("hardwareNickname", "吊灯").fluentPut("hardwareRoom", "客厅"));
        platform.store.rooms.add(new JSONObject(true).fluentPut("roomId", platform.store.nextId()).fluentPut("roomName", "客厅")
                .fluentPut("homeId", homeId).fluentPut("imgSrc", "0"));
        platform.store.file("w/android/device/btdevice.json", JSON.parseArray("[{\"MqttModel\":\"cgmq-light_wy-1g\","
                + "\"MqttUiModel\":\"cgmq-light_wy-1g\",\"multiControl\":true,\"BluetoothMesh\":false,\"wifiConnect\":true}]"));
        platform.store.devices.add(device("LI0001", "卧室灯", "cgmq-light_wy-1g").fluentPutAll(Store.mqttAttributes("cgmq-light_wy-1g")));
        try (ServerSocket free = new ServerSocket(0)) {
            MQTTCons.MQTT_PORT = free.getLocalPort();
        }
        MqttBroker broker = new MqttBroker().start(MQTTCons.MQTT_PORT);
        MqttDevice light = new MqttDevice("cgmq-light_wy-1g", "LI0001").start("tcp://127.0.0.1:" + MQTTCons.MQTT_PORT);
        // the MQTT service as the system makes it: created when MainActivity (its receiver registered) binds it
        ServiceController<ConnectService> mqtt = Robolectric.buildService(ConnectService.class);
        bind(DemoApp.getInstance(), ConnectService.class, mqtt.get());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
            mqtt.create();
            await(() -> mqtt.get().isConnected());
            Finger.tap(activity.findViewById(R.id.navigation_item2));
            // the room page of 客厅 reads the way's state beside its picture: 已关闭 while it is off
            assertEquals("已关闭", roomTile(activity, "客厅", 1, "吊灯").getText().toString());
            roomTile(activity, "全部", 0, "吊灯");
            for (String name : new String[]{"吊灯", "卧室灯"}) {
                View tile = await(() -> onScreen(activity.getWindow().getDecorView(), name, TextView.class));
                while (tile.getId() != R.id.fatherview) tile = (View) tile.getParent();
                Finger.tap(tile.findViewById(R.id.iHOverview_wifi_rlswitchs));
                await(((Switch) tile.findViewById(R.id.iHOverview_wifi_switch1))::isChecked);
                // on, and no OFF beside the switch
                assertNull(findText(tile, "OFF"));
            }
            assertTrue(module.on());
            assertEquals(1, light.attributes.get("powerstate"));

            // and on the room page of 客厅 the way reads 已开启
            assertEquals("已开启", roomTile(activity, "客厅", 1, "吊灯").getText().toString());

            Activity open = Robolectric.buildActivity(AllDeviceOpenStateActvitiy.class).setup().visible().get();
            assertNotNull(await(() -> findText(open.getWindow().getDecorView(), "吊灯")));
            assertNotNull(await(() -> findText(open.getWindow().getDecorView(), "卧室灯")));
        } finally {
            mqtt.destroy();
            light.stop();
            broker.stop();
            module.stop();
        }
    }

    /** an MQTT curtain and a host's RF lamp turned on and off from their tiles, and a TV's one-key remote tile: OFF and ON read side by side within each tile (the TV's ON alone), no switch beside them, and each tap's order reaches the curtain or the host */
    @Test
    public void aCurtainAnRfLampAndATvAreTurnedOnAndOffFromTheirTiles() throws Exception {
        WifiModule host = new WifiModule("RF0001", "master-1g").start(0);
        platform.modules.put(host.id, new InetSocketAddress("127.0.0.1", host.port()));
        platform.store.moduleOnline(host.info());
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "RF0001").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "master").fluentPut("hardwareType", "智能主机").fluentPut("hardwareModel", "1g"));
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "RF0001_1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "灯").fluentPut("hardwareType", "射频灯").fluentPut("hardwareBindHostId", "RF0001")
                .fluentPut("hardwareBindHostAddress", "0A0B").fluentPut("hardwareRFAddress", "0C")
                .fluentPut("hardwareNickname", "过道灯").fluentPut("hardwareRoom", "客厅"));
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "TV0001").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "8192").fluentPut("hardwareType", "红外电视").fluentPut("hardwareBindHostId", "RF0001")
                .fluentPut("hardwareNickname", "客厅电视").fluentPut("hardwareRoom", "客厅"));
        platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "TV0001").fluentPut("IRkeyId", "8203")
                .fluentPut("IRbuttonName", "电源").fluentPut("IRiRData", "[38,0,152,18]").fluentPut("IRbindHostId", "RF0001"));
        try (ServerSocket free = new ServerSocket(0)) {
            MQTTCons.MQTT_PORT = free.getLocalPort();
        }
        platform.store.devices.get(1).fluentPutAll(Store.mqttAttributes("cgmq-curtain-1g")); // 卧室窗帘, as 800 AddDevice gives it
        MqttBroker broker = new MqttBroker().start(MQTTCons.MQTT_PORT);
        MqttDevice curtain = new MqttDevice("cgmq-curtain-1g", "cu-1").start("tcp://127.0.0.1:" + MQTTCons.MQTT_PORT);
        ServiceController<ConnectService> mqtt = Robolectric.buildService(ConnectService.class);
        bind(DemoApp.getInstance(), ConnectService.class, mqtt.get());
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
            mqtt.create();
            await(() -> mqtt.get().isConnected());
            Finger.tap(activity.findViewById(R.id.navigation_item2));
            String[][] taps = {{"卧室窗帘", "ON"}, {"卧室窗帘", "OFF"}, {"过道灯", "ON"}, {"过道灯", "OFF"}, {"客厅电视", "ON"}};
            int[] keys = {R.id.bt_on, R.id.bt_off, R.id.bt_on, R.id.bt_off, R.id.bt_on2};
            List<Supplier<Boolean>> reached = List.of(() -> Integer.valueOf(1).equals(curtain.attributes.get("curtainConrtol")),
                    () -> Integer.valueOf(0).equals(curtain.attributes.get("curtainConrtol")),
                    () -> host.received.stream().anyMatch(c -> c.contains("\"rf_order\":\"010A0B010C\"")),
                    () -> host.received.stream().anyMatch(c -> c.contains("\"rf_order\":\"010A0B000C\"")),
                    () -> host.irFrames.stream().anyMatch(f -> "[38,0,152,18]".equals(String.valueOf(f.get("rf_data")))));
            for (int i = 0; i < taps.length; i++) {
                String name = taps[i][0];
                View tile = await(() -> onScreen(activity.getWindow().getDecorView(), name, TextView.class));
                while (tile.getId() != R.id.fatherview) tile = (View) tile.getParent();
                View key = tile.findViewById(keys[i]), word = findText(key, taps[i][1]);
                assertTrue(name + " reads no " + taps[i][1] + " on its key, or one off it first", word != null && word == findText(tile, taps[i][1]));
                assertTrue(name + " shows an OFF that does nothing", keys[i] != R.id.bt_on2 || findText(tile, "OFF") == null);
                Rect in = new Rect(), at = new Rect();
                tile.getGlobalVisibleRect(in);
                assertTrue(name + "'s " + taps[i][1] + " lies outside its tile", key.getGlobalVisibleRect(at) && in.contains(at)
                        && at.width() == key.getWidth() && at.height() == key.getHeight());
                assertFalse(name + " shows a switch that does nothing", tile.findViewById(R.id.iHOverview_wifi_switch1).isShown());
                Finger.tap(key);
                await(reached.get(i));
            }
        } finally {
            mqtt.destroy();
            curtain.stop();
            broker.stop();
            host.stop();
        }
    }

    /** a device's 删除 on the details page that its tile's page opens (更多) asks whether to delete it: a Wi-Fi switch's (Detailsdevice) and an MQTT switch's way (MqttWifiChildDetails), which 确定 takes from the platform (800 DelDeviceById) */
    @Test
    public void aDevicesDeletePromptAsksWhetherToDeleteIt() throws Exception {
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "SW0001").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "switch").fluentPut("hardwareType", "智能开关").fluentPut("hardwareModel", "2g-2w"));
        platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", "SW0001_1").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "智能子开关").fluentPut("hardwareType", "灯").fluentPut("hardwareBindHostId", "SW0001")
                .fluentPut("hardwareWay", "1").fluentPut("hardwareNickname", "吊灯").fluentPut("hardwareRoom", "客厅"));
        platform.store.file("w/android/device/btdevice.json", JSON.parseArray("[{\"MqttModel\":\"cgmq-normal-child-switch\","
                + "\"MqttUiModel\":\"cgmq-normal-child-switch\",\"multiControl\":false,\"BluetoothMesh\":false,\"wifiConnect\":true}]"));
        platform.store.devices.add(device("sw-1_1", "床头灯", "cgmq-normal-child-switch").fluentPut("hardwareBindHostId", "sw-1")
                .fluentPut("hardwareWay", "1"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        Finger.tap(activity.findViewById(R.id.navigation_item2));
        for (String[] way : new String[][]{{"吊灯", "Detailsdevice"}, {"床头灯", "MqttWifiChildDetails"}}) {
            Finger.tap(tile(activity, way[0]));
            Activity page = started(activity);
            Finger.tap(page.findViewById(R.id.ivmor));
            Activity details = started(page);
            assertEquals(way[1], details.getClass().getSimpleName());
            Finger.tap(details.findViewById(R.id.tv_delete));
            Dialog prompt = ShadowDialog.getLatestDialog();
            assertEquals(way[1], "提示 | 确定删除吗？ | 取消 | 确认", OnPlatform.readDown(prompt.getWindow().getDecorView()));
            if (way[0].equals("床头灯")) break;
            // 取消 keeps the way; back over its pages to the devices tab
            Finger.tap(prompt.findViewById(R.id.button2));
            for (Activity open : new Activity[]{details, page}) {
                Finger.tap(((ViewGroup) open.findViewById(R.id.ll_topfinsh)).getChildAt(0));
                await(open::isFinishing);
            }
            Thread.sleep(3000); // a user's pace: a device opened within 3 s of the last (ForbadClick, by the clock) opens nothing
        }
        OnPlatform.confirm();
        await(() -> platform.store.devices.stream().noneMatch(d -> "sw-1_1".equals(d.getString("hardwareId"))));
    }

    /** an IR lamp's OFF, ON, OFF and a TV's ON twice from their tiles: the host sends each key's stored code, the key shows a turning loader meanwhile and reads its word again after it, also after leaving the tab and coming back */
    @Test
    public void anIrLampsAndATvsKeysReadTheirWordAgainAfterEachSend() throws Exception {
        WifiModule host = new WifiModule("RF0001", "master-1g").start(0);
        platform.modules.put(host.id, new InetSocketAddress("127.0.0.1", host.port()));
        platform.store.moduleOnline(host.info());
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "RF0001").fluentPut("hardwareHomeId", homeId)
                .fluentPut("hardwareName", "master").fluentPut("hardwareType", "智能主机").fluentPut("hardwareModel", "1g"));
        String[][] remotes = {{"IL0001", "55555", "红外灯", "卧室灯"}, {"TV0001", "8192", "红外电视", "客厅电视"}};
        for (String[] r : remotes) {
            platform.store.children.add(new JSONObject(true).fluentPut("hardwareId", r[0]).fluentPut("hardwareHomeId", homeId)
                    .fluentPut("hardwareName", r[1]).fluentPut("hardwareType", r[2]).fluentPut("hardwareBindHostId", "RF0001")
                    .fluentPut("hardwareNickname", r[3]).fluentPut("hardwareRoom", "客厅"));
        }
        String[][] codes = {{"IL0001", "3401", "[38,0,52,1]"}, {"IL0001", "3402", "[38,0,52,2]"}, {"TV0001", "8203", "[38,0,152,18]"}};
        for (String[] c : codes) {
            platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", c[0]).fluentPut("IRkeyId", c[1])
                    .fluentPut("IRiRData", c[2]).fluentPut("IRbindHostId", "RF0001"));
        }
        ShadowChoreographer.setPaused(true); // frames follow the looper's clock: the loader turns while it runs
        EventBus.getDefault().register(this);
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
            Finger.tap(activity.findViewById(R.id.navigation_item2));
            // the host's answer to the app's first state query redraws its children's tiles (which ends a loading): it comes first
            await(() -> events.stream().anyMatch(e -> "modifydevicestatabyfirst".equals(e.getMessage())));
            frames(100);
            String[][] taps = {{"卧室灯", "OFF", "[38,0,52,2]"}, {"卧室灯", "ON", "[38,0,52,1]"}, {"卧室灯", "OFF", "[38,0,52,2]"},
                    {"客厅电视", "ON", "[38,0,152,18]"}, {"客厅电视", "ON", "[38,0,152,18]"}};
            int[] keys = {R.id.bt_off, R.id.bt_on, R.id.bt_off, R.id.bt_on2, R.id.bt_on2};
            for (int i = 0; i < taps.length; i++) {
                String name = taps[i][0], word = taps[i][1], code = taps[i][2];
                View key = tile(activity, name).findViewById(keys[i]);
                int sent = host.irFrames.size();
                Finger.tap(findText(key, word));
                ViewGroup loader = key.findViewById(R.id.rel_loding);
                await(() -> findText(key, word) == null); // the click waits for the next frame when a layout pass is due
                frames(100); // the loader's layout pass
                assertTrue(name + "'s " + word + " shows no turning loader", loader.isShown() && loader.getAnimation() instanceof RotateAnimation
                        && !loader.getAnimation().hasEnded() && loader.getChildAt(0) instanceof ImageView
                        && ((ImageView) loader.getChildAt(0)).getDrawable() != null && loader.getChildAt(0).getHeight() > 0);
                if (i == 2) {
                    Finger.tap(activity.findViewById(R.id.navigation_item1));
                    Finger.tap(activity.findViewById(R.id.navigation_item2));
                }
                await(() -> host.irFrames.size() > sent && code.equals(String.valueOf(host.irFrames.get(sent).get("rf_data"))));
                frames(5000);
                assertNotNull(name + "'s key reads no " + word + " after the send", findText(tile(activity, name).findViewById(keys[i]), word));
            }
        } finally {
            host.stop();
        }
    }

    /** runs the main looper this many ms, a frame at a time (a view animation takes a step a frame) */
    private static void frames(int ms) {
        for (int at = 0; at < ms; at += 20) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** the tile on the screen that shows this name */
    private static View tile(Activity activity, String name) throws InterruptedException {
        View tile = await(() -> onScreen(activity.getWindow().getDecorView(), name, TextView.class));
        while (tile.getId() != R.id.fatherview) tile = (View) tile.getParent();
        return tile;
    }

    /** taps a room's tab on the devices tab and gives the state word of the named tile its page shows */
    private static TextView roomTile(Activity activity, String room, int page, String name) throws InterruptedException {
        View tab = await(() -> onScreen(activity.getWindow().getDecorView(), room, SimplePagerTitleView.class));
        Finger.tap(tab);
        while (((View) tab.getParent()).findViewById(R.id.view_pager) == null) tab = (View) tab.getParent();
        ViewPager2 pager = ((View) tab.getParent()).findViewById(R.id.view_pager);
        await(() -> pager.getCurrentItem() == page && pager.getScrollState() == ViewPager2.SCROLL_STATE_IDLE);
        View tile = await(() -> onScreen(activity.getWindow().getDecorView(), name, TextView.class));
        while (tile.getId() != R.id.fatherview) tile = (View) tile.getParent();
        return tile.findViewById(R.id.is_open);
    }

    private final List<MessageEvent> events = new CopyOnWriteArrayList<>();

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    /** the screen the activity (or the app) started, created and shown */
    @SuppressWarnings("unchecked")
    private static Activity started(Activity from) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) next = shadowOf(DemoApp.getInstance()).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().visible().get();
    }

    /** logs in on the login screen and starts the main screen it opens, which sets the phone's push alias */
    private MainActivity logInOnThisPhone() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.aLogin_ediT_account)).setText("tester");
        ((EditText) login.findViewById(R.id.aLogin_ediT_password)).setText("secret1");
        ((CheckBox) login.findViewById(R.id.login_checkbox)).setChecked(true);
        Finger.tap(login.findViewById(R.id.aLogin_login));
        Intent main = await(() -> shadowOf(login).getNextStartedActivity());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        await(() -> JPushInterface.getAlias().startsWith("tester"));
        // its first read of the home's devices is done, so its answer does not reach the next test's start
        await(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue());
        return home;
    }

    /** the notice's rectangle in the window: whole (no parent cuts it) inside the window, with no shown text drawn over it */
    private static Rect wholeOnTop(View notice) {
        int[] at = new int[2];
        notice.getLocationInWindow(at);
        Rect whole = new Rect(at[0], at[1], at[0] + notice.getWidth(), at[1] + notice.getHeight()), seen = new Rect();
        View root = notice.getRootView();
        assertTrue(notice.getGlobalVisibleRect(seen));
        assertEquals("a parent cuts the notice", whole, seen);
        assertTrue(whole + " lies outside the window", whole.left >= 0 && whole.top >= 0
                && whole.right <= root.getWidth() && whole.bottom <= root.getHeight());
        List<String> over = new ArrayList<>();
        textsOver(root, notice, whole, new boolean[1], over);
        assertTrue("drawn over the notice: " + over, over.isEmpty());
        return whole;
    }

    /** the shown texts drawn after the notice (later in the window, not inside it) whose seen part lies on its rectangle */
    private static void textsOver(View view, View notice, Rect at, boolean[] passed, List<String> over) {
        if (view == notice) {
            passed[0] = true;
            return;
        }
        Rect seen = new Rect();
        if (passed[0] && view.isShown() && view instanceof TextView && ((TextView) view).length() > 0
                && view.getGlobalVisibleRect(seen) && Rect.intersects(at, seen)) {
            over.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textsOver(((ViewGroup) view).getChildAt(i), notice, at, passed, over);
        }
    }

    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) DemoApp.getInstance().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /**
     * alarms the platform logs for the account arrive as notifications, refresh the open list, show as two whole notices
     * on the home page that each close with their 关闭, and a tap opens the list
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone's screen, where the code's 200px move is 100dp
    public void alarmsPushedToTheAccountShowAndATapOpensTheMessageList() throws Exception {
        MainActivity home = logInOnThisPhone();
        MessageList messages = Robolectric.buildActivity(MessageList.class).setup().get();
        RecyclerView lines = messages.findViewById(R.id.rec_right);
        // the list has loaded (empty: the delete icon is hidden) before the alarms come
        await(() -> messages.findViewById(R.id.delete_menu).getVisibility() == View.INVISIBLE);
        platform.store.log("tester", "7", "客厅人体感应", "有人闯入");
        await(() -> notifications().size() == 1 && lines.getChildCount() == 1);
        platform.store.log("tester", "7", "客厅人体感应", "有人离开");
        await(() -> notifications().size() == 2 && lines.getChildCount() == 2);

        // the home page: the second alarm's notice shows, and the first moves down (animated) to make room for it
        View first = home.findViewById(R.id.ll_notice), second = home.findViewById(R.id.ll_notice2);
        await(() -> second.isShown() && second.getScaleX() == 1 && second.getAlpha() == 1 && first.getTranslationY() == 200);
        assertEquals("有人闯入", ((TextView) first.findViewById(R.id.tv_notice)).getText().toString());
        assertEquals("有人离开", ((TextView) second.findViewById(R.id.tv_notice2)).getText().toString());
        assertFalse("the two notices overlap", Rect.intersects(wholeOnTop(first), wholeOnTop(second)));
        // each closes with a tap on its 关闭 (the word lies on the close icon the code listens to)
        Finger.tap(findText(first, "关闭"));
        await(() -> first.getVisibility() == View.GONE);
        assertTrue(second.isShown());
        Finger.tap(findText(second, "关闭"));
        await(() -> second.getVisibility() == View.GONE);

        Notification intruder = notifications().getAllNotifications().stream()
                .filter(n -> "有人闯入".equals(n.extras.getString(Notification.EXTRA_TEXT))).findFirst().get();
        assertEquals("客厅人体感应", intruder.extras.getString(Notification.EXTRA_TITLE));
        intruder.contentIntent.send();
        Intent opened = await(() -> {
            Intent next = shadowOf(DemoApp.getInstance()).getNextStartedActivity();
            return next == null || !MessageList.class.getName().equals(next.getComponent().getClassName()) ? null : next;
        });
        assertEquals("客厅人体感应", opened.getStringExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE"));
        assertEquals("有人闯入", opened.getStringExtra("cn.jpush.android.ALERT"));
    }

    /** an invitation from another account's phone arrives as a notification and posts the invitation event */
    @Test
    public void anInvitationPushedToTheAccountPostsItsEvent() throws Exception {
        logInOnThisPhone();
        EventBus.getDefault().register(this);
        platform.store.addUser("owner", "secret2", "13800000002", null, "Owner");
        String home = platform.store.homesOf("owner").get(0).getString("HomeId");
        // the owner's app invites (121 InviteJoinHome)
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + platform.httpPort()
                + "/api/NewUserHandler.ashx").openConnection();
        http.setDoOutput(true);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("action=121&actionType=InviteJoinHome&holder=owner&HomeId=" + home + "&NewUserId=tester")
                    .getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, http.getResponseCode());
        MessageEvent invited = await(() -> events.stream().filter(e -> "add_home_mesega".equals(e.getMessage())).findFirst().orElse(null));
        assertEquals("Owner邀请您加入我的家", invited.getCase_message());
        assertEquals(1, notifications().size());
    }
}
