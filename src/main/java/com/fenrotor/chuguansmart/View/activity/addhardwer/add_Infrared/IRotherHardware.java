/*
 * Runs the last step of adding an infrared device: the user picks a type, a name and a room, then
 * the device is saved to the server and to the local database. handleIntent takes the base
 * MHardware and the ScrollItemBean from the intent, and config reads both, so the "data" extra
 * must be present before config runs. onViewClicked opens the type, name and room dialogs, which
 * write their choices into the labels and into InfMhardwaer. The save click sends action "207";
 * httpReturnSucceed hands the matching reply to saveModule. saveModule stores the record,
 * registers the room and returns to MainActivity.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.add_Infrared;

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

/**
 * 红外遥控
 */
public class IRotherHardware extends BaseActivity {

    /**
     * Type label, which the save click checks. config empties it for both known infrared types, so
     * saving is refused until a type is picked in the type dialog.
     */
    @BindView(R.id.tv_mS_type)
    TextView tvMSType;
    @BindView(R.id.iv20)
    ImageView iv20;

    /**
     * Holds the device nickname, despite its view id; it is sent as "hardwareNickname".
     */
    @BindView(R.id.aSWIFI_wifiName)
    TextView aName;
    /**
     * Holds the room name, despite its view id; it is sent as "hardwareRoom" and to
     * NetCountent.addRoom.
     */
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    /**
     * Device passed in by the caller. The type dialog overwrites its name and type, and the save
     * request reads its name, type, id and RF address.
     */
    private MHardware InfMhardwaer;
    /**
     * Record rebuilt from the server reply in saveModule; it is inserted into the database and
     * handed to the event and the next screen.
     */
    private MHardware sHardware;


    @Override
    protected void setListener() {

    }

    @Override
    protected void handleIntent(Intent intent) {
        InfMhardwaer = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean=(ScrollItemBean)intent.getSerializableExtra("ScrollItemBean");

    }

    @BindView(R.id.tv_tiele)
    TextView tv_tiele;

