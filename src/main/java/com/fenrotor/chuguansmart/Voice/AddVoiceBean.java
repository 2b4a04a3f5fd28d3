/*
 * Rebuilds the voice-command table held by VoiceDao from a fixed list written in code. add() calls
 * deleteTable on the DAO singleton, fills a list with 85 VoiceBean rows, then inserts them one at
 * a time in list order. Each row ties a device type string (moctype) and an integer code (mocdo)
 * to a set of accepted spoken phrases (cansay) and a reply text (oksay). The only shared state is
 * the Context kept by the constructor. That Context is passed to VoiceDao.getInstance on every DAO
 * call, so the object must be built with a usable Context before add() runs.
 */
package com.fenrotor.chuguansmart.Voice;

import android.content.Context;

import com.fenrotor.chuguansmart.Model.entity.Voice.VoiceBean;
import com.fenrotor.chuguansmart.Model.entity.Voice.VoiceDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no row data of its own; every row lives in local variables of add(), so one instance can
 * call add() repeatedly and each call rebuilds the same rows.
 */
public class AddVoiceBean {

    /**
     * Context handed to VoiceDao.getInstance for the delete and for every insert; it is public and
     * only the constructor sets it, so assigning it between calls changes which Context the DAO is
     * asked for.
     */
    public Context mContext;
    
    /**
     * Stores the given Context as-is with no null check; a null Context is only noticed when add()
     * passes it to VoiceDao.
     */
    public AddVoiceBean(Context context) {
        mContext = context;
    }

