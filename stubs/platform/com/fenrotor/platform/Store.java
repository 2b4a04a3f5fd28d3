// Stand-in for the cloud platform: what it keeps of the app's data, in memory; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * The platform's records, each a JSON object with the field names the app sends and reads.
 */
public class Store {
    /** account -> user (userid, account, password, phone, email, lastName, headIcon, uniqueId) */
    public final Map<String, JSONObject> users = new ConcurrentHashMap<>();
    /** phone or e-mail -> the code the platform "sent" by SMS or mail */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** account -> uniqueId of the phone it last logged in from */
    public final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** HomeId -> home (HomeId, HomeName, HomeIconId, UserId = owner's account, DateTime, ...) */
    public final Map<String, JSONObject> homes = new ConcurrentHashMap<>();
    /** memberships: HomeId, account, IsAdmin, Role, State ("1" member, "0" invited), Id */
    public final List<JSONObject> members = new CopyOnWriteArrayList<>();
    /** rooms: roomId, roomName, homeId, imgSrc */
    public final List<JSONObject> rooms = new CopyOnWriteArrayList<>();
    /** Wi-Fi (module) hardware bound by 601/106, as sent: hardwareId, hardwareHomeId, ... */
    public final List<JSONObject> hardware = new CopyOnWriteArrayList<>();
    /** MQTT devices of 800 (hardwareId, hardwareHomeId, DeviceModelFullName, ...) */
    public final List<JSONObject> devices = new CopyOnWriteArrayList<>();
    /** cameras of the YS handler (DeviceSerial, DevName, HomeName, ValidateCode, hardwareHomeId) */
    public final List<JSONObject> cameras = new CopyOnWriteArrayList<>();
    /** scenes of 117 (sceneId, sceneName, hardwareHomeId, ...) */
    public final List<JSONObject> scenes = new CopyOnWriteArrayList<>();
    /** HomeId -> ids of the hidden devices */
    public final Map<String, JSONArray> hidden = new ConcurrentHashMap<>();
    /** quick lists of 254: "HomeId/AppointPage/AppointRoomName" -> hardware ids in their order */
    public final Map<String, List<String>> quick = new ConcurrentHashMap<>();
    /** device linkages of 115, Wi-Fi and Bluetooth (hardwareHomeId, linkage fields as the app reads them) */
    public final List<JSONObject> wifiLinkages = new CopyOnWriteArrayList<>();
    public final List<JSONObject> btLinkages = new CopyOnWriteArrayList<>();
    /** system settings of 604 GetSystemConfig: type -> Value */
    public final Map<String, Object> config = new ConcurrentHashMap<>();
    /** the published Android client (114) */
    public final JSONObject client = new JSONObject(true);
    /** the files under w/ */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();

    private final AtomicInteger mId = new AtomicInteger(1000);

    public Store() {
        config.put("Light_NetworkAccess_IntervalTime", 300);
        client.put("clientType", "安卓");
        client.put("clientVersion", "1.0");
        client.put("clientVersionAddress", "");
        client.put("versionExplain", "");
        client.put("novatioNecessaria", false);
        client.put("isHint", "true");
        JSONArray bt = new JSONArray();
        for (String[] m : new String[][]{{"cgbt-curtain-1g", "蓝牙窗帘"}, {"cgbt-light_wy-1g", "蓝牙双色灯"},
                {"cgbt-light_hsv-1g", "蓝牙彩灯"}, {"cgbt-socket-1g", "蓝牙插座"}, {"cgbt-switch-1g", "蓝牙一路开关"},
                {"cgbt-switch-2g", "蓝牙二路开关"}}) {
            bt.add(new JSONObject(true).fluentPut("MqttModel", m[0]).fluentPut("MqttUiModel", m[1])
                    .fluentPut("multiControl", true).fluentPut("BluetoothMesh", true).fluentPut("wifiConnect", false));
        }
        file("w/android/device/btdevice.json", bt);
        JSONArray skills = new JSONArray();
        for (String[] s : new String[][]{{"播放音乐", "music"}, {"播放儿歌", "children"}, {"播放相声", "crosstalk"}}) {
            skills.add(new JSONObject(true).fluentPut("SkillOrder", s[0]).fluentPut("SkillTable", s[1])
                    .fluentPut("SkillTableEn", s[1]).fluentPut("SkillTableTc", s[0]));
        }
        file("w/android/pdasSkill/PdasMusicSkill.json", skills);
        file("w/config/public/main_types.json", types(new String[][]{{"开关", "switch", "switch"}, {"灯", "lamp", "lamp_module"},
                {"窗帘", "curtain", "curtain"}, {"插座", "socket", "socket"}, {"晾衣架", "airer", "airer"}}));
        file("w/config/public/child_types.json", types(new String[][]{{"吊灯", "lamp", "lamp_module"}, {"筒灯", "lamp", "lamp_module"},
                {"窗帘", "curtain", "curtain"}, {"插座", "socket", "socket"}}));
        file("w/config/public/t4s_switch_types.json", types(new String[][]{{"开关", "switch", "cgmq-t4s-1g"},
                {"场景", "scene", "cgmq-t4s-1g"}, {"窗帘", "curtain", "cgmq-t4s-1g"}}));
    }

    private static JSONArray types(String[][] rows) {
        JSONArray types = new JSONArray();
        for (String[] row : rows) {
            types.add(new JSONObject(true).fluentPut("name", row[0]).fluentPut("type", row[1]).fluentPut("model", row[2]));
        }
        return types;
    }

    public void file(String path, Object json) {
        files.put(path, JSONObject.toJSONString(json).getBytes(StandardCharsets.UTF_8));
    }

    public String nextId() {
        return String.valueOf(mId.incrementAndGet());
    }

    /** the code last "sent" to this phone number or e-mail address */
    public String codeSentTo(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    public JSONObject findUser(String accountPhoneOrEmail) {
        if (accountPhoneOrEmail == null) return null;
        JSONObject user = users.get(accountPhoneOrEmail);
        if (user != null) return user;
        for (JSONObject u : users.values()) {
            if (accountPhoneOrEmail.equals(u.getString("phone")) || accountPhoneOrEmail.equals(u.getString("email")))
                return u;
        }
        return null;
    }

    public List<JSONObject> usersWith(String key, String value) {
        return users.values().stream().filter(u -> value != null && value.equals(u.getString(key))).collect(Collectors.toList());
    }

    public JSONObject addUser(String account, String password, String phone, String email, String lastName) {
        JSONObject user = new JSONObject(true);
        user.put("userid", nextId());
        user.put("account", account);
        user.put("password", password);
        user.put("phone", phone == null ? "" : phone);
        user.put("email", email == null ? "" : email);
        user.put("lastName", lastName == null ? account : lastName);
        user.put("headIcon", "");
        user.put("uniqueId", "");
        users.put(account, user);
        // every new account gets its first home
        addHome(account, "我的家", "1", null);
        return user;
    }

    public JSONObject addHome(String account, String name, String iconId, Map<String, String> f) {
        JSONObject home = new JSONObject(true);
        String id = nextId();
        home.put("HomeId", id);
        home.put("HomeName", name);
        home.put("HomeIconId", iconId == null || iconId.isEmpty() ? "1" : iconId);
        home.put("UserId", account);
        home.put("DateTime", String.valueOf(System.currentTimeMillis()));
        home.put("State", "1");
        home.put("IsHiddenHomeowners", "false");
        home.put("HomeCity", f == null || f.get("homeCity") == null ? "" : f.get("homeCity"));
        home.put("HomeLat", f == null || f.get("lat") == null ? "" : f.get("lat"));
        home.put("HomeLon", f == null || f.get("lon") == null ? "" : f.get("lon"));
        homes.put(id, home);
        JSONObject member = new JSONObject(true);
        member.put("Id", nextId());
        member.put("HomeId", id);
        member.put("account", account);
        member.put("IsAdmin", "true");
        member.put("Role", "0");
        member.put("State", "1");
        member.put("CustomerNickName", "");
        members.add(member);
        return home;
    }

    public JSONObject member(String homeId, String account) {
        for (JSONObject m : members) {
            if (m.getString("HomeId").equals(homeId) && m.getString("account").equals(account)) return m;
        }
        return null;
    }

    /** the homes the account belongs to, each seen by that account (IsAdmin, counts) */
    public List<JSONObject> homesOf(String account) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : members) {
            JSONObject home = homes.get(m.getString("HomeId"));
            if (home == null || !m.getString("account").equals(account) || !"1".equals(m.getString("State"))) continue;
            JSONObject view = new JSONObject(true);
            view.putAll(home);
            view.put("IsAdmin", m.getString("IsAdmin"));
            view.put("account", account);
            String homeId = home.getString("HomeId");
            view.put("MenberCount", String.valueOf(members.stream().filter(x -> x.getString("HomeId").equals(homeId)
                    && "1".equals(x.getString("State"))).count()));
            view.put("HardCount", String.valueOf(inHome(hardware, homeId).size() + inHome(devices, homeId).size()));
            view.put("SenceCount", String.valueOf(inHome(scenes, homeId).size()));
            list.add(view);
        }
        return list;
    }

    public static List<JSONObject> inHome(List<JSONObject> records, String homeId) {
        return records.stream().filter(r -> homeId != null && homeId.equals(r.getString("hardwareHomeId")))
                .collect(Collectors.toList());
    }
}
