/*
 * Shows a device's user-defined voice commands in the main list. Above them, as a header list, it
 * shows system-recommended commands the user has not set up yet. Each resume or pull-to-refresh
 * clears both lists and requests the user list, and the recommendation list is requested only
 * after that reply arrives, so setTuijian filters against the fresh user list. Tapping a
 * recommendation builds two task models and hands them to AddTaskPresenter, whose getMap callback
 * posts a CreateMultitasking request; its success broadcasts fresh_task_list and reloads
 * everything. Tapping a user entry opens Change_task for its TaskId.
 */
package cn.telnelix.ui.musipad.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.VoiceDiySystemBean;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.ui.adapter.VoiceDiySystemAdapter;
import cn.telnelix.ui.adapter.VoiceDiyUSerSystemAdapter;
import cn.telnelix.utils.MqttTaskCodeUtils;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.AddTaskPresenter;
import com.fenrotor.chuguansmart.View.fragment.task.Change_task;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.StringUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 自定义语音  系统推荐
 */
public class VoiceDiyUserSystemFragment extends MqttBaseFragment implements AddTaskPresenter.getMap {


    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout ll_empty;
    /**
     * Main list adapter for the user's own entries; the header view holding recyclerView_header is
     * attached to it in config.
     */
    private VoiceDiyUSerSystemAdapter voiceDiyUSerSystemAdapter;
    private MHardware hardware;
    private TextView tv_sub_title;
    private View headerView;
    private RecyclerView recyclerView_header;
    /**
     * Recommendations shown in the header list; each GetCustomWords reply is appended, so the list
     * must be cleared before every reload.
     */
    private List<VoiceDiySystemBean> voiceTuijia;
    private VoiceDiySystemAdapter voiceDiySystemAdapter;
    private AddTaskPresenter addTaskPresenter;
    /**
     * Index into the header adapter's data of the last tapped recommendation; it stays -1 until a
     * tap, which makes getMap ignore presenter callbacks.
     */
    private int addPosition = -1;
    /**
     * User entries used by the main list's click handler and by the filter in setTuijian; replaced
     * by the parsed list on each successful load.
     */
    private List<VoiceDiySystemBean> voiceDiySystemBeans;

    /**
     * The device travels as a Serializable under "data" and is read back in handleBundle; it must
     * be non-null because every request uses its hardware id.
     */
    public static VoiceDiyUserSystemFragment newInstance(MHardware hardware) {
        Bundle args = new Bundle();
        args.putSerializable("data", hardware);
        VoiceDiyUserSystemFragment fragment = new VoiceDiyUserSystemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardfragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        hardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // The header layout is inflated without a parent because it is added to the main adapter
        // as a header view, not to the root layout.
        headerView = View.inflate(mContext, R.layout.layout_header_recyclerview, null);
        recyclerView_header = headerView.findViewById(R.id.recyclerView_header);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        ll_empty = rootView.findViewById(R.id.ll_empty);
        tv_sub_title = rootView.findViewById(R.id.tv_sub_title);
        smartRefreshLayout = rootView.findViewById(R.id.smartRefreshLayout);
        rootView.findViewById(R.id.tv_addhardwer).setVisibility(View.GONE);
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
        tv_sub_title.setText(getString(R.string.txtu3));//推荐模式
        addTaskPresenter = new AddTaskPresenter();
        addTaskPresenter.attachView(this);
    }

