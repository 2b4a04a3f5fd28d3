/*
 * Lets the user build or edit a task from two lists, trigger conditions and actions, joined by
 * "or" or "and", then save it. Intent extras seed both lists, and the two draggable adapters
 * render them with delete, edit and reorder controls. Conditions and actions come back from
 * dialogs, from other screens via EventBus messages, or through local helpers, and all of them
 * pass through ChoseHard or addTaskModelDo. Those two methods replace the row whose index is held
 * in changePostion or changePositionDo, or append when that index is -1. Saving an existing task
 * (non-empty TaskId) goes through AddTaskPresenter, which calls back getMap to send the request.
 * Saving a new task forwards both lists to Add_taskComit instead.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.attribute.HardwareType;
import cn.telnelix.utils.MHardwareListUtils;
import cn.telnelix.utils.MqttTaskCodeUtils;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.TaskBaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.hotel.HotelPushMseUser;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTask_Lock;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_Ir;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_hardwer;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.AddTesak_temp;
import com.fenrotor.chuguansmart.View.fragment.task.taskcondition.Task_for_time;
import com.fenrotor.chuguansmart.View.fragment.task.weather.SunriseSunsetActivity;
import com.fenrotor.chuguansmart.View.fragment.task.weather.WeatherHumidity;
import com.fenrotor.chuguansmart.View.fragment.task.weather.WeatherSpeed;
import com.fenrotor.chuguansmart.View.fragment.task.weather.WeatherTemp;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.customview.ItemMenu.ItemMenuLayout;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemDragListener;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Dialog_Task_Or_And;
import com.fenrotor.chuguansmart.util.dialog.secen.DialogGroupControl;
import com.fenrotor.chuguansmart.util.dialog.secen.Dialogsecurity_for_secen;
import com.fenrotor.chuguansmart.util.dialog.secen.ShowTimesYanshi;
import com.fenrotor.chuguansmart.util.dialog.task.Dialogtask_for_jiudian;
import com.fenrotor.chuguansmart.util.pop.Chose_Task;
import com.fenrotor.chuguansmart.util.pop.Chose_Task_if;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.recyclerview.SpacesItemDecoration_T_B;

/**
 * Screen for building a task from two lists: trigger conditions (If_taskModels) and actions
 * (Do_taskModels), joined by TCType "or" or "and". Each call of AtyUtils.isStringNotEmpty here
 * dereferences the string on its true branch, so this class relies on a true result meaning the
 * string is present.
 */
@BindEventBus
public class Add_taskTwo extends TaskBaseActivity implements AddTaskPresenter.getMap {
    /**
     * Placeholder row for an empty condition list; NotfiyDo's counterpart Notfiy hides it once a
     * condition exists, and clicking it opens the condition chooser.
     */
    private LinearLayout ll_addif;
    private ImageView iv_picsecenadd;
    private TextView bTitle_tView_txt;
    private Chose_Task_if chose_task_if;
    /**
     * Condition list; its adapter is bound to If_taskModels in config.
     */
    private RecyclerView ll_hard_if;
    private LinearLayout ll_add_chose;
    /**
     * Action list; the layout id it is found by is R.id.ll_hard, not a name matching this field.
     */
    private RecyclerView rc_view;
    private ImageView iv_add_chose;
    /**
     * Shown whenever a drag mode is switched on; clicking it leaves both drag modes and, for an
     * existing task, saves without closing the screen.
     */
    private TextView bTitleComlyte;
    private TextView bTitle_right;
    /**
     * Shows the current "or"/"and" choice; clicking it reopens the choice dialog.
     */
    private TextView tv_task_type;
    /*储存数据*/
    private List<TaskModel> If_taskModels; //if
    /**
     * Action list. config creates it and hands the same instance to the adapter, so list edits
     * followed by setNewData or notifyDataSetChanged are what the screen shows.
     */
    private List<TaskModel> Do_taskModels;

    /**
     * Adapter over If_taskModels; its rows open the condition editor chosen by ChangeIf.
     */
    private IfHarderAdapter ifHarderAdapter;
    /**
     * Adapter over Do_taskModels; row taps are handled by the child click listener set in
     * setListener.
     */
    private HarderAdapter harderAdapter;
    private Chose_Task chose_task;


    /*数据定位添加，编辑*/
    private int changePostion = -1;
    /**
     * Row index of the action being edited; -1 means the next incoming action is appended. onClick
     * and onResume reset it, so a replacement only happens when the model arrives before either of
     * those runs.
     */
    private int changePositionDo = -1;
    /**
     * True when a successful save response should close the screen. The save button and the
     * back-dialog "ok" set it; the complete button clears it so a reorder save keeps the screen
     * open.
     */
    private boolean buttonFrom = false;

    /**
     * Drag mode for conditions; convert reads it to show or hide each row's iv_move handle, so a
     * change needs a full rebind.
     */
    private boolean isTaskIfMove; //if 能否拖动
    /**
     * Drag mode for actions, used the same way by HarderAdapter.
     */
    private boolean iscanMove;//do 能否拖动

    /**
     * Turns both lists into request parameters and reports back through getMap; attached in
     * initView and detached in onDestroy.
     */
    private AddTaskPresenter addTaskPresenter;

