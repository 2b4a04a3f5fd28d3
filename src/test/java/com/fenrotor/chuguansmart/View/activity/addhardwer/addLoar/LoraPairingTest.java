/*
 * Two Robolectric tests pair a LoRa device through a host. A local PlatformServer serves HTTP and
 * the push socket, a WifiModule plays the host on a loopback port, and the phone's database holds
 * the host record that the search screens read. setUp has to wire these in order: the platform
 * exists before its port goes into SERVICE_PATH, the module is started before its port is
 * registered in platform.modules, and the socket service starts last, once account, login and home
 * are set. Each test taps through the screens with Finger, waits with until, and then checks the
 * platform's store, what the module received and the local database.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ApModeProvisioningTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChoseMaster;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 12: a LoRa ("2nd-gen") switch (a lock) is searched through a host of the home (ChoseMaster ->
 * SerchLoarSwich: 138 sub_id, 104 polls with swlamp_order "50"), pressed, bound
 * (BindingLoarModuleActivity, 106) and listed in the home's devices (120).
 */
@RunWith(RobolectricTestRunner.class)
public class LoraPairingTest {
    /**
     * Robolectric's application, used for preferences, for building intents and, through shadowOf,
     * for reading which activities were started.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private PlatformServer platform;
    /**
     * The simulated host: pairingSubId and received record what the app sent it, and press makes
     * it report a device.
     */
    private WifiModule host;
    private ServiceController<SocketServiceUtils> service;

