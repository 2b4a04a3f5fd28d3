package et.song.wizards.wifis.masterswich;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceStart;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.WifiModule;
import com.fenrotor.platform.PlatformServer;

import java.net.InetSocketAddress;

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
}