    private DialogGroupControl dialogGroupControl;
    private Dialogsecurity_for_secen dlaDialogsecurity_for_secen;
    private Dialogtask_for_jiudian dialogtask_for_jiudian;
    private ShowTimesYanshi showTimesYanshi;
    private Dialog_Task_Or_And dialog_task_or_and;
    /*传入数据*/
    private List<TaskModel> Change_If_taskModels;
    private List<TaskModel> Change_Do_taskModels;
    /**
     * Helper that edits hardware actions. It is given the tapped model and hardware on row click,
     * and the IR timing from the "ir_add_time_linkge" event.
     */
    private TaskGetDoCode taskGetDoCode;
    /**
     * Hardware of the last tapped action row; stays null until a row whose hardware exists is
     * tapped, and the timing event is ignored while it is null.
     */
    private MHardware changemHardware;
    /**
     * Non-empty means an existing task is edited and saved here; empty means saving moves on to
     * Add_taskComit. handleIntent may overwrite it with null, which the emptiness checks cover.
     */
    private String TaskId = "";
    /**
     * handleIntent may overwrite this default with null; config puts "or" back in that case.
     */
    private String TCType = "or";
    /**
     * Condition passed in when the screen is opened from a hardware page; config appends it only
     * when isform_hardware is true.
     */
    private TaskModel fromdataIf;
    private TaskModel fromdataDo;
    /**
     * Gates both prefilled models in config; read with default false, so an intent without the
     * extra ignores fromdata and fromdataDo.
     */
    private boolean isform_hardware;//是否从硬件进入

    @Override
    protected void handleIntent(Intent intent) {
        // Missing extras leave these lists null; SetUi checks for null and empty before copying
        // them.
        Change_If_taskModels = (List<TaskModel>) intent.getSerializableExtra("IFlist");
        Change_Do_taskModels = (List<TaskModel>) intent.getSerializableExtra("Dolist");
        TaskId = intent.getStringExtra("TaskId");
        TCType = intent.getStringExtra("TCType");
        isform_hardware = intent.getBooleanExtra("isform_hardware", false);
        fromdataIf = (TaskModel) intent.getSerializableExtra("fromdata");
        fromdataDo = (TaskModel) intent.getSerializableExtra("fromdataDo");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Views are looked up here, before config and setListener use them.
        setContentView(R.layout.layout_add_tasktwo);
        ll_addif = findViewById(R.id.ll_addif);
        iv_picsecenadd = findViewById(R.id.iv_picsecenadd);
        bTitle_tView_txt = findViewById(R.id.bTitle_tView_txt);
        ll_hard_if = findViewById(R.id.ll_hard_if);
        ll_add_chose = findViewById(R.id.ll_add_chose);
        rc_view = findViewById(R.id.ll_hard);
        bTitleComlyte = findViewById(R.id.bTitle_comlyte);
        bTitle_right = findViewById(R.id.bTitle_right);
        iv_add_chose = findViewById(R.id.iv_add_chose);
        tv_task_type = findViewById(R.id.tv_task_type);

        // Created before config, which may call addTaskModelDo for a prefilled action.
        taskGetDoCode = new TaskGetDoCode(mContext);

        //通讯中心
        addTaskPresenter = new AddTaskPresenter();
        // From here the presenter can call getMap on this screen; onDestroy reverses it.
        addTaskPresenter.attachView(this);


    }

