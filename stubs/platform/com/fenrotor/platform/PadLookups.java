// Stand-in for the cloud platform: the voice panels' actions (MQTT pads and the older Wi-Fi voice pad), answered from the Store; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A pad's voice service in other homes (305 Add/Del/GetAuthorizeHomeList, 604 Get/Set
 * PadsDUIAuthorizeList and the kinds of device it drives), the names of a pad's ways as the pad
 * sent them (605 SuperPanelBindButtonSort, GetSuperPanelBindInfo), the version a device runs
 * (258 GetVersion), the account's pads
 * (800 GetPadsByUser), what a Wi-Fi voice pad was taught (267 imports of devices and scenes
 * under a spoken name, and those names item by item), the wake words kept with a pad (267
 * GetAwakeningWordsByDeviceId) and the sayings the home's tasks taught its pads (800
 * GetCustomWords, 198 GetCumtomWordsByDeviceId). Returns null for an action it does not answer.
 */
class PadLookups {
    private final Store s;

    PadLookups(Store store) {
        s = store;
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return Actions.reply(f, true, "20000", data, "");
    }

    private static JSONObject fail(Map<String, String> f, String code) {
        return Actions.reply(f, false, code, "", "");
    }

    JSONObject answer(String action, Map<String, String> f) {
        String type = f.getOrDefault("actionType", "");
        String pad = f.get("hardwareId");
        JSONObject homes = s.padHomes.getOrDefault(String.valueOf(pad), new JSONObject(true));
        switch (action + "/" + type) {
            case "305/GetAuthorizeHomeList": // the homes the pad's voice service reaches (Home)
                return ok(f, homes.keySet().stream().map(s.homes::get).filter(Objects::nonNull).collect(Collectors.toList()));
            case "305/AddAuthorizeHome": { // one of the account's homes
                String home = f.get("FullScreenBindHomeId");
                if (s.member(home, f.get("holder")) == null) return fail(f, "10015");
                homes.putIfAbsent(home, new JSONArray());
                s.padHomes.putIfAbsent(String.valueOf(pad), homes);
                return ok(f, "");
            }
            case "305/DelAuthorizeHome":
                return homes.remove(f.get("FullScreenBindHomeId")) != null ? ok(f, "") : fail(f, "10004");
            case "604/GetPadsDUIAuthorizeList": { // the home's devices the pad drives; none is a failure
                JSONArray bound = homes.getJSONArray(f.get("HomeId"));
                if (bound == null || bound.isEmpty()) return fail(f, "10004");
                return ok(f, new JSONObject(true).fluentPut("HomeId", f.get("HomeId")).fluentPut("BindList", bound));
            }
            case "604/SetPadsDUIAuthorizeList": // hardwareBindDeviceId: [{deviceId, deviceNickName, roomName}]
                if (s.member(f.get("HomeId"), f.get("holder")) == null) return fail(f, "10015");
                homes.put(f.get("HomeId"), JSONArray.parseArray(f.getOrDefault("hardwareBindDeviceId", "[]")));
                s.padHomes.putIfAbsent(String.valueOf(pad), homes);
                return ok(f, "");
            case "604/GetPadDUISupportDeviceTypeList": // the catalogue's modules (name, type) and the MQTT models but pads
                return ok(f, supportedTypes());
            case "605/SuperPanelBindButtonSort": // the pad's own table of its ways: [{way, sort, room, nickname}]
                s.padWays.put(String.valueOf(pad), JSONArray.parseArray(f.getOrDefault("hardwareBindDeviceId", "[]")));
                return ok(f, "");
            case "605/GetSuperPanelBindInfo": { // that table; none kept is a failure (the app names the ways itself then)
                JSONArray ways = s.padWays.get(String.valueOf(pad));
                if (ways == null || ways.isEmpty()) return fail(f, "10004");
                return ok(f, new JSONObject(true).fluentPut("hardwareId", pad).fluentPut("FullScreenBindCenter", ways));
            }
            case "258/GetVersion": { // what the device last reported running (DeviceVersionModel NowVersion)
                JSONObject record = find(pad);
                JSONObject online = s.online.get(String.valueOf(pad));
                String now = online != null ? online.getString("hardwareVersion") : record == null ? null : record.getString("hardwareVersion");
                if (now == null) return fail(f, "10017");
                return ok(f, new JSONObject(true).fluentPut("deviceId", pad).fluentPut("NowVersion", now));
            }
            case "800/GetPadsByUser": // the pads of every home of the account
                return ok(f, s.homesOf(f.get("holder")).stream().flatMap(h -> Store.inHome(s.devices, h.getString("HomeId")).stream())
                        .filter(d -> "cgmq-pads-1g".equals(d.getString("DeviceModelFullName"))).collect(Collectors.toList()));
            case "267/GetHomeAllImportDevice": // the home's devices a Wi-Fi voice pad can be taught (MHardware)
                return ok(f, Stream.of(s.hardware, s.children).flatMap(List::stream)
                        .filter(d -> Objects.equals(d.getString("hardwareHomeId"), f.get("HomeId")) && !d.getString("hardwareId").equals(pad))
                        .collect(Collectors.toList()));
            case "267/GetHomeDeviceImportList": // each name a device or scene was taught under (VioceText)
                return ok(f, imports(f).map(i -> "scene".equals(f.get("type")) ? scene(i) : device(i))
                        .filter(Objects::nonNull).collect(Collectors.toList()));
            case "267/GetRecommendNameByDeviceId": { // the names suggested for the item's type (NikeNameBean)
                JSONObject item = "scene".equals(f.get("type")) ? null : find(f.get("ImportItemId"));
                List<String> names = item == null ? List.of() : s.recommendNames.getOrDefault(item.getString("hardwareType"), List.of());
                return ok(f, names.stream().map(n -> new JSONObject(true).fluentPut("VoiceRecommendName", n)
                        .fluentPut("RecommendName", n)).collect(Collectors.toList()));
            }
            case "267/BeginImport": { // an item of the home taught under a name, once per name
                if (!s.homes.containsKey(f.get("HomeId"))) return fail(f, "10015");
                if (imports(f).anyMatch(i -> i.getString("ImportItemId").equals(f.get("ImportItemId"))
                        && i.getString("ImportRecommendName").equals(f.get("ImportRecommendName")))) return fail(f, "10002");
                s.padImports.add(new JSONObject(true).fluentPut("hardwareId", pad).fluentPut("HomeId", f.get("HomeId"))
                        .fluentPut("type", f.get("type")).fluentPut("ImportItemId", f.get("ImportItemId"))
                        .fluentPut("ImportRecommendName", f.get("ImportRecommendName")).fluentPut("VioceId", s.nextId()));
                return ok(f, "");
            }
            case "267/BeginDelImport": // every name of the item
                return s.padImports.removeAll(imports(f).filter(i -> i.getString("ImportItemId").equals(f.get("ImportItemId")))
                        .collect(Collectors.toList())) ? ok(f, "") : fail(f, "10004");
            case "267/GetCommandWordByDeviceId": // what the Wi-Fi pad was taught, item by item: its name and the names it answers to
                return ok(f, new JSONObject(true).fluentPut("AllContent", JSONArray.toJSONString(commandWords(f))));
            case "267/GetAwakeningWordsByDeviceId": { // the wake words kept with the pad's record (Awakens, as 800 UpdateDeviceInfo sets them), numbered from 1
                JSONObject record = find(pad);
                if (record == null) return fail(f, "10017");
                JSONArray words = JSONArray.parseArray(record.getString("Awakens") == null ? "[]" : record.getString("Awakens"));
                JSONArray models = new JSONArray(); // WakeWordModel: VioceId, VioceText, VioceList (none below a word)
                for (int i = 0; i < words.size(); i++) {
                    models.add(new JSONObject(true).fluentPut("VioceId", String.valueOf(i + 1)).fluentPut("VioceText", words.getString(i))
                            .fluentPut("VioceList", new JSONArray()));
                }
                return ok(f, new JSONObject(true).fluentPut("AllContent", models.toJSONString()));
            }
            case "800/GetCustomWords": // the sayings the home's tasks taught its pads, each with the words it answers (VoiceDiySystemBean)
                return ok(f, sayings(f.get("HomeId"), null).map(c -> new JSONObject(true).fluentPut("Command", said(c[1]))
                        .fluentPut("Reply", c[0].getJSONArray("TCInfo").stream().map(a -> words((JSONObject) a)).filter(Objects::nonNull)
                                .findFirst().orElse(""))).filter(distinctBy("Command")).collect(Collectors.toList()));
            case "198/GetCumtomWordsByDeviceId": // the pad's own: each task with a saying to it, its sayings and answers as coded
                return ok(f, sayings(f.get("HomeId"), pad).map(c -> c[0]).distinct().map(t -> new JSONObject(true)
                        .fluentPut("TaskId", t.getString("TMTaskId"))
                        .fluentPut("CustomWords", t.getJSONArray("TMInfo").stream().map(o -> ((JSONObject) o).getString("TCCommandCode"))
                                .filter(code -> code.startsWith("customWords:")).collect(Collectors.toList()))
                        .fluentPut("Words", t.getJSONArray("TCInfo").stream().filter(a -> words((JSONObject) a) != null)
                                .map(a -> ((JSONObject) a).getString("CommandCode")).collect(Collectors.toList())))
                        .collect(Collectors.toList()));
            default:
                return null;
        }
    }

