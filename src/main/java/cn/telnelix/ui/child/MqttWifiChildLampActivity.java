/*
 * Shows and controls one channel of a multi-channel MQTT lamp or switch device, whose channel and
 * host come from the MHardware passed in the intent. config sets the channel suffix and asks the
 * device for its state, which arrives through EventBus. onEventMainThread then hands the attribute
 * map to MqttMessage, which updates cached fields and the UI. User actions send commands through
 * MQTTSendManager and keep the returned message id in mqttMesId, so that a later reply with the
 * same id can be reported as a success. Every attribute key is the base attribute name plus
 * addWay, so addWay must be set before any reply is read.
 */
package cn.telnelix.ui.child;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.ui.details.MqttWifiChildDetails;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivityWifichildlampSwicthactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.hjq.toast.ToastUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.hintview.ShowHint;

/**
 * The BindEventBus annotation is what lets the MAIN-thread onEventMainThread subscriber below
 * receive MQTT events.
 */
@BindEventBus
public class MqttWifiChildLampActivity extends MqttBaseActivityTB<ActivityWifichildlampSwicthactivityBinding> {
    protected Chose_shangDians shangDians;
    /**
     * The device channel shown here, taken from the "data" intent extra; config and every command
     * builder read its bind host id and device way.
     */
    private MHardware mHardware;
    ImageView iv_shop_bg;
    /**
     * These caches hold the last values the device reported and are filled only by MqttMessage;
     * the delay dialog and the power-on memory popup are seeded from them.
     */
    private int delayCloseTime = 0;
    private int powerOffMemory = 0;
    private boolean delayOffFunction = true;
    /**
     * A value of 1 means on; UPUI treats any other value as off.
     */
    private int powerState = 0;
    private ShowTimes showTimes;

    /**
     * Suffix for attribute keys: with device way 2 this becomes "_2", so the switch state is read
     * from the powerState attribute name followed by "_2".
     */
    private String addWay = "";
    /**
     * Id of the last command sent. It is reset to "111" after a matching reply or an error, so
     * only a reply to the current command triggers the success toast.
     */
    private String mqttMesId = "111";

