// Stand-in for the cloud platform: screen switches' pictures and buttons, T4s panels' cards, light strips' modes, T2s screen groups and device pages; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * NewDeviceHandler actions of the panels, each answered from the Store: the pictures a screen
 * switch can show and the ones chosen for a device (604 GetT4sLogoSrcData, GetSwitch4GLogoSrcData,
 * SetDeviceImg, GetDeviceSetImg), the buttons on a screen switch's display (601 BindFullScreenButtonMsg,
 * GetBindFullScreenButtonMsg, UpdateBindFullScreenButtonMsg, DeleFullScreenButtonMsg) and on a T4s panel's (601 *T4SButtonMsg), a light strip's own modes (604 *LightStripMode), a device's debug
 * log (604 WriteDebugLog), the T2s screens shown as one (800 *T2sGroup, GetT2sNotInGroup), the T2s
 * standby pictures (800 GetT2sResource) and a device's model page (800 GetDeviceAttributeInfos).
 * Returns null for an action it does not answer.
 */
class PanelLookups {
    private final Store s;

    PanelLookups(Store store) {
        s = store;
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return Actions.reply(f, true, "20000", data, "");
    }

    private static JSONObject fail(Map<String, String> f, String code) {
        return Actions.reply(f, false, code, "", "");
    }

