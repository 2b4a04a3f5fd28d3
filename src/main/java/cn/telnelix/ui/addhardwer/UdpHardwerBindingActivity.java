/*
 * Finishes adding one device: the user picks a nickname and a room through dialogs, then the save
 * button sends an action "800" AddDevice request. On success, saveModule turns the reply into an
 * MHardware and replaces the stored model and its children. It subscribes the MQTT topic when the
 * insert reports rows and sends a second request that adds the room. It then posts an
 * "add_one_model" event and returns to MainActivity after 900 ms.
 */
package cn.telnelix.ui.addhardwer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.mqtt.MQTTSendManager;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class UdpHardwerBindingActivity extends BaseActivity {
    /**
     * nikename is bound to aSWIFI_wifiName and roomname to aSWIFI_wifiPassword; these two texts
     * are what the save request sends.
     */
    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    /**
     * Built from the server reply in saveModule, whereas mHardware comes from the intent.
     */
    private MHardware sHardware = null;
    private MHardware mHardware;

    @Override
    protected void handleIntent(Intent intent) {
        // Read from the "data" extra; its name and id feed the name dialog and the AddDevice
        // request.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_module);
    }


    @Override
    protected void config() {
        sub_tiele.setText(getString(R.string.hardadd10));
    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                DialogChoseName name = new DialogChoseName(mContext);
                // The hardware name is passed as both arguments, and the current nickname is
                // passed next so the dialog can start from it.
                name.SethardType(mHardware.getHardwareName(), mHardware.getHardwareName());
                name.setNikeName(AtyUtils.getText(nikename));
                name.setOnitemchildClicke((view1, data, position) -> {
                    // The chosen string is written back into nikename, which the save branch
                    // reads.
                    nikename.setText((String) data);
                });
                name.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                DialogChoseRoom room = new DialogChoseRoom(mContext);
                room.setRoomName(AtyUtils.getText(roomname));
                // The chosen room is written back into roomname, which the save branch and
                // saveModule's room request both read.
                room.setOnitemchildClicke((view12, data, postion) -> {
                    roomname.setText((String) data);
                });
                room.showDialog();
                break;
            case R.id.fDIY_save:
                // The request is sent only when both the name and the room pass isStringNotEmpty.
                // Otherwise an error hint is shown and nothing is sent.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) && AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    // Action "800" is the key that httpReturnSucceed dispatches to saveModule.
                    Map map = DeviceUtils.getHeaderMap("800", "AddDevice");
                    map.put("DeviceModelsName", mHardware.getHardwareName());
                    map.put("hardwareId", mHardware.getHardwareId());
                    map.put("hardwareNickname", AtyUtils.getText(nikename));
                    map.put("hardwareRoom", AtyUtils.getText(roomname));
                    // HomeId comes from the current home held on the DemoApp singleton.
                    map.put("HomeId", DemoApp.getInstance().home.HomeId);
                    showLoading();
                    requestData("api/NewDeviceHandler.ashx", map);
                } else {
                    showToast(getString(R.string.hint_name_error));
                }

                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dAction) {
        if (dAction.isB_result()) {
            switch (dAction.getS_action()) {
                case "800":
                    // Only action "800" is handled here; every other successful reply is left to
                    // super.
                    saveModule(dAction.getS_data());
                    break;
            }
        }
        super.httpReturnSucceed(dAction);
    }

    /*保存设备信息*/
    private void saveModule(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            // Starts from MHardware.getNullInstance and replaces it with the object CloudData800
            // fills from the reply.
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData800(true, sHardware, obj);
            // The stored model and then its child models are deleted before the insert, so the
            // record written next comes from this reply.
            DataBaseUtils.getInstance().deleteModel(sHardware);
            DataBaseUtils.getInstance().deleteAllChildModel(sHardware);
            // The MQTT topic is subscribed only when insertModel returns a positive count.
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                MQTTSendManager.getInstance().setOneDeviceTopicOne(sHardware.getHardwareId());
            }
            // Sends a second request with the chosen room name; the steps that follow do not wait
            // for its reply.
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname)));
            EventBus.getDefault().post(new MessageEvent("add_one_model"));
            // The 900 ms delay runs after the event is posted and before finishToActivity returns
            // to MainActivity.
            new Handler(Looper.myLooper()).postDelayed(() -> ActivityControlUtils.finishToActivity(MainActivity.class, false), 900);
        } catch (JSONException e) {
            // A JSON failure is only printed: nothing is written to the database, and the screen
            // stays open.
            e.printStackTrace();
        }
    }
}
