// Stand-in for the cloud platform (HTTP api/*.ashx, files under w/, TCP push socket): written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Plain stand-in of the platform: runs beside the app on this machine. It reads the forms that
 * HeardMapAESUtil makes, keeps what the app sends in memory (Store) and answers each action in the
 * shape of DHttpReturn, computed from what it holds. The TCP socket takes the app's AES messages
 * (heartbeat "100") and pushes messages to the app.
 */
public class PlatformServer {
    /** The key the app's AESUtils uses (CValue.aeskey). */
    static final String AES_KEY = "YOUR_AES_KEY_16B";

    public final Store store = new Store();
    private final Actions actions = new Actions(store, this);
    private HttpServer mHttp;
    private ServerSocket mTcp;
    private final ExecutorService mPool = Executors.newCachedThreadPool();
    /** the app connections by account (holder of their last heartbeat) */
    private final Map<String, Socket> mConnections = new ConcurrentHashMap<>();
    /** the uniqueId (phone) of each connection, from its heartbeat */
    private final Map<Socket, String> mPhones = new ConcurrentHashMap<>();
    /** every message the app sent over TCP, decrypted */
    public final List<JSONObject> tcpReceived = new CopyOnWriteArrayList<>();
    /** the Wi-Fi modules and IR hosts it reaches on UDP, by id: they get the app's "104" commands */
    public final Map<String, InetSocketAddress> modules = new ConcurrentHashMap<>();
    /** the sockets' readings and the locks' openings it kept from the modules' answers */
    public final DeviceLogs logs = new DeviceLogs();

