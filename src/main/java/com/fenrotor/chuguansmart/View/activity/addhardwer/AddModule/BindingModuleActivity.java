/*
 * Shows the naming screen for a newly found module and either forwards it to a model-specific
 * binding activity or registers the device itself. handleIntent fills the hardware fields from a
 * JSON extra, config checks them, fills the views and picks a route by name and model, and
 * onViewClicked lets the user set a nickname and room before sending action "106". The server
 * reply reaches httpReturnSucceed, which hands the data to saveModule. saveModule stores the
 * device locally, adds the room, notifies listeners over EventBus and, after a short delay,
 * returns to MainActivity and opens any follow-up screen.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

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
import com.fenrotor.chuguansmart.Base.SpecialCodeAction;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.View.fragment.task.weather.LocationActyvity;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScreenSwicthViewModel;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.screen_switch.viewcard.AddViewScreenSwicthUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class BindingModuleActivity extends BaseActivity {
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
     * Filled only by saveModule from the server's "106" reply; it stays null until then.
     */
    private MHardware sHardware = null;
    /**
     * Set once in handleIntent from the "jsonObject" extra and read by config, the save request
     * and saveModule; GatewayAddr is forwarded only on the gateway_air route.
     */
    private String mS_name, mS_model, mS_id, mS_version,GatewayAddr;
    private ScrollItemBean scrollItemBean;
    /**
     * Built lazily on the first room tap and reused afterwards, so its item listener is registered
     * only once.
     */
    private DialogChoseRoomWight dialogChoseRoomWight;

    @Override
    protected void handleIntent(Intent intent) {
        try {
            // Read before the JSON, so the bean is kept even when parsing below fails.
            scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
            String warp = intent.getStringExtra("jsonObject");
            JSONObject jsonObject = new JSONObject(warp);
            // getString throws when a key is absent, and the catch then leaves this field and
            // every later field at their previous values, usually null; config's empty-name check
            // catches the missing-name case.
            mS_name = jsonObject.getString("hardwareName");
            mS_model = jsonObject.getString("hardwareModel");
            mS_id = jsonObject.getString("hardwareId");
            mS_version = jsonObject.getString("hardwareVersion");
            // optString falls back to "" instead of throwing, because only the gateway_air route
            // needs this value.
            GatewayAddr= jsonObject.optString("GatewayAddr","");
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
        // Stops here when isStringNotEmpty reports false for the name, so the routing below never
        // runs without it.
        if (!AtyUtils.isStringNotEmpty(mS_name)) {
            ToastUtils.show("数据参数错误，请复位重新添加！");
            finish();
            return;
        }
        // The display name depends on both name and model; an empty hint is treated the same as
        // bad input and closes the screen.
        String name = DeviceUtils.getNameHint(mS_name, mS_model);
        if (!AtyUtils.isStringNotEmpty(name)) {
            ToastUtils.show("数据参数错误，请复位重新添加！");
            finish();
            return;
        }
        // Views are filled before routing, so they are already set even on the branches that
        // forward and finish right away.
        HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_tiele, sub_tiele, fDIYSave);
        nikename.setText(name);
        if (AtyUtils.isStringNotEmpty(mS_model) && AtyUtils.isStringNotEmpty(mS_name)) {
            // Branch order matters: an exact "socket" match is tested before the substring tests,
            // and the lamp route needs both "1w" in the model and "lamp_module" in the name. Names
            // that match no branch, such as "switch", stay here and bind through the save button.
            if (mS_name.equals("socket")) {

                // Only this one socket model goes to the S31 screen; every other socket model uses
                // the generic WBindingModuleActivity.
                if (mS_model.equals("2g-2wk")) {
                    Intent intent = new Intent(mContext, WBindingModuleSoketS31Activity.class);
                    intent.putExtra("mS_name", mS_name);
                    intent.putExtra("mS_id", mS_id);
                    intent.putExtra("mS_version", mS_version);
                    intent.putExtra("mS_model", mS_model);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WBindingModuleActivity.class);
                    intent.putExtra("mS_name", mS_name);
                    intent.putExtra("mS_id", mS_id);
                    intent.putExtra("mS_version", mS_version);
                    intent.putExtra("mS_model", mS_model);
                    intent.putExtra("ScrollItemBean", scrollItemBean);
                    startActivity(intent);
                }

                // finish does not return from config, so the switch check below still runs after
                // any forward.
                finish();
            } else if (mS_name.contains("curtain")) {
                Intent intent = new Intent(mContext, WBindingModuleActivity.class);
                intent.putExtra("mS_name", mS_name);
                intent.putExtra("mS_id", mS_id);
                intent.putExtra("mS_version", mS_version);
                intent.putExtra("mS_model", mS_model);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                startActivity(intent);

                finish();
            } else if (mS_model.contains("1w") && mS_name.contains("lamp_module")) {
                Intent intent = new Intent(mContext, LampBindingModuleActivity.class);
                intent.putExtra("mS_name", mS_name);
                intent.putExtra("mS_id", mS_id);
                intent.putExtra("mS_version", mS_version);
                intent.putExtra("mS_model", mS_model);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                startActivity(intent);

                finish();
            }else if (mS_name.equals("airer")) {
                //杆子
                Intent intent = new Intent(mContext, WBindingModuleActivity.class);
                intent.putExtra("mS_name", mS_name);
                intent.putExtra("mS_id", mS_id);
                intent.putExtra("mS_version", mS_version);
                intent.putExtra("mS_model", mS_model);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                startActivity(intent);

                finish();
            }else if (mS_name.equals("gateway_air")) {
                //网关空调
                Intent intent = new Intent(mContext, WBindingModuleAirActivity.class);
                intent.putExtra("mS_name", mS_name);
                intent.putExtra("mS_id", mS_id);
                intent.putExtra("mS_version", mS_version);
                intent.putExtra("mS_model", mS_model);
                // gateway_air is the only route that passes GatewayAddr on.
                intent.putExtra("GatewayAddr",GatewayAddr);
                intent.putExtra("ScrollItemBean", scrollItemBean);
                startActivity(intent);

                finish();
            }
            // Checked after the routing chain; "switch" never matches a forwarding branch, so this
            // screen stays open with the button relabelled.
            if (mS_name.equals("switch")) {
                fDIYSave.setText(getString(R.string.next_step));
            }
        }

    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.fDIY_save, R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fDIY_save:
                // Both the nickname and the room text must be non-empty before anything is sent.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) || !AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                // The current time as a string becomes hardwareAddTime.
                String hardwareTask = String.valueOf(DateAndTimeUtils.getCurrentTime());
                // Action "106" ties this request to the "106" case in httpReturnSucceed.
                Map<String, String> maptmp = DeviceUtils.getHeaderMap("106", null);
                maptmp.put("hardwareName", mS_name);
                maptmp.put("hardwareId", mS_id);
                maptmp.put("hardwareNickname", AtyUtils.getText(nikename));
                maptmp.put("hardwareType", DeviceUtils.getParseType(mS_name, mS_model));
                maptmp.put("hardwareBrand", "ExampleBrand");
                maptmp.put("hardwareRoom", AtyUtils.getText(roomname));
                // These three values come from the current home held by DemoApp, so a home must
                // already be loaded.
                maptmp.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                maptmp.put("hardwareModel", mS_model);
                maptmp.put("hardwareVersion", mS_version);
                maptmp.put("hardwareAddTime", hardwareTask);
                maptmp.put("hardwareUserCount", "1");
                maptmp.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                maptmp.put("hardwareUserId", DemoApp.getInstance().holder);
                // The loading indicator is shown before the request, whose reply arrives in
                // httpReturnSucceed.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", maptmp);
                break;

            case R.id.aSWIFI_wifiName:
                DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(nikename), text -> {
                    // An empty entry is rejected with a hint and the old nickname is kept.
                    if (text.isEmpty()) {
                        showToast(getString(R.string.hint_name_error));
                        return;
                    }
                    nikename.setText(text);
                });


                break;
            case R.id.aSWIFI_wifiPassword:
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((itemView, item, position) -> {

                        // Items are cast to String, so the dialog's item list must hold strings.
                        String room = (String) item;
                        // Picking the custom entry opens a free-text dialog prefilled with the
                        // current room; any other entry is copied straight into the room field.
                        if (room.equals(getString(R.string.zidingyi))) {
                            try {
                                DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), text -> {
                                    // An empty room entry shows a hint and leaves the old room
                                    // unchanged.
                                    if (text.isEmpty()) {
                                        showToast(getString(R.string.text_swich3));
                                        return;
                                    }
                                    roomname.setText(text);
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            roomname.setText(room);
                        }

                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn resultBean) {
        // Only action "106" is handled. The addRoom reply that saveModule triggers also arrives
        // here but falls through the switch.
        if (resultBean.isB_result()) {
            switch (resultBean.getS_action()) {
                case "106":
                    saveModule(resultBean.getS_data());
                    break;
            }
        } else {
            // Failed replies go to the shared special-code handler together with the hardware id.
            SpecialCodeAction.SpecialCode1047(resultBean, mS_id);
        }
        // The base handler runs after the success or failure handling, whatever the outcome.
        super.httpReturnSucceed(resultBean);
    }

    private void saveModule(String data) {
        try {
            JSONObject hardware = new JSONObject(data);
            // A blank MHardware instance is filled from the reply JSON and also kept in sHardware.
            sHardware = AnnotationUtils.CloudData(sHardware = MHardware.getNullInstance(), hardware);
            // The new record starts as connected, with an initial temperature of "27".
            sHardware.setHardwareConnectState(true);//设置连接状态
            sHardware.setHardwareTemp("27");//设置初始温度
            // Deleting the old row and its children before inserting replaces any stale copy of
            // the same device, so no children from an earlier add are left behind.
            DataBaseUtils.getInstance().deleteModel(sHardware);
            DataBaseUtils.getInstance().deleteAllChildModel(sHardware);
            DataBaseUtils.getInstance().insertModel(sHardware);
            // Creates the chosen room on the server; its reply is not handled in this class.
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname)));


            // yuba and rgb_light post a bare "add_one_model" event, while every other name posts
            // "master_wifi" with the saved hardware attached.
            if (mS_name.equals("yuba") || mS_name.equals("rgb_light")) {
                EventBus.getDefault().post(new MessageEvent("add_one_model"));
            } else {
                EventBus.getDefault().post(new MessageEvent("master_wifi", sHardware));
            }
            // After 900 ms the stack returns to MainActivity and only then are follow-up screens
            // started, so they open on top of it.
            new Handler().postDelayed(() -> {
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
                // These three names open their device screen straight after the add.
                if (mS_name.equals("ir_extension") || mS_name.equals("master") || mS_name.equals("yuba")) {
                    DeviceUtils.starharwerNew(sHardware, mContext, false);
                }
                if (mS_name.equals("switch")) {
                    if (DeviceUtils.getParseType(mS_name, mS_model).equals("智能屏幕开关")) {
                        //添加类型
                        AddScreenViewSwitch(sHardware);
                        // Opens the location picker with noHomeCity=true when isStringNotEmpty
                        // reports true for the home's city.
                        if (!AtyUtils.isStringNotEmpty(DemoApp.getInstance().home.HomeCity)) {
                            ActivityControlUtils.startActivity(new Intent(mContext, LocationActyvity.class)
                                    .putExtra("home", DemoApp.getInstance().home)
                                    .putExtra("ishome", true)
                                    .putExtra("noHomeCity", true)
                            );
                        }
                    }
                    // A plain smart switch goes on to the child-setup screen with the saved
                    // hardware.
                    if (sHardware.getHardwareType().equals("智能开关")) {
                        Intent intent = new Intent(mContext, WifiMasterSwichMakeChildActivity.class);
                        intent.putExtra("data", sHardware);
                        ActivityControlUtils.startActivity(intent);
                    }

                }

            }, 900);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /*
     * 进入屏幕开关的添加
     * */
    public void AddScreenViewSwitch(MHardware sHardware) {
        // Both checks must pass, so calls for any other name or type do nothing.
        if (!sHardware.getHardwareName().equals("switch"))
            return;
        if (!sHardware.getHardwareType().equals("智能屏幕开关"))
            return;

        String model = sHardware.getHardwareModel();


        // The gang count comes from the model, and later tests win. A model with no marker keeps
        // 1, one containing both "2w" and "4w" gets 4, and "x-3w" gets 3.
        int sum = 1;
        if (model.contains("1w")) {
            sum = 1;
        }
        if (model.contains("2w")) {
            sum = 2;
        }
        if (model.contains("3w")) {
            sum = 3;
        }
        if (model.contains("4w")) {
            sum = 4;
        }
        List<ScreenSwicthViewModel> viewMode = AddViewScreenSwicthUtils.getPontView(sum);
        // Each view entry i is numbered i + 1 for type and number, takes picture 0 and screen 1,
        // and is named with the lamp label plus i + 1. With sum 3 the names end in 1, 2 and 3.
        for (int i = 0; i < viewMode.size(); i++) {
            viewMode.get(i).setAdd_type(i + 1);
            viewMode.get(i).setPic_id(0);
            viewMode.get(i).setAdd_name(getString(R.string.TYPE_LAMP) + (i + 1));
            viewMode.get(i).setAdd_num(i + 1);
            viewMode.get(i).setScreen(1);
        }


        // The cast holds only while getPontView returns an ArrayList. Each map the utility builds
        // is sent to the device handler endpoint.
        AddViewScreenSwicthUtils.AddScreenViewSwitch(sHardware, (ArrayList<ScreenSwicthViewModel>) viewMode,
                map -> requestData("api/NewDeviceHandler.ashx", map));
    }

    @Override
    protected int getFragmentId() {
        // Returns 0 for every instance of this activity.
        return 0;
    }
}