    JSONObject device(String action, String type, Map<String, String> f) {
        switch (action + "/" + type) {
            case "604/GetT4sLogoSrcData": // the pictures of that kind (type: bslogo, bdlogo, dbg, daybg, nightbg): Index, Type, Content
            case "604/GetSwitch4GLogoSrcData": {
                String product = type.equals("GetT4sLogoSrcData") ? "t4s" : "switch4g";
                return ok(f, s.pictures.stream().filter(p -> product.equals(p.getString("Product")) && Objects.equals(p.getString("type"), f.get("type")))
                        .map(p -> new JSONObject(true).fluentPut("Index", p.getIntValue("Index")).fluentPut("Type", p.getString("Type"))
                                .fluentPut("Content", p.getString("Content"))).collect(Collectors.toList()));
            }
            case "604/SetDeviceImg": { // Discern: a picture's Index or the path of the user's own
                if (find(f.get("hardwareId"), f.get("HomeId")) == null) return fail(f, "10017");
                s.deviceImgs.computeIfAbsent(f.get("hardwareId"), k -> new JSONObject(true)).put(f.get("type"), f.get("Discern"));
                return ok(f, "");
            }
            case "604/GetDeviceSetImg": { // type: the JSON list of the places asked for; none chosen yet fails
                JSONObject chosen = s.deviceImgs.getOrDefault(f.get("hardwareId"), new JSONObject());
                List<JSONObject> asked = JSONArray.parseArray(f.getOrDefault("type", "[]")).stream().map(String::valueOf)
                        .filter(chosen::containsKey).map(t -> new JSONObject(true).fluentPut("homeId", f.get("HomeId"))
                                .fluentPut("imgType", t).fluentPut("imgSrc", chosen.getString(t))).collect(Collectors.toList());
                return asked.isEmpty() ? fail(f, "10004") : ok(f, asked);
            }
            case "604/GetLightStripMode": // the strip's own modes (LampStripSencen)
                return ok(f, s.lightStripModes.stream().filter(m -> m.getString("hardwareId").equals(f.get("hardwareId")))
                        .collect(Collectors.toList()));
            case "604/SaveOrUpdateLightStripMode": { // modeValue: the strip's place for the mode
                if (find(f.get("hardwareId"), f.get("HomeId")) == null) return fail(f, "10017");
                JSONObject mode = new JSONObject(true).fluentPut("hardwareId", f.get("hardwareId")).fluentPut("modeValue", f.get("modeValue"))
                        .fluentPut("modeName", f.get("modeName")).fluentPut("rgbData", f.get("rgbData"));
                s.lightStripModes.removeIf(m -> sameMode(m, f));
                s.lightStripModes.add(mode);
                return ok(f, mode);
            }
            case "604/DeleteLightStripMode":
                return s.lightStripModes.removeIf(m -> sameMode(m, f)) ? ok(f, "") : fail(f, "10004");
            case "604/WriteDebugLog":
                s.debugLogs.add(new JSONObject(true).fluentPut("hardwareId", f.get("hardwareId")).fluentPut("deviceLogMsg", f.get("deviceLogMsg")));
                return ok(f, "");
            case "800/GetT2sResource": // Type 1 the common pictures, 2 the atmosphere ones (T2sDaiJiModel)
                return ok(f, s.t2sResources.stream().filter(r -> r.getString("Type").equals(f.get("Type")))
                        .map(r -> new JSONObject(true).fluentPut("ResourceId", r.getIntValue("ResourceId")).fluentPut("DisName", r.getString("DisName"))
                                .fluentPut("Img", r.getString("Img"))).collect(Collectors.toList()));
            case "800/AddT2sGroup":
            case "800/UpdateT2sGroup": { // hardwarejson {data: [{deviceId, sort}], text}: each screen in one group only
                JSONObject sent = JSONObject.parseObject(f.getOrDefault("hardwarejson", "{}"));
                JSONArray data = sent.getJSONArray("data");
                if (data == null || data.size() < 2) return fail(f, "10004");
                JSONObject group = type.startsWith("Add") ? new JSONObject(true).fluentPut("groupId", Integer.parseInt(s.nextId()))
                        : s.t2sGroups.stream().filter(g -> g.getString("groupId").equals(f.get("groupId"))).findFirst().orElse(null);
                if (group == null) return fail(f, "10004");
                List<String> ids = data.stream().map(d -> ((JSONObject) d).getString("deviceId")).collect(Collectors.toList());
                s.t2sGroups.forEach(g -> { if (g != group) g.getJSONArray("data").removeIf(d -> ids.contains(((JSONObject) d).getString("deviceId"))); });
                s.t2sGroups.removeIf(g -> g.getJSONArray("data").size() < 2);
                group.fluentPut("HomeId", f.get("HomeId")).fluentPut("data", data).put("text", sent.getString("text"));
                if (!s.t2sGroups.contains(group)) s.t2sGroups.add(group);
                return ok(f, group);
            }
            case "800/GetT2sGroup": { // the group of the screen, none fails
                JSONObject group = groupOf(f.get("hardwareId"), f.get("HomeId"));
                return group == null ? fail(f, "10004") : ok(f, group);
            }
            case "800/DelT2sGroup":
                return s.t2sGroups.removeIf(g -> g.getString("groupId").equals(f.get("GroupId"))) ? ok(f, "") : fail(f, "10004");
            case "800/GetT2sNotInGroup": // the home's T2s screens that no group holds: their ids
                return ok(f, s.devices.stream().filter(d -> Objects.equals(d.getString("hardwareHomeId"), f.get("HomeId"))
                        && "cgmq-t2s-1g".equals(d.getString("DeviceModelFullName")) && groupOf(d.getString("hardwareId"), f.get("HomeId")) == null)
                        .map(d -> d.getString("hardwareId")).collect(Collectors.toList()));
            case "800/GetDeviceAttributeInfos": { // the device's model and the name the catalogue gives it (DeviceModel)
                JSONObject device = find(f.get("hardwareId"), f.get("HomeId"));
                if (device == null) return fail(f, "10017");
                String model = device.getString("DeviceModelFullName");
                JSONObject entry = model == null ? null : s.catalogueEntry(model);
                JSONObject info = new JSONObject(true).fluentPut("hardwareId", device.getString("hardwareId")).fluentPut("DeviceModelFullName", model)
                        .fluentPut("hardwareNickname", device.getString("hardwareNickname")).fluentPut("hardwareRoom", device.getString("hardwareRoom"));
                if (entry != null) info.put("DeviceTypeName", entry.getString("Hardware"));
                return ok(f, info);
            }
            case "601/GetBindFullScreenButtonMsg": // the buttons on the switch's display (hardwareWay: one place, "" all)
            case "601/GetT4SButtonMsg": // a T4s panel's cards, likewise
                return ok(f, s.screenButtons.stream().filter(b -> b.getString("HostId").equals(f.get("HostId"))
                                && Objects.equals(b.getString("HomeId"), f.get("HomeId"))
                                && (f.getOrDefault("hardwareWay", "").isEmpty() || b.getString("hardwareWay").equals(f.get("hardwareWay"))))
                        .map(b -> new JSONObject(true).fluentPut("hardwareWay", b.getIntValue("hardwareWay")).fluentPut("hardwareMsg", b.getString("hardwareMsg")))
                        .collect(Collectors.toList()));
            case "601/BindFullScreenButtonMsg": // hardwareRemark: the buttons, at the places hardwareWay lists ("3|4"); TaskInfo* likewise
            case "601/BindT4SButtonMsg": // a T4s panel's cards, likewise
            case "601/UpdateT4SButtonMsg": // the cards held at those places, changed (what they run stays)
            case "601/UpdateBindFullScreenButtonMsg": { // the button held at that place, likewise (hardwareRemark: that one button)
                if (find(f.get("HostId"), f.get("HomeId")) == null) return fail(f, "10017");
                String remark = f.getOrDefault("hardwareRemark", "[]");
                JSONArray buttons = JSONArray.parseArray(type.equals("UpdateBindFullScreenButtonMsg") ? "[" + remark + "]" : remark);
                String[] ways = f.getOrDefault("hardwareWay", "").split("\\|");
                if (buttons.size() != ways.length) return fail(f, "10004");
                boolean update = type.startsWith("Update");
                if (update && !Arrays.stream(ways).allMatch(way -> button(f.get("HostId"), way) != null)) return fail(f, "10004");
                for (int i = 0; i < ways.length; i++) {
                    String way = ways[i];
                    JSONObject held = button(f.get("HostId"), way);
                    JSONObject button = new JSONObject(true).fluentPut("HomeId", f.get("HomeId")).fluentPut("HostId", f.get("HostId"))
                            .fluentPut("hardwareWay", way).fluentPut("hardwareMsg", buttons.getJSONObject(i).toJSONString());
                    for (String task : new String[]{"TaskInfoTaskType", "TaskInfoHostId", "TaskInfoHardwareId", "TaskInfoCommandCode"})
                        button.put(task, update ? held.getString(task) : part(f.get(task), i));
                    s.screenButtons.remove(held);
                    s.screenButtons.add(button);
                }
                return ok(f, "");
            }
            case "601/DeleFullScreenButtonMsg": // the button at that place on the switch's display
            case "601/DeleT4SButtonMsg": // the card at that place
                return s.screenButtons.remove(button(f.get("HostId"), f.get("hardwareWay"))) ? ok(f, "") : fail(f, "10004");
            default:
                return null;
        }
    }

