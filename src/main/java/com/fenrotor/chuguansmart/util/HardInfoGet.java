/*
 * Turns a stored hardware record into a display item for device lists, and starts background
 * status queries for stored devices. getNewSignColor tests the record's type, name and model
 * strings against a long first-match if/else chain and fills a ScrollItemBean with icons, text, an
 * identifier string and flags, or returns null when nothing matches. SendO9 starts two independent
 * threads: one sends MQTT inquiries for each DeAttributeBean row, the other sends Wi-Fi IR or
 * socket queries for each MHardware row loaded from the local database. The two split helpers cut
 * "prefix-suffix" name strings, and gettaskModels_weather builds a fixed list of weather task
 * entries.
 */
package com.fenrotor.chuguansmart.util;

import android.content.Context;

import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.db.DeAttributeDataUtils;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.utils.MqttHardwareUtils;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.util.Socket.SocketSendUtils;

import infrared.song.model.WifiAIR;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields, so calls share no state apart from the singletons they
 * reach.
 */
public class HardInfoGet {

    /**
     * 根据硬件名称、类型和型号生成显示用的条目，无法识别时返回null
     * @param context
     * @param sHardware
     * @return
     */
    public static ScrollItemBean getNewSignColor(Context context,MHardware sHardware) {
        // A null record returns null before the context is touched, so a null context is not
        // reached in that case.
        if(sHardware==null){
            return null;
        }
        // These defaults stay in place for any branch that leaves a field unset. For example, a
        // "master" record whose model contains none of "1g", "2g" or "3g" keeps the launcher icon
        // and app-name text, has no Discern, and is still returned with direction set to true.
        ScrollItemBean htd=new ScrollItemBean();
        htd.categorypicid= R.mipmap.ic_launcher;
        //默认图标和文字
        htd.picid= R.mipmap.ic_launcher;
        htd.setText(context.getString(R.string.app_name));
        // All three values are read once and only compared after this point. The model may be
        // empty, and most branches that use it check it first.
        String mType_name =sHardware.getHardwareType();
        String mH_name= sHardware.getHardwareName();
        String hardwareModel =sHardware.getHardwareModel();
        // Returns null unless AtyUtils.isStringNotEmpty reports true for both the type and the name,
        // because every branch below calls contains or equals on them.
        if(!AtyUtils.isStringNotEmpty(mType_name)){
            return null;
        }
        // A record with a usable type but an empty name also ends here with null.
        if(sHardware==null||!AtyUtils.isStringNotEmpty(mH_name)||!AtyUtils.isStringNotEmpty(mType_name)){
            return null;
        }
        // The branches are tried top to bottom and the first match wins, so order matters wherever
        // tests overlap. Some tests use contains, which matches substrings; others use equals,
        // which needs the exact string. For example, a name "ir_extension_01" with a type
        // containing "分机" lands here.
        if (mH_name.contains("ir_extension") && mType_name.contains("分机")) {//窗帘红外

                htd.setText(context.getString(R.string.txt_curtains_ir));
                htd.categorypicid = R.mipmap.pic_cate_x1;
                htd.picid = R.mipmap.pic_ir_extension;
                // Some branches assign the Discern field, some call setDiscern, and some do both.
                // When a branch does both, keep the two strings identical so either path gives the
                // same identifier.
                htd.Discern = "ir_extension_x1";
                htd.direction = true;
                htd.setDiscern("ir_extension_x1");



        } else if (mH_name.contains("master") && mType_name.contains("主机")) {
            if(!AtyUtils.isStringNotEmpty(hardwareModel)) {
            }else{
                if (hardwareModel.contains("1g")) {
                    htd.setText(context.getString(R.string.txt_host1));
                    htd.Discern = "master_m1";
                    htd.setDiscern("master_m1");
                    htd.categorypicid = R.mipmap.pic_cate_m1;
                    htd.picid = R.mipmap.pic_master;
                } else if (hardwareModel.contains("2g")) {
                    htd.setText(context.getString(R.string.txt_host2));
                    htd.Discern = "master_m2";
                    htd.setDiscern("master_m2");
                    htd.categorypicid = R.mipmap.pic_cate_m1;
                    htd.picid = R.mipmap.pic_master;
                } else if (hardwareModel.contains("3g")) {
                    htd.setText(context.getString(R.string.txt_hostmini));
                    htd.Discern = "master_mini";
                    htd.setDiscern("master_mini");
                    htd.categorypicid = R.mipmap.pic_cate_mini1;
                    htd.picid = R.mipmap.pic_mastermini;
                }
            }

            // direction is set after the model checks, so it holds even when no model matched.
            htd.direction = true;

        } else if (mH_name.equals("智能子插座") && mType_name.equals("插座")) {
            if(!AtyUtils.isStringNotEmpty(hardwareModel)) {
            }else{

                if(hardwareModel.equals("1g-1w16a")){
                    htd.picid=R.mipmap.pic_wifi_socektqr16a;
                    htd.setText(context.getString(R.string.txt_newcategory3));
                }else if(hardwareModel.equals("1g-1w10a")){
                    htd.picid=R.mipmap.pic_wifi_socektqr10a;
                    htd.setText(context.getString(R.string.txt_newcategory3));
                }else if(hardwareModel.equals("2g-2wusb")){
                    htd.picid=R.mipmap.pic_wifi_socekts3;
                    htd.setText(context.getString(R.string.txt_newcategory28));
                }
                else if(hardwareModel.equals("2g-1w10aw")){
                    htd.picid=R.mipmap.pic_wifi_socekts30;
                    htd.setText(context.getString(R.string.txt_newcategory29));
                }
                else if(hardwareModel.equals("2g-1w16aw")){
                    htd.picid=R.mipmap.pic_wifi_socekts30_16;
                    htd.setText(context.getString(R.string.txt_newcategory29));
                }
                else if(hardwareModel.equals("2g-2wk")){
                    htd.picid=R.mipmap.pic_wifi_socekts31;
                    htd.setText(context.getString(R.string.txt_newcategory30));
                }
            }
            htd.categorypicid = R.mipmap.pic_cate_s2;
            htd.Discern = "socket_s2";
            htd.direction = true;
        } else if (mH_name.contains("socket") && mType_name.equals("智能插座")) {
            htd.Discern = "socket_s2";
            if(!AtyUtils.isStringNotEmpty(hardwareModel)) {
            }
            else{
                if(hardwareModel.equals("1g-1w16a")){
                    htd.picid=R.mipmap.pic_wifi_socektqr16a;
                    htd.setText(context.getString(R.string.txt_newcategory3));
                    htd.Discern = "socket_s2";
                    htd.categorypicid = R.mipmap.pic_cate_s2;
                }else if(hardwareModel.equals("1g-1w10a")){
                    htd.picid=R.mipmap.pic_wifi_socektqr10a;
                    htd.setText(context.getString(R.string.txt_newcategory3));
                    htd.Discern = "socket_s2";
                    htd.categorypicid = R.mipmap.pic_cate_s2;
                }else if(hardwareModel.equals("2g-2wusb")){
                    htd.picid=R.mipmap.pic_wifi_socekts3;
                    htd.setText(context.getString(R.string.txt_newcategory28));
                    htd.categorypicid = R.mipmap.pic_cate_s3;
                    htd.Discern = "socket_s3";
                }
                else if(hardwareModel.equals("2g-1w10aw")){
                    htd.picid=R.mipmap.pic_wifi_socekts30;
                    htd.setText(context.getString(R.string.txt_newcategory29));
                    htd.Discern = "socket_s30";
                    htd.categorypicid=R.mipmap.pic_cate_s30;
                }
                else if(hardwareModel.equals("2g-1w16aw")){
                    htd.picid=R.mipmap.pic_wifi_socekts30_16;
                    htd.setText(context.getString(R.string.txt_newcategory29));
                    htd.Discern = "socket_s30";
                    htd.categorypicid=R.mipmap.pic_cate_s30;
                }
                else if(hardwareModel.equals("2g-2wk")){
                    htd.picid=R.mipmap.pic_wifi_socekts31;
                    htd.categorypicid=R.mipmap.pic_cate_s31;
                    htd.setText(context.getString(R.string.txt_newcategory30));
                    htd.Discern = "socket_s31";
                }
            }


            htd.direction = true;


        } else if (mH_name.equals("switch") && mType_name.equals("智能开关")) {
            if(!AtyUtils.isStringNotEmpty(hardwareModel)) {
            }else{
                if (hardwareModel.contains("1w")) {
                    htd.picid = R.mipmap.pic_wifi_swichqr1;
                } else if (hardwareModel.contains("2w")) {
                    htd.picid = R.mipmap.pic_wifi_swichqr2;
                } else if (hardwareModel.contains("3w")) {
                    htd.picid = R.mipmap.pic_wifi_swichqr3;
                } else if (hardwareModel.contains("4w")) {
                    htd.picid = R.mipmap.pic_wifi_swichqr4;
                }
            }
            htd.setText(context.getString(R.string.txt_newcategory1));
            htd.categorypicid = R.mipmap.pic_cate_t2;
            htd.Discern = "switch_t2";
            htd.direction = true;
        }
        else if (mH_name.equals("switch") && mType_name.equals("智能语音面板")) {
            htd.picid = R.mipmap.pic_voice_pad;
            htd.setText(context.getString(R.string.voicePad12));
            htd.categorypicid = R.mipmap.pic_cate_voice_pad;
            htd.Discern = "padc_pc1";
            htd.hardwertype="智能语音面板";
            htd.direction = true;
        }else if (mH_name.equals("switch") && mType_name.equals("智能屏幕开关")) {
            htd.picid = R.mipmap.pic_screenbg;
            htd.setText(context.getString(R.string.screenswitch36));
            htd.categorypicid = R.mipmap.pic_catagre_screenbg;
            htd.Discern="switch_t4";
            htd.direction = true;
        }
        else if(mH_name.equals("智能子窗帘")&&mType_name.equals("窗帘")){

            htd.picid=R.mipmap.pic_wifi_curtainc20;
            htd.setText(context.getString(R.string.txt_newcategory7));
            htd.categorypicid=R.mipmap.pic_cate_c20;
            htd. Discern = "curtain_c20";
            htd.direction = true;
        }else if (mH_name.contains("curtain") && mType_name.equals("智能窗帘")) {
            htd.picid=R.mipmap.pic_wifi_curtainc20;
            htd.setText(context.getString(R.string.txt_newcategory7));
            htd.categorypicid=R.mipmap.pic_cate_c20;
            htd. Discern = "curtain_c20";
            htd.direction = true;
        } else if (mH_name.contains("丙申窗帘") && mType_name.equals("窗帘")) {
            htd.picid=R.mipmap.pic_wifi_curtainc20;
            htd.setText(context.getString(R.string.txt_newcategory8));
            htd.categorypicid=R.mipmap.pic_cate_c20;

            htd. Discern = "curtain_c10";
            htd.direction = true;
            htd.donotnews = true;

        }else
        if (mH_name.contains("创明窗帘") && mType_name.equals("窗帘")) {
            htd.picid=R.mipmap.pic_wifi_curtainc20;
            htd.setText(context.getString(R.string.txt_newcategory36));
            htd.categorypicid=R.mipmap.pic_cate_c20;

            htd. Discern = "curtain_c11";
            htd.direction = true;
            htd.donotnews = true;
        }
        else if (mH_name.equals("窗帘") && mType_name.equals("窗帘")) {
            htd.picid=R.mipmap.pic_wifi_curtainc20;
            htd.setText(context.getString(R.string.txt_newcategory9));
            htd.categorypicid=R.mipmap.pic_cate_c20;

            htd.direction = true;
            htd.donotnews = true;
            htd.Discern = "curtain_c1";
        } else if (mH_name.equals("晾衣架") && mType_name.equals("晾衣架")) {
            htd.picid = R.mipmap.pic_wifi_aira2;
            htd.setText(context.getString(R.string.txt_newcategory25));
            htd.categorypicid =R.mipmap.pic_category_airer_bright;
            htd.direction = false;
            htd.setDiscern("airer_a1");


        }else
        if (mH_name.equals("巧太太晾衣架") && mType_name.equals("晾衣架")) {
            htd.picid = R.mipmap.pic_wifi_aira2;
            htd.setText(context.getString(R.string.txt_newcategory25));
            htd.categorypicid =R.mipmap.pic_category_airer_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd.setDiscern("airer_a1");

        } else if (mH_name.equals("开窗器") && mType_name.equals("开窗器")) {
            htd.picid = R.mipmap.pic_cgrfw1;
            htd.setText(context.getString(R.string.txt_newcategory26));
            htd.categorypicid =R.mipmap.pic_cate_w1;
            htd.direction = true;
            htd.donotnews = true;
            htd.Discern = "window_pusher_w1";
        }
        else if(mH_name.equals("lamp_module")&&mType_name.equals("智能灯")){
            // An empty model leaves the defaults and sets no Discern. Any non-empty model other
            // than "2g-1w-p2" gets the same p20 values as "2g-1w".
            if(!AtyUtils.isStringNotEmpty(hardwareModel)&&!AtyUtils.isStringNotEmpty(hardwareModel)) {

            }
            else {
                if (hardwareModel.equals("2g-1w")) {
                    htd.picid = R.mipmap.pic_wifi_modelp20;
                    htd.categorypicid = R.mipmap.pic_cate_p20;
                    htd.Discern = "lamp_module_p20";
                    htd.setText(context.getString(R.string.txt_newcategory11));
                } else if (hardwareModel.equals("2g-1w-p2")) {
                    htd.picid = R.mipmap.pic_wifi_modelp2;
                    htd.categorypicid = R.mipmap.pic_cate_p2;
                    htd.Discern = "lamp_module_p2";
                    htd.setText(context.getString(R.string.txt_newcategory12));
                }
                else{
                    htd.picid = R.mipmap.pic_wifi_modelp20;
                    htd.categorypicid = R.mipmap.pic_cate_p20;
                    htd.Discern = "lamp_module_p20";
                    htd.setText(context.getString(R.string.txt_newcategory11));
                }
            }
            htd.direction = true;
        }
        else if (mH_name.contains("m-lock") && mType_name.equals("二代智能门锁")) {
            htd. picid = R.mipmap.pic_cgrfloke;
            htd.setText(context.getString(R.string.txt_newcategory16));
            htd.categorypicid = R.mipmap.pic_category_lock_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "lock_l1";
        }
        else if (mH_name.contains("airer") && mType_name.equals("智能晾衣架")) {
            htd. picid = R.mipmap.pic_wifi_aira2;
            htd.setText(context.getString(R.string.txt_newcategory24));
            htd.categorypicid = R.mipmap.pic_category_airer_bright;
            htd.direction = true;
            htd. Discern = "airer_a2";
        }
        else if (mH_name.contains("智能子晾衣架") && mType_name.equals("晾衣架")) {
            htd. picid = R.mipmap.pic_wifi_aira2;
            htd.setText(context.getString(R.string.txt_newcategory24));
            htd.categorypicid = R.mipmap.pic_category_airer_bright;
            htd.direction = true;
            htd. Discern = "airer_a2";
        }
        else if (mH_name.contains("二代门锁") && mType_name.equals("门锁")) {
            htd. picid = R.mipmap.pic_cgrfloke;
            htd.setText(context.getString(R.string.txt_newcategory16));
            htd.categorypicid = R.mipmap.pic_category_lock_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "lock_l1";
        }  else if (mH_name.contains("m-switch") && mType_name.equals("二代智能开关")) {
            // Only the picid changes with the model, using the same "1w" to "4w" order as the
            // first-generation switch. The category, text and the switch_t3 identifier are fixed.
            if(!AtyUtils.isStringNotEmpty(hardwareModel)){
            }else{
                if (hardwareModel.contains("1w")) {
                    htd.picid = R.mipmap.pic_wifi_loarlr1;
                } else if (hardwareModel.contains("2w")) {
                    htd.picid = R.mipmap.pic_wifi_loarlr2;
                } else if (hardwareModel.contains("3w")) {
                    htd.picid = R.mipmap.pic_wifi_loarlr3;
                } else if (hardwareModel.contains("4w")) {
                    htd.picid = R.mipmap.pic_wifi_loarlr4;
                }
            }
            htd.setText(context.getString(R.string.txt_newcategory2));
            htd.categorypicid = R.mipmap.pic_cate_t3;
            htd.direction = true;
            htd.donotnews = true;
            htd.Discern = "switch_t3";
        }
        else if (mH_name.equals(String.valueOf(11111)) && mType_name.equals("红外调色灯")) {
            htd.picid = R.mipmap.pic_cgrfdd1;
            htd.setText(context.getString(R.string.txt_newcategory14));
            htd.categorypicid = R.mipmap.pic_cate_dd1;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "light_belt_dd1";
        }
        else if (mH_name.equals("rgb_light") && mType_name.equals("智能灯带")) {
            htd.picid = R.mipmap.pic_cgrfdd1;
            htd.setText(context.getString(R.string.txt_lamp_secen6));
            htd.categorypicid = R.mipmap.pic_cate_lampstrip;
            htd.direction = true;
            htd.donotnews = false;
            htd. Discern = "light_rgb_dd2";
        }else
        if (mH_name.equals("开关") && mType_name.equals("开关")) {
            // The model "y10" is checked first and wins. After that, a non-empty result from
            // DeviceUtils.T10OtherGet selects switch_t10, and otherwise the item falls back to
            // switch_t1.
            if(AtyUtils.isStringNotEmpty(sHardware.getHardwareModel())&&sHardware.getHardwareModel().equals("y10")){
                htd.picid = R.mipmap.pic_yubay10;
                htd.setText(context.getString(R.string.txt_newcategory50));
                htd.categorypicid=R.mipmap.pic_yubay10;

                htd. Discern = "yuba_y10";
            }else
          if(AtyUtils.isStringNotEmpty(DeviceUtils.T10OtherGet(sHardware,null))){
          htd.picid = R.mipmap.pic_cgrft10;
          htd.setText(context.getString(R.string.txt_newcategoryt10));
          htd.categorypicid=R.mipmap.pic_cate_t10;
          htd.Discern = "switch_t10";
         }
          else{
              htd.picid = R.mipmap.pic_cgrfti;
              htd.setText(context.getString(R.string.txt_newcategory5));
              htd.categorypicid=R.mipmap.pic_cate_t1;
              htd.Discern = "switch_t1";
          }
            htd.direction = true;
            htd.donotnews = true;


        }
        else if (mH_name.equals("灯") && mType_name.equals("灯")) {
            // Same three-way choice as the "开关" branch: model "y10" first, then a non-empty
            // T10OtherGet result, then switch_t1.
            if(AtyUtils.isStringNotEmpty(sHardware.getHardwareModel())&&sHardware.getHardwareModel().equals("y10")){
                htd.picid = R.mipmap.pic_yubay10;
                htd.setText(context.getString(R.string.txt_newcategory50));
                htd.categorypicid=R.mipmap.pic_yubay10;

                htd. Discern = "yuba_y10";
            }else
            if(AtyUtils.isStringNotEmpty(DeviceUtils.T10OtherGet(sHardware,null))){
                htd.picid = R.mipmap.pic_cgrft10;
                htd.setText(context.getString(R.string.txt_newcategoryt10));
                htd.categorypicid=R.mipmap.pic_cate_t10;
                htd.Discern = "switch_t10";
            }
            else{
                htd.picid = R.mipmap.pic_cgrfti;
                htd.setText(context.getString(R.string.txt_newcategory5));
                htd.categorypicid=R.mipmap.pic_cate_t1;
                htd.Discern = "switch_t1";
            }
            htd.direction = true;
            htd.donotnews = true;
        } else if (mH_name.equals("插座") && mType_name.equals("插座")) {
            htd.picid = R.mipmap.pic_cgrfs1;
            htd.setText(context.getString(R.string.txt_newcategory4));
            htd.categorypicid=R.mipmap.pic_cate_s1;
            htd.Discern = "socket_s1";
            htd.direction = true;
            htd.donotnews = true;
        } else if (mH_name.equals("gateway_air") && mType_name.equals("智能中央空调")) {
                htd.picid = R.mipmap.pic_wifi_air;
                htd.setText(context.getString(R.string.txt_wifi_air15));
                htd.categorypicid=R.mipmap.pic_cate_air;
                htd.Discern = "gateway_air";
                htd.direction = true;
                htd.setDiscern("gateway_air");

        }else if (mH_name.equals("智能子中央空调") && mType_name.equals("中央空调")) {
            htd.picid = R.mipmap.pic_wifi_air;
            htd.setText(context.getString(R.string.txt_wifi_air15));
            htd.categorypicid=R.mipmap.pic_cate_air;
            htd.Discern = "gateway_air";
            htd.direction = true;
            htd.setDiscern("gateway_air");
        }
        else if (mH_name.equals("gateway_air") && mType_name.equals("智能空调控制器")) {
            htd.picid = R.mipmap.pic_wifi_air_g10;
            htd.setText(context.getString(R.string.txt_wifi_air16));
            htd.categorypicid=R.mipmap.pic_cate_air_g10;
            htd. Discern = "artcontroller";
            htd.direction = true;
            htd.setDiscern("artcontroller");
        } else if((mH_name.equals(String.valueOf(8192))&&mType_name.contains("红外电视"))){
            htd.picid = R.mipmap.pic_category_tv_bright;
            htd.setText(context.getString(R.string.TYPE_TV));
            htd.categorypicid =R.mipmap.pic_category_tv_bright;
            htd.direction = false;
            htd.setDiscern("television");
        }else if((mH_name.equals(String.valueOf(16384))&&mType_name.contains("红外机顶盒"))){
            htd.picid = R.mipmap.pic_category_stb_bright;
            htd.setText(context.getString(R.string.TYPE_STB));
            htd.categorypicid =R.mipmap.pic_category_stb_bright;
            htd.direction = false;
            htd.setDiscern("tv_box");
        }else if((mH_name.equals(String.valueOf(8448))&&mType_name.contains("红外IPTV"))){
            htd.picid = R.mipmap.pic_category_iptv_bright;
            htd.setText(context.getString(R.string.TYPE_IPTV));
            htd.categorypicid =R.mipmap.pic_category_iptv_bright;
            htd.direction = false;
            htd.setDiscern("ip_tv");
        }else if((mH_name.equals(String.valueOf(12544))&&mType_name.contains("红外扫地机"))){
            htd.picid = R.mipmap.pic_category_robot_bright;
            htd.setText(context.getString(R.string.TYPE_ROBOT));
            htd.categorypicid =R.mipmap.pic_category_robot_bright;
            htd.direction = false;
            htd.setDiscern("sweeping_robot");
        }else if((mH_name.equals(String.valueOf(9984))&&mType_name.contains("红外空气净化器"))){
            htd.picid = R.mipmap.pic_category_filter_bright;
            htd.setText(context.getString(R.string.TYPE_FILTER));
            htd.categorypicid =R.mipmap.pic_category_filter_bright;
            htd.direction = false;
            htd.setDiscern("air_cleaner");
        }
        else if((mH_name.equals(String.valueOf(12032))&&mType_name.contains("红外热水器"))){
            htd.picid = R.mipmap.pic_heater;
            htd.setText(context.getString(R.string.WaterHeater));
            htd.categorypicid =R.mipmap.pic_heater;
            htd.direction = false;
            htd.setDiscern("heater");
        }
        else if((mH_name.equals(String.valueOf(32768))&&mType_name.contains("红外风扇"))){
            htd.picid = R.mipmap.pic_category_fan_bright;
            htd.setText(context.getString(R.string.TYPE_FAN));
            htd.categorypicid =R.mipmap.pic_category_fan_bright;
            htd.direction = false;
            htd.setDiscern("fan");
        }

        else if((mH_name.equals(String.valueOf(40960))&&mType_name.contains("红外投影仪"))){
            htd.picid = R.mipmap.pic_category_projector_bright;
            htd.setText(context.getString(R.string.TYPE_PROJECTOR));
            htd.categorypicid =R.mipmap.pic_category_projector_bright;
            htd.direction = false;
            htd.setDiscern("projector");
        }
        else if((mH_name.equals(String.valueOf(10496))&&mType_name.contains("红外音响"))){
            htd.picid = R.mipmap.pic_category_audio_bright;
            htd.setText(context.getString(R.string.TYPE_AUDIO));
            htd.categorypicid =R.mipmap.pic_category_audio_bright;
            htd.direction = false;
            htd.setDiscern("audio");
        }
        else if((mH_name.equals(String.valueOf(49152))&&mType_name.contains("红外空调"))){
            htd.picid = R.mipmap.pic_category_air_bright;
            htd.setText(context.getString(R.string.TYPE_AIR_CONDITIONING));
            htd.categorypicid =R.mipmap.pic_category_air_bright;
            htd.direction = false;
            htd.setDiscern("air_conditioning");
        }
        else if( mType_name.contains("通用红外")){
            htd.picid = R.mipmap.pic_category_infrared_bright;
            htd.setText(context.getString(R.string.TYPE_INFRARED));
            htd.categorypicid =R.mipmap.pic_category_infrared_bright;
            htd.direction = false;
        }

        else if((mH_name.equals(String.valueOf(55555))&&mType_name.contains("红外灯"))){
            htd.picid = R.mipmap.pic_category_lamp;
            htd.setText(context.getString(R.string.txt_category12));
            htd.categorypicid =R.mipmap.pic_category_lamp;
            htd.direction = false;
        }
        else if((mH_name.equals(String.valueOf(44444))&&mType_name.contains("红外窗帘"))){
            htd.picid = R.mipmap.pic_category_curtains_bright;
            htd.setText(context.getString(R.string.txt_category16));
            htd.categorypicid =R.mipmap.pic_category_curtains_bright;
            htd.direction = false;
        }
        else if((mH_name.equals(String.valueOf(22222))&&mType_name.contains("红外插座"))){
            htd.picid = R.mipmap.pic_category_soket1;
            htd.setText(context.getString(R.string.txt_category10));
            htd.categorypicid =R.mipmap.pic_category_soket1;
            htd.direction = false;
        }
        else if((mH_name.equals(String.valueOf(33333))&&mType_name.contains("红外开关"))){
            htd.picid = R.mipmap.pic_category_swich1;
            htd.setText(context.getString(R.string.txt_category12));
            htd.categorypicid =R.mipmap.pic_category_swich1;
            htd.direction = false;
        }
        else if(mH_name.equals("智能音箱")&&mType_name.equals("audio")){

            htd.picid = R.mipmap.pic_category_audio_bright;
            htd.setText(context.getString(R.string.backemusic));
            htd.categorypicid =R.mipmap.pic_category_audio_bright;
            htd.direction = false;
            htd.setDiscern("background_music_b1");

        }
        else if (mH_name.equals("d_contact") && mType_name.equals("门磁感应")) {
            htd.picid =R.mipmap.pic_cgrfmc1;
            htd.setText(context.getString(R.string.txt_newcategory18));
            htd.categorypicid=R.mipmap.pic_category_menci_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "door_contact_mc1";
        } else if (mH_name.equals("通用射频") && mType_name.equals("通用射频")) {
            htd.picid =R.mipmap.pic_category_infrared_bright;
            htd.setText(context.getString(R.string.TYPE_INFRARED));
            htd.categorypicid =R.mipmap.pic_category_infrared_bright;
            htd.direction = false;
        } else if (mH_name.equals("Rols_ctler") && mType_name.equals("卷帘控制器")) {
            htd.picid =R.mipmap.pic_cgrfr1;
            htd.setText(context.getString(R.string.text_rols));
            htd.categorypicid=R.mipmap.pic_category_rols_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "roller_blind_r1";
        } else if (mH_name.equals("lamp_ctler") && mType_name.equals("灯具控制器")) {
            htd.picid =R.mipmap.pic_cgrfp1;
            htd.setText(context.getString(R.string.txt_newcategory13));
            htd.categorypicid =R.mipmap.pic_category_lamp_module;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "lamp_module_p1";
        } else if (mH_name.equals("manip_ctler") && mType_name.equals("机械手控制器")) {
            htd.picid =R.mipmap.pic_cgrfe1;
            htd.setText(context.getString(R.string.txt_newcategory23));
            htd.categorypicid =R.mipmap.pic_category_mainp_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "robot_hand_e1";
        } else if (mH_name.equals("m-scene") && mType_name.equals("二代智能面板")) {
            htd.picid = R.mipmap.pic_sensens;
            htd.setText(context.getString(R.string.txt_category8));
            htd.categorypicid = R.mipmap.pic_sensens;
            htd.direction = false;
        } else if (mH_name.equals("yuba") && mType_name.equals("智能浴霸开关")) {
            htd.picid = R.mipmap.pic_wifi_yubay2;
            htd.setText(context.getString(R.string.txt_newcategory6));
            htd.categorypicid=R.mipmap.pic_cate_y2;
            htd.direction = true;
            htd. Discern = "yuba_y2";
        } else if (mH_name.equals("if_people") && mType_name.equals("人体感应")) {
            htd.picid = R.mipmap.pic_cgrfhw1;
            htd.setText(context.getString(R.string.txt_newcategory19));
            htd.categorypicid=R.mipmap.pic_category_renti_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "human_ir_hw1";
        } else if (mH_name.equals("p_smog") && mType_name.equals("烟雾感应")) {
            htd.picid = R.mipmap.pic_cgrfyw1;
            htd.setText(context.getString(R.string.txt_newcategory20));
            htd.categorypicid=R.mipmap.pic_category_yangan_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "smoke_detection_yw1";
        } else if (mH_name.equals("p_water") && mType_name.equals("水浸感应")) {
            htd.picid = R.mipmap.pic_cgrfsj1;
            htd.setText(context.getString(R.string.txt_newcategory22));
            htd.categorypicid=R.mipmap.pic_category_shuigan_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "water_detection_sj1";
        } else if (mH_name.equals("p_gas") && mType_name.equals("煤气感应")) {
            htd.picid = R.mipmap.pic_cgrfqr1;
            htd.setText(context.getString(R.string.txt_newcategory21));
            htd.categorypicid=R.mipmap.pic_category_meigan_bright;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "gas_detection_rq1";
        } else if (mH_name.equals("p_card") && mType_name.equals("插卡感应")) {
            htd.picid = R.mipmap.pic_cgrchaka;
            htd.setText(context.getString(R.string.txt_newcategory35));
            htd.categorypicid=R.mipmap.pic_category_qd1;
            htd.direction = true;
            htd.donotnews = true;
            htd. Discern = "p_card_qd1";
        } else if (mH_name.equals("p_other") && mType_name.equals("其他感应")) {
            htd.picid = R.mipmap.pic_sercuriynewrenti;
            htd.setText(context.getString(R.string.hardtxt15));
            htd.categorypicid=R.mipmap.pic_ganyingqi;
            htd.direction = false;
        } else {
            // Any record that matches no pair is rejected with null, even though defaults were
            // already filled in.
            return null;
        }

        return htd;
    }


