/*
 * Checks that the details page opened for switch SW0001 ignores status reports sent for another
 * module. setUp starts the platform server and its socket service, points the app's HTTP base path
 * at the server, and logs in a user whose first home holds both SW0001 and SW0002. tearDown drains
 * the main looper, then stops the socket service and then the platform. The test sends module
 * reports through report() and polls the page's speed row and child-lock switch until they settle.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import wight.siwch.MySwitch;

/** A module's details page (DetailsMasterdevice) follows the reports (206) of its own module only. */
@RunWith(RobolectricTestRunner.class)
public class DetailsMasterdeviceTest {
    private PlatformServer platform;
    private ServiceController<SocketServiceUtils> service;
    private String homeId;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, 23800);
        // The port is read back from the running server, so the base path can only be set after
        // start returns.
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        // Adding the user gives them a first home on the platform; its id ties the local Home,
        // both stored modules and the device record below together.
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        home.HomeId = homeId;
        home.IsAdmin = "False";
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        // Both ids belong to the logged-in home, so the two modules' reports differ only in their
        // id.
        for (String id : new String[]{"SW0001", "SW0002"}) {
            platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", id).fluentPut("hardwareHomeId", homeId));
        }
        // The socket service starts only after the hardware is stored, and tearDown stops it
        // before the platform.
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        // Pending main-looper tasks run first, while the service and server are still up.
        shadowOf(Looper.getMainLooper()).idle();
        SocketServiceStart.stop(service);
        platform.stop();
    }

    /**
     * Sends a 206 message as if from module id, with the lamp state and lock flag as strings
     * inside master_data.
     */
    private void report(String id, String swlampState, String locking) {
        platform.fromModule(new JSONObject(true).fluentPut("action", "206").fluentPut("id", id)
                .fluentPut("master_data", new JSONObject(true).fluentPut("swlamp_state", swlampState).fluentPut("locking", locking)));
    }

    @Test
    public void anotherModulesSpeedLeavesTheSpeedShown() throws Exception {
        MHardware device = new MHardware();
        device.setHardwareId("SW0001");
        device.setHardwareName("switch");
        device.setHardwareType("智能开关");
        device.setHardwareNickname("开关");
        device.setHardwareRoom("客厅");
        device.setHardwareHomeId(homeId);
        device.insert();
        // The device is inserted locally first and then passed as the data extra; setup() takes
        // the activity through create, start and resume.
        DetailsMasterdevice page = Robolectric.buildActivity(DetailsMasterdevice.class, new Intent().putExtra("data", device)).setup().get();
        CustomList speed = page.findViewById(R.id.fDetails_swrpord);
        MySwitch childLock = page.findViewById(R.id.witch_child);

        report("SW0001", "34", "0");
        // Baseline: SW0001's own report leaves the speed row at 5 and the lock off, so later
        // checks compare against a known state.
        SocketServiceStart.waitFor(() -> "5".equals(speed.getS_secondaryTxt()) && !childLock.isChecked());
        // another module's report, then one of its own that sets no speed (29 and below) but locks it
        report("SW0002", "45", "0");
        report("SW0001", "0", "1");
        // Waiting for the lock to turn on gives the page time to handle the reports sent before
        // it.
        SocketServiceStart.waitFor(childLock::isChecked);
        // The speed must still read 5 from the first report, untouched by SW0002's value.
        assertEquals("5", speed.getS_secondaryTxt());
    }
}
