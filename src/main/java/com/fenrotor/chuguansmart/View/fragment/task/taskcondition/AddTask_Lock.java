/*
 * Builds a door-lock trigger condition for a task and posts it on EventBus. The lock hardware, and
 * optionally an existing condition to edit, arrive in the intent. The user picks an unlocking user
 * and method on Chose_Opentype_lockmeuser, an optional time window on ChoseStar_end_time, and an
 * effective time in a dialog. The two picker screens report back through onEventMainThread as
 * MessageEvents. addtaskModel holds the lock defaults plus the chosen user and type, and
 * StartTime, EndTime, RepeatType and TCEffTime hold the rest. bindIsBool checks that a lock user
 * is set, assembles a new model from these fields, posts it as "more_taske_if" and returns to
 * Add_taskTwo.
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

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.View.fragment.task.ChoseStar_end_time;
import com.fenrotor.chuguansmart.View.fragment.task.Chose_Opentype_lockmeuser;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowEffectiveTimes;
import com.hjq.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//-------------------------门锁条件--------------------------------------
@BindEventBus
public class AddTask_Lock extends BaseActivity {
    private ImageView iv_chose, iv_chose1, iv_logo;
    private LinearLayout ll1, ll2;

    /**
     * The condition being edited, or null when adding a new one. When set, config prefills the
     * screen and the lock choice from it.
     */
    private TaskModel taskModel;

    //返回对象给外界
    private TaskModel addtaskModel;

    //锁
    private MHardware mHardware;

    private TextView iv_name;//名称
    private TextView iv_room;//地点
    private ConstraintLayout conl_if;
    private TextView iv_action;//操作指令
    /**
     * Shows the custom window as "start-end". It is empty while the no-window option is selected.
     */
    private TextView tv_time;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addtesak_hardwer);
        cus_effective_time = findViewById(R.id.cus_effective_time);// 有效时间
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
        iv_action.setSelected(true);
        // setAddtaskModel reads mHardware, so it needs handleIntent to have already stored a
        // non-null hardware.
        setAddtaskModel();
        cus_effective_time.setVisibility(View.VISIBLE);

    }

    //默认值
    public void setAddtaskModel() {
        // Command code and IR key default to "0000" and hard type to "4". The lock id comes from
        // the hardware's bound host id. bindIsBool copies all of these into the posted model
        // unchanged.
        addtaskModel = new TaskModel();
        addtaskModel.setHardwareId(mHardware.getHardwareId());
        addtaskModel.setHostId(mHardware.getHardwareMasterId());
        addtaskModel.setLockId(mHardware.getHardwareBindHostId());
        addtaskModel.setCommandCode("0000");
        addtaskModel.setHardType("4");
        addtaskModel.setIRKeyId("0000");
    }

    /**
     * The pair "00:00"-"00:00" means no time window (option ll1). Any other pair is a custom
     * window chosen through ChoseStar_end_time.
     */
    private String StartTime = "00:00";
    private String EndTime = "00:00";
    private String RepeatType = "每天";

    @Override
    protected void handleIntent(Intent intent) {
        taskModel = (com.fenrotor.chuguansmart.bean.TaskModel) intent.getSerializableExtra("TaskModel");
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without hardware there is nothing to build a condition for, so the screen is closed.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {
        // The title bar's right text is the only path to bindIsBool. The fast-double-click check
        // keeps one tap burst from posting the condition twice.
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(mHardware.getHardwareNickname());
            // 保存
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black75));
            mTitleBuilder.setRightTextOnClickListener(view -> {
                if (!ForbadClick.isFastDoubleClick(view)) {
                    bindIsBool();
                }
            });
        }
        iv_name.setText(mHardware.getHardwareNickname());
        iv_room.setText(mHardware.getHardwareRoom());
        iv_logo.setImageResource(R.mipmap.pic_category_lock_bright);

        if (taskModel != null) {
            StartTime = taskModel.getStartTime();
            EndTime = taskModel.getEndTime();
            iv_action.setText(taskModel.getCommandDescribe());
            RepeatType = taskModel.getRepeatType();

            // Copying the saved lock type and user lets the user complete without reopening the
            // picker. It also lets conl_if pass the current choice back to the picker.
            addtaskModel.setLockType(taskModel.getLockType());
            addtaskModel.setLockUser(taskModel.getLockUser());

            cus_effective_time.setS_secondaryTxt(AtyUtils.change(taskModel.getTCEffTime()));
            TCEffTime = taskModel.getTCEffTime();
            cus_effective_time.setS_secondaryTxt(AtyUtils.change(taskModel.getTCEffTime()));
            StartTime = taskModel.getStartTime();
            EndTime = taskModel.getEndTime();
            // Both "00:00" and "0000" pairs count as no window and select the first option.
            // Anything else selects the second option and is shown as text: for example "08:00"
            // and "18:00" are shown as "08:00-18:00".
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
            // For a new condition, shows the default TCEffTime of 10 followed by the ss string.
            cus_effective_time.setS_secondaryTxt(TCEffTime + getString(R.string.ss));
        }

    }


    @Override
    protected void setListener() {
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);

        cus_effective_time.setOnClickListener(this);
        conl_if.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, Chose_Opentype_lockmeuser.class);
            intent.putExtra("data", mHardware);
            // The current choice is passed only once a lock type exists, so the picker has
            // something to show as already chosen.
            if (addtaskModel != null && AtyUtils.isStringNotEmpty(addtaskModel.getLockType())) {
                intent.putExtra("taskModel", addtaskModel);
            }
            ActivityControlUtils.startActivity(intent);
        });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cus_effective_time:
                // The dialog and its callback are created once and reused. The callback's second
                // value becomes TCEffTime and its third is shown as text. Settimes then passes the
                // current value each time the dialog is opened.
                if (showEffectiveTimes == null) {
                    showEffectiveTimes = new ShowEffectiveTimes(mContext);
                    showEffectiveTimes.showHintDialog((content, time_sencont, time_pick) -> {
                        cus_effective_time.setS_secondaryTxt(time_pick);
                        TCEffTime = time_sencont;
                    }, getString(R.string.taskmore3));
                }
                showEffectiveTimes.showDialog();
                showEffectiveTimes.Settimes(TCEffTime);
                break;

            // Selecting the no-window option resets the pair to "00:00"-"00:00" and clears the
            // shown window.
            case R.id.ll1:
                StartTime = "00:00";
                EndTime = "00:00";
                tv_time.setText("");
                iv_chose.setImageResource(R.mipmap.pic_chose);
                iv_chose1.setImageResource(R.mipmap.pic_nochose);
                break;

            case R.id.ll2:
                // The picker receives the current window. The second option is marked selected as
                // soon as the picker opens, and the chosen times come back later as
                // "chose_taske_time".
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseStar_end_time.class).putExtra("StartTime", StartTime).putExtra("EndTime", EndTime));
                iv_chose1.setImageResource(R.mipmap.pic_chose);
                iv_chose.setImageResource(R.mipmap.pic_nochose);
                break;
        }
    }


    /**
     * Runs on the main thread because it updates views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // This message carries a TaskModel with the chosen lock user and type. The user and type
        // are written to addtaskModel for posting, and to taskModel when editing, and the type's
        // display name is shown.
        if (event.getMessage().equals("add_task_ok_if_lock")) {
            TaskModel str = (TaskModel) event.getObject();
            if (addtaskModel == null) {
                addtaskModel = new TaskModel();
            }
            addtaskModel.setLockUser(str.getLockUser());
            addtaskModel.setLockType(str.getLockType());
            if (taskModel != null) {
                taskModel.setLockUser(str.getLockUser());
                taskModel.setLockType(str.getLockType());
            }
            iv_action.setText(str.LockLockTypeName);
        } else if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            if (event.getMessage().equals("chose_taske_time")) {
                StartTime = event.StartTime;
                EndTime = event.EndTime;
                // Choosing "00:00"-"00:00" in the time screen equals the no-window option, so the
                // selection switches back to ll1 and the window text is cleared.
                if (StartTime.equals("00:00") && EndTime.equals("00:00")) {
                    StartTime = "00:00";
                    EndTime = "00:00";
                    tv_time.setText("");
                    iv_chose.setImageResource(R.mipmap.pic_chose);
                    iv_chose1.setImageResource(R.mipmap.pic_nochose);
                    return;
                }
                tv_time.setText(StartTime + "-" + EndTime);
            }
        }
    }

    /**
     * Effective time, defaulting to 10. The dialog or an edited taskModel can replace it.
     */
    private Integer TCEffTime = 10;

    private ShowEffectiveTimes showEffectiveTimes;

    private CustomList cus_effective_time;//有效时间

    //添加场景
    public void bindIsBool() {

        if (addtaskModel == null) {
            ToastUtils.show(getString(R.string.hint_param_error));
            return;
        }

        //用户和开锁方式
        if (!AtyUtils.isStringNotEmpty(addtaskModel.getLockUser())) {
            ToastUtils.show(getString(R.string.unlocking_method));
            return;
        }

        // A fresh model is filled from addtaskModel and the screen fields. Time is fixed at
        // "00:00", DateStr at "0000" and TaskType at "1", while the window and repeat come from
        // StartTime, EndTime and RepeatType.
        TaskModel taskModel_server = new TaskModel();
        //控制指令
        taskModel_server.setHardwareId(addtaskModel.getHardwareId());
        taskModel_server.setHostId(addtaskModel.getHostId());
        taskModel_server.setCommandCode(addtaskModel.getCommandCode());
        taskModel_server.setTCCustomText(AtyUtils.getText(iv_action));
        // The description puts the room and name formatted from the hardware in front of the
        // action text shown in iv_action.
        taskModel_server.setCommandDescribe(StringUtils.StringFormatRoomName(mHardware) + AtyUtils.getText(iv_action));

        //有效日期
        taskModel_server.setStartTime(StartTime);
        taskModel_server.setEndTime(EndTime);
        taskModel_server.setTime("00:00");//触发时间
        taskModel_server.setRepeatType(RepeatType);// 重复

        //必须参数
        taskModel_server.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModel_server.setUserId(DemoApp.getInstance().holder);
        taskModel_server.setHardType(addtaskModel.getHardType());
        taskModel_server.setTaskType("1");

        taskModel_server.setLockId(addtaskModel.getLockId());
        taskModel_server.setLockType(addtaskModel.getLockType());
        taskModel_server.setIRKeyId(addtaskModel.getIRKeyId());
        taskModel_server.setDateStr("0000");

        taskModel_server.setLockUser(addtaskModel.getLockUser());

        taskModel_server.setHardwareName(mHardware.getHardwareName());
        taskModel_server.setHardwareType(mHardware.getHardwareType());

        taskModel_server.setTCEffTime(TCEffTime);

        // Listeners recognise the result by the message "more_taske_if". It is posted before the
        // screens close so the result is already on its way.
        EventBus.getDefault().post(new MessageEvent("more_taske_if", taskModel_server));
        //完结
        ActivityControlUtils.finishToActivity(Add_taskTwo.class, false);
        finish();
    }
}
