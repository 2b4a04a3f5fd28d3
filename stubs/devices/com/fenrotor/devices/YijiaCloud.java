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
 * cmdtype2, musicInfo), applies it to the first token's speaker and answers code "0" with what
 * the command asks for (code "1" for a token it doesn't know):
 * 81 controls: cmdtype1 "0" with cmdtype2 1 play, 2 pause, 4 previous, 5 next, 6..9 play mode
 * 0..3 (zone 2 sends the same codes plus 10); cmdtype1 "5"/"10" sets the volume to cmdtype2;
 * "11"/"12" opens/closes zone 2.
 * 83 queries: cmdtype1 "1" the player (currentSte 0 stopped/1 playing/2 paused, AudioSource,
 * musicVolume, playMode), "11" the zones (isdoublezone, isZone2Open); these fields stand both
 * at the top and under message.count, where MusicDetailsdevice reads them.
 * 84 lists a source's songs (cmdtype1 1 LOCAL/2 TF/3 UDISK/4 ONLINE, cmdtype2 "page@size")
 * under locals/tfs/usbs/onlines; 86 plays description.musicInfo; 90 answers the song now
 * playing (title, artist, hdImgUrl, type: its source's name).
 */
public class YijiaCloud {
    private final Map<String, String> mPasswords = new ConcurrentHashMap<>();
    private final Map<String, JSONArray> mBound = new ConcurrentHashMap<>();
    private final Map<String, Speaker> mSpeakers = new ConcurrentHashMap<>();
    private static final String[] SOURCES = {"LOCAL", "TF", "UDISK", "ONLINE"};
    private static final String[] LISTS = {"locals", "tfs", "usbs", "onlines"};
    /** the commands it passed on to its speakers */
    public final List<JSONObject> commands = new CopyOnWriteArrayList<>();
    private HttpServer mServer;

    /** an account of the vendor with a speaker bound to it */
    public void bind(String account, String password, String mac, String token) {
        mPasswords.put(account, password);
        mBound.computeIfAbsent(account, a -> new JSONArray())
                .add(new JSONObject(true).fluentPut("devicetoken", token).fluentPut("devicemac", mac));
        mSpeakers.put(token, new Speaker());
    }

    /** the speaker that has this token */
    public Speaker speaker(String token) {
        return mSpeakers.get(token);
    }

    /** one speaker's player as its commands left it */
    public static class Speaker {
        public int currentSte, musicVolume = 10, playMode, source = 1, song;
        public String isdoublezone = "0", isZone2Open = "0";
        /** the songs of each source (1..4) */
        public final Map<Integer, JSONArray> songs = new ConcurrentHashMap<>();

        public void addSong(int source, String title, String artist) {
            songs.computeIfAbsent(source, s -> new JSONArray()).add(new JSONObject(true)
                    .fluentPut("title", title).fluentPut("artist", artist).fluentPut("type", SOURCES[source - 1]));
        }

        private JSONArray list(int source) {
            return songs.getOrDefault(source, new JSONArray());
        }

        private JSONObject command(JSONObject description) {
            String type = description.getString("cmdtype"), type1 = description.getString("cmdtype1");
            String type2 = description.getString("cmdtype2");
            JSONObject reply = new JSONObject(true).fluentPut("code", "0");
            switch (type) {
                case "81":
                    if ("11".equals(type1) || "12".equals(type1)) {
                        isZone2Open = "11".equals(type1) ? "1" : "0";
                    } else if ("5".equals(type1) || "10".equals(type1)) {
                        musicVolume = Integer.parseInt(type2);
                    } else {
                        control(Integer.parseInt(type2) % 10);
                    }
                    break;
                case "83":
                    JSONObject count = "11".equals(type1)
                            ? new JSONObject(true).fluentPut("isdoublezone", isdoublezone).fluentPut("isZone2Open", isZone2Open)
                            : new JSONObject(true).fluentPut("currentSte", currentSte).fluentPut("AudioSource", source)
                            .fluentPut("musicVolume", musicVolume).fluentPut("playMode", playMode);
                    reply.putAll(count);
                    reply.put("message", new JSONObject().fluentPut("count", count));
                    break;
                case "84":
                    String[] page = type2.split("@");
                    int size = Integer.parseInt(page[1]), from = (Integer.parseInt(page[0]) - 1) * size;
                    JSONArray all = list(Integer.parseInt(type1));
                    reply.put(LISTS[Integer.parseInt(type1) - 1],
                            new JSONArray(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
                    break;
                case "86":
                    String title = description.getJSONObject("musicInfo").getString("title");
                    for (int s = 1; s <= SOURCES.length; s++) {
                        for (int i = 0; i < list(s).size(); i++) {
                            if (list(s).getJSONObject(i).getString("title").equals(title)) {
                                source = s;
                                song = i;
                                currentSte = 1;
                            }
                        }
                    }
                    break;
                case "90":
                    if (song < list(source).size()) reply.putAll(list(source).getJSONObject(song));
                    break;
            }
            return reply;
        }

        private void control(int code) {
            int count = Math.max(list(source).size(), 1);
            if (code == 1 || code == 2) {
                currentSte = code;
            } else if (code == 4 || code == 5) {
                song = (song + (code == 5 ? 1 : count - 1)) % count;
                currentSte = 1;
            } else if (code >= 6 && code <= 9) {
                playMode = code - 6;
            }
        }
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
            JSONArray tokens = command.getJSONArray("apptokenList");
            Speaker speaker = tokens == null || tokens.isEmpty() || tokens.getString(0) == null ? null : mSpeakers.get(tokens.getString(0));
            answer(exchange, speaker == null ? new JSONObject().fluentPut("code", "1")
                    : speaker.command(command.getJSONObject("description")));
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