    /**
     * Both calls only start threads and return at once, so SendO9 does not block. Nothing orders
     * the MQTT inquiries relative to the socket queries.
     */
    public static void SendO9(){
        //发送mqtt中的指令
        senMqtt09();
        //===========发送旧指令
        SendRefreshO9();
    }

    /**
     * Runs on a new thread. An exception for one device is printed and the remaining devices are
     * still queried.
     */
    public static void SendRefreshO9() {
        new Thread() {
            public void run() {
                try {
                    // The list comes from DataBaseUtils. If the load throws, the outer catch
                    // prints the error and no device is queried.
                    List<MHardware> msList=DataBaseUtils.getInstance().load09AllModel();
                    for(MHardware sHardware:msList) {
                        try {
                            // Each device has its own try block. A record whose type or name is
                            // null makes senO9Device throw, which is printed here before the loop
                            // goes on to the next record.
                            senO9Device(sHardware);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Runs on a new thread for every stored DeAttributeBean. One exception inside the loop ends it.
     */
    public static void senMqtt09() {
        new Thread() {
            public void run() {
                try {
                    // The whole loop sits inside a single try, so the first failing bean stops the
                    // inquiries for the beans after it.
                    List<DeAttributeBean> msList=DeAttributeDataUtils.getInstance().loadAllModel();
                    for(DeAttributeBean sHardware:msList) {
                        getMqttDeviceAttribute(sHardware);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }



    public static void getMqttDeviceAttribute(DeAttributeBean deAttributeBean) {
        // Null beans and beans whose isHostPageDisplay is false are skipped, so only those shown
        // on the host page are queried.
        if(deAttributeBean!=null&&deAttributeBean.isHostPageDisplay()) {
            // The first inquiry asks for the open state and is always sent for a displayed bean.
            // The atom-function inquiry below is a second, separate send to the same hardware id.
            JSONObject jsob=BTCodeUtils.getInstance().queryOpenStat(deAttributeBean.getHardwareId());
            MQTTSendManager.getInstance().sendInquiryBtMQTT(deAttributeBean.getHardwareId(), jsob);
            //假如该硬件有原子功能的话，先查询一下原子功能
            if(MqttHardwareUtils.isMqttAtomFunction(deAttributeBean.getDeviceModelFullName())) {
                //先获取原子功能的状态
                jsob=BTCodeUtils.getInstance().getAtomFunction("0",deAttributeBean.getHardwareId());
                MQTTSendManager.getInstance().sendInquiryBtMQTT(deAttributeBean.getHardwareId(), jsob);
            }
        }
    }

    public static void senO9Device(MHardware sHardware_item){
        // Only Wi-Fi records are queried. Others return without sending anything.
        if (sHardware_item.isWifi()){

            // getHardwareType and getHardwareName are dereferenced directly, so null values throw
            // here; SendRefreshO9 catches that per device.
            if(sHardware_item.getHardwareType().equals("智能中央空调")&&sHardware_item.getHardwareName().equals("gateway_air")){
                // The central air-conditioning gateway gets the int array from getSearch, sent
                // through sendWifiIr09 with the flag true.
                int[] code= WifiAIR.getNullInstance().getSearch();
                DeviceUtils.sendWifiIr09(code,sHardware_item,true);

            }else if(sHardware_item.getHardwareType().equals("智能空调控制器")&&sHardware_item.getHardwareName().equals("gateway_air")){
                // The air-conditioning controller uses the JSON-array form from getCodeG2 instead,
                // sent through sendWifiIr09G2 with an empty string.
                org.json.JSONArray code= WifiAIR.getNullInstance().getCodeG2(3,0,7);
                DeviceUtils.sendWifiIr09G2(code,sHardware_item,"");

            }else {
                // Every other Wi-Fi device gets a command built by DHFactory with "104" and a "09"
                // hardware-info query for its id, then sent through the socket utility under
                // "action_send_tcp".
                String comm = DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(sHardware_item.getHardwareId(), "09", DemoApp.getInstance().holder));
                SocketSendUtils.getInstance().SendSockeCommand("action_send_tcp", null, comm);
            }
        }
    }

    /**
     * 把m1-t10拆分成 t10 返回
     * @param sS_nameInfo
     * @return
     */
    public static String SplitNameTo_Model(String sS_nameInfo){
         // Names starting with "cgmq-" come back whole. Names starting with "m-" give "-1".
         // Anything else gives the text after the first '-', so "m1-t10" becomes "t10" and "a-b-c"
         // becomes "b-c". With no '-', indexOf returns -1, the start becomes 0, and the whole
         // string is returned. A null argument throws.
         if(sS_nameInfo.startsWith("cgmq-")){
             return sS_nameInfo;
         }
          // This test runs after the "cgmq-" one, so "cgmq-" names never reach it.
          if(sS_nameInfo.startsWith("m-")){
              return "-1";
          }
          return sS_nameInfo.substring(sS_nameInfo.indexOf("-")+1);
    }

    /**
     * 把m1-t10拆分成 m1 返回
     * @param sS_nameInfo
     * @return
     */
    public static String SplitNameTo_Hname(String sS_nameInfo){
        // The text before the first '-' is returned, so "m1-t10" gives "m1", and "cgmq-" names
        // come back unchanged. A name with no '-' makes substring(0, -1) throw
        // StringIndexOutOfBoundsException, so callers must pass a name that contains '-'.
        if(sS_nameInfo.startsWith("cgmq-")){
            return sS_nameInfo;
        }
        String s=sS_nameInfo.substring(0,sS_nameInfo.indexOf("-"));
        // Only an exact "m" prefix, as in "m-x", is rewritten to "master"; "m1" stays as it is.
        if(s.equals("m"))
            s="master";
        return s;
    }

    /**
     * Builds a new list on each call with five entries in a fixed order: temperature, humidity,
     * weather, sunrise/sunset and wind. Each entry takes its display text from resources and uses
     * the code and label strings given here. A caller may change the returned list without
     * affecting later calls.
     */
    public static List<TaskModel> gettaskModels_weather(Context context) {
        List<TaskModel> taskModels = new ArrayList<TaskModel>();
        TaskModel tmodel_weathers=new TaskModel(context.getString(R.string.taskweather1),"25","温度","温度");
        taskModels.add(tmodel_weathers);
        TaskModel tmodel_weather22=new TaskModel(context.getString(R.string.taskweather2),"26","湿度","湿度");
        taskModels.add(tmodel_weather22);
        TaskModel tmodel_weather31=new TaskModel(context.getString(R.string.taskweather3),"24","天气","天气");
        taskModels.add(tmodel_weather31);
        TaskModel tmodel_weather61=new TaskModel(context.getString(R.string.taskweather6),"22","日出日落","日出日落");
        taskModels.add(tmodel_weather61);
        TaskModel tmodel_weather62=new TaskModel(context.getString(R.string.WindPower),"27","风速","风速");
        taskModels.add(tmodel_weather62);



        return taskModels;
    }




}
