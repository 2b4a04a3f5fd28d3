/*
 * Drives the hidden developer screens reached by tapping ThirdFragment views five times. A local
 * platform server, a simulated Wi-Fi module and the app's socket service all run, and the phone is
 * reported as on Wi-Fi. setUp signs in as a home's admin, points AppUri at the local servers,
 * starts the service and hosts the fragment in a minimal BaseActivity; tearDown stops these and
 * clears the module host. Tests tap with Finger, read started activities from the application
 * shadow, and poll with await while background threads answer.
 */
package com.fenrotor.chuguansmart.View.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.User.OnPlatform;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add.BindingModuleWifiOkActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import wight.DialogLoadCircle;

/** The hidden developer screens of the "me" tab (ThirdFragment). */
@RunWith(RobolectricTestRunner.class)
public class DeveloperScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PlatformServer platform;
    private WifiModule module;
    private ServiceController<SocketServiceUtils> service;
    /**
     * The fragment's root view, searched for the tap targets.
     */
    private View me;

    @Before
    public void setUp() throws Exception {
        Home home = new Home();
        home.HomeId = "home1";
        home.IsAdmin = "true";
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        // Marks the user as logged in through shared preferences.
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        module = new WifiModule("00A1B2C3D4E5", "switch-2g-2w").start(1025);
        AppUri.Module.HOST = "127.0.0.1";
        // The platform maps the module's id to the module's local address and bound port.
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        // Started through SocketServiceStart and stopped the same way in tearDown.
        service = SocketServiceStart.start(platform);
        // the phone is on Wi-Fi: the socket service scans the LAN
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Sent after the network state is set, so receivers of the broadcast see Wi-Fi.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        ThirdFragment third = new ThirdFragment();
        // commitNow attaches the fragment synchronously, so getView returns its view on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, third).commitNow();
        me = third.getView();
    }

    /** a screen of the app's kind to hold the tab, as MainActivity does */
    public static class Host extends BaseActivity {
        @Override
        protected void initView(Bundle savedInstanceState) {
        }

        @Override
        protected int getFragmentId() {
            return 0;
        }

        @Override
        protected void handleIntent(Intent intent) {
        }

        @Override
        protected void config() {
        }

        @Override
        protected void setListener() {
        }
    }

    @After
    public void tearDown() throws Exception {
        SocketServiceStart.stop(service);
        module.stop();
        platform.stop();
        // Clears the static module host so later tests do not inherit the local address.
        AppUri.Module.HOST = "";
    }

    /**
     * Taps the same view five times, then idles so any started activity is recorded. Returns null
     * when nothing started.
     */
    private Intent tapFiveTimes(int id) {
        for (int i = 0; i < 5; i++) Finger.tap(me.findViewById(id));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Polls up to 200 times. Each pass advances the main looper by 100 ms and sleeps 50 ms of real
     * time so background threads can progress. A null or Boolean.FALSE result means "not yet";
     * anything else is returned. It gives up after at least 10 s of real time.
     */
    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T t = found.get();
            if (t != null && !Boolean.FALSE.equals(t)) return t;
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string exactly.
     * Returns null if there is none.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void fiveTapsListTheLansModulesWhichGetLoclAndRawCommands() throws Exception {
        Intent opened = tapFiveTimes(R.id.ll_open);
        assertEquals(SendLocl.class.getName(), opened.getComponent().getClassName());
        SendLocl list = Robolectric.buildActivity(SendLocl.class, opened).setup().get();
        // the scan ("?sid") finds the module on the LAN; its row shows its id
        View name = await(() -> findText(list.getWindow().getDecorView(), module.id));
        // Climbs from the id label through its parents to the enclosing row, which has id
        // fatherview.
        View row = name;
        while (row.getId() != R.id.fatherview) row = (View) row.getParent();
        Finger.tap(row.findViewById(R.id.locl1));
        // Tapping locl1 must make the module record the locl1 command.
        await(() -> module.received.contains("locl1"));
        // its 绑定 opens the Wi-Fi binding page
        TextView bind = row.findViewById(R.id.add_device_buy_user);
        assertEquals("绑定", bind.getText().toString());
        Finger.tap(bind);
        Intent toBind = shadowOf(app).getNextStartedActivity();
        assertEquals(BindingModuleWifiOkActivity.class.getName(), toBind.getComponent().getClassName());
        // which reads its title, then its rows' hints; a name and a room chosen there bind the device to the home
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        DemoApp.getInstance().home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        // Gives the platform a recommended name for this module kind, which the name list on the
        // binding page then offers.
        platform.store.recommendNames.put("voicepanel_q1", List.of("语音面板"));
        BindingModuleWifiOkActivity page = Robolectric.buildActivity(BindingModuleWifiOkActivity.class, toBind).setup().get();
        assertEquals("绑定设备 | 请选择名称 | 请选择房间 | 保存", OnPlatform.readDown(page));
        Finger.tap(page.findViewById(R.id.aSWIFI_wifiName));
        choose(1); // 语音面板, past 自定义
        Finger.tap(page.findViewById(R.id.aSWIFI_wifiPassword));
        choose(1); // 客厅
        Finger.tap(page.findViewById(R.id.fDIY_save));
        // Waits until the platform stores a device with this hardware id, then checks the chosen
        // name and room.
        JSONObject bound = await(() -> platform.store.hardware.stream().filter(h -> "6002912dc9bg".equals(h.getString("hardwareId"))).findFirst().orElse(null));
        assertEquals("语音面板", bound.getString("hardwareNickname"));
        assertEquals("客厅", bound.getString("hardwareRoom"));
        // The bound device must also reach the local device table.
        await(() -> DataBaseUtils.getInstance().loadModelByHardid("6002912dc9bg"));

        // its name opens the command builder for it: a row "switch1" = "1" goes to the module
        Finger.tap(name);
        // The intent carries the module's MHardware as the serializable "data" extra.
        Intent diyIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(module.id, ((MHardware) diyIntent.getSerializableExtra("data")).getHardwareId());
        SendTcpDiy diy = Robolectric.buildActivity(SendTcpDiy.class, diyIntent).setup().get();
        // bt_add adds an empty row. Each row is awaited because it may not be laid out yet.
        Finger.tap(diy.findViewById(R.id.bt_add));
        RecyclerView rows = diy.findViewById(R.id.recyclerView);
        Finger.tap(await(() -> rows.getChildAt(0)).findViewById(R.id.key));
        type("switch1");
        Finger.tap(await(() -> rows.getChildAt(0)).findViewById(R.id.value));
        type("1");
        Finger.tap(diy.findViewById(R.id.bt_send));
        // Sending the row must switch the module on, as module.on() reports.
        await(() -> module.on());
    }

    /**
     * Picks a row in the latest dialog's rc_tuijian list by adapter position, waiting until its
     * view holder exists.
     */
    private static void choose(int row) throws InterruptedException {
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        Finger.tap(await(() -> choices.findViewHolderForAdapterPosition(row)).itemView.findViewById(R.id.cMenu_menuTxt));
    }

    @Test
    public void onlyTheDeveloperPasswordOpensAddingModules() throws Exception {
        // The lowercase form of the word opens nothing. Only the uppercase form opens
        // AddUdpLocalHard.
        assertNull(password("fenrotor"));
        assertEquals(AddUdpLocalHard.class.getName(), password("FENROTOR").getComponent().getClassName());
    }

    /** a scan that no module answers leaves no loading dialog over the adding page */
    @Test
    public void aScanNoModuleAnswersEndsWithoutLoading() throws Exception {
        // The module is stopped first, so no scan reply comes back.
        module.stop();
        // the loading dialog is one for all screens: none is left from before
        DialogLoadCircle.closeDialog();
        Robolectric.buildActivity(AddUdpLocalHard.class).setup().visible();
        // the scan starts when the kinds arrive; the bind check looks at its answers 3 s later
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        Dialog last = ShadowDialog.getLatestDialog();
        // The latest dialog, if any, must not be showing when the waiting ends.
        assertFalse("a loading dialog still shows", last != null && last.isShowing());
    }

    /**
     * Five taps on ll_sao must start no screen and instead open the value dialog. The typed text
     * is confirmed, and the screen it started is returned, or null.
     */
    private Intent password(String typed) {
        assertNull(tapFiveTimes(R.id.ll_sao));
        type(typed);
        return shadowOf(app).getNextStartedActivity();
    }

    /** types into the value dialog (DialogUtils.dialogOfValue) and confirms */
    private static void type(String typed) {
        // Takes the latest dialog, which must be the value dialog. After the text is set, tapping
        // button1 confirms it, and idling lets the confirmation's effects run.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ev_masege)).setText(typed);
        Finger.tap(dialog.findViewById(R.id.button1));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