    @Override
    protected void handleIntent(Intent intent) {
        // When the extra is missing, finishing is only requested and execution goes on; config
        // still runs afterwards.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(MqttWifiChildLampActivity.class);
        }
    }

    @Override
    protected void config() {
        addWay = "_" + mHardware.getDeviceWay();
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Only the lamp models show bgLamp and only the switch models show llSwitch; any other
        // model leaves both views at their layout visibility.
        MqttModelFullName mqttModelFullName = MqttModelFullName.valueOfName(mHardware.getHardwareModel());
        switch (mqttModelFullName) {
            case MQChildLamp:
            case MQPadsChildLamp:
                binding.bgLamp.setVisibility(View.VISIBLE);
                break;

            case MQPadsChildSwitch:
            case MQChildSwitch:
                binding.llSwitch.setVisibility(View.VISIBLE);
                break;
        }
        // The mask hint over the power-on memory, timing and delay buttons appears only while the
        // "isfrist" entry in the "Swich" preferences is empty; the 600 ms delay lets the anchor
        // views lay out first.
        String huaping = getSharedPreferences("Swich", MODE_PRIVATE).getString("isfrist", "");
        if (TextUtils.isEmpty(huaping)) {
            binding.ivshangdian.postDelayed(() -> {
                ShowHint showHint = new ShowHint(mContext, null, binding.ivshangdian, binding.ivdingshi, binding.ivyanshi);
                showHint.showMaskHint1();
            }, 600);
        }
        getAllAttributes();
    }

    /**
     * 1、获取设备开关的状态
     * 2、查询该路上电记忆
     * 3、获取该路延时关闭时间
     */
    public void getAllAttributes() {
        //1
        JSONObject query;
        // The open-state query is built from the host id alone, unlike the two queries below,
        // which also carry the device way.
        query = BTCodeUtils.getInstance().queryOpenStat(mHardware.getHardwareBindHostId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareBindHostId(), query);
        // 3
        queryBtTimeDelay();
        // 2
        queryBtPowerMemory();
    }

    /**
     * 查询延时时间
     */
    public void queryBtTimeDelay() {
        JSONObject query;
        query = BTCodeUtils.getInstance().queryBtTimeDelay(mHardware.getDeviceWay(), mHardware.getHardwareBindHostId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareBindHostId(), query);
    }

    /**
     * 上电记忆
     */
    public void queryBtPowerMemory() {
        JSONObject query;
        query = BTCodeUtils.getInstance().queryWayBtPowerMemory(mHardware.getDeviceWay(), mHardware.getHardwareBindHostId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareBindHostId(), query);
    }


    /**
     * Maps powerState onto the status text, status icon, lamp image, switch image and the checked
     * state of constrainSwitch in one place, so every reply that carries the switch state leaves
     * these views consistent.
     */
    public void UPUI() {
        if (powerState == 1) {
            binding.tvStas.setText(getString(R.string.automation1));
            binding.ivPicStas.setImageResource(R.mipmap.pic_gren);
        } else {
            binding.tvStas.setText(getString(R.string.automation2));
            binding.ivPicStas.setImageResource(R.mipmap.pic_redpic);
        }
        binding.bgLamp.setImageResource(powerState == 1 ? R.mipmap.lampwifichildopen : R.mipmap.lampwifichildopenclose);
        binding.constrainSwitch.setChecked(powerState == 1);
        binding.bgSwitch.setImageResource(powerState == 1 ? R.mipmap.pic_liang : R.mipmap.pic_mie);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hardware is loaded from the database twice, and the result of the first load is
        // passed as the argument of the second. Name and room are refreshed only when that lookup
        // returns a record.
        MHardware hardware = DataBaseUtils.getInstance().loadModel(DataBaseUtils.getInstance().loadModel(mHardware));
        if (hardware != null) {
            binding.tvName.setText(hardware.getHardwareNickname());
            binding.tvRoomname.setText(hardware.getHardwareRoom());
            showIvTask(mHardware.getHardwareId());
        }
    }

    @Override
    protected void setListener() {
        shangDians = new Chose_shangDians(mContext);
        // A chosen power-on memory mode is sent for this channel, and the loading view stays up
        // until the next reply or error event calls closeLoading.
        shangDians.setOnClickMoreListener(models -> {
            JSONObject send = BTCodeUtils.getInstance().setPowerMemory(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay(), models);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), send);
            showLoading();
        });
        findViewById(R.id.iv_button).setOnClickListener(this);
        findViewById(R.id.ivmor).setOnClickListener(this);
        findViewById(R.id.ivdingshi).setOnClickListener(this);
        findViewById(R.id.ivshangdian).setOnClickListener(this);
        findViewById(R.id.ivyanshi).setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_button:
                DemoApp.getInstance().Vibrator();
                // The switch stays in its loading state until MqttMessage or an error event calls
                // AllGONE. The current powerState, not an inverted one, is stored before
                // DeviceUtils.getSendModel receives the hardware.
                binding.constrainSwitch.showLoadingForState();
                mHardware.setSwitch("" + powerState);
                DeviceUtils.getSendModel(mHardware);
                break;
            case R.id.ivdingshi://定时
                Intent intent = new Intent(mContext, MqttHardwareTiming.class);
                intent.putExtra("data", mHardware);
                // The "Attribute" extra with the channel-suffixed powerState key is added only
                // when the parent record's name resolves to MQPds1g; for any other name the timing
                // screen gets only "data".
                MHardware hardware = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                if (hardware != null) {
                    String hardwareName = hardware.getHardwareName();
                    if (AtyUtils.isStringNotEmpty(hardwareName)) {
                        MqttModelFullName modelFullName = MqttModelFullName.valueOfName(hardwareName);
                        switch (modelFullName) {
                            case MQPds1g:
                                intent.putExtra("Attribute", LampAttribute.powerState.getAttribute() + addWay);
                                break;
                            default:
                                break;
                        }
                    }

                }
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class).putExtra("data", mHardware));
                break;
            case R.id.ivshangdian:
                // 105 is passed to showAsDown as given, and the popup is anchored under the
                // power-on memory button.
                if (shangDians != null) shangDians.showAsDown(binding.ivshangdian, 105);
                break;
            case R.id.ivyanshi:
                Opentimes();
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    public void Opentimes() {
        // A new dialog is built on every open, so its listeners always use the current hardware
        // and its contents start from the cached delayCloseTime and delayOffFunction.
        showTimes = null;
        showTimes = new ShowTimes(mContext);
        showTimes.setOnCheckedChangeListener((view, isChecked) -> {
            JSONObject json = BTCodeUtils.getInstance().setLateOpen(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay(), isChecked);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), json);
            showLoading();
        });
        // Only the minute value goes into setLateOpenTime; the hours argument is not used.
        showTimes.setHintDialog((hours, minut, texts) -> {
            JSONObject json = BTCodeUtils.getInstance().setLateOpenTime(mHardware.getHardwareBindHostId(), mHardware.getDeviceWay(), minut);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareBindHostId(), json);
            showLoading();
        });
        showTimes.setTimeClearText(String.valueOf(delayCloseTime));
        showTimes.showSwich(delayOffFunction);
        showTimes.showDialog();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        // The handler continues only when AtyUtils.isStringNotEmpty returns true for the message
        // text; the same helper guards mqttMesId below.
        if (!AtyUtils.isStringNotEmpty(messageEvent.getMessage())) return;
        if (messageEvent.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel json = messageEvent.getMqttParseOverModel();
            // The toast appears only when the reply's msgId equals the pending id. The map is
            // still applied afterwards for every data event, including unsolicited state reports.
            if (AtyUtils.isStringNotEmpty(mqttMesId) && mqttMesId.equals(json.getMsgId())) {
                ToastUtils.show(R.string.toast_action_ok);
                mqttMesId = "111";
            }
            MqttMessage(json.getDeviceId(), json.getMap());
        }
        if (messageEvent.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            // A failure ends any pending state: the switch spinner and loading dialog are cleared
            // and the pending id is reset, so a late reply will not show a success toast.
            binding.constrainSwitch.AllGONE();
            closeLoading();
            mqttMesId = "111";
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // The loading view closes for a reply from any device, but attributes are applied only
        // when the reply's device id equals this channel's bind host id.
        closeLoading();
        if (mHardware.getHardwareBindHostId().equals(DeviceId)) {
            Set<String> keys = map.keySet();
            //关闭所有等待状态
            binding.constrainSwitch.AllGONE();
            //开关状态
            if (keys.contains(LampAttribute.powerState.getAttribute() + addWay)) {
                // Values are cast straight to int or boolean, so the map must hold those exact
                // boxed types under these suffixed keys.
                powerState = (int) map.get(LampAttribute.powerState.getAttribute() + addWay);
                UPUI();
            }
            if (keys.contains(LampAttribute.delayCloseTime.getAttribute() + addWay)) {
                delayCloseTime = (int) map.get(LampAttribute.delayCloseTime.getAttribute() + addWay);
                if (showTimes != null) {
                    showTimes.setTimeClearText(String.valueOf(delayCloseTime));
                }
            }
            if (keys.contains(LampAttribute.delayOffFunction.getAttribute() + addWay)) {
                delayOffFunction = (boolean) map.get(LampAttribute.delayOffFunction.getAttribute() + addWay);
                if (showTimes != null) {
                    showTimes.showSwich(delayOffFunction);
                }
            }
            if (keys.contains(LampAttribute.powerOffMemory.getAttribute() + addWay)) {
                powerOffMemory = (int) map.get(LampAttribute.powerOffMemory.getAttribute() + addWay);
                // shangDians is created in setListener, so this update depends on setListener
                // having run before replies arrive.
                shangDians.setdata(String.valueOf(powerOffMemory));
            }
        }
    }
}
