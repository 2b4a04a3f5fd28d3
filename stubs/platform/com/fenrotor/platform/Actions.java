// Stand-in for the cloud platform: the actions of api/*.ashx, answered from the Store; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * One reply per action, in the shape of the app's DHttpReturn: action and actionType as asked,
 * result, resultCode ("20000" done, "10001" logged in elsewhere, other 100xx codes of
 * HintCodeUtils for the failures), resultData (JSON text) and message.
 */
class Actions {
    /** fields of the request header (DeviceUtils.getHeaderMap), not kept in records */
    private static final Set<String> HEADER = Set.of("action", "actionType", "holder", "uniqueId", "register", "sign");
    /** actions that log in or need no login: their "holder" may be a phone number */
    private static final Set<String> NO_LOGIN = Set.of("102", "158", "159", "213", "246", "266", "301", "114");

    private final Store s;
    private final PlatformServer mServer;
    private final Random mRandom = new Random();

    Actions(Store store, PlatformServer server) {
        s = store;
        mServer = server;
    }

    JSONObject answer(String handler, Map<String, String> f) {
        String sign = f.get("sign");
        if (sign != null) {
            try {
                // the encrypted copy is what the app sent: it wins over the plain fields
                JSONObject signed = PlatformServer.openSign(sign);
                for (String key : signed.keySet()) f.put(key, signed.getString(key));
            } catch (Exception e) {
                return reply(f, false, "10004", "", "sign");
            }
        }
        String action = f.getOrDefault("action", "");
        String holder = f.get("holder");
        String session = holder == null ? null : s.sessions.get(holder);
        if (!NO_LOGIN.contains(action) && session != null && !session.equals(f.get("uniqueId"))) {
            return reply(f, false, "10001", "", "login expired");
        }
        switch (handler) {
            case "NewUserHandler.ashx":
                return user(action, f);
            case "NewDeviceHandler.ashx":
                return device(action, f);
            case "NewYSHandler.ashx":
                return ys(action, f);
            case "NewSceneHandler.ashx":
                return scene(action, f);
            case "ThirdPartyHandler.ashx":
                return reply(f, true, "20000", "", "");
            default:
                return reply(f, false, "10004", "", "no handler " + handler);
        }
    }

    static JSONObject reply(Map<String, String> f, boolean result, String code, Object data, String message) {
        JSONObject reply = new JSONObject(true);
        reply.put("action", f.getOrDefault("action", ""));
        reply.put("actionType", f.getOrDefault("actionType", ""));
        reply.put("result", result);
        reply.put("resultCode", code);
        reply.put("resultData", data instanceof String ? data : JSONObject.toJSONString(data));
        reply.put("message", message);
        reply.put("notificationHolder", f.getOrDefault("holder", ""));
        return reply;
    }

    private static JSONObject ok(Map<String, String> f, Object data) {
        return reply(f, true, "20000", data, "");
    }

    private static JSONObject fail(Map<String, String> f, String code) {
        return reply(f, false, code, "", "");
    }

    private static JSONObject unknown(Map<String, String> f) {
        return reply(f, false, "10004", "", "unknown action " + f.get("action") + "/" + f.get("actionType"));
    }

    /** the request's own fields (no header fields) */
    private static JSONObject record(Map<String, String> f) {
        JSONObject record = new JSONObject(true);
        f.forEach((k, v) -> {
            if (!HEADER.contains(k)) record.put(k, v);
        });
        return record;
    }

    private String sendCode(String to) {
        String code = String.format("%04d", mRandom.nextInt(10000));
        s.codes.put(to, code);
        return code;
    }

    private boolean codeOk(String to, String code) {
        return to != null && code != null && code.equals(s.codes.get(to));
    }

    private JSONObject login(Map<String, String> f, JSONObject user) {
        user.put("uniqueId", f.getOrDefault("uniqueId", ""));
        mServer.loggedInElsewhere(user.getString("account"), user.getString("uniqueId"));
        s.sessions.put(user.getString("account"), user.getString("uniqueId"));
        return ok(f, List.of(user));
    }

    // ------------------------------------------------------------------ NewUserHandler

