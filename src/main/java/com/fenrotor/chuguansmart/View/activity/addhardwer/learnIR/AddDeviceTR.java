/*
 * Adds a new device bound to a host device whose data arrives in the "data" extra, after the user
 * picks a name, a room and, for lamp or switch hosts, a concrete type. config reads the host's
 * type and setListener turns it into the hardwarename code that is passed on. Pressing save sends
 * an action "240" request. Its successful reply is stored as a new record in the local database,
 * followed by an add-room request, a "modifydevice" event and a jump to CustemAddInfraredWhite.
 * Room, name and type are chosen through dialogs that write straight into the two text views the
 * save step reads.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.learnIR;

import android.app.Activity;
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
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.OnItemClickListener;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogChoseHaerdType;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.BamButton;

public class AddDeviceTR  extends BaseActivity{

    /**
     * Created on first type click and reused, but its listener is replaced on every click.
     */
    private DialogChoseHaerdType dialogChoseHaerdType;
    /**
     * Shows the device nickname; save reads its text as hardwareNickname.
     */
    @BindView(R.id.aSWIFI_wifiName)
    TextView aName;
    /**
     * Shows the chosen room; save reads its text as hardwareRoom, and saveModule sends it in the
     * add-room request.
     */
    @BindView(R.id.aSWIFI_wifiPassword)
    TextView roomname;
    @BindView(R.id.fDIY_save)
    BamButton fDIYSave;

    /**
     * Built anew on each name click, because its item list depends on the hardwareType current at
     * that moment.
     */
    private DialogChoseNameWight dialogChoseNameWight;
    /**
     * Created once and reused, so the listener attached at creation is the only one it ever has.
     */
    private DialogChoseRoomWight dialogChoseRoomWight;

    /**
     * Starts as the host's type. It is cleared for "灯" and "开关" until the type dialog sets it, and
     * save sends it as hardwareType.
     */
    private String hardwareType;
    /**
     * Read from the intent and only passed on to CustemAddInfraredWhite.
     */
    private String frequency;
    /**
     * Code chosen in setListener or in the type dialog and forwarded in next(); its values are
     * used as they stand.
     */
    private String hardwarename;
    /**
     * Hidden unless setListener finds a lamp or switch type; clicking it opens the type dialog.
     */
    @BindView(R.id.tv_mS_type)
    TextView tvMSType;
    @BindView(R.id.iv20)
    ImageView iv20;
    /**
     * Room position from ChoseAddRoomPic. It is reset to 0 whenever a listed room is picked and is
     * sent with the add-room request.
     */
    private int room_Postionptc=0;


    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Host device being extended; config and save both dereference it, so this extra must be
        // present.
        mHardware= (MHardware) intent.getSerializableExtra("data");
        frequency=intent.getStringExtra("frequency");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_binding_master_module);
    }

    @Override
    protected void config() {
        // setListener relies on this value, so config has to run before it.
        hardwareType = mHardware.getHardwareType();
        LogUtil.i("hardwareType"+hardwareType);
    }

    /**
     * mHardware is the host from the intent, and sHardware is the new device built from the server
     * reply in saveModule.
     */
    private MHardware mHardware,sHardware;

    @Override
    protected void setListener() {
        // "灯" is matched with equals, so "灯具控制器" falls through to its own branch further down.
        // "浴霸开关" is tested before the broader contains("开关"), so it keeps its own branch. For lamp
        // and switch, hardwareType is emptied and the type picker is shown, so the user must
        // choose before naming. A type matching no branch leaves hardwarename null.
        if (hardwareType.equals("灯")){
            hardwarename="55555";
            hardwareType="";
            tvMSType.setVisibility(View.VISIBLE);
            iv20.setVisibility(View.VISIBLE);
        }else if (hardwareType.contains("窗帘")){
            hardwarename="44444";
        }else if (hardwareType.contains("插座")){
            hardwarename="22222";
        }else if (hardwareType.contains("开窗器")){
            hardwarename="66666";
        }else if (hardwareType.contains("浴霸开关")){
            hardwarename="33333";
        }else if (hardwareType.contains("开关")){
            hardwarename="33333";
            hardwareType="";
            tvMSType.setVisibility(View.VISIBLE);
            iv20.setVisibility(View.VISIBLE);
        }else if (hardwareType.contains("晾衣架")){
            hardwarename="77777";
        }else if (hardwareType.contains("卷帘控制器")){
            hardwarename="101001";
        }else if (hardwareType.contains("灯具控制器")){
            hardwarename="101002";
        }else if (hardwareType.contains("机械手控制器")){
            hardwarename="101003";
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Only a successful "240" reply is handled here; every reply is still passed to the base
        // class afterwards.
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "240":
                    saveModule(dHttpReturn.getS_data());
                    break;
            }
        }
        super.httpReturnSucceed(dHttpReturn);
    }
    /**
     * Fills a blank MHardware from the JSON fields of the reply. The follow-up steps run only when
     * insertModel reports more than zero rows. A JSONException is only printed.
     */
    private void saveModule(String s_data) {
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            if (DataBaseUtils.getInstance().insertModel(sHardware) > 0) {
                // Registers the room name with the position picked in ChoseAddRoomPic, or 0 if
                // none was picked.
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(roomname),room_Postionptc));
                // Lets other screens listen for "modifydevice" and pick up the new device.
                EventBus.getDefault().post(new MessageEvent("modifydevice", sHardware));
                closeLoading();
                next();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screens stacked above MainActivity, then opens the next setup screen with the new
     * device, the frequency and the hardwarename code.
     */
    public void next(){
        ActivityControlUtils.finishToActivity(MainActivity.class,false);
        Intent intent=new Intent(mContext, CustemAddInfraredWhite.class);
        intent.putExtra("data",sHardware);
        intent.putExtra("frequency",frequency);
        intent.putExtra("hardwarename",hardwarename);
        ActivityControlUtils.startActivity(intent);
    }

    /**
     * One handler serves the four clickable views; each one's effect is chosen by view id.
     */
    @OnClick({R.id.aSWIFI_wifiName, R.id.aSWIFI_wifiPassword, R.id.fDIY_save,R.id.tv_mS_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.aSWIFI_wifiName://名称
                // An empty hardwareType means a lamp or switch type has not been chosen yet, so
                // the name dialog is refused with a toast.
                if (AtyUtils.isStringNotEmpty(hardwareType)){
                    dialogChoseNameWight = null;
                    dialogChoseNameWight=new DialogChoseNameWight(mContext);
                    dialogChoseNameWight.SethardType(hardwareType, DeviceUtils.gethardname(hardwareType));
                    dialogChoseNameWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, Object note, int position) {
                            final String mS_edit = (String) note;
                            // Item 0 opens free text entry prefilled with the current name. An
                            // empty entry shows a toast and keeps the old name. Any other item's
                            // text becomes the name directly.
                            if (position == 0) {
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(aName), s -> {
                                        if (s.isEmpty()){
                                            showToast(getString(R.string.hint_name_error));
                                            return;
                                        }
                                        aName.setText(s);
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                aName.setText(mS_edit);
                            }
                        }
                    });
                    dialogChoseNameWight.showDialog();
                }else {
                    showToast(getString(R.string.text_swich1));
                }
                break;
            case R.id.tv_mS_type:
                if (dialogChoseHaerdType==null){
                    dialogChoseHaerdType= new DialogChoseHaerdType(mContext);
                }
                dialogChoseHaerdType.setonItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, Object note, int position) {
                        Home home= (Home) note;
                        // State "0" selects the lamp, with hardwarename "55555". Any other state
                        // selects the switch, with "33333". Both also reset the nickname to a
                        // default string.
                        if (home.State.equals("0")){
                            hardwareType="灯";
                            hardwarename="55555";
                            tvMSType.setText(getString(R.string.TYPE_LAMP));
                            aName.setText(getString(R.string.text_clothes16));
                        }else {
                            hardwareType="开关";
                            hardwarename="33333";
                            tvMSType.setText(getString(R.string.switchs));
                            aName.setText(getString(R.string.switchs));
                        }
                    }
                });
                dialogChoseHaerdType.showDialog();
                break;
            case R.id.aSWIFI_wifiPassword://房间
                if (dialogChoseRoomWight==null){
                    dialogChoseRoomWight=new DialogChoseRoomWight(mContext);
                    dialogChoseRoomWight.setOnitemchildClicke(new OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, Object note, int position) {
                            final String mS_edit = (String) note;
                            // The custom entry asks for free text and leaves room_Postionptc
                            // unchanged. A listed room resets the position to 0, and the room at
                            // position 1 also opens ChoseAddRoomPic to pick a position.
                            if (mS_edit.equals(getString(R.string.zidingyi))){
                                try {
                                    DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(roomname), s -> {
                                        if (s.isEmpty()){
                                            showToast(getString(R.string.hint_name_error));
                                            return;
                                        }
                                        roomname.setText(s);
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }else {
                                roomname.setText(mS_edit);
                                room_Postionptc=0;
                                if (position==1){
                                    Intent intent=new Intent(mContext, ChoseAddRoomPic.class);
                                    intent.putExtra("room",mS_edit);
                                    startActivityForResult(intent,1910);
                                }
                            }
                        }
                    });
                }
                dialogChoseRoomWight.showDialog();
                break;
            case R.id.fDIY_save:
                // Both the nickname and the room must be non-empty; otherwise only a toast is
                // shown.
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(aName))&& AtyUtils.isStringNotEmpty(AtyUtils.getText(roomname))) {
                    String current= String.valueOf(DateAndTimeUtils.getCurrentTime());
                    Map stringStringMap = DeviceUtils.getHeaderMap("240", null);
                    // hardwareName is derived from hardwareType, so both depend on the type chosen
                    // earlier.
                    stringStringMap.put("hardwareName", DeviceUtils.gethardname(hardwareType));
                    stringStringMap.put("hardwareNickname", AtyUtils.getText(aName));
                    stringStringMap.put("hardwareType", hardwareType);
                    stringStringMap.put("hardwareBrand", "星辰");
                    stringStringMap.put("hardwareRoom", AtyUtils.getText(roomname));
                    stringStringMap.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
                    // Binds the new device to the host by the host's id and RF address.
                    stringStringMap.put("hardwareBindHostId", mHardware.getHardwareId());
                    stringStringMap.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
                    stringStringMap.put("hardwareAddTime", current);
                    stringStringMap.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
                    stringStringMap.put("hardwareUserId", DemoApp.getInstance().holder);
                    // Loading stays visible until saveModule closes it after a successful insert.
                    showLoading();
                    requestData("api/NewDeviceHandler.ashx", stringStringMap);
                } else {
                    showToast(getString(R.string.hint_name_error));
                }
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to the 1910 request is used; its "postion" extra defaults to 0.
        if (requestCode==1910&&resultCode==Activity.RESULT_OK){
            room_Postionptc=data.getIntExtra("postion",0);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
