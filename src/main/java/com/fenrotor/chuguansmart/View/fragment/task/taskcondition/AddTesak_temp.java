/*
 * Lets the user build a temperature condition for one device in a task. It reads the device and an
 * optional existing task from the intent, shows the device, and opens HardwerTemp to pick a
 * comparison and a value. Results come back over EventBus in onRecevTimes, which updates
 * CommandCode, the action label and the time window; a window of 00:00–00:00 means no window.
 * Pressing the title's complete text runs bindIsBool, which packs the fields into a new TaskModel,
 * posts it as "more_taske_if" and returns towards Add_taskTwo.
 */
package com.fenrotor.chuguansmart.View.fragment.task.taskcondition;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import cn.telnelix.utils.MHardwareListUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.View.fragment.task.ChoseStar_end_time;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.fenrotor.chuguansmart.util.dialog.task.ShowTemps;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddTesak_temp extends BaseActivity {

    @Override
    protected void handleIntent(Intent intent) {
        // taskModel is optional; when present, config seeds the comparison symbol and value from
        // its command code.
        taskModel= (TaskModel) intent.getSerializableExtra("TaskModel");
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without the device extra there is nothing to configure, so the activity is closed here.
        if (mHardware==null) ActivityControlUtils.finishActivity(this);
    }

    private LinearLayout ll1, ll2;
    private ImageView iv_chose, iv_chose1;
    private ImageView iv_logo;
    private TextView iv_name;
    private TextView iv_room;
    private ConstraintLayout conl_if;
    private TextView iv_action;
    private TextView tv_time;

    private TaskModel taskModel;
    private MHardware mHardware;
    /**
     * Start and end both at 00:00 stand for no time window; the ll1 click and onRecevTimes reset
     * to this pair.
     */
    private String StartTime = "00:00";
    private String EndTime = "00:00";
    private String RepeatType = "每天";
    /**
     * Comparison symbol followed by the value, e.g. ">25"; it stays empty until a value is chosen
     * or loaded, and bindIsBool does nothing while it is empty.
     */
    private String CommandCode = "";
    /**
     * Starting slider position handed to HardwerTemp.
     */
    private int Progress = 4;
    private ShowTemps showTemps;
    /**
     * Comparison symbol ("<", "=" or ">") handed to HardwerTemp; "=" until a stored code sets
     * another one.
     */
    private String bijiaohao = "=";

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addtesak_hardwer);
        ll1 = findViewById(R.id.ll1);
        ll2 = (LinearLayout) findViewById(R.id.ll2);
        iv_chose = (ImageView) findViewById(R.id.iv_chose);
        iv_chose1 = (ImageView) findViewById(R.id.iv_chose1);
        iv_logo = (ImageView) findViewById(R.id.iv_logo);
        iv_name = (TextView) findViewById(R.id.iv_name);
        iv_room = (TextView) findViewById(R.id.iv_room);
        conl_if = (ConstraintLayout) findViewById(R.id.conl_if);
        iv_action = (TextView) findViewById(R.id.iv_action);
        tv_time = findViewById(R.id.tv_time);
        showTemps = new ShowTemps(mContext);
    }

    @Override
    protected void config() {
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(mHardware.getHardwareNickname());
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black75));
            mTitleBuilder.setRightTextOnClickListener(v -> {
                // The fast double-click guard keeps a second quick tap from posting the condition
                // twice.
                if (ForbadClick.isFastDoubleClick(v)) return;
                bindIsBool();
            });
        }
        iv_name.setText(mHardware.getHardwareNickname());
        iv_room.setText(mHardware.getHardwareRoom());
        MHardwareListUtils.SetDeviceImg(mHardware, iv_logo);
        try {
            if (taskModel!=null){
                CommandCode=taskModel.getCommandCode();
                // Splits the stored code: ">25" gives Progress 25 and bijiaohao ">". A non-numeric
                // tail throws here, before the symbol and label are set, so those keep their
                // defaults while CommandCode keeps the stored text.
                Progress=Integer.parseInt(CommandCode.substring(1));
                bijiaohao=CommandCode.substring(0,1);
                iv_action.setText(getString(R.string.txt_temp) +CommandCode);
            }
        }catch (NumberFormatException e){
            e.printStackTrace();
        }
        showTemps.setHintDialogListener((totalTemp, tempInteger,tempDecimal) -> {
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        conl_if.setOnClickListener(view -> {
            // Opens the value picker with the current symbol and value, limits 1 to 60 and type 1,
            // which HardwerTemp shows as ℃; its result arrives in onRecevTimes as
            // "chose_home_temp".
            ActivityControlUtils.startActivity(new Intent(mContext, HardwerTemp.class)
                    .putExtra("Progress",Progress)
          .putExtra("bijiaohao",bijiaohao)
                    .putExtra("max",60)
                    .putExtra("min",1)
                    .putExtra("type",1));
        });

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll1:
                // Choosing ll1 clears the time window and its label and moves the selection mark
                // to ll1.
                StartTime = "00:00";
                EndTime = "00:00";
                tv_time.setText("");
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
                break;
            case R.id.ll2:
                // ll2 is marked selected right away; if the chosen window comes back as
                // 00:00–00:00, onRecevTimes moves the mark back to ll1.
                ActivityControlUtils.startActivity(ChoseStar_end_time.class);
                iv_chose1.setImageResource(R.mipmap.pic_chose);
                iv_chose.setImageResource(R.mipmap.pic_nochose);
                break;
        }
    }

    public void bindIsBool() {
        // Returns early unless AtyUtils.isStringNotEmpty reports true for CommandCode.
        if (!AtyUtils.isStringNotEmpty(CommandCode)) return;

        // A fresh model is built instead of editing taskModel, so the task object read from the
        // intent is not changed here.
        TaskModel taskModels = new TaskModel();
        taskModels.setHardwareId(mHardware.getHardwareId());
        taskModels.setHostId(mHardware.getHardwareId());
        taskModels.setCommandCode(CommandCode);
        // The label text, the temperature string followed by the code such as ">25", is used as
        // the custom text and, after the formatted room name, as the description.
        taskModels.setTCCustomText(AtyUtils.getText(iv_action));
        taskModels.setCommandDescribe(StringUtils.StringFormatRoomName(mHardware) +AtyUtils.getText(iv_action));

        taskModels.setStartTime(StartTime);
        taskModels.setEndTime(EndTime);

        taskModels.setTime("00:00");
        taskModels.setRepeatType(RepeatType);
        taskModels.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModels.setUserId(DemoApp.getInstance().holder);
        // These type codes and the "0000" fields are fixed for every condition built by this
        // screen.
        taskModels.setHardType("8");
        taskModels.setTaskType("1");
        taskModels.setLockId("0000");
        taskModels.setLockType("0000");
        taskModels.setLockUser("0000");
        taskModels.setIRKeyId("0000");
        taskModels.setDateStr("0000");
        taskModels.setHardwareName(mHardware.getHardwareName());
        taskModels.setHardwareType(mHardware.getHardwareType());

        // The model goes to whoever subscribes to "more_taske_if"; finishToActivity is then called
        // for Add_taskTwo before this activity finishes itself.
        EventBus.getDefault().post(new MessageEvent("more_taske_if", taskModels));
        ActivityControlUtils.finishToActivity(Add_taskTwo.class,false);
        finish();
    }
    /**
     * Runs on the posting thread, so the view updates rely on the event being posted from the main
     * thread, as HardwerTemp's title click does.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRecevTimes(MessageEvent messageEvent) {
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("chose_taske_time")) {
            StartTime = messageEvent.StartTime;
            EndTime = messageEvent.EndTime;
            // A window of 00:00 to 00:00 counts as no window, so the UI returns to the ll1 state
            // instead of showing "00:00-00:00".
            if (StartTime.equals("00:00") && EndTime.equals("00:00")) {
                StartTime = "00:00";
                EndTime = "00:00";
                tv_time.setText("");
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);

            } else {
                tv_time.setText(StartTime + "-" + EndTime);
            }

        }else  if (AtyUtils.isStringNotEmpty(messageEvent.getMessage()) && messageEvent.getMessage().equals("chose_home_temp")) {
             // HardwerTemp posts the symbol plus the slider value, e.g. "<18"; it becomes the
             // command code that bindIsBool requires to be non-empty.
             iv_action.setText(getString(R.string.txt_temp)+ messageEvent.getCase_message());
            CommandCode=messageEvent.getCase_message();
        }
    }
}
