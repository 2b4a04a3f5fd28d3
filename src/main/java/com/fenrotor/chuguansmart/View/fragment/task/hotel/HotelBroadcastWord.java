/*
 * Final step of the notification task. The user enters message text for a HotelTaskeVocieModel
 * received through the Intent. On save, the text goes into the model and the whole model is
 * serialized to JSON as the command code of a new TaskModel. That task is posted on EventBus under
 * "fresh_task_list_do", and control then returns to Add_taskTwo.
 */
package com.fenrotor.chuguansmart.View.fragment.task.hotel;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.databinding.ActivtiySmartbroadcastwordBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HotelBroadcastWord extends MqttBaseActivity<ActivtiySmartbroadcastwordBinding> {

    private TextView bTitle_right;
    private HotelTaskeVocieModel  hotelTaskeVocieModel;

    @Override
    protected void handleIntent(Intent intent) {
        // Reads the model passed in by the previous step. setListener and Triggered_condition both
        // dereference it, so it has to be set before they run.
        hotelTaskeVocieModel = (HotelTaskeVocieModel) getIntent().getSerializableExtra("hotelTaskeVocieModel");

    }

    @Override
    protected void config() {
        bTitle_right = findViewById(R.id.bTitle_right);
        setTitleText(R.string.Noticecontent);
        bTitle_right.setVisibility(View.VISIBLE);
        bTitle_right.setText(getString(R.string.txt_save));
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
                // Shows the current length against 60, so "Hello" gives "5/60". The watcher itself
                // only displays the count and does not limit the length.
                binding.tvNumber.setText(AtyUtils.getText(binding.evText).length() + "/60");
            }
        });
        bTitle_right.setOnClickListener(v -> {
            // Saving needs non-empty text. Otherwise the field's hint is shown as a toast and
            // nothing is posted.
            if (AtyUtils.getText(binding.evText).length() > 0) {
                // The text is stored before Triggered_condition so that the JSON command code
                // built there includes it.
                hotelTaskeVocieModel.setText(AtyUtils.getText(binding.evText));
                //表示发通知的话术
                Triggered_condition();
            } else {
                ToastUtils.show(binding.evText.getHint());
            }
        });
        // Prefills the field when the model already has text. This runs after the watcher is
        // attached, so the counter also updates for the prefilled text.
        if (AtyUtils.isStringNotEmpty(hotelTaskeVocieModel.getText())) {
            binding.evText.setText(hotelTaskeVocieModel.getText());
        }
    }


    public void Triggered_condition() {
        TaskModel taskModel = new TaskModel();
        taskModel.setHardwareId("0000");
        taskModel.setHostId("0000");
        taskModel.setTaskType("15");
        taskModel.setCommandCode(JsonUtils.parseBeanToString(hotelTaskeVocieModel));
        taskModel.setTCCustomText(hotelTaskeVocieModel.getText());
        taskModel.setCommandDescribe(hotelTaskeVocieModel.getText());
        taskModel.setTime("0000");
        taskModel.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModel.setLockId("0000");
        taskModel.setHardwareName("发通知");
        taskModel.setHardwareType("发通知");
        // Hands the task to whichever subscriber handles "fresh_task_list_do", then asks
        // ActivityControlUtils to finish back to Add_taskTwo.
        EventBus.getDefault().post(new MessageEvent("fresh_task_list_do", taskModel));
        ActivityControlUtils.finishToActivity(Add_taskTwo.class, false);

    }


}
