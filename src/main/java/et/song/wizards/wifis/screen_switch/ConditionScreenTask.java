/*
 * Lets the user pick tasks of the current home and bind them to a screen switch page. config sends
 * a "198"/"GetMultiTaskList" request for the home and user, and its response is parsed into
 * taskModels, which AdapterScene shows with the command description and PS3 text. Row taps toggle
 * selection up to a cap derived from the screen switch model and page index. The save button
 * copies the selected tasks into new TaskModel entries and hands them to AddViewScreenSwicthUtils,
 * whose callback posts the request; a successful "601" reply shows a toast and closes the
 * activity.
 */
package et.song.wizards.wifis.screen_switch;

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

public class ConditionScreenTask extends BaseActivity {
    private RecyclerView rc_secen;
    private ImageView iv_shop_bg;
    private AdapterScene adapterScene;
    private MHardware mHardware;
    private TextView tv_sub_title, tv_title, tv_complete;
    /**
     * Most tasks that may be selected at once; stays 6 until config sets it from getAddViewNumber.
     */
    private int addMaxSize = 6;
    private ScreenSwicthModel screenSwicthModel;
    private int viewpager_index;
    /**
     * Created in config and shared with the adapter; both the list shown and the selection flags
     * live in these objects.
     */
    private ArrayList<TaskModel> taskModels;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        screenSwicthModel = (ScreenSwicthModel) intent.getSerializableExtra("ScreenSwicthModel");
        viewpager_index = intent.getIntExtra("viewpager_index", 0);
    }

    public void ll_topfinsh() {
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(ConditionScreenTask.this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(ConditionScreenTask.this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_conditionscreensencen);
        rc_secen = findViewById(R.id.rc_secen);
        rc_secen = findViewById(R.id.rc_secen);
        tv_sub_title = findViewById(R.id.tv_sub_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_complete = findViewById(R.id.tv_complete);
    }

    @Override
    protected void setListener() {
        // Builds copies rather than sending the listed objects, giving each selected task type
        // "1001" and placeholder host and hardware ids "0000".
        findViewById(R.id.tv_complete).setOnClickListener(v -> {
            ArrayList<TaskModel> taskModelsComlete = new ArrayList<>();
            for (TaskModel mScene : taskModels) {
                if (mScene.isSelected) {
                    TaskModel taskModel = new TaskModel();
                    taskModel.setTaskName(mScene.getTaskName());
                    taskModel.setTaskId(mScene.getTaskId());
                    taskModel.setTaskType("1001");
                    taskModel.setHostId("0000");
                    taskModel.setHardwareId("0000");
                    taskModelsComlete.add(taskModel);
                }
            }

            // Nothing is sent when no task is selected.
            if (!taskModelsComlete.isEmpty()) {
                // AddScreenView returns the built payload through this callback, which posts it;
                // the reply is handled under action "601".
                AddViewScreenSwicthUtils.AddScreenView(mHardware, taskModelsComlete, viewpager_index, screenSwicthModel, dataStr -> {
                    requestData("api/NewDeviceHandler.ashx", dataStr);
                });
            }

        });

        // Needs adapterScene, which config creates, so config must have run before this
        // registration.
        adapterScene.setOnItemClickListener((adapter, view, position) -> {
            int number = 0;
            for (TaskModel mScene : taskModels) {
                if (mScene.isSelected) {
                    number = number + 1;
                }
            }
            // Example with addMaxSize 2: one selected lets another be selected; with two selected,
            // a selected row can be deselected but an unselected one stays unselected.
            if (number < addMaxSize) {
                taskModels.get(position).isSelected = !taskModels.get(position).isSelected;
            } else {
                taskModels.get(position).isSelected = false;
            }
            adapterScene.notifyItemChanged(position);
        });
    }

    @Override
    protected void config() {
        taskModels = new ArrayList<>();
        tv_title.setText(getString(R.string.changjing));
        tv_complete.setText(getString(R.string.txt_save));
        tv_complete.setVisibility(View.VISIBLE);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        AtyUtils.InitRecyclerView(mContext, rc_secen, 1);
        rc_secen.addItemDecoration(new SpacesItemDecoration_T_B(AtyUtils.dip2px(5)));
        // The task request goes out before the adapter exists; the response handler fills
        // taskModels and refreshes the adapter.
        GetScene();
        adapterScene = new AdapterScene(R.layout.item_screenswicth_sencen, taskModels);
        rc_secen.setAdapter(adapterScene);
        tv_sub_title.setText(getString(R.string.txt_security1));
        ll_topfinsh();
        // Cap equals the size of the list getAddViewNumber returns for this page index and model.
        addMaxSize = AddViewScreenSwicthUtils.getAddViewNumber(viewpager_index, screenSwicthModel).size();
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        closeLoading();
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()
            ) {
                case "198":
                    switch (httpReturn.getS_actionType()) {
                        case "GetMultiTaskList":
                            String value = httpReturn.getS_data();
                            // An empty data string leaves the list and the subtitle unchanged.
                            if (AtyUtils.isStringNotEmpty(value)) {
                                List<TaskModel> listData = JsonUtils.parseJson(value, TaskModel.class);
                                // Parsed tasks are appended, not substituted, so each further
                                // response of this kind adds to what is already listed.
                                taskModels.addAll(listData);
                                // Passes the same list the adapter was built with, which makes it
                                // redraw all rows.
                                adapterScene.setNewData(taskModels);
                                tv_sub_title.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
                case "601":
                    switch (httpReturn.getS_actionType()) {
                        case "BindFullScreenButtonMsg":
                            ToastUtils.show(getString(R.string.added_camera_success_txt));
                            ActivityControlUtils.finishActivity(ConditionScreenTask.this);
                            break;
                    }
                    break;
            }
        } else {
            // Any failed reply shows the subtitle text.
            tv_sub_title.setVisibility(View.VISIBLE);
        }
    }


    public void GetScene() {
        // Header map for action "198" and type "GetMultiTaskList", extended with the current home
        // id and the holder value as user id.
        Map<String, String> dataMap = DeviceUtils.getHeaderMap("198", "GetMultiTaskList");
        dataMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        dataMap.put("UserId", DemoApp.getInstance().holder);
        requestData("api/NewDeviceHandler.ashx", dataMap);

    }


    public class AdapterScene extends BaseQuickAdapter<TaskModel, BaseViewHolder> {
        public AdapterScene(int layoutResId, List<TaskModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final TaskModel item) {
            helper.setText(R.id.tv_secen_name, item.getTaskName());
            helper.setGone(R.id.iv_chose, true);
            helper.setImageResource(R.id.iv_chose, item.isSelected ? R.mipmap.pic_chose : R.mipmap.pic_nochose);
            helper.setGone(R.id.tv_title, true);
            // Shows the task's command description after the aiarmonwroe1 label.
            helper.setText(R.id.tv_title, getString(R.string.aiarmonwroe1) + "：" + item.getCommandDescribe());

            // With PS3 empty the description falls back to the text_vol15 string instead of the
            // aiarmonwroe2 label.
            if (AtyUtils.isStringNotEmpty(item.getPS3())) {
                helper.setText(R.id.tv_describe, getString(R.string.aiarmonwroe2) + "：" + item.getPS3());
            } else {
                helper.setText(R.id.tv_describe, getString(R.string.text_vol15));
            }
        }
    }
}
