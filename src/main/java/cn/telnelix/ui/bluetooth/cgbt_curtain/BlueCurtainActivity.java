/*
 * Shows one Bluetooth curtain device, given as an MHardware in the intent, by hosting
 * MqttCurtainFragment and feeding an activity-scoped MqttCurtainViewModel. config adds the
 * fragment, shows loading and sends status queries through MQTTSendManager. Replies arrive as
 * EventBus MessageEvents on the main thread, are filtered by hardware id, and are unpacked in
 * MqttMessage into LiveData posts. An error event dismisses loading and sends an RSSI query
 * instead. The top buttons open the details, timing and settings screens, and are hidden when
 * isGetKey is set.
 */
package cn.telnelix.ui.bluetooth.cgbt_curtain;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.ui.details.MqttDeviceDetailsActivity;
import cn.telnelix.ui.lamp.cgmq_curtain.MqttCurtainFragment;
import cn.telnelix.viewModel.MqttCurtainViewModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivityWifiFragmentBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class BlueCurtainActivity extends MqttBaseActivityTB<ActivityWifiFragmentBinding> {
    /**
     * Device this screen controls; it is read from the intent, passed to every child screen and
     * used as the MQTT target id.
     */
    private MHardware mHardware;
    private boolean isGetKey;
    private MqttCurtainViewModel viewModel;

    @Override
    protected void handleIntent(Intent intent) {
        // Defaults to false when the extra is absent, so the full button set and the task icon are
        // shown.
        isGetKey = intent.getBooleanExtra("isGetKey", false);
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing device asks for this activity to be finished, since every later step
        // dereferences mHardware.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(BlueCurtainActivity.class);
        }
    }

    @Override
    protected void config() {
        ImageView iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // Scoping to the activity lets the hosted fragment get the same instance and see the
        // values posted from MqttMessage.
        viewModel = new ViewModelProvider(this).get(MqttCurtainViewModel.class);
        binding.ivyanshi.setVisibility(View.GONE);
        binding.ivsetting.setVisibility(View.VISIBLE);
        binding.ivshangdian.setVisibility(View.GONE);
        binding.ivyanshi.setVisibility(View.GONE);
        // In this mode the more, settings and timing buttons are hidden, and onResume also skips
        // showIvTask.
        if (isGetKey) {
            binding.ivmor.setVisibility(View.GONE);
            binding.ivsetting.setVisibility(View.GONE);
            binding.ivdingshi.setVisibility(View.GONE);
        }
        addFragment(MqttCurtainFragment.newInstance(mHardware, isGetKey), R.id.frame_content);
        // Loading stays visible until MqttMessage receives a reply with a non-null map, or an
        // error event dismisses it.
        showLoading();
        queryCurtain();

    }

    @Override
    protected void setListener() {
        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivsetting.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener((view) -> finish());
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; the checks below are separate ifs, but a view matches at
        // most one binding field.
        super.onClick(v);
        if (v == binding.ivmor) {
            ActivityControlUtils.startActivity(
                    new Intent(mContext, MqttDeviceDetailsActivity.class).putExtra("data", mHardware));
        }
        if (v == binding.ivdingshi) {
            ActivityControlUtils.startActivity(
                    new Intent(mContext, MqttHardwareTiming.class).putExtra("data", mHardware));
        }

        if (v == binding.ivsetting) {
            Intent intent = new Intent(mContext, BtCurtainSetting.class);
            intent.putExtra("data", mHardware);
            ActivityControlUtils.startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE_BLUE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            // The Bluetooth channel is shared, so only replies whose sub_id equals this device's
            // id are handled.
            if (mHardware.getHardwareId().equals(mqttParseOverModel.getSub_id())) {
                MqttMessage(mqttParseOverModel);
            }
        } else if (event.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            // After a failure the RSSI query checks whether the device is reachable, and marks
            // timeOut so a zero RSSI reply shows a toast.
            viewModel.setDismissLoadingLiveData(true);
            getRSSiAttributes();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setRoomName();
        // The task icon is refreshed on every resume unless isGetKey is set.
        if (!isGetKey) {
            showIvTask(mHardware.getHardwareId());
        }
    }

    public void setRoomName() {
        // Reloaded from the database on each resume, so a name or room changed on another screen
        // shows when returning.
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);
        if (hardware != null) {
            binding.tvRoomname.setText(hardware.getHardwareRoom());
            binding.tvName.setText(hardware.getHardwareNickname());
        }
    }


    public void getRSSiAttributes() {
        timeOut = true;
        JSONObject jsonObject = BTCodeUtils.getInstance().queryBtRSSI(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), jsonObject);
    }

    protected void MqttMessage(MqttParseOverModel model) {
        Map<String, Object> map = model.getMap();
        if (map == null) return;
        // Any non-null reply ends loading, even one with no known attribute.
        closeLoading();
        Set<String> set = map.keySet();
        if (set.contains(PadSAttribute.RSSI.getAttribute())) {
            int rssi = (int) map.get(PadSAttribute.RSSI.getAttribute());
            viewModel.Rssi.postValue(rssi);
            // An RSSI of 0 means no connection; the toast appears only once timeOut is set, and
            // the return skips the curtain values in the same reply.
            if (rssi == 0) {
                if (timeOut)
                    ToastUtils.show(R.string.hint_device_no_connect);
                return;
            }
        }
        if (set.contains(CurtainAttribute.curtainConrtol.getAttribute())) {
            // The cast needs the value to be an Integer; another type throws ClassCastException
            // and a null value throws NullPointerException.
            int curtainConrtol = (int) map.get(CurtainAttribute.curtainConrtol.getAttribute());
            viewModel.curtainConrtol.postValue(curtainConrtol);

        }
        if (set.contains(CurtainAttribute.workstatus.getAttribute())) {
            int workstatus = (int) map.get(CurtainAttribute.workstatus.getAttribute());
            viewModel.workstatus.postValue(workstatus);

        }
        if (set.contains(CurtainAttribute.curtainPosition.getAttribute())) {
            int curtainPosition = (int) map.get(CurtainAttribute.curtainPosition.getAttribute());
            viewModel.curtainPosition.postValue(curtainPosition);

        }
        if (set.contains(PadSAttribute.RSSI.getAttribute()))
            if ((int) map.get(PadSAttribute.RSSI.getAttribute()) == 0)
                if (timeOut)
                    ToastUtils.show(R.string.hint_device_no_connect);
    }

    /**
     * Sends two inquiries to the same device: a full curtain query, then an attribute query that
     * asks for power.
     */
    public void queryCurtain() {
        JSONObject jsonObject = BTCodeUtils.getInstance().queryCurtain(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), jsonObject);
        // The map holds one entry, the power attribute with the value 1.
        Map<String, Object> stringMap4 = new HashMap<>();
        stringMap4.put(CurtainAttribute.power.getAttribute(), 1);
        JSONObject jsonObject4 = BTCodeUtils.getInstance().queryAttribute(mHardware.getHardwareId(), stringMap4);
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), jsonObject4);
    }


}
