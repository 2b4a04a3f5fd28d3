/*
 * Collects a nickname, room, sub-switch name and lamp/switch type for a newly found socket module,
 * registers it with the server, and stores the records the server returns. Intent extras read in
 * handleIntent are used twice: config uses them to pick a default nickname and header text, and
 * the save click puts them into the request. Clicks open dialogs that write their results into
 * text views. The save click checks three of those views and posts action "601"/"Wifi".
 * httpReturnSucceed hands each returned record to saveModule, which stores it and, on the second
 * successful insert, adds the room, posts an event and leaves the screen after a delay, sharing
 * hardwareSWType, savedCount, room_Postionptc and Gotomhardware across these steps.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.SpecialCodeAction;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.SpUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogChoseHaerdType;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.toast.ToastUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class WBindingModuleSoketS31Activity extends BaseActivity {
    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    /**
     * mS_name, mS_model, mS_id and mS_version come straight from intent extras and are sent
     * unchanged in the save request; a missing extra leaves the field null.
     */
    private String mS_name;
    private String mS_model;
    private String mS_id;
    private String mS_version;
    /**
     * Used only when type is not 1, to let HardAddViewShowMes fill the header and save button.
     */
    private ScrollItemBean scrollItemBean;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.tv_mS_type)
    TextView tv_mS_type;
    @BindView(R.id.tvType)
    TextView tvType;

    @Override
    protected int getFragmentId() {
        return 0;
    }
 
    /**
     * Sent as hardwareSWType in the save request. It starts as the value paired with the lamp
     * label, and the type dialog swaps it together with the tvType label so the two stay in step.
     */
    private String hardwareSWType = "灯";
    /**
     * Room position passed to NetCountent.addRoom after saving; set only by a 1910/RESULT_OK
     * activity result, otherwise it stays 0.
     */
    private int room_Postionptc = 0;
 
    @Override
    protected void handleIntent(Intent intent) {
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        mS_name = intent.getStringExtra("mS_name");
        mS_model = intent.getStringExtra("mS_model");
        mS_id = intent.getStringExtra("mS_id");
        mS_version = intent.getStringExtra("mS_version");
        // A missing "type" extra defaults to 0, which takes the non-1 path in config and after
        // saving.
        type = intent.getIntExtra("type",0);
    }
    /**
     * Value 1 makes config title the screen with the model name and makes the post-save step just
     * finish; any other value uses HardAddViewShowMes and returns to MainActivity after saving.
     */
    private int type = 0;

    @Override
    protected void setListener() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_modules_usb);

    }

    @Override
    protected void config() {
        String name = "";
        // Three known model groups map to a default nickname. Any other model leaves name empty,
        // so the nickname view starts blank and save is rejected until the user enters one.
        switch (mS_model) {
            case "2g-1w16aw":
            case "2g-1w10aw":
                name = getString(R.string.newsocket2);
                break;
            case "2g-2wusb":
                name = getString(R.string.newsocket1);
                break;
            case "2g-2wk":
                name = getString(R.string.newsocket4);
                break;
        }
        nikename.setText(name);

        if(type==1){
            tv_tiele.setText(name);
            sub_tiele.setText(getString(R.string.hardadd10));
        }else {
            // Header and button text come from the passed ScrollItemBean instead of the model
            // name.
            HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_tiele, sub_tiele, fDIYSave);
        }
    }


    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save, R.id.tv_mS_type, R.id.tvType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mS_type:
                DialogChoseName dialogChoseName = new DialogChoseName(mContext);
                dialogChoseName.SethardType(hardwareSWType, hardwareSWType);
                dialogChoseName.setNikeName(AtyUtils.getText(tv_mS_type));
                dialogChoseName.setOnitemchildClicke((childView, item, position) -> {
                    tv_mS_type.setText((String) item);
                });
                dialogChoseName.showDialog();
                break;
            case R.id.tvType:
                DialogChoseHaerdType dialogChoseHaerdType = new DialogChoseHaerdType(mContext);
                dialogChoseHaerdType.setonItemClickListener((childView, item, position) -> {
                    // State "0" selects lamp and any other State selects switch, so an unexpected
                    // value falls into the switch branch.
                    if (((Home) item).State.equals("0")) {
                        hardwareSWType = "灯";
                        tvType.setText(getString(R.string.TYPE_LAMP));
                    } else {
                        hardwareSWType = "开关";
                        tvType.setText(getString(R.string.switchs));
                    }
                });
                dialogChoseHaerdType.showDialog();

                break;
            case R.id.aSWIFI_wifiName:
                DialogUtils.dialogOfValueBlack(false,mContext, getString(R.string.text_detail1), getString(R.string.beatvoice),
                        AtyUtils.getText(nikename), s -> {
                            // An empty entry shows a toast and keeps the previous nickname.
                            if (s.isEmpty()) {
                                ToastUtils.show(R.string.hint_name_error);
                                return;
                            }
                            nikename.setText(s);
                        });
                break;
            case R.id.aSWIFI_wifiPassword:
                DialogChoseRoom dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(AtyUtils.getText(roomname));
                dialogChoseRoom.setOnitemchildClicke((childView, item, position) -> {
                    roomname.setText((String) item);
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.fDIY_save:
                // Nickname, room and sub-switch name must all be non-empty; if any is blank, a
                // toast is shown and no request is sent.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) || !AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname)) || !AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_mS_type))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                String time = String.valueOf(DateAndTimeUtils.getCurrentTime());

                // Action "601" and type "Wifi" are the same keys httpReturnSucceed switches on to
                // route the reply back to saveModule.
                Map<String, String> map = DeviceUtils.getHeaderMap("601", "Wifi");
                map.put("hardwareName", mS_name);
                map.put("hardwareId", mS_id);
                map.put("hardwareNickname", AtyUtils.getText(nikename));
                map.put("hardwareS31LampNickname", AtyUtils.getText(tv_mS_type));
                map.put("hardwareType", DeviceUtils.getParseType(mS_name, mS_model));
                map.put("hardwareBrand", "示例品牌");
                map.put("hardwareRoom", AtyUtils.getText(roomname));
                map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                map.put("hardwareModel", mS_model);
                map.put("hardwareVersion", mS_version);
                map.put("hardwareAddTime", time);
                map.put("hardwareUserCount", "1");
                map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                map.put("hardwareUserId", DemoApp.getInstance().holder);
                map.put("hardwareSWType", hardwareSWType);
                // The loading indicator is closed in httpReturnSucceed after the returned records
                // are processed.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", map);
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "601":
                    switch (dHttpReturn.getS_actionType()) {
                        case "Wifi":
                            // Reset per reply so the count of successful inserts restarts for each
                            // response.
                            savedCount = 0;
                            // Each array element is turned back into a string and re-parsed with
                            // org.json inside saveModule.
                            JSONArray jsonArray = JSON.parseArray(dHttpReturn.getS_data());
                            for (int index = 0; index < jsonArray.size(); index++) {
                                saveModule(jsonArray.get(index).toString());
                            }
                            closeLoading();
                            break;
                    }
                    break;
            }
        } else {
            // On a failed result the reply goes to SpecialCode1047 with this module id;
            // super.httpReturnSucceed runs in both cases.
            SpecialCodeAction.SpecialCode1047(dHttpReturn, mS_id);
        }
        super.httpReturnSucceed(dHttpReturn);
    }
    private int savedCount = 0;

    private void saveModule(String s) {
        try {
            // A record that fails to parse is only logged. It does not count toward savedCount.
            JSONObject object = new JSONObject(s);
            // CloudData fills an empty MHardware from the JSON fields; the connect state is then
            // forced to true before storing.
            MHardware instance = AnnotationUtils.CloudData(MHardware.getNullInstance(), object);
            instance.setHardwareConnectState(true);
            
            // Deletion runs before the insert below, so the record is written after any matching
            // stored rows are removed.
            DataBaseUtils.getInstance().deleteModel(instance);
            DataBaseUtils.getInstance().deleteChilModel(instance);
            // A record matching these name and type literals gets hide flag "-1" and sets the
            // show_newadd_hardware preference to true.
            if (instance.getHardwareName().equals("智能子开关") && instance.getHardwareType().equals("灯")) {
                instance.setHardwareHardHide("-1");
                SpUtils.putData(mContext, "show_newadd_hardware", true);
            }
            // The record matching these literals is kept for the delayed navigation below; if none
            // matches, Gotomhardware keeps its earlier value.
            if (instance.getHardwareName().equals("socket") && instance.getHardwareType().equals("智能插座")) {
                Gotomhardware = instance;
            }
            // Only a positive insert result counts toward savedCount.
            if (DataBaseUtils.getInstance().insertModel(instance) > 0) {
                savedCount++;
            }
            // both the socket and its sub-switch have been stored
            if (savedCount==2) {
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("add_one_model_sockets31"));
                // After 900 ms, type 1 closes only this screen; otherwise the stack is cleared
                // back to MainActivity and the kept socket record is opened.
                new Handler().postDelayed(() -> {
                    if(type==1){
                        finish();
                    }else {
                        ActivityControlUtils.finishToActivity(MainActivity.class, false);
                        DeviceUtils.starharwerNew(Gotomhardware, mContext, false);
                    }
                }, 900);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private String mS_temp;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1910 with RESULT_OK updates the room position, read from the "postion"
        // extra with default 0.
        if (requestCode == 1910 && resultCode == Activity.RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    private MHardware Gotomhardware;


}
