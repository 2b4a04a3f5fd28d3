/*
 * Lists a device's custom voice phrases and, when one is tapped, opens Add_taskTwo with a ready
 * trigger and action, so the phrase can become a task. config fetches the phrases with
 * GetCustomWords, and the response is appended to the adapter. On a tap, getTaskDoModel builds the
 * trigger from the phrase's command. The click handler builds the action from its reply, wrapped
 * as MQTT data for the same device.
 */
package cn.telnelix.ui.musipad.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.telnelix.Base.MqttBaseFragment;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.VoiceDiySystemBean;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.ui.adapter.VoiceDiySystemAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.Add_taskTwo;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.TaskModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VoiceDiySystemFragment extends MqttBaseFragment {
    /**
     * Start, end and repeat values copied into every trigger that getTaskDoModel builds.
     */
    private String StartTime = "00:00";
    private String EndTime = "00:00";
    private String RepeatType = "每天";
    private MHardware hardware;
    private VoiceDiySystemAdapter voiceDiySystemAdapter;
    private RecyclerView recyclerView;
    private List<VoiceDiySystemBean> voiceDiySystemBeans;

    @Override
    protected int getLayout() {
        return R.layout.fragment_hardfragment;
    }

    public static VoiceDiySystemFragment newInstance(MHardware param1) {
        Bundle args = new Bundle();
        args.putSerializable("data", param1);
        VoiceDiySystemFragment fragment = new VoiceDiySystemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void handleBundle(Bundle bundle) {
        // config, the click handler and getTaskDoModel all dereference hardware, so the fragment
        // needs the "data" argument that newInstance sets.
        hardware = (MHardware) bundle.getSerializable("data");
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        //初始化RecyclerView
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // config sets the adapter on this view, so initView must have run before config.
        AtyUtils.InitRecyclerView(mContext, recyclerView, 1);
    }

    @Override
    protected void config() {
        voiceDiySystemBeans = new ArrayList<>();
        // The adapter wraps this list; later rows arrive through addData rather than by replacing
        // the list.
        voiceDiySystemAdapter = new VoiceDiySystemAdapter(voiceDiySystemBeans);
        recyclerView.setAdapter(voiceDiySystemAdapter);
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetCustomWords(hardware.getHardwareId()));
    }

    @Override
    protected void setListener() {
        // voiceDiySystemAdapter is created in config, so setListener needs config to have run
        // first.
        voiceDiySystemAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // 发起添加任务
                        VoiceDiySystemBean voiceDiyChatBean = voiceDiySystemAdapter.getData().get(position);
                        // The reply is packed under the smartWorld attribute, and
                        // getTask_SencenCode turns that JSON plus the device id into the action's
                        // command code.
                        JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(
                                PadSAttribute.smartWorld.getAttribute(), voiceDiyChatBean.getReply());
                        String task_SencenCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(hardware.getHardwareId(), jsonObject);
                        TaskModel taskModel = new TaskModel();

                        taskModel.setHardwareId(hardware.getHardwareId());
                        taskModel.setHostId(hardware.getHardwareId());
                        // The action carries task type "13" and fixed "0000" time and lock values;
                        // its description is room + nickname + the text_pad6 string + ":" + reply.
                        taskModel.setTaskType("13");
                        taskModel.setCommandCode(task_SencenCode);
                        taskModel.setCommandDescribe(hardware.getHardwareRoom() + hardware.getHardwareNickname() + getString(R.string.text_pad6) + ":" + voiceDiyChatBean.getReply());
                        taskModel.setTime("0000");
                        taskModel.setHomeId(DemoApp.getInstance().home.HomeId);
                        taskModel.setLockId("0000");
                        taskModel.setHardwareName(hardware.getHardwareName());
                        taskModel.setHardwareType(hardware.getHardwareType());
                        // 跳转
                        Intent intent = new Intent(mContext, Add_taskTwo.class);
                        // fromdata holds the trigger and fromdataDo the action, and
                        // isform_hardware is set to true for Add_taskTwo.
                        intent.putExtra("fromdata", getTaskDoModel(voiceDiyChatBean));
                        intent.putExtra("fromdataDo", taskModel);
                        intent.putExtra("isform_hardware", true);
                        ActivityControlUtils.startActivity(intent);
                    }
                }
        );
    }

    @Override
    protected void HttpReturnSucceed(DHttpReturn model) {
        super.HttpReturnSucceed(model);
        switch (model.getS_actionType()) {
            case "GetCustomWords":
                // Each GetCustomWords response is appended to the adapter's data instead of
                // replacing it; other action types are left to the superclass call above.
                voiceDiySystemAdapter.addData(JsonUtils.parseJson(model.getS_data(), VoiceDiySystemBean.class));
                break;
        }
    }

    public TaskModel getTaskDoModel(VoiceDiySystemBean voiceChatBean) {
        // Command code is the customWords attribute and the phrase command joined by a colon, e.g.
        // command "lights on" gives "<attribute>:lights on".
        String sencene = String.format("%s:%s", PadSAttribute.customWords.getAttribute(), voiceChatBean.getCommand());
        TaskModel taskModel = new TaskModel();
        taskModel.setHardwareId(hardware.getHardwareId());
        taskModel.setHostId(hardware.getHardwareId());
        taskModel.setCommandCode(sencene);
        // Room "Hall", nickname "Pad" and command "lights on" give "HallPad:lights on", without
        // the text_pad6 part that the action's description has.
        taskModel.setCommandDescribe(hardware.getHardwareRoom()
                + hardware.getHardwareNickname()
                + ":" + voiceChatBean.getCommand());
        taskModel.setStartTime(StartTime);
        taskModel.setEndTime(EndTime);
        taskModel.setTime("00:00");
        taskModel.setRepeatType(RepeatType);
        taskModel.setHomeId(DemoApp.getInstance().home.HomeId);
        taskModel.setUserId(DemoApp.getInstance().holder);
        // HardType "21" and the "0000" lock, key and date fields are fixed strings, while home and
        // user come from the app singleton.
        taskModel.setHardType("21");
        taskModel.setLockId("0000");
        taskModel.setLockType("0000");
        taskModel.setLockUser("0000");
        taskModel.setIRKeyId("0000");
        taskModel.setDateStr("0000");
        taskModel.setHardwareName(hardware.getHardwareName());
        taskModel.setHardwareType(hardware.getHardwareType());
        return taskModel;
    }


}
