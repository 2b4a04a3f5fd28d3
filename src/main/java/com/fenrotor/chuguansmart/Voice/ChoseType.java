/*
 * Turns a spoken command string into device actions. intview matches the utterance against scenes,
 * device nicknames and the VoiceBean phrase lists, picks one VoiceBean as the action and narrows
 * the hardware list to candidate devices in mALsay. Results go out through the SelectItem
 * callbacks: directly, through handler messages, or as a timed chain of message 0 that runs one
 * device after another. When the utterance names no usable room or a device name repeats, the user
 * is prompted, and setsayroom or setsayrooms handle the reply in a background task that works from
 * copies of mALsay and voiceBean. setSendScene and setdata should come before setsay, since
 * sendScene is used without a null check and the device and phrase lists come from setdata.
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

/**
 * Holds the state of one voice command at a time. The utterance, the chosen VoiceBean, the
 * candidate devices and the chain position are instance fields, so a new setsay overwrites
 * whatever a previous command left.
 */
public class ChoseType {
    /**
     * Only stores the context. It is later used for string resources and is cast to BaseActivity
     * when a room task is built, so a context of another type makes setsayroom and setsayrooms
     * throw ClassCastException.
     */
    public ChoseType(Context context) {
        this.ctx = context;
    }

    /**
     * Must be set before setsay or any handler message arrives, because every result path calls
     * sendScene without a null check.
     */
    public void setSendScene(SelectItem sendScene) {
        this.sendScene = sendScene;
    }

    public SelectItem sendScene;
    /**
     * Last utterance passed to setsay. intview reads it, while the room tasks match their own
     * reply string instead.
     */
    public String usersay;
    /**
     * Action definitions. Each entry's moctype names a device kind, and cansay holds trigger
     * phrases separated by the full-width comma "，". The list starts empty, so intview reports no
     * match until setdata supplies one.
     */
    List<VoiceBean> voiceBeans = new ArrayList<>();
    public Context ctx;

    /**
     * Replaces the phrase list and refreshes the shared device list. It keeps a reference to that
     * device list rather than a copy, then rebuilds the temperature phrases used by getonormore.
     */
    public void setdata(List<VoiceBean> voiceBeans) {
        this.voiceBeans = voiceBeans;
        // updateAll runs before the read on the next line, so mAL_hardware sees the refreshed
        // list.
        ApplicationUtils.getInstance().updateAll();
        mAL_hardware = ApplicationUtils.getInstance().mAL_allHardware;

        if (integers != null) {
            integers.clear();
            // The bounds 16 and 31 give the integers 16 to 30 inclusive. Each loop adds 15
            // entries, such as "16度" through "30度", so the list holds 30 phrases after both loops.
            for (int i = 16; i < 31; i++) {
                integers.add(String.valueOf(i + "度"));
            }
            for (int i = 16; i < 31; i++) {
                integers.add(String.valueOf(i + "温度"));
            }

        }

    }


    /**
     * Position in mALsay of the next device the message-0 chain executes. intview resets it to 0
     * before starting the chain.
     */
    int index = 0;
    /**
     * The no-argument constructor binds this handler to the Looper of the thread that constructs
     * ChoseType. Every callback dispatched from here, including those sent by the background
     * tasks, therefore runs on that thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message codes: 0 executes one device of the chain and 1 ends it with no action.
            // 89744 forwards 89743 to the application handler. 75 and 73 pass the nosay string to
            // OnerroSay and OnMoreRoomTwo, and 74 carries a prompt about repeated device names.
            if (msg.what == 0) {

                // Relies on mALsay still holding the list from the intview call that scheduled
                // message 0, and on index having been reset to 0 there. A new setsay removes any
                // pending message 0 before it clears mALsay.
                mygetSign(mALsay.get(index));

                // With three devices the chain runs indices 0, 1 and 2. After index 2 the else
                // branch fires, since 2 is not less than 2.
                if (index < mALsay.size() - 1) {
                    index++;
                    // While isvoicedo stays true, the next device follows 2500 ms later. Once it
                    // is false, the chain stops after the current device, and only 89743 reaches
                    // the application handler, 1500 ms later by way of 89744.
                    if (ApplicationUtils.getInstance().isvoicedo) {
                        ApplicationUtils.getInstance().handler.sendEmptyMessage(89745);
                        handler.sendEmptyMessageDelayed(0, 2500);
                    } else {
                        handler.sendEmptyMessageDelayed(89744, 1500);
                    }
                } else {
                    // Reached after the last device of the chain, or at once for a single-device
                    // chain.
                    ApplicationUtils.getInstance().handler.sendEmptyMessage(89746);
                    handler.sendEmptyMessageDelayed(1, 2000);
                }

            } else if (msg.what == 1) {
                // 全部设备执行完毕
            } else if (msg.what == 89744) {
                ApplicationUtils.getInstance().handler.sendEmptyMessage(89743);
            } else if (msg.what == 75) {
                // Message 75 comes from the room tasks when no action was chosen, and from
                // SendScenes when the reply names no room.
                sendScene.OnerroSay(ctx.getResources().getString(R.string.nosay));
            } else if (msg.what == 74) {

                // obj is the prompt built where message 74 is sent. An empty or null prompt is
                // dropped.
                String sa = (String) msg.obj;
                if (!TextUtils.isEmpty(sa))
                    sendScene.OnNoSay(sa, sa);
            } else if (msg.what == 73) {
                // Message 73 comes from intview on an empty utterance, and from SendScene when the
                // reply names no room of a candidate device.
                sendScene.OnMoreRoomTwo(ctx.getResources().getString(R.string.nosay));
            }
        }
    };

    /**
     * Clearing voiceBean first lets intview treat a null after its phrase search as no action
     * matched for this utterance, rather than reuse the previous one.
     */
    public void setsay(String usersay) {
        this.usersay = usersay;
        voiceBean = null;
        intview();


    }

