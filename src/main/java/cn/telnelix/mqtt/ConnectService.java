/*
 * Keeps one Paho MqttAsyncClient for the app and turns its callbacks into local broadcasts. The
 * connection starts as soon as the service is created; connection and message events go out as
 * intents, and callers subscribe and publish through the bound instance. The client field is the
 * shared state. buildClient and closeMQTT are both synchronized on the service, so creating and
 * tearing down the client never overlap. closeMQTT leaves client null, so the next buildClient
 * starts a fresh client with a new client ID.
 */
package cn.telnelix.mqtt;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.fenrotor.chuguansmart.util.LogUtil;

import java.nio.charset.StandardCharsets;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * MQTT 连接服务（MQTTSendManager 绑定）：连接服务器、订阅设备主题、发送消息，
 * 收到的消息和连接状态以本地广播 com.tian.mqtt.* 发出（MainActivity 接收）。
 */
public class ConnectService extends Service {

    private static final String ACTION_MQTT_CONNECTED = "com.tian.mqtt.ACTION_MQTT_CONNECTED";
    private static final String ACTION_MQTT_DISCONNECTED = "com.tian.mqtt.ACTION_MQTT_DISCONNECTED";
    private static final String ACTION_MQTT_ERROR = "com.tian.mqtt.ACTION_MQTT_ERROR";
    /**
     * The action strings must match the receiver's filters. ACTION_DATA_AVAILABLE also serves as
     * the extra key for the message text.
     */
    private static final String ACTION_DATA_AVAILABLE = "com.tian.mqtt.ACTION_DATA_AVAILABLE";
    /**
     * Never broadcast as an action; it is only the extra key that carries the topic.
     */
    private static final String ACTION_DATA_TOPIC = "com.tian.mqtt.ACTION_DATA_TOPIC";
    /**
     * Used both as the broadcast action and as the extra key holding the error text.
     */
    private static final String EXTRA_ERROR_MESSAGE = "com.tian.mqtt.EXTRA_ERROR_MESSAGE";

    private final MQTTSocketBinder binder = new MQTTSocketBinder();
    /**
     * Null until buildClient runs and again after closeMQTT, so every use goes through
     * isConnected(), which checks for null first.
     */
    private MqttAsyncClient client;

    public class MQTTSocketBinder extends Binder {
        public ConnectService getService() {
            return ConnectService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Connecting here means a bound caller can expect a connection attempt without calling
        // buildClient itself.
        buildClient();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        closeMQTT();
        super.onDestroy();
    }

    /**
     * 建立客户端并连接（已连接时不做处理）
     */
    public synchronized void buildClient() {
        try {
            // Reuses an existing client, so a repeated call only reconnects it and never makes a
            // second client with its own callbacks.
            if (client == null) {
                // MemoryPersistence keeps QoS 2 in-flight state only in memory, so that state is
                // lost when the client is closed.
                client = new MqttAsyncClient("tcp://" + MQTTCons.MQTT_HOST + ":" + MQTTCons.MQTT_PORT, MqttAsyncClient.generateClientId(), new MemoryPersistence());
                client.setCallback(new MqttCallbackExtended() {
                    @Override
                    public void connectComplete(boolean reconnect, String serverURI) {
                        //连接成功后（含自动重连）由 MainActivity 订阅设备主题
                        sendAction(new Intent(ACTION_MQTT_CONNECTED));
                    }

                    @Override
                    public void connectionLost(Throwable cause) {
                        LogUtil.i("mqtt连接断开：" + cause);
                        // With automatic reconnect on, Paho retries by itself and connectComplete
                        // fires again with reconnect true.
                        sendAction(new Intent(ACTION_MQTT_DISCONNECTED));
                    }

                    @Override
                    public void messageArrived(String topic, MqttMessage message) {
                        Intent intent = new Intent(ACTION_DATA_AVAILABLE);
                        intent.putExtra(ACTION_DATA_TOPIC, topic);
                        // Decoded as UTF-8, the same charset the publish methods use to encode.
                        intent.putExtra(ACTION_DATA_AVAILABLE, new String(message.getPayload(), StandardCharsets.UTF_8));
                        sendAction(intent);
                    }

                    @Override
                    public void deliveryComplete(IMqttDeliveryToken token) {
                    }
                });
            }
            // Skips the connect call when already connected, so calling buildClient again is
            // harmless then.
            if (!client.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                // A clean session makes the broker drop subscriptions on every connect, which is
                // why subscribing again after each ACTION_MQTT_CONNECTED is needed.
                options.setCleanSession(true);
                options.setAutomaticReconnect(true);
                // The connect timeout is 10 seconds, and a ping is sent after 60 seconds without
                // traffic.
                options.setConnectionTimeout(10);
                options.setKeepAliveInterval(60);
                client.connect(options, null, new IMqttActionListener() {
                    @Override
                    public void onSuccess(IMqttToken asyncActionToken) {
                    }

                    @Override
                    public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                        LogUtil.i("mqtt连接失败：" + exception);
                        sendAction(new Intent(ACTION_MQTT_ERROR));
                    }
                });
            }
        } catch (Exception e) {
            //正在连接时再次连接等
            LogUtil.i("mqtt连接异常：" + e);
        }
    }