    public static void main(String[] args) throws IOException {
        int http = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("platform.port", "8090"));
        int tcp = Integer.parseInt(args.length > 1 ? args[1] : "23800");
        start(http, tcp);
        System.out.println("platform stand-in: http " + http + ", tcp " + tcp);
    }

    public static PlatformServer start(int httpPort, int tcpPort) throws IOException {
        PlatformServer server = new PlatformServer();
        server.mHttp = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 0);
        server.mHttp.createContext("/", server::handle);
        server.mHttp.createContext("/cgi-bin/", server.actions.ir::serve);
        server.mHttp.setExecutor(server.mPool);
        server.mHttp.start();
        if (tcpPort >= 0) {
            server.mTcp = new ServerSocket();
            server.mTcp.setReuseAddress(true);
            server.mTcp.bind(new InetSocketAddress("127.0.0.1", tcpPort));
            server.mPool.execute(server::acceptTcp);
        }
        return server;
    }

    public int httpPort() {
        return mHttp.getAddress().getPort();
    }

    public void stop() {
        mHttp.stop(0);
        try {
            if (mTcp != null) mTcp.close();
            for (Socket socket : mConnections.values()) socket.close();
        } catch (IOException ignored) {
        }
        mPool.shutdownNow();
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] reply;
        int status = 200;
        if (path.startsWith("/api/")) {
            Map<String, String> fields = new LinkedHashMap<>();
            readForm(exchange.getRequestURI().getRawQuery(), fields);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            JSONObject answer;
            if (path.equals("/api/ThirdPartyHandler.ashx") && type != null && type.startsWith("application/json")) {
                // a voice command (IatDemo): a JSON body
                answer = actions.thirdParty(JSONObject.parseObject(new String(body, StandardCharsets.UTF_8)));
            } else {
                if (type != null && type.startsWith("multipart/form-data")) {
                    Multipart.read(body, type, fields);
                } else {
                    readForm(new String(body, StandardCharsets.UTF_8), fields);
                }
                answer = actions.answer(path.substring(5), fields);
            }
            reply = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        } else {
            byte[] file = store.files.get(path.substring(1));
            if (file == null) {
                status = 404;
                file = new byte[0];
            }
            reply = file;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    private static void readForm(String form, Map<String, String> fields) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ AES (the app's AESUtils)

    static byte[] aes(int mode, byte[] data, boolean padding) throws Exception {
        Cipher cipher = Cipher.getInstance(padding ? "AES/ECB/PKCS5Padding" : "AES/ECB/NoPadding");
        cipher.init(mode, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        return cipher.doFinal(data);
    }

    /** the fields that HeardMapAESUtil put AES-encrypted under "sign" */
    static JSONObject openSign(String sign) throws Exception {
        byte[] plain = aes(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(sign), true);
        return JSONObject.parseObject(new String(plain, StandardCharsets.UTF_8));
    }

    // ------------------------------------------------------------------ TCP push socket

    private void acceptTcp() {
        while (!mTcp.isClosed()) {
            try {
                Socket socket = mTcp.accept();
                mPool.execute(() -> readTcp(socket));
            } catch (IOException e) {
                return;
            }
        }
    }

    /**
     * The app writes each message as AES(json + "\r\n"), so the stream is a row of PKCS5-padded
     * cipher texts: it is decrypted block by block and cut after each "\r\n" and its padding.
     */
    private void readTcp(Socket socket) {
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        byte[] pending = new byte[0];
        byte[] buffer = new byte[4096];
        try (InputStream in = socket.getInputStream()) {
            int n;
            while ((n = in.read(buffer)) > 0) {
                byte[] all = new byte[pending.length + n];
                System.arraycopy(pending, 0, all, 0, pending.length);
                System.arraycopy(buffer, 0, all, pending.length, n);
                int whole = all.length - all.length % 16;
                pending = java.util.Arrays.copyOfRange(all, whole, all.length);
                if (whole == 0) continue;
                plain.write(aes(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(all, whole), false));
                byte[] text = plain.toByteArray();
                int start = 0;
                for (int i = 0; i + 1 < text.length; i++) {
                    if (text[i] != '\r' || text[i + 1] != '\n') continue;
                    int end = i + 2;
                    int pad = 16 - end % 16;
                    if (end + pad > text.length || text[end + pad - 1] != pad) continue;
                    onTcpMessage(socket, new String(text, start, i - start, StandardCharsets.UTF_8));
                    start = end + pad;
                    i = start - 1;
                }
                plain.reset();
                plain.write(text, start, text.length - start);
            }
        } catch (Exception ignored) {
        }
        mConnections.values().remove(socket);
        mPhones.remove(socket);
    }

    /**
     * The account logged in on another phone: the phone that holds its push socket hears
     * "10001" (SocketServiceUtils sends it to login).
     */
    void loggedInElsewhere(String account, String uniqueId) {
        Socket socket = mConnections.get(account);
        if (socket != null && !uniqueId.equals(mPhones.get(socket))) {
            push(account, message("102", "", false, "10001", ""));
        }
    }

    private void onTcpMessage(Socket socket, String message) {
        JSONObject json = JSONObject.parseObject(message);
        tcpReceived.add(json);
        String holder = json.getString("holder");
        // the heartbeat "100" tells the platform which account the connection belongs to
        if ("100".equals(json.getString("action")) && holder != null && !holder.isEmpty()) {
            mConnections.put(holder, socket);
            mPhones.put(socket, String.valueOf(json.getString("uniqueId")));
        }
        // a device command: passed on to the module, whose answer goes back to the app under its action ("206", a gateway's "215");
        // a speaker's order (302) to the host the speaker is bound to, whose answer is the speaker's player ("301")
        if ("104".equals(json.getString("action")) || "302".equals(json.getString("action"))) {
            JSONObject state = toModule("302".equals(json.getString("action")) ? toHost(json) : json);
            if (state != null) logs.heard(state);
            if (state != null) write(socket, message(state.getString("action"), "", true, "", state));
        }
    }

    /**
     * Sends a device command (CommServer JSON: "action", "Param" with the module's "id") to the
     * module over UDP, AES-encrypted as the app sends it, and returns the module's answer (null
     * when no module of that id is known or it does not answer).
     */
    public JSONObject toModule(JSONObject command) {
        JSONObject param = command.getJSONObject("Param");
        InetSocketAddress address = param == null ? null : modules.get(param.getString("id"));
        if (address == null) return null;
        try (java.net.DatagramSocket udp = new java.net.DatagramSocket()) {
            byte[] data = aes(Cipher.ENCRYPT_MODE, (command.toJSONString() + "\r\n").getBytes(StandardCharsets.UTF_8), true);
            udp.send(new java.net.DatagramPacket(data, data.length, address));
            udp.setSoTimeout(2000);
            java.net.DatagramPacket packet = new java.net.DatagramPacket(new byte[4096], 4096);
            udp.receive(packet);
            byte[] plain = aes(Cipher.DECRYPT_MODE, java.util.Arrays.copyOf(packet.getData(), packet.getLength()), true);
            return JSONObject.parseObject(new String(plain, StandardCharsets.UTF_8).trim());
        } catch (Exception e) {
            return null;
        }
    }

    /** the command addressed to the host (hardwareBindHostId) of the sub-device it names, as the platform holds it */
    private JSONObject toHost(JSONObject command) {
        JSONObject passed = JSONObject.parseObject(command.toJSONString());
        JSONObject param = passed.getJSONObject("Param");
        if (param == null) return passed;
        store.children.stream().filter(c -> c.getString("hardwareId").equals(param.getString("id"))).findFirst()
                .ifPresent(c -> param.put("id", c.getString("hardwareBindHostId")));
        return passed;
    }

    /**
     * A module's report of its own (an IR host learning: "03", then "04" with the code it heard; a host's
     * sensor triggered, "214" with its link code), pushed under the action it carries ("202" when none)
     * to the apps of the accounts whose homes hold the module, with the connection state
     * the platform holds for it (online once it reached the platform; it holds no temperature of it).
     */
    public void fromModule(JSONObject report) {
        JSONObject pushed = new JSONObject(true).fluentPutAll(report)
                .fluentPut("hardwareConnectState", store.online.containsKey(report.getString("id")));
        String homeId = store.hardware.stream().filter(h -> h.getString("hardwareId").equals(report.getString("id")))
                .map(h -> h.getString("hardwareHomeId")).findFirst().orElse(null);
        for (String account : mConnections.keySet()) {
            if (store.homesOf(account).stream().anyMatch(h -> h.getString("HomeId").equals(homeId))) {
                push(account, message(report.getString("action") == null ? "202" : report.getString("action"), "", true, "", pushed));
            }
        }
    }

    /** whether an app of this account holds the push socket */
    public boolean connected(String holder) {
        return mConnections.containsKey(holder);
    }

    /**
     * Pushes a message to the app of the account: AES(json + "over-end"), what SocketTCP reads.
     */
    public boolean push(String holder, JSONObject message) {
        Socket socket = mConnections.get(holder);
        return socket != null && write(socket, message);
    }

    private boolean write(Socket socket, JSONObject message) {
        try {
            byte[] bytes = (message.toJSONString() + "over-end").getBytes(StandardCharsets.UTF_8);
            OutputStream out = socket.getOutputStream();
            synchronized (socket) {
                out.write(aes(Cipher.ENCRYPT_MODE, bytes, true));
                out.flush();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A push in the shape the app's socket service reads (ServiceReturnData): action, actionType,
     * result ("OK" or not), hintCode ("10001": logged in elsewhere) and resultData.
     */
    public static JSONObject message(String action, String actionType, boolean ok, String hintCode, Object data) {
        JSONObject message = new JSONObject(true);
        message.put("action", action);
        message.put("actionType", actionType);
        message.put("result", ok ? "OK" : "NO");
        message.put("hintCode", hintCode);
        message.put("resultData", data == null ? "" : data);
        return message;
    }
}
