/*
 * Finishes adding a module found by the search. handleIntent parses the device's name, sub_id and
 * version from the search reply JSON, and the screen lets the user set a nickname and a room.
 * Saving sends action 139 with these values plus home, user, master hardware id and RF address.
 * Each hardware object in the reply is written to the local database. When the second insert
 * succeeds, the room is registered with addRoom, an "add_one_model" event is posted, and 900 ms
 * later the app returns to MainActivity. room_Postionptc carries a picture position from
 * ChoseAddRoomPic into that addRoom call.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

/**
 * describe:  Wifi  模块等 绑定
 */

public class WBindingLoarModuleActivity extends BaseActivity {

    /**
     * Position returned by ChoseAddRoomPic for request 1910 and sent with addRoom. It is 0 unless
     * the picker returned a value.
     */
    private int room_Postionptc = 0;
    private String mS_model;
    private String mS_name;
    private String mS_version;
    private String mS_id;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    private DialogChoseRoomWight dialogChoseRoomWight;
    private MHardware mHardware;
    private ScrollItemBean scrollItemBean;


    @Override
    protected void setListener() {
    }

    private String mS_temp;
    /**
     * Number of successful database inserts for the current action 139 reply. The finishing steps
     * run when it reaches 2.
     */
    private int savedCount = 0;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        String jsonObject = intent.getStringExtra("jsonObject");
        // Without the jsonObject extra, mS_name, mS_model, mS_id and mS_version all stay null and
        // are sent that way on save.
        if (AtyUtils.isStringNotEmpty(jsonObject)) {
            try {
                JSONObject Httpjson = new JSONObject(jsonObject);
                String temp = Httpjson.getString("name");
                // A name with fewer than three dash-separated parts leaves the model null. For
                // example, "m-lock-a1" gives model "a1", and "m-lock-a1-b" gives "a1-b". Parts
                // after the fourth are ignored.
                String[] temps = temp.split("-");
                // mS_name is set only for names that contain "m-lock". Any other name leaves it
                // null.
                if (temp.contains("m-lock")) {
                    mS_name = "m-lock";
                }
                mS_model = temps.length > 2 ? temps[2] : null;
                if (temps.length == 4 && !TextUtils.isEmpty(temps[3])) {
                    mS_model = temps[2] + "-" + temps[3];
                }
                // getString throws on a missing key. A missing sub_id therefore also leaves
                // mS_version unset, while the name and model are already filled.
                mS_id = Httpjson.getString("sub_id");
                mS_version = Httpjson.getString("version");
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
    protected void config() {
        // Prefills the nickname with the door lock text. The name dialog rejects empty input, so
        // the nickname cannot be cleared through it.
        nikename.setText(R.string.T_WIFI_DOOR_LOCK);
        HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_tiele, sub_tiele, fDIYSave);
    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // An empty value shows a toast and keeps the current nickname.
                DialogUtils.dialogOfValue(false, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(nikename),
                        string -> {
                            if (string.isEmpty()) {
                                showToast(getString(R.string.hint_name_error));
                            } else {
                                nikename.setText(string);
                            }
                        });
                break;
            case R.id.aSWIFI_wifiPassword:
                // The room dialog and its item listener are created once and reused on later taps.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((v, item, postion) -> {
                        String temp = (String) item;
                        // Picking the custom entry opens a free-text dialog. This path leaves
                        // room_Postionptc unchanged from any earlier pick.
                        if (temp.equals(getString(R.string.zidingyi))) {
                            try {
                                DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname),
                                        string -> {
                                            if (string.isEmpty()) {
                                                showToast(getString(R.string.hint_name_error));
                                            } else {
                                                roomname.setText(string);
                                            }
                                        });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            roomname.setText(temp);
                            // Reset before the picker opens, so a cancelled picker, or any list
                            // item other than position 1, sends 0.
                            room_Postionptc = 0;
                            if (postion == 1) {
                                Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                intent.putExtra("room", temp);
                                startActivityForResult(intent, 1910);
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
            case R.id.fDIY_save:
                // Name and room must both be non-empty. A failure on either shows a toast and
                // sends nothing.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }
                String mtime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                Map<String, String> mStringStringMap = DeviceUtils.getHeaderMap("139", null);
                mStringStringMap.put("hardwareName", mS_name);
                mStringStringMap.put("hardwareId", mS_id);
                mStringStringMap.put("hardwareNickname", AtyUtils.getText(nikename));
                // The type is derived from the parsed name and model, so null values from
                // handleIntent reach getParseType.
                mStringStringMap.put("hardwareType", DeviceUtils.getParseType(mS_name, mS_model));
                mStringStringMap.put("hardwareBrand", "示例");
                mStringStringMap.put("hardwareRoom", AtyUtils.getText(roomname));
                mStringStringMap.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                mStringStringMap.put("hardwareModel", mS_model);
                mStringStringMap.put("hardwareVersion", mS_version);
                mStringStringMap.put("hardwareAddTime", mtime);
                mStringStringMap.put("hardwareUserCount", "1");
                mStringStringMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                mStringStringMap.put("hardwareUserId", DemoApp.getInstance().holder);
                // The master id and RF address come from the hardware passed in the intent, not
                // from the parsed JSON.
                mStringStringMap.put("hardwareMasterId", mHardware.getHardwareId());
                mStringStringMap.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
                // In this class only saveModule closes the loading indicator, after the second
                // successful insert.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", mStringStringMap);
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn mDHttpReturn) {
        if (mDHttpReturn.isB_result()) {
            switch (mDHttpReturn.getS_action()) {
                case "139":
                    // Reset for each reply so a repeated save counts its own inserts from zero.
                    savedCount = 0;
                    JSONArray mJSONArray = JSON.parseArray(mDHttpReturn.getS_data());
                    for (int i = 0; i < mJSONArray.size(); i++) {
                        saveModule(mJSONArray.get(i).toString());
                    }
                    break;
            }
        }
        super.httpReturnSucceed(mDHttpReturn);
    }

    /**
     * Parses one array element into a fresh MHardware and marks it connected. deleteModel and
     * deleteChilModel run on it before insertModel, and only an insert result above 0 is counted.
     */
    private void saveModule(String jsonstr) {
        try {
            JSONObject mJSONObject = new JSONObject(jsonstr);
            MHardware mHardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), mJSONObject);
            mHardware.setHardwareConnectState(true);
            DataBaseUtils.getInstance().deleteModel(mHardware);
            DataBaseUtils.getInstance().deleteChilModel(mHardware);
            if (DataBaseUtils.getInstance().insertModel(mHardware) > 0) {
                savedCount++;
            }
            // The check is for exactly 2, so it fires once per reply. With three successful
            // inserts the steps run on the second, and the third only raises the count to 3. With
            // fewer than two, the screen stays open.
            if (savedCount == 2) {
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("add_one_model"));
                closeLoading();
                // finishToActivity runs 900 ms after the addRoom request is sent, the event is
                // posted and loading is closed.
                new Handler().postDelayed(() -> {
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                }, 900);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the room picker (request 1910) updates the position. A
        // missing "postion" extra gives 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