    public boolean isConnected() {
        return client != null && client.isConnected();
    }

    /**
     * 断开连接（退出登录）
     */
    public synchronized void closeMQTT() {
        if (client == null) return;
        try {
            if (client.isConnected()) {
                // Waits at most 3 seconds for a clean disconnect before close runs.
                client.disconnect().waitForCompletion(3000);
            } else {
                //正在连接或等待重连时强制断开，使 close 可以完成
                client.disconnectForcibly(0, 1000);
            }
            client.close();
        } catch (Exception e) {
            LogUtil.i("mqtt断开异常：" + e);
        }
        // Cleared even when disconnect or close throws, so the next buildClient never reuses a
        // half-closed client.
        client = null;
    }

    /**
     * 重新连接
     */
    public void restClient() {
        // Closing first is required: buildClient reuses any non-null client and would not make a
        // new one.
        closeMQTT();
        buildClient();
    }

    /**
     * 订阅主题
     */
    public void subscribeTopic(String[] topics, int[] qos) {
        // Returns silently when not connected; subscriptions are made again after the next connect
        // broadcast.
        if (!isConnected()) return;
        try {
            client.subscribe(topics, qos);
        } catch (Exception e) {
            LogUtil.i("mqtt订阅异常：" + e);
        }
    }

    /**
     * 取消订阅
     */
    public void unSubscribe(String[] topics) {
        if (!isConnected()) return;
        try {
            client.unsubscribe(topics);
        } catch (Exception e) {
            LogUtil.i("mqtt取消订阅异常：" + e);
        }
    }

    /**
     * 发送控制消息，未连接或发送失败时发出 EXTRA_ERROR_MESSAGE
     */
    public void sendMQTT(String topic, String message) {
        if (!isConnected()) {
            sendError("服务器连接已断开，请稍后重试");
            return;
        }
        try {
            // QoS 2, not retained. The broker delivers a control message once, and a device that
            // connects later does not get a stale command.
            client.publish(topic, message.getBytes(StandardCharsets.UTF_8), 2, false);
        } catch (Exception e) {
            LogUtil.i("mqtt发送异常：" + e);
            sendError("发送失败，请稍后重试");
        }
    }

    /**
     * 发送轮询（查询）消息，失败时不提示
     */
    public void sendInquiryMQTT(String topic, String message) {
        if (!isConnected()) return;
        try {
            // QoS 0 is fire-and-forget, so a lost poll is simply sent again on the next round.
            client.publish(topic, message.getBytes(StandardCharsets.UTF_8), 0, false);
        } catch (Exception e) {
            LogUtil.i("mqtt发送异常：" + e);
        }
    }

    private void sendError(String message) {
        Intent intent = new Intent(EXTRA_ERROR_MESSAGE);
        intent.putExtra(EXTRA_ERROR_MESSAGE, message);
        sendAction(intent);
    }

    private void sendAction(Intent intent) {
        // Local broadcasts stay inside this app's process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
