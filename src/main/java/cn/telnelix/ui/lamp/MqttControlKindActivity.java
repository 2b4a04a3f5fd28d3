/*
 * Shows the control screen for one MQTT lamp. It takes the device record from the launching
 * intent, hosts a color or dimmer fragment chosen by the hardware name, and sends query commands
 * so the device reports its state. Replies arrive as EventBus MessageEvents on the main thread,
 * and MqttMessage pushes each reported attribute into MqttLampViewModel or into the delay and
 * power-memory popups. Commands sent from those popups store their message id in mqttMesId, so
 * only the matching reply shows a success toast. config, setListener and MqttMessage all
 * dereference mHardware, so they rely on handleIntent having set it.
 */
package cn.telnelix.ui.lamp;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.DimmerLightLampHsvModel;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.ui.bluetooth.cgbt_lamp_color.ColorLightDeviceFragment;
import cn.telnelix.ui.bluetooth.cgbt_lamp_wy.DimmerLightFragment;
import cn.telnelix.ui.details.MqttDeviceDetailsActivity;
import cn.telnelix.viewModel.MqttLampViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.quick.QuickLinkActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivityWifiFragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;
import com.hjq.toast.ToastUtils;

import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class MqttControlKindActivity extends MqttBaseActivityTB<ActivityWifiFragmentBinding> {
    /**
     * Device record from the "data" extra; its hardware id addresses every command sent here and
     * filters every incoming reply.
     */
    private MHardware mHardware;
    private MqttLampViewModel viewModel;
    /**
     * When true, the header buttons are hidden, onResume skips showIvTask, and the flag is passed
     * on to the hosted fragment.
     */
    private boolean isGetKey;
    private ShowTimes showTimes;

    protected Chose_shangDians shangDians;
    /**
     * Last delay-close time reported by the device, written into the delay dialog as text.
     */
    private int delayCloseTime = 0;        //延时
    /**
     * Last reported delayed-off switch state; it drives the switch in the delay dialog.
     */
    private boolean delayOffFunction = true;//延时开关
    /**
     * Last reported power-on memory value, passed to the power-memory popup as a string.
     */
    private int powerOffMemory = 0;         //上电


    @Override
    protected void handleIntent(Intent intent) {
        // Defaults to false, so a plain launch shows the full set of buttons.
        isGetKey = intent.getBooleanExtra("isGetKey", false);
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a device record the screen has nothing to control, so the activity is finished.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(MqttControlKindActivity.class);
        }
    }

    @Override
    protected void config() {
        viewModel = new ViewModelProvider(this).get(MqttLampViewModel.class);
        // Picks the background image from the device's room.
        DeviceUtils.change(findViewById(R.id.iv_shop_bg), mHardware.getHardwareRoom());

        // Hiding these four buttons means onClick never opens details, timing, delay or
        // power-memory from this screen in key mode.
        if (isGetKey) {
            binding.ivmor.setVisibility(View.GONE);
            binding.ivyanshi.setVisibility(View.GONE);
            binding.ivdingshi.setVisibility(View.GONE);
            binding.ivshangdian.setVisibility(View.GONE);
        }
        // Besides attaching the fragment, this schedules the first round of state queries.
        ReplaceFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume, so a room or nickname changed elsewhere appears when the user
        // returns.
        setRoomName();
        if (!isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    public void setRoomName() {
        // Reads the stored copy of the device; if it returns null, the labels keep their current
        // text.
        MHardware modelLoad = DataBaseUtils.getInstance().loadModel(mHardware);
        if (modelLoad != null) {
            binding.tvRoomname.setText(modelLoad.getHardwareRoom());
            binding.tvName.setText(modelLoad.getHardwareNickname());
        }
    }

    @Override
    protected void setListener() {
        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivyanshi.setOnClickListener(this);
        binding.ivshangdian.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);

        // Popup for power-on memory. The chosen value is sent as a power-memory command for way
        // "0", and its message id is kept so that the reply toasts. Loading stays visible until a
        // reply for this device or an error event arrives.
        shangDians = new Chose_shangDians(mContext);
        shangDians.setOnClickMoreListener(memory -> {
            JSONObject s = BTCodeUtils.getInstance().setPowerMemory(mHardware.getHardwareId(), "0", memory);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), s);
            showLoading();
        });
        // Builds the delay dialog now, so MqttMessage has a dialog to write reported delay values
        // into.
        Opentimes();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ivmor: {

                ActivityControlUtils.startActivity(new Intent(mContext, MqttDeviceDetailsActivity.class).putExtra("data", mHardware));
            }
            break;

            case R.id.ivdingshi: {
                // When isEditDenied() is true, the timing, delay and power-memory editors are not
                // opened.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }

                // Opens the hardware timing editor for this device.
                ActivityControlUtils.startActivity(new Intent(mContext, MqttHardwareTiming.class).putExtra("data", mHardware));
            }
            break;

            case R.id.ll_topfinsh: {
                ActivityControlUtils.finishActivity(this);
            }
            break;

            case R.id.iv_tongbu: {
                ActivityControlUtils.startActivity(QuickLinkActivity.class);
            }
            break;
            case R.id.ivyanshi: {
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                // Shows the delay dialog built in Opentimes.
                if (showTimes != null)
                    showTimes.showDialog();
            }
            break;

            case R.id.ivshangdian: {
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                if (shangDians != null)
                    shangDians.showAsDown(binding.ivshangdian, 105);
            }
            break;
        }
    }


    /**
     * 延时专用对话框 （例如：灯）
     */
    public void Opentimes() {
        // Replaces any earlier dialog. The switch and the time picker each send their own command
        // for way "0", and each records its message id for the success toast.
        showTimes = null;
        showTimes = new ShowTimes(mContext);
        showTimes.setOnCheckedChangeListener((ms, isChecked) -> {
            JSONObject s = BTCodeUtils.getInstance().setLateOpen(mHardware.getHardwareId(), "0", isChecked);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), s);
            showLoading();
        });
        showTimes.setHintDialog((hour, time, text) -> {
            JSONObject s = BTCodeUtils.getInstance().setLateOpenTime(mHardware.getHardwareId(), "0", time);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), s);
            showLoading();
        });
        // The switch starts off until the device reports delayOffFunction.
        showTimes.showSwich(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent msgEvent) {
        // A data event whose message id matches the pending command shows the toast and clears the
        // id back to "111". Every data event is then passed to MqttMessage, matching or not.
        if (msgEvent.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel mqttParseOverModel = msgEvent.getMqttParseOverModel();
            if (AtyUtils.isStringNotEmpty(mqttMesId) && mqttMesId.equals(mqttParseOverModel.getMsgId())) {
                ToastUtils.show(R.string.toast_action_ok);
                mqttMesId = "111";
            }
            MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
        } else if (msgEvent.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            viewModel.setDismissLoadingLiveData(true);
            mqttMesId = "111";
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Replies for other devices, and null maps, return before closeLoading, so they never
        // dismiss this screen's loading indicator.
        if (!mHardware.getHardwareId().equals(DeviceId)) {
            return;
        }
        if (map == null) {
            return;
        }
        closeLoading();
        // A reply can carry any subset of attributes, so each key is checked and handled on its
        // own.
        Set<String> strings = map.keySet();

        if (strings.contains(LampAttribute.onLineState.getAttribute())) {
            Integer onLineState = (Integer) map.get(LampAttribute.onLineState.getAttribute());
            // When the device reports that it is online (value 1), every attribute is queried
            // again so the screen catches up.
            if (onLineState == 1) {///mqtt在线 拿所有属性
                getAllAttributes();
            }
        }

        if (strings.contains(PadSAttribute.RSSI.getAttribute())) {
            int rssi = (int) map.get(PadSAttribute.RSSI.getAttribute());
            viewModel.Rssi.postValue(rssi);
        }

        if (strings.contains(LampAttribute.powerState1.getAttribute())) {
            int powerState1 = (int) map.get(LampAttribute.powerState1.getAttribute());
            // Channel 1 is also posted to the combined powerstate field, for observers that watch
            // a single power value.
            viewModel.powerstate1.postValue(powerState1);
            viewModel.powerstate.postValue(powerState1);
        }
        if (strings.contains(LampAttribute.powerState2.getAttribute())) {
            int powerState2 = (int) map.get(LampAttribute.powerState2.getAttribute());
            viewModel.powerstate2.postValue(powerState2);
        }
        if (strings.contains(LampAttribute.powerState3.getAttribute())) {
            int powerState3 = (int) map.get(LampAttribute.powerState3.getAttribute());
            viewModel.powerstate3.postValue(powerState3);
        }
        if (strings.contains(LampAttribute.powerState4.getAttribute())) {
            int powerState4 = (int) map.get(LampAttribute.powerState4.getAttribute());
            viewModel.powerstate4.postValue(powerState4);
        }

        if (strings.contains(LampAttribute.delayCloseTime.getAttribute())) {
            // The casts expect an Integer here and a Boolean in the next block; a value of another
            // type throws ClassCastException.
            delayCloseTime = (int) map.get(LampAttribute.delayCloseTime.getAttribute());
            if (showTimes != null) {
                // The dialog receives the number as text, for example 30 becomes "30".
                showTimes.setTimeClearText(String.valueOf(delayCloseTime));
            }
        }
        if (strings.contains(LampAttribute.delayOffFunction.getAttribute())) {
            delayOffFunction = (boolean) map.get(LampAttribute.delayOffFunction.getAttribute());
            if (showTimes != null) {
                showTimes.showSwich(delayOffFunction);
            }
        }

        if (strings.contains(LampAttribute.powerOffMemory.getAttribute())) {
            powerOffMemory = (int) map.get(LampAttribute.powerOffMemory.getAttribute());
            if (shangDians != null) {
                shangDians.setdata(String.valueOf(powerOffMemory));
            }
        }
        if (strings.contains(LampAttribute.mode.getAttribute())) {
            Integer integer = (Integer) map.get(LampAttribute.mode.getAttribute());
            viewModel.mode.postValue(integer);
        }
        if (strings.contains(LampAttribute.colorTemperature.getAttribute())) {
            // The color temperature is posted to observers and also stored in DeviceMMKV under
            // this hardware id.
            viewModel.colorTemperature.postValue((int) map.get(LampAttribute.colorTemperature.getAttribute()));
            //储存色温
            DeviceMMKV.putColorTemperature((Integer) map.get(LampAttribute.colorTemperature.getAttribute()), mHardware.getHardwareId());
        }
        if (strings.contains(LampAttribute.brightness.getAttribute())) {
            // Uses setValue rather than postValue, which needs the main thread; onEventMainThread
            // runs on MAIN, so that holds for replies routed through it.
            viewModel.brightness.setValue((int) map.get(LampAttribute.brightness.getAttribute()));
            //储存亮度
            DeviceMMKV.putBrightness((Integer) map.get(LampAttribute.brightness.getAttribute()), mHardware.getHardwareId());
        }
        if (strings.contains(LampAttribute.HSVColor.getAttribute())) {
            // HSV arrives as a fastjson JSONObject, which is serialized and then parsed into
            // DimmerLightLampHsvModel for the view model.
            com.alibaba.fastjson.JSONObject hsv = (com.alibaba.fastjson.JSONObject) map.get(LampAttribute.HSVColor.getAttribute());
            viewModel.HSVColor.postValue(JsonUtils.parseObject(hsv.toString(), DimmerLightLampHsvModel.class));
        }
    }

    /**
     * Id of the last command awaiting a reply; "111" is the value it is reset to once a reply or
     * an error has been handled.
     */
    private String mqttMesId = "111";

    public void ReplaceFragment() {
        // Only the two lamp models get a fragment. Any other name attaches nothing, but the
        // queries below are still scheduled.
        MqttModelFullName mqttModelFullName = MqttModelFullName.valueOfName(mHardware.getHardwareName());
        switch (mqttModelFullName) {
            case MQCOLORLIGHT1G: {
                binding.tvName.setTextColor(getColor(R.color.white));
                binding.tvRoomname.setTextColor(getColor(R.color.white));
                binding.shapeFather.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.black80)).intoBackground();
                addFragment(ColorLightDeviceFragment.newInstance(mHardware, isGetKey), R.id.frame_content);
            }
            break;
            case MQLightWyN1g:
                binding.tvName.setTextColor(getColor(R.color.white));
                binding.tvRoomname.setTextColor(getColor(R.color.white));
                binding.shapeFather.getShapeDrawableBuilder().setSolidColor(ContextCompat.getColor(mContext, R.color.black80)).intoBackground();
                addFragment(DimmerLightFragment.newInstance(mHardware, isGetKey), R.id.frame_content);
                break;
            default:
                break;
        }

        // 延迟发送查询数据
        binding.tvRoomname.postDelayed(this::queryLateBrightness, 500);
    }

    /**
     * Queries the open state, the atom functions for way "0", and the delay settings. These go
     * through sendInquiryBtMQTT and their ids are not stored, so their replies never toast.
     */
    public void getAllAttributes() {
        JSONObject s = BTCodeUtils.getInstance().queryOpenStat(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), s);
        s = BTCodeUtils.getInstance().getAtomFunction("0", mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), s);

        queryBtTimeDelay();
    }

    /**
     * 延时关
     */
    public void queryBtTimeDelay() {
        // The query is built for the device's way count taken from the record.
        JSONObject s = BTCodeUtils.getInstance().queryMasterBtTimeDelay(mHardware.getDeviceWayCount(), mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), s);
    }

    /**
     * 上电记忆
     */
    public void queryBtPowerMemory() {
        JSONObject s = BTCodeUtils.getInstance().queryMasterBtPowerMemory(mHardware.getDeviceWayCount(), mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), s);
    }

    /**
     * The first query round after the fragment is attached: brightness and color temperature, then
     * the delay settings and power memory.
     */
    public void queryLateBrightness() {
        JSONObject s = BTCodeUtils.getInstance().queryLateBrightness(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), s);//亮度和色温

        queryBtTimeDelay();
        queryBtPowerMemory();
    }
}
