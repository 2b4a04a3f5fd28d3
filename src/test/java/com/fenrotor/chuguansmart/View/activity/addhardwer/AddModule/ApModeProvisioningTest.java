/*
 * Sets up a Wi-Fi module on the device side, started on port 1025, whose cloud callback is the
 * store's moduleOnline, together with a local platform server. setUp points the app's platform
 * path and module host at this machine, seeds an account whose first home is used, and writes the
 * login flag, holder and Home bean straight into the app. provision fills in the network on
 * SelectWIFIActivity, reports the module's access point as available to ConnectionModule and
 * returns the binding page. Each test then chooses a room and saves, then checks the server's
 * hardware records. until, tap and pick wait in real time and run the main looper, since both the
 * module and the server answer on their own threads.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.View.HomeFragment.DeviceFragmentChild;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCaptureAddHard;
import com.fenrotor.chuguansmart.View.fragment.secen.SceneTest;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import et.song.wizards.wifis.add_wifichild.Add_WifichildByFirst;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

/**
 * Job 11: a Wi-Fi module is given the home's network in AP mode (SelectWIFIActivity ->
 * ConnectionModule, UDP to the module), comes online, and is bound to the home with a room
 * (BindingModuleActivity -> 106, 248 BindRoom); a two-way switch then gets its ways named
 * (WifiMasterSwichMakeChildActivity -> Add_WifichildByFirst, 207) and shown as its room's tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class ApModeProvisioningTest {
    /**
     * Restarted for every test, so the hardware, room and children lists start empty.
     */
    private PlatformServer platform;
    /**
     * Stopped and replaced in the QR-code test, so tearDown stops whichever module is current.
     */
    private WifiModule module;
    /**
     * The id of the seeded account's first home on the server; the bound hardware must carry it.
     */
    private String homeId;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        // Sends the app's module traffic to this machine, where WifiModule listens; tearDown
        // resets it to "".
        AppUri.Module.HOST = "127.0.0.1";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        // addUser gives the account a home on the server; the app is told to use that one.
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        Home home = new Home();
        home.HomeId = homeId;
        // Makes the app treat the user as the home's admin.
        home.IsAdmin = "true";
        home.HomeCity = "北京";
        // The login state is written directly rather than through OnPlatform.loggedIn, and a Home
        // bean is also set on the app.
        SPUtils.operationValue(DemoApp.getInstance(), "SET", "TYPE_IS_LOGIN", "true");
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        module = new WifiModule("00A1B2C3D4E5", "switch-2g-2w").start(1025);
        // When the module joins a network it reports through this callback to the server's store.
        module.cloud = platform.store::moduleOnline;
    }

    @After
    public void tearDown() {
        // The module goes first, freeing port 1025 for the next test.
        module.stop();
        platform.stop();
        AppUri.Module.HOST = "";
    }

    /** waits in real time (the module and the platform answer on their own threads) while the main looper runs */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds, each sleeping 20 ms in real time and moving the main looper 50 ms
        // ahead: at least 12 seconds of real time and 30 seconds of looper time before it gives
        // up.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Checked once more, so a timeout fails the test here.
        assertTrue(done.getAsBoolean());
    }

    static Intent next(Activity activity) {
        // peek does not consume the started Intent, so until can poll it repeatedly;
        // getNextStartedActivity takes it later.
        return shadowOf(activity).peekNextStartedActivity();
    }

    @Test
    public void moduleJoinsTheHomeNetworkIsBoundAndItsWaysBecomeTiles() throws Exception {
        JSONObject entry = platform.store.catalogueEntry("switch");
        // The catalogue entry is passed through its JSON text, because DeviceUtils reads org.json
        // while the store holds fastjson.
        ScrollItemBean item = DeviceUtils.getScrollItemBean(new org.json.JSONObject(entry.toJSONString()));
        // The catalogue item travels in the "ScrollItemBean" extra, as a screen that opens this
        // one would send it.
        BindingModuleActivity bind = provision(new Intent().putExtra("ScrollItemBean", item));
        // On the binding page this field holds the room; tapping it opens the room list dialog.
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiPassword));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        // The rows come from a reply, so the test waits for row 1 to be laid out.
        until(() -> rooms.findViewHolderForAdapterPosition(1) != null);
        Finger.tap(rooms.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cMenu_menuTxt));
        // The chosen room now shows in the field.
        assertEquals("客厅", ((TextView) bind.findViewById(R.id.aSWIFI_wifiPassword)).getText().toString());
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        // Saving creates the room on the server; the test waits for it before reading the
        // hardware.
        until(() -> platform.store.rooms.stream().anyMatch(r -> "客厅".equals(r.getString("roomName"))));

        // The server's first hardware record is the bound module.
        JSONObject bound = platform.store.hardware.get(0);
        assertEquals("00A1B2C3D4E5", bound.getString("hardwareId"));
        assertEquals(homeId, bound.getString("hardwareHomeId"));
        assertEquals("客厅", bound.getString("hardwareRoom"));
        assertEquals("switch", bound.getString("hardwareName"));
        // The module is also saved in the app's local database under its hardware id.
        assertNotNull(com.fenrotor.chuguansmart.FlowDb.DataBaseUtils.getInstance().loadModelByHardid("00A1B2C3D4E5"));

        // the switch's ways: each named (type 灯, a suggested name, a room) and saved under the switch
        Intent toWays;
        // The binding page may start other screens first; each one is taken and dropped until the
        // ways page appears.
        do {
            until(() -> next(bind) != null);
            toWays = shadowOf(bind).getNextStartedActivity();
        } while (!toWays.getComponent().getClassName().equals(WifiMasterSwichMakeChildActivity.class.getName()));
        ActivityController<WifiMasterSwichMakeChildActivity> ways = Robolectric.buildActivity(WifiMasterSwichMakeChildActivity.class, toWays).setup();
        // One pass for each of the two ways of the "switch-2g-2w" module.
        for (int way = 1; way <= 2; way++) {
            Finger.tap(ways.get().findViewById(way == 1 ? R.id.ll_add1 : R.id.ll_add2));
            Activity add = Robolectric.buildActivity(Add_WifichildByFirst.class, next(ways.get())).setup().get();
            // The type dialog is confirmed with its preselected choice.
            tap(add.findViewById(R.id.cus_type));
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_comit));
            tap(add.findViewById(R.id.cus_name));
            until(() -> ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian)).getAdapter() != null);
            // Way 1 takes row 2 and way 2 takes row 3, which the checks below expect as the two
            // lamp names.
            pick(ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian), way + 1); // past row 0, 自定义
            tap(add.findViewById(R.id.cus_room));
            // Both ways get the room in row 1.
            pick(ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian), 1);
            tap(add.findViewById(R.id.tv_complete));
            // The add page finishes once the way has been saved.
            until(add::isFinishing);
            // Runs the ways page through pause and resume again before the next way, so its views
            // show what was saved.
            ways.pause().resume();
        }
        // Each way's label joins its room with its chosen name.
        assertEquals("客厅吊灯", ((TextView) ways.get().findViewById(R.id.tv_childname1)).getText().toString());
        assertEquals("客厅台灯", ((TextView) ways.get().findViewById(R.id.tv_childname2)).getText().toString());
        // The second child saved on the server is way "2" and points at the switch as its host.
        assertEquals("2", platform.store.children.get(1).getString("hardwareWay"));
        assertEquals("00A1B2C3D4E5", platform.store.children.get(1).getString("hardwareBindHostId"));

        // the room's page shows the two ways as tiles (the switch itself is no tile)
        SceneTest.Host host = Robolectric.buildActivity(SceneTest.Host.class).setup().visible().get();
        // Places the room's device fragment in the host's first content view, which has an id to
        // add it to.
        host.getSupportFragmentManager().beginTransaction().add(((ViewGroup) host.findViewById(android.R.id.content)).getChildAt(0).getId(),
                DeviceFragmentChild.newInstance(new RoomPic("客厅"), 1)).commitNow();
        RecyclerView tiles = host.findViewById(R.id.fHOverview_rV_scene);
        // The tiles load from the server, so the test waits for exactly the two ways.
        until(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() == 2);
        // Tiles show the ways' nicknames without the room; the switch itself makes no tile.
        assertEquals(List.of("吊灯", "台灯"), ((BaseQuickAdapter<MHardware, ?>) tiles.getAdapter()).getData().stream()
                .map(MHardware::getHardwareNickname).collect(Collectors.toList()));
    }

    /** the home's network given to the module in AP mode (SelectWIFIActivity -> ConnectionModule): the binding page */
    private BindingModuleActivity provision(Intent toSelect) throws Exception {
        // The caller's Intent is handed over as is: the catalogue item for the switch, or the
        // guide's Intent for the host.
        SelectWIFIActivity select = Robolectric.buildActivity(SelectWIFIActivity.class, toSelect).setup().get();
        // opened without the location permission that reading the SSID needs, the page asks the system for it
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(select).getNextStartedActivity().getAction());
        ((EditText) select.findViewById(R.id.aSWIFI_wifiName)).setText("HomeNet");
        ((EditText) select.findViewById(R.id.aSWIFI_wifiPassword)).setText("pass1234");
        // Saving with the typed name and password opens ConnectionModule.
        Finger.tap(select.findViewById(R.id.fDIY_save));
        Intent toConnect = shadowOf(select).getNextStartedActivity();
        assertEquals(ConnectionModule.class.getName(), toConnect.getComponent().getClassName());

        ConnectionModule connect = Robolectric.buildActivity(ConnectionModule.class, toConnect).setup().get();
        // the phone joins the module's access point
        ConnectivityManager cm = (ConnectivityManager) connect.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every callback the connect page registered hears that the network is available, as when
        // the phone joins the module's access point.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // The next screen starts only after the module has answered, so by then it holds the
        // credentials.
        until(() -> next(connect) != null);
        assertEquals("HomeNet", module.ssid);
        assertEquals("pass1234", module.password);
        // The module has joined the network it was given.
        assertTrue(module.joined);
        Intent toBind = shadowOf(connect).getNextStartedActivity();
        assertEquals(BindingModuleActivity.class.getName(), toBind.getComponent().getClassName());

        // The binding page gets ConnectionModule's Intent unchanged.
        return Robolectric.buildActivity(BindingModuleActivity.class, toBind).setup().get();
    }

    @Test
    public void aHostAddedByItsQrCodeShowsItsGuideAndIsBound() throws Exception {
        // The switch module is stopped first, so the host module can take port 1025.
        module.stop();
        module = new WifiModule("M2HOST000001", "master-2g").start(1025);
        module.cloud = platform.store::moduleOnline;
        // Camera and storage permissions are granted for the scan page.
        shadowOf(DemoApp.getInstance()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The "resultString" extra carries the scanned code, as if a scan had just read it.
        MipcaActivityCaptureAddHard scan = Robolectric.buildActivity(MipcaActivityCaptureAddHard.class,
                new Intent().putExtra("resultString", "https://www.device-portal.example/?d=cgwf-m2")).setup().get();
        // The next button shows only after the scanned code has been looked up.
        until(() -> scan.findViewById(R.id.bt_next).getVisibility() == View.VISIBLE);
        Finger.tap(scan.findViewById(R.id.bt_next));
        AddModuleActivity guide = Robolectric.buildActivity(AddModuleActivity.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        // The guide's text arrives later, so the test polls the words on the screen.
        until(() -> OnPlatform.readDown(guide).contains("添加智能主机 | 长按智能主机的按键，直到指示灯快闪"));
        // under its words the guide shows the host's picture, which the platform serves
        until(() -> guide.findViewById(R.id.iv_logo) != null && ((ImageView) guide.findViewById(R.id.iv_logo)).getDrawable() != null);
        // ll_check is tapped before saving on the guide.
        Finger.tap(guide.findViewById(R.id.ll_check));
        Finger.tap(guide.findViewById(R.id.fDIY_save));
        // The guide then leads into the same Wi-Fi and connection steps as the switch.
        BindingModuleActivity bind = provision(shadowOf(guide).getNextStartedActivity());
        until(() -> OnPlatform.readDown(bind).contains("智能主机已连接 | 为智能主机设置名称和房间"));
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiPassword));
        // Picks row 1 of the room dialog for the host.
        pick(ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian), 1);
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        until(() -> !platform.store.hardware.isEmpty());
        // The host is stored on the server under the name "master".
        assertEquals("master", platform.store.hardware.get(0).getString("hardwareName"));
        assertEquals(homeId, platform.store.hardware.get(0).getString("hardwareHomeId"));
    }

    /** a tap once the main looper has run (ButterKnife lets one click through until then) */
    private static void tap(View view) {
        // Running the looper first lets pending work finish before the tap.
        shadowOf(Looper.getMainLooper()).idle();
        Finger.tap(view);
    }

    /** taps the text of a list dialog's row */
    private static void pick(RecyclerView list, int position) throws InterruptedException {
        // Waits until the row is laid out, since the dialog's rows can come from a reply.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        Finger.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cMenu_menuTxt));
    }
}
