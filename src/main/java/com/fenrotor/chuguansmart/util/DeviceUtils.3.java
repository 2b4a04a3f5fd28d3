package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.UserNameDb.UserName;
import com.fenrotor.chuguansmart.UserNameDb.UserNameBaseUtils;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MHardware_Table;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 封装一些函数工具
 */
public final class DeviceUtils {

    /**
     * Builds a label for up to three linked hardware slots (hostId/way 1 to 3), looked up in the
     * local database. isStringEmpty is used throughout this class as a "has content" test: values
     * are parsed or compared only when it returns true.
     */
    public static String GetLinkedString(WifiLiankModel item, Context context) {
        StringBuilder stringBuffer = new StringBuilder();

        if (AtyUtils.isStringEmpty(item.hardwarewifishowhostId1)) {
            String name;
            // An exact match on hardware id plus way shows only room and nickname. Otherwise the
            // id-only fallback adds the way number and the R.string.txtway text, e.g. "客厅" + "灯" +
            // "2" + txtway.
            MHardware model = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.hardwarewifishowhostId1, item.hardwarewifishowway1);
            if (model != null) {
                name = model.getHardwareRoom() + model.getHardwareNickname();
                stringBuffer.append(name);
            } else {
                model = DataBaseUtils.getInstance().loadModelByHardid(item.hardwarewifishowhostId1);
                if (model != null) {
                    // A "yuba" device found by id alone is still shown without a way suffix.
                    if (AtyUtils.isStringEmpty(model.getHardwareName()) && model.getHardwareName().equals("yuba")) {
                        name = model.getHardwareRoom() + model.getHardwareNickname();
                        stringBuffer.append(name);
                    } else {
                        name = model.getHardwareRoom() + model.getHardwareNickname() + item.hardwarewifishowway1 + context.getString(R.string.txtway);
                        stringBuffer.append(name);
                    }
                }
            }
        }
        // The separator is added whenever slot 1 produced text, before slot 2 is looked up.
        if (stringBuffer.length() > 0) {
            stringBuffer.append("/");
        }