    @Override
    protected void config() {
        // The base title bar is hidden because the layout carries its own title views
        // (bTitle_tView_txt, bTitle_right, bTitle_comlyte).
        if (mTitleBuilder != null)
            mTitleBuilder.mBinding.bTitleRoot.setVisibility(View.GONE);
        // Both lists are created before the adapters so that each adapter wraps the same instance
        // the rest of the class edits.
        If_taskModels = new ArrayList<>();
        Do_taskModels = new ArrayList<>();

        // Condition list uses AtyUtils.InitRecyclerView, while the action list below sets a
        // vertical LinearLayoutManager directly; both get 5dp top and bottom spacing.
        AtyUtils.InitRecyclerView(mContext, ll_hard_if, 1);
        ll_hard_if.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5)));
        ifHarderAdapter = new IfHarderAdapter(If_taskModels);
        ll_hard_if.setAdapter(ifHarderAdapter);

        rc_view.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5)));
        //2.设置布局管理器
        rc_view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        //设置adapter
        harderAdapter = new HarderAdapter(Do_taskModels);
        rc_view.setAdapter(harderAdapter);

        // Null or empty TCType falls back to "or"; any value other than "and" then shows the
        // taskmore1 label.
        if (!AtyUtils.isStringNotEmpty(TCType))
            TCType = "or";
        if (TCType.equals("and")) {
            tv_task_type.setText(getString(R.string.taskmore2));
        } else {
            tv_task_type.setText(getString(R.string.taskmore1));

        }
        // SetUi runs first so the hardware prefills are appended after any passed-in lists. Both
        // edit indexes are still -1 here, so ChoseHard and addTaskModelDo append rather than
        // replace.
        SetUi();
        if (isform_hardware && fromdataIf != null) {
            ChoseHard(fromdataIf);
        }
        if (isform_hardware && fromdataDo != null) {
            // Goes through addTaskModelDo, so the "added" toast appears on opening.
            addTaskModelDo(fromdataDo);
        }

    }

    /**
     * Copies the passed-in lists into the adapter-backed lists instead of replacing them, so the
     * adapters stay bound to the same objects. With no passed conditions, it opens the or/and
     * dialog straight away, then refreshes both lists and the save label.
     */
    public void SetUi() {
        if (Change_If_taskModels != null && Change_If_taskModels.size() > 0)
            If_taskModels.addAll(Change_If_taskModels);
        else {
            // New tasks start by choosing how conditions combine.
            showdialogTaskAnd();
        }
        if (Change_Do_taskModels != null && Change_Do_taskModels.size() > 0)
            Do_taskModels.addAll(Change_Do_taskModels);
        Notfiy();
        NotfiyDo();
        bTitle_right.setText(getString(R.string.txt_save));

    }

    @Override
    protected void setListener() {
        // Every one of these views is routed to onClick, which resets both edit indexes before
        // acting.
        ll_addif.setOnClickListener(this);
        iv_picsecenadd.setOnClickListener(this);
        bTitle_tView_txt.setOnClickListener(this);
        iv_add_chose.setOnClickListener(this);
        ll_add_chose.setOnClickListener(this);
        bTitleComlyte.setOnClickListener(this);
        bTitle_right.setOnClickListener(this);
        tv_task_type.setOnClickListener(this);

        // Only tv_one is handled. It flips drag mode for the whole condition list, and
        // notifyDataSetChanged rebinds each row so convert re-applies the iv_move visibility.
        ifHarderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_one:
                    isTaskIfMove = !isTaskIfMove;
                    ifHarderAdapter.notifyDataSetChanged();
                    bTitleComlyte.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        });


        /*Do 列表点击：编辑或切换拖动*/
        harderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The model is taken before the switch because both branches below work on this same
            // list object.
            TaskModel model = Do_taskModels.get(position);
            switch (view.getId()) {
                case R.id.childrencons:
                    // Remembered so that a model returned from an edit screen replaces this row in
                    // addTaskModelDo instead of being appended.
                    changePositionDo = position;
                    String hardwareId = model.getHardwareId();
                    // A null result sends the row to the non-hardware branch, keyed on task type.
                    changemHardware = DataBaseUtils.getInstance().loadModelByHardid(hardwareId);
                    if (changemHardware != null) {//硬件
                        // Type "0" with a time that is set and not "0000" is edited as a delay in
                        // ShowTimesYanshi. Any other hardware action goes to TaskGetDoCode. The
                        // emptiness check must come before equals so that a null time is never
                        // dereferenced.
                        if (model.getTaskType().equals("0") && AtyUtils.isStringNotEmpty(model.getTime()) && !model.getTime().equals("0000")) {
                            showTimesYanshi = new ShowTimesYanshi(mContext);
                            showTimesYanshi.Settimes(model.getTime());
                            showTimesYanshi.showHintDialog((type, timesp, times) -> {
                                // The description becomes nickname(room), the yanshi string and
                                // (times). For example, nickname "Lamp", room "Hall" and times
                                // "00:05" give "Lamp(Hall)" + yanshi + "(00:05)". timesp is stored
                                // as the raw time.
                                model.setCommandDescribe(changemHardware.getHardwareNickname() + "(" + changemHardware.getHardwareRoom() + ")" + getString(R.string.yanshi) + "(" + times + ")");
                                model.setTime(timesp + "");
                                model.setTCCustomText(getString(R.string.yanshi) + "(" + times + ")");
                                // The model is edited in place in Do_taskModels, so a redraw is
                                // enough and no list replacement is needed.
                                UpTaskinfo();
                                ToastUtils.show(getString(R.string.chagepwdOK));
                            });
                        } else {
                            // Hands the row and its hardware to TaskGetDoCode; changePositionDo
                            // set above lets the edited action replace this row.
                            taskGetDoCode.setChangeTaskModel(model);
                            taskGetDoCode.setMHardware(changemHardware);
                        }
                    } else {
                        //酒店推送消息
                        if (model.getTaskType().equals("15"))
                            ActivityControlUtils.startActivity(new Intent(mContext, HotelPushMseUser.class).putExtra("code", model.getCommandCode()));
                        else {
                            // Each type check is a separate if, but a task type holds one value,
                            // so at most one branch runs. Types not listed here do nothing on tap.
                            if (AtyUtils.isStringNotEmpty(model.getTaskType())) {

                                // Type "6" opens ConditionTime with the stored time, "4" opens
                                // ConditionScren, and "11" and "14" reopen the security and
                                // group-control dialogs.
                                if (model.getTaskType().equals("6"))
                                    ActivityControlUtils.startActivity(new Intent(mContext, ConditionTime.class).putExtra("Time", model.getTime()));

                                if (model.getTaskType().equals("4"))
                                    ActivityControlUtils.startActivity(new Intent(mContext, ConditionScren.class));
                                if (model.getTaskType().equals("11"))
                                    addSecurity();
                                if (model.getTaskType().equals("14"))
                                    addGropeControl();

                            }

                        }
                    }
                    break;
                case R.id.tv_one:
                    // Same toggle as in the condition list, for the action list's drag handles.
                    iscanMove = !iscanMove;
                    if (harderAdapter != null)
                        harderAdapter.notifyDataSetChanged();
                    bTitleComlyte.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        });

        /*拖动改变*/
        ItemDragAndSwipeCallback itemDragAndSwipeCallback1 = new ItemDragAndSwipeCallback(ifHarderAdapter);
        ItemTouchHelper itemTouchHelper1 = new ItemTouchHelper(itemDragAndSwipeCallback1);
        itemTouchHelper1.attachToRecyclerView(ll_hard_if);
        ifHarderAdapter.enableDragItem(itemTouchHelper1, R.id.iv_move, false);
        ifHarderAdapter.setOnItemDragListener(new MyOnItemDragListener());

        // Reordering moves entries in the adapter's data, which is Do_taskModels itself, so a
        // later save sends the new order.
        ItemDragAndSwipeCallback itemDragAndSwipeCallback2 = new ItemDragAndSwipeCallback(harderAdapter);
        ItemTouchHelper itemTouchHelper2 = new ItemTouchHelper(itemDragAndSwipeCallback2);
        itemTouchHelper2.attachToRecyclerView(rc_view);
        harderAdapter.enableDragItem(itemTouchHelper2, R.id.iv_move, false);
        harderAdapter.setOnItemDragListener(new MyOnItemDragListener());


    }

    @Override
    public void onClick(View v) {
        // Both indexes are cleared on every click, so whatever an add dialog produces is appended,
        // never written over a previously tapped row.
        super.onClick(v);
        changePostion = -1;
        changePositionDo = -1;

        switch (v.getId()) {
            case R.id.iv_picsecenadd:
            case R.id.ll_addif:
                // A fresh chooser per click, told the current TCType.
                chose_task_if = null;
                chose_task_if = new Chose_Task_if(mContext);
                chose_task_if.setTCType(TCType);
                chose_task_if.showDialog();
                break;
            case R.id.iv_add_chose:
            case R.id.ll_add_chose:
                chose_task = null;
                chose_task = new Chose_Task(mContext);
                // Only indexes 4, 5, 6 and 8 are handled by this listener; other choices are left
                // to Chose_Task.
                chose_task.setOnClickMoreListener(i -> {
                    switch (i) {
                        case 4://酒店迎宾器
                            /*判断酒店号*/
                            if (AtyUtils.isStringNotEmpty(DemoApp.getInstance().hotalid)) {
                                if (DemoApp.getInstance().hotalid.startsWith("duer")) {
                                    dialogtask_for_jiudian = null;
                                    dialogtask_for_jiudian = new Dialogtask_for_jiudian(mContext);
                                    dialogtask_for_jiudian.setonItemClickListener((view1, secImg, position) -> {
                                        switch (position) {
                                            case 0:
                                                Triggered_condition("9", DemoApp.getInstance().hotalid + "-" + DemoApp.getInstance().roomNo + "-" + position, HardwareType.T_WELCOME.getHardwareType(), HardwareType.T_WELCOME.getHardwareType(), getString(R.string.title_hotel3));
                                                break;
                                            case 1:
                                                Triggered_condition("9", DemoApp.getInstance().hotalid + "-" + DemoApp.getInstance().roomNo + "-" + position, HardwareType.T_WELCOME.getHardwareType(), HardwareType.T_WELCOME.getHardwareType(), getString(R.string.txtchange17));
                                                break;
                                            default:
                                                break;
                                        }
                                    });
                                    dialogtask_for_jiudian.showDialog();

                                } else
                                    Triggered_condition("9", DemoApp.getInstance().hotalid + "-" + DemoApp.getInstance().roomNo, HardwareType.T_WELCOME.getHardwareType(), HardwareType.T_WELCOME.getHardwareType(), getString(R.string.txtchange17));

                            }
                            break;
                        case 5://酒店清理房间
                            // Index 5 builds its code from hotel id and room number without the
                            // emptiness check used by index 4.
                            Triggered_condition("10", DemoApp.getInstance().hotalid + "-" + DemoApp.getInstance().roomNo, HardwareType.T_CLEARTIME.getHardwareType(), HardwareType.T_CLEARTIME.getHardwareType(), getString(R.string.txtchange18));
                            break;
                        case 6: //安防场景
                            addSecurity();
                            break;
                        case 8://群控场景
                            addGropeControl();
                            break;
                        default:
                            break;
                    }
                });
                chose_task.showDialog();

                break;
            case R.id.bTitle_comlyte:
                // Leaves both drag modes, rebinding only the lists that were in drag mode. For an
                // existing task it then saves the current order; buttonFrom false keeps the screen
                // open after success.
                buttonFrom = false;
                bTitleComlyte.setVisibility(View.GONE);

                if (iscanMove) {
                    iscanMove = false;
                    harderAdapter.notifyDataSetChanged();
                }
                if (isTaskIfMove) {
                    isTaskIfMove = false;
                    ifHarderAdapter.notifyDataSetChanged();
                }

                if (AtyUtils.isStringNotEmpty(TaskId))
                    addTaskComit();
                break;
            case R.id.bTitle_right:

                // The save button closes the screen once the server confirms, or moves on to
                // Add_taskComit for a new task.
                buttonFrom = true;
                addTaskComit();
                break;
            case R.id.bTitle_tView_txt:
                finish();
                break;
            case R.id.tv_task_type:
                showdialogTaskAnd();
                break;
            default:
                break;

        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        // Only a successful result for action "198" / "ModifyMultitasking" is handled, the pair
        // getMap puts in the request header.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "198":
                    switch (dHttpReturn.getS_actionType()) {
                        case "ModifyMultitasking":

                            // Other screens subscribed to "fresh_task_new" can reload; the screen
                            // closes only if the save came from the save button or the back
                            // dialog.
                            EventBus.getDefault().post(new MessageEvent("fresh_task_new"));
                            if (buttonFrom)
                                ActivityControlUtils.finishActivity(Add_taskTwo.this);

                            ToastUtils.show(getString(R.string.chagepwdOK));
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returning true without calling super keeps the back key from closing the screen; Save
        // decides instead.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_UP)) {
            Save();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }


    /**
     * Asks whether to save before leaving. "ok" saves and closes on success, though an incomplete
     * task only shows a toast and stays. "no" finishes without saving.
     */
    public void Save() {

        DialogUtils.dialogNormal(mContext, "", getString(R.string.txt_task10), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                buttonFrom = true;
                addTaskComit();
            }

            @Override
            public void no() {
                ActivityControlUtils.finishActivity(Add_taskTwo.class);
            }
        });
    }


    /**
     * Both lists need at least one entry. An existing task is converted by the presenter, which
     * calls getMap; a new one is forwarded with its lists and TCType to Add_taskComit while this
     * screen stays open.
     */
    public void addTaskComit() {

        if (If_taskModels.size() <= 0 || Do_taskModels.size() <= 0) {
            ToastUtils.show(getString(R.string.hint_param_error));
            return;
        }
        if (AtyUtils.isStringNotEmpty(TaskId)) {
            addTaskPresenter.getTaskCodeMap(If_taskModels, Do_taskModels);
        } else {

            Intent intent = new Intent(mContext, Add_taskComit.class);
            intent.putExtra("IFlist", (Serializable) If_taskModels);
            intent.putExtra("Dolist", (Serializable) Do_taskModels);
            intent.putExtra("TCType", TCType);
            ActivityControlUtils.startActivity(intent);
        }

    }


    /**
     * 4、添加安防场景
     */
    public void addSecurity() {
        // A fresh dialog per call, as with the other dialogs here.
        dlaDialogsecurity_for_secen = null;
        dlaDialogsecurity_for_secen = new Dialogsecurity_for_secen(mContext);
        dlaDialogsecurity_for_secen.setonItemClickListener((view, secImg, i) -> {
            // Choice "2" adds nothing. The choice string itself becomes the task code; "1" is
            // described with onkeyset and any other value with chefang.
            if (!secImg.equals("2")) {
                Triggered_condition("11", secImg+"", "安防报警设备", "安防报警设备", secImg.equals("1") ? getString(R.string.onkeyset) : getString(R.string.chefang));
            }
        });
        dlaDialogsecurity_for_secen.showDialog();
    }

    /**
     * 群控
     */
    public void addGropeControl() {
        // A fresh dialog per call, so no listener from an earlier dialog stays attached.
        dialogGroupControl = null;
        dialogGroupControl = new DialogGroupControl(mContext);
        dialogGroupControl.setonItemClickListener((viewm, str, position) -> {
            // Choice "2" adds nothing. Otherwise the code is "HomeId/switch/choice", e.g. HomeId
            // "H1" and choice "1" give "H1/switch/1" with the lights_on text; any other choice
            // uses lights_off.
            if (!str.equals("2"))
                Triggered_condition("14", String.format("%s/switch/%s", DemoApp.getInstance().home.HomeId, str), "群控", str.equals("1") ? "灯光全开" : "灯光全关", getString(str.equals("1") ? R.string.lights_on : R.string.lights_off));

        });
        dialogGroupControl.showDialog();

    }


    /**
     * Builds a placeholder MHardware with id "0000" and the given name and type, and passes
     * CommandDescribe for both text arguments. The action built from it goes through
     * addTaskModelDo, so the replace/append rule applies.
     */
    public void Triggered_condition(String TaskType, String code, String HardwareName, String HardwareType, String CommandDescribe) {
        MHardware mHardware = new MHardware();
        mHardware.setHardwareId("0000");
        mHardware.setHardwareName(HardwareName);
        mHardware.setHardwareType(HardwareType);
        addTaskModelDo(MqttTaskCodeUtils.getTaskAction(mHardware, TaskType, code, CommandDescribe, CommandDescribe));
    }


    /**
     * Mqtt 场景添加任务
     *
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Subscribed with POSTING, so it runs on the posting thread. Because it updates views, it
        // needs the events to be posted from the main thread. Empty messages are dropped before
        // the switch.
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) return;
        switch (event.getMessage()) {
            case "MqttDeviceAdd_Scene_Task":/*来自添加场景*/
            case "fresh_task_list_do":
                // Two messages share one path: the posted object is cast to TaskModel and added or
                // replaced as an action; a null object only refreshes the list.
                addTaskModelDo((TaskModel) event.getObject());
                break;
            case "more_taske_if":
                TaskModel taskModel = (TaskModel) event.getObject();
                if (taskModel != null)
                    ChoseHard(taskModel);
                break;
            case "ir_add_time_linkge":
                // Passed on only when TaskGetDoCode exists and an action row with known hardware
                // was tapped earlier; otherwise the timing is dropped.
                DHardwareTiming dataTiming = (DHardwareTiming) event.getObject();
                if (taskGetDoCode != null && changemHardware != null)
                    taskGetDoCode.AddTaskModelList(dataTiming, changemHardware);
                break;
            default:
                break;
        }
    }



    /*Do的条件*/
    public void addTaskModelDo(TaskModel model) {
        // A null model changes nothing but still refreshes the list and save label.
        if (Do_taskModels == null) {
            Do_taskModels = new ArrayList<>();
        }
        if (model != null) {
            // Replacement keeps the size, e.g. a tap on row 2 of three actions followed by a new
            // model gives set(2, model) and still three rows. The index then returns to -1, so the
            // next model is appended.
            if (changePositionDo != -1) {
                Do_taskModels.set(changePositionDo, model);
                changePositionDo = -1;
                ToastUtils.show(getString(R.string.chagepwdOK));
            } else {
                Do_taskModels.add(model);
                ToastUtils.show(getString(R.string.added_camera_success_txt));
            }
        }

        NotfiyDo();
    }


    /*添加数据*/

    public void ChoseHard(TaskModel model) {
        // Same replace-or-append rule as addTaskModelDo, for conditions and without a toast.
        if (If_taskModels == null) {
            If_taskModels = new ArrayList<>();
        }
        if (model != null) {
            if (changePostion != -1) {
                If_taskModels.set(changePostion, model);
                changePostion = -1;
            } else {
                If_taskModels.add(model);
            }
        }
        Notfiy();
    }

    @Override
    public void onResume() {
        // Clears both edit indexes every time the screen comes back to the foreground.
        super.onResume();
        changePostion = -1;
        changePositionDo = -1;
    }

    /**
     * With stored hardware, the editor is chosen in this order: an exact fixed lock name opens
     * AddTask_Lock, names containing "master" or "ir_extension" open AddTesak_temp, security
     * devices per DeviceUtils open AddTesak_Ir, and anything else opens AddTesak_hardwer. The
     * first match wins.
     */
    public void ChangeIf(TaskModel taskModel) {
        MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(taskModel.getHardwareId());
        if (mHardware != null) {
            String hardwareName = mHardware.getHardwareName();
            String hardwareType = mHardware.getHardwareType();
            Intent intent;
            if (hardwareName.equals("二代门锁")) {
                intent = new Intent(mContext, AddTask_Lock.class);
            } else if (hardwareName.contains("master") || hardwareName.contains("ir_extension"))

                intent = new Intent(mContext, AddTesak_temp.class);

            else if (DeviceUtils.isSecurity(hardwareType, hardwareName))
                intent = new Intent(mContext, AddTesak_Ir.class);
            else
                intent = new Intent(mContext, AddTesak_hardwer.class);

            // Every editor gets the task name, the hardware and the model being edited;
            // changePostion set by the row tap lets the result replace that row.
            intent.putExtra("TaskName", taskModel.getTaskName());
            intent.putExtra("data", mHardware);
            intent.putExtra("TaskModel", taskModel);
            ActivityControlUtils.startActivity(intent);

        } else {//非硬件条件
            // Without stored hardware, hardType picks the screen: "6" time, "22"/"23" sunrise and
            // sunset, "24"/"26" humidity, "25" temperature, "27" wind speed. Other values open
            // nothing.
            String hardType = taskModel.getHardType();
            Intent intent = new Intent();
            intent.putExtra("TaskModel", taskModel);
            switch (hardType) {
                case "6":
                    intent.setClass(mContext, Task_for_time.class);

                    ActivityControlUtils.startActivity(intent);
                    break;
                case "22":
                case "23":
                    intent.setClass(mContext, SunriseSunsetActivity.class);

                    ActivityControlUtils.startActivity(intent);
                    break;
                case "24":
                case "26":
                    intent.setClass(mContext, WeatherHumidity.class);

                    ActivityControlUtils.startActivity(intent);
                    break;
                case "25":
                    intent.setClass(mContext, WeatherTemp.class);

                    ActivityControlUtils.startActivity(intent);
                    break;
                case "27":
                    intent.setClass(mContext, WeatherSpeed.class);

                    ActivityControlUtils.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * Shows the placeholder only for an empty list, rebinds the adapter to the same list, and
     * colours the save label with themeColor only when both lists have entries.
     */
    public void Notfiy() {
        if (If_taskModels.size() > 0) {
            ll_addif.setVisibility(View.GONE);
        } else {

            If_taskModels.clear();
            ll_addif.setVisibility(View.VISIBLE);
        }
        // Passes the same list back so the adapter and the class keep sharing one instance.
        ifHarderAdapter.setNewData(If_taskModels);
        // Checks both lists, like NotfiyDo, so the label is correct whichever list changed last.
        if (If_taskModels.size() > 0 && Do_taskModels.size() > 0)
            bTitle_right.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        else
            bTitle_right.setTextColor(ContextCompat.getColor(mContext, R.color.black50));

    }

    /**
     * Action-side twin of Notfiy, with the same both-lists check for the save label colour.
     */
    public void NotfiyDo() {
        if (Do_taskModels.size() > 0)
            ll_add_chose.setVisibility(View.GONE);
        else {
            Do_taskModels.clear();
            ll_add_chose.setVisibility(View.VISIBLE);
        }
        harderAdapter.setNewData(Do_taskModels);
        if (If_taskModels.size() > 0 && Do_taskModels.size() > 0)
            bTitle_right.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        else
            bTitle_right.setTextColor(ContextCompat.getColor(mContext, R.color.black50));

    }

    /*刷新执行列表*/
    public void UpTaskinfo() {
        // For edits made inside existing models, where the list itself is unchanged.
        harderAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    public void getMap(Map map) {

        // The header map carries action "198" and type "ModifyMultitasking", which
        // httpReturnSucceed matches on the reply.
        Map params = DeviceUtils.getHeaderMap("198", "ModifyMultitasking");

        // Nothing is sent without conditions. Otherwise the presenter's map is merged first, and
        // then TMTaskId, TCType and HomeId are added on top, so these keys win over any the
        // presenter set.
        if (If_taskModels != null && If_taskModels.size() > 0) {
            showLoading();
            params.putAll(map);
            params.put("TMTaskId", TaskId);
            params.put("TCType", TCType);
            params.put("HomeId", DemoApp.getInstance().home.HomeId);
            requestData("api/NewDeviceHandler.ashx", params);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detached before nulling so the presenter drops its reference to this screen.
        if (addTaskPresenter != null) {
            addTaskPresenter.detachView();
            addTaskPresenter = null;
        }
    }


    /**
     * Binds one condition row. Delete asks first, a tap opens the matching editor, and the icon
     * and two text lines depend on hardType.
     */
    public class IfHarderAdapter extends BaseItemDraggableAdapter<TaskModel, BaseViewHolder> {

        /**
         * 主条件的适配器
         *
         * @param data
         */
        public IfHarderAdapter(List<TaskModel> data) {
            super(R.layout.layout_item_taskif, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskModel item) {
            ImageView iv_logo = helper.getView(R.id.iv_logo);
            TextView iv_room = helper.getView(R.id.iv_room);
            TextView iv_name = helper.getView(R.id.iv_name);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            TextView tv_one = helper.getView(R.id.tv_one);
            tv_one.setText(getString(R.string.txt_secen));
            tv_one.setVisibility(View.VISIBLE);
            ConstraintLayout conl_if = helper.getView(R.id.conl_if);

            helper.addOnClickListener(R.id.tv_one, R.id.tv_delete);
            // The drag handle is visible only while isTaskIfMove is true.
            helper.setGone(R.id.iv_move, isTaskIfMove);
            tv_delete.setOnClickListener(v -> {
                DialogUtils.dialogNormal(mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // Removes by object, not index, so a row deleted after a drag still
                        // removes the right model.
                        If_taskModels.remove(item);
                        Notfiy();
                    }

                    @Override
                    public void no() {

                    }
                });

            });

            conl_if.setOnClickListener(v -> {
                // The position is read at click time, so it stays correct after rows were dragged
                // or deleted.
                changePostion = helper.getAdapterPosition();
                ChangeIf(item);
            });
            // Hardware-backed types look up the stored device for icon and room/nickname; a
            // missing device leaves the name blank but still shows the description line.
            String hardType = item.getHardType();
            switch (hardType) {
                case "0":
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "8":
                case "20":
                case "21":
                case "30":
                    MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(item.getHardwareId());
                    if (mHardware != null) {
                        MHardwareListUtils.SetDeviceImg(mHardware, iv_logo);
                        iv_name.setText(String.format(getString(R.string.is_text), mHardware.getHardwareRoom(), mHardware.getHardwareNickname()));
                    } else
                        iv_name.setText("");

                    // Custom text wins over the command description. A time window is appended
                    // only when start differs from end: "start-end", or "start-" + tomorrow +
                    // "end" when isTomorrow holds, e.g. "22:00" and "06:00" may show "22:00-" +
                    // tomorrow + "06:00".
                    iv_room.setText((AtyUtils.isStringNotEmpty(item.getTCCustomText()) ? item.getTCCustomText() : item.getCommandDescribe()) + "  " +
                            (!item.getStartTime().equals(item.getEndTime()) ? AtyUtils.isTomorrow(item.getStartTime(), item.getEndTime()) ? item.getStartTime() + "-" + getString(R.string.tomorrow) + item.getEndTime() : item.getStartTime() + "-" + item.getEndTime() : ""));
                    break;
                case "6"://时间
                    iv_logo.setImageResource(R.mipmap.pic_task_time1);
                    iv_name.setText(getString(R.string.txt_timing));
                    // Custom text wins. Otherwise, a date of "0000" shows repeat-time and a repeat
                    // of "0000" shows date-time; when neither is "0000" this line is not set here.
                    if (AtyUtils.isStringNotEmpty(item.getTCCustomText()))
                        iv_room.setText(item.getTCCustomText());
                    else {
                        String dateStr = item.getDateStr();
                        String repeatType = item.getRepeatType();
                        if (AtyUtils.isStringNotEmpty(dateStr) && dateStr.equals("0000"))
                            iv_room.setText(repeatType + "-" + item.getTime());
                        else if (AtyUtils.isStringNotEmpty(repeatType) && repeatType.equals("0000"))
                            iv_room.setText(dateStr + "-" + item.getTime());

                    }
                    break;
                // Weather and sun types show a fixed icon and title with the stored custom text.
                case "22":
                    iv_logo.setImageResource(R.mipmap.icon_sun);
                    iv_room.setText(item.getTCCustomText());
                    iv_name.setText(getString(R.string.taskweather23));
                    break;
                case "23":
                    iv_logo.setImageResource(R.mipmap.icon_sun);
                    iv_room.setText(item.getTCCustomText());
                    iv_name.setText(getString(R.string.taskweather24));

                    break;
                case "24":
                    iv_logo.setImageResource(R.mipmap.icon_weathers);
                    iv_room.setText(item.getTCCustomText());
                    iv_name.setText(getString(R.string.taskweather3));

                    break;
                case "25":
                    iv_logo.setImageResource(R.mipmap.icon_weather_temp);
                    iv_room.setText(item.getTCCustomText());
                    iv_name.setText(getString(R.string.taskweather1));
                    break;
                case "26":
                    iv_logo.setImageResource(R.mipmap.icon_humidity);
                    iv_room.setText(item.getTCCustomText());
                    iv_name.setText(getString(R.string.taskweather2));

                    break;
                case "27":
                    iv_logo.setImageResource(R.mipmap.icon_windpower);
                    iv_room.setText(item.getTCCustomText());
                    iv_name.setText(getString(R.string.WindPower));
                    break;
            }

        }
    }

    /**
     * Binds one action row. Delete goes through the swipe menu, and the icon comes from stored
     * hardware, from the row's own type and name, or a default image.
     */
    public class HarderAdapter extends BaseItemDraggableAdapter<TaskModel, BaseViewHolder> {

        /**
         * 子条件的适配器
         *
         * @param data
         */
        public HarderAdapter(List<TaskModel> data) {
            super(R.layout.item_taskdo, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskModel item) {
            ItemMenuLayout mMenuLayout = helper.getView(R.id.swipeMenuLayout);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            // The swipe menu is closed before removal so the recycled view does not stay open on
            // another row.
            tv_delete.setOnClickListener(v -> {
                DialogUtils.dialogNormal(mContext, "", getString(R.string.hint_delete), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        mMenuLayout.quickClose();
                        Do_taskModels.remove(item);
                        NotfiyDo();
                    }

                    @Override
                    public void no() {

                    }
                });

            });
            helper.addOnClickListener(R.id.tv_one, R.id.childrencons);
            // Same handle rule as the condition list, driven by iscanMove.
            helper.setGone(R.id.iv_move, iscanMove);
            ImageView iv1 = helper.getView(R.id.iv1);
            MHardware mHardware = DataBaseUtils.getInstance().loadModelByHardid(item.getHardwareId());

            if (mHardware != null) {
                MHardwareListUtils.SetDeviceImg(mHardware, iv1);
            } else {
                // Without stored hardware, a row that carries both type and name still gets a
                // device icon from a temporary MHardware; otherwise the default image is used.
                if (AtyUtils.isStringNotEmpty(item.getHardwareType()) && AtyUtils.isStringNotEmpty(item.getHardwareName())) {


                    MHardware mHardware1 = MHardware.getNullInstance();
                    mHardware1.setHardwareName(item.getHardwareName());
                    mHardware1.setHardwareType(item.getHardwareType());
                    mHardware1.setHardwareId(item.getHardwareId());
                    mHardware1.setHardwareBindHostId(item.getHostId());
                    helper.setImageResource(R.id.iv1, DeviceUtils.getSignColor(mHardware1));
                } else
                    iv1.setImageResource(R.mipmap.pic_yezi);
            }
            helper.setText(R.id.tv_one, getString(R.string.txt_secen));
            helper.setGone(R.id.tv_one, true);

            String taskType = item.getTaskType();
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_describ = helper.getView(R.id.tv_describ);
            // The default description is set first; type "6" may override it below.
            if (AtyUtils.isStringNotEmpty(item.getTCCustomText()))
                tv_describ.setText(item.getTCCustomText());
            else
                tv_describ.setText(item.getCommandDescribe());
            switch (taskType) {
                case "6":
                    // A time without ":" is parsed as whole units and formatted by
                    // AtyUtils.change, e.g. "300" becomes change(300); a time with ":" keeps the
                    // description set above.
                    if (AtyUtils.isStringNotEmpty(item.getTime())) {
                        if (!item.getTime().contains(":"))
                            tv_describ.setText(AtyUtils.change(Integer.parseInt(item.getTime())));
                    }
                    tv_name.setText(getString(R.string.intervals));
                    break;
                case "4":
                    tv_name.setText(getString(R.string.scene));
                    break;
                case "5":
                case "11":
                    tv_name.setText(getString(R.string.security));
                    break;
                case "9":
                    tv_name.setText(getString(R.string.txtchange14));
                    break;
                case "10":
                    tv_name.setText(getString(R.string.txtchange15));
                    break;
                case "14":
                    tv_name.setText(getString(R.string.group_control));
                    break;
                case "15":
                    tv_name.setText(getString(R.string.notice));
                    break;
                // Unlisted types show room and nickname only when the hardware exists; otherwise
                // the name is not set here.
                default:
                    if (mHardware != null)
                        tv_name.setText(String.format(getString(R.string.is_text), mHardware.getHardwareRoom(), mHardware.getHardwareNickname()));

                    break;
            }

        }
    }

    /**
     * Choice "1" sets "and" and any other choice sets "or". "and" is refused with a hint when the
     * current conditions contain IR per ParsingTaskMoel.taskhaveIR, and that check uses the list
     * at the moment of choosing.
     */
    public void showdialogTaskAnd() {
        dialog_task_or_and = new Dialog_Task_Or_And(mContext);
        dialog_task_or_and.setonItemClickListener((view, secImg, postion) -> {
            if (ParsingTaskMoel.taskhaveIR(If_taskModels)) {
                if (secImg.equals("1")) {
                    DialogUtils.dialogIkowew(mContext, "", getString(R.string.screenswitch41), null);
                    return;
                }
            }
            if (secImg.equals("1")) {
                TCType = "and";
                tv_task_type.setText(getString(R.string.taskmore2));
            } else {
                TCType = "or";
                tv_task_type.setText(getString(R.string.taskmore1));

            }

        });
        dialog_task_or_and.showDialog();

    }


}
