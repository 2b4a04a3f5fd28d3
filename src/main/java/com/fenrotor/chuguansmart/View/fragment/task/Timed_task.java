/*
 * Lists the home's multi-tasks and lets the user run, edit, reorder and delete them. getlist asks
 * the server for the list, and setUiData parses the reply into taskModels and hands that same list
 * to TaskListAdapter, so click handlers, drag and delete all work on one list. Row taps open
 * TaskSend or Change_task, a drag end sends the new position, and a long press puts every row into
 * delete mode until a first_complyte_g event clears it. EventBus messages trigger reloads, and
 * empty or failed results show the ll_nosecurtiy empty view and post first_no_data.
 */
package com.fenrotor.chuguansmart.View.fragment.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;
import com.chad.library.adapter.base.listener.OnItemDragListener;
import com.fenrotor.chuguansmart.Adapter.TaskListAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseFragment;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class Timed_task extends BaseFragment {


    private RecyclerView fHOverview_rV_scene;

    private TaskListAdapter taskListAdapter;
    /**
     * Replaced by setUiData with the parsed list, which the adapter then uses as its data, so row
     * positions here match the adapter after the first load.
     */
    private List<TaskModel> taskModels;
    /**
     * Set by delete when the request is sent and removed from taskModels when DeleteMultitasking
     * succeeds.
     */
    private TaskModel deltetaskModel;

    private ImageView im_nosecurtiy;
    private LinearLayout ll_nosecurtiy;
    private boolean isCanDelete;//是否是删除状态

    public int frist = 0;
    /**
     * Last tapped row, -1 until a tap; a successful updateTaskIsOpen redraws only that row.
     */
    private int postion = -1;

    /**
     * Returns a new fragment on each call; nothing is cached.
     */
    public static Timed_task getInstance(){
        return new Timed_task();
    }
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        fHOverview_rV_scene = (RecyclerView) view.findViewById(R.id.fHOverview_rV_scene);
        ll_nosecurtiy = (LinearLayout) view.findViewById(R.id.ll_nosecurtiy);
        im_nosecurtiy = (ImageView) view.findViewById(R.id.im_nosecurtiy);

    }

    @Override
    protected BaseFragment getChildFragment() {
        return this;
    }

    @Override
    protected int getLayout() {
        return R.layout.layout_timed_task;
    }

    @Override
    protected void handleBundle(Bundle bundle) {

    }

    @Override
    protected void config() {

        taskModels = new ArrayList<>();
        // The adapter starts on its own empty list; rows arrive only through setUiData.
        taskListAdapter = new TaskListAdapter(new ArrayList<>(), mContext);
        fHOverview_rV_scene.setHasFixedSize(true);
        AtyUtils.InitRecyclerView(mContext, fHOverview_rV_scene, 1);
        fHOverview_rV_scene.setAdapter(taskListAdapter);

    }

    @Override
    protected void setListener() {
        // The add screen opens only when isEditDenied() returns false.
        im_nosecurtiy.setOnClickListener(view -> {
            if (DemoApp.getInstance().isEditDenied()) {
                return;
            }
            ActivityControlUtils.startActivity(Add_taskTwo.class);
            return;

        });
        OnItemDragListener listener = new OnItemDragListener() {
            @Override
            public void onItemDragStart(RecyclerView.ViewHolder viewHolder, int pos) {

            }

            @Override
            public void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to) {

            }

            @Override
            public void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int pos) {
                // pos is the row's final index after the drop.
                Sort(pos);
            }
        };
        ItemDragAndSwipeCallback itemDragAndSwipeCallback = new ItemDragAndSwipeCallback(taskListAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemDragAndSwipeCallback);
        itemTouchHelper.attachToRecyclerView(fHOverview_rV_scene);
        // Drags start from the iv_move handle; the false argument turns off long-press dragging,
        // leaving long press free for delete mode.
        taskListAdapter.enableDragItem(itemTouchHelper, R.id.iv_move, false);
        taskListAdapter.setOnItemDragListener(listener);


        taskListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Reads taskModels by position, which matches the adapter's rows once setUiData has
            // run.
            TaskModel model = taskModels.get(position);
            postion = position;
            switch (view.getId()) {
                // Blocked when isControlDenied() is true or the row is in delete mode. The list is
                // re-requested straight after TaskSend starts.
                case R.id.iv_palay://开始任务
                case R.id.ll_task_start:
                    if (DemoApp.getInstance().isControlDenied()) {
                        return;
                    }
                    if (model.delete) {
                        return;
                    }
                    Intent intent = new Intent(mContext, TaskSend.class);
                    intent.putExtra("TaskModel", model);
                    ActivityControlUtils.startActivity(intent);
                    // Reloading cancels the adapter's timers and fetches fresh state; TaskSend
                    // also posts Execution_Task on success, which reloads again.
                    getlist();
                    break;
                case R.id.iv_delete://删除
                    DialogUtils.dialogNormal(mContext, "", getString(R.string.delete_task), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            // Looks the task up from the adapter's data at the tapped position
                            // when OK is pressed.
                            delete(taskListAdapter.getData().get(position));
                        }

                        @Override
                        public void no() {

                        }
                    });
                    break;
                case R.id.fatherview:
                    // Editing is blocked when isEditDenied() is true or delete mode is on;
                    // otherwise Change_task opens with the task id as its only extra.
                    if (DemoApp.getInstance().isEditDenied()) {
                        return;
                    }
                    if (model.delete) {
                        return;
                    }
                    intent = new Intent(mContext, Change_task.class);
                    intent.putExtra("TaskId", model.getTaskId());
                    ActivityControlUtils.startActivity(intent);
                    break;
            }
        });

        taskListAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Returns true without entering delete mode when isEditDenied() is true.
            if (DemoApp.getInstance().isEditDenied()) {
                return true;
            }
            for (int i = 0; i < taskModels.size(); i++) {
                // Marks every row for delete, then posts first_complyte_v; only a first_complyte_g
                // event turns delete mode off.
                taskModels.get(i).delete = true;
            }
            taskListAdapter.notifyDataSetChanged();
            isCanDelete = true;
            EventBus.getDefault().post(new MessageEvent("first_complyte_v"));
            return false;
        });
    }

    /*
     * 拖动
     * **/
    public void Sort(int pos) {
        // Negative positions send nothing.
        if (pos < 0) {
            return;
        }
        TaskModel model = taskModels.get(pos);
        Map map = DeviceUtils.getHeaderMap("198", "MultitaskingOrder");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("TMTaskId", model.getTaskId());
        // The server sort is 1-based: a task dropped at index 2 is sent with TMTaskSort 3.
        // taskModels is the adapter's own list, so the task read at pos is the one now shown in
        // that row.
        map.put("TMTaskSort", (pos + 1) + "");
        requestData("api/NewDeviceHandler.ashx", map);
    }

    /*
     * 获取定时任务的集合
     * */
    public void getlist() {
        if (taskListAdapter != null) {
            // Stops the timers of the current rows before they are replaced by the new list.
            taskListAdapter.cancelAllTimers();
        }
        frist = 1;
        Map map = DeviceUtils.getHeaderMap("198", "GetMultiTaskList");
        map.put("HomeId", DemoApp.getInstance().home.HomeId);
        map.put("UserId", DemoApp.getInstance().holder);
        requestData("api/NewDeviceHandler.ashx", map);
    }


    @Override
    protected void HttpReturnSucceed(DHttpReturn dHttpReturn) {
        closeLoading();
        // Only action 198 is handled; a successful MultitaskingOrder has no case and changes
        // nothing.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "198":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetMultiTaskList"://获取定时任务集合
                            setUiData(dHttpReturn.getS_data());
                            break;
                        case "updateTaskIsOpen":
                            if (postion != -1) {
                                taskListAdapter.notifyItemChanged(postion);
                            }
                            break;
                        case "DeleteMultitasking"://删除任务
                            if (deltetaskModel != null) {
                                // Deleting the last task, e.g. going from 1 row to 0, also shows
                                // the empty view and posts first_no_data.
                                taskModels.remove(deltetaskModel);
                                taskListAdapter.notifyDataSetChanged();
                                if (taskModels.size() == 0) {
                                    EventBus.getDefault().post(new MessageEvent("first_no_data"));
                                    ll_nosecurtiy.setVisibility(View.VISIBLE);
                                }
                            }
                            break;
                    }
                    break;
            }
        } else {
            // A failed list, update or delete clears the whole list and shows the empty view, the
            // same as having no tasks; a failed reorder is ignored.
            switch (dHttpReturn.getS_action()) {
                case "198":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetMultiTaskList":
                        case "updateTaskIsOpen":
                        case "DeleteMultitasking":
                            ll_nosecurtiy.setVisibility(View.VISIBLE);
                            taskModels.clear();
                            taskListAdapter.notifyDataSetChanged();
                            EventBus.getDefault().post(new MessageEvent("first_no_data"));
                            break;
                        case "MultitaskingOrder":
                            break;
                    }
                    break;
            }
        }

    }

    /*
     * 删除定时任务
     * */
    public void delete(TaskModel model) {
        Map map = DeviceUtils.getHeaderMap("198", "DeleteMultitasking");
        map.put("TMTaskId", model.getTaskId());
        requestData("api/NewDeviceHandler.ashx", map);
        // Stored after the request is queued; the success branch reads it to know which row to
        // drop.
        deltetaskModel = model;
    }

    /**
     * POSTING delivers on the poster's thread, so this runs on whatever thread posts the event,
     * whatever the method name says.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        // Continues only when AtyUtils.isStringNotEmpty returns true for the message, the same test
        // setUiData uses before parsing.
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        if (event.getMessage().equals("fresh_task_list")
                || event.getMessage().equals("deleteallmodelchild")
                || event.getMessage().equals("changeroom") ||
                event.getMessage().equals("fresh_task_new")
                || event.getMessage().equals("Execution_Task")) {
            // Each of these five messages reloads the whole list.
            getlist();
        } else if (event.getMessage().equals("first_complyte_g")) {
            // Clears delete mode only if a long press set it, so repeated events do nothing.
            if (isCanDelete) {
                isCanDelete = false;
                for (TaskModel model : taskModels) {
                    model.delete = false;
                }
                taskListAdapter.notifyDataSetChanged();
            }
        }
    }

    public void setUiData(String data) {
        // Empty data or a missing adapter leaves the current rows and empty view unchanged.
        if (AtyUtils.isStringNotEmpty(data) && taskListAdapter != null) {
            taskModels = JsonUtils.parseJson(data, TaskModel.class);
            // The adapter now holds taskModels itself, so later removals and clears on taskModels
            // show after notifyDataSetChanged.
            taskListAdapter.setNewData(taskModels);
            ll_nosecurtiy.setVisibility(View.GONE);
        }
    }

}