    /**
     * Handles the reply to a room prompt. The task copies mALsay and voiceBean when it is
     * constructed here, so a later setsay does not change the devices it works on.
     */
    public void setsayroom(String su) {
        new SendScene(ctx).execute(su);
    }




    /**
     * Same as setsayroom, but runs SendScenes, which reports a reply with no known room through
     * OnerroSay instead of OnMoreRoomTwo.
     */
    public void setsayrooms(String su) {
        LogUtil.i("再次询问多个房间的---------"+su);
        new SendScenes(ctx).execute(su);
    }

    /**
     * Background handler for a room reply. It keeps the candidates in the rooms the reply names
     * and asks again on repeated nicknames. Otherwise it executes those devices one by one, with a
     * wait between them.
     */
    @SuppressLint("StaticFieldLeak")
     class SendScene extends AsyncUtils<String, Void, Void> {

        /**
         * Field initializers run during construction on the calling thread. These snapshots are
         * therefore taken before doInBackground starts, and clearing or reassigning the outer
         * fields later does not affect the task.
         */
        private final ArrayList<MHardware> mALsay = new ArrayList<>(ChoseType.this.mALsay);
        private final VoiceBean voiceBean = ChoseType.this.voiceBean;

        /**
         * The context must be a BaseActivity; otherwise the cast throws.
         */
        protected SendScene(Context mCtx) {
            super((BaseActivity) mCtx);
        }

        @Override
        public void onTaskStart() {
            super.onTaskStart();
        }

        @Override
        public void stateHide() {

        }

        @Override
        protected Void doInBackground(String... strings) {

            // The follow-up reply is matched in place of the original utterance, and stays this
            // task's own. Only devices already collected in mALsay whose room appears in the reply
            // are considered.
            String usersay = strings[0];
            LogUtil.i("多个房间的---------" + usersay);
            // Rooms are matched by substring. Each device whose room name appears anywhere in the
            // reply adds that room, so several devices in one room add it several times.
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < mALsay.size(); i++) {
                if (usersay.contains(mALsay.get(i).getS_room())) {
                    stringList.add(mALsay.get(i).getS_room());
                }
            }

            //未找到房间
            if (stringList.size() == 0) {
                handler.sendEmptyMessage(73);
                return null;
            } else {
                //跟设备名称有相同的名字的情况下的隐藏情况
                Set set = new HashSet();
                List<String> newList = new ArrayList();
                StringBuffer sbf = new StringBuffer();

                for (int i = 0; i < mALsay.size(); i++) {
                    if (usersay.contains(mALsay.get(i).getS_room())) {
                        if (!set.add(mALsay.get(i).getS_nickname())) {
                            newList.add(mALsay.get(i).getS_nickname());
                            if (sbf.length() > 0) {
                                sbf.append("，");
                            }
                            sbf.append(mALsay.get(i).getS_nickname());
                        }
                    }
                }


                if (newList.size() > 0) {
                    Message ms = Message.obtain();
                    // The count is the number of repeats plus one, so two devices named 台灯 give 2.
                    // The room shown is the first matched room, stringList.get(0).
                    ms.obj = stringList.get(0) + ctx.getResources().getString(R.string.hava) + (newList.size() + 1) + ctx.getResources().getString(R.string.havalowe) + newList.get(0) + ctx.getResources().getString(R.string.changeviocname);

                    ms.what = 74;
                    handler.sendMessage(ms);
                    return null;
                }

                // Goes through the devices in the named rooms in list order. A null voiceBean
                // stops at the first such device.
                for (int i = 0; i < mALsay.size(); i++) {
                    if (usersay.contains(mALsay.get(i).getS_room())) {
                        if (voiceBean == null) {
                            //未找到设备
                            handler.sendEmptyMessage(75);
                            return null;
                        } else {

                            // 89745 goes to the application handler before each device is posted.
                            ApplicationUtils.getInstance().handler.sendEmptyMessage(89745);

                            // This runs on the background thread, so mygetSign is posted to the
                            // handler, and the SelectItem callbacks run on its thread.
                            MHardware hardware = mALsay.get(i);
                            handler.post(() -> mygetSign(hardware, voiceBean));

                            // The wait polls isvoicedo ten times at 250 ms, about 2.5 s per
                            // device. If it turns false, the task sends 89743 after 1000 ms and
                            // stops; otherwise it moves on to the next device. An exception during
                            // the sleep ends the wait early and also moves on.
                            if (ApplicationUtils.getInstance().isvoicedo) {
                                for (int j = 0; j < 10; j++) {
                                    try {
                                        Thread.sleep(250);
                                        if (!ApplicationUtils.getInstance().isvoicedo) {
                                            ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89743, 1000);
                                            return null;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                            } else {

                                // With isvoicedo already false, only the first matching device is
                                // posted before the task stops.
                                ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89743, 1000);
                                return null;
                            }
                        }
                    }
                }

            }
            return null;
        }

