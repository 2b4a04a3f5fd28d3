/*
 * Completes the adding of a Wi-Fi device. It receives the MHardware from the intent, then either
 * forwards certain device kinds to a dedicated binding activity or lets the user pick a nickname
 * and room and register the device. handleIntent copies name, model, id and version out of the
 * "data" extra, and config() uses them to choose a route. Pressing save sends action "106" to
 * api/NewDeviceHandler.ashx. When httpReturnSucceed sees that action succeed, saveModule replaces
 * the local database copy, requests the room, posts an EventBus event and closes the screen after
 * 900 ms.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.wifiok_add;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.LampBindingModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.WBindingModuleActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.WBindingModuleAirActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.WBindingModuleSoketS31Activity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class BindingModuleWifiOkActivity extends BaseActivity {

    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;

    /**
     * The device passed in the "data" extra; it is read only in handleIntent.
     */
    private MHardware addmHardware;

    /**
     * Copied from addmHardware in handleIntent, then reused by the routing, the dialogs, the save
     * request and the forwarded intents.
     */
    private String mS_name;
    private String mS_model;
    private String mS_version;
    private String mS_id;
    private String mS_temp;
    /**
     * The device as returned by the server, rebuilt from the response JSON in saveModule.
     */
    private MHardware sHardware = null;

    @Override
    protected void handleIntent(Intent in) {
        addmHardware = (MHardware) in.getSerializableExtra("data");
        // A missing extra finishes the screen and returns before any mS_ field is set.
        if (null == addmHardware) {
            ActivityControlUtils.finishActivity(this);
            return;
        }
        mS_name = addmHardware.getHardwareName();
        mS_model = addmHardware.getHardwareModel();
        mS_id = addmHardware.getHardwareId();
        mS_version = addmHardware.getHardwareVersion();
        mS_temp = "25";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_module_wifi_ok);//界面
    }

    @Override
    protected void config() {
        // The same hint serves as the title and the default nickname, so saving can succeed
        // without opening the name dialog whenever the hint is non-empty.
        String parseNmae = DeviceUtils.getNameHint(mS_name, mS_model);
        tv_tiele.setText(parseNmae);
        nikename.setText(parseNmae);
        // The routing runs only when AtyUtils.isStringNotEmpty returns true for both model and name;
        // the equals calls below rely on that.
        if (AtyUtils.isStringNotEmpty(mS_model) && AtyUtils.isStringNotEmpty(mS_name)) {
            // Checks run in order and the first match wins. Name "socket" with model "2g-2wk"
            // opens WBindingModuleSoketS31Activity, and any other socket model opens
            // WBindingModuleActivity. Every route finishes this screen; a name and model matching
            // no route keep it open for the nickname and room form.
            if (mS_name.equals("socket")) {
                if (mS_model.equals("2g-2wk")) {
                    Intent mIntent = new Intent(mContext, WBindingModuleSoketS31Activity.class);
                    mIntent.putExtra("mS_name", mS_name);
                    mIntent.putExtra("mS_id", mS_id);
                    mIntent.putExtra("mS_version", mS_version);
                    mIntent.putExtra("mS_model", mS_model);
                    startActivity(mIntent);
                } else {
                    Intent mIntent = new Intent(mContext, WBindingModuleActivity.class);
                    mIntent.putExtra("mS_name", mS_name);
                    mIntent.putExtra("mS_id", mS_id);
                    mIntent.putExtra("mS_version", mS_version);
                    mIntent.putExtra("mS_model", mS_model);
                    startActivity(mIntent);
                }
                finish();
            } else if (mS_name.contains("curtain")) {
                Intent mIntent = new Intent(mContext, WBindingModuleActivity.class);
                mIntent.putExtra("mS_name", mS_name);
                mIntent.putExtra("mS_id", mS_id);
                mIntent.putExtra("mS_version", mS_version);
                mIntent.putExtra("mS_model", mS_model);
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
                finish();
            } else if (mS_model.contains("1w") && mS_name.contains("lamp_module")) {
                Intent mIntent = new Intent(mContext, LampBindingModuleActivity.class);
                mIntent.putExtra("mS_name", mS_name);
                mIntent.putExtra("mS_id", mS_id);
                mIntent.putExtra("mS_version", mS_version);
                mIntent.putExtra("mS_model", mS_model);
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
                finish();
            } else if (mS_name.equals("airer")) {
                Intent mIntent = new Intent(mContext, WBindingModuleActivity.class);
                mIntent.putExtra("mS_name", mS_name);
                mIntent.putExtra("mS_id", mS_id);
                mIntent.putExtra("mS_version", mS_version);
                mIntent.putExtra("mS_model", mS_model);
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
                finish();
            } else if (mS_name.equals("gateway_air")) {
                Intent mIntent = new Intent(mContext, WBindingModuleAirActivity.class);
                mIntent.putExtra("mS_name", mS_name);
                mIntent.putExtra("mS_id", mS_id);
                mIntent.putExtra("mS_version", mS_version);
                mIntent.putExtra("mS_model", mS_model);
                startActivity(mIntent);
                finish();
            }
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The name dialog gets the parsed device type and the current nickname, and the chosen
            // value replaces the label text.
            case R.id.aSWIFI_wifiName:
                DialogChoseName dialogName = new DialogChoseName(mContext);
                dialogName.SethardType(DeviceUtils.getParseType(mS_name, mS_model), mS_name);
                dialogName.setNikeName(AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) ? AtyUtils.getText(nikename) : "");
                dialogName.setOnitemchildClicke((type, str, postion) -> {
                    nikename.setText((String) str);
                });
                dialogName.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                // The room dialog starts from the current room label, and the picked room replaces
                // it.
                DialogChoseRoom dialogRoom = new DialogChoseRoom(mContext);
                dialogRoom.setRoomName(AtyUtils.getText(roomname));
                dialogRoom.setOnitemchildClicke((type, str, postion) -> {
                    roomname.setText((String) str);
                });
                dialogRoom.showDialog();
                break;
            case R.id.fDIY_save:
                // Saving needs both nickname and room to pass the isStringNotEmpty check; otherwise
                // only a toast is shown.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) && (AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname)))) {
                    // The add time is taken at the moment of saving.
                    String time = String.valueOf(DateAndTimeUtils.getCurrentTime());
                    // Builds the request for action "106"; the nickname and room are read from the
                    // labels at save time, not from the intent.
                    Map headerMap = DeviceUtils.getHeaderMap("106", null);
                    headerMap.put("hardwareName", mS_name);
                    headerMap.put("hardwareId", mS_id);
                    headerMap.put("hardwareNickname", AtyUtils.getText(nikename));
                    headerMap.put("hardwareType", DeviceUtils.getParseType(mS_name, mS_model));
                    headerMap.put("hardwareBrand", "示例品牌");
                    headerMap.put("hardwareRoom", AtyUtils.getText(roomname));
                    headerMap.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                    headerMap.put("hardwareModel", mS_model);
                    headerMap.put("hardwareVersion", mS_version);
                    headerMap.put("hardwareAddTime", time);
                    headerMap.put("hardwareUserCount", "1");
                    headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                    headerMap.put("hardwareUserId", DemoApp.getInstance().holder);
                    // The loading indicator is closed in httpReturnSucceed, and only for a
                    // successful "106" reply.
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
        // Only successful replies with action "106" are handled here; every reply, handled or not,
        // is then passed to the base class.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "106":
                    saveModule(dHttpReturn.getS_data());
                    closeLoading();
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }


    /**
     * Turns the server reply into the stored device. If the reply is not valid JSON, the exception
     * is printed, nothing is stored and the screen stays open.
     */
    private void saveModule(String s_data) {
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            sHardware.setHardwareConnectState(true);
            sHardware.setHardwareTemp("27");
            // Deleting the model and its children before inserting means the same device added
            // again does not keep old child records.
            DataBaseUtils.getInstance().deleteModel(sHardware);
            DataBaseUtils.getInstance().deleteAllChildModel(sHardware);
            DataBaseUtils.getInstance().insertModel(sHardware);
            // Sends the room name from the form to api/NewUserHandler.ashx; its reply also comes
            // back through httpReturnSucceed.
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname)));
            // "yuba" devices post a plain "add_one_model" event; every other device posts
            // "master_wifi" carrying the saved device.
            if (mS_name.equals("yuba")) {
                EventBus.getDefault().post(new MessageEvent("add_one_model"));
            } else {
                EventBus.getDefault().post(new MessageEvent("master_wifi", sHardware));
            }
            // The screen is finished 900 ms later through a Handler on the thread running
            // saveModule.
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                if (mS_name.equals("switch") && DeviceUtils.getParseType(mS_name, mS_model).equals("智能屏幕开关")) {
                }
                ActivityControlUtils.finishActivity(BindingModuleWifiOkActivity.this);
            }, 900);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 下发新设备
     *
     * @param sHardware
     */
    public void AddScreenViewSwitch(MHardware sHardware) {
        // Acts only on name "switch" with that exact type string. Model substrings are tested from
        // "4w" down and the first match wins, so "x-3w" gives type 3, and a model with none of
        // them keeps 1. Each entry from getPontView(type) is numbered from 1 and labelled with the
        // lamp string plus its number, and every map the callback produces is sent to
        // api/NewDeviceHandler.ashx.
        if (sHardware.getHardwareName().equals("switch") && sHardware.getHardwareType().equals("智能屏幕开关")) {
            String model = sHardware.getHardwareModel();
            int type = 1;
            if (model.contains("4w")) {
                type = 4;

            } else if (model.contains("3w")) {
                type = 3;

            } else if (model.contains("2w")) {
                type = 2;

            } else if (model.contains("1w")) {
                type = 1;
            }
            List list = AddViewScreenSwicthUtils.getPontView(type);
            for (int i = 0; i < list.size(); i++) {
                ((ScreenSwicthViewModel) list.get(i)).setAdd_type(i + 1);
                ((ScreenSwicthViewModel) list.get(i)).setPic_id(0);
                ((ScreenSwicthViewModel) list.get(i)).setAdd_name(getString(R.string.TYPE_LAMP) + (i + 1));
                ((ScreenSwicthViewModel) list.get(i)).setAdd_num(i + 1);
                ((ScreenSwicthViewModel) list.get(i)).setScreen(1);
            }
            AddViewScreenSwicthUtils.AddScreenViewSwitch(sHardware, (ArrayList) list, map -> {
                requestData("api/NewDeviceHandler.ashx", map);
            });
        }
    }

    @Override
    protected void setListener() {

    }
}
