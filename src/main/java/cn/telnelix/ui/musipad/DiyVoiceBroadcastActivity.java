/*
 * Shows the current home's saved multi-step tasks as a list and routes taps to task editing, task
 * sending or task creation. The hardware passed in the launch intent only sets the room
 * background. config builds an empty adapter and calls getlist, and httpReturnSucceed handles the
 * server reply: it fills the list on success or shows the empty view on failure. Event-bus
 * messages trigger the same reload, so other screens that change tasks refresh this one. Edit and
 * control permissions from the app singleton gate every tap that opens another screen.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.Base.MqttBaseActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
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
public class  DiyVoiceBroadcastActivity extends MqttBaseActivity<ActivtiySmartbroadcastBinding> {


    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_shop_bg)
    ImageView iv_shop_bg;

    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the rows the adapter shows after a successful load. The item click listener indexes it
     * by adapter position, so it must stay in the same order as the adapter's rows.
     */
    private List<TaskModel> taskModels;

    private Myadapter myAdaptre;

    @BindView(R.id.tv_addhardwer)
    TextView tv_addhardwer;

    /**
     * Icon catalog the adapter uses to map a task's role icon id to a drawable resource.
     */
    private ArrayList<Model> models;

    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // config dereferences mHardware without a check, so the launch intent must carry an
        // MHardware under "data".
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {

        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        tv_title.setText(getString(R.string.musictext10));

        tv_sub_title.setText(getString(R.string.txt_security1));
        tv_addhardwer.setText(getString(R.string.txt_add));

        iv_add.setVisibility(View.VISIBLE);

        // Starts as an empty list so the failure branch of httpReturnSucceed can clear it even if
        // no load has succeeded yet.
        taskModels = new ArrayList<>();
        myAdaptre = new Myadapter(R.layout.item_task, new ArrayList<>());
        recyclerView.setAdapter(myAdaptre);

        // Loaded before getlist so the catalog is ready when convert binds the first rows.
        models = AtyUtils.getHomeEmoji(mContext);

        getlist();
    }

    @Override
    protected void setListener() {
        myAdaptre.setOnItemChildClickListener((adapter, view, position) -> {

            TaskModel model = taskModels.get(position);
            switch (view.getId()) {
                case R.id.fatherview:
                    // Without edit permission the tap does nothing. Rows whose delete flag is set
                    // also open nothing.
                    if (DemoApp.getInstance().isEditDenied()) return;
                    if (!model.delete) {
                        Intent intent = new Intent(mContext, Change_task.class);
                        intent.putExtra("TaskId", model.getTaskId());
                        ActivityControlUtils.startActivity(intent);
                    }
                    break;
                case R.id.iv_palay:
                    if (DemoApp.getInstance().isControlDenied()) return;
                    Intent intent = new Intent(mContext, TaskSend.class);
                    // The whole TaskModel goes into the extra, while the edit screen above gets
                    // only its TaskId.
                    intent.putExtra("TaskModel", model);
                    ActivityControlUtils.startActivity(intent);
                    break;
            }
        });
    }

    @Override
    @OnClick({R.id.ll_topfinsh, R.id.ll_finish, R.id.iv_add})
    public void onClick(View view) {
        // Base class handling runs first. The switch then handles only the three views bound by
        // @OnClick above.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.iv_add:
                if (DemoApp.getInstance().isEditDenied()) return;
                ActivityControlUtils.startActivity(Add_taskTwo.class);
                break;

        }
    }

    /**
     * Sends action "198", type "GetMultiTaskList", scoped by the home and holder ids from the app
     * singleton. The reply arrives in httpReturnSucceed.
     */
    public void getlist() {
        showLoading();
        Map<String, String> paramsMap = DeviceUtils.getHeaderMap("198", "GetMultiTaskList");
        paramsMap.put("HomeId", DemoApp.getInstance().home.HomeId);
        paramsMap.put("UserId", DemoApp.getInstance().holder);
        requestData("api/NewDeviceHandler.ashx", paramsMap);
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        closeLoading();
        if (result.isB_result()) {
            switch (result.getS_action()) {
                case "198":
                    switch (result.getS_actionType()) {
                        case "GetMultiTaskList":
                            String resultdata = result.getS_data();
                            // An empty payload leaves the previous rows and the empty view as they
                            // were.
                            if (AtyUtils.isStringNotEmpty(resultdata)) {
                                taskModels = JsonUtils.parseJson(resultdata, TaskModel.class);
                                myAdaptre.setNewData(taskModels);
                                ll_empty.setVisibility(View.GONE);
                            }

                            break;
                    }
                    break;

            }
        } else {
            // A failed list, toggle or delete reply empties the list, shows the empty view and
            // posts "first_no_data" on the event bus.
            switch (result.getS_action()) {
                case "198":
                    switch (result.getS_actionType()) {
                        case "GetMultiTaskList":
                        case "updateTaskIsOpen":
                            ll_empty.setVisibility(View.VISIBLE);
                            taskModels.clear();
                            myAdaptre.notifyDataSetChanged();
                            EventBus.getDefault().post(new MessageEvent("first_no_data"));
                            break;
                        case "DeleteMultitasking":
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

    public class Myadapter extends BaseQuickAdapter<TaskModel, BaseViewHolder> {

        public Myadapter(int layoutResId, List<TaskModel> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, TaskModel taskModel) {
            ImageView im = (ImageView) helper.getView(R.id.iv_emoji);
            String TMTaskRoleIconId = taskModel.getTMTaskRoleIconId();
            // Rows are recycled, so the icon is cleared first. Otherwise a task with no matching
            // icon would keep the previous row's picture.
            im.setImageDrawable(null);
            if (AtyUtils.isStringNotEmpty(TMTaskRoleIconId)) {
                if (models != null && models.size() > 0) {
                    // Compares the task's icon id with each entry's iconRes as a string and shows
                    // that entry's id resource. For example, TMTaskRoleIconId "3" matches an entry
                    // whose iconRes is 3. There is no break, so if several entries match, the last
                    // one wins.
                    for (int i = 0; i < models.size(); i++) {
                        if (TMTaskRoleIconId.equals(String.valueOf(models.get(i).iconRes))) {
                            im.setImageResource(models.get(i).id);
                        }
                    }
                }
            }
            helper.setText(R.id.iHRFIF_RF_name, taskModel.getTaskName());
            // Each label is followed by its value in full-width parentheses, for example label +
            // "（" + describe + "）".
            helper.setText(R.id.tv_describ, getString(R.string.aiarmonwroe1) + "（" + taskModel.getCommandDescribe() + "）");
            helper.setText(R.id.tv_dolist, getString(R.string.aiarmonwroe2) + "（" + taskModel.getPS3() + "）");
            ConstraintLayout ll = helper.getView(R.id.fatherview);
            FrameLayout fl_father = helper.getView(R.id.fl_father);


            // Child views must be registered here for setOnItemChildClickListener to receive their
            // taps.
            helper.addOnClickListener(R.id.fatherview);
            helper.addOnClickListener(R.id.iHOverview_wifi_rlswitch);
            helper.addOnClickListener(R.id.iv_delete);
            helper.addOnClickListener(R.id.iv_palay);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent msg) {
        if (AtyUtils.isStringNotEmpty(msg.getMessage())) {
            if (msg.getMessage().equals("fresh_task_list") || msg.getMessage().equals("deleteallmodelchild") || msg.getMessage().equals("changeroom")) {
                getlist();
            }
        }
    }
}
