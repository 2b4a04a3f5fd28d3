/*
 * Registers a smart speaker with the server, then saves it locally and opens it. handleIntent
 * reads a token bean from the "data" extra, and config wires a room chooser that fills the room
 * label. The save button sends a request with action "106" that carries the nickname, the room,
 * the home and user ids, and the device mac and token. When that action succeeds,
 * httpReturnSucceed passes the returned data to saveModule. saveModule inserts the device into the
 * local database, sends an add-room request and posts an event, then after 900 ms returns to
 * MainActivity and opens the new device.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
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
import com.fenrotor.chuguansmart.bean.YijiaBean;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AddU8 extends BaseActivity {
    /**
     * Set from the "data" extra; while it is null, a tap on the save button does nothing.
     */
    private YijiaBean.AppTokenBean appTokenBean;
    private TextView aBModule_spinner_room;
    private EditText aBModule_nickName;
    private TextView aBModule_next;
    private MHardware sHardware;
    private DialogChoseRoomWight dialogChoseRoomWight;
    /**
     * Picture position sent with the room name in the add-room request. A listed room resets it to
     * 0, and a result for request 1910 overwrites it.
     */
    private int room_Postionptc = 0;
    private String mS_roomValue;

    @Override
    protected void handleIntent(Intent intent) {
        appTokenBean = (YijiaBean.AppTokenBean) intent.getSerializableExtra("data");
    }

    @Override
    protected int getFragmentId() {

        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addu8);
        // The room label and the nickname box use these ids from layout_addu8; config attaches the
        // room click by the same id.
        aBModule_spinner_room = findViewById(R.id.aSWIFI_wifiPassword);
        aBModule_nickName = findViewById(R.id.aSWIFI_wifiName);
        aBModule_next = findViewById(R.id.fDIY_save);
    }

    @Override
    protected void config() {
        aBModule_nickName.setText(getString(R.string.sound));
        findViewById(R.id.aSWIFI_wifiPassword).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is built on the first tap and kept, so its item listener is attached
                // only once.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, Object note, int position) {
                            String value = (String) note;
                            // The custom entry opens a text input prefilled with the current room
                            // text; an empty input shows an error toast and leaves the room
                            // unchanged.
                            if (value.equals(getString(R.string.zidingyi))) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(aBModule_spinner_room), new DialogUtils.InputdInerface() {
                                        @Override
                                        public void ok(String s) {
                                            if (s.isEmpty()) {
                                                showToast(getString(R.string.hint_name_error));
                                                return;
                                            }
                                            aBModule_spinner_room.setText(s);
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                aBModule_spinner_room.setText(value);
                                room_Postionptc = 0;
                                // Only the item at position 1 opens the picture screen for request
                                // 1910. For example, if that screen returns "postion" 2,
                                // onActivityResult sets room_Postionptc to 2 and the add-room
                                // request later carries 2.
                                if (position == 1) {
                                    //跳到图片选择页
                                    Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                    intent.putExtra("room", value);
                                    startActivityForResult(intent, 1910);
                                }
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
            }
        });
    }

    @Override
    protected void setListener() {
        aBModule_next.setOnClickListener(view -> {
            // The mac is added first and the token second, so hardwareRemark is the two-item JSON
            // array [mac, token] in that order.
            if (appTokenBean == null) return;
            List<String> list = new ArrayList<>();
            list.add(appTokenBean.getDevicemac());
            list.add(appTokenBean.getDevicetoken());
            String moment = String.valueOf(DateAndTimeUtils.getCurrentTime());
            // The action code "106" set here is the one httpReturnSucceed matches to call
            // saveModule.
            Map map = DeviceUtils.getHeaderMap("106", null);
            map.put("hardwareName", "audio");
            map.put("hardwareId", "");
            map.put("hardwareNickname", AtyUtils.getText(aBModule_nickName));
            map.put("hardwareType", "智能音箱");
            map.put("hardwareBrand", "初冠");
            map.put("hardwareRoom", AtyUtils.getText(aBModule_spinner_room));
            map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
            map.put("hardwareModel", "yijiayinU8");
            map.put("hardwareVersion", "V111");//添加通过默认型号
            map.put("hardwareAddTime", moment);
            map.put("hardwareUserCount", "1");
            map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
            map.put("hardwareUserId",DemoApp.getInstance().holder);
            map.put("hardwareRemark", JSON.toJSONString(list));
            showLoading();
            requestData("api/NewDeviceHandler.ashx", map);
        });

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpreturn) {
        // Only a true result for action "106" is handled here; super.httpReturnSucceed runs for
        // every reply afterwards.
        if (httpreturn.isB_result()) {
            switch (httpreturn.getS_action()) {
                case "106":
                    //添加模块成功
                    saveModule(httpreturn.getS_data());
                    break;
                default:

                    break;
            }
        }
        super.httpReturnSucceed(httpreturn);
    }

    /**
     * Parses the reply into a fresh MHardware through AnnotationUtils.CloudData. Only a positive
     * insert count continues to the add-room request, the "add_one_model" event and closeLoading.
     * A JSONException or a failed insert prints or skips, and the loading view stays shown.
     */
    private void saveModule(String s_data) {
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(aBModule_spinner_room),room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("add_one_model"));
                closeLoading();
                // After 900 ms, unwinds to MainActivity and then opens the saved device through
                // starharwerNew, in that order.
                new Handler().postDelayed(()->{
                    ActivityControlUtils.finishToActivity(MainActivity.class,false);
                    DeviceUtils.starharwerNew(sHardware,mContext,false);
                },900);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the picture screen changes the position; a missing "postion"
        // extra gives 0.
        if (requestCode == 1910 && resultCode == RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