    private JSONObject user(String action, Map<String, String> f) {
        String type = f.getOrDefault("actionType", "");
        String holder = f.get("holder");
        switch (action) {
            case "102": { // 登录: account, phone or e-mail with the password
                JSONObject user = s.findUser(f.get("account"));
                if (user == null) return fail(f, "10005");
                if (!user.getString("password").equals(f.get("password"))) return fail(f, "10003");
                return login(f, user);
            }
            case "301": // ThreePartyLogin: an account chosen after a code login
                if (!"ThreePartyLogin".equals(type)) return unknown(f);
                return s.users.containsKey(holder) ? login(f, s.users.get(holder)) : fail(f, "10005");
            case "158": // 发送短信验证码
                sendCode(holder);
                return ok(f, "");
            case "159": { // 注册, or modify: a new password
                if (!codeOk(f.get("phone"), f.get("validate"))) return fail(f, "10028");
                if ("modify".equals(type)) {
                    JSONObject user = s.findUser(f.get("account"));
                    if (user == null || !f.get("phone").equals(user.getString("phone"))) return fail(f, "10005");
                    user.put("password", f.get("password"));
                    return ok(f, "");
                }
                if (s.users.containsKey(f.get("account"))) return fail(f, "10002");
                s.addUser(f.get("account"), f.get("password"), f.get("phone"), null, f.get("lastName"));
                return ok(f, "");
            }
            case "213": { // 验证码登录: the accounts of the phone
                if (!codeOk(f.get("phone"), f.get("validate"))) return fail(f, "10028");
                List<JSONObject> users = s.usersWith("phone", f.get("phone"));
                return users.isEmpty() ? fail(f, "10005") : ok(f, users);
            }
            case "246": // 验证码校验 (password reset)
                return codeOk(f.get("phone"), f.get("validate")) ? ok(f, "") : fail(f, "10028");
            case "266":
                return email(type, f);
            case "121":
                return home(type, f);
            case "248":
                return room(type, f);
            case "120": // Wi-Fi devices of the home
                return ok(f, Store.inHome(s.hardware, f.get("HomeId")));
            case "114": { // 升级信息: a newer client than the one asking
                String published = s.client.getString("clientVersion");
                if (compareVersions(published, f.get("clientVersion")) <= 0) return fail(f, "20000");
                return ok(f, s.client);
            }
            default:
                return unknown(f);
        }
    }