        /**
         * Schedules 89746 on the application handler 1000 ms ahead, then defers to the base class.
         */
        @Override
        public void onTaskEnd(Void aVoid) {
            LogUtil.i("异步的结尾");
            ApplicationUtils.getInstance().handler.sendEmptyMessageDelayed(89746, 1000);
            super.onTaskEnd(aVoid);

        }
    }

    /**
     * Runs the same steps as SendScene for setsayrooms. The only difference is that a reply naming
     * no room yields message 75 rather than 73.
     */
    @SuppressLint("StaticFieldLeak")
     class SendScenes extends AsyncUtils<String, Void, Void> {

        private final ArrayList<MHardware> mALsay = new ArrayList<>(ChoseType.this.mALsay);
        private final VoiceBean voiceBean = ChoseType.this.voiceBean;

        protected SendScenes(Context mCtx) {
            super((BaseActivity) mCtx);
        }

        @Override
        public void onTaskStart() {
            super.onTaskStart();
        }

        @Override
        public void stateHide() {

        }

        @Override
        protected Void doInBackground(String... strings) {

            String usersay = strings[0];
            LogUtil.i("多个房间的---------" + usersay);
            List<String> stringList = new ArrayList<>();
            for (int i = 0; i < mALsay.size(); i++) {
                if (usersay.contains(mALsay.get(i).getS_room())) {
                    stringList.add(mALsay.get(i).getS_room());
                }
            }

            //未找到房间
            if (stringList.size() == 0) {
                handler.sendEmptyMessage(75);
                return null;
            } else {
                //跟设备名称有相同的名字的情况下的隐藏情况
                Set set = new HashSet();
                List<String> newList = new ArrayList();
                StringBuffer sbf = new StringBuffer();

                for (int i = 0; i < mALsay.size(); i++) {
                    if (usersay.contains(mALsay.get(i).getS_room())) {
                        if (!set.add(mALsay.get(i).getS_nickname())) {
                            newList.add(mALsay.get(i).getS_nickname());
                            if (sbf.length() > 0) {
                                sbf.append("，");
                            }
                            sbf.append(mALsay.get(i).getS_nickname());
                        }
                    }
                }

                if (newList.size() > 0) {
                    Message ms = Message.obtain();
                    ms.obj = stringList.get(0) + ctx.getResources().getString(R.string.hava) + (newList.size() + 1) + ctx.getResources().getString(R.string.havalowe) + newList.get(0) + ctx.getResources().getString(R.string.changeviocname);

                    ms.what = 74;
                    handler.sendMessage(ms);
                    return null;
                }

                for (int i = 0; i < mALsay.size(); i++) {
                    if (usersay.contains(mALsay.get(i).getS_room())) {
                        if (voiceBean == null) {
                            //未找到设备
                            handler.sendEmptyMessage(75);
                            return null;
                        } else {

                            ApplicationUtils.getInstance().handler.sendEmptyMessage(89745);

                            MHardware hardware = mALsay.get(i);
                            handler.post(() -> mygetSign(hardware, voiceBean));

                            // The same 10 × 250 ms wait per device as in SendScene, ending early
                            // when isvoicedo turns false.
                            if (ApplicationUtils.getInstance().isvoicedo) {
                                for (int j = 0; j < 10; j++) {
                                    try {
                                        Thread.sleep(250);
                                        if (!ApplicationUtils.getInstance().isvoicedo) {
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
    }


    /**
     * Device list reference taken in setdata from ApplicationUtils. intview matches nicknames,
     * types and rooms against it.
     */
    private ArrayList<MHardware> mAL_hardware = new ArrayList<>();
    /**
     * Candidate devices for the current command, shared by intview and the handler chain, and
     * copied by both room tasks.
     */
    private ArrayList<MHardware> mALsay = new ArrayList<>();
    /**
     * Action chosen by intview for the current utterance, with its temp field set to the full
     * utterance. mygetSign(MHardware) passes it to the callbacks.
     */
    VoiceBean voiceBean = null;
    /**
     * Temperature phrases filled by setdata. getonormore accepts any remainder that contains one.
     * The list stays empty until setdata runs.
     */
    List<String> integers = new ArrayList<>();

    /**
     * Resolves usersay in stages: scene name, action VoiceBean, candidate devices, then rooms and
     * repeated names. It ends in one callback, a prompt, or the message-0 chain. It runs on the
     * caller's thread and returns early at several points.
     */
    public void intview() {

        // An empty utterance only posts message 73. isvoicedo and mALsay are left as they were.
        if (TextUtils.isEmpty(usersay)) {
            handler.sendEmptyMessage(73);

        } else {

            // sa is the working copy. The matched action phrase and then room names are cut from
            // it, so later checks can see whether only a device word is left.
            String sa = usersay;

            // Removing any pending message 0 first stops an earlier chain from reading mALsay
            // after it is cleared on the next line.
            handler.removeMessages(0);
            mALsay.clear();

            // Set before the scene check, so it is true even when a scene is executed.
            ApplicationUtils.getInstance().isvoicedo = true;

            // The first scene whose name is a substring of the utterance wins and ends intview. No
            // device matching is done in that case.
            if (ApplicationUtils.getInstance().scenes.size() > 0) {
                for (int i = 0; i < ApplicationUtils.getInstance().scenes.size(); i++) {
                    if (usersay.contains(ApplicationUtils.getInstance().scenes.get(i).getS_name())) {
                        sendScene.OnDoscren(ApplicationUtils.getInstance().scenes.get(i));
                        return;
                    }
                }
            }

            // dosay ends as the type of the last device whose nickname occurs in the utterance. 红外
            // is removed from it, and only then 自定义 as well, so a type such as 红外空调 becomes 空调.
            String dosay = "";
            List<VoiceBean> querbean = new ArrayList<>();
            //灯 窗帘 窗
            for (int i = 0; i < mAL_hardware.size(); i++) {
                if (usersay.contains(mAL_hardware.get(i).getS_nickname())) {

                    if (usersay.contains("帘") || usersay.contains("布") || usersay.contains("纱")) {

                        dosay = mAL_hardware.get(i).getS_type();
                    } else {
                        dosay = mAL_hardware.get(i).getS_type();
                    }
                    if (dosay.contains("红外")) {
                        dosay = dosay.replace("红外", "");
                        if (dosay.contains("自定义")) {
                            dosay = dosay.replace("自定义", "");
                        }
                    }

                    LogUtil.i("-控制设备类型类型------------" + mAL_hardware.get(i).getS_type());
                }
            }
            // Without a nickname match, the utterance itself must contain a bean's moctype. With
            // one, the bean's moctype must contain the derived type.
            if (TextUtils.isEmpty(dosay)) {
                //没有找到设备类型
                for (int i = 0; i < voiceBeans.size(); i++) {
                    if (usersay.contains(voiceBeans.get(i).moctype)) {
                        querbean.add(voiceBeans.get(i));

                        LogUtil.i("找到的设备控制----------" + voiceBeans.get(i).moctype);
                    }
                }
            } else {

                for (int i = 0; i < voiceBeans.size(); i++) {
                    if (voiceBeans.get(i).moctype.contains(dosay)) {
                        querbean.add(voiceBeans.get(i));
                        LogUtil.i("找到的设备控制type----------" + voiceBeans.get(i).moctype);
                    }
                }
            }

            LogUtil.i("找到的设备控制需要执行----------" + querbean.size());
            // No candidate action: the user gets the nosay text and nothing else happens, and
            // isvoicedo remains true.
            if (querbean.size() == 0) {
                sendScene.OnerroSay(ctx.getResources().getString(R.string.nosay));
            } else {
                LogUtil.i("querbean----------" + querbean.size());
                // The first trigger phrase that occurs in the utterance selects its bean, checking
                // beans in order and then phrases in order. Setting i past the end together with
                // the break leaves both loops.
                for (int i = 0; i < querbean.size(); i++) {
                    String sat = querbean.get(i).cansay;
                    String[] dosays = sat.split("，");
                    for (int j = 0; j < dosays.length; j++) {


                        if (usersay.contains(dosays[j])) {
                            // 度 and 温度 stay in sa, so getonormore can still find a temperature
                            // such as 26度 in the remainder.
                            if (dosays[j].equals("度") || dosays[j].equals("温度")) {
                            } else {
                                LogUtil.i("dosay[j]-------------" + dosays[j]);
                                sa = sa.replace(dosays[j], "");

                            }
                            LogUtil.i("ontye_ormore+-+-+-+-+-****************:" + sa);
                            LogUtil.i("voiceBean+-+-+-+-+-****************:" + querbean.get(i).toString());

                            // The selected bean is the same object held in voiceBeans, so temp is
                            // written on that list entry.
                            voiceBean = querbean.get(i);
                            voiceBean.temp = usersay;

                            LogUtil.i("找到执行的动作");
                            // 找到动作后结束外层循环
                            i = querbean.size();
                            break;
                        }
                    }
                }


                if (voiceBean == null) {
                    //未找到设备
                    sendScene.OnerroSay(ctx.getResources().getString(R.string.nosay));
                    LogUtil.i("没有找到执行的动作");

                } else {


                    // For a curtain action, candidates are devices whose nickname occurs in the
                    // utterance and whose name is exactly 窗帘. sa is not trimmed of rooms on this
                    // path.
                    if (voiceBean.moctype.equals("窗帘")) {
                        for (int is = 0; is < mAL_hardware.size(); is++) {
                            if (usersay.contains(mAL_hardware.get(is).getS_nickname()) && mAL_hardware.get(is).getS_name().equals("窗帘")) {
                                mALsay.add(mAL_hardware.get(is));
                            }
                        }
                    } else {
                        for (int j = 0; j < mAL_hardware.size(); j++) {
                            // Example: for 打开客厅的灯 with a phrase 打开 cut, sa is 客厅的灯. Cutting 客厅
                            // leaves 的灯, which getonormore rejects, so 客厅 becomes | and sa reads
                            // |的灯; removing |的 then leaves 灯. For 客厅灯, the remainder 灯 passes, and
                            // sa becomes 灯 directly.
                            if (sa.contains(mAL_hardware.get(j).getS_room())) {
                                if (getonormore(sa.replace(mAL_hardware.get(j).getS_room(), ""))) {

                                    sa = sa.replace(mAL_hardware.get(j).getS_room(), "");
                                } else {
                                    // The | marker makes only a particle directly after the
                                    // removed room get dropped, not one elsewhere in sa. If no
                                    // particle follows, the | stays in sa.
                                    sa = sa.replace(mAL_hardware.get(j).getS_room(), "|");
                                    if (sa.contains("的")) {
                                        sa = sa.replace("|的", "");
                                    }
                                    if (sa.contains("地")) {
                                        sa = sa.replace("|地", "");
                                    }
                                    if (sa.contains("得")) {
                                        sa = sa.replace("|得", "");
                                    }
                                }
                            }
                            // Independent of the room handling above, every device whose nickname
                            // occurs in the full utterance becomes a candidate.
                            if (usersay.contains(mAL_hardware.get(j).getS_nickname())) {
                                mALsay.add(mAL_hardware.get(j));
                            }
                            LogUtil.i("ontye_ormore   wwwwwwwwwwwwwwwwwwwww:" + sa);
                        }
                    }


                    LogUtil.i("找到本地的设备数量" + mALsay.size());
                    // No nickname matched, so candidates are looked up by type instead.
                    if (mALsay.size() == 0) {

                        for (int j = 0; j < mAL_hardware.size(); j++) {
                            // The action 窗 selects devices whose nickname contains 窗 and whose
                            // type is exactly 开窗器.
                            if (voiceBean.moctype.equals("窗")) {
                                if (mAL_hardware.get(j).getS_nickname().contains(voiceBean.moctype) && mAL_hardware.get(j).getS_type().equals("开窗器")) {
                                    mALsay.add(mAL_hardware.get(j));
                                    LogUtil.i("推窗器类型的--------------------");
                                }
                            } else {
                                if (mAL_hardware.get(j).getS_type().contains(voiceBean.moctype)) {
                                    // When sa is just a device word or holds a temperature, as
                                    // with 灯 left from 打开灯, every device of that type is taken.
                                    // Otherwise a device is kept only if its nickname occurs in
                                    // the utterance.
                                    if (getonormore(sa)) {
                                        mALsay.add(mAL_hardware.get(j));
                                        LogUtil.i("是一个设备类型" + mALsay.size());
                                    } else {
                                        //判断同一个设备时候不同房间存在
                                        if (usersay.contains(mAL_hardware.get(j).getS_nickname())) {
                                            mALsay.add(mAL_hardware.get(j));
                                        }
                                    }
                                    LogUtil.i("此时是包含很多房间的灯");
                                }

                            }
                        }


                        if (mALsay.size() == 0) {
                            //未找到设备
                            sendScene.OnerroSay(ctx.getResources().getString(R.string.noshebei));
                            LogUtil.i(" 本地没有找到设备");
                        } else {

                            // Rooms of candidates that the utterance names. Repeats are possible
                            // when several candidates share a room.
                            List<String> stringList = new ArrayList<>();
                            for (int j = 0; j < mALsay.size(); j++) {
                                if (usersay.contains(mALsay.get(j).getS_room())) {
                                    stringList.add(mALsay.get(j).getS_room());
                                }
                            }

                            // No room named: the prompt lists each distinct room once, joined by
                            // "，", in list order. Devices in 客厅, 卧室, 客厅 give 客厅，卧室.
                            if (stringList.size() == 0) {
                                StringBuffer sbf = new StringBuffer();
                                Set set = new HashSet();
                                for (int i = 0; i < mALsay.size(); i++) {
                                    if (set.add(mALsay.get(i).getS_room())) {
                                        if (sbf.length() > 0) {
                                            sbf.append("，");
                                        }
                                        sbf.append(mALsay.get(i).getS_room());
                                    }
                                }
                                sendScene.OnMoreRoom(ctx.getResources().getString(R.string.open_where_room) + sbf.toString());
                            } else {
                                //获取到要执行的房间
                                List<MHardware> newList = new ArrayList();
                                // sus counts the candidates in named rooms and goes into the
                                // OnShowCansel text. After the filter, mALsay holds exactly those
                                // devices.
                                int sus = 0;
                                for (int j = 0; j < mALsay.size(); j++) {
                                    if (usersay.contains(mALsay.get(j).getS_room())) {
                                        newList.add(mALsay.get(j));
                                        LogUtil.i("要执行的房间-----------" + mALsay.get(j).getS_room());
                                        sus++;
                                    }
                                }
                                mALsay.clear();
                                mALsay.addAll(newList);

                                List<String> strings_name = new ArrayList<>();
                                Set set = new HashSet();
                                StringBuffer sb = new StringBuffer();

                                // Looks for repeated nicknames among the filtered devices. Any
                                // repeat asks the user to rename instead of executing.
                                for (int j = 0; j < mALsay.size(); j++) {
                                    if (!set.add(mALsay.get(j).getS_nickname())) {
                                        strings_name.add(mALsay.get(j).getS_nickname());

                                    }
                                }
                                if (strings_name.size() > 0) {
                                    Message ms = Message.obtain();
                                    ms.obj = mALsay.get(0).getS_room() + ctx.getResources().getString(R.string.hava) + (strings_name.size() + 1) + ctx.getResources().getString(R.string.havalowe) + strings_name.get(0) + ctx.getResources().getString(R.string.changeviocname);

                                    ms.what = 74;
                                    handler.sendMessage(ms);

                                } else {
                                    if (mALsay.size() > 0)
                                        sendScene.OnShowCansel("发现" + sus + "个" + voiceBean.moctype + "正在执行");
                                    // index is reset before message 0 is queued. The chain starts
                                    // 1500 ms later and walks mALsay in order. With two lights in
                                    // 客厅 and moctype 灯, the notice reads 发现2个灯正在执行.
                                    index = 0;
                                    handler.sendEmptyMessageDelayed(0, 1500);
                                }

                            }


                        }

                    } else {

                        // Here the candidates came from nickname matches. Repeated nicknames among
                        // those in named rooms lead to the rename prompt; devices in rooms the
                        // utterance does not name are not checked.
                        Set set_map = new HashSet();
                        List<String> strings_name_map = new ArrayList<>();
                        StringBuffer sbf = new StringBuffer();

                        for (int j = 0; j < mALsay.size(); j++) {
                            if (usersay.contains(mALsay.get(j).getS_room()))
                                if (!set_map.add(mALsay.get(j).getS_nickname())) {
                                    strings_name_map.add(mALsay.get(j).getS_nickname());
                                    if (sbf.length() > 0) {
                                        sbf.append("，");
                                    }
                                    sbf.append(mALsay.get(j).getS_nickname());

                                }
                        }

                        if (strings_name_map.size() > 0) {
                            Message ms = Message.obtain();
                            ms.obj = mALsay.get(0).getS_room() + ctx.getResources().getString(R.string.hava) + (strings_name_map.size() + 1) + ctx.getResources().getString(R.string.havalowe) + strings_name_map.get(0) + ctx.getResources().getString(R.string.changeviocname);

                            ms.what = 74;
                            handler.sendMessage(ms);
                        } else {
                            //最终的执行

                            for (int i = 0; i < mALsay.size(); i++) {
                                // Resolution order: a candidate whose nickname equals sa, then the
                                // first candidate in a named room, then choosing among several
                                // candidates, then the single candidate. Each step executes at
                                // most one device.
                                if (sa.equals(mALsay.get(i).getS_nickname())) {
                                    mygetSign(mALsay.get(i));
                                    return;
                                }
                            }

                            for (int i = 0; i < mALsay.size(); i++) {
                                if (usersay.contains(mALsay.get(i).getS_room())) {
                                    mygetSign(mALsay.get(i));
                                    return;
                                }
                            }

                            // More than one candidate, and none of them in a room the utterance
                            // names.
                            if (mALsay.size() > 1) {
                                StringBuffer sbf1 = new StringBuffer();
                                Set set = new HashSet();
                                for (int i = 0; i < mALsay.size(); i++) {
                                    if (set.add(mALsay.get(i).getS_room())) {
                                        if (sbf1.length() > 0) {
                                            sbf1.append("，");
                                        }
                                        sbf1.append(mALsay.get(i).getS_room());
                                    }
                                }

                                // All candidates share one room, so the longest nickname wins:
                                // nicknames 台灯 and 小台灯 both found in the utterance select 小台灯. If
                                // another candidate ties that length, intview returns without
                                // executing, and sends message 74 only when some nickname repeats.
                                if (set.size() == 1) {
                                    // 同一个房间时选名称最长的设备，名称长度相同则提示重名
                                    int j_i = 0;
                                    int j_in = 0;
                                    // The strict comparison keeps the first candidate of maximal
                                    // length in j_in.
                                    for (int i = 0; i < mALsay.size(); i++) {
                                        if (j_i < mALsay.get(i).getS_nickname().length()) {
                                            j_i = mALsay.get(i).getS_nickname().length();
                                            j_in = i;
                                        }
                                    }
                                    for (int i = 0; i < mALsay.size(); i++) {
                                        if (i != j_in && j_i == mALsay.get(i).getS_nickname().length()) {

                                            Set set_same = new HashSet();
                                            List<String> strings_same = new ArrayList<>();
                                            for (int j = 0; j < mALsay.size(); j++) {
                                                if (!set_same.add(mALsay.get(j).getS_nickname())) {
                                                    strings_same.add(mALsay.get(j).getS_nickname());
                                                }
                                            }
                                            if (strings_same.size() > 0) {
                                                Message ms = Message.obtain();
                                                ms.obj = mALsay.get(0).getS_room() + ctx.getResources().getString(R.string.hava) + (strings_same.size() + 1) + ctx.getResources().getString(R.string.havalowe) + strings_same.get(0) + ctx.getResources().getString(R.string.changeviocname);

                                                ms.what = 74;
                                                handler.sendMessage(ms);
                                            }
                                            return;

                                        }
                                    }
                                    if (j_i == mALsay.get(j_in).getS_nickname().length()) {
                                        mygetSign(mALsay.get(j_in));

                                    }
                                } else {
                                    // Candidates in several rooms: ask which one, listing each
                                    // room once.
                                    sendScene.OnMoreRoom(ctx.getResources().getString(R.string.open_where_room) + sbf1.toString());
                                }

                                return;
                            }
                            LogUtil.i("直接确定的设备一个房间");

                            // Exactly one candidate is left here.
                            if (usersay.contains(mALsay.get(0).getS_room())) {

                                mygetSign(mALsay.get(0));
                            } else {

                                // listsize ends as 0 when the device list is empty or when some
                                // device's room occurs in the utterance, a case that has already
                                // prompted. It ends as 1 when no room occurs.
                                int listsize = 0;

                                for (MHardware mHardware : ApplicationUtils.getInstance().mAL_allHardware) {

                                    if (usersay.contains(mHardware.getS_room())) {
                                        sendScene.OnMoreRoom(ctx.getResources().getString(R.string.open_where_room) + mALsay.get(0).getS_room());
                                        listsize = 0;
                                        break;
                                    } else {
                                        listsize = 1;
                                    }


                                }
                                if (listsize != 0) {
                                    // With no room named anywhere, an utterance of at most 6
                                    // characters runs the device directly, and a longer one asks
                                    // about its room. 打开台灯 has 4 characters and runs.
                                    if (usersay.length() > 6) {
                                        sendScene.OnMoreRoom(ctx.getResources().getString(R.string.open_where_room) + mALsay.get(0).getS_room());
                                    } else {
                                        mygetSign(mALsay.get(0));
                                    }
                                }


                            }

                        }


                    }

                }
            }
        }
    }


    /**
     * Entry point used by intview and the chain. It passes the field voiceBean, while the room
     * tasks pass their own snapshot to the private overload.
     */
    public void mygetSign(MHardware mHardware) {
        mygetSign(mHardware, voiceBean);
    }

    /**
     * Dispatches on the device name first, and on the type only when the name is not one of the
     * listed cases. A null name throws NullPointerException in the string switch.
     */
    private void mygetSign(MHardware mHardware, VoiceBean voiceBean) {

        String stype = mHardware.getS_name();
        LogUtil.i("最终的执行---------" + mHardware.getS_name());

        switch (stype) {
            case "灯":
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
            case "开关":
                sendScene.OnClickItem(mHardware, voiceBean);
                break;

            // master devices get no callback.
            case "master":
                break;
            case "智能子开关":
                sendScene.OnWifiClickItem(mHardware, voiceBean);
                break;
            case "智能子插座":
                sendScene.OnWifiClickItem(mHardware, voiceBean);
                break;
            default:


                // Types are matched by substring in this order, so a type containing both 电视 and
                // 空调 goes to OnClickItemType. A type that matches none gets no callback.
                String mTypes = mHardware.getS_type();
                LogUtil.i("最终的执行红外---------" + mHardware.getS_type());

                if (mTypes.contains("电视")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                } else if (mTypes.contains("机顶盒")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                } else if (mTypes.contains("空调")) {
                    sendScene.OnAirType(mHardware, voiceBean);

                } else if (mTypes.contains("风扇")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                } else if (mTypes.contains("音响")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                } else if (mTypes.contains("投影仪")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                } else if (mTypes.contains("通用红外")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                } else if (mTypes.contains("IPTV")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                } else if (mTypes.contains("扫地机")) {
                    sendScene.OnClickItemType(mHardware, voiceBean);

                }


        }

    }


    /**
     * 判断剩下的话是否只是设备类型名称，或者包含温度
     */

    public boolean getonormore(String sa) {


        // True when sa is exactly one of the listed device words, or contains any temperature
        // phrase from integers. For example, 灯 and 调到26度 pass, while 的灯 does not. A null sa throws
        // in the switch.
        boolean isre = false;
        switch (sa) {
            case "灯":
            case "switch":
                isre = true;
                break;
            case "窗帘":
            case "curtains":

                isre = true;
                break;
            case "开窗器":

                isre = true;
                break;
            case "插座":
            case "socket":

                isre = true;
                break;
            case "电视":

                isre = true;
                break;
            case "机顶盒":

                isre = true;
                break;
            case "空调":

                isre = true;
                break;
            case "风扇":

                isre = true;
                break;
            case "音响":

                isre = true;
                break;
            case "投影仪":

                isre = true;
                break;
            case "通用红外":

                isre = true;
                break;
            case "IPTV":

                isre = true;
                break;
            case "扫地机":

                isre = true;
                break;

            case "开关":


                isre = true;
                break;

            case "浴霸开关":


                isre = true;
                break;
            default:
                break;


        }
        // Runs even after a switch match. With integers empty, only the exact words count.
        for (int i = 0; i < integers.size(); i++) {
            if (sa.contains(integers.get(i))) {
                isre = true;
                break;
            }
        }
        return isre;
    }


    /**
     * Callbacks for each result. They run on the handler's thread.
     */
    public interface SelectItem {
        /**
         * Called by mygetSign for the device names 灯, switch, 窗帘, curtains, 开窗器, 插座, socket and
         * 开关.
         */
        void OnClickItem(MHardware mHardware, VoiceBean voiceBean);

        /**
         * Called for types containing 电视, 机顶盒, 风扇, 音响, 投影仪, 通用红外, IPTV or 扫地机 when the name is not
         * one of the listed cases.
         */
        void OnClickItemType(MHardware mHardware, VoiceBean voiceBean);

        /**
         * Receives the first scene whose name occurs in the utterance.
         */
        void OnDoscren(MScene sence);

        /**
         * Receives the nosay or noshebei string when no action or no device is found.
         */
        void OnerroSay(String sa);

        /**
         * Receives the 发现…正在执行 notice just before a multi-device chain is queued.
         */
        void OnShowCansel(String sa);

        /**
         * Gets the rename prompt from message 74 as both arguments.
         */
        void OnNoSay(String sa, String sa1);

        /**
         * Receives the open_where_room text followed by one or more room names.
         */
        void OnMoreRoom(String s_rooms);

        /**
         * Receives nosay for an empty utterance, or for a SendScene reply that names no room of a
         * candidate device.
         */
        void OnMoreRoomTwo(String s_rooms);

        /**
         * Called for devices named 智能子开关 or 智能子插座.
         */
        void OnWifiClickItem(MHardware mHardware, VoiceBean voiceBean);

        /**
         * Called for types containing 空调 that none of the earlier type checks matched.
         */
        void OnAirType(MHardware mHardware, VoiceBean voiceBean);

    }
}
