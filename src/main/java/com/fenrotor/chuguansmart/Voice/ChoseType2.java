/*
 * Turns one recognised utterance in usersay into device actions. It first checks the utterance
 * against scene names. It then narrows the command list set by setdata to one VoiceBean, first by
 * spoken device nickname or type and then by a spoken cansay phrase, and picks matching hardware.
 * Finally it dispatches the hardware through the SelectItem callbacks, steps through several
 * devices on the handler, or asks which room is meant. Follow-up answers go to setsayroom or
 * setsayrooms, which run a task over a snapshot of the matched devices and command. setSendScene
 * and setdata must run before setsay, because intview calls sendScene without a null check and
 * reads the hardware list cached by setdata.
 */
package com.fenrotor.chuguansmart.Voice;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MScene;
import com.fenrotor.chuguansmart.Model.entity.Voice.VoiceBean;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.task.AsyncUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChoseType2 {
    /**
     * Latest utterance. intview reads it, and the follow-up tasks overwrite it with the room
     * answer they receive.
     */
    public String usersay;
    /**
     * Receives every outcome; the scene match, the errors, room questions, duplicate-name prompts
     * and device dispatch all go through it.
     */
    public SelectItem sendScene;
    /**
     * Command catalogue. Each entry has a moctype matched against device types and a cansay string
     * of phrases separated by the full-width comma "，".
     */
    List<VoiceBean> voiceBeans = new ArrayList<>();
    public Context ctx;

    public ChoseType2(Context ctx) {
        this.ctx = ctx;
    }

    public void setSendScene(SelectItem sendScene) {
        this.sendScene = sendScene;
    }

    /**
     * updateAll runs first so that the mAL_allHardware list cached next is current; the field then
     * holds that same list object, so later changes to it are seen here.
     */
    public void setdata(List<VoiceBean> voiceBeans) {
        this.voiceBeans = voiceBeans;
        ApplicationUtils.getInstance().updateAll();
        mAL_hardware = ApplicationUtils.getInstance().mAL_allHardware;
    }

    /**
     * voiceBean is cleared because intview only assigns it when a phrase matches; without the
     * reset the null check after matching would accept the previous utterance's command.
     */
    public void setsay(String say) {
        usersay = say;
        LogUtil.i("用户说：----------" + usersay);
        //只是清理掉之前的
        voiceBean = null;
        intview();
    }

    /**
     * The task copies mALsay and the current voiceBean when it is constructed, so a new intview
     * run that clears mALsay does not change what this answer acts on.
     */
    public void setsayroom(String say) {
        new SendScene(ctx).execute(say);
    }

    public void setsayrooms(String say) {
        LogUtil.i("再次询问多个房间的---------" + say);
        new SendScenes(ctx).execute(say);
    }


    /**
     * Position in mALsay for the step chain driven by message 0; it is set back to 0 just before
     * each chain starts.
     */
    int index = 0;
    //判断是线程数还是动作执行后，控制下按钮
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            //依次执行多个设备
            if (msg.what == 0) {
                // The current device is dispatched before index moves on. With three devices,
                // successive messages handle indexes 0, 1 and 2, and at index 2 the test 2 < 2
                // fails, so the completion branch runs.
                mygetSign(mALsay.get(index));
                if (index < mALsay.size() - 1) {
                    index = index + 1;
                    //等待询问完成
                    if (ApplicationUtils.getInstance().isvoicedo) {
                        ApplicationUtils.getInstance().handler.sendEmptyMessage(89745);
                        handler.sendEmptyMessageDelayed(0, 2500);
                    } else {
                        handler.sendEmptyMessageDelayed(89744, 1500);
                    }
                } else {
                    //下全部执行完成啦
                    ApplicationUtils.getInstance().handler.sendEmptyMessage(89746);
                    handler.sendEmptyMessageDelayed(1, 2000);
                }

            } else if (msg.what == 1) {
                //全部执行完成，无需处理
            } else if (msg.what == 89744) {
                //关掉转圈
                ApplicationUtils.getInstance().handler.sendEmptyMessage(89743);
            } else if (msg.what == 75) {
                sendScene.OnerroSay(ctx.getResources().getString(R.string.nosay));
            } else if (msg.what == 74) {
                // obj is the duplicate-nickname prompt built in intview or in a task. An empty
                // prompt is ignored, and the same text is passed as both arguments.
                String sa = (String) msg.obj;
                if (!TextUtils.isEmpty(sa))
                    sendScene.OnNoSay(sa, sa);
            } else if (msg.what == 73) {
                sendScene.OnMoreRoomTwo(ctx.getResources().getString(R.string.nosay));
            }
        }
    };


    //控制本地设备
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    //符合说话的设备，目前默认都附合
    private ArrayList<MHardware> mALsay = new ArrayList<>();


    /**
     * Command chosen for the current utterance. It is the same object held in voiceBeans, so
     * setting temp on it also changes the catalogue entry.
     */
    VoiceBean voiceBean = null;

    //解析用户说的话：先匹配场景，再匹配命令、设备和房间，最后执行或询问房间
    public void intview() {


        // say is a working copy that loses the matched command phrase and spoken room names. The
        // room and generic-word checks read say, and the nickname and room checks read the full
        // usersay.
        String say = usersay;

        //控制设备的名称

        handler.removeMessages(0);
        mALsay.clear();
        // The step chain and the follow-up tasks keep dispatching further devices only while this
        // flag stays true.
        ApplicationUtils.getInstance().isvoicedo = true;

        //说话的房间
        //先看是不是场景
        int lengthscer = ApplicationUtils.getInstance().scenes.size();
        if (lengthscer > 0) {
            for (int i = 0; i < ApplicationUtils.getInstance().scenes.size(); i++) {
                // The first scene in list order whose name occurs anywhere in the utterance wins,
                // and nothing else is parsed.
                if (usersay.contains(ApplicationUtils.getInstance().scenes.get(i).getS_name())) {
                    sendScene.OnDoscren(ApplicationUtils.getInstance().scenes.get(i));
                    return;
                }
            }
        }


        List<VoiceBean> querbean = new ArrayList<>();

         //先看hardware
        //不带红外,只是通用灯之类的。


        String type="";
        for (int i = 0; i <mAL_hardware.size();i++){
            if (usersay.contains(mAL_hardware.get(i).getS_nickname())){
                if (!usersay.contains("帘")&&!usersay.contains("布")&&!usersay.contains("纱")){
                    type = mAL_hardware.get(i).getS_type();
                }else {
                    type = mAL_hardware.get(i).getS_type();
                }
                if (type.contains("红外")){
                    type =type.replace("红外","");
                }

                LogUtil.i("控制设备类型nickname-------------"+mAL_hardware.get(i).getS_type());
            }
        }

        //如果是的通用灯之类的这种，直接取types

        if (TextUtils.isEmpty(type)){
            //取出对应的说的信息---按照这个对应的命令去，
            for (int i = 0; i < voiceBeans.size(); i++) {
                //说的是不是符合的设备名称。
                if (usersay.contains(voiceBeans.get(i).moctype)) {
                    querbean.add(voiceBeans.get(i));
                    LogUtil.i("找到的设备控制----------" + voiceBeans.get(i).moctype);
                }
            }
        }else {
            for (int i = 0; i < voiceBeans.size(); i++) {
                //说的是不是符合的设备名称。

                if (voiceBeans.get(i).moctype.contains(type)) {
                    querbean.add(voiceBeans.get(i));
                    LogUtil.i("找到的设备控制type----------" + voiceBeans.get(i).moctype);

                }

            }
        }


        LogUtil.i("找到的设备控制需要执行----------" + querbean.size());


        // No command fits the device words, so the generic nosay message is reported.
        if (querbean.size() == 0) {
            sendScene.OnerroSay(ctx.getResources().getString(R.string.nosay));
            return;
        }


        LogUtil.i("querbean----------" + querbean.size());

        //内容甄选出来了
        loop:
        for (int i = 0; i < querbean.size(); i++) {
            String[] cans = querbean.get(i).cansay.split("，");
            for (int j = 0; j < cans.length; j++) {

                //说了的是正常的命令，暂时没有别的情况来判断。
                if (usersay.contains(cans[j])) {
                    say = say.replace(cans[j], "");
                    LogUtil.i("ontye_ormore+-+-+-+-+-****************:" + say);
                    voiceBean = querbean.get(i);
                    voiceBean.temp = usersay;
                    LogUtil.i("找到执行的动作");

                    break loop;
                }
            }

        }

        if (voiceBean == null) {
            sendScene.OnerroSay(ctx.getResources().getString(R.string.nosay));
            LogUtil.i("没有找到执行的动作");
            return;

        }

        // For a command whose moctype is exactly "窗帘", only hardware whose nickname is spoken and
        // whose name is "窗帘" is taken.
        if (voiceBean.moctype.equals("窗帘")){
            for (int i = 0; i < mAL_hardware.size(); i++) {
                //房间确认没问题。
                if (usersay.contains(mAL_hardware.get(i).getS_nickname())) {
                    if (mAL_hardware.get(i).getS_name().equals("窗帘")) //会有单独的设备叫窗帘啊
                        mALsay.add(mAL_hardware.get(i));
                    }
            }
        }else {//不是窗帘
            //可能有多个设备名字一样的，
            for (int i = 0; i < mAL_hardware.size(); i++) {
                //包含了房间名称
                if (say.contains(mAL_hardware.get(i).getS_room())) {
                    //对于大部分设备的处理。设备的属性。需要和主命令放一起
                    if (getonormore(say.replace(mAL_hardware.get(i).getS_room(), ""))) {
                        say = say.replace(mAL_hardware.get(i).getS_room(), "");
                    } else {
                        //当前命令附和大部分。同时也附和辅助
                        say = say.replace(mAL_hardware.get(i).getS_room(), "|");
                        if (say.contains("的")) {
                            say = say.replace("|的", "");
                        }

                        if (say.contains("地")) {
                            say = say.replace("|地", "");
                        }

                        if (say.contains("得")) {
                            say = say.replace("|得", "");
                        }

                    }
                }


                // The nickname test uses the full utterance, so every device with a spoken
                // nickname is added, including several that share one nickname.
                if (usersay.contains(mAL_hardware.get(i).getS_nickname())) {
                    //可能有多个设备名字一样的，
                    mALsay.add(mAL_hardware.get(i));
                }
                LogUtil.i("ontye_ormore   wwwwwwwwwwwwwwwwwwwww:"+say);

            }
        }

        LogUtil.i("找到本地的设备数量"+mALsay.size());

        //本地没有按昵称找到设备
        if (mALsay.size() == 0) {

            for (int i = 0; i < mAL_hardware.size(); i++) {

                // A moctype of exactly "窗" matches only hardware whose nickname contains "窗" and
                // whose type is exactly "开窗器".
                if (voiceBean.moctype.equals("窗")) {
                    if (mAL_hardware.get(i).getS_nickname().contains(voiceBean.moctype)){
                    if (mAL_hardware.get(i).getS_type().equals("开窗器")) {
                        //说的是窗，直接调用开窗器
                        mALsay.add(mAL_hardware.get(i));
                        LogUtil.i("推窗器类型的--------------------");
                    }

                    }
                } else {//不是窗
                    //可能有多个设备名字一样的，
                    if (mAL_hardware.get(i).getS_type().contains(voiceBean.moctype)) {

                        //如果是说了两个设备，先按大的走
                        if (getonormore(say)) {
                            mALsay.add(mAL_hardware.get(i));

                        } else {
                            //当前命令附和大部分。同时也附和辅助
                            if (usersay.contains(mAL_hardware.get(i).getS_nickname())) {
                                mALsay.add(mAL_hardware.get(i));
                            }
                        }

                        LogUtil.i("此时是包含很多房间的灯");

                    }
                }
            }

            //本地居然没有设备
            if (mALsay.size() == 0) {
                sendScene.OnerroSay(ctx.getResources().getString(R.string.noshebei));
                LogUtil.i(" 本地没有找到设备");
                return;
            }

            //房间判断
            List<String> querysr = new ArrayList<>();
            for (int j = 0; j < mALsay.size(); j++) {
                if (usersay.contains(mALsay.get(j).getS_room())) {
                    querysr.add(mALsay.get(j).getS_room());
                }
            }
            if (querysr.size() == 0) {
                Set<String> set = new HashSet<>();
                StringBuffer room = new StringBuffer();
                for (int i = 0; i < mALsay.size(); i++) {
                    boolean flag = set.add(mALsay.get(i).getS_room());
                    if (flag) {
                        if (room.length() > 0) {
                            room.append("，");
                        }
                        room.append(mALsay.get(i).getS_room());
                    }
                }
                sendScene.OnMoreRoom(ctx.getResources().getString(R.string.open_where_room) + room.toString());
            } else {


                //这个主要是去掉多余的
                int dosize = 0;
                List<MHardware> tmep = new ArrayList<>();
                //如果本地有多个设备，检查找到的设备在询问那几个房间  房间内容命令
                for (int m = 0; m < mALsay.size(); m++) {
                    if (usersay.contains(mALsay.get(m).getS_room())) {
                        tmep.add(mALsay.get(m));
                        LogUtil.i("要执行的房间-----------" + mALsay.get(m).getS_room());

                        dosize = dosize + 1;
                    }
                }
                mALsay.clear();
                mALsay.addAll(tmep);



                // A nickname that is already in the set marks a duplicate. With two same-named
                // devices, names holds one entry and the prompt reports 2 (names.size() + 1),
                // using the first kept device's room.
                Set<String> set = new HashSet<>();
                List<String> names = new ArrayList<>();
                StringBuffer room = new StringBuffer();
                //找出重名的设备
                for (int m = 0; m < mALsay.size(); m++) {
                        boolean flag = set.add(mALsay.get(m).getS_nickname());
                    if (!flag) {
                        names.add(mALsay.get(m).getS_nickname());
                    }
                }
                if (names.size()>0){
                    Message message = Message.obtain();
                    message.obj =mALsay.get(0).getS_room()+ctx.getResources().getString(R.string.hava)+ (names.size()+1)
                            +ctx.getResources().getString(R.string.havalowe)+names.get(0)+ctx.getResources().getString(R.string.changeviocname);
                    message.what=74;
                    // The prompt goes through message 74, and intview returns without dispatching
                    // anything.
                    handler.sendMessage(message);
                    return;
                }


                if (mALsay.size() > 0) {
                    sendScene.OnShowCansel("发现" + dosize + "个" + voiceBean.moctype + "正在执行");
                }

                // The step chain starts 1500 ms later at the first kept device.
                index = 0;
                handler.sendEmptyMessageDelayed(0, 1500);

            }

        }else {//本地找到了对应的设备

            // Nickname matched: the first device whose room is also spoken is dispatched alone,
            // and the method returns.
            for (int i = 0; i < mALsay.size(); i++) {
                //可能有多个设备名字一样的，
                //包含了房间名称 包含昵称
                if (usersay.contains(mALsay.get(i).getS_room())) {
                    mygetSign(mALsay.get(i));
                    LogUtil.i("直接确定的设备");
                    //确定这个设备需要执行
                    return;
                }
            }


            //本地有多个设备，但没有说出其中的房间
            if (mALsay.size() > 1) {

                StringBuffer room = new StringBuffer();
                Set<String> set = new HashSet<>();
                for (int i = 0; i < mALsay.size(); i++) {
                    boolean flag = set.add(mALsay.get(i).getS_room());
                    if (flag) {
                        if (room.length() > 0) {
                            room.append("，");
                        }
                        room.append(mALsay.get(i).getS_room());
                    }
                }
                sendScene.OnMoreRoom(ctx.getResources().getString(R.string.open_where_room) + room.toString());

            } else {
                LogUtil.i("直接确定的设备一个房间");

                //本地有找到了设备，但是没有说房间，怎需要在下面的都需要询问房间，只是找到了执行的命令
                if (!usersay.contains(mALsay.get(0).getS_room())) {
                    boolean flag = false;
                    //如果这个命令是对应多个设备的命令
                    for (MHardware mHardware : ApplicationUtils.getInstance().mAL_allHardware) {

                        if (usersay.contains(mHardware.getS_room())) {
                            sendScene.OnMoreRoom("1" + ctx.getResources().getString(R.string.morerooms) + voiceBean.moctype + ctx.getResources().getString(R.string.moreroomstwo) + mALsay.get(0).getS_room());
                            flag = false;
                            break;
                        }
                        flag = true;

                    }
                    if (flag) {
                        //正常 ，有对应的命令还是需要执行的
                        mygetSign(mALsay.get(0));
                        return;
                    } else {
                        return;
                    }
                } else {//本地有找到设备，且有设备名字
                    mygetSign(mALsay.get(0));
                }
            }

        }
    }

    //按设备类型执行最终动作
    public void mygetSign(MHardware mHardware) {
        mygetSign(mHardware, voiceBean);
    }

    /**
     * Devices are routed first by exact name and then by type substring. "master" is ignored, and
     * the named kinds, including the escaped literal in the first case, go to OnClickItem. Among
     * the others, types containing "空调" go to OnAirType, the other listed types go to
     * OnClickItemType, and a type matching none of them gets no callback.
     */
    private void mygetSign(MHardware mHardware, VoiceBean voiceBean) {
        LogUtil.i("最终的执行---------" + mHardware.getS_name());
        switch (mHardware.getS_name()) {
            case "master":
                //暂时不调用
                break;
            case "\u706f":
            case "switch":
                sendScene.OnClickItem(mHardware, voiceBean);
                break;
            case "窗帘":
            case "curtains":
                sendScene.OnClickItem(mHardware, voiceBean);
                break;
            case "开窗器":
                sendScene.OnClickItem(mHardware, voiceBean);

                break;
            case "插座":
            case "socket":
                sendScene.OnClickItem(mHardware, voiceBean);
                break;
            default:
                String types = mHardware.getS_type();
                LogUtil.i("最终的执行红外---------" + mHardware.getS_type());
                if (types.contains("电视")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                } else if (types.contains("机顶盒")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                } else if (types.contains("空调")) {

                    sendScene.OnAirType(mHardware, voiceBean);
                } else if (types.contains("风扇")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                } else if (types.contains("音响")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                } else if (types.contains("投影仪")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                } else if (types.contains("通用红外")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                } else if (types.contains("IPTV")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                } else if (types.contains("扫地机")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);
                }

        }
    }

    /**
     * Callbacks invoked by this class: OnDoscren for a spoken scene, OnerroSay with the nosay or
     * noshebei text, OnMoreRoom for room questions, OnNoSay for duplicate nicknames, OnShowCansel
     * before a step chain, and OnMoreRoomTwo when a follow-up names no candidate room.
     */
    public interface SelectItem {

        //用户说了某个场景
        void OnDoscren(MScene mScene);

        void OnClickItem(MHardware mHardware, VoiceBean voiceBean);

        void OnAirType(MHardware mHardware, VoiceBean voiceBean);

        //红外设备的命令，
        void OnClickItemType(MHardware mHardware, VoiceBean voiceBean);

        //多个房间的处理
        void OnMoreRoom(String say);

        void OnerroSay(String say);

        //重复设备房间
        void OnNoSay(String say, String say2);


        void OnShowCansel(String say);

        void OnMoreRoomTwo(String say2);

    }


    /**
     * Returns true only when the whole string equals one of the listed names. Java's switch on a
     * String compares with equals, so extra characters give false, and a null argument throws
     * NullPointerException.
     */
    public boolean getonormore(String say) {
        switch (say) {

            case "\u7a97\u5e18":
            case "curtains":
            case "\u5f00\u7a97\u5668":

            case "\u706f":
            case "switch":
            case "\u7a7a\u8c03":

            case "socket":
            case "\u7535\u89c6":
            case "\u97f3\u54cd":
            case "IPTV":
            case "\u98ce\u6247":
            case "\u901a\u7528\u7ea2\u5916":
            case "\u626b\u5730\u673a":
            case "\u63d2\u5ea7":

            case "\u673a\u9876\u76d2":
            case "\u6295\u5f71\u4eea":

                return true;
            default:
                return false;

        }

    }

    //处理多个
    @SuppressLint("StaticFieldLeak")
    class SendScenes extends AsyncUtils<String, Void, Void> {

        /**
         * Snapshots taken when the task is constructed: a copy of the device list and the command
         * reference at that moment.
         */
        private final ArrayList<MHardware> mALsay = new ArrayList<>(ChoseType2.this.mALsay);
        private final VoiceBean voiceBean = ChoseType2.this.voiceBean;

        protected SendScenes(Context context) {
            super((BaseActivity) context);
        }

        @Override
        public void onTaskStart() {
            super.onTaskStart();
        }

        @Override
        protected Void doInBackground(String... params) {

            // Writes the answer into the outer field, so later intview runs and mygetSign users
            // see this text.
            usersay = params[0];
            LogUtil.i("多个房间的---------" + usersay);
            List<String> querysr = new ArrayList<>();


            //仅仅就是一个带房间的说话
            for (int i = 0; i <mALsay.size();i++){
                if (usersay.contains(mALsay.get(i).getS_room())){
                     querysr.add(mALsay.get(i).getS_room());//从本地随便找一个符合的就了。
                }
            }
            // The answer names none of the candidates' rooms, so message 73 leads to
            // OnMoreRoomTwo.
            if (querysr.size() == 0) {
                handler.sendEmptyMessage(73);
                return null;

            }

            Set<String> set = new HashSet<>();
            List<String> names = new ArrayList<>();
            StringBuffer rooms = new StringBuffer();
            // Duplicate nicknames are counted only among devices in the rooms the answer names.
            for (int i = 0; i < mALsay.size(); i++) {
                    if (usersay.contains(mALsay.get(i).getS_room())){
                    boolean flag = set.add(mALsay.get(i).getS_nickname());
                    if (!flag) {
                        names.add(mALsay.get(i).getS_nickname());

                        if (rooms.length() > 0) {
                            rooms.append("，");
                        }
                        rooms.append(mALsay.get(i).getS_nickname());

                    }
                }

            }
            if (names.size()>0){
                Message message = Message.obtain();
                message.obj =querysr.get(0)+ctx.getResources().getString(R.string.hava)+ (names.size()+1)
                        +ctx.getResources().getString(R.string.havalowe)+names.get(0)+ctx.getResources().getString(R.string.changeviocname);
                message.what=74;
                handler.sendMessage(message);
                return null;
            }


            //如果本地有多个设备，检查找到的设备在询问那几个房间  房间内容命令
            for (int m = 0; m < mALsay.size(); m++) {
                if (usersay.contains(mALsay.get(m).getS_room())) {
                    // The snapshot holds no command, for example after setsay reset it and nothing
                    // matched, so message 75 reports nosay.
                    if (voiceBean == null) {
                        handler.sendEmptyMessage(75);
                        return null;
                    }

                    ApplicationUtils.getInstance().handler.sendEmptyMessage(89745);
                    mygetSign(mALsay.get(m), voiceBean);

                    if (ApplicationUtils.getInstance().isvoicedo) {
                        for (int r = 0; r < 10; r++) {
                            try {
                                Thread.sleep(250);
                                if (!ApplicationUtils.getInstance().isvoicedo) {
                                    //如果是继续，要不就退出吧
                                    ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89743, 1000);
                                    return null;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }


                        }
                    } else {
                        ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89743, 1000);
                        return null;
                    }

                }
            }
            return null;
        }

        @Override
        public void onTaskEnd(Void aVoid) {
            LogUtil.i("异步的结尾");
            // Posts 89746 after 1 s, the same code the step chain sends after its last device.
            ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89746, 1000);
            super.onTaskEnd(aVoid);
        }

        @Override
        public void stateHide() {

        }
    }

    //处理单个
    @SuppressLint("StaticFieldLeak")
    class SendScene extends AsyncUtils<String, Void, Void> {

        private final ArrayList<MHardware> mALsay = new ArrayList<>(ChoseType2.this.mALsay);
        private final VoiceBean voiceBean = ChoseType2.this.voiceBean;

        protected SendScene(Context context) {
            super((BaseActivity) context);
        }

        @Override
        public void onTaskStart() {
            super.onTaskStart();
        }

        @Override
        protected Void doInBackground(String... params) {

            usersay = params[0];
            LogUtil.i("多个房间的---------" + usersay);
            List<String> querysr = new ArrayList<>();


            //仅仅就是一个带房间的说话
            for (int i = 0; i <mALsay.size();i++){
                if (usersay.contains(mALsay.get(i).getS_room())){
                    querysr.add(mALsay.get(i).getS_room());//从本地随便找一个符合的就了。
                }
            }
            if (querysr.size() == 0) {
                handler.sendEmptyMessage(73);
                return null;

            }

            Set<String> set = new HashSet<>();
            List<String> names = new ArrayList<>();
            StringBuffer rooms = new StringBuffer();
            for (int i = 0; i < mALsay.size(); i++) {
                if (usersay.contains(mALsay.get(i).getS_room())){
                    boolean flag = set.add(mALsay.get(i).getS_nickname());
                    if (!flag) {
                        names.add(mALsay.get(i).getS_nickname());

                        if (rooms.length() > 0) {
                            rooms.append("，");
                        }
                        rooms.append(mALsay.get(i).getS_nickname());

                    }
                }

            }
            if (names.size()>0){
                Message message = Message.obtain();
                message.obj =querysr.get(0)+ctx.getResources().getString(R.string.hava)+ (names.size()+1)
                        +ctx.getResources().getString(R.string.havalowe)+names.get(0)+ctx.getResources().getString(R.string.changeviocname);
                message.what=74;
                handler.sendMessage(message);
                return null;
            }


            //如果本地有多个设备，检查找到的设备在询问那几个房间  房间内容命令
            for (int m = 0; m < mALsay.size(); m++) {
                if (usersay.contains(mALsay.get(m).getS_room())) {
                    if (voiceBean == null) {
                        handler.sendEmptyMessage(75);
                        return null;
                    }

                    ApplicationUtils.getInstance().handler.sendEmptyMessage(89745);
                    mygetSign(mALsay.get(m), voiceBean);

                    if (ApplicationUtils.getInstance().isvoicedo) {
                        for (int r = 0; r < 10; r++) {
                            try {
                                Thread.sleep(250);
                                if (!ApplicationUtils.getInstance().isvoicedo) {
                                    //如果是继续，要不就退出吧
                                    ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89743, 1000);
                                    return null;
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }


                        }
                    } else {
                        ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89743, 1000);
                        return null;
                    }

                }
            }
            return null;
        }

        @Override
        public void onTaskEnd(Void aVoid) {
            LogUtil.i("异步的结尾");
            ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89746, 1000);
            super.onTaskEnd(aVoid);
        }

        @Override
        public void stateHide() {

        }
    }
}
