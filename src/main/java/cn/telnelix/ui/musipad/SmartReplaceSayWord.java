/*
 * Lets the user enter a phrase and saves it as a TaskType "12" task action for one device.
 * handleIntent reads an optional TaskModel or DScene, and config fills the field from their
 * command codes through setText. DScene is applied second, so it overrides the TaskModel. Save
 * builds a command code with MqttHardwareUtils.getPadsOrderJson and wraps it in a TaskModel. It
 * always posts the result on EventBus and then finishes.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.devicetime.DeviceCodeChangeBean;
import cn.telnelix.utils.MqttHardwareUtils;
import cn.telnelix.utils.MqttTaskCodeUtils;

import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.DScene;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.databinding.ActivtiySmartbroadcastwordBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * Reuses the broadcast-text layout, with a 30-character counter instead of 60.
 */
public class SmartReplaceSayWord extends MqttBaseActivity<ActivtiySmartbroadcastwordBinding> {
    private TextView bTitle_right;
    private MHardware mHardware;
    private DScene dScene;
    private TaskModel addtaskModel;

    @Override
    protected void handleIntent(Intent intent) {
        dScene = (DScene) intent.getSerializableExtra("DScene");
        mHardware = (MHardware) intent.getSerializableExtra("data");
        addtaskModel = (TaskModel) intent.getSerializableExtra("TaskModel");

    }

    @Override
    protected void config() {
        binding.evText.setHint("例如：今天天气");
        bTitle_right = (TextView) findViewById(R.id.bTitle_right);
        setTitleText(R.string.text_pads_saywords);

        bTitle_right.setVisibility(View.VISIBLE);
        // Each source is applied only when its command code is non-empty.
        if (addtaskModel != null) {
            String s_code = addtaskModel.getCommandCode();
            if (AtyUtils.isStringNotEmpty(s_code)) {
                setText(s_code);
            }
        }
        // Applied after the TaskModel, so a DScene's phrase replaces one taken from a TaskModel.
        if (dScene != null) {
            String s_code = dScene.getS_code();
            if (AtyUtils.isStringNotEmpty(s_code)) {
                setText(s_code);
            }
        }
        // Set after any pre-fill, so an empty field shows "0/30" and a 9-character phrase shows
        // "9/30".
        binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/30");
        binding.tvNumber.setMaxEms(30);
    }

    /**
     * Reads payload.params[player].order from the command code JSON; if any step is missing or has
     * the wrong type, the exception is caught and the field is left unchanged.
     */
    public void setText(String s_code) {
        try {
            Gson gson = new Gson();
            DeviceCodeChangeBean dHandCodeBean = gson.fromJson(s_code, DeviceCodeChangeBean.class);
            JsonObject player = dHandCodeBean.getPayload().getParams().get(PadSAttribute.player.getAttribute()).getAsJsonObject();
            if (player != null) {
                String order = player.get(PadSAttribute.order.getAttribute()).getAsString();
                binding.evText.setText(order);
                binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/30");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setListener() {
        // Keeps the counter equal to the current text length after every edit.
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
                binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/30");
            }
        });
        // Needs mHardware from the "data" extra for the device id and room name; the typed text
        // goes into the order JSON as it is.
        bTitle_right.setOnClickListener(view -> {
            String padsOrder = MqttHardwareUtils.getPadsOrderJson(mHardware.getHardwareId(), AtyUtils.getText(binding.evText));
            // Type "12" marks this as a say-word action; descriptions match SmartBroadcastWord's,
            // with and without the room name prefix.
            TaskModel taskActionDataTagModel = MqttTaskCodeUtils.getTaskAction(mHardware, "12", padsOrder,
                    StringUtils.StringFormatRoomName(mHardware) + getString(R.string.text_pads_saywords) + ":" + AtyUtils.getText(binding.evText),
                    getString(R.string.text_pads_saywords) + ":" + AtyUtils.getText(binding.evText));
            // Unlike SmartBroadcastWord, there is no "from" routing: the task is always posted as
            // "MqttDeviceAdd_Scene_Task".
            EventBus.getDefault().post(new MessageEvent("MqttDeviceAdd_Scene_Task", taskActionDataTagModel));
            // When the app-wide MqttAddDeviceTime flag is set, the command code and description
            // are also passed to getMqttAddTimeCode before finishing.
            if (DemoApp.getInstance().MqttAddDeviceTime) {
                MqttHardwareUtils.getMqttAddTimeCode(taskActionDataTagModel.getCommandCode(), taskActionDataTagModel.getCommandDescribe()
                );
            }
            finish();
        });
    }


}