    @BindView(R.id.sub_tiele)
    TextView sub_tiele;
    /**
     * Passed unchanged to HardAddViewShowMes in config, together with the title views and the save
     * button.
     */
    private ScrollItemBean scrollItemBean;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle b) {
        setContentView(R.layout.fragment_save_infrared);
    }

    @Override
    protected void config() {
        // A null hardware type would throw here, because equals is called on it.
        String hardwareType = InfMhardwaer.getHardwareType();
        tvMSType.setText(hardwareType);
        if (hardwareType.equals("红外开关")) {
            tvMSType.setVisibility(View.VISIBLE);
            iv20.setVisibility(View.VISIBLE);
            tvMSType.setText("");
        } else if (hardwareType.equals("红外灯")) {
            tvMSType.setVisibility(View.VISIBLE);
            iv20.setVisibility(View.VISIBLE);
            tvMSType.setText("");
        }

        // Filling of the two title views and the save button is left to HardAddViewShowMes.
        HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean,tv_tiele,sub_tiele,fDIYSave);
    }

    private DialogChoseNameWight dialogChoseNameWight;
    private DialogChoseRoomWight dialogChoseRoomWight;

    @OnClick({R.id.tv_mS_type, R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View vieww) {
        switch (vieww.getId()) {
            case R.id.tv_mS_type:
                // The type dialog is built once, but its listener is set again on every click.
                if (dialogChoseHaerdType == null) dialogChoseHaerdType = new DialogChoseHaerdType(mContext);
                dialogChoseHaerdType.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object note, int position) {
                        // A picked item with State "0" turns the device into the lamp type; any
                        // other State makes it the switch type. Both the hardware name and the
                        // nickname label are replaced, so an earlier name choice is overwritten.
                        if (((Home) note).State.equals("0")) {
                            InfMhardwaer.setHardwareName("55555");
                            InfMhardwaer.setHardwareType("红外灯");
                            tvMSType.setText(getString(R.string.TYPE_LAMP));
                            aName.setText(getString(R.string.text_clothes16));
                        } else {
                            InfMhardwaer.setHardwareName("33333");
                            InfMhardwaer.setHardwareType("红外开关");
                            tvMSType.setText(getString(R.string.switchs));
                            aName.setText(getString(R.string.switchs));
                        }
                    }
                });
                dialogChoseHaerdType.showDialog();
                break;
            case R.id.aSWIFI_wifiName:
                // The name dialog only opens when AtyUtils.isStringNotEmpty reports true for the type
                // label.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(tvMSType))) {
                    showToast(getString(R.string.text_swich1));
                    return;
                }
                // The name dialog is rebuilt on every click, so SethardType always sees the type
                // and name chosen most recently.
                dialogChoseNameWight = null;
                dialogChoseNameWight = new DialogChoseNameWight(mContext);
                dialogChoseNameWight.SethardType(InfMhardwaer.getHardwareType(), InfMhardwaer.getHardwareName());
                dialogChoseNameWight.setOnitemchildClicke(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, Object note, int position) {
                        String name = (String) note;
                        // Position 0 opens free-text entry, prefilled with the current nickname.
                        // An empty entry shows a toast and leaves the label unchanged. Any other
                        // position copies the picked name directly.
                        if (position == 0) {
                            try {
                                DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(aName), res -> {
                                    if (res.isEmpty()) {
                                        showToast(getString(R.string.hint_name_error));
                                        return;
                                    }
                                    aName.setText(res);
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            aName.setText(name);
                        }

                    }
                });
                dialogChoseNameWight.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                // The room dialog and its listener are created only once and reused on later
                // clicks.
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, Object note, int position) {
                            String name = (String) note;
                            // The custom entry opens a text prompt; an empty room name is rejected
                            // the same way as an empty nickname.
                            if (name.equals(getString(R.string.zidingyi))) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), res -> {
                                        if (res.isEmpty()) {
                                            showToast(getString(R.string.hint_name_error));
                                            return;
                                        }
                                        roomname.setText(res);
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                roomname.setText(name);
                                // Any listed room resets the picture index to 0. Position 1 also
                                // opens ChoseAddRoomPic; for example, if that screen returns
                                // "postion" 3, room_Postionptc becomes 3 and addRoom later
                                // receives 3.
                                room_Postionptc = 0;
                                if (position == 1) {
                                    Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                    intent.putExtra("room", name);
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

                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(tvMSType))) {
                    showToast(getString(R.string.text_swich1));
                    return;
                }
                //判断名字和房间
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aName))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }
                //保存到的表的对象，通过网络获取
                long time = DateAndTimeUtils.getCurrentTime();
                String ctime = String.valueOf(time);
                // Action "207" must match the case in httpReturnSucceed, or the reply would never
                // reach saveModule.
                Map<String, String> mapsl = DeviceUtils.getHeaderMap("207", null);

                //手动输入名字
                mapsl.put("hardwareName", InfMhardwaer.getHardwareName());
                mapsl.put("hardwareNickname",  AtyUtils.getText(aName));
                mapsl.put("hardwareType", InfMhardwaer.getHardwareType());
                mapsl.put("hardwareBrand", "初冠自定义添加");
                //房间
                mapsl.put("hardwareRoom", AtyUtils.getText(roomname));
                mapsl.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                mapsl.put("hardwareBindHostId", InfMhardwaer.getHardwareId());
                mapsl.put("hardwareRFAddress", InfMhardwaer.getHardwareRFAddress());
                mapsl.put("hardwareAddTime", ctime);
                mapsl.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                mapsl.put("hardwareUserId", DemoApp.getInstance().holder);
                // 在房间添加设备
                showLoading();
                requestData("api/NewDeviceHandler.ashx", mapsl);
                break;
        }
    }

    /**
     * Room picture index sent with addRoom. It is 0 unless ChoseAddRoomPic returned a value after
     * the last room pick.
     */
    private int room_Postionptc = 0;

    /**
     * 服务请求结束的返回。
     *
     * @param httpReturn 返回的实体类。
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn httpReturn) {
        // Only a successful reply tagged "207" is handled here; every reply is then passed on to
        // the base class.
        if (httpReturn.isB_result()) {
            switch (httpReturn.getS_action()) {
                case "207":
                    String s_data = httpReturn.getS_data();
                    saveModule(s_data);

                    break;
            }
        }
        super.httpReturnSucceed(httpReturn);
    }

    private DialogChoseHaerdType dialogChoseHaerdType;

    /**
     * Parses the reply JSON into an empty MHardware through AnnotationUtils.CloudData. Only when
     * the database insert returns a positive count does it send the room request, post a
     * "modifydevice" event and close loading. A JSON error is only printed.
     */
    private void saveModule(String s_data) {
        try {
            JSONObject object = new JSONObject(s_data);
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, object);
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                EventBus.getDefault().post(new MessageEvent("modifydevice", sHardware));
                closeLoading();

                // After 900 ms, the activity stack is unwound to MainActivity and the new device's
                // screen is opened from that point.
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
        // Only a RESULT_OK reply to request 1910 updates the index; a missing "postion" extra
        // gives 0.
        if (requestCode == 1910 && resultCode == Activity.RESULT_OK) {
            room_Postionptc = data.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
