/*
 * Lets the user give a device learned through an infrared host a nickname and a room, then
 * registers it with the server and stores it locally. handleIntent reads the source MHardware from
 * the "data" extra, and the name and room fields are filled from pick-list dialogs or free-text
 * entry. The save button sends action "207" to the device handler. A successful reply for that
 * action comes back through httpReturnSucceed into saveModule, which parses the returned device,
 * inserts it into the local database, requests the room, posts a "modifydevice" event and opens
 * the next screen. An icon position returned by ChoseAddRoomPic is kept in room_Postionptc for
 * that room request.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

import android.content.Intent;
import android.os.Bundle;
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
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseNameWight;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import et.song.wizards.LearnAir1;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class UserSaveInfraredActivity extends BaseActivity {
    /**
     * Device passed in by the caller. Its type, name, id and RF address seed both the dialogs and
     * the save request. It is null until handleIntent runs, and every click path reads it.
     */
    private MHardware InfMhardwaer;
    private DialogChoseNameWight dialogChoseNameWight;
    @BindView(R.id.tv_mS_type)
    TextView tvMSType;
    @BindView(R.id.iv20)
    ImageView iv20;
    @BindView(R.id.aSWIFI_wifiName)
    TextView aName;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    /**
     * Last device returned by the server and inserted locally by saveModule.
     */
    private MHardware mHardwares;
    private DialogChoseRoomWight dialogChoseRoomWight;
    /**
     * Icon position sent with the room request. It stays 0 unless ChoseAddRoomPic returns
     * RESULT_OK for request 1910.
     */
    private int room_Postionptc = 0;

    @Override
    protected void config() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_save_infrared);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // Both branches end with a freshly built name dialog on every click, which is then
                // given the current device's type and name before it is shown.
                if (dialogChoseNameWight == null) {
                    dialogChoseNameWight = new DialogChoseNameWight(mContext);
                } else {
                    dialogChoseNameWight = null;
                    dialogChoseNameWight = new DialogChoseNameWight(mContext);
                }
                dialogChoseNameWight.SethardType(InfMhardwaer.getHardwareType(), InfMhardwaer.getHardwareName());
                dialogChoseNameWight.setOnitemchildClicke(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {
                        String data_Value = (String) note;
                        // Position 0 opens a free-text input prefilled with the current nickname;
                        // an empty entry only shows a toast and leaves the field unchanged. Any
                        // other position copies the picked string straight into the name field.
                        if (position == 0) {
                            try {
                                DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(aName), data -> {
                                    if (data.isEmpty()) {
                                        showToast(getString(R.string.hint_name_error));
                                    } else {
                                        aName.setText(data);
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            aName.setText(data_Value);
                        }
                    }
                });
                dialogChoseNameWight.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                // Unlike the name dialog, the room dialog and its listener are built only on the
                // first click and reused afterwards.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, Object note, int position) {
                            String s = (String) note;
                            // The entry whose text equals the custom-entry string resource opens
                            // free-text room input. An empty result shows a toast and keeps the
                            // old room text.
                            if (s.equals(getString(R.string.zidingyi))) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), data -> {
                                        if (data.isEmpty()) {
                                            showToast(getString(R.string.hint_name_error));
                                        } else {
                                            roomname.setText(data);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                roomname.setText(s);
                                // Position 1 sets the room text and also opens ChoseAddRoomPic
                                // with that room name. Its result comes back in onActivityResult
                                // under request code 1910.
                                if (position == 1) {
                                    Intent i = new Intent(mContext, ChoseAddRoomPic.class);
                                    i.putExtra("room", s);
                                    startActivityForResult(i, 1910);
                                }
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
            case R.id.fDIY_save:
                // Both fields must be non-empty before anything is sent. Each failing check shows
                // its own toast and returns without a request or a loading indicator.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aName))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }
                // The add time is the current time, sent as a string.
                String bbb = String.valueOf(DateAndTimeUtils.getCurrentTime());
                Map map = DeviceUtils.getHeaderMap("207", null);
                map.put("hardwareName", InfMhardwaer.getHardwareName());
                map.put("hardwareNickname", AtyUtils.getText(aName));
                // The type is sent with the fixed prefix exactly once. It is kept as is when it
                // already starts with the prefix; otherwise the prefix is prepended, so type X
                // becomes prefix followed by X.
                if (InfMhardwaer.getHardwareType().startsWith("红外")) {
                    map.put("hardwareType", InfMhardwaer.getHardwareType());
                } else {
                    map.put("hardwareType", "红外" + InfMhardwaer.getHardwareType());
                }
                map.put("hardwareBrand", "星河自定义添加");
                map.put("hardwareRoom", AtyUtils.getText(roomname));
                map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                // The incoming device's own id is sent as the bind host id, and its RF address is
                // passed through unchanged.
                map.put("hardwareBindHostId", InfMhardwaer.getHardwareId());
                map.put("hardwareRFAddress", InfMhardwaer.getHardwareRFAddress());
                map.put("hardwareAddTime", bbb);
                map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                map.put("hardwareUserId", DemoApp.getInstance().holder);
                map.put("hardwareRemark", "");
                // The loading indicator shown here is closed in saveModule, and only on the path
                // where the local insert succeeds.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", map);
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn action_result) {
        // Only successful replies whose action is "207" reach saveModule. Every reply, including
        // failed ones, is still passed to the base class afterwards.
        if (action_result.isB_result()) {
            switch (action_result.getS_action()) {
                case "207":
                    saveModule(action_result.getS_data());
                    break;
                default:
                    break;
            }
        }
        super.httpReturnSucceed(action_result);
    }

    private void saveModule(String s_data) {
        JSONObject dataJson = null;
        try {
            dataJson = new JSONObject(s_data);

            // Fields from the JSON reply are mapped onto an empty MHardware instance, which
            // becomes the device stored and passed on.
            MHardware hardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), dataJson);
            mHardwares = hardware;
            // The follow-up steps run only when the insert returns a positive value. Otherwise the
            // method ends here, and a JSON parse failure is only printed.
            if (DataBaseUtils.getInstance().insertModel(hardware) > 0) {
                // The room request uses the current room text and the icon position kept from
                // ChoseAddRoomPic, which is 0 if nothing came back.
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("modifydevice", hardware));
                closeLoading();
                // Two specific type strings, one with the prefix and one without, open LearnAir1
                // with the stored device. Any other type unwinds the stack to MainActivity and
                // then opens the device's own screen.
                if (InfMhardwaer.getHardwareType().equals("红外自定义空调") || InfMhardwaer.getHardwareType().equals("自定义空调")) {
                    //跳转红外空调页面
                    startActivity(new Intent(mContext, LearnAir1.class).putExtra("data", hardware));
                } else {
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    DeviceUtils.starharwerNew(hardware, mContext, false);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 1910 with RESULT_OK updates the icon position, and a missing "postion"
        // extra yields 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
