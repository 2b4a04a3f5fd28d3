/*
 * Collects a nickname and a room for a device being bound to a host device, sends an add-device
 * request, stores the returned device and then opens a follow-up screen. handleIntent reads the
 * host device, optional linkage data and the device-type item from the Intent, and config fills
 * the title views from that item. Name and room come from two choice dialogs, and the save button
 * builds a request map from those texts, the host device and the home data held by DemoApp. When a
 * successful reply for action 207 arrives, saveModule inserts the device locally, sends an
 * add-room request, posts an EventBus event and, after 900 ms, opens a screen chosen by hardware
 * type. DemoApp's Showe_AddSercur flag is true from initView until onDestroy.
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
import com.fenrotor.chuguansmart.View.activity.security.AddSucessSecurity;
import com.fenrotor.chuguansmart.View.activity.security.SaveSecurityMenci;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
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

public class BindingMasterSecurityActivity extends BaseActivity {
    /**
     * Device built from the server reply in saveModule; the delayed navigation reads it, so it
     * must be set before the Handler runs.
     */
    private MHardware sHardware;
    /**
     * Host device from the Intent extra "data"; its id and RF address become the bind-host fields
     * of the save request.
     */
    private MHardware mHardware;
    /**
     * Optional Intent extra; when not empty it is sent as the remark and, through
     * DeviceUtils.Menci2g, may add a model field and decide which follow-up screen opens.
     */
    private String linkageData;
    /**
     * Rebuilt on every click of the name row, so its type and name always come from the current
     * scrollItemBean.
     */
    private DialogChoseNameWight dialogChoseNameWight;
    /**
     * Built on the first click of the room row and reused afterwards, so its listener is attached
     * once.
     */
    private DialogChoseRoomWight dialogChoseRoomWight;
    /**
     * Room position sent with the add-room request; it stays 0 unless ChoseAddRoomPic returns
     * RESULT_OK for request 1910.
     */
    private int room_Postionptc = 0;
    /**
     * Device-type item from the Intent; it supplies the type and name sent on save and the title
     * texts set in config.
     */
    private ScrollItemBean scrollItemBean;
    @BindView(R.id.aSWIFI_wifiName)
    TextView aName;
    @BindView(R.id.iv20)
    ImageView iv20;
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.tv_sub_title)
    TextView tv_sub_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;
    @BindView(R.id.tv_mS_type)
    TextView tv_mS_type;

    @Override
    protected void setListener() {

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Extras are read by key; a missing extra leaves its field null.
        linkageData = intent.getStringExtra("linkageData");
        mHardware = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_master_module);
        // Set after the layout is applied and cleared in onDestroy, so the flag is true while this
        // screen exists.
        DemoApp.getInstance().Showe_AddSercur = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DemoApp.getInstance().Showe_AddSercur = false;
    }

    @Override
    protected void config() {
        // Without a type item, the title, subtitle and save button keep their layout defaults.
        if (scrollItemBean != null) {
            HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, tv_title, tv_sub_title, fDIYSave);
        }
    }


    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName:
                dialogChoseNameWight = null;
                dialogChoseNameWight = new DialogChoseNameWight(mContext);
                dialogChoseNameWight.SethardType(scrollItemBean.getHardwertype(), scrollItemBean.getHardwareName());
                // Position 0 opens a text dialog prefilled with the current name; any other
                // position copies the chosen entry straight into the name view. An empty entry in
                // the text dialog shows a toast and keeps the old name.
                dialogChoseNameWight.setOnitemchildClicke((v, note, position) -> {
                    String s1 = (String) note;
                    if (position == 0) {
                        try {
                            DialogUtils.dialogOfValue(true, mContext, getString(R.string.name),
                                    getString(R.string.beatvoice), AtyUtils.getText(aName), text -> {
                                        if (text.isEmpty()) {
                                            showToast(getString(R.string.hint_name_error));
                                        } else {
                                            aName.setText(text);
                                        }

                                    });

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        aName.setText(s1);
                    }
                });

                dialogChoseNameWight.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword:
                if (dialogChoseRoomWight == null) {
                    dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, Object note, int postion) {
                            String s1 = (String) note;
                            // The entry equal to the R.string.zidingyi text opens a free-text
                            // dialog for the room; empty input shows a toast and keeps the old
                            // room text.
                            if (s1.equals(getString(R.string.zidingyi))) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2),
                                            getString(R.string.beatvoice), AtyUtils.getText(roomname), text -> {
                                                if (text.isEmpty()) {
                                                    showToast(getString(R.string.hint_name_error));
                                                } else {
                                                    roomname.setText(text);
                                                }

                                            });

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                roomname.setText(s1);
                                // Position 1 also starts ChoseAddRoomPic with request code 1910
                                // and the room name; its result sets room_Postionptc in
                                // onActivityResult.
                                if (postion == 1) {
                                    Intent intent = new Intent(mContext, ChoseAddRoomPic.class);
                                    intent.putExtra("room", s1);
                                    startActivityForResult(intent, 1910);
                                }

                            }
                        }

                    });
                }
                dialogChoseRoomWight.showDialog();
                break;

            case R.id.fDIY_save:
                // Saving continues only when AtyUtils.isStringNotEmpty returns true for both the name
                // text and the room text. Otherwise a toast is shown and no request is sent.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(aName))) {
                    showToast(getString(R.string.hint_name_error));
                    return;
                }
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    showToast(getString(R.string.change28));
                    return;
                }

                String time = String.valueOf(DateAndTimeUtils.getCurrentTime());
                // Action code 207 is what httpReturnSucceed matches later to route the reply to
                // saveModule.
                Map<String, String> map = DeviceUtils.getHeaderMap("207", null);

                map.put("hardwareName", scrollItemBean.getHardwareName());
                map.put("hardwareType", scrollItemBean.getHardwertype());
                map.put("hardwareNickname", AtyUtils.getText(aName));
                map.put("hardwareBrand", "ExampleBrand");
                map.put("hardwareRoom", AtyUtils.getText(roomname));
                map.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                map.put("hardwareBindHostId", mHardware.getHardwareId());
                map.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
                map.put("hardwareAddTime", time);
                map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                map.put("hardwareUserId", DemoApp.getInstance().holder);
                // hardwareRemark and hardwareModel are added only when linkageData is not empty;
                // hardwareModel also needs a non-empty Menci2g result, the same test saveModule
                // uses to choose SaveSecurityMenci.
                if (AtyUtils.isStringNotEmpty(linkageData)) {
                    map.put("hardwareRemark", linkageData);
                }
                if (AtyUtils.isStringNotEmpty(linkageData) && AtyUtils.isStringNotEmpty(DeviceUtils.Menci2g(linkageData))) {
                    map.put("hardwareModel", DeviceUtils.Menci2g(linkageData));
                }

                // saveModule closes this indicator after a successful insert.
                showLoading();
                requestData("api/NewDeviceHandler.ashx", map);

                break;
        }
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn bean) {
        // Only successful replies are routed here; the base class is called for every reply,
        // routed or not.
        if (bean.isB_result()) {
            switch (bean.getS_action()) {
                case "207":
                    saveModule(bean.getS_data());
                    break;

            }
        }
        super.httpReturnSucceed(bean);
    }

    /**
     * Parses the reply JSON into a fresh MHardware with AnnotationUtils.CloudData and inserts it
     * into the local database. The add-room request, event and navigation happen only when
     * insertModel returns a value above 0; a failed insert or a JSONException keeps the user on
     * this screen.
     */
    private void saveModule(String s_data) {
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                // The add-room request carries the room text and the position returned by
                // ChoseAddRoomPic, which is 0 by default.
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname), room_Postionptc));
                // Listeners of the modifydevice event receive the newly stored device.
                EventBus.getDefault().post(new MessageEvent("modifydevice", sHardware));
                closeLoading();
                // Navigation starts 900 ms after the insert, and every branch finishes activities
                // back to MainActivity.
                new Handler().postDelayed(() -> {
                    // For the six types in the first group, a non-empty Menci2g result for
                    // linkageData opens SaveSecurityMenci, otherwise AddSucessSecurity with type
                    // 1; the single type in the next case always opens SaveSecurityMenci; any
                    // other type returns to MainActivity and passes the device to
                    // DeviceUtils.starharwerNew.
                    switch (sHardware.getHardwareType()) {
                        case "门磁感应":
                        case "水浸感应":
                        case "人体感应":
                        case "其他感应":
                        case "烟雾感应":
                        case "煤气感应":

                            if (AtyUtils.isStringNotEmpty(linkageData) && AtyUtils.isStringNotEmpty(DeviceUtils.Menci2g(linkageData))) {
                                Intent intent2 = new Intent(mContext, SaveSecurityMenci.class);
                                intent2.putExtra("data", sHardware);
                                ActivityControlUtils.startActivity(intent2);
                            } else {
                                Intent intent2 = new Intent(mContext, AddSucessSecurity.class);
                                intent2.putExtra("data", sHardware);
                                intent2.putExtra("type", 1);
                                ActivityControlUtils.startActivity(intent2);
                            }
                            ActivityControlUtils.finishToActivity(MainActivity.class, false);
                            break;
                        case "插卡感应":
                            Intent intent3 = new Intent(mContext, SaveSecurityMenci.class);
                            intent3.putExtra("data", sHardware);
                            ActivityControlUtils.startActivity(intent3);
                            ActivityControlUtils.finishToActivity(MainActivity.class, false);
                            break;
                        default:


                            ActivityControlUtils.finishToActivity(MainActivity.class, false);
                            DeviceUtils.starharwerNew(sHardware, mContext, false);

                            break;
                    }

                }, 900);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent dataint) {
        // Only a confirmed result from ChoseAddRoomPic updates the room position; a cancelled pick
        // keeps the previous value.
        if (requestCode == 1910 && resultCode == Activity.RESULT_OK) {
            room_Postionptc = dataint.getIntExtra("postion", 0);
        }
        super.onActivityResult(requestCode, resultCode, dataint);
    }


}
