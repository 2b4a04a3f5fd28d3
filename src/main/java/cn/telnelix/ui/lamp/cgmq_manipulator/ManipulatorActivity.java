/*
 * Shows the control screen for one device. handleIntent reads the MHardware and an isGetKey flag
 * from the intent. config then fills in the name and room, requests the device's image over HTTP
 * and builds the power-on-state popup, and setListener wires the clicks. The HTTP reply for action
 * "800" / "GetNeedAddCenterInfo" loads the device image. A popup choice is sent over MQTT as an
 * attribute and shows a loading indicator, which the next MQTT message routed through
 * onEventMainThread closes. Rename and room-change events update both mHardware and the header
 * text.
 */
package cn.telnelix.ui.lamp.cgmq_manipulator;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.model.NeedAddCenterInfoModel;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.ui.details.MqttDeviceDetailsActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutManipulatoractivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.pop.Chose_shangDians;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class ManipulatorActivity extends MqttBaseActivityTB<LayoutManipulatoractivityBinding> implements SeekBar.OnSeekBarChangeListener {

    private MHardware mHardware;
    private ImageView iv_shop_bg;
    private boolean isGetKey;
    /**
     * 上电状态
     **/
    protected Chose_shangDians shangDians;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Defaults to false when the extra is absent; when true, config hides the five toolbar
        // icons.
        isGetKey = intent.getBooleanExtra("isGetKey", false);
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {
        // config reads mHardware with no null check, so it depends on handleIntent having set it
        // from the "data" extra.
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        binding.tvName.setText(mHardware.getHardwareNickname());
        binding.tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        String deviceType = mHardware.getHardwareName();
        // Sends the device name as both arguments; the reply comes back through httpReturnSucceed
        // under action "800".
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(deviceType, deviceType));
        // Starts the slider at 100; this screen only shows the slider's value and sends nothing
        // when it moves.
        binding.seekbar.setProgress(100);

        if (isGetKey) {
            binding.ivyanshi.setVisibility(View.INVISIBLE);
            binding.ivmor.setVisibility(View.INVISIBLE);
            binding.ivdingshi.setVisibility(View.INVISIBLE);
            binding.ivTongbu.setVisibility(View.INVISIBLE);
            binding.ivshangdian.setVisibility(View.INVISIBLE);

        }



        /** 上电状态 **/
        shangDians = new Chose_shangDians(mContext);
        // The chosen value is sent as the powerOffMemory attribute to the bound host id. The
        // loading indicator stays up until MqttMessage receives any message.
        shangDians.setOnClickMoreListener(time -> {
            JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(LampAttribute.powerOffMemory.getAttribute(), time);
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareBindHostId(), jsonObject.toString());
            showLoading();
        });
    }

    @Override
    protected void setListener() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        // These two icons are hidden and get no click listener, so onClick has no case for them.
        binding.ivyanshi.setVisibility(View.GONE);
        binding.ivTongbu.setVisibility(View.GONE);
        binding.ivmor.setOnClickListener(this);
        binding.seekbar.setOnSeekBarChangeListener(this);

        // The open, stop and close rows are routed to this class, but onClick has no case for
        // their ids, so only super.onClick sees those clicks.
        binding.llOpen.setOnClickListener(this);
        binding.llStop.setOnClickListener(this);
        binding.llClose.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);

        /** 上电状态 **/
        binding.ivshangdian.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //顶部返回
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ivmor:
                ActivityControlUtils.startActivity(new Intent(mContext, MqttDeviceDetailsActivity.class).putExtra("data", mHardware));
                break;
            case R.id.ivdingshi:
                Intent intent=new Intent(mContext, MqttHardwareTiming.class);
                intent.putExtra("data",mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            /** 上电状态 **/
            case R.id.ivshangdian:
                if (shangDians != null) {
                    // Shows the popup anchored under the icon. The null check only matters if a
                    // click arrives before config has created the popup.
                    shangDians.showAsDown(binding.ivshangdian, 105);
                }
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        /**
         * 当 返回结果为 true 是 成功  不为true 是失败
         * */

        if (dHttpReturn.isB_result()) {
            // 根据 功能码 区分子功能模块
            switch (dHttpReturn.getS_action()) {
                case "800":

                    // 根据 单独功能 功能点 区分
                    switch (dHttpReturn.getS_actionType()) {
                        // 根据不同的功能点 区分

                        case "GetNeedAddCenterInfo":
                            // An empty data string skips parsing and leaves the logo as it is.
                            if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                NeedAddCenterInfoModel model = JsonUtils.parseObject(dHttpReturn.getS_data(), NeedAddCenterInfoModel.class);
                                ImageUtils.loadImageBase(model.getDisplayDevcieBigImg(), binding.ivLogo);
                            }
                            break;
                    }
                    break;

            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for both user drags and setProgress calls, so the initial setProgress(100) gives
        // "100%" once the listener is attached.
        binding.tvPercent.setText(progress + "%");
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    protected void MqttMessage(String deviceId, Map<String, Object> message) {
        // Closes the loading indicator for any message, whatever the device id or content.
        closeLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 订阅事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getMessage()) {
            // Unpacks the parsed MQTT payload and forwards the device id and key/value map to
            // MqttMessage.
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE": {
                final MqttParseOverModel model = event.getMqttParseOverModel();
                String mqttId = model.getDeviceId();
                Map<String, Object> message = model.getMap();
                MqttMessage(mqttId, message);
                break;
            }
            case "masterchangename":
            case "changeroom": {
                MHardware val = event.getsHardware();
                // An event with no hardware is ignored and leaves the header unchanged.
                if (val == null) {
                    return;
                }
                // Only the nickname and room are copied into mHardware, so later screens opened
                // with mHardware get the new values.
                mHardware.setHardwareNickname(val.getHardwareNickname());
                mHardware.setHardwareRoom(val.getHardwareRoom());
                binding.tvName.setText(mHardware.getHardwareNickname());
                binding.tvRoomname.setText(mHardware.getHardwareRoom());
                break;
            }
        }
    }
}
