/*
 * Registers one sub-device, described by a JSON extra, under the master hardware passed in the
 * "data" extra, then stores the server's reply locally. handleIntent splits the JSON into name,
 * model, id and version fields. The user then sets a nickname and a room through dialogs, and the
 * room picker may also open ChoseAddRoomPic, which returns a picture position. Save sends one
 * request with action "242". httpReturnSucceed saves each returned record through saveModule,
 * which replaces the local database copy, requests a room entry, broadcasts "master_wifi" and
 * returns to MainActivity.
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

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class BindingLoarSecenModuleActivity extends BaseActivity {

    /**
     * mS_temp is never assigned or used in this class. saveModule keeps the temperature that
     * CloudData gives.
     */
    private String mS_name, mS_model, mS_version, mS_id, mS_temp;
    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    /**
     * Master hardware from the "data" extra. Save reads its id and RF address, so the extra must
     * be present before save is pressed.
     */
    private MHardware mHardware;
    /**
     * Position returned by ChoseAddRoomPic under request code 1910. It stays 0 when that screen is
     * skipped or cancelled, and saveModule sends it with the room request.
     */
    private int room_Postionptc = 0;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    /**
     * 房间
     */
    private DialogChoseRoomWight dialogChoseRoomWight;


    /**
     * Reads the master hardware and the sub-device JSON. When the JSON extra is absent, the mS_
     * fields keep their initial null values.
     */
    @Override
    protected void handleIntent(Intent intent) {
        //主机参数
        mHardware = (MHardware) intent.getSerializableExtra("data");
        String jsonObject = intent.getStringExtra("jsonObject");
        // Parsing runs only when AtyUtils.isStringNotEmpty returns true. The save check below refuses
        // to submit when it returns false.
        if (AtyUtils.isStringNotEmpty(jsonObject)) {
            try {
                JSONObject jsonObject1 = new JSONObject(jsonObject);
                String name = jsonObject1.getString("name");
                // Worked example: "m-scene-X-Y" splits into m, scene, X and Y, giving model "X-Y".
                // "m-scene-X" gives model "X". With five or more parts only the third part is
                // kept.
                String[] valueArray = name.split("-");

                // Otherwise mS_name stays null, and null is what save later sends as hardwareName
                // and passes to getParseType.
                if (name.contains("m-scene")) {
                    mS_name = "m-scene";
                }
                // The name needs at least three '-' parts. Fewer throws
                // ArrayIndexOutOfBoundsException, which the catch below handles.
                mS_model = valueArray[2];
                if (valueArray.length == 4 && !TextUtils.isEmpty(valueArray[3])) {
                    mS_model = valueArray[2] + "-" + valueArray[3];
                }
                mS_id = jsonObject1.getString("sub_id");
                mS_version = jsonObject1.getString("version");

            } catch (JSONException | ArrayIndexOutOfBoundsException e) {
                // A malformed payload closes the screen so nothing incomplete can be saved.
                e.printStackTrace();
                finish();
            }

        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_module);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        // Prefills the nickname. The edit dialog below rejects empty input, so the field cannot be
        // cleared through it.
        nikename.setText(R.string.opentype21);
    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                // The edit dialog starts from the current nickname. An empty value shows a toast
                // and leaves the previous text in place.
                DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice),
                        AtyUtils.getText(nikename), value -> {

                            if (value.isEmpty()) {
                                showToast(getString(R.string.hint_name_error));
                                return;
                            }

                            nikename.setText(value);
                        });
                break;
            case R.id.aSWIFI_wifiPassword:
                // The room dialog and its listener are built once, on the first tap, and reused on
                // later taps.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Object Note, int postion) {

                            String room_name = (String) Note;
                            // Choosing the custom entry opens a free-text dialog prefilled with
                            // the current room instead of using the entry's own label.
                            if (room_name.equals(getString(R.string.zidingyi))) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice),
                                            AtyUtils.getText(roomname), value -> {
                                                if (value.isEmpty()) {
                                                    showToast(getString(R.string.hint_name_error));
                                                    return;
                                                }
                                                roomname.setText(value);
                                            });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                            } else {
                                roomname.setText(room_name);
                                // Only position 1 also opens ChoseAddRoomPic. onActivityResult
                                // reads its answer into room_Postionptc.
                                if (postion == 1) {
                                    Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                    intent.putExtra("room", room_name);
                                    startActivityForResult(intent, 1910);
                                }
                            }

                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
            case R.id.fDIY_save:
                // Both fields must pass the same isStringNotEmpty check used in handleIntent before
                // anything is sent.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }
                // Current time as text, sent as hardwareAddTime.
                String string = String.valueOf(DateAndTimeUtils.getCurrentTime());
                // "242" is the action code that httpReturnSucceed matches to find this request's
                // reply.
                Map Mapdata = DeviceUtils.getHeaderMap("242", null);
                Mapdata.put("hardwareName", mS_name);
                Mapdata.put("hardwareId", mS_id);
                Mapdata.put("hardwareNickname", AtyUtils.getText(nikename));
                Mapdata.put("hardwareType", DeviceUtils.getParseType(mS_name, mS_model));
                Mapdata.put("hardwareBrand", "SampleBrand");
                Mapdata.put("hardwareRoom", AtyUtils.getText(roomname));
                Mapdata.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                Mapdata.put("hardwareModel", mS_model);
                Mapdata.put("hardwareVersion", mS_version);
                Mapdata.put("hardwareAddTime", string);
                Mapdata.put("hardwareUserCount", "1");
                Mapdata.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                Mapdata.put("hardwareUserId", DemoApp.getInstance().holder);
                Mapdata.put("hardwareMasterId", mHardware.getHardwareId());
                Mapdata.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
                // Loading stays shown until httpReturnSucceed handles the "242" reply and calls
                // closeLoading.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", Mapdata);

                break;

        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn returns) {
        // Only successful replies are handled here. Every reply, handled or not, is then passed to
        // the base class.
        if (returns.isB_result()) {
            switch (returns.getS_action()) {
                case "242":
                    // s_data holds a JSON array of records, and each record is saved separately.
                    // An empty array saves nothing and only closes loading.
                    JSONArray array = JSON.parseArray(returns.getS_data());
                    for (int i = 0; i < array.size(); i++) {
                        saveModule(array.get(i).toString());
                    }
                    closeLoading();
                    break;

            }
        }
        super.httpReturnSucceed(returns);
    }

    /**
     * Turns one returned record into MHardware and marks it connected. It deletes the record and
     * its children before inserting it, so the database keeps one fresh copy. It then sends the
     * room request, posts "master_wifi" and returns to MainActivity after 900 ms. A reply with
     * several records repeats all of these steps for each record. A record that fails to parse is
     * skipped.
     */
    private void saveModule(String module) {
        try {
            JSONObject jsonObject = new JSONObject(module);
            MHardware mHardware = AnnotationUtils.CloudData(MHardware.getNullInstance(), jsonObject);
            mHardware.setHardwareConnectState(true);
            DataBaseUtils.getInstance().deleteModel(mHardware);
            DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
            DataBaseUtils.getInstance().insertModel(mHardware);
            // The room name is read from the view at this moment, together with the picture
            // position from onActivityResult (0 if none was returned).
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
            EventBus.getDefault().post(new MessageEvent("master_wifi"));
            new Handler().postDelayed(() -> ActivityControlUtils
                    .finishToActivity(MainActivity.class, false), 900);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the 1910 request changes the position. A missing "postion" extra
        // gives 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
