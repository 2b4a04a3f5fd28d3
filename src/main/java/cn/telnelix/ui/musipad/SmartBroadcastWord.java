/*
 * Lets the user type a broadcast text and turns it into a TaskType "13" task action for one
 * device. handleIntent reads an optional TaskModel or DScene whose command code config parses to
 * fill in the text. DScene is parsed second, so its text wins when both are given. On save, the
 * text is wrapped into an MQTT attribute map and a command code, then built into a TaskModel. That
 * model goes to Add_taskTwo when opened from SmartBroadcast, or is posted on EventBus otherwise,
 * and the screen then finishes.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.devicetime.DeviceCodeChangeBean;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.utils.MqttHardwareUtils;
import cn.telnelix.utils.MqttTaskCodeUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.databinding.ActivtiySmartbroadcastwordBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class SmartBroadcastWord extends MqttBaseActivity<ActivtiySmartbroadcastwordBinding> {
    private TextView bTitle_right;
    private MHardware mHardware;
    private DScene dScene;
    /**
     * Only the value "SmartBroadcast" sends the built task to Add_taskTwo; null or any other value
     * posts it as an event.
     */
    private String from;
    /**
     * Existing task whose command code pre-fills the text field.
     */
    private TaskModel addtaskModel;

    @Override
    protected void handleIntent(Intent intent) {
        dScene = (DScene) intent.getSerializableExtra("DScene");
        mHardware = (MHardware) intent.getSerializableExtra("data");
        addtaskModel = (TaskModel) intent.getSerializableExtra("TaskModel");
        from = intent.getStringExtra("from");
    }

    @Override
    protected void config() {
        bTitle_right = (TextView) findViewById(R.id.bTitle_right);
        setTitleText(R.string.musictext22);

        bTitle_right.setVisibility(View.VISIBLE);
        if (addtaskModel != null) {
            String s_code = addtaskModel.getCommandCode();
            try {
                if (AtyUtils.isStringNotEmpty(s_code)) {
                    Gson gson = new Gson();
                    DeviceCodeChangeBean dHandCodeBean = gson.fromJson(s_code, DeviceCodeChangeBean.class);
                    // Reads payload.params[smartWorld attribute] as a string; if any step is
                    // missing, the exception is caught below and the field stays empty.
                    String smartBroadcast = dHandCodeBean.getPayload().getParams().get(PadSAttribute.smartWorld.getAttribute()).getAsString();
                    binding.evText.setText(smartBroadcast);
                    // The counter shows the text length over 60, for example "12/60" for a
                    // 12-character text.
                    binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/60");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This runs after the TaskModel branch with the same parsing, so a DScene overwrites text
        // taken from a TaskModel.
        if (dScene != null) {
            String s_code = dScene.getS_code();
            try {
                if (AtyUtils.isStringNotEmpty(s_code)) {
                    Gson gson = new Gson();
                    DeviceCodeChangeBean dHandCodeBean = gson.fromJson(s_code, DeviceCodeChangeBean.class);
                    String smartBroadcast = dHandCodeBean.getPayload().getParams().get(PadSAttribute.smartWorld.getAttribute()).getAsString();
                    binding.evText.setText(smartBroadcast);
                    binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/60");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void setListener() {
        // Only afterTextChanged does work: it recomputes the counter after every edit.
        binding.evText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/60");
            }
        });
        // Save needs mHardware from the "data" extra, since the device id and room name come from
        // it.
        bTitle_right.setOnClickListener(view -> {
            // The typed text is stored under the smartWorld attribute key, the same key config
            // reads back when pre-filling.
            Map<String, Object> padSsmartWorldMap = new HashMap<>();
            padSsmartWorldMap.put(PadSAttribute.smartWorld.getAttribute(), AtyUtils.getText(binding.evText));
            JSONObject padSsmartWorldJson = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.语音播报.getIntentNameValues(),
                    padSsmartWorldMap);
            String playerCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), padSsmartWorldJson);
            // Type "13" matches the filter SmartBroadcast uses to list tasks; the first
            // description is prefixed with the room name, the second is not.
            TaskModel taskActionDataTagModel = MqttTaskCodeUtils.getTaskAction(mHardware, "13", playerCode,
                    StringUtils.StringFormatRoomName(mHardware) + getString(R.string.text_pad6) + ":" + AtyUtils.getText(binding.evText),
                    getString(R.string.text_pad6) + ":" + AtyUtils.getText(binding.evText));
            if (AtyUtils.isStringNotEmpty(from) && from.equals("SmartBroadcast")) {
                Intent intent = new Intent(mContext, Add_taskTwo.class);
                intent.putExtra("fromdataDo", taskActionDataTagModel);
                intent.putExtra("isform_hardware", true);
                ActivityControlUtils.startActivity(intent);
            } else {
                EventBus.getDefault().post(new MessageEvent("MqttDeviceAdd_Scene_Task", taskActionDataTagModel));
                // When the app-wide MqttAddDeviceTime flag is set, the command code and
                // description are also passed to getMqttAddTimeCode.
                if (DemoApp.getInstance().MqttAddDeviceTime) {
                    MqttHardwareUtils.getMqttAddTimeCode(taskActionDataTagModel.getCommandCode(), taskActionDataTagModel.getCommandDescribe()
                    );
                }

            }
            // Finishes in both branches, after Add_taskTwo is started or the event is posted.
            finish();
        });
    }


}
