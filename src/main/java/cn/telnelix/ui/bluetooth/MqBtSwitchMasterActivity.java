/*
 * Shows and controls a Bluetooth wall switch with one to four ways, reached over MQTT, and the way
 * count sets which parts of the screen appear. A tap builds a command with BTCodeUtils and sends
 * it through MQTTSendManager. The device's replies come back as MessageEvent posts on the main
 * thread; they are copied into the shared MHardware model and the per-way fields, and uptopui
 * redraws the screen from them. Each way's delay-off time, delay-off toggle and power-off memory
 * are first read from the server by getMQDeviceAttribute, and any value the server lacks is then
 * asked of the device. Each of these values the device reports is written back to the server with
 * setMQDeviceAttribute, so the server copy follows the device.
 */
package cn.telnelix.ui.bluetooth;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.ui.details.MqttDeviceDetailsActivity;
import cn.telnelix.ui.details.MqttWifiChildDetails;

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutBtmasterswichactivityBinding;
import com.fenrotor.chuguansmart.databinding.LayoutBtswich1Binding;
import com.fenrotor.chuguansmart.databinding.LayoutSwich1Binding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_Dingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_Stat;
import com.fenrotor.chuguansmart.util.pop.Chose_Time;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Screen for one master switch. mHardware is the single model that views, popups and outgoing
 * commands all read, so handleIntent must set it before config runs.
 */
@BindEventBus
public class MqBtSwitchMasterActivity extends MqttBaseActivityTB<LayoutBtmasterswichactivityBinding> {

    /**
     * Number of ways; the layouts here handle 1 to 4. config replaces the default from mHardware,
     * and the value then picks the layouts and hides keys 2 to 4.
     */
    private int deviceWayCount = 1;
    private MHardware mHardware;
    /**
     * openColor and closeColor hold color resource ids, not color values; uptopui turns them into
     * colors with getColor each time it draws.
     */
    private int openColor;
    private int closeColor;
    private ShapeLinearLayout llKey1,llKey2,llKey3,llKey4;
    private ShapeTextView button1,button2,button3,button4;
    private ImageView iv_swich1,iv_swich2,iv_swich3,iv_swich4;
    private Chose_Time chose_time;
    private Chose_Stat chose_stat;
    private Chose_Dingshi chose_dingshi;
    private ShowTimes showTimes;
    /**
     * Message id of the last settings command whose reply should show a success toast. "111" is
     * the starting value, and the field returns to it after a match or an MQTT error.
     */
    private String mqttMesId = "111";

    /**
     * Last known delay-off time per way, as reported by the device or the server, or as chosen in
     * the dialog; setDeleteTime copies them into mHardware as strings.
     */
    private int delayCloseTime1=0;
    private int delayCloseTime2=0;
    private int delayCloseTime3=0;
    private int delayCloseTime4=0;
    /**
     * Delay-off on/off state per way; setDelayOffFunction copies them into mHardware and into the
     * open dialog.
     */
    private boolean delayOffFunction_1 = false;
    private boolean delayOffFunction_2 = false;
    private boolean delayOffFunction_3 = false;
    private boolean delayOffFunction_4 = false;

    /**
     * Power-off memory setting per way, kept as an int; setPowerOffMemory copies them into
     * mHardware as strings.
     */
    private int powerOffMemory_1=0;
    private int powerOffMemory_2=0;
    private int powerOffMemory_3=0;
    private int powerOffMemory_4=0;
    /**
     * Way, "1" to "4", that the ShowTimes dialog is editing. setDeleteTime and setDelayOffFunction
     * use it to pick which way's values the dialog shows, and any other string leaves the dialog
     * as it was.
     */
    private String delayTimeWay="1";

