// Stand-in for the cloud platform: start-page, device and camera actions that reachable screens send; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Actions that Actions leaves unanswered, each answered from the Store: the main page's version
 * notes (133), firmware list (113_NewHome), locks (191_NewHome), account pictures (211) and module
 * states (127_NewHomeApp), a room's picture (248), lock users (234, 235), a device's tasks and
 * scenes (801), firmware check (258) and suggested names (259), socket prices (262), a device
 * shared (110), an IR device's own keys and a key's on/off state (128, 173), a voice panel's
 * buttons (605), adding,
 * deleting and editing devices and an MQTT device's kept attributes (264, 800) and a camera of
 * the home (146_NewHome), the registered Bluetooth devices a gateway found (802).
 * Each method returns null for an action it does not answer.
 */
class Lookups {
    private final Store s;

    Lookups(Store store) {
        s = store;
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return Actions.reply(f, true, "20000", data, "");
    }

    private static JSONObject fail(Map<String, String> f, String code) {
        return Actions.reply(f, false, code, "", "");
    }

    /** NewUserHandler: 133 the published client's notes, 113_NewHome the home's hardware, 211 the account */
    JSONObject user(String action, Map<String, String> f) {
        switch (action) {
            case "133": // 版本说明 (FirstFragment reads VersionExplain and clientType of the first)
                return ok(f, List.of(new JSONObject(true).fluentPut("clientType", s.client.getString("clientType"))
                        .fluentPut("VersionExplain", s.client.getString("versionExplain"))));
            case "113_NewHome": // 硬件列表: each with the firmware it runs, the newest published for its type (none: its own) and its notes, online once it reported
                return ok(f, Stream.of(s.hardware, s.children, s.devices).flatMap(List::stream)
                        .filter(h -> f.get("HomeId") != null && f.get("HomeId").equals(h.getString("hardwareHomeId")))
                        .map(h -> {
                            JSONObject item = new JSONObject(true);
                            item.putAll(h);
                            String runs = runs(h);
                            item.put("hardwareVersion", runs == null ? "" : runs);
                            item.put("moduleNewVersion", s.firmware.getOrDefault(model(h), item.getString("hardwareVersion")));
                            item.put("moduleNewVersionExplain", s.firmwareNotes.getOrDefault(model(h), ""));
                            item.put("hardwareConnectState", s.online.containsKey(h.getString("hardwareId")));
                            return item;
                        }).collect(Collectors.toList()));
            case "191_NewHome": // the home's locks (their battery as last reported)
                return ok(f, Stream.of(s.hardware, s.children).flatMap(List::stream).filter(h -> f.get("HomeId") != null
                        && f.get("HomeId").equals(h.getString("hardwareHomeId")) && String.valueOf(h.getString("hardwareName")).contains("lock"))
                        .collect(Collectors.toList()));
            case "234":
            case "235":
                return lockUsers(f.getOrDefault("actionType", ""), f);
            case "248": { // updloadRoomBackImg: the room's own picture (Base64, shown as it is)
                if (!"updloadRoomBackImg".equals(f.get("actionType"))) return null;
                JSONObject room = s.roomsOf(f.get("homeId")).stream().filter(r -> r.getString("roomName").equals(f.get("roomName")))
                        .findFirst().orElse(null);
                if (room == null) return fail(f, "10004");
                room.put("imgSrc", f.get("backImg"));
                return ok(f, room);
            }
            case "211": { // the account (its OEM pictures, none kept)
                JSONObject user = s.users.get(f.get("holder"));
                return user == null ? fail(f, "10005") : ok(f, List.of(user));
            }
            default:
                return null;
        }
    }

