/*
 * Collects a type, name and room for a device bound to a host device, registers it with the server
 * and then stores it locally. handleIntent reads the host hardware, a ScrollItemBean describing
 * the device and an optional remark, and config then reads scrollItemBean. Clicks on the type,
 * name and room fields open chooser dialogs that write into hardwareType, aName and roomname. The
 * save click checks those values and sends a request with action "207". A successful "207" reply
 * is parsed into sHardware and inserted into the database, followed by an add-room request, an
 * event post and a delayed jump to the new device.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.app.Activity;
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

public class BindingMasterRfSwitchActivity extends BaseActivity {


    @BindView(R.id.aSWIFI_wifiName)
    TextView aName;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.iv20)
    ImageView iv20;
    @BindView(R.id.tv_mS_type)
    TextView tv_mS_type;

    /**
     * Read from the "data" extra; its id and RF address go into the save request as
     * hardwareBindHostId and hardwareRFAddress.
     */
    private MHardware mHardware;  //主网关
    /**
     * Filled only in saveModule from the server reply, then inserted, posted on the event bus and
     * opened.
     */
    private MHardware sHardware;  //项目
    private ScrollItemBean scrollItemBean;
    private DialogChoseNameWight dialogChoseNameWight;
    private DialogChoseRoomWight dialogChoseRoomWight;
    /**
     * Room picture index sent with the add-room request. It is reset to 0 when a listed room is
     * picked and replaced by the result of ChoseAddRoomPic.
     */
    private int room_Postionptc = 0;
    /**
     * Optional intent extra, added to the save request only when it is non-empty.
     */
    private String hardwareRemark;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
        hardwareRemark = intent.getStringExtra("hardwareRemark");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_master_module);
        // The flag stays true while this screen exists; onDestroy sets it back to false.
        DemoApp.getInstance().Showe_AddSercur = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DemoApp.getInstance().Showe_AddSercur = false;
    }

    /**
     * The selected type. An empty value means none is chosen yet, which blocks both the name
     * dialog and the save.
     */
    private String hardwareType;

    @Override
    protected void config() {
        hardwareType = scrollItemBean.getHardwertype();
        // When the bean's type equals the escaped string, the type is cleared so the user must
        // pick one, and the type picker and its icon are made visible. Any other type is kept
        // unchanged.
        switch (hardwareType) {
            case "\u5f00\u5173":
                hardwareType = "";
                tv_mS_type.setHint(getString(R.string.text_swich1));
                tv_mS_type.setVisibility(View.VISIBLE);
                iv20.setVisibility(View.VISIBLE);
                break;
        }
        if (scrollItemBean != null) {
            // Fills the title, subtitle and save button from the bean.
            HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_title, tv_sub_title, fDIYSave);
        }
    }

    private DialogChoseHaerdType dialogChoseHaerdType;

    @OnClick({R.id.fDIY_save,R.id.tv_mS_type, R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mS_type:
                // The dialog is built once and reused, but its item listener is set again on every
                // click.
                if (dialogChoseHaerdType == null) {
                    dialogChoseHaerdType = new DialogChoseHaerdType(mContext);
                }
                dialogChoseHaerdType.setonItemClickListener((itemView, item, position) -> {
                    Home mhardways = (Home) item;
                    // State "0" selects the lamp type. Any other State selects the escaped type
                    // string. Both the bean's type and its name are set to that same string, so
                    // the save request sends it as hardwareName and as hardwareType.
                    if (mhardways.State.equals("0")) {
                        hardwareType = "\u706f";
                        tv_mS_type.setText(getString(R.string.TYPE_LAMP));
                        aName.setText(getString(R.string.text_clothes16));
                    } else {
                        hardwareType = "\u5f00\u5173";
                        tv_mS_type.setText(getString(R.string.switchs));
                        aName.setText(getString(R.string.switchs));
                    }
                    scrollItemBean.setHardwertype(hardwareType);
                    scrollItemBean.setHardwareName(hardwareType);
                });
                dialogChoseHaerdType.showDialog();
                break;
            case R.id.aSWIFI_wifiName:
                // The name choices are built from hardwareType, so a type must be picked first.
                if (!AtyUtils.isStringNotEmpty(hardwareType)) {
                    showToast(getString(R.string.text_swich1));
                    return;
                }
                // Rebuilt on each click, unlike the other dialogs, so that it uses the current
                // hardwareType.
                dialogChoseNameWight = null;
                dialogChoseNameWight = new DialogChoseNameWight(mContext);
                dialogChoseNameWight.SethardType(hardwareType, DeviceUtils.gethardname(hardwareType));
                dialogChoseNameWight.setOnitemchildClicke((view1, item, position) -> {
                    String roomstr = (String) item;
                    // Position 0 opens free text input prefilled with the current name; an empty
                    // entry is refused with a toast and the old name stays. Any other position
                    // copies the item text.
                    if (position == 0) {
                        try {
                            DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(aName), (content -> {
                                if (content.isEmpty()) {
                                    showToast(getString(R.string.hint_name_error));
                                } else {
                                    aName.setText(content);
                                }
                            }));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        aName.setText(roomstr);
                    }


                });
                dialogChoseNameWight.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                // The room dialog and its listener are built only once and reused.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Object item, int position) {
                            String roomstr = (String) item;
                            // The custom entry opens text input. A typed room name leaves
                            // room_Postionptc unchanged.
                            if (roomstr.equals(getString(R.string.zidingyi))) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), (content -> {
                                        if (content.isEmpty()) {
                                            showToast(getString(R.string.hint_name_error));
                                        } else {
                                            roomname.setText(content);
                                        }
                                    }));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                roomname.setText(roomstr);
                                // A listed room resets the index. Position 1 also opens
                                // ChoseAddRoomPic with request code 1910, and onActivityResult
                                // reads its answer.
                                room_Postionptc = 0;
                                if (position == 1) {
                                    Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                    intent.putExtra("room", roomstr);
                                    startActivityForResult(intent, 1910);
                                }

                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
            case R.id.fDIY_save:

                //保存
                if (!AtyUtils.isStringNotEmpty(hardwareType)) {
                    showToast(getString(R.string.text_swich1));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aName))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }

                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }

                // The current time as a string, sent as hardwareAddTime.
                String cretime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                // Header map for action "207"; httpReturnSucceed handles the reply by matching the
                // same action string.
                Map map = DeviceUtils.getHeaderMap("207", null);
                map.put("hardwareName", scrollItemBean.getHardwareName());
                map.put("hardwareType", scrollItemBean.getHardwertype());
                map.put("hardwareNickname", AtyUtils.getText(aName));
                map.put("hardwareBrand", "ExampleBrand");
                map.put("hardwareRoom", AtyUtils.getText(roomname));
                map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                map.put("hardwareBindHostId", mHardware.getHardwareId());
                map.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
                map.put("hardwareAddTime", cretime);
                map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                map.put("hardwareUserId", DemoApp.getInstance().holder);

                // hardwareModel is added only when T10OtherGet returns a non-empty value; the
                // method is called twice with the same arguments.
                if (AtyUtils.isStringNotEmpty(DeviceUtils.T10OtherGet(null, scrollItemBean)))
                    map.put("hardwareModel", DeviceUtils.T10OtherGet(null, scrollItemBean));
                if (AtyUtils.isStringNotEmpty(hardwareRemark))
                    map.put("hardwareRemark", hardwareRemark);

                // The loading indicator is closed in saveModule after the insert.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", map);
                break;
        }
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void httpReturnSucceed(final DHttpReturn rs) {
        // Only results with isB_result true and action "207" are handled here. Every result,
        // handled or not, is then passed on to the base class.
        if (rs.isB_result())
            switch (rs.getS_action()) {
                case "207":
                    saveModule(rs.getS_data());
                    break;
            }
        super.httpReturnSucceed(rs);
    }


    private void saveModule(String data) {
        try {
            JSONObject obj = new JSONObject(data);
            // Starts from an empty instance and fills it from the reply's JSON fields through
            // AnnotationUtils.CloudData.
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, obj);
            long pprint = DataBaseUtils.getInstance().insertModel(sHardware);
            // The follow-up steps run only when insertModel returns a positive value. Otherwise
            // nothing else happens, and a JSON parse error only prints its stack trace.
            if (pprint > 0) {
                // Sends the chosen room name with the picture index, which is 0 unless
                // ChoseAddRoomPic returned another value.
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("modifydevice", sHardware));
                closeLoading();
                // After 900 ms, calls ActivityControlUtils.finishToActivity with MainActivity and
                // then opens the new device through starharwerNew.
                new Handler().postDelayed(() -> {
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    DeviceUtils.starharwerNew(sHardware, mContext, false);
                }, 900);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for request 1910 updates the index; a reply without the "postion" extra
        // gives 0.
        if (requestCode == 1910 && resultCode == Activity.RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
