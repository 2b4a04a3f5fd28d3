/*
 * Lets the user pick some of the home's multi-tasks and bind them to buttons of a T4S screen
 * switch. GetMultiTaskList (action 198) appends the home's tasks to taskModels, which serves both
 * as the adapter's data and as the selection state. GetT4SButtonMsg (action 601) fills Para and
 * sets addMaxSize for page viewpager_index. Row taps toggle TaskModel.isSelected within that
 * limit. Save copies the selected tasks into new TaskModels of type "1001" and posts the map
 * AddT4sScreenView builds; a BindT4SButtonMsg reply shows a toast and closes the screen.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.T4SwitchViewModel;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.bean.screenswicth.ScreenSwicthModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wight.recyclerview.SpacesItemDecoration_T_B;

public class T4sConditionScreenTask extends BaseActivity {
    private RecyclerView rc_secen;
    private TextView tv_sub_title;
    private ImageView iv_shop_bg;
    private TextView tv_title;
    private TextView tv_complete;
    private AdapterTask adapterTask;
    private MHardware mHardware;
    /**
     * Most rows that may be selected at once; stays 6 until the GetT4SButtonMsg reply replaces it.
     */
    private int addMaxSize = 6;
    /**
     * Read from the intent but not used by the code here.
     */
    private ScreenSwicthModel screenSwicthModel;
    private List<T4SwitchViewModel> Para;
    private int viewpager_index;
    /**
     * Rows of the task list, shared with the adapter; isSelected on each row records the user's
     * choice.
     */
    private ArrayList<TaskModel> taskModels;

    @Override
    protected void handleIntent(Intent intent) {
        // config and getT4SButtonMsg dereference mHardware, so the "data" extra must hold an
        // MHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        screenSwicthModel = (ScreenSwicthModel) intent.getSerializableExtra("ScreenSwicthModel");
        viewpager_index = intent.getIntExtra("viewpager_index", 0);
    }

    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(view -> {
            ActivityControlUtils.finishActivity(T4sConditionScreenTask.this);
        });
        findViewById(R.id.ll_finish).setOnClickListener(view -> {
            ActivityControlUtils.finishActivity(T4sConditionScreenTask.this);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_conditionscreensencen);
        rc_secen = (RecyclerView) findViewById(R.id.rc_secen);
        rc_secen = (RecyclerView) findViewById(R.id.rc_secen);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);

        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_complete = (TextView) findViewById(R.id.tv_complete);
    }

    @Override
    protected void config() {
        // Created before the adapter so the adapter and the task reply work on the same list.
        taskModels = new ArrayList<>();
        tv_title.setText(getString(R.string.changjing));
        tv_complete.setText(getString(R.string.txt_save));
        tv_complete.setVisibility(View.VISIBLE);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        AtyUtils.InitRecyclerView(mContext, rc_secen, 1);
        rc_secen.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5)));
        // The reply handler uses adapterTask, which is created on the next lines.
        GetMultiTaskList();
        adapterTask = new AdapterTask(R.layout.item_screenswicth_sencen, taskModels);
        rc_secen.setAdapter(adapterTask);
        tv_sub_title.setText(getString(R.string.txt_security1));
        ll_topfinsh();
        // Para must exist before getT4SButtonMsg, because its reply clears and refills it.
        Para = new ArrayList<>();
        getT4SButtonMsg();
    }


    @Override
    protected void setListener() {
        findViewById(R.id.tv_complete).setOnClickListener(view -> {
            // A fresh list per tap, so the rows in taskModels are never altered by saving.
            ArrayList<TaskModel> taskModelsList=new ArrayList<>();
            for (TaskModel s : taskModels) {
                if (s.isSelected) {
                    TaskModel taskModel = new TaskModel();
                    // The task's TaskName becomes the new model's NikeName; the source row's own
                    // NikeName is not used.
                    taskModel.setNikeName(s.getTaskName());
                    taskModel.setTaskId(s.getTaskId());
                    taskModel.setTaskType("1001");
                    taskModel.setHostId("0000");
                    taskModel.setHardwareId("0000");
                    taskModelsList.add(taskModel);
                }
            }
            // With nothing selected no request is sent.
            if (!taskModelsList.isEmpty()) {
                AddViewScreenSwicthUtils.AddT4sScreenView(mHardware, taskModelsList, viewpager_index, Para, map -> {
                    requestData("api/NewDeviceHandler.ashx", map);
                });
            }
        });
        // With addMaxSize 6 and 5 selected, any row toggles. With 6 selected, the tapped row is
        // forced to unselected, so only deselecting works. With addMaxSize 0 nothing can be
        // selected.
        adapterTask.setOnItemClickListener((adapter, view, position) -> {
            int itemCount = 0;
            for (TaskModel s : taskModels) {
                if (s.isSelected) {
                    itemCount += 1;
                }
            }
            if (itemCount < addMaxSize) {
                taskModels.get(position).isSelected = !taskModels.get(position).isSelected;
            } else {
                taskModels.get(position).isSelected = false;
            }
            adapterTask.notifyItemChanged(position);
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Hides any loading indicator whichever reply arrives.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "198":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetMultiTaskList":
                            String s_data = dHttpReturn.getS_data();
                            // Rows are added only when isStringNotEmpty returns true. They are
                            // appended to whatever the list already holds.
                            if (AtyUtils.isStringNotEmpty(s_data)) {
                                taskModels.addAll(JsonUtils.parseJson(s_data, TaskModel.class));
                                adapterTask.setNewData(taskModels);
                                tv_sub_title.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
                case "601":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetT4SButtonMsg":
                            Para.clear();
                            Para.addAll(AddViewScreenSwicthUtils.getT4sViewModelList(dHttpReturn.getS_data()));
                            // The limit is the size of the list getT4sAddViewNumber returns for
                            // this page, replacing the default 6.
                            addMaxSize = AddViewScreenSwicthUtils.getT4sAddViewNumber(viewpager_index, Para).size();
                            break;
                        case "BindT4SButtonMsg": //绑定
                            ToastUtils.show(getString(R.string.added_camera_success_txt));
                            ActivityControlUtils.finishActivity(this);
                            break;
                    }
                    break;
            }
        } else {//请求失败
            // Any failed reply shows the sub-title text set in config.
            tv_sub_title.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected int getFragmentId() {
        return 0;
    }


    /**
     * 任务列表
     */
    public class AdapterTask extends BaseQuickAdapter<TaskModel, BaseViewHolder> {
        public AdapterTask(int layoutResId, List<TaskModel> data) {
            super(layoutResId, data);
        }

        /**
         * Fills one row: the task name, a chosen or not-chosen icon from isSelected, a first line
         * with the aiarmonwroe1 label plus the command description, and a second line with the
         * aiarmonwroe2 label plus PS3. Both lines use a full-width colon after the label.
         */
        @Override
        protected void convert(BaseViewHolder helper, TaskModel item) {
            helper.setText(R.id.tv_secen_name, item.getTaskName());
            helper.setGone(R.id.iv_chose, true);
            helper.setImageResource(R.id.iv_chose, item.isSelected ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
            helper.setGone(R.id.tv_title, true);
            helper.setText(R.id.tv_title, getString(R.string.aiarmonwroe1) + "：" + item.getCommandDescribe());
            // PS3 is shown only when isStringNotEmpty returns true; otherwise the fallback text is
            // shown.
            if (AtyUtils.isStringNotEmpty(item.getPS3())) {
                helper.setText(R.id.tv_describe, getString(R.string.aiarmonwroe2) + "：" + item.getPS3());
            } else {
                helper.setText(R.id.tv_describe, getString(R.string.text_vol15));
            }
        }
    }

    /**
     * 获取多任务列表
     */
    public void GetMultiTaskList() {
        // Requests the multi-tasks for the current home and user; the reply is handled under
        // action "198" in httpReturnSucceed.
        Map map = DeviceUtils.getHeaderMap("198", "GetMultiTaskList");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("UserId", DemoApp.getInstance().holder);
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /**
     * Asks for the button data of this switch, using its hardware id as HostId and an empty
     * hardwareWay; the reply sets Para and addMaxSize.
     */
    public void getT4SButtonMsg() {
        Map map = DeviceUtils.getHeaderMap("601", "GetT4SButtonMsg");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("HostId", mHardware.getHardwareId());
        map.put("hardwareWay", "");

        requestData("api/NewDeviceHandler.ashx", map);
    }
}
