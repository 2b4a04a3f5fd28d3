package com.fenrotor.chuguansmart.util;

import android.content.Context;
import android.widget.ImageView;

import cn.telnelix.Base.attribute.HardwareType;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;

/**
 * Picks icons and pictures for devices, rooms and device types.
 */
public final class DeviceUtils {

    /**
     * 首页设备图标
     */
    public static int getSignColor(MHardware mHardware) {
        // Only the first matching branch sets the picture, so order decides ties: type-only tests
        // such as 安防报警设备 or 红外灯 catch every name with that type before any later name test is
        // reached.
        String hardwareType = mHardware.getHardwareType();
        String hardwareName = mHardware.getHardwareName();
        String hardwareModel = mHardware.getHardwareModel();

        // The launcher icon is the result when no branch below matches.
        int pic = R.mipmap.ic_launcher;
        // This branch is taken when isStringEmpty returns false for both type and name, and it
        // keeps the launcher icon.
        if(!AtyUtils.isStringEmpty(hardwareType)
                && (!AtyUtils.isStringEmpty(hardwareName))){
            pic = R.mipmap.ic_launcher;
        }else if(hardwareName.equals("智能子插座")
                && hardwareType.equals("插座")){
            // A sub-socket carries no model of its own, so the model is read from the record
            // loadModelByChild returns; this is a database read on the caller's thread.
            MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByChild(mHardware);
            // Without that record, or with no usable model, the generic socket picture is used.
            if(mHardware1 != null) {
                String models = mHardware1.getHardwareModel();
                if (AtyUtils.isStringEmpty(models)) {
                    // Unlike the direct socket branch further down, 1g-1w16a shares pic_cate_s2
                    // here with 1g-1w10a.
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
                    // Models are matched by substring in the order 1w, 2w, 3w, 4w, so the first
                    // hit wins; a model such as 2g-2wk takes the _2 picture.
                    if (AtyUtils.isStringEmpty(hardwareModel)) {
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
           // Only the exact model 2g-1w-p2 gets pic_cate_p2; every other model, and the empty
           // case, falls back to pic_cate_p20.
           if(AtyUtils.isStringEmpty(hardwareModel)){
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

            // These are exact model matches, so any suffix or case difference lands on pic_soket.
            if(AtyUtils.isStringEmpty(hardwareModel)){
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
                // Same substring order as the m-switch branch, mapped to the second picture set,
                // with pic_swich as the fallback.
                if (AtyUtils.isStringEmpty(hardwareModel)) {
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
            // The result of ismasterMini picks between the mini and the full host picture.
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


    /**
     * Shows a room's picture with center crop, resolving bundled pictures through the application
     * context instead of a passed one; any exception is swallowed, so the view keeps what it
     * showed before.
     */
    public static void change(ImageView iv_shop_bg, String roomname) {
        try{
                iv_shop_bg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // show1 is used when the room has no stored picture record.
                int resId = R.mipmap.show1;

            RoomPic model = RoomPicBaseUtils.getInstance().loadModel(roomname);
                if (null != model) {
                    // a long image source is picture data, a short one names a bundled "show" picture
                    String rpic = model.getImgSrc();
                    // An image source longer than five characters is handed to the image loader,
                    // which shows it and ends the method.
                    if (rpic.length() > 5) {
                        ImageUtils.loadImageBase(rpic, iv_shop_bg);
                        return;
                    }
                    // A short source names a bundled picture, e.g. "2" looks up the mipmap named
                    // show2.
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
        // Same lookup as change but through the given context and without touching the scale type;
        // show1 is the default when no record exists.
        int resId = R.mipmap.show1;
        try {
            RoomPic model = RoomPicBaseUtils.getInstance().loadModel(roomname);
            if (null != model) {
                String rpic = model.getImgSrc();
                // A null image source throws here and is absorbed by the catch, leaving the view
                // unchanged.
                if (rpic.length() > 5) {
                    ImageUtils.loadImageBase(rpic,iv_shop_bg);
                    return;
                }
                // For example a stored source of "3" resolves the mipmap named show3 in this
                // package.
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
                // Every branch below assigns a picture, so this initial value never reaches the
                // view.
                int pic = R.mipmap.pic_type_tonyong;
                // Tests run in order and the first substring hit wins, so a type that contains 灯
                // takes the lamp picture even when it also contains a word checked later; a null
                // type throws here.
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
                }else if ("通用红外".contains(sS_type)||"通用射频".contains(sS_type)){
                    pic = R.mipmap.pic_type_tonyong;
                }else if ( sS_type.contains("感应")||sS_type.contains("卷帘控制器")||
                        sS_type.contains("机械手控制器")||sS_type.contains("灯具控制器")){
                    pic = R.mipmap.pic_type_secruity;
                }else if (sS_type.contains("摄像头")){
                    pic = R.mipmap.pic_type_carmer;
                }else {
                    // Types matching none of the words above get the launcher icon, not the
                    // generic type picture.
                    pic = R.mipmap.ic_launcher;
                }
                // The picture is set on the view directly and nothing is returned.
                iv_shop_bg.setImageResource(pic);
    }

}
