/*
 * Shows which of the home's multi-tasks are bound as buttons to one hardware device, and lets the
 * user bind, unbind and reorder them. Loading is a two-step chain: getlist fetches every task of
 * the home, and that response sends a second request for the device's bound tasks. The second
 * response splits the full list into bound and unbound lists and rebuilds the adapter in inInit.
 * Adapter clicks and drag results send bind, unbind or order requests for the same device, and a
 * "fresh_task_list" event restarts the chain.
 */
package cn.telnelix.ui.musipad.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.model.ModelDefult;
import cn.telnelix.ui.musipad.demochannel.ItemDragHelperCallback;
import cn.telnelix.ui.musipad.demochannel.TaskAdapter;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@BindEventBus
public class TaskFragment extends MqttBaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;
    /**
     * 保存了关联的任务列表
     */
    private List<TaskModel> items;
    /**
     * Every task of the current home as parsed from the GetMultiTaskList response; after the
     * bound-task response it is trimmed down to the tasks not bound to this device.
     */
    private List<TaskModel> taskModels;
    /**
     * Tasks of the home not bound to this device, refilled from what remains in taskModels after
     * each bound-task response.
     */
    private List<TaskModel> otherItems;
    /**
     * Device whose buttons are edited; its id goes into every request after the first, so it must
     * be non-null before the task-list response arrives.
     */
    private MHardware hardware;
    private TaskAdapter adapter;
    /**
     * Helper attached by the last inInit call, kept so the next call can detach it first.
     */
    private ItemTouchHelper itemTouchHelper;

    //工厂
    public static TaskFragment newInstance(MHardware param1) {
        Bundle args = new Bundle();
        args.putSerializable("data", param1);
        TaskFragment fragment = new TaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        hardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardfragment;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {

    }

    @Override
    protected void config() {
        taskModels = new ArrayList<>();
        items = new ArrayList<>();
        otherItems = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        // config starts the load chain itself, so the list is fetched again each time config runs.
        getlist();
    }

    @Override
    protected void setListener() {
        tv_addhardwer.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_addhardwer:
                // Navigation is blocked whenever isEditDenied() returns true.
                if (DemoApp.getInstance().isEditDenied())
                    return;
                ActivityControlUtils.startActivity(Add_taskTwo.class);
                break;
        }
    }


    /**
     * 获取当前家庭的多任务列表
     */
    public void getlist() {
        // HomeId and UserId come from the app singleton, so its home must be non-null before this
        // runs.
        Map<String, String> str = DeviceUtils.getHeaderMap("198", "GetMultiTaskList");
        str.put("HomeId", DemoApp.getInstance().home.HomeId);
        str.put("UserId", DemoApp.getInstance().holder);
        requestData("api/NewDeviceHandler.ashx", str);
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn model) {
        switch (model.getS_actionType()) {
            case "GetMultiTaskList":
                if (model.isB_result()) {
                    String datastr = model.getS_data();
                    // The parse and the follow-up request run only when isStringNotEmpty returns true
                    // for the payload.
                    if (AtyUtils.isStringNotEmpty(datastr)) {
                        ll_empty.setVisibility(View.GONE);
                        taskModels = JsonUtils.parseJson(datastr, TaskModel.class);
                        // The bound-button request is sent only after the full list is stored,
                        // because the bound-task branch matches against taskModels.
                        requestData("api/NewDeviceHandler.ashx", NetCountent.GetAddedDeviceButton_605(hardware.getHardwareId()));
                    } else {
                        // A successful response with empty data and a failed response both end in
                        // the empty state, and no bound-task request is sent.
                        setEmpty();
                    }
                } else {
                    setEmpty();
                }
                break;
            case "GetAddedDeviceButton":
                try {
                    JSONObject jsonObject = new JSONObject(model.getS_data());
                    // Both lists are cleared first so a repeated response, such as one after a
                    // fresh_task_list event, does not append to the previous split.
                    items.clear();
                    otherItems.clear();
                    JSONArray TaskList = jsonObject.getJSONArray("TaskList");
                    if (TaskList.length() > 0) {
                        List<ModelDefult> boundTasks = JsonUtils.parseJson(TaskList.toString(), ModelDefult.class);
                        if (!boundTasks.isEmpty()) {
                            // The outer loop over bound entries keeps items in the server's bound
                            // order: with taskModels [A, B, C] and bound ids [C, A], items becomes
                            // [C, A]; a bound id matching no task adds nothing.
                            for (int y = 0; y < boundTasks.size(); y++) {
                                for (int i = 0; i < taskModels.size(); i++) {
                                    if (taskModels.get(i).getTaskId().equals(boundTasks.get(y).getItemId())) {
                                        items.add(taskModels.get(i));
                                    }
                                }
                            }
                        }
                    }
                    // Removing the matched tasks leaves only unbound ones; in the example
                    // taskModels shrinks to [B], which becomes otherItems.
                    for (int i = 0; i < items.size(); i++) {
                        taskModels.remove(items.get(i));
                    }
                    otherItems.addAll(taskModels);
                    inInit();
                } catch (JSONException e) {
                    // If the data is not JSON or lacks TaskList, the exception is only printed and
                    // inInit is skipped, after both lists were already cleared.
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 初始化缺省项
     */
    public void setEmpty() {
        // The empty layout's button reads as an add action; onClick opens Add_taskTwo from it
        // unless editing is denied.
        ll_empty.setBackgroundColor(Color.TRANSPARENT);
        ll_empty.setVisibility(View.VISIBLE);
        tv_sub_title.setText(getString(R.string.txt_security1));
        tv_addhardwer.setText(getString(R.string.txt_add));
    }

    public void inInit() {
        //设置RecyclerView
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        // Detaching the previous helper keeps repeated loads from stacking several drag handlers
        // on the same RecyclerView.
        if (itemTouchHelper != null)
            itemTouchHelper.attachToRecyclerView(null);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyclerView);
        itemTouchHelper = helper;
        adapter = new TaskAdapter(mContext, helper, items, otherItems);
        recyclerView.setAdapter(adapter);
        // Unbind, bind and reorder all address this device with the literal 3 as second argument,
        // and none of them reloads the lists here.
        adapter.setOnMyChannelItemClickListener(new TaskAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, TaskModel taskModel) {
                // 删除该任务按钮
                requestData("api/NewDeviceHandler.ashx", NetCountent.Net_DeleteButton_605(hardware.getHardwareId(), 3, taskModel.getTaskId()));
            }

            @Override
            public void onOtherItemClick(View v, TaskModel taskModel) {
                // 添加任务按钮
                requestData("api/NewDeviceHandler.ashx", NetCountent.Net_AddButton_605(hardware.getHardwareId(), 3, taskModel.getTaskId()));
            }

            @Override
            public void onItemFinish(View v, List<TaskModel> mMyChannelItems) {
                // An empty bound list sends no order request.
                if (mMyChannelItems.isEmpty())
                    return;
                StringBuffer sb_taskids = new StringBuffer();
                // Task ids are joined by commas with no trailing separator: ids 11, 12, 13 give
                // "11,12,13".
                for (int i = 0; i < mMyChannelItems.size(); i++) {
                    if (sb_taskids.length() > 0)
                        sb_taskids.append(",");
                    sb_taskids.append(mMyChannelItems.get(i).getTaskId());
                }
                requestData("api/NewDeviceHandler.ashx", NetCountent.OrderByButton_605(hardware.getHardwareId(), 3, sb_taskids.toString()));
            }
        });
    }


    //=========================接收，处理EVentBus事件============================

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // ThreadMode.POSTING delivers on the thread that posted the event; only "fresh_task_list"
        // reloads, and null, empty or other messages are ignored.
        if (AtyUtils.isStringNotEmpty(event.getMessage()))
            switch (event.getMessage()) {
                case "fresh_task_list":
                    getlist();
                    break;
            }

    }


}
