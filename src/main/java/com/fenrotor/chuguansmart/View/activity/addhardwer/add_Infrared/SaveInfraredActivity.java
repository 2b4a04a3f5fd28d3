/*
 * Collects a nickname and a room for the hardware passed in, then saves it as a new device. Saving
 * posts to api/NewDeviceHandler.ashx with action "207", or "803" when DemoApp's isAddModelDevice
 * flag is set. A successful reply for either action reaches saveModule. saveModule stores the
 * returned device locally, asks the server to add the room and posts a "modifydevice" event. It
 * then returns to MainActivity and opens the device. A room picture position can come back from
 * ChoseAddRoomPic and is sent with the room request.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseNameWight;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;

import infrared.song.model.MInfrared;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class SaveInfraredActivity extends BaseActivity {
    @BindView(R.id.tv_mS_type)
    TextView tvMSType;
    @BindView(R.id.iv20)
    ImageView iv20;


    /**
     * Shows the nickname for the device; clicking it opens the name chooser.
     */
    @BindView(R.id.aSWIFI_wifiName)
    TextView aName;
    /**
     * Shows the room for the device; clicking it opens the room chooser.
     */
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // A new name dialog is built on every click. Generic RF or IR types that have a
                // model get the model; all other types get the type and name.
                dialogChoseNameWight = null;
                dialogChoseNameWight = new DialogChoseNameWight(mContext);
                if (InfMhardwaer.getHardwareType().contains("通用射频") && AtyUtils.isStringNotEmpty(InfMhardwaer.getHardwareModel())) {
                    dialogChoseNameWight.SethardType(InfMhardwaer.getHardwareModel(), InfMhardwaer.getHardwareModel());
                } else if (InfMhardwaer.getHardwareType().contains("通用红外") && AtyUtils.isStringNotEmpty(InfMhardwaer.getHardwareModel())) {
                    dialogChoseNameWight.SethardType(InfMhardwaer.getHardwareModel(), InfMhardwaer.getHardwareModel());
                } else {
                    dialogChoseNameWight.SethardType(InfMhardwaer.getHardwareType(), InfMhardwaer.getHardwareName());
                }

                dialogChoseNameWight.setOnitemchildClicke((view1, item, postion) -> {
                    String nametext = (String) item;

                    // Position 0 opens free text entry prefilled with the current nickname. An
                    // empty entry shows an error toast and keeps the old name; any other position
                    // uses its text directly.
                    if (postion == 0) {
                        try {

                            DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(aName), str -> {
                                if (str.isEmpty()) {
                                    showToast(getString(R.string.hint_name_error));
                                } else {
                                    aName.setText(str);
                                }
                            });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        aName.setText(nametext);
                    }
                });
                dialogChoseNameWight.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                // Unlike the name dialog, the room dialog is built once and reused on later
                // clicks.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((view1, item, postion) -> {
                        String textroom = (String) item;

                        // The custom entry opens free text entry and leaves room_Postionptc as it
                        // was.
                        if (textroom.equals(getString(R.string.zidingyi))) {

                            try {

                                DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), str -> {

                                    if (str.isEmpty()) {
                                        showToast(getString(R.string.hint_name_error));
                                    } else {
                                        roomname.setText(str);

                                    }

                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            roomname.setText(textroom);
                            // A listed room resets the picture position to 0. Position 1 also
                            // opens ChoseAddRoomPic, whose result arrives in onActivityResult
                            // under request code 1910.
                            room_Postionptc = 0;

                            if (postion == 1) {
                                Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                intent.putExtra("room", textroom);
                                startActivityForResult(intent, 1910);
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
            case R.id.fDIY_save:
                // Saving needs a non-empty nickname and then a non-empty room; each missing value
                // shows its own toast and nothing is sent.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(aName))) {
                    if (AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                        String time = String.valueOf(DateAndTimeUtils.getCurrentTime());

                        // Action "207" is the default. In add-model mode the map is rebuilt for
                        // action "803" with "AddCustomDevice", and httpReturnSucceed treats both
                        // actions alike.
                        Map headerMap = DeviceUtils.getHeaderMap("207", null);
                        if (DemoApp.getInstance().isAddModelDevice) {
                            headerMap = DeviceUtils.getHeaderMap("803", "AddCustomDevice");
                        }


                        headerMap.put("hardwareName", InfMhardwaer.getHardwareName());
                        headerMap.put("hardwareNickname", AtyUtils.getText(aName));
                        if (InfMhardwaer.getHardwareType().equals("通用射频")) {
                            headerMap.put("hardwareType", InfMhardwaer.getHardwareType());

                        } else {
                            headerMap.put("hardwareType", InfMhardwaer.getHardwareType());

                        }
                        headerMap.put("hardwareBrand", InfMhardwaer.getHardwareBrand());
                        headerMap.put("hardwareRoom", AtyUtils.getText(roomname));//房间
                        headerMap.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                        headerMap.put("hardwareBindHostId", InfMhardwaer.getHardwareId());
                        headerMap.put("hardwareRFAddress", InfMhardwaer.getHardwareRFAddress());
                        headerMap.put("hardwareAddTime", time);
                        headerMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                        headerMap.put("hardwareUserId", DemoApp.getInstance().holder);

                        // Generic infrared and RF types send the remark as it is. Other types send
                        // JSON from an MInfrared, with temp as brand position and remark as brand
                        // index. After a list click in ModelSelectAcvtity both hold the same
                        // position.
                        if (InfMhardwaer.getHardwareType().contains("通用红外")) {
                            headerMap.put("hardwareRemark", InfMhardwaer.getHardwareRemark());

                        } else if (InfMhardwaer.getHardwareType().contains("通用射频")) {
                            headerMap.put("hardwareRemark", InfMhardwaer.getHardwareRemark());
                        } else {
                            MInfrared infrared = new MInfrared();
                            infrared.setI_brandPos(InfMhardwaer.getHardwareTemp());
                            infrared.setI_brandIndex(InfMhardwaer.getHardwareRemark());
                            headerMap.put("hardwareRemark", JsonUtils.createJson(infrared).toString());
                        }

                        // The model is added only when it is non-empty.
                        if (AtyUtils.isStringNotEmpty(InfMhardwaer.getHardwareModel())) {
                            headerMap.put("hardwareModel", InfMhardwaer.getHardwareModel());

                        }
                        showLoading();
                        // The loading indicator is closed in saveModule, once the device has been
                        // stored.
                        requestData("api/NewDeviceHandler.ashx", headerMap);
                        //保存
                    } else {
                        showToast(getString(R.string.change28));
                    }

                } else {
                    showToast(getString(R.string.hint_name_error));
                }

                break;

        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpdata) {

        // Only a successful result for action 207 or 803 triggers saveModule; every result still
        // goes to the base class afterwards.
        if (httpdata.isB_result()) {
            switch (httpdata.getS_action()) {
                case "207":
                case "803":
                    saveModule(httpdata.getS_data());
                    break;

            }
        }

        super.httpReturnSucceed(httpdata);
    }

    private MHardware sHardware;

    /**
     * Fills an empty MHardware from the returned JSON and inserts it into the local database. Only
     * a positive insert result leads on: room request, event, then after 900 ms MainActivity and
     * DeviceUtils.starharwerNew for the stored device. A body that is not valid JSON is logged and
     * nothing else happens.
     */
    private void saveModule(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            sHardware = MHardware.getNullInstance();//获取实体
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                // Sends the room name with the picture position from ChoseAddRoomPic, or 0 if none
                // was returned.
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));//添加房间
                EventBus.getDefault().post(new MessageEvent("modifydevice", sHardware));
                closeLoading();
                new Handler().postDelayed(() -> {
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    DeviceUtils.starharwerNew(sHardware, mContext, false);
                }, 900);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    private DialogChoseNameWight dialogChoseNameWight;
    private DialogChoseRoomWight dialogChoseRoomWight;

    private MHardware InfMhardwaer;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) { // 获取传递的对象

        // The hardware must arrive as a Serializable "data" extra; it is dereferenced at once for
        // the log call.
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
        LogUtil.i(InfMhardwaer.getHardwareNickname());
    }

    @Override
    protected void initView(Bundle bundle) {
        setContentView(R.layout.fragment_save_infrared);

    }

    @Override
    protected void config() {
        // Title, subtitle and save button are set up from the hardware's type and name.
        HardAddViewShowMes.getInstance(mContext).AddHardview(tv_tiele, sub_tiele, fDIYSave, InfMhardwaer.getHardwareType(), InfMhardwaer.getHardwareName(), "");

        // In add-model mode an existing nickname becomes the starting name.
        if (DemoApp.getInstance().isAddModelDevice && AtyUtils.isStringNotEmpty(InfMhardwaer.getHardwareNickname())) {
            aName.setText(InfMhardwaer.getHardwareNickname());
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the add-model flag on every exit, so the next save uses action 207 unless the
        // flag is set again.
        DemoApp.getInstance().isAddModelDevice = false;
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result from the picture chooser changes the position; a missing
        // "postion" extra gives 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Picture position sent with the room request; stays 0 unless ChoseAddRoomPic returns one.
     */
    private int room_Postionptc = 0;
}
