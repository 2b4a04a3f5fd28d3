/*
 * Finishes adding a device, using a hardware model name and id read from a JSON string extra.
 * config shows headings for that model and asks the server for a suggested nickname with action
 * 800, type GetNeedAddCenterInfo. The user picks a nickname and a room through dialogs, and the
 * save button sends an AddDevice request. On success, saveModule stores the device locally,
 * requests the room, and after 500 ms registers its MQTT topic and opens the next screen. Failed
 * results go to SpecialCode1047.
 */
package cn.telnelix.ui.addhardwer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.db.DeAttributeBean;
import cn.telnelix.mqtt.MQTTSendManager;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.SpecialCodeAction;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.View.fragment.task.weather.LocationActyvity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class HardwerBindingActivity extends BaseActivity {
    /**
     * These view fields are filled and cleared by HardwerBindingActivity_ViewBinding, whose click
     * listeners all call onViewClicked.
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
     * Model name from the intent. It is passed as both type arguments to the dialog and the
     * suggestion request, and sent as DeviceModelsName.
     */
    private String mS_name;
    private String mS_id;
    /**
     * Set in saveModule and read later by the delayed runnable there.
     */
    private MHardware sHardware = null;

    @Override
    protected void handleIntent(Intent intent) {
        // If the JSON cannot be parsed or lacks a key, the exception is only logged and any field
        // not yet assigned stays null. With no name, getNikeName then shows the type-error toast.
        try {
            String stringExtra = intent.getStringExtra("jsonObject");
            JSONObject _jsonObject = new JSONObject(stringExtra);
            mS_name = _jsonObject.getString("hardwareName");
            mS_id = _jsonObject.getString("hardwareId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_module);

    }

    @Override
    protected void config() {
        getNikeName();
    }

    @Override
    protected void setListener() {

    }


    public void getNikeName() {
        // Model headings and the button are filled right away. The suggested nickname arrives
        // later through the GetNeedAddCenterInfo case of httpReturnSucceed.
        if (AtyUtils.isStringNotEmpty(mS_name)) {
            HardAddViewShowMes.getInstance(mContext).AddHardViewDiscern(mS_name, tv_tiele, sub_tiele, fDIYSave);
            requestData("api/NewDeviceHandler.ashx", NetCountent.Net_GetNeedAddCenterInfo_800(mS_name, mS_name));
        } else {
            ToastUtils.show("设备类型错误");
        }
    }


    @OnClick({R.id.aSWIFI_wifiPassword, R.id.fDIY_save, R.id.aSWIFI_wifiName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // An empty nickname field first triggers a new suggestion request. The name dialog
                // still opens afterwards unless editing is denied.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename))) {
                    getNikeName();
                }
                // When DemoApp reports isEditDenied() as true, the name dialog is not shown.
                if (DemoApp.getInstance().isEditDenied()) {
                    return;
                }
                DialogChoseName dialogChoseRoom = new DialogChoseName(mContext);
                dialogChoseRoom.SethardType(mS_name, mS_name);
                dialogChoseRoom.setNikeName(AtyUtils.getText(nikename));
                // The picked name replaces the current one only when it passes the
                // AtyUtils.isStringNotEmpty check.
                dialogChoseRoom.setOnitemchildClicke((itemChild, data, position) -> {
                    String ss = (String) data;
                    if (AtyUtils.isStringNotEmpty(ss)) {
                        nikename.setText(ss);
                    }
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                DialogChoseRoom dialogChoseRoom1 = new DialogChoseRoom(mContext);
                // Choosing the custom entry opens a text input prefilled with the current room.
                // Empty input shows a toast and keeps the old room, while any other entry is used
                // as the room directly.
                dialogChoseRoom1.setOnitemchildClicke((itemChild, data, position) -> {
                    String ss = (String) data;
                    if (ss.equals(getString(R.string.zidingyi))) {
                        try {
                            DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), s -> {
                                if (s.isEmpty()) {
                                    showToast(getString(R.string.text_swich3));
                                    return;
                                }
                                roomname.setText(s);
                            });
                        } catch (Exception e) {
                            // Errors from building the input dialog are only logged, leaving the
                            // room unchanged.
                            e.printStackTrace();
                        }
                    } else {
                        roomname.setText(ss);
                    }
                });
                dialogChoseRoom1.showDialog();
                break;
            case R.id.fDIY_save:
                // Saving needs both a nickname and a room. The request carries model name, id,
                // nickname, room and the current home id, and the loading view is shown until the
                // reply arrives.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) && AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    Map headerMap = DeviceUtils.getHeaderMap("800", "AddDevice");
                    headerMap.put("DeviceModelsName", mS_name);
                    headerMap.put("hardwareId", mS_id);
                    headerMap.put("hardwareNickname", AtyUtils.getText(nikename));
                    headerMap.put("hardwareRoom", AtyUtils.getText(roomname));
                    headerMap.put("HomeId", DemoApp.getInstance().home.HomeId);
                    showLoading();
                    requestData("api/NewDeviceHandler.ashx", headerMap);
                } else {
                    showToast(getString(R.string.hint_name_error));
                }
                break;
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Successful replies are dispatched by action and type. Unsuccessful ones are passed with
        // the hardware id to SpecialCode1047, and super runs afterwards in both cases.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "800":
                    switch (dHttpReturn.getS_actionType()) {
                        case "GetNeedAddCenterInfo":
                            try {
                                // The suggestion replaces the nickname only when the data is
                                // non-empty and yields a bean. A parse error is only logged.
                                if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                                    ScrollItemBean itemBean = DeviceUtils.getScrollItemBean(new JSONObject(dHttpReturn.getS_data()));
                                    if (itemBean != null) {
                                        nikename.setText(itemBean.getText());
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case "AddDevice":
                            saveModule(dHttpReturn.getS_data());
                            break;
                    }
                    break;
            }
        } else {
            SpecialCodeAction.SpecialCode1047(dHttpReturn, mS_id);
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    private void saveModule(String res) {
        try {

            // The response is mapped into a fresh MHardware and its attributes are stored. The
            // device is deleted and re-inserted in the local store, then its child models are
            // cleared, in that order.
            JSONObject _jsonObject = new JSONObject(res);
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData800(true, sHardware, _jsonObject);
            AnnotationUtils.CloudDataDeAttribute800(_jsonObject);
            DataBaseUtils.getInstance().deleteModel(sHardware);
            DataBaseUtils.getInstance().insertModel(sHardware);
            DataBaseUtils.getInstance().deleteAllChildModel(sHardware);
            // The chosen room name is sent to the user handler; this class's reply switch matches
            // only action 800.
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname)));
            EventBus.getDefault().post(new MessageEvent("add_one_model"));
            // The Handler is bound to the calling thread's looper. The same response is parsed
            // again into a DeAttributeBean to set the device's MQTT topic before navigating.
            new Handler().postDelayed(() -> {
                DeAttributeBean deAttributeBean = JsonUtils.parseObject(res, DeAttributeBean.class);
                MQTTSendManager.getInstance().setDeviceTopic(deAttributeBean);
                //这里销毁对应的模块
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
                // Models other than the T4s and T2s switches open the device screen straight away.
                // For those two switches, a home with no city first opens LocationActyvity with
                // the home, the noHomeCity flag and the model name.
                if (!MqttModelFullName.MQSWITCHT4s.getModelFullName().equals(sHardware.getHardwareName())
                        && !MqttModelFullName.MQSWITCHT2s.getModelFullName().equals(sHardware.getHardwareName())) {
                    DeviceUtils.starharwerNew(sHardware, mContext, false);
                } else {
                    if (!AtyUtils.isStringNotEmpty(DemoApp.getInstance().home.HomeCity)) {
                        ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class)
                                .putExtra("home", DemoApp.getInstance().home)
                                .putExtra("noHomeCity", true)
                                .putExtra("model", sHardware.getHardwareName()));
                    } else {
                        DeviceUtils.starharwerNew(sHardware, mContext, false);
                    }
                }
            }, 500);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