    /** NewDeviceHandler: 801 a room's tasks, 264 deleting hardware, 800 deleting and editing an MQTT device */
    JSONObject device(String action, String type, Map<String, String> f) {
        switch (action + "/" + type) {
            case "801/GetDeviceTaskBusinessList": { // the home's tasks that name one of the devices (TaskModel)
                JSONObject json = JSONObject.parseObject(f.getOrDefault("hardwarejson", "{}"));
                JSONArray ids = json.getJSONArray("DeviceIdList");
                return ok(f, s.tasks.stream().filter(t -> t.getString("HomeId").equals(f.get("HomeId"))
                        && ids != null && ids.stream().anyMatch(id -> names(t, id.toString())))
                        .map(Scenes::listItem).collect(Collectors.toList()));
            }
            case "127_NewHomeApp/": { // the modules' states: online when they reached the platform over their Wi-Fi
                JSONArray asked = JSONObject.parseObject(f.getOrDefault("hardwarejson", "{}")).getJSONArray("Param");
                JSONArray states = new JSONArray();
                for (Object o : asked == null ? new JSONArray() : asked) {
                    String id = ((JSONObject) o).getString("id");
                    JSONObject record = find(id);
                    if (record == null || !Objects.equals(record.getString("hardwareHomeId"), f.get("hardwareHomeId"))) continue;
                    JSONObject online = s.online.get(id);
                    states.add(new JSONObject(true).fluentPut("hardwareId", id).fluentPut("hardwareConnectState", online != null)
                            .fluentPut("hardwareVersion", (online != null ? online : record).getString("hardwareVersion")).fluentPut("ResetFlag", "f"));
                }
                return ok(f, states);
            }
            case "258/CheckHardwareUpLoad": { // a newer firmware for the device's type than it runs (DeviceVersionModel)
                JSONObject record = find(f.get("hardwareId"));
                if (record == null) return fail(f, "10017");
                String now = runs(record);
                String newest = s.firmware.get(model(record));
                JSONObject version = new JSONObject(true).fluentPut("deviceId", f.get("hardwareId")).fluentPut("NowVersion", now);
                if (newest == null || Actions.compareVersions(newest.replace("v", ""), now == null ? "0" : now.replace("v", "")) <= 0)
                    return Actions.reply(f, false, "20000", version, "");
                return ok(f, version.fluentPut("clientVersion", newest).fluentPut("IsAllowUpgrade", "true"));
            }
            case "259/GetHardwareRecommendName": // the names the platform suggests for the type, none: the app's own then
                return ok(f, s.recommendNames.getOrDefault(f.get("hardwareType"), List.of()).stream()
                        .map(n -> new JSONObject(true).fluentPut("RecommendName", n)).collect(Collectors.toList()));
            case "802/GetBTDeviceInfos": // the registered Bluetooth devices of the ids a gateway found, with their catalogue picture (BtSearcherModel)
                return ok(f, Stream.of(f.getOrDefault("BTDeviceId", "").split(",")).map(s.btDevices::get).filter(Objects::nonNull)
                        .map(this::btDevice).collect(Collectors.toList()));
            case "800/AddBluetoothDevice": // a Bluetooth device heard by a gateway of the home
            case "800/AddSubEquipment": // one way of an MQTT device as a device of its own
            case "800/AddBluetoothSubEquipment": { // one way of a Bluetooth device
                if (!s.homes.containsKey(f.get("HomeId"))) return fail(f, "10015");
                JSONObject host = find(f.get("hardwareBindHostId"));
                if (host == null) return fail(f, "10017");
                JSONObject device = Actions.record(f);
                if (!type.equals("AddBluetoothDevice")) device.put("hardwareId", host.getString("hardwareId") + "_" + s.nextId());
                device.put("hardwareHomeId", f.get("HomeId"));
                device.put("DeviceModelFullName", f.get("DeviceModelsName"));
                JSONObject attributes = Store.mqttAttributes(f.get("DeviceModelsName")); // a model's own, as 800 AddDevice gives them
                if (attributes != null) device.putAll(attributes);
                device.put("Protocol", type.contains("Bluetooth") ? "BT" : host.getString("Protocol"));
                s.devices.removeIf(d -> d.getString("hardwareId").equals(device.getString("hardwareId")));
                s.devices.add(device);
                return ok(f, device);
            }
            case "262/SetSocketPrice":
            case "262/GetSocketPrice": { // the price of electricity of a socket
                JSONObject price = s.socketPrices.stream().filter(p -> Objects.equals(p.getString("SocketPriceHardwareId"), f.get("SocketPriceHardwareId")))
                        .findFirst().orElse(null);
                if (type.startsWith("Get")) return price == null ? fail(f, "20000") : ok(f, List.of(price));
                if (price == null) s.socketPrices.add(price = new JSONObject(true).fluentPut("SocketPriceId", s.nextId()));
                price.fluentPut("SocketPriceHomeId", f.get("SocketPriceHomeId")).fluentPut("SocketPriceHardwareId", f.get("SocketPriceHardwareId"))
                        .put("SocketPricePrice", Double.parseDouble(f.get("SocketPricePrice")));
                return ok(f, price);
            }
            case "110/One": { // the device shared with another account
                JSONObject to = s.findUser(f.get("shareAccount"));
                if (to == null) return fail(f, "10005");
                if (to.getString("account").equals(f.get("holder"))) return fail(f, "10002");
                if (find(f.get("hardwareId")) == null) return fail(f, "10017");
                s.deviceShares.add(new JSONObject(true).fluentPut("hardwareId", f.get("hardwareId")).fluentPut("hardwareHomeId", f.get("hardwareHomeId"))
                        .fluentPut("shareAccount", to.getString("account")).fluentPut("holder", f.get("holder")));
                return ok(f, "");
            }
            case "128/IRdataAddCustom": // a key of the user's own (KeyModel), numbered by the platform
            case "128/IRdataAddCustomForTVtiming": {
                JSONObject code = new JSONObject(true).fluentPut("IRhardwareId", f.get("hardwareId")).fluentPut("IRkeyId", s.nextId())
                        .fluentPut("IRbuttonName", f.get("IRbuttonName")).fluentPut("IRiRData", f.get("IRiRData"))
                        .fluentPut("IRCustomState", f.get("IRCustomState"));
                if (f.containsKey("IRTiming")) code.put("IRTiming", f.get("IRTiming"));
                JSONObject device = find(f.get("hardwareId"));
                if (device != null) code.put("IRbindHostId", device.getString("hardwareBindHostId"));
                s.irCodes.add(code);
                return ok(f, code);
            }
            case "128/GetIRCustomDataALLKey": // the device's own keys of that kind
                return ok(f, s.irCodes.stream().filter(c -> Objects.equals(c.getString("IRhardwareId"), f.get("hardwareId"))
                        && Objects.equals(c.getString("IRCustomState"), f.get("IRCustomState"))).collect(Collectors.toList()));
            case "128/DeliRCustom":
                return s.irCodes.removeIf(c -> Objects.equals(c.getString("IRhardwareId"), f.get("hardwareId"))
                        && Objects.equals(c.getString("IRkeyId"), f.get("IRButtonkey"))) ? ok(f, "") : fail(f, "10004");
            case "128/GetOneKeyIR": // a key's code with the on/off state last set for it (IRAirCount)
            case "173/": { // the state the key's next press means (IRCustomState "1" on, "2" off)
                JSONObject code = s.irCodes.stream().filter(c -> Objects.equals(c.getString("IRhardwareId"), f.get("hardwareId"))
                        && Objects.equals(c.getString("IRkeyId"), f.get("IRButtonkey"))).findFirst().orElse(null);
                if (code == null) return fail(f, "10032");
                if (action.equals("173")) code.put("IRAirCount", f.get("IRCustomState"));
                JSONObject view = new JSONObject(true);
                view.putAll(code);
                view.putIfAbsent("IRAirCount", "");
                return ok(f, List.of(view));
            }
            case "605/AddButton":
            case "605/DeleteButton":
            case "605/OrderByButton":
            case "605/GetAddedDeviceButton":
            case "605/PadsImportAllDevice":
            case "605/PadsImportAllScene":
            case "605/GetAddedCustomScene":
            case "605/GetAllSupportDevcie":
            case "605/GetPadsSupportHomeDevice":
                return padButtons(type, f);
            case "264/DelHardwareHostAndSon": { // a host and the devices bound to it
                String host = f.get("hardwareBindHostId");
                if (!s.hardware.removeIf(h -> h.getString("hardwareId").equals(host) && Objects.equals(h.getString("hardwareHomeId"), f.get("hardwareHomeId"))))
                    return fail(f, "10017");
                s.children.removeIf(c -> host.equals(c.getString("hardwareBindHostId")));
                s.hardware.removeIf(h -> host.equals(h.getString("hardwareBindHostId")));
                forget(host);
                return ok(f, "");
            }
            case "264/DelHardwareSon": // one device of the home
                return remove(f.get("hardwareId"), f.get("hardwareHomeId"), s.hardware, s.children) ? ok(f, "") : fail(f, "10017");
            case "800/DelDeviceById": { // an MQTT device and its Bluetooth children
                String id = f.get("hardwareId");
                if (!remove(id, f.get("HomeId"), s.devices)) return fail(f, "10017");
                s.devices.removeIf(d -> id.equals(d.getString("hardwareBindHostId")));
                return ok(f, "");
            }
            case "800/UpdateDeviceInfo": { // what an MQTT device's pages set: name, room, room label, wake words, T2s keys
                JSONObject device = s.devices.stream().filter(d -> d.getString("hardwareId").equals(f.get("hardwareId"))
                        && Objects.equals(d.getString("hardwareHomeId"), f.get("HomeId"))).findFirst().orElse(null);
                if (device == null) return fail(f, "10017");
                device.putAll(Actions.record(f));
                device.remove("HomeId");
                return ok(f, device);
            }
            case "800/GetT2sAttributeInfo": { // the T2s screen's settings as its pages set them (T2sAttriButeModel)
                JSONObject device = find(f.get("hardwareId"));
                return device == null ? fail(f, "10017") : ok(f, device);
            }
            case "800/SetMQDeviceAttribute": // hardwarejson {attribute: value}, kept as text
                s.attributes.computeIfAbsent(f.get("hardwareId"), k -> new JSONObject(true)).putAll(
                        JSONObject.parseObject(f.get("hardwarejson")).entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey, e -> String.valueOf(e.getValue()))));
                return ok(f, "");
            case "800/GetMQDeviceAttribute": { // hardwarejson [attribute]: those kept, none when none is
                JSONObject kept = s.attributes.getOrDefault(f.get("hardwareId"), new JSONObject());
                JSONObject asked = new JSONObject(true);
                for (Object key : JSONArray.parseArray(f.get("hardwarejson"))) if (kept.containsKey(key.toString())) asked.put(key.toString(), kept.get(key.toString()));
                return asked.isEmpty() ? ok(f, "") : ok(f, asked);
            }
            default:
                return null;
        }
    }

    /** a registered Bluetooth device with the picture of the catalogue entry its model begins with (as the app matches it) */
    private JSONObject btDevice(JSONObject registered) {
        JSONObject device = new JSONObject(true);
        device.putAll(registered);
        String model = registered.getString("deviceType");
        for (Object g : s.catalogue) {
            for (Object e : ((JSONObject) g).getJSONArray("Data")) {
                String top = ((JSONObject) e).getString("WifiTopName");
                if (top != null && !top.isEmpty() && model != null && model.startsWith(top)) device.putIfAbsent("PicAddress", ((JSONObject) e).getString("HardwareImg"));
            }
        }
        return device;
    }

    /**
     * 235: the family members of the home's locks (FMUser); 234: the numbers each is known by on a
     * lock, and (getListLockBindUser_NewHome) the members a lock knows.
     */
    private JSONObject lockUsers(String type, Map<String, String> f) {
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JSONObject member = s.lockMembers.stream().filter(m -> m.getString("Id").equals(f.getOrDefault("Id", f.get("id"))))
                .findFirst().orElse(null);
        switch (type) {
            case "getLockUsreList":
                return ok(f, s.lockMembers.stream().filter(m -> m.getString("HomeId").equals(f.get("HomeId"))).collect(Collectors.toList()));
            case "BindLockUserMember":
                if (!s.homes.containsKey(f.get("HomeId"))) return fail(f, "10015");
                JSONObject added = new JSONObject(true).fluentPut("Id", s.nextId()).fluentPut("UserId", f.get("holder"))
                        .fluentPut("HomeId", f.get("HomeId")).fluentPut("UserName", f.get("UserName")).fluentPut("DateTime", now);
                s.lockMembers.add(added);
                return ok(f, added);
            case "getListLockBindUser_NewHome": // the home's members with a number on the lock
                return ok(f, s.lockMembers.stream().filter(m -> m.getString("HomeId").equals(f.get("HomeId"))
                        && s.lockNumbers.stream().anyMatch(n -> n.getString("LockUserId").equals(m.getString("Id"))
                        && n.getString("LockId").equals(f.get("LockId")))).map(m -> {
                            JSONObject view = new JSONObject(true);
                            view.putAll(m);
                            return view.fluentPut("LockId", f.get("LockId"));
                        }).collect(Collectors.toList()));
            case "getListLockUser_NewHome":
                return ok(f, s.lockNumbers.stream().filter(n -> n.getString("LockId").equals(f.get("LockId"))
                        && n.getString("LockUserId").equals(f.get("id"))).collect(Collectors.toList()));
            case "deleteLockUser":
                s.lockNumbers.removeIf(n -> n.getString("LockId").equals(f.get("LockId")) && n.getString("LockUserNum").equals(f.get("LockUserNum")));
                return ok(f, "");
        }
        if (member == null) return fail(f, "10005");
        switch (type) {
            case "modifyFMUser":
                member.put("UserName", f.get("UserName"));
                return ok(f, member);
            case "deleteFMUser":
                s.lockMembers.remove(member);
                s.lockNumbers.removeIf(n -> n.getString("LockUserId").equals(member.getString("Id")));
                return ok(f, "");
            case "bindLockUser": { // a number the lock holds for no one else
                if (s.lockNumbers.stream().anyMatch(n -> n.getString("LockId").equals(f.get("LockId"))
                        && n.getString("LockUserNum").equals(f.get("LockUserNum")))) return fail(f, "10002");
                JSONObject number = new JSONObject(true).fluentPut("LockUserId", member.getString("Id")).fluentPut("LockId", f.get("LockId"))
                        .fluentPut("LockUserNum", f.get("LockUserNum")).fluentPut("LockUserName", f.get("lockusername"))
                        .fluentPut("LockUserNickName", member.getString("UserName")).fluentPut("LockDateTime", now);
                s.lockNumbers.add(number);
                return ok(f, number);
            }
            default:
                return null;
        }
    }

    /**
     * 605: the devices, scenes and tasks a voice panel has buttons for (ModelDefult "ItemId" lists,
     * in their order), and the home's devices it can be given (all but itself).
     */
    private JSONObject padButtons(String type, Map<String, String> f) {
        String pad = f.get("hardwareId");
        JSONObject buttons = s.padButtons.computeIfAbsent(String.valueOf(pad), k -> new JSONObject(true)
                .fluentPut("DeviceList", new JSONArray()).fluentPut("SceneList", new JSONArray()).fluentPut("TaskList", new JSONArray()));
        String kind = f.get("type");
        JSONArray list = "scene".equals(kind) ? buttons.getJSONArray("SceneList")
                : "task".equals(kind) ? buttons.getJSONArray("TaskList") : buttons.getJSONArray("DeviceList");
        String id = "scene".equals(kind) ? f.get("sceneId") : "task".equals(kind) ? f.get("TaskId") : f.get("hardwareBindDeviceId");
        switch (type) {
            case "AddButton":
                if (!list.contains(id)) list.add(id);
                return ok(f, "");
            case "DeleteButton":
                return list.remove(id) ? ok(f, "") : fail(f, "10004");
            case "OrderByButton":
            case "PadsImportAllDevice": {
                String ids = f.getOrDefault(type.equals("OrderByButton") ? "hardwareBindDeviceSortList" : "BindDeviceId", "");
                list.clear();
                for (String one : ids.split(",")) if (!one.isEmpty()) list.add(one);
                return ok(f, "");
            }
            case "PadsImportAllScene": // scenelist: the scenes (MScene "sceneId") in their order
                list = buttons.getJSONArray("SceneList");
                list.clear();
                for (Object scene : JSONArray.parseArray(f.getOrDefault("scenelist", "[]"))) list.add(((JSONObject) scene).getString("sceneId"));
                return ok(f, "");
            case "GetAddedCustomScene": // the scenes themselves, in the panel's order; none is a failure (the page offers all then)
                if (buttons.getJSONArray("SceneList").isEmpty()) return fail(f, "10004");
                return ok(f, buttons.getJSONArray("SceneList").stream().map(sceneId -> s.scenes.stream()
                        .filter(x -> x.getString("sceneId").equals(sceneId)).findFirst().orElse(null))
                        .filter(Objects::nonNull).collect(Collectors.toList()));
            case "GetAddedDeviceButton": {
                JSONObject view = new JSONObject(true);
                for (String key : buttons.keySet()) view.put(key, buttons.getJSONArray(key).stream()
                        .map(x -> new JSONObject(true).fluentPut("ItemId", x)).collect(Collectors.toList()));
                return ok(f, view);
            }
            default: { // GetAllSupportDevcie, GetPadsSupportHomeDevice
                JSONObject self = find(pad);
                String homeId = self == null ? f.get("HomeId") : self.getString("hardwareHomeId");
                return ok(f, new JSONObject(true).fluentPut("DeviceList", Stream.of(s.hardware, s.children, s.devices).flatMap(List::stream)
                        .filter(d -> Objects.equals(d.getString("hardwareHomeId"), homeId) && !d.getString("hardwareId").equals(pad))
                        .map(d -> new JSONObject(true).fluentPut("ItemId", d.getString("hardwareId")).fluentPut("ItemType", model(d)))
                        .collect(Collectors.toList())));
            }
        }
    }

    /** NewYSHandler 146_NewHome: the camera of the home with this serial (EZDeviceInfo), which the list opens */
    JSONObject ys(String action, Map<String, String> f) {
        if (!"146_NewHome".equals(action)) return null;
        List<JSONObject> camera = Store.inHome(s.cameras, f.get("hardwareHomeId")).stream()
                .filter(c -> Objects.equals(c.getString("DeviceSerial"), f.get("DeviceSerial"))).collect(Collectors.toList());
        return camera.isEmpty() ? fail(f, "10017") : ok(f, camera);
    }

    /** 801 GetDeviceBusinessList's InSceneIds: the home's scenes with a step (DScene "id") on the device */
    JSONArray scenesNaming(String homeId, String id) {
        JSONArray list = new JSONArray();
        for (JSONObject scene : Store.inHome(s.scenes, homeId)) {
            String code = scene.getString("sceneCommandCode");
            JSONArray steps = code == null || !code.startsWith("[") ? new JSONArray() : JSONArray.parseArray(code);
            if (steps.stream().anyMatch(step -> step instanceof JSONObject && id.equals(((JSONObject) step).getString("id"))))
                list.add(new JSONObject(true).fluentPut("Id", scene.getString("sceneId")).fluentPut("Name", scene.getString("sceneName")));
        }
        return list;
    }

    /** the home's hardware, sub-device or MQTT device of this id */
    private JSONObject find(String id) {
        return Stream.of(s.hardware, s.children, s.devices).flatMap(List::stream)
                .filter(d -> d.getString("hardwareId").equals(id)).findFirst().orElse(null);
    }

    /** the firmware a device runs: what it last reported to the platform, else what its record says (null: unknown) */
    private String runs(JSONObject d) {
        JSONObject reported = s.online.get(d.getString("hardwareId"));
        return reported != null ? reported.getString("hardwareVersion") : d.getString("hardwareVersion");
    }

    /** what firmware is published for: an MQTT device's model, a module's type */
    private static String model(JSONObject d) {
        return String.valueOf(d.containsKey("DeviceModelFullName") ? d.getString("DeviceModelFullName") : d.getString("hardwareType"));
    }

    /** whether a task's conditions (TCDeviceId) or actions (HardwareId) name the device */
    static boolean names(JSONObject task, String id) {
        for (String[] steps : new String[][]{{"TMInfo", "TCDeviceId"}, {"TCInfo", "HardwareId"}}) {
            JSONArray rows = task.getJSONArray(steps[0]);
            if (rows != null && rows.stream().anyMatch(r -> id.equals(((JSONObject) r).getString(steps[1])))) return true;
        }
        return false;
    }

    @SafeVarargs
    private final boolean remove(String id, String homeId, List<JSONObject>... lists) {
        boolean removed = false;
        for (List<JSONObject> list : lists) {
            removed |= list.removeIf(d -> d.getString("hardwareId").equals(id) && Objects.equals(d.getString("hardwareHomeId"), homeId));
        }
        if (removed) forget(id);
        return removed;
    }

    /** what the platform keeps for a device that is gone: its timers and IR codes */
    private void forget(String id) {
        s.timings.removeIf(t -> id.equals(t.getString("hardwareId")));
        s.irCodes.removeIf(c -> id.equals(c.getString("IRhardwareId")));
    }
}