    @Override
    protected void handleIntent(Intent intent) {
        // The device model arrives in the "data" extra. Without it the screen is finished, since
        // every other method here reads mHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(MqBtSwitchMasterActivity.class);
        }
    }

    @Override
    protected void config() {
        DeviceUtils.change(binding.topView.ivShopBg,mHardware.getHardwareRoom());
        // The way count drives the rest of this method: key 2 shows for counts above 1, key 3
        // above 2 and key 4 above 3. For example, a count of 2 shows keys 1 and 2 and hides keys 3
        // and 4.
        deviceWayCount = mHardware.getDeviceWayCount();
        openColor = R.color.dfdfdf;
        closeColor = R.color.white;
        binding.switchKey2.setVisibility(deviceWayCount>1?View.VISIBLE:View.GONE);
        binding.switchKey3.setVisibility(deviceWayCount>2?View.VISIBLE:View.GONE);
        binding.switchKey4.setVisibility(deviceWayCount>3?View.VISIBLE:View.GONE);

        // Each child-name label copies its key's visibility, so a hidden way also loses its label.
        binding.tvChildname2.setVisibility(binding.switchKey2.getVisibility());
        binding.tvChildname3.setVisibility(binding.switchKey3.getVisibility());
        binding.tvChildname4.setVisibility(binding.switchKey4.getVisibility());
        // Points the inherited loading indicator at this layout's icon; uptopui hides it once a
        // power state arrives.
        loadingIcon = binding.loadingIcon;
        // The model name picks between two switch styles: the 1g model shows the button-row
        // container and the 2g model shows the icon container. Any other name leaves both
        // containers as the layout declares them.
        MqttModelFullName name = MqttModelFullName.valueOfName(mHardware.getHardwareName());
        switch (name) {
            case MQBtSWITCH1g:
                binding.llAddSwichway.setVisibility(View.VISIBLE);
                binding.llAddSwichway2.setVisibility(View.GONE);
                break;
            case  MQBtSWITCH2g:
                binding.llAddSwichway.setVisibility(View.GONE);
                binding.llAddSwichway2.setVisibility(View.VISIBLE);
                break;
        }
        // Both containers are filled whichever one is visible, so uptopui can update every row
        // that exists.
        addway();
        addway2();
        // The server request only starts here and answers later. setDeleteTime therefore pushes
        // the current delay times, still zero at this point, into mHardware first, and then the
        // device is asked for its switch states. The two replies may arrive in either order.
        getMQDeviceAttribute();
        setDeleteTime();
        getAllAttributes();
    }

    /**
     * Asks the device for the on/off state of its ways. The answer comes back as an
     * ACTION_DATA_AVAILABLE_BLUE event and is applied by MqttMessage.
     */
    public void getAllAttributes() {
        JSONObject powerObject = BTCodeUtils.getInstance().queryOpenStat(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), powerObject);
    }

    @Override
    protected void setListener() {
        // Every listener is this activity, so all taps go through onClick below.
        binding.finishView.llTopfinsh.setOnClickListener(this);
        binding.switchKey1.setOnClickListener(this);
        binding.switchKey2.setOnClickListener(this);
        binding.switchKey3.setOnClickListener(this);
        binding.switchKey4.setOnClickListener(this);

        binding.tvChildname1.setOnClickListener(this);
        binding.tvChildname2.setOnClickListener(this);
        binding.tvChildname3.setOnClickListener(this);
        binding.tvChildname4.setOnClickListener(this);
        binding.ivshangdian.setOnClickListener(this);
        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivyanshi.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The checks below are separate ifs, not an else chain, so a view is tested against every
        // branch; only the permission checks return early.
        super.onClick(v);
        if (v == binding.finishView.llTopfinsh) {
            ActivityControlUtils.finishActivity(this);
        }
        // Each key passes its way's stored state, so controlSwitch can send the opposite state.
        if (v == binding.switchKey1) {
            controlSwitch(mHardware.getHardwareSwitch1(),1);
        }
        if (v == binding.switchKey2) {
            controlSwitch(mHardware.getHardwareSwitch2(),2);
        }
        if (v == binding.switchKey3) {
            controlSwitch(mHardware.getHardwareSwitch3(),3);
        }
        if (v == binding.switchKey4) {
            controlSwitch(mHardware.getHardwareSwitch4(),4);
        }
        // Opens the device details screen with the same model.
        if (v == binding.ivmor) {
            ActivityControlUtils.startActivity(new Intent(mContext, MqttDeviceDetailsActivity.class).putExtra("data", mHardware));
        }
        // Tapping a way's label opens that way's child device, or the add screen if the way has no
        // child yet.
        if (v == binding.tvChildname1) {
            addBtChild("1");
        }
        if (v == binding.tvChildname2) {
            addBtChild("2");
        }
        if (v == binding.tvChildname3) {
            addBtChild("3");
        }
        if (v == binding.tvChildname4) {
            addBtChild("4");
        }
        if (v == binding.ivdingshi) {
            // When isEditDenied() returns true, the timer, power memory and delay popups are not
            // opened.
            if (DemoApp.getInstance().isEditDenied()) return;
            setDinShi();
        }
        if (v == binding.ivshangdian) {
            if (DemoApp.getInstance().isEditDenied()) return;
            powerMemory();
        }
        if (v == binding.ivyanshi) {
            if (DemoApp.getInstance().isEditDenied()) return;
            Opentimes();
        }
    }

    /**
     * Copies the per-way power-off memory into mHardware as strings, so 2 becomes "2". No popup is
     * refreshed here, because powerMemory hands mHardware to its popup each time it opens.
     */
    public void setPowerOffMemory(){
        mHardware.setHardwareOffMemory1(powerOffMemory_1+"");
        mHardware.setHardwareOffMemory2(powerOffMemory_2+"");
        mHardware.setHardwareOffMemory3(powerOffMemory_3+"");
        mHardware.setHardwareOffMemory4(powerOffMemory_4+"");
    }

    /**
     * Copies the four delay times into mHardware as strings and refreshes any popup already built,
     * so values that arrive while a popup is open show up in it.
     */
    public void setDeleteTime(){
        mHardware.setHardwareOffDelaytime1(delayCloseTime1+"");
        mHardware.setHardwareOffDelaytime2(delayCloseTime2+"");
        mHardware.setHardwareOffDelaytime3(delayCloseTime3+"");
        mHardware.setHardwareOffDelaytime4(delayCloseTime4+"");



        // chose_dingshi stays null until Opentimes runs for the first time.
        if(chose_dingshi!=null){
            chose_dingshi.setBtLateClose(mHardware);
        }
        // The dialog shows only one way's time, picked by delayTimeWay. For example, with
        // delayTimeWay "3" and delayCloseTime3 at 30, the dialog is given "30".
        if(showTimes!=null){
            switch (delayTimeWay){
                case "1":
                    showTimes.setTimeClearText(delayCloseTime1+"");
                    break;
                case "2":
                    showTimes.setTimeClearText(delayCloseTime2+"");
                    break;
                case "3":
                    showTimes.setTimeClearText(delayCloseTime3+"");
                    break;
                case "4":
                    showTimes.setTimeClearText(delayCloseTime4+"");
                    break;
            }
        }
    }

    /**
     * Follows the same pattern as setDeleteTime for the delay-off toggles: copy all four into
     * mHardware, then refresh the open dialog's switch for the way in delayTimeWay only.
     */
    public void setDelayOffFunction(){
        mHardware.delayOffFunction_1 = delayOffFunction_1;
        mHardware.delayOffFunction_2 = delayOffFunction_2;
        mHardware.delayOffFunction_3 = delayOffFunction_3;
        mHardware.delayOffFunction_4 = delayOffFunction_4;

        if(showTimes!=null){
            switch (delayTimeWay){
                case "1":
                    showTimes.showSwich(delayOffFunction_1);
                    break;
                case "2":
                    showTimes.showSwich(delayOffFunction_2);
                    break;
                case "3":
                    showTimes.showSwich(delayOffFunction_3);
                    break;
                case "4":
                    showTimes.showSwich(delayOffFunction_4);
                    break;
            }
        }
    }

    /**
     * switchk is the way's stored state: "1" sends 0 and any other value sends 1, so a tap asks
     * for the opposite of what is shown. For example, way 2 stored as "1" sends way "2" with 0.
     * The screen is not changed here; it waits until the device reports the new state through
     * MqttMessage.
     */
    public void controlSwitch(String switchk, int way) {
        // When isControlDenied() returns true, nothing is sent. A second tap inside the fast-click
        // window is also dropped, so one tap sends one command.
        if (DemoApp.getInstance().isControlDenied()) return;
        if (ForbadClick.isFastDoubleClick(1))   return;
        // The loading indicator stays up until a non-null report reaches MqttMessage, which calls
        // closeLoading.
        ShowIrLoading();
        DemoApp.getInstance().Vibrator();
        JSONObject object = BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), way + "", switchk.equals("1") ? 0 : 1);
        // The returned message id is not stored, so a switch reply never shows the success toast.
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
    }

    /**
     * Runs on the main thread, so the handler can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // On an MQTT error, any pending success toast is dropped and the device's signal strength
        // is queried to check whether it can be reached.
        if (event.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            mqttMesId = "111";
            getRSSiAttributes();
        }
        // Only reports whose sub id matches this device are applied; reports for other devices are
        // ignored.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttParseOverModel model = event.getMqttParseOverModel();
            if (mHardware.getHardwareId().equals(model.getSub_id())) {
                MqttMessage(model);
                // The toast shows once per settings command: the reply id must match the id saved
                // when the command was sent, and the id is then reset, so a later reply with the
                // same id does not toast again.
                if (AtyUtils.isStringNotEmpty(mqttMesId)) {
                    if (mqttMesId.equals(model.getMsgId())) {
                        ToastUtils.show(R.string.toast_action_ok);
                        mqttMesId = "111";
                    }
                }
            }
        }
    }
    /**
     * Reloads the stored model on each resume, so room and nickname changes saved elsewhere show
     * up here. If nothing is stored, both labels keep their current text.
     */
    public void setRoomName(){
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        if(hardware!=null){
            binding.tvRoomname.setText(hardware.getHardwareRoom());
            binding.tvName.setText(hardware.getHardwareNickname());
        }
    }
    /**
     * Sets timeOut so that a zero RSSI in the reply shows the not-connected toast a single time.
     */
    public void getRSSiAttributes() {
        timeOut = true;
        JSONObject object = BTCodeUtils.getInstance().queryBtRSSI(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), object);
    }
    /**
     * Applies one device report. Each attribute present in the map is handled, and absent ones
     * keep their previous values. A null map returns before closeLoading, so the loading indicator
     * stays up.
     */
    protected void MqttMessage(MqttParseOverModel model) {
        Map<String, Object> map = model.getMap();
        if (map == null) return;
        // Any non-null report ends the loading state, whether or not it answers the command that
        // started it.
        closeLoading();
        Set<String> attributeKeys = map.keySet();
        // Power states arrive as Integer values and are stored as decimal strings, so 1 becomes
        // "1". The key image then depends on AtyUtils.getboolen of that string, and uptopui
        // recolors every row, once for each power key present.
        if (attributeKeys.contains(LampAttribute.powerState1.getAttribute())) {
            mHardware.setHardwareSwitch1(String.valueOf(((Integer) map.get(LampAttribute.powerState1.getAttribute())).intValue()));
            binding.switchKey1.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ?
                    R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
            uptopui();
        }
        if (attributeKeys.contains(LampAttribute.powerState2.getAttribute())) {
            mHardware.setHardwareSwitch2(String.valueOf(((Integer) map.get(LampAttribute.powerState2.getAttribute())).intValue()));
            binding.switchKey2.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ?
                    R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
            uptopui();
        }
        if (attributeKeys.contains(LampAttribute.powerState3.getAttribute())) {
            mHardware.setHardwareSwitch3(String.valueOf(((Integer) map.get(LampAttribute.powerState3.getAttribute())).intValue()));
            binding.switchKey3.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ?
                    R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
            uptopui();
        }
        if (attributeKeys.contains(LampAttribute.powerState4.getAttribute())) {
            mHardware.setHardwareSwitch4(String.valueOf(((Integer) map.get(LampAttribute.powerState4.getAttribute())).intValue()));
            binding.switchKey4.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ?
                    R.mipmap.pic_open_swich : R.mipmap.pic_close_swich);
            uptopui();
        }
        // Each delay time the device reports is kept locally, saved to the server under the same
        // key, and pushed into mHardware and any open popup.
        if (attributeKeys.contains(LampAttribute.delayCloseTime_1.getAttribute())) {
            // The cast unboxes, so the reported value must be an Integer.
            delayCloseTime1 = (int) map.get(LampAttribute.delayCloseTime_1.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayCloseTime_1.getAttribute(), delayCloseTime1);
            setDeleteTime();
        }
        if (attributeKeys.contains(LampAttribute.delayCloseTime_2.getAttribute())) {
            delayCloseTime2 = (int) map.get(LampAttribute.delayCloseTime_2.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayCloseTime_2.getAttribute(), delayCloseTime2);
            setDeleteTime();
        }
        if (attributeKeys.contains(LampAttribute.delayCloseTime_3.getAttribute())) {
            delayCloseTime3 = (int) map.get(LampAttribute.delayCloseTime_3.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayCloseTime_3.getAttribute(), delayCloseTime3);
            setDeleteTime();
        }
        if (attributeKeys.contains(LampAttribute.delayCloseTime_4.getAttribute())) {
            delayCloseTime4 = (int) map.get(LampAttribute.delayCloseTime_4.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayCloseTime_4.getAttribute(), delayCloseTime4);
            setDeleteTime();
        }

        // Delay-off toggles arrive as Boolean values and go through the same keep, save and
        // refresh steps as the times.
        if (attributeKeys.contains(LampAttribute.delayOffFunction_1.getAttribute())) {
            delayOffFunction_1 = (boolean) map.get(LampAttribute.delayOffFunction_1.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayOffFunction_1.getAttribute(), delayOffFunction_1);
            setDelayOffFunction();
        }
        if (attributeKeys.contains(LampAttribute.delayOffFunction_2.getAttribute())) {
            delayOffFunction_2 = (boolean) map.get(LampAttribute.delayOffFunction_2.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayOffFunction_2.getAttribute(), delayOffFunction_2);
            setDelayOffFunction();
        }
        if (attributeKeys.contains(LampAttribute.delayOffFunction_3.getAttribute())) {
            delayOffFunction_3 = (boolean) map.get(LampAttribute.delayOffFunction_3.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayOffFunction_3.getAttribute(), delayOffFunction_3);
            setDelayOffFunction();
        }
        if (attributeKeys.contains(LampAttribute.delayOffFunction_4.getAttribute())) {
            delayOffFunction_4 = (boolean) map.get(LampAttribute.delayOffFunction_4.getAttribute());
            setMQDeviceAttribute(LampAttribute.delayOffFunction_4.getAttribute(), delayOffFunction_4);
            setDelayOffFunction();
        }

        // Power-off memory values arrive as Integer values. After the server save only mHardware
        // is updated, since no popup keeps its own copy.
        if (attributeKeys.contains(LampAttribute.powerOffMemory1.getAttribute())) {
            powerOffMemory_1 = (int) map.get(LampAttribute.powerOffMemory1.getAttribute());
            setMQDeviceAttribute(LampAttribute.powerOffMemory1.getAttribute(), powerOffMemory_1);
            setPowerOffMemory();
        }
        if (attributeKeys.contains(LampAttribute.powerOffMemory2.getAttribute())) {
            powerOffMemory_2 = (int) map.get(LampAttribute.powerOffMemory2.getAttribute());
            setMQDeviceAttribute(LampAttribute.powerOffMemory2.getAttribute(), powerOffMemory_2);
            setPowerOffMemory();
        }
        if (attributeKeys.contains(LampAttribute.powerOffMemory3.getAttribute())) {
            powerOffMemory_3 = (int) map.get(LampAttribute.powerOffMemory3.getAttribute());
            setMQDeviceAttribute(LampAttribute.powerOffMemory3.getAttribute(), powerOffMemory_3);
            setPowerOffMemory();
        }
        if (attributeKeys.contains(LampAttribute.powerOffMemory4.getAttribute())) {
            powerOffMemory_4 = (int) map.get(LampAttribute.powerOffMemory4.getAttribute());
            setMQDeviceAttribute(LampAttribute.powerOffMemory4.getAttribute(), powerOffMemory_4);
            setPowerOffMemory();
        }

        // A zero RSSI counts as no connection only right after getRSSiAttributes has set timeOut.
        // Clearing timeOut limits the toast to one per query; a nonzero RSSI leaves timeOut set.
        if (attributeKeys.contains(PadSAttribute.RSSI.getAttribute())) {
            int RSSI = (int) map.get(PadSAttribute.RSSI.getAttribute());
            if (RSSI == 0 && timeOut) {
                timeOut = false;
                ToastUtils.show(R.string.hint_device_no_connect);
            }
        }
    }
    /**
     * Fills the button-row container with the layout for the way count and keeps references to its
     * rows and buttons. A count outside 1 to 4 leaves the container empty. Fields for ways above
     * the count stay null, and uptopui's null checks depend on that.
     */
    public void addway() {
        // The container is cleared first so that a repeated call does not stack a second layout.
        binding.llAddSwichway.removeAllViews();
        View view = null;
        switch (deviceWayCount){
            case 1:
                // The one-way layout is built through its binding class, and the others through
                // View.inflate with a null parent. Both give a root with no parent, which is then
                // added to the container below.
                view = LayoutBtswich1Binding.inflate(getLayoutInflater()).getRoot();
                llKey1 = view.findViewById(R.id.llKey1);
                button1 = view.findViewById(R.id.button1);
                break;
            case 2:
                view = View.inflate(mContext, R.layout.layout_btswich2, null);
                llKey1 = view.findViewById(R.id.llKey1);
                llKey2 = view.findViewById(R.id.llKey2);
                button1 = view.findViewById(R.id.button1);
                button2 = view.findViewById(R.id.button2);
                break;
            case 3:
                view = View.inflate(mContext, R.layout.layout_btswich3, null);
                llKey1 = view.findViewById(R.id.llKey1);
                llKey2 = view.findViewById(R.id.llKey2);
                llKey3 = view.findViewById(R.id.llKey3);
                button1 = view.findViewById(R.id.button1);
                button2 = view.findViewById(R.id.button2);
                button3 = view.findViewById(R.id.button3);
                break;
            case 4:
                view = View.inflate(mContext, R.layout.layout_btswich4, null);
                llKey1 = view.findViewById(R.id.llKey1);
                llKey2 = view.findViewById(R.id.llKey2);
                llKey3 = view.findViewById(R.id.llKey3);
                llKey4 = view.findViewById(R.id.llKey4);
                button1 = view.findViewById(R.id.button1);
                button2 = view.findViewById(R.id.button2);
                button3 = view.findViewById(R.id.button3);
                button4 = view.findViewById(R.id.button4);
                break;
        }
        if(view!=null){
            binding.llAddSwichway.addView(view);
        }

    }
    /**
     * Works like addway for the icon container: picks layout_swich1 to layout_swich4 by way count
     * and keeps one icon per way, leaving the container empty for any other count.
     */
    public void addway2(){
        binding.llAddSwichway2.removeAllViews();
        View view = null;
        switch (deviceWayCount){
            case 1:
                view = LayoutSwich1Binding.inflate(getLayoutInflater()).getRoot();
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                break;
            case 2:
                view = View.inflate(mContext, R.layout.layout_swich2, null);
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                iv_swich2 = view.findViewById(R.id.iv_swich2);
                break;
            case 3:
                view = View.inflate(mContext, R.layout.layout_swich3, null);
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                iv_swich2 = view.findViewById(R.id.iv_swich2);
                iv_swich3 = view.findViewById(R.id.iv_swich3);
                break;
            case 4:
                view = View.inflate(mContext, R.layout.layout_swich4, null);
                iv_swich1 = view.findViewById(R.id.iv_swich1);
                iv_swich2 = view.findViewById(R.id.iv_swich2);
                iv_swich3 = view.findViewById(R.id.iv_swich3);
                iv_swich4 = view.findViewById(R.id.iv_swich4);
                break;
        }
        if(view!=null){
            binding.llAddSwichway2.addView(view);
        }
    }

    /**
     * Sets each existing way's icon to the lit or unlit image from its stored state; ways with no
     * icon are skipped.
     */
    public void uptopui2(){
       if(iv_swich1!=null){
           iv_swich1.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1())?R.mipmap.pic_liang:R.mipmap.pic_mie);
       }
        if(iv_swich2!=null){
            iv_swich2.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2())?R.mipmap.pic_liang:R.mipmap.pic_mie);
        }
        if(iv_swich3!=null){
            iv_swich3.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3())?R.mipmap.pic_liang:R.mipmap.pic_mie);
        }
        if(iv_swich4!=null){
            iv_swich4.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch4())?R.mipmap.pic_liang:R.mipmap.pic_mie);
        }
    }

    /**
     * Redraws the button rows from the stored states, then the icons. When AtyUtils.getboolen is
     * true for a way, its row gets openColor and its button gets closeColor; otherwise the two are
     * swapped. For example, a true switch 1 gives row dfdfdf and button white.
     */
    public void uptopui() {
        // The loading icon is hidden on every redraw, including the ones triggered by device
        // reports.
        loadingIcon.setVisibility(View.GONE);

        if(llKey1!=null){
            // button1 comes from the same layout as llKey1, so a non-null row means its button is
            // set as well.
            llKey1.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ? openColor : closeColor)).intoBackground();
            button1.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch1())?closeColor:openColor)).intoBackground();
        }
        if(llKey2!=null){
            llKey2.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ? openColor : closeColor)).intoBackground();
            button2.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch2())?closeColor:openColor)).intoBackground();
        }
        if(llKey3!=null){
            llKey3.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ? openColor : closeColor)).intoBackground();
            button3.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch3())?closeColor:openColor)).intoBackground();
        }
        if(llKey4!=null){
            llKey4.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ? openColor : closeColor)).intoBackground();
            button4.getShapeDrawableBuilder().setSolidColor(getColor(AtyUtils.getboolen(mHardware.getHardwareSwitch4())?closeColor:openColor)).intoBackground();
        }
        uptopui2();

    }


    /**
     * Looks up the child device stored for this master and way. If there is none, the add screen
     * opens with the master and the way as extras; otherwise that child's detail screen opens.
     */
    public void addBtChild(String way) {
        MHardware hardware = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, way);
        if (hardware == null) {
            Intent intent = new Intent(mContext, AddBtChildActivity.class);
            intent.putExtra("data", mHardware);
            intent.putExtra("way",way);
            ActivityControlUtils.startActivity(intent);
        }
        else{
            ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class).putExtra("data",hardware));
        }
    }

    @Override
    public void onResume() {
        // Refreshes the labels from the database each time the screen comes back, then calls the
        // inherited showIvTask with the device id.
        super.onResume();
        setControlDevice();
        setRoomName();
        showIvTask(mHardware.getHardwareId());
    }

    /**
     * Labels each way with its child device's room and nickname through the is_text format; a way
     * with no child keeps its current label.
     */
    public void setControlDevice(){
        MHardware hardware1 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "1");
        if(hardware1!=null)binding.tvChildname1.setText(String.format(getString(R.string.is_text), hardware1.getHardwareRoom(), hardware1.getHardwareNickname()));

        MHardware hardware2 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "2");
        if(hardware2!=null)binding.tvChildname2.setText(String.format(getString(R.string.is_text), hardware2.getHardwareRoom(), hardware2.getHardwareNickname()));

        MHardware hardware3 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "3");
        if(hardware3!=null){
            binding.tvChildname3.setText(hardware3.getHardwareRoom()+ hardware3.getHardwareNickname());
            binding.tvChildname3.setText(String.format(getString(R.string.is_text), hardware3.getHardwareRoom(), hardware3.getHardwareNickname()));
        }

        MHardware hardware4 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, "4");
        if(hardware4!=null)binding.tvChildname4.setText(String.format(getString(R.string.is_text), hardware4.getHardwareRoom(), hardware4.getHardwareNickname()));
    }

    public void setDinShi() {
        // A new Chose_Time is built each time this popup opens, while the other two popups are
        // built once and reused.
        chose_time = null;
        chose_time = new Chose_Time(mContext);
        chose_time.setBtDta(mHardware);
        chose_time.showAsDown(binding.ivdingshi,105);
        // The popup passes back one way's model. If a child is stored for that way, the timing
        // screen opens for it; if not, a confirm dialog appears, and pressing OK calls addBtChild
        // for that way.
        chose_time.setOnClickMoreListener((view, o, i) -> {
            MHardware Hardware = (MHardware) o;
            MHardware hardware1 = DataBaseUtils.getInstance().loadChildModelAndWay(Hardware);
            if (hardware1 != null) {
                Intent intent = new Intent(mContext, MqttHardwareTiming.class);
                intent.putExtra("data", hardware1);
                ActivityControlUtils.startActivity(intent);
            } else {
                DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.txtway1), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        addBtChild(Hardware.getDeviceWay());
                    }

                    @Override
                    public void no() {

                    }
                });
            }
        });
    }

    public void powerMemory() {
        // The popup is built once, but its data and listener are set again on each opening, so it
        // always reflects the current mHardware.
        if (chose_stat == null) {
            chose_stat = new Chose_Stat(mContext);
        }
        chose_stat.setBrData(mHardware);
        chose_stat.showAsDown(binding.ivshangdian,105);
        // The popup's i value is sent as the power memory setting for the returned way. The
        // message id is saved so the matching reply shows the success toast, and the loading
        // indicator stays up until a report arrives.
        chose_stat.setOnClickMoreListener((view, o, i) -> {
            MHardware hardware = (MHardware) o;
            JSONObject object = BTCodeUtils.getInstance().setPowerMemory(mHardware.getHardwareId(), hardware.getDeviceWay(), i);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
           showLoading();
        });
    }

    public void Opentimes() {
        // Like powerMemory, this popup is built once; picking a way opens the delay dialog for
        // that way.
        if (chose_dingshi == null) {
            chose_dingshi = new Chose_Dingshi(mContext);
        }
        chose_dingshi.setBtLateClose(mHardware);
        chose_dingshi.showAsDown(binding.ivyanshi,105);
        chose_dingshi.setOnClickMoreListener((view, o, i) -> {
            MHardware hardware = (MHardware) o;
            setDelayCloseTime(hardware);
        });

    }

    /**
     * Opens a new delay dialog for the chosen way. delayTimeWay is set first because both
     * listeners and the refresh calls read it.
     */
    public void setDelayCloseTime(MHardware childMh) {
        delayTimeWay=childMh.getDeviceWay();
        showTimes = new ShowTimes(mContext);
        // Toggling the delay-off switch sends the new state for delayTimeWay and saves the message
        // id for the success toast. The local toggle changes only when the device reports it.
        showTimes.setOnCheckedChangeListener((ms, z) -> {
            JSONObject object = BTCodeUtils.getInstance().setLateOpen(mHardware.getHardwareId(), delayTimeWay, z);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
            showLoading();
        });
        // The lambda's delayCloseTime1 parameter hides the field of the same name, which is why
        // case "1" writes this.delayCloseTime1. The new time is stored locally right after
        // sending, before the device answers, and a later device report overwrites it.
        showTimes.showHintDialog((i, delayCloseTime1,s) -> {
            JSONObject object = BTCodeUtils.getInstance().setLateOpenTime(mHardware.getHardwareId(), delayTimeWay, delayCloseTime1);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
            switch (delayTimeWay){
                case "1":
                    this.delayCloseTime1 =delayCloseTime1;
                    break;
                case "2":
                    delayCloseTime2 =delayCloseTime1;
                    break;
                case "3":
                    delayCloseTime3 =delayCloseTime1;
                    break;
                case "4":
                    delayCloseTime4 =delayCloseTime1;
                    break;
            }
            showLoading();
        });
        // Fills the dialog with the chosen way's current time and toggle before it is shown.
        setDeleteTime();
        setDelayOffFunction();
        showTimes.showDialog();
    }

    /**
     * Asks the device for one way's delay settings; the answer is applied through MqttMessage.
     */
    public void queryBtTimeDelay(int way) {
        JSONObject object = BTCodeUtils.getInstance().queryMasterBtTimeDelay(way, mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), object);
    }
    /**
     * Asks the device for one way's power-off memory; the answer is applied through MqttMessage.
     */
    public void queryBtPowerMemory(int way) {
        JSONObject object = BTCodeUtils.getInstance().queryMasterBtPowerMemory(way, mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), object);
    }


    //SetMQDeviceAttribute
    public void setMQDeviceAttribute(String key, Object value) {
        // Saves one attribute to the server as a single-key JSON object under the device id.
        // onSuccess does nothing with the reply.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "SetMQDeviceAttribute");
        map.put("hardwareId", mHardware.getHardwareId());
        map.put("hardwarejson", JsonUtils.getValuesObject(key, value).toString());
        // The request runs on an io thread and its result is delivered on the main thread.
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("SetMQDeviceAttribute") {
            @Override
            public void onSuccess(DHttpReturn sDHttpReturn) {



            }
        });
    }

    //GetMQDeviceAttribute
    public void getMQDeviceAttribute() {
        // Asks the server for the stored delay and memory attributes of this device.
        Map<String, String> map = DeviceUtils.getHeaderMap("800", "GetMQDeviceAttribute");
        map.put("hardwareId", mHardware.getHardwareId());
        // The list of attribute names comes from the one-argument queryMasterBtTimeDelay, not the
        // two-argument one used for device queries, and is sent as a JSON array.
        ArrayList attributeNames = BTCodeUtils.getInstance().queryMasterBtTimeDelay(mHardware.getDeviceWayCount());
        map.put("hardwarejson", JsonUtils.List2JsonArray(attributeNames).toString());
        RetrofitUtils.getInstance().getService().requestData("api/NewDeviceHandler.ashx", map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseNetObserver("GetMQDeviceAttribute") {
            @Override
            public void onSuccess(DHttpReturn sDHttpReturn) {
                LogUtil.e(sDHttpReturn.getS_data());
                // When b_result is false, nothing happens: no parsing and no device query.
                if (sDHttpReturn.isB_result()) {
                    // Parsing happens only when AtyUtils.isStringNotEmpty returns true for the data.
                    // Otherwise the device is asked directly.
                    if (AtyUtils.isStringNotEmpty(sDHttpReturn.getS_data())) {
                        try {
                            // Values come back as strings and are parsed here. Each missing key
                            // triggers a device query for its way, so a way is queried twice when
                            // both of its delay keys are missing. Ways above the way count are
                            // skipped.
                            Map<String, Object> smap = (Map) JSON.parse(sDHttpReturn.getS_data());
                            Set<String> attributeKeys = smap.keySet();

                            // Ways are handled from 4 down to 1, each only when the way count
                            // reaches it, so way 1 is handled for every count.
                            if (mHardware.getDeviceWayCount() > 3) {
                                if (attributeKeys.contains(LampAttribute.delayOffFunction_4.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.delayOffFunction_4.getAttribute());
                                    // Boolean.parseBoolean returns true only for "true" in any
                                    // letter case, so "1" or null gives false.
                                    delayOffFunction_4 = Boolean.parseBoolean(value);
                                } else {
                                    queryBtTimeDelay(4);
                                }

                                if (attributeKeys.contains(LampAttribute.delayCloseTime_4.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.delayCloseTime_4.getAttribute());
                                    // Integer.parseInt throws NumberFormatException on text such
                                    // as "" or "abc", which jumps to the catch below.
                                    delayCloseTime4 = Integer.parseInt(value);
                                } else {
                                    queryBtTimeDelay(4);
                                }
                                if (attributeKeys.contains(LampAttribute.powerOffMemory4.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.powerOffMemory4.getAttribute());
                                    powerOffMemory_4 = Integer.parseInt(value);
                                } else {
                                    queryBtPowerMemory(4);
                                }
                            }

                            if (mHardware.getDeviceWayCount() > 2) {
                                if (attributeKeys.contains(LampAttribute.delayOffFunction_3.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.delayOffFunction_3.getAttribute());
                                    delayOffFunction_3 = Boolean.parseBoolean(value);
                                } else {
                                    queryBtTimeDelay(3);
                                }

                                if (attributeKeys.contains(LampAttribute.delayCloseTime_3.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.delayCloseTime_3.getAttribute());
                                    delayCloseTime3 = Integer.parseInt(value);
                                } else {
                                    queryBtTimeDelay(3);
                                }

                                if (attributeKeys.contains(LampAttribute.powerOffMemory3.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.powerOffMemory3.getAttribute());
                                    powerOffMemory_3 = Integer.parseInt(value);
                                } else {
                                    queryBtPowerMemory(3);
                                }
                            }

                            if (mHardware.getDeviceWayCount() > 1) {
                                if (attributeKeys.contains(LampAttribute.delayOffFunction_2.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.delayOffFunction_2.getAttribute());
                                    delayOffFunction_2 = Boolean.parseBoolean(value);
                                } else {
                                    queryBtTimeDelay(2);
                                }

                                if (attributeKeys.contains(LampAttribute.delayCloseTime_2.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.delayCloseTime_2.getAttribute());
                                    delayCloseTime2 = Integer.parseInt(value);
                                } else {
                                    queryBtTimeDelay(2);
                                }
                                if (attributeKeys.contains(LampAttribute.powerOffMemory2.getAttribute())) {
                                    String value = (String) smap.get(LampAttribute.powerOffMemory2.getAttribute());
                                    powerOffMemory_2 = Integer.parseInt(value);
                                } else {
                                    queryBtPowerMemory(2);
                                }
                            }

                            if (attributeKeys.contains(LampAttribute.delayCloseTime_1.getAttribute())) {
                                String value = (String) smap.get(LampAttribute.delayCloseTime_1.getAttribute());
                                delayCloseTime1 = Integer.parseInt(value);
                            } else {
                                queryBtTimeDelay(1);
                            }

                            if (attributeKeys.contains(LampAttribute.delayOffFunction_1.getAttribute())) {
                                String value = (String) smap.get(LampAttribute.delayOffFunction_1.getAttribute());
                                delayOffFunction_1 = Boolean.parseBoolean(value);
                            } else {
                                queryBtTimeDelay(1);
                            }
                            if (attributeKeys.contains(LampAttribute.powerOffMemory1.getAttribute())) {
                                String value = (String) smap.get(LampAttribute.powerOffMemory1.getAttribute());
                                powerOffMemory_1 = Integer.parseInt(value);
                            } else {
                                queryBtPowerMemory(1);
                            }

                            // Once every way is read, the parsed values are copied into mHardware
                            // and any open popup in a single pass.
                            setPowerOffMemory();//掉电记忆
                            setDeleteTime();//设置延时
                            setDelayOffFunction();//设置延时功能
                        } catch (NumberFormatException e) {
                            queryBtTimeDelay(mHardware.getDeviceWayCount());
                            queryBtPowerMemory(mHardware.getDeviceWayCount());
                        }
                    } else {
                        // With no data, the device is queried directly, again with the way count
                        // passed as the way.
                        queryBtTimeDelay(mHardware.getDeviceWayCount());
                        queryBtPowerMemory(mHardware.getDeviceWayCount());
                    }

                }
            }
        });
    }
}
