/*
 * Lets the user define a task trigger from one sensor-type hardware item by picking its state, an
 * effective time and an optional time window, then returns the result as a TaskModel. The base
 * activity calls handleIntent to read the hardware and any task being edited, initView to bind
 * views, config to restore earlier values and label the chosen state, and setListener to wire the
 * clicks. Dialogs and the time-picker screen write into the shared fields CommandCode, TCEffTime,
 * StartTime and EndTime, with the picked window arriving through EventBus in onRecevTimes. The
 * title bar's right button runs bindIsBool, which posts those fields as a new TaskModel and closes
 * back to Add_taskTwo.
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
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowEffectiveTimes;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogKaiGuan_for_Menci;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class AddTesak_Ir extends BaseActivity {
    private ImageView iv_chose, iv_chose1, iv_logo;
    private LinearLayout ll1, ll2;
    private ConstraintLayout conl_if;
    private ShowEffectiveTimes showEffectiveTimes;
    private DialogKaiGuan_for_Menci dialogKaiGuan_for_menci;

    private TextView iv_action;
    private CustomList cus_effective_time;
    private TextView iv_name, iv_room;
    /**
     * When true, the right title button shows the "next" text and a hint toast appears. The button
     * runs bindIsBool in both cases.
     */
    private boolean isform_hardware;

    private MHardware mHardware;
    private TaskModel taskModel;
    /**
     * The pair "00:00"/"00:00" marks the first option (ll1, iv_chose selected). Any other pair is
     * a custom window, shown in tv_time as "start-end".
     */
    private String StartTime = "00:00", EndTime = "00:00";
    /**
     * Nothing here changes this value, so every TaskModel built by bindIsBool gets the same repeat
     * type.
     */
    private String RepeatType = "每天";
    private TextView tv_time;
    /**
     * The selected sensor state code. bindIsBool refuses to build a task while it is empty, and
     * config picks the action label from its last character.
     */
    private String CommandCode = "";

    /**
     * Used only when no task is passed in. It is shown through AtyUtils.change and later replaced
     * by the effective-time dialog's choice.
     */
    private Integer TCEffTime = 10;

    @Override
    protected void handleIntent(Intent intentArguments) {
        // If no hardware came with the intent, the activity is finished. Everything after this
        // reads mHardware.
        isform_hardware = intentArguments.getBooleanExtra("isform_hardware", false);
        taskModel = (TaskModel) intentArguments.getSerializableExtra("TaskModel");
        mHardware = (MHardware) intentArguments.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addtesak_hardwer);

        cus_effective_time = findViewById(R.id.cus_effective_time);
        ll1 = findViewById(R.id.ll1);
        ll2 = findViewById(R.id.ll2);
        iv_chose = findViewById(R.id.iv_chose);
        iv_chose1 = findViewById(R.id.iv_chose1);
        iv_logo = findViewById(R.id.iv_logo);
        iv_name = findViewById(R.id.iv_name);
        iv_room = findViewById(R.id.iv_room);
        conl_if = findViewById(R.id.conl_if);

        iv_action = findViewById(R.id.iv_action);
        tv_time = findViewById(R.id.tv_time);
        iv_action.setText(getString(R.string.txt_menci3));

        cus_effective_time.setVisibility(View.VISIBLE);
    }

    @Override
    protected void config() {
        // A passed-in task means an existing condition is being edited, so its code, effective
        // time and window are restored instead of the defaults.
        if (taskModel != null) {
            CommandCode = taskModel.getCommandCode();
            cus_effective_time.setS_secondaryTxt(AtyUtils.change(taskModel.getTCEffTime()));
            TCEffTime = taskModel.getTCEffTime();
            cus_effective_time.setS_secondaryTxt(AtyUtils.change(taskModel.getTCEffTime()));

            StartTime = taskModel.getStartTime();
            EndTime = taskModel.getEndTime();
            // Both "00:00" and "0000" pairs count as no window: the first option is selected and
            // tv_time stays empty. For example, "08:00" and "18:00" reach the last branch, which
            // selects the second option and shows "08:00-18:00".
            if (StartTime.equals("00:00") && EndTime.equals("00:00")) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
            } else if (StartTime.equals("0000") && EndTime.equals("0000")) {
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
            } else {
                iv_chose1.setImageResource(R.mipmap.pic_chose);
                iv_chose.setImageResource(R.mipmap.pic_nochose);
                tv_time.setText(StartTime + "-" + EndTime);
            }
        } else {
            // For a new condition the code starts from the hardware remark, and the effective time
            // keeps its default of 10.
            CommandCode = mHardware.getHardwareRemark();
            cus_effective_time.setS_secondaryTxt(AtyUtils.change(TCEffTime));
        }
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(mHardware.getHardwareNickname());
            if (isform_hardware) {
                mTitleBuilder.setRightv(getString(R.string.next_button_txt));
                ToastUtils.show(getString(R.string.txt_menci11));
            } else {
                mTitleBuilder.setRightv(getString(R.string.complete_txt));
            }
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
            mTitleBuilder.setRightTextOnClickListener(v -> {
                // The fast-double-click guard stops rapid taps from running bindIsBool more than
                // once, which would post more than one condition.
                if (!ForbadClick.isFastDoubleClick(v)) {
                    bindIsBool();
                }
            });
        }


        String HardwareName = mHardware.getHardwareName();
        String HardwareType = mHardware.getHardwareType();
        String HardwareModel = mHardware.getHardwareModel();

        // This branch reads the last character, so it depends on isStringNotEmpty() being true only
        // for a non-empty CommandCode; otherwise substring(length - 1) would throw.
        if (AtyUtils.isStringNotEmpty(CommandCode)) {
            // For example, a code ending in "1" gives "1". For the "d_contact" pair the label
            // changes only when the model contains "2g", while for "p_card" it changes
            // unconditionally. Any other hardware or final character keeps the label set in
            // initView.
            String last = CommandCode.substring(CommandCode.length() - 1, CommandCode.length());
            if (!AtyUtils.isStringNotEmpty(last)) {
                ActivityControlUtils.finishActivity(this);
            }
            if (AtyUtils.isStringNotEmpty(HardwareName) && AtyUtils.isStringNotEmpty(HardwareType)) {
                if (HardwareName.equals("d_contact") && HardwareType.equals("门磁感应")) {
                    if (AtyUtils.isStringNotEmpty(HardwareModel) && AtyUtils.isStringNotEmpty(HardwareModel)
                            && HardwareModel.contains("2g")) {
                        switch (last) {
                            case "1":
                                iv_action.setText(getResources().getString(R.string.open));
                                break;
                            case "2":
                                iv_action.setText(getResources().getString(R.string.close));
                                break;
                        }
                    }
                } else if (HardwareName.equals("p_card") && HardwareType.equals("插卡感应")) {
                    switch (last) {
                        case "1":
                            iv_action.setText(getResources().getString(R.string.txt_menci4));
                            break;
                        case "2":
                            iv_action.setText(getResources().getString(R.string.txt_menci5));
                            break;
                    }
                }


            }
        }

        iv_name.setText(mHardware.getHardwareNickname());
        iv_room.setText(mHardware.getHardwareRoom());
        MHardwareListUtils.SetDeviceImg(mHardware, iv_logo);
    }

    @Override
    protected void setListener() {
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        conl_if.setOnClickListener(this);
        cus_effective_time.setOnClickListener(this);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.conl_if://if
                // The dialog is created once and reused, but its listener is set again on each
                // click. A selection replaces CommandCode with Home.State and the label with
                // HomeName, so the code and the label always change together.
                if (dialogKaiGuan_for_menci == null) {
                    dialogKaiGuan_for_menci = new DialogKaiGuan_for_Menci(mContext);
                }
                dialogKaiGuan_for_menci.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {
                        Home data = (Home) note;
                        CommandCode = data.State;
                        iv_action.setText(data.HomeName);
                    }
                });
                dialogKaiGuan_for_menci.setdata(mHardware);
                break;
            case R.id.cus_effective_time://时效
                if (showEffectiveTimes == null) {

                    // The callback is registered only when the dialog is first created, because
                    // the same instance is kept. It stores both the display text and the numeric
                    // time that bindIsBool sends.
                    showEffectiveTimes = new ShowEffectiveTimes(mContext);
                    showEffectiveTimes.showHintDialog((pos, timeint, showtime) -> {
                        cus_effective_time.setS_secondaryTxt(showtime);
                        TCEffTime = timeint;
                    }, getString(R.string.taskmore3));
                }
                showEffectiveTimes.showDialog();
                // Runs after showDialog on every open so the dialog reflects the current
                // TCEffTime, including a value restored from an edited task.
                showEffectiveTimes.Settimes(TCEffTime);
                break;
            case R.id.ll1:
                // Selecting the first option clears the window back to the "00:00" pair that
                // config and onRecevTimes treat as no window.
                StartTime = "00:00";
                EndTime = "00:00";
                tv_time.setText("");
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
                break;
            case R.id.ll2:
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseStar_end_time.class)
                        .putExtra("StartTime", StartTime)
                        .putExtra("EndTime", EndTime));
                // The second option is marked selected as soon as the picker opens, before any
                // window is chosen. onRecevTimes switches the icons back if the picker returns
                // "00:00"/"00:00".
                iv_chose1.setImageResource(R.mipmap.pic_chose);
                iv_chose.setImageResource(R.mipmap.pic_nochose);
                break;
        }
    }

    public void bindIsBool() {
        if (!AtyUtils.isStringNotEmpty(CommandCode)) {
            ToastUtils.show(getString(R.string.add_camera_fail_server_exception));
            return;
        }
        // This local variable shadows the field, so a task passed in for editing is left untouched
        // and a fresh model carries the result. The lock, IR key and date fields get the fixed
        // "0000", hard type "5", task type "1" and time "00:00". The description is the
        // room-formatted hardware name followed by the current action label.
        TaskModel taskModel = new TaskModel();
        taskModel.setHardwareId(mHardware.getHardwareId());
        taskModel.setHostId(mHardware.getHardwareBindHostId());
        taskModel.setCommandCode(CommandCode);
        taskModel.setTCCustomText(AtyUtils.getText(iv_action));
        taskModel.setCommandDescribe(StringUtils.StringFormatRoomName(mHardware) + AtyUtils.getText(iv_action));
        taskModel.setStartTime(StartTime);
        taskModel.setEndTime(EndTime);
        taskModel.setTime("00:00");
        taskModel.setRepeatType(RepeatType);
        taskModel.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModel.setUserId(DemoApp.getInstance().holder);
        taskModel.setHardType("5");
        taskModel.setTaskType("1");
        taskModel.setLockId("0000");
        taskModel.setLockType("0000");
        taskModel.setLockUser("0000");
        taskModel.setIRKeyId("0000");
        taskModel.setDateStr("0000");
        taskModel.setHardwareName(mHardware.getHardwareName());
        taskModel.setHardwareType(mHardware.getHardwareType());
        taskModel.setTCEffTime(TCEffTime);
        // The model is posted as "more_taske_if" before the activity stack is closed back to
        // Add_taskTwo, and then this activity finishes itself.
        EventBus.getDefault().post(new MessageEvent("more_taske_if", taskModel));
        ActivityControlUtils.finishToActivity(Add_taskTwo.class, false);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onRecevTimes(MessageEvent data) {
        // Runs on the posting thread and reacts only to "chose_taske_time". For example, "07:30"
        // and "09:00" show "07:30-09:00", while "00:00" and "00:00" clear tv_time and select the
        // first option again.
        if (AtyUtils.isStringNotEmpty(data.getMessage())) {
            if (data.getMessage().equals("chose_taske_time")) {
                StartTime = data.StartTime;
                EndTime = data.EndTime;
                if (StartTime.equals("00:00") && EndTime.equals("00:00")) {
                    StartTime = "00:00";
                    EndTime = "00:00";
                    tv_time.setText("");
                    iv_chose.setImageResource(R.mipmap.pic_chose);
                    iv_chose1.setImageResource(R.mipmap.pic_nochose);
                } else {
                    tv_time.setText(StartTime + "-" + EndTime);
                }
            }
        }
    }
}
