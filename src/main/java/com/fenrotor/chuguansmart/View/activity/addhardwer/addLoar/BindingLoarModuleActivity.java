/*
 * Registers a sub-device with the server under a master device, then stores it locally. The
 * sub-device is described by the "jsonObject" extra; the master comes from the "data" extra.
 * handleIntent parses the sub-device's name, model, id and version into fields. The user edits the
 * nickname and room through dialogs, and save sends all of this as action "106". On a successful
 * reply, saveModule replaces the local record, requests the room and posts a "master_wifi" event.
 * After 900 ms it returns to MainActivity, and for an "m-switch" device it opens the child-setup
 * screen. room_Postionptc, set from the room-picture picker result, is passed to the room request.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addLoar;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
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
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.ChoseAddRoomPic;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class BindingLoarModuleActivity extends BaseActivity {
    /**
     * Holds the device nickname that save sends as hardwareNickname.
     */
    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    /**
     * Holds the chosen room name, used in the save request and in the room request.
     */
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;

    /**
     * Set only when the JSON name contains "m-switch"; otherwise it stays null and is sent as null
     * in hardwareName.
     */
    private String mS_name;
    private String mS_model;
    private String mS_id;
    private String mS_version;

    private String mS_temp;
    private DialogChoseRoomWight dialogChoseRoomWight;
    private MHardware sHardware;
    private MHardware mHardware;
    /**
     * Picture position for the room request; stays 0 unless the picker returns RESULT_OK.
     */
    private int room_Postionptc = 0;

    private ScrollItemBean scrollItemBean;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {

        // Master device; its id and RF address go into the save request, so save needs this extra.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");

        String message = intent.getStringExtra("jsonObject");

        // Parsing runs only when AtyUtils.isStringNotEmpty returns true for the extra. The name is
        // split on "-": "a-b-c" gives model "c", and "a-b-c-d" gives "c-d". A name with fewer than
        // three parts leaves the model null.
        if (AtyUtils.isStringNotEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                String name = jsonObject.getString("name");
                String[] modelName = name.split("-");
                // Tests the whole name string, not a single "-" part.
                if(name.contains("m-switch")){
                    mS_name="m-switch";
                }
                mS_model = modelName.length > 2 ? modelName[2] : null;
                // Five or more parts fall outside both cases, and only the third part is kept:
                // "a-b-c-d-e" gives "c".
                if (modelName.length == 4 && !TextUtils.isEmpty(modelName[3])) {
                    mS_model = modelName[2] + "-" + modelName[3];
                }
                // A missing key throws JSONException, which is caught, leaving the fields assigned
                // before it in place.
                mS_id = jsonObject.getString("sub_id");
                mS_version = jsonObject.getString("version");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_module);
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void config() {
        nikename.setText(R.string.twodainame);
        // An m-switch continues to child setup after saving, so the button reads "next step"
        // instead.
        if("m-switch".equals(mS_name)){
            fDIYSave.setText(getString(R.string.next_step));
        }
        HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_tiele, sub_tiele, fDIYSave);
    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // Empty input is rejected with a toast and the previous nickname is kept.
                DialogUtils.dialogOfValue(false, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(nikename),
                        val -> {
                            if (val.isEmpty()) {
                                showToast(getString(R.string.hint_name_error));
                            } else {
                                nikename.setText(val);
                            }
                        });
                break;
            case R.id.aSWIFI_wifiPassword:
                // Created once on first tap and reused; the selection listener is attached only at
                // creation.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {// 房间名称选择监听
                        @Override
                        public void onItemClick(View v, Object note, int position) {
                            String name = (String) note;
                            // The custom entry opens a free-text dialog instead of using the
                            // entry's label as the room name.
                            if (name.equals(getString(R.string.zidingyi))) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname),
                                            val -> {
                                                if (val.isEmpty()) {
                                                    showToast(getString(R.string.hint_name_error));
                                                } else {
                                                    roomname.setText(val);
                                                }
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                roomname.setText(name);
                                // Position 1 also opens the room-picture picker; its result comes
                                // back in onActivityResult under request code 1910.
                                switch (position) {
                                    case 1:// 头像选择
                                        Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                        intent.putExtra("room", name);
                                        startActivityForResult(intent, 1910);
                                        break;
                                }
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;

            case R.id.fDIY_save:// 保存
                // The nickname is checked before the room, so an empty nickname shows its own
                // toast first.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }

                String currentTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                // Action "106" with no action type; httpReturnSucceed matches the reply on the
                // action alone.
                Map map = DeviceUtils.getHeaderMap("106", null);
                map.put("hardwareName", mS_name);
                map.put("hardwareId", mS_id);
                map.put("hardwareNickname", AtyUtils.getText(nikename));
                // The type comes from the parsed name and model, so it depends on both fields set
                // in handleIntent.
                map.put("hardwareType", DeviceUtils.getParseType(mS_name, mS_model));
                map.put("hardwareBrand", "示例品牌");
                map.put("hardwareRoom", AtyUtils.getText(roomname));
                map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                map.put("hardwareModel", mS_model);
                map.put("hardwareVersion", mS_version);
                map.put("hardwareAddTime", currentTime);
                map.put("hardwareUserCount", "1");
                map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                map.put("hardwareUserId", DemoApp.getInstance().holder);
                // Ties the new sub-device to the master device from the "data" extra.
                map.put("hardwareMasterId", mHardware.getHardwareId());
                map.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
                // Closed in httpReturnSucceed only after a successful "106" reply.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", map);
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // The reply is handled before the base class sees it.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "106":// 添加设备
                    saveModule(dHttpReturn.getS_data());
                    // Runs after saveModule has already scheduled the delayed navigation.
                    closeLoading();
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    private void saveModule(String jsonObject) {
        // 存放在数据库中
        try {
            JSONObject jsonObject1 = new JSONObject(jsonObject);
            // Starts from an empty instance that AnnotationUtils fills from the reply's JSON
            // fields.
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject1);
            sHardware.setHardwareConnectState(true);

            // Deleting the record and its children before inserting replaces any earlier copy of
            // this device instead of duplicating it.
            DataBaseUtils.getInstance().deleteModel(sHardware);
            DataBaseUtils.getInstance().deleteAllChildModel(sHardware);// 先删除再插入
            DataBaseUtils.getInstance().insertModel(sHardware);

            // Uses the room text and picture position chosen on this screen.
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
            EventBus.getDefault().post(new MessageEvent("master_wifi", sHardware));
            // 跳转界面
            new Handler().postDelayed(() -> {
                ActivityControlUtils.finishToActivity(MainActivity.class,false);
                if("m-switch".equals(mS_name)){
                    Intent intent=new Intent(mContext, LoarMasterSwichMakeChildActivity.class);
                    intent.putExtra("data",sHardware);
                    ActivityControlUtils.startActivity(intent);
                }
            }, 900);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results leave the position unchanged; a result without
        // "postion" sets it to 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
