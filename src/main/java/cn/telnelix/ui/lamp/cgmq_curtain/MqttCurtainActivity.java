/*
 * Shows the control screen for one curtain device, hosting a MqttCurtainFragment and reflecting
 * MQTT replies into a MqttCurtainViewModel. handleIntent must run first, since config and every
 * later step read the device and the isGetKey flag it stores. config builds the toolbar, attaches
 * the fragment and sends the first status queries. Replies arrive through EventBus on the main
 * thread, are filtered by device id, and their parsed values are posted to the view model's
 * LiveData. Each resume reloads the device name and room from the database and, unless isGetKey is
 * set, refreshes the timer state.
 */
package cn.telnelix.ui.lamp.cgmq_curtain;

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
public class MqttCurtainActivity extends MqttBaseActivityTB<ActivityWifiFragmentBinding> {
    /**
     * Device taken from the "data" extra; its id filters incoming MQTT events and addresses every
     * query, and it is passed on to each child screen.
     */
    private MHardware mHardware;
    private MqttCurtainViewModel viewModel ;
    /**
     * When true, the more, settings and timer buttons are hidden and the timer query in onResume
     * is skipped.
     */
    private boolean isGetKey;


    @Override
    protected void handleIntent(Intent intent) {
        isGetKey = intent.getBooleanExtra("isGetKey", false);
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // A missing "data" extra asks ActivityControlUtils to finish this screen.
        if(mHardware == null)ActivityControlUtils.finishActivity(MqttCurtainActivity.class);
    }

    @Override
    protected void config() {
        ImageView iv = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv, mHardware.getHardwareRoom());
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = new ViewModelProvider(this).get(MqttCurtainViewModel.class);
        binding.ivyanshi.setVisibility(View.GONE);
        binding.ivsetting.setVisibility(View.VISIBLE);
        binding.ivshangdian.setVisibility(View.GONE);
        binding.ivyanshi.setVisibility(View.GONE);
        // In isGetKey mode only viewing and control stay available, so the buttons that open other
        // screens are removed.
        if (isGetKey) {
            binding.ivmor.setVisibility(View.GONE);
            binding.ivsetting.setVisibility(View.GONE);
            binding.ivdingshi.setVisibility(View.GONE);
        }
        MqttCurtainFragment MqttDeviceFragment = MqttCurtainFragment.newInstance(mHardware, isGetKey);
        addFragment(MqttDeviceFragment, R.id.frame_content);
        // Queries go out right after the fragment is added; their replies come back later through
        // onEventMainThread.
        queryCurtain();
    }


    @Override
    protected void setListener() {
        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivsetting.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The three checks compare view identity; the buttons are distinct views, so at most one
        // branch runs per click.
        if (v == binding.ivmor) {
            //修改名称 房间
            ActivityControlUtils.startActivity(new Intent(mContext, MqttDeviceDetailsActivity.class).putExtra("data", mHardware));
        }
        if (v == binding.ivdingshi) {
            //定时
            ActivityControlUtils.startActivity(new Intent(mContext, MqttHardwareTiming.class).putExtra("data", mHardware));
        }
        if (v == binding.ivsetting) {
            //设置
            Intent intent = new Intent(mContext, MqttCurtainSetting.class);
            intent.putExtra("data", mHardware);
            ActivityControlUtils.startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            //返回的订阅消息，进行MQTT解析判断
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            // Replies for other devices share the same event action and are ignored here.
            if (mHardware.getHardwareId().equals(mqttParseOverModel.getDeviceId())) {
                MqttMessage(mqttParseOverModel);
            }
        } else if (event.getMessage().equals("com.tian.mqtt.EXTRA_ERROR_MESSAGE")) {
            // An MQTT error only clears the loading state; nothing else is retried or reset.
            viewModel.setDismissLoadingLiveData(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setRoomName();
        if (!isGetKey) showIvTask(mHardware.getHardwareId());//获取一下定时状态
    }


    public void setRoomName() {
        // Reading the stored record on each resume makes name or room edits from other screens
        // appear on return; a null result leaves the old text in place.
        MHardware hardware = DataBaseUtils.getInstance().loadModel(mHardware);//读取最新的设备信息
        if (hardware != null) {
            binding.tvRoomname.setText(hardware.getHardwareRoom());
            binding.tvName.setText(hardware.getHardwareNickname());
        }
    }


    protected void MqttMessage(MqttParseOverModel model) {
        Map<String, Object> map = model.getMap();//mqtt解析完成的map
        // A null map returns before closeLoading, so the loading state stays until a parsed reply
        // or an error event arrives.
        if (map == null) return;
        closeLoading();
        Set<String> set = map.keySet();
        if (set.contains(CurtainAttribute.curtainConrtol.getAttribute())) {
            // The value must be an Integer; the cast unboxes it, and postValue lets the view model
            // deliver it on the main thread.
            int  curtainConrtol = (int) map.get(CurtainAttribute.curtainConrtol.getAttribute());
            viewModel.curtainConrtol.postValue(curtainConrtol);
        }
        if (set.contains(CurtainAttribute.workstatus.getAttribute())) {
            int  workstatus = (int) map.get(CurtainAttribute.workstatus.getAttribute());
            viewModel.workstatus.postValue(workstatus);
        }
        if (set.contains(CurtainAttribute.curtainPosition.getAttribute())) {
            int  curtainPosition = (int) map.get(CurtainAttribute.curtainPosition.getAttribute());
            viewModel.curtainPosition.postValue(curtainPosition);
        }
        if (set.contains(PadSAttribute.RSSI.getAttribute())) {
            int rssi = (int) map.get(PadSAttribute.RSSI.getAttribute());
            // An RSSI of 0 shows the not-connected hint only while the inherited timeOut flag is
            // true; a reply with RSSI 0 and timeOut false shows nothing.
            if (rssi == 0) {
                if (timeOut) {
                    ToastUtils.show(R.string.hint_device_no_connect);
                }
            }
        }
    }

    public void queryCurtain() {
        JSONObject object = BTCodeUtils.getInstance().queryCurtain(mHardware.getHardwareId());
        // Two separate messages are sent: the curtain query first, then an attribute query.
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), object);

        Map<String, Object> map3 = new HashMap<>();
        //查询开关状态
        map3.put(CurtainAttribute.power.getAttribute(), 1);
        // The map holds only the power key, so this query asks for the power state alone.
        JSONObject attribute = BTCodeUtils.getInstance().queryAttribute(mHardware.getHardwareId(), map3);
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), attribute);
    }



}
