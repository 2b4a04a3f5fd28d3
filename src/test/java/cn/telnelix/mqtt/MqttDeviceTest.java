package cn.telnelix.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.telnelix.db.DeAttributeBean;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.Thread.MqttWorkerThread;
import com.fenrotor.chuguansmart.util.Thread.ThreadPoolUtils;
import com.fenrotor.devices.MqttBroker;
import com.fenrotor.devices.MqttDevice;
import com.fenrotor.devices.MqttGateway;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * An attribute set from the app reaches the stand-in device (or a gateway's Bluetooth child) over the
 * broker, and the reply comes back through ConnectService, MainActivity's receiver and
 * MqttWorkerThread to DeviceMMKV and the MessageEvent the device screens listen to.
 */
@RunWith(RobolectricTestRunner.class)
public class MqttDeviceTest {
    private MqttBroker broker;
    private MqttDevice device;
    private MqttGateway gateway;
    private ServiceController<ConnectService> service;
    /**
     * The thread that posts each MessageEvent writes to this list while the test thread reads it
     * in waitFor, so it is a copy-on-write list.
     */
    private final List<MessageEvent> events = new CopyOnWriteArrayList<>();
    /**
     * volatile keeps the receiver's write visible to waitFor's polling whichever thread delivers
     * the broadcast.
     */
    private volatile boolean connected;

    /** what MainActivity's SpecialMessageReceiver does with the MQTT actions */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two actions in setUp's filter arrive here, so the else branch handles
            // ACTION_DATA_AVAILABLE alone and passes it to MqttWorkerThread on the pool.
            if ("com.tian.mqtt.ACTION_MQTT_CONNECTED".equals(intent.getAction())) {
                MQTTSendManager.getInstance().setDeviceTopicOne();
                connected = true;
            } else {
                ThreadPoolUtils.getInstance().execute(new MqttWorkerThread(intent));
            }
        }
    };

    @Before
    public void setUp() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed at once so the
        // broker can bind that same port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // The port is set before StartSocket so the app connects to this test broker.
        MQTTCons.MQTT_PORT = port;
        broker = new MqttBroker().start(port);
        device = new MqttDevice("cgmq-switch-2g", "DEV1").start("tcp://127.0.0.1:" + port);
        gateway = new MqttGateway("cgbt", "GW1");
        gateway.addChild("BT1");
        gateway.start("tcp://127.0.0.1:" + port);

        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        addDevice("DEV1", "cgmq-switch-2g", "mqtt", null);
        addDevice("GW1", "cgbt", "mqtt", null);
        // hostId ties BT1 to GW1, the gateway whose child the second test checks.
        addDevice("BT1", "cgbt-light_wy-1g", "BT", "GW1");

        Application app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter("com.tian.mqtt.ACTION_MQTT_CONNECTED");
        filter.addAction("com.tian.mqtt.ACTION_DATA_AVAILABLE");
        // The receiver is registered before the service starts so the connected broadcast cannot
        // be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
        EventBus.getDefault().register(this);

        service = Robolectric.buildService(ConnectService.class);
        // Robolectric does not bind real services, so this makes a bind to ConnectService receive
        // the binder of the service built above.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ConnectService.class), service.get().onBind(null));
        MQTTSendManager.getInstance().StartSocket();
        // Idling runs the callbacks posted by StartSocket before the service is created.
        shadowOf(Looper.getMainLooper()).idle();
        service.create();
        waitFor(() -> connected);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        service.destroy();
        // MQTTSendManager's static socketSendUtils field is set to null by reflection so no
        // manager carries over into the next test.
        Field manager = MQTTSendManager.class.getDeclaredField("socketSendUtils");
        manager.setAccessible(true);
        manager.set(null, null);
        device.stop();
        gateway.stop();
        broker.stop();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @Test
    public void attributeSetReachesTheDeviceAndItsReplyTheScreens() throws Exception {
        // The msgId inside this message must come back unchanged as the event's msgId.
        String message = MQTTSendCodeUtils.getInstance().SendAttributesMqttData("atom_function_1", true).toString();
        MQTTSendManager.getInstance().sendMQTT("DEV1", message);
        waitFor(() -> !events.isEmpty());

        assertEquals(true, device.attributes.get("atom_function_1"));
        MessageEvent event = events.get(0);
        assertEquals("com.tian.mqtt.ACTION_DATA_AVAILABLE", event.getMessage());
        assertEquals("DEV1", event.getMqttParseOverModel().getDeviceId());
        assertEquals(JSON.parseObject(message).getString("msgId"), event.getMqttParseOverModel().getMsgId());
        // Setting atom_function_1 to true is read back as "1" under way "1" for DEV1.
        assertEquals("1", DeviceMMKV.getAtomFunction("1", "DEV1"));
    }

    @Test
    public void bluetoothChildIsSetThroughItsGatewayAndAnswersOnTheBlueAction() throws Exception {
        // Way 2 set to true must appear as atom_function_2 on the gateway's BT1 child.
        MQTTSendManager.getInstance().sendBtMQTT("BT1", BTCodeUtils.getInstance().setAtomFunction("BT1", 2, true));
        waitFor(() -> !events.isEmpty());

        assertEquals(true, gateway.children.get("BT1").get("atom_function_2"));
        MessageEvent event = events.get(0);
        assertEquals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE", event.getMessage());
        assertEquals("BT1", event.getMqttParseOverModel().getSub_id());
        assertEquals("1", DeviceMMKV.getAtomFunction("2", "BT1"));
    }

    private static void addDevice(String id, String model, String protocol, String hostId) {
        MHardware hardware = new MHardware();
        hardware.setHardwareId(id);
        hardware.setHardwareModel(model);
        hardware.insert();
        DeAttributeBean attributes = new DeAttributeBean();
        attributes.setHardwareId(id);
        attributes.setDeviceModelFullName(model);
        attributes.setProtocol(protocol);
        attributes.setHostPageDisplay(true);
        attributes.setHardwareBindHostId(hostId);
        attributes.insert();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times, 50 ms apart (about 5 s), and idles the main looper each pass so
        // posted broadcasts and callbacks run.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // The condition is checked once more, so a wait that times out fails here instead of
        // letting the test continue.
        assertTrue(condition.getAsBoolean());
    }
}
