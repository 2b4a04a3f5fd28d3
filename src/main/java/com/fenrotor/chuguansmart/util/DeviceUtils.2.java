package com.fenrotor.chuguansmart.util;

import android.content.Context;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;

public final class DeviceUtils {

  /**
   * Builds a device description bean from a scanned QR result string by matching it
   * against known model codes; returns null for an unknown code.
   */
  public static ScrollItemBean GetPicQr(String resultString){
    // These defaults apply to every match. Most branches overwrite them, but the "cgmq-" branch
    // relies on them as they are.
    ScrollItemBean sib = new ScrollItemBean();
    // The application instance supplies the Context used to resolve every localized label below.
    Context mContext = DemoApp.getInstance().mContext;
    sib.picid=R.mipmap.ic_launcher;
    sib.setText(mContext.getString(R.string.txt_intelligent_device));
    sib.categorypicid=R.mipmap.ic_launcher;
    // The raw scanned string is stored unchanged in every returned bean, whichever branch matches.
    // resultString must be non-null, because the first startsWith call dereferences it.
    sib.wifiname=resultString;
    // The match is case-sensitive and keeps the generic defaults, so this code is a different
    // entry from "cgwf-m1".
    if(resultString.startsWith("FENROTORSmart_M1")){
      sib.picid=R.mipmap.ic_launcher;
      sib.setText(mContext.getString(R.string.txt_intelligent_device));
      sib.categorypicid=R.mipmap.ic_launcher;
      sib.setModelName(mContext.getString(R.string.txt_intelligent_device));
      return sib;
    }

    // Must stay above the "cgwf-m1" check, because "cgwf-m10..." also starts with "cgwf-m1" and
    // would otherwise be reported as the M1 host.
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
    // This prefix also matches any code beginning "cgwf-m1" followed by other characters, such as
    // "cgwf-m12". Only the earlier "cgwf-m10" test keeps the mini host out of this branch.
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
   // Uses the same product picture as the IR "cgir-dd1" strip further down, but the hardwareName
   // and discern values differ.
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
    // The 1-, 2-, 3- and 4-way T2 switches share the discern "switch_t2" and differ only in
    // picture, text and model name.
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
    // The T4 screen switch shares the T2 category picture but has its own discern "switch_t4".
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
    // The 10A and 16A S2 sockets share text, model and discern, so only the product picture shows
    // the rating.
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

    // "cgwf-s3-2wusb" is not a prefix of either S30 code, so the order of the S3 and S30 checks
    // does not matter. The 10A and 16A S30 variants differ only in their pictures.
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
    // This is the one "cgrf-" code matched by prefix, so suffixed A1 strings are accepted here.
    // The later "cgrf-" entries reject suffixes.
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
    // This is an exact match, unlike the other "cgwf-" codes. A suffixed "cgwf-b1..." string falls
    // through and ends up returning null.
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
    // "cgwf-p2-1w" is not a prefix of "cgwf-p20-1w", because the hyphen follows "p2". The P20 and
    // P2 checks are therefore independent of their order.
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
    // The trailing hyphen stops "cgwf-g10-..." codes from landing here, so the G1 and G10 checks
    // can appear in either order.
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
    // Shares hardwareName "gateway_air" with G1. Only the discern value tells the two apart
    // downstream.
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

    // From here on, the RF, lock and IR codes must equal the string exactly, with no suffix
    // allowed. These branches never call setModelName.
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
    // The C1, C10 and C11 curtains reuse the C20 pictures. Only the text, hardwareName and discern
    // distinguish them.
    if(resultString.equals("cgrf-c1")){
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

    // This family has no fixed model list. The bean keeps the generic text, category picture and
    // raw wifiname set at the top, and only the icon is reassigned here.
    if(resultString.startsWith("cgmq-")){
      sib.picid=R.mipmap.ic_launcher;
      // the number of ways comes from an "<n>w" marker in the code; the highest match wins
      for(int i=1;i<10;i++){
        // Each of 1 to 9 is tested and the last hit is kept. For example, "cgmq-3w" gives way 3,
        // while "cgmq-1w-2w" gives way 2. If no marker is found, setWay is never called.
        if (resultString.contains(i+"w")) {
          sib.setWay(i);
        }
      }

    return sib;
    }
    // An unrecognized code drops the bean built above, so callers must handle a null return.
    return null;
  }
}
