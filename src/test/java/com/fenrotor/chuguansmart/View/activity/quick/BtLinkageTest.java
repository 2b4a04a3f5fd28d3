package com.fenrotor.chuguansmart.View.activity.quick;

import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.await;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.bind;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.findText;
import static com.fenrotor.chuguansmart.View.activity.quick.QuickDevicesTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.MqttStandIns;
import cn.telnelix.mqtt.ConnectService;
import cn.telnelix.ui.addhardwer.BtHardwerModuleActivity;
import cn.telnelix.ui.bluetooth.ControlKindActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Finger;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.BindingBTModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.View.activity.addhardwer.FastAddBlueDeviceActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChosePadsMaster;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketServiceUtils;
import com.fenrotor.devices.MqttGateway;
import com.fenrotor.platform.PlatformServer;
import com.fenrotor.platform.Store;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A Bluetooth linkage (AddLineActivity's BT page): each chosen way of a child behind the gateway gets the home's
 * linkage number over MQTT (BTCodeUtils: the bare multi_control key for a one-way device, multi_control_N for the
 * others), and only once the children confirm is it stored (115 bindBTLinkage) with their ways and gateway; the
 * device's settings page then lists it (801) and opens it in the Bluetooth editor. The devices the gateway finds list
 * with what the platform's register says of them (802) and one is added through the gateway and the platform (800);
 * added from the 设备 tab, a socket and a lamp take their orders through the gateway.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h3000dp")
public class BtLinkageTest extends MqttStandIns {
    private PlatformServer platform;
    private MqttGateway gateway;
    /** the app as started after login, and its own MQTT connection (a test that starts it) */
    private ActivityController<MainActivity> main;
    private ServiceController<ConnectService> mqtt;

    @Override
    protected void startDevices() throws Exception {
        platform = PlatformServer.start(0, -1);
        AppUri.Platform.SERVICE_PATH = "http://127.0.0.1:" + platform.httpPort() + "/";
        platform.store.addUser("tester", "secret1", "13800000000", null, "Tester");
        JSONObject home = platform.store.homesOf("tester").get(0);
        DemoApp.getInstance().holder = "tester";
        DemoApp.getInstance().home = JSON.parseObject(home.toJSONString(), Home.class);
        gateway = new MqttGateway("cgmq-pads-1g", "GW1"); // a voice pad, the gateway of its Bluetooth devices
        gateway.addChild("BT1");
        gateway.addChild("BT2");
        gateway.start(brokerUri);
        addDevice("GW1", "cgmq-pads-1g", "mqtt", null, 1);
        MHardware two = addDevice("BT1", "cgbt-switch-2g", "BT", "GW1", 2);
        two.setHardwareNickname("书房双开");
        two.update();
        MHardware one = addDevice("BT2", "cgbt-switch-1g", "BT", "GW1", 1);
        one.setHardwareNickname("书房单开");
        one.setProtocol("BT");
        one.setHostPageDisplay(true);
        one.setChildPageDisplay(true);
        one.update();
        for (JSONObject d : new JSONObject[]{new JSONObject().fluentPut("hardwareId", "GW1").fluentPut("DeviceModelFullName", "cgmq-pads-1g")
                .fluentPutAll(Store.mqttAttributes("cgmq-pads-1g")), new JSONObject().fluentPut("hardwareId", "BT1").fluentPut("hardwareBindHostId", "GW1")
                .fluentPut("DeviceModelFullName", "cgbt")}) {
            platform.store.devices.add(d.fluentPut("hardwareHomeId", home.getString("HomeId")));
        }
    }

    @After
    public void stopStandIns() throws Exception {
        if (main != null) main.pause().stop().destroy();
        if (mqtt != null) mqtt.destroy();
        gateway.stop();
        platform.stop();
    }

    @Test
    public void theChosenWaysGetTheLinkageNumberBeforeTheLinkageIsStored() throws Exception {
        ActivityController<AddLineActivity> adding = Robolectric.buildActivity(AddLineActivity.class).setup().visible();
        Activity add = adding.get();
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
        adding.pause().stop().destroy(); // closed, it leaves the app's event bus (a later test's gateway answers would reach it)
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
        inReach(new String[][]{{"A4C13800F001", "cgbt-switch-2g", "2"}, {"A4C13800F002", "cgbt-light_wy-1g", "0"}});
        MHardware hub = new MHardware();
        hub.setHardwareId("GW1");
        Activity search = Robolectric.buildActivity(FastAddBlueDeviceActivity.class, new Intent().putExtra("data", hub)).setup().visible().get();
        RecyclerView found = search.findViewById(R.id.recyclerView_wifiname);
        await(() -> found.getAdapter().getItemCount() == 2 && found.getChildCount() == 2);

        // the first found (the two-way switch) is named, placed and added: the gateway takes it, then the platform
        JSONObject added = addFirstFound(search, null, "书房开关", "书房");
        assertEquals("A4C13800F001", added.getString("hardwareId"));
        assertEquals("cgbt-switch-2g", added.getString("DeviceModelFullName"));
        assertEquals("GW1", added.getString("hardwareBindHostId"));
        assertEquals("2", added.getString("hardwareWayCount"));
        assertTrue(gateway.children.containsKey("A4C13800F001"));
    }

    /**
     * a socket and a lamp added from the 设备 tab's '+' (蓝牙设备, the kind, its guide, the gateway, the found list where each
     * shows its picture and label, name (opening as the kind's) and room) are each switched on from the page the add opens,
     * and off from its tile after the home page is pulled down (800 GetDeviceByHomeId read again): every order reaches the
     * gateway, which carries it out on the device
     */
    @Test
    public void aSocketAndALampAddedFromTheDeviceTabTakeOrdersThroughTheGateway() throws Exception {
        inReach(new String[][]{{"A4C13800F003", "cgbt-socket-1g", "0"}, {"A4C13800F002", "cgbt-light_wy-1g", "0"}});
        startApp();
        Activity app = main.get();
        Finger.tap(app.findViewById(R.id.navigation_item2));
        String[][] kinds = {{"蓝牙插座", "客厅插座", "A4C13800F003"}, {"蓝牙调光灯", "客厅灯", "A4C13800F002"}};
        int[] keys = {R.id.iv_button, R.id.bl_power}; // the socket's key, the lamp's power key
        for (int i = 0; i < kinds.length; i++) {
            String[] kind = kinds[i];
            Finger.tap(((View) app.findViewById(R.id.iv_shop_card).getParent().getParent()).findViewById(R.id.ll_add));
            Activity add = Robolectric.buildActivity(Choose_category.class, opened()).setup().visible().get();
            Finger.tap((View) await(() -> findText(add.findViewById(R.id.category), "蓝牙设备")).getParent());
            View entry = findText(add.findViewById(R.id.rec_right), kind[0]);
            while (entry.getId() != R.id.ll_add) entry = (View) entry.getParent();
            Finger.tap(entry);
            Activity guide = Robolectric.buildActivity(BtHardwerModuleActivity.class, opened()).setup().visible().get();
            Finger.tap(guide.findViewById(R.id.ll_check));
            Finger.tap(guide.findViewById(R.id.fDIY_save));
            Activity gateways = Robolectric.buildActivity(ChosePadsMaster.class, opened()).setup().visible().get();
            Finger.tap(await(() -> ((RecyclerView) gateways.findViewById(R.id.rc_name)).getChildAt(0)));
            Activity search = Robolectric.buildActivity(FastAddBlueDeviceActivity.class, opened()).setup().visible().get();
            if (i == 0) { // both in reach: each cell reads its kind's model and its id's last four, under its kind's picture
                RecyclerView found = search.findViewById(R.id.recyclerView_wifiname);
                await(() -> found.getChildCount() == 2);
                for (int c = 0; c < 2; c++) {
                    assertEquals(new String[]{"蓝牙插座\n@-F003", "蓝牙调光灯\n@-F002"}[c], ((TextView) found.getChildAt(c).findViewById(R.id.right_text)).getText().toString());
                    ImageView pic = found.getChildAt(c).findViewById(R.id.iv_pic);
                    await(() -> pic.getDrawable() != null && pic.getDrawable().getIntrinsicWidth() > 0);
                }
            }
            addFirstFound(search, kind[0], kind[1], "客厅");
            Activity page = Robolectric.buildActivity(ControlKindActivity.class, opened()).setup().visible().get(); // its page
            Finger.tap(page.findViewById(keys[i]));
            await(() -> Integer.valueOf(1).equals(gateway.children.get(kind[2]).get("powerstate_1")));
        }
        // the home page pulled down by a finger on its shown page's list: the home's devices are read again (800 GetDeviceByHomeId)
        Finger.tap(app.findViewById(R.id.navigation_item1));
        int[] reads = {0};
        DemoApp.getInstance().getAppViewModel().deviceLiveData.observeForever(devices -> reads[0]++);
        ViewGroup pager = app.findViewById(R.id.view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) Finger.slide(pager.getChildAt(i).findViewById(R.id.fHOverview_rV_scene), 0, 600, 10);
        }
        await(() -> reads[0] >= 2); // read again at least once
        Finger.tap(app.findViewById(R.id.navigation_item2));
        for (String[] kind : kinds) {
            Finger.tap(await(() -> { // its tile as the devices read again draw it, with its switch shown on (the tap sends the other state)
                View tile = findText(app.getWindow().getDecorView(), kind[1]);
                while (tile != null && tile.getId() != R.id.fatherview) tile = tile.getParent() instanceof View ? (View) tile.getParent() : null;
                View key = tile == null ? null : tile.findViewById(R.id.iHOverview_wifi_rlswitchs);
                boolean shown = key != null && key.isShown(), on = shown && ((Checkable) tile.findViewById(R.id.iHOverview_wifi_switch1)).isChecked();
                // shown off: the gateway's answers to the state queries the read sets off can come before this list is drawn again
                // from the stored devices (switch 0); a finger pulls the list down, which asks the states again (HardInfoGet.SendO9)
                if (shown && !on) Finger.slide((View) tile.getParent(), 0, 600, 10);
                return on ? key : null;
            }));
            await(() -> Integer.valueOf(0).equals(gateway.children.get(kind[2]).get("powerstate_1")));
        }
    }

    /** Bluetooth devices {id, model, ways} in the gateway's reach, in the platform's register (802); the gateway online (126) */
    private void inReach(String[][] devices) {
        for (String[] d : devices) {
            gateway.inReach.add(new JSONObject(true).fluentPut("id", d[0]).fluentPut("name", "CG-BLE-MESH"));
            platform.store.btDevices.put(d[0], new JSONObject(true).fluentPut("tmDeviceName", d[0]).fluentPut("deviceType", d[1])
                    .fluentPut("tmProductId", 7).fluentPut("tmDeviceSecret", "secret").fluentPut("deviceWayCount", Integer.parseInt(d[2])));
        }
        platform.store.online.put("GW1", new JSONObject(true).fluentPut("hardwareId", "GW1").fluentPut("hardwareVersion", "v101"));
    }

    /**
     * the first device on the found list is named, placed and added (完成): the gateway takes it, then the platform, whose record
     * this is; the name field opens with the kind's name (unless null)
     */
    private JSONObject addFirstFound(Activity search, String kind, String name, String room) throws InterruptedException {
        RecyclerView found = search.findViewById(R.id.recyclerView_wifiname);
        Finger.tap(await(() -> found.getChildAt(0)).findViewById(R.id.ll_add));
        Activity bind = Robolectric.buildActivity(BindingBTModuleActivity.class, opened()).setup().visible().get();
        TextView naming = bind.findViewById(R.id.aSWIFI_wifiName);
        if (kind != null) assertEquals(kind, naming.getText().toString());
        naming.setText(name);
        ((TextView) bind.findViewById(R.id.aSWIFI_wifiPassword)).setText(room);
        Finger.tap(bind.findViewById(R.id.fDIY_save));
        Thread.sleep(3000); // the gateway takes some seconds to add it (the app opens the device's page 3 s past the last tap at the soonest)
        return await(() -> platform.store.devices.stream().filter(d -> name.equals(d.getString("hardwareNickname"))).findFirst().orElse(null));
    }

    /** the app started after login: the home's devices read, and the app's own MQTT connection in place of the stand-ins' one */
    private void startApp() throws Exception {
        disconnectApp();
        DemoApp app = DemoApp.getInstance();
        ServiceController<SocketServiceUtils> socket = Robolectric.buildService(SocketServiceUtils.class);
        mqtt = Robolectric.buildService(ConnectService.class);
        bind(app, SocketServiceUtils.class, socket.get());
        bind(app, ConnectService.class, mqtt.get());
        socket.create();
        SPUtils.operationValue(app, "SET", "TYPE_ACCOUNT", "tester");
        SPUtils.operationValue(app, "SET", "TYPE_IS_LOGIN", "true");
        app.getSharedPreferences("789456123_shengshiwang", 0).edit().putInt("versionCode", AtyUtils.getVersionCode(app)).commit();
        app.getSharedPreferences("FirstFragment", 0).edit().putString("isfrist", "111").commit();
        main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> app.getAppViewModel().deviceLiveData.getValue());
        mqtt.create();
        await(mqtt.get()::isConnected);
    }

    /** the next screen the app started, past the system's permission requests */
    private static Intent opened() throws InterruptedException {
        return await(() -> {
            Intent next = shadowOf(DemoApp.getInstance()).getNextStartedActivity();
            while (next != null && next.getComponent() == null) next = shadowOf(DemoApp.getInstance()).getNextStartedActivity();
            return next;
        });
    }

    private static void chooseWay(View root, String device, int way) throws InterruptedException {
        View row = await(() -> findText(root, device));
        while (row.findViewById(R.id.rc_children) == null) row = (View) row.getParent();
        Finger.tap(((RecyclerView) row.findViewById(R.id.rc_children)).getChildAt(way).findViewById(R.id.ll_father));
    }
}
