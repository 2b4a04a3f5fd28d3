/*
 * Builds the parameter maps for server requests, one static method per request. Each method starts
 * from the map DeviceUtils.getHeaderMap returns for a request code and, mostly, an action name,
 * then puts that request's fields and hands the map back to the caller, which sends it. The class
 * keeps no state. Many methods read the current home's HomeId and IsAdmin, and the holder value,
 * from DemoApp.getInstance() at call time, so the current home must be set before they run; a null
 * home throws NullPointerException. Some methods use a raw Map so they can put Integer, Boolean or
 * Object values beside Strings. addRoom and the T4S binders also change local room data or the
 * models passed in.
 */
package com.fenrotor.chuguansmart.Base;

import android.content.Context;

import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.CityModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MScene;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields and only static methods, so no instance is needed and the builders can be
 * called in any order.
 */
public class NetCountent {


    /**
     * Delegates to BindHardware601 with empty strings for hardwareSWType and
     * hardwareS31LampNickname, so both keys are still present in the result, holding "".
     */
    public static Map BindHardware601OneWay(MHardware webKeyModel, String nickname, String s_value) {
        return BindHardware601(webKeyModel, nickname, s_value, "", "");
    }

    //绑定601 wifi全面屏
    public static Map BindHardware601(MHardware webKeyModel, String nickname, String s_value, String hardwareSWType, String hardwareS31LampNickname) {
        // Code 601 with action Wifi. Identity, model and version come from the passed MHardware.
        // hardwareType is worked out by DeviceUtils.getParseType from the name and model. Admin
        // flag, home id and user id come from the app's current home and holder, so the device is
        // bound to whichever home is current when this runs.
        Map<String, String> map = DeviceUtils.getHeaderMap("601", "Wifi");
        // The add time is whatever DateAndTimeUtils.getCurrentTime() returns, turned into a String
        // by concatenation with an empty string; its unit is set by that helper.
        String Time = DateAndTimeUtils.getCurrentTime() + "";
        map.put("hardwareName", webKeyModel.getHardwareName());
        map.put("hardwareId", webKeyModel.getHardwareId());
        map.put("hardwareNickname", nickname);
        map.put("hardwareType", DeviceUtils.getParseType(webKeyModel.getHardwareName(), webKeyModel.getHardwareModel()));
        map.put("hardwareBrand", "示例");
        map.put("hardwareRoom", s_value);
        map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
        map.put("hardwareModel", webKeyModel.getHardwareModel());
        map.put("hardwareVersion", webKeyModel.getHardwareVersion());
        map.put("hardwareAddTime", Time);
        // hardwareUserCount is always "1" when a device is first bound, here and in
        // BindHardware106.
        map.put("hardwareUserCount", "1");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareUserId", DemoApp.getInstance().holder);
        map.put("hardwareSWType", hardwareSWType);
        map.put("hardwareS31LampNickname", hardwareS31LampNickname);
        return map;
    }


    //绑定106 绑定主机
    public static Map BindHardware106(MHardware webKeyModel, String nickname, String s_value) {
        // Puts the same fields as BindHardware601, minus the two 601-only keys, under code 106
        // with a null action name.
        Map<String, String> map = DeviceUtils.getHeaderMap("106", null);
        String Time = DateAndTimeUtils.getCurrentTime() + "";
        map.put("hardwareName", webKeyModel.getHardwareName());
        map.put("hardwareId", webKeyModel.getHardwareId());
        map.put("hardwareType", DeviceUtils.getParseType(webKeyModel.getHardwareName(), webKeyModel.getHardwareModel()));
        map.put("hardwareBrand", "示例");
        map.put("hardwareRoom", s_value);
        map.put("hardwareNickname", nickname);
        map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
        map.put("hardwareModel", webKeyModel.getHardwareModel());
        map.put("hardwareVersion", webKeyModel.getHardwareVersion());
        map.put("hardwareAddTime", Time);
        map.put("hardwareUserCount", "1");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareUserId", DemoApp.getInstance().holder);
        return map;
    }


    //121 判断是否在国外
    public static Map IsHotelRome_121() {
        // Takes no argument: the home checked is always the app's current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "IsHotelRome");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //userId获取用户有关房屋信息-是否作为成员在其他房屋
    public static Map getAllHomeByUser_121() {
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "getAllHomeByUser");
        // The account sent is the app's holder value, not a parameter, so it always asks about the
        // signed-in user.
        map.put("account", DemoApp.getInstance().holder);
        return map;
    }

    //121 获取是否作为被邀请者可以接收邀请
    public static Map GetInviteInfo_121() {
        // Returns the header map with nothing added, so only what getHeaderMap itself puts is
        // sent.
        return DeviceUtils.getHeaderMap("121", "GetInviteInfo");
    }

    //121 获取是否有某个功能的权限
    public static Map GetAuthority_121(String UserId, String HomeId) {
        // Unlike IsHotelRome_121, both the user and the home are given by the caller, so this can
        // query a home other than the current one.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "GetAuthority");
        map.put("UserId", UserId);
        map.put("HomeId", HomeId);
        return map;
    }

    //121 获取家成员
    public static Map GetHomeMemberList_121(String homeid) {
        // The home id is a parameter here, so members of any home the caller knows can be listed,
        // not just the current one.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "GetHomeMemberList");
        map.put("HomeId", homeid);
        return map;
    }

    //删除家
    public static Map DeleteHome_121(String HomeId) {
        // Only HomeId is added; the map does not say which user asks for the deletion beyond what
        // getHeaderMap puts.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "DeleteHome");
        map.put("HomeId", HomeId);
        return map;
    }

    //申请退出成员
    public static Map BowOutHome_121(String HomeId) {
        // Same shape as DeleteHome_121 with action BowOutHome: only the home id is added.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "BowOutHome");
        map.put("HomeId", HomeId);
        return map;
    }

    //修改房屋关联人员权限
    public static Map UpHomeMemberRole_121(String HomeId, String NewUserId, String Role) {
        // Role is passed through as given; no allowed values are checked here.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "UpHomeMemberRole");
        map.put("HomeId", HomeId);
        map.put("NewUserId", NewUserId);
        map.put("Role", Role);
        return map;
    }

    //获取有关联人员的其他账户房屋
    public static Map GetSharedHome_121() {
        // Reads the current home id instead of taking one, like IsHotelRome_121.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "GetSharedHome");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //修改别名
    public static Map UpHomeMemberNickName_121(String HomeId, String NewUserId, String mNickname_user) {
        // NewUserId names the member and CustomerNickName carries the new alias for that member in
        // that home.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "UpHomeMemberNickName");
        map.put("HomeId", HomeId);
        map.put("NewUserId", NewUserId);
        map.put("CustomerNickName", mNickname_user);
        return map;
    }

    //删除房屋成员
    public static Map delHomeMenber_121(String HomeId, String NewUserId) {
        // Removes NewUserId from HomeId; both ids come from the caller.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "delHomeMenber");
        map.put("HomeId", HomeId);
        map.put("NewUserId", NewUserId);
        return map;
    }

    // -- 绑定家
    public static Map bindHome_121(String rooname, int postion, CityModel cityModell) {
        // The account is always the holder, so a new home is created for the signed-in user.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "bindHome");
        map.put("HomeName", rooname);
        map.put("account", DemoApp.getInstance().holder);
        // Both branches put IsAdmin "true", State "1", HomeIconId and TimeZone; only a non-null
        // CityModel adds homeCity, lon and lat. HomeIconId is one-based: list position 0 sends
        // "1", position 4 sends "5".
        if (cityModell != null) {
            map.put("IsAdmin", "true");
            map.put("State", "1");
            map.put("HomeIconId", "" + (postion + 1));
            // The time zone comes from AtyUtils.getTimeZone when the map is built, not from the
            // chosen city.
            map.put("TimeZone", AtyUtils.getTimeZone());
            map.put("homeCity", cityModell.getCity());
            map.put("lon", cityModell.getLon());
            map.put("lat", cityModell.getLat());
        } else {
            map.put("IsAdmin", "true");
            map.put("State", "1");
            map.put("HomeIconId", "" + (postion + 1));
            map.put("TimeZone", AtyUtils.getTimeZone());
        }

        return map;
    }

    // -- 修改房屋名
    public static Map ModifyHomeName_121(String rooname, String id) {
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "ModifyHomeName");
        map.put("HomeName", rooname);
        map.put("HomeId", id);
        return map;
    }

    // -- 修改房屋城市及经纬度
    public static Map ModifyIsHotelRome_121(CityModel cityModell, String modifyHome_id) {
        // Unlike bindHome_121 there is no null check, so a null CityModel throws
        // NullPointerException at getCity(). TimeZone is sent again, read from the phone at build
        // time.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "UpdateHomeCityAndLatLon");
        map.put("HomeId", modifyHome_id);
        map.put("homeCity", cityModell.getCity());
        map.put("lon", cityModell.getLon());
        map.put("lat", cityModell.getLat());
        map.put("TimeZone", AtyUtils.getTimeZone());
        return map;
    }

