/*
 * Lets the user type custom words for a device to say and turns them into a task command: the
 * custom-words attribute, a colon, and the text. When the page was opened from VoiceDiyActivity,
 * the built task goes on to Add_taskTwo. Otherwise the command code and a description are posted
 * over EventBus as an "ir_add_time_linkge" event. If an existing TaskModel is passed in, its words
 * are loaded back for editing.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.utils.MqttTaskCodeUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.databinding.ActivtiySmartbroadcastwordBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class DiyBroadcastWordActivity extends MqttBaseActivity<ActivtiySmartbroadcastwordBinding> {
    private MHardware mHardware;
    private String Time = "0000";
    private String RepeatType = "每天";
    private TextView bTitle_right;
    private TaskModel addtaskModel;
    private String from;


    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        addtaskModel = (TaskModel) intent.getSerializableExtra("TaskModel");
        from = intent.getStringExtra("from");

    }

    @Override
    protected void config() {
        bTitle_right = findViewById(R.id.bTitle_right);
        setTitleText(R.string.voicePad23);
        bTitle_right.setVisibility(View.VISIBLE);
        if (addtaskModel != null) {
            String commandCode = addtaskModel.getCommandCode();
            if (AtyUtils.isStringNotEmpty(commandCode)) {

                // Keeps only what follows the first colon, undoing the format built in bindIsBool:
                // "X:hello" gives "hello". With no colon, indexOf returns -1 and the whole code is
                // kept.
                binding.evText.setText(commandCode.substring(commandCode.indexOf(":") + 1));
                // The counter shows the current length out of 60, for example 12/60, and the
                // watcher below refreshes it on every change.
                binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/60");
            }
        }
    }

    @Override
    protected void setListener() {

        binding.evText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/60");
            }
        });
        bTitle_right.setOnClickListener(v -> {
            bindIsBool();
        });

    }

    public void bindIsBool() {
        // Blank input only shows a toast and leaves the page open.
        if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.evText))) {
            ToastUtils.show(getString(R.string.hint_param_error));
            return;
        }
        String commandCode = String.format("%s:%s",PadSAttribute.customWords.getAttribute(), AtyUtils.getText(binding.evText));
        // Both descriptions say the text, and the first one also starts with the room name from
        // StringUtils.StringFormatRoomName.
        TaskModel padsDiyBroadcastWordTaskModel = MqttTaskCodeUtils.getPadsDiyBroadcastWordTaskModel(mHardware, "21", commandCode, StringUtils.StringFormatRoomName(mHardware) +
                getString(R.string.text_say) + AtyUtils.getText(binding.evText),  getString(R.string.text_say) + AtyUtils.getText(binding.evText));
        // The emptiness check comes first, so a missing "from" extra takes the EventBus branch
        // instead of failing on equals.
        if (AtyUtils.isStringNotEmpty(from) && from.equals("VoiceDiyActivity")) {
            Intent add_task = new Intent(mContext, Add_taskTwo.class);
            add_task.putExtra("fromdata", padsDiyBroadcastWordTaskModel);
            add_task.putExtra("isform_hardware", true);
            ActivityControlUtils.startActivity(add_task);
        } else {
            DHardwareTiming dHardwareTiming = new DHardwareTiming();
            //任务
            dHardwareTiming.setTimingTimeCommandDescribe(getString(R.string.text_say) + AtyUtils.getText(binding.evText));
            dHardwareTiming.setTimingTimeCommandCode(commandCode);
            // Only the description and the command code are set on the timing object before it is
            // posted.
            EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", dHardwareTiming));
        }
        // The page closes on both branches once the task or the event has been handed on.
        ActivityControlUtils.finishActivity(this);
        finish();
    }


}
