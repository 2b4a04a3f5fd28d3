package cn.telnelix;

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
import cn.telnelix.mqtt.ConnectService;
import cn.telnelix.mqtt.MQTTCons;
import cn.telnelix.mqtt.MQTTSendManager;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.Thread.MqttWorkerThread;
import com.fenrotor.chuguansmart.util.Thread.ThreadPoolUtils;
import com.fenrotor.devices.MqttBroker;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/** The broker and the app's MQTT connection (as MainActivity joins them) for the device screens' tests. */
public abstract class MqttStandIns {
    protected MqttBroker broker;
    protected String brokerUri;
    private ServiceController<ConnectService> service;
    private volatile boolean connected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.tian.mqtt.ACTION_MQTT_CONNECTED".equals(intent.getAction())) {
                MQTTSendManager.getInstance().setDeviceTopicOne();
                connected = true;
            } else {
                ThreadPoolUtils.getInstance().execute(new MqttWorkerThread(intent));
            }
        }
    };

    /** the stand-in devices start here, before the app connects */
    protected abstract void startDevices() throws Exception;

    @Before
    public void startBrokerAndConnect() throws Exception {
        // a new EventBus, as a new start of the app has: when a report's worker posted after an earlier test's last
        // idle, the looper dropped that delivery, and that test's bus, still waiting for it, delivers nothing more
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        try (ServerSocket socket = new ServerSocket(0)) {
            MQTTCons.MQTT_PORT = socket.getLocalPort();
        }
        broker = new MqttBroker().start(MQTTCons.MQTT_PORT);
        brokerUri = "tcp://127.0.0.1:" + MQTTCons.MQTT_PORT;
        Home home = new Home();
        home.HomeId = "home1";
        DemoApp.getInstance().home = home;
        startDevices();
        connect();
    }

    /** the app's MQTT connection, as MainActivity makes it when the app starts */
    protected void connect() throws Exception {
        connected = false;
        Application app = RuntimeEnvironment.getApplication();
        IntentFilter filter = new IntentFilter("com.tian.mqtt.ACTION_MQTT_CONNECTED");
        filter.addAction("com.tian.mqtt.ACTION_DATA_AVAILABLE");
        filter.addAction("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE");
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, filter);
        service = Robolectric.buildService(ConnectService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ConnectService.class), service.get().onBind(null));
        MQTTSendManager.getInstance().StartSocket();
        shadowOf(Looper.getMainLooper()).idle();
        service.create();
        waitFor(() -> connected);
    }

    @After
    public void disconnect() throws Exception {
        disconnectApp();
        broker.stop();
    }

    /** the app's MQTT connection ends, as when the app is closed */
    protected void disconnectApp() throws Exception {
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).unregisterReceiver(receiver);
        service.destroy();
        Field manager = MQTTSendManager.class.getDeclaredField("socketSendUtils");
        manager.setAccessible(true);
        manager.set(null, null);
    }

    /** a device of the home as the platform lists it (MHardware and its DeAttributeBean) */
    protected static MHardware addDevice(String id, String model, String protocol, String hostId, int ways) {
        MHardware hardware = new MHardware();
        hardware.setHardwareId(id);
        hardware.setHardwareModel(model);
        hardware.setHardwareName(model);
        hardware.setHardwareNickname(id);
        hardware.setDeviceWayCount(ways);
        hardware.setHardwareBindHostId(hostId);
        hardware.setNewHardware(true); // as the platform's device list (800) marks it
        hardware.insert();
        DeAttributeBean attributes = new DeAttributeBean();
        attributes.setHardwareId(id);
        attributes.setDeviceModelFullName(model);
        attributes.setProtocol(protocol);
        attributes.setHostPageDisplay(true);
        attributes.setHardwareBindHostId(hostId);
        attributes.insert();
        return hardware;
    }

    /** the screen that the app's dispatcher started, created and shown */
    protected static <T extends android.app.Activity> T startedScreen(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName().equals(screen.getName()));
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