    // -- 修改房型图
    public static Map ModifyHomeBackPhoto_121(int postion, String modifyHome_id) {
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "ModifyHomeBackPhoto");
        // Uses the same one-based icon id as bindHome_121: position 2 sends "3".
        map.put("HomeIconId", "" + (postion + 1));
        map.put("HomeId", modifyHome_id);
        return map;
    }

    // -- 修改是否隐藏家主
    public static Map UpHiddenHomeowners_121(String modifyHome_id, String ishide) {
        // ishide is passed through as a string; no value is checked or converted here.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "UpHiddenHomeowners");
        map.put("HomeId", modifyHome_id);
        map.put("IsHiddenHomeowners", ishide);
        return map;
    }


    //分享家给其他账号
    public static Map shareHomeForHardwareScene_121(String mAccount, String homeId, String homeName) {
        // account is always the signed-in holder, and NewUserId is the account the home is shared
        // with.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "shareHomeForHardwareScene");
        map.put("account", DemoApp.getInstance().holder);
        map.put("NewUserId", mAccount);
        map.put("HomeId", homeId);
        map.put("HomeName", homeName);
        return map;
    }


    //修改人的权限
    public static Map UpAuthority_121(String UserId, String HomeId, String Type, String Level, String Power) {
        // Type, Level and Power are sent as given; their meaning and ranges are left to the
        // server.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "UpAuthority");
        map.put("UserId", UserId);
        map.put("HomeId", HomeId);
        map.put("Type", Type);
        map.put("Level", Level);
        map.put("Power", Power);
        return map;
    }

    //1.邀请加入房屋
    public static Map InviteJoinHome_121(String HomeId, String NewUserId) {
        // First step of joining: the inviter names the home and the invited user. JoinHome_121
        // carries the invitee's answer.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "InviteJoinHome");
        map.put("HomeId", HomeId);
        map.put("NewUserId", NewUserId);
        return map;
    }

    //2.同意或者是拒绝加入家族
    public static Map JoinHome_121(String Id, String state) {
        // Id and state go through unchanged; the state values the server accepts are not checked
        // here.
        Map<String, String> map = DeviceUtils.getHeaderMap("121", "JoinHome");
        map.put("Id", Id);
        map.put("state", state);
        return map;
    }

    /**
     * Code 122 with no action name. The account, the current password and the new password go into
     * the map exactly as given.
     */
    public static Map Pwd122(String mOField_account, String mOField_password, String newpwd) {
        Map<String, String> map = DeviceUtils.getHeaderMap("122", null);
        map.put("account", mOField_account);
        map.put("password", mOField_password);
        map.put("newpwd", newpwd);
        return map;
    }

    //更改昵称
    public static Map Net_122(String mOField_account, String lastName) {
        // Builds under code 123. Besides the account and new lastName, province, city and district
        // are always sent as empty strings.
        Map<String, String> map = DeviceUtils.getHeaderMap("123", null);
        map.put("account", mOField_account);
        map.put("lastName", lastName);
        map.put("province", "");
        map.put("city", "");
        map.put("district", "");
        return map;
    }

    //更改头像
    public static Map Net_124(String account, String headicon) {
        // The headIcon value is put as given, with no check on its form.
        Map<String, String> map = DeviceUtils.getHeaderMap("124", null);
        map.put("account", account);
        map.put("headIcon", headicon);
        return map;
    }


    public static Map Net_125(String account) {
        // Only the account is added under code 125.
        Map<String, String> map = DeviceUtils.getHeaderMap("125", null);
        map.put("account", account);
        return map;
    }


    public static Map Net_256() {
        // Code 256 with action GetHomeWeather, always for the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("256", "GetHomeWeather");
        map.put("homeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //登录
    public static Map Net_102(Context mContext, String mOField_account, String mOField_password) {
        // province holds a fixed prefix followed by the app version code from
        // AtyUtils.getVersionCode, so the login request also reports the client version.
        Map<String, String> map = DeviceUtils.getHeaderMap("102", null);
        map.put("account", mOField_account);
        map.put("password", mOField_password);
        map.put("province", "安卓" + AtyUtils.getVersionCode(mContext));
        return map;
    }

    //绑定命名
    public static Map Net_109(String hardwareId, String hardwareRFAddress, String s_value, String hardwareNickname, String hardwareRemark) {
        // hardwareId and hardwareRFAddress are always put, even when empty or null.
        Map<String, String> map = DeviceUtils.getHeaderMap("109", null);
        map.put("hardwareId", hardwareId);
        map.put("hardwareRFAddress", hardwareRFAddress);
        // Each optional field is added only when AtyUtils.isStringNotEmpty returns true for it.
        // Otherwise the key is left out of the map.
        if (AtyUtils.isStringNotEmpty(s_value)) {
            map.put("hardwareRoom", s_value);
        }
        if (AtyUtils.isStringNotEmpty(hardwareNickname)) {
            map.put("hardwareNickname", hardwareNickname);
        }
        if (AtyUtils.isStringNotEmpty(hardwareRemark)) {
            map.put("hardwareRemark", hardwareRemark);
        }
        return map;
    }

    public static Map Net_137() {
        // Version is always the literal "1".
        Map<String, String> map = DeviceUtils.getHeaderMap("137", null);
        map.put("Version", "1");
        return map;
    }

    //我 - 定时列表
    public static Map<String, String> GetTimingByHomeId_111() {
        // hardwareIsAdmin is the literal "True" here, not the current home's IsAdmin value the
        // bind methods send.
        Map<String, String> map = DeviceUtils.getHeaderMap("111", "GetTimingByHomeId");
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareIsAdmin", "True");
        return map;
    }

    public static Map getAll_111(String hardwareId) {
        // Lists the timings of one device by its hardware id.
        Map<String, String> map = DeviceUtils.getHeaderMap("111", "getAll");
        map.put("hardwareId", hardwareId);
        return map;
    }

    public static Map deleteItem_111(String hardwareId, String timeing_id) {
        // Both the device id and the timing id are needed to delete one timing entry.
        Map<String, String> map = DeviceUtils.getHeaderMap("111", "deleteItem");
        map.put("hardwareId", hardwareId);
        map.put("timingId", timeing_id);
        return map;
    }

    public static Map updateTimingIsOpen_111(String timingId, String states) {
        // The two overloads share code 111 and action updateTimingIsOpen; this one leaves
        // timingTimeCommandCode out entirely.
        Map<String, String> map = DeviceUtils.getHeaderMap("111", "updateTimingIsOpen");
        map.put("timingId", timingId);
        map.put("timingIsOpen", states);
        return map;
    }

    public static Map updateTimingIsOpen_111(String timingId, String states,String timingTimeCommandCode) {
        // Same as the two-argument overload plus timingTimeCommandCode, which is put even when
        // null.
        Map<String, String> map = DeviceUtils.getHeaderMap("111", "updateTimingIsOpen");
        map.put("timingId", timingId);
        map.put("timingIsOpen", states);
        map.put("timingTimeCommandCode", timingTimeCommandCode);
        return map;
    }

    public static Map GetHardwareInfoAndTimingNum_111(String hardwareHomeId) {
        // Takes the home id as a parameter rather than reading the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("111", "GetHardwareInfoAndTimingNum");
        map.put("hardwareHomeId", hardwareHomeId);
        return map;
    }

    public static Map Net_120(String homeId) {
        // Passes an empty string as the action, where most no-action methods here pass null; what
        // that changes depends on getHeaderMap.
        Map<String, String> map = DeviceUtils.getHeaderMap("120", "");
        map.put("HomeId", homeId);
        return map;
    }

    //我 - 硬件列表
    public static Map Net_113_NewHome(String HomeId) {
        // The request code itself is the string "113_NewHome", with no action name.
        Map<String, String> map = DeviceUtils.getHeaderMap("113_NewHome", null);
        map.put("HomeId", HomeId);
        return map;
    }

    //升级信息
    public static Map Net_114(String clientVersion) {
        // clientType is a fixed string and isHint is always "true"; only the version varies.
        Map<String, String> map = DeviceUtils.getHeaderMap("114", null);
        map.put("clientType", "安卓");
        map.put("clientVersion", clientVersion);
        map.put("isHint", "true");
        return map;
    }


    //场景返回
    public static Map getwifiLinkageByHomeId_114(String hardwareHomeId) {
        // Like every linkage method down to upBTLinkageById, this builds under code 115 whatever
        // number its name carries; it differs from getBTLinkageByHomeId only in the action name.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "getwifiLinkageByHomeId");
        map.put("hardwareHomeId", hardwareHomeId);
        return map;
    }

    //场景返回
    public static Map getBTLinkageByHomeId(String hardwareHomeId) {
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "getBTLinkageByHomeId");
        map.put("hardwareHomeId", hardwareHomeId);
        return map;
    }


    //场景 删除联动
    public static Map delwifiLinkageForLinkId_114(String mOwifiLinkageKey) {
        // Deletes a wifi linkage by hardwarewifishowlinkageId under action
        // delwifiLinkageForLinkId. The one-argument overload below deletes a Bluetooth linkage
        // instead.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "delwifiLinkageForLinkId");
        map.put("hardwarewifishowlinkageId", mOwifiLinkageKey);
        return map;
    }

    //场景 删除联动
    public static Map delwifiLinkageForLinkId(String mOwifiLinkageKey) {
        // Despite the shared name, this sends action deleteBTLinkageById, keyed by BTLinkageId
        // plus the current home id.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "deleteBTLinkageById");
        map.put("BTLinkageId", mOwifiLinkageKey);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map DeleteHomeALLLinkage_114(String hardwareHomeId) {
        // Clears every linkage of the given home in one request.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "DeleteHomeALLLinkage");
        map.put("hardwareHomeId", hardwareHomeId);
        return map;
    }

    //场景返回 别人家的联动
    public static Map getLinkageForUser_114(String mOField_isAdmin, String homeid) {
        // Both the admin flag and the home come from the caller, so another user's home can be
        // queried.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "getLinkageForUser");
        map.put("hardwareIsAdmin", mOField_isAdmin);
        map.put("hardwareHomeId", homeid);
        return map;
    }


    //场景 - 设备回复后添加联动
    public static Map bindwifiLinkage_114(List<MHardware> listselect, String shurukuang, String s_id) {
        // Takes at most three devices. Each lands in numbered slots 1 to 3 with its hardware id,
        // way and nickname.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "bindwifiLinkage");
        // Each slot is guarded by the list size, so a list with fewer than three entries leaves
        // the higher slots out. An empty list puts no slot keys at all.
        if (listselect.size() > 0) {
            map.put("hardwarewifishowhostId1", listselect.get(0).getHardwareId());
            map.put("hardwarewifishowway1", listselect.get(0).getDeviceWay());
            map.put("hardwarewifishowhardId1", listselect.get(0).getS_nickname());
        }
        if (listselect.size() > 1) {
            map.put("hardwarewifishowhostId2", listselect.get(1).getHardwareId());
            map.put("hardwarewifishowway2", listselect.get(1).getDeviceWay());
            map.put("hardwarewifishowhardId2", listselect.get(1).getS_nickname());
        }
        if (listselect.size() > 2) {
            map.put("hardwarewifishowhostId3", listselect.get(2).getHardwareId());
            map.put("hardwarewifishowway3", listselect.get(2).getDeviceWay());
            map.put("hardwarewifishowhardId3", listselect.get(2).getS_nickname());
        }
        // linkCount is the full list size, not the number of filled slots: four selected devices
        // fill slots 1 to 3 and send linkCount "4". A null list throws NullPointerException at
        // size().
        map.put("linkCount", "" + listselect.size());
        map.put("hardwarewifishowlinkageName", shurukuang);
        map.put("hardwareHomeId", s_id);
        return map;
    }

    //提交建立蓝牙联动
    public static Map BtBindWifiLinkage(List<MHardware> listselect, String shurukuang, String s_id, int HomeNewSort, String HardwareType) {
        // Raw Map, so HomeNewSort can be put as an Integer.
        Map map = DeviceUtils.getHeaderMap("115", "bindBTLinkage");
        StringBuffer sb = new StringBuffer();
        // Joins each device as hardwareId.deviceWay with "|" between entries, the separator added
        // only once sb holds text. Devices A way 1 and B way 2 give "A.1|B.2"; an empty list gives
        // "".
        for (int i = 0; i < listselect.size(); i++) {
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(listselect.get(i).getHardwareId() + "." + listselect.get(i).getDeviceWay());
        }
        map.put("BTLinkageContent", sb.toString());
        map.put("BTLinkageName", shurukuang);
        map.put("HomeId", s_id);
        // The int is boxed to Integer and stays a non-String value in the map.
        map.put("HomeNewSort", HomeNewSort);
        map.put("hardwareType", HardwareType);
        return map;
    }

    //获取类型下新联动中的序号
    public static Map getHomeNewSort() {
        // Reads the current home id; no type parameter is sent despite the comment above.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "getHomeNewSort");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }


    //根据id修改蓝牙联动
    public static Map upBTLinkageById(List<MHardware> listselect, String shurukuang, String s_id, String mOField_id) {
        // Content uses the same "id.way|id.way" format as BtBindWifiLinkage. It adds BTLinkageId
        // to name the linkage being changed and leaves out HomeNewSort and hardwareType.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "upBTLinkageById");
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < listselect.size(); i++) {
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(listselect.get(i).getHardwareId() + "." + listselect.get(i).getDeviceWay());
        }
        map.put("BTLinkageContent", sb.toString());
        map.put("BTLinkageName", shurukuang);
        map.put("BTLinkageId", mOField_id);
        map.put("HomeId", s_id);
        return map;
    }


    //场景 - 修改联动
    public static Map UpWifiLinkageById_114(List<MHardware> listselect, String mOField_id, String shurukuang, String s_id) {
        // Same numbered-slot layout and linkCount rule as bindwifiLinkage_114. Here the host slots
        // hold getHardwareBindHostId, where bindwifiLinkage_114 uses getHardwareId. The linkage is
        // named by hardwarewifishowlinkageId.
        Map<String, String> map = DeviceUtils.getHeaderMap("115", "UpWifiLinkageById");
        if (listselect.size() > 0) {
            map.put("hardwarewifishowhostId1", listselect.get(0).getHardwareBindHostId());
            map.put("hardwarewifishowway1", listselect.get(0).getDeviceWay());
            map.put("hardwarewifishowhardId1", listselect.get(0).getS_nickname());
        }
        if (listselect.size() > 1) {
            map.put("hardwarewifishowhostId2", listselect.get(1).getHardwareBindHostId());
            map.put("hardwarewifishowway2", listselect.get(1).getDeviceWay());
            map.put("hardwarewifishowhardId2", listselect.get(1).getS_nickname());
        }
        if (listselect.size() > 2) {
            map.put("hardwarewifishowhostId3", listselect.get(2).getHardwareBindHostId());
            map.put("hardwarewifishowway3", listselect.get(2).getDeviceWay());
            map.put("hardwarewifishowhardId3", listselect.get(2).getS_nickname());
        }
        map.put("linkCount", "" + listselect.size());
        map.put("hardwarewifishowlinkageId", mOField_id);
        map.put("hardwarewifishowlinkageName", shurukuang);
        map.put("hardwareHomeId", s_id);
        return map;
    }


    //根据挂载的host获取内部设备列表
    public static Map Net_126(String HardwareBindHostId) {
        // Lists the devices mounted under one host, keyed by that host's bind id.
        Map<String, String> map = DeviceUtils.getHeaderMap("126", null);
        map.put("hardwareBindHostId", HardwareBindHostId);
        return map;
    }

    //发送常用指令|获取常用指令
    public static Map Net_116() {
        // urlType is always the literal "IRCommonOneKey".
        Map<String, String> map = DeviceUtils.getHeaderMap("116", null);
        map.put("urlType", "IRCommonOneKey");
        return map;
    }

    //场景列表返回
    public static Map<String, String> GetSceneByHomeId_117(String HomeId) {
        // Returns a typed Map<String, String>, unlike most builders here, but carries only HomeId.
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "GetSceneByHomeId");
        map.put("HomeId", HomeId);
        return map;
    }

    public static Map GetAddedCustomScene(String id) {
        // Built under code 605 rather than 117, with the device id plus the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "GetAddedCustomScene");
        map.put("hardwareId", id);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //执行场景
    public static Map ExecuteScene_117(MScene item) {
        // sceneCommandCode is a fixed literal, not taken from the scene; only the id, optional
        // token and admin flag come from the MScene.
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "ExecuteScene");
        map.put("sceneCommandCode", "zxczasdasdxczxc");
        map.put("sceneID", item.getS_id());
        // The token is added only when AtyUtils.isStringNotEmpty returns true for it. sceneIsAdmin is
        // built from isAdmin() by string concatenation.
        if (AtyUtils.isStringNotEmpty(item.getS_token())) {
            map.put("sceneToken", item.getS_token());
        }
        map.put("sceneIsAdmin", "" + item.isAdmin());
        // homeId is the current home, whatever home the MScene belongs to.
        map.put("homeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map ExecutionStatusChange(MScene item) {
        // Raw Map so ExecutionStatusChangeCode can be put as the Integer 0, not the string "0".
        Map map = DeviceUtils.getHeaderMap("117", "ExecutionStatusChange");
        map.put("sceneId", item.getS_id());
        map.put("homeId", DemoApp.getInstance().home.HomeId);
        map.put("ExecutionStatusChangeCode", 0);
        return map;
    }


    //分享场景
    public static Map ShareOne_117(MScene mScene, String accountNo) {
        // The token is optional, added only when AtyUtils.isStringNotEmpty returns true for it, as
        // in ExecuteScene_117.
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "ShareOne");
        map.put("shareAccount", accountNo);
        map.put("homeId", DemoApp.getInstance().home.HomeId);
        map.put("sceneId", mScene.getS_id());
        if (AtyUtils.isStringNotEmpty(mScene.getS_token())) {
            map.put("sceneToken", mScene.getS_token());
        }
        return map;
    }

    public static Map DelScene_117(MScene item) {
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "DelScene");
        map.put("sceneId", item.getS_id());
        // The admin flag is read straight from the scene's mOField_isAdmin and turned into text by
        // concatenation, where ExecuteScene_117 uses isAdmin().
        map.put("sceneIsAdmin", item.mOField_isAdmin.get() + "");
        if (AtyUtils.isStringNotEmpty(item.getS_token())) {
            map.put("sceneToken", item.getS_token());
        }
        return map;
    }

    public static Map GetSceneById(String s_id) {
        // Fetches one scene by id within the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "GetSceneById");
        map.put("sceneId", s_id);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //场景排序
    public static Map SceneSort_NewHome_117(MScene mOScene, int position) {
        // The scene is placed at a one-based index: adapter position 0 sends sceneIndex "1",
        // position 3 sends "4".
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "SceneSort_NewHome");
        map.put("homeId", DemoApp.getInstance().home.HomeId);
        map.put("sceneId", mOScene.getS_id());
        map.put("sceneIndex", "" + (position + 1));
        return map;
    }

    //场景修改
    public static Map ModifyScene_117(MScene mSceneModefiy) {
        // homeId comes from the edited scene itself, not from the current home as in bind_117.
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "ModifyScene");
        map.put("sceneIsAdmin", "true");
        map.put("homeId", mSceneModefiy.getHomeId());
        map.put("sceneId", mSceneModefiy.getS_id());
        map.put("sceneName", mSceneModefiy.getS_name());
        map.put("sceneIconId", mSceneModefiy.getmS_sceneIconId());
        map.put("sceneCommandCode", mSceneModefiy.getS_commandCode());
        map.put("sceneTiming", mSceneModefiy.getmS_sceneTiming());
        // RoleIconId and sceneToken are optional keys, added only when AtyUtils.isStringNotEmpty
        // returns true for them. sceneIsAdmin is always "true" here, whatever the scene holds.
        if (AtyUtils.isStringNotEmpty(mSceneModefiy.getmS_RoleIconId())) {
            map.put("RoleIconId", mSceneModefiy.getmS_RoleIconId());
        }
        if (AtyUtils.isStringNotEmpty(mSceneModefiy.getS_token())) {
            map.put("sceneToken", mSceneModefiy.getS_token());
        }
        return map;
    }

    //场景绑定
    public static Map bind_117(String s_value, MScene mScene) {
        // A new scene: sceneId and sceneToken are always sent as empty strings, sceneIsAdmin is
        // "true" and sceneIconId is fixed at "1". The name comes from s_value, not from the
        // MScene.
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "AddScene");
        map.put("sceneId", "");
        map.put("sceneIsAdmin", "true");
        map.put("homeId", DemoApp.getInstance().home.HomeId);
        map.put("sceneName", s_value);
        map.put("sceneIconId", "1");
        map.put("sceneCommandCode", mScene.getS_commandCode());
        map.put("sceneTiming", mScene.getmS_sceneTiming());
        if (AtyUtils.isStringNotEmpty(mScene.getmS_RoleIconId())) {
            map.put("RoleIconId", mScene.getmS_RoleIconId());
        }
        map.put("sceneToken", "");
        return map;
    }

    //根据ID返回场景
    public static Map GetSceneBySceneId_117(MScene info) {
        Map<String, String> map = DeviceUtils.getHeaderMap("117", "GetSceneBySceneId");
        map.put("sceneId", info.getS_id());
        map.put("sceneIsAdmin", "" + info.isAdmin());
        map.put("sceneUserId", DemoApp.getInstance().holder);
        return map;
    }




    //绑定局部wifi子设备
    public static Map Net_127_NewHomeApp(String jsonstr, String hardwareHomeId){
        // The device list goes as one prebuilt JSON string under hardwarejson; this method neither
        // builds nor checks it.
        Map<String, String> map = DeviceUtils.getHeaderMap("127_NewHomeApp", null);
        map.put("hardwarejson",jsonstr);
        map.put("hardwareHomeId",hardwareHomeId);
        return map;
    }


    //获取IR设备按钮列表  Get_Button_IRSwitch
    public static Map Net_128(String Get_ButtonList, String hardwareId, String webKeyModel_button_key, String s_switchValue, String s_airopen) {
        // The action name is the first parameter, so one builder serves several code-128 actions.
        // hardwareId and IRButtonkey are always put.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", Get_ButtonList);
        map.put("hardwareId", hardwareId);
        map.put("IRButtonkey", webKeyModel_button_key);
        // IRAirNum and IRAirOpen are added only when AtyUtils.isStringNotEmpty returns true for
        // them; otherwise the keys are absent.
        if (AtyUtils.isStringNotEmpty(s_switchValue)) {
            map.put("IRAirNum", s_switchValue);
        }
        if (AtyUtils.isStringNotEmpty(s_airopen)) {
            map.put("IRAirOpen", s_airopen);
        }
        return map;
    }

    //获取开关的值
    public static Map GetValueInfo_128(String hardwareId) {
        // Asks for the stored switch values of one device.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "GetValueInfo");
        map.put("hardwareId", hardwareId);
        return map;
    }

    //发送自定义按键指令
    public static Map SendIRCustom_128(String webOKey, String webKeyModel_button_key) {
        // The device id goes under hardwareId and the button key under IRButtonkey, unchanged.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "SendIRCustom");
        map.put("hardwareId", webOKey);
        map.put("IRButtonkey", webKeyModel_button_key);
        return map;
    }

    //定时按键测试使用
    public static Map SendIRCustomTVTest_128(String webOKey, String IRTiming, String code) {
        // Unlike the other code-128 sends, the id goes under hardwareBindHostId, with the raw IR
        // data in IRiRData and the timing in IRTiming.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "SendIRCustomTVTest");
        map.put("hardwareBindHostId", webOKey);
        map.put("IRTiming", IRTiming);
        map.put("IRiRData", code);
        return map;
    }

    //新增按键自定义
    public static Map New_button_128(String vkey) {
        // Only the key id is added for action New_button.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "New_button");
        map.put("IRkeyId", vkey);
        return map;
    }

    //获取自定义信息
    public static Map GetAllKeyIR_128(String hardwareId) {
        // Returns all custom IR entries of one device.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "GetAllKeyIR");
        map.put("hardwareId", hardwareId);
        return map;
    }

    //获取开关子设备属性
    public static Map getRFCustomForHardId_128(String hardwareId) {
        // Builds under code 239 with the id under RFhardwareId, not code 128 with hardwareId.
        Map<String, String> map = DeviceUtils.getHeaderMap("239", "getRFCustomForHardId");
        map.put("RFhardwareId", hardwareId);
        return map;
    }

    //IR新增自定义信息-tv定时器测试使用
    public static Map IRdataAddCustomForTVtiming_128(String deviceid, String s_value, String mOField_code, String irTiming, String mOField_feedbackValue) {
        // All five values go in as given; IRCustomState carries the feedback value passed last.
        Map map = DeviceUtils.getHeaderMap("128", "IRdataAddCustomForTVtiming");
        map.put("hardwareId", deviceid);
        map.put("IRbuttonName", s_value);
        map.put("IRiRData", mOField_code);
        map.put("IRTiming", irTiming);
        map.put("IRCustomState", mOField_feedbackValue);
        return map;
    }


    //新增计数自定义
    public static Map New_count_128(String vkey, String v_brandName) {
        // Only the key id and brand index are sent for action New_count.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "New_count");
        map.put("IRkeyId", vkey);
        map.put("IRBrandIndex", v_brandName);
        return map;
    }

    //新增值自定义IR_new_value
    public static Map New_value_128(String vkey, String v_brandName, int position, int selectCode) {
        // The two ints become decimal strings: position 2 and selectCode 15 send IRrow "2" and
        // IRButtonkey "15".
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "New_value");
        map.put("IRkeyId", vkey);
        map.put("IRBrandIndex", v_brandName);
        map.put("IRrow", position + "");
        map.put("IRButtonkey", selectCode + "");
        return map;
    }

    //修改一个空调码到第二个按钮上
    public static Map GetOneKeyIR_128(String hardid, String APKbutton, int codepostion) {
        // codepostion is sent as its decimal text under IRButtonkey, the same key the other IR
        // builders use for button keys.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "GetOneKeyIR");
        map.put("hardwareId", hardid);
        map.put("IRbuttonName", APKbutton);
        map.put("IRButtonkey", codepostion + "");
        return map;
    }

    public static Map Air_Net_128(String Air_Net, String hardwareId, int selectbrand, int selectCode, String webOKey_value, int selectType) {
        // The action name comes from the caller. The ints map to keys as follows: selectbrand goes
        // to IRButtonkey, selectCode to IRAirNum and selectType to IRAirModel, each as decimal
        // text. Brand 3, code 12, type 1 send "3", "12", "1".
        Map<String, String> map = DeviceUtils.getHeaderMap("128", Air_Net);
        map.put("hardwareId", hardwareId);
        map.put("IRButtonkey", selectbrand + "");
        map.put("IRAirNum", selectCode + "");
        map.put("IRAirOpen", webOKey_value);
        map.put("IRAirModel", selectType + "");
        return map;
    }

    //获取型号
    public static Map New_model_128(String vkey, String v_brandName) {
        // Same two fields as New_count_128, under action New_model.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "New_model");
        map.put("IRkeyId", vkey);
        map.put("IRBrandIndex", v_brandName);
        return map;
    }

    //搜索品牌
    public static Map SeachBrand_128(String vkey, String searchText) {
        // The search text goes as IRBrandName alongside the key id; nothing is trimmed here.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "SeachBrand");
        map.put("IRkeyId", vkey);
        map.put("IRBrandName", searchText);
        return map;
    }

    //IR新增自定义信息
    public static Map IRdataAdd_128(String webOKey, String s_value, String code, String buttonKey) {
        // Adds a named custom IR entry with its raw data and button key.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "IRdataAdd");
        map.put("hardwareId", webOKey);
        map.put("IRbuttonName", s_value);
        map.put("IRiRData", code);
        map.put("IRButtonkey", buttonKey);
        return map;
    }


    //删除自定义
    public static Map DeliRCustom_128(String hardwareId, String mOField_key) {
        // The entry is named by device id plus button key.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "DeliRCustom");
        map.put("hardwareId", hardwareId);
        map.put("IRButtonkey", mOField_key);
        return map;
    }

    //根据类别获取全部命令
    public static Map GetIRCustomDataALLKey_128(String webOKey, String State) {
        // IRCustomState picks which group of commands comes back; it is passed through unchanged.
        Map<String, String> map = DeviceUtils.getHeaderMap("128", "GetIRCustomDataALLKey");
        map.put("hardwareId", webOKey);
        map.put("IRCustomState", State);
        return map;
    }

    public static Map Net_133() {
        // Header map only; nothing is added.
        return DeviceUtils.getHeaderMap("133", null);
    }

    public static Map Net_134() {
        // Header map only, as Net_133.
        return DeviceUtils.getHeaderMap("134", null);
    }

    //萤石



    //150-查询使用情况
    public static Map Net_150(String serialNo, String mVerifyCode) {
        // Checks a camera by its serial and validation code, both passed in.
        Map<String, String> map = DeviceUtils.getHeaderMap("150", null);
        map.put("DeviceSerial", serialNo);
        map.put("ValidateCode", mVerifyCode);
        return map;
    }

    //142-绑定房屋
    public static Map Net_142(String serialNo, String mVerifyCode, String home_name, String camera_name, String holder) {
        // Home and camera names come from the caller, and hardwareHomeId is always the current
        // home.
        Map<String, String> map = DeviceUtils.getHeaderMap("142", null);
        map.put("DeviceSerial", serialNo);
        map.put("ValidateCode", mVerifyCode);
        map.put("HomeName", home_name);
        map.put("DevName", camera_name);
        map.put("UserId", holder);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //141 新增携带家id的
    public static Map Net_141_NewHomeApp(String holder, String hardwareHomeId) {
        // The request code is "141_NewHomeApp", with the user and home both given by the caller.
        Map<String, String> map = DeviceUtils.getHeaderMap("141_NewHomeApp", null);
        map.put("UserId", holder);
        map.put("hardwareHomeId", hardwareHomeId);
        return map;
    }

    public static Map Net_140() {
        // The user id is always the holder.
        Map<String, String> map = DeviceUtils.getHeaderMap("140", null);
        map.put("UserId", DemoApp.getInstance().holder);
        return map;
    }

    //退出房屋UserId,DeviceSerial,IsAdmin,
    public static Map Net_145(String serialNo) {
        // User, admin flag and home all come from app state; only the serial is a parameter.
        Map<String, String> map = DeviceUtils.getHeaderMap("145", null);
        map.put("UserId", DemoApp.getInstance().holder);
        map.put("DeviceSerial", serialNo);
        map.put("IsAdmin", DemoApp.getInstance().home.IsAdmin);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //解绑设备
    public static Map Net_146(String serialNo) {
        // Request code "146_NewHome": the serial is removed from the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("146_NewHome", null);
        map.put("DeviceSerial", serialNo);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //UserId,DeviceSerial,DevName,
    public static Map Net_147(String serialNo, String s_value) {
        // Renames a camera for the holder; s_value is the new name.
        Map<String, String> map = DeviceUtils.getHeaderMap("147", null);
        map.put("UserId", DemoApp.getInstance().holder);
        map.put("DeviceSerial", serialNo);
        map.put("DevName", s_value);
        return map;
    }

    //UserId,DeviceSerial,HomeName
    public static Map Net_148(String serialNo, String s_value) {
        // Same shape as Net_147, but s_value goes under HomeName instead of DevName.
        Map<String, String> map = DeviceUtils.getHeaderMap("148", null);
        map.put("UserId", DemoApp.getInstance().holder);
        map.put("DeviceSerial", serialNo);
        map.put("HomeName", s_value);
        return map;
    }

    //模糊查询
    public static Map Net_151() {

        // Header map only; no search text is added despite the comment above.
        return DeviceUtils.getHeaderMap("151", null);
    }

    //共享萤石摄像头
    public static Map Net_149(String UserId, String DeviceSerial, String ValidateCode) {
        // The user id is a parameter here, unlike Net_161, which always uses the holder.
        Map<String, String> map = DeviceUtils.getHeaderMap("149", null);
        map.put("UserId", UserId);
        map.put("DeviceSerial", DeviceSerial);
        map.put("ValidateCode", ValidateCode);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map Net_138(String Serc_type) {
        // type is sent as given.
        Map<String, String> map = DeviceUtils.getHeaderMap("138", null);
        map.put("type", Serc_type);
        return map;
    }

    //注册联网
    public static Map Net_159(String appname, String app_pwd, String mOField_phone, String user_name, String validateCode) {
        // Sign-up sends account, password, phone, display name and validation code in one map,
        // unchanged.
        Map<String, String> map = DeviceUtils.getHeaderMap("159", null);
        map.put("account", appname);
        map.put("password", app_pwd);
        map.put("phone", mOField_phone);
        map.put("lastName", user_name);
        map.put("validate", validateCode);
        return map;
    }

    //修改密码
    public static Map modify_159(String validateCode, String mOField_phone, String mOField_pwd, String mOField_account) {
        // Same code 159 as sign-up, but action modify and no lastName.
        Map<String, String> map = DeviceUtils.getHeaderMap("159", "modify");
        map.put("validate", validateCode);
        map.put("phone", mOField_phone);
        map.put("password", mOField_pwd);
        map.put("account", mOField_account);
        return map;
    }

    //共享萤石摄像头
    public static Map Net_161(String DeviceSerial, String ValidateCode, String mOField_account) {
        // The holder shares the camera with shareAccount inside the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("161", null);
        map.put("UserId", DemoApp.getInstance().holder);
        map.put("DeviceSerial", DeviceSerial);
        map.put("ValidateCode", ValidateCode);
        map.put("shareAccount", mOField_account);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //修改报警开关状态,-共享摄像头 不展示
    public static Map Net_168(String deviceid, String status) {
        // The device id goes under alarmId, not DeviceSerial.
        Map<String, String> map = DeviceUtils.getHeaderMap("168", null);
        map.put("alarmId", deviceid);
        map.put("alarmState", status);
        return map;
    }

    //删除联动- 共享摄像头-不展示
    public static Map Net_164(String id) {
        // Only the alarm id is sent.
        Map<String, String> map = DeviceUtils.getHeaderMap("164", null);
        map.put("alarmId", id);
        return map;
    }

    //获取联动报警列表
    public static Map Net_171(String linkageAlarmId) {
        // With an id that AtyUtils.isStringNotEmpty accepts, that alarm is named; otherwise no
        // linkageAlarmId key is added and only the header fields are sent.
        Map<String, String> map = DeviceUtils.getHeaderMap("171", null);
        if (AtyUtils.isStringNotEmpty(linkageAlarmId)) {
            map.put("linkageAlarmId", linkageAlarmId);
        }
        return map;
    }

    public static Map Net_171Page(int page) {
        // Pages hold a fixed 15 rows; page 2 sends Page "2" and RowNumber "15".
        Map<String, String> map = DeviceUtils.getHeaderMap("171_Page", null);
        map.put("Page", page + "");
        map.put("RowNumber", "15");
        return map;
    }

    public static Map Net_172(String LogId) {
        // Only the log id is added.
        Map<String, String> map = DeviceUtils.getHeaderMap("172", null);
        map.put("LogId", LogId);
        return map;
    }

    //设置按钮指令
    public static Map Net_173(String webOKey, String webKeyModel_button_key, String v_deviceIsOpen) {
        // The open state goes under IRCustomState, the key the IR builders use.
        Map<String, String> map = DeviceUtils.getHeaderMap("173", null);
        map.put("hardwareId", webOKey);
        map.put("IRButtonkey", webKeyModel_button_key);
        map.put("IRCustomState", v_deviceIsOpen);
        return map;
    }

    //获取关联人员
    public static Map Net_174(String deviceid) {
        // Lists the people linked to one camera serial.
        Map<String, String> map = DeviceUtils.getHeaderMap("174", null);
        map.put("DeviceSerial", deviceid);
        return map;
    }


    /**
     * 添加一个摄像头联动
     *
     * @param handle_startTime 开始时间
     * @param handle_endTime   结束时间，早于开始时间时加前缀 n
     * @param DeviceSerial     deviceid
     * @param period           周期
     * @param mSelectAll       开启关闭
     * @return
     */
    public static Map Net_175(String handle_startTime, String handle_endTime, String DeviceSerial, String period, String mSelectAll) {
        //萤石摄像头
        int startTime = AtyUtils.getMillisecond(handle_startTime);
        // Both times go through AtyUtils.getMillisecond only for the comparison; StartTime and
        // StopTime are sent as the original strings.
        int endTime = AtyUtils.getMillisecond(handle_endTime);
        Map<String, String> map = DeviceUtils.getHeaderMap("175", null);
        map.put("DeviceSerial", DeviceSerial);
        map.put("StartTime", handle_startTime);
        // The prefix is added only when the end value is strictly lower than the start value;
        // equal values keep StopTime without the prefix.
        if (endTime < startTime) {
            map.put("StopTime", "n" + handle_endTime);
        } else {
            map.put("StopTime", handle_endTime);
        }

        map.put("Period", period);
        map.put("Enable", mSelectAll);
        return map;
    }

    /**
     * 修改搭配
     *
     * @return
     */
    public static Map Net_176(String id, String status) {
        // status goes under SoundType, keyed by the serial.
        Map<String, String> map = DeviceUtils.getHeaderMap("176", null);
        map.put("DeviceSerial", id);
        map.put("SoundType", status);
        return map;
    }


    /**
     * 搭配状态修改
     *
     * @param id
     * @param status
     * @return
     */
    public static Map Net_177(String id, String status) {
        // status goes under Enable, keyed by the serial.
        Map<String, String> map = DeviceUtils.getHeaderMap("177", null);
        map.put("DeviceSerial", id);
        map.put("Enable", status);
        return map;
    }


    /**
     * 摄像头关闭联动
     *
     * @return
     */
    public static Map Net_178(String serialNo) {
        // Only the serial is sent.
        Map<String, String> map = DeviceUtils.getHeaderMap("178", null);
        map.put("DeviceSerial", serialNo);
        return map;
    }

    /**
     * 萤石云,-布防
     *
     * @param SourceID      DeviceSerial
     * @param platformGuard IsDefence
     * @return
     */
    public static Map Net_180(String SourceID, String platformGuard) {
        // The guard flag goes under IsDefence as given.
        Map<String, String> map = DeviceUtils.getHeaderMap("180", null);
        map.put("DeviceSerial", SourceID);
        map.put("IsDefence", platformGuard);
        return map;
    }

    /**
     * 萤石云，视屏光变状态
     *
     * @param serialNo
     * @param LiveState
     * @return
     */
    public static Map Net_181(String serialNo, String LiveState) {
        // LiveState is passed through unchanged.
        Map<String, String> map = DeviceUtils.getHeaderMap("181", null);
        map.put("DeviceSerial", serialNo);
        map.put("LiveState", LiveState);
        return map;
    }

    public static Map Net_191() {
        // Request code "191_NewHome" for the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("191_NewHome", null);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }


    //更新4g联动门禁内容
    public static Map Net_183(String id, String s_nickname, String linkmessages, String startime, String endtime, String alarmLockType, String alarmLockMsType, String alarmLockHostId) {
        // All eight fields pass through unchanged; alarmLockHomeId is always the current home, not
        // a parameter.
        Map<String, String> map = DeviceUtils.getHeaderMap("183", null);
        map.put("alarmLockLinkageId", id);
        map.put("alarmLockLinkageName", s_nickname);
        map.put("alarmLockMessages", linkmessages);
        map.put("alarmLockStartTime", startime);
        map.put("alarmLockEndTime", endtime);
        map.put("alarmLockType", alarmLockType);
        map.put("alarmLockMsType", alarmLockMsType);
        map.put("alarmLockHomeId", DemoApp.getInstance().home.HomeId);
        map.put("alarmLockHostId", alarmLockHostId);
        return map;
    }


    //-获取4g 背景图，头像   type : bslogo :
    public static Map Net_604(int position) {
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "GetSwitch4GLogoSrcData");
        // Positions 1 to 5 each pick one type string; any other position, 0 included, puts no type
        // key and sends only the header fields.
        switch (position) {
            case 1:
                map.put("type", "bslogo");
                break;
            case 2:
                map.put("type", "bdlogo");
                break;
            case 3:
                map.put("type", "dbg");
                break;
            case 4:
                map.put("type", "daybg");
                break;
            case 5:
                map.put("type", "nightbg");
                break;
        }
        return map;
    }

    public static Map Net_GetMultiTaskInfo_198(String taskId) {
        // This action names the task TMTaskId, while GetMultiTaskById_198 uses TaskId plus the
        // current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("198", "GetMultiTaskInfo");
        map.put("TMTaskId", taskId);
        return map;
    }

    public static Map GetMultiTaskById_198(String taskId) {
        // Looks the task up within the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("198", "GetMultiTaskById");
        map.put("TaskId", taskId);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map ExecuteMultitasking(String taskId) {
         // Runs a task by TMTaskId; no home id is added.
         Map<String, String> map = DeviceUtils.getHeaderMap("198", "ExecuteMultitasking");
         map.put("TMTaskId", taskId);
         return map;
    }


    public static Map ExecutionStatusChange(String taskId) {
        // Raw Map so ExecutionStatusChangeCode is the Integer 0. This overload takes a task id and
        // uses code 198; the MScene overload uses code 117.
        Map map = DeviceUtils.getHeaderMap("198", "ExecutionStatusChange");
        map.put("TaskId", taskId);
        map.put("ExecutionStatusChangeCode", 0);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    /**
     * 获取家庭配置信息
     *
     * @param homeId
     * @param homemsgKeys
     * @return
     */

    public static Map<String, String> Net_GetHomeMsg_302(String homeId, String homemsgKeys) {
        // HomeMsgKeys is one string; how several keys are packed into it is left to the caller.
        Map<String, String> map = DeviceUtils.getHeaderMap("302", "GetHomeMsg");
        map.put("HomeId", homeId);
        map.put("HomeMsgKeys", homemsgKeys);
        return map;
    }


    /**
     * Pairs HomeMsgKeys with HomeMsgValues as two strings; their order and format must match on
     * the caller's side.
     */
    public static Map<String, String> Net_SetHomeMsg_302(String homeId, String homemsgkeys, String homemsgvalue) {
        Map<String, String> map = DeviceUtils.getHeaderMap("302", "SetHomeMsg");
        map.put("HomeId", homeId);
        map.put("HomeMsgKeys", homemsgkeys);
        map.put("HomeMsgValues", homemsgvalue);
        return map;
    }

    /**
     * 全面屏绑定新增开关
     *
     * @param hostId
     * @param key
     * @return
     */
    public static Map Net_BindFullScreenButtonMsg_601(String hostId, String key, ScreenSwicthViewModel webKeyModel) {

        // The single model is wrapped in a one-item list, so hardwareRemark is always a JSON array
        // of exactly one element from JsonUtils.List2JsonArray.
        List<ScreenSwicthViewModel> listselect = new ArrayList<>();
        listselect.add(webKeyModel);
        Map<String, String> map = DeviceUtils.getHeaderMap("601", "BindFullScreenButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", hostId);
        map.put("hardwareWay", key);

        // The four TaskInfo fields are fixed to "0000" here; BindT4SButtonMsg takes them as
        // parameters instead.
        map.put("TaskInfoTaskType", "0000");
        map.put("TaskInfoHostId", "0000");
        map.put("TaskInfoHardwareId", "0000");
        map.put("TaskInfoCommandCode", "0000");
        //传入布置信息
        map.put("hardwareRemark", JsonUtils.List2JsonArray(listselect).toString());
        return map;
    }

    // 写入log日志 hardwareId deviceLogMsg
    public static Map Net_WriteDebugLog_604(String hardwareId, String deviceLogMsg) {
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "WriteDebugLog");
        map.put("hardwareId", hardwareId);
        map.put("deviceLogMsg", deviceLogMsg);
        return map;
    }

    //1.获取设备列表和蓝牙列表
    public static Map Net_GetNeedAddCenterInfo_800(String DeviceModelsName, String DeviceModelsQRcodeName) {
        // Language is always added. The model name and QR model name are optional, and the QR name
        // goes under the key DeviceModelQRCodeName.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "GetNeedAddCenterInfo");
        map.put("Language", DeviceUtils.getlanguge());
        if (AtyUtils.isStringNotEmpty(DeviceModelsName)) {
            map.put("DeviceModelsName",DeviceModelsName);
        }
        if (AtyUtils.isStringNotEmpty(DeviceModelsQRcodeName)) {
            map.put("DeviceModelQRCodeName",DeviceModelsQRcodeName);
        }
        return map;
    }

    //2.得到家下设备列表 getHomeId
    public static Map<String, String> Net_GetDeviceByHomeId_800(String HomeId) {
        // The home id is a parameter, not read from app state.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "GetDeviceByHomeId");
        map.put("HomeId", HomeId);
        return map;
    }

    //3.更新设备信息
    public static Map UpdateDeviceInfo_800(String hardwareId, String d_name, String mOField_deviceName, String facilityname) {
        // DeviceModelsName is always put. Room and nickname are added only when
        // AtyUtils.isStringNotEmpty returns true, so an empty value leaves the field out rather
        // than clearing it.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "UpdateDeviceInfo");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", hardwareId);
        map.put("DeviceModelsName", d_name);
        if (AtyUtils.isStringNotEmpty(facilityname)) {
            map.put("hardwareRoom", facilityname);
        }
        if (AtyUtils.isStringNotEmpty(mOField_deviceName)) {
            map.put("hardwareNickname", mOField_deviceName);
        }
        return map;
    }


    public static Map UpdateDeviceInfo_800(String deviceid, boolean isChecked, String dname) {

        // Raw Map so IsShowRoomName goes as a Boolean, not as text.
        Map map = DeviceUtils.getHeaderMap("800", "UpdateDeviceInfo");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", deviceid);
        map.put("IsShowRoomName", isChecked);
        map.put("DeviceModelsName", dname);
        return map;
    }

    /**
     * 修改唤醒词
     *
     * @param deviceid         设备id
     * @param DeviceModelsName 设备型号名
     * @param Awakens          唤醒词
     * @param Awaken           选中唤醒词
     * @return
     */
    public static Map UpdateDeviceInfoWakeWord_800(String deviceid, String DeviceModelsName, String Awakens, String Awaken) {
        // Shares action UpdateDeviceInfo with the other overloads but carries the word list under
        // Awakens and the chosen word under CurrentAwaken.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "UpdateDeviceInfo");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", deviceid);
        map.put("DeviceModelsName", DeviceModelsName);
        map.put("Awakens", Awakens);
        map.put("CurrentAwaken", Awaken);
        return map;
    }

    public static Map DelDeviceById_800(String deviceid) {
        // Deletes one device from the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "DelDeviceById");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", deviceid);
        return map;
    }

    public static Map GetDeviceAttributeInfos_800(String hardwareId, String deviceModelsName) {
        // Sends the device, its model name and the UI language, inside the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "GetDeviceAttributeInfos");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", hardwareId);
        map.put("DeviceModelsName", deviceModelsName);
        map.put("language", DeviceUtils.getlanguge());
        return map;
    }

    public static Map AddDeviceChild_800(String hardwareBindHostId, String nickname, String s_value, String deviceNumberOne, String hardwareWay,String DeviceModelsName,boolean IsShowRoomName) {
        // Raw Map because IsSelfSubset and IsShowRoomName are Booleans. The brand is a fixed
        // string and DeviceControl carries deviceNumberOne.
        Map map = DeviceUtils.getHeaderMap("800", "AddSubEquipment");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareRoom", s_value);
        map.put("hardwareNickname", nickname);
        map.put("hardwareBrand", "示例");
        map.put("hardwareBindHostId", hardwareBindHostId);
        map.put("DeviceControl", deviceNumberOne);
        // IsSelfSubset is always true for a sub-device added this way.
        map.put("IsSelfSubset", true);
        map.put("hardwareWay", hardwareWay);
        map.put("DeviceModelsName", DeviceModelsName);
        map.put("IsShowRoomName", IsShowRoomName);
        return map;
    }

    public static Map Net_AddButton_605(String hardwareId, int type, String addid) {
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "AddButton");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", hardwareId);
        // type 1 adds "device" with hardwareBindDeviceId, 2 adds "scene" with sceneId, 3 adds
        // "task" with TaskId. Any other value adds neither type nor the id, so addid is dropped.
        switch (type) {
            case 1:
                map.put("type", "device");
                map.put("hardwareBindDeviceId", addid);
                break;
            case 2:
                map.put("type", "scene");
                map.put("sceneId", addid);
                break;
            case 3:
                map.put("type", "task");
                map.put("TaskId", addid);
                break;
        }
        return map;
    }

    public static Map Net_DeleteButton_605(String hardwareId, int type, String addid) {
        // Same type mapping as Net_AddButton_605, with action DeleteButton.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "DeleteButton");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", hardwareId);
        switch (type) {
            case 1:
                map.put("type", "device");
                map.put("hardwareBindDeviceId", addid);
                break;
            case 2:
                map.put("type", "scene");
                map.put("sceneId", addid);
                break;
            case 3:
                map.put("type", "task");
                map.put("TaskId", addid);
                break;
        }
        return map;
    }

    //获取全面屏绑定的设备和场景
    public static Map Net_GetAllSupportDevcie_605(String hardwareId, String hardwareVersion) {

        // Adds the panel's firmware version to the current home and device id.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "GetAllSupportDevcie");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", hardwareId);
        map.put("hardwareVersion", hardwareVersion);

        return map;
    }

    //绑定-场景-任务
    public static Map GetAddedDeviceButton_605(String hardwareid) {

        // Lists what is already bound to the panel in the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "GetAddedDeviceButton");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", hardwareid);

        return map;
    }

    public static Map OrderByButton_605(String hardwareId, int type, String rfaddress) {

        // The new order goes as one string under hardwareBindDeviceSortList. type follows the same
        // 1/2/3 mapping, and other values leave it out.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "OrderByButton");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", hardwareId);
        map.put("hardwareBindDeviceSortList", rfaddress);
        switch (type) {
            case 1:
                map.put("type", "device");
                break;
            case 2:
                map.put("type", "scene");
                break;
            case 3:
                map.put("type", "task");
                break;
        }
        return map;
    }

    //全面屏绑定 获取授权家列表
    public static Map OrderByButton_305(String hardwareId) {

        // Code 305 with only the device id.
        Map<String, String> map = DeviceUtils.getHeaderMap("305", "GetAuthorizeHomeList");
        map.put("hardwareId", hardwareId);
        return map;
    }

    //全面屏绑定 添加用户其他家
    public static Map AddAuthorizeHome_305(String hardwareId, String FullScreenBindHomeId) {

        // Links another home of the user to the panel by FullScreenBindHomeId.
        Map<String, String> map = DeviceUtils.getHeaderMap("305", "AddAuthorizeHome");
        map.put("hardwareId", hardwareId);
        map.put("FullScreenBindHomeId", FullScreenBindHomeId);
        return map;
    }

    //全面屏绑定 删除用户其他家
    public static Map DelAuthorizeHome_305(String hardwareId, String FullScreenBindHomeId) {

        // Same fields as AddAuthorizeHome_305, with action DelAuthorizeHome.
        Map<String, String> map = DeviceUtils.getHeaderMap("305", "DelAuthorizeHome");
        map.put("hardwareId", hardwareId);
        map.put("FullScreenBindHomeId", FullScreenBindHomeId);
        return map;
    }

    public static Map upFullScreenBackgroundPng_306(String deviceid) {

        // Only the device id is added; the file itself is not part of this map.
        Map<String, String> map = DeviceUtils.getHeaderMap("306", "upFullScreenBackgroundPng");
        map.put("hardwareId", deviceid);
        return map;
    }

    public static Map upT4sPng_306(String deviceid, String type) {

        // TypeName picks which background is uploaded, with action UploadFullT4SBackgroundPng.
        Map<String, String> map = DeviceUtils.getHeaderMap("306", "UploadFullT4SBackgroundPng");
        map.put("hardwareId", deviceid);
        map.put("TypeName", type);
        return map;
    }

    public static Map DestroyCunt_303() {
        // Header map only.
        return DeviceUtils.getHeaderMap("303", null);
    }

    //根据设备id获取唤醒词
    public static Map GetAwakeningWordsByDeviceId(String deviceId) {

        // Code 267 with the device id alone.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "GetAwakeningWordsByDeviceId");
        map.put("hardwareId", deviceId);
        return map;
    }

    //获取家下全部导入设备
    public static Map GetHomeAllImportDevice(String deviceid, String HomeId) {

        // Takes the home id as a parameter instead of reading the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "GetHomeAllImportDevice");
        map.put("hardwareId", deviceid);
        map.put("HomeId", HomeId);
        return map;
    }

    //home_import
    public static Map GetHomeDeviceImportList(String deviceid, int position, String HomeId) {

        Map<String, String> map = DeviceUtils.getHeaderMap("267", "GetHomeDeviceImportList");
        map.put("hardwareId", deviceid);
        // type is "device" only for position 1; every other value, 0 or 2 included, sends "scene".
        map.put("type", position == 1 ? "device" : "scene");
        map.put("HomeId", HomeId);
        return map;
    }

    //home_import
    public static Map BeginImport(String deviceid, int position, String HomeId, String id, String ImportRecommendName) {

        // Uses the same position rule as GetHomeDeviceImportList; ImportItemId is the item and
        // ImportRecommendName the name to import it under.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "BeginImport");
        map.put("hardwareId", deviceid);
        map.put("HomeId", HomeId);
        map.put("ImportRecommendName", ImportRecommendName);
        map.put("ImportItemId", id);
        map.put("type", position == 1 ? "device" : "scene");
        return map;
    }

    //home_import
    public static Map BeginDelImport(String deviceid, int position, String HomeId, String id) {

        // Same shape as BeginImport without the name; position 1 means device, anything else
        // scene.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "BeginDelImport");
        map.put("hardwareId", deviceid);
        map.put("HomeId", HomeId);
        map.put("ImportItemId", id);
        map.put("type", position == 1 ? "device" : "scene");
        return map;
    }

    //场景导入
    public static Map BeginImport(String deviceid, String HomeId, String ImportRecommendName, String s_id) {

        // Scene-only overload: type is always "scene", and the item id is taken last.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "BeginImport");
        map.put("hardwareId", deviceid);
        map.put("HomeId", HomeId);
        map.put("ImportRecommendName", ImportRecommendName);
        map.put("ImportItemId", s_id);
        map.put("type", "scene");
        return map;
    }

    public static Map BeginDelImport(String deviceid, String HomeId, String s_id) {

        // Scene-only overload of BeginDelImport; type is always "scene".
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "BeginDelImport");
        map.put("hardwareId", deviceid);
        map.put("HomeId", HomeId);
        map.put("ImportItemId", s_id);
        map.put("type", "scene");
        return map;
    }

    //获取用户自定义别名
    public static Map GetRecommendNameByDeviceId(String deviceid, String HomeId, String s_id, int position) {

        // Same position rule: 1 sends "device", any other value "scene".
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "GetRecommendNameByDeviceId");
        map.put("HomeId", HomeId);
        map.put("hardwareId", deviceid);
        map.put("ImportItemId", s_id);
        map.put("type", position == 1 ? "device" : "scene");
        return map;
    }

    public static Map GetCommandWordByDeviceId(String HomeId, String deviceid) {

        // Home and device are both given by the caller.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "GetCommandWordByDeviceId");
        map.put("HomeId", HomeId);
        map.put("hardwareId", deviceid);
        return map;
    }

    public static Map GetDefaultImportListByDeviceId(String mWebOKey) {

        // Only the device id is sent.
        Map<String, String> map = DeviceUtils.getHeaderMap("267", "GetDefaultImportListByDeviceId");
        map.put("hardwareId", mWebOKey);
        return map;
    }

    //房间已存在时返回 null
    public static Map addRoom(String rooname) {
        // RoomPicBaseUtils is checked for a room with this name; a match means no request is
        // built.
        if (RoomPicBaseUtils.getInstance().loadModel(rooname) == null){
            // The local room picture is stored before the map is returned, so it exists even if
            // the caller never sends the request. Index 0 is used for both the local entry and
            // imgSrc.
            DeviceUtils.AddRoomPic(0, rooname);
            Map<String, String> map = DeviceUtils.getHeaderMap("248", "BindRoom");
            map.put("imgSrc", "" + 0);
            map.put("homeId", DemoApp.getInstance().home.HomeId);
            map.put("roomName", rooname);
            return map;
        }else {
            // Callers must check for null before sending.
            return null;
        }
    }

    public static Map addRoom(String rooname, int room_Postionptc) {
        // Same as the one-argument addRoom, but room_Postionptc is used both for the local picture
        // and for imgSrc, so they stay equal: index 3 stores 3 and sends "3".
        if (RoomPicBaseUtils.getInstance().loadModel(rooname) == null){
            DeviceUtils.AddRoomPic(room_Postionptc, rooname);
            Map<String, String> map = DeviceUtils.getHeaderMap("248", "BindRoom");
            map.put("imgSrc", "" + room_Postionptc);
            map.put("homeId", DemoApp.getInstance().home.HomeId);
            map.put("roomName", rooname);
            return map;
        }else {
            return null;
        }
    }

    /**********************************故障*********************************/
    public static Map QueryFailure(int codeId, int failureCode) {
        Map map = DeviceUtils.getHeaderMap("801", "QueryFailure");
        // type is added only when codeId is 1; any other codeId sends no type key. failureCode
        // goes in as an Integer through the raw Map.
        if (codeId == 1) {
            map.put("type", "device");
        }
        map.put("language", DeviceUtils.getlanguge());
        map.put("failureCode", failureCode);
        return map;
    }


    /**********************************自定义语音*********************************/
    public static Map GetCumtomWordsByDeviceId(String hardwareId) {
        // Code 198 with action GetCumtomWordsByDeviceId; GetCustomWords below sends the same three
        // fields under code 800.
        Map<String, String> map = DeviceUtils.getHeaderMap("198", "GetCumtomWordsByDeviceId");
        map.put("language", DeviceUtils.getlanguge());
        map.put("hardwareId", hardwareId);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map GetCustomWords(String hardwareId) {
        // Same fields as GetCumtomWordsByDeviceId, under code 800 and action GetCustomWords.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "GetCustomWords");
        map.put("language", DeviceUtils.getlanguge());
        map.put("hardwareId", hardwareId);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //超级面板 绑定排序
    public static Map SuperPanelBindButtonSort(String hardwareId, String webOKey_value) {

        // type is always "device"; webOKey_value goes under hardwareBindDeviceId.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "SuperPanelBindButtonSort");
        map.put("type", "device");
        map.put("hardwareId", hardwareId);
        map.put("hardwareBindDeviceId", webOKey_value);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);

        return map;
    }

    //平板导入全部设备
    public static Map PadsImportAllDevice(String hardwareId, String ActivedeviceRfHideDate_string) {

        // The device list goes as one prebuilt string under BindDeviceId.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "PadsImportAllDevice");
        map.put("hardwareId", hardwareId);
        map.put("BindDeviceId", ActivedeviceRfHideDate_string);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);

        return map;
    }

    public static Map CustomSceneSort(String hardwareId, String sceneId) {

        // Only one scene id is sent, alongside the panel and the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "CustomSceneSort");
        map.put("hardwareId", hardwareId);
        map.put("sceneId", sceneId);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);

        return map;
    }


    public static Map GetSuperPanelBindInfo(String deviceid) {

        // Reads the panel's binding info within the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("605", "GetSuperPanelBindInfo");
        map.put("hardwareId", deviceid);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);

        return map;
    }

    public static Map AccountOtherHome(String hardwareId, String homeId) {

        // HomeId is the current home and shareHomeId the home shared with.
        Map<String, String> map = DeviceUtils.getHeaderMap("110", "AccountOtherHome");
        map.put("hardwareId", hardwareId);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("shareHomeId", homeId);
        return map;
    }

    public static Map CancelHomeShare(String mWebOKey, String homeId) {

        // Same fields as AccountOtherHome, under action CancelHomeShare.
        Map<String, String> map = DeviceUtils.getHeaderMap("110", "CancelHomeShare");
        map.put("hardwareId", mWebOKey);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("shareHomeId", homeId);
        return map;
    }

    public static Map GetDeviceSharedHomeList(String hardwareId) {

        // Lists the homes a device is shared with, from the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("110", "GetDeviceSharedHomeList");
        map.put("hardwareId", hardwareId);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map DelHardwareSon(String webOKey) {
        //DelHardwareSon 删除子设备
        Map<String, String> map = DeviceUtils.getHeaderMap("264", "DelHardwareSon");
        map.put("hardwareId", webOKey);
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map upLoadAnyFile(String hardwareId) {

        // Only the device id is added; the file is not part of this map.
        Map<String, String> map = DeviceUtils.getHeaderMap("306", "UploadAnyFile");
        map.put("hardwareId", hardwareId);
        return map;
    }

    public static Map UploadFullScreenVoiceFile(String hardwareId) {

        // Same shape as upLoadAnyFile, with action UploadFullScreenVoiceFile.
        Map<String, String> map = DeviceUtils.getHeaderMap("306", "UploadFullScreenVoiceFile");
        map.put("hardwareId", hardwareId);
        return map;
    }

    /**
     * Header map only under code 800.
     */
    public static Map GetPadsByUser() {
        //返回用户下全部平板设备
        return DeviceUtils.getHeaderMap("800", "GetPadsByUser");
    }

    public static Map GetBTDeviceInfos(String btDeviceId) {

        // Code 802 with the Bluetooth device id alone.
        Map<String, String> map = DeviceUtils.getHeaderMap("802", "GetBTDeviceInfos");
        map.put("BTDeviceId", btDeviceId);
        return map;
    }

    public static Map GetAddShowByModel(String deviceName) {
        //获取设备属性信息
        Map<String, String> map = DeviceUtils.getHeaderMap("602", "GetAddShowByModel");
        // Environment is always "cg"; Discern carries the device name given.
        map.put("Environment","cg");
        map.put("Language",DeviceUtils.getlanguge());
        map.put("Discern",deviceName);
        return map;
    }

    //获取预留SN列表
    public static Map GetReserveSNList(int position) {
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "GetReserveSNList");
        // The int becomes its decimal text: position 2 sends "2".
        map.put("SNReserveType","" + position);
        return map;
    }

    //检查SN是否存在
    public static Map CheckIsExist_SN(String number) {
        // Concatenating with "" leaves a String unchanged, but a null number becomes the text
        // "null".
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "CheckIsExist_SN");
        map.put("SNNumber","" + number);
        return map;
    }

    public static Map GetPadsDUIAuthorizeList(String homeid, String hardwareId) {

        // Both ids come from the caller.
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "GetPadsDUIAuthorizeList");
        map.put("HomeId", homeid);
        map.put("hardwareId", hardwareId);
        return map;
    }

    public static Map GetPadDUISupportDeviceTypeList() {

        // Header map only.
        return DeviceUtils.getHeaderMap("604", "GetPadDUISupportDeviceTypeList");
    }
    public static Map RemovePadsDUIAuthorizeList(String homeid, String hardwareId) {

        // Same fields as GetPadsDUIAuthorizeList, with action RemovePadsDUIAuthorizeList.
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "RemovePadsDUIAuthorizeList");
        map.put("HomeId", homeid);
        map.put("hardwareId", hardwareId);
        return map;
    }


    public static Map putFacedBacke(String Message) {

        // Code 253 with no action. type and phone are fixed literals, the three photo addresses
        // are always empty, and only describe carries the message.
        Map<String, String> map = DeviceUtils.getHeaderMap("253", null);
        map.put("type", "接口日志");
        map.put("describe", Message);
        map.put("phone", "12345678900");
        map.put("photo1addr", "");
        map.put("photo2addr", "");
        map.put("photo3addr", "");
        return map;
    }


    public static Map GetSystemConfig() {
        // type always names the same single config entry.
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "GetSystemConfig");
        map.put("type", "Light_NetworkAccess_IntervalTime");
        return map;
    }

    //获取设备业务数据
    public static Map<String, String> GetDeviceBusinessList(String token_value) {
        // Despite the parameter name, the value goes under hardwareId.
        Map<String, String> map = DeviceUtils.getHeaderMap("801", "GetDeviceBusinessList");
        map.put("hardwareId", token_value);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }
    //获取设备关联业务数据 GetDeviceTaskBusinessList hardwarejson HomeId
    public static Map<String, String> GetDeviceTaskBusinessList(String token_value) {
        // The value goes under hardwarejson, beside the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("801", "GetDeviceTaskBusinessList");
        map.put("hardwarejson", token_value);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    //270 获取家固件版本的新消息
    public static Map<String, String> GetHomeUnReadCountNum() {
        // Counts unread items for the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("270", "GetHomeUnReadCountNum");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        return map;
    }

    public static Map<String,String> GetNoReadNum(String s_serial) {
        // Counts unread items for one device serial.
        Map<String, String> map = DeviceUtils.getHeaderMap("270", "GetNoReadNum");
        map.put("DeviceSerial", s_serial);
        return map;
    }

    //第四代绑定
    public static Map BindT4SButtonMsg(String webOKey, String s_id, T4SwitchViewModel webKeyModel) {
        // Wraps the one model in a list and delegates with all four TaskInfo fields set to "0000",
        // as Net_BindFullScreenButtonMsg_601 does.
        ArrayList<T4SwitchViewModel> list = new ArrayList<>();
        list.add(webKeyModel);
        return BindT4SButtonMsg(webOKey, s_id, list, "0000", "0000", "0000", "0000");
    }

    public static Map BindT4SButtonMsg(String webOKey, String s_id, ArrayList<T4SwitchViewModel> listselect
    , String TaskInfoTaskType, String TaskInfoHostId, String TaskInfoHardwareId, String TaskInfoCommandCode) {

        List<T4SwitchViewModel> lists = new ArrayList<>();
        // Scales each model's position by 1.5 and truncates toward zero: pos_x 101 becomes 151.5,
        // then 151. A null pos_x or pos_y throws NullPointerException when unboxed.
        for (T4SwitchViewModel model : listselect) {
            Integer pos_x = model.getPos_x();
            Integer pos_y = model.getPos_y();
            double posx = pos_x * 1.5;
            double posy = pos_y * 1.5;
            // Writes back into the caller's models, not copies, so building twice from the same
            // models scales them twice (100 becomes 150, then 225). Each model is also marked
            // changed.
            model.setPos_x((int) posx);
            model.setPos_y((int) posy);
            model.setChange(true);
            lists.add(model);
        }
        // hardwareWay carries s_id as given; UpdateT4SButtonMsg builds it from the models instead.
        Map<String, String> map = DeviceUtils.getHeaderMap("601", "BindT4SButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", webOKey);
        map.put("hardwareWay", s_id);

        map.put("TaskInfoTaskType", TaskInfoTaskType);
        map.put("TaskInfoHostId", TaskInfoHostId);
        map.put("TaskInfoHardwareId", TaskInfoHardwareId);
        map.put("TaskInfoCommandCode", TaskInfoCommandCode);
        //传入布置信息
        map.put("hardwareRemark", JsonUtils.List2JsonArray(lists).toString());
        return map;
    }

    public static Map UpdateT4SButtonMsg(String webOKey, ArrayList<T4SwitchViewModel> listselect) {

        //拼接
        StringBuffer sb = new StringBuffer();
        // Joins each model's add_num with "|", the separator added only once sb holds text:
        // add_num 3 and 5 give "3|5". An empty list gives "".
        for (T4SwitchViewModel model : listselect) {
            if (sb.length() > 0) {
                sb.append("|");
            }
            sb.append(model.getAdd_num());
        }
        //组装VM
        List<T4SwitchViewModel> lists = new ArrayList<>();
        // Same in-place 1.5 scaling and changed flag as BindT4SButtonMsg; calling again on the
        // same models scales them again.
        for (T4SwitchViewModel model : listselect) {
            Integer pos_x = model.getPos_x();
            Integer pos_y = model.getPos_y();
            double posx = pos_x * 1.5;
            double posy = pos_y * 1.5;
            model.setPos_x((int) posx);
            model.setPos_y((int) posy);
            model.setChange(true);
            lists.add(model);
        }

        Map<String, String> map = DeviceUtils.getHeaderMap("601", "UpdateT4SButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", webOKey);
        map.put("hardwareWay", sb.toString());

        //传入布置信息
        map.put("hardwareRemark", JsonUtils.List2JsonArray(lists).toString());
        return map;
    }


    //4代 -获取4g 背景图，头像   type : bslogo : 磨砂图
    public static Map GetT4sLogoSrcData(int position) {
        // Same position-to-type mapping as Net_604 under action GetT4sLogoSrcData; positions
        // outside 1 to 5 send no type key.
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "GetT4sLogoSrcData");
        switch (position) {
            case 1:
                map.put("type", "bslogo");
                break;
            case 2:
                map.put("type", "bdlogo");
                break;
            case 3:
                map.put("type", "dbg");
                break;
            case 4:
                map.put("type", "daybg");
                break;
            case 5:
                map.put("type", "nightbg");
                break;
        }
        return map;
    }

    //SetDeviceImg
    public static Map SetDeviceImg(String webOKey, String type, Object name) {
        // Raw Map so Discern can hold any Object the caller passes, not only a String.
        Map map = DeviceUtils.getHeaderMap("604", "SetDeviceImg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId", webOKey); //设备id
        map.put("type", type);
        map.put("Discern", name);
        return map;
    }


    //GetDeviceSetImg
    public static Map GetDeviceSetImg(String webOKey, String type) {
        // Reads the image setting of one device for the given type in the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("604", "GetDeviceSetImg");
        map.put("hardwareId", webOKey); //设备id
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("type", type);
        return map;
    }

    /**
     * 添加中心
     * @param Discern 设备类型
     * @return
     */
    public static Map GetCustomTemplate(String Discern) {
        // Code 803 with only the device type under Discern.
        Map<String, String> map = DeviceUtils.getHeaderMap("803", "GetCustomTemplate");
        map.put("Discern", Discern);
        return map;
    }

    /**
     * 用户自定义模板
     * @param TemplateID 模板id
     * @return
     */
    public static Map GetCustomTemplateDetails(String TemplateID) {
        // A user template is fetched by its TemplateID.
        Map<String, String> map = DeviceUtils.getHeaderMap("803", "GetCustomTemplateDetails");
        map.put("TemplateID", TemplateID);
        return map;
    }

    /**
     * 云端模板
     * @param TemplateID 模板id
     * @return
     */
    public static Map GetCloudTemplateDetails(String TemplateID) {
        // Same field as GetCustomTemplateDetails, with action GetCloudTemplateDetails.
        Map<String, String> map = DeviceUtils.getHeaderMap("803", "GetCloudTemplateDetails");
        map.put("TemplateID", TemplateID);
        return map;
    }

    /**
     * 添加中心列表
     * @return
     */
    public static Map GetCatager() {
        // Environment "cg" and Entrance "addCenter" are fixed; only the language varies.
        Map<String, String> map = DeviceUtils.getHeaderMap("602", "GetAllData");
        map.put("Environment","cg");
        map.put("Language",DeviceUtils.getlanguge());
        map.put("Entrance","addCenter");
        return map;
    }

    /**
     * 保存模板
     * @param HardwareId      设备ID
     * @param hardwareBrand   品牌
     * @param hardwareModel   型号
     * @param hardwareNickname 昵称
     * @return
     */
    public static Map TemplateReview(String HardwareId, String hardwareBrand, String hardwareModel, String hardwareNickname) {
        // All four device fields are put as given, with the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("803", "TemplateReview");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("hardwareId",HardwareId);
        map.put("hardwareBrand",hardwareBrand);
        map.put("hardwareModel",hardwareModel);
        map.put("hardwareNickname",hardwareNickname);
        return map;
    }

    /**
     * 云端模板返回
     * @param hardwareId 设备Id
     * @return
     */
    public static Map GetCloudTemplateById(String hardwareId) {
        // Only the device id is sent.
        Map<String, String> map = DeviceUtils.getHeaderMap("803", "GetCloudTemplateById");
        map.put("hardwareId",hardwareId);
        return map;
    }

    /**
     * 设备修改
     * @param HardwareId
     * @param facilityname   房间
     * @param nikename       昵称
     * @param hardwareRemark 备注
     * @return
     */
    public static Map UpdateCustomDeviceInfo(String HardwareId, String facilityname, String nikename, String hardwareRemark) {
        // hardwareId and the current home are always put. Room, nickname and remark are each added
        // only when AtyUtils.isStringNotEmpty returns true, so empty values leave those fields
        // out.
        Map<String, String> map = DeviceUtils.getHeaderMap("803", "UpdateCustomDeviceInfo");
        map.put("hardwareId",HardwareId);
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        if (AtyUtils.isStringNotEmpty(facilityname)) {
            map.put("hardwareRoom",facilityname);
        }
        if (AtyUtils.isStringNotEmpty(nikename)) {
            map.put("hardwareNickname",nikename);
        }
        if (AtyUtils.isStringNotEmpty(hardwareRemark)) {
            map.put("hardwareRemark",hardwareRemark);
        }
        return map;
    }
}
