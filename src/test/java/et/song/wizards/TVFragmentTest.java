package et.song.wizards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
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

/** An IR remote (TV): a key's code goes to the IR host the remote is bound to. */
@RunWith(RobolectricTestRunner.class)
public class TVFragmentTest {
    private PlatformServer platform;
    private WifiModule host;
    private ServiceController<SocketServiceUtils> service;

    @Before
    public void setUp() throws Exception {
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        SPUtils.operationValue(RuntimeEnvironment.getApplication(), "SET", "TYPE_IS_LOGIN", "true");
        platform = PlatformServer.start(0, 23800);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        host = new WifiModule("IRHOST01", "master-1g").start(0);
        platform.modules.put(host.id, new InetSocketAddress("127.0.0.1", host.port()));
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "TV01").fluentPut("hardwareBindHostId", host.id));
        platform.store.irCodes.add(new JSONObject(true).fluentPut("IRhardwareId", "TV01").fluentPut("IRkeyId", "8203")
                .fluentPut("IRbuttonName", "电源").fluentPut("IRiRData", "[38,0,152,18]").fluentPut("IRbindHostId", host.id));
        service = SocketServiceStart.start(platform);
    }

    @After
    public void tearDown() throws Exception {
        SocketServiceStart.stop(service);
        host.stop();
        platform.stop();
    }

    @Test
    public void powerKeySendsItsCodeToTheIrHost() throws Exception {
        MHardware tv = new MHardware();
        tv.setHardwareId("TV01");
        tv.setHardwareBindHostId(host.id);
        tv.setHardwareName("8192");
        tv.setHardwareType("红外电视");
        tv.setHardwareNickname("电视");
        tv.setHardwareRoom("客厅");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TVFragment.class).putExtra("data", tv);
        TVFragment activity = Robolectric.buildActivity(TVFragment.class, intent).setup().get();

        activity.findViewById(R.id.fTV_power).performClick();

        SocketServiceStart.waitFor(() -> !host.irFrames.isEmpty());
        JSONObject frame = host.irFrames.get(0);
        assertEquals("01", frame.getString("rf_order"));
        assertEquals("[38,0,152,18]", frame.getJSONArray("rf_data").toJSONString());
    }
}
