/*
 * Lets the user name a newly found device and pick its room, then registers it with the server and
 * stores the returned record locally. handleIntent supplies the extras that config uses to fill
 * the title area and that the save branch of onViewClicked sends as action 106. httpReturnSucceed
 * routes the 106 reply to saveModule, which stores the device, sends a room request and leaves the
 * screen after 900 ms. A second path sends action 601 from add_child with a hardwareRemark
 * captured from a 215 TCP message; saveChildModule stores the returned records and then leaves
 * through Findsh. The field type picks the exit: 1 finishes only this screen, and any other value
 * returns to MainActivity and opens the new device.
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
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import infrared.song.model.WifiAIR;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class WBindingModuleAirActivity extends BaseActivity {
    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    private String mS_name;
    private String mS_model;
    private String mS_id;
    private String mS_temp;
    private String mS_version;
    private String GatewayAddr;

    ScrollItemBean scrollItemBean;
    private DialogChoseRoomWight dialogChoseRoomWight;

    /**
     * Icon position returned by ChoseAddRoomPic under request 1910. It stays 0 if that picker
     * never returns OK, and saveModule passes it with the room name to NetCountent.addRoom.
     */
    private int room_Postionptc = 0;//房间图标Id
    /**
     * Checked against 1 in config and in both delayed exits; a missing extra leaves 0, which takes
     * the non-1 path everywhere.
     */
    private int type = 0;//用户判断当前的进入状态


    @Override
    protected void handleIntent(Intent intent) {
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        mS_name = intent.getStringExtra("mS_name");
        mS_model = intent.getStringExtra("mS_model");
        mS_id = intent.getStringExtra("mS_id");
        mS_version = intent.getStringExtra("mS_version");
        GatewayAddr = intent.getStringExtra("GatewayAddr");
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must hold every id that WBindingModuleAirActivity_ViewBinding looks up, or
        // binding throws.
        setContentView(R.layout.activity_binding_module);
    }

    @Override
    protected void config() {
        // The default nickname comes from DeviceUtils.getNameHint using the name and model extras,
        // and the user can edit it later.
        String name = DeviceUtils.getNameHint(mS_name, mS_model);
        nikename.setText(name);
        // With type 1 the title shows the device name and a fixed subtitle; otherwise
        // HardAddViewShowMes fills both titles and the save button from the scrollItemBean extra.
        if (type == 1) {
            tv_tiele.setText(name);
            sub_tiele.setText(getString(R.string.hardadd10));
        } else {
            HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_tiele, sub_tiele, fDIYSave);
        }
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName://设备名称
                DialogUtils.dialogOfValue(true, mContext, getString(R.string.name),
                        getString(R.string.beatvoice), AtyUtils.getText(nikename),
                        nameText -> {
                            // Only a zero-length entry is rejected, and the previous name then
                            // stays shown.
                            if (nameText.isEmpty()) {
                                showToast(getString(R.string.hint_name_error));
                            } else {
                                nikename.setText(nameText);
                            }
                        });
                break;
            case R.id.aSWIFI_wifiPassword:// 选择房间
                // The room dialog is built on the first tap and reused, so its listener is
                // registered once.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((itemView, object, position) -> {
                                String room = (String) object;
                                // The entry whose text equals R.string.zidingyi opens a free-text
                                // dialog prefilled with the current room. If that dialog throws,
                                // the exception is only logged and the room stays unchanged.
                                if (room.equals(getString(R.string.zidingyi))) {
                                    try {
                                        DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2)
                                                , getString(R.string.beatvoice), AtyUtils.getText(roomname),
                                                roomText -> {
                                                    if (roomText.isEmpty()) {
                                                        showToast(getString(R.string.hint_name_error));
                                                    } else {
                                                        roomname.setText(roomText);
                                                    }
                                                });
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // Any other entry becomes the room at once. Position 1 also
                                    // opens ChoseAddRoomPic with request 1910, and its result
                                    // changes only the icon position, not the name.
                                    roomname.setText(room);
                                    if (position == 1) {//新建房间
                                        Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                        intent.putExtra("room", room);
                                        startActivityForResult(intent, 1910);
                                    }
                                }
                            }

                    );
                }
                dialogChoseRoomWight.showDialog();

                break;
            case R.id.fDIY_save://下一步
                // The request is sent only when AtyUtils.isStringNotEmpty holds for both name and
                // room text; otherwise the name error toast shows.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename)) && AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    // The add time is the current time from DateAndTimeUtils, turned into a string
                    // when the tap happens.
                    String hardwareAddTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                    // Action 106 tags this request; its reply returns through httpReturnSucceed,
                    // where case 106 hands the data to saveModule.
                    Map headerMap = DeviceUtils.getHeaderMap("106", null);
                    headerMap.put("hardwareName", mS_name);
                    headerMap.put("hardwareId", mS_id);
                    headerMap.put("hardwareNickname", AtyUtils.getText(nikename));
                    headerMap.put("hardwareType", DeviceUtils.getParseType(mS_name, mS_model));
                    headerMap.put("hardwareBrand", "ExampleBrand");
                    headerMap.put("hardwareRoom", AtyUtils.getText(roomname));
                    headerMap.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                    headerMap.put("hardwareModel", mS_model);
                    headerMap.put("hardwareVersion", mS_version);
                    // Sends GatewayAddr when isStringNotEmpty accepts it, otherwise the fixed value
                    // "1".
                    headerMap.put("hardwareWay", AtyUtils.isStringNotEmpty(GatewayAddr) ? GatewayAddr : "1");
                    headerMap.put("hardwareAddTime", hardwareAddTime);
                    headerMap.put("hardwareUserCount", "1");
                    headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                    headerMap.put("hardwareUserId", DemoApp.getInstance().holder);
                    showLoading();
                    requestData("api/NewDeviceHandler.ashx", headerMap);
                } else {
                    String error = getString(R.string.hint_name_error);
                    showToast(error);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void TCPMessage(BaseData baseData) {
        // The cast assumes every TCP message routed here carries a ServiceReturnData. Only a
        // successful result with action 215 is used, to capture hardwareRemark.
        ServiceReturnData srd = (ServiceReturnData) baseData.mObjectData;
        if (srd.getResult()) {
            switch (srd.mS_action) {
                case "215":
                    show(srd.mS_returnData);

                    break;
            }
        }
    }

    private void show(String str) {
        try {
            // Only the first WifiAIR parsed for mS_id is checked. When its gateway function is 80,
            // hardwareRemark becomes the text of the DHIR data's ZJAL value. Otherwise, or on any
            // exception, hardwareRemark keeps its previous value.
            List<WifiAIR> mWifiData = DeviceUtils.getWifiAIRList(str, mS_id);
            if (mWifiData != null && mWifiData.size() > 0) {
                if (mWifiData.get(0).getGateway_function() == 80) {
                    hardwareRemark = DeviceUtils.getDHIRData(str, mS_id).getZJAL_int_data().toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "106":
                    saveModule(dHttpReturn.getS_data());
                    break;
                case "601":
                    // This local String hides the int field type; the field that controls the exit
                    // path is neither read nor changed here.
                    String type = dHttpReturn.getS_actionType();
                    switch (type) {
                        case "AddAirCentrals":
                            saveChildModule(dHttpReturn.getS_data());
                            break;
                    }
                    break;
            }
        } else {
            // A failed reply for any action goes to SpecialCode1047 with the device id; super runs
            // afterwards on both branches.
            SpecialCodeAction.SpecialCode1047(dHttpReturn,mS_id);
        }
        super.httpReturnSucceed(dHttpReturn);
    }

    /**
     * Set by saveModule and read by both exit paths when type is not 1; it is null until
     * saveModule has parsed a record.
     */
    private MHardware sHardware = null;
    /**
     * Sent as hardwareRemark by add_child; it stays empty until show sets it from a 215 message.
     */
    private String hardwareRemark="";
    /**
     * 保存设备
     */
    private void saveModule(String jsonString) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(jsonString);
            // Starts from an empty instance that AnnotationUtils.CloudData fills from the reply
            // JSON; it is then marked connected before storage.
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            sHardware.setHardwareConnectState(true);
            // Removes any stored entry for this device and its child entries before inserting the
            // new record.
            DataBaseUtils.getInstance().deleteModel(sHardware);
            DataBaseUtils.getInstance().deleteChilModel(sHardware);
            DataBaseUtils.getInstance().insertModel(sHardware);
            String room = AtyUtils.getText(roomname);
            // The room request carries the chosen room and icon position. The exit below runs on a
            // timer and does not wait for this request's reply.
            Map headerMap = NetCountent.addRoom(room, room_Postionptc);
            requestData("api/NewUserHandler.ashx", headerMap);

            EventBus.getDefault().post(new MessageEvent("add_one_model"));
            // Posted with a 900 ms delay on a Handler for the calling thread. Type 1 finishes this
            // screen; any other value goes back to MainActivity and opens the stored device
            // through starharwerNew.
            new Handler().postDelayed(() -> {
                if (type == 1) {
                    finish();
                } else {
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    DeviceUtils.starharwerNew(sHardware, mContext, false);
                }
            }, 900);


        } catch (JSONException e) {
            // A malformed reply is only logged, so nothing is stored and the screen stays open.
            e.printStackTrace();
        }
    }

    /**
     * Posts the same event and runs the same delayed exit as the end of saveModule; starharwerNew
     * receives whatever sHardware holds at that moment.
     */
    public void Findsh() {
        EventBus.getDefault().post(new MessageEvent("add_one_model"));
        new Handler().postDelayed(() -> {
            if (type == 1) {
                finish();
            } else {
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
                DeviceUtils.starharwerNew(sHardware, mContext, false);
            }
        }, 900);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 1910 is read; a missing postion extra gives 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Sends action 601 of type AddAirCentrals with the home id, device id, current name, room and
     * hardwareRemark; httpReturnSucceed passes the reply to saveChildModule.
     */
    public void add_child() {
        showLoading();
        Map headerMap = DeviceUtils.getHeaderMap("601", "AddAirCentrals");
        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        headerMap.put("hardwareId", mS_id);
        headerMap.put("hardwareNickname", AtyUtils.getText(nikename));
        headerMap.put("hardwareRoom", AtyUtils.getText(roomname));
        headerMap.put("hardwareRemark", hardwareRemark);
        requestData("api/NewDeviceHandler.ashx", headerMap);
    }

    private void saveChildModule(String jsonString) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(jsonString);
            JSONObject jsonObject;
            int length = jsonArray.length();
            // Each element is read as a string and parsed again, so it must be a JSON object or a
            // string holding one. Each becomes a new MHardware that is inserted without a prior
            // delete. An empty array stores nothing but still calls Findsh.
            if (length > 0) {
                for (int i = 0; i < length; i++) {
                    jsonObject = new JSONObject(jsonArray.getString(i));
                    MHardware sHardwares = MHardware.getNullInstance();
                    sHardwares = AnnotationUtils.CloudData(sHardwares, jsonObject);
                    DataBaseUtils.getInstance().insertModel(sHardwares);
                }
            }
            Findsh();
        } catch (JSONException e) {
            // A parse error partway through leaves the earlier elements inserted and skips Findsh.
            e.printStackTrace();
        }
    }

}
