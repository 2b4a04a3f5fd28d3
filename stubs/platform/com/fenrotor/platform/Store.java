// Stand-in for the cloud platform: what it keeps of the app's data, in memory; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import cn.jpush.android.api.JPushInterface;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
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
    /** memberships: HomeId, account, IsAdmin ("True"; "False" in a shared home), Role ("0" owner, "1" admin,
     *  "2" member), State ("1" member, "0" invited, "D0" removed, until told), Id, Types (granted rights) */
    public final List<JSONObject> members = new CopyOnWriteArrayList<>();
    /** rooms: roomId, roomName, homeId, imgSrc */
    public final List<JSONObject> rooms = new CopyOnWriteArrayList<>();
    /** Wi-Fi (module) hardware bound by 601/106, as sent: hardwareId, hardwareHomeId, ... */
    public final List<JSONObject> hardware = new CopyOnWriteArrayList<>();
    /** MQTT devices of 800 (hardwareId, hardwareHomeId, DeviceModelFullName, ...) */
    public final List<JSONObject> devices = new CopyOnWriteArrayList<>();
    /** cameras of the YS handler (DeviceSerial, DevName, HomeName, ValidateCode, hardwareHomeId) */
    public final List<JSONObject> cameras = new CopyOnWriteArrayList<>();
    /** scenes of 117 (sceneId, sceneName, homeId and hardwareHomeId, sceneCommandCode, sceneIndex, sceneStartTime, ...) */
    public final List<JSONObject> scenes = new CopyOnWriteArrayList<>();
    /** scenes shared by 117 ShareOne: sceneId, homeId, shareAccount, holder */
    public final List<JSONObject> sceneShares = new CopyOnWriteArrayList<>();
    /** multi-tasks of 198: TMTask* fields, HomeId, TMInfo (conditions), TCInfo (actions), taskStartTime */
    public final List<JSONObject> tasks = new CopyOnWriteArrayList<>();
    /** scene keys of a panel (243): scHardwareId, scWay, scSceneId, scHostId, sceneTiming */
    public final List<JSONObject> sceneButtons = new CopyOnWriteArrayList<>();
    /** device timers of 111: timingId, hardwareId, timingTime, timingRepeatType, timingIsOpen, ... */
    public final List<JSONObject> timings = new CopyOnWriteArrayList<>();
    /** the IR codes of the IR devices (IRhardwareId, IRkeyId, IRbuttonName, IRiRData, IRbindHostId) */
    public final List<JSONObject> irCodes = new CopyOnWriteArrayList<>();
    /** RF keys of 239, each on an address of its host: RFhardwareId, RFkeyId, RFbindHostId, RFbindHostAddress, RFstate ("1" learned), ... */
    public final List<JSONObject> rfKeys = new CopyOnWriteArrayList<>();
    /** DIY remotes offered as cloud templates (803): ColudTemplateID, Template*, TemplateState ("0" in review, "1" approved), hardwareId, Discern, holder, Remark */
    public final List<JSONObject> templates = new CopyOnWriteArrayList<>();
    /** HomeId -> ids of the hidden devices */
    public final Map<String, JSONArray> hidden = new ConcurrentHashMap<>();
    /** quick lists of 254: "HomeId/AppointPage/AppointRoomName" -> hardware ids in their order */
    public final Map<String, List<String>> quick = new ConcurrentHashMap<>();
    /** device linkages of 115, Wi-Fi and Bluetooth (hardwareHomeId, linkage fields as the app reads them) */
    public final List<JSONObject> wifiLinkages = new CopyOnWriteArrayList<>();
    public final List<JSONObject> btLinkages = new CopyOnWriteArrayList<>();
    /** the older device linkages (a device's state drives others: hardwareLinkage... fields, hardwareHomeId) */
    public final List<JSONObject> deviceLinkages = new CopyOnWriteArrayList<>();
    /** system settings of 604 GetSystemConfig: type -> Value */
    public final Map<String, Object> config = new ConcurrentHashMap<>();
    /** hardwareType (an MQTT device's model) -> the newest firmware version published for it (113_NewHome, 258) */
    public final Map<String, String> firmware = new ConcurrentHashMap<>();
    /** hardwareType -> the notes published with that newest firmware (113_NewHome's moduleNewVersionExplain, "##" between lines) */
    public final Map<String, String> firmwareNotes = new ConcurrentHashMap<>();
    /** hardwareType -> the names the platform suggests for a new device of it (259) */
    public final Map<String, List<String>> recommendNames = new ConcurrentHashMap<>();
    /** the prices of electricity set for sockets (262): SocketPriceId, SocketPriceHomeId, SocketPriceHardwareId, SocketPricePrice */
    public final List<JSONObject> socketPrices = new CopyOnWriteArrayList<>();
    /** the family members of a home's locks (235 FMUser): Id, UserId, HomeId, UserName, DateTime */
    public final List<JSONObject> lockMembers = new CopyOnWriteArrayList<>();
    /** the numbers a lock knows a member by (234): LockUserId (the member's Id), LockId, LockUserNum, LockUserName, LockDateTime */
    public final List<JSONObject> lockNumbers = new CopyOnWriteArrayList<>();
    /** hardwareId -> the attributes the app keeps for an MQTT device on the platform (800 SetMQDeviceAttribute), as text */
    public final Map<String, JSONObject> attributes = new ConcurrentHashMap<>();
    /** devices shared by 110 One: hardwareId, hardwareHomeId, shareAccount, holder */
    public final List<JSONObject> deviceShares = new CopyOnWriteArrayList<>();
    /** a voice panel's buttons (605): hardwareId -> {DeviceList, SceneList, TaskList}, each the ids in their order */
    public final Map<String, JSONObject> padButtons = new ConcurrentHashMap<>();
    /** the homes a pad's voice service reaches (305): hardwareId -> HomeId -> the devices it drives there (604 BindList) */
    public final Map<String, JSONObject> padHomes = new ConcurrentHashMap<>();
    /** hardwareId -> a pad's ways as it names them (605 SuperPanelBindButtonSort): way, sort, room, nickname */
    public final Map<String, JSONArray> padWays = new ConcurrentHashMap<>();
    /** what Wi-Fi voice pads were taught (267 BeginImport): hardwareId, HomeId, type, ImportItemId, ImportRecommendName, VioceId */
    public final List<JSONObject> padImports = new CopyOnWriteArrayList<>();
    /** the published Android client (114) */
    public final JSONObject client = new JSONObject(true);
    /** problems of 253 (Id, account, type, hardwareId, hardwareName, describe, phone, photo*addr, addtime, state, answer, answerTime) */
    public final List<JSONObject> feedbacks = new CopyOnWriteArrayList<>();
    /** HomeId -> key -> value of 302; SYSTEM_HOME holds the platform's own ("version": the published versionCode) */
    public final Map<String, Map<String, String>> homeMsgs = new ConcurrentHashMap<>();
    public static final String SYSTEM_HOME = "3BEB376C-B953-4D6B-9508-8168FAA99C28";
    /** voice boxes of 263 GetBoxHelp (Id, VoiceBoxName, VoiceBoxIconPath, VoiceBoxHtmlPath, VoiceBoxSupportFlag: "1" soon, "-1" other) */
    public final List<JSONObject> boxes = new CopyOnWriteArrayList<>();
    /** invitation code of the QR (260) -> HomeId */
    public final Map<String, String> inviteCodes = new ConcurrentHashMap<>();
    /** city -> its weather now, as the weather service gives it (condition: conditionId, temp, humidity, uvi, windLevel) */
    public final Map<String, JSONObject> weather = new ConcurrentHashMap<>();
    /** the files under w/ */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** the add-device catalogue of 602 GetAllData: groups {Item, Data: [{Type, Name, Hardware, WifiTopName, Discern, ...}]} */
    public final JSONArray catalogue = new JSONArray();
    /** the guides of 602 GetAddShowByModel: Discern -> {Picture, PictureList and the guide's, binding screen's and search screen's words} */
    public final Map<String, JSONObject> addShows = new ConcurrentHashMap<>();
    /** modules that reached the platform over their Wi-Fi: hardwareId -> {hardwareId, hardwareName, hardwareModel, hardwareVersion, RSSI, Times} */
    public final Map<String, JSONObject> online = new ConcurrentHashMap<>();
    /** the Bluetooth devices the platform has registered, by their id (802; BtSearcherModel: tmDeviceName, deviceType,
     *  tmProductId, tmDeviceSecret, productKey, deviceWayCount): the platform's own data, which tests fill */
    public final Map<String, JSONObject> btDevices = new ConcurrentHashMap<>();
    /** sub-devices added to a host by 207: hardwareId, hardwareBindHostId, hardwareHomeId, ... */
    public final List<JSONObject> children = new CopyOnWriteArrayList<>();
    /** voice commands of ThirdPartyHandler that reached a device or scene of the account's homes, as sent (header, payload) */
    public final List<JSONObject> voiceCommands = new CopyOnWriteArrayList<>();

    // security and messages: the sensor and lock alarms, the home's defence, the alarm log
    /** sensor alarms of 163_B, as sent (alarmId, alarmHomeId, alarmHardwareId, alarmState, alarmSendPhone, ...) */
    public final List<JSONObject> alarms = new CopyOnWriteArrayList<>();
    /** lock alarms of 183, as sent (alarmLockId, alarmLockHomeId, alarmLockLinkageId, alarmLockState, ...) */
    public final List<JSONObject> alarmLocks = new CopyOnWriteArrayList<>();
    /** HomeId -> the home's defence state: "0" off, "1" armed, "3" emergency */
    public final Map<String, String> defence = new ConcurrentHashMap<>();
    /** the alarm log (171): LogId, UserId, LinkageId, LinkageName, Messages, openState, Datetime */
    public final List<JSONObject> logs = new CopyOnWriteArrayList<>();
    /** camera alarms (270): AlarmId, DeviceSerial, ChannelName, AlarmType, AlarmTime, AlarmPicUrl, Crypt, Checksum, IsRead */
    public final List<JSONObject> cameraAlarms = new CopyOnWriteArrayList<>();
    /** DeviceSerial -> the camera's defence plan of 175 (startTime, stopTime, period, enable) */
    public final Map<String, JSONObject> defencePlans = new ConcurrentHashMap<>();

    /** pictures a screen switch can show (PanelLookups): Product ("t4s", "switch4g"), type (bslogo, bdlogo, dbg, daybg, nightbg), Index, Type, Content */
    public final List<JSONObject> pictures = new CopyOnWriteArrayList<>();
    /** hardwareId -> the picture chosen for each place of its screen (imgType -> an Index or a path) */
    public final Map<String, JSONObject> deviceImgs = new ConcurrentHashMap<>();
    /** light strips' own modes: hardwareId, modeValue, modeName, rgbData */
    public final List<JSONObject> lightStripModes = new CopyOnWriteArrayList<>();
    /** devices' debug logs: hardwareId, deviceLogMsg */
    public final List<JSONObject> debugLogs = new CopyOnWriteArrayList<>();
    /** T2s screens shown as one: groupId, HomeId, data [{deviceId, sort}], text */
    public final List<JSONObject> t2sGroups = new CopyOnWriteArrayList<>();
    /** T2s standby pictures: Type ("1" common, "2" atmosphere), ResourceId, DisName, Img */
    public final List<JSONObject> t2sResources = new CopyOnWriteArrayList<>();
    /** the buttons on screen switches' displays and T4s panels' cards (*T4SButtonMsg): HomeId, HostId, hardwareWay (its place, add_num), hardwareMsg (the button), TaskInfo* (what it runs) */
    public final List<JSONObject> screenButtons = new CopyOnWriteArrayList<>();

    private final AtomicInteger mId = new AtomicInteger(1000);

    public Store() {
        config.put("Light_NetworkAccess_IntervalTime", 300);
        client.put("clientType", "安卓");
        client.put("clientVersion", "1.0");
        client.put("clientVersionAddress", "");
        client.put("versionExplain", "");
        client.put("novatioNecessaria", false);
        client.put("isHint", "true");
        homeMsgs.put(SYSTEM_HOME, new ConcurrentHashMap<>(Map.of("version", "1")));
        String[][] boxRows = {{"天猫精灵", "0"}, {"小度", "0"}, {"小爱同学", "1"}, {"其他音箱", "-1"}};
        for (String[] b : boxRows) {
            String id = nextId();
            boxes.add(new JSONObject(true).fluentPut("Id", id).fluentPut("VoiceBoxName", b[0])
                    .fluentPut("VoiceBoxIconPath", picture("SrcData/box/" + boxes.size() + ".png")).fluentPut("VoiceBoxHtmlPath", "w/help/box" + id + ".html")
                    .fluentPut("VoiceBoxSupportFlag", b[1]));
            files.put("w/help/box" + id + ".html", ("<html><body>" + b[0] + "</body></html>").getBytes(StandardCharsets.UTF_8));
        }
        JSONArray bt = new JSONArray();
        // MqttUiModel: the model whose screen a model uses (MqttModelFullName.valueOfName)
        for (String m : new String[]{"cgbt-curtain-1g", "cgbt-light_wy-1g", "cgbt-light_hsv-1g", "cgbt-socket-1g",
                "cgbt-switch-1g", "cgbt-switch-2g", "cgbt-normal-child-lamp", "cgbt-normal-child-switch", "cgmq-pads-1g",
                "cgmq-switch-1g", "cgmq-switch-2g", "cgmq-light_wy-1g", "cgmq-light_wyn-1g", "cgmq-light_hsv-1g",
                "cgmq-curtain-1g", "cgmq-t4s-1g", "cgmq-t2s-1g", "cgmq-normal-child-lamp", "cgmq-normal-child-switch",
                "cgmq-manipulator-1g", "cgmq-pads-child-switch", "cgmq-pads-child-lamp"}) {
            boolean mesh = m.startsWith("cgbt");
            bt.add(new JSONObject(true).fluentPut("MqttModel", m).fluentPut("MqttUiModel", m)
                    .fluentPut("multiControl", !m.contains("child") && !m.contains("pads") && !m.contains("manipulator"))
                    .fluentPut("BluetoothMesh", mesh).fluentPut("wifiConnect", !mesh));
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
        catalogue(new String[][]{{"智能主机", "智能主机", "master", "智能主机", "FENROTORSmart_M1", "master"},
                {"开关", "智能开关", "switch", "智能开关", "cgwf-switch", "switch"},
                {"开关", "开关", "开关", "射频开关", "", "rf_switch"},
                {"灯", "灯", "灯", "射频灯", "", "rf_lamp"},
                {"插座", "智能插座", "socket", "智能插座", "cgwf-socket", "socket"}});
        // the sensors a host pairs (isSecurity's pairs), under the Discern the app's own tables give each
        catalogue(new String[][]{{"安防", "门磁感应", "d_contact", "门磁感应", "", "door_contact_mc1"},
                {"安防", "人体感应", "if_people", "人体感应", "", "human_ir_hw1"}, {"安防", "烟雾感应", "p_smog", "烟雾感应", "", "smoke_detection_yw1"},
                {"安防", "煤气感应", "p_gas", "煤气感应", "", "gas_detection_rq1"}, {"安防", "水浸感应", "p_water", "水浸感应", "", "water_detection_sj1"},
                {"安防", "其他感应", "p_other", "其他感应", "", "p_other"}, {"安防", "插卡感应", "p_card", "插卡感应", "", "p_card_qd1"}});
        catalogue(new String[][]{{"背景音乐", "智能音箱", "audio", "背景音乐", "", "background_music_b1"}}); // a host's speaker (U8Userlist), Discern as the app's cgwf-b1 code gives it
        file("w/config/public/child_types.json", childTypes(bt));
        catalogue(java.util.Arrays.stream(MQTT_MODELS).map(m -> m[0].startsWith("cgbt") ? new String[]{m[1], m[2], m[0], m[2], m[0], m[0], m[2]}
                : new String[]{m[1], m[2], m[0], m[2], "", m[0]}).toArray(String[][]::new));
        file("w/config/public/t4s_switch_types.json", types(new String[][]{{"开关", "switch", "cgmq-t4s-1g"},
                {"场景", "scene", "cgmq-t4s-1g"}, {"窗帘", "curtain", "cgmq-t4s-1g"}}));
    }

    /**
     * the kinds of the devices this platform registers, in the order a sort by type lists them, as the app's
     * sortDeviceType matches them (name and type of a module or sub-device, model left empty; an MQTT device by
     * its model in name): the catalogue's modules and RF devices, what a bound module drives (601), the IR
     * library's remotes (207, hardwareType 红外 + the kind's name), the MQTT models
     */
    private JSONArray childTypes(JSONArray mqttModels) {
        JSONArray kinds = new JSONArray();
        for (Object g : catalogue) {
            for (Object e : ((JSONObject) g).getJSONArray("Data")) {
                kinds.add(kind(((JSONObject) e).getString("Name"), ((JSONObject) e).getString("Type")));
            }
        }
        for (String kind : new java.util.TreeSet<>(Actions.DRIVES.values())) {
            kinds.add(kind("灯".equals(kind) ? "智能子开关" : "智能子" + kind, kind));
        }
        for (Object k : IrLibrary.LIBRARY.getJSONArray("kinds")) {
            if (((JSONObject) k).containsKey("name")) kinds.add(kind(((JSONObject) k).getString("kind"), "红外" + ((JSONObject) k).getString("name")));
        }
        for (Object m : mqttModels) kinds.add(kind(((JSONObject) m).getString("MqttModel"), ""));
        return kinds;
    }

    private static JSONObject kind(String name, String type) {
        return new JSONObject(true).fluentPut("name", name).fluentPut("type", type).fluentPut("model", "");
    }

    private static JSONArray types(String[][] rows) {
        JSONArray types = new JSONArray();
        for (String[] row : rows) {
            types.add(new JSONObject(true).fluentPut("name", row[0]).fluentPut("type", row[1]).fluentPut("model", row[2]));
        }
        return types;
    }

    /** the MQTT models the stand-ins serve (MqttDevice, a gateway's Bluetooth children: cgbt): {model, catalogue group, name shown, the attribute its tile shows, ways};
     *  each is a catalogue entry (Type and Hardware the name shown, Discern the model; a cgbt one's WifiTopName the model, as a
     *  gateway's found list matches the device type 802 gives, and Model the name shown, its label there) with its add guide */
    static final String[][] MQTT_MODELS = {{"cgmq-switch-1g", "开关", "一键智能开关", "powerstate_1", "1"},
            {"cgmq-switch-2g", "开关", "二键智能开关", "powerstate_1", "2"}, {"cgmq-t4s-1g", "开关", "T4s智能面板", "powerstate_1", "3"},
            {"cgmq-light_wy-1g", "灯", "智能色温灯", "powerstate", "1"}, {"cgmq-curtain-1g", "窗帘", "智能窗帘电机", "curtainConrtol", "1"},
            {"cgmq-pads-1g", "面板", "智能语音面板", "powerstate_1", "1"}, {"cgbt-socket-1g", "蓝牙设备", "蓝牙插座", "powerstate_1", "1"},
            {"cgbt-light_wy-1g", "蓝牙设备", "蓝牙调光灯", "powerstate_1", "1"}};

    /** the attributes a device of an MQTT model carries (800 AddDevice and AddBluetoothDevice give them, 800 GetDeviceByHomeId lists them), null for another model */
    public static JSONObject mqttAttributes(String model) {
        for (String[] m : MQTT_MODELS) {
            if (m[0].equals(model)) return new JSONObject(true).fluentPut("DeviceTypeName", m[2]).fluentPut("Protocol", "mqtt")
                    .fluentPut("IsHostPageDisplay", true).fluentPut("ChildDynamicDispalyAttributeName", m[3]).fluentPut("WayCount", Integer.parseInt(m[4]));
        }
        return null;
    }

    /** rows of {group, Type, Name, Hardware (shown), WifiTopName, Discern[, Model]}, one catalogue entry each */
    private void catalogue(String[][] rows) {
        for (String[] row : rows) {
            JSONObject group = null;
            for (Object g : catalogue) if (((JSONObject) g).getString("Item").equals(row[0])) group = (JSONObject) g;
            if (group == null) {
                group = new JSONObject(true).fluentPut("Item", row[0]).fluentPut("Data", new JSONArray());
                catalogue.add(group);
            }
            String picture = picture("SrcData/add/" + row[5] + ".png");
            group.getJSONArray("Data").add(new JSONObject(true).fluentPut("IsIF", false).fluentPut("Type", row[1])
                    .fluentPut("Name", row[2]).fluentPut("Hardware", row[3]).fluentPut("HardwareImg", picture).fluentPut("DisplayDevcieBigImg", picture)
                    .fluentPut("WifiTopName", row[4]).fluentPut("BluetoothTopName", "").fluentPut("Item", row[0])
                    .fluentPut("Discern", row[5]).fluentPut("Model", row.length > 6 ? row[6] : "").fluentPut("Entrance", "addCenter"));
            addShows.put(row[5], new JSONObject(true).fluentPut("Picture", picture).fluentPut("PictureList", picture)
                    .fluentPut("MainTitle", "添加" + row[3]).fluentPut("Subtitle", "长按" + row[3] + "的按键，直到指示灯快闪")
                    .fluentPut("Confirm", "指示灯已在快闪").fluentPut("ButtonName", "下一步").fluentPut("InstructionsName", "说明")
                    .fluentPut("ShowMainTitle", row[3] + "已连接").fluentPut("ShowSubtitle", "为" + row[3] + "设置名称和房间").fluentPut("ShowButtonName", "完成")
                    .fluentPut("AddMainTitle", "添加" + row[3]).fluentPut("AddSubtitle", "让" + row[3] + "进入配对状态后开始搜索").fluentPut("AddButtonName", "开始搜索"));
        }
    }

    /** the catalogue entry of a model (its Name or Discern), or null */
    public JSONObject catalogueEntry(String model) {
        for (Object g : catalogue) {
            for (Object e : ((JSONObject) g).getJSONArray("Data")) {
                JSONObject entry = (JSONObject) e;
                if (entry.getString("Name").equals(model) || entry.getString("Discern").equals(model)) return entry;
            }
        }
        return null;
    }

    /** a module joined its Wi-Fi and reached the platform: the "?sid" info it reports ("name" is hardwareName-model, an MQTT device's its model) */
    public void moduleOnline(JSONObject info) {
        String reported = info.getString("name");
        // an MQTT device (cgmq-, cgbt-, as the app tells them) reports its whole model name
        String[] name = reported.startsWith("cgmq-") || reported.startsWith("cgbt-") ? new String[]{reported} : reported.split("-", 2);
        JSONObject module = new JSONObject(true);
        module.put("hardwareId", info.getString("id"));
        module.put("hardwareName", name[0]);
        module.put("hardwareModel", name.length > 1 ? name[1] : "");
        module.put("hardwareVersion", info.getString("version"));
        module.put("hardwareBrand", info.getString("brand"));
        module.put("RSSI", info.getOrDefault("RSSI", "-50"));
        module.put("Times", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        online.put(module.getString("hardwareId"), module);
    }

    public void file(String path, Object json) {
        files.put(path, JSONObject.toJSONString(json).getBytes(StandardCharsets.UTF_8));
    }

    /** a picture the platform holds: the placeholder beside this class at the path it is served under; gives the path */
    private String picture(String path) {
        try (InputStream in = Store.class.getResourceAsStream(path)) {
            files.put(path, in.readAllBytes());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return path;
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
        home.put("IsHiddenHomeowners", "0");
        home.put("HomeCity", f == null || f.get("homeCity") == null ? "" : f.get("homeCity"));
        home.put("HomeLat", f == null || f.get("lat") == null ? "" : f.get("lat"));
        home.put("HomeLon", f == null || f.get("lon") == null ? "" : f.get("lon"));
        homes.put(id, home);
        addMember(id, account, "1").put("Role", "0");
        return home;
    }

    /** a plain member ("2") of the home: State "1" joined, "0" invited */
    public JSONObject addMember(String homeId, String account, String state) {
        JSONObject member = new JSONObject(true);
        member.put("Id", nextId());
        member.put("HomeId", homeId);
        member.put("account", account);
        member.put("IsAdmin", "True");
        member.put("Role", "2");
        member.put("State", state);
        member.put("CustomerNickName", "");
        member.put("Types", new JSONArray());
        members.add(member);
        return member;
    }

    /** the rooms of the home, in their order */
    public List<JSONObject> roomsOf(String homeId) {
        return rooms.stream().filter(r -> homeId != null && homeId.equals(r.getString("homeId"))).collect(Collectors.toList());
    }

    /** the Wi-Fi hardware and the devices of the home's room */
    public List<JSONObject> inRoom(String homeId, String roomName) {
        List<JSONObject> list = new ArrayList<>(inHome(hardware, homeId));
        list.addAll(inHome(devices, homeId));
        list.removeIf(d -> roomName == null || !roomName.equals(d.getString("hardwareRoom")));
        return list;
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

    /**
     * A sensor reports (through its host): each armed alarm of that hardware writes a log line for
     * every member of its home and counts one more unread message for them. Returns the lines.
     */
    public List<JSONObject> sensorTriggered(String hardwareId, String message) {
        List<JSONObject> lines = new ArrayList<>();
        for (JSONObject alarm : alarms) {
            if (!hardwareId.equals(alarm.getString("alarmHardwareId")) || "0".equals(alarm.getString("alarmState"))) continue;
            for (JSONObject m : members) {
                if (!m.getString("HomeId").equals(alarm.getString("alarmHomeId")) || !"1".equals(m.getString("State"))) continue;
                lines.add(log(m.getString("account"), alarm.getString("alarmId"), alarm.getString("alarmLinkageName"), message));
            }
        }
        return lines;
    }

    /** one line of the account's alarm log, unread */
    public JSONObject log(String account, String linkageId, String linkageName, String message) {
        JSONObject line = new JSONObject(true);
        line.put("LogId", nextId());
        line.put("UserId", account);
        line.put("LinkageId", linkageId);
        line.put("LinkageName", linkageName);
        line.put("Messages", message);
        line.put("openState", "1");
        line.put("Datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        logs.add(line);
        JSONObject user = users.get(account);
        if (user != null) user.put("badge", user.getIntValue("badge") + 1);
        pushTo(account, linkageName, message, "Alert");
        return line;
    }

    /**
     * A notification to the phone the account logged in from, through the push service (the JPush stand-in), to
     * the alias the app sets there: MainActivity sets the account (lower-cased, no dashes) and the phone's
     * uniqueId, the user info screen the account (lower-cased) and its userid, each id without dashes and cut to
     * 20 characters. No login, no push. Extras: {"Type": type}. Returns whether the phone held the alias.
     */
    boolean pushTo(String account, String title, String content, String type) {
        JSONObject user = users.get(account);
        String phone = sessions.get(account);
        if (user == null || phone == null) return false;
        String extras = new JSONObject().fluentPut("Type", type).toJSONString();
        return JPushInterface.pushNotification(account.toLowerCase().replace("-", "") + aliasId(phone), title, content, extras)
                || JPushInterface.pushNotification(account.toLowerCase() + aliasId(user.getString("userid")), title, content, extras);
    }

    private static String aliasId(String id) {
        id = id.replace("-", "");
        return id.substring(0, Math.min(20, id.length()));
    }

    /** a camera of the home saw movement: an unread alarm with its picture, if the camera is armed */
    public JSONObject cameraAlarm(String deviceSerial, String picUrl) {
        JSONObject camera = cameras.stream().filter(c -> deviceSerial.equals(c.getString("DeviceSerial"))).findFirst().orElse(null);
        if (camera == null || !"1".equals(camera.getString("Defence"))) return null;
        JSONObject alarm = new JSONObject(true);
        alarm.put("AlarmId", nextId());
        alarm.put("DeviceSerial", deviceSerial);
        alarm.put("ChannelName", camera.getString("DevName"));
        alarm.put("AlarmType", "10000");
        alarm.put("AlarmTime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date()));
        alarm.put("AlarmPicUrl", picUrl);
        alarm.put("Crypt", 0);
        alarm.put("Checksum", "");
        alarm.put("IsRead", false);
        cameraAlarms.add(alarm);
        return alarm;
    }
}
