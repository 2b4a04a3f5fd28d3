package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.content.Intent;
import cn.telnelix.utils.MqttHardwareUtils;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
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
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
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
import et.song.wizards.wifis.lock.LockNew;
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

/**
 * Routes a tapped device to its detail screen. The screen is chosen from the device's name and
 * type strings, and sometimes its model or brand.
 */
public final class DeviceUtils {

    /**
     * 进入设备详情界面
     *
     * @param isGetKey  ////打开详情页面的时候是否去获取key
     */
    public static void starharwerNew(final MHardware mHardware, Context context, boolean isGetKey) {

        // Any exception thrown while routing is caught and dropped, so the call returns without
        // opening a screen. This includes a null from a database load or a null name or type
        // reaching equals. Most screens get the device under "data" and isGetKey under "isGetKey".
        // The master and extension, socket, master switch, screen switch, voice pad and lock
        // screens get only "data".
        try {
            // A null device does nothing. Nothing is stored and no screen opens.
            if (mHardware != null) {

                // Checked before anything is stored. A rapid second tap leaves the stored id alone
                // and does not open a second screen.
                if (ForbadClick.isFastDoubleClick()) {
                    return;
                }
                // Stored before the new-hardware branch splits off, so both paths record which
                // device is showing.
                DeviceMMKV.putNowShowDetailDevice(mHardware.getHardwareId());
                // New hardware is handled entirely by the MQTT helper. None of the name and type
                // matching below applies to it.
                if (mHardware.isNewHardware()) {
                    MqttHardwareUtils.starHarwerNewMqtt(mHardware, context, isGetKey);
                    return;
                }
                String hardwareName = mHardware.getHardwareName();
                String hardwareType = mHardware.getHardwareType();
                String isAuto = mHardware.getIsAuto();
                LogUtil.i("id///" + mHardware.getHardwareId() + "////" + isGetKey + "/-----name---/" + hardwareName + "****type---/" + hardwareType + "******isauto--/" + isAuto + "hardwareModel：" + mHardware.getHardwareModel());

                // isAuto equal to "1" sends learned-IR devices to the IRControl screens. The same
                // name and type pairs in the else branch go to the Control screens instead. A pair
                // listed only here opens nothing when isAuto is not "1", and the reverse also
                // holds. Only a true result from isStringEmpty lets equals run on isAuto.
                if (AtyUtils.isStringEmpty(isAuto) && isAuto.equals("1")) {//自动学习（红外学习）
                    // Each pair must match on both name and type. A device that matches no pair in
                    // this block opens nothing.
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
                    // Leaves unless isStringEmpty is true for both name and type. Every branch
                    // below calls equals or contains on both strings.
                    if (!AtyUtils.isStringEmpty(hardwareName) || !AtyUtils.isStringEmpty(hardwareType)) {
                        return;
                    }

                    // Matched with contains, so any name holding "ir_extension" with a type
                    // holding "分机" qualifies. Extensions and masters share the Maste1G screen.
                    if (hardwareName.contains("ir_extension") && hardwareType.contains("分机")) {

                        Intent intent = new Intent(context, Maste1G.class);
                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);

                    } else if (hardwareName.contains("master") && hardwareType.contains("主机")) {

                        Intent intent = new Intent(context, Maste1G.class);
                        intent.putExtra("data", mHardware);
                        ActivityControlUtils.startActivity(intent);

                    } else if (hardwareName.equals("智能子插座") && hardwareType.equals("插座")) {
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                        Intent intent;
                        String hardwareModel = mHardwares.getHardwareModel();
                        intent = new Intent(context, WifiChildSocketActivity.class);
                        if (AtyUtils.isStringEmpty(hardwareModel)) {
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
                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        intent = new Intent(context, WifiChildSocketActivity.class);
                        if (AtyUtils.isStringEmpty(hardwareModel)) {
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

                        // The record loaded by master id is the one passed on, not the tapped one.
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
                        // The loaded record's type decides the screen. A type containing "开关"
                        // opens the switch screen and anything else opens the lamp screen. Both
                        // set isShowTong to true.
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
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        intent = new Intent(context, WifiClothes_Rack_Diy.class);
                        if (AtyUtils.isStringEmpty(hardwareModel)) {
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
                        // The model is read from the loaded child record. Here both "1g" and "2g"
                        // switch to WifiClothes_rack, and everything else keeps the Diy rack.
                        MHardware mHardwares = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                        String hardwareModel = mHardwares.getHardwareModel();
                        Intent intent;
                        intent = new Intent(context, WifiClothes_Rack_Diy.class);
                        if (AtyUtils.isStringEmpty(hardwareModel)) {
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
                        // As with the "m-lock" branch, LockNew opens, but here it gets the record
                        // loaded by child.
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

                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        if (AtyUtils.isStringEmpty(hardwareModel)) {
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
                        Intent intent = new Intent(context, SercurityNew.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("p_card") && hardwareType.equals("插卡感应")) {
                        Intent intent = new Intent(context, SercurityMenCi.class);
                        intent.putExtra("data", mHardware);
                        intent.putExtra("isGetKey", isGetKey);
                        ActivityControlUtils.startActivity(intent);
                    } else if (hardwareName.equals("d_contact") && hardwareType.equals("门磁感应")) {
                        Intent intent;
                        String hardwareModel = mHardware.getHardwareModel();
                        // Only a model containing "2g" uses the door-card screen. Every other door
                        // contact, including one whose model check fails, uses SercurityNew.
                        if (AtyUtils.isStringEmpty(hardwareModel) && hardwareModel.contains("2g")) {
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

        }


    }




}
