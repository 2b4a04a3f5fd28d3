// Stand-in for a Wi-Fi module of the app (UDP port 1025): written from the app's callers (SocketServiceUtils, CommProtocol, the parsers of UDP replies).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A plain module on this machine: answers the text queries of CommProtocol ("?sid" its info as
 * JSON, "?squ" and the Wi-Fi settings "sjap=", "sjss=", "sjpw=" with "id=...", "?key" its state,
 * "sret" a restart into the network it was given, "cgts" like "?sid", "locl1".."locl4" of the
 * developer screen kept unanswered) and the app's AES-encrypted JSON commands (CommServer: "action"
 * and "Param", a DHPara whose "master_data" carries the fields to set) by applying the fields and
 * answering with its state, AES-encrypted: action "206", its "id", "update" (the "upgrade" asked; "02"
 * for an upgrade, "01" and a version, after which it restarts on that version and reports to the platform)
 * and "master_data", what AnnotationUtils.traverseData / traverseSwichData read. IR frames
 * ("rf_para") are kept in irFrames.
 * As a host of LoRa devices it pairs: a command with swlamp_order (lock_switch) "50" and a sub_id puts it in
 * pairing mode; a LoRa device pressed then (press) takes that sub_id, and the host's next answer
 * reports it ("name", "sub_id", "version", master_data swlamp_state "1", online "1") and leaves pairing mode.
 * As an IR host it learns: an rf_order "02" (learn a key) or "06" (learn for a one-key match) with an rf_len
 * (DHFactory's IR orders) is reported "03" (learning) to the platform (reports); a remote's key pressed at it
 * then (hear) is reported "04" with the code, and "07" ends learning.
 * As an RF host it takes the orders with no rf_len (MHardware.sendCommand): "06" searches, reported "06", and
 * "08" + frequency + address learns, reported "08"; an RF remote pressed at it then (hearRf: its frequency and
 * code) is reported "04" and the frequency while searching, "04" with the code as rf_data while learning at
 * that frequency; "07" ends either.
 * As a host of security sensors it reports each sensor triggered at it (trigger): "214" with that sensor's link code
 * (master_data link_para) through reports.
 * As a screen switch it keeps its display (screens): the buttons and backgrounds a command's screen_bg1/screen_bg2
 * carry (a button's fields change the one at its place, add_type 0 removes it), answered with upgrade "10" in master_data.
 * As a voice pad it keeps its sensors' alarm windows (alarmWindows): an alarm_time command ("k" and a sensor's code,
 * ",t" and its window, or "s", the code and ",t00000000" to clear it) replaces the pair kept for that code, and is
 * answered as the "09" query: update "09", alarm_time the kept pairs in one string (a cleared code stays in it as its
 * "s" pair, with no window: the pad's page deletes the sensor once the answer names the code).
 */
public class WifiModule {
    static final String AES_KEY = "YOUR_AES_KEY_16B";

    public final String id;
    /** the name the app splits into hardware name and model, e.g. "switch-2g" */
    public final String name;
    /** the firmware it runs, "v" and a number as the device pages read it (an upgrade replaces it) */
    public volatile String version = "v246";
    /** the Wi-Fi network it was told to join */
    public volatile String ssid = "", password = "";
    public volatile boolean on;
    /** whether it left AP mode for the network it was given */
    public volatile boolean joined;
    /** the platform it reports to once it joined a network (the runner joins it to the platform stand-in) */
    public volatile Consumer<JSONObject> cloud = info -> { };
    /** its state: the master_data fields it was set to (switch1..4, each of its ways off at first, off_memory1.., ...) */
    public final JSONObject state = new JSONObject(true).fluentPut("switch1", "0");
    /** a screen switch's display: the background and buttons ("para") of its two screens, as commands set them; the "10" query answers them */
    public final JSONObject screens = new JSONObject(true)
            .fluentPut("screen_bg1", new JSONObject(true).fluentPut("bg1_id", 0).fluentPut("para", new JSONArray()))
            .fluentPut("screen_bg2", new JSONObject(true).fluentPut("bg2_id", 0).fluentPut("para", new JSONArray()));
    /** the IR/RF frames it was told to send ("rf_para" of a command) */
    public final List<JSONObject> irFrames = new CopyOnWriteArrayList<>();
    /** what it received, as text (commands decrypted) */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /** the sub_id the phone asked to pair, null when not pairing */
    public volatile String pairingSubId;
    /** the LoRa devices it paired: name, sub_id, version */
    public final List<JSONObject> subDevices = new CopyOnWriteArrayList<>();
    /** what it reports to the platform of its own accord (learning), set by the runner */
    public volatile Consumer<JSONObject> reports = report -> { };
    /** the learn order it carries out, null when not learning */
    public volatile String learning;
    /** the RF order it carries out ("06" a search, "08" + frequency + address a learn), null when none */
    public volatile String rfOrder;
    /** the own speakers in its reach: its music search lists them, its connect binds one, it passes orders on to those bound */
    public final List<HostSpeaker> speakers = new CopyOnWriteArrayList<>();
    /** the device pressed while pairing, reported on the next command */
    private JSONObject mPressed;
    /** the version an upgrade under way installs, null when none is */
    private volatile String mUpgradingTo;
    private DatagramSocket mSocket;
    /** a voice pad's alarm windows: the last alarm_time pair sent for each sensor code, e.g. "117" -> "k117,t08002200" */
    public final Map<String, String> alarmWindows = new LinkedHashMap<>();

    public WifiModule(String id, String name) {
        this.id = id;
        this.name = name;
        Matcher ways = Pattern.compile("-(\\d)w").matcher(name);
        int count = ways.find() ? Integer.parseInt(ways.group(1)) : 1;
        for (int way = 2; way <= count; way++) state.put("switch" + way, "0");
    }

    public static void main(String[] args) throws Exception {
        WifiModule module = new WifiModule(args.length > 0 ? args[0] : "00A1B2C3D4E5", args.length > 1 ? args[1] : "switch-2g");
        module.start(Integer.parseInt(System.getProperty("module.port", "1025")));
        System.out.println("Wi-Fi module stand-in " + module.id + " on UDP " + module.port());
    }

    public WifiModule start(int port) throws Exception {
        mSocket = new DatagramSocket(null);
        mSocket.setReuseAddress(true);
        mSocket.bind(new InetSocketAddress("127.0.0.1", port));
        Thread thread = new Thread(this::serve, "wifi-module-" + id);
        thread.setDaemon(true);
        thread.start();
        return this;
    }

    public int port() {
        return mSocket.getLocalPort();
    }

    public void stop() {
        mSocket.close();
    }

    private void serve() {
        byte[] buffer = new byte[2048];
        while (!mSocket.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                mSocket.receive(packet);
                byte[] data = java.util.Arrays.copyOf(packet.getData(), packet.getLength());
                byte[] reply = answer(data);
                if (reply != null) mSocket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (Exception e) {
                if (mSocket.isClosed()) return;
            }
        }
    }

    byte[] answer(byte[] data) throws Exception {
        String text = new String(data, StandardCharsets.UTF_8);
        if (text.startsWith("?") || text.startsWith("s") || text.startsWith("cgts") || text.startsWith("locl")) {
            String reply;
            if (text.equals("?sid") || text.equals("cgts")) {
                reply = info().toJSONString();
            } else if (text.equals("?key")) {
                reply = "key=" + (on() ? "on" : "off") + "\r\n";
            } else if (text.equals("sret")) {
                // restarts: with a network set it joins it and reports to the platform
                if (!ssid.isEmpty() && !joined) {
                    joined = true;
                    cloud.accept(info());
                }
                reply = "ok\r\n";
            } else if (text.startsWith("sjap=")) {
                String[] values = text.substring(5).split("\",\"", 2);
                ssid = values[0].replace("\"", "");
                password = values.length > 1 ? values[1].replace("\"", "") : "";
                reply = "id=" + id + "\r\n";
            } else if (text.startsWith("sjss=")) {
                ssid = text.substring(5);
                reply = "id=" + id + "\r\n";
            } else if (text.startsWith("sjpw=")) {
                password = text.substring(5);
                reply = "id=" + id + "\r\n";
            } else if (text.equals("?squ")) {
                reply = "id=" + id + "\r\n";
            } else {
                reply = null;
            }
            received.add(text); // recorded once carried out: who sees it received sees its effect
            return reply == null ? null : reply.getBytes(StandardCharsets.UTF_8);
        }
        // an AES-encrypted JSON command (CommProtocol / DHFactory): the state comes back encrypted
        String command = new String(aes(Cipher.DECRYPT_MODE, data), StandardCharsets.UTF_8).trim();
        JSONObject reply;
        try {
            reply = apply(JSONObject.parseObject(command));
        } finally {
            received.add(command); // recorded once applied: who sees it received sees its new state
        }
        return reply == null ? null : aes(Cipher.ENCRYPT_MODE, (reply.toJSONString() + "\r\n").getBytes(StandardCharsets.UTF_8));
    }

    /** applies a command (CommServer JSON) and returns the state reply */
    public synchronized JSONObject apply(JSONObject command) {
        JSONObject param = command.getJSONObject("Param");
        JSONObject master = param == null ? null : param.getJSONObject("master_data");
        for (String order : new String[]{"swlamp_order", "lock_switch"}) {
            if (master != null && "50".equals(master.getString(order)) && param.getString("sub_id") != null) {
                return pair(param.getString("sub_id"), order);
            }
        }
        if (master != null && master.getString("music_para") != null) return music(param, master.getString("music_para"));
        String update = "00";
        if (master != null && master.getJSONArray("rf_para") != null) learn(master.getJSONArray("rf_para").getJSONObject(0));
        if (master != null) {
            for (String key : master.keySet()) {
                if (key.equals("upgrade")) update = upgrade(master.getString(key));
                else if (key.equals("rf_para")) irFrames.addAll(master.getJSONArray(key).toJavaList(JSONObject.class));
                else if (screens.containsKey(key)) place(screens.getJSONObject(key), master.getJSONObject(key));
                else if (key.equals("alarm_time")) update = alarm(master.getString(key));
                else state.put(key, master.get(key));
            }
        }
        JSONObject reply = new JSONObject(true);
        reply.put("action", "206");
        reply.put("id", id);
        reply.put("name", name);
        reply.put("version", version);
        reply.put("update", update);
        JSONObject data = state.clone();
        if (master != null && master.containsKey("upgrade")) data.put("upgrade", update); // where the app's parsers read it
        if ("10".equals(update)) data.putAll(screens);
        reply.put("master_data", data);
        return reply;
    }

    /**
     * a screen's background (bg1_id, bg2_id) and buttons sent: each button goes to the place (add_num) it names, the
     * fields it carries changing those of the one held there (a move sends the position, a rename the name);
     * add_type 0 removes the button at that place
     */
    private static void place(JSONObject screen, JSONObject sent) {
        JSONArray on = screen.getJSONArray("para");
        for (String field : sent.keySet()) {
            if (!field.equals("para")) screen.put(field, sent.get(field));
        }
        for (Object sentButton : sent.getJSONArray("para") == null ? new JSONArray() : sent.getJSONArray("para")) {
            JSONObject button = (JSONObject) sentButton;
            JSONObject held = (JSONObject) on.stream().filter(b -> ((JSONObject) b).getIntValue("add_num") == button.getIntValue("add_num"))
                    .findFirst().orElse(null);
            if (Integer.valueOf(0).equals(button.getInteger("add_type"))) on.remove(held);
            else if (held != null) held.putAll(button);
            else on.add(button);
        }
    }

    /** an alarm_time pair ("k117,t08002200", "s117,t00000000") replaces the one kept for its code; all kept are the pad's alarm_time */
    private String alarm(String pair) {
        alarmWindows.put(pair.split(",")[0].substring(1), pair);
        state.put("alarm_time", String.join(",", alarmWindows.values()));
        return "09";
    }

    /**
     * A music order (music_para) for the speaker whose MAC the command carries (yZMac): the search "04" or "03" is
     * answered "202" with music_para "5" and the MACs of the speakers in reach ("8", still searching, while none
     * is); the connect "02" binds that speaker and any other order is carried out by it (with the value the command
     * carries, yZId or yZNum) when it is bound, both answered "301" with its player; an order for a speaker it does
     * not hold or has not bound goes unanswered.
     */
    private JSONObject music(JSONObject param, String order) {
        String mac = param.getString("yZMac");
        if (order.equals("04") || order.equals("03")) {
            StringBuilder found = new StringBuilder(speakers.isEmpty() ? "8" : "5");
            for (HostSpeaker speaker : speakers) found.append(',').append(speaker.mac);
            return new JSONObject(true).fluentPut("action", "202").fluentPut("id", id)
                    .fluentPut("master_data", new JSONObject(true).fluentPut("music_para", found.toString()));
        }
        HostSpeaker speaker = speakers.stream().filter(s -> s.mac.equals(mac)).findFirst().orElse(null);
        if (speaker == null || !order.equals("02") && !speaker.bound) return null;
        if (order.equals("02")) speaker.bound = true;
        else speaker.order(order, param);
        return speaker.report().fluentPut("action", "301").fluentPut("id", id);
    }

    /** a LoRa search (order: swlamp_order of a switch or panel, lock_switch of a lock): state "1" and online "1" with the device pressed since pairing began, else "0" */
    private JSONObject pair(String subId, String order) {
        JSONObject reply = new JSONObject(true).fluentPut("action", "206").fluentPut("id", id).fluentPut("name", name)
                .fluentPut("version", version);
        JSONObject master = new JSONObject(true).fluentPut(order, "50").fluentPut("swlamp_state", "0");
        if (mPressed != null && subId.equals(pairingSubId)) {
            subDevices.add(mPressed);
            reply.putAll(mPressed);
            master.put("swlamp_state", "1");
            master.put("online", "1");
            mPressed = null;
            pairingSubId = null;
        } else {
            pairingSubId = subId;
        }
        return reply.fluentPut("master_data", master);
    }

    /**
     * "upgrade" of a command: "01" and a version starts an upgrade, answered "02" (upgrading); a second later
     * the module restarts on that version and reports to the platform. Other values (queries such as "09")
     * come back as they were asked.
     */
    private String upgrade(String value) {
        if (!value.startsWith("01") || value.length() == 2) return value;
        if (!value.substring(2).equals(mUpgradingTo)) {
            mUpgradingTo = value.substring(2);
            Thread thread = new Thread(() -> {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    return;
                }
                version = mUpgradingTo;
                mUpgradingTo = null;
                cloud.accept(info());
            }, "wifi-module-upgrade-" + id);
            thread.setDaemon(true);
            thread.start();
        }
        return "02";
    }

    /** the button of a LoRa device (e.g. "m-switch-2g-2w") is pressed: a host in pairing mode takes it */
    public synchronized boolean press(String deviceName, String deviceVersion) {
        if (pairingSubId == null) return false;
        mPressed = new JSONObject(true).fluentPut("name", deviceName).fluentPut("sub_id", pairingSubId).fluentPut("version", deviceVersion);
        return true;
    }

    /** an IR learn order starts learning (reported "03"), an RF one its search or learning (reported as ordered), "07" ends any */
    private void learn(JSONObject rf) {
        String order = String.valueOf(rf.getString("rf_order")); // none in an upgrade command
        if (!rf.containsKey("rf_len") && ("06".equals(order) || order.startsWith("08"))) {
            rfOrder = order;
            reports.accept(irReport(order.substring(0, 2), null));
        } else if ("02".equals(order) || "06".equals(order)) {
            learning = order;
            reports.accept(irReport("03", null));
        } else if ("07".equals(order)) {
            learning = null;
            rfOrder = null;
        }
    }

    /** a remote's key pressed at the host (its code): a host that is learning reports it ("04") and stops learning */
    public synchronized boolean hear(int... code) {
        if (learning == null) return false;
        learning = null;
        reports.accept(irReport("04", code));
        return true;
    }

    /**
     * an RF remote pressed at the host (its frequency, e.g. 433, and its code): a searching host reports "04" and the
     * frequency, one learning at that frequency "04" with the code; either then stops
     */
    public synchronized boolean hearRf(int frequency, int... code) {
        String order = rfOrder;
        if (order == null || order.startsWith("08") && !order.startsWith("08" + frequency)) return false;
        rfOrder = null;
        reports.accept(order.equals("06") ? irReport("04" + frequency, null) : irReport("04", code));
        return true;
    }

    /** a security sensor (its link code) is triggered at the host: the host reports it, "214" with the code as link_para */
    public void trigger(String linkCode) {
        reports.accept(new JSONObject(true).fluentPut("action", "214").fluentPut("id", id)
                .fluentPut("master_data", new JSONObject(true).fluentPut("link_para", linkCode)));
    }

    private JSONObject irReport(String order, int[] code) {
        JSONObject rf = new JSONObject(true).fluentPut("rf_order", order);
        if (code != null) rf.fluentPut("rf_len", String.valueOf(code.length)).fluentPut("rf_data", code);
        return new JSONObject(true).fluentPut("id", id).fluentPut("master_data",
                new JSONObject(true).fluentPut("rf_para", new com.alibaba.fastjson.JSONArray().fluentAdd(rf)));
    }

    public boolean on() {
        return "1".equals(state.getString("switch1"));
    }

    /** the reply to "?sid", read by AnnotationUtils.traverseDataUdp */
    public JSONObject info() {
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("id", id);
        info.put("brand", "FENROTOR");
        info.put("version", version);
        info.put("ap_id", "FENROTORSmart_" + id.substring(Math.max(0, id.length() - 4)));
        return info;
    }

    private static byte[] aes(int mode, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }
}
