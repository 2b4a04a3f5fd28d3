package com.fenrotor.chuguansmart.View.activity.quick;

import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.await;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.findText;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.BindingBTModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.FastAddBlueDeviceActivity;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.devices.MqttGateway;
import com.fenrotor.platform.PlatformServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A Bluetooth linkage (AddLineActivity's BT page): each chosen way of a child behind the gateway gets the home's
 * linkage number over MQTT (BTCodeUtils: the bare multi_control key for a one-way device, multi_control_N for the
 * others), and only once the children confirm is it stored (115 bindBTLinkage) with their ways and gateway; the
 * device's settings page then lists it (801) and opens it in the Bluetooth editor. The devices the gateway finds list
 * with what the platform's register says of them (802) and one is added through the gateway and the platform (800).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BtLinkageTest extends MqttStandIns {
    private PlatformServer platform;
    private MqttGateway gateway;

    @Override
    protected void startDevices() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        JSONObject home = platform.store.homesOf("tester").get(0);
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = JSON.parseObject(home.toJSONString(), Home.class);
        gateway = new MqttGateway("cgbt", "GW1");
        gateway.addChild("BT1");
        gateway.addChild("BT2");
        gateway.start(brokerUri);
        addDevice("GW1", "cgbt", "mqtt", null, 1);
        MHardware two = addDevice("BT1", "cgbt-switch-2g", "BT", "GW1", 2);
        two.setHardwareNickname("书房双开");
        two.update();
        MHardware one = addDevice("BT2", "cgbt-switch-1g", "BT", "GW1", 1);
        one.setHardwareNickname("书房单开");
        one.setProtocol("BT");
        one.setHostPageDisplay(true);
        one.setChildPageDisplay(true);
        one.update();
        for (JSONObject d : new JSONObject[]{new JSONObject().fluentPut("hardwareId", "GW1"),
                new JSONObject().fluentPut("hardwareId", "BT1").fluentPut("hardwareBindHostId", "GW1")}) {
            platform.store.devices.add(d.fluentPut("hardwareHomeId", home.getString("HomeId")).fluentPut("DeviceModelFullName", "cgbt"));
        }
    }

    @After
    public void stopStandIns() throws Exception {
        gateway.stop();
        platform.stop();
    }

    @Test
    public void theChosenWaysGetTheLinkageNumberBeforeTheLinkageIsStored() throws Exception {
        Activity add = Robolectric.buildActivity(AddLineActivity.class).setup().visible().get();
        Finger.tap(add.findViewById(R.id.tvBtDevice));
        View root = add.getWindow().getDecorView();
        chooseWay(root, "书房双开", 1);
        chooseWay(root, "书房单开", 0);
        View page = findText(root, "书房双开");
        while (page.findViewById(R.id.tvName) == null) page = (View) page.getParent();
        // the name field opens the name dialog: its word is typed and confirmed
        Finger.tap(page.findViewById(R.id.tvName));
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.ev_masege)).setText("书房同步");
        Finger.tap(naming.findViewById(R.id.button1));
        Finger.tap(findText(root, add.getString(R.string.complete_txt)));

        // (the stand-in lists the linkage before it has filled it in; its ways come last)
        JSONObject link = await(() -> platform.store.btLinkages.stream().filter(l -> l.containsKey("LinkageInfoViews")).findFirst().orElse(null));
        assertEquals(1, gateway.children.get("BT1").get("multi_control_2"));
        assertEquals(1, gateway.children.get("BT2").get("multi_control"));
        assertEquals("书房同步", link.getString("linkageName"));
        JSONArray views = link.getJSONArray("LinkageInfoViews");
        assertEquals("BT1", views.getJSONObject(0).getString("BTHostId"));
        assertEquals("2", views.getJSONObject(0).getString("BTHostWay"));
        assertEquals("GW1", views.getJSONObject(0).getString("GetwayId"));
        assertEquals("BT2", views.getJSONObject(1).getString("BTHostId"));

        // the device's settings page lists its linkage (801 GetDeviceBusinessList) and opens it in the Bluetooth editor
        Activity set = Robolectric.buildActivity(DeviceSetActivity.class, new Intent().putExtra("hardwareId", "BT1")).setup().visible().get();
        View item = await(() -> findText(set.getWindow().getDecorView(), "书房同步"));
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        Finger.tap(item);
        Intent edit = started();
        assertEquals(DeviceBtLink.class.getName(), edit.getComponent().getClassName());
        assertEquals(link.getString("linkageId"), edit.getStringExtra("linkageId"));
    }

    @Test
    public void theDevicesAGatewayFindsListAndOneIsAdded() throws Exception {
        for (String[] d : new String[][]{{"A4C13800F001", "cgbt-switch-2g", "2"}, {"A4C13800F002", "cgbt-light_wy-1g", "0"}}) {
            gateway.inReach.add(new JSONObject(true).fluentPut("id", d[0]).fluentPut("name", "CG-BLE-MESH"));
            platform.store.btDevices.put(d[0], new JSONObject(true).fluentPut("tmDeviceName", d[0]).fluentPut("deviceType", d[1])
                    .fluentPut("tmProductId", 7).fluentPut("tmDeviceSecret", "secret").fluentPut("deviceWayCount", Integer.parseInt(d[2])));
        }
        platform.store.online.put("GW1", new JSONObject(true).fluentPut("hardwareId", "GW1"));
        MHardware hub = new MHardware();
        hub.setHardwareId("GW1");
        Activity search = Robolectric.buildActivity(FastAddBlueDeviceActivity.class, new Intent().putExtra("data", hub)).setup().visible().get();
        RecyclerView found = search.findViewById(R.id.recyclerView_wifiname);
        await(() -> found.getAdapter().getItemCount() == 2 && found.getChildCount() == 2);

        // the first found (the two-way switch) is named, placed and added: the gateway takes it, then the platform
        Finger.tap(found.getChildAt(0).findViewById(R.id.ll_add));
        Activity bind = Robolectric.buildActivity(BindingBTModuleActivity.class, started()).setup().visible().get();
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiName)).setText("书房开关");
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiPassword)).setText("书房");
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        JSONObject added = await(() -> platform.store.devices.stream().filter(d -> "A4C13800F001".equals(d.getString("hardwareId"))).findFirst().orElse(null));
        assertEquals("cgbt-switch-2g", added.getString("DeviceModelFullName"));
        assertEquals("GW1", added.getString("hardwareBindHostId"));
        assertEquals("2", added.getString("hardwareWayCount"));
        assertTrue(gateway.children.containsKey("A4C13800F001"));
    }

    private static void chooseWay(View root, String device, int way) throws InterruptedException {
        View row = await(() -> findText(root, device));
        while (row.findViewById(R.id.rc_children) == null) row = (View) row.getParent();
        Finger.tap(((RecyclerView) row.findViewById(R.id.rc_children)).getChildAt(way).findViewById(R.id.ll_father));
    }
}
