/*
 * Final step of adding a lamp or switch module: the user picks a type, a nickname and a room, then
 * saves. handleIntent reads the module's name, model, id, version and a type flag. config fills
 * the title, and onViewClicked drives the three pickers and the save button. Saving sends an
 * action 601 / Wifi request. Each record in the successful reply is stored through saveModule.
 * That method, on the second successful insert, requests the room, posts an "add_one_model" event
 * and leaves the screen after 900 ms. mS_typeup, set by the type picker, gates the name picker and
 * goes into the save request. room_Postionptc, set from the ChoseAddRoomPic result, goes into the
 * room request.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseNameWight;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogChoseHaerdType;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class LampBindingModuleActivity extends BaseActivity {
    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.tv_mS_type)
    TextView tv_mS_type;
    @BindView(R.id.iv20)
    ImageView iv20;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;

    /**
     * Picture position for the chosen room; sent with the room name to NetCountent.addRoom. It is
     * reset to 0 whenever a listed room is picked and replaced by the ChoseAddRoomPic result.
     */
    private int room_Postionptc = 0;
    private ScrollItemBean scrollItemBean;
    private String mS_name;
    private String mS_model;
    private String mS_id;
    private String mS_version;
    private String mS_temp;
    private DialogChoseNameWight dialogChoseNameWight;
    /**
     * From the intent, defaulting to 0. A value of 1 selects the name-hint title and makes the
     * screen simply finish after saving; any other value uses HardAddViewShowMes and unwinds to
     * MainActivity.
     */
    private int type;
    private DialogChoseHaerdType dialogChoseHaerdType;
    /**
     * Empty until the type picker is used; sent as hardwareSWType.
     */
    private String mS_typeup = "";
    /**
     * Count of successful database inserts for the current 601 reply; reset at the start of each
     * reply.
     */
    private int savedCount = 0;
    /**
     * Built on first use and reused, so its item listener is attached only once.
     */
    private DialogChoseRoomWight dialogChoseRoomWight;


    @Override
    protected void handleIntent(Intent intent) {
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        mS_name = intent.getStringExtra("mS_name");
        mS_model = intent.getStringExtra("mS_model");
        mS_id = intent.getStringExtra("mS_id");
        mS_version = intent.getStringExtra("mS_version");
        type = intent.getIntExtra("type", 0);

    }

    @Override
    protected void initView(Bundle save) {
        setContentView(R.layout.activity_binding_module);
    }

    @Override
    protected void config() {
        tv_mS_type.setVisibility(View.VISIBLE);
        iv20.setVisibility(View.VISIBLE);
        // For type 1 the title comes from DeviceUtils.getNameHint(mS_name, mS_model) with a fixed
        // subtitle. Otherwise HardAddViewShowMes fills the title, subtitle and save button from
        // scrollItemBean.
        if (type == 1) {
            String text = DeviceUtils.getNameHint(mS_name, mS_model);
            tv_tiele.setText(text);
            sub_tiele.setText(getString(R.string.hardadd10));
        } else {

            HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_tiele, sub_tiele, fDIYSave);
        }
    }


    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save, R.id.tv_mS_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // The name dialog opens only when AtyUtils.isStringNotEmpty(mS_typeup) returns true;
                // otherwise the text_swich1 toast is shown. The dialog is rebuilt on every click
                // so it receives the current type.
                if (AtyUtils.isStringNotEmpty(mS_typeup)) {
                    dialogChoseNameWight = null;
                    dialogChoseNameWight = new DialogChoseNameWight(mContext);
                    dialogChoseNameWight.SethardType(mS_typeup, DeviceUtils.gethardname(mS_typeup));
                    dialogChoseNameWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, final Object object, int position) {
                            // Position 0 opens free-text entry seeded with the current nickname.
                            // Any other position uses the picked text directly.
                            String string = (String) object;
                            if (position == 0) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext,
                                            getString(R.string.name),
                                            getString(R.string.beatvoice),
                                            AtyUtils.getText(nikename),
                                            s -> {
                                                // Empty input only shows a toast, so the previous
                                                // nickname stays.
                                                if (s.isEmpty()) {
                                                    showToast(getString(R.string.hint_name_error));
                                                } else {
                                                    nikename.setText(s);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                nikename.setText(string);
                            }

                        }
                    });
                    dialogChoseNameWight.showDialog();
                } else {
                    showToast(getString(R.string.text_swich1));
                }

                break;

            case R.id.aSWIFI_wifiPassword:
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((view1, object, position) -> {
                        String string = (String) object;
                        // The custom entry is recognised by comparing its text with
                        // R.string.zidingyi, not by position.
                        if (string.equals(getString(R.string.zidingyi))) {

                            try {
                                DialogUtils.dialogOfValue(true, mContext,
                                        getString(R.string.text_detail2),
                                        getString(R.string.beatvoice),
                                        AtyUtils.getText(roomname),
                                        s -> {
                                            if (s.isEmpty()) {
                                                showToast(getString(R.string.hint_name_error));
                                            } else {
                                                roomname.setText(s);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            roomname.setText(string);
                            // Position 1 also opens ChoseAddRoomPic with request code 1910; its
                            // result arrives in onActivityResult.
                            room_Postionptc = 0;
                            if (position == 1) {
                                Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                intent.putExtra("room", string);
                                startActivityForResult(intent, 1910);
                            }
                        }
                    });
                }

                dialogChoseRoomWight.showDialog();

                break;
            case R.id.fDIY_save:
                // Both the nickname and the room text must pass AtyUtils.isStringNotEmpty. Either
                // failure shows the same hint_name_error toast and sends nothing.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename))) {
                    if (AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                        String hardwareAddTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                        Map headerMap = DeviceUtils.getHeaderMap("601", "Wifi");
                        headerMap.put("hardwareName", mS_name);
                        headerMap.put("hardwareId", mS_id);
                        headerMap.put("hardwareNickname", AtyUtils.getText(nikename));
                        // hardwareType and hardwareBrand are fixed strings. The chosen type
                        // travels in hardwareSWType below, which this branch does not check, so it
                        // is still empty if the type picker was never used.
                        headerMap.put("hardwareType", "智能灯");
                        headerMap.put("hardwareBrand", "示例");
                        headerMap.put("hardwareRoom", AtyUtils.getText(roomname));
                        // Home, admin flag and user id come from the DemoApp singleton, so a
                        // current home must be set there before saving.
                        headerMap.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                        headerMap.put("hardwareModel", mS_model);
                        headerMap.put("hardwareVersion", mS_version);
                        headerMap.put("hardwareAddTime", hardwareAddTime);
                        headerMap.put("hardwareUserCount", "1");
                        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                        headerMap.put("hardwareUserId", DemoApp.getInstance().holder);
                        headerMap.put("hardwareSWType", mS_typeup);
                        headerMap.put("hardwareS31LampNickname", "");
                        // The loading indicator is closed in httpReturnSucceed after a successful
                        // Wifi reply has been processed.
                        showLoading();
                        requestData("api/NewDeviceHandler.ashx", headerMap);
                    } else {
                        showToast(getString(R.string.hint_name_error));
                    }
                } else {
                    showToast(getString(R.string.hint_name_error));
                }

                break;
            case R.id.tv_mS_type:
                if (dialogChoseHaerdType == null) {
                    dialogChoseHaerdType = new DialogChoseHaerdType(mContext);
                }
                // The listener is set again on every click, although the dialog itself is reused.
                dialogChoseHaerdType.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object object, int position) {
                        Home home = (Home) object;
                        // State "0" selects lamp; any other state selects switch. Either choice
                        // overwrites the nickname with that type's default label.
                        if (home.State.equals("0")) {
                            mS_typeup = "灯";
                            tv_mS_type.setText(getString(R.string.TYPE_LAMP));
                            nikename.setText(getString(R.string.text_clothes16));
                        } else {
                            mS_typeup = "开关";
                            tv_mS_type.setText(getString(R.string.switchs));
                            nikename.setText(getString(R.string.switchs));
                        }
                    }
                });
                dialogChoseHaerdType.showDialog();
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
                            savedCount = 0;
                            // The array is parsed with fastjson; each element is turned back into
                            // a string and parsed again with org.json inside saveModule.
                            JSONArray data = JSON.parseArray(dHttpReturn.getS_data());
                            for (int i = 0; i < data.size(); i++) {
                                String jsonO = data.get(i).toString();
                                saveModule(jsonO);
                            }
                            closeLoading();
                            break;
                    }
                    break;
            }
        } else {
            // Failed replies of any action go to SpecialCodeAction.SpecialCode1047 with the module
            // id.
            SpecialCodeAction.SpecialCode1047(dHttpReturn, mS_id);

        }
        super.httpReturnSucceed(dHttpReturn);
    }

    private void saveModule(String jsonO) {
        try {
            JSONObject dInstance = new JSONObject(jsonO);
            // AnnotationUtils.CloudData fills an empty MHardware from the JSON record. The record
            // is marked connected before it is stored.
            MHardware mHardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), dInstance);
            mHardware.setHardwareConnectState(true);
            // Existing model and child rows for this hardware are deleted before the insert, and
            // only a positive insert result counts toward savedCount.
            DataBaseUtils.getInstance().deleteModel(mHardware);
            DataBaseUtils.getInstance().deleteChilModel(mHardware);

            //添加数据库
            if (DataBaseUtils.getInstance().insertModel(mHardware) > 0) {
                savedCount++;
            }
            // The follow-up fires exactly when the second insert succeeds. With two records both
            // inserted, savedCount goes 1, 2 and fires once. With three, the third makes it 3 and
            // nothing fires again. With a single record it never fires.
            if (savedCount == 2) {
                requestData("api/NewUserHandler.ashx",
                        NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("add_one_model"));
                // After 900 ms, type 1 just finishes this screen. Other types return to
                // MainActivity through ActivityControlUtils.finishToActivity.
                new Handler().postDelayed(() -> {
                    if (type == 1) {
                        finish();
                    } else {
                        ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    }
                }, 900);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful 1910 result updates the position; a missing "postion" extra gives 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }
}
