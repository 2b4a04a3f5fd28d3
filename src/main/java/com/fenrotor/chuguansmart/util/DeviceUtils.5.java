package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.text.TextUtils;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.quick.QuickTypeActivity;
import com.fenrotor.chuguansmart.View.activity.security.ChoseIrSecurity;
import com.fenrotor.chuguansmart.View.fragment.secen.ChangeScene;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.kerchin.widget.Model;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public final class DeviceUtils {

    /**
     * 发送 message 为 "206" 的硬件事件
     */
    public static void eventpost(MHardware hardware, DHWifiData dhWifiData) {
        MessageEvent mevent = new MessageEvent();
        mevent.setsHardware(hardware);
        mevent.setDhWifiData(dhWifiData);
        mevent.setMessage("206");
        EventBus.getDefault().post(mevent);
    }
    public static void eventpost(MHardware hardware,DHWifiData dhWifiData,String message){
        MessageEvent mevent = new MessageEvent();
        mevent.setsHardware(hardware);
        mevent.setDhWifiData(dhWifiData);
        mevent.setMessage(message);
        EventBus.getDefault().post(mevent);
    }
    /**
     * This overload leaves the DHWifiData unset on the event.
     */
    public static void eventpost(MHardware hardware,String message){
        MessageEvent mevent = new MessageEvent();
        mevent.setsHardware(hardware);
        mevent.setMessage(message);
        EventBus.getDefault().post(mevent);
    }

    /**
     * 获取bool状态
     */
    public static boolean getboolen(String onoff){
        // A null or empty value counts as off. Only "1" and "2" count as on; every other string
        // returns false.
        if(TextUtils.isEmpty(onoff)){
            return false;
        }
        if (onoff.equals("1") || onoff.equals("2")){
            return true;
        }
        return false;
    }

    /**
     * Position 0 always opens QuickTypeActivity. Positions 1 to 3 open nothing when CanEditor() is
     * true, and any other position does nothing.
     */
    public static void FirstStar(int postion) {
        switch (postion) {
            case 0:
                ActivityControlUtils.startActivity(QuickTypeActivity.class);
                break;
            case 1:
                if (DemoApp.getInstance().CanEditor()) {
                    return;
                }
                ActivityControlUtils.startActivity(ChangeScene.class);
                break;
            case 2:

                if (DemoApp.getInstance().CanEditor()) {
                    return;
                }
                ActivityControlUtils.startActivity(Add_taskTwo.class);
                break;
            case 3:
                if (DemoApp.getInstance().CanEditor()) {
                    return;
                }
                ActivityControlUtils.startActivity(ChoseIrSecurity.class);
                break;
        }
    }

    /**
     * 获取资源图片
     */
    public static ArrayList<Model> getAll(Context mContext) {
        List<Model> list = new ArrayList<>();
        // Runs for i = 1 to 24, so the list always has 24 models. Each id matches its drawable
        // suffix, e.g. id 7 looks up "scenario7". getIdentifier returns 0 when no such drawable
        // exists, and that 0 is still added.
        for (int i = 1; i < 25; i++) {
            int image = mContext.getResources().getIdentifier("scenario" + i, "drawable", mContext.getPackageName());
            Model model = new Model(i, image);
            list.add(model);
        }
        // The cast holds because list is always created as an ArrayList.
        return (ArrayList<Model>) list;
    }

    public static ArrayList<Model> getAllw(Context mContext) {
        List<Model> list = new ArrayList<>();
        for (int i = 1; i < 25; i++) {
            // Same 24 entries as getAll, looked up with the "scenariow" prefix instead.
            int image = mContext.getResources().getIdentifier("scenariow" + i, "drawable", mContext.getPackageName());
            Model model = new Model(i, image);
            list.add(model);
        }
        return (ArrayList<Model>) list;
    }

    /**
     * Wraps the text in % for a SQL LIKE substring match. Any % or _ inside con is passed through
     * and acts as a wildcard, and a null con becomes "%null%".
     */
    public static String getLike(String con) {
        StringBuilder sb = new StringBuilder();
        sb.append("%");
        sb.append(con);
        sb.append("%");
        return sb.toString();
    }


    /**
     * 获取安防颜色图片
     */
    public static int getPicSecurityColor(MHardware hardware) {
        String HardwareType = hardware.getHardwareType();
        String HardwareName = hardware.getHardwareName();
        int ic_default = R.mipmap.ic_launcher;
        if (!AtyUtils.isStringEmpty(HardwareType) && !AtyUtils.isStringEmpty(HardwareName)) {
            return ic_default;
        }

        if (HardwareName.equals("d_contact") && HardwareType.equals("\u95e8\u78c1\u611f\u5e94")) {
            return R.mipmap.pic_color_menchuang;//门磁门窗

        } else if (HardwareName.equals("if_people") && HardwareType.equals("\u4eba\u4f53\u611f\u5e94")) {
            return R.mipmap.pic_color_renti_bright;//人体

        } else if (HardwareName.equals("p_smog") && HardwareType.equals("\u70df\u96fe\u611f\u5e94")) {
            return R.mipmap.pic_color_yangan_bright;//烟感

        } else if (HardwareName.equals("p_gas") && HardwareType.equals("\u7164\u6c14\u611f\u5e94")) {
            return R.mipmap.pic_color_meigan_bright;//煤气

        } else if (HardwareName.equals("p_water") && HardwareType.equals("\u6c34\u6d78\u611f\u5e94")) {
            return R.mipmap.pic_color_shuigan_bright;//水感

        } else if (HardwareName.equals("p_card") && HardwareType.equals("\u63d2\u5361\u611f\u5e94")) {
            return R.mipmap.pic_color_qd1;//插卡

        } else if (HardwareName.equals("p_other") && HardwareType.equals("\u5176\u4ed6\u611f\u5e94")) {
            return R.mipmap.pic_color_ganyingqi;

        } else {
            return ic_default;
        }
    }
}