    /** the button held on that host's display (or panel) at that place, null if none */
    private JSONObject button(String hostId, String way) {
        return s.screenButtons.stream().filter(b -> b.getString("HostId").equals(hostId) && b.getString("hardwareWay").equals(way))
                .findFirst().orElse(null);
    }

    /** the i-th of the "|"-separated parts ("" past the last) */
    private static String part(String parts, int i) {
        String[] all = parts == null ? new String[0] : parts.split("\\|");
        return i < all.length ? all[i] : "";
    }

    private static boolean sameMode(JSONObject mode, Map<String, String> f) {
        return mode.getString("hardwareId").equals(f.get("hardwareId")) && mode.getString("modeValue").equals(f.get("modeValue"));
    }

    private JSONObject groupOf(String id, String homeId) {
        return s.t2sGroups.stream().filter(g -> Objects.equals(g.getString("HomeId"), homeId) && g.getJSONArray("data").stream()
                .anyMatch(d -> ((JSONObject) d).getString("deviceId").equals(id))).findFirst().orElse(null);
    }

    /** the home's hardware, sub-device or MQTT device of this id */
    private JSONObject find(String id, String homeId) {
        return java.util.stream.Stream.of(s.hardware, s.children, s.devices).flatMap(List::stream)
                .filter(d -> d.getString("hardwareId").equals(id) && Objects.equals(d.getString("hardwareHomeId"), homeId)).findFirst().orElse(null);
    }
}