    static int compareVersions(String a, String b) {
        String[] x = (a == null ? "0" : a).split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0;
            int q = i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private JSONObject email(String type, Map<String, String> f) {
        String email = f.get("email");
        switch (type) {
            case "sendBindEmail":
                sendCode(email);
                return ok(f, "");
            case "CheckEmailCode":
                return codeOk(email, f.get("validate")) ? ok(f, "") : fail(f, "10028");
            case "EmailCodeRegister":
                if (!codeOk(email, f.get("validate"))) return fail(f, "10028");
                if (s.users.containsKey(f.get("account"))) return fail(f, "10002");
                s.addUser(f.get("account"), f.get("password"), null, email, f.get("account"));
                return ok(f, "");
            case "EmailCodeLogin": {
                if (!codeOk(email, f.get("validate"))) return fail(f, "10028");
                List<JSONObject> users = s.usersWith("email", email);
                return users.isEmpty() ? fail(f, "10005") : ok(f, users);
            }
            case "EmailCodeUpPwd": {
                JSONObject user = s.findUser(f.get("account"));
                if (!codeOk(email, f.get("validate")) || user == null || !email.equals(user.getString("email")))
                    return fail(f, "10028");
                user.put("password", f.get("newpwd"));
                return ok(f, "");
            }
            case "upUserEmail": {
                JSONObject user = s.users.get(f.get("holder"));
                if (!codeOk(email, f.get("validate")) || user == null) return fail(f, "10028");
                user.put("email", email);
                return ok(f, "");
            }
            default:
                return unknown(f);
        }
    }

    private JSONObject home(String type, Map<String, String> f) {
        String holder = f.get("holder");
        String homeId = f.get("HomeId");
        JSONObject home = homeId == null ? null : s.homes.get(homeId);
        switch (type) {
            case "getAllHomeByUser":
                return ok(f, s.homesOf(f.getOrDefault("account", holder)));
            case "bindHome":
                if (!s.users.containsKey(f.get("account"))) return fail(f, "10005");
                return ok(f, s.addHome(f.get("account"), f.get("HomeName"), f.get("HomeIconId"), f));
            case "IsHotelRome": // no home of this platform is a hotel room
                return ok(f, new JSONArray());
            case "GetInviteInfo": // invitations waiting for the account
                return ok(f, s.members.stream().filter(m -> m.getString("account").equals(holder)
                        && "0".equals(m.getString("State"))).map(m -> {
                    JSONObject invite = new JSONObject(true);
                    invite.putAll(m);
                    JSONObject h = s.homes.get(m.getString("HomeId"));
                    invite.put("HomeName", h == null ? "" : h.getString("HomeName"));
                    return invite;
                }).collect(Collectors.toList()));
        }
        if (home == null) return fail(f, "10015");
        JSONObject me = s.member(homeId, holder);
        boolean owner = home.getString("UserId").equals(holder);
        switch (type) {
            case "DeleteHome":
                if (!owner) return fail(f, "10015");
                s.homes.remove(homeId);
                s.members.removeIf(m -> m.getString("HomeId").equals(homeId));
                s.rooms.removeIf(r -> homeId.equals(r.getString("homeId")));
                return ok(f, "");
            case "ModifyHomeName":
                home.put("HomeName", f.get("HomeName"));
                return ok(f, "");
            case "ModifyHomeBackPhoto":
                home.put("HomeIconId", f.get("HomeIconId"));
                return ok(f, "");
            case "UpdateHomeCityAndLatLon":
                home.put("HomeCity", f.get("homeCity"));
                home.put("HomeLat", f.get("lat"));
                home.put("HomeLon", f.get("lon"));
                return ok(f, "");
            case "UpHiddenHomeowners":
                home.put("IsHiddenHomeowners", f.get("IsHiddenHomeowners"));
                return ok(f, "");
            case "GetHomeMemberList":
                return ok(f, s.members.stream().filter(m -> m.getString("HomeId").equals(homeId)).map(m -> {
                    JSONObject member = new JSONObject(true);
                    member.putAll(m);
                    JSONObject u = s.users.get(m.getString("account"));
                    member.put("UserId", m.getString("account"));
                    member.put("lastName", u == null ? "" : u.getString("lastName"));
                    member.put("headIcon", u == null ? "" : u.getString("headIcon"));
                    return member;
                }).collect(Collectors.toList()));
            case "InviteJoinHome": {
                JSONObject user = s.findUser(f.get("NewUserId"));
                if (user == null) return fail(f, "10005");
                if (s.member(homeId, user.getString("account")) != null) return fail(f, "10002");
                JSONObject member = new JSONObject(true);
                member.put("Id", s.nextId());
                member.put("HomeId", homeId);
                member.put("account", user.getString("account"));
                member.put("IsAdmin", "false");
                member.put("Role", "2");
                member.put("State", "0");
                member.put("CustomerNickName", "");
                s.members.add(member);
                return ok(f, "");
            }
            case "BowOutHome":
                if (owner || me == null) return fail(f, "10015");
                s.members.remove(me);
                return ok(f, "");
            case "delHomeMenber":
                if (!owner) return fail(f, "10015");
                s.members.removeIf(m -> m.getString("HomeId").equals(homeId) && m.getString("account").equals(f.get("NewUserId")));
                return ok(f, "");
            case "UpHomeMemberRole":
            case "UpHomeMemberNickName": {
                JSONObject member = s.member(homeId, f.get("NewUserId"));
                if (member == null) return fail(f, "10005");
                if (f.containsKey("Role")) member.put("Role", f.get("Role"));
                if (f.containsKey("CustomerNickName")) member.put("CustomerNickName", f.get("CustomerNickName"));
                return ok(f, "");
            }
            default:
                return unknown(f);
        }
    }

    private JSONObject room(String type, Map<String, String> f) {
        String homeId = f.get("homeId");
        switch (type) {
            case "BindRoom": {
                if (!s.homes.containsKey(homeId)) return fail(f, "10015");
                JSONObject room = new JSONObject(true);
                room.put("roomId", s.nextId());
                room.put("roomName", f.get("roomName"));
                room.put("homeId", homeId);
                room.put("imgSrc", f.getOrDefault("imgSrc", "0"));
                s.rooms.add(room);
                return ok(f, room);
            }
            case "GetRoomInfoByHomeId":
                return ok(f, s.rooms.stream().filter(r -> r.getString("homeId").equals(homeId)).collect(Collectors.toList()));
            default:
                return unknown(f);
        }
    }

    // ------------------------------------------------------------------ NewDeviceHandler

    private JSONObject device(String action, Map<String, String> f) {
        String type = f.getOrDefault("actionType", "");
        switch (action) {
            case "604":
                switch (type) {
                    case "GetSystemConfig":
                        return s.config.containsKey(f.get("type"))
                                ? ok(f, new JSONObject(true).fluentPut("Value", s.config.get(f.get("type"))))
                                : fail(f, "10004");
                    case "GetDeviceHideList":
                        return ok(f, new JSONObject(true).fluentPut("DeviceIds",
                                s.hidden.getOrDefault(f.get("HomeId"), new JSONArray())));
                    case "UpDeviceHideList": {
                        JSONObject lists = JSONObject.parseObject(f.get("hardwarejson"));
                        JSONArray ids = s.hidden.computeIfAbsent(f.get("HomeId"), k -> new JSONArray());
                        ids.removeAll(lists.getJSONArray("delList"));
                        for (Object id : lists.getJSONArray("addList")) if (!ids.contains(id)) ids.add(id);
                        return ok(f, "");
                    }
                    default:
                        return unknown(f);
                }
            case "601": // Wifi: a module bound to the home
            case "106": { // a host bound to the home
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                JSONObject hardware = record(f);
                s.hardware.removeIf(h -> h.getString("hardwareId").equals(hardware.getString("hardwareId")));
                s.hardware.add(hardware);
                return ok(f, hardware);
            }
            case "254":
                return quick(type, f);
            case "115":
                return linkage(type, f);
            case "800":
                if ("GetDeviceByHomeId".equals(type)) return ok(f, Store.inHome(s.devices, f.get("HomeId")));
                return unknown(f);
            default:
                return unknown(f);
        }
    }

    /** 254: the ordered device lists of a home's pages (4 quick tab, 5 all devices, 2 a room, 1 Wi-Fi) */
    private JSONObject quick(String type, Map<String, String> f) {
        String homeId = f.get("hardwareHomeId");
        if (!s.homes.containsKey(homeId)) return fail(f, "10015");
        String page = f.getOrDefault("AppointPage", "");
        String key = homeId + "/" + page + "/" + f.getOrDefault("AppointRoomName", "");
        switch (type) {
            case "UpQuickHardwareList": {
                String ids = f.getOrDefault("QuickListHardwareId", "");
                s.quick.put(key, ids.isEmpty() ? List.of() : List.of(ids.split(",")));
                return ok(f, "");
            }
            case "GetQuickHardwareList": {
                List<String> ids = s.quick.getOrDefault(key, List.of());
                JSONArray list = new JSONArray();
                for (int i = 0; i < ids.size(); i++) {
                    list.add(new JSONObject(true).fluentPut("QuickListUserId", f.get("holder"))
                            .fluentPut("QuickListHardwareId", ids.get(i)).fluentPut("QuickListHomeId", homeId)
                            .fluentPut("QuickListPage", page).fluentPut("QuickListIndex", String.valueOf(i)));
                }
                return ok(f, list);
            }
            default:
                return unknown(f);
        }
    }

    /** 115: the device linkages of a home */
    private JSONObject linkage(String type, Map<String, String> f) {
        String homeId = f.get("hardwareHomeId");
        switch (type) {
            case "getwifiLinkageByHomeId":
                return ok(f, Store.inHome(s.wifiLinkages, homeId));
            case "getBTLinkageByHomeId":
                return ok(f, Store.inHome(s.btLinkages, homeId));
            default:
                return unknown(f);
        }
    }

    // ------------------------------------------------------------------ NewYSHandler

    private JSONObject ys(String action, Map<String, String> f) {
        switch (action) {
            case "141_NewHomeApp": // the cameras of the home
                return ok(f, Store.inHome(s.cameras, f.get("hardwareHomeId")));
            case "151": { // the access token of the camera cloud, one per account
                JSONObject user = s.users.get(f.get("holder"));
                if (user == null) return fail(f, "10005");
                if (user.getString("ysToken") == null) user.put("ysToken", Long.toHexString(mRandom.nextLong()));
                return ok(f, new JSONObject(true).fluentPut("token", user.getString("ysToken")));
            }
            default:
                return unknown(f);
        }
    }

    // ------------------------------------------------------------------ NewSceneHandler

    private JSONObject scene(String action, Map<String, String> f) {
        if ("117".equals(action) && "GetSceneByHomeId".equals(f.get("actionType"))) {
            return ok(f, Store.inHome(s.scenes, f.get("HomeId")));
        }
        return unknown(f);
    }
}
