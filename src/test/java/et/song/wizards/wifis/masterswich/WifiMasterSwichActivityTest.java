package et.song.wizards.wifis.masterswich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.upvison.UpHardVison;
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

/** A Wi-Fi switch screen: its command goes over the socket service to the module, whose state the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class WifiMasterSwichActivityTest {
    private PlatformServer platform;
    private WifiModule module;
    private ServiceController<SocketServiceUtils> service;

    @Before
    public void setUp() throws Exception {
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        module = new WifiModule("SW0001", "switch-2g-2w").start(0);
        platform.modules.put(module.id, new InetSocketAddress("127.0.0.1", module.port()));
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        SocketServiceStart.stop(service);
        module.stop();
        platform.stop();
    }

    @Test
    public void tappingWayOneTurnsTheSwitchOnAndShowsIt() throws Exception {
        MHardware hardware = new MHardware();
        hardware.setHardwareId(module.id);
        hardware.setHardwareName("switch");
        hardware.setHardwareType("智能开关");
        hardware.setHardwareModel("2g-2w");
        hardware.setHardwareNickname("客厅开关");
        hardware.setHardwareRoom("客厅");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiMasterSwichActivity.class).putExtra("data", hardware);
        WifiMasterSwichActivity activity = Robolectric.buildActivity(WifiMasterSwichActivity.class, intent).setup().get();
        // the "09" query of the screen's start comes back with the switch off
        SocketServiceStart.waitFor(() -> module.received.size() == 1);

        activity.findViewById(R.id.iHOverview_wifi_ivswitch2).performClick();

        SocketServiceStart.waitFor(() -> module.on());
        ImageView way1 = activity.findViewById(R.id.iHOverview_wifi_ivswitch2);
        SocketServiceStart.waitFor(() -> shadowOf(way1.getDrawable()).getCreatedFromResId() == R.mipmap.pic_open_swich);
        assertTrue(module.received.get(1).contains("\"switch1\":\"1\""));
    }

    /** Job 20: the firmware upgrade (UpHardVison, 258 then 104 "upgrade"): the module upgrades ("02"), restarts on the new version and reports it; the screen's poll (126) then ends it */
    @Test
    public void anUpgradeEndsOnceTheModuleReportsTheNewVersion() throws Exception {
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", module.id).fluentPut("hardwareHomeId", "home1")
                .fluentPut("hardwareType", "智能开关").fluentPut("hardwareVersion", "V1.0.0"));
        platform.store.firmware.put("智能开关", "V1.5.0");
        module.cloud = platform.store::moduleOnline;
        MHardware hardware = new MHardware();
        hardware.setHardwareId(module.id);
        hardware.setHardwareRoom("客厅");
        UpHardVison screen = Robolectric.buildActivity(UpHardVison.class,
                new Intent(RuntimeEnvironment.getApplication(), UpHardVison.class).putExtra("data", hardware)).setup().get();
        TextView newest = screen.findViewById(R.id.tv_modelversion);
        SocketServiceStart.waitFor(() -> newest.getText().toString().endsWith("V1.5.0"));

        screen.findViewById(R.id.aLogin_login).performClick();
        SocketServiceStart.waitFor(() -> screen.findViewById(R.id.tv_times).getVisibility() == View.VISIBLE);
        assertTrue(module.received.get(0).contains("\"upgrade\":\"01V1.5.0\""));
        SocketServiceStart.waitFor(() -> "V1.5.0".equals(module.version));
        assertEquals("V1.5.0", platform.store.online.get(module.id).getString("hardwareVersion"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        SocketServiceStart.waitFor(() -> screen.findViewById(R.id.iv_ok).getVisibility() == View.VISIBLE);
    }
}
