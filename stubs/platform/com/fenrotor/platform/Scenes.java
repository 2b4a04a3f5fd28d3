// Stand-in for the cloud platform: scenes (117), multi-tasks (198), scene keys (243) and device timers (111); written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The scene and task actions of the platform, kept in the Store. Running a scene or a task is
 * recorded as its start time: the app counts the running time from it and the platform's "now".
 */
class Scenes {
    private final Store s;

    Scenes(Store store) {
        s = store;
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return Actions.reply(f, true, "20000", data, "");
    }

    private static JSONObject fail(Map<String, String> f, String code) {
        return Actions.reply(f, false, code, "", "");
    }

    private static JSONObject unknown(Map<String, String> f) {
        return Actions.reply(f, false, "10004", "", "unknown action " + f.get("action") + "/" + f.get("actionType"));
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static JSONObject find(List<JSONObject> records, String key, String value) {
        for (JSONObject r : records) {
            if (value != null && value.equals(r.getString(key))) return r;
        }
        return null;
    }

    private static void copy(Map<String, String> f, JSONObject to, String... keys) {
        for (String key : keys) {
            if (f.containsKey(key)) to.put(key, f.get(key));
        }
    }

    // ------------------------------------------------------------------ 117 scenes

    private List<JSONObject> scenesOf(String homeId) {
        return Store.inHome(s.scenes, homeId).stream()
                .sorted(Comparator.comparingInt(r -> r.getIntValue("sceneIndex"))).collect(Collectors.toList());
    }

    /** a scene as the app reads it (MScene): with the platform's time, to count a running scene */
    private static JSONObject view(JSONObject scene) {
        JSONObject v = new JSONObject(true);
        v.putAll(scene);
        v.put("nowTime", System.currentTimeMillis());
        return v;
    }

    JSONObject scene(Map<String, String> f) {
        if (!"117".equals(f.get("action"))) return unknown(f);
        String type = f.getOrDefault("actionType", "");
        String homeId = f.containsKey("homeId") ? f.get("homeId") : f.get("HomeId");
        if ("GetSceneByHomeId".equals(type)) {
            return ok(f, scenesOf(homeId).stream().map(Scenes::view).collect(Collectors.toList()));
        }
        if ("AddScene".equals(type)) {
            if (!s.homes.containsKey(homeId)) return fail(f, "10015");
            JSONObject scene = new JSONObject(true);
            scene.put("sceneId", s.nextId());
            scene.put("homeId", homeId);
            scene.put("hardwareHomeId", homeId);
            scene.put("sceneUserId", f.get("holder"));
            scene.put("sceneIndex", String.valueOf(scenesOf(homeId).size() + 1));
            scene.put("sceneIconId", "1");
            scene.put("sceneToken", "");
            scene.put("sceneStartTime", "0");
            copy(f, scene, "sceneName", "sceneIconId", "sceneCommandCode", "sceneTiming", "RoleIconId", "sceneIsAdmin");
            s.scenes.add(scene);
            return ok(f, view(scene));
        }
        String id = f.containsKey("sceneId") ? f.get("sceneId") : f.get("sceneID");
        JSONObject scene = find(s.scenes, "sceneId", id);
        if (scene == null) return fail(f, "10004");
        switch (type) {
            case "GetSceneById":
                return ok(f, view(scene));
            case "ModifyScene":
                copy(f, scene, "sceneName", "sceneIconId", "sceneCommandCode", "sceneTiming", "RoleIconId");
                return ok(f, view(scene));
            case "DelScene":
                s.scenes.remove(scene);
                s.sceneButtons.removeIf(b -> id.equals(b.getString("scSceneId")));
                renumber(scenesOf(scene.getString("homeId")), "sceneIndex");
                return ok(f, "");
            case "ExecuteScene":
                scene.put("sceneStartTime", now());
                return ok(f, view(scene));
            case "ExecutionStatusChange":
                scene.put("sceneStartTime", "0");
                return ok(f, view(scene));
            case "SceneSort_NewHome": {
                List<JSONObject> list = scenesOf(scene.getString("homeId"));
                list.remove(scene);
                list.add(Math.max(0, Math.min(list.size(), Integer.parseInt(f.get("sceneIndex")) - 1)), scene);
                renumber(list, "sceneIndex");
                return ok(f, "");
            }
            case "ShareOne": {
                JSONObject to = s.findUser(f.get("shareAccount"));
                if (to == null) return fail(f, "10005");
                if (to.getString("account").equals(f.get("holder"))) return fail(f, "10002");
                JSONObject share = new JSONObject(true);
                share.put("sceneId", id);
                share.put("homeId", scene.getString("homeId"));
                share.put("shareAccount", to.getString("account"));
                share.put("holder", f.get("holder"));
                s.sceneShares.add(share);
                return ok(f, "");
            }
            case "GetSceneBySceneId": // the steps whose device is no longer in the home
                return ok(f, new JSONArray());
            default:
                return unknown(f);
        }
    }

    private static void renumber(List<JSONObject> ordered, String key) {
        for (int i = 0; i < ordered.size(); i++) ordered.get(i).put(key, String.valueOf(i + 1));
    }

    // ------------------------------------------------------------------ 198 multi-tasks

    private static final String[] TASK_FIELDS = {"TCType", "TMSTimeSort", "DefenceState", "TMTaskIsOpen", "TMTaskName",
            "TMTaskStarTime", "TMTaskEndTime", "TMTaskDayOfWeek", "TMTaskRoleIconId"};
    /** the condition lists (one "|"-joined field each) and the TMInfo keys they become */
    private static final String[] IF_FIELDS = {"TCHardType", "TCHostId", "TCDeviceId", "TCDeviceName", "TCDeviceType",
            "TCCommandCode", "TCCommandDescribe", "TCStartTime", "TCEndTime", "TCRepeatType", "TCTime", "TCDateStr",
            "TCLockId", "TCLockUsers", "TCLockTypes", "TCIRKeyId", "TCEffTime", "TCCustomText"};
    /** the action lists and the TCInfo (TaskModel) keys they become */
    private static final String[][] DO_FIELDS = {{"TaskInfoHardwareId", "HardwareId"}, {"TaskInfoHostId", "HostId"},
            {"TaskInfoTaskType", "TaskType"}, {"TaskInfoCommandCode", "CommandCode"},
            {"TaskInfoCommandDescribe", "CommandDescribe"}, {"TaskInfoCustomText", "TCCustomText"},
            {"TaskInfoTime", "Time"}, {"TaskInfoLockId", "LockId"}, {"TaskInfoHardwareName", "HardwareName"},
            {"TaskInfoHardwareType", "HardwareType"}};

    private static String[] split(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null || v.isEmpty() ? new String[0] : v.split("\\|", -1);
    }

    private static JSONArray rows(Map<String, String> f, String[][] keys) {
        JSONArray rows = new JSONArray();
        int n = split(f, keys[0][0]).length;
        for (int i = 0; i < n; i++) {
            JSONObject row = new JSONObject(true);
            for (String[] k : keys) {
                String[] values = split(f, k[0]);
                row.put(k[1], i < values.length ? values[i] : "");
            }
            row.put("TCSort", String.valueOf(i + 1));
            rows.add(row);
        }
        return rows;
    }

    private static void steps(Map<String, String> f, JSONObject task) {
        String[][] ifKeys = new String[IF_FIELDS.length][];
        for (int i = 0; i < IF_FIELDS.length; i++) ifKeys[i] = new String[]{IF_FIELDS[i], IF_FIELDS[i]};
        if (f.containsKey("TCDeviceId")) task.put("TMInfo", rows(f, ifKeys));
        if (f.containsKey("TaskInfoHardwareId")) task.put("TCInfo", rows(f, DO_FIELDS));
    }

    private List<JSONObject> tasksOf(String homeId) {
        return s.tasks.stream().filter(t -> t.getString("HomeId").equals(homeId))
                .sorted(Comparator.comparingInt(t -> t.getIntValue("TMTaskSort"))).collect(Collectors.toList());
    }

    private static String describe(JSONArray steps, String key) {
        return steps == null ? "" : steps.stream().map(o -> ((JSONObject) o).getString(key)).collect(Collectors.joining("、"));
    }

    /** a task as the list reads it (TaskModel) */
    static JSONObject listItem(JSONObject t) {
        JSONObject item = new JSONObject(true);
        item.put("TaskId", t.getString("TMTaskId"));
        item.put("TaskName", t.getString("TMTaskName"));
        item.put("IsOpen", t.getString("TMTaskIsOpen"));
        item.put("TMTaskRoleIconId", t.getString("TMTaskRoleIconId"));
        item.put("HomeId", t.getString("HomeId"));
        item.put("Sort", t.getString("TMTaskSort"));
        item.put("CommandDescribe", describe(t.getJSONArray("TMInfo"), "TCCommandDescribe"));
        item.put("PS3", describe(t.getJSONArray("TCInfo"), "CommandDescribe"));
        item.put("taskStartTime", t.getString("taskStartTime"));
        item.put("nowTime", System.currentTimeMillis());
        return item;
    }

    JSONObject task(Map<String, String> f) {
        String type = f.getOrDefault("actionType", "");
        String homeId = f.get("HomeId");
        switch (type) {
            case "CreateMultitasking": {
                if (!s.homes.containsKey(homeId)) return fail(f, "10015");
                if (split(f, "TCDeviceId").length == 0 || split(f, "TaskInfoHardwareId").length == 0) return fail(f, "10004");
                JSONObject task = new JSONObject(true);
                task.put("TMTaskId", s.nextId());
                task.put("HomeId", homeId);
                task.put("UserId", f.get("holder"));
                task.put("TMTaskSort", String.valueOf(tasksOf(homeId).size() + 1));
                task.put("taskStartTime", "0");
                copy(f, task, TASK_FIELDS);
                steps(f, task);
                s.tasks.add(task);
                return ok(f, listItem(task));
            }
            case "GetMultiTaskList":
                return ok(f, tasksOf(homeId).stream().map(Scenes::listItem).collect(Collectors.toList()));
        }
        String id = f.containsKey("TMTaskId") ? f.get("TMTaskId") : f.get("TaskId");
        JSONObject task = find(s.tasks, "TMTaskId", id);
        if (task == null) return fail(f, "10004");
        switch (type) {
            case "GetMultiTaskInfo":
                return ok(f, task);
            case "GetMultiTaskById":
                return ok(f, listItem(task));
            case "ModifyMultitasking":
                copy(f, task, TASK_FIELDS);
                steps(f, task);
                return ok(f, listItem(task));
            case "ModifyMultitaskingOtherInfo":
                copy(f, task, TASK_FIELDS);
                return ok(f, listItem(task));
            case "updateTaskIsOpen":
                copy(f, task, "TMTaskIsOpen");
                return ok(f, listItem(task));
            case "DeleteMultitasking":
                s.tasks.remove(task);
                renumber(tasksOf(task.getString("HomeId")), "TMTaskSort");
                return ok(f, "");
            case "ExecuteMultitasking":
                task.put("taskStartTime", now());
                return ok(f, listItem(task));
            case "ExecutionStatusChange":
                task.put("taskStartTime", "0");
                return ok(f, listItem(task));
            case "MultitaskingOrder": {
                List<JSONObject> list = tasksOf(task.getString("HomeId"));
                list.remove(task);
                list.add(Math.max(0, Math.min(list.size(), Integer.parseInt(f.get("TMTaskSort")) - 1)), task);
                renumber(list, "TMTaskSort");
                return ok(f, "");
            }
            default:
                return unknown(f);
        }
    }

    // ------------------------------------------------------------------ 243 scene keys of a panel

    JSONObject sceneButton(Map<String, String> f) {
        String type = f.getOrDefault("actionType", "");
        String device = f.get("scHardwareId");
        switch (type) {
            case "bindSceneBtn": {
                JSONObject scene = find(s.scenes, "sceneId", f.get("scSceneId"));
                if (scene == null) return fail(f, "10004");
                s.sceneButtons.removeIf(b -> b.getString("scHardwareId").equals(device) && b.getString("scWay").equals(f.get("scWay")));
                JSONObject button = new JSONObject(true);
                copy(f, button, "scHardwareId", "scWay", "scSceneId", "scHostId", "sceneTiming", "HomeId");
                s.sceneButtons.add(button);
                return ok(f, "");
            }
            case "delSceneBtn":
                s.sceneButtons.removeIf(b -> b.getString("scHardwareId").equals(device) && b.getString("scWay").equals(f.get("scWay")));
                return ok(f, "");
            case "getSceneBtnList": // none bound is no data (ScenePid lays out the free keys then)
                return Actions.list(f, s.sceneButtons.stream().filter(b -> b.getString("scHardwareId").equals(device)).map(b -> {
                    JSONObject item = new JSONObject(true);
                    item.putAll(b);
                    item.put("scWay", b.getIntValue("scWay"));
                    JSONObject scene = find(s.scenes, "sceneId", b.getString("scSceneId"));
                    item.put("sceneName", scene == null ? "" : scene.getString("sceneName"));
                    item.put("sceneIconId", scene == null ? "" : scene.getString("sceneIconId"));
                    return item;
                }));
            default:
                return unknown(f);
        }
    }

    // ------------------------------------------------------------------ 111 device timers

    JSONObject timing(Map<String, String> f) {
        String type = f.getOrDefault("actionType", "");
        switch (type) {
            case "bind":
            case "bindTwo": {
                JSONObject timing = find(s.timings, "timingId", f.get("timingId"));
                if (timing == null) {
                    timing = new JSONObject(true);
                    timing.put("timingId", s.nextId());
                    timing.put("timingIsOpen", "1");
                    s.timings.add(timing);
                }
                copy(f, timing, "hardwareId", "hardwareBindHostId", "hardwareRFAddress", "timingTime", "timingRepeatType",
                        "timingDateStr", "timingTimeCommandCode", "timingTimeCommandDescribe", "timingTimeKeyId");
                return ok(f, timing);
            }
            case "getAll":
                return ok(f, s.timings.stream().filter(t -> t.getString("hardwareId").equals(f.get("hardwareId")))
                        .collect(Collectors.toList()));
            case "deleteItem":
                return s.timings.removeIf(t -> t.getString("timingId").equals(f.get("timingId"))) ? ok(f, "") : fail(f, "10004");
            case "updateTimingIsOpen": {
                JSONObject timing = find(s.timings, "timingId", f.get("timingId"));
                if (timing == null) return fail(f, "10004");
                copy(f, timing, "timingIsOpen", "timingTimeCommandCode");
                return ok(f, timing);
            }
            case "GetTimingByHomeId": { // the timers of the home's devices, hosts' ways and sub-devices, each with its device's type (DHardwareTiming)
                List<JSONObject> devices = Store.inHome(s.hardware, f.get("hardwareHomeId"));
                devices.addAll(Store.inHome(s.devices, f.get("hardwareHomeId")));
                devices.addAll(Store.inHome(s.children, f.get("hardwareHomeId")));
                List<JSONObject> list = new java.util.ArrayList<>();
                for (JSONObject t : s.timings) {
                    JSONObject d = find(devices, "hardwareId", t.getString("hardwareId"));
                    if (d == null) continue;
                    JSONObject item = new JSONObject(true);
                    item.putAll(t);
                    item.put("hardwareType", d.containsKey("DeviceModelFullName") ? d.getString("DeviceModelFullName") : d.getString("hardwareType"));
                    list.add(item);
                }
                return ok(f, list);
            }
            case "GetHardwareInfoAndTimingNum": {
                String homeId = f.get("hardwareHomeId");
                List<JSONObject> devices = Store.inHome(s.hardware, homeId);
                devices.addAll(Store.inHome(s.devices, homeId));
                devices.addAll(Store.inHome(s.children, homeId)); // hosts' ways and sub-devices: their timers too
                return ok(f, devices.stream().map(d -> {
                    JSONObject item = new JSONObject(true);
                    item.putAll(d);
                    item.put("hardwareLinkageNum", String.valueOf(s.timings.stream()
                            .filter(t -> d.getString("hardwareId").equals(t.getString("hardwareId"))).count()));
                    return item;
                }).collect(Collectors.toList()));
            }
            default:
                return unknown(f);
        }
    }
}
