/*
 * Turns parsed speech-recognition results into smart-home device commands and delivers them
 * through the SelectItem callbacks. There are three entry points: setsay takes a VoiceBean,
 * setsayDiy takes a VoiceDiyBean, and setSmartControlPro takes a SmartControlProModel. Each one
 * fills shared fields (name, roomname, nikename, attr, hardtype, range, voiceOtherBean) and then
 * hands off to a device handler or an on/off helper. The handlers set a request name and optional
 * VoiceOtherBean parameters, then call sendToMatchingDevices, SendType or OnClickItemSecen.
 * sendToMatchingDevices looks devices up through DataBaseUtils and then does one of three things:
 * sends the command, asks the user to pick a room via OnMoreRoom, or posts a "no device" reply
 * through the handler. After OnMoreRoom, setMoreRoom must be called with the chosen room before
 * another utterance replaces the stored fields.
 */
package voice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.LogUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AIui2 {
    /**
     * Used for the reply strings (noshebei, txtchange10, moreroom); set once by the constructor
     * and never replaced.
     */
    public Context ctx;
    /**
     * Receives every outcome of this class. The entry points only send "no device" when it is
     * null, and the handler drops that message too, so nothing reaches the user until it is set.
     */
    public SelectItem selectItem;
    /**
     * Holds the utterance last passed to setsay. Every VoiceBean handler reads its slots again
     * through this field instead of receiving them as arguments.
     */
    public VoiceBean voiceBean;
    private VoiceDiyBean voiceDiyBean;
    /**
     * Holds devices found in several rooms while OnMoreRoom waits for an answer. Every
     * sendToMatchingDevices run clears it first, and setMoreRoom empties it once it has sent to
     * the chosen room.
     */
    private List<MHardware> roomMhardware = new ArrayList<>();
    /**
     * Filled once in the constructor. Devices added later are not seen by the nickname fallback in
     * sendToMatchingDevices.
     */
    List<MHardware> mAL_allHardware = new ArrayList<>();
    /**
     * The "no device" reply is posted to the Looper of the thread that built this instance.
     * OnNoSay therefore runs later on that thread, not inside the parse call that decided there
     * was no device.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message code 1544 is the only one handled. If selectItem is null at delivery time,
            // the message is dropped without a reply.
            if (msg.what == 1544 && AIui2.this.selectItem != null) {
                AIui2.this.selectItem.OnNoSay(AIui2.this.ctx.getString(R.string.noshebei));
            }
        }
    };
    /**
     * Extra command parameters such as value, level, function, hue or scale. setsay and setsayDiy
     * reset it to null, so a command that creates no bean, such as a plain on/off, is sent with
     * null parameters.
     */
    private VoiceOtherBean voiceOtherBean;
    /**
     * Filled from a "range" slot. Set_lamp checks it for "全部"/"所有", and parseSmartControlPro stops
     * processing when it is non-empty.
     */
    private String range = "";
    /**
     * The request name handed to OnClickItemType, for example "TurnOnRequest". On the
     * SmartControlPro path it first holds the raw insType value, and setAttr or
     * parseSmartControlPro later rewrites it.
     */
    private String name = "";
    private String roomname = "";
    /**
     * Spoken device name from the modifier or "device" slot. getlist uses it for the name lookup,
     * and the nickname fallback in sendToMatchingDevices matches against it.
     */
    private String nikename = "";
    private String attr = "";
    /**
     * Device-type text used by getlist and SendType for type lookups. parseVoiceBean sets it
     * before calling a handler because those lookups read it.
     */
    private String hardtype = "";
    /**
     * Reply text passed with each command. sendToMatchingDevices sets it, and setMoreRoom reuses
     * it for the delayed send.
     */
    private String tAnswer = "";
    private SmartControlProModel smartControlProModel;
    /**
     * Only pareVoiceJson sets it, and parseSmartControlPro does not clear it, so a value from an
     * earlier result survives when the new result has no attrValue slot.
     */
    private String attrValue;

    /**
     * The device snapshot loaded here is the only one used by the nickname fallback. The other
     * lookups query DataBaseUtils again on each call.
     */
    public AIui2(Context ctx) {
        this.ctx = ctx;
        mAL_allHardware.addAll(DataBaseUtils.getInstance().loadAllModel());
    }

    public void setSelectItem(SelectItem selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Second step of a room question. It resends the command stored by the previous
     * sendToMatchingDevices (name, tAnswer, voiceOtherBean) to each pending device whose
     * getHardwareRoom equals the chosen room. For example, with a pending lamp in room A and one
     * in room B, the answer B produces one OnClickItemType call for the B lamp.
     */
    public void setMoreRoom(String roomname) {
        // AtyUtils.isStringNotEmpty returns true when the text is present
        if (!AtyUtils.isStringNotEmpty(roomname)) {
            // An empty answer returns before the clear, so the pending devices stay available for
            // another answer.
            return;
        }

        // An empty list means no room question is open, or it was already answered.
        if (this.roomMhardware.size() == 0) {
            this.selectItem.OnNoSay(this.ctx.getString(R.string.noshebei));
            return;
        }

        int found = 0;

        // Every device in the chosen room gets the command, not just the first match.
        for (int index = 0; index < this.roomMhardware.size(); ++index) {
            if (this.roomMhardware.get(index).getHardwareRoom().equals(roomname)) {
                this.selectItem.OnClickItemType(this.roomMhardware.get(index), this.name, this.tAnswer, this.voiceOtherBean);
                found = 1;
            }
        }

        if (found == 0) {
            this.selectItem.OnNoSay(this.ctx.getString(R.string.noshebei));
        }

        // Clearing here stops a repeated answer from sending the same command twice.
        this.roomMhardware.clear();
    }

    public void setsay(VoiceBean usersays) {
        // Resetting the parameters first means a handler that builds no VoiceOtherBean cannot
        // resend values left over from the previous command.
        this.voiceOtherBean = null;
        this.voiceBean = usersays;
        this.parseVoiceBean();
    }

    public void setsayDiy(VoiceDiyBean usersays) {
        this.voiceOtherBean = null;
        this.voiceDiyBean = usersays;
        this.innitDiy();
    }

    /**
     * Fills the shared fields from a VoiceBean and dispatches on its service string. The flow is:
     * reset the fields, read attr, modifier and location from the slots, fill any gaps from the
     * first MoreResults entry, then map the service to a hardtype and a handler.
     */
    public void parseVoiceBean() {
        this.name = "";
        this.roomname = "";
        this.nikename = "";
        this.attr = "";
        this.hardtype = "";
        this.range = "";
        // A null utterance gets the "no device" reply instead of an exception.
        if (this.voiceBean == null) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        if (this.selectItem != null) {
            // When the semantic part or its slots are missing, nothing is sent and no reply is
            // posted.
            if (this.voiceBean.getSemantic() != null && this.voiceBean.getSemantic().getSlots() != null) {

                this.attr = this.voiceBean.getSemantic().getSlots().getAttr();
                LogUtil.i("attr----" + this.attr);
                this.nikename = this.voiceBean.getSemantic().getSlots().getModifier();
                String service = this.voiceBean.getService();
                if (this.voiceBean.getSemantic().getSlots().getLocation() != null) {
                    // A non-empty zone takes precedence over room. For example, zone "二楼" with
                    // room "卧室" gives roomname "二楼".
                    if (AtyUtils.isStringNotEmpty(this.voiceBean.getSemantic().getSlots().getLocation().getZone())) {
                        this.roomname = this.voiceBean.getSemantic().getSlots().getLocation().getZone();
                    } else {
                        this.roomname = this.voiceBean.getSemantic().getSlots().getLocation().getRoom();
                    }
                }

                // The fallback runs when either the room or the nickname is empty. It overwrites a
                // field only when the alternative result has the matching slot, and the last
                // matching slot wins.
                if ((!AtyUtils.isStringNotEmpty(this.roomname) || !AtyUtils.isStringNotEmpty(this.nikename))
                        && this.voiceBean.getMoreResults() != null && this.voiceBean.getMoreResults().size() > 0) {
                    try {
                        SemanticModel model = null;
                        MoreResults results = this.voiceBean.getMoreResults().get(0);
                        // The semantic of a MoreResults entry can be a list, where only the first
                        // element is used, or a single SemanticModel.
                        if (results.getSemantic() instanceof ArrayList) {
                            ArrayList semantic = (ArrayList) results.getSemantic();
                            if (semantic != null && semantic.size() > 0) {
                                model = (SemanticModel) semantic.get(0);
                            }
                        }

                        if (results.getSemantic() instanceof SemanticModel) {
                            model = (SemanticModel) results.getSemantic();
                        }

                        if (model != null) {
                            for (SemanticModel.SlotsModel slot : model.getSlots()) {
                                if (slot.getName().equals("device")) {
                                    this.nikename = slot.getValue();
                                }
                            }

                            for (SemanticModel.SlotsModel slot : model.getSlots()) {
                                if (slot.getName().equals("range")) {
                                    this.range = slot.getValue();
                                }
                            }

                            for (SemanticModel.SlotsModel slot : model.getSlots()) {
                                if (slot.getName().equals("room")) {
                                    this.roomname = slot.getValue();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                LogUtil.i("service---" + service);
                // Two-step mapping: service string to code, then code to handler. An unknown
                // service leaves -1, which matches no case below, so nothing is sent and no reply
                // is posted.
                byte serviceType = -1;
                switch (service) {
                    case "switch_smartHome":
                        serviceType = 0;
                        break;
                    case "bathroomMaster_smartHome":
                        serviceType = 1;
                        break;
                    case "cleaningRobot_smartHome":
                        serviceType = 2;
                        break;
                    case "window_smartHome":
                        serviceType = 3;
                        break;
                    case "airCleaner_smartHome":
                        serviceType = 4;
                        break;
                    case "group_smartHome":
                        serviceType = 5;
                        break;
                    case "slot_smartHome":
                        serviceType = 6;
                        break;
                    case "airControl_smartHome":
                        serviceType = 7;
                        break;
                    case "fan_smartHome":
                        serviceType = 8;
                        break;
                    case "racks_smartHome":
                        serviceType = 9;
                        break;
                    case "OS4306682548.on_off_pause":
                        serviceType = 10;
                        break;
                    case "light_smartHome":
                        serviceType = 11;
                        break;
                    case "tv_smartHome":
                        serviceType = 12;
                        break;
                    case "curtain_smartHome":
                        serviceType = 13;
                        break;
                }

                // hardtype is assigned before each call because the handler's device lookup reads
                // it. Codes 5 and 10 leave it as the empty string from the reset above.
                switch (serviceType) {
                    case 0:
                        this.hardtype = "开关";
                        this.SetSwich();
                        break;
                    case 1:
                        this.hardtype = "智能浴霸开关";
                        this.SetYuBa();
                        break;
                    case 2:
                        this.hardtype = "红外扫地机";
                        this.Set_robot();
                        break;
                    case 3:
                        this.hardtype = "开窗器";
                        this.SetSwich();
                        break;
                    case 4:
                        this.hardtype = "红外空气净化器";
                        this.Set_Cleaner();
                        break;
                    case 5:
                        this.Setgroup();
                        break;
                    case 6:
                        this.hardtype = "插座";
                        this.SetSwich();
                        break;
                    case 7:
                        this.hardtype = "空调";
                        this.Setair();
                        break;
                    case 8:
                        this.hardtype = "红外风扇";
                        this.Setfan();
                        break;
                    case 9:
                        this.hardtype = "晾衣架";
                        this.Setracks();
                        break;
                    case 10:
                        this.Set_lamp();
                        break;
                    case 11:
                        this.hardtype = "灯";
                        this.Set_lamp();
                        break;
                    case 12:
                        this.hardtype = "红外电视";
                        this.Settv();
                        break;
                    case 13:
                        this.hardtype = "窗帘";
                        this.SetSwich();
                        break;
                }
            }

        } else {
            this.handler.sendEmptyMessage(1544);
        }
    }

    /**
     * Maps a spoken on/off/pause value to a request name. Any other value gives "", and the
     * callers still send that. A null value cannot be passed, since a switch on a null String
     * throws NullPointerException.
     */
    public String getStat(String attrValue) {
        String stat;
        switch (attrValue) {
            case "关":
            case "升":
                stat = "TurnOffRequest";
                break;
            case "开":
            case "降":
                stat = "TurnOnRequest";
                break;
            case "暂停":
                stat = "PauseRequest";
                break;
            default:
                stat = "";
                break;
        }

        return stat;
    }

    /**
     * Used for toggling a mode or sub-function: "开" gives SetModeRequest and "关" gives
     * UnsetModeRequest. Anything else gives "".
     */
    public String getStatAir(String attrValue) {
        String stat;
        switch (attrValue) {
            case "关":
                stat = "UnsetModeRequest";
                break;
            case "开":
                stat = "SetModeRequest";
                break;
            default:
                stat = "";
                break;
        }

        return stat;
    }

    /**
     * Broadcasts to every non-Wi-Fi device whose type contains hardtype, reloading all devices
     * from the database on each call. Because the match is contains, "灯" hits every type
     * containing it, and an empty hardtype matches every device. No reply is posted when nothing
     * matches.
     */
    public void SendType(String hardtype, String name) {
        for (MHardware hardware : DataBaseUtils.getInstance().loadAllModel()) {
            if (!hardware.isWifi() && hardware.getHardwareType().contains(hardtype)) {
                this.selectItem.OnClickItemType(hardware, name, this.ctx.getString(R.string.txtchange10), this.voiceOtherBean);
            }
        }

    }

    /**
     * Chooses one of three queries. With neither a name nor a room, it looks up by hardtype alone.
     * With a name, it looks up by name and room, even if the room is empty. With only a room, it
     * looks up by hardtype and room. For example, room "卧室" and no name gives the
     * hardtype-plus-room query.
     */
    public List<MHardware> getlist(String room, String nikename) {
        new ArrayList();
        ArrayList<MHardware> list = new ArrayList<>();
        List<MHardware> source;
        if (!AtyUtils.isStringNotEmpty(nikename) && !AtyUtils.isStringNotEmpty(room)) {
            source = DataBaseUtils.getInstance().loadByType_harderModel(this.hardtype);
        } else if (AtyUtils.isStringNotEmpty(nikename)) {
            source = DataBaseUtils.getInstance().loadByname_room_harderModel(room, nikename);
        } else {
            source = DataBaseUtils.getInstance().loadByhardwareType_room_harderModel(room, this.hardtype);
        }

        // Devices for which HostCondition() is true are left out of the result.
        for (MHardware hardware : source) {
            if (!hardware.HostCondition()) {
                list.add(hardware);
            }
        }

        return list;
    }

    /**
     * Activates a scene named by attr, bypassing device lookup. An empty attr gets the "no device"
     * reply.
     */
    public void Setgroup() {
        if (!AtyUtils.isStringNotEmpty(this.attr)) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        LogUtil.i("attr----" + this.attr);
        this.selectItem.OnClickItemSecen(this.attr);
    }

    /**
     * Drying-rack commands. An attr containing "状态" becomes an on/off/pause request. The other
     * keys toggle a mode through getStatAir and carry the mode in voiceOtherBean.value. Only the
     * first matching key counts, and an unmatched attr still sends with name "".
     */
    public void Setracks() {
        if (!AtyUtils.isStringNotEmpty(this.attr)) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        // The attrValue slot must hold a String here, otherwise the cast throws
        // ClassCastException.
        String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
        if (this.attr.contains("状态")) {
            this.name = this.getStat(attrValue);
        } else if (this.attr.contains("照明")) {
            this.name = this.getStatAir(attrValue);
            this.voiceOtherBean = new VoiceOtherBean();
            this.voiceOtherBean.value = "LIGHTING";
        } else if (this.attr.contains("消毒")) {
            this.name = this.getStatAir(attrValue);
            this.voiceOtherBean = new VoiceOtherBean();
            this.voiceOtherBean.value = "DISINFECT";
        } else if (this.attr.contains("风干")) {
            this.name = this.getStatAir(attrValue);
            this.voiceOtherBean = new VoiceOtherBean();
            this.voiceOtherBean.value = "MUTE";
        } else if (this.attr.contains("烘干")) {
            this.name = this.getStatAir(attrValue);
            this.voiceOtherBean = new VoiceOtherBean();
            this.voiceOtherBean.value = "DRYING";
        }

        this.sendToMatchingDevices();
    }

    /**
     * Air-cleaner commands. "开关" maps the spoken value through getStat. Every other key sends
     * SetModeRequest with the mode in voiceOtherBean.value. Checks use contains in this order, so
     * an attr containing two keys takes the earlier one.
     */
    private void Set_Cleaner() {
        if (!AtyUtils.isStringNotEmpty(this.attr)) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        if (this.attr.contains("开关")) {
            String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
            this.name = this.getStat(attrValue);
        } else if (this.attr.contains("离家")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "OUT";
        } else if (this.attr.contains("智能")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "INTELLIGENT";
        } else if (this.attr.contains("急速")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "HIGHSPEED";
        } else if (this.attr.contains("负离子")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "NAI";
        } else if (this.attr.contains("定时")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "TIMING";
        } else if (this.attr.contains("手动")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "MANUAL";
        } else if (this.attr.contains("除尘")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "DUST_REMOVE";
        } else if (this.attr.contains("除甲醛")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "HCHO_FREE";
        } else if (this.attr.contains("睡眠")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "SLEEP";
        } else if (this.attr.contains("自动")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "AUTO";
        } else if (this.attr.contains("回家")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "HOME";
        } else if (this.attr.contains("静音")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "MUTE";
        }

        this.sendToMatchingDevices();
    }

    /**
     * Same structure as Set_Cleaner. A key never checked, or no key matching, leaves name empty
     * and still calls sendToMatchingDevices.
     */
    private void Set_robot() {
        // Without attr text the user gets the "no device" reply, and nothing is sent.
        if (!AtyUtils.isStringNotEmpty(this.attr)) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        // "开关" is checked first, so an attr containing it never reaches the mode keys below.
        if (this.attr.contains("开关")) {
            String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
            this.name = this.getStat(attrValue);
        } else if (this.attr.contains("防打扰")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "ANTI_DISTURB";
        } else if (this.attr.contains("蛇形")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "S_STYLE";
        } else if (this.attr.contains("随机")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "RANDOM";
        } else if (this.attr.contains("标准")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "STANDARD";
        } else if (this.attr.contains("安静")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "QUIET";
        } else if (this.attr.contains("自动")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "AUTO";
        } else if (this.attr.contains("沿边")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "EDGE";
        } else if (this.attr.contains("Z形")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "Z_STYLE";
        } else if (this.attr.contains("重点")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "FOCUS";
        } else if (this.attr.contains("回充")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "CHARGE";
        } else if (this.attr.contains("螺旋")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "SPIRAL";
        } else if (this.attr.contains("精细")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "FINE";
        } else if (this.attr.contains("强力")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "POWERFUL";
        } else if (this.attr.contains("弓形")) {
            this.voiceOtherBean = new VoiceOtherBean();
            this.name = "SetModeRequest";
            this.voiceOtherBean.value = "BOW";
        }

        this.sendToMatchingDevices();
    }

    /**
     * Fan commands. "开关" gives on/off, and "摇头" sends OpenSwing with no parameters. "风速" either
     * steps the speed by one or sets a named level.
     */
    public void Setfan() {
        if (!AtyUtils.isStringNotEmpty(this.attr)) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        if (this.attr.contains("开关")) {
            String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
            this.name = this.getStat(attrValue);
        } else if (this.attr.contains("摇头")) {
            this.name = "OpenSwing";
        } else if (this.attr.contains("风速")) {
            this.voiceOtherBean = new VoiceOtherBean();
            String attrType = this.voiceBean.getSemantic().getSlots().getAttrType();
            // "Object(digital)" marks a relative change. Its value is JSON whose direct field is
            // "+" or "-"; any other direct leaves name empty.
            if (attrType.equals("Object(digital)")) {
                DirectBean direct = JSON.parseObject(this.voiceBean.getSemantic().getSlots().getAttrValue().toString(), DirectBean.class);
                if (direct.direct.equals("+")) {
                    this.name = "IncrementFanSpeedRequest";
                    this.voiceOtherBean.value = "1";
                } else if (direct.direct.equals("-")) {
                    this.name = "DecrementFanSpeedRequest";
                    this.voiceOtherBean.value = "1";
                }
            } else {
                this.name = "SetFanSpeedRequest";
                String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                // Named speeds become a level: for example, "高风" gives level "high". An unlisted
                // value is copied into value and no level is set.
                switch (attrValue) {
                    case "MAX":
                    case "高速":
                    case "高风":
                        this.voiceOtherBean.level = "high";
                        break;
                    case "MIN":
                    case "低速":
                    case "低风":
                        this.voiceOtherBean.level = "min";
                        break;
                    case "中速":
                    case "中风":
                        this.voiceOtherBean.level = "middle";
                        break;
                    case "自动风":
                        this.voiceOtherBean.level = "auto";
                        break;
                    default:
                        this.voiceOtherBean.value = attrValue;
                }
            }
        }

        this.sendToMatchingDevices();
    }

    /**
     * Unlike the guarded handlers, a missing attr does not reply "no device". sendToMatchingDevices still
     * runs, with name left empty by parseVoiceBean.
     */
    public void Settv() {
        if (AtyUtils.isStringNotEmpty(this.attr)) {
            String attrType;
            // Volume steps use a value of "2", while an Integer-typed slot sets the absolute
            // volume from the spoken number. Any other slot type leaves name empty, with a
            // parameter bean that holds no value.
            if (this.attr.contains("音量")) {
                this.voiceOtherBean = new VoiceOtherBean();
                attrType = this.voiceBean.getSemantic().getSlots().getAttrType();
                DirectBean direct;
                if (attrType.equals("Object(digital)")) {
                    direct = JSON.parseObject(this.voiceBean.getSemantic().getSlots().getAttrValue().toString(), DirectBean.class);
                    if (direct.direct.equals("+")) {
                        this.name = "IncrementVolumeRequest";
                        this.voiceOtherBean.value = "2";
                    } else if (direct.direct.equals("-")) {
                        this.name = "DecrementVolumeRequest";
                        this.voiceOtherBean.value = "2";
                    }
                } else if (attrType.equals("Integer")) {
                    this.voiceOtherBean.value = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                    this.name = "SetVolumeRequest";
                }
            } else if (this.attr.contains("频道")) {
                // Channel steps send no voiceOtherBean. A non-digital slot type leaves name empty.
                if (this.voiceBean.getSemantic().getSlots().getAttrType().equals("Object(digital)")) {
                    DirectBean direct = JSON.parseObject(this.voiceBean.getSemantic().getSlots().getAttrValue().toString(), DirectBean.class);
                    if (direct.direct.equals("+")) {
                        this.name = "IncrementTVChannelRequest";
                    } else if (direct.direct.equals("-")) {
                        this.name = "DecrementTVChannelRequest";
                    }
                }
            } else if (this.attr.contains("静音")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetVolumeMuteRequest";
                this.voiceOtherBean.value = "on";
            } else if (this.attr.contains("开关")) {
                String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                this.name = this.getStat(attrValue);
            } else if (this.attr.contains("上")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "UP";
            } else if (this.attr.contains("下")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "DOWN";
            } else if (this.attr.contains("左")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "LEFT";
            } else if (this.attr.contains("右")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "RIGHT";
            } else if (this.attr.contains("确定")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "OK";
            } else if (this.attr.contains("菜单")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "MENU";
            } else if (this.attr.contains("待机")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "STAND_BY";
            } else if (this.attr.contains("主页")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "HOME_PAGE";
            } else if (this.attr.contains("返回")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.name = "SetModeRequest";
                this.voiceOtherBean.value = "RETURN";
            }
        }

        this.sendToMatchingDevices();
    }

    public void Setair() {
        String attrType;
        // Same fall-through as Settv: without attr text, sendToMatchingDevices runs with an empty name.
        if (AtyUtils.isStringNotEmpty(this.attr)) {
            // Temperature commands step by "1.0" or set an absolute value. Every temperature
            // branch then sets scale to CELSIUS, including a step whose direction matched neither
            // sign.
            if (this.attr.contains("温度")) {
                this.voiceOtherBean = new VoiceOtherBean();
                attrType = this.voiceBean.getSemantic().getSlots().getAttrType();
                DirectBean direct;
                if (attrType.equals("Object(digital)")) {
                    direct = JSON.parseObject(this.voiceBean.getSemantic().getSlots().getAttrValue().toString(), DirectBean.class);
                    if (direct.direct.equals("+")) {
                        this.name = "IncrementTemperatureRequest";
                        this.voiceOtherBean.value = "1.0";
                    } else if (direct.direct.equals("-")) {
                        this.name = "DecrementTemperatureRequest";
                        this.voiceOtherBean.value = "1.0";
                    }
                } else if (attrType.equals("Integer")) {
                    this.name = "SetTemperatureRequest";
                    if (AtyUtils.isStringNotEmpty((String) this.voiceBean.getSemantic().getSlots().getAttrValue())) {
                        try {
                            // Absolute temperatures are clamped. 35 becomes "30", 10 becomes "16",
                            // 16 becomes "16" because it is below 17, and 24 is sent as "24".
                            // Non-numeric text is sent unchanged, and an empty value leaves value
                            // unset.
                            int temperature = Integer.parseInt((String) this.voiceBean.getSemantic().getSlots().getAttrValue());
                            if (temperature > 30) {
                                this.voiceOtherBean.value = "30";
                            } else if (temperature < 17) {
                                this.voiceOtherBean.value = "16";
                            } else {
                                this.voiceOtherBean.value = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            this.voiceOtherBean.value = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                        }
                    }
                }

                this.voiceOtherBean.scale = "CELSIUS";
            } else if (this.attr.contains("制冷")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "COOL";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("制热")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "HEAT";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("自动")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "AUTO";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("送风")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "FAN";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("除湿")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "DEHUMIDIFICATION";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("左右扫风")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "LEFT_RIGHT_SWING";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("上下扫风")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "UP_DOWN_SWING";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("睡眠")) {
                this.voiceOtherBean = new VoiceOtherBean();
                this.voiceOtherBean.deviceType = "AIR_CONDITION";
                this.voiceOtherBean.value = "SLEEP";
                this.name = "SetModeRequest";
            } else if (this.attr.contains("风速")) {
                this.voiceOtherBean = new VoiceOtherBean();
                String speedType = this.voiceBean.getSemantic().getSlots().getAttrType();
                if (speedType.equals("Object(digital)")) {
                    DirectBean direct = JSON.parseObject(this.voiceBean.getSemantic().getSlots().getAttrValue().toString(), DirectBean.class);
                    if (direct.direct.equals("+")) {
                        this.name = "IncrementFanSpeedRequest";
                        this.voiceOtherBean.value = "1";
                    } else if (direct.direct.equals("-")) {
                        this.name = "DecrementFanSpeedRequest";
                        this.voiceOtherBean.value = "1";
                    }
                } else {
                    this.name = "SetFanSpeedRequest";
                    String speedValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                    // These level strings differ from Setfan's: here "MAX" gives "high", "高速"/"高风"
                    // give "max", and "低速"/"低风" give "low". An unlisted value goes into value.
                    switch (speedValue) {
                        case "MAX":
                            this.voiceOtherBean.level = "high";
                            break;
                        case "MIN":
                            this.voiceOtherBean.level = "min";
                            break;
                        case "中速":
                        case "中风":
                            this.voiceOtherBean.level = "middle";
                            break;
                        case "低速":
                        case "低风":
                            this.voiceOtherBean.level = "low";
                            break;
                        case "高速":
                        case "高风":
                            this.voiceOtherBean.level = "max";
                            break;
                        default:
                            this.voiceOtherBean.value = speedValue;
                    }
                }
            } else if (this.attr.contains("开关")) {
                String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                this.name = this.getStat(attrValue);
            }
        }

        this.sendToMatchingDevices();
    }

    /**
     * Bath-heater commands. There is no empty-attr guard, and attr is compared with equals, not
     * contains. The spoken value must be a non-null String, and anything other than "开"/"关" leaves
     * name "".
     */
    public void SetYuBa() {
        String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
        this.voiceOtherBean = new VoiceOtherBean();
        switch (attrValue) {
            case "开":
                this.name = "TurnOnRequest";
                break;
            case "关":
                this.name = "TurnOffRequest";
                break;
        }

        if (this.attr.equals("吹风")) {
            this.voiceOtherBean.function = "blowing";
        } else if (this.attr.equals("换气")) {
            this.voiceOtherBean.function = "airing";
        } else if (this.attr.equals("照明")) {
            this.voiceOtherBean.function = "lighting";
        } else if (this.attr.equals("开关")) {
            // For a generic "开关" attr, the function is inferred from the raw recognised text.
            // "取暖一" and "取暖2" are tested before the plain "取暖", so for example text with "取暖2"
            // gives heating2, while text with only "取暖" gives heatingall. Empty text leaves
            // function unset.
            if (this.voiceBean != null && AtyUtils.isStringNotEmpty(this.voiceBean.getText())) {
                String text = this.voiceBean.getText();
                if (text.contains("吹风")) {
                    this.voiceOtherBean.function = "blowing";
                } else if (text.contains("换气")) {
                    this.voiceOtherBean.function = "airing";
                } else if (text.contains("照明")) {
                    this.voiceOtherBean.function = "lighting";
                } else if (text.contains("取暖一")) {
                    this.voiceOtherBean.function = "heating1";
                } else if (text.contains("取暖2")) {
                    this.voiceOtherBean.function = "heating2";
                } else if (text.contains("取暖")) {
                    this.voiceOtherBean.function = "heatingall";
                } else {
                    this.voiceOtherBean.function = "all";
                }
            }
        } else {
            this.voiceOtherBean.function = "all";
        }

        this.sendToMatchingDevices();
    }

    /**
     * Used for switches, window openers, sockets and curtains. The attr "开关all" broadcasts to the
     * whole device type through SendType; any other attr goes through the normal lookup.
     */
    public void SetSwich() {
        String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
        this.name = this.getStat(attrValue);
        if (this.attr.equals("开关all")) {
            this.SendType(this.hardtype, this.name);
        } else {
            this.sendToMatchingDevices();
        }
    }

    /**
     * Lamp commands: on/off with an optional broadcast, colour, colour temperature, brightness, or
     * a named light mode. An empty attr gets the "no device" reply.
     */
    public void Set_lamp() {
        if (!AtyUtils.isStringNotEmpty(this.attr)) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        String attrType;
        if (this.attr.contains("开关")) {
            String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
            this.name = this.getStat(attrValue);
            // With "全部"/"所有" in the modifier or range slot, the command goes to every device of
            // hardtype. The call returns before sendToMatchingDevices.
            if (AtyUtils.isStringNotEmpty(this.nikename)
                    && (this.nikename.contains("全部") || this.nikename.contains("所有")
                    || this.range.contains("全部") || this.range.contains("所有"))) {
                this.SendType(this.hardtype, this.name);
                return;
            }
        } else {
            // "color" is the attr name on the SmartControlPro path (via setAttr), and "颜色" is the
            // name on the VoiceBean path. Both reach the colour branch at the bottom.
            if (!this.attr.contains("颜色") && !this.attr.equals("color")) {
                if (this.attr.contains("色温")) {
                    this.voiceOtherBean = new VoiceOtherBean();
                    attrType = this.voiceBean.getSemantic().getSlots().getAttrType();
                    if (attrType.equals("Object(digital)")) {
                        // Here the digital value must already be a fastjson JSONObject; another
                        // type throws ClassCastException. Setfan, Settv and Setair instead parse
                        // the value's text.
                        String direct = ((JSONObject) this.voiceBean.getSemantic().getSlots().getAttrValue()).getString("direct");
                        switch (direct) {
                            case "+":
                                this.name = "DecrementColorTemperatureRequest";
                                this.voiceOtherBean.value = "10";
                                break;
                            case "-":
                                this.name = "IncrementColorTemperatureRequest";
                                this.voiceOtherBean.value = "10";
                                break;
                        }
                    } else if (attrType.equals("String")) {
                        String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                        switch (attrValue) {
                            case "MIN":
                                this.name = "SetColorTemperatureRequest";
                                // MIN sets 7000 and MAX sets 2000, and each "+"/"-" step moves by
                                // "10". setAttr uses the same numbers.
                                this.voiceOtherBean.value = "7000";
                                break;
                            case "MAX":
                                this.name = "SetColorTemperatureRequest";
                                this.voiceOtherBean.value = "2000";
                                break;
                        }
                    }
                } else if (this.attr.equals("亮度")) {
                    attrType = this.voiceBean.getSemantic().getSlots().getAttrType();
                    this.voiceOtherBean = new VoiceOtherBean();
                    if (attrType.equals("Object(digital)")) {
                        String direct = ((JSONObject) this.voiceBean.getSemantic().getSlots().getAttrValue()).getString("direct");
                        this.voiceOtherBean.value = "1";
                        switch (direct) {
                            case "+":
                                this.name = "IncrementBrightnessPercentageRequest";
                                break;
                            case "-":
                                this.name = "DecrementBrightnessPercentageRequest";
                                break;
                        }
                    } else if (attrType.equals("Integer")) {
                        this.name = "SetBrightnessPercentageRequest";
                        String attrValue = (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                        this.voiceOtherBean.value = attrValue;
                    }
                } else if (this.attr.contains("影院") || this.attr.contains("阅读") || this.attr.contains("温暖")
                        || this.attr.contains("夜灯") || this.attr.contains("起床") || this.attr.contains("睡眠")
                        || this.attr.contains("护眼") || this.attr.contains("明亮")) {
                    this.voiceOtherBean = new VoiceOtherBean();
                    this.name = "SetModeRequest";
                    // The light mode is sent as the attr text itself, for example "阅读", with
                    // deviceType "LIGHT".
                    this.voiceOtherBean.value = this.attr;
                    this.voiceOtherBean.deviceType = "LIGHT";
                }
            } else {
                // The SmartControlPro path takes the colour from the attrValue field, and the
                // VoiceBean path takes it from the slot. Either value must be non-null for the
                // switch below.
                String color = this.attr.equals("color") ? this.attrValue : (String) this.voiceBean.getSemantic().getSlots().getAttrValue();
                this.name = "SetColorRequest";
                this.voiceOtherBean = new VoiceOtherBean();
                // Saturation defaults to "100". White and black both send hue "0" with saturation
                // "0". An unlisted colour still sends SetColorRequest with no hue.
                this.voiceOtherBean.saturation = "100";
                switch (color) {
                    case "橙":
                        this.voiceOtherBean.hue = "36";
                        break;
                    case "白":
                    case "黑":
                        this.voiceOtherBean.hue = "0";
                        this.voiceOtherBean.saturation = "0";
                        break;
                    case "紫":
                        this.voiceOtherBean.hue = "291";
                        break;
                    case "红":
                        this.voiceOtherBean.hue = "4";
                        break;
                    case "绿":
                        this.voiceOtherBean.hue = "120";
                        break;
                    case "蓝":
                        this.voiceOtherBean.hue = "231";
                        break;
                    case "青":
                        this.voiceOtherBean.hue = "187";
                        break;
                    case "黄":
                        this.voiceOtherBean.hue = "60";
                        break;
                    default:
                        break;
                }
            }
        }

        this.sendToMatchingDevices();
    }

    /**
     * Central dispatch. It clears any pending room question, finds candidates through getlist, and
     * then chooses between the nickname fallback, a direct send, a send to all devices, or an
     * OnMoreRoom question.
     */
    public void sendToMatchingDevices() {
        this.roomMhardware.clear();
        List<MHardware> list = this.getlist(this.roomname, this.nikename);
        if (list != null) {
            if (list.size() == 0) {
                // Nothing matched by room or type: fall back to matching the spoken name against every device
                int matched = 0;
                // The match is nikename.contains(device nickname): for example, "卧室台灯" hits a
                // device named "台灯". It uses the constructor snapshot without the HostCondition
                // and Wi-Fi filters, and any device with an empty nickname matches any spoken
                // name.
                for (int index = 0; index < this.mAL_allHardware.size(); ++index) {
                    if (this.nikename.contains(this.mAL_allHardware.get(index).getHardwareNickname())) {
                        this.selectItem.OnClickItemType(this.mAL_allHardware.get(index), this.name, (String) this.ctx.getText(R.string.txtchange10), this.voiceOtherBean);
                        ++matched;
                    }
                }

                if (matched == 0) {
                    this.handler.sendEmptyMessage(1544);
                }

            } else {
                // The recogniser's own answer text is preferred. Without it, the default
                // txtchange10 resource is used.
                if (this.voiceBean != null && this.voiceBean.getAnswer() != null) {
                    this.tAnswer = this.voiceBean.getAnswer().getText();
                } else {
                    this.tAnswer = (String) this.ctx.getText(R.string.txtchange10);
                }

                if (list.size() == 1) {
                    this.selectItem.OnClickItemType(list.get(0), this.name, this.tAnswer, this.voiceOtherBean);
                } else {
                    // A spoken room is taken as the user's choice, so every candidate gets the
                    // command and no room question is asked.
                    if (AtyUtils.isStringNotEmpty(this.roomname)) {
                        for (MHardware hardware : list) {
                            this.selectItem.OnClickItemType(hardware, this.name, this.tAnswer, this.voiceOtherBean);
                        }
                        return;
                    }

                    // Without a room, candidates are grouped by getS_room in first-seen order. For
                    // example, lamps in rooms A, A and B produce the text "A.B" and an OnMoreRoom
                    // question, leaving all three devices in roomMhardware for setMoreRoom. If
                    // there is only one room, all candidates are sent directly.
                    HashSet roomSet = new HashSet();
                    ArrayList rooms = new ArrayList();
                    StringBuffer buffer = new StringBuffer();

                    for (int index = 0; index < list.size(); ++index) {
                        this.roomMhardware.add(list.get(index));
                        if (roomSet.add(list.get(index).getS_room())) {
                            rooms.add(list.get(index).getS_room());
                            if (buffer.length() > 0) {
                                buffer.append(".");
                            }

                            buffer.append(list.get(index).getS_room());
                        }
                    }

                    if (roomSet.size() > 1) {
                        this.selectItem.OnMoreRoom(this.ctx.getString(R.string.moreroom) + buffer.toString());
                    } else {
                        for (MHardware hardware : list) {
                            this.selectItem.OnClickItemType(hardware, this.name, this.tAnswer, this.voiceOtherBean);
                        }
                    }
                }
            }
        } else {
            this.Setgroup();
        }
    }

    /**
     * Handles only the service OS4306682548.on_off_pause. A modifier containing "浴霸" goes to
     * DiySetOpen_yuba. Names ending in "模式" or "情景" go to Setgroup. Everything else becomes a
     * plain on/off.
     */
    public void innitDiy() {
        // Only nikename is cleared here. name, roomname, hardtype, attr and range keep what
        // earlier calls left in them.
        this.nikename = "";
        if (this.voiceDiyBean == null) {
            this.handler.sendEmptyMessage(1544);
            return;
        }

        if (this.selectItem != null) {
            // An empty result list produces neither a command nor a reply.
            if (this.voiceDiyBean.getData().getResult() != null && this.voiceDiyBean.getData().getResult().size() > 0) {
                VoiceDiyBean.DataBean.ResultBean result = this.voiceDiyBean.getData().getResult().get(0);
                this.nikename = result.getModifier();
                String service = this.voiceDiyBean.getService();

                if (service.equals("OS4306682548.on_off_pause")) {
                    if (AtyUtils.isStringNotEmpty(this.nikename) && this.nikename.contains("浴霸")) {
                        this.DiySetOpen_yuba(this.nikename, result.getAttrValue());
                    } else if (!this.nikename.endsWith("模式") && !this.nikename.endsWith("情景")) {
                        this.DiySetOpen_close(result.getAttrValue());
                    } else {
                        this.Setgroup();
                    }
                }
            }
        } else {
            this.handler.sendEmptyMessage(1544);
        }
    }

    /**
     * Infers the room from the spoken modifier. The last bath-heater device whose room name
     * appears in the modifier sets roomname; for example, "主卧浴霸照明" with a device in "主卧" gives
     * room "主卧" and function lighting.
     */
    public void DiySetOpen_yuba(String nikenames, String attrValue) {
        this.hardtype = "智能浴霸开关";
        List<MHardware> list = DataBaseUtils.getInstance().loadByType_harderModel(this.hardtype);
        if (list != null) {
            for (int index = 0; index < list.size(); ++index) {
                if (AtyUtils.isStringNotEmpty(list.get(index).getHardwareRoom())
                        && nikenames.contains(list.get(index).getHardwareRoom())) {
                    this.roomname = list.get(index).getHardwareRoom();
                }
            }
        }

        this.voiceOtherBean = new VoiceOtherBean();
        switch (attrValue) {
            case "开":
                this.name = "TurnOnRequest";
                break;
            case "关":
                this.name = "TurnOffRequest";
                break;
        }

        // "取暖一", then "取暖2"/"取暖二", are tested before the plain "取暖", so a numbered heater is not
        // read as heatingall.
        if (nikenames.contains("浴霸吹风")) {
            this.voiceOtherBean.function = "blowing";
        } else if (nikenames.contains("浴霸换气")) {
            this.voiceOtherBean.function = "airing";
        } else if (nikenames.contains("浴霸照明")) {
            this.voiceOtherBean.function = "lighting";
        } else if (nikenames.contains("浴霸取暖一")) {
            this.voiceOtherBean.function = "heating1";
        } else if (!nikenames.contains("浴霸取暖2") && !nikenames.contains("浴霸取暖二")) {
            if (nikenames.contains("浴霸取暖")) {
                this.voiceOtherBean.function = "heatingall";
            } else {
                this.voiceOtherBean.function = "all";
            }
        } else {
            this.voiceOtherBean.function = "heating2";
        }

        // Clearing the nickname makes getlist search by hardtype and room instead of by name.
        this.nikename = "";
        this.sendToMatchingDevices();
    }

    /**
     * The on/off request goes through the normal lookup, with room and hardtype as earlier calls
     * left them.
     */
    public void DiySetOpen_close(String attrValue) {
        this.name = this.getStat(attrValue);
        this.sendToMatchingDevices();
    }

    public void setSmartControlPro(SmartControlProModel smartControlProModel, String resultStr) {
        this.smartControlProModel = smartControlProModel;
        // The raw result string is stored so parseSmartControlPro can detect the group service by
        // substring.
        this.smartControlProModel.setResultStr(resultStr);
        this.parseSmartControlPro();
    }

    /**
     * SmartControlPro path. It resets the fields, copies the first semantic's slots in through
     * pareVoiceJson, and then routes in this order: scene, attribute command, broadcast, or plain
     * on/off.
     */
    public void parseSmartControlPro() {
        this.name = "";
        this.roomname = "";
        this.nikename = "";
        this.attr = "";
        this.hardtype = "";
        this.range = "";
        if (this.smartControlProModel == null) {
            this.handler.sendEmptyMessage(1544);
        } else if (this.smartControlProModel != null) {
            if (this.smartControlProModel.getSemantic() != null && this.smartControlProModel.getSemantic().size() > 0) {
                List<SemanticModel> semantic = this.smartControlProModel.getSemantic();
                this.pareVoiceJson(semantic.get(0));
                // Any non-empty range ends the call here with no command and no reply.
                if (!AtyUtils.isStringNotEmpty(this.range)) {
                    if (this.smartControlProModel.getResultStr().contains("group_smartHome")) {
                        this.Setgroup();
                        return;
                    }

                    if (AtyUtils.isStringNotEmpty(this.attr)) {
                        this.setAttr();
                    } else {
                        switch (this.name) {
                            case "turnOff":
                                this.name = "TurnOffRequest";
                                break;
                            case "turnOn":
                                this.name = "TurnOnRequest";
                                break;
                            case "range":
                                // The "range" instruction treats the spoken device word as a type
                                // and broadcasts to it. For example, "灯" reaches every non-Wi-Fi
                                // device whose type contains "灯", with name still "range".
                                this.hardtype = this.nikename;
                                this.SendType(this.hardtype, this.name);
                                return;
                        }

                        // insType values other than turnOn and turnOff are sent unchanged as the
                        // request name.
                        this.sendToMatchingDevices();
                    }
                }
            }
        } else {
            this.handler.sendEmptyMessage(1544);
        }
    }

    /**
     * Maps SmartControlPro attr/insType pairs to request names. Unlisted combinations fall through
     * to sendToMatchingDevices with name unchanged.
     */
    public void setAttr() {
        switch (this.attr) {
            // Colour-temperature steps send value "10", and MIN/MAX set 7000/2000, the same
            // numbers as Set_lamp. An unlisted insType leaves name as the raw insType.
            case "colorTemperature":
                switch (this.name) {
                    case "adjustUp":
                        this.name = "DecrementColorTemperatureRequest";
                        this.voiceOtherBean = new VoiceOtherBean();
                        this.voiceOtherBean.value = "10";
                        break;
                    case "set":
                        switch (this.attrValue) {
                            case "MIN":
                                this.name = "SetColorTemperatureRequest";
                                this.voiceOtherBean = new VoiceOtherBean();
                                this.voiceOtherBean.value = "7000";
                                break;
                            case "MAX":
                                this.name = "SetColorTemperatureRequest";
                                this.voiceOtherBean = new VoiceOtherBean();
                                this.voiceOtherBean.value = "2000";
                                break;
                        }
                        break;
                    case "adjustDown":
                        this.name = "IncrementColorTemperatureRequest";
                        this.voiceOtherBean = new VoiceOtherBean();
                        this.voiceOtherBean.value = "10";
                        break;
                }
                break;
            case "mode":
                // A "set" on mode is sent as a scene named by attrValue and skips device lookup.
                if (this.name.equals("set")) {
                    this.name = "TurnOnRequest";
                    this.selectItem.OnClickItemSecen(this.attrValue);
                    return;
                }
                break;
            case "color":
                // Reuses the lamp colour branch, which reads the attrValue parsed from
                // smartControlProModel.
                this.Set_lamp();
                return;
            case "temperature":
                // Temperature steps send no voiceOtherBean.
                this.voiceOtherBean = null;
                switch (this.name) {
                    case "adjustUp":
                        this.name = "IncrementTemperatureRequest";
                        break;
                    case "adjustDown":
                        this.name = "DecrementTemperatureRequest";
                        break;
                }
                break;
        }

        this.sendToMatchingDevices();
    }

    /**
     * Copies six slot kinds into fields in separate passes, so the last slot with a given name
     * wins. insType, range and attr use the normalised value, while device, room and attrValue use
     * the spoken value. Fields whose slot is absent keep what they held before.
     */
    public void pareVoiceJson(SemanticModel semanticModel) {
        for (SemanticModel.SlotsModel slot : semanticModel.getSlots()) {
            if (slot.getName().equals("insType")) {
                this.name = slot.getNormValue();
            }
        }

        for (SemanticModel.SlotsModel slot : semanticModel.getSlots()) {
            if (slot.getName().equals("range")) {
                this.range = slot.getNormValue();
            }
        }

        for (SemanticModel.SlotsModel slot : semanticModel.getSlots()) {
            if (slot.getName().equals("attr")) {
                this.attr = slot.getNormValue();
            }
        }

        for (SemanticModel.SlotsModel slot : semanticModel.getSlots()) {
            if (slot.getName().equals("device")) {
                this.nikename = slot.getValue();
            }
        }

        for (SemanticModel.SlotsModel slot : semanticModel.getSlots()) {
            if (slot.getName().equals("room")) {
                this.roomname = slot.getValue();
            }
        }

        for (SemanticModel.SlotsModel slot : semanticModel.getSlots()) {
            if (slot.getName().equals("attrValue")) {
                this.attrValue = slot.getValue();
            }
        }

        LogUtil.i("range///" + this.range);
        LogUtil.i("动作///" + this.name);
        LogUtil.i("设备房间///" + this.roomname);
        LogUtil.i("设备名称///" + this.nikename);
        LogUtil.i("attr///" + this.attr);
        LogUtil.i("设备属性值///" + this.attrValue);

    }

    /**
     * Output contract. OnNoSay delivers a reply text. OnClickItemType runs once per targeted
     * device. OnClickItemSecen receives a scene name. OnMoreRoom asks the user to choose a room,
     * and the implementer is expected to answer through setMoreRoom.
     */
    public interface SelectItem {
        void OnNoSay(String message);

        void OnClickItemType(MHardware hardware, String name, String answer, VoiceOtherBean voiceOtherBean);

        void OnClickItemSecen(String scene);

        void OnMoreRoom(String message);
    }
}
