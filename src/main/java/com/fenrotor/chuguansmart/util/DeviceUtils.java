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

public final class DeviceUtils {

    /**
     * 将可控制设备上传的信息拼接字符串
     *
     * @return 拼接字符串.  <p>
     * {"Param":[    {"S_id":"device.example@1533198512508","S_rFAddress":"3F2A"},   "" +
     * " {"S_id":"device.example@1533198512509","S_rFAddress":"3F2A"}   ]}
     */
    public static String getParamHardwareString() {
        // Returns "" when no records exist, the list is null, or any step throws.
        try {
            List<MHardware> list = DataBaseUtils.getInstance().loadAllMasterModel();
            if (list != null && list.size() > 0) {
                ArrayList<UpStatBean> beans = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    MHardware mHardware = list.get(i);
                    // Cameras are skipped, so a list made only of cameras still produces
                    // {"Param":[]}.
                    if (!mHardware.getHardwareType().equals("智能摄像头")) {//摄像头不被控制不在采集范围内
                        UpStatBean bean = UpStatBean.getNullInstance();
                        bean.setmS_id(mHardware.getHardwareId());
                        bean.setmS_rFAddress(mHardware.getHardwareRFAddress());
                        beans.add(bean);
                    }
                }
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
        if (air != null) {
            String address = "";
            // String.valueOf never yields null here. The result joins outside and internal
            // addresses with a dash, so 3 and 5 give "3-5". When the check fails, the result is
            // "".
            if (AtyUtils.isStringEmpty(String.valueOf(air.Gateway_outside_machine_address)) && AtyUtils.isStringEmpty(String.valueOf(air.Gateway_internal_machine_address))) {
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
        return getDhirDataWifiAIRList(getDHIRData(defShuju, hardwerid));
    }

    /**
     * Never returns null. A null DHIRData, an unmatched layout or an exception all give an empty
     * list, or a partial one.
     */
    public static List<WifiAIR> getDhirDataWifiAIRList(DHIRData shuju) {
        List<WifiAIR> wifiAIRList = new ArrayList<>();
        //这里的null代表匹配失败
        if (shuju != null) {
            try {
                int[] zjal_int_data = DataUtils.intArrayTointArray(shuju.getZJAL_int_data());
                // The array layout is: [0] gateway address, [1] must be 0x50, [2] function value,
                // [3] record count, then records of 10 ints each from index 4. For example, a
                // count of 2 reads indices 4–13 and 14–23.
                if (zjal_int_data != null && zjal_int_data.length > 14 && zjal_int_data[1] == 0x50) {
                    ///校验通过
                    int countLenth = zjal_int_data[3];
                    int searchLenth = countLenth * 10;
                    if ((zjal_int_data.length) > searchLenth) {
                        for (int i = 0; i < countLenth; i++) {
                            int[] tempInt = new int[10];
                            // Record i is copied from offset i*10+4. If a record would run past
                            // the end of the array, arraycopy throws, and the catch below returns
                            // the list with the records already added.
                            System.arraycopy(zjal_int_data, i * 10 + 4, tempInt, 0, 10);
                            WifiAIR air = WifiAIR.getNullInstance();
                            air.setGateway_address(zjal_int_data[0]);
                            air.setGateway_function_value(zjal_int_data[2]);
                            air.setSearch(tempInt);
                            wifiAIRList.add(air);

                        }

                    }

                } else if (zjal_int_data != null && zjal_int_data.length == 7 && zjal_int_data[1] != 0x50) {
                    //单个控制器
                    int[] tempInt = new int[zjal_int_data.length];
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
        try {
            DHPara dhPara = AnnotationUtils.traverseData(DHPara.getNullInstance(), defShuju);
            // Returns null only when the id check passes and S_id differs from hardwerid.
            // Otherwise the data is parsed without filtering.
            if (AtyUtils.isStringEmpty(hardwerid) && !(dhPara.getS_id().equals(hardwerid))) {
                return null;
            }
            DHMasterData dhMasterData = AnnotationUtils.traverseData(DHMasterData.getNullInstance(), dhPara.getJO_masterData());
            // Only the first entry of JAL_irData is used. An empty array throws and the method
            // returns null.
            DHIRData dhirData = AnnotationUtils.traverseData(DHIRData.getNullInstance(), dhMasterData.getJAL_irData().getJSONObject(0));
            return dhirData;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 学习红外
     */
    public static void StarLenrIF(MHardware item, Context mContext) {
        // Returns without doing anything whenever CanEditor() is true.
        if (DemoApp.getInstance().CanEditor()) return;
        String is_auto = item.getIsAuto();
        if (AtyUtils.isStringEmpty(is_auto) && is_auto.equals("1")) {
            Intent intentIR = new Intent(mContext, IRAdd_Serch.class);
            mContext.startActivity(intentIR.putExtra("data", item));
        } else {
            String hardwareName = item.getHardwareName();
            String hardwareType = item.getHardwareType();
            String hardwareBrand = item.getHardwareBrand();
            // String.valueOf(0xc000) is "49152". This is the same code StarAddHarByHardType stores
            // as the name of a new 红外空调 device. A custom air conditioner whose brand lacks the
            // substring starts nothing.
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
        // The stored bean is removed and rewritten before the in-memory home is replaced, so both
        // end up holding the same Home.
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
        String hardwerName = item.hardwareName;
        String hardwertype = item.hardwertype;
        boolean is_inf = item.isIs_inf();
        if (AtyUtils.isStringEmpty(hardwerName) && AtyUtils.isStringEmpty(hardwertype)) {
            // is_inf alone makes the result true, but only when both name and type pass the
            // isStringEmpty check. A null item gives false.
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
        String hardwerName = item.getHardwareName();
        String hardwareModel = item.getHardwareModel();
        if (AtyUtils.isStringEmpty(hardwerName) && AtyUtils.isStringEmpty(hardwareModel)) {
            // The name only has to contain "master", but the model must equal "3g" exactly.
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
        if (item != null) {
            // The item's model is checked first, then the bean's Discern. Either match gives
            // "t10", and null arguments are skipped.
            if (AtyUtils.isStringEmpty(item.getHardwareModel()) && item.getHardwareModel().equals("t10")) {
                return "t10";
            }
        }
        if (scrollItemBean != null) {
            if (AtyUtils.isStringEmpty(scrollItemBean.getDiscern()) && scrollItemBean.getDiscern().equals("switch_t10")) {
                return "t10";
            }
        }
        return "";
    }

    public static String Menci2g(String ss) {
        // Needs more than 4 characters. Characters 2–3 equal to "04" give "2g": "A104B" gives
        // "2g", while a 4-character string always gives "".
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
        SendAuth.Req req = new SendAuth.Req();
        // WeChat returns state unchanged in the auth response, so the callback can match it to
        // this request. snsapi_userinfo asks for the user's profile as well as the login.
        req.scope = "snsapi_userinfo";
        req.state = "fenrotor_wx_login";
        DemoApp.getInstance().mWxApi.sendReq(req);
    }


    /**
     * 判断是否安装了微信
     */

    public static boolean isWXAppInstalledAndSupported() {
        return DemoApp.getInstance().mWxApi.isWXAppInstalled();
    }

    //根据空调灯的model显示灯暗 或干燥
    public static void setAiriIs3GModel(final MHardware item, Context mContext, TextView textview) {

        if (AtyUtils.isStringEmpty(item.getLighting())) {
            String don;
            String gin;
            // A lighting value of "0" selects airer_diy5, and any other value selects airer_diy4.
            // Drying follows the same rule with airer_diy6 and airer_diy7.
            don = mContext.getString(item.getLighting().equals("0") ? R.string.airer_diy5 : R.string.airer_diy4);
            gin = mContext.getString(item.getDrying().equals("0") ? R.string.airer_diy6 : R.string.airer_diy7);

            String hardwareModel = item.getHardwareModel();
            switch (hardwareModel) {
                case "3g-l":
                case "3g-ld":
                case "3g-ldf":
                    textview.setText(don);
                    break;
                case "3g-ldfh":
                    // Shows both states separated by "|", such as lighting text|drying text.
                    textview.setText(don + "|" + gin);
                    break;
                // "3g-t" and any model not listed leave the TextView unchanged.
                case "3g-t":
                    break;
            }

        }
    }

    //根据空调的model 是否为3g灯
    public static boolean airiIs3GModel(String hardwareid) {

        MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(hardwareid);
        String hardwareModel = mHardware.getHardwareModel();
        // contains rather than equals, so "3g-l", "3g-ldfh" and similar models all count.
        return AtyUtils.isStringEmpty(hardwareModel) && hardwareModel.contains("3g");
    }


    public static List<ScrollItemBean> Getleft(String resultData) {
        try {
            List<ScrollItemBean> list = new ArrayList<>();
            JSONArray array = new JSONArray(resultData);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                // optString gives "" when "Item" is missing. Any JSONException discards the whole
                // list and returns an empty one.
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
        try {
            List<ScrollBean> list = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(resultData);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject item = jsonArray.getJSONObject(i);
                String itemName = item.optString("Item");
                // getJSONArray throws when "Data" is missing, which makes the whole result an
                // empty list.
                JSONArray data = item.getJSONArray("Data");
                ArrayList<ScrollItemBean> dataList = new ArrayList<>();
                for (int dataIndex = 0; dataIndex < data.length(); dataIndex++) {
                    ScrollItemBean scrollItemBean = getScrollItemBean(data.getJSONObject(dataIndex));
                    // Each child takes its group's "Item" name as its type.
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
        // Missing keys become "" for strings and false for IsIF, so the bean never receives null
        // from this parser.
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
        boolean ty = false;
        String hardwareName = item.getHardwareName();
        String hardwareType = item.getHardwareType();
        String hardwareModel = item.getHardwareModel();
        if (hardwareName.equals("智能子插座") && hardwareType.equals("插座")) {
            // For a child socket, the name, type and model come from the record returned by
            // loadModelByChild, not from the item itself.
            MHardware mhhmodrl = DataBaseUtils.getInstance().loadModelByChild(item);
            hardwareModel = mhhmodrl.getHardwareModel();
            hardwareName = mhhmodrl.getHardwareName();
            hardwareType = mhhmodrl.getHardwareType();
        }

        // The branch runs only when AtyUtils.isStringEmpty returns true for the model. The yuba
        // case then returns true whatever the model is. The socket case needs model "2g-2wusb".
        if (AtyUtils.isStringEmpty(hardwareModel)) {
            if (hardwareName.equals("yuba") && hardwareType.equals("智能浴霸开关")) return true;//浴霸开关控制
            if (hardwareName.equals("socket") && hardwareType.equals("智能插座") && hardwareModel.equals("2g-2wusb"))
                return true;
        }


        return ty;
    }

    public static boolean isSecurity(String hardwertype, String hardwareName) {
        // Name and type must match as a pair; a right name with another type gives false.
        return AtyUtils.isStringEmpty(hardwareName) && AtyUtils.isStringEmpty(hardwertype) &&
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
        String hardwertype = data.getHardwertype();
        String hardwareName = data.getHardwareName();
        // Order matters: the Bluetooth check comes before the MQ check, and the security pairs
        // come before the generic type list. A type listed in the ChoseMaster group goes there
        // even when isIs_inf() is true.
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
            Intent intent = new Intent(mContext, ChoseMasterChildActivity.class);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        } else if (hardwertype.equals("二代智能门锁") ||
                hardwertype.equals("二代智能开关") ||
                hardwertype.equals("二代智能面板") ||
                hardwertype.equals("通用射频设备") ||
                hardwertype.equals("通用红外设备")
        ) {
            Intent intent = new Intent(mContext, ChoseMaster.class);
            intent.putExtra("type", hardwertype);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        } else if (data.isIs_inf()) {
            // The first contains match wins, so order matters for any type that contains more than
            // one key. The chosen code is stored as the decimal string of the hardware name. If no
            // key matches, i stays -1 and no screen opens.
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
                // 10496 is 0x2900. 49152 below is 0xc000, the value StarLenrIF compares against.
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
                MHardware hardware = new MHardware();
                hardware.setHardwareName(i + "");
                hardware.setHardwareType(hardwertype);
                Intent intent = new Intent(mContext, ChoseInfMaster.class);
                intent.putExtra("data", hardware);
                intent.putExtra("ScrollItemBean", data);
                ActivityControlUtils.startActivity(intent);

            }
        } else if (hardwertype.equals("自定义遥控器")) {
            // Starts by class, with no extras, unlike the other branches.
            ActivityControlUtils.startActivity(ChoseDiyknow.class);
        } else if (hardwertype.equals("智能音箱")) {
            //智能音箱
            ActivityControlUtils.startActivity(new Intent(mContext, U8Userlist.class));
        } else if (hardwertype.equals("自定义") && hardwareName.equals("自定义")) {
            //添加用户自定义模块的入口

            Intent ints = new Intent(mContext, DiyUserModelActivity.class);
            ints.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(ints);
        } else {
            // Any item not matched above falls through to AddModuleActivity.
            Intent intent = new Intent(mContext, AddModuleActivity.class);
            intent.putExtra("ScrollItemBean", data);
            ActivityControlUtils.startActivity(intent);
        }
    }

}
