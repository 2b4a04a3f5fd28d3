package com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf;

import static com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ApModeProvisioningTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.BindingMasterRfSwitchActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: an RF lamp is added to a host of the home (ChoseMasterChildActivity ->
 * BindingMasterRfSwitchActivity -> 207, 248 BindRoom), and stored as the host's child.
 */
@RunWith(RobolectricTestRunner.class)
public class AddChildToHostTest {
    private PlatformServer platform;
    private String homeId;

    @Before
    public void setUp() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        homeId = platform.store.homesOf("tester").get(0).getString("HomeId");
        Home home = new Home();
        home.HomeId = homeId;
        home.IsAdmin = "true";
        SPUtils.operationValue(DemoApp.getInstance(), "SET", "TYPE_IS_LOGIN", "true");
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = home;
        // a host already bound to the home, on the platform and on the phone
        platform.store.hardware.add(new JSONObject(true).fluentPut("hardwareId", "M1HOST000001")
                .fluentPut("hardwareHomeId", homeId).fluentPut("hardwareType", "智能主机"));
        MHardware host = MHardware.getNullInstance();
        host.setHardwareId("M1HOST000001");
        host.setHardwareName("master");
        host.setHardwareType("智能主机");
        host.setHardwareNickname("主机");
        host.setHardwareRoom("客厅");
        host.setHardwareRFAddress("0A0B");
        DataBaseUtils.getInstance().insertModel(host);
    }

    @After
    public void tearDown() {
        platform.stop();
    }

    /** the host is chosen for a device of the catalogue, which opens the screen that binds it */
    private BindingMasterRfSwitchActivity bindScreen(String model) throws Exception {
        ScrollItemBean item = DeviceUtils.getScrollItemBean(new org.json.JSONObject(platform.store.catalogueEntry(model).toJSONString()));
        ChoseMasterChildActivity chose = Robolectric.buildActivity(ChoseMasterChildActivity.class,
                new Intent().putExtra("ScrollItemBean", item)).setup().get();
        RecyclerView hosts = chose.findViewById(R.id.rc_name);
        until(() -> hosts.findViewHolderForAdapterPosition(0) != null);
        Finger.tap(hosts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_father));
        Intent toBind = shadowOf(chose).getNextStartedActivity();
        assertEquals(BindingMasterRfSwitchActivity.class.getName(), toBind.getComponent().getClassName());
        return Robolectric.buildActivity(BindingMasterRfSwitchActivity.class, toBind).setup().get();
    }

    @Test
    public void rfLampIsAddedToTheHost() throws Exception {
        BindingMasterRfSwitchActivity bind = bindScreen("rf_lamp");
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiName)).setText("吊灯");
        Finger.tap(bind.findViewById(R.id.aSWIFI_wifiPassword));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rooms = ShadowDialog.getLatestDialog().findViewById(R.id.rc_tuijian);
        until(() -> rooms.findViewHolderForAdapterPosition(3) != null);
        Finger.tap(rooms.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cMenu_menuTxt));
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        until(() -> platform.store.rooms.stream().anyMatch(r -> "次卧".equals(r.getString("roomName"))));

        JSONObject child = platform.store.children.get(0);
        assertEquals("M1HOST000001", child.getString("hardwareBindHostId"));
        assertEquals("0A0B", child.getString("hardwareRFAddress"));
        assertEquals("吊灯", child.getString("hardwareNickname"));
        assertEquals("次卧", child.getString("hardwareRoom"));
        MHardware stored = DataBaseUtils.getInstance().loadModelByHardid(child.getString("hardwareId"));
        assertNotNull(stored);
        assertEquals("M1HOST000001", stored.getHardwareBindHostId());
    }

    /** an RF switch is a switch or a lamp: its type row asks for the type, and saving before it is chosen is refused */
    @Test
    public void anRfSwitchAsksForItsTypeFirst() throws Exception {
        BindingMasterRfSwitchActivity bind = bindScreen("rf_switch");
        assertEquals("请选择类型", ((TextView) bind.findViewById(R.id.tv_mS_type)).getHint().toString());
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        assertEquals("请选择类型", ShadowToast.getTextOfLatestToast());
    }
}