    @Override
    protected void config() {

        voiceTuijia = new ArrayList<>();

        voiceDiySystemBeans = new ArrayList<>();


        // Both adapters start with empty lists; their data arrives later through setNewData in the
        // reply handlers.
        voiceDiyUSerSystemAdapter = new VoiceDiyUSerSystemAdapter(new ArrayList<>());
        recyclerView.setAdapter(voiceDiyUSerSystemAdapter);
        voiceDiyUSerSystemAdapter.addHeaderView(headerView);


        voiceDiySystemAdapter = new VoiceDiySystemAdapter(new ArrayList<>());
        recyclerView_header.setAdapter(voiceDiySystemAdapter);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (addTaskPresenter != null) {
            addTaskPresenter.detachView();
            addTaskPresenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from Change_task or another screen shows current
        // data.
        GetCumtomWordsByDeviceId();
    }

    /**
     * Called only from the GetCumtomWordsByDeviceId reply handler, so the user list is already in
     * place when setTuijian filters the result.
     */
    public void getTuijian() {
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetCustomWords(hardware.getHardwareId()));//推荐列表
    }

    public void GetCumtomWordsByDeviceId() {//用户自定义列表
        // Emptying both lists and notifying the adapters before the request removes stale rows;
        // clearing voiceTuijia also stops the appending GetCustomWords handler from duplicating
        // entries.
        voiceDiySystemBeans.clear();
        voiceTuijia.clear();
        voiceDiyUSerSystemAdapter.notifyDataSetChanged();
        voiceDiySystemAdapter.notifyDataSetChanged();
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetCumtomWordsByDeviceId(hardware.getHardwareId()));//用户自定义列表
    }

    @Override
    protected void setListener() {
        voiceDiyUSerSystemAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityControlUtils.startActivity(new Intent(mContext, Change_task.class)
                    .putExtra("TaskId", voiceDiySystemBeans.get(position).getTaskId())
            );
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator closes after a fixed 1000 ms delay, whenever the reload itself
            // finishes.
            smartRefreshLayout.finishRefresh(1000);
            GetCumtomWordsByDeviceId();
        });

        // Turns a tapped recommendation into a two-part multitask: the custom-word trigger from
        // getTaskDoModel and a voice broadcast of the bean's reply.
        voiceDiySystemAdapter.setOnItemClickListener((adapter, view, position) -> {
            addPosition = position;

            VoiceDiySystemBean voiceDiySystemBean = voiceDiySystemAdapter.getData().get(position);

            Map<String,Object> map = new HashMap<>();
            map.put(PadSAttribute.smartWorld.getAttribute(),voiceDiySystemBean.getReply());
            // The reply text goes under the smartWorld attribute into the MQTT payload for the
            // voice-broadcast intent, and the scene code built from it feeds the action task typed
            // "13".
            JSONObject data = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.语音播报.getIntentNameValues(), map);

            String sencenCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(hardware.getHardwareId(), data);


            TaskModel scenseModel1 = MqttTaskCodeUtils.getTaskAction(hardware, "13",
                    sencenCode,
                    StringUtils.StringFormatRoomName(hardware) + getString(R.string.text_pad6) + ":" + voiceDiySystemBean.getReply(),
                    getString(R.string.text_pad6) + ":" + voiceDiySystemBean.getReply());//语音播报


            List<TaskModel> taskModels = new ArrayList<>();

            // taskModels holds the trigger and taskModels1 the action; the presenter turns both
            // into request fields and returns them through getMap.
            taskModels.add(getTaskDoModel(voiceDiySystemBean));


            List<TaskModel> taskModels1 = new ArrayList<>();
            taskModels1.add(scenseModel1);
            addTaskPresenter.getCodeMap(taskModels, taskModels1);
            showLoading();
        });
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn mHttpReturn) {
        super.HttpReturnSucceed(mHttpReturn);
        if (mHttpReturn.isB_result()) {
            switch (mHttpReturn.getS_actionType()) {

                case "GetCumtomWordsByDeviceId"://用户自定义列表
                    ll_empty.setVisibility(View.GONE);
                    // A successful reply replaces the user list with the parsed entries and hides
                    // the empty view, then chains the recommendation request.
                    voiceDiySystemBeans = JsonUtils.parseJson(mHttpReturn.getS_data(), VoiceDiySystemBean.class);
                    voiceDiyUSerSystemAdapter.setNewData(voiceDiySystemBeans);
                    getTuijian();
                    break;

                case "GetCustomWords"://推荐列表

                    // Appends rather than replaces, relying on the clear in
                    // GetCumtomWordsByDeviceId; setTuijian then drops recommendations the user
                    // already has.
                    voiceTuijia.addAll(JsonUtils.parseJson(mHttpReturn.getS_data(), VoiceDiySystemBean.class));
                    setTuijian();

                    break;
                case "CreateMultitasking":
                    // Once the task exists, other screens are told through EventBus to refresh
                    // their task lists, and this screen reloads so the used recommendation leaves
                    // the header.
                    EventBus.getDefault().post(new MessageEvent("fresh_task_list"));
                    GetCumtomWordsByDeviceId();
                    break;
            }
        } else {
            switch (mHttpReturn.getS_actionType()) {

                case "GetCumtomWordsByDeviceId"://用户自定义列表
                    // On failure the main adapter gets the user list that was already cleared, and
                    // recommendations are still requested; with no user entries setTuijian shows
                    // them all.
                    voiceDiyUSerSystemAdapter.setNewData(voiceDiySystemBeans);
                    getTuijian();
                    break;
            }
        }
    }

    /**
     * Builds the trigger task, typed "21", whose attribute joins the customWords attribute name
     * and the command with a colon; for command "hello" it ends in ":hello".
     */
    public TaskModel getTaskDoModel(VoiceDiySystemBean voiceDiySystemBean) {

        String padsAttribute = String.format("%s:%s", PadSAttribute.customWords.getAttribute(), voiceDiySystemBean.getCommand());
        TaskModel taskModel = MqttTaskCodeUtils.getPadsDiyBroadcastWordTaskModel(hardware, "21",
                padsAttribute,
                StringUtils.StringFormatRoomName(hardware) + getString(R.string.text_say) + voiceDiySystemBean.getCommand(),
                getString(R.string.text_say) + voiceDiySystemBean.getCommand());//某房间叫几叫

        return taskModel;
    }

    /**
     * Filters voiceTuijia in place against the user entries, then shows what is left in the
     * header. When there are no user entries the loop is skipped and every recommendation is
     * shown.
     */
    public void setTuijian() {
        if (voiceDiySystemBeans == null || voiceDiySystemBeans.isEmpty()) {
        } else
            for (int i = 0; i < voiceTuijia.size(); i++) {

                String strTuijian = voiceTuijia.get(i).getCommand();

                for (int j = 0; j < voiceDiySystemBeans.size(); j++) {
                    List<String> strUserDiy = voiceDiySystemBeans.get(j).getCustomWords();
                    // User entries with no custom words never match a recommendation.
                    if (strUserDiy.isEmpty() || voiceTuijia.isEmpty()) {

                    } else {//移除相同系统

                        // A recommendation is removed when any user entry's custom words, joined
                        // by the main adapter's parCustomWords, equal its command.
                        if (voiceDiyUSerSystemAdapter.parCustomWords(strUserDiy).equals(strTuijian)) {
                            // i-- plus break keeps the outer index on the element that slid into
                            // slot i; for [A, B, C] with B matched at i = 1, i drops to 0, the
                            // loop raises it back to 1, and C is checked next.
                            voiceTuijia.remove(i);
                            i--;
                            break;
                        }
                    }
                }
            }


        voiceDiySystemAdapter.setNewData(voiceTuijia);
    }

    @Override
    public void getMap(Map stringListMap) {
        // Presenter callbacks are ignored until a recommendation has been tapped.
        if (addPosition == -1) return;
        // The presenter's fields are merged into a CreateMultitasking request header built with
        // code "198", and the tapped recommendation's command becomes the task name.
        Map headerMap = DeviceUtils.getHeaderMap("198", "CreateMultitasking");
        headerMap.putAll(stringListMap);
        headerMap.put("TMTaskName", voiceDiySystemAdapter.getData().get(addPosition).getCommand());

        requestData("api/NewDeviceHandler.ashx", headerMap);

    }
}
