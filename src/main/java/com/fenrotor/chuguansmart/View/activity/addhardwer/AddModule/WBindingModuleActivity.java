package com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule;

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
 * Last step of adding a Wi-Fi device. The user names it and picks a room, then the device is
 * registered with the server, the returned records are stored locally and a room request follows.
 */
public class WBindingModuleActivity extends BaseActivity {

    @BindView(R.id.aSWIFI_wifiName)
    TextView nikename;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.tv_tiele)
    TextView tv_tiele;
    @BindView(R.id.sub_tiele)
    TextView sub_tiele;

    private DialogChoseRoomWight dialogChoseRoomWight;
    private int room_Postionptc = 0;

    private ScrollItemBean scrollItemBean;
    private int type = 0;

    private String mS_name;
    private String mS_model;
    private String mS_id;
    private String mS_temp;
    private String mS_version;

    /**
     * Name, model, id and version come from the previous screen. Type 1 changes the header text
     * and where the screen goes after saving.
     */
    @Override
    protected void handleIntent(final Intent intent) {
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        mS_name = intent.getStringExtra("mS_name");
        mS_model = intent.getStringExtra("mS_model");
        mS_id = intent.getStringExtra("mS_id");
        mS_version = intent.getStringExtra("mS_version");
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initView(final Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_module);

    }

    @Override
    protected void config() {
        final String model_nick = DeviceUtils.getNameHint(mS_name, mS_model);
        nikename.setText(model_nick);
        // Type 1 shows the device's display name as title. Other types let HardAddViewShowMes fill
        // the header and button from the card bean.
        if(type == 1){
            tv_tiele.setText(model_nick);
            sub_tiele.setText(getString(R.string.hardadd10));
        }else{
            HardAddViewShowMes.getInstance(mContext)
                    .AddHardview(scrollItemBean, tv_tiele, sub_tiele, fDIYSave);
        }


    }

    @Override
    protected void setListener() {
    }

    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fDIY_save:
                // The request is only sent when both the nickname and the room text pass
                // AtyUtils.isStringNotEmpty; otherwise the name error toast is shown.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(nikename))
                        && AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    String currentTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                    // Action "601" with type "Wifi" must match the case in httpReturnSucceed that
                    // stores the reply.
                    final Map map = DeviceUtils.getHeaderMap
                            ("601", "Wifi");
                    map.put("hardwareName", mS_name);
                    map.put("hardwareId", mS_id);
                    map.put("hardwareNickname", AtyUtils.getText(nikename));
                    map.put("hardwareType", DeviceUtils.getParseType(mS_name,mS_model));
                    map.put("hardwareBrand", "ExampleBrand");
                    map.put("hardwareRoom", AtyUtils.getText(roomname));
                    map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                    map.put("hardwareModel", mS_model);
                    map.put("hardwareVersion", mS_version);
                    map.put("hardwareAddTime", currentTime);
                    map.put("hardwareUserCount","1");
                    map.put("hardwareHomeId",DemoApp.getInstance().home.HomeId);
                    map.put("hardwareUserId",DemoApp.getInstance().holder);
                    map.put("hardwareSWType","");
                    map.put("hardwareS31LampNickname","");
                    showLoading();
                    requestData("api/NewDeviceHandler.ashx", map);
                } else {
                    showToast(getString(R.string.hint_name_error));
                }
                break;
            case R.id.aSWIFI_wifiName:
                // Edits the nickname. An empty entry is rejected and the old text stays.
                DialogUtils.dialogOfValue(true, mContext, getString(R.string.name)
                        , getString(R.string.beatvoice), AtyUtils.getText(nikename), s -> {
                            if (s.isEmpty()) {
                                showToast(getString(R.string.hint_name_error));
                            } else {
                                nikename.setText(s);
                            }
                        });
                break;
            case R.id.aSWIFI_wifiPassword:
                // The room dialog and its item listener are created once and reused on later taps.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke((childView, item, position) -> {
                        final String roomType = (String) item;
                        // The custom entry asks for a free-text room name. Any other entry is used
                        // as the room name as it is.
                        if (roomType.equals(getString(R.string.zidingyi))) {
                            try {
                                DialogUtils.dialogOfValue(true, mContext
                                        , getString(R.string.text_detail2)
                                        , getString(R.string.beatvoice)
                                        , AtyUtils.getText(roomname), s -> {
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
                            roomname.setText(roomType);
                            // The entry at position 1 also opens the room picture chooser. Its
                            // result under request 1910 sets room_Postionptc.
                            if (position == 1){
                                Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                        intent.putExtra("room",roomType);
                                        startActivityForResult(intent,1910);
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;

        }

    }

    @Override
    protected void httpReturnSucceed(final DHttpReturn httpReturn) {
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "601":
                    switch (httpReturn.getS_actionType()) {
                        case "Wifi":
                            // The counter is reset for each reply, so inserts from an earlier
                            // reply don't count toward the two needed.
                            savedCount =0;
                            JSONArray olist = JSON.parseArray(httpReturn.getS_data());
                            for (int i = 0;i<olist.size();i++){
                                saveModule(olist.get(i).toString());
                            }
                            closeLoading();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // A failed reply is passed to SpecialCode1047 together with the device id.
            SpecialCodeAction.SpecialCode1047(httpReturn, mS_id);
        }
        // super runs for every reply, after the local handling.
        super.httpReturnSucceed(httpReturn);
    }
    /**
     * Counts successful local inserts for the current reply.
     */
    private int savedCount = 0;
    /**
     * 配网成功后插入本地数据库
     * @param content
     */
    private void saveModule(String content) {
        JSONObject obj;
        try {
            obj = new JSONObject(content);
            MHardware mHardware = AnnotationUtils
                    .CloudData(MHardware.getNullInstance(), obj);

            mHardware.setHardwareConnectState(true);
            // Existing rows and child rows for this hardware are removed first, so adding the same
            // device again replaces it instead of duplicating it.
            DataBaseUtils.getInstance().deleteModel(mHardware);
            DataBaseUtils.getInstance().deleteChilModel(mHardware);
            if (DataBaseUtils.getInstance()
                    .insertModel(mHardware) > 0){
                savedCount++;
            }
            // Fires only at exactly the second successful insert. A reply with one record never
            // sends the room request or leaves the screen, and a third insert does not repeat it.
            if (savedCount == 2){
                // room_Postionptc stays 0 unless a picture was chosen through the 1910 result.
                requestData("api/NewUserHandler.ashx"
                        ,NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("add_one_model"));
                // Leaves after 900 ms. Type 1 closes only this screen, other types return to
                // MainActivity.
                new Handler().postDelayed(() -> {
                    if(type == 1){
                        finish();
                    }else
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                }, 900);
            }

        } catch (JSONException e) {
            // A record that fails to parse is logged and skipped, and does not count toward
            // savedCount.
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,final Intent data) {
        if (requestCode == 1910 && resultCode == RESULT_OK){
            // Reads the picture position under the key "postion", 0 when missing.
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
