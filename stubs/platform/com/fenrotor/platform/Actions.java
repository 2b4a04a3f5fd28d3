// Stand-in for the cloud platform: the actions of api/*.ashx, answered from the Store; written from the app's callers.
package com.fenrotor.platform;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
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
    private final Scenes mScenes;
    private final Lookups mLookups;
    private final PadLookups mPads;
    /** the IR library and its code-matching service */
    final IrLibrary ir;

    Actions(Store store, PlatformServer server) {
        s = store;
        mServer = server;
        mScenes = new Scenes(store);
        mLookups = new Lookups(store);
        mPads = new PadLookups(store);
        ir = new IrLibrary(store, server);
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
        JSONObject pad = mPads.answer(action, f);
        if (pad != null) return pad;
        JSONObject library = ir.answer(action, f);
        if (library != null) return library;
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

    /**
     * ThirdPartyHandler: a voice command (IatDemo's BaidBean: header.name such as TurnOnRequest,
     * payload.accessToken the account, payload.appliance.applianceId a device or a scene). It is
     * kept when the appliance is in one of the account's homes, and a scene turned on is run. The
     * answer's header names the request's confirmation, or NoSuchTargetError.
     */
    JSONObject thirdParty(JSONObject command) {
        JSONObject header = command.getJSONObject("header");
        JSONObject payload = command.getJSONObject("payload");
        JSONObject appliance = payload == null ? null : payload.getJSONObject("appliance");
        String id = appliance == null ? null : appliance.getString("applianceId");
        String account = payload == null ? null : payload.getString("accessToken");
        Set<String> homes = account == null ? Set.of()
                : s.homesOf(account).stream().map(h -> h.getString("HomeId")).collect(Collectors.toSet());
        JSONObject scene = s.scenes.stream().filter(x -> x.getString("sceneId").equals(id) && homes.contains(x.getString("homeId")))
                .findFirst().orElse(null);
        boolean device = java.util.stream.Stream.of(s.hardware, s.devices, s.children).flatMap(List::stream)
                .anyMatch(d -> d.getString("hardwareId").equals(id) && homes.contains(d.getString("hardwareHomeId")));
        String name = header == null ? "" : header.getString("name");
        JSONObject answer = new JSONObject(true);
        if (header != null) answer.put("namespace", header.getString("namespace"));
        if (scene == null && !device) {
            answer.put("name", "NoSuchTargetError");
        } else {
            s.voiceCommands.add(command);
            if (scene != null && "TurnOnRequest".equals(name)) scene.put("sceneStartTime", String.valueOf(System.currentTimeMillis()));
            answer.put("name", name.replace("Request", "Confirmation"));
        }
        return new JSONObject(true).fluentPut("header", answer).fluentPut("payload", new JSONObject());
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
    static JSONObject record(Map<String, String> f) {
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
        JSONObject looked = mLookups.user(action, f);
        if (looked != null) return looked;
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
            case "260":
                return qrCode(type, f);
            case "125":
                return userInfo(f);
            case "256":
                return weather(f);
            case "120": // all the hardware of the home (A_AllHardware): Wi-Fi devices and hosts' sub-devices
                return ok(f, Store.inHome(java.util.stream.Stream.of(s.hardware, s.children).flatMap(List::stream)
                        .collect(Collectors.toList()), f.get("HomeId")));
            case "122": // account: password, nickname, avatar, user info, phone, destroy
            case "123":
            case "124":
            case "214":
            case "303":
                return account(action, f);
            case "253": // feedback
            case "255":
                return feedback(type, f);
            case "302":
                return homeMsg(type, f);
            case "223": // the messages have been read
                return messages(action, f);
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

    private JSONObject account(String action, Map<String, String> f) {
        String holder = f.get("holder");
        JSONObject user = s.users.get(f.getOrDefault("account", holder));
        if (user == null) return fail(f, "10005");
        switch (action) {
            case "122": // 修改密码: the old one must match
                if (!user.getString("password").equals(f.get("password"))) return fail(f, "10003");
                user.put("password", f.get("newpwd"));
                return ok(f, "");
            case "123": // 昵称
                user.put("lastName", f.get("lastName"));
                return ok(f, "");
            case "124": // 头像 (Base64)
                user.put("headIcon", f.get("headIcon"));
                return ok(f, "");
            case "214": // 验证手机: the code sent to the phone makes it the account's phone
                if (!codeOk(f.get("phone"), f.get("validate"))) return fail(f, "10028");
                user.put("phone", f.get("phone"));
                return ok(f, "");
            default: { // 303 注销账号: the account, its session, its homes and memberships
                String account = user.getString("account");
                s.users.remove(account);
                s.sessions.remove(account);
                s.homes.values().removeIf(h -> account.equals(h.getString("UserId")));
                s.members.removeIf(m -> account.equals(m.getString("account")) || !s.homes.containsKey(m.getString("HomeId")));
                return ok(f, "");
            }
        }
    }

    /** 253 submits a problem (state "10": waiting for an answer); 255 lists, marks and deletes the holder's */
    private JSONObject feedback(String type, Map<String, String> f) {
        String holder = f.get("holder");
        if (type.isEmpty()) {
            JSONObject problem = record(f);
            problem.put("Id", s.nextId());
            problem.put("account", holder);
            problem.put("addtime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            problem.put("state", "10");
            problem.put("answer", "");
            problem.put("answerTime", "");
            s.feedbacks.add(problem);
            return ok(f, "");
        }
        JSONObject problem = s.feedbacks.stream().filter(p -> p.getString("Id").equals(f.get("Id"))
                && p.getString("account").equals(holder)).findFirst().orElse(null);
        switch (type) {
            case "getAllProblemById":
                return ok(f, s.feedbacks.stream().filter(p -> p.getString("account").equals(holder)).collect(Collectors.toList()));
            case "UpProblemStateById":
                if (problem == null) return fail(f, "10004");
                problem.put("state", f.get("state"));
                return ok(f, "");
            case "delProblemById":
                if (problem == null) return fail(f, "10004");
                s.feedbacks.remove(problem);
                return ok(f, "");
            default:
                return unknown(f);
        }
    }

    /** 302: the key/value messages of a home (HomeMsgKeys: a JSON array of keys) */
    private JSONObject homeMsg(String type, Map<String, String> f) {
        String homeId = f.get("HomeId");
        Map<String, String> msgs = s.homeMsgs.computeIfAbsent(homeId, k -> new java.util.concurrent.ConcurrentHashMap<>());
        switch (type) {
            case "GetHomeMsg": {
                JSONArray list = new JSONArray();
                for (Object key : JSONArray.parseArray(f.get("HomeMsgKeys"))) {
                    if (msgs.containsKey(key.toString())) list.add(new JSONObject(true).fluentPut("homeId", homeId)
                            .fluentPut("keyName", key.toString()).fluentPut("value", msgs.get(key.toString())));
                }
                return ok(f, list);
            }
            case "SetHomeMsg":
                msgs.put(f.get("HomeMsgKeys"), f.get("HomeMsgValues"));
                return ok(f, "");
            default:
                return unknown(f);
        }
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

    // ------------------------------------------------------------------ homes, rooms, members (121, 248, 260)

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
            case "GetInviteInfo": // invitations waiting for the account, and its removals not told yet
                return ok(f, invitations(holder));
            case "JoinHome": { // the invited account accepts ("1") or refuses the invitation
                JSONObject invite = s.members.stream().filter(m -> m.getString("Id").equals(f.get("Id"))
                        && m.getString("account").equals(holder) && "0".equals(m.getString("State"))).findFirst().orElse(null);
                if (invite == null) return fail(f, "10015");
                if ("1".equals(f.get("state"))) invite.put("State", "1");
                else s.members.remove(invite);
                return ok(f, "");
            }
        }
        if (home == null) return fail(f, "10015");
        JSONObject me = s.member(homeId, holder);
        boolean owner = home.getString("UserId").equals(holder);
        // the owner and the admins manage the home
        boolean manager = me != null && "1".equals(me.getString("State")) && !"2".equals(me.getString("Role"));
        switch (type) {
            case "DeleteHome": {
                // the owner, or the account that shared this home to its owner
                JSONObject source = home.getString("ShareId") == null ? null : s.homes.get(home.getString("ShareId"));
                if (!owner && (source == null || !source.getString("UserId").equals(holder))) return fail(f, "10015");
                removeHome(homeId);
                return ok(f, home);
            }
            case "ModifyHomeName":
                if (!manager) return fail(f, "10015");
                home.put("HomeName", f.get("HomeName"));
                return ok(f, home);
            case "ModifyHomeBackPhoto":
                if (!manager) return fail(f, "10015");
                home.put("HomeIconId", f.get("HomeIconId"));
                return ok(f, home);
            case "UpdateHomeCityAndLatLon":
                if (me == null) return fail(f, "10015");
                home.put("HomeCity", f.get("homeCity"));
                home.put("HomeLat", f.get("lat"));
                home.put("HomeLon", f.get("lon"));
                home.put("TimeZone", f.get("TimeZone"));
                return ok(f, home);
            case "UpHiddenHomeowners":
                if (!manager) return fail(f, "10015");
                home.put("IsHiddenHomeowners", f.get("IsHiddenHomeowners"));
                return ok(f, "");
            case "GetHomeMemberList": // the members, the owner first
                return ok(f, s.members.stream().filter(m -> m.getString("HomeId").equals(homeId) && "1".equals(m.getString("State")))
                        .sorted(Comparator.comparing(m -> m.getString("Role"))).map(this::familyBean).collect(Collectors.toList()));
            case "InviteJoinHome": {
                if (!manager) return fail(f, "10015");
                JSONObject user = s.findUser(f.get("NewUserId"));
                if (user == null) return fail(f, "10005");
                JSONObject member = s.member(homeId, user.getString("account"));
                if (member != null && !"0".equals(member.getString("State"))) return fail(f, "10002");
                if (member == null) member = s.addMember(homeId, user.getString("account"), "0");
                JSONObject inviter = s.users.get(holder);
                member.put("Invitees", inviter == null ? holder : inviter.getString("lastName"));
                member.put("InviteesImg", inviter == null ? "" : inviter.getString("headIcon"));
                member.put("InviteesHomeId", homeId);
                member.put("InvitationTime", String.valueOf(System.currentTimeMillis()));
                s.pushTo(user.getString("account"), "家庭邀请", member.getString("Invitees") + "邀请您加入" + home.getString("HomeName"), "Invitation");
                return ok(f, "");
            }
            case "BowOutHome":
                if (owner || me == null) return fail(f, "10015");
                s.members.remove(me);
                return ok(f, "");
            case "delHomeMenber": {
                JSONObject member = s.member(homeId, f.get("NewUserId"));
                if (member == null) return fail(f, "10005");
                // the owner removes anyone, an admin the plain members
                if (!owner && !(manager && "2".equals(member.getString("Role")))) return fail(f, "10015");
                if ("0".equals(member.getString("Role"))) return fail(f, "10015");
                member.put("State", "D0");
                return ok(f, "");
            }
            case "UpHomeMemberRole": {
                JSONObject member = s.member(homeId, f.get("NewUserId"));
                if (member == null) return fail(f, "10005");
                if (!owner) return fail(f, "10015");
                if ("0".equals(f.get("Role"))) { // the home passes to the member, the owner stays as an admin
                    me.put("Role", "1");
                    home.put("UserId", member.getString("account"));
                }
                member.put("Role", f.get("Role"));
                return ok(f, "");
            }
            case "UpHomeMemberNickName": {
                JSONObject member = s.member(homeId, f.get("NewUserId"));
                if (member == null) return fail(f, "10005");
                if (!manager && member != me) return fail(f, "10015");
                member.put("CustomerNickName", f.get("CustomerNickName"));
                return ok(f, "");
            }
            case "GetAuthority": { // the member's role and one entry for each right granted
                JSONObject member = s.member(homeId, f.get("UserId"));
                if (member == null) return fail(f, "10005");
                List<JSONObject> list = new ArrayList<>();
                list.add(familyBean(member));
                for (Object t : member.getJSONArray("Types")) {
                    list.add(familyBean(member).fluentPut("Type", t).fluentPut("Level", "all"));
                }
                return ok(f, list);
            }
            case "UpAuthority": { // Type "1" control, "2" automations, "3" add devices; Power "1" grants, "0" takes
                JSONObject member = s.member(homeId, f.get("UserId"));
                if (member == null) return fail(f, "10005");
                if (!manager) return fail(f, "10015");
                JSONArray types = member.getJSONArray("Types");
                types.remove(f.get("Type"));
                if ("1".equals(f.get("Power"))) types.add(f.get("Type"));
                return ok(f, "");
            }
            case "shareHomeForHardwareScene": { // the account gets its own copy of the home, with no admin rights
                if (!manager) return fail(f, "10015");
                JSONObject user = s.findUser(f.get("NewUserId"));
                if (user == null) return fail(f, "10005");
                String account = user.getString("account");
                if (s.member(homeId, account) != null || s.homes.values().stream().anyMatch(h ->
                        homeId.equals(h.getString("ShareId")) && account.equals(h.getString("UserId")))) return fail(f, "10002");
                JSONObject copy = s.addHome(account, f.getOrDefault("HomeName", home.getString("HomeName")), home.getString("HomeIconId"), null);
                copy.put("ShareId", homeId);
                s.member(copy.getString("HomeId"), account).put("IsAdmin", "False");
                return ok(f, copy);
            }
            case "GetSharedHome": { // the copies shared from this home
                List<JSONObject> copies = s.homes.values().stream().filter(h -> homeId.equals(h.getString("ShareId")))
                        .collect(Collectors.toList());
                return copies.isEmpty() ? fail(f, "20000") : ok(f, copies);
            }
            default:
                return unknown(f);
        }
    }

    private void removeHome(String homeId) {
        s.homes.remove(homeId);
        s.members.removeIf(m -> m.getString("HomeId").equals(homeId));
        s.rooms.removeIf(r -> homeId.equals(r.getString("homeId")));
        s.homes.values().stream().filter(h -> homeId.equals(h.getString("ShareId"))).map(h -> h.getString("HomeId"))
                .collect(Collectors.toList()).forEach(this::removeHome);
    }

    /** a membership in the shape of the app's FamilyBean: the member, the home and its owner */
    private JSONObject familyBean(JSONObject m) {
        JSONObject bean = new JSONObject(true);
        bean.putAll(m);
        bean.remove("Types");
        JSONObject user = s.users.get(m.getString("account"));
        bean.put("UserId", m.getString("account"));
        bean.put("UserNickName", user == null ? "" : user.getString("lastName"));
        bean.put("UserImg", user == null ? "" : user.getString("headIcon"));
        bean.put("state", m.getString("State"));
        JSONObject home = s.homes.get(m.getString("HomeId"));
        if (home != null) {
            JSONObject owner = s.users.get(home.getString("UserId"));
            bean.put("HomeName", home.getString("HomeName"));
            bean.put("IsHiddenHomeowners", home.getString("IsHiddenHomeowners"));
            bean.put("HomeownerUserId", home.getString("UserId"));
            bean.put("HomeownerNickName", owner == null ? "" : owner.getString("lastName"));
            bean.put("HomeownerHeadPhoto", owner == null ? "" : owner.getString("headIcon"));
        }
        return bean;
    }

    private List<JSONObject> invitations(String holder) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : s.members) {
            String state = m.getString("State");
            if (!m.getString("account").equals(holder) || !("0".equals(state) || "D0".equals(state))) continue;
            list.add(familyBean(m));
            if ("D0".equals(state)) s.members.remove(m); // a removal is told once
        }
        return list;
    }

    private JSONObject room(String type, Map<String, String> f) {
        String homeId = f.get("homeId");
        JSONObject room = s.rooms.stream().filter(r -> r.getString("roomId").equals(f.get("roomId"))).findFirst().orElse(null);
        switch (type) {
            case "BindRoom": {
                if (!s.homes.containsKey(homeId)) return fail(f, "10015");
                room = new JSONObject(true);
                room.put("roomId", s.nextId());
                room.put("roomName", f.get("roomName"));
                room.put("homeId", homeId);
                room.put("imgSrc", f.getOrDefault("imgSrc", "0"));
                s.rooms.add(room);
                return ok(f, room);
            }
            case "GetRoomInfoByHomeId": // the rooms in their order, each with the number of its devices
                return ok(f, s.roomsOf(homeId).stream().map(r -> {
                    JSONObject view = new JSONObject(true);
                    view.putAll(r);
                    view.put("deviceNumber", s.inRoom(homeId, r.getString("roomName")).size());
                    return view;
                }).collect(Collectors.toList()));
            case "RoomSort_NewHome": { // the room moves to place RoomIndex (from 1)
                List<JSONObject> rooms = s.roomsOf(homeId);
                JSONObject moved = rooms.stream().filter(r -> r.getString("roomName").equals(f.get("roomName"))).findFirst().orElse(null);
                if (moved == null) return fail(f, "10004");
                rooms.remove(moved);
                rooms.add(Math.max(0, Math.min(rooms.size(), Integer.parseInt(f.get("RoomIndex")) - 1)), moved);
                s.rooms.removeAll(rooms);
                s.rooms.addAll(rooms);
                return ok(f, "");
            }
            case "updateRoomName": { // the devices of the room go with its name
                if (room == null) return fail(f, "10004");
                String old = room.getString("roomName");
                for (JSONObject d : s.inRoom(room.getString("homeId"), old)) d.put("hardwareRoom", f.get("roomName"));
                room.put("roomName", f.get("roomName"));
                return ok(f, room);
            }
            case "updateRoomInfo":
                if (room == null) return fail(f, "10004");
                room.put("imgSrc", f.get("imgSrc"));
                return ok(f, room);
            default:
                return unknown(f);
        }
    }

    /** 257 DelRoomAndHardware_NewHome: the room (by id or name) and the devices in it */
    private JSONObject deleteRoom(Map<String, String> f) {
        String homeId = f.get("hardwareHomeId");
        String key = f.get("hardwareRoom");
        JSONObject room = s.roomsOf(homeId).stream().filter(r -> r.getString("roomId").equals(key)
                || r.getString("roomName").equals(key)).findFirst().orElse(null);
        if (room == null) return fail(f, "10004");
        List<JSONObject> gone = s.inRoom(homeId, room.getString("roomName"));
        s.hardware.removeAll(gone);
        s.devices.removeAll(gone);
        s.rooms.remove(room);
        return ok(f, room);
    }

    /** 260: the invitation QR of a home (asked with InviteesHomeId), what a scanned code invites to (asked
     *  with Code), and joining by the code */
    private JSONObject qrCode(String type, Map<String, String> f) {
        String holder = f.get("holder");
        if ("getInvitationQRCode".equals(type) && f.get("InviteesHomeId") != null) {
            String homeId = f.get("InviteesHomeId");
            JSONObject me = s.member(homeId, holder);
            if (me == null || "2".equals(me.getString("Role"))) return fail(f, "10015");
            String code = s.inviteCodes.entrySet().stream().filter(e -> e.getValue().equals(homeId)).map(Map.Entry::getKey)
                    .findFirst().orElse(null);
            if (code == null) {
                code = Long.toHexString(mRandom.nextLong());
                s.inviteCodes.put(code, homeId);
            }
            return ok(f, invitation(code, me));
        }
        String homeId = f.get("Code") == null ? null : s.inviteCodes.get(f.get("Code"));
        JSONObject home = homeId == null ? null : s.homes.get(homeId);
        if (home == null) return fail(f, "10015");
        switch (type) {
            case "getInvitationQRCode":
                return ok(f, invitation(f.get("Code"), s.member(homeId, home.getString("UserId"))));
            case "InHomeForQRCode": {
                JSONObject me = s.member(homeId, holder);
                if (me != null && "1".equals(me.getString("State"))) return fail(f, "10002");
                if (me == null) me = s.addMember(homeId, holder, "1");
                me.put("State", "1");
                return ok(f, familyBean(me));
            }
            default:
                return unknown(f);
        }
    }

    private JSONObject invitation(String code, JSONObject member) {
        JSONObject bean = familyBean(member);
        bean.put("Code", code);
        bean.put("InviteesHomeId", member.getString("HomeId"));
        return bean;
    }

    /** 125: the account's user */
    private JSONObject userInfo(Map<String, String> f) {
        JSONObject user = s.findUser(f.get("account"));
        return user == null ? fail(f, "10005") : ok(f, List.of(user));
    }

    /** 256 GetHomeWeather: the weather of the home's city, as the weather service answers it */
    private JSONObject weather(Map<String, String> f) {
        JSONObject home = s.homes.get(f.get("homeId"));
        if (home == null) return fail(f, "10015");
        JSONObject now = s.weather.get(home.getString("HomeCity") == null ? "" : home.getString("HomeCity"));
        String conditions = now == null ? "" : JSONObject.toJSONString(List.of(new JSONObject(true)
                .fluentPut("code", "0").fluentPut("data", now)));
        return ok(f, List.of(new JSONObject(true).fluentPut("WeatherConditions", conditions)));
    }

    // ------------------------------------------------------------------ NewDeviceHandler

    private JSONObject device(String action, Map<String, String> f) {
        String type = f.getOrDefault("actionType", "");
        JSONObject added = addHardware(action, type, f);
        if (added != null) return added;
        JSONObject control = deviceControl(action, type, f);
        if (control != null) return control;
        JSONObject looked = mLookups.device(action, type, f);
        if (looked == null) looked = new IrLookups(s).device(action, type, f);
        if (looked == null) looked = mServer.logs.device(action, type, f);
        if (looked != null) return looked;
        JSONObject panel = new PanelLookups(s).device(action, type, f);
        if (panel != null) return panel;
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
            case "601": // ("Wifi", a module with the device it drives, is answered in addHardware)
            case "106": { // a host bound to the home
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                JSONObject hardware = record(f);
                s.hardware.removeIf(h -> h.getString("hardwareId").equals(hardware.getString("hardwareId")));
                s.hardware.add(hardware);
                return ok(f, hardware);
            }
            case "263": // GetBoxHelp: the voice boxes the devices work with
                return "GetBoxHelp".equals(type) ? ok(f, s.boxes) : unknown(f);
            case "257":
                return "DelRoomAndHardware_NewHome".equals(type) ? deleteRoom(f) : unknown(f);
            case "198":
                return mScenes.task(f);
            case "243":
                return mScenes.sceneButton(f);
            case "111":
                return mScenes.timing(f);
            case "163_B": case "164": case "165_NewHome": case "166": case "167": case "168": case "170":
            case "183": case "184": case "185_NewHome": case "186": case "187": case "188": case "190":
            case "219_NewHome": case "227": case "228":
                return security(action, f);
            case "171": case "171_Page": case "172":
                return messages(action, f);
            case "254":
                return quick(type, f);
            case "115":
                return linkage(type, f);
            case "801":
                if ("GetDeviceBusinessList".equals(type)) return business(f);
                return unknown(f);
            case "800":
                if ("GetDeviceByHomeId".equals(type)) return ok(f, Store.inHome(s.devices, f.get("HomeId")));
                return unknown(f);
            default:
                return unknown(f);
        }
    }

    /**
     * The device row a Wi-Fi module of these kinds drives, as DeviceUtils.starharwerNew opens it: 智能子插座,
     * 智能子窗帘, 智能子晾衣架, and a lamp module's 智能子开关 (灯, or the type chosen: hardwareSWType).
     */
    static final Map<String, String> DRIVES = Map.of("socket", "插座", "curtain", "窗帘", "airer", "晾衣架", "lamp_module", "灯");

    /** adding hardware: the catalogue, modules that came online, children of a host; null for other actions */
    private JSONObject addHardware(String action, String type, Map<String, String> f) {
        switch (action + "/" + type) {
            case "602/GetAllData":
                return ok(f, s.catalogue);
            case "602/GetAddShowByModel": { // a QR model's Discern (kind_model, as master_m2) takes its kind's guide
                String discern = s.addShows.containsKey(f.get("Discern")) ? f.get("Discern") : String.valueOf(f.get("Discern")).split("_")[0];
                return s.addShows.containsKey(discern) ? ok(f, s.addShows.get(discern)) : fail(f, "10016");
            }
            case "800/GetNeedAddCenterInfo": {
                JSONObject entry = s.catalogueEntry(f.getOrDefault("DeviceModelsName", f.get("DeviceModelQRCodeName")));
                return entry == null ? fail(f, "10016") : ok(f, entry);
            }
            case "800/AddDevice": { // an MQTT device of the catalogue, bound to the home, with its model's attributes
                if (!s.homes.containsKey(f.get("HomeId"))) return fail(f, "10015");
                JSONObject device = record(f);
                device.put("hardwareHomeId", f.get("HomeId"));
                device.put("DeviceModelFullName", f.get("DeviceModelsName"));
                JSONObject attributes = Store.mqttAttributes(f.get("DeviceModelsName"));
                if (attributes != null) device.putAll(attributes);
                s.devices.removeIf(d -> d.getString("hardwareId").equals(device.getString("hardwareId")));
                s.devices.add(device);
                return ok(f, device);
            }
            case "126/": { // the online state of a module: what it reported when it reached the platform
                JSONObject module = s.online.get(f.get("hardwareBindHostId"));
                return module == null ? fail(f, "10017") : ok(f, module);
            }
            case "258/CheckHardareBind": { // of the modules found on the LAN, those no home holds
                JSONArray free = new JSONArray();
                for (String id : f.getOrDefault("hardwareId", "").split(",")) {
                    if (!id.isEmpty() && s.hardware.stream().noneMatch(h -> id.equals(h.getString("hardwareId"))))
                        free.add(new JSONObject(true).fluentPut("hardwareId", id));
                }
                return ok(f, free);
            }
            case "601/Wifi": { // a module bound to the home, with the device it drives: a row bound to it
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                JSONObject module = record(f);
                s.hardware.removeIf(h -> h.getString("hardwareId").equals(module.getString("hardwareId")));
                s.hardware.add(module);
                String kind = DRIVES.get(module.getString("hardwareName"));
                if (kind == null) return ok(f, List.of(module));
                JSONObject device = new JSONObject(true);
                for (String key : new String[]{"hardwareHomeId", "hardwareUserId", "hardwareNickname", "hardwareRoom", "hardwareIsAdmin", "hardwareAddTime"})
                    device.put(key, module.get(key));
                device.put("hardwareId", module.getString("hardwareId") + "_" + s.nextId());
                device.put("hardwareBindHostId", module.getString("hardwareId"));
                device.put("hardwareName", "灯".equals(kind) ? "智能子开关" : "智能子" + kind);
                String chosen = f.get("hardwareSWType");
                device.put("hardwareType", "灯".equals(kind) && chosen != null && !chosen.isEmpty() ? chosen : kind);
                device.put("hardwareWay", "1");
                s.children.removeIf(c -> module.getString("hardwareId").equals(c.getString("hardwareBindHostId")));
                s.children.add(device);
                return ok(f, List.of(module, device));
            }
            case "207/": { // a sub-device (RF, sensor) added to a host of the home
                String hostId = f.get("hardwareBindHostId");
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                if (s.hardware.stream().noneMatch(h -> h.getString("hardwareId").equals(hostId))) return fail(f, "10017");
                JSONObject child = record(f);
                child.put("hardwareId", hostId + "_" + s.nextId());
                s.children.add(child);
                ir.chosen(child);
                return ok(f, child);
            }
            default:
                return null;
        }
    }

    /** a device's record (hardwareId) and its IR codes; null for the actions it does not answer */
    private JSONObject deviceControl(String action, String type, Map<String, String> f) {
        String id = f.get("hardwareId");
        switch (action) {
            case "109": { // 修改设备的名称、房间、备注 (a module's record or a host's way/sub-device)
                JSONObject hardware = java.util.stream.Stream.of(s.hardware, s.children).flatMap(List::stream).filter(h -> h.getString("hardwareId").equals(id)).findFirst().orElse(null);
                if (hardware == null) return fail(f, "10004");
                for (String key : new String[]{"hardwareNickname", "hardwareRoom", "hardwareRemark"}) {
                    if (f.containsKey(key)) hardware.put(key, f.get(key));
                }
                return ok(f, hardware);
            }
            case "128": {
                List<JSONObject> codes = s.irCodes.stream().filter(c -> c.getString("IRhardwareId").equals(id)).collect(Collectors.toList());
                switch (type) {
                    case "GetValueInfo": // the codes learned or chosen for the device
                        return ok(f, codes);
                    case "IRdataAdd": { // a learned key
                        s.irCodes.removeIf(c -> c.getString("IRhardwareId").equals(id) && c.getString("IRkeyId").equals(f.get("IRButtonkey")));
                        JSONObject code = new JSONObject(true);
                        code.put("IRhardwareId", id);
                        code.put("IRkeyId", f.get("IRButtonkey"));
                        code.put("IRbuttonName", f.get("IRbuttonName"));
                        code.put("IRiRData", f.get("IRiRData"));
                        java.util.stream.Stream.of(s.hardware, s.children).flatMap(List::stream).filter(h -> h.getString("hardwareId").equals(id)).findFirst()
                                .ifPresent(h -> code.put("IRbindHostId", h.getString("hardwareBindHostId")));
                        s.irCodes.add(code);
                        return ok(f, code);
                    }
                    case "SendIRCustom": // the platform has the host send the key's code (also while a scene, task or timer takes it)
                    case "SendIRCustomForScene": {
                        JSONObject code = codes.stream().filter(c -> c.getString("IRkeyId").equals(f.get("IRButtonkey"))).findFirst().orElse(null);
                        if (code == null) return fail(f, "10032");
                        JSONArray data = JSONArray.parseArray(code.getString("IRiRData"));
                        JSONObject rf = new JSONObject(true).fluentPut("rf_order", "01").fluentPut("rf_len", String.valueOf(data.size())).fluentPut("rf_data", data);
                        JSONObject param = new JSONObject(true).fluentPut("id", code.getString("IRbindHostId"))
                                .fluentPut("master_data", new JSONObject(true).fluentPut("rf_para", new JSONArray().fluentAdd(rf)));
                        mServer.toModule(new JSONObject(true).fluentPut("action", "104").fluentPut("Param", param));
                        return ok(f, new JSONObject(true).fluentPut("Data", data)); // AtyUtils.getbyte reads "Data"
                    }
                    case "NotSendIRCustom": // the app sent the code itself
                        return ok(f, "");
                    default:
                        return null;
                }
            }
            default:
                return null;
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

    /** 115: the linkages of a home: Wi-Fi ("hardwarewifishow..."), Bluetooth ("BTLinkage...") and device linkages */
    private JSONObject linkage(String type, Map<String, String> f) {
        String homeId = f.getOrDefault("hardwareHomeId", f.get("HomeId"));
        switch (type) {
            case "getwifiLinkageByHomeId":
                return ok(f, Store.inHome(s.wifiLinkages, homeId));
            case "getBTLinkageByHomeId":
                return ok(f, Store.inHome(s.btLinkages, homeId));
            case "bindwifiLinkage":
            case "UpWifiLinkageById":
                return wifiLinkage(type, homeId, f);
            case "delwifiLinkageForLinkId":
                return s.wifiLinkages.removeIf(l -> l.getString("hardwarewifishowlinkageId").equals(f.get("hardwarewifishowlinkageId")))
                        ? ok(f, "") : fail(f, "10004");
            case "getHomeNewSort": // the smallest number no Bluetooth linkage of the home uses
                return ok(f, new JSONObject(true).fluentPut("homeSort", freeSort(homeId)));
            case "bindBTLinkage":
            case "upBTLinkageById":
                return btLinkage(type, homeId, f);
            case "deleteBTLinkageById":
                return s.btLinkages.removeIf(l -> l.getString("linkageId").equals(f.get("BTLinkageId"))
                        && l.getString("hardwareHomeId").equals(homeId)) ? ok(f, "") : fail(f, "10004");
            case "getLinkageForUser": // all the linkages of the home, as Liandong lists them
                return list(f, linkagesOfHome(homeId).stream());
            case "DeleteHomeALLLinkage":
                s.deviceLinkages.removeAll(Store.inHome(s.deviceLinkages, homeId));
                s.wifiLinkages.removeAll(Store.inHome(s.wifiLinkages, homeId));
                s.btLinkages.removeAll(Store.inHome(s.btLinkages, homeId));
                return ok(f, "");
            default:
                return unknown(f);
        }
    }

    /**
     * The home's linkages as DHardwareLinkage rows: each Wi-Fi and Bluetooth linkage (id, name) with its first device
     * (a Wi-Fi linkage's first way, else its module; a Bluetooth linkage's first device), then the device linkages.
     */
    private List<JSONObject> linkagesOfHome(String homeId) {
        List<JSONObject> rows = new java.util.ArrayList<>();
        for (JSONObject l : Store.inHome(s.wifiLinkages, homeId)) {
            String host = l.getString("hardwarewifishowhostId1");
            JSONObject device = s.children.stream().filter(c -> host != null && host.equals(c.getString("hardwareBindHostId"))
                    && String.valueOf(c.getString("hardwareWay")).equals(l.getString("hardwarewifishowway1"))).findFirst()
                    .orElse(find(s.hardware, "hardwareId", host));
            rows.add(linkageRow(l.getString("hardwarewifishowlinkageId"), l.getString("hardwarewifishowlinkageName"), device));
        }
        for (JSONObject l : Store.inHome(s.btLinkages, homeId)) {
            JSONArray views = l.getJSONArray("LinkageInfoViews");
            JSONObject device = views == null || views.isEmpty() ? null : find(s.devices, "hardwareId", views.getJSONObject(0).getString("BTHostId"));
            rows.add(linkageRow(l.getString("linkageId"), l.getString("linkageName"), device));
        }
        rows.addAll(Store.inHome(s.deviceLinkages, homeId));
        return rows;
    }

    private static JSONObject linkageRow(String id, String name, JSONObject device) {
        JSONObject row = new JSONObject(true).fluentPut("hardwareLinkageId", id).fluentPut("hardwareLinkageLinkageName", name);
        for (String key : new String[]{"hardwareId", "hardwareBindHostId", "hardwareNickname", "hardwareRoom", "hardwareType"}) {
            if (device != null) row.put(key, device.getString(key));
        }
        return row;
    }

    /** 801 GetDeviceBusinessList: the linkages and the automations of the home that name the device */
    private JSONObject business(Map<String, String> f) {
        String id = f.getOrDefault("hardwareId", "");
        String homeId = f.get("HomeId");
        JSONArray links = new JSONArray();
        for (JSONObject l : Store.inHome(s.wifiLinkages, homeId)) {
            for (int i = 1; i <= 3; i++) {
                if (id.equals(l.getString("hardwarewifishowhostId" + i))) {
                    links.add(idName(l.getString("hardwarewifishowlinkageId"), l.getString("hardwarewifishowlinkageName")));
                    break;
                }
            }
        }
        for (JSONObject l : Store.inHome(s.btLinkages, homeId)) {
            if (l.getJSONArray("LinkageInfoViews").stream().anyMatch(v -> id.equals(((JSONObject) v).getString("BTHostId"))))
                links.add(idName(l.getString("linkageId"), l.getString("linkageName")));
        }
        JSONArray tasks = new JSONArray();
        for (JSONObject t : s.tasks) {
            if (!t.getString("HomeId").equals(homeId)) continue;
            boolean named = false;
            for (String[] steps : new String[][]{{"TMInfo", "TCDeviceId"}, {"TCInfo", "HardwareId"}}) {
                JSONArray rows = t.getJSONArray(steps[0]);
                if (rows != null) named |= rows.stream().anyMatch(r -> id.equals(((JSONObject) r).getString(steps[1])));
            }
            if (named) tasks.add(idName(t.getString("TMTaskId"), t.getString("TMTaskName")));
        }
        JSONObject device = find(s.devices, "hardwareId", id);
        if (device == null) device = find(s.hardware, "hardwareId", id);
        return ok(f, new JSONObject(true).fluentPut("DeviceId", id)
                .fluentPut("NickAllName", device == null ? "" : device.getString("hardwareNickname"))
                .fluentPut("InLinkIds", links).fluentPut("InSceneIds", mLookups.scenesNaming(homeId, id)).fluentPut("InTaskIds", tasks));
    }

    private static JSONObject idName(String id, String name) {
        return new JSONObject(true).fluentPut("Id", id).fluentPut("Name", name);
    }

    /** a Wi-Fi linkage: up to three ways (hostId, way, name) of the home's modules switched together; an unused slot's host is "0000" */
    private JSONObject wifiLinkage(String type, String homeId, Map<String, String> f) {
        if (!s.homes.containsKey(homeId)) return fail(f, "10015");
        JSONObject link;
        if ("bindwifiLinkage".equals(type)) {
            link = new JSONObject(true);
            link.put("hardwarewifishowlinkageId", s.nextId());
            link.put("hardwarewifishowuserId", f.get("holder"));
            link.put("hardwarewifishowaddTimes", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
            s.wifiLinkages.add(link);
        } else {
            link = find(s.wifiLinkages, "hardwarewifishowlinkageId", f.get("hardwarewifishowlinkageId"));
            if (link == null) return fail(f, "10004");
        }
        // a slot the app does not send (a linkage of two ways has no third) keeps host "0000", as the app reads an unused slot
        for (String key : new String[]{"hostId", "way", "hardId"}) {
            for (int i = 1; i <= 3; i++) link.put("hardwarewifishow" + key + i, f.getOrDefault("hardwarewifishow" + key + i, "hostId".equals(key) ? "0000" : null));
        }
        link.put("hardwarewifishowlinkageName", f.get("hardwarewifishowlinkageName"));
        link.put("linkCount", f.get("linkCount"));
        link.put("hardwareHomeId", homeId);
        return ok(f, link);
    }

    private int freeSort(String homeId) {
        Set<Integer> used = Store.inHome(s.btLinkages, homeId).stream().map(l -> l.getIntValue("homeSort")).collect(Collectors.toSet());
        int sort = 1;
        while (used.contains(sort)) sort++;
        return sort;
    }

    /** a Bluetooth linkage: BTLinkageContent "hardwareId.way|..." of the devices, each with the gateway it is bound to */
    private JSONObject btLinkage(String type, String homeId, Map<String, String> f) {
        if (!s.homes.containsKey(homeId)) return fail(f, "10015");
        JSONObject link;
        if ("bindBTLinkage".equals(type)) {
            link = new JSONObject(true);
            link.put("linkageId", s.nextId());
            link.put("hardwareHomeId", homeId);
            link.put("homeSort", Integer.parseInt(f.getOrDefault("HomeNewSort", String.valueOf(freeSort(homeId)))));
            link.put("Sort", Store.inHome(s.btLinkages, homeId).size() + 1);
            link.put("hardwareType", f.get("hardwareType"));
            s.btLinkages.add(link);
        } else {
            link = find(s.btLinkages, "linkageId", f.get("BTLinkageId"));
            if (link == null || !homeId.equals(link.getString("hardwareHomeId"))) return fail(f, "10004");
        }
        link.put("linkageName", f.get("BTLinkageName"));
        JSONArray views = new JSONArray();
        for (String part : f.getOrDefault("BTLinkageContent", "").split("\\|")) {
            int dot = part.lastIndexOf('.');
            if (dot < 0) continue;
            String id = part.substring(0, dot);
            JSONObject device = find(s.devices, "hardwareId", id);
            String gateway = device == null ? null : device.getString("hardwareBindHostId");
            JSONObject host = gateway == null ? null : find(s.devices, "hardwareId", gateway);
            views.add(new JSONObject(true).fluentPut("BTHostId", id).fluentPut("BTHostWay", part.substring(dot + 1))
                    .fluentPut("GetwayId", gateway).fluentPut("GetwayType", host == null ? null : host.getString("DeviceModelFullName"))
                    .fluentPut("CreateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())));
        }
        link.put("LinkageInfoViews", views);
        return ok(f, link);
    }

    // ------------------------------------------------------------------ NewYSHandler

    private JSONObject ys(String action, Map<String, String> f) {
        JSONObject looked = mLookups.ys(action, f);
        if (looked != null) return looked;
        switch (action) {
            case "141_NewHomeApp": // the cameras of the home
                return ok(f, Store.inHome(s.cameras, f.get("hardwareHomeId")));
            case "145": case "174": case "175": case "180": case "270":
                return camera(action, f);
            case "142": case "150":
                return cameraAdd(action, f);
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

    // ------------------------------------------------------------------ security, messages, camera alarms

    /** the sensor and lock alarms of a home, and the home's defence state */
    private JSONObject security(String action, Map<String, String> f) {
        switch (action) {
            case "163_B": // a sensor alarm of the home, off until armed
            case "183": { // a lock alarm of the home
                boolean lock = "183".equals(action);
                if (!s.homes.containsKey(f.get(lock ? "alarmLockHomeId" : "alarmHomeId"))) return fail(f, "10015");
                String p = lock ? "alarmLock" : "alarm";
                JSONObject alarm = record(f);
                alarm.put(p + "Id", s.nextId());
                alarm.put(p + "UserId", f.get("holder"));
                alarm.put(p + "State", "0");
                alarm.put(p + "SendPhone", "");
                (lock ? s.alarmLocks : s.alarms).add(alarm);
                return ok(f, alarm);
            }
            case "164":
                return s.alarms.removeIf(a -> a.getString("alarmId").equals(f.get("alarmId"))) ? ok(f, "") : fail(f, "10027");
            case "184":
                return s.alarmLocks.removeIf(a -> a.getString("alarmLockId").equals(f.get("alarmLockId"))) ? ok(f, "") : fail(f, "10027");
            case "166": // name, message and hours
            case "167": // the phones that get the alarm
            case "168": // armed or not
            case "170": { // one alarm
                JSONObject alarm = find(s.alarms, "alarmId", f.get("alarmId"));
                if (alarm == null) return fail(f, "10017");
                if (!"170".equals(action)) alarm.putAll(record(f));
                return ok(f, "170".equals(action) ? List.of(alarm) : alarm);
            }
            case "186":
            case "187":
            case "188":
            case "190": {
                JSONObject alarm = find(s.alarmLocks, "alarmLockId", f.get("alarmLockId"));
                if (alarm == null) return fail(f, "10017");
                if (!"190".equals(action)) alarm.putAll(record(f));
                return ok(f, "190".equals(action) ? List.of(alarm) : alarm);
            }
            case "165_NewHome":
                return list(f, s.alarms.stream().filter(a -> a.getString("alarmHomeId").equals(f.get("alarmHomeId"))));
            case "185_NewHome":
                return list(f, s.alarmLocks.stream().filter(a -> a.getString("alarmLockHomeId").equals(f.get("alarmLockHomeId"))));
            case "219_NewHome": { // the home armed ("1"), disarmed ("0") or in emergency ("3"), with all it guards
                String homeId = f.get("hardwareHomeId");
                String state = f.get("alarmState");
                if (!s.homes.containsKey(homeId) || state == null) return fail(f, "10015");
                s.defence.put(homeId, state);
                s.alarms.stream().filter(a -> homeId.equals(a.getString("alarmHomeId"))).forEach(a -> a.put("alarmState", state));
                s.alarmLocks.stream().filter(a -> homeId.equals(a.getString("alarmLockHomeId"))).forEach(a -> a.put("alarmLockState", state));
                Store.inHome(s.cameras, homeId).forEach(c -> c.put("Defence", "0".equals(state) ? "0" : "1"));
                return ok(f, "");
            }
            case "227": // the home's state as the app works it out from its alarms
                if (!s.homes.containsKey(f.get("hardwareHomeId")) || f.get("alarmState") == null) return fail(f, "10015");
                s.defence.put(f.get("hardwareHomeId"), f.get("alarmState"));
                return ok(f, "");
            case "228":
                if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
                return ok(f, List.of(new JSONObject(true).fluentPut("DefenceState", s.defence.getOrDefault(f.get("hardwareHomeId"), "0"))));
            default:
                return unknown(f);
        }
    }

    /** the account's alarm log and its unread count */
    private JSONObject messages(String action, Map<String, String> f) {
        String holder = f.get("holder");
        JSONObject user = s.users.get(holder);
        if (user == null) return fail(f, "10005");
        List<JSONObject> mine = s.logs.stream().filter(l -> holder.equals(l.getString("UserId")))
                .sorted((a, b) -> Long.compare(b.getLongValue("LogId"), a.getLongValue("LogId"))).collect(Collectors.toList());
        switch (action) {
            case "223":
                user.put("badge", 0);
                return ok(f, "");
            case "171": // the lines of one alarm, or all
                return list(f, mine.stream().filter(l -> f.get("linkageAlarmId") == null || f.get("linkageAlarmId").equals(l.getString("LinkageId"))));
            case "171_Page": {
                int rows = Integer.parseInt(f.getOrDefault("RowNumber", "15"));
                int page = Integer.parseInt(f.getOrDefault("Page", "1"));
                return list(f, mine.stream().skip((long) (page - 1) * rows).limit(rows));
            }
            case "172": {
                List<String> ids = List.of(f.getOrDefault("LogId", "").split(","));
                s.logs.removeIf(l -> holder.equals(l.getString("UserId")) && ids.contains(l.getString("LogId")));
                return ok(f, "");
            }
            default:
                return unknown(f);
        }
    }

    /** a camera's defence and defence plan, its alarms and their read marks */
    private JSONObject camera(String action, Map<String, String> f) {
        String serial = f.get("DeviceSerial");
        JSONObject camera = serial == null ? null : find(s.cameras, "DeviceSerial", serial);
        switch (action) {
            case "145": // delete the camera from the home
                if (camera == null || !camera.getString("hardwareHomeId").equals(f.get("hardwareHomeId"))) return fail(f, "10027");
                s.cameras.remove(camera);
                s.cameraAlarms.removeIf(a -> serial.equals(a.getString("DeviceSerial")));
                return ok(f, "");
            case "174": { // the defence plan, none until one is set
                if (camera == null) return fail(f, "10017");
                JSONObject plan = s.defencePlans.get(serial);
                return ok(f, plan == null ? new JSONArray() : List.of(new JSONObject(true).fluentPut("data", plan)));
            }
            case "175":
                if (camera == null) return fail(f, "10017");
                s.defencePlans.put(serial, new JSONObject(true).fluentPut("startTime", f.get("StartTime"))
                        .fluentPut("stopTime", f.get("StopTime")).fluentPut("period", f.get("Period")).fluentPut("enable", f.get("Enable")));
                return ok(f, "");
            case "180":
                if (camera == null) return fail(f, "10017");
                camera.put("Defence", f.get("IsDefence"));
                return ok(f, "");
        }
        // 270: the camera alarms
        String type = f.getOrDefault("actionType", "");
        switch (type) {
            case "GetAlarmList": {
                int size = Integer.parseInt(f.getOrDefault("AlarmPageSize", "10"));
                int page = Integer.parseInt(f.getOrDefault("AlarmPage", "1"));
                return list(f, alarmsOf(serial).skip((long) (page - 1) * size).limit(size));
            }
            case "SetAlarmIsRead":
            case "DelAlarmById": {
                String ids = f.getOrDefault("AlarmId", "");
                List<Object> list = ids.startsWith("[") ? JSONArray.parseArray(ids) : List.of(ids);
                if ("DelAlarmById".equals(type)) {
                    s.cameraAlarms.removeIf(a -> list.contains(a.getString("AlarmId")));
                } else {
                    s.cameraAlarms.stream().filter(a -> list.contains(a.getString("AlarmId"))).forEach(a -> a.put("IsRead", true));
                }
                return ok(f, "");
            }
            case "GetNoReadNum":
                return ok(f, unread(alarmsOf(serial)));
            case "GetHomeUnReadCountNum": {
                List<String> serials = Store.inHome(s.cameras, f.get("HomeId")).stream().map(c -> c.getString("DeviceSerial")).collect(Collectors.toList());
                return ok(f, unread(s.cameraAlarms.stream().filter(a -> serials.contains(a.getString("DeviceSerial")))));
            }
            default:
                return unknown(f);
        }
    }

    /**
     * 150 asks whether a scanned camera is free, 142 binds it to the home under its name (DevName) and room
     * (HomeName): a serial that a home holds already is refused with 10037 and a message for the app to show.
     */
    private JSONObject cameraAdd(String action, Map<String, String> f) {
        String serial = f.get("DeviceSerial");
        if (serial == null || serial.isEmpty()) return fail(f, "10004");
        if (find(s.cameras, "DeviceSerial", serial) != null) return reply(f, false, "10037", "", "该摄像头已被添加");
        if ("150".equals(action)) return ok(f, "");
        if (!s.homes.containsKey(f.get("hardwareHomeId"))) return fail(f, "10015");
        JSONObject camera = record(f);
        camera.put("ChannelNo", 1);
        camera.put("Defence", "0");
        camera.put("MoveState", "0");
        camera.put("Times", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date()));
        s.cameras.add(camera);
        return ok(f, camera);
    }

    /** the camera's alarms, newest first */
    private java.util.stream.Stream<JSONObject> alarmsOf(String serial) {
        return s.cameraAlarms.stream().filter(a -> a.getString("DeviceSerial").equals(serial))
                .sorted((a, b) -> Long.compare(b.getLongValue("AlarmId"), a.getLongValue("AlarmId")));
    }

    private static JSONObject unread(java.util.stream.Stream<JSONObject> alarms) {
        return new JSONObject(true).fluentPut("YSAlarmUnReadNum", alarms.filter(a -> !a.getBooleanValue("IsRead")).count());
    }

    private static JSONObject find(List<JSONObject> records, String key, String value) {
        return records.stream().filter(r -> value != null && value.equals(r.getString(key))).findFirst().orElse(null);
    }

    /** a list reply; an empty list is answered as no data, which the screens show as empty */
    static JSONObject list(Map<String, String> f, java.util.stream.Stream<JSONObject> records) {
        List<JSONObject> list = records.collect(Collectors.toList());
        return list.isEmpty() ? fail(f, "20000") : ok(f, list);
    }

    // ------------------------------------------------------------------ NewSceneHandler

    private JSONObject scene(String action, Map<String, String> f) {
        return mScenes.scene(f);
    }
}
