// Stand-in for the MQTT server the app's devices and the app meet on: Moquette on this machine, written for the tests and the start command.
package com.fenrotor.devices;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.util.Properties;

/**
 * An MQTT broker on 127.0.0.1 (anonymous clients, nothing kept on disk). The app reaches it through
 * the system properties "mqtt.host" and "mqtt.port" (MQTTCons).
 */
public class MqttBroker {
    private final Server server = new Server();
    private int port;

    public static void main(String[] args) throws Exception {
        MqttBroker broker = new MqttBroker().start(Integer.parseInt(System.getProperty("mqtt.port", "1883")));
        System.out.println("MQTT broker on 127.0.0.1:" + broker.port());
    }

    public MqttBroker start(int port) throws Exception {
        Properties properties = new Properties();
        properties.setProperty("host", "127.0.0.1");
        properties.setProperty("port", String.valueOf(port));
        properties.setProperty("websocket_port", "disabled");
        properties.setProperty("allow_anonymous", "true");
        properties.setProperty("persistence_enabled", "false");
        server.startServer(new MemoryConfig(properties));
        this.port = port;
        return this;
    }

    public int port() {
        return port;
    }

    public void stop() {
        server.stopServer();
    }
}
