/*
 * Collects static helpers that the app's screens call around smart-home devices. They parse device
 * catalogs and scanned codes into ScrollItemBean entries, route a device to its add or detail
 * activity, pick icons and hint strings, format timers and weekdays, and build or send control
 * commands. Most methods read MHardware records, often reloading a related parent or master record
 * through the DataBaseUtils singleton, and branch on the pair of hardware name and hardware type.
 * The numeric names written when an infrared device is added are matched again when its detail
 * screen opens and when its actions are looked up. Shared state sits on DemoApp's singleton: the
 * context, current home, permission checks and the hardware list read by isUdp.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.ui.addhardwer.BtHardwerModuleActivity;
import cn.telnelix.ui.addhardwer.HardwerModuleActivity;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.AddModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.MipcaActivityCapture;
import com.fenrotor.chuguansmart.View.activity.addhardwer.ScrollBean;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared.ChoseInfMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf.ChoseMasterChildActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.add_rf.ChoseSecurityMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster.ChoseMaster;
import com.fenrotor.chuguansmart.View.activity.addhardwer.adddiy.ChoseDiyknow;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRAdd_Serch;
import com.fenrotor.chuguansmart.View.activity.music.U8Userlist;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.bean.UpStatBean;
import com.fenrotor.chuguansmart.comm.DHIRData;
import com.fenrotor.chuguansmart.comm.DHMasterData;
import com.fenrotor.chuguansmart.comm.DHPara;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.util.ByteIntString.DataUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import infrared.song.model.WifiAIR;
import et.song.wizards.CustemAddInfrared;
import et.song.wizards.LearnAir1;
import et.song.wizards.diyuser.DiyUserModelActivity;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import cn.telnelix.Base.attribute.HardwareType;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.utils.MqttHardwareUtils;
import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.UserNameDb.UserName;
import com.fenrotor.chuguansmart.UserNameDb.UserNameBaseUtils;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRAiarClothes;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlCurratian;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlLamp;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlLampCtlor;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlMainp;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlRols;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlSoket;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlSwich;
import com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR.IRControlWidows;
import com.fenrotor.chuguansmart.View.activity.master.Maste1G;
import com.fenrotor.chuguansmart.View.activity.quick.QuickTypeActivity;
import com.fenrotor.chuguansmart.View.activity.security.ChoseIrSecurity;
import com.fenrotor.chuguansmart.View.fragment.secen.ChangeScene;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.ControMusickPostBean;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware_Table;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.MojiBean;
import com.fenrotor.chuguansmart.bean.User;
import com.fenrotor.chuguansmart.bean.WifiLiankModel;
import com.fenrotor.chuguansmart.bean.home.FamilyBean;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.Socket.SocketImpl;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.hjq.toast.ToastUtils;
import com.kerchin.widget.Model;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import et.song.music.MusicActivity;
import et.song.music.yijia.MusicActivityU8;
import et.song.wizards.AirConditioningFragment;
import et.song.wizards.AirConditioningFragmentDiy;
import et.song.wizards.AudioFragment;
import et.song.wizards.BobotFragment;
import et.song.wizards.DIYFragment;
import et.song.wizards.DIYIRFragment;
import et.song.wizards.FanFragment;
import et.song.wizards.FilterFragment;
import et.song.wizards.IFControlCuritain;
import et.song.wizards.IFControlLamp;
import et.song.wizards.IFControlSoket;
import et.song.wizards.IFControlSwich;
import et.song.wizards.IPTVFragment;
import et.song.wizards.IRLampFragment;
import et.song.wizards.ProjectorFragment;
import et.song.wizards.STBFragment;
import et.song.wizards.SercurityNew;
import et.song.wizards.TVFragment;
import et.song.wizards.WaterHeaterFragment;
import et.song.wizards.onemaster.ControlAiarClothes;
import et.song.wizards.onemaster.ControlCurratian;
import et.song.wizards.onemaster.ControlCurratianBS;
import et.song.wizards.onemaster.ControlLamp;
import et.song.wizards.onemaster.ControlLamp_Ctler;
import et.song.wizards.onemaster.ControlMainp;
import et.song.wizards.onemaster.ControlQiaoAiarClothes;
import et.song.wizards.onemaster.ControlRols;
import et.song.wizards.onemaster.ControlSoket;
import et.song.wizards.onemaster.ControlSwich;
import et.song.wizards.onemaster.ControlWidows;
import et.song.wizards.onemaster.SercurityMenCi;
import et.song.wizards.wifis.air.WifiAirConditioning;
import et.song.wizards.wifis.air.WifiAirConditioningG10;
import et.song.wizards.wifis.air.WifiAirDetails;
import et.song.wizards.wifis.clothes.WifiClothes_Rack_Diy;
import et.song.wizards.wifis.clothes.WifiClothes_rack;
import et.song.wizards.wifis.curtain.WifiChildCurtain;
import et.song.wizards.wifis.lamp.LoraChildLampActivity;
import et.song.wizards.wifis.lamp.WifiChildLampActivity;
import et.song.wizards.wifis.lightstrip.WifiLightStrip;
import et.song.wizards.wifis.lock.FingerPressActivity;
import et.song.wizards.wifis.lock.LockNew;
import et.song.wizards.wifis.lock.LockPwd;
import et.song.wizards.wifis.masterswich.LoraMasterSwichActivity;
import et.song.wizards.wifis.masterswich.WifiMasterSwichActivity;
import et.song.wizards.wifis.screen_switch.WifiMasterScreenSwichActivity;
import et.song.wizards.wifis.secen.ScenePid;
import et.song.wizards.wifis.socket.WifiChildSocketActivity;
import et.song.wizards.wifis.socket.WifiChildSocketActivityS30;
import et.song.wizards.wifis.socket.WifiChildSocketActivityS31;
import et.song.wizards.wifis.socket.WifiChildSockethActivityS3;
import et.song.wizards.wifis.swich.LoraChildswitchActivity;
import et.song.wizards.wifis.swich.WifiChildswichActivity;
import et.song.wizards.wifis.voicepad.WifiVoicePadActivity;
import et.song.wizards.wifis.yuba.WifiMasterYubaActivity;
import infrared.song.model.AIR;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.greenrobot.eventbus.EventBus;

/**
 * 封装一些函数工具
 */
public final class DeviceUtils {

