/*
 * Lets the user finish creating a multi-condition task. The condition ("IF") and action ("Do")
 * lists arrive by intent and their devices and descriptions are shown; the screen then collects
 * name, icon, repeat days, defence state, time window, enabled flag and the and/or type. Pressing
 * the title's right button asks AddTaskPresenter for the code map of both lists. The presenter
 * calls back getMap, which passes the map to ComitInfo; ComitInfo adds the form fields and sends
 * action "198"/"CreateMultitasking". A successful reply posts a list refresh and unwinds the
 * activity stack, and the time window comes back from ChosedDaytime as an EventBus message.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.ui.musipad.AddMusicHard;
import cn.telnelix.ui.musipad.VoiceDiyActivity;

import com.fenrotor.chuguansmart.Adapter.PicAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.TaskBaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.FastBlurUtility;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Dialog_Task_Or_And;
import com.fenrotor.chuguansmart.util.dialog.Dialog_emoji;
import com.fenrotor.chuguansmart.util.dialog.task.Dialogtask_for_security;
import com.fenrotor.chuguansmart.util.dialog.time.DialogRepet;
import com.kerchin.widget.Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.siwch.MySwitch;

@BindEventBus
public class Add_taskComit extends TaskBaseActivity implements AddTaskPresenter.getMap {

    private EditText tv_username;
    private Switch switch_lock;
    private RecyclerView ll_logo_type;
    private RecyclerView ll_logo_typeDo;
    /**
     * Sent as TMTaskRoleIconId; it stays "-1" until an icon is picked in the emoji dialog.
     */
    private String emoji_id = "-1";
    private List<TaskModel> If_taskModels;
    private List<TaskModel> Do_taskModels;
    private ImageView iv_emoji;

    private CustomList cus_repet_day;
    /**
     * Repeat-day label shown in cus_repet_day; ComitInfo translates it and sends it as
     * TMTaskDayOfWeek.
     */
    private String mS_weekHint = "";
    private CustomList cus_security;
    private CustomList cus_star_end_day;
    private TextView tv_task_describe;
    private TextView tv_taskaction_describe;
    private PicAdapter picAdapter;
    private PicAdapter picAdapterdo;
    private ImageView iHOverview_wifi_rlswitch;
    private MySwitch iHOverview_wifi_switch1;
    private TextView tv_task_type;
    private AddTaskPresenter addTaskPresenter;
    private Dialog_Task_Or_And dialog_task_or_and;
    private DialogRepet dialogRepet;
    /**
     * Defence state sent with the task, one of "1", "0" or "2"; the default "2" matches the
     * initial cfandbf label set in config.
     */
    private String DefenceState = "2";
    /**
     * "0000" stands for an unset time here and in TMTaskEndTime; setTimeUi turns the pair into the
     * row label.
     */
    private String TMTaskStarTime = "0000";
    private String TMTaskEndTime = "0000";
    /**
     * Holds "and" or "or"; handleIntent replaces it with the caller's extra, and the task-type
     * dialog changes it later.
     */
    private String TCType = "or";
    private Dialogtask_for_security dialogtask_for_security;
    private Dialog_emoji dialog_emoji;
    private LinearLayout ll_emoji;
    /**
     * Recomputed from switch_lock on every submit: "1" when the lock-order switch is on, otherwise
     * "0".
     */
    private String TMSTimeSort = "0";
    private LinearLayout ll_lock;
    /**
     * Gets one entry per condition whose hard type is "5"; only its size is read, in
     * setViewll_loke.
     */
    private List<String> ll_lock_V_G;

    @Override
    protected void handleIntent(Intent intent) {
        // Either list may be absent; LoadTaskIf, LoadTaskDo and ComitInfo all check for null
        // before use.
        If_taskModels = (List<TaskModel>) intent.getSerializableExtra("IFlist");
        Do_taskModels = (List<TaskModel>) intent.getSerializableExtra("Dolist");
        // Replaces the "or" default with whatever the caller passed.
        TCType = (String) intent.getCharSequenceExtra("TCType");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_taskcomit);
        ll_logo_type = (RecyclerView) findViewById(R.id.ll_logo_type);
        tv_task_describe = (TextView) findViewById(R.id.tv_task_describe);
        ll_logo_typeDo = (RecyclerView) findViewById(R.id.ll_logo_typeDo);
        tv_taskaction_describe = (TextView) findViewById(R.id.tv_taskaciton_describe);
        tv_username = (EditText) findViewById(R.id.tv_username);
        ll_emoji = findViewById(R.id.ll_emoji);
        iv_emoji = findViewById(R.id.iv_emoji);
        cus_security = findViewById(R.id.cus_security);
        cus_repet_day = findViewById(R.id.cus_repet_day);
        tv_task_type = (TextView) findViewById(R.id.tv_task_type);
        cus_star_end_day = findViewById(R.id.cus_star_end_day);
        ll_lock = findViewById(R.id.ll_lock);
        switch_lock = (Switch) findViewById(R.id.switch_lock);

        iHOverview_wifi_rlswitch = (ImageView) findViewById(R.id.iHOverview_wifi_rlswitch);
        iHOverview_wifi_switch1 = (MySwitch) findViewById(R.id.iHOverview_wifi_switch1);

        // Both times are still "0000" at this point, so the row shows the every-day text.
        setTimeUi();
        // Must exist before config runs LoadTaskIf, which clears and refills it.
        ll_lock_V_G = new ArrayList<>();
        addTaskPresenter = new AddTaskPresenter();
        // AddTaskPresenter returns early while its view is null, so without this attach the submit
        // button would have no effect.
        addTaskPresenter.attachView(this);
    }

    @Override
    protected void config() {

        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.socket13));
            mTitleBuilder.setRightv(getString(R.string.complete_txt));
            // Uses getTaskCodeMap rather than getCodeMap; ComitInfo itself adds the task fields
            // that the presenter defaults would otherwise supply.
            mTitleBuilder.setRightTextOnClickListener(v -> addTaskPresenter
                    .getTaskCodeMap(If_taskModels, Do_taskModels));
        }

        picAdapter = new PicAdapter(R.layout.item_pic, new ArrayList<>());
        picAdapterdo = new PicAdapter(R.layout.item_pic, new ArrayList<>());
        AtyUtils.InitRecyclerView(mContext, ll_logo_type, 2);
        AtyUtils.InitRecyclerView(mContext, ll_logo_typeDo, 2);
        ll_logo_type.setAdapter(picAdapter);
        ll_logo_typeDo.setAdapter(picAdapterdo);
        // The action list loads first; LoadTaskIf then also sets whether the lock-order row is
        // shown.
        LoadTaskDo();
        LoadTaskIf();
        cus_security.setS_secondaryTxt(getString(R.string.cfandbf));
        mS_weekHint = getString(R.string.txt_everyDay);
        cus_repet_day.setS_secondaryTxt(mS_weekHint);
        // Sets the type label from the TCType received by intent; any value other than "and" shows
        // the "or" label.
        if (TCType.equals("and")) {
            tv_task_type.setText(getString(R.string.taskmore2));
        } else {
            tv_task_type.setText(getString(R.string.taskmore1));
        }
    }

    @Override
    protected void setListener() {
        ll_emoji.setOnClickListener(this);
        cus_security.setOnClickListener(this);
        iHOverview_wifi_rlswitch.setOnClickListener(this);
        cus_repet_day.setOnClickListener(this);
        tv_task_type.setOnClickListener(this);
        cus_star_end_day.setOnClickListener(this);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn uHttpReturn) {
        super.httpReturnSucceed(uHttpReturn);
        // Only successful results are handled; other action codes and action types are ignored.
        if (uHttpReturn.isB_result()) {
            String s_action = uHttpReturn.getS_action();
            switch (s_action) {
                case "198":
                    String s_actionType = uHttpReturn.getS_actionType();
                    switch (s_actionType) {
                        case "CreateMultitasking":
                            // Posts "fresh_task_list" before the stack is unwound.
                            EventBus.getDefault().post(new MessageEvent("fresh_task_list"));
                            // The stack is unwound to the first screen found, checked in this
                            // order: VoiceDiyActivity, then AddMusicHard, then MainActivity.
                            boolean ifthen = ActivityControlUtils.isActivityExistsInStack(AddMusicHard.class);
                            if (ActivityControlUtils.isActivityExistsInStack(VoiceDiyActivity.class)) {
                                ActivityControlUtils.finishToActivity(VoiceDiyActivity.class, false);
                            } else {
                                if (ifthen) {
                                    ActivityControlUtils.finishToActivity(AddMusicHard.class, false);
                                } else {
                                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                                }
                            }

                            break;
                    }
                    break;

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.cus_repet_day:
                if (dialogRepet == null) {
                    dialogRepet = new DialogRepet(mContext);
                }
                // The dialog instance is reused, and its listener is set again on every click.
                dialogRepet.setonItemClickListener((view1, o, position) -> {
                    mS_weekHint = (String) o;
                    // "-1" from the dialog means every day, so the localized every-day text is
                    // stored in place of the raw value.
                    if (o.equals("-1")) {
                        mS_weekHint = getString(R.string.txt_everyDay);
                    }
                    cus_repet_day.setS_secondaryTxt(mS_weekHint);
                });
                dialogRepet.showDialog();
                break;

            case R.id.cus_security:
                if (dialogtask_for_security == null) {
                    dialogtask_for_security = new Dialogtask_for_security(mContext);
                }
                dialogtask_for_security.setonItemClickListener((view1, o, position) -> {
                    // Each option sets both the label and the DefenceState sent on submit; any
                    // other value leaves both unchanged.
                    switch ((String) o) {
                        case "1":
                            cus_security.setS_secondaryTxt(getString(R.string.txt_task8));
                            DefenceState = "1";
                            break;
                        case "0":
                            cus_security.setS_secondaryTxt(getString(R.string.txt_task9));
                            DefenceState = "0";
                            break;
                        case "2":
                            cus_security.setS_secondaryTxt(getString(R.string.cfandbf));
                            DefenceState = "2";
                            break;
                    }

                });

                dialogtask_for_security.showDialog();
                break;
            case R.id.iHOverview_wifi_rlswitch:
                // The image over the switch toggles the enabled flag that ComitInfo sends as
                // TMTaskIsOpen.
                iHOverview_wifi_switch1.setChecked(!iHOverview_wifi_switch1.isChecked());
                break;
            case R.id.ll_emoji:
                // Unlike the other dialogs, a new emoji dialog is built on every click.
                dialog_emoji = null;
                dialog_emoji = new Dialog_emoji(mContext);
                dialog_emoji.Setdata(FastBlurUtility.getBlurBackgroundDrawer(Add_taskComit.this));
                dialog_emoji.setOnitemchildClicke((view1, o, position) -> {
                    Model model = (Model) o;
                    // The id sent is the model's iconRes, while the preview uses the model's id as
                    // its image resource.
                    emoji_id = String.valueOf(model.iconRes);
                    iv_emoji.setImageResource(model.id);
                });
                dialog_emoji.showDialog();
                break;
            case R.id.tv_task_type:
                if (dialog_task_or_and == null) {
                    dialog_task_or_and = new Dialog_Task_Or_And(mContext);
                }
                dialog_task_or_and.setonItemClickListener((view1, o, position) -> {
                    // Choosing "1" ("and") is turned down with a notice when
                    // ParsingTaskMoel.taskhaveIR reports true for the conditions, and TCType stays
                    // as it was.
                    if ((ParsingTaskMoel.taskhaveIR(If_taskModels) && o.equals("1"))) {
                        DialogUtils.dialogIkowew(mContext,
                                "",
                                getString(R.string.screenswitch41),
                                null);
                    } else {
                        if (o.equals("1")) {
                            TCType = "and";
                            tv_task_type.setText(getString(R.string.taskmore2));
                        } else {
                            tv_task_type.setText(getString(R.string.taskmore1));
                            TCType = "or";
                        }
                        // Switching type can show or hide the lock-order row; for "or" the row is
                        // hidden and its switch unchecked.
                        setViewll_loke();
                    }

                });
                dialog_task_or_and.showDialog();
                break;
            case R.id.cus_star_end_day:
                // Passes the current window so the picker can start from it; the chosen times come
                // back through onEventMainThread.
                ActivityControlUtils.startActivity(new Intent(mContext, ChosedDaytime.class)
                        .putExtra("TMTaskEndTime", TMTaskEndTime)
                        .putExtra("TMTaskStarTime", TMTaskStarTime));
                break;

        }
    }


    public void LoadTaskIf() {
        // With a null or empty list nothing is shown and the icon grid keeps its empty data.
        if (If_taskModels != null && If_taskModels.size() > 0) {
            List<MHardware> mHardwares = new ArrayList<>();
            ll_lock_V_G.clear();
            StringBuffer stringBuffer = new StringBuffer();
            for (TaskModel taskModel : If_taskModels) {
                if (stringBuffer.length() > 0) {
                    // Descriptions are joined with "、": conditions "A" and "B" give "A、B".
                    stringBuffer.append("、");
                }

                stringBuffer.append(taskModel.getCommandDescribe());
                // The hardware is looked up locally by id. If it is not found, a placeholder with
                // the task's name and type is used, but only when both are non-empty; otherwise
                // the device gets no icon, though its description still appears.
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(taskModel.getHardwareId());
                if (mHardware != null) {
                    mHardwares.add(mHardware);
                } else {
                    if (AtyUtils.isStringNotEmpty(taskModel.getHardwareType())) {
                        if (AtyUtils.isStringNotEmpty(taskModel.getHardwareName())) {
                            MHardware nullInstance = MHardware.getNullInstance();
                            nullInstance.setHardwareName(taskModel.getHardwareName());
                            nullInstance.setHardwareType(taskModel.getHardwareType());
                            mHardwares.add(nullInstance);
                        }
                    }

                }

                // Conditions of hard type "5" are counted for the lock-order switch.
                if (taskModel.getHardType().equals("5")) {
                    ll_lock_V_G.add(taskModel.getHardType());
                }
            }
            picAdapter.setNewData(mHardwares);
            tv_task_describe.setText(stringBuffer.toString());
            // Runs after the count is rebuilt, so the row's visibility matches the current list.
            setViewll_loke();
        }
    }

    /***
     * 多个门锁条件且为"与"时显示门锁顺序开关，否则隐藏并关闭
     */
    public void setViewll_loke() {
        // The switch is unchecked before the row is hidden because ComitInfo reads switch_lock
        // even while the row is gone, which keeps TMSTimeSort at "0".
        if (ll_lock_V_G.size() > 1) {
            if (TCType.equals("and")) {
                ll_lock.setVisibility(View.VISIBLE);
            } else {
                switch_lock.setChecked(false);
                ll_lock.setVisibility(View.GONE);
            }

        } else {
            switch_lock.setChecked(false);
            ll_lock.setVisibility(View.GONE);
        }
    }

    //以下为事件处理方法
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent messageEvent) {
        // Runs on the posting thread (ThreadMode.POSTING); messages with empty text, or any text
        // other than "chose_taske_time", are ignored.
        if (!AtyUtils.isStringNotEmpty(messageEvent.getMessage())) {
            return;
        }
        if (AtyUtils.isStringNotEmpty(messageEvent.getMessage()))
            if (messageEvent.getMessage().equals("chose_taske_time")) {
                // The times are read from the message's fields, then the row label is redrawn.
                TMTaskStarTime = messageEvent.StartTime;
                TMTaskEndTime = messageEvent.EndTime;
                setTimeUi();
            }
    }

    public void LoadTaskDo() {
        // Works like LoadTaskIf, except that no lock-order count is kept.
        if (Do_taskModels != null && Do_taskModels.size() > 0) {
            List<MHardware> mHardwares = new ArrayList<>();
            StringBuffer stringBuffer = new StringBuffer();
            for (TaskModel taskModel : Do_taskModels) {
                if (stringBuffer.length() > 0) {
                    stringBuffer.append("、");
                }

                stringBuffer.append(taskModel.getCommandDescribe());
                MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(taskModel.getHardwareId());
                if (mHardware != null) {
                    mHardwares.add(mHardware);
                } else {
                    if (AtyUtils.isStringNotEmpty(taskModel.getHardwareType())) {
                        if (AtyUtils.isStringNotEmpty(taskModel.getHardwareName())) {
                            MHardware nullInstance = MHardware.getNullInstance();
                            nullInstance.setHardwareName(taskModel.getHardwareName());
                            nullInstance.setHardwareType(taskModel.getHardwareType());
                            mHardwares.add(nullInstance);
                        }
                    }
                }
            }
            picAdapterdo.setNewData(mHardwares);
            tv_taskaction_describe.setText(stringBuffer.toString());
        }
    }


    public void ComitInfo(Map map1) {
        // Base header for action "198"/"CreateMultitasking". The request is only built and sent
        // when there is at least one condition; with none, nothing happens and no loading
        // indicator appears.
        Map map = DeviceUtils.getHeaderMap("198", "CreateMultitasking");
        if (If_taskModels != null && If_taskModels.size() > 0) {
            showLoading();
            // The presenter's map goes in first, so the form values put below replace any of the
            // same keys.
            map.putAll(map1);

            if (switch_lock.isChecked()) {
                TMSTimeSort = "1";
            } else {
                TMSTimeSort = "0";
            }
            map.put("TCType", TCType);

            map.put("TMSTimeSort", TMSTimeSort);
            map.put("HomeId", DemoApp.getInstance().home.HomeId);
            map.put("DefenceState", DefenceState);
            if (iHOverview_wifi_switch1.isChecked()) {
                map.put("TMTaskIsOpen", "1");
            } else {
                map.put("TMTaskIsOpen", "0");
            }

            // A blank name falls back to "未命名", the same default that AddTaskPresenter.getmap
            // uses.
            if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                map.put("TMTaskName", AtyUtils.getText(tv_username));
            } else {
                map.put("TMTaskName", "未命名");
            }

            map.put("TMTaskStarTime", TMTaskStarTime);
            map.put("TMTaskEndTime", TMTaskEndTime);
            // The localized every-day and working-day labels are turned back into the fixed values
            // "每天" and "工作日", and the result is written back into mS_weekHint; any other label
            // from the repeat dialog is sent unchanged.
            if (AtyUtils.isStringNotEmpty(mS_weekHint)) {
                if (mS_weekHint.equals(getString(R.string.txt_everyDay))) {
                    mS_weekHint = "每天";
                } else if (mS_weekHint.equals(getString(R.string.txt_working_day))) {
                    mS_weekHint = "工作日";
                }
                map.put("TMTaskDayOfWeek", mS_weekHint);
            }
            // -1 表示未选图标
            map.put("TMTaskRoleIconId", emoji_id);
            // The reply is handled in httpReturnSucceed.
            requestData("api/NewDeviceHandler.ashx", map);
        }
    }

    /**
     * "0000" means no time is set. When both times are set, both show as a window: start "0800"
     * and end "1800" show "0800-1800".
     */
    public void setTimeUi() {
        // Start "0800" with end "0000" shows "0800", and start "0000" with end "1800" shows
        // "1800". The end-time check runs after the start-time check, so a set end time decides
        // the final text.
        if (!TMTaskStarTime.equals("0000")) {
            cus_star_end_day.setS_secondaryTxt(TMTaskStarTime);
        }
        if (!TMTaskEndTime.equals("0000")) {
            cus_star_end_day.setS_secondaryTxt(TMTaskStarTime.equals("0000") ? TMTaskEndTime : TMTaskStarTime + "-" + TMTaskEndTime);
        }
        if (TMTaskStarTime.equals("0000") && TMTaskEndTime.equals("0000")) {
            cus_star_end_day.setS_secondaryTxt(getString(R.string.txt_everyDay));
        }

    }

    @Override
    public void getMap(Map map) {
        // Presenter callback after the title button is pressed; the map holds the presenter's code
        // map for both lists.
        ComitInfo(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (addTaskPresenter != null) {
            // Detaching stops later presenter calls from reaching this destroyed activity.
            addTaskPresenter.detachView();
            addTaskPresenter = null;
        }
    }
}
