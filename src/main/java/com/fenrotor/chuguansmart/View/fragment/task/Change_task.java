/*
 * Loads, shows and edits one saved multi-condition task, picked by the "TaskId" extra. Setup sends
 * the "198"/GetMultiTaskInfo request. Its reply fills the condition and action lists, their icon
 * grids and text descriptions, and the editable settings. Dialog choices and picked times are held
 * only in string fields until the title bar's right text sends ModifyMultitaskingOtherInfo; the
 * delete button sends DeleteMultitasking instead. Either successful reply posts "fresh_task_list"
 * on EventBus and closes the screen. Tapping any condition or action opens Add_taskTwo with both
 * lists.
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

import com.alibaba.fastjson.JSON;
import com.fenrotor.chuguansmart.Adapter.PicAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.TaskBaseActivity;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.tesk.TMInfoBean;
import com.fenrotor.chuguansmart.bean.tesk.TaskNewModel;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.siwch.MySwitch;

@BindEventBus
public class Change_task extends TaskBaseActivity {
    private Dialog_emoji dialog_emoji;
    private Dialog_Task_Or_And dialog_task_or_and;

    private RecyclerView ll_logo_type;
    private RecyclerView ll_logo_typeDo;
    private EditText  tv_username;
    private LinearLayout ll_emoji;
    private ImageView iv_emoji;
    private CustomList  cus_security,cus_repet_day,cus_star_end_day;
    private Dialogtask_for_security dialogtask_for_security;
    private DialogRepet dialogRepet;

    private ArrayList<Model> models;
    private PicAdapter picAdapter,picAdapterdo;
    private TextView tv_task_type,tv_task_describe,tv_taskaciton_describe;
    private LinearLayout lltop_if,ll_lock;
    private ImageView  iHOverview_wifi_rlswitch;
    private MySwitch iHOverview_wifi_switch1;
    private Switch  switch_lock;

    /**
     * emoji_id holds the picked icon's iconRes as text, and the save request leaves the icon out
     * while it is empty. TaskId is the key that every request for this screen sends.
     */
    private String emoji_id="",TaskId="";
    private TaskNewModel taskNewModel;
    /**
     * Conditions and actions of the task. Both are made as ArrayLists in config, which is what
     * lets changeTeaskeToDo cast them to Serializable, and GetMultiTaskInfo clears both before
     * each reload.
     */
    private List<TaskModel> If_taskModels,Do_taskModels;
    /**
     * Gets one entry for each condition whose hard type is "5". LoadTaskIf rebuilds it, and
     * setViewll_loke reads only its size.
     */
    private List<String>  ll_lock_V_G;
    /**
     * "0", "1" and "2" pair with three security labels in onClick and setTaskeUi; "2" is the value
     * used until a reply or a choice replaces it.
     */
    private String DefenceState="2";
    /**
     * Values used until the server reply arrives. A time of "0000" means that end of the window is
     * unset in setTimeUi, and TMSTimeSort is "1" or "0" to match switch_lock.
     */
    private String TMTaskDayOfWeek="每天",TMTaskStarTime="0000",TMTaskEndTime="0000",TCType="and",TMSTimeSort="0";
    private TextView  tv_delete;
    @Override
    protected void handleIntent(Intent transIntent) {
         // If the extra is missing, TaskId becomes null and is sent that way in every request.
         TaskId=transIntent. getStringExtra("TaskId");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_add_taskcomit);
         ll_logo_type=findViewById(R.id.ll_logo_type);
         tv_task_describe=findViewById(R.id.tv_task_describe);
         tv_taskaciton_describe=findViewById(R.id.tv_taskaciton_describe);
         ll_logo_typeDo=findViewById(R.id.ll_logo_typeDo);
         tv_username=findViewById(R.id.tv_username);
         ll_emoji=findViewById(R.id.ll_emoji);
         iv_emoji=findViewById(R.id.iv_emoji);
         tv_delete=findViewById(R.id.tv_delete);
         cus_security=findViewById(R.id.cus_security);
         cus_repet_day=findViewById(R.id.cus_repet_day);
         cus_star_end_day=findViewById(R.id.cus_star_end_day);
         tv_task_type=findViewById(R.id.tv_task_type);
         lltop_if=findViewById(R.id.lltop_if);
         ll_lock=findViewById(R.id.ll_lock);
         switch_lock=findViewById(R.id.switch_lock);
         iHOverview_wifi_rlswitch= findViewById(R.id.iHOverview_wifi_rlswitch);
         iHOverview_wifi_switch1= findViewById(R.id.iHOverview_wifi_switch1);
        // Made here because LoadTaskIf clears it and setViewll_loke reads its size; both would
        // fail on a null list.
        ll_lock_V_G=new ArrayList<>();

    }

        @Override
        protected void config() {
            if (mTitleBuilder != null) {
                mTitleBuilder.setTitleText(getString(R.string.socket13));
                mTitleBuilder.setRightv(getString(R.string.complete_txt));
                // The only way to send edits is this title-bar text, and it is wired only when
                // mTitleBuilder exists.
                mTitleBuilder.setRightTextOnClickListener(v -> {
                             ModifyTaskOtherInfo();
                });
            }
            // The lists and adapters must exist before GetMultiTaskInfo, which clears the lists
            // and whose reply fills them and the adapters. setListener also uses the adapters, so
            // it relies on this method having run first.
            If_taskModels=new ArrayList<>();
            Do_taskModels=new ArrayList<>();
            picAdapter=new PicAdapter(R.layout.item_pic,new ArrayList<>());
            picAdapterdo=new PicAdapter(R.layout.item_pic,new ArrayList<>());
            AtyUtils.InitRecyclerView(mContext,ll_logo_type,2);
            AtyUtils.InitRecyclerView(mContext,ll_logo_typeDo,2);
            ll_logo_type.setAdapter(picAdapter);
            ll_logo_typeDo.setAdapter(picAdapterdo);
            GetMultiTaskInfo();
        }
        @Override
        protected void setListener() {
            ll_emoji.setOnClickListener(this);
            tv_delete.setOnClickListener(this);
            iHOverview_wifi_rlswitch.setOnClickListener(this);
            cus_security.setOnClickListener(this);
            cus_repet_day.setOnClickListener(this);
            tv_task_type.setOnClickListener(this);
            lltop_if.setOnClickListener(this);
            cus_star_end_day.setOnClickListener(this);
            findViewById(R.id.ll_doaction).setOnClickListener(this);
            // The tapped position is ignored: any icon, in either grid, opens the full condition
            // and action editor.
            picAdapter.setOnItemClickListener((adapter, view, position) -> {
                     changeTeaskeToDo();
            });
            picAdapterdo.setOnItemClickListener((adapter, view, position) -> {
                changeTeaskeToDo();
            });
        }

    public void ModifyTaskOtherInfo() {
        showLoading();
        // The lock order is read from the switch at save time, not from the field, because
        // setTaskeUi and setViewll_loke change the switch directly.
        if (switch_lock.isChecked()){
            TMSTimeSort="1";
        }else {
            TMSTimeSort="0";
        }
        Map<String,String> header= DeviceUtils.getHeaderMap("198","ModifyMultitaskingOtherInfo");
            header.put("TMTaskId",TaskId);
            header.put("TMTaskName", AtyUtils.getText(tv_username));
          // An empty emoji_id leaves the key out, so the request has no icon id rather than an
          // empty one.
          if (AtyUtils.isStringNotEmpty(emoji_id)){
              header.put("TMTaskRoleIconId", emoji_id);
          }
          if (iHOverview_wifi_switch1.isChecked()){
              header.put("TMTaskIsOpen", "1");
          }else {
              header.put("TMTaskIsOpen", "0");
          }
            header.put("TMTaskStarTime", TMTaskStarTime);
            header.put("TMTaskEndTime", TMTaskEndTime);
            header.put("TMTaskDayOfWeek", TMTaskDayOfWeek);
            header.put("DefenceState", DefenceState);
            header.put("TCType", TCType);
            header.put("TMSTimeSort", TMSTimeSort);
        // The reply comes back to httpReturnSucceed under action type
        // "ModifyMultitaskingOtherInfo".
        requestData("api/NewDeviceHandler.ashx", header);
    }
    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
         String S_data=dHttpReturn.getS_data();
         // Replies are routed by action "198" and then by action type. Other actions pass straight
         // to the base class.
         if (dHttpReturn.isB_result()){
             switch (dHttpReturn.getS_action()){
                 case "198":
                     switch (dHttpReturn.getS_actionType()){
                         case "GetMultiTaskInfo":
                             if (AtyUtils.isStringNotEmpty(S_data)){
                                  taskNewModel= JSON.parseObject(S_data,TaskNewModel.class);
                                 if (taskNewModel!=null ){
                                     // Actions are added as the server sends them. Each condition
                                     // is first turned into a TaskModel by
                                     // ParsingTaskMoel.getParsTaskModel, and only after that is
                                     // the grid refreshed.
                                     if (!taskNewModel.getTCInfo().isEmpty()){
                                         Do_taskModels.addAll( taskNewModel.getTCInfo());
                                         LoadTaskDo();
                                     }
                                     if (!taskNewModel.getTMInfo().isEmpty()){
                                         TaskModel taskModel=null;
                                         for (TMInfoBean tmInfo:taskNewModel.getTMInfo()) {
                                             taskModel=ParsingTaskMoel.getParsTaskModel(tmInfo);
                                             If_taskModels.add(taskModel);
                                         }
                                         LoadTaskIf();

                                     }
                                     // A task with no conditions is reported as gone through
                                     // showErroe, though its actions may already be on screen.
                                     // Settings fields are filled only when conditions exist.
                                     if (!taskNewModel.getTMInfo().isEmpty()){
                                         setTaskeUi();
                                     }else {
                                         showErroe();
                                     }

                                 }
                             }
                             break;
                         // A successful save and a successful delete end the same way: the list
                         // screen is told to refresh, then this screen closes.
                         case "ModifyMultitaskingOtherInfo":
                         case "DeleteMultitasking":
                             EventBus.getDefault().post(new MessageEvent("fresh_task_list"));
                             finish();
                             break;
                     }
                     break;
             }
         }else {
             // Only a failed detail load shows the dialog. A failed save or delete leaves the
             // screen open with the edits kept.
             switch (dHttpReturn.getS_action()){
                 case "198":
                     switch (dHttpReturn.getS_actionType()){
                         case "GetMultiTaskInfo":
                             showErroe();
                             break;
                         }
                     break;
             }
         }
         // The base class gets every reply, success or failure, after the handling here.
         super.httpReturnSucceed(dHttpReturn);
    }

    public void showErroe(){
            // Choosing ok closes the screen. Choosing no keeps it open with whatever was loaded.
            DialogUtils.dialogIkowe(mContext, "", getString(R.string.taskifdelete), new DialogUtils.ICallBack() {
                @Override
                public void ok() {
                    finish();
                }

                @Override
                public void no() {

                }
            });
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    public void delete() {
        // Sent only after the confirm dialog in onClick. The reply is handled like a save: refresh
        // event, then finish.
        Map<String,String> header= DeviceUtils.getHeaderMap("198","DeleteMultitasking");
        header.put("TMTaskId",TaskId);
        requestData("api/NewDeviceHandler.ashx", header);
    }
    @Override
    public void onClick(View v){
        super.onClick(v);
        switch (v.getId()){
            case R.id.lltop_if:
            case R.id.ll_doaction:
                 changeTeaskeToDo();
                break;
            case R.id.iHOverview_wifi_rlswitch:
                // Only the switch state changes here. The server sees it as TMTaskIsOpen on the
                // next save.
                iHOverview_wifi_switch1.setChecked(!iHOverview_wifi_switch1.isChecked());
                break;
           case R.id.tv_delete:
               DialogUtils.dialogNormal(mContext, "", getString(R.string.delete_task), new DialogUtils.ICallBack() {
                   @Override
                   public void ok() {
                       delete();
                   }
                   @Override
                   public void no() {
                   }
               });
               break;
            case R.id.tv_task_type:
                dialog_task_or_and=null;
                dialog_task_or_and=new Dialog_Task_Or_And(mContext);
                dialog_task_or_and.setonItemClickListener((view, data, position) -> {
                        // When ParsingTaskMoel.taskhaveIR is true for the conditions, choosing "1"
                        // only shows a notice, and TCType and the label stay as they were. Any
                        // other choice sets "or".
                        if (ParsingTaskMoel.taskhaveIR(If_taskModels) && data.equals("1")){
                           DialogUtils.dialogIkowew(mContext,"",getString(R.string.screenswitch41),null);
                        }else {
                            if (data.equals("1")){
                                tv_task_type.setText(getString(R.string.taskmore2));
                                TCType = "and";
                            }else{
                                tv_task_type.setText(getString(R.string.taskmore1));
                                TCType = "or";
                            }
                            // A new TCType can change whether the lock row shows, and switching to
                            // "or" also unchecks the lock switch.
                            setViewll_loke();
                        }
                });
                dialog_task_or_and.showDialog();
                break;
            case R.id.ll_emoji:
                dialog_emoji =null;
                dialog_emoji=new Dialog_emoji(mContext);
                // A fresh emoji dialog, set up with a blurred drawing of this screen, is made on
                // every tap. The security and repeat dialogs are made once and kept.
                dialog_emoji.Setdata(FastBlurUtility.getBlurBackgroundDrawer(this));
                dialog_emoji.setOnitemchildClicke((view, data, position) -> {
                    Model model=(Model)data;
                        // The saved id is the model's iconRes, while the image shown uses
                        // model.id. setTaskeUi matches iconRes to bring the image back.
                        emoji_id=model.iconRes+"";
                        iv_emoji.setImageResource(model.id);
                });
                dialog_emoji.showDialog();
                break;
            case R.id.cus_security:
                if (dialogtask_for_security==null){
                    dialogtask_for_security=new Dialogtask_for_security(mContext);
                }
                // The listener is set again on each tap before showing. The choice updates both
                // the label and DefenceState, and any value other than "0", "1" or "2" changes
                // neither.
                dialogtask_for_security.setonItemClickListener((view, data, position) -> {
                        String state=(String)data;
                        switch (state){
                            case "0":
                                cus_security. setS_secondaryTxt(getString(R.string.txt_task9));
                                DefenceState="0";
                                break;
                            case "1":
                                 cus_security. setS_secondaryTxt(getString(R.string.txt_task8));
                                DefenceState="1";

                                break;
                            case "2":
                                cus_security. setS_secondaryTxt(getString(R.string.cfandbf));
                                DefenceState="2";
                                break;
                        }
                });
                dialogtask_for_security.showDialog();
                break;
            case R.id.cus_star_end_day:
                // The current window is passed along. The new one comes back as the
                // "chose_taske_time" event and is handled in onEventMainThread.
                ActivityControlUtils. startActivity(new Intent(mContext, ChosedDaytime.class)
                        .putExtra("TMTaskEndTime",TMTaskEndTime).putExtra("TMTaskStarTime",TMTaskStarTime)
                );
                break;
            case R.id.cus_repet_day:
                if (dialogRepet==null){
                    dialogRepet=new DialogRepet(mContext);
                }
                // Starts the dialog from the current stored value, so an earlier choice is shown
                // again.
                dialogRepet.setWeeks(TMTaskDayOfWeek);

                dialogRepet.setonItemClickListener((view, data, position) -> {
                          String weeks=(String)data;
                          // An empty result keeps the old value. Both the every-day label and "-1"
                          // store the fixed every-day value, and any other text is stored and
                          // shown as it is.
                          if (AtyUtils.isStringNotEmpty(weeks)){
                            if (  data.equals(getString(R.string.txt_everyDay)) ||data.equals("-1")) {
                                TMTaskDayOfWeek="每天";
                                cus_repet_day. setS_secondaryTxt(getString(R.string.txt_everyDay));
                            }else if (data.equals(getString(R.string.txt_working_day))){
                                TMTaskDayOfWeek="工作日";
                                cus_repet_day. setS_secondaryTxt(getString(R.string.txt_working_day));
                            }else {
                                TMTaskDayOfWeek=weeks;
                                cus_repet_day. setS_secondaryTxt(weeks);
                            }
                        }
                });
                dialogRepet.showDialog();
                break;
        }
    }


    /**
     * Builds the condition grid and description in one pass. For example, two conditions described
     * "A" and "B" give the text "A、B" and up to two icons. A hardware record found in the local
     * database is used first. Failing that, a blank instance named from the task's own type and
     * name is used, and a condition with neither adds no icon, so the grid can be shorter than the
     * list. An empty list leaves both views as they were.
     */
    public void LoadTaskIf(){
        if (If_taskModels!=null&& If_taskModels.size()>0){
            List<MHardware> mHardwares=new ArrayList<>();
            MHardware mHardware;
            ll_lock_V_G.clear();
            StringBuffer stringBuffer=new StringBuffer();
            for (TaskModel taskModel:If_taskModels) {
                if (stringBuffer.length()>0){
                    stringBuffer.append("、");
                }
                stringBuffer.append(taskModel.getCommandDescribe());
               mHardware= DataBaseUtils.getInstance().loadModelByHardid(taskModel.getHardwareId());
               if (mHardware!=null){
                   mHardwares.add(mHardware);
               }else if (AtyUtils.isStringNotEmpty(taskModel.getHardwareType())&&AtyUtils.isStringNotEmpty(taskModel.getHardwareName())){
                   mHardware=MHardware.getNullInstance();
                   mHardware.setHardwareName(taskModel.getHardwareName());
                   mHardware.setHardwareType(taskModel.getHardwareType());
                   mHardwares.add(mHardware);
               }
               // Only "5" counts here. Two such conditions, together with "and", make the lock row
               // appear in setViewll_loke.
               if (taskModel.getHardType().equals("5")){
                   ll_lock_V_G.add(taskModel.getHardType());
               }
            }
            picAdapter.setNewData(mHardwares);
            tv_task_describe.setText(stringBuffer.toString());
        }
    }

    /**
     * Same steps as LoadTaskIf for the action grid and its text, without the hard-type count, so
     * actions never affect the lock row.
     */
    public void LoadTaskDo(){
        if (Do_taskModels!=null&& Do_taskModels.size()>0){
            List<MHardware> mHardwares=new ArrayList<>();
            MHardware mHardware;
            StringBuffer stringBuffer=new StringBuffer();
            for (TaskModel taskModel:Do_taskModels) {
                if (stringBuffer.length()>0){
                    stringBuffer.append("、");
                }
                stringBuffer.append(taskModel.getCommandDescribe());
                 mHardware= DataBaseUtils.getInstance().loadModelByHardid(taskModel.getHardwareId());
                if (mHardware!=null){
                    mHardwares.add(mHardware);
                }else if (AtyUtils.isStringNotEmpty(taskModel.getHardwareType())&&AtyUtils.isStringNotEmpty(taskModel.getHardwareName())){
                    mHardware=MHardware.getNullInstance();
                    mHardware.setHardwareName(taskModel.getHardwareName());
                    mHardware.setHardwareType(taskModel.getHardwareType());
                    mHardwares.add(mHardware);
                }
            }
            picAdapterdo.setNewData(mHardwares);
            tv_taskaciton_describe.setText(stringBuffer.toString());
        }

    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent mTransString){
        // Blank messages are ignored. Each of the two messages is tested on its own, and any other
        // message does nothing.
        if (!AtyUtils. isStringNotEmpty(mTransString.getMessage())){
            return;
        }
       if (AtyUtils. isStringNotEmpty(mTransString.getMessage())){
           if (mTransString.getMessage().equals("chose_taske_time")){
               // The times are taken from the event without checks, and setTimeUi only updates the
               // label. They are sent on the next save.
               TMTaskStarTime=mTransString.StartTime;
               TMTaskEndTime= mTransString.EndTime;
               setTimeUi();
           }  if (mTransString.getMessage().equals("fresh_task_new")){
              // Posted from elsewhere after the task is edited. It reloads everything from the
              // server.
              GetMultiTaskInfo();
           }
       }
    }


    public void GetMultiTaskInfo() {
        // Clearing first stops a repeat load, such as one set off by "fresh_task_new", from adding
        // to the old entries, since the reply uses addAll.
        Do_taskModels.clear();
        If_taskModels.clear();
        requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetMultiTaskInfo_198(TaskId));
    }

    /**
     * Copies the server's settings into the fields and views, so edits made before a reload are
     * overwritten. It must run after LoadTaskIf, because setViewll_loke at the end reads the
     * hard-type list that LoadTaskIf fills.
     */
    public void setTaskeUi(){
        if (taskNewModel!=null){
            tv_delete.setVisibility(View.VISIBLE);
            mTitleBuilder.setTitleText(taskNewModel.getTMTaskName());
            models= AtyUtils.getHomeEmoji(mContext);
            tv_username.setText(taskNewModel.getTMTaskName());
            if (taskNewModel.getTMTaskIsOpen().equals("0")){
                iHOverview_wifi_switch1.setChecked(false);
            }else {
                iHOverview_wifi_switch1.setChecked(true);
            }

            emoji_id=taskNewModel.getTMTaskRoleIconId();
            // Shows the icon whose iconRes text equals the saved id. If none match, the old image
            // stays; an empty id clears the image.
            if ( AtyUtils.isStringNotEmpty(emoji_id )&&models!=null&& models.size()>0){
                for (int i = 0; i < models.size(); i++) {
                     if (emoji_id.equals(models.get(i).iconRes+"")){
                         iv_emoji.setImageResource(models.get(i).id);
                     }
                }
            }else {
                iv_emoji.setImageDrawable(null);
            }
            DefenceState=taskNewModel.getDefenceState();
            // DefenceState is always copied, but an unknown value leaves the label as it was.
            switch (taskNewModel.getDefenceState()){
                case "0":
                    cus_security. setS_secondaryTxt(getString(R.string.txt_task9));
                    break;
                case "1":
                    cus_security. setS_secondaryTxt(getString(R.string.txt_task8));
                    break;
                case "2":
                    cus_security. setS_secondaryTxt(getString(R.string.cfandbf));
                    break;
            }
            TCType=taskNewModel.getTCType();
            TMSTimeSort=taskNewModel. gettMSTimeSort();
           TMTaskDayOfWeek=taskNewModel.getTMTaskDayOfWeek();
            // The two fixed values get translated labels, and any other value, such as a list of
            // days, is shown as it is.
            if (TMTaskDayOfWeek.equals("每天")){
                cus_repet_day. setS_secondaryTxt(getString(R.string.txt_everyDay));
            }else if (TMTaskDayOfWeek.equals("工作日")){
                   cus_repet_day. setS_secondaryTxt(getString(R.string.txt_working_day));
            }else {
                cus_repet_day. setS_secondaryTxt(TMTaskDayOfWeek);
            }
            TMTaskStarTime=taskNewModel.getTMTaskStarTime();
            TMTaskEndTime=taskNewModel.getTMTaskEndTime();
            setTimeUi();
            // Values other than "0" and "1" leave the switch alone, and setViewll_loke may still
            // uncheck it.
            switch (TMSTimeSort){
                case "0":
                    switch_lock.setChecked(false);
                    break;
                case "1":
                    switch_lock.setChecked(true);
                    break;
            }
            if (TCType.equals("and")){
                tv_task_type.setText(getString(R.string.taskmore2));
            }else {
                tv_task_type.setText(getString(R.string.taskmore1));
            }
            // Run after TCType and the lock switch are set, so a saved lock order that no longer
            // applies is unchecked here.
            setViewll_loke();
        }

    }

    public void setViewll_loke(){
        // The row shows only with at least two hard-type "5" conditions and "and". For example,
        // one such condition, or "or", hides it and unchecks the switch, so the next save sends
        // TMSTimeSort "0".
        if (ll_lock_V_G.size()>1&&TCType.equals("and")){
            ll_lock.setVisibility(View.VISIBLE);
        }else {
            switch_lock.setChecked(false);
            ll_lock.setVisibility(View.GONE);
        }
    }

    /**
     * Start "0800" and end "0000" show "0800". Start "0000" and end "1800" show "1800". Both set
     * show "0800-1800", and both "0000" show the every-day label. A window that changes from set
     * to unset only ends on the last branch when both times are "0000".
     */
    public void setTimeUi(){
        if (!TMTaskStarTime.equals("0000")){
            cus_star_end_day. setS_secondaryTxt(TMTaskStarTime);
        }
        if (!TMTaskEndTime.equals("0000")){
            cus_star_end_day. setS_secondaryTxt(TMTaskStarTime.equals("0000") ? TMTaskEndTime : TMTaskStarTime + "-" + TMTaskEndTime);
        }
        if (TMTaskStarTime.equals("0000")&&TMTaskEndTime.equals("0000")){
            cus_star_end_day. setS_secondaryTxt(getString(R.string.txt_everyDay));
        }
    }

    public void changeTeaskeToDo(){
        // Hands over the task id, the and/or type and both lists. Edits made there come back
        // through the "fresh_task_new" event, which reloads this screen.
        Intent intent=new Intent(mContext,Add_taskTwo.class);
        intent.putExtra("TaskId",TaskId);
        intent.putExtra("TCType",TCType);
        intent.putExtra("IFlist",(Serializable)If_taskModels);
        intent.putExtra("Dolist",(Serializable)Do_taskModels);
        ActivityControlUtils.startActivity(intent);
    }

}
