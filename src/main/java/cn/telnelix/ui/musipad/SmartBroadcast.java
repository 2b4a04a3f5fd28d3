/*
 * Lists the broadcast tasks (TaskType "13") stored for one hardware device and lets the user edit,
 * play or add them. handleIntent stores the device from the "data" extra, and config needs it set.
 * config builds the views and adapter, then calls getlist, and setListener needs the adapter that
 * config creates. httpReturnSucceed fills the shared taskModels list, which the row click listener
 * indexes by position. EventBus messages such as "fresh_task_list" rerun getlist so the list stays
 * current after other screens change tasks.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Change_task;
import com.fenrotor.chuguansmart.View.fragment.task.TaskSend;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.databinding.ActivtiySmartbroadcastBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.kerchin.widget.Model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class SmartBroadcast extends MqttBaseActivity<ActivtiySmartbroadcastBinding> {
    TextView tv_title;
    ImageView iv_shop_bg;
    ImageView iv_add;
    LinearLayout ll_empty;
    private MHardware mHardware;
    /**
     * Tasks behind the rows: starts empty in config, is replaced by the parsed response and passed
     * to the adapter, and is cleared on a failed request; the click listener reads it by adapter
     * position.
     */
    private List<TaskModel> taskModels;
    private Myadapter myAdaptre;
    TextView tv_sub_title;
    TextView tv_addhardwer;
    RecyclerView recyclerView;
    /**
     * Emoji table from AtyUtils.getHomeEmoji, used by convert to turn a task's icon id into a
     * drawable resource.
     */
    private ArrayList<Model> models;

    @Override
    protected void handleIntent(Intent intent) {
        // config and getlist both dereference mHardware, so the launching intent must carry a
        // "data" extra.
        mHardware = (MHardware) intent.getSerializableExtra("data");

    }

    @Override
    protected void config() {
        tv_title = (TextView) findViewById(R.id.tv_title);
        iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        iv_add = (ImageView) findViewById(R.id.iv_add);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        tv_addhardwer = (TextView) findViewById(R.id.tv_addhardwer);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.musictext10));
        tv_sub_title.setText(getString(R.string.text_pad2));
        tv_addhardwer.setText(getString(R.string.text_pad3));

        iv_add.setVisibility(View.VISIBLE);
        taskModels = new ArrayList<TaskModel>();
        // The adapter starts with its own empty list; it takes taskModels only when a successful
        // response is handed over through setNewData.
        myAdaptre = new Myadapter(R.layout.item_task, new ArrayList<TaskModel>());
        recyclerView.setAdapter(myAdaptre);
        models = AtyUtils.getHomeEmoji(mContext);
        // The request is sent last, after the adapter is attached, so the response can be pushed
        // straight into it.
        getlist();
    }

    @Override
    protected void setListener() {
        // i is the row position, used as an index into taskModels, so taskModels must be the list
        // the adapter is showing.
        myAdaptre.setOnItemChildClickListener((adapter, view, i) -> {
            TaskModel model = taskModels.get(i);
            int id = view.getId();
            if (id == R.id.fatherview) {
                // When editing is denied, tapping the row body does nothing.
                if (DemoApp.getInstance().isEditDenied()) {
                } else {
                    // Tasks flagged delete are never opened in the edit screen.
                    if (model.delete) {
                        return;
                    }
                    Intent intent3 = new Intent(mContext, Change_task.class);
                    intent3.putExtra("TaskId", model.getTaskId());
                    ActivityControlUtils.startActivity(intent3);
                }
            } else if (id == R.id.iv_palay) {
                // Without control permission the play button is ignored.
                if (DemoApp.getInstance().isControlDenied()) {
                    return;
                }
                Intent intent2 = new Intent(mContext, TaskSend.class);
                intent2.putExtra("TaskModel", model);
                ActivityControlUtils.startActivity(intent2);
            }
        });

        // The four views are routed to onClick below.
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.iv_add).setOnClickListener(this);
        findViewById(R.id.tv_addhardwer).setOnClickListener(this);
    }

    /**
     * Both add controls open SmartBroadcastWord with "from" set to "SmartBroadcast"; that value
     * makes it forward the new task to Add_taskTwo instead of posting an event.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_add:
            case R.id.tv_addhardwer:
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                ActivityControlUtils.startActivity(new Intent(mContext, SmartBroadcastWord.class).putExtra("data", mHardware).putExtra("from", "SmartBroadcast"));
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Requests action "198", "GetMultiTaskByWhere", filtered by the current home, this device and
     * TaskType "13", the same type SmartBroadcastWord gives new tasks; the reply comes back
     * through httpReturnSucceed, which closes the loading view.
     */
    public void getlist() {
        showLoading();
        Map headerMap = DeviceUtils.getHeaderMap("198", "GetMultiTaskByWhere");
        headerMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        headerMap.put("hardwareId", mHardware.getHardwareId());
        headerMap.put("TaskType", "13");
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn returnMap) {
        closeLoading();
        if (returnMap.isB_result()) {
            switch (returnMap.getS_action()) {
                case "198":
                    switch (returnMap.getS_actionType()) {
                        case "GetMultiTaskByWhere":
                            String s_data = returnMap.getS_data();
                            // A successful but empty s_data leaves the current list and the empty
                            // view as they were.
                            if (AtyUtils.isStringNotEmpty(s_data)) {
                                taskModels = JsonUtils.parseJson(s_data, TaskModel.class);
                                myAdaptre.setNewData(taskModels);
                                // The empty view is hidden only here and shown only in the failure
                                // branch.
                                ll_empty.setVisibility(View.GONE);
                            }
                            break;
                    }
                    break;
            }

        } else {
            // A failed reply for any of these four action types clears the list, shows the empty
            // view and posts "first_no_data".
            switch (returnMap.getS_action()) {
                case "198":
                    switch (returnMap.getS_actionType()) {
                        case "GetMultiTaskByWhere":
                        case "GetMultiTaskList":
                        case "DeleteMultitasking":
                        case "updateTaskIsOpen":
                            ll_empty.setVisibility(View.VISIBLE);
                            taskModels.clear();
                            myAdaptre.notifyDataSetChanged();
                            EventBus.getDefault().post(new MessageEvent("first_no_data"));
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * POSTING runs the handler on the poster's thread, whatever the method name says, and getlist
     * calls showLoading, so these events are expected from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (!AtyUtils.isStringNotEmpty(event.getMessage())) {
            return;
        }
        // Any of these three messages reloads the list; every other message is ignored.
        if (event.getMessage().equals("fresh_task_list") || event.getMessage().equals("deleteallmodelchild") || event.getMessage().equals("changeroom")) {
            getlist();
        }
    }

    public class Myadapter extends BaseQuickAdapter<TaskModel, BaseViewHolder> {
        public Myadapter(int layoutResId, List<TaskModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, TaskModel item) {
            ImageView iv_emoji = helper.getView(R.id.iv_emoji);
            String iconId = item.getTMTaskRoleIconId();
            // Rows are recycled, so the old icon is cleared first; without a match the row keeps
            // no image.
            iv_emoji.setImageDrawable(null);
            if (AtyUtils.isStringNotEmpty(iconId)) {
                if (models != null && models.size() > 0) {
                    // Compares the task's icon id with each model's iconRes as text (for example,
                    // "3" matches iconRes 3) and shows that model's id drawable; there is no
                    // break, so the last match wins.
                    for (int i = 0; i < models.size(); i++) {
                        if (iconId.equals(String.valueOf(models.get(i).iconRes))) {
                            iv_emoji.setImageResource(models.get(i).id);
                        }
                    }
                }
            }
            helper.setText(R.id.iHRFIF_RF_name, item.getTaskName());
            helper.setText(R.id.tv_describ, getString(R.string.aiarmonwroe1) + "（" + item.getCommandDescribe() + "）");
            helper.setText(R.id.tv_dolist, getString(R.string.aiarmonwroe2) + "（" + item.getPS3() + "）");
            // Registers child clicks for four views, but the listener in setListener acts only on
            // fatherview and iv_palay.
            helper.addOnClickListener(R.id.fatherview, R.id.iHOverview_wifi_rlswitch, R.id.iv_delete, R.id.iv_palay);
        }

    }
}