    @Before
    public void setUp() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the looper's clock: the looping search animation lets it run
        // The HTTP port is read back through httpPort() below rather than fixed, so SERVICE_PATH
        // is set only after the start.
        platform = PlatformServer.start(0, 23800);
        // homesOf(...).get(0) below requires the new user to own at least one home; its HomeId is
        // copied into the app's Home so both sides talk about the same home.
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        home.IsAdmin = "true";
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        // These preference flags make the app act as signed in to the same account the platform
        // knows.
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        // The module's port is only known after start, so it is registered on the platform under
        // the host's id only then.
        host = new WifiModule("M1HOST000001", "master-2g").start(0);
        platform.modules.put(host.id, new InetSocketAddress("127.0.0.1", host.port()));
        // The host is both listed among the home's hardware on the platform and inserted in the
        // local database, under the same id.
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", host.id)
                .fluentPut("hardwareHomeId", home.HomeId).fluentPut("hardwareType", "智能主机"));
        MHardware master = MHardware.getNullInstance();
        master.setHardwareId(host.id);
        master.setHardwareName("master");
        master.setHardwareType("智能主机");
        master.setHardwareNickname("主机");
        master.setHardwareRoom("客厅");
        master.setHardwareRFAddress("0A0B");
        DataBaseUtils.getInstance().insertModel(master);
        // Started last, after account, login flag and home are in place.
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        // Stopped in reverse order of starting, so the service no longer talks to a stopped module
        // or platform.
        SocketServiceStart.stop(service);
        host.stop();
        platform.stop();
    }

    @Test
    public void pressedLoraSwitchIsFoundThroughTheHostAndAddedToTheHome() throws Exception {
        // The type extra picks the second-generation switch path on the host chooser.
        ChoseMaster chose = Robolectric.buildActivity(ChoseMaster.class, new Intent(app, ChoseMaster.class)
                .putExtra("type", "二代智能开关")).setup().get();
        RecyclerView hosts = chose.findViewById(R.id.rc_name);
        // The host list fills asynchronously; the first row must exist before its click area can
        // be tapped.
        until(() -> hosts.findViewHolderForAdapterPosition(0) != null);
        Finger.tap(hosts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_father));
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the intent just peeked at, so the search screen is built
        // from exactly what the tap started.
        Intent toSearch = shadowOf(app).getNextStartedActivity();
        SerchLoarSwich search = Robolectric.buildActivity(SerchLoarSwich.class, toSearch).setup().visible().get();
        // Sub_id is a private field, filled once the screen has its id from the platform; the
        // animation's composition must also be loaded before the visibility call below has
        // anything to play.
        until(() -> ReflectionHelpers.getField(search, "Sub_id") != null && search.icplat.getComposition() != null);
        search.icplat.onVisibilityAggregated(true); // Robolectric leaves the window GONE: the animation plays as on a phone

        // searching: the host is asked (104) to pair a "m-switch-1g" under the sub_id of 138
        Finger.tap(shown(search.findViewById(R.id.fDIY_save)));
        // pairingSubId is set once the module has received the pairing request.
        until(() -> host.pairingSubId != null);
        String subId = ReflectionHelpers.getField(search, "Sub_id");
        // The host must be asked to pair under the very sub_id that the screen holds.
        assertEquals(subId, host.pairingSubId);
        assertTrue(host.received.get(0).contains("\"name\":\"m-switch-1g\""));
        // The switch is pressed as model m-switch-2g-2w, version 1.3; the assert requires that the
        // press took.
        assertTrue(host.press("m-switch-2g-2w", "1.3"));

        // the host's next answer reports the switch: the binding screen opens with it
        Intent toBind = null;
        // A hand-made loop instead of until: each round advances the main looper by 100 ms of
        // virtual time, so the screen's timed polls run, and sleeps 50 ms of real time for the
        // socket. After 300 rounds (30 s virtual) toBind can still be null, and then the next line
        // fails.
        for (int i = 0; i < 300 && toBind == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            toBind = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(BindingLoarModuleActivity.class.getName(), toBind.getComponent().getClassName());
        BindingLoarModuleActivity bind = Robolectric.buildActivity(BindingLoarModuleActivity.class, toBind).setup().get();
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiName)).setText("玄关开关");
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiPassword)).setText("玄关");
        Finger.tap(shown(bind.findViewById(R.id.fDIY_save)));

        // saved (106) under the host, and the home's device list (120) holds it
        until(() -> DataBaseUtils.getInstance().loadModelByHardid(subId) != null);
        // get() throws when the platform saved no record under subId.
        JSONObject saved = platform.store.hardware.stream().filter(h -> subId.equals(h.getString("hardwareId"))).findFirst().get();
        assertEquals(host.id, saved.getString("hardwareMasterId"));
        assertEquals("二代智能开关", saved.getString("hardwareType"));
        // The pressed model m-switch-2g-2w is expected back as "2g-2w".
        assertEquals("2g-2w", saved.getString("hardwareModel"));
        // The device list is refreshed from the platform; the wait then reads the nickname typed
        // on the binding screen.
        DemoApp.getInstance().getAppViewModel().GetDeviceHideList();
        until(() -> DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue() != null);
        assertEquals("玄关开关", DemoApp.getInstance().getAppViewModel().deviceLiveData.getValue().stream()
                .filter(d -> subId.equals(d.getHardwareId())).findFirst().get().getHardwareNickname());
    }

    /** a lock pairs with lock_switch "50" and answers online "1"; its bind screen (139) saves the lock and its row */
    @Test
    public void pressedLoraLockIsSavedWithItsRow() throws Exception {
        // The host inserted in setUp is read back and passed straight to the lock search screen,
        // skipping the host chooser.
        MHardware master = DataBaseUtils.getInstance().loadModelByHardid(host.id);
        SerchLoarLock search = Robolectric.buildActivity(SerchLoarLock.class, new Intent(app, SerchLoarLock.class)
                .putExtra("data", master)).setup().visible().get();
        until(() -> ReflectionHelpers.getField(search, "Sub_id") != null && search.icplat.getComposition() != null);
        search.icplat.onVisibilityAggregated(true);
        // the lock's guide: the box ticked, then its search button
        Finger.tap(shown(search.findViewById(R.id.ll_check)));
        // Ticking the box hides the guide's top picture; the search button is tapped only after
        // that.
        until(() -> search.findViewById(R.id.iv_top).getVisibility() == View.GONE);
        Finger.tap(search.findViewById(R.id.bt_serche));
        until(() -> host.pairingSubId != null);
        String subId = host.pairingSubId;
        assertTrue(host.received.get(0).contains("\"lock_switch\":\"50\""));
        assertTrue(host.press("m-lock-1g", "2.0"));
        // A single wait for the next started activity is enough here; the switch test needs its
        // own polling loop instead.
        until(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent toBind = shadowOf(app).getNextStartedActivity();
        assertEquals(WBindingLoarModuleActivity.class.getName(), toBind.getComponent().getClassName());
        WBindingLoarModuleActivity bind = Robolectric.buildActivity(WBindingLoarModuleActivity.class, toBind).setup().get();
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiPassword)).setText("玄关");
        Finger.tap(shown(bind.findViewById(R.id.fDIY_save)));

        // both records saved: the room is added only then
        until(() -> platform.store.rooms.stream().anyMatch(r -> "玄关".equals(r.getString("roomName"))));
        MHardware lock = DataBaseUtils.getInstance().loadModelByHardid(subId);
        assertEquals(host.id, lock.getHardwareBindHostId());
        // loadModelByMasterid finds the record whose master is the lock, which must carry the
        // lock's type.
        assertEquals("门锁", DataBaseUtils.getInstance().loadModelByMasterid(lock).getHardwareType());
    }

    /** the view once its window has drawn it (frames here follow the looper's clock) */
    private static View shown(View view) throws InterruptedException {
        // The height stays 0 until a layout pass has run; polling with until lets one happen.
        until(() -> view.getHeight() > 0);
        return view;
    }
}