    /**
     * 将可控制设备上传的信息拼接字符串
     *
     * @return 拼接字符串.  <p>
     * {"Param":[    {"S_id":"device.example@1533198512508","S_rFAddress":"3F2A"},   "" +
     * " {"S_id":"device.example@1533198512509","S_rFAddress":"3F2A"}   ]}
     */
    public static String getParamHardwareString() {
        // Collects the id and RF address of every master model except those typed as camera, wraps
        // them in a ParamServerBase and returns its JSON text. An empty or null list gives an
        // empty string. Any exception while reading or serializing gives the same empty string, so
        // a failure and "nothing to report" look alike to the caller.
        try {
            List<MHardware> list = DataBaseUtils.getInstance().loadAllMasterModel();
            if (list != null && list.size() > 0) {
                ArrayList<UpStatBean> beans = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MHardware mHardware = list.get(i);
                    // The camera type is excluded by exact equality. A null hardware type throws
                    // here, and the catch below turns the whole call into an empty string.
                    if (!mHardware.getHardwareType().equals("智能摄像头")) {//摄像头不被控制不在采集范围内
                        UpStatBean bean = UpStatBean.getNullInstance();
                        bean.setmS_id(mHardware.getHardwareId());
                        bean.setmS_rFAddress(mHardware.getHardwareRFAddress());
                        beans.add(bean);
                    }
                }
                // The beans are serialized in a second pass over the filtered list, so the JSON
                // array keeps the order returned by loadAllMasterModel.
                JSONArray array = new JSONArray();
                for (UpStatBean bean : beans) {
                    array.put(JsonUtils.createJson(bean));
                }
                ParamServerBase base = new ParamServerBase(array);
                JSONObject object = JsonUtils.createJson(base);

                return object.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    //获取某个空调灯类型的网关address
    public static String getAirWifiwy(WifiAIR air) {
        // Joins the outside and internal gateway addresses with a dash, so 3 and 5 give "3-5".
        // Both parts must pass isStringNotEmpty after String.valueOf, otherwise the address stays
        // empty. A null air object also returns an empty string.
        if (air != null) {
            String address = "";
            if (AtyUtils.isStringNotEmpty(String.valueOf(air.Gateway_outside_machine_address)) && AtyUtils.isStringNotEmpty(String.valueOf(air.Gateway_internal_machine_address))) {
                address = air.Gateway_outside_machine_address + "-" + air.Gateway_internal_machine_address;
            }
            return address;
        }
        return "";
    }

    /**
     * 获取自定义设备的空调灯列表
     *
     * @param defShuju  data数据
     * @param hardwerid 当前硬件id过滤
     */
    public static List<WifiAIR> getWifiAIRList(String defShuju, String
            hardwerid) {
        // getDHIRData extracts the IR payload for the given id, and getDhirDataWifiAIRList turns
        // it into WifiAIR entries. A null payload, from a parse failure or a message for another
        // id, gives an empty list, never null.
        return getDhirDataWifiAIRList(getDHIRData(defShuju, hardwerid));
    }

    public static List<WifiAIR> getDhirDataWifiAIRList(DHIRData shuju) {
        // Always returns a list, possibly empty. A null payload, an unrecognised frame or a thrown
        // exception all end with whatever entries were gathered so far.
        List<WifiAIR> wifiAIRList = new ArrayList<>();
        //这里的null代表匹配失败
        if (shuju != null) {
            try {
                // The payload is read as an int frame. Index 0 goes to every entry as gateway
                // address, index 1 is compared with 0x50, index 2 is the function value, index 3
                // is the entry count, and ten ints per entry follow from index 4.
                int[] zjal_int_data = DataUtils.intArrayTointArray(shuju.getZJAL_int_data());
                if (zjal_int_data != null && zjal_int_data.length > 14 && zjal_int_data[1] == 0x50) {
                    ///校验通过
                    int countLenth = zjal_int_data[3];
                    // Worked example: a 25-int frame with count 2 gives searchLenth 20. Since 25 >
                    // 20, the loop copies ints 4 to 13 into the first entry and 14 to 23 into the
                    // second. If a copy would run past the array end, the exception is caught and
                    // the entries added so far are returned.
                    int searchLenth = countLenth * 10;
                    if ((zjal_int_data.length) > searchLenth) {
                        for (int i = 0; i < countLenth; i++) {
                            int[] tempInt = new int[10];
                            System.arraycopy(zjal_int_data, i * 10 + 4, tempInt, 0, 10);
                            WifiAIR air = WifiAIR.getNullInstance();
                            // Every entry carries the same gateway address and function value from
                            // the header. Only its ten-int slice differs.
                            air.setGateway_address(zjal_int_data[0]);
                            air.setGateway_function_value(zjal_int_data[2]);
                            air.setSearch(tempInt);
                            wifiAIRList.add(air);

                        }

                    }

                } else if (zjal_int_data != null && zjal_int_data.length == 7 && zjal_int_data[1] != 0x50) {
                    //单个控制器
                    int[] tempInt = new int[zjal_int_data.length];
                    // A seven-int payload whose index 1 is not 0x50 is handled as one controller.
                    // The whole array is copied and stored through setSearchContrel, and no
                    // gateway header fields are set. Other lengths, or a long frame failing the
                    // 0x50 test, give an empty list.
                    System.arraycopy(zjal_int_data, 0, tempInt, 0, zjal_int_data.length);
                    WifiAIR air = WifiAIR.getNullInstance();
                    air.setSearchContrel(tempInt);
                    wifiAIRList.add(air);

                }
            } catch (Exception e) {
                e.printStackTrace();
                return wifiAIRList;
            }

        }
        return wifiAIRList;

    }


    public static DHIRData getDHIRData(String defShuju, String hardwerid) {
        // Parses the raw JSON into DHPara, then its master data, then only the first element of
        // its IR data array. When hardwerid is non-empty and differs from the parsed S_id, null is
        // returned, so messages for other devices yield nothing. An empty IR array, a missing
        // field or malformed JSON throws; the exception is printed and also ends in null.
        try {
            DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), defShuju);
            if (AtyUtils.isStringNotEmpty(hardwerid) && !(dhPara.getS_id().equals(hardwerid))) {
                return null;
            }
            DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
            return AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 学习红外
     */
    public static void StarLenrIF(MHardware item, Context mContext) {
        // Returns without doing anything whenever isEditDenied() is true.
        if (DemoApp.getInstance().isEditDenied()) return;
        // An isAuto of "1" opens the IR search screen through the given context's own
        // startActivity. The other paths go through ActivityControlUtils. Every path passes the
        // device as the "data" extra.
        String is_auto = item.getIsAuto();
        if (AtyUtils.isStringNotEmpty(is_auto) && is_auto.equals("1")) {
            Intent intentIR = new Intent(mContext, IRAdd_Serch.class);
            mContext.startActivity(intentIR.putExtra("data", item));
        } else {
            String hardwareName = item.getHardwareName();
            String hardwareType = item.getHardwareType();
            String hardwareBrand = item.getHardwareBrand();
            // String.valueOf(0xc000) is "49152", the same name StarAddHarByHardType writes for its
            // air-conditioner infrared types, so this test picks custom-air devices made there.
            // Such a device opens LearnAir1 only when its brand contains the fixed marker text;
            // without it nothing opens. Any other name or type goes to CustemAddInfrared. Nothing
            // catches a null name, type or brand here.
            if (hardwareName.equals(String.valueOf(0xc000)) && hardwareType.equals("红外自定义空调")) {
                if (hardwareBrand.contains("初冠自定义添加")){
                    Intent intent = new Intent(mContext, LearnAir1.class);
                    intent.putExtra("data", item);
                    ActivityControlUtils.startActivity(intent);
                }
            } else {
                Intent intent = new Intent(mContext, CustemAddInfrared.class);
                intent.putExtra("data", item);
                ActivityControlUtils.startActivity(intent);
            }
        }

    }


    /**
     * 存储家庭数据
     */
    public static void SaveHome(Context context, Home home) {
        // Removes the stored "home" entry before saving the new bean under the same key. It then
        // updates the in-memory copy on DemoApp, so reads from preferences and from memory agree
        // afterwards.
        HomeSpUtils.removeValue(context, "home");
        HomeSpUtils.saveBean2Sp(context, "home", home);
        DemoApp.getInstance().home = home;
    }


    /**
     * 二代智能门锁、二代智能开关、通用红外、通用红外设备、通用射频、通用射频设备、红外设备 返回true
     */
    public static boolean ismasterNoMiniSuprot(ScrollItemBean item) {
        if (item == null) {
            return false;
        }
        // Only the type and the is_inf flag decide the result. The name is only required to pass
        // isStringNotEmpty.
        String hardwerName = item.hardwareName;
        String hardwertype = item.hardwertype;
        boolean is_inf = item.isIs_inf();
        if (AtyUtils.isStringNotEmpty(hardwerName) && AtyUtils.isStringNotEmpty(hardwertype)) {
            // is_inf alone makes the result true, but only when both name and type pass the
            // isStringNotEmpty check. A null item gives false.
            return (hardwertype.equals("二代智能门锁") ||
                    hardwertype.equals("二代智能开关") ||
                    hardwertype.equals("通用红外设备") ||
                    hardwertype.equals("通用红外") ||
                    hardwertype.equals("通用射频") ||
                    hardwertype.equals("通用射频设备") ||
                    is_inf);
        } else {
            return false;
        }
    }

    /**
     * master_3g的mdoel
     */
    public static boolean ismasterMini(MHardware item) {
        // True only when the name contains "master" and the model is exactly "3g", so a model such
        // as "3g-l" fails. Empty fields give false. The item must not be null.
        String hardwerName = item.getHardwareName();
        String hardwareModel = item.getHardwareModel();
        if (AtyUtils.isStringNotEmpty(hardwerName) && AtyUtils.isStringNotEmpty(hardwareModel)) {
            if (hardwerName.contains("master") && hardwareModel.equals("3g")) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }


    public static String T10OtherGet(MHardware item, ScrollItemBean scrollItemBean) {
        // The device model is checked first: a model of exactly "t10" returns "t10" before the
        // scroll item is read. Otherwise a discern value of "switch_t10" also gives "t10". Either
        // argument may be null, and every other case returns an empty string.
        if (item != null) {
            if (AtyUtils.isStringNotEmpty(item.getHardwareModel()) && item.getHardwareModel().equals("t10")) {
                return "t10";
            }
        }
        if (scrollItemBean != null) {
            if (AtyUtils.isStringNotEmpty(scrollItemBean.getDiscern()) && scrollItemBean.getDiscern().equals("switch_t10")) {
                return "t10";
            }
        }
        return "";
    }

    public static String Menci2g(String ss) {
        // Reads the characters at indexes 2 and 3. Example: "0104AB" has length 6, substring(2,4)
        // is "04", so "2g" comes back. "0104" has length 4 and fails the length test, giving "". A
        // null argument throws.
        if (ss.length() > 4) {
            String substring = ss.substring(2, 4);
            if (substring.equals("04")) return "2g";
        }
        return "";
    }

    /**
     * 微信登录
     */

    public static void wxLogin() {
        // Builds a WeChat SDK authorization request for the snsapi_userinfo scope with a fixed
        // state string and hands it to DemoApp's shared mWxApi. This method only sends the request
        // and does not handle the login result.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "fenrotor_wx_login";
        DemoApp.getInstance().mWxApi.sendReq(req);
    }


    /**
     * 判断是否安装了微信
     */

    public static boolean isWXAppInstalledAndSupported() {
        // DemoApp's mWxApi must have been created before this runs. isWXAppInstalled reports
        // whether the WeChat app is on the device.
        return DemoApp.getInstance().mWxApi.isWXAppInstalled();
    }

    //根据空调灯的model显示灯暗 或干燥
    public static void setAiriIs3GModel(final MHardware item, Context mContext, TextView textview) {

        // Nothing changes unless the lighting value passes isStringNotEmpty. Lighting "0" selects
        // airer_diy5 and anything else airer_diy4. Drying "0" selects airer_diy6 and anything else
        // airer_diy7. Both strings are resolved before the model is checked, so the drying value
        // must be non-null here too.
        if (AtyUtils.isStringNotEmpty(item.getLighting())) {
            String lightingText;
            String dryingText;
            lightingText = mContext.getString(item.getLighting().equals("0") ? R.string.airer_diy5 : R.string.airer_diy4);
            dryingText = mContext.getString(item.getDrying().equals("0") ? R.string.airer_diy6 : R.string.airer_diy7);

            String hardwareModel = item.getHardwareModel();
            // Only the listed models touch the TextView. The three lighting-only models show the
            // lighting text, and "3g-ldfh" shows lighting and drying joined by "|". "3g-t" and
            // every unlisted model leave the current text as it is. A null model throws from the
            // string switch.
            switch (hardwareModel) {
                case "3g-l":
                case "3g-ld":
                case "3g-ldf":
                    textview.setText(lightingText);
                    break;
                case "3g-ldfh":
                    textview.setText(lightingText + "|" + dryingText);
                    break;
                case "3g-t":
                    break;
            }

        }
    }

    //根据空调的model 是否为3g灯
    public static boolean airiIs3GModel(String hardwareid) {

        // Loads the device by id and tests its model for the substring "3g", so "3g-ldfh" counts.
        // The id must match a stored record, because the loaded result is used directly.
        MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(hardwareid);
        String hardwareModel = mHardware.getHardwareModel();
        return AtyUtils.isStringNotEmpty(hardwareModel) && hardwareModel.contains("3g");
    }


    public static List<ScrollItemBean> Getleft(String resultData) {
        // Reads only the "Item" field of each array element into a ScrollItemBean; optString turns
        // a missing field into the empty string. Malformed JSON, or an element that is not an
        // object, drops the partial list and returns a new empty one.
        try {
            List<ScrollItemBean> list = new ArrayList<>();
            JSONArray array = new JSONArray(resultData);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                String Item = item.optString("Item");
                ScrollItemBean scrollItemBean = new ScrollItemBean(Item);
                list.add(scrollItemBean);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static List<ScrollBean> GetRight(String resultData) {
        // Builds one ScrollBean group per array element, titled by its "Item" value and holding
        // the parsed entries of its "Data" array. Each entry's type is set to the group title. A
        // group without a "Data" array throws JSONException, which empties the whole result, not
        // just that group.
        try {
            List<ScrollBean> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(resultData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                String itemName = item.optString("Item");
                JSONArray data = item.getJSONArray("Data");
                ArrayList<ScrollItemBean> dataList = new ArrayList<>();
                for (int dataIndex = 0; dataIndex < data.length(); dataIndex++) {
                    // A nested element that is not a JSON object also throws, and the whole result
                    // becomes empty.
                    ScrollItemBean scrollItemBean = getScrollItemBean(data.getJSONObject(dataIndex));
                    scrollItemBean.setType(itemName);
                    dataList.add(scrollItemBean);
                }
                ScrollBean scrollBean = new ScrollBean(true, itemName, dataList);
                list.add(scrollBean);
            }
            return list;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    public static ScrollItemBean getScrollItemBean(JSONObject jsonObject) {
        // Every field is read with optString or optBoolean, so missing keys become "" or false
        // instead of failing, and the entry is never null. The last four values are applied
        // through setters after the nine-argument constructor.
        boolean isIF = jsonObject.optBoolean("IsIF");
        String hardwertype = jsonObject.optString("Type");
        String hardwareName = jsonObject.optString("Name");
        String hardwareImg = jsonObject.optString("HardwareImg");
        String hardwareShow = jsonObject.optString("Hardware");
        String wifiTopName = jsonObject.optString("WifiTopName");
        String bluetoothTopName = jsonObject.optString("BluetoothTopName");
        String Item = jsonObject.optString("Item");
        String Discern = jsonObject.optString("Discern");
        String Entrance = jsonObject.optString("Entrance");
        // These three reads pass an explicit empty default. optString would also return the empty
        // string for a missing key.
        String DistributionNetworkMode = jsonObject.optString("DistributionNetworkMode", "");
        String DisplayDevcieBigImg = jsonObject.optString("DisplayDevcieBigImg", "");
        String Model = jsonObject.optString("Model", "");
        ScrollItemBean scrollitem = new ScrollItemBean(isIF, hardwertype, hardwareName, hardwareImg, hardwareShow, wifiTopName, bluetoothTopName, Item, Discern);
        scrollitem.setDistributionNetworkMode(DistributionNetworkMode);
        scrollitem.setDisplayDevcieBigImg(DisplayDevcieBigImg);
        scrollitem.setModel(Model);
        scrollitem.setEntrance(Entrance);
        return scrollitem;
    }


    public static boolean HardwerSpChoice(MHardware item) {
        // Decides from name, type and model whether the device gets the special handling. A child
        // socket is judged by its parent record from loadModelByChild, whose name, type and model
        // replace the child's own, so that lookup must find a record. Example: a child socket
        // whose parent is a "socket" of type 智能插座 with model "2g-2wusb" returns true.
        boolean ty = false;
        String hardwareName = item.getHardwareName();
        String hardwareType = item.getHardwareType();
        String hardwareModel = item.getHardwareModel();
        if (hardwareName.equals("智能子插座") && hardwareType.equals("插座")) {
            MHardware mhhmodrl = DataBaseUtils.getInstance().loadModelByChild(item);
            hardwareModel = mhhmodrl.getHardwareModel();
            hardwareName = mhhmodrl.getHardwareName();
            hardwareType = mhhmodrl.getHardwareType();
        }

        // The branch runs only when AtyUtils.isStringNotEmpty returns true for the model. The yuba
        // case then returns true whatever the model is. The socket case needs model "2g-2wusb".
        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
            if (hardwareName.equals("yuba") && hardwareType.equals("智能浴霸开关")) return true;//浴霸开关控制
            if (hardwareName.equals("socket") && hardwareType.equals("智能插座") && hardwareModel.equals("2g-2wusb"))
                return true;
        }


        // Every device that matches neither case returns the starting false.
        return ty;
    }

    public static boolean isSecurity(String hardwertype, String hardwareName) {
        // True only for the seven exact name and type pairs of the sensor devices. A matching type
        // with another name, or the reverse, gives false. StarAddHarByHardType uses this test to
        // send sensors to the security-master chooser.
        return AtyUtils.isStringNotEmpty(hardwareName) && AtyUtils.isStringNotEmpty(hardwertype) &&
                ((hardwareName.equals("d_contact") && hardwertype.equals("门磁感应")) ||
                        (hardwareName.equals("if_people") && hardwertype.equals("人体感应")) ||
                        (hardwareName.equals("p_smog") && hardwertype.equals("烟雾感应")) ||
                        (hardwareName.equals("p_gas") && hardwertype.equals("煤气感应")) ||
                        (hardwareName.equals("p_water") && hardwertype.equals("水浸感应")) ||
                        (hardwareName.equals("p_other") && hardwertype.equals("其他感应")) ||
                        (hardwareName.equals("p_card") && hardwertype.equals("插卡感应"))
                );

    }

    public static void StarAddHarByHardType(Context mContext, ScrollItemBean data, boolean all_wifi_nema) {
        // Routes an item from the add-device catalog to the screen that adds it, and the order of
        // the tests matters. Bluetooth and MQTT module names are checked first by name alone, so
        // they win over every type test below. The final else sends each unmatched item to
        // AddModuleActivity. Most screens get the item as the "ScrollItemBean" extra.
        String hardwertype = data.getHardwertype();
        String hardwareName = data.getHardwareName();
        // MqttModelFullName decides from the hardware name alone whether the item is a Bluetooth
        // or MQTT module. Both screens get the item, and only the MQTT one also gets
        // all_wifi_nema.
        if (MqttModelFullName.isBtUiModelName(hardwareName)) {
            //蓝牙模块 都在这个类里面
            Intent intent = new Intent(mContext, BtHardwerModuleActivity.class);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        } else if (MqttModelFullName.isMqUiModelName(hardwareName)) {
            Intent intent = new Intent(mContext, HardwerModuleActivity.class);
            intent.putExtra("ScrollItemBean", data);
            intent.putExtra("all_wifi_nema", all_wifi_nema);
            ActivityControlUtils.startActivity(intent);
        }
        else if (hardwertype.equals("智能摄像头")) {
            // The camera screen starts without extras, so it does not get the catalog item.
            ActivityControlUtils.startActivity(new Intent(mContext, MipcaActivityCapture.class));
        } else if (isSecurity(hardwertype, hardwareName)) {
            //安防
            Intent intent = new Intent(mContext, ChoseSecurityMaster.class);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        } else if (
                hardwertype.equals("灯") ||
                        hardwertype.equals("窗帘") ||
                        hardwertype.equals("插座") ||
                        hardwertype.equals("开窗器") ||
                        hardwertype.equals("开关") ||
                        hardwertype.equals("晾衣架") ||
                        hardwertype.equals("浴霸开关") ||
                        hardwertype.equals("灯具控制器") ||
                        hardwertype.equals("卷帘控制器") ||
                        hardwertype.equals("机械手控制器")
        ) {
            // These ten plain types share ChoseMasterChildActivity, which gets only the item.
            Intent intent = new Intent(mContext, ChoseMasterChildActivity.class);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        } else if (hardwertype.equals("二代智能门锁") ||
                hardwertype.equals("二代智能开关") ||
                hardwertype.equals("二代智能面板") ||
                hardwertype.equals("通用射频设备") ||
                hardwertype.equals("通用红外设备")
        ) {
            // The type string is passed separately as "type", alongside the item itself.
            Intent intent = new Intent(mContext, ChoseMaster.class);
            intent.putExtra("type", hardwertype);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        } else if (data.isIs_inf()) {
            // Infrared items are matched by type substring to a numeric code, which becomes the
            // new hardware's name. starharwerNew later compares names with the same numbers to
            // open the matching remote. The tests run in order and the first match wins. An
            // infrared type that matches none leaves i at -1, and nothing opens.
            int i = -1;
            if (hardwertype.contains("红外电视")) {//彩电
                i = 8192;
            } else if (hardwertype.contains("红外机顶盒")) {//网络机顶盒、网络电视
                i = 16384;
            } else if (hardwertype.contains("红外风扇")) {//电风扇
                i = 32768;
            } else if (hardwertype.contains("红外空调")) {
                i = 49152;
            } else if (hardwertype.contains("红外音响")) {
                i = 10496;//0x2900(音响)
            } else if (hardwertype.contains("红外投影仪")) {
                i = 40960;
            } else if (hardwertype.contains("红外IPTV")) {
                i = 8448;
            } else if (hardwertype.contains("红外扫地机")) {
                i = 12544;
            } else if (hardwertype.contains("红外调色灯")) {
                i = 11111;
            } else if (hardwertype.contains("红外开关")) {
                i = 33333;
            } else if (hardwertype.contains("红外插座")) {
                i = 22222;
            } else if (hardwertype.contains("红外窗帘")) {
                i = 44444;
            } else if (hardwertype.contains("红外灯")) {
                i = 55555;
            } else if (hardwertype.contains("红外空气净化器")) {
                i = 9984;
            } else if (hardwertype.contains("红外热水器")) {
                i = 12032;
            }
            if (i != -1) {
                // This method does not store the MHardware built here. It only carries the numeric
                // name and the type to ChoseInfMaster as "data", next to the original item.
                // Example: a type containing 红外风扇 gives name "32768".
                MHardware hardware = new MHardware();
                hardware.setHardwareName(i + "");
                hardware.setHardwareType(hardwertype);
                Intent intent = new Intent(mContext, ChoseInfMaster.class);
                intent.putExtra("data", hardware);
                intent.putExtra("ScrollItemBean", data);
                ActivityControlUtils.startActivity(intent);

            }
        } else if (hardwertype.equals("自定义遥控器")) {
            // This screen is started by class, so it gets no extras at all.
            ActivityControlUtils.startActivity(ChoseDiyknow.class);
        } else if (hardwertype.equals("智能音箱")) {
            //智能音箱
            ActivityControlUtils.startActivity(new Intent(mContext, U8Userlist.class));
        } else if (hardwertype.equals("自定义") && hardwareName.equals("自定义")) {
            //添加用户自定义模块的入口

            Intent intent = new Intent(mContext, DiyUserModelActivity.class);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        } else {
            // Fallback for every item that matched no earlier test, including non-infrared types
            // not listed above.
            Intent intent = new Intent(mContext, AddModuleActivity.class);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        }
    }

  /**
   * Builds a device description bean from a scanned QR result string by matching it
   * against known model codes; returns null for an unknown code.
   */
  public static ScrollItemBean GetPicQr(String resultString){
    // Each recognised code reuses this one bean. The picture, text, category picture and the raw
    // code as wifiname are set first; each branch then overwrites fields and returns. For an
    // unknown code these defaults are filled and then dropped for null. A null code throws at the
    // first startsWith.
    ScrollItemBean sib = new ScrollItemBean();
    Context mContext = DemoApp.getInstance().mContext;
    sib.picid=R.mipmap.ic_launcher;
    sib.setText(mContext.getString(R.string.txt_intelligent_device));
    sib.categorypicid=R.mipmap.ic_launcher;
    sib.wifiname=resultString;
    if(resultString.startsWith("FENROTORSmart_M1")){
      sib.picid=R.mipmap.ic_launcher;
      sib.setText(mContext.getString(R.string.txt_intelligent_device));
      sib.categorypicid=R.mipmap.ic_launcher;
      sib.setModelName(mContext.getString(R.string.txt_intelligent_device));
      return sib;
    }

    // The "cgwf-m10" test must come before "cgwf-m1", because a code starting with "cgwf-m10" also
    // starts with "cgwf-m1" and would otherwise be read as the M1 host. Example: "cgwf-m10-01"
    // returns the mini host with discern master_mini.
    if(resultString.startsWith("cgwf-m10")){
      sib.picid=R.mipmap.pic_mastermini;
      sib.setText(mContext.getString(R.string.txt_hostmini));
      sib.setModelName(mContext.getString(R.string.txt_hostmini));
      sib.categorypicid=R.mipmap.pic_cate_mini1;
      sib.hardwertype="智能主机";
      sib.hardwareName="master";
      sib.setDiscern("master_mini");
      return sib;

    }
    if(resultString.startsWith("cgwf-m1")){
      sib.picid=R.mipmap.pic_master;
      sib.setText(mContext.getString(R.string.txt_host1));
      sib.setModelName("M1");
      sib.categorypicid=R.mipmap.pic_cate_m1;
      sib.hardwertype="智能主机";
      sib.hardwareName="master";
      sib.setDiscern("master_m1");
      return sib;

    }

    if(resultString.startsWith("cgwf-m2")){
      sib.picid=R.mipmap.pic_master;
      sib.setText(mContext.getString(R.string.txt_host2));
      sib.setModelName("M2");
      sib.categorypicid=R.mipmap.pic_cate_m1;
      sib.hardwertype="智能主机";
      sib.hardwareName="master";
      sib.setDiscern("master_m2");
      return sib;

    }
    if(resultString.startsWith("cgwf-x1")){//ir分机
      sib.picid=R.mipmap.pic_ir_extension;
      sib.setText(mContext.getString(R.string.txt_curtains_ir));
      sib.setModelName("X1");
      sib.categorypicid=R.mipmap.pic_cate_x1;
      sib.hardwertype="智能IR分机";
      sib.hardwareName="ir_extension";
      sib.setDiscern("ir_extension_x1");
      return sib;
   }
    // The voice pad shares the hardware name "switch" with the T2 and screen switches. Its type is
    // what starharwerNew and getSignColor use to tell it apart.
    if(resultString.startsWith("cgwf-PadC")){
      sib.picid=R.mipmap.pic_voice_pad;
      sib.setText(mContext.getString(R.string.voicePad12));
      sib.setModelName("Pad C");
      sib.categorypicid=R.mipmap.pic_cate_voice_pad;
      sib.hardwertype="智能语音面板";
      sib.hardwareName="switch";
      sib.setDiscern("padc_pc1");
      return sib;
    }
   if(resultString.startsWith("cgwf-dd2")){//智能灯带

      sib.picid=R.mipmap.pic_cgrfdd1;
      sib.setText(mContext.getString(R.string.txt_lamp_secen6));
      sib.setModelName("DD2");
      sib.categorypicid=R.mipmap.pic_cate_lampstrip;
      sib.hardwertype="智能灯带";
      sib.hardwareName="rgb_light";
      sib.setDiscern("light_rgb_dd2");
      return sib;

   }
    // Most cgwf- codes are matched with startsWith, so trailing text after the model part is
    // ignored. The four T2 codes share type, name and discern "switch_t2". They differ only in
    // picture, text and model name, so the way count survives only in those display fields and in
    // wifiname.
    if(resultString.startsWith("cgwf-t2-1w")){
      sib.picid=R.mipmap.pic_wifi_swichqr1;
      sib.setText(mContext.getString(R.string.txt_newcategory31));
      sib.setModelName("T2-1");
      sib.categorypicid=R.mipmap.pic_cate_t2;
      sib.hardwertype="智能开关";
      sib.hardwareName="switch";
      sib.setDiscern("switch_t2");
      return sib;
    }
    // The screen switch also has the name "switch". Only its type separates it from the T2
    // switches, and starharwerNew uses that type to open the screen-switch page.
    if(resultString.startsWith("cgwf-t4")){
      sib.picid=R.mipmap.pic_screenbg;
      sib.setText(mContext.getString(R.string.screenswitch36));
      sib.setModelName("Pad S");
      sib.categorypicid=R.mipmap.pic_cate_t2;
      sib.hardwertype="智能屏幕开关";
      sib.hardwareName="switch";
      sib.setDiscern("switch_t4");
      return sib;
    }

    if(resultString.startsWith("cgwf-t2-2w")){
      sib.picid=R.mipmap.pic_wifi_swichqr2;
      sib.setText(mContext.getString(R.string.txt_newcategory32));
      sib.setModelName("T2-2");
      sib.categorypicid=R.mipmap.pic_cate_t2;
      sib.hardwertype="智能开关";
      sib.hardwareName="switch";
      sib.setDiscern("switch_t2");
      return sib;
    }
    if(resultString.startsWith("cgwf-t2-3w")){
      sib.picid=R.mipmap.pic_wifi_swichqr3;
      sib.setText(mContext.getString(R.string.txt_newcategory33));
      sib.setModelName("T2-3");
      sib.categorypicid=R.mipmap.pic_cate_t2;
      sib.hardwertype="智能开关";
      sib.hardwareName="switch";
      sib.setDiscern("switch_t2");
      return sib;
    }
    if(resultString.startsWith("cgwf-t2-4w")){
      sib.picid=R.mipmap.pic_wifi_swichqr4;
      sib.setText(mContext.getString(R.string.txt_newcategory34));
      sib.setModelName("T2-4");
      sib.categorypicid=R.mipmap.pic_cate_t2;
      sib.hardwertype="智能开关";
      sib.hardwareName="switch";
      sib.setDiscern("switch_t2");
      return sib;
    }
    // The 10 A and 16 A S2 codes produce the same text, model name and discern and differ only in
    // the picture.
    if(resultString.startsWith("cgwf-s2-1w10a")){
      sib.picid=R.mipmap.pic_wifi_socektqr10a;
      sib.setText(mContext.getString(R.string.txt_newcategory3));
      sib.setModelName("S2");
      sib.categorypicid=R.mipmap.pic_cate_s2;
      sib.hardwertype="智能插座";
      sib.hardwareName="socket";
      sib.setDiscern("socket_s2");
      return sib;
    }
    if(resultString.startsWith("cgwf-s2-1w16a")){
      sib.picid=R.mipmap.pic_wifi_socektqr16a;
      sib.setText(mContext.getString(R.string.txt_newcategory3));
      sib.setModelName("S2");
      sib.categorypicid=R.mipmap.pic_cate_s2;
      sib.hardwertype="智能插座";
      sib.hardwareName="socket";
      sib.setDiscern("socket_s2");
      return sib;
    }
    if(resultString.startsWith("cgwf-s3-2wusb")){
      sib.picid=R.mipmap.pic_wifi_socekts3;
      sib.setText(mContext.getString(R.string.txt_newcategory28));
      sib.setModelName("S3");
      sib.categorypicid=R.mipmap.pic_cate_s3;
      sib.hardwertype="智能插座";
      sib.hardwareName="socket";
      sib.setDiscern("socket_s3");
      return sib;
    }

    // S30 follows the same pattern: the two codes differ only in picture and category picture.
    if(resultString.startsWith("cgwf-s30-1w10a")){
      sib.picid=R.mipmap.pic_wifi_socekts30;
      sib.setText(mContext.getString(R.string.txt_newcategory29));
      sib.setModelName("S30");
      sib.categorypicid=R.mipmap.pic_cate_s30;
      sib.hardwertype="智能插座";
      sib.hardwareName="socket";
      sib.setDiscern("socket_s30");
      return sib;

    }
    if(resultString.startsWith("cgwf-s30-1w16a")){
      sib.picid=R.mipmap.pic_wifi_socekts30_16;
      sib.setText(mContext.getString(R.string.txt_newcategory29));
      sib.setModelName("S30");
      sib.categorypicid=R.mipmap.pic_cate_s30_16;
      sib.hardwertype="智能插座";
      sib.hardwareName="socket";
      sib.setDiscern("socket_s30");
      return sib;

    }
    if(resultString.startsWith("cgwf-s31-2wk")){
      sib.picid=R.mipmap.pic_wifi_socekts31;
      sib.setText(mContext.getString(R.string.txt_newcategory30));
      sib.setModelName("S31");
      sib.categorypicid=R.mipmap.pic_cate_s31;
      sib.hardwertype="智能插座";
      sib.hardwareName="socket";
      sib.setDiscern("socket_s31");
      return sib;
    }
    if(resultString.startsWith("cgwf-a2")){
      sib.picid=R.mipmap.pic_wifi_aira2;
      sib.setText(mContext.getString(R.string.txt_newcategory24));
      sib.setModelName("A2");
      sib.categorypicid=R.mipmap.pic_category_airer_bright;
      sib.hardwertype="智能晾衣架";
      sib.hardwareName="airer";
      sib.setDiscern("airer_a2");
      return sib;

    }
    // This cgrf- code is matched by prefix like the cgwf- codes, while most other cgrf- codes
    // further down need exact equality. Its hardware name is the one starharwerNew pairs with type
    // 晾衣架 to open its own airer screen.
    if(resultString.startsWith("cgrf-a1")){
      sib.picid=R.mipmap.pic_wifi_aira2;
      sib.setText(mContext.getString(R.string.txt_newcategory25));
      sib.setModelName("A1");
      sib.categorypicid=R.mipmap.pic_category_airer_bright;
      sib.hardwertype="晾衣架";
      sib.hardwareName="巧太太晾衣架";
      sib.setDiscern("airer_a1");
      return sib;

    }

    if(resultString.startsWith("cgwf-y2")){
      sib.picid=R.mipmap.pic_wifi_yubay2;
      sib.setText(mContext.getString(R.string.txt_newcategory6));
      sib.setModelName("Y2");
      sib.categorypicid=R.mipmap.pic_cate_y2;
      sib.hardwertype="智能浴霸开关";
      sib.hardwareName="yuba";
      sib.setDiscern("yuba_y2");
      return sib;

    }
    // The background-music code must match exactly, unlike its cgwf- neighbours. A code with a
    // suffix falls through and ends in null.
    if(resultString.equals("cgwf-b1")){
      sib.picid=R.mipmap.pic_wifi_music;
      sib.setText(mContext.getString(R.string.backemusic));
      sib.setModelName("B1");
      sib.categorypicid=R.mipmap.pic_music_master;
      sib.hardwertype="智能音箱";
      sib.hardwareName="audio";
      sib.setDiscern("background_music_b1");
      return sib;

    }
    if(resultString.startsWith("cgwf-c20")){
      sib.picid=R.mipmap.pic_wifi_curtainc20;
      sib.setText(mContext.getString(R.string.txt_newcategory7));
      sib.setModelName("C20");
      sib.categorypicid=R.mipmap.pic_cate_c20;
      sib.hardwertype="智能窗帘";
      sib.hardwareName="curtain";
      sib.setDiscern("curtain_c20");
      return sib;

    }
    if(resultString.startsWith("cgwf-p20-1w")){
      sib.picid=R.mipmap.pic_wifi_modelp20;
      sib.setText(mContext.getString(R.string.txt_newcategory11));
      sib.setModelName("P20");
      sib.categorypicid=R.mipmap.pic_cate_p20;
      sib.hardwertype="智能灯";
      sib.hardwareName="lamp_module";
      sib.setDiscern("lamp_module_p20");
      return sib;

    }
    if(resultString.startsWith("cgwf-p2-1w")){
      sib.picid=R.mipmap.pic_wifi_modelp2;
      sib.setText(mContext.getString(R.string.txt_newcategory12));
      sib.setModelName("P2");
      sib.categorypicid=R.mipmap.pic_cate_p2;
      sib.hardwertype="智能灯";
      sib.hardwareName="lamp_module";
      sib.setDiscern("lamp_module_p2");
      return sib;

    }
    // G1 and G10 share the hardware name gateway_air, and the type set here later picks the detail
    // screen. Because of the trailing dash, "cgwf-g10-..." does not start with "cgwf-g1-" and is
    // not read as G1.
    if(resultString.startsWith("cgwf-g1-")){
      sib.picid=R.mipmap.pic_wifi_air;
      sib.setText(mContext.getString(R.string.txt_wifi_air1));
      sib.setModelName("G1");
      sib.categorypicid=R.mipmap.pic_cate_air;
      sib.hardwertype="智能中央空调";
      sib.hardwareName="gateway_air";
      sib.setDiscern("gateway_air");
      return sib;

    }
    if(resultString.startsWith("cgwf-g10-")){//空调控制器
      sib.picid=R.mipmap.pic_wifi_air_g10;
      sib.setText(mContext.getString(R.string.txt_wifi_air16));
      sib.setModelName("G10");
      sib.categorypicid=R.mipmap.pic_cate_air_g10;
      sib.hardwertype="智能空调控制器";
      sib.hardwareName="gateway_air";
      sib.setDiscern("artcontroller");
      return sib;
    }

    // From here on codes are compared with equals, so only the exact text matches. Several of
    // these RF devices use the same word for type and name, the form that GetActionDiy and
    // starharwerNew also match on.
    if(resultString.equals("cgrf-t1")){
      sib.picid=R.mipmap.pic_cgrfti;
      sib.setText(mContext.getString(R.string.txt_newcategory5));
      sib.categorypicid=R.mipmap.pic_cate_t1;
      sib.hardwertype="开关";
      sib.hardwareName="开关";
      sib.setDiscern("switch_t1");
      return sib;

    }
    if(resultString.equals("cgrf-t10")){
      sib.picid=R.mipmap.pic_cgrft10;
      sib.setText(mContext.getString(R.string.txt_newcategoryt10));
      sib.categorypicid=R.mipmap.pic_cate_t10;
      sib.hardwertype="开关";
      sib.hardwareName="开关";
      sib.setDiscern("switch_t10");
      return sib;

    }
    if(resultString.equals("cgrf-s1")){
      sib.picid=R.mipmap.pic_cgrfs1;
      sib.setText(mContext.getString(R.string.txt_newcategory4));
      sib.categorypicid=R.mipmap.pic_cate_s1;
      sib.hardwertype="插座";
      sib.hardwareName="插座";
      sib.setDiscern("socket_s1");
      return sib;
    }
    if(resultString.equals("cgrf-p1")){
      sib.picid=R.mipmap.pic_cgrfp1;
      sib.setText(mContext.getString(R.string.txt_newcategory13));
      sib.categorypicid=R.mipmap.pic_cate_p1;
      sib.hardwertype="灯具控制器";
      sib.hardwareName="lamp_ctler";
      sib.setDiscern("lamp_module_p1");
      return sib;

    }
    if(resultString.equals("cgrf-c1")){
      // The three RF curtain codes reuse the C20 pictures and differ in text, name and discern.
      // The name is what starharwerNew and getOnemaster later use to tell them apart.
      sib.picid=R.mipmap.pic_wifi_curtainc20;
      sib.setText(mContext.getString(R.string.txt_newcategory9));
      sib.categorypicid=R.mipmap.pic_cate_c20;
      sib.hardwertype="窗帘";
      sib.hardwareName="窗帘";
      sib.setDiscern("curtain_c1");
      return sib;

    }
    if(resultString.equals("cgrf-c10")){
      sib.picid=R.mipmap.pic_wifi_curtainc20;
      sib.setText(mContext.getString(R.string.txt_newcategory8));
      sib.categorypicid=R.mipmap.pic_cate_c20;
      sib.hardwertype="窗帘";
      sib.hardwareName="丙申窗帘";
      sib.setDiscern("curtain_c10");
      return sib;

    }
    if(resultString.equals("cgrf-c11")){
      sib.picid=R.mipmap.pic_wifi_curtainc20;
      sib.setText(mContext.getString(R.string.txt_newcategory36));
      sib.categorypicid=R.mipmap.pic_cate_c20;
      sib.hardwertype="窗帘";
      sib.hardwareName="创明窗帘";
      sib.setDiscern("curtain_c11");
      return sib;

    }
    if(resultString.equals("cgrf-r1")){
      sib.picid=R.mipmap.pic_cgrfr1;
      sib.setText(mContext.getString(R.string.txt_newcategory10));
      sib.categorypicid=R.mipmap.pic_cate_r1;
      sib.hardwertype="卷帘控制器";
      sib.hardwareName="Rols_ctler";
      sib.setDiscern("roller_blind_r1");
      return sib;
    }
    if(resultString.equals("cgrf-w1")){
      sib.picid=R.mipmap.pic_cgrfw1;
      sib.setText(mContext.getString(R.string.txt_newcategory26));
      sib.categorypicid=R.mipmap.pic_cate_w1;
      sib.hardwertype="开窗器";
      sib.hardwareName="开窗器";
      sib.setDiscern("window_pusher_w1");
      return sib;
    }
    if(resultString.equals("cglo-l1")){
      sib.picid=R.mipmap.pic_cgrfloke;
      sib.setText(mContext.getString(R.string.txt_newcategory16));
      sib.categorypicid=R.mipmap.pic_category_lock_bright;
      sib.hardwertype="二代智能门锁";
      sib.hardwareName="m-lock";
      sib.setDiscern("lock_l1");
      return sib;
    }
    // Each sensor code from here to the card sensor yields one of the name and type pairs listed
    // in isSecurity, so adding it routes to the security-master chooser.
    if(resultString.equals("cgrf-mc1")){
      sib.picid=R.mipmap.pic_cgrfmc1;
      sib.setText(mContext.getString(R.string.txt_newcategory18));
      sib.categorypicid=R.mipmap.pic_category_menci_bright;
      sib.hardwertype="门磁感应";
      sib.hardwareName="d_contact";
      sib.setDiscern("door_contact_mc1");
      return sib;
    }
    if(resultString.equals("cgrf-hw1")){
      sib.picid=R.mipmap.pic_cgrfhw1;
      sib.setText(mContext.getString(R.string.txt_newcategory19));
      sib.categorypicid=R.mipmap.pic_category_renti_bright;
      sib.hardwertype="人体感应";
      sib.hardwareName="if_people";
      sib.setDiscern("human_ir_hw1");
      return sib;
    }
    if(resultString.equals("cgrf-yw1")){
      sib.picid=R.mipmap.pic_cgrfyw1;
      sib.setText(mContext.getString(R.string.txt_newcategory20));
      sib.categorypicid=R.mipmap.pic_category_yangan_bright;
      sib.hardwertype="烟雾感应";
      sib.hardwareName="p_smog";
      sib.setDiscern("smoke_detection_yw1");
      return sib;
    }
    if(resultString.equals("cgrf-rq1")){
      sib.picid=R.mipmap.pic_cgrfqr1;
      sib.setText(mContext.getString(R.string.txt_newcategory21));
      sib.categorypicid=R.mipmap.pic_category_meigan_bright;
      sib.hardwertype="煤气感应";
      sib.hardwareName="p_gas";
      sib.setDiscern("gas_detection_rq1");
      return sib;
    }
    if(resultString.equals("cgrf-sj1")){
      sib.picid=R.mipmap.pic_cgrfsj1;
      sib.setText(mContext.getString(R.string.txt_newcategory22));
      sib.categorypicid=R.mipmap.pic_category_shuigan_bright;
      sib.hardwertype="水浸感应";
      sib.hardwareName="p_water";
      sib.setDiscern("water_detection_sj1");
      return sib;
    }

    if(resultString.equals("cgrf-qd1")){
      sib.picid=R.mipmap.pic_cgrchaka;
      sib.setText(mContext.getString(R.string.txt_newcategory35));
      sib.categorypicid=R.mipmap.pic_category_qd1;
      sib.hardwertype="插卡感应";
      sib.hardwareName="p_card";
      sib.setDiscern("p_card_qd1");
      return sib;
    }

    if(resultString.equals("cgrf-e1")){
      sib.picid=R.mipmap.pic_cgrfe1;
      sib.setText(mContext.getString(R.string.txt_newcategory23));
      sib.categorypicid=R.mipmap.pic_category_mainp_bright;
      sib.hardwertype="机械手控制器";
      sib.hardwareName="manip_ctler";
      sib.setDiscern("robot_hand_e1");
      return sib;
    }
   if(resultString.equals("cgir-dd1")){//红外调色灯
      sib.picid=R.mipmap.pic_cgrfdd1;
      sib.setText(mContext.getString(R.string.txt_newcategory14));
      sib.categorypicid=R.mipmap.pic_cate_dd1;
      sib.hardwertype="红外调色灯";
      sib.hardwareName="红外调色灯";
      sib.setDiscern("light_belt_dd1");
      return sib;

   }

    // Any cgmq- code is accepted. The bean keeps the defaults set at the top (launcher picture,
    // the code as wifiname) plus a way count when a marker is found. Example: "cgmq-x-2w" sets way
    // 2. A code without any "<n>w" marker leaves the way at the bean's default.
    if(resultString.startsWith("cgmq-")){
      sib.picid=R.mipmap.ic_launcher;
      // the number of ways comes from an "<n>w" marker in the code; the highest match wins
      for(int i=1;i<10;i++){
        if (resultString.contains(i+"w")) {
          sib.setWay(i);
        }
      }

    return sib;
    }
    // Codes that matched no branch return null, so callers must check for it.
    return null;
  }

    /**
     * Builds a label for up to three linked hardware slots (hostId/way 1 to 3), looked up in the
     * local database. isStringNotEmpty is used throughout this class as a "has content" test: values
     * are parsed or compared only when it returns true.
     */
    public static String GetLinkedString(WifiLiankModel item, Context context) {
        // Each slot is resolved the same way. First the host id and way are looked up together. If
        // no record matches, the host id alone is tried: a yuba device then shows room and
        // nickname, and any other device also gets the way number and the txtway text. A slot
        // whose id is empty, or that matches nothing, adds nothing.
        StringBuilder stringBuffer = new StringBuilder();

        if (AtyUtils.isStringNotEmpty(item.hardwarewifishowhostId1)) {
            String name;
            MHardware model = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.hardwarewifishowhostId1, item.hardwarewifishowway1);
            if (model != null) {
                // Room and nickname are joined with no separator.
                name = model.getHardwareRoom() + model.getHardwareNickname();
                stringBuffer.append(name);
            } else {
                model = DataBaseUtils.getInstance().loadModelByHardid(item.hardwarewifishowhostId1);
                if (model != null) {
                    if (AtyUtils.isStringNotEmpty(model.getHardwareName()) && model.getHardwareName().equals("yuba")) {
                        name = model.getHardwareRoom() + model.getHardwareNickname();
                        stringBuffer.append(name);
                    } else {
                        // Example: a switch found only by host id, with way 2, shows room +
                        // nickname + "2" + the txtway text.
                        name = model.getHardwareRoom() + model.getHardwareNickname() + item.hardwarewifishowway1 + context.getString(R.string.txtway);
                        stringBuffer.append(name);
                    }
                }
            }
        }
        // The separator is added whenever slot 1 produced text, before slot 2 is looked up, and
        // is taken off again if slot 2 adds nothing.
        int slot2Start = -1;
        if (stringBuffer.length() > 0) {
            stringBuffer.append("/");
            slot2Start = stringBuffer.length();
        }

        if (AtyUtils.isStringNotEmpty(item.hardwarewifishowhostId2)) {
            String name;
            MHardware model = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.hardwarewifishowhostId2, item.hardwarewifishowway2);
            if (model != null) {
                name = model.getHardwareRoom() + model.getHardwareNickname();
                stringBuffer.append(name);
            } else {
                model = DataBaseUtils.getInstance().loadModelByHardid(item.hardwarewifishowhostId2);
                if (model != null) {
                    if (AtyUtils.isStringNotEmpty(model.getHardwareName()) && model.getHardwareName().equals("yuba")) {
                        name = model.getHardwareRoom() + model.getHardwareNickname();
                        stringBuffer.append(name);
                    } else {
                        name = model.getHardwareRoom() + model.getHardwareNickname() + item.hardwarewifishowway2 + context.getString(R.string.txtway);
                        stringBuffer.append(name);
                    }
                }
            }

        }
        // Example: slots 1 and 3 resolve to "A" and "C" and slot 2 finds nothing. After slot 1 the
        // buffer is "A/". Slot 2 adds nothing, so it is cut back to "A", and slot 3 then appends
        // "/C" to give "A/C".
        if (slot2Start != -1 && stringBuffer.length() == slot2Start) {
            stringBuffer.setLength(slot2Start - 1);
        }
        if (AtyUtils.isStringNotEmpty(item.hardwarewifishowhostId3)) {
            // Slot 3 is built in its own builder. A separator is added only when slot 3 produced
            // text and the buffer already has content, so a lone slot 3 gives just its name.
            StringBuilder stringBuilder3 = new StringBuilder();
            String name;
            MHardware model = DataBaseUtils.getInstance().loadModelByHardidAndWay(item.hardwarewifishowhostId3, item.hardwarewifishowway3);
            if (model != null) {
                name = model.getHardwareRoom() + model.getHardwareNickname();
                stringBuilder3.append(name);
            } else {
                model = DataBaseUtils.getInstance().loadModelByHardid(item.hardwarewifishowhostId3);
                if (model != null) {
                    if (AtyUtils.isStringNotEmpty(model.getHardwareName()) && model.getHardwareName().equals("yuba")) {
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
        // A null argument gives the empty string. Each "##" pair becomes a CRLF line break, so
        // "A##B" becomes A, line break, B. With "###", only the first two characters are replaced
        // and a "#" remains.
        if (roomcontent == null) {
            return "";
        }
        roomcontent = roomcontent.replace("##", "\r\n");
        return roomcontent;
    }

    /***
     * 根据 位置获取开合度
     * @param postion 红外与433位置获得
     * @return
     */
    public static double GetPostion(String postion) {
        // Turns a percentage string into a fraction and snaps the ends. "45" gives 0.45. "99"
        // gives 0.99, which is above 0.98 and becomes 1. "2" gives 0.02, which is below 0.03 and
        // becomes 0. Out-of-range values also snap: "150" gives 1 and "-5" gives 0. A null or
        // non-numeric argument throws from parseDouble.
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

        // Each parameter stays 0 unless its string passes isStringNotEmpty, and a non-numeric
        // value throws from parseDouble. The travel time is computed only when the state is
        // exactly "2". Every other state, including an empty one, gives the fixed 5000 ms.
        double gap1 = 0;
        double gap2 = 0;
        double speed = 0;
        double range = 0;

        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_gap1())) {
            gap1 = Double.parseDouble(dhWifiData.getMs_gap1());
        }
        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_gap2())) {
            gap2 = Double.parseDouble(dhWifiData.getMs_gap2());
        }
        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_speed())) {
            speed = Double.parseDouble(dhWifiData.getMs_speed());
        }

        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_range())) {
            range = Double.parseDouble(dhWifiData.getMs_range());
        }

        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_state())) {
            if (dhWifiData.getMs_state().equals("2")) {
                // Seconds are (range × 4 − gap1 − gap2) / speed + 3, truncated to a long, then
                // turned into milliseconds. Example: range 10, gap1 2, gap2 3, speed 5 give (40 −
                // 5) / 5 + 3 = 10 seconds, so 10000 is returned. Truncation happens before the
                // multiply, so 9.6 seconds gives 9000.
                long time = (long) (((range * 4.0 - gap1 - gap2) * 1.0) / speed + 3);

                return time * 1000;
            }
        }

        return 5000;
    }

    /**
     * 获取衣裤架所需要的时间
     * @param dhWifiData
     * @return
     */
    public static long GetTimeForClothes(DHWifiData dhWifiData) {


        double speed = 0;
        double range = 0;


        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_speed())) {
            speed = Double.parseDouble(dhWifiData.getMs_speed());
        }

        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_range())) {
            range = Double.parseDouble(dhWifiData.getMs_range());
        }

        if (AtyUtils.isStringNotEmpty(dhWifiData.getMs_state())) {
            if (dhWifiData.getMs_state().equals("2")) {
                // Same formula as GetTimeForCurtain without the two gaps. Example: range 10 and
                // speed 8 give 40 / 8 + 3 = 8 seconds, returned as 8000 ms. Any state other than
                // "2" gives 5000.
                long time = (long) (((range * 4.0) * 1.0) / speed + 3);

                return time * 1000;
            }
        }

        return 5000;
    }


    /***
     * 设置定时的倒数时间
     * @param context   上下文
     * @param item
     * @param tv_openstate
     * @param nowtime
     */
    public static void Set_times_linke_first(Context context, DHardwareTiming item, TextView tv_openstate, long nowtime) {
        try {


            // Writes a countdown or state text into tv_openstate for one timer. Nothing is written
            // when the expiry or the open flag fails isStringNotEmpty. Any exception from parsing
            // or date math is printed and swallowed, leaving the old text. An open flag containing
            // "0" shows the yuba25 text and skips all time math.
            String timingIsOpen = item.getTimingIsOpen();

            if (!AtyUtils.isStringNotEmpty(item.getTimingExpire()) || !AtyUtils.isStringNotEmpty(timingIsOpen))
                return;
            if (timingIsOpen.contains("0")) {
                tv_openstate.setText(context.getString(R.string.yuba25));
            } else {
                String loop = item.getTimingRepeatType();


                // Repeat type "0000" is handled as a one-time timer. Its own date plus the time
                // with ":00" seconds is parsed, and the remaining milliseconds choose between the
                // yuba27 countdown and the yuba26 text. Example: a timer at 10:30 with now at
                // 10:00 leaves 1800000 ms, passed to gettimeFs as 1800 seconds.
                if (AtyUtils.isStringNotEmpty(loop) && loop.equals("0000")) {
                    String timeStr = item.getTimingDateStr();
                    timeStr += " " + item.getTimingTime() + ":00";
                    long time = AtyUtils.dateToStamp(timeStr) - nowtime;

                    if (time > 0) {
                        tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000))));
                    } else {
                        tv_openstate.setText(context.getString(R.string.yuba26));
                    }
                }else {
                    // Repeating timers combine today's date with the timer's time. Calendar months
                    // are zero-based, hence the + 1. Months and days are not zero-padded, so
                    // single-digit values appear without a leading zero in the string that
                    // dateToStamp parses.
                    Calendar calendar = Calendar.getInstance();
                    String timeStr = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DATE);
                    timeStr += " " + item.getTimingTime() + ":00";
                    long time = AtyUtils.dateToStamp(timeStr) - nowtime;

                    String timingRepeatType = item.getTimingRepeatType();
                    // A daily timer already past today counts to the same time tomorrow by adding
                    // 24 × 3600 seconds. Example: set for 08:00 with now at 09:00, time is
                    // −3600000 ms, so −3600 + 86400 = 82800 seconds (23 hours) are shown.
                    if (timingRepeatType.equals("每天")){
                        if (time > 0) {
                            tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000))));
                        } else {
                            tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000 + 24 * 3600))));
                        }
                    }else {

                        // Weekly timers match weekday characters by substring. "工作日" is first
                        // widened to the Monday-to-Friday list so the same contains test works,
                        // and getWeekOfDate supplies today's character. If today is not in the
                        // list or its time has passed, getLastData finds the next matching day
                        // within a week. The span to it, measured with unit 1000, is shown. When
                        // none is found, the text is left as it was.
                        if(timingRepeatType.equals("工作日")) {
                            timingRepeatType = "一, 二, 三, 四, 五";
                        }
                        boolean isToady = timingRepeatType.contains(getWeekOfDate(TimeUtils.string2Date(timeStr)));

                        if (isToady && time > 0) {
                            tv_openstate.setText(String.format(context.getString(R.string.yuba27), AtyUtils.gettimeFs((int) (time / 1000))));
                        } else {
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
        // Example: with a base time on a Friday and weeks "一, 三", i = 1 gives Saturday and i = 2
        // Sunday, neither listed. i = 3 gives Monday, which matches, so that Monday at the same
        // clock time is returned.
        Date date = null;
        long time = TimeUtils.string2Millis(times);
        // Tries the same clock time 1 to 7 days later and returns the first date whose weekday
        // character appears in weeks. Returns null if none matches.
        for(int i = 1; i<= 7 ;i++){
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
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // this array: Sunday gives "日", Monday "一" and Saturday "六". getLastData and
        // Set_times_linke_first look for these characters in the repeat text.
        String[] weekDaysName = { "日", "一", "二", "三", "四", "五", "六" };
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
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
        // Starts from role "2" and scans every member. Entries whose user id fails
        // isStringNotEmpty are skipped, and the last entry whose id equals DemoApp's holder wins.
        // If no member matches, or the match has an empty role, "2" is returned.
        String role = "2";
        if (familyBeans != null && familyBeans.size() > 0) {
            for (int i = 0; i < familyBeans.size(); i++) {
                if (!AtyUtils.isStringNotEmpty(familyBeans.get(i).getUserId())) {
                    continue;
                }
                if (familyBeans.get(i).getUserId().equals(DemoApp.getInstance().holder)) {
                    role = familyBeans.get(i).getRole();
                }
            }
        }
        if (AtyUtils.isStringNotEmpty(role)) {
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
        // Maps a device name and an action word to a numeric action id. Unlisted names or actions,
        // and "pause" for devices without a pause entry, return 0. "灯" and "55555" both give 3401
        // for "open", so word and numeric names share ids. The last digit is 1 for open, 2 for
        // close and 3 for pause. A null name throws in the string switch.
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
                    ActionId = 10100303;
                    break;
            }
        }

        return ActionId;
    }

    //开始旋转
    public static void SetLording(Context mContext, View lording) {
        // 加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(mContext, R.anim.rotate_infinite);
        // Loads the rotate_infinite animation and starts it on the view. Nothing in this method
        // stops it again.
        lording.startAnimation(operatingAnim);
    }

    /***
     * 获得语言
     * @return cn 中文  tc 台湾  en  英文
     */
    public static String getlanguge() {
        // Reads the app's own "language" string resource, whose value depends on the active locale
        // resources, and maps it to a short code. Any value other than the three known ones falls
        // back to "cn".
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
        // The account and user id are saved on every call. The password, the login flag and a
        // UserName row with account, head icon and unique id are stored only when the unique id
        // passes isStringNotEmpty. Without it, this method does not set the login flag.
        SPUtils.operationValue(DemoApp.getInstance().mContext, "SET", "TYPE_ACCOUNT", user.account);
        SpUtils.putData(DemoApp.getInstance().mContext, "userid", user.userid);
        if (AtyUtils.isStringNotEmpty(user.uniqueId)) {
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
        // Inserts a picture record only when the room has none yet; an existing record is left
        // unchanged. The position number is stored as text, so 3 becomes "3", which SetPic and
        // change later resolve to the "show3" mipmap because it is five characters or fewer. The
        // current home's id from DemoApp is attached, so a home must already be loaded.
        RoomPic pic = RoomPicBaseUtils.getInstance().loadModel(roomname);
        if (pic == null) {
            pic = new RoomPic();
            pic.setHomeId(DemoApp.getInstance().home.HomeId);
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

        // Picks one of three battery icons from a percentage string. Below 33 gives pic_batt3, 33
        // to 67 gives pic_batt2, and 68 or more, or an empty value, gives pic_batt1. Examples:
        // "10" gives pic_batt3, "50" pic_batt2, "80" pic_batt1. A non-integer string such as
        // "50.5" throws NumberFormatException.
        if (AtyUtils.isStringNotEmpty(sS_Batt)) {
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
        // Returns false as soon as an item with the same hardware id is found, and true for an
        // empty list or no match. Ids are compared with equals, so each list item's id must not be
        // null.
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
        // These are substring tests, so any type containing one of the four infrared device words,
        // even with text around it, counts.
        return (sS_type.contains("红外灯") || sS_type.contains("红外开关") || sS_type.contains("红外插座") || sS_type.contains("红外窗帘"));
    }

    /***
     * 通过type来确定是不是新的类型
     * @param sS_type
     * @param hardware_name
     * @return
     */
    public static boolean getTask_Secen_gonew(String sS_type, String hardware_name) {
        // Types are compared exactly. The child curtain, airer and central-air entries and the two
        // airer names are checked through the hardware name instead. Both arguments must be
        // non-null.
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
        // Returns true when at least one device that is not a host has a room name that passes
        // isStringNotEmpty and is the first device seen with that room. The set of room names is
        // filled for every device, hosts included, before the host test is applied.
        List<String> dayslist = new ArrayList<>();
        Set<String> set = new HashSet<String>();

        List<MHardware> mHardwares = DataBaseUtils.getInstance().loadAllModel();
        for (int i = 0; i < mHardwares.size(); i++) {
            boolean isLy = !mHardwares.get(i).isHost();

            boolean new_roomname = set.add(mHardwares.get(i).getHardwareRoom());
            if (isLy && new_roomname && AtyUtils.isStringNotEmpty(mHardwares.get(i).getHardwareRoom())) {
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

        // Parses a LoRa state string of comma-separated "id-bits" entries and posts one status
        // event per child switch. Entries without a dash, or with empty bits after trimming, are
        // skipped. The id keeps any surrounding spaces, while the bits are trimmed.
        String air = mHardware.getLoRa_State();
        String[] strings = air.split(",");

        for (int iCount = 0; iCount < strings.length; iCount++) {

            String[] child = strings[iCount].split("-");

            if (child.length > 1) {
                String sc = child[1].trim();

                String equipmentID = child[0];
                if (AtyUtils.isStringNotEmpty(sc)) {
                    // split("") breaks the bits into single characters, and the entry needs more
                    // than four elements. Element 4 becomes switch 1, element 3 switch 2, element
                    // 2 switch 3 and element 1 switch 4, so the characters are read in reverse and
                    // element 0 is not used.
                    String[] sc_s = sc.split("");
                    if (sc_s.length > 4) {

                        MHardware child_yuke = MHardware.getNullInstance();
                        child_yuke.setHardwareName("二代子开关");
                        child_yuke.setSub_id(equipmentID);

                        DHWifiData dhWifiData = DHWifiData.getInitInstance();

                        dhWifiData.setmS_switch1(sc_s[4]);
                        dhWifiData.setmS_switch2(sc_s[3]);
                        dhWifiData.setmS_switch3(sc_s[2]);
                        dhWifiData.setmS_switch4(sc_s[1]);

                        // Each event carries a new MHardware holding only the fixed name and the
                        // sub id, plus the switch data, under the "modifydevicestatabyfirst"
                        // message.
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
        // Does nothing unless name and id pass isStringNotEmpty. The third UPSwich argument comes
        // from a name substring: 1 for sockets and lamp modules, −3 for rgb_light, −1 for yuba,
        // and for switches the way count. The tests run in order, so a name containing both
        // "socket" and "switch" takes the socket branch. Names matching none are ignored.
        String name = Hardware.getHardwareName();
        String hardid = Hardware.getHardwareId();
        if (AtyUtils.isStringNotEmpty(name)
                && AtyUtils.isStringNotEmpty(hardid)) {

            if (name.contains("socket") || name.contains("lamp_module")) {
                sBaseUtils.UPSwich(Hardware, dhWifiData, 1);
            } else if (name.contains("rgb_light")) {
                DataBaseUtils.getInstance().UPSwich(Hardware, dhWifiData, -3);
            } else if (name.contains("yuba")) {
                DataBaseUtils.getInstance().UPSwich(Hardware, dhWifiData, -1);
            } else if (name.contains("switch")) {
                // The way count is read from "1w" to "4w" in the name, and 1 is kept when none is
                // present. Example: a name containing "3w" passes 3.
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
        // Writes connect state, reset flag and version to the stored row with the same hardware id
        // in one SQL UPDATE, and only when the incoming version passes isStringNotEmpty. The
        // connect state goes through Boolean.valueOf first. When no row has that id, the update
        // changes nothing and no row is inserted.
        if (AtyUtils.isStringNotEmpty(mHardware.getHardwareVersion())) {

            SQLite.update(MHardware.class)
                    .set(MHardware_Table.hardwareConnectState.eq(Boolean.valueOf(mHardware.getHardwareConnectState())), MHardware_Table.ResetFlag.eq(mHardware.getResetFlag()), MHardware_Table.hardwareVersion.eq(mHardware.getHardwareVersion()))
                    .where(MHardware_Table.hardwareId.eq(mHardware.getHardwareId())).
                    execute();
        }
    }

    /**
     * 进入设备详情界面
     *
     * @param isGetKey  ////打开详情页面的时候是否去获取key
     */
    public static void starharwerNew(final MHardware mHardware, Context context, boolean isGetKey) {

        // Any exception thrown while routing is caught and printed, so the call returns without
        // opening a screen. This includes a null from a database load or a null name or type
        // reaching equals. Most screens get the device under "data" and isGetKey under "isGetKey".
        // The master and extension, socket, master switch, screen switch, voice pad and lock
        // screens get only "data".
        try {
            if (mHardware != null) {

                // The fast-double-click guard runs before anything is recorded, so a rejected
                // second tap leaves the stored current device untouched.
                if (ForbadClick.isFastDoubleClick()) {
                    return;
                }
                // The id is saved as the device now shown in detail before routing, even when no
                // branch below ends up opening a screen.
                DeviceMMKV.putNowShowDetailDevice(mHardware.getHardwareId());
                if (mHardware.isNewHardware()) {
                    // Devices flagged as new skip all name and type routing here.
                    // MqttHardwareUtils opens their screens with the same isGetKey value.
                    MqttHardwareUtils.starHarwerNewMqtt(mHardware, context, isGetKey);
                    return;
                }
                String hardwareName = mHardware.getHardwareName();
                String hardwareType = mHardware.getHardwareType();
                String isAuto = mHardware.getIsAuto();
                // Logs id, isGetKey, name, type, isAuto and model for each routed device before
                // any branch is chosen.
                LogUtil.i("id///" + mHardware.getHardwareId() + "////" + isGetKey + "/-----name---/" + hardwareName + "****type---/" + hardwareType + "******isauto--/" + isAuto + "hardwareModel：" + mHardware.getHardwareModel());

                // isAuto equal to "1" sends learned-IR devices to the IRControl screens. The same
                // name and type pairs in the else branch go to the Control screens instead. A pair
                // listed only here opens nothing when isAuto is not "1", and the reverse also
                // holds. Only a true result from isStringNotEmpty lets equals run on isAuto.
                if (AtyUtils.isStringNotEmpty(isAuto) && isAuto.equals("1")) {//自动学习（红外学习）
                    // Learned-IR routing needs an exact name and an exact type, and these nine
                    // pairs are the only ones handled. Names are not checked for emptiness on this
                    // path, so a null name throws, and the outer catch takes it.
                    if (hardwareName.equals("开关") && hardwareType.equals("开关")) {
                        Intent intent = new Intent(context, IRControlSwich.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("灯") && hardwareType.equals("灯")) {
                        Intent intent = new Intent(context, IRControlLamp.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("窗帘") && hardwareType.equals("窗帘")) {
                        Intent intent = new Intent(context, IRControlCurratian.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("晾衣架") && hardwareType.equals("晾衣架")) {
                        Intent intent = new Intent(context, IRAiarClothes.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("插座") && hardwareType.equals("插座")) {
                        Intent intent = new Intent(context, IRControlSoket.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("开窗器") && hardwareType.equals("开窗器")) {
                        Intent intent = new Intent(context, IRControlWidows.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("Rols_ctler") && hardwareType.equals("卷帘控制器")) {
                        Intent intent = new Intent(context, IRControlRols.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("lamp_ctler") && hardwareType.equals("灯具控制器")) {
                        Intent intent = new Intent(context, IRControlLampCtlor.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("manip_ctler") && hardwareType.equals("机械手控制器")) {
                        Intent intent = new Intent(context, IRControlMainp.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    }

                } else {
                    // Leaves unless isStringNotEmpty is true for both name and type. Every branch
                    // below calls equals or contains on both strings.
                    if (!AtyUtils.isStringNotEmpty(hardwareName) || !AtyUtils.isStringNotEmpty(hardwareType)) {
                        return;
                    }

                    // The IR extension and host tests use contains on both fields and come first.
                    // Both open Maste1G.
                    if (hardwareName.contains("ir_extension") && hardwareType.contains("分机")) {

                        Intent intent = new Intent(context, Maste1G.class);
                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);

                    } else if (hardwareName.contains("master") && hardwareType.contains("主机")) {

                        Intent intent = new Intent(context, Maste1G.class);
                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);

                    } else if (hardwareName.equals("智能子插座") && hardwareType.equals("插座")) {
                        // A child socket opens the screen chosen by its parent's model, and the
                        // parent record, not the child, is passed as "data". Models 1g-1w10a and
                        // 1g-1w16a, and unknown models, use WifiChildSocketActivity. 2g-2wusb, the
                        // two 2g aw models and 2g-2wk pick the S3, S30 and S31 screens. If the
                        // parent's model fails isStringNotEmpty, nothing opens.
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                        Intent intent;
                        String hardwareModel = mHardwares.getHardwareModel();
                        intent = new Intent(context, WifiChildSocketActivity.class);
                        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                            if (hardwareModel.equals("1g-1w10a") || hardwareModel.equals("1g-1w16a")) {
                                intent = new Intent(context, WifiChildSocketActivity.class);
                            } else if (hardwareModel.equals("2g-2wusb")) {
                                intent = new Intent(context, WifiChildSockethActivityS3.class);
                            } else if (hardwareModel.equals("2g-1w10aw") || hardwareModel.equals("2g-1w16aw")) {
                                intent = new Intent(context, WifiChildSocketActivityS30.class);
                            } else if (hardwareModel.equals("2g-2wk")) {
                                intent = new Intent(context, WifiChildSocketActivityS31.class);
                            }
                            if (intent != null) {
                                intent.putExtra("data", mHardwares);
                                ActivityControlUtils.startActivity(intent);
                            }
                        }


                    } else if (hardwareName.contains("socket") && hardwareType.equals("智能插座")) {
                        // A main socket uses the same model table, but the device itself is
                        // passed, and an empty model again opens nothing.
                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        intent = new Intent(context, WifiChildSocketActivity.class);
                        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                            if (hardwareModel.equals("1g-1w10a") || hardwareModel.equals("1g-1w16a")) {
                                intent = new Intent(context, WifiChildSocketActivity.class);
                            } else if (hardwareModel.equals("2g-2wusb")) {
                                intent = new Intent(context, WifiChildSockethActivityS3.class);
                            } else if (hardwareModel.equals("2g-1w10aw") || hardwareModel.equals("2g-1w16aw")) {
                                intent = new Intent(context, WifiChildSocketActivityS30.class);
                            } else if (hardwareModel.equals("2g-2wk")) {
                                intent = new Intent(context, WifiChildSocketActivityS31.class);
                            }

                            intent.putExtra("data", mHardware);
                            ActivityControlUtils.startActivity(intent);
                        }
                    } else if (hardwareName.equals("智能子开关") && hardwareType.equals("灯")) {
                        Intent intent = new Intent(context, WifiChildLampActivity.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("二代子开关") && hardwareType.equals("灯")) {
                        Intent intent = new Intent(context, LoraChildLampActivity.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("二代子开关") && hardwareType.equals("开关")) {
                        Intent intent = new Intent(context, LoraChildswitchActivity.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("switch") && hardwareType.equals("智能开关")) {
                        // Master switch, screen switch and voice pad share the name "switch", so
                        // the type alone picks the screen.
                        Intent intent = new Intent(context, WifiMasterSwichActivity.class);

                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("switch") && hardwareType.equals("智能屏幕开关")) {
                        Intent intent = new Intent(context, WifiMasterScreenSwichActivity.class);
                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("switch") && hardwareType.equals("智能语音面板")) {
                        Intent intent = new Intent(context, WifiVoicePadActivity.class);
                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("智能子开关") && hardwareType.equals("开关")) {
                        Intent intent = new Intent(context, WifiChildswichActivity.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("智能子窗帘") && hardwareType.equals("窗帘")) {
                        Intent intent = new Intent(context, WifiChildCurtain.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.contains("curtain") && hardwareType.equals("智能窗帘")) {

                        // A curtain master opens the child curtain screen with the record returned
                        // by loadModelByMasterid, not with the master itself.
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        Intent intent = new Intent(context, WifiChildCurtain.class);
                        intent.putExtra("data", mHardwares);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);

                    } else if (hardwareName.equals("晾衣架") && hardwareType.equals("晾衣架")) {
                        Intent intent = new Intent(context, ControlAiarClothes.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("巧太太晾衣架") && hardwareType.equals("晾衣架")) {
                        Intent intent = new Intent(context, ControlQiaoAiarClothes.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("窗帘") && hardwareType.equals("窗帘")) {
                        Intent intent = new Intent(context, ControlCurratian.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("创明窗帘") && hardwareType.equals("窗帘")) {
                        Intent intent = new Intent(context, ControlCurratianBS.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("丙申窗帘") && hardwareType.equals("窗帘")) {
                        Intent intent = new Intent(context, ControlCurratianBS.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("开窗器") && hardwareType.equals("开窗器")) {
                        Intent intent = new Intent(context, ControlWidows.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("lamp_module") && hardwareType.equals("智能灯")) {
                        // The lamp module's record from loadModelByMasterid decides the screen. A
                        // type containing "开关" opens the child switch page, anything else the
                        // child lamp page. Both get that record plus isShowTong set to true.
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        if (mHardwares.getHardwareType().contains("开关")) {
                            Intent intent = new Intent(context, WifiChildswichActivity.class);
                            intent.putExtra("data", mHardwares);
                            intent.putExtra("isGetKey", isGetKey);
                            intent.putExtra("isShowTong", true);
                            ActivityControlUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, WifiChildLampActivity.class);
                            intent.putExtra("data", mHardwares);
                            intent.putExtra("isGetKey", isGetKey);
                            intent.putExtra("isShowTong", true);
                            ActivityControlUtils.startActivity(intent);
                        }
                    } else if (hardwareName.contains("m-lock") && hardwareType.equals("二代智能门锁")) {
                        Intent intent = new Intent(context, LockNew.class);
                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.contains("airer") && hardwareType.equals("智能晾衣架")) {
                        // The airer's master-loaded record is passed, but the screen follows the
                        // airer's own model. A model containing "3g", an empty model or an unknown
                        // one uses WifiClothes_Rack_Diy. Exactly "2g" uses WifiClothes_rack.
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        intent = new Intent(context, WifiClothes_Rack_Diy.class);
                        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                            if (hardwareModel.contains("3g")) {
                                intent = new Intent(context, WifiClothes_Rack_Diy.class);
                            } else if (hardwareModel.equals("2g")) {
                                intent = new Intent(context, WifiClothes_rack.class);
                            }
                        }

                        intent.putExtra("data", mHardwares);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.contains("智能子晾衣架") && hardwareType.equals("晾衣架")) {
                        // For a child airer the parent's model picks the screen, and "1g" also
                        // maps to WifiClothes_rack. The child itself, not the parent, is passed as
                        // "data".
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                        String hardwareModel = mHardwares.getHardwareModel();
                        Intent intent;
                        intent = new Intent(context, WifiClothes_Rack_Diy.class);
                        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                            if (hardwareModel.contains("3g")) {
                                intent = new Intent(context, WifiClothes_Rack_Diy.class);
                            } else if (hardwareModel.equals("2g") || hardwareModel.equals("1g")) {
                                intent = new Intent(context, WifiClothes_rack.class);
                            }
                        }
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);

                    } else if (hardwareName.contains("二代门锁") && hardwareType.equals("门锁")) {
                        // A child lock opens LockNew with its parent record from loadModelByChild.
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                        Intent intent = new Intent(context, LockNew.class);
                        intent.putExtra("data", mHardwares);
                        ActivityControlUtils.startActivity(intent);

                    } else if (hardwareName.contains("m-switch") && hardwareType.equals("二代智能开关")) {
                        Intent intent = new Intent(context, LoraMasterSwichActivity.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(11111)) && hardwareType.equals("红外调色灯")) {
                        Intent intent = new Intent(context, IRLampFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("开关") && hardwareType.equals("开关")) {
                        Intent intent = new Intent(context, ControlSwich.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("灯") && hardwareType.equals("灯")) {
                        Intent intent = new Intent(context, ControlLamp.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("插座") && hardwareType.equals("插座")) {
                        Intent intent = new Intent(context, ControlSoket.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(8192)) && hardwareType.contains("红外电视")) {
                        // Each remote pairs an exact numeric name with a type substring. A type
                        // with extra text around the keyword still matches as long as the name is
                        // exact.
                        Intent intent = new Intent(context, TVFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(16384)) && hardwareType.contains("红外机顶盒")) {
                        Intent intent = new Intent(context, STBFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(8448)) && hardwareType.contains("红外IPTV")) {
                        Intent intent = new Intent(context, IPTVFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(12544)) && hardwareType.contains("红外扫地机")) {
                        Intent intent = new Intent(context, BobotFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(9984)) && hardwareType.contains("红外空气净化器")) {
                        Intent intent = new Intent(context, FilterFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(32768)) && hardwareType.contains("红外风扇")) {
                        Intent intent = new Intent(context, FanFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(40960)) && hardwareType.contains("红外投影仪")) {
                        Intent intent = new Intent(context, ProjectorFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(10496)) && hardwareType.contains("红外音响")) {
                        Intent intent = new Intent(context, AudioFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(12032)) && hardwareType.contains("红外热水器")) {
                        Intent intent = new Intent(context, WaterHeaterFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(49152)) && (hardwareType.equals("红外空调") || hardwareType.equals("红外自定义空调"))) {

                        Intent intent;
                        // The brand marker text selects the DIY air-conditioner screen, and any
                        // other brand uses the standard one. A null brand throws and is caught
                        // below.
                        if (mHardware.getHardwareBrand().contains("初冠自定义添加")) {
                            intent = new Intent(context, AirConditioningFragmentDiy.class);

                        } else {
                            intent = new Intent(context, AirConditioningFragment.class);
                        }
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareType.contains("通用红外")) {
                        Intent intent = new Intent(context, DIYFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(55555)) && hardwareType.contains("红外灯")) {//自定义灯
                        // These four custom devices use the numeric names that GetActionDiy and
                        // gethardname also use.
                        Intent intent = new Intent(context, IFControlLamp.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(44444)) && hardwareType.contains("红外窗帘")) {//自定义窗帘
                        Intent intent = new Intent(context, IFControlCuritain.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(22222)) && hardwareType.contains("红外插座")) {//自定义插座
                        Intent intent = new Intent(context, IFControlSoket.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals(String.valueOf(33333)) && hardwareType.contains("红外开关")) {//自定义开关
                        Intent intent = new Intent(context, IFControlSwich.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareType.equals("智能音箱") || hardwareType.equals("audio")) {

                        // Music devices whose model contains "yijiayin" use MusicActivityU8. Every
                        // other model, an empty one included, uses MusicActivity.
                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                            if (hardwareModel.contains("yijiayin")) {
                                intent = new Intent(context, MusicActivityU8.class);
                            } else {
                                intent = new Intent(context, MusicActivity.class);
                            }
                        } else {
                            intent = new Intent(context, MusicActivity.class);
                        }

                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("if_people") && hardwareType.equals("人体感应") ||
                            hardwareName.equals("p_smog") && hardwareType.equals("烟雾感应") ||
                            hardwareName.equals("p_gas") && hardwareType.equals("煤气感应") ||
                            hardwareName.equals("p_water") && hardwareType.equals("水浸感应") ||
                            hardwareName.equals("p_other") && hardwareType.equals("其他感应")
                    ) {
                        // These five sensor pairs share SercurityNew. The card sensor, and a door
                        // contact whose model contains "2g", use SercurityMenCi.
                        Intent intent = new Intent(context, SercurityNew.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("p_card") && hardwareType.equals("插卡感应")) {
                        // The card sensor goes to SercurityMenCi without any model test.
                        Intent intent = new Intent(context, SercurityMenCi.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("d_contact") && hardwareType.equals("门磁感应")) {
                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        // A door contact uses SercurityMenCi when its model contains "2g", the
                        // same marker Menci2g returns, and SercurityNew otherwise.
                        if (AtyUtils.isStringNotEmpty(hardwareModel) && hardwareModel.contains("2g")) {
                            intent = new Intent(context, SercurityMenCi.class);
                        } else {
                            intent = new Intent(context, SercurityNew.class);
                        }
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("通用射频") && hardwareType.equals("通用射频")) {
                        Intent intent = new Intent(context, DIYIRFragment.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("Rols_ctler") && hardwareType.equals("卷帘控制器")) {
                        Intent intent = new Intent(context, ControlRols.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("lamp_ctler") && hardwareType.equals("灯具控制器")) {
                        Intent intent = new Intent(context, ControlLamp_Ctler.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("manip_ctler") && hardwareType.equals("机械手控制器")) {
                        Intent intent = new Intent(context, ControlMainp.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("m-scene") && hardwareType.equals("二代智能面板")) {
                        Intent intent = new Intent(context, ScenePid.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("yuba") && hardwareType.equals("智能浴霸开关")) {
                        Intent intent = new Intent(context, WifiMasterYubaActivity.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("rgb_light") && hardwareType.equals("智能灯带")) {
                        Intent intent = new Intent(context, WifiLightStrip.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("gateway_air")) {
                        // For gateway_air the type picks the screen: 智能中央空调 opens the details page
                        // and 智能空调控制器 the G10 page.
                        Intent intent = null;
                        if (hardwareType.equals("智能中央空调")) {
                            intent = new Intent(context, WifiAirDetails.class);
                        } else if (hardwareType.equals("智能空调控制器")) {
                            intent = new Intent(context, WifiAirConditioningG10.class);
                        }
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("智能子中央空调")) {

                        Intent intent = null;

                        if (hardwareType.equals("中央空调")) {
                            intent = new Intent(context, WifiAirConditioning.class);
                        } else if (hardwareType.equals("中央空调")) {
                            intent = new Intent(context, WifiAirConditioningG10.class);
                        }
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 发送 message 为 "206" 的硬件事件
     */
    public static void eventpost(MHardware hardware, DHWifiData dhWifiData) {
        // Each overload builds a new MessageEvent and posts it on EventBus.getDefault(). It
        // reaches the subscribers registered for MessageEvent at that moment.
        MessageEvent mevent = new MessageEvent();
        mevent.setsHardware(hardware);
        mevent.setDhWifiData(dhWifiData);
        mevent.setMessage("206");
        EventBus.getDefault().post(mevent);
    }
    public static void eventpost(MHardware hardware,DHWifiData dhWifiData,String message){
        // Same as the two-argument form but with a message chosen by the caller. eventpost_Loar
        // uses it with "modifydevicestatabyfirst".
        MessageEvent mevent = new MessageEvent();
        mevent.setsHardware(hardware);
        mevent.setDhWifiData(dhWifiData);
        mevent.setMessage(message);
        EventBus.getDefault().post(mevent);
    }
    public static void eventpost(MHardware hardware,String message){
        // This form sets no DHWifiData on the event, only the hardware and the message.
        MessageEvent mevent = new MessageEvent();
        mevent.setsHardware(hardware);
        mevent.setMessage(message);
        EventBus.getDefault().post(mevent);
    }

    /**
     * 获取bool状态
     */
    public static boolean getboolen(String onoff){
        // "1" and "2" are true; everything else, null and empty included, is false. getSendModel
        // sets child curtains and airers to "1" or "2", so both of those states read as true here.
        if(TextUtils.isEmpty(onoff)){
            return false;
        }
        if (onoff.equals("1") || onoff.equals("2")){
            return true;
        }
        return false;
    }

    /**
     * Position 0 always opens QuickTypeActivity. Positions 1 to 3 open nothing when isEditDenied() is
     * true, and any other position does nothing.
     */
    public static void FirstStar(int postion) {
        switch (postion) {
            case 0:
                ActivityControlUtils.startActivity(QuickTypeActivity.class);
                break;
            case 1:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ActivityControlUtils.startActivity(ChangeScene.class);
                break;
            case 2:

                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ActivityControlUtils.startActivity(Add_taskTwo.class);
                break;
            case 3:
                if (DemoApp.getInstance().isEditDenied()) {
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
        // Builds 24 models numbered 1 to 24 and resolves drawables named "scenario1" to
        // "scenario24" by name at runtime. getIdentifier returns 0 for a missing name, and that
        // model then carries 0.
        List<Model> list = new ArrayList<>();
        for (int i = 1; i < 25; i++) {
            int image = mContext.getResources().getIdentifier("scenario" + i, "drawable", mContext.getPackageName());
            Model model = new Model(i, image);
            list.add(model);
        }
        return (ArrayList<Model>) list;
    }

    public static ArrayList<Model> getAllw(Context mContext) {
        // Same as getAll, with the "scenariow" name prefix.
        List<Model> list = new ArrayList<>();
        for (int i = 1; i < 25; i++) {
            int image = mContext.getResources().getIdentifier("scenariow" + i, "drawable", mContext.getPackageName());
            Model model = new Model(i, image);
            list.add(model);
        }
        return (ArrayList<Model>) list;
    }

    public static String getLike(String con) {
        // Wraps the text in percent signs for a SQL LIKE pattern, so "lamp" becomes "%lamp%" and
        // matches any value containing it. A null argument gives "%null%".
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
        // Returns the launcher icon early only when both type and name fail isStringNotEmpty. The
        // types below are written as Unicode escapes. Any pair not listed, including a known name
        // with another type, also gets the launcher icon.
        String HardwareType = hardware.getHardwareType();
        String HardwareName = hardware.getHardwareName();
        int ic_default = R.mipmap.ic_launcher;
        if (!AtyUtils.isStringNotEmpty(HardwareType) && !AtyUtils.isStringNotEmpty(HardwareName)) {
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

    /*
     * Picks icons and pictures for devices, rooms and device types.
     */
    /**
     * 首页设备图标
     */
    public static int getSignColor(MHardware mHardware) {
        // Walks one long chain of name and type tests and returns the first match's icon, or the
        // launcher icon when none matches. Order matters where tests overlap: exact pairs come
        // first, then type-only and substring tests for infrared types, then task and condition
        // labels compared with the name.
        String hardwareType = mHardware.getHardwareType();
        String hardwareName = mHardware.getHardwareName();
        String hardwareModel = mHardware.getHardwareModel();

        int pic = R.mipmap.ic_launcher;
        // This branch is taken when isStringNotEmpty returns false for either type or name, and it
        // keeps the launcher icon.
        if(!AtyUtils.isStringNotEmpty(hardwareType)
                || (!AtyUtils.isStringNotEmpty(hardwareName))){
            pic = R.mipmap.ic_launcher;
        }else if(hardwareName.equals("智能子插座")
                && hardwareType.equals("插座")){
            // A child socket's icon follows its parent's model, loaded through loadModelByChild. A
            // missing parent, an empty model or an unknown model fall back to pic_soket. Example:
            // a parent model "2g-2wk" gives pic_cate_s31.
            MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByChild(mHardware);
            if(mHardware1 != null) {
                String models = mHardware1.getHardwareModel();
                if (AtyUtils.isStringNotEmpty(models)) {
                    if (models.equals("1g-1w16a")) {
                        pic = R.mipmap.pic_cate_s2;
                    } else if (models.equals("1g-1w10a")) {
                        pic = R.mipmap.pic_cate_s2;
                    } else if (models.equals("2g-2wusb")) {
                        pic = R.mipmap.pic_cate_s3;
                    } else if (models.equals("2g-1w10aw")) {
                        pic = R.mipmap.pic_cate_s30;
                    } else if (models.equals("2g-1w16aw")) {
                        pic = R.mipmap.pic_cate_s30_16;
                    } else if (models.equals("2g-2wk")) {
                        pic = R.mipmap.pic_cate_s31;
                    } else {
                        pic = R.mipmap.pic_soket;
                    }
                }else{
                    pic = R.mipmap.pic_soket;
                }
            }else{
                pic = R.mipmap.pic_soket;
            }
        }else if(hardwareName.equals("二代子开关")
                && hardwareType.equals("灯")){
            pic = R.mipmap.pic_category_lamp;
        }else if(hardwareName.equals("m-switch")
                && hardwareType.equals("二代智能开关")){
                    // The m-switch icon follows the way count found in the model, tested from "1w"
                    // upward. A model without a marker, or an empty one, gives the lamp icon.
                    if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                        if (hardwareModel.contains("1w")) {
                            pic = R.mipmap.pic_wifi_smaltl1_1;
                        } else if (hardwareModel.contains("2w")) {
                            pic = R.mipmap.pic_wifi_smaltl1_2;
                        } else if (hardwareModel.contains("3w")) {
                            pic = R.mipmap.pic_wifi_smaltl1_3;
                        } else if (hardwareModel.contains("4w")) {
                            pic = R.mipmap.pic_wifi_smaltl1_4;
                        }else {
                            pic = R.mipmap.pic_category_lamp;
                        }
                    }else {
                        pic = R.mipmap.pic_category_lamp;
                    }
        }else if(hardwareName.equals("switch")
                && hardwareType.equals("智能语音面板")){
            pic = R.mipmap.pic_cate_voice_pad;
        }else if(hardwareName.equals("二代子开关")
                && hardwareType.equals("开关")){
            pic = R.mipmap.pic_category_swich1;
        }else if(hardwareName.equals("智能子开关")
                && hardwareType.equals("开关")){
            pic = R.mipmap.pic_category_swich1;
        }else if(hardwareName.equals("智能子开关")
                && hardwareType.equals("灯")){
            pic = R.mipmap.pic_category_lamp;
        } else if(hardwareName.equals("yuba")
                && hardwareType.equals("智能浴霸开关")){
            pic = R.mipmap.pic_wifi_smalyba;
        } else if(hardwareName.equals("m-scene")
                && hardwareType.equals("二代智能面板")){
            pic = R.mipmap.pic_sensens;
        } else if(hardwareName.equals("lamp_module")
                && hardwareType.equals("智能灯")){
           // Model "2g-1w-p2" gives the P2 icon. "2g-1w", any other model and an empty one all
           // give the P20 icon.
           if(AtyUtils.isStringNotEmpty(hardwareModel)){
               if(hardwareModel.equals("2g-1w")){
                   pic = R.mipmap.pic_cate_p20;
               }else  if(hardwareModel.equals("2g-1w-p2")){
                   pic = R.mipmap.pic_cate_p2;
               }else {
                   pic = R.mipmap.pic_cate_p20;
               }
            }else {
               pic = R.mipmap.pic_cate_p20;
           }
        }else if(hardwareName.equals("curtain")
                && hardwareType.equals("智能窗帘")){
            pic = R.mipmap.pic_cate_c20;
        }else if(hardwareName.equals("socket")
                && hardwareType.equals("智能插座")){

            if(AtyUtils.isStringNotEmpty(hardwareModel)){
                if (hardwareModel.equals("1g-1w16a")) {
                    pic = R.mipmap.pic_cate_s2_16a;
                } else if (hardwareModel.equals("1g-1w10a")) {
                    pic = R.mipmap.pic_cate_s2;
                } else if (hardwareModel.equals("2g-2wusb")) {
                    pic = R.mipmap.pic_cate_s3;
                } else if (hardwareModel.equals("2g-1w10aw")) {
                    pic = R.mipmap.pic_cate_s30;
                } else if (hardwareModel.equals("2g-1w16aw")) {
                    pic = R.mipmap.pic_cate_s30_16;
                } else if (hardwareModel.equals("2g-2wk")) {
                    pic = R.mipmap.pic_cate_s31;
                }else {
                    pic = R.mipmap.pic_soket;
                }
            }else {
                pic = R.mipmap.pic_soket;
            }
        } else if(hardwareName.equals("switch")
                && hardwareType.equals("智能开关")){
                // Same way-count rule as the m-switch branch, with the T2 icons and pic_swich as
                // fallback.
                if (AtyUtils.isStringNotEmpty(hardwareModel)) {
                    if (hardwareModel.contains("1w")) {
                        pic = R.mipmap.pic_wifi_smalt2_1;
                    } else if (hardwareModel.contains("2w")) {
                        pic = R.mipmap.pic_wifi_smalt2_2;
                    } else if (hardwareModel.contains("3w")) {
                        pic = R.mipmap.pic_wifi_smalt2_3;
                    } else if (hardwareModel.contains("4w")) {
                        pic = R.mipmap.pic_wifi_smalt2_4;
                    }else {
                        pic = R.mipmap.pic_swich;
                    }
                }else {
                    pic = R.mipmap.pic_swich;
                }
        } else if(hardwareName.equals("switch")
                && hardwareType.equals("智能屏幕开关")){
            pic = R.mipmap.pic_catagre_screenbg;
        } else if(hardwareType.equals("安防报警设备")){
            pic = R.mipmap.pic_secen2;
        } else if(hardwareName.equals("master")
                && hardwareType.equals("智能主机")){
            // Hosts split on ismasterMini. A name containing master with model exactly "3g" shows
            // the mini icon, and every other host the M1 icon.
            if(ismasterMini(mHardware)){
                pic = R.mipmap.pic_cate_mini1;
            }else {
                pic = R.mipmap.pic_cate_m1;
            }
        } else if(hardwareName.equals("ir_extension")
                && hardwareType.equals("智能IR分机")){
            pic = R.mipmap.pic_cate_x1;
        } else if(hardwareName.equals("灯")
                && hardwareType.equals("灯")){
            pic = R.mipmap.pic_category_lamp;
        } else if(hardwareName.equals("rgb_light")
                && hardwareType.equals("智能灯带")){
            pic = R.mipmap.pic_cate_lampstrip;
        } else if(hardwareType.equals("红外灯")){
            pic = R.mipmap.pic_category_lamp;
        } else if(hardwareName.equals("窗帘")
                && hardwareType.equals("窗帘")){
            pic = R.mipmap.pic_category_curtains_bright;
        } else if(hardwareName.equals("丙申窗帘")
                && hardwareType.equals("窗帘")){
            pic = R.mipmap.pic_category_curtains_bright;
        } else if(hardwareName.equals("创明窗帘")
                && hardwareType.equals("窗帘")){
            pic = R.mipmap.pic_category_curtains_bright;
        } else if(hardwareName.equals("智能子窗帘")
                && hardwareType.equals("窗帘")){
            pic = R.mipmap.pic_category_curtains_bright;
        } else if(hardwareType.equals("红外窗帘")){
            pic = R.mipmap.pic_category_curtains_bright;
        } else if(hardwareName.equals("开窗器")
                && hardwareType.equals("开窗器")){
            pic = R.mipmap.pic_cate_w1;
        } else if(hardwareName.equals("插座")
                && hardwareType.equals("插座")){
            pic = R.mipmap.pic_category_soket1;
        } else if(hardwareType.equals("红外插座")){
            pic = R.mipmap.pic_category_soket1;
        } else if(hardwareName.equals("开关")
                && hardwareType.equals("开关")){
            pic = R.mipmap.pic_category_swich1;
        } else if(hardwareType.equals("红外开关")){
            pic = R.mipmap.pic_category_swich1;
        } else if(hardwareType.equals("浴霸开关")){
            pic = R.mipmap.pic_category_yb;
        } else if(hardwareName.equals("audio")&& hardwareType.equals("智能音箱")){
            pic = R.mipmap.pic_music_master;
        } else if(hardwareType.equals("智能摄像头")){
            pic = R.mipmap.pic_category_camera_bright;
        } else if(hardwareType.equals("门锁")){
            pic = R.mipmap.pic_category_lock_bright;
        } else if(hardwareName.equals("门锁")&& hardwareType.equals("二代门锁")){
            pic = R.mipmap.pic_category_lock_bright;
        } else if(hardwareName.equals("m-lock")&& hardwareType.equals("二代智能门锁")){
            pic = R.mipmap.pic_category_lock_bright;
        } else if(hardwareName.equals("airer")&& hardwareType.equals("智能晾衣架")){
            pic = R.mipmap.pic_category_airer_bright;
        } else if(hardwareName.equals("智能子晾衣架")&& hardwareType.equals("晾衣架")){
            pic = R.mipmap.pic_category_airer_bright;
        } else if(hardwareName.equals("晾衣架")&& hardwareType.equals("晾衣架")){
            pic = R.mipmap.pic_category_airer_bright;
        }else if(hardwareName.equals("巧太太晾衣架")&& hardwareType.equals("晾衣架")){
            pic = R.mipmap.pic_category_airer_bright;
        } else if(hardwareName.equals("Rols_ctler")&& hardwareType.equals("卷帘控制器")){
            pic = R.mipmap.pic_category_rols_bright;
        } else if(hardwareName.equals("lamp_ctler")&& hardwareType.equals("灯具控制器")){
            pic = R.mipmap.pic_category_lamp_module;
        } else if(hardwareName.equals("manip_ctler")&& hardwareType.equals("机械手控制器")){
            pic = R.mipmap.pic_category_mainp_bright;
        } else if(hardwareName.equals("gateway_air")&& hardwareType.equals("智能中央空调")){
            pic = R.mipmap.pic_cate_air;
        } else if(hardwareName.equals("gateway_air")&& hardwareType.equals("智能空调控制器")){
            pic = R.mipmap.pic_cate_air_g10;
        }else if(hardwareName.equals("智能子中央空调")&& hardwareType.equals("中央空调")){
            pic = R.mipmap.pic_category_air_bright;
        }else if(hardwareType.contains("红外电视")){
            pic = R.mipmap.pic_category_tv_bright;
        }else if(hardwareType.contains("红外机顶盒")){
            pic = R.mipmap.pic_category_stb_bright;
        }else if(hardwareType.contains("红外空调")){
            pic = R.mipmap.pic_category_air_bright;
        }else if(hardwareType.contains("红外自定义空调")){
            pic = R.mipmap.pic_category_air_bright;
        }else if(hardwareType.contains("红外风扇")){
            pic = R.mipmap.pic_category_fan_bright;
        }else if(hardwareType.contains("红外音响")){
            pic = R.mipmap.pic_category_audio_bright;
        }else if(hardwareType.contains("红外投影仪")){
            pic = R.mipmap.pic_category_projector_bright;
        }else if(hardwareType.contains("通用红外")){
            pic = R.mipmap.pic_category_infrared_bright;
        }else if(hardwareType.contains("通用射频")){
            pic = R.mipmap.pic_category_infrared_bright;
        }else if(hardwareType.contains("红外IPTV")){
            pic = R.mipmap.pic_category_iptv_bright;
        }else if(hardwareType.contains("红外扫地机")){
            pic = R.mipmap.pic_category_robot_bright;
        }else if(hardwareType.contains("红外空气净化器")){
            pic = R.mipmap.pic_category_filter_bright;
        }else if(hardwareType.contains("红外热水器")){
            pic = R.mipmap.pic_heater;
        }else if(hardwareName.equals("d_contact")
                &&hardwareType.equals("门磁感应")){
            pic = R.mipmap.pic_category_menci_bright;
        }else if(hardwareName.equals("if_people")&&hardwareType.equals("人体感应")){
            pic = R.mipmap.pic_category_renti_bright;
        }else if(hardwareName.equals("p_smog")&&hardwareType.equals("烟雾感应")){
            pic = R.mipmap.pic_category_yangan_bright;
        }else if(hardwareName.equals("p_gas")&&hardwareType.equals("煤气感应")){
            pic = R.mipmap.pic_category_meigan_bright;
        }else if(hardwareName.equals("p_water")&&hardwareType.equals("水浸感应")){
            pic = R.mipmap.pic_category_shuigan_bright;
        }else if(hardwareName.equals("p_card")&&hardwareType.equals("插卡感应")){
            pic = R.mipmap.pic_category_qd1;
        }else if(hardwareName.equals("p_other")&&hardwareType.equals("其他感应")){
            pic = R.mipmap.pic_ganyingqi;
        }else if(hardwareType.contains("红外调色灯")){
            pic = R.mipmap.pic_category_lamp_infr;
        }else if(hardwareName.equals("发通知")&&hardwareType.equals("发通知")){
            pic = R.mipmap.pic_tongzhi;
        }else if(hardwareName.contains("定时")){
            pic = R.mipmap.pic_task_time1;
        }else if(hardwareName.contains(HardwareType.T_SCENE.getHardwareType())){
            pic = R.mipmap.pic_task1;
        }else if(hardwareName.contains(HardwareType.T_WELCOME.getHardwareType())){
            pic = R.mipmap.pic_hi;
        }else if(hardwareName.contains(HardwareType.T_CLEARTIME.getHardwareType())){
            pic = R.mipmap.pic_taske_hataltimes;
        }else if(hardwareName.equals("安防报警设备")){
            pic = R.mipmap.pic_secen2;
        }else if (hardwareName.equals("安防")) {
            pic = R.mipmap.pic_secen2;
        }else if (hardwareName.equals(HardwareType.T_Sunrise_sunset.getHardwareType())) {
            pic = R.mipmap.icon_sun;
        }else if (hardwareName.equals(HardwareType.T_WeatherTemperature.getHardwareType())) {
            pic = R.mipmap.icon_weather_temp;
        }else if (hardwareName.equals(HardwareType.T_Weather.getHardwareType())) {
            pic = R.mipmap.icon_weathers;
        }else if (hardwareName.equals(HardwareType.T_Weather_Humidity.getHardwareType())) {
            pic = R.mipmap.icon_humidity;
        }else if (hardwareName.equals(HardwareType.T_Weather_WindPower.getHardwareType())) {
            pic = R.mipmap.icon_windpower;
        }else if (hardwareName.equals("群控")) {
            pic = R.mipmap.icon_contorl;
        }else if (hardwareName.equals("快捷开关灯")) {
            pic = R.mipmap.pic_quicklamp_logo;
        }else if (hardwareName.equals("快捷同步多控")) {
            pic = R.mipmap.pic_quickllink_logo;
        }else if (hardwareName.equals("同步多控按钮")) {
            pic = R.mipmap.pic_quickllink_logo1;
        }
        return pic;
    }


    public static void change(ImageView iv_shop_bg, String roomname) {
        // Shows the room's picture with center-crop scaling. An image source longer than five
        // characters goes to ImageUtils.loadImageBase, and the method returns. A shorter one, such
        // as "3", becomes the mipmap name "show3", resolved through the application context.
        // Without a stored record the default show1 is shown. Any exception is ignored, leaving
        // whatever was set before it.
        try{
                iv_shop_bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                int resId = R.mipmap.show1;

            RoomPic model = RoomPicBaseUtils.getInstance().loadModel(roomname);
                if (null != model) {
                    // a long image source is picture data, a short one names a bundled "show" picture
                    String rpic = model.getImgSrc();
                    if (rpic.length() > 5) {
                        ImageUtils.loadImageBase(rpic, iv_shop_bg);
                        return;
                    }
                    resId = DemoApp.getInstance().getContext().getResources().getIdentifier("show" + rpic,
                            "mipmap", DemoApp.getInstance().getContext().getPackageName());
                }
                if (resId != -1) {
                    iv_shop_bg.setImageResource(resId);
                }

        }catch (Exception e){}
    }

    /**
     * 房间图片显示
     * @param mContext context used to resolve bundled pictures
     * @param iv_shop_bg view that shows the picture
     * @param roomname room whose picture is loaded
     */

    public static void SetPic(Context mContext,ImageView iv_shop_bg, String roomname) {
        // Same lookup as change, but names are resolved through the given context and the scale
        // type is left alone. Exceptions, such as a stored record with a null image source, are
        // caught and ignored.
        int resId = R.mipmap.show1;
        try {
            RoomPic model = RoomPicBaseUtils.getInstance().loadModel(roomname);
            if (null != model) {
                String rpic = model.getImgSrc();
                if (rpic.length() > 5) {
                    ImageUtils.loadImageBase(rpic,iv_shop_bg);
                    return;
                }
                resId = mContext.getResources().getIdentifier("show" + rpic,
                        "mipmap", mContext.getPackageName());
            }
            if (resId != -1) {
                iv_shop_bg.setImageResource(resId);
            }
        } catch (Exception e) {

        }
    }
    /**
     * 获取离线数据类型图片
     * @param sS_type device type name
     * @param iv_shop_bg view that shows the picture
     */
    public static void getTypePic(String sS_type, ImageView iv_shop_bg) {
                // Takes the first matching keyword in order, so a type containing several keywords
                // gets the earliest one. "灯具控制器" contains "灯" and gets the lamp picture, never
                // reaching the controller test, while "智能空调控制器" stops at "空调". A type matching
                // nothing gets the launcher icon, not the starting value. A null type throws.
                int pic = R.mipmap.pic_type_tonyong;
                if(sS_type.contains("灯")){
                    pic = R.mipmap.pic_type_lamp;
                }else if (sS_type.contains("开关")){
                    pic = R.mipmap.pic_type_swich;
                }else if (sS_type.contains("插座")){
                    pic = R.mipmap.pic_type_soket;
                }else if (sS_type.contains("窗帘")){
                    pic = R.mipmap.pic_type_curatein;
                }else if (sS_type.contains("电视")){
                    pic = R.mipmap.pic_type_tv;
                }else if (sS_type.contains("风扇")){
                    pic = R.mipmap.pic_type_fan;
                }else if (sS_type.contains("IPTV")||sS_type.contains("机顶盒")){
                    pic = R.mipmap.pic_type_iptv;
                }else if (sS_type.contains("空气净化器")){
                    pic = R.mipmap.pic_type_jinghuaqi;
                }else if (sS_type.contains("热水器")){
                    pic = R.mipmap.pic_type_heater;
                }else if (sS_type.contains("空调")){
                    pic = R.mipmap.pic_type_air;
                }else if (sS_type.contains("晾衣架")){
                    pic = R.mipmap.pic_type_clothes;
                }else if (sS_type.contains("门锁")){
                    pic = R.mipmap.pic_type_loke;
                }else if (sS_type.contains("扫地机")){
                    pic = R.mipmap.pic_type_roobet;
                }else if (sS_type.contains("投影仪")){
                    pic = R.mipmap.pic_type_pij;
                }else if (sS_type.contains("音响")||sS_type.contains("智能音箱")){
                    pic = R.mipmap.pic_type_audio;
                }else if (sS_type.contains("开窗器")){
                    pic = R.mipmap.pic_type_windows;
                }else if (sS_type.contains("通用红外")||sS_type.contains("通用射频")){
                    pic = R.mipmap.pic_type_tonyong;
                }else if ( sS_type.contains("感应")||sS_type.contains("卷帘控制器")||
                        sS_type.contains("机械手控制器")||sS_type.contains("灯具控制器")){
                    pic = R.mipmap.pic_type_secruity;
                }else if (sS_type.contains("摄像头")){
                    pic = R.mipmap.pic_type_carmer;
                }else {
                    pic = R.mipmap.ic_launcher;
                }
                iv_shop_bg.setImageResource(pic);
    }

    /**
     * 返回http的Head
     */
public static Map getHeaderMap(String s_action, String s_actionType) {
        // Returns a raw HashMap of header names to values. holder is the account saved under
        // TYPE_ACCOUNT by SaveLoginname. uniqueId comes from DeviceUtils.id in the Base package, a
        // different class with the same simple name. The fixed register value "cg" is always
        // added.
        Map map = new HashMap<String, String>();
        if (s_actionType == null) {
            s_actionType = "";
        }
        DemoApp application = DemoApp.getInstance();
        String s_holder = SPUtils.getSpecialValue(application.getContext(), "TYPE_ACCOUNT");
        String s_uniqueId = com.fenrotor.chuguansmart.Base.DeviceUtils.id(application.getContext());
        map.put("action", s_action);
        // actionType and holder are added only when AtyUtils.isStringNotEmpty reports true. action
        // and uniqueId are always put, even when null.
        if (AtyUtils.isStringNotEmpty(s_actionType))
            map.put("actionType", s_actionType + "");
        if (AtyUtils.isStringNotEmpty(s_holder))
            map.put("holder", s_holder + "");
        map.put("uniqueId", s_uniqueId);
        map.put("register", "cg");
        return map;
    }

    public static void Send_off_delaytime(Context mContext, MHardware mHardware, String valay) {
        // Nothing is stored or sent when isEditDenied() returns true.
        if (DemoApp.getInstance().isEditDenied())
            return;
        DHWifiData dhWifiData = DHWifiData.getInitInstance();
        // The device's way picks which of four off-delay fields gets the value. Way "1" falls
        // through into default, so way "1" and any unlisted way both set delay 1. A null way
        // throws in the string switch. The data object is new, so besides what getInitInstance
        // sets, only that one field is filled.
        String s_way = mHardware.getDeviceWay();
        switch (s_way) {
            case "1":
                dhWifiData.setmS_off_delaytime1(valay);
            default:
                dhWifiData.setmS_off_delaytime1(valay);
                break;
            case "2":
                dhWifiData.setmS_off_delaytime2(valay);
                break;
            case "3":
                dhWifiData.setmS_off_delaytime3(valay);
                break;
            case "4":
                dhWifiData.setmS_off_delaytime4(valay);
                break;
        }
        // The value goes out through the device's sendSocketCommand; this method does not change
        // the device record itself.
        mHardware.sendSocketCommand(mContext, mHardware, dhWifiData);
    }


    public static void Send_off_Memory(Context mContext, MHardware mHardware, String valay) {
        if (DemoApp.getInstance().isEditDenied())
            return;
        // Stores the value in the matching memory field of the device, with way "1" and unlisted
        // ways going to memory 1 as in Send_off_delaytime, then sends with the way parsed as an
        // int. For a non-numeric way, memory 1 is already set when parseInt throws.
        String s_way = mHardware.getDeviceWay();
        switch (s_way) {
            case "1":
                mHardware.setHardwareOffMemory1(valay);
            default:
                mHardware.setHardwareOffMemory1(valay);
                break;
            case "2":
                mHardware.setHardwareOffMemory2(valay);
                break;
            case "3":
                mHardware.setHardwareOffMemory3(valay);
                break;
            case "4":
                mHardware.setHardwareOffMemory4(valay);
                break;
        }
        mHardware.sendSwichMoreyCommand(mContext, mHardware, Integer.parseInt(s_way));
    }

    public static void sendLockCommand(MHardware mHardware, String evPwd) {
        // Marks the request as action type 2 and stores the password on the device before sending
        // through the application context. A null device does nothing.
        if (mHardware != null) {
            mHardware.actionType = 2;
            mHardware.setLock_Admin_Password(evPwd);
            mHardware.sendLockCommand(DemoApp.getInstance().getContext(), mHardware);
        }
    }

    public static boolean isHomeAdmin(Context mContext, Home home) {
        // Only the exact text "True" counts as admin. Every other case shows a toast with home24
        // and returns false.
        if (home != null && home.IsAdmin.equals("True")) {
            return true;
        }
        ToastUtils.show( mContext.getString(R.string.home24));
        return false;
    }

    public static boolean isLoraChildDevice(MHardware mHardware) {
        // Substring test on the hardware name. A null device gives false, while a null name
        // throws.
        if (mHardware != null && mHardware.getHardwareName().contains("二代子开关"))
            return true;
        return false;
    }

    public static void getSendLinkModel(MHardware mHardware) {
        // New hardware gets the opposite of its current switch state without the stored state
        // changing: "1" sends 0, anything else sends 1. The model name decides between the curtain
        // command and a per-way open command. Old hardware goes to getSendModel, which repeats the
        // permission check and vibrates again.
        if (DemoApp.getInstance().isControlDenied())
            return;
        if (mHardware == null)
            return;
        // The vibration comes only after the permission and null checks pass, and before anything
        // is sent.
        DemoApp.getInstance().Vibrator();
        if (mHardware.isNewHardware()) {
            if (MqttModelFullName.valueOfName(mHardware.getHardwareModel()).equals(MqttModelFullName.MQBTCURTAING)) {
                JSONObject jsonObject = BTCodeUtils.getInstance().setCurtainOpenStat(mHardware.getHardwareId(), mHardware.getSwitch().equals("1") ? 0 : 1);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
            } else {
                JSONObject jsonObject = BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), mHardware.getDeviceWay(), mHardware.getSwitch().equals("1") ? 0 : 1);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), jsonObject);
            }
        } else {
            getSendModel(mHardware);
        }
    }

    public static void getSendModel(MHardware mHardware) {
        // Nothing happens when isControlDenied() returns true or the hardware is null. The vibration
        // comes only after both checks.
        if (DemoApp.getInstance().isControlDenied())
            return;
        if (mHardware == null)
            return;
        // The first-switch selection flag is cleared before any branch runs.
        mHardware.setSelectSwitch1(false);
        DemoApp.getInstance().Vibrator();
        if (mHardware.isNewHardware()) {
            // New hardware flips its stored switch first ("1" to "0", anything else to "1") and
            // then sends that new value parsed as an int. Lights and sockets send a per-way state
            // to the device itself. The default branch sends to the bound host when one is set.
            mHardware.setSwitch(mHardware.getSwitch().equals("1") ? "0" : "1");
            MqttModelFullName name = MqttModelFullName.valueOfName(mHardware.getHardwareName());
            switch (name) {
                case MQBTLIGHT1G://灯
                case MQBTCOLORLIGHT1G:
                case MQBtSOCKET1G://插座
                    MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), mHardware.getDeviceWay(), Integer.parseInt(mHardware.getSwitch())));
                    break;
                case MQBTCURTAING://窗帘
                case MQCURTAING:
                    // The bound host id is the send target when AtyUtils.isStringNotEmpty reports
                    // true for it. Otherwise the hardware id is used. The payload always carries
                    // the hardware id.
                    MQTTSendManager.getInstance().sendBtMQTT(AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId(), BTCodeUtils.getInstance().setCurtainOpenStat(mHardware.getHardwareId(), Integer.parseInt(mHardware.getSwitch())));
                    break;
                case MQLightWy1g:
                    // This light type always sends way "0" instead of the device's way. It targets
                    // the bound host when that id passes isStringNotEmpty.
                    String id = AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId();
                    JSONObject jsonObject = BTCodeUtils.getInstance().setOpenStat(id, "0", Integer.parseInt(mHardware.getSwitch()));
                    MQTTSendManager.getInstance().sendBtMQTT(id, jsonObject);
                    break;
                default:
                    String id2 = AtyUtils.isStringNotEmpty(mHardware.getHardwareBindHostId()) ? mHardware.getHardwareBindHostId() : mHardware.getHardwareId();
                    JSONObject jsonObject2 = BTCodeUtils.getInstance().setOpenStat(id2, mHardware.getDeviceWay(), Integer.parseInt(mHardware.getSwitch()));
                    MQTTSendManager.getInstance().sendBtMQTT(id2, jsonObject2);
                    break;
            }
        } else {
            // Second-generation child switches toggle "0" and "1" when a value is present. They
            // then send a code from the way: 21 to 24 for ways 1 to 4, and 6 for any other way.
            if (mHardware.getHardwareName().contains("二代子开关")) {
                if (!TextUtils.isEmpty(mHardware.getSwitch())) {
                    if (mHardware.getSwitch().equals("0")) {
                        mHardware.setSwitch("1");
                    } else {
                        mHardware.setSwitch("0");
                    }
                }
                int string2int = 6;
                switch (mHardware.getDeviceWay()) {
                    case "1":
                        string2int = 21;
                        break;
                    case "2":
                        string2int = 22;
                        break;
                    case "3":
                        string2int = 23;
                        break;
                    case "4":
                        string2int = 24;
                        break;
                    default:
                        break;
                }
                mHardware.sendSwitchTContro(DemoApp.getInstance().getContext(), mHardware, string2int);
            } else if (mHardware.getHardwareName().contains("二代门锁")) {
                MHardware masterH = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                String s_master = MyMMKV.get().getString(masterH.getHardwareId(), "");
                // When AtyUtils.isStringNotEmpty reports true for the value stored under the master's
                // id, FingerPressActivity opens. Otherwise LockPwd opens. Both receive the master
                // device, not this child.
                if (AtyUtils.isStringNotEmpty(s_master)) {
                    ActivityControlUtils.startActivity(new Intent(DemoApp.getInstance().getContext(), FingerPressActivity.class).putExtra("data", masterH));
                } else {
                    Intent intent = new Intent(DemoApp.getInstance().getContext(), LockPwd.class);
                    intent.putExtra("data", masterH);
                    ActivityControlUtils.startActivity(intent);
                }
            } else if (mHardware.getHardwareName().equals("智能子窗帘") || mHardware.getHardwareName().equals("智能子晾衣架")) {
                // Child curtains and airers cycle their switch: empty becomes "1", "0" becomes
                // "2", and any other value, "1" and "2" included, becomes "1". The command always
                // goes on way "1".
                if (TextUtils.isEmpty(mHardware.getSwitch())) {
                    mHardware.setSwitch("1");
                } else {
                    if (mHardware.getSwitch().equals("0")) {
                        mHardware.setSwitch("2");
                    } else {
                        mHardware.setSwitch("1");
                    }
                }
                mHardware.sendSwichCommand(mHardware, "1", -1);
            } else if (mHardware.getHardwareName().equals("yuba")) {
                // For yuba, the toggled value from getSwichState goes only into the lighting field
                // of a new data object. The stored switch is not changed here.
                DHWifiData dhWifiData = DHWifiData.getInitInstance();
                dhWifiData.setLighting(getSwichState(mHardware.getSwitch()));
                mHardware.sendCutainCommand(DemoApp.getInstance().getContext(), mHardware, dhWifiData);
            } else if (mHardware.getHardwareName().equals("rgb_light")) {
                mHardware.setSwitch(getSwichState(mHardware.getSwitch()));
                mHardware.sendSwichCommand(mHardware, "1", -1);
            } else if (mHardware.getHardwareName().equals("智能子中央空调") && mHardware.getHardwareType().equals("中央空调")) {
                // A central-air child is not toggled while its host is still fetching all states;
                // a toast is shown instead. Otherwise function 49 is sent, with value 1 when the
                // switch is "0" and 0 otherwise. It goes through sendIRCommandTcp with Ismaster
                // false, so the bound host id is the target.
                if (SocketImpl.sharedInstance(DemoApp.getInstance().getContext()).airIsGetALlStat(mHardware.getHardwareBindHostId())) {
                    ToastUtils.show(DemoApp.getInstance().getContext().getString(R.string.airgetstat));
                    return;
                }
                WifiAIR wifiAir = WifiAIR.getNullInstance();
                wifiAir.setGateway_function(49);
                if (mHardware.getSwitch().equals("0")) {
                    wifiAir.setGateway_function_value(1);
                } else {
                    wifiAir.setGateway_function_value(0);
                }
                sendIRCommandTcp(DemoApp.getInstance().getContext(), null, WifiAIR.getNullInstance().getOneSearch(mHardware, wifiAir.getGateway_function(), wifiAir.getGateway_function_value(), 1), mHardware, false);
            }
            else if (mHardware.getHardwareName().equals("gateway_air") && mHardware.getHardwareType().equals("智能空调控制器")) {
                // The G10 controller uses function 4000 with the same on and off rule. getCodeG2
                // packs it with 6 as the first argument, and it is sent to the device's own id
                // with an empty upgrade field.
                WifiAIR wifiAir = WifiAIR.getNullInstance();
                wifiAir.setGateway_function(4000);
                if (mHardware.getSwitch().equals("0")) {
                    wifiAir.setGateway_function_value(1);
                } else {
                    wifiAir.setGateway_function_value(0);
                }
                sendWifiIr09G2(WifiAIR.getNullInstance().getCodeG2(6,wifiAir.getGateway_function(),wifiAir.getGateway_function_value()), mHardware, "");
            } else {
                // Every other device toggles through getSwichState and sends on its own way.
                mHardware.setSwitch(getSwichState(mHardware.getSwitch()));
                mHardware.sendSwichCommand(mHardware, mHardware.getDeviceWay(), -1);
            }
        }
    }

    /**
     * Maps a device type name to its Tmall type array resource.
     */
public static int getTypeNameHint(String mS_type) {
        // When AtyUtils.isStringNotEmpty reports false, the lamp array is returned before any name is
        // checked.
        if (!AtyUtils.isStringNotEmpty(mS_type)) {
            return R.array.tmall_type_lamp;
        }
        // The tests are substrings in a fixed order, so the first hit decides. "灯具控制器" contains
        // "灯" and gets the lamp array before the controller test is reached, and "浴霸开关" lands on
        // the switch array. Types matching nothing also get the lamp array.
        if (mS_type.contains("主机")) {
            return R.array.tmall_type_host;
        } else if (mS_type.contains("灯")) {
            return R.array.tmall_type_lamp;
        } else if (mS_type.contains("窗帘")) {
            return R.array.tmall_type_curiains;
        } else if (mS_type.contains("插座") || mS_type.contains("智能子插座")){
            return R.array.tmall_type_socket;
        } else if(mS_type.contains("开窗器")){
            return R.array.tmall_type_open_window;
        }else if (mS_type.contains("红外电视")) {//红外
            return R.array.tmall_type_tv;
        } else if (mS_type.contains("红外机顶盒")) {
            return R.array.tmall_type_stb;
        } else if (mS_type.contains("红外空调")) {
            return R.array.tmall_type_conditioning;
        } else if (mS_type.contains("红外风扇")) {
            return R.array.tmall_type_fan;
        } else if (mS_type.contains("红外音响")) {
            return R.array.tmall_type_audio;
        } else if (mS_type.contains("红外投影仪")) {
            return R.array.tmall_type_projector;
        } else if (mS_type.contains("通用红外")) {
            return R.array.tmall_type_infrared;
        } else if (mS_type.contains("通用射频")) {
            return R.array.tmall_type_rffrared;
        } else if (mS_type.contains("红外IPTV")) {
            return R.array.tmall_type_iptv;
        } else if (mS_type.contains("分机")) {
            return R.array.tmall_type_ir;
        } else if (mS_type.contains("开关") || mS_type.contains("智能子开关")) {
            return R.array.tmall_type_sw;
        } else if (mS_type.equals("二代智能门锁") || mS_type.equals("门锁")) {
            return R.array.tmall_type_lk;
        } else if (mS_type.equals("智能音箱")) {
            return R.array.tmall_type_music;
        } else if (mS_type.equals("二代智能面板")) {
            return R.array.tmall_type_scene;
        } else if (mS_type.equals("晾衣架") || mS_type.equals("智能晾衣架")) {
            return R.array.tmall_type_airer;
        } else if (mS_type.equals("门磁感应")) {
            return R.array.tmall_type_contact;
        } else if (mS_type.equals("人体感应")) {
            return R.array.tmall_type_people;
        } else if (mS_type.equals("烟雾感应")) {
            return R.array.tmall_type_smog;
        } else if (mS_type.equals("煤气感应")) {
            return R.array.tmall_type_gas;
        } else if (mS_type.equals("水浸感应")) {
            return R.array.tmall_type_water;
        } else if (mS_type.contains("卷帘控制器")) {
            return R.array.tmall_type_rols;
        } else if (mS_type.contains("机械手控制器")) {
            return R.array.tmall_type_mainp;
        } else if (mS_type.contains("其他感应")) {
            return R.array.tmall_type_other;
        } else if (mS_type.equals("红外扫地机")) {
            return R.array.tmall_type_robot;
        } else if (mS_type.equals("红外热水器")) {
            return R.array.tmall_type_waterheater;
        }
        return R.array.tmall_type_lamp;
    }

    public static String getSwichState(String status) {
        // Inverts a two-state switch: "0" gives "1", while "1", any other text, null and empty all
        // give "0".
        String s_state = "0";
        if (TextUtils.isEmpty(status))
            return s_state;
        if (status.equals("0")) {
            s_state = "1";
        } else {
            s_state = "0";
        }
        return s_state;
    }

    public static String getOnemaster(MHardware mHardware, String swichType) {
        // Brand prefix, then host address, type and RF address
        String hardwareName = mHardware.getHardwareName();
        // Three hardware names get the prefixes "10", "11" and "12"; every other device, one with
        // an empty name included, gets "01". The parts are joined without separators: host address
        // "A1", type "02" and RF address "3F2A" give "01A1023F2A" for a default device. A null
        // part appears as the text "null".
        if (AtyUtils.isStringNotEmpty(hardwareName) && hardwareName.equals("丙申窗帘")) {
            return "10" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        } else if (AtyUtils.isStringNotEmpty(hardwareName) && hardwareName.equals("创明窗帘")) {
            return "11" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        } else if (AtyUtils.isStringNotEmpty(hardwareName) && hardwareName.equals("巧太太晾衣架")) {
            return "12" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        } else {
            return "01" + mHardware.getHardwareBindHostAddress() + swichType + mHardware.getHardwareRFAddress();
        }
    }

    public static String getIr_cansle(MHardware mHardware) {
        // Builds a "104" server command for the bound host with IR parameter "07" and no other
        // fields.
        ParamServerBase param = DHFactory.getParamControlIR(mHardware.getHardwareBindHostId(), null, null, "07", null);
        return DHFactory.getCommServer("104", param);
    }

    public static String getMqttHintWeekint(boolean[] useJazz) {
        // Appends "W" and the day number 1 to 7 for each selected entry, so selections at indexes
        // 0 and 2 give "W1W3". No selection gives "". The array must hold at least seven entries.
        StringBuffer mS_humans = new StringBuffer();
        for (int i = 0; i < 7; i++) {
            if (useJazz[i]) {
                mS_humans.append("W" + (i + 1));
            }
        }
        if (mS_humans.length() == 0) {//判断有无选中
            return "";
        }
        return mS_humans.toString();
    }

    public static String getHintWeekint(boolean[] b_weeks) {
        // Lists the selected indexes 0 to 6 as digits separated by commas without spaces, so
        // indexes 0 and 2 give "0,2". No selection returns all seven digits joined by a comma and
        // a space, unlike the normal separator.
        StringBuffer mS_humans = new StringBuffer();
        for (int i = 0; i < 7; i++) {
            if (b_weeks[i]) {
                if (mS_humans.length() > 0) {
                    mS_humans.append(",");
                }
                String s_number;
                switch (i) {
                    case 0:
                        s_number = "0";
                        break;
                    case 1:
                        s_number = "1";
                        break;
                    case 2:
                        s_number = "2";
                        break;
                    case 3:
                        s_number = "3";
                        break;
                    case 4:
                        s_number = "4";
                        break;
                    case 5:
                        s_number = "5";
                        break;
                    case 6:
                        s_number = "6";
                        break;
                    default:
                        s_number = "";
                }
                mS_humans.append(s_number);
            }
        }
        if (mS_humans.length() == 0) {//判断有无选中
            return "0, 1, 2, 3, 4, 5, 6";
        }
        return mS_humans.toString();
    }

    public static String getHintWeek(boolean[] weeks) {
        // Index 0 is Monday through index 6 Sunday. An all-false array returns "-1", and all seven
        // returns the every-day text. Exactly Monday to Friday returns the working-day text: a gap
        // in the first five clears weekday, and so does a weekend pick. Otherwise the picked days
        // are joined with "、", so Monday and Wednesday give "一、三".
        String[] week = {"一", "二", "三", "四", "五", "六", "日"};
        StringBuffer mS_humans = new StringBuffer();
        boolean throughout = true;
        boolean weekday = true;
        boolean everyDay = true;
        for (int i = 0; i < 7; i++) {
            if (weeks[i]) {
                String s_number;
                switch (i) {
                    case 0:
                        s_number = week[0];
                        break;
                    case 1:
                        s_number = week[1];
                        break;
                    case 2:
                        s_number = week[2];
                        break;
                    case 3:
                        s_number = week[3];
                        break;
                    case 4:
                        s_number = week[4];
                        break;
                    case 5:
                        s_number = week[5];
                        break;
                    case 6:
                        s_number = week[6];
                        break;
                    default:
                        s_number = "";
                }
                mS_humans.append(s_number).append("、");
                throughout = false;
            } else {
                if (i <= 4) {
                    weekday = false;
                }
                everyDay = false;
            }
        }
        if (throughout) {
            return "-1";
        }
        if (weeks[5] || weeks[6]) {
            weekday = false;
        }
        if (everyDay) {
            return DemoApp.getInstance().getContext().getString(R.string.txt_everyDay);
        }
        if (weekday) {
            return DemoApp.getInstance().getContext().getString(R.string.txt_working_day);
        }
        // At least one day was picked by this point, so the trailing "、" is always there, and it
        // is removed once.
        if (mS_humans.charAt(mS_humans.length() - 1) == '、') {
            mS_humans.deleteCharAt(mS_humans.length() - 1);
        }
        return mS_humans.toString();
    }

    public static byte[] sendIRCommandUpd(Context mContext, String s_allState, MHardware mHardware) {
        // Converts the JSON array text to bytes with JsonUtils.tobyte and wraps them, with their
        // length, in a learn parameter for the bound host. The device then sends it. The sent
        // bytes are returned. Null comes back when the conversion gives null or any step throws.
        try {
            byte[] ir_heads = JsonUtils.tobyte(JSON.parseArray(s_allState));
            if (ir_heads == null) {
                return null;
            }
            ParamServerBase param = DHFactory.getParamLearn(mHardware.getHardwareBindHostId(), "01", ir_heads.length, ir_heads);
            mHardware.sendIRCommandUpd(mContext, param);
            return ir_heads;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void sendWifiIr09(int[] learnData, MHardware mHardware, boolean Ismaster) {
        // The target is the device's own id when Ismaster is true and its bound host otherwise. A
        // null payload sends nothing. The command goes out over the socket as "action_send_tcp",
        // wrapped in a "104" server frame.
        String hardId = Ismaster ? mHardware.getHardwareId() : mHardware.getHardwareBindHostId();
        if (learnData != null) {
            SocketSendUtils.getInstance().SendSockeCommand("action_send_tcp", null, DHFactory.getCommServer("104",DHFactory.getParamLearnAir(hardId, "01","", learnData.length, learnData)));
        }
    }

    public static void sendWifiIr09G2(JSONArray learnData, MHardware mHardware,String upgrade) {
        // Always targets the device's own id. A null or empty array sends nothing.
        String hardId = mHardware.getHardwareId();
        if (learnData != null && learnData.length() > 0) {
            SocketSendUtils.getInstance().SendSockeCommand("action_send_tcp", null, DHFactory.getCommServer("104",DHFactory.getParamLearnAirG2(hardId, "01", upgrade,learnData)));
        }
    }


    public static void sendIRCommandTcp(Context context, String s_allState, int[] learnData, MHardware mHardware, boolean Ismaster) {
        // Picks the target id the same way as sendWifiIr09. When s_allState fails
        // isStringNotEmpty, learnData is sent if present. Otherwise the JSON array text is parsed
        // to ints and sent, and learnData is ignored. A parse failure is printed and nothing is
        // sent.
        try {
            String hardId;
            if (Ismaster) {
                hardId = mHardware.getHardwareId();
            } else {
                hardId = mHardware.getHardwareBindHostId();
            }
            if (!AtyUtils.isStringNotEmpty(s_allState)) {
                if (null != learnData)
                    mHardware.sendIRCommand(context, DHFactory.getParamLearnAir(hardId, "01", learnData.length, learnData));
            } else {
                JSONArray all = new JSONArray(s_allState);
                int[] tempdInts = DataUtils.intArrayTointArray(all);
                if (tempdInts == null)
                    return;
                mHardware.sendIRCommand(context, DHFactory.getParamLearnAir(hardId, "01", tempdInts.length, tempdInts));
            }

        } catch (Exception ee) {
            ee.printStackTrace();
        }
    }

    public static byte[] getSearch(byte[] b, AIR airro) throws Exception {
        // Fills bytes 4 to 10 of the caller's buffer in place with the air state and returns the
        // same array. The checksum in the last byte is the sum of every earlier byte as signed
        // values, cut to eight bits, so a sum of 300 stores 44. The buffer needs at least 12 bytes
        // so the checksum does not overwrite the mode byte.
        b[4] = airro.GetTemp();
        b[5] = airro.GetWindRate();
        b[6] = airro.GetWindDir();
        b[7] = airro.GetAutoWindDir();
        b[8] = airro.GetPower();
        b[9] = (byte)airro.getmKey();
        b[10] = airro.GetMode();

        int checkSum = 0;
        for (int i = 0; i < (b.length - 1); i++) {
            checkSum += b[i];
        }
        b[b.length - 1] = (byte) (checkSum);
        return b;
    }


    public static String getNameHint(String key, String str) {
        // Returns a display hint for a hardware name key and its model string. Keys match exactly
        // and are case-sensitive, and unknown keys give "". For master, switch and socket the
        // model is compared directly, so it must not be null there. Example: "socket" with
        // "2g-2wk" gives newsocket4, and an unlisted socket model gives hardadd5, the curtain
        // hint.
        Context cont = DemoApp.getInstance().getContext();
        switch (key) {
            case "master"://主机
                // The host models "1g", "2g" and "3g" are matched exactly first, so a longer model
                // such as "3g-x" goes on to the prefix tests and gets the voice-pad hint.
                if (str.equals("1g"))
                    return cont.getString(R.string.txt_host1);
                else if (str.equals("2g"))
                    return cont.getString(R.string.txt_host2);
                else if (str.equals("3g"))
                    return cont.getString(R.string.txt_hostmini);
                // other host models get the same hint as a switch
                if (str.startsWith("4g"))
                    return cont.getString(R.string.screenswitch36);
                else if (str.startsWith("3g"))
                    return cont.getString(R.string.voicePad12);
                return cont.getString(R.string.hardadd7);
            case "gateway_air":                                  //中央空调
                return cont.getString(R.string.txt_wifi_air1);
            case "rgb_light":                //灯带
                return cont.getString(R.string.lightstrip);
            case "ir_extension":                //红外
                return cont.getString(R.string.change26);
            case "switch":                    // 开关
                if (str.startsWith("4g"))
                    return cont.getString(R.string.screenswitch36);
                else if (str.startsWith("3g")) {
                    return cont.getString(R.string.voicePad12);//语音面板
                } else {
                    return cont.getString(R.string.hardadd7);
                }


            case "socket":                // 插座
                if (str.equals("2g-1w10aw")
                        || str.equals("2g-1w16aw")) {
                    return cont.getString(R.string.newsocket2);
                } else if (str.equals("1g-1w10a")
                        || str.equals("1g-1w16a")) {
                    return cont.getString(R.string.newsocket5);
                } else if (str.equals("2g-2wusb")) {
                    return cont.getString(R.string.newsocket1);
                } else if (str.equals("2g-2wk")) {
                    return cont.getString(R.string.newsocket4);
                } else
                    return cont.getString(R.string.hardadd5);
            case "yuba": //浴霸
                return cont.getString(R.string.yuba31);
            case "curtain"://窗帘
                return cont.getString(R.string.hardadd5);
            case "airer":        //智能晾衣架
                return cont.getString(R.string.hardadd8);
            case "lamp_module"://智能灯
                return cont.getString(R.string.change27);
            case "m-lock":                        //二代门锁
                return cont.getString(R.string.T_WIFI_DOOR_LOCK);
        }

        return "";
    }


    public static String getParseType(String key, String str) {
        // Lowercases the key and maps it to its type text; an unknown key is returned in its
        // original case. For gateway_air and switch the model picks the type, and an empty model
        // leaves the key itself. Example: ("switch", "4g-x") gives the screen-switch type,
        // ("switch", "") gives "switch". A null key throws at toLowerCase.
        String s = key;
        switch (key.toLowerCase()) {
            case "master"://主机
                s = "智能主机";
                break;
            case "gateway_air":                                  //网关
                if (AtyUtils.isStringNotEmpty(str)) {
                    if (str.startsWith("2g")) {
                        s = "智能空调控制器";
                    } else {
                        s = "智能中央空调";
                    }
                }
                break;
            case "rgb_light":                //灯带
                s = "智能灯带";
                break;
            case "ir_extension":                //红外
                s = "智能IR分机";
                break;
            case "switch":                    // 开关
                if (AtyUtils.isStringNotEmpty(str)) {
                    if (str.startsWith("4g")){
                        s = "智能屏幕开关";
                    }else  if (str.startsWith("3g")){
                        s = "智能语音面板";
                    }else {
                        s = "智能开关";
                    }
                }
                break;
            case "socket":                // 插座
                s = "智能插座";
                break;
            case "yuba": //浴霸
                s = "智能浴霸开关";
                break;
            case "curtain": //窗帘
                s = "智能窗帘";
                break;
            case "airer":        //智能晾衣架
                s = "智能晾衣架";
                break;
            case "lamp_module"://智能灯
                s = "智能灯";
                break;
            case "m-lock":                        //二代门锁
                s = "二代智能门锁";
                break;
            case "m-switch":                           //二代开关
                s = "二代智能开关";
                break;
            case "m-scene":                 //二代智能面板
                s = "二代智能面板";
                break;
        }
        return s;
    }


    public static String gethardname(MHardware item) {
        // Maps a device type to the numeric name used for custom devices. Only "灯" is compared
        // exactly; the rest are substring tests in order, so "浴霸开关" and any type containing "开关"
        // give "33333". An unmatched type such as "红外灯" first gets "", and the final check turns
        // it into "55555", the lamp value.
        String  name = "33333";
        String  type = item.getHardwareType();
        if (type.equals("灯")) {
            name = "55555";
        } else if (type.contains("窗帘")) {
            name = "44444";
        } else if (type.contains("插座")) {
            name = "22222";
        } else if (type.contains("开窗器")) {
            name = "66666";
        } else if (type.contains("浴霸开关") || type.contains("开关")) {
            name = "33333";
        } else if (type.contains("晾衣架")) {
            name = "77777";
        } else if (type.contains("机械手控制器")) {
            name = "101003";
        } else if (type.contains("灯具控制器")) {
            name = "101002";
        } else if (type.contains("卷帘控制器")) {
            name = "101001";
        } else {
            name = "";
        }

        if (!AtyUtils.isStringNotEmpty(name)) {
            name = "55555";
        }
        return name;
    }

    public static String gethardname(String  type) {
        // Turns the listed controller and sensor type names into the hardware names that
        // isSecurity and GetActionDiy compare against. Any other type is returned unchanged. A
        // null type throws in the string switch.
        switch (type) {
            case "卷帘控制器":
                type = "Rols_ctler";
                break;
            case "机械手控制器":
                type = "manip_ctler";
                break;
            case "人体感应":
                type = "if_people";
                break;
            case "其他感应":
                type = "p_other";
                break;
            case "插卡感应":
                type = "p_card";
                break;
            case "水浸感应":
                type = "p_water";
                break;
            case "煤气感应":
                type = "p_gas";
                break;
            case "烟雾感应":
                type = "p_smog";
                break;
            case "门磁感应":
                type = "d_contact";
                break;
            case "灯具控制器":
                type = "lamp_ctler";
                break;
        }
        return type;
    }

    public static void setStar_End(String start_t, String end_time, CustomList ev_endtime) {
        // Prefixes the end time with the tomorrow text when AtyUtils.isTomorrow reports true for
        // this start and end. Otherwise the end time is shown as it is.
        if( AtyUtils.isTomorrow( start_t,end_time) ){
            ev_endtime.setS_secondaryTxt(  DemoApp.getInstance().getString(R.string.tomorrow)+end_time);
        }else
            ev_endtime.setS_secondaryTxt(  end_time);
    }

    public static String GetMusicjson(String apptoken, String cmdtype, String cmdtype1, String cmdtype2) {
        // Wraps one app token and three command fields in a ControMusickPostBean and serializes it
        // with fastjson. The token list always holds exactly one entry.
        ControMusickPostBean bean = new ControMusickPostBean();
        bean.apptokenList = new ArrayList<>();
        bean.apptokenList.add(apptoken);
        bean.description = new ControMusickPostBean.description();
        bean.description.cmdtype = cmdtype;
        bean.description.cmdtype1 = cmdtype1;
        bean.description.cmdtype2 = cmdtype2;
        return JSON.toJSONString(bean);
    }

    public static MojiBean getMojibean(Context context, MojiBean mojibean) {
        // Maps a weather condition id to a display name and an animation file name. A null bean, a
        // null condition or an empty id returns the moji1 pair. Several ids share a name or a
        // file: "6" gives the moji2 text with moji1.json.
        MojiBean m_bean = new MojiBean();
        if (mojibean == null || mojibean.getCondition()==null || !AtyUtils.isStringNotEmpty(mojibean.getCondition().getConditionId())) {
            m_bean.name = context.getString(R.string.moji1);
            m_bean.jsonanme = "moji1.json";
            return m_bean;
        }
        // Ids are compared as exact strings, so "06" or " 6" match no case. An id with no case
        // returns a bean whose name and file were never set.
        switch (mojibean.getCondition().getConditionId()) {
            case "1":
            case "2":
            case "3":
            case "4":
            case "5":
                m_bean.name = context.getString(R.string.moji1);
                m_bean.jsonanme = "moji1.json";
                break;
            case "6":
            case "7":
                m_bean.name = context.getString(R.string.moji2);
                m_bean.jsonanme = "moji1.json";
                break;
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
                m_bean.name = context.getString(R.string.moji3);
                m_bean.jsonanme = "moji3.json";
                break;
            case "13":
            case "14":
                m_bean.name = context.getString(R.string.moji4);
                m_bean.jsonanme = "moji3.json";
                break;
            case "15":
            case "16":
            case "17":
            case "18":
            case "19":
                m_bean.name = context.getString(R.string.moji5);
                m_bean.jsonanme = "moji5.json";
                break;
            case "20":
            case "21":
                m_bean.name = context.getString(R.string.moji5);
                m_bean.jsonanme = "moji5.json";
                break;
            case "22":
                m_bean.name = context.getString(R.string.moji6);
                m_bean.jsonanme = "moji6.json";
                break;
            case "23":
                m_bean.name = context.getString(R.string.moji7);
                m_bean.jsonanme = "moji7.json";
                break;
            case "24":
            case "25":
                m_bean.name = context.getString(R.string.moji8);
                m_bean.jsonanme = "moji8.json";
                break;
            case "26":
            case "27":
                m_bean.name = context.getString(R.string.moji9);
                m_bean.jsonanme = "moji9.json";
                break;
            case "79":
            case "34":
            case "35":
                m_bean.name = context.getString(R.string.moji15);
                m_bean.jsonanme = "moji9.json";
                break;
            case "28":
                m_bean.name = context.getString(R.string.moji9);
                m_bean.jsonanme = "moji9.json";

                break;
            case "29":
                m_bean.name = context.getString(R.string.moji10);
                m_bean.jsonanme = "moji10.json";
                break;
            case "30":
                m_bean.name = context.getString(R.string.moji11);
                m_bean.jsonanme = "moji10.json";
                break;
            case "31":
                m_bean.name = context.getString(R.string.moji12);
                m_bean.jsonanme = "moji10.json";
                break;
            case "32":
                m_bean.name = context.getString(R.string.moji13);
                m_bean.jsonanme = "moji10.json";

                break;
            case "33":
                m_bean.name = context.getString(R.string.moji14);
                m_bean.jsonanme = "moji10.json";
                break;
            case "85":
            case "36":
                m_bean.name = context.getString(R.string.moji4);
                m_bean.jsonanme = "moji3.json";
                break;
            case "87":
            case "88":
            case "89":
            case "90":
            case "38":
            case "39":
            case "40":
            case "41":
            case "37":
                m_bean.name = context.getString(R.string.moji16);
                m_bean.jsonanme = "moji7.json";
                break;
            case "42":
                m_bean.name = context.getString(R.string.moji17);
                m_bean.jsonanme = "moji7.json";
                break;
            case "86":
                m_bean.name = context.getString(R.string.moji34);
                m_bean.jsonanme = "moji7.json";
                break;
            case "43":
                m_bean.name = context.getString(R.string.moji18);
                m_bean.jsonanme = "moji7.json";

                break;
            case "44":
            case "45":
                m_bean.name = context.getString(R.string.moji19);
                m_bean.jsonanme = "moji7.json";
                break;
            case "46":
            case "47":
            case "48":
                m_bean.name = context.getString(R.string.moji20);
                m_bean.jsonanme = "moji20.json";
                break;
            case "49":
            case "50":
                m_bean.name = context.getString(R.string.moji21);
                m_bean.jsonanme = "moji21.json";
                break;
            case "91":
            case "51":
            case "66":
            case "52":
                m_bean.name = context.getString(R.string.moji22);
                m_bean.jsonanme = "moji6.json";
                break;
            case "92":
            case "53":
            case "67":
                m_bean.name = context.getString(R.string.moji23);
                m_bean.jsonanme = "moji23.json";
                break;
            case "93":
            case "54":
            case "68":
                m_bean.name = context.getString(R.string.moji24);
                m_bean.jsonanme = "moji7.json";
                break;
            case "55":
                m_bean.name = context.getString(R.string.moji25);
                m_bean.jsonanme = "moji25.json";

                break;
            case "69":
            case "70":
            case "56":
                m_bean.name = context.getString(R.string.moji26);
                m_bean.jsonanme = "moji25.json";
                break;
            case "57":
                m_bean.name = context.getString(R.string.moji27);
                m_bean.jsonanme = "moji25.json";

                break;
            case "58":
            case "59":
            case "72":
            case "73":
            case "71":
            case "77":
                m_bean.name = context.getString(R.string.moji28);
                m_bean.jsonanme = "moji21.json";
                break;
            case "94":
            case "60":
            case "61":
                m_bean.name = context.getString(R.string.moji29);
                m_bean.jsonanme = "moji29.json";
                break;
            case "62":
            case "76":
            case "75":
            case "74":
                m_bean.name = context.getString(R.string.moji30);
                m_bean.jsonanme = "moji30.json";
                break;
            case "63":
                m_bean.name = context.getString(R.string.moji31);
                m_bean.jsonanme = "moji30.json";
                break;
            case "64":
            case "65":
                m_bean.name = context.getString(R.string.moji32);
                m_bean.jsonanme = "moji23.json";
                break;
            case "80":
            case "81":
            case "82":
                m_bean.name = context.getString(R.string.moji33);
                m_bean.jsonanme = "moji33.json";
                break;
        }
        return m_bean;
    }

    public static boolean isUdp(MHardware item) {
        // Looks for the item's id in DemoApp's wifiok_allHardware list and returns true at the
        // first equal id. A missing or empty list, or an id that fails isStringNotEmpty on either
        // side, gives false.
        if (DemoApp.getInstance().wifiok_allHardware == null || DemoApp.getInstance().wifiok_allHardware.size() == 0) {
            return false;
        }
        boolean found = false;

        for (MHardware hardwares : DemoApp.getInstance().wifiok_allHardware) {
            if (AtyUtils.isStringNotEmpty(item.getHardwareId()) && AtyUtils.isStringNotEmpty(hardwares.getHardwareId()) && item.getHardwareId().equals(hardwares.getHardwareId())){
                found= true;
                break;}
        }
        return found;
    }

}