        if (AtyUtils.isStringEmpty(item.hardwarewifishowhostId2)) {
            String name;
            MHardware model = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.hardwarewifishowhostId2, item.hardwarewifishowway2);
            if (model != null) {
                name = model.getHardwareRoom() + model.getHardwareNickname();
                stringBuffer.append(name);
            } else {
                model = DataBaseUtils.getInstance().loadModelByHardid(item.hardwarewifishowhostId2);
                if (model != null) {
                    if (AtyUtils.isStringEmpty(model.getHardwareName()) && model.getHardwareName().equals("yuba")) {
                        name = model.getHardwareRoom() + model.getHardwareNickname();
                        stringBuffer.append(name);
                    } else {
                        name = model.getHardwareRoom() + model.getHardwareNickname() + item.hardwarewifishowway2 + context.getString(R.string.txtway);
                        stringBuffer.append(name);
                    }
                }
            }

        }
        if (AtyUtils.isStringEmpty(item.hardwarewifishowhostId3)) {
            // Slot 3 builds into its own buffer so that "/" is added only when it actually
            // produced text.
            StringBuilder stringBuilder3 = new StringBuilder();
            String name;
            MHardware model = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.hardwarewifishowhostId3, item.hardwarewifishowway3);
            if (model != null) {
                name = model.getHardwareRoom() + model.getHardwareNickname();
                stringBuilder3.append(name);
            } else {
                model = DataBaseUtils.getInstance().loadModelByHardid(item.hardwarewifishowhostId3);
                if (model != null) {
                    if (AtyUtils.isStringEmpty(model.getHardwareName()) && model.getHardwareName().equals("yuba")) {
                        name = model.getHardwareRoom() + model.getHardwareNickname();
                        stringBuilder3.append(name);
                    } else {
                        name = model.getHardwareRoom() + model.getHardwareNickname() + item.hardwarewifishowway3 + context.getString(R.string.txtway);
                        stringBuilder3.append(name);
                    }
                }
            }
            if (stringBuilder3.length() > 0) {

                if (stringBuffer.length() > 0) {
                    stringBuffer.append("/");
                }

                stringBuffer.append(stringBuilder3 + "");
            }

        }

        return stringBuffer.toString();
    }

    public static String lineWrap(String roomcontent) {
        if (roomcontent == null) {
            return "";
        }
        // Turns each "##" into CRLF for multi-line display. A null input gives "".
        roomcontent = roomcontent.replace("##", "\r\n");
        return roomcontent;
    }

    /***
     * 根据 位置获取开合度
     * @param postion 红外与433位置获得
     * @return
     */
    public static double GetPostion(String postion) {
        // Converts a 0 to 100 percentage into a 0 to 1 fraction and snaps it near the ends. "50"
        // gives 0.5, "99" gives 1, "2" gives 0. A non-numeric string throws NumberFormatException.
        double index = Double.parseDouble(postion);

        index = ((index * 1.0) / 100);
        if (index > 0.98) {
            index = 1;
        }

        if (index < 0.03) {
            index = 0;
        }
        return index;
    }

    /**
     * 获取433，红外变成依靠与2,3参数 计算得出
     *
     * @param dhWifiData
     * @return
     */
    public static long GetTimeForCurtain(DHWifiData dhWifiData) {

        // Fields that are blank stay 0.
        double gap1 = 0;
        double gap2 = 0;
        double speed = 0;
        double range = 0;

        if (AtyUtils.isStringEmpty(dhWifiData.getMs_gap1())) {
            gap1 = Double.parseDouble(dhWifiData.getMs_gap1());
        }
        if (AtyUtils.isStringEmpty(dhWifiData.getMs_gap2())) {
            gap2 = Double.parseDouble(dhWifiData.getMs_gap2());
        }
        if (AtyUtils.isStringEmpty(dhWifiData.getMs_speed())) {
            speed = Double.parseDouble(dhWifiData.getMs_speed());
        }

        if (AtyUtils.isStringEmpty(dhWifiData.getMs_range())) {
            range = Double.parseDouble(dhWifiData.getMs_range());
        }

        // A duration is computed only when ms_state is "2"; every other case returns 5000 ms.
        // Example: range 10, gap1 2, gap2 3, speed 5 gives (40 - 5) / 5 + 3 = 10 s, returned as
        // 10000 ms. The cast to long truncates before the multiplication by 1000.
        if (AtyUtils.isStringEmpty(dhWifiData.getMs_state())) {
            if (dhWifiData.getMs_state().equals("2")) {
                long time = (long) (((range * 4.0 - gap1 - gap2) * 1.0) / speed + 3);

                return time * 1000;
            }
        }

        return (long) 5000;
    }

    /**
     * 获取衣裤架所需要的时间
     * @param dhWifiData
     * @return
     */
    public static long GetTimeForClothes(DHWifiData dhWifiData) {


        double speed = 0;
        double range = 0;


        if (AtyUtils.isStringEmpty(dhWifiData.getMs_speed())) {
            speed = Double.parseDouble(dhWifiData.getMs_speed());
        }

        if (AtyUtils.isStringEmpty(dhWifiData.getMs_range())) {
            range = Double.parseDouble(dhWifiData.getMs_range());
        }

        // Same rule as the curtain, without the gaps. Range 10 and speed 5 give 40 / 5 + 3 = 11 s,
        // so 11000 ms.
        if (AtyUtils.isStringEmpty(dhWifiData.getMs_state())) {
            if (dhWifiData.getMs_state().equals("2")) {
                long time = (long) (((range * 4.0) * 1.0) / speed + 3);

                return time * 1000;
            }
        }

        return (long) 5000;
    }


    /***
     * 设置定时的倒数时间
     * @param context   上下文
     * @param item
     * @param tv_openstate
     * @param nowtime
     */
    public static void Set_times_linke_first(Context context, DHardwareTiming item, TextView tv_openstate, long nowtime) {
        // Any exception, such as an unparsable date, is printed and leaves the TextView unchanged.
        try {


            String timingIsOpen = item.getTimingIsOpen();

            // Nothing is shown unless both the expiry and the open flag have content.
            if (!AtyUtils.isStringEmpty(item.getTimingExpire()) || !AtyUtils.isStringEmpty(timingIsOpen))
                return;
            if (timingIsOpen.contains("0")) {
                tv_openstate.setText(context.getString(R.string.yuba25));
            } else {
                String loop = item.getTimingRepeatType();


                // "0000" marks a one-shot timer, so the countdown uses its stored date rather than
                // today.
                if (AtyUtils.isStringEmpty(loop) && loop.equals("0000")) {
                    String timeStr = item.getTimingDateStr();
                    timeStr += " " + item.getTimingTime() + ":00";
                    long time = AtyUtils.dateToStamp(timeStr) - nowtime;

                    if (time > 0) {
                        tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000))));
                    } else {
                        tv_openstate.setText(context.getString(R.string.yuba26));
                    }
                }else {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH is zero-based, hence the +1.
                    String timeStr = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
                    timeStr += " " + item.getTimingTime() + ":00";
                    long time = AtyUtils.dateToStamp(timeStr) - nowtime;

                    String timingRepeatType = item.getTimingRepeatType();
                    if (timingRepeatType.equals("每天")){
                        if (time > 0) {
                            tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000))));
                        } else {
                            // For a daily timer whose time has passed today, one day (86400 s) is
                            // added to the negative difference.
                            tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000 + 24 * 3600))));
                        }
                    }else {

                        if(timingRepeatType.equals("工作日")) {
                            // "工作日" is expanded to the Monday to Friday characters, so the
                            // contains() check below matches getWeekOfDate output.
                            timingRepeatType = "一, 二, 三, 四, 五";
                        }
                        boolean isToady = timingRepeatType.contains(getWeekOfDate(TimeUtils.string2Date(timeStr)));

                        if (isToady && time > 0) {
                            tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000))));
                        } else {
                            // Otherwise the countdown targets the next listed weekday after today.
                            // If none is found, the text is left as it was.
                            Date date = getLastData(timingRepeatType,timeStr);
                            if (date != null){
                                time =   TimeUtils.getTimeSpan(date,TimeUtils.getNowDate(),1000);

                                tv_openstate.setText( String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int)time)));
                            }
                        }


                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public static Date getLastData(String weeks,String times){
        Date date = null;
        long time = TimeUtils.string2Millis(times);
        // Tries the same clock time 1 to 6 days later and returns the first date whose weekday
        // character appears in weeks. Returns null if none matches.
        for(int i = 1; i< 7 ;i++){
            // 以原时间为基准，向后推 i 天
            date = TimeUtils.millis2Date(TimeUtils.getMillis(time, i, 86400000));
            boolean isToady = weeks.contains(getWeekOfDate(date));
            if (isToady){
                return date;
            }

        }

           return null;
    }

    public static String getWeekOfDate(Date date) {
        String[] weekDaysName = { "日", "一", "二", "三", "四", "五", "六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes weekDaysName directly.
        int intWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (intWeek <0 ){
            intWeek = 0;
        }
        return weekDaysName[intWeek];
    }


    /***
     * 判断用户权限
     * @param familyBeans
     * @return
     */
    public static String GetUserRole(List<FamilyBean> familyBeans) {
        // The default role is "2". Entries without a userId are skipped, and if several entries
        // match the holder, the last one wins.
        String role = "2";
        if (familyBeans != null && familyBeans.size() > 0) {
            for (int i = 0; i < familyBeans.size(); i++) {
                if (!AtyUtils.isStringEmpty(familyBeans.get(i).getUserId())) {
                    continue;
                }
                if (familyBeans.get(i).getUserId().equals(DemoApp.getInstance().holder)) {
                    role = familyBeans.get(i).getRole();
                }
            }
        }
        // A matched but blank role also falls back to "2".
        if (AtyUtils.isStringEmpty(role)) {
            return role;
        }
        return "2";
    }


    /***
     *获得手动的ID
     * @param HardwareName 设备的名字
     * @param ActionSting 执行的动作
     * @return ID
     */
    public static int GetActionDiy(String HardwareName, String ActionSting) {
        // Maps a device name (Chinese label or numeric code) and an action to a command id. Any
        // unknown name or action returns 0. A null ActionSting or HardwareName throws
        // NullPointerException.
        int ActionId = 0;
        if (ActionSting.equals("open")) {
            switch (HardwareName) {

                case "灯":
                case "55555":
                    ActionId = 3401;
                    break;

                case "开关":
                case "33333":
                    ActionId = 3201;
                    break;
                case "插座":
                case "22222":
                    ActionId = 3101;
                    break;
                case "窗帘":
                case "44444":
                    // 打开窗帘
                    ActionId = 3301;
                    break;
                case "Rols_ctler":
                    ActionId = 10100101;
                    break;
                case "lamp_ctler":
                    ActionId = 10100201;
                    break;
                case "manip_ctler":
                    ActionId = 10100301;
                    break;
                case "开窗器":
                    ActionId = 3501;
                    break;
            }
        } else if (ActionSting.equals("close")) {
            switch (HardwareName) {

                case "灯":
                case "55555":
                    ActionId = 3402;
                    break;

                case "开关":
                case "33333":
                    ActionId = 3202;
                    break;
                case "插座":
                case "22222":
                    ActionId = 3102;
                    break;
                case "窗帘":
                case "44444":
                    // 关闭窗帘
                    ActionId = 3302;
                    break;
                case "Rols_ctler":
                    ActionId = 10100102;
                    break;
                case "lamp_ctler":
                    ActionId = 10100202;
                    break;
                case "manip_ctler":
                    ActionId = 10100302;
                    break;
                case "开窗器":
                    ActionId = 3502;
                    break;
            }
        } else if (ActionSting.equals("pause")) {
            // Only curtain-type devices, Rols_ctler, manip_ctler and the window opener have a
            // pause id.
            switch (HardwareName) {

                case "窗帘":
                case "44444":
                    // 暂停窗帘
                    ActionId = 3303;
                    break;
                case "Rols_ctler":
                    ActionId = 10100103;
                    break;
                case "开窗器":
                    ActionId = 3503;
                    break;
                case "manip_ctler":
                    ActionId = 10100302;
                    break;
            }
        }

        return ActionId;
    }

    //开始旋转
    public static void SetLording(Context mContext, View lording) {
        // 加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);
        lording.startAnimation(operatingAnim);
    }

    /***
     * 获得语言
     * @return cn 中文  tc 台湾  en  英文
     */
    public static String getlanguge() {
        // Identifies the language by the localized text of R.string.language, so these literals
        // must match the resource values. Unrecognized text returns "cn".
        String languageStrings = DemoApp.getInstance().getContext().getResources().getString(R.string.language);
        if (languageStrings.equals("中国台湾")) {
            return "tc";
        } else if (languageStrings.equals("简体中文")) {
            return "cn";
        } else if (languageStrings.equals("Language")) {
            return "en";
        } else {
            return "cn";
        }

    }

    /***
     * 登陆成功、保存帐号密码等
     * @param user 返回字段
     */
    public static void SaveLoginname(User user) {
        // Account and user id are always stored. The password, the login flag and the local
        // UserName row are written only when uniqueId has content.
        SPUtils.operationValue(DemoApp.getInstance().mContext, "SET", "TYPE_ACCOUNT", user.account);
        SpUtils.putData(DemoApp.getInstance().mContext, "userid", user.userid);
        if (AtyUtils.isStringEmpty(user.uniqueId)) {
            UserNameBaseUtils sUserNameBaseUtils = UserNameBaseUtils.getInstance();
            UserName name = new UserName();
            name.setUsername(user.account);
            name.setHeadIcon(user.headIcon);
            name.setUniqueId(user.uniqueId);
            SPUtils.operationValue(DemoApp.getInstance().mContext, "SET", "TYPE_PASSWORD", user.password);
            SPUtils.operationValue(DemoApp.getInstance().mContext, "SET", "TYPE_IS_LOGIN", "true");

            sUserNameBaseUtils.insertModel(name);
        }
    }

    public static void AddRoomPic(int room_Postionptc, String roomname) {
        // Inserts only when no record exists for this room name. An existing record keeps its
        // image.
        RoomPic pic = RoomPicBaseUtils.getInstance().loadModel(roomname);
        if (pic == null) {
            pic = new RoomPic();
            pic.setHomeId(DemoApp.getInstance().home.HomeId);
            // The image is stored as the resource id in string form.
            pic.setImgSrc(room_Postionptc + "");
            pic.setRoomName(roomname);
            RoomPicBaseUtils.getInstance().insertModel(pic);
        }
    }

    /**
     * 获得电池的资源
     *
     * @param sS_Batt
     * @return
     */
    public static int getTypeBate(String sS_Batt) {

        // Thresholds: below 33 gives pic_batt3, 33 to 67 gives pic_batt2, and 68 or more, or a
        // blank value, gives pic_batt1. A non-numeric value throws NumberFormatException.
        if (AtyUtils.isStringEmpty(sS_Batt)) {
            int number = Integer.parseInt(sS_Batt);
            if (number < 33) {
                return R.mipmap.pic_batt3;
            } else if (number < 68 && number > 32) {
                return R.mipmap.pic_batt2;
            }
        }

        return R.mipmap.pic_batt1;
    }

    //列表中是否还没有该设备
    public static boolean getSortBoolean(List<MHardware> mAL_hardwareAll, MHardware mHardware) {
        // Returns true only if no entry has the same hardware id, using a linear scan.
        for (int j = 0; j < mAL_hardwareAll.size(); j++) {
            if (mAL_hardwareAll.get(j).getHardwareId().equals(mHardware.getHardwareId())) {
                return false;
            }
        }
        return true;
    }

    /***
     * 通过type的rf来识别
     * @param sS_type
     * @return
     */
    public static boolean getTask_Secen_DiyRf(String sS_type) {
        // This check uses substring matching, while getTask_Secen_gonew uses exact equality.
        return (sS_type.contains("红外灯") || sS_type.contains("红外开关") || sS_type.contains("红外插座") || sS_type.contains("红外窗帘"));
    }

    /***
     * 通过type来确定是不是新的类型
     * @param sS_type
     * @param hardware_name
     * @return
     */
    public static boolean getTask_Secen_gonew(String sS_type, String hardware_name) {
        return (sS_type.equals("红外调色灯")
                || sS_type.equals("红外风扇")
                || sS_type.equals("红外空气净化器")
                || sS_type.equals("红外音响")
                || sS_type.equals("红外机顶盒")
                || sS_type.equals("红外电视")
                || sS_type.equals("红外扫地机")
                || sS_type.equals("红外投影仪")
                || sS_type.equals("红外IPTV")
                || sS_type.equals("红外热水器")
                || sS_type.equals("通用红外")
                || sS_type.equals("通用射频")
                || sS_type.equals("红外空调")
                || sS_type.equals("红外自定义空调")
                || hardware_name.equals("智能子窗帘")
                || hardware_name.equals("智能子晾衣架")
                || hardware_name.equals("智能子中央空调")
                || sS_type.equals("智能空调控制器")
                || (hardware_name.equals("晾衣架"))
                || (hardware_name.equals("巧太太晾衣架")));
    }

    /***
     * 检测是否有已添加的子设备
     * @return
     */
    public static boolean getChild() {
        List<String> dayslist = new ArrayList<>();
        Set<String> set = new HashSet<String>();

        List<MHardware> mHardwares = DataBaseUtils.getInstance().loadAllModel();
        for (int i = 0; i < mHardwares.size(); i++) {
            boolean isLy = !mHardwares.get(i).isHost();

            // set.add runs for every device, so a room counts only at its first device in the
            // list. The result is true when that first device is a non-host and the room name has
            // content.
            boolean new_roomname = set.add(mHardwares.get(i).getHardwareRoom());
            if (isLy && new_roomname && AtyUtils.isStringEmpty(mHardwares.get(i).getHardwareRoom())) {
                dayslist.add(mHardwares.get(i).getHardwareRoom());
            }
        }

        return dayslist.size() > 0;
    }

    /***
     * lora的数据分析
     * @param mHardware  设备的状态
     */
    public static void eventpost_Loar(MHardware mHardware) {

        String air = mHardware.getLoRa_State();
        // The expected format is "id-bits,id-bits,...". Entries without "-" are skipped.
        String[] strings = air.split(",");

        for (int iCount = 0; iCount < strings.length; iCount++) {

            String[] child = strings[iCount].split("-");

            if (child.length > 1) {
                String sc = child[1].trim();

                String equipmentID = child[0];
                if (AtyUtils.isStringEmpty(sc)) {
                    String[] sc_s = sc.split("");
                    // At least five characters are needed. Characters 4 down to 1 map to switch1
                    // through switch4, and character 0 is not used.
                    if (sc_s.length > 4) {

                        MHardware child_yuke = MHardware.getNullInstance();
                        child_yuke.setHardwareName("二代子开关");
                        child_yuke.setSub_id(equipmentID);

                        DHWifiData dhWifiData = DHWifiData.getInitInstance();

                        dhWifiData.setmS_switch1(sc_s[4]);
                        dhWifiData.setmS_switch2(sc_s[3]);
                        dhWifiData.setmS_switch3(sc_s[2]);
                        dhWifiData.setmS_switch4(sc_s[1]);

                        DeviceUtils.eventpost(child_yuke, dhWifiData,"modifydevicestatabyfirst");
                    }
                }
            }
        }
    }

    /***
     * 更新子设备的 开关 按钮状态
     * @param Hardware 主容器
     * @param dhWifiData  更新的数据
     * @param sBaseUtils  数据库增加类
     */
    public static void upchilditem(MHardware Hardware, DHWifiData dhWifiData, DataBaseUtils sBaseUtils) {
        String name = Hardware.getHardwareName();
        String hardid = Hardware.getHardwareId();
        if (AtyUtils.isStringEmpty(name)
                && AtyUtils.isStringEmpty(hardid)) {

            // Order matters: "socket" and "lamp_module" are tested before "switch". The switch way
            // count comes from "1w" to "4w" in the name and defaults to 1.
            if (name.contains("socket") || name.contains("lamp_module")) {
                sBaseUtils.UPSwich(Hardware, dhWifiData, 1);
            } else if (name.contains("rgb_light")) {
                DataBaseUtils.getInstance().UPSwich(Hardware, dhWifiData, -3);
            } else if (name.contains("yuba")) {
                DataBaseUtils.getInstance().UPSwich(Hardware, dhWifiData, -1);
            } else if (name.contains("switch")) {
                int swi = 1;
                if (name.contains("1w")) {
                    swi = 1;
                } else if (name.contains("2w")) {
                    swi = 2;
                } else if (name.contains("3w")) {
                    swi = 3;
                } else if (name.contains("4w")) {
                    swi = 4;
                }

                sBaseUtils.UPSwich(Hardware, dhWifiData, swi);
            }
        }

    }

    /***
     * 更新主控的连接状态、复位标志与版本
     * @param mHardware
     */
    public static void upMasterState(MHardware mHardware) {
        // The row with this hardwareId is updated only when a version is present. Connect state,
        // reset flag and version are written together.
        if (AtyUtils.isStringEmpty(mHardware.getHardwareVersion())) {

            SQLite.update(MHardware.class)
                    .set(MHardware_Table.hardwareConnectState.eq(Boolean.valueOf(mHardware.getHardwareConnectState())), MHardware_Table.ResetFlag.eq(mHardware.getResetFlag()), MHardware_Table.hardwareVersion.eq(mHardware.getHardwareVersion()))
                    .where(MHardware_Table.hardwareId.eq(mHardware.getHardwareId())).
                    execute();
        }
    }
}