    /**
     * Replaces the table contents in three steps: delete, build the in-memory list, insert.
     * Nothing is returned and nothing checks that the inserts succeed. The rows do not depend on
     * any input, so every call writes the same 85 rows in the same order.
     */
    public void add(){
        // Runs before any row is built or inserted, so whatever deleteTable removes is gone before
        // the new rows arrive; moving it after the insert loop would wipe the fresh rows as well.
        VoiceDao.getInstance(mContext).deleteTable();

        // Collects all rows first so the inserts happen in one loop at the end; the order of the
        // add calls below is the insert order.
        List<VoiceBean> mList = new ArrayList<VoiceBean>();
        // First row of the 开关 (switch) group. Every row sets the same four public fields: moctype
        // names the device type, mocdo is the integer code for the action, cansay lists the
        // accepted phrases, and oksay is the reply text.
        VoiceBean voiceBean = new VoiceBean();
        voiceBean.moctype = "开关";
        // In the plain device groups (开关, 窗帘, 灯, 插座, 开窗器, 窗, 窗户) the open row uses mocdo 0 and the
        // close row uses 1; curtains and window openers add a pause row with 3.
        voiceBean.mocdo = 0;
        // cansay packs several alternative phrases into one string, separated by the full-width
        // comma "，"; here they are "打开", "开启" and the single character "开". Most later device
        // groups reuse this same three-phrase open string.
        voiceBean.cansay = "打开，开启，开";
        // In these basic groups the reply carries no device name, whereas the open and close
        // replies of 电视, 风扇, 机顶盒 and 音响 put the device name first, for example "电视已打开".
        voiceBean.oksay = "已打开";
        mList.add(voiceBean);
        VoiceBean voiceBean1 = new VoiceBean();
        voiceBean1.moctype = "开关";
        voiceBean1.mocdo = 1;
        voiceBean1.cansay = "关闭，关掉，关";
        voiceBean1.oksay = "已关闭";
        mList.add(voiceBean1);

        // 窗帘 (curtain) gets open, close and a third pause/stop row with mocdo 3, accepting "暂停"
        // and "停止".
        VoiceBean voiceBean2 = new VoiceBean();
        voiceBean2.moctype = "窗帘";
        voiceBean2.mocdo = 0;
        voiceBean2.cansay = "打开，开启，开";
        voiceBean2.oksay = "已打开";
        mList.add(voiceBean2);
        VoiceBean voiceBean3 = new VoiceBean();
        voiceBean3.moctype = "窗帘";
        voiceBean3.mocdo = 1;
        voiceBean3.cansay = "关闭，关掉，关";
        voiceBean3.oksay = "已关闭";
        mList.add(voiceBean3);
        VoiceBean voiceBean4 = new VoiceBean();
        voiceBean4.moctype = "窗帘";
        voiceBean4.mocdo = 3;
        voiceBean4.cansay = "暂停，停止";
        voiceBean4.oksay = "已暂停";
        mList.add(voiceBean4);

        // 灯 (light), and 插座 (socket) below, have only the open/close pair and reuse the phrase
        // strings of the switch rows.
        VoiceBean voiceBean5 = new VoiceBean();
        voiceBean5.moctype = "灯";
        voiceBean5.mocdo = 0;
        voiceBean5.cansay = "打开，开启，开";
        voiceBean5.oksay = "已打开";
        mList.add(voiceBean5);
        VoiceBean voiceBean6 = new VoiceBean();
        voiceBean6.moctype = "灯";
        voiceBean6.mocdo = 1;
        voiceBean6.cansay = "关闭，关掉，关";
        voiceBean6.oksay = "已关闭";
        mList.add(voiceBean6);

        VoiceBean voiceBean7 = new VoiceBean();
        voiceBean7.moctype = "插座";
        voiceBean7.mocdo = 0;
        voiceBean7.cansay = "打开，开启，开";
        voiceBean7.oksay = "已打开";
        mList.add(voiceBean7);
        VoiceBean voiceBean8 = new VoiceBean();
        voiceBean8.moctype = "插座";
        voiceBean8.mocdo = 1;
        voiceBean8.cansay = "关闭，关掉，关";
        voiceBean8.oksay = "已关闭";
        mList.add(voiceBean8);

        // 开窗器 (window opener) lists its pause row (mocdo 3) between open and close, so its rows
        // are inserted in the order 0, 3, 1 rather than the 0, 1, 3 order used for curtains.
        VoiceBean voiceBean9 = new VoiceBean();
        voiceBean9.moctype = "开窗器";
        voiceBean9.mocdo = 0;
        voiceBean9.cansay = "打开，开启，开";
        voiceBean9.oksay = "已打开";
        mList.add(voiceBean9);
        VoiceBean voiceBean10 = new VoiceBean();
        voiceBean10.moctype = "开窗器";
        voiceBean10.mocdo = 3;
        voiceBean10.cansay = "暂停，停止";
        voiceBean10.oksay = "已暂停";
        mList.add(voiceBean10);
        VoiceBean voiceBean11 = new VoiceBean();
        voiceBean11.moctype = "开窗器";
        voiceBean11.mocdo = 1;
        voiceBean11.cansay = "关闭，关掉，关";
        voiceBean11.oksay = "已关闭";
        mList.add(voiceBean11);

        // 窗, and 窗户 below, are stored as separate moctype strings with otherwise identical
        // open/close rows, so each spelling appears in the table on its own.
        VoiceBean voiceBean12 = new VoiceBean();
        voiceBean12.moctype = "窗";
        voiceBean12.mocdo = 0;
        voiceBean12.cansay = "打开，开启，开";
        voiceBean12.oksay = "已打开";
        mList.add(voiceBean12);
        VoiceBean voiceBean13 = new VoiceBean();
        voiceBean13.moctype = "窗";
        voiceBean13.mocdo = 1;
        voiceBean13.cansay = "关闭，关掉，关";
        voiceBean13.oksay = "已关闭";
        mList.add(voiceBean13);

        VoiceBean voiceBean14 = new VoiceBean();
        voiceBean14.moctype = "窗户";
        voiceBean14.mocdo = 0;
        voiceBean14.cansay = "打开，开启，开";
        voiceBean14.oksay = "已打开";
        mList.add(voiceBean14);
        VoiceBean voiceBean15 = new VoiceBean();
        voiceBean15.moctype = "窗户";
        voiceBean15.mocdo = 1;
        voiceBean15.cansay = "关闭，关掉，关";
        voiceBean15.oksay = "已关闭";
        mList.add(voiceBean15);

        // From the TV group on, mocdo values are larger per-device codes instead of 0/1/3. The TV
        // open and close rows share mocdo 8203 and differ only in cansay and oksay, so the code
        // value alone does not tell the two apart.
        VoiceBean voiceBean16 = new VoiceBean();//电视 开
        voiceBean16.moctype = "电视";
        voiceBean16.mocdo = 8203;
        voiceBean16.cansay = "打开，开启，开";
        voiceBean16.oksay = "电视已打开";
        mList.add(voiceBean16);
        VoiceBean voiceBean17 = new VoiceBean();
        voiceBean17.moctype = "电视";
        voiceBean17.mocdo = 8203;
        voiceBean17.cansay = "关闭，关掉，关";
        voiceBean17.oksay = "电视已关闭";
        mList.add(voiceBean17);
        // This nine-phrase volume-up string is repeated verbatim in the IPTV, set-top box, sound
        // and projector rows; the volume-down string below is repeated the same way.
        VoiceBean voiceBean18 = new VoiceBean();
        voiceBean18.moctype = "电视";
        voiceBean18.mocdo = 8201;
        voiceBean18.cansay = "声音大一点，音量大一点，音量调大，音量增大，声音调大，声音增大，声音大，音量高，音量大";
        voiceBean18.oksay = "音量已调大";
        mList.add(voiceBean18);
        VoiceBean voiceBean19 = new VoiceBean();
        voiceBean19.moctype = "电视";
        voiceBean19.mocdo = 8193;
        voiceBean19.cansay = "音量小一点，声音小一点，音量调小，音量减小，音量小，声音调小，声音减小，声音小，音量低";
        voiceBean19.oksay = "音量已调小";
        mList.add(voiceBean19);
        VoiceBean voiceBean20 = new VoiceBean();
        voiceBean20.moctype = "电视";
        voiceBean20.mocdo = 8195;
        voiceBean20.cansay = "上一频道，向上换台，换上一台，上一台";
        voiceBean20.oksay = "已换上一台";
        mList.add(voiceBean20);
        VoiceBean voiceBean21 = new VoiceBean();
        voiceBean21.moctype = "电视";
        voiceBean21.mocdo = 8199;
        voiceBean21.cansay = "换下一台，下一频道，向下换台，下一台";
        voiceBean21.oksay = "已换下一台";
        mList.add(voiceBean21);
        // Mute (8205) and back (8231) close the TV group; both phrase lists also accept the key
        // form ("静音键", "返回键") as well as the bare action word.
        VoiceBean voiceBean22 = new VoiceBean();
        voiceBean22.moctype = "电视";
        voiceBean22.mocdo = 8205;
        voiceBean22.cansay = "静音，静音键";
        voiceBean22.oksay = "电视已静音";
        mList.add(voiceBean22);
        VoiceBean voiceBean23 = new VoiceBean();
        voiceBean23.moctype = "电视";
        voiceBean23.mocdo = 8231;
        voiceBean23.cansay = "返回，返回键";
        voiceBean23.oksay = "已返回";
        mList.add(voiceBean23);

        // IPTV repeats the TV command set (power, volume, channel, mute, back) with its own codes;
        // open and close again share one code, 8449, and its replies drop the device name.
        VoiceBean voiceBean24 = new VoiceBean();
        voiceBean24.moctype = "IPTV";
        voiceBean24.mocdo = 8449;
        voiceBean24.cansay = "打开，开启，开";
        voiceBean24.oksay = "已打开";
        mList.add(voiceBean24);
        VoiceBean voiceBean25 = new VoiceBean();
        voiceBean25.moctype = "IPTV";
        voiceBean25.mocdo = 8449;
        voiceBean25.cansay = "关闭，关掉，关";
        voiceBean25.oksay = "已关闭";
        mList.add(voiceBean25);
        VoiceBean voiceBean26 = new VoiceBean();
        voiceBean26.moctype = "IPTV";
        voiceBean26.mocdo = 8453;
        voiceBean26.cansay = "声音大一点，音量大一点，音量调大，音量增大，声音调大，声音增大，声音大，音量高，音量大";
        voiceBean26.oksay = "音量已调大";
        mList.add(voiceBean26);
        VoiceBean voiceBean27 = new VoiceBean();
        voiceBean27.moctype = "IPTV";
        voiceBean27.mocdo = 8455;
        voiceBean27.cansay = "音量小一点，声音小一点，音量调小，音量减小，音量小，声音调小，声音减小，声音小，音量低";
        voiceBean27.oksay = "音量已调小";
        mList.add(voiceBean27);
        VoiceBean voiceBean28 = new VoiceBean();
        voiceBean28.moctype = "IPTV";
        voiceBean28.mocdo = 8457;
        voiceBean28.cansay = "上一频道，向上换台，换上一台，上一台";
        voiceBean28.oksay = "已上一台";
        mList.add(voiceBean28);
        VoiceBean voiceBean29 = new VoiceBean();
        voiceBean29.moctype = "IPTV";
        voiceBean29.mocdo = 8459;
        voiceBean29.cansay = "换下一台，下一频道，向下换台，下一台";
        voiceBean29.oksay = "已下一台";
        mList.add(voiceBean29);
        VoiceBean voiceBean30 = new VoiceBean();
        voiceBean30.moctype = "IPTV";
        voiceBean30.mocdo = 8451;
        voiceBean30.cansay = "静音，静音键";
        voiceBean30.oksay = "已静音";
        mList.add(voiceBean30);
        VoiceBean voiceBean31 = new VoiceBean();
        voiceBean31.moctype = "IPTV";
        voiceBean31.mocdo = 8493;
        voiceBean31.cansay = "返回，返回键";
        voiceBean31.oksay = "已返回";
        mList.add(voiceBean31);

        // 风扇 (fan) open and close share 32769; beyond power it has speed-up, speed-down,
        // change-speed and oscillate rows, each with its own code.
        VoiceBean voiceBean32 = new VoiceBean();
        voiceBean32.moctype = "风扇";
        voiceBean32.mocdo = 32769;
        voiceBean32.cansay = "打开，开启，开";
        voiceBean32.oksay = "风扇已打开";
        mList.add(voiceBean32);
        VoiceBean voiceBean33 = new VoiceBean();
        voiceBean33.moctype = "风扇";
        voiceBean33.mocdo = 32769;
        voiceBean33.cansay = "关闭，关掉，关";
        voiceBean33.oksay = "风扇已关闭";
        mList.add(voiceBean33);
        VoiceBean voiceBean34 = new VoiceBean();
        voiceBean34.moctype = "风扇";
        voiceBean34.mocdo = 32811;
        voiceBean34.cansay = "调高风速，调大，调高，调大风速，大一点，高";
        voiceBean34.oksay = "风速已调大";
        mList.add(voiceBean34);
        VoiceBean voiceBean35 = new VoiceBean();
        voiceBean35.moctype = "风扇";
        voiceBean35.mocdo = 32807;
        voiceBean35.cansay = "调低风速，调小，调低，调小风速，小一点，低";
        voiceBean35.oksay = "风速已调小";
        mList.add(voiceBean35);
        VoiceBean voiceBean36 = new VoiceBean();
        voiceBean36.moctype = "风扇";
        voiceBean36.mocdo = 32771;
        voiceBean36.cansay = "风速，改变风速";
        voiceBean36.oksay = "已改变风速";
        mList.add(voiceBean36);
        VoiceBean voiceBean37 = new VoiceBean();
        voiceBean37.moctype = "风扇";
        voiceBean37.mocdo = 32773;
        voiceBean37.cansay = "摇头，摆风";
        voiceBean37.oksay = "已摇头";
        mList.add(voiceBean37);

        // 机顶盒 (set-top box) open and close share 16385; it has volume, channel and back rows but
        // no mute row, unlike TV, IPTV, sound and projector.
        VoiceBean voiceBean38 = new VoiceBean();
        voiceBean38.moctype = "机顶盒";
        voiceBean38.mocdo = 16385;
        voiceBean38.cansay = "打开，开启，开";
        voiceBean38.oksay = "机顶盒已打开";
        mList.add(voiceBean38);
        VoiceBean voiceBean39 = new VoiceBean();
        voiceBean39.moctype = "机顶盒";
        voiceBean39.mocdo = 16385;
        voiceBean39.cansay = "关闭，关掉，关";
        voiceBean39.oksay = "机顶盒已关闭";
        mList.add(voiceBean39);
        VoiceBean voiceBean40 = new VoiceBean();
        voiceBean40.moctype = "机顶盒";
        voiceBean40.mocdo = 16421;
        voiceBean40.cansay = "声音大一点，音量大一点，音量调大，音量增大，声音调大，声音增大，声音大，音量高，音量大";
        voiceBean40.oksay = "音量已调大";
        mList.add(voiceBean40);
        VoiceBean voiceBean41 = new VoiceBean();
        voiceBean41.moctype = "机顶盒";
        voiceBean41.mocdo = 16423;
        voiceBean41.cansay = "音量小一点，声音小一点，音量调小，音量减小，音量小，声音调小，声音减小，声音小，音量低";
        voiceBean41.oksay = "音量已调小";
        mList.add(voiceBean41);
        VoiceBean voiceBean42 = new VoiceBean();
        voiceBean42.moctype = "机顶盒";
        voiceBean42.mocdo = 16425;
        voiceBean42.cansay = "上一频道，向上换台，换上一台，上一台";
        voiceBean42.oksay = "已换上一台";
        mList.add(voiceBean42);
        VoiceBean voiceBean43 = new VoiceBean();
        voiceBean43.moctype = "机顶盒";
        voiceBean43.mocdo = 16427;
        voiceBean43.cansay = "换下一台，下一频道，向下换台，下一台";
        voiceBean43.oksay = "已换下一台";
        mList.add(voiceBean43);

        // The back row (16409) is set apart by a blank line but has the same moctype, so it
        // belongs to the set-top box group; only its place in the insert order differs.
        VoiceBean voiceBean44 = new VoiceBean();
        voiceBean44.moctype = "机顶盒";
        voiceBean44.mocdo = 16409;
        voiceBean44.cansay = "返回，返回键";
        voiceBean44.oksay = "已返回";
        mList.add(voiceBean44);

        // 音响 (sound system) open and close share 10507; the open row accepts only "打开" and "开启",
        // without the bare "开" that the other groups accept for opening.
        VoiceBean voiceBean45 = new VoiceBean();
        voiceBean45.moctype = "音响";
        voiceBean45.mocdo = 10507;
        voiceBean45.cansay = "打开，开启";
        voiceBean45.oksay = "音响已打开";
        mList.add(voiceBean45);
        VoiceBean voiceBean46 = new VoiceBean();
        voiceBean46.moctype = "音响";
        voiceBean46.mocdo = 10507;
        voiceBean46.cansay = "关闭，关掉，关";
        voiceBean46.oksay = "音响已关闭";
        mList.add(voiceBean46);
        // Track navigation uses 10521 for previous and 10525 for next; the bare words "向上" and
        // "向下" are accepted here, while the channel rows of other devices need full phrases such
        // as "向上换台".
        VoiceBean voiceBean47 = new VoiceBean();
        voiceBean47.moctype = "音响";
        voiceBean47.mocdo = 10521;
        voiceBean47.cansay = "上一首，向上，上首";
        voiceBean47.oksay = "已换上一首";
        mList.add(voiceBean47);
        VoiceBean voiceBean48 = new VoiceBean();
        voiceBean48.moctype = "音响";
        voiceBean48.mocdo = 10525;
        voiceBean48.cansay = "下一首，向下，换首，下首";
        voiceBean48.oksay = "已换下一首";
        mList.add(voiceBean48);
        VoiceBean voiceBean49 = new VoiceBean();
        voiceBean49.moctype = "音响";
        voiceBean49.mocdo = 10519;
        voiceBean49.cansay = "快进，前进";
        voiceBean49.oksay = "已快进";
        mList.add(voiceBean49);
        VoiceBean voiceBean50 = new VoiceBean();
        voiceBean50.moctype = "音响";
        voiceBean50.mocdo = 10515;
        voiceBean50.cansay = "快退，后退";
        voiceBean50.oksay = "已快退";
        mList.add(voiceBean50);
        VoiceBean voiceBean51 = new VoiceBean();
        voiceBean51.moctype = "音响";
        voiceBean51.mocdo = 10509;
        voiceBean51.cansay = "声音大一点，音量大一点，音量调大，音量增大，声音调大，声音增大，声音大，音量高，音量大";
        voiceBean51.oksay = "音量已调大";
        mList.add(voiceBean51);
        VoiceBean voiceBean52 = new VoiceBean();
        voiceBean52.moctype = "音响";
        voiceBean52.mocdo = 10513;
        voiceBean52.cansay = "音量小一点，声音小一点，音量调小，音量减小，音量小，声音调小，声音减小，声音小，音量低";
        voiceBean52.oksay = "音量已调小";
        mList.add(voiceBean52);
        // Start (10517), pause (10527) and stop (10523) are separate rows; "开" appears here under
        // start-playback rather than under the open row above.
        VoiceBean voiceBean53 = new VoiceBean();
        voiceBean53.moctype = "音响";
        voiceBean53.mocdo = 10517;
        voiceBean53.cansay = "开始播放，开，开始";
        voiceBean53.oksay = "开始播放";
        mList.add(voiceBean53);
        VoiceBean voiceBean54 = new VoiceBean();
        voiceBean54.moctype = "音响";
        voiceBean54.mocdo = 10527;
        voiceBean54.cansay = "暂停,暂停播放";
        voiceBean54.oksay = "已暂停";
        mList.add(voiceBean54);
        VoiceBean voiceBean55 = new VoiceBean();
        voiceBean55.moctype = "音响";
        voiceBean55.mocdo = 10523;
        voiceBean55.cansay = "停止播放，停，结束";
        voiceBean55.oksay = "停止播放";
        mList.add(voiceBean55);
        VoiceBean voiceBean56 = new VoiceBean();
        voiceBean56.moctype = "音响";
        voiceBean56.mocdo = 10511;
        voiceBean56.cansay = "静音，静音键";
        voiceBean56.oksay = "已静音";
        mList.add(voiceBean56);

        // 投影仪 (projector) open and close share 40961; it has volume, mute and pause rows but no
        // channel rows.
        VoiceBean voiceBean57 = new VoiceBean();
        voiceBean57.moctype = "投影仪";
        voiceBean57.mocdo = 40961;
        voiceBean57.cansay = "打开，开启，开";
        voiceBean57.oksay = "已打开";
        mList.add(voiceBean57);
        VoiceBean voiceBean58 = new VoiceBean();
        voiceBean58.moctype = "投影仪";
        voiceBean58.mocdo = 40961;
        voiceBean58.cansay = "关闭，关掉，关";
        voiceBean58.oksay = "已关闭";
        mList.add(voiceBean58);
        VoiceBean voiceBean59 = new VoiceBean();
        voiceBean59.moctype = "投影仪";
        voiceBean59.mocdo = 40993;
        voiceBean59.cansay = "声音大一点，音量大一点，音量调大，音量增大，声音调大，声音增大，声音大，音量高，音量大";
        voiceBean59.oksay = "音量已调大";
        mList.add(voiceBean59);
        VoiceBean voiceBean60 = new VoiceBean();
        voiceBean60.moctype = "投影仪";
        voiceBean60.mocdo = 40995;
        voiceBean60.cansay = "音量小一点，声音小一点，音量调小，音量减小，音量小，声音调小，声音减小，声音小，音量低";
        voiceBean60.oksay = "音量已调小";
        mList.add(voiceBean60);
        VoiceBean voiceBean61 = new VoiceBean();
        voiceBean61.moctype = "投影仪";
        voiceBean61.mocdo = 40997;
        voiceBean61.cansay = "静音，静音键";
        voiceBean61.oksay = "已静音";
        mList.add(voiceBean61);
        VoiceBean voiceBean62 = new VoiceBean();
        voiceBean62.moctype = "投影仪";
        voiceBean62.mocdo = 41001;
        voiceBean62.cansay = "暂停,暂停播放";
        voiceBean62.oksay = "暂停播放";
        mList.add(voiceBean62);

        // Unlike TV, IPTV, fan, set-top box, sound and projector, 扫地机 (robot vacuum) gives open
        // and close different codes (12545 and 12547); it adds recharge (12559) and edge-cleaning
        // (12569) rows.
        VoiceBean voiceBean63 = new VoiceBean();
        voiceBean63.moctype = "扫地机";
        voiceBean63.mocdo = 12545;
        voiceBean63.cansay = "打开，开启，开";
        voiceBean63.oksay = "已打开";
        mList.add(voiceBean63);
        VoiceBean voiceBean64 = new VoiceBean();
        voiceBean64.moctype = "扫地机";
        voiceBean64.mocdo = 12547;
        voiceBean64.cansay = "关闭，关掉，关";
        voiceBean64.oksay = "已关闭";
        mList.add(voiceBean64);
        VoiceBean voiceBean65 = new VoiceBean();
        voiceBean65.moctype = "扫地机";
        voiceBean65.mocdo = 12559;
        voiceBean65.cansay = "回充，充电，返回充电";
        voiceBean65.oksay = "已回充";
        mList.add(voiceBean65);
        VoiceBean voiceBean66 = new VoiceBean();
        voiceBean66.moctype = "扫地机";
        voiceBean66.mocdo = 12569;
        voiceBean66.cansay = "沿边，走边，边";
        voiceBean66.oksay = "已沿边";
        mList.add(voiceBean66);

        // 空调 (air conditioner) mixes code ranges: open is 49153, change-speed 49157 and auto-swing
        // 49161, while close and the mode, speed, swing-direction and boost rows use small values
        // from 2 to 15.
        VoiceBean voiceBean67 = new VoiceBean();
        voiceBean67.moctype = "空调";
        voiceBean67.mocdo = 49153;
        voiceBean67.cansay = "打开，开启，开";
        voiceBean67.oksay = "已打开";
        mList.add(voiceBean67);
        VoiceBean voiceBean68 = new VoiceBean();
        voiceBean68.moctype = "空调";
        voiceBean68.mocdo = 12;
        voiceBean68.cansay = "关闭，关掉，关";
        voiceBean68.oksay = "已关闭";
        mList.add(voiceBean68);
        VoiceBean voiceBean69 = new VoiceBean();
        voiceBean69.moctype = "空调";
        voiceBean69.mocdo = 2;
        voiceBean69.cansay = "制冷模式，制冷";
        voiceBean69.oksay = "设为制冷模式";
        mList.add(voiceBean69);
        VoiceBean voiceBean70 = new VoiceBean();
        voiceBean70.moctype = "空调";
        voiceBean70.mocdo = 5;
        voiceBean70.cansay = "制热模式，制热，加热";
        voiceBean70.oksay = "设为制热模式";
        mList.add(voiceBean70);
        VoiceBean voiceBean71 = new VoiceBean();
        voiceBean71.moctype = "空调";
        voiceBean71.mocdo = 3;
        voiceBean71.cansay = "除湿模式，除湿";
        voiceBean71.oksay = "设为除湿模式";
        mList.add(voiceBean71);
        VoiceBean voiceBean72 = new VoiceBean();
        voiceBean72.moctype = "空调";
        voiceBean72.mocdo = 4;
        voiceBean72.cansay = "送风模式，送风";
        voiceBean72.oksay = "设为送风模式";
        mList.add(voiceBean72);
        VoiceBean voiceBean73 = new VoiceBean();
        voiceBean73.moctype = "空调";
        voiceBean73.mocdo = 15;
        voiceBean73.cansay = "自动模式";
        voiceBean73.oksay = "设为自动模式";
        mList.add(voiceBean73);
        // The temperature row accepts "温度" and the single character "度", and its oksay is just
        // "设为" with nothing after it, unlike the other replies, which are complete phrases.
        VoiceBean voiceBean74 = new VoiceBean();
        voiceBean74.moctype = "空调";
        voiceBean74.mocdo = 11;
        voiceBean74.cansay = "温度，度";
        voiceBean74.oksay = "设为";
        mList.add(voiceBean74);
        VoiceBean voiceBean75 = new VoiceBean();
        voiceBean75.moctype = "空调";
        // The AC speed rows (6 and 7) reuse the short phrases "调大", "调高", "高" and "调小", "调低", "低"
        // that the fan speed rows also use, so the same words appear under two moctypes.
        voiceBean75.mocdo = 6;
        voiceBean75.cansay = "调高风速，调大风速，风大一点，调大，调高，高";
        voiceBean75.oksay = "风速已调高";
        mList.add(voiceBean75);
        VoiceBean voiceBean76 = new VoiceBean();
        voiceBean76.moctype = "空调";
        voiceBean76.mocdo = 7;
        voiceBean76.cansay = "调低风速，调小风速，风小一点，调小，调低，低";
        voiceBean76.oksay = "风速已调小";
        mList.add(voiceBean76);

        VoiceBean voiceBean77 = new VoiceBean();
        voiceBean77.moctype = "空调";
        voiceBean77.mocdo = 49157;
        voiceBean77.cansay = "改变风速，调整风速，调节风速，风速";
        voiceBean77.oksay = "风速已改变";
        mList.add(voiceBean77);
        VoiceBean voiceBean78 = new VoiceBean();
        voiceBean78.moctype = "空调";
        voiceBean78.mocdo = 49161;
        voiceBean78.cansay = "自动摆风，扫风";
        voiceBean78.oksay = "设为自动扫风";
        mList.add(voiceBean78);
        VoiceBean voiceBean79 = new VoiceBean();
        voiceBean79.moctype = "空调";
        voiceBean79.mocdo = 9;
        voiceBean79.cansay = "上摆风，上摆";
        voiceBean79.oksay = "已调为上摆风";
        mList.add(voiceBean79);
        VoiceBean voiceBean80 = new VoiceBean();
        voiceBean80.moctype = "空调";
        voiceBean80.mocdo = 10;
        voiceBean80.cansay = "下摆风，下摆";
        voiceBean80.oksay = "已调为下摆风";
        mList.add(voiceBean80);
        VoiceBean voiceBean81 = new VoiceBean();
        voiceBean81.moctype = "空调";
        voiceBean81.mocdo = 14;
        voiceBean81.cansay = "中摆风，中摆";
        voiceBean81.oksay = "已调为中摆风";
        mList.add(voiceBean81);
        VoiceBean voiceBean82 = new VoiceBean();
        voiceBean82.moctype = "空调";
        voiceBean82.mocdo = 13;
        voiceBean82.cansay = "强劲";
        voiceBean82.oksay = "已最大功率";
        mList.add(voiceBean82);
        // 情景 (scene) and 模式 (mode) rows are identical except for moctype: both accept "情景" and
        // "模式", reply "已执行", and use mocdo 49153, the same code as the air conditioner open row.
        VoiceBean voiceBean83 = new VoiceBean();
        voiceBean83.moctype = "情景";
        voiceBean83.mocdo = 49153;
        voiceBean83.cansay = "情景，模式";
        voiceBean83.oksay = "已执行";
        mList.add(voiceBean83);

        VoiceBean voiceBean84 = new VoiceBean();
        voiceBean84.moctype = "模式";
        voiceBean84.mocdo = 49153;
        voiceBean84.cansay = "情景，模式";
        voiceBean84.oksay = "已执行";
        mList.add(voiceBean84);

        // Inserts in list order, one call per row, fetching the DAO singleton each time. There is
        // no try/catch, so an exception from insert ends add() after deleteTable has already run,
        // with the earlier rows written and the later ones missing.
        for (int i = 0; i < mList.size(); i++) {
            VoiceDao.getInstance(mContext).insert(mList.get(i));
        }

    }
}
