// Stand-in for the vendor cloud of the "U8"/yijia speakers (HTTP JSON app/getbinddevice, app/controlDevice): written from the app's callers (U8Userlist, MusicActivityU8, FragmentMussicOne, MusicDetailsdevice).
package com.fenrotor.devices;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A plain vendor cloud on this machine (the app reaches it through the setting vendor.host):
 * "getbinddevice" answers an account whose password matches with the speakers bound to it
 * ({"code":"0","app_token":[{"devicemac","devicetoken"}]}), else code "1"; "controlDevice"
 * keeps the command (apptokenList: the speakers' tokens; description: cmdtype, cmdtype1,
 * cmdtype2) and answers code "0".
 */
public class YijiaCloud {
    private final Map<String, String> mPasswords = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> mBound = new ConcurrentHashMap<>();
    /** the commands it passed on to its speakers */
    public final List<JSONObject> commands = new CopyOnWriteArrayList<>();
    private HttpServer mServer;

    /** an account of the vendor with a speaker bound to it */
    public void bind(String account, String password, String mac, String token) {
        mPasswords.put(account, password);
        mBound.computeIfAbsent(account, a -> new JSONArray())
                .add(new JSONObject(true).fluentPut("devicetoken", token).fluentPut("devicemac", mac));
    }

    public YijiaCloud start(int port) throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        mServer.createContext("/app/getbinddevice", exchange -> {
            JSONObject user = read(exchange);
            String account = user.getString("account");
            boolean known = account != null && mPasswords.containsKey(account)
                    && mPasswords.get(account).equals(user.getString("password"));
            answer(exchange, known ? new JSONObject(true).fluentPut("code", "0").fluentPut("app_token", mBound.get(account))
                    : new JSONObject().fluentPut("code", "1"));
        });
        mServer.createContext("/app/controlDevice", exchange -> {
            JSONObject command = read(exchange);
            commands.add(command);
            answer(exchange, new JSONObject().fluentPut("code", "0"));
        });
        mServer.start();
        return this;
    }

    public int port() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
    }

    private static JSONObject read(HttpExchange exchange) throws IOException {
        JSONObject body = JSONObject.parseObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        return body == null ? new JSONObject() : body;
    }

    private static void answer(HttpExchange exchange, JSONObject reply) throws IOException {
        byte[] bytes = reply.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
