/*
 * Requests a fault report from the device passed in the intent and shows what comes back. config
 * sends a faultReportEvent=true attribute through the event channel as soon as the screen is
 * configured. Incoming data-available events on the main thread are checked for the
 * faultReportEvent key, and a non-empty value replaces the result text. Events are not filtered by
 * device id.
 */
package cn.telnelix.ui.details;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutFaultreporteventactivityBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class FaultReportEventActivity extends MqttBaseActivity<LayoutFaultreporteventactivityBinding> {
    private TextView tv_title;
    private ImageView iv_shop_bg;
    /**
     * Device from the intent; its id is the target of the fault-report request.
     */
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);


        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        Map<String, Object> args_value = new HashMap<>();
        // Marks the request by setting faultReportEvent to true, with a null intent name, before
        // the map is turned into JSON.
        args_value.put(LampAttribute.faultReportEvent.getAttribute(), true);
        JSONObject jsonObject = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(null, args_value);
        // The request goes out during config, so each time the screen is set up it triggers one
        // new report.
        MQTTSendManager.getInstance().sendEventMQTT(mHardware.getHardwareId(), jsonObject.toString());
        tv_title.setText(getString(R.string.text_pad5));
    }


    @Override
    protected void setListener() {
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        switch (event.getMessage()) {
            // Listens for the general data-available action, not the one used for the Bt detail
            // screen.
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                // Any message carrying the key is accepted regardless of which device sent it; the
                // value is cast to String.
                if (mqttParseOverModel.getMap().keySet().contains(LampAttribute.faultReportEvent.getAttribute())) {
                    String mLamp_send_data = (String) mqttParseOverModel.getMap().get(LampAttribute.faultReportEvent.getAttribute());
                    // The text is set only when AtyUtils.isStringNotEmpty returns true for the value.
                    if (AtyUtils.isStringNotEmpty(mLamp_send_data))
                        binding.tvResult.setText(mLamp_send_data);
                }
                break;
        }
    }
}