    /** NikeNameBean: each item of the home the pad was taught, its name and the names it was taught under */
    private List<JSONObject> commandWords(Map<String, String> f) {
        Map<String, List<String>> names = new java.util.LinkedHashMap<>();
        s.padImports.stream().filter(i -> i.getString("hardwareId").equals(f.get("hardwareId")) && i.getString("HomeId").equals(f.get("HomeId")))
                .forEach(i -> names.computeIfAbsent(i.getString("ImportItemId"), k -> new java.util.ArrayList<>()).add(i.getString("ImportRecommendName")));
        return names.entrySet().stream().map(e -> {
            JSONObject device = find(e.getKey());
            JSONObject scene = s.scenes.stream().filter(x -> x.getString("sceneId").equals(e.getKey())).findFirst().orElse(null);
            String name = device != null ? device.getString("hardwareNickname") : scene != null ? scene.getString("sceneName") : null;
            return name == null ? null : new JSONObject(true).fluentPut("ItemName", name).fluentPut("ItemList", e.getValue());
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }

    /** the home's tasks with each condition that is a saying ("customWords:<saying>") to a pad (to this one, if named) */
    private Stream<JSONObject[]> sayings(String homeId, String pad) {
        return s.tasks.stream().filter(t -> t.getString("HomeId").equals(homeId) && t.getJSONArray("TMInfo") != null)
                .flatMap(t -> t.getJSONArray("TMInfo").stream().map(o -> new JSONObject[]{t, (JSONObject) o}))
                .filter(c -> c[1].getString("TCCommandCode").startsWith("customWords:") && (pad == null || pad.equals(c[1].getString("TCDeviceId"))));
    }

    private static String said(JSONObject condition) {
        return condition.getString("TCCommandCode").substring("customWords:".length());
    }

    /** the words a task's action has a pad speak (its code's payload Params "words"), null for another action */
    private static String words(JSONObject action) {
        try {
            JSONObject params = JSONObject.parseObject(action.getString("CommandCode")).getJSONObject("payload").getJSONObject("Params");
            return params.getString("words");
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static java.util.function.Predicate<JSONObject> distinctBy(String key) {
        java.util.Set<Object> seen = new java.util.HashSet<>();
        return o -> seen.add(o.get(key));
    }

    /** the pad's imports of the home of the asked type */
    private Stream<JSONObject> imports(Map<String, String> f) {
        return s.padImports.stream().filter(i -> i.getString("hardwareId").equals(f.get("hardwareId"))
                && i.getString("HomeId").equals(f.get("HomeId")) && i.getString("type").equals(f.get("type")));
    }

    private JSONObject device(JSONObject imported) {
        JSONObject device = find(imported.getString("ImportItemId"));
        if (device == null) return null;
        JSONObject view = new JSONObject(true);
        view.putAll(device);
        return view.fluentPut("VioceText", imported.getString("ImportRecommendName")).fluentPut("ImportRecommendName", imported.getString("ImportRecommendName"))
                .fluentPut("VioceId", imported.getString("VioceId"));
    }

    /** VoicePadImportModel: the scene with its taught name */
    private JSONObject scene(JSONObject imported) {
        JSONObject scene = s.scenes.stream().filter(x -> x.getString("sceneId").equals(imported.getString("ImportItemId"))).findFirst().orElse(null);
        if (scene == null) return null;
        return new JSONObject(true).fluentPut("type", "3").fluentPut("sceneId", scene.getString("sceneId"))
                .fluentPut("sceneName", scene.getString("sceneName")).fluentPut("sceneCommandCode", scene.getString("sceneCommandCode"))
                .fluentPut("importRecommendName", imported.getString("ImportRecommendName")).fluentPut("vioceText", imported.getString("ImportRecommendName"))
                .fluentPut("vioceId", imported.getString("VioceId"));
    }

    /** PadsSupportTypeModel: each catalogue entry (name, type), then each MQTT model (mqDeviceType) that is no pad */
    private JSONArray supportedTypes() {
        JSONArray types = new JSONArray();
        for (Object g : s.catalogue) {
            for (Object e : ((JSONObject) g).getJSONArray("Data")) {
                JSONObject entry = (JSONObject) e;
                types.add(new JSONObject(true).fluentPut("name", entry.getString("Name")).fluentPut("type", entry.getString("Type"))
                        .fluentPut("mqDeviceType", ""));
            }
        }
        byte[] models = s.files.get("w/android/device/btdevice.json");
        for (Object m : models == null ? new JSONArray() : JSONArray.parseArray(new String(models, java.nio.charset.StandardCharsets.UTF_8))) {
            String model = ((JSONObject) m).getString("MqttModel");
            if (!model.contains("pads")) types.add(new JSONObject(true).fluentPut("name", "").fluentPut("type", "").fluentPut("mqDeviceType", model));
        }
        return types;
    }

    private JSONObject find(String id) {
        return Stream.of(s.hardware, s.children, s.devices).flatMap(List::stream)
                .filter(d -> d.getString("hardwareId").equals(id)).findFirst().orElse(null);
    }
}
