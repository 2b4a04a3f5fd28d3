/*
 * Shows and controls one MQTT-connected wall switch. It hosts a fragment picked from the hardware
 * name and offers popups for timers, delay-off and power-on state. Commands built by BTCodeUtils
 * go out through MQTTSendManager, and the returned message ID is kept in mqttMesId so the matching
 * reply, delivered as a MessageEvent on the main thread, shows a success toast. Each report for
 * this device goes through MqttMessage, which pushes switch, signal and lamp values into
 * MqttLampViewModel and copies delay-off and memory values into fields and into mHardware,
 * refreshing any open popup. A full attribute query follows 500 ms after the fragment is added,
 * and runs again whenever the device reports it is online.
 */
package cn.telnelix.ui.lamp;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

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
import cn.telnelix.ui.details.MqttDeviceDetailsActivity;
import cn.telnelix.ui.lamp.cgmq_switch.MqSwitch2gFragment;
import cn.telnelix.ui.lamp.cgmq_switch.MqSwitchFragment;
import cn.telnelix.ui.lamp.cgmq_switch.T2s.MqSwitchT2sFragment;
import cn.telnelix.ui.lamp.cgmq_switch.T2s.MqttSwitchT2sDetailsActivity;
import cn.telnelix.ui.lamp.cgmq_switch.T4.MqSwitchT4Fragment;
import cn.telnelix.viewModel.MqttLampViewModel;
import cn.telnelix.viewModel.T4sCardViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.databinding.ActivityWifiFragmentBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_Dingshi;
import com.fenrotor.chuguansmart.util.pop.Chose_Stat;
import com.fenrotor.chuguansmart.util.pop.Chose_Time;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class MqttSwithControActivity extends MqttBaseActivityTB<ActivityWifiFragmentBinding> {

    /**
     * Device this screen controls, taken from the intent extra "data"; config, onResume and every
     * command read its ID, and MqttMessage writes delay and memory values back into it.
     */
    private MHardware mHardware;

    /**
     * When true, config hides the details, delay-off, timer and power-on buttons, leaving only the
     * hosted fragment.
     */
    private boolean isGetKey;

    /**
     * Timer popup, built anew on every tap of the timer button.
     */
    private Chose_Time chose_time;

    /**
     * Power-on state popup, built anew on every tap of its button.
     */
    private Chose_Stat chose_stat;

    /**
     * Delay-off channel popup; null until first opened, after which setDeleteTime redraws its list
     * whenever new delay times arrive.
     */
    private Chose_Dingshi chose_dingshi;

    /**
     * Latest card list from T4sCardViewModel; it is filled only for the MQSWITCHT4s model and
     * feeds upBtView.
     */
    private List<T4SwitchViewModel> Para;

    /**
     * Entries of Para with an add type below 5, sorted by add type, handed to the popups for T4s
     * devices; null until the first card list is observed.
     */
    private List<T4SwitchViewModel> childMhaList;

    /**
     * Activity-scoped view model; MqttMessage posts parsed device values into its LiveData fields.
     */
    private MqttLampViewModel viewModel;

    /**
     * Delay-off time dialog for the channel in delayTimeWay; replaced each time a channel is
     * picked and null before the first pick.
     */
    private ShowTimes showTimes;

    /**
     * Last known delay-off times for channels 1 to 4 (this and the next three fields), set from
     * device reports or from the value just sent, and copied into mHardware as text by
     * setDeleteTime.
     */
    private int delayCloseTime1 = 0;

    private int delayCloseTime2 = 0;

    private int delayCloseTime3 = 0;

    private int delayCloseTime4 = 0;

    /**
     * Delay-off on/off flags for channels 1 to 4 (this and the next three fields), changed only by
     * device reports and copied into mHardware by setDelayOffFunction.
     */
    private boolean delayOffFunction_1 = false;

    private boolean delayOffFunction_2 = false;

    private boolean delayOffFunction_3 = false;

    private boolean delayOffFunction_4 = false;

    /**
     * Power-off memory values for channels 1 to 4 (this and the next three fields), changed only
     * by device reports and copied into mHardware by setPowerOffMemory.
     */
    private int powerOffMemory_1 = 0;

    private int powerOffMemory_2 = 0;

    private int powerOffMemory_3 = 0;

    private int powerOffMemory_4 = 0;

    /**
     * 消息ID
     */
    private String mqttMesId = "111";
    /**
     * 当前要设置延时的通道
     */
    private String delayTimeWay = "1";


    @Override
    protected void handleIntent(Intent intent) {
        // A missing "isGetKey" extra counts as false, so all action buttons stay visible.
        isGetKey = intent.getBooleanExtra("isGetKey",false);
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a device there is nothing to control, so the activity is asked to finish.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(MqttSwithControActivity.class);
        }
    }

    @Override
    protected void config() {
        // Obtains the activity-scoped view model before any fragment is added, so it exists when
        // reports start arriving.
        viewModel = new ViewModelProvider(this).get(MqttLampViewModel.class);
        ImageView iv_shop_bg = findViewById(R.id.iv_shop_bg);
        // The header background is chosen from the room stored on the passed device.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        if (isGetKey) {
            binding.ivmor.setVisibility(View.GONE);
            binding.ivyanshi.setVisibility(View.GONE);
            binding.ivdingshi.setVisibility(View.GONE);
            binding.ivshangdian.setVisibility(View.GONE);
        }
        // Adds the model-specific fragment, which also schedules the first full query.
        ReplaceFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a name or room changed elsewhere shows up here.
        setRoomName();
        showIvTask(mHardware.getHardwareId());
    }

    public void setRoomName() {
        // Reads the stored copy of the device; if none is found, the labels keep their current
        // text.
        MHardware mh = DataBaseUtils.getInstance().loadModel(mHardware);
        if (mh != null) {
            binding.tvRoomname.setText(mh.getHardwareRoom());
            binding.tvName.setText(mh.getHardwareNickname());
        }
    }

    @Override
    protected void setListener() {
        // The activity is the listener for all five buttons, so every tap is routed through
        // onClick.
        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivyanshi.setOnClickListener(this);
        binding.ivshangdian.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivmor:
                // The details screen depends on the model: T2s switches get their own screen, and
                // every other model uses the shared device details screen.
                MqttModelFullName MqttModelFullName = cn.telnelix.Base.attribute.MqttModelFullName.valueOfName(mHardware.getHardwareName());
                switch (MqttModelFullName) {
                    case MQSWITCHT2s:
                        ActivityControlUtils.startActivity(new Intent(mContext, MqttSwitchT2sDetailsActivity.class)
                                .putExtra("data", mHardware));
                        break;
                    default:
                        ActivityControlUtils.startActivity(new Intent(mContext, MqttDeviceDetailsActivity.class)
                                .putExtra("data", mHardware));
                        break;
                }
                break;
            case R.id.ivshangdian:
                // When isEditDenied() returns true, the tap is consumed and no popup opens.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                powerMemory();
                break;
            case R.id.ivyanshi:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                Opentimes();
                break;
            case R.id.ivdingshi:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                setDinShi();
                break;
        }
    }

    /**
     * 弹出定时
     */
    public void setDinShi() {
        // A fresh popup is created on each tap, so it always shows the current channel data.
        chose_time = null;
        chose_time = new Chose_Time(mContext);
        // T4s devices list their child cards; other models list the channels of the device itself.
        if (mHardware.isT4s()) {
            chose_time.setT4sData(mHardware, childMhaList);
        } else {
            chose_time.setBtDta(mHardware);
        }
        chose_time.showAsDown(binding.ivdingshi, 105);
        // The picked item is the channel's MHardware; its stored child record is looked up by
        // channel.
        chose_time.setOnClickMoreListener((view, item, param2) -> {
            MHardware Hardware = (MHardware) item;
            MHardware mhardware = DataBaseUtils.getInstance().loadChildModelAndWay(Hardware);
            // With a stored child the timer screen opens for it; otherwise the user is asked
            // whether to add a child for that channel first.
            if (mhardware != null) {
                Intent intent = new Intent(mContext, MqttHardwareTiming.class);
                intent.putExtra("data", mhardware);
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

    /*跳转到添加蓝牙子设备*/
    public void addBtChild(String way) {
        // Opens the add-child screen only when no child is stored yet for this master and channel;
        // otherwise the call does nothing.
        MHardware mHardware1 = DataBaseUtils.getInstance().loadModelByMasteridAndWay(mHardware, way);
        if (mHardware1 == null) {
            Intent intent = new Intent(mContext, AddMqttChildActivity.class);
            intent.putExtra("data", mHardware);
            intent.putExtra("way", way);
            ActivityControlUtils.startActivity(intent);
        }
    }

    /*上电状态*/
    public void powerMemory() {
        chose_stat = null;
        // Rebuilt on every tap, like the timer popup.
        chose_stat = new Chose_Stat(mContext);
        if (mHardware.isT4s()) {
            chose_stat.setT4sData(mHardware, childMhaList);
        } else {
            chose_stat.setBrData(mHardware);
        }
        chose_stat.showAsDown(binding.ivshangdian, 105);
        // The popup hands back the chosen memory value for the picked channel; the command targets
        // that channel on this device.
        chose_stat.setOnClickMoreListener((view, item, memory) -> {
            MHardware hardware = (MHardware) item;
            JSONObject data = BTCodeUtils.getInstance().setPowerMemory(mHardware.getHardwareId(), hardware.getDeviceWay(), memory);
            // Storing the returned ID lets onEventMainThread show the success toast when the reply
            // with the same ID arrives.
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), data);
            // The loading state ends when any report for this device arrives in MqttMessage, or
            // when an error event dismisses it.
            showLoading();
        });
    }

    /*延时关*/
    public void Opentimes() {
        chose_dingshi = null;
        chose_dingshi = new Chose_Dingshi(mContext);
        if (mHardware.isT4s()) {
            chose_dingshi.setT4sLateClose(mHardware, childMhaList);
        } else {
            chose_dingshi.setBtLateClose(mHardware);
        }
        chose_dingshi.showAsDown(binding.ivyanshi, 105);
        // Picking a channel opens the time dialog for it.
        chose_dingshi.setOnClickMoreListener((view, item, param2) -> setDelayCloseTime((MHardware) item));
    }

    /*设置延时关的时间*/
    public void setDelayCloseTime(MHardware MChildHardware) {
        // Set first because both dialog callbacks, setDeleteTime and setDelayOffFunction read the
        // channel when they run, not when they are created.
        delayTimeWay = MChildHardware.getDeviceWay();
        showTimes = new ShowTimes(mContext);
        //更改定时关的开关状态
        showTimes.setOnCheckedChangeListener((view, Switchb) -> {
            // Only the command is sent here; the local flag changes when the device reports the
            // new state.
            JSONObject data = BTCodeUtils.getInstance().setLateOpen(mHardware.getHardwareId(), delayTimeWay, Switchb);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), data);
            showLoading();
        });
        //更改定时关的时间
        showTimes.showHintDialog((dialog, time, AttributeTimes) -> {
            JSONObject data = BTCodeUtils.getInstance().setLateOpenTime(mHardware.getHardwareId(), delayTimeWay, time);
            mqttMesId = MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), data);
            // The new time is stored locally right away for the selected channel, e.g. channel "2"
            // with time 30 sets delayCloseTime2 to 30; a channel outside "1" to "4" stores
            // nothing.
            switch (delayTimeWay) {
                case "1":
                    delayCloseTime1 = time;
                    break;
                case "2":
                    delayCloseTime2 = time;
                    break;
                case "3":
                    delayCloseTime3 = time;
                    break;
                case "4":
                    delayCloseTime4 = time;
                    break;
            }
            showLoading();
        });
        // Prefills the new dialog with the selected channel's current switch state and time before
        // it is shown.
        setDelayOffFunction();
        setDeleteTime();
        showTimes.showDialog();
    }

    /**
     * MQTT事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Events are told apart by their message string, and only data and error events are
        // handled.
        switch (event.getMessage()) {
            //收到数据
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                // Only the reply whose message ID matches the last sent command shows the toast;
                // resetting the ID afterwards keeps a repeated reply from showing it again.
                if (AtyUtils.isStringNotEmpty(mqttMesId) && mqttMesId.equals(mqttParseOverModel.getMsgId())) {
                    ToastUtils.show(R.string.toast_action_ok);
                    mqttMesId = "111";
                }
                // Every data event is parsed, whether or not it answers a command sent from this
                // screen.
                MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
                break;
            case "com.tian.mqtt.EXTRA_ERROR_MESSAGE":
                // On an error the loading state is cleared through the view model and the pending
                // ID is reset.
                viewModel.setDismissLoadingLiveData(true);
                mqttMesId = "111";
                break;

        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Reports for other devices are ignored; a null map also returns before the loading state
        // is closed.
        if (mHardware.getHardwareId().equals(DeviceId)) {
            if (map == null) {
                return;
            }
            // Any report for this device ends the loading shown after a command.
            closeLoading();
            Set<String> strings = map.keySet();
            //在线离线
            if (strings.contains(LampAttribute.onLineState.getAttribute())) {
                Integer onLineState = (Integer) map.get(LampAttribute.onLineState.getAttribute());
                // When the device comes back online, all attributes are queried again, since
                // values may have changed while it was offline.
                if (onLineState == 1) {
                    getAllAttributes();
                }
            }
            //信号强度
            if (strings.contains(PadSAttribute.RSSI.getAttribute())) {
                int mqttattrinteger = (Integer) map.get(PadSAttribute.RSSI.getAttribute());
                viewModel.Rssi.postValue(mqttattrinteger);
            }
            //开关状态
            if (strings.contains(LampAttribute.powerState1.getAttribute())) {
                int mqttattrinteger = (Integer) map.get(LampAttribute.powerState1.getAttribute());
                // Channel 1 also feeds the general power state, which single-channel views can
                // observe.
                viewModel.powerstate1.postValue(mqttattrinteger);
                viewModel.powerstate.postValue(mqttattrinteger);
            }
            if (strings.contains(LampAttribute.powerState2.getAttribute())) {
                int mqttattrinteger = (Integer) map.get(LampAttribute.powerState2.getAttribute());
                viewModel.powerstate2.postValue(mqttattrinteger);
            }
            if (strings.contains(LampAttribute.powerState3.getAttribute())) {
                int mqttattrinteger = (Integer) map.get(LampAttribute.powerState3.getAttribute());
                viewModel.powerstate3.postValue(mqttattrinteger);
            }
            if (strings.contains(LampAttribute.powerState4.getAttribute())) {
                int mqttattrinteger = (Integer) map.get(LampAttribute.powerState4.getAttribute());
                viewModel.powerstate4.postValue(mqttattrinteger);
            }
            //延时关时间
            if (strings.contains(LampAttribute.delayCloseTime_1.getAttribute())) {
                delayCloseTime1 = (int) map.get(LampAttribute.delayCloseTime_1.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayCloseTime_2.getAttribute())) {
                delayCloseTime2 = (int) map.get(LampAttribute.delayCloseTime_2.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayCloseTime_3.getAttribute())) {
                delayCloseTime3 = (int) map.get(LampAttribute.delayCloseTime_3.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayCloseTime_4.getAttribute())) {
                delayCloseTime4 = (int) map.get(LampAttribute.delayCloseTime_4.getAttribute());
                setDeleteTime();
            }
            //延时关的开关状态
            if (strings.contains(LampAttribute.delayOffFunction_1.getAttribute())) {
                delayOffFunction_1 = (boolean) map.get(LampAttribute.delayOffFunction_1.getAttribute());
                setDelayOffFunction();
            }
            if (strings.contains(LampAttribute.delayOffFunction_2.getAttribute())) {
                delayOffFunction_2 = (boolean) map.get(LampAttribute.delayOffFunction_2.getAttribute());
                setDelayOffFunction();
            }
            if (strings.contains(LampAttribute.delayOffFunction_3.getAttribute())) {
                delayOffFunction_3 = (boolean) map.get(LampAttribute.delayOffFunction_3.getAttribute());
                setDelayOffFunction();
            }
            if (strings.contains(LampAttribute.delayOffFunction_4.getAttribute())) {
                delayOffFunction_4 = (boolean) map.get(LampAttribute.delayOffFunction_4.getAttribute());
                setDelayOffFunction();
            }
            //掉电记忆
            if (strings.contains(LampAttribute.powerOffMemory1.getAttribute())) {
                powerOffMemory_1 = (int) map.get(LampAttribute.powerOffMemory1.getAttribute());
                setPowerOffMemory();
            }
            if (strings.contains(LampAttribute.powerOffMemory2.getAttribute())) {
                powerOffMemory_2 = (int) map.get(LampAttribute.powerOffMemory2.getAttribute());
                setPowerOffMemory();
            }
            if (strings.contains(LampAttribute.powerOffMemory3.getAttribute())) {
                powerOffMemory_3 = (int) map.get(LampAttribute.powerOffMemory3.getAttribute());
                setPowerOffMemory();
            }
            if (strings.contains(LampAttribute.powerOffMemory4.getAttribute())) {
                powerOffMemory_4 = (int) map.get(LampAttribute.powerOffMemory4.getAttribute());
                setPowerOffMemory();
            }
            //亮度模式
            if (strings.contains(LampAttribute.mode.getAttribute())) {
                viewModel.mode.postValue((Integer) map.get(LampAttribute.mode.getAttribute()));
            }
            //色温
            if (strings.contains(LampAttribute.colorTemperature.getAttribute())) {
                viewModel.colorTemperature.postValue((Integer) map.get(LampAttribute.colorTemperature.getAttribute()));
                // The colour temperature is also saved per device ID, so it is still known the
                // next time the screen opens.
                DeviceMMKV.putColorTemperature((Integer) map.get(LampAttribute.colorTemperature.getAttribute()), mHardware.getHardwareId());
            }
            //亮度
            if (strings.contains(LampAttribute.brightness.getAttribute())) {
                // Brightness uses setValue, which updates observers at once and must run on the
                // main thread, unlike the postValue calls around it.
                viewModel.brightness.setValue((Integer) map.get(LampAttribute.brightness.getAttribute()));
                DeviceMMKV.putBrightness((Integer) map.get(LampAttribute.brightness.getAttribute()), mHardware.getHardwareId());
            }
            if (strings.contains(LampAttribute.HSVColor.getAttribute())) {
                // The HSV colour arrives as a fastjson object and is turned back into text, then
                // parsed into DimmerLightLampHsvModel.
                com.alibaba.fastjson.JSONObject HSVColor = (com.alibaba.fastjson.JSONObject) map.get(LampAttribute.HSVColor.getAttribute());
                viewModel.HSVColor.postValue(JsonUtils.parseObject(HSVColor.toString(), DimmerLightLampHsvModel.class));
            }
        }
    }

    /**
     * 设置断电记忆
     */
    public void setPowerOffMemory() {
        // The values are stored as text, e.g. a memory value of 2 becomes "2".
        mHardware.setHardwareOffMemory1("" + powerOffMemory_1);
        mHardware.setHardwareOffMemory2("" + powerOffMemory_2);
        mHardware.setHardwareOffMemory3("" + powerOffMemory_3);
        mHardware.setHardwareOffMemory4("" + powerOffMemory_4);
    }

    /**
     * 刷新延时的时间
     */
    public void setDeleteTime() {
        // All four times are written each call, e.g. delayCloseTime3 of 15 becomes "15".
        mHardware.setHardwareOffDelaytime1(String.valueOf(delayCloseTime1));
        mHardware.setHardwareOffDelaytime2(String.valueOf(delayCloseTime2));
        mHardware.setHardwareOffDelaytime3(String.valueOf(delayCloseTime3));
        mHardware.setHardwareOffDelaytime4(String.valueOf(delayCloseTime4));
        // Redraws the channel popup only if it has been opened once, so its list shows the new
        // times.
        if (chose_dingshi != null) {
            if (mHardware.isT4s()) {
                chose_dingshi.setT4sLateClose(mHardware, childMhaList);
            } else {
                chose_dingshi.setBtLateClose(mHardware);
            }
        }
        if (showTimes != null) {
            // The time dialog shows only the time of the channel it was opened for.
            switch (delayTimeWay) {
                case "1":
                    showTimes.setTimeClearText(String.valueOf(delayCloseTime1));
                    break;
                case "2":
                    showTimes.setTimeClearText(String.valueOf(delayCloseTime2));
                    break;
                case "3":
                    showTimes.setTimeClearText(String.valueOf(delayCloseTime3));
                    break;
                case "4":
                    showTimes.setTimeClearText(String.valueOf(delayCloseTime4));
                    break;
            }
        }
    }

    /**
     * 设置延时开关的状态
     */
    public void setDelayOffFunction() {
        // All four flags are copied into the device's public fields whether or not a dialog is
        // open.
        mHardware.delayOffFunction_1 = delayOffFunction_1;
        mHardware.delayOffFunction_2 = delayOffFunction_2;
        mHardware.delayOffFunction_3 = delayOffFunction_3;
        mHardware.delayOffFunction_4 = delayOffFunction_4;
        // Before the time dialog is first opened, only mHardware is updated.
        if (showTimes == null) return;
        switch (delayTimeWay) {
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

    /**
     * 替换fragment
     */
    public void ReplaceFragment() {
        // Picks the fragment from the model name. A model matched by no case adds no fragment, but
        // the query below still runs.
        MqttModelFullName MqttModelFullName = cn.telnelix.Base.attribute.MqttModelFullName.valueOfName(mHardware.getHardwareName());
        switch (MqttModelFullName) {
            case MQSWITCHT2s:
                addFragment(MqSwitchT2sFragment.newInstance(mHardware), R.id.frame_content);
                break;
            case MQSWITCH2g:
                addFragment(MqSwitch2gFragment.newInstance(mHardware), R.id.frame_content);
                break;
            case MQSWITCH1g:
                addFragment(MqSwitchFragment.newInstance(mHardware), R.id.frame_content);
                break;
            case MQSWITCHT4s:
                // A separate T4s card view model, scoped to this activity; this local hides the
                // viewModel field inside this case.
                T4sCardViewModel viewModel = new ViewModelProvider(this).get(T4sCardViewModel.class);
                viewModel.t4sCardList.observe(this, t4SwitchViewModels -> {
                    // The list is created on the first update and then cleared and refilled, so
                    // later updates reuse the same list object.
                    if (Para == null) {
                        Para = new ArrayList<>();
                    }
                    Para.clear();
                    Para.addAll(t4SwitchViewModels);
                    upBtView();
                });
                addFragment(MqSwitchT4Fragment.newInstance(mHardware), R.id.frame_content);
                break;
        }
        // Posting the query with a 500 ms delay lets the fragment attach before the device replies
        // arrive.
        binding.tvRoomname.postDelayed(this::getAllAttributes, 500);
    }

    public void getAllAttributes() {
        //查询开关
        JSONObject data = BTCodeUtils.getInstance().queryOpenStat(mHardware.getHardwareId());
        // Inquiries do not change mqttMesId, so their replies never show the success toast.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), data);
        //获取原子功能属性
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), BTCodeUtils.getInstance().getAtomFunction("0",mHardware.getHardwareId()));
        //查询主设备蓝牙所有的延时关
        queryBtTimeDelay();
        //查询主设备蓝牙所有的断电记忆
        queryBtPowerMemory();
    }

    /*查询延时关所有的信息*/
    public void queryBtTimeDelay() {
        // The channel count is passed so a single command covers the delay-off state of every
        // channel.
        JSONObject data = BTCodeUtils.getInstance().queryMasterBtTimeDelay(mHardware.getDeviceWayCount(), mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), data);
    }

    /*查询断电记忆所有的信息*/
    public void queryBtPowerMemory() {
        // Likewise covers the power-off memory of every channel in one command.
        JSONObject data = BTCodeUtils.getInstance().queryMasterBtPowerMemory(mHardware.getDeviceWayCount(), mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), data);
    }

    public void upBtView() {
        // Rebuilt from scratch on each card update, so entries that are gone from Para do not
        // remain.
        if (childMhaList == null) {
            childMhaList = new ArrayList<>();
        }
        childMhaList.clear();
        if (AtyUtils.isListNotEmpty(Para)) {
            // Comparator.comparingInt is available only from Android N; on older systems Para
            // keeps its original order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Collections.sort(Para, Comparator.comparingInt(T4SwitchViewModel::getAdd_type));
            }
            for (T4SwitchViewModel hardware : Para) {
                // Entries with an add type of 5 or more are left out; e.g. types [6, 1, 3] sort to
                // [1, 3, 6], and only 1 and 3 are kept.
                if (hardware.getAdd_type() < 5) {
                    childMhaList.add(hardware);
                }
            }
        }
    }

}
