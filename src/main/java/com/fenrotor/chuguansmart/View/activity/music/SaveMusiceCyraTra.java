/*
 * Adds an audio device bound to the host hardware passed in the "data" extra. The save button
 * sends action "207" with the nickname, the room, the host id, the RF address and the host's
 * remark. On success, saveModule stores the device locally and posts "deleteallmodelchild". It
 * then either calls NetCountent.addRoom or returns to MainActivity after 900 ms. A reply to action
 * "248" of type "BindRoom" saves a RoomPic for the chosen room and then returns to MainActivity.
 * room_Postionptc decides between these paths and is shared by the chooser, the picture result and
 * both reply handlers.
 */
package com.fenrotor.chuguansmart.View.activity.music;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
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

public class SaveMusiceCyraTra extends BaseActivity {
    /**
     * Host hardware from the "data" extra; while it is null, the save button does nothing.
     */
    private MHardware mHardware;
    private TextView aBModule_spinner_room;
    private EditText aBModule_nickName;
    private TextView aBModule_next;
    private DialogChoseRoomWight dialogChoseRoomWight;
    /**
     * -1 means no new room picture. The custom entry and position 1 set it to 0, and any other
     * listed room sets it back to -1. For example, picking position 1 and getting "postion" 4 back
     * gives 4; saveModule then calls addRoom with 4, and the BindRoom reply stores image "4".
     */
    private int room_Postionptc = -1;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected int getFragmentId() {

        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_addu8);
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

                // The dialog is built on the first tap and reused, so the listener is set once.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, Object note, int position) {
                            String value = (String) note;
                            if (value.equals(getString(R.string.zidingyi))) {
                                room_Postionptc = 0;
                                try {
                                    // The input is prefilled with the current room text; empty
                                    // input shows an error toast and leaves the room label as it
                                    // was.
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
                                if (position == 1) {
                                    room_Postionptc = 0;
                                    //跳到图片选择页
                                    Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                    intent.putExtra("room", value);
                                    startActivityForResult(intent, 1910);
                                } else {
                                    room_Postionptc = -1;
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
            if (mHardware == null) return;
            String moment = String.valueOf(DateAndTimeUtils.getCurrentTime());
            // The action code "207" here is matched in httpReturnSucceed to trigger saveModule.
            Map map = DeviceUtils.getHeaderMap("207", null);
            map.put("hardwareName", "audio");
            map.put("hardwareNickname", AtyUtils.getText(aBModule_nickName));
            map.put("hardwareType", "智能音箱");
            map.put("hardwareBrand", "初冠");
            map.put("hardwareRoom", AtyUtils.getText(aBModule_spinner_room));
            map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
            map.put("hardwareAddTime", moment);
            // The host id, RF address and remark are copied from the passed hardware to bind the
            // new device to it.
            map.put("hardwareBindHostId",mHardware.getHardwareId());
            map.put("hardwareRFAddress",mHardware.getHardwareRFAddress());
            map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
            map.put("hardwareUserId",DemoApp.getInstance().holder);
            map.put("hardwareRemark",mHardware.getHardwareRemark());
            showLoading();
            requestData("api/NewDeviceHandler.ashx", map);
        });

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn httpreturn) {
        // Only true results are handled; super.httpReturnSucceed runs for every reply after this
        // switch.
        if (httpreturn.isB_result()) {
            switch (httpreturn.getS_action()) {
                case "207":
                    //添加模块成功
                    saveModule(httpreturn.getS_data());
                    // Loading is closed after saveModule whatever the insert outcome.
                    closeLoading();
                    break;
                case "248":
                    //保存房间
                    switch (httpreturn.getS_actionType()) {
                        case "BindRoom":
                            RoomPic roomPic = new RoomPic();
                            roomPic.setHomeId(DemoApp.getInstance().home.HomeId);
                            // The picture position is stored as text, for example 4 becomes "4",
                            // together with the home id and the room text from the label.
                            roomPic.setImgSrc(room_Postionptc + "");
                            roomPic.setRoomName(AtyUtils.getText(aBModule_spinner_room));
                            // MainActivity is reached here only when the RoomPic insert returns a
                            // positive count.
                            if (RoomPicBaseUtils.getInstance().insertModel(roomPic)>0){
                                //保存成功后直接返回主页
                                ActivityControlUtils.finishToActivity(MainActivity.class,false);
                            }
                            break;
                    }
                    break;
                default:

                    break;
            }
        }
        super.httpReturnSucceed(httpreturn);
    }

    /**
     * Parses the reply into a new MHardware and stores it. Nothing further happens unless the
     * insert count is positive.
     */
    private void saveModule(String s_data) {
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            MHardware sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                EventBus.getDefault().post(new MessageEvent("deleteallmodelchild"));
                // A value of 0 or more calls addRoom with the room name from the saved hardware
                // rather than from the label; -1 waits 900 ms and unwinds to MainActivity.
                if (room_Postionptc > -1) {
                    //新增房间
                 NetCountent.addRoom(sHardware.getHardwareRoom(), room_Postionptc);
                } else {
                    new Handler().postDelayed(()->{
                        ActivityControlUtils.finishToActivity(MainActivity.class,false);
                    },900);
                }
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
