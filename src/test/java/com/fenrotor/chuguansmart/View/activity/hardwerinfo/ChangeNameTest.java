/*
 * Tests the rename screen against a PlatformServer whose hardware store holds one record, SW0001,
 * nicknamed "开关". open builds ChangeName with a hardware extra carrying an id and that same old
 * nickname, so a test can rename a known device, save the old name unchanged, or rename an id the
 * platform does not hold. Results are read from the shared record object, which the platform's
 * update changes, and from whether the screen finishes.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Renaming a device: the new nickname reaches the platform (109) and the screen closes on its answer. */
@RunWith(RobolectricTestRunner.class)
public class ChangeNameTest {
    private PlatformServer platform;
    /**
     * Added to the store by reference in setUp, so the platform's updates show up in this object.
     */
    private final JSONObject record = new JSONObject(true).fluentPut("hardwareId", "SW0001").fluentPut("hardwareNickname", "开关");

    @Before
    public void setUp() throws Exception {
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.hardware.add(record);
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /**
     * The nickname matches the record's, so tapping complete without editing sends an unchanged
     * name.
     */
    private ChangeName open(String id) {
        MHardware hardware = new MHardware();
        hardware.setHardwareId(id);
        hardware.setHardwareNickname("开关");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeName.class).putExtra("data", hardware);
        return Robolectric.buildActivity(ChangeName.class, intent).setup().get();
    }

    @Test
    public void newNameReachesThePlatform() throws Exception {
        ChangeName screen = open("SW0001");
        ((EditText) screen.findViewById(R.id.tv_username)).setText("床头灯");
        Finger.tap(screen.findViewById(R.id.tv_complete));

        // The screen finishes only after the platform has answered.
        SocketServiceStart.waitFor(screen::isFinishing);
        assertEquals("床头灯", record.getString("hardwareNickname"));
    }

    @Test
    public void unchangedNameSendsNothingAndAnUnknownDeviceKeepsTheScreen() throws Exception {
        ChangeName screen = open("SW0001");
        Finger.tap(screen.findViewById(R.id.tv_complete));
        // Nothing is sent, so there is no condition to wait on; a fixed 300 ms lets any stray
        // request land before the check.
        Thread.sleep(300);
        assertEquals("开关", record.getString("hardwareNickname"));

        ChangeName other = open("NOPE");
        ((EditText) other.findViewById(R.id.tv_username)).setText("床头灯");
        Finger.tap(other.findViewById(R.id.tv_complete));
        // the platform's refusal closes the loading dialog and leaves the screen open
        SocketServiceStart.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(other.isFinishing());
        // No stored record carries the new name, so the unknown id changed nothing.
        assertTrue(platform.store.hardware.stream().noneMatch(h -> "床头灯".equals(h.getString("hardwareNickname"))));
    }
}
