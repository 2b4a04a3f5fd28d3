/*
 * A Robolectric test opens a LoRa child switch's page and has its host report way 1 on through the
 * platform; the page's state text must then change. setUp signs in the tester on a local
 * PlatformServer, takes the tester's first home and places the host "LRHOST01" in it, then starts
 * the socket service last.
 */
package et.song.wizards.wifis.swich;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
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

/** A LoRa child switch's page (二代子开关): the state its host reports shows at once. */
@RunWith(RobolectricTestRunner.class)
public class LoraChildswitchActivityTest {
    private PlatformServer platform;
    private ServiceController<SocketServiceUtils> service;

    @Before
    public void setUp() throws Exception {
        // SERVICE_PATH needs the started platform's port, so it follows start.
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        Home home = new Home();
        // The home id comes from the platform's store for the tester, so the host record added
        // below lands in that same home.
        home.HomeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        DemoApp.getInstance().home = home;
        DemoApp.getInstance().holder = "tester";
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "LRHOST01").fluentPut("hardwareHomeId", home.HomeId));
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        // Runs queued main-thread work before the service and the platform are stopped.
        shadowOf(Looper.getMainLooper()).idle();
        SocketServiceStart.stop(service);
        platform.stop();
    }

    @Test
    public void wayOneReportedOnShowsOn() throws Exception {
        MHardware child = new MHardware();
        // The child's id is the host id plus "_1". Its bind host id "SUB01" is what the report
        // below carries as sub_id.
        child.setHardwareId("LRHOST01_1");
        child.setHardwareBindHostId("SUB01");
        child.setHardwareName("二代子开关");
        child.setHardwareType("开关");
        child.setHardwareRoom("客厅");
        child.setHardwareWay("1");
        // It starts off, so the shown state must change when the report arrives.
        child.setSwitch("0");
        LoraChildswitchActivity page = Robolectric.buildActivity(LoraChildswitchActivity.class, new Intent().putExtra("data", child)).setup().get();
        TextView state = page.findViewById(R.id.tv_stas);
        // An action "206" report from host LRHOST01 for sub SUB01, with switch1 "1". Way 1 matches
        // the child's hardwareWay.
        platform.fromModule(new JSONObject(true).fluentPut("action", "206").fluentPut("id", "LRHOST01").fluentPut("sub_id", "SUB01")
                .fluentPut("master_data", new JSONObject(true).fluentPut("switch1", "1")));
        // Passes once the state text equals R.string.automation1.
        SocketServiceStart.waitFor(() -> page.getString(R.string.automation1).contentEquals(state.getText()));
    }
}
