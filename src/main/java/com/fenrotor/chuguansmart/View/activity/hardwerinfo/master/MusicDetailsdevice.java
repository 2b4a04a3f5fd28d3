/*
 * Shows one device's detail screen, where the user can change its room and nickname, open sharing,
 * delete it, and toggle a second zone on music devices that report two zones. handleIntent takes
 * the MHardware from the intent, and config fills the rows from it and picks the action code for
 * renames. For matching models, config also sends a zone status query over HTTP. Rename and delete
 * requests go through requestData, and their replies arrive in httpReturnSucceed, which writes the
 * local database and calls updata. updata posts EventBus events once an async DBFlow transaction
 * succeeds, and the isname and isdelate flags set beforehand decide which events go out and
 * whether the screen returns to MainActivity.
 */
package com.fenrotor.chuguansmart.View.activity.hardwerinfo.master;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.okhttp.AppUri;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.ChoseHardShear;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseName;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoom;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.fenrotor.chuguansmart.util.webService.OkHttpUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wight.MediumBoldTextView;
import wight.ShadowLayout;

public class MusicDetailsdevice extends BaseActivity {


    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_finsh)
    ImageView ivFinsh;
    @BindView(R.id.tv_finsh)
    MediumBoldTextView tvFinsh;
    @BindView(R.id.tv_title)
    MediumBoldTextView tvTitle;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_complete)
    MediumBoldTextView tvComplete;
    @BindView(R.id.ll_login)
    ShadowLayout llLogin;
    @BindView(R.id.cus_roomname)
    CustomList cus_roomname;
    @BindView(R.id.cus_name)
    CustomList cus_name;
    @BindView(R.id.cus_shaer)
    CustomList cus_shaer;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.ll_fenqu)
    LinearLayout ll_fenqu;
    @BindView(R.id.iv_swich)
    ImageView iv_swich;
    @BindView(R.id.switchlock)
    Switch switchlock;


    /**
     * The device shown, read from the "data" extra and used by every request, database call and
     * event here.
     */
    private MHardware mHardware;
    private DialogChoseRoom dialogChoseRoom;
    private DialogChoseName dialogChoseName;
    /**
     * Set false after a room choice and true after a nickname choice or a deletion; updata posts
     * "changeroom" only while it is false and the name matches one of its listed kinds.
     */
    private boolean isname;
    /**
     * True only after deleteMaster removes the local record; updata then posts
     * "deleteallmodelchild" and returns to MainActivity instead of posting rename events.
     */
    private boolean isdelate;
    /**
     * Action code sent by ChangeName; config sets "192" or "109", and httpReturnSucceed treats a
     * success reply for either code the same way.
     */
    private String action="192";
    /**
     * Taken from the second remark entry; it stays null when the remark list does not hold exactly
     * two entries, and is then passed to GetMusicjson as null.
     */
    private  String app_token;
    /**
     * Written from the status reply; only "1" makes the zone row visible.
     */
    private  String  isdoublezone="0";
    /**
     * Zone-2 state from the status reply. The switch dialog reads it to pick the opposite command.
     * It is written in PostSerchFenqu and after each switch command.
     */
    private String  isZone2Open="0";
    /**
     * Filled by parsing the hardware remark JSON in config, for matching models only.
     */
    private List<String> remark=new ArrayList<>();
    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Expects a serialized MHardware under "data"; if it is absent the activity is asked to
        // finish.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware==null){
            ActivityControlUtils.finishActivity(this);
        }
        // The screen is also closed when the current home reports both admin and edit-denied.
        if (DemoApp.getInstance().HomeIsAdmin() && DemoApp.getInstance().isEditDenied()){
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_detailsdevice);
    }

    @Override
    protected void config() {
        tvTitle.setText(getString(R.string.str_menu_control));
        // The header background is chosen from the device's room name.
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        cus_roomname.setS_secondaryTxt(mHardware.getHardwareRoom());
        cus_name.setS_secondaryTxt(mHardware.getHardwareNickname());
        String hardwareName = mHardware.getHardwareName();

            // Substring match on the hardware name: a name containing "socket" selects "192",
            // while a name containing none of the six listed kinds selects "109".
            if (hardwareName.contains("socket") ||hardwareName.contains("curtain")||
                    hardwareName.contains("lamp_module") ||hardwareName.contains("m-lock")||
                    hardwareName.contains("m-scene") ||hardwareName.contains("airer")){
                action="192";
            }else {
                action="109";
            }



        String   nameensave = mHardware.getHardwareName();
        String hardwareType = mHardware.getHardwareType();
        // The share row is hidden for a master host or an IR extension, and each is recognised by
        // its name and its type label together.
        if ((nameensave.contains("master") && hardwareType.contains("主机")) ||
                (nameensave.contains("ir_extension") && hardwareType.contains("分机"))) {
            cus_shaer.setVisibility(View.GONE);
        }
        String hardwareModel = mHardware.getHardwareModel();
        // Only models whose name holds the marker read the token and send the status query, once,
        // while the screen is configured.
        if(AtyUtils.isStringNotEmpty(hardwareModel)){
            if (hardwareModel.contains("yijiayin")) {
                remark = JsonUtils.parseJson(mHardware.getHardwareRemark(), String.class);
                if (remark.size() == 2) {
                    app_token = remark.get(1);
                }
                PostSerchFenqu(AtyUtils.GetMusicjson(app_token, "83", "11", "0", false));
            }
        }


    }

    @Override
    protected void setListener() {

    }

    @OnClick({R.id.ll_topfinsh, R.id.cus_roomname, R.id.cus_name, R.id.cus_shaer, R.id.tv_delete, R.id.iv_swich,R.id.ll_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_roomname:
                // A new dialog is built on each click, preset with the room currently shown in the
                // row.
                dialogChoseRoom=null;
                dialogChoseRoom = new DialogChoseRoom(mContext);
                dialogChoseRoom.setRoomName(cus_roomname.getS_secondaryTxt());
                dialogChoseRoom.setOnitemchildClicke((itemView, o, i) -> {
                    cus_roomname.setS_secondaryTxt((String) o);
                    // When the dialog reports 1 as the third argument, the room is also passed to
                    // addRoom before the rename request goes out.
                    if (i==1){
                        addRoom((String) o);
                    }
                    // isname is cleared so that the updata run after the reply can post
                    // "changeroom".
                    isname = false;
                    ChangeName();
                });
                dialogChoseRoom.showDialog();
                break;
            case R.id.cus_shaer:
                Intent intent1 = new Intent(mContext, ChoseHardShear.class);
                intent1.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent1);
                break;

            case R.id.cus_name:
                dialogChoseName = new DialogChoseName(mContext);
                 dialogChoseName.SethardType(mHardware.getHardwareType(),mHardware.getHardwareName());
                // The dialog opens with the nickname currently shown, and the chosen value is
                // written to the row before ChangeName reads it.
                dialogChoseName.setNikeName(cus_name.getS_secondaryTxt());
                dialogChoseName.setOnitemchildClicke((itemView, o, i) -> {
                    cus_name.setS_secondaryTxt((String) o);
                    ChangeName();
                    isname = true;
                });
                dialogChoseName.showDialog();
                break;
            case R.id.tv_delete:
                // Deletion runs only after the user confirms, and "no" does nothing.
                DialogUtils.dialogNormalContentBlack(true,mContext, "", this.getString(R.string.text_detail6), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        Deleta();
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
            case R.id.iv_swich:
              DialogUtils.dialogNormal(mContext, "", this.getString(R.string.dialog_music2), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        // The switch and isZone2Open are changed before the command is sent;
                        // Postcuntro passes no callback, so the shown state follows the request,
                        // not any reply.
                        if (isZone2Open.equals("1")) {
                            switchlock.setChecked(false);
                            isZone2Open = "0";
                            // With isZone2Open "1", the switch goes off, the field becomes "0" and
                            // the command carries "12"; otherwise the switch goes on, the field
                            // becomes "1" and the command carries "11".
                            Postcuntro(AtyUtils.GetMusicjson(app_token, "81", "12", "0", false));
                        } else {
                            switchlock.setChecked(true);
                            isZone2Open = "1";
                            Postcuntro(AtyUtils.GetMusicjson(app_token, "81", "11", "0", false));
                        }
                    }

                    @Override
                    public void no() {

                    }
                });
                break;
        }
    }

    /**
     * 修改房间名称,昵称
     */
    public void ChangeName() {

        // Sends the room and nickname from the two rows, with the device id and RF address, under
        // the action chosen in config; the loading indicator shown next is closed in
        // httpReturnSucceed.
        Map<String, String> map = DeviceUtils.getHeaderMap(action, null);
        map.put("hardwareId", mHardware.getHardwareId());
        map.put("hardwareRFAddress", mHardware.getHardwareRFAddress());
        map.put("hardwareRoom", cus_roomname.getS_secondaryTxt());
        map.put("hardwareNickname", cus_name.getS_secondaryTxt());
        requestData("api/NewDeviceHandler.ashx", map);
        showLoading();
    }
    /**
     * 数据库对应的主机删除硬件
     */
    public void Deleta() {
        // The local rows for this device and its children are removed before the server request is
        // sent, and deleteMaster runs again when a "264" success reply arrives.
        deleteMaster();
        // Asks the server to delete the host and its children in the current home.
        Map<String, String> map = DeviceUtils.getHeaderMap("264", "DelHardwareHostAndSon");
        map.put("hardwareBindHostId", mHardware.getHardwareId());
        map.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
        requestData("api/NewDeviceHandler.ashx", map);
        showLoading();

    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // closeLoading runs for every reply, and a failed result is passed on to the base class.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "109":
                case "192":
                    // The stored copy is reloaded and given the two row values, so all its other
                    // fields keep their database values when it is updated.
                    MHardware Hardware = DataBaseUtils.getInstance().loadModel(mHardware);
                    Hardware.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                    Hardware.setHardwareNickname(cus_name.getS_secondaryTxt());
                    String hardwareName =mHardware.getHardwareName();
                    // For the listed child kinds, the record found by loadModelByMasterid gets the
                    // same room and nickname and is saved first.
                    if (hardwareName.contains("socket") ||hardwareName.contains("curtain")||
                            hardwareName.contains("lamp_module") ||hardwareName.contains("m-lock")||
                            hardwareName.contains("m-scene") ||hardwareName.contains("airer")){
                        MHardware masterHardware = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                        masterHardware.setHardwareRoom(cus_roomname.getS_secondaryTxt());
                        masterHardware.setHardwareNickname(cus_name.getS_secondaryTxt());
                        masterHardware.update();
                    }
                    // Events and the save toast follow only when the database update reports
                    // success.
                    if (Hardware.update()) {
                        isdelate = false;
                        updata(Hardware);
                        ToastUtils.show(getString(R.string.hint_save_ok));
                    }
                    break;
                case "110":
                    ToastUtils.show(getString(R.string.text_detail4));
                    break;
                case "264"://删除
                    // Only the "DelHardwareHostAndSon" action type is acted on here.
                    switch (dHttpReturn.getS_actionType()) {
                        case "DelHardwareHostAndSon":
                            deleteMaster();
                            break;
                    }
                    break;
            }
        } else {
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    public void deleteMaster() {
        // Removes all child records of the device and then the device itself; on success it sets
        // both flags true, so updata posts only the delete event and leaves the screen.
        LogUtil.i(mHardware.getHardwareId());
        DataBaseUtils.getInstance().deleteAllChildModel(mHardware);
        if (DataBaseUtils.getInstance().deleteModel(mHardware)) {
            isdelate = true;
            isname = true;
            updata(mHardware);
            ToastUtils.show(getString(R.string.delete_ok));

        }
    }

    /**
     * 事件更新
     */
    public void updata(MHardware Hardware) {
        // The transaction body is empty; events are posted in the success callback, which DBFlow
        // calls after running the async transaction.
        FlowManager.getDatabase(AppDataBase.class).beginTransactionAsync(wrapper -> {
        }).success(transaction -> {
            String   nameensave =mHardware.getHardwareName();
            // This list adds "audio" to the six kinds used in config, so audio devices also post
            // "changename" and, after a room change, "changeroom".
            if (nameensave.contains("socket") ||nameensave.contains("curtain")||
                    nameensave.contains("lamp_module") ||nameensave.contains("m-lock")||
                    nameensave.contains("m-scene") ||nameensave.contains("audio")||nameensave.contains("airer")){
                if (!isdelate){
                    MHardware masterHardware = DataBaseUtils.getInstance().loadModelByMasterid(mHardware);
                    EventBus.getDefault().post(new MessageEvent("changename", masterHardware));
                }
                if (!isname){
                    EventBus.getDefault().post(new MessageEvent("changeroom"));
                }
            }
            if (!isdelate) {
                // The record passed in is the one posted, which after a rename is the reloaded and
                // updated copy.
                EventBus.getDefault().post(new MessageEvent("masterchangename", Hardware));
            }
            if (isdelate) {
                // On delete, mHardware is posted and the activity stack is closed back to
                // MainActivity.
                EventBus.getDefault().post(new MessageEvent("deleteallmodelchild",mHardware));
                ActivityControlUtils.finishToActivity(MainActivity.class, false);
            }

        }).build().execute();

    }
    public void Postcuntro(String json){
        // Sent with a null callback, so neither the reply nor a failure is handled.
        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.device-vendor.example/app/controlDevice"), json, null);
    }
    //查询音乐状态
    public void PostSerchFenqu(String json){



        // Failures are ignored, which leaves both zone fields at their default "0".
        OkHttpUtils.postJsonAsyn(AppUri.Vendor.url("https://mall.device-vendor.example/app/controlDevice"), json, new OkHttpUtils.StringCallback() {
            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject json = new JSONObject(response);

                    // A missing code becomes "-1", so only an explicit "0" is accepted.
                    String code = json.optString("code", "-1");
                    if (code.equals("0")){
                        if (response.contains("isdoublezone")){
                            JSONObject message = json.optJSONObject("message");
                            if (message!=null){
                                // getJSONObject throws when "count" is absent, and the catch below
                                // then prints the trace and leaves both fields unchanged.
                                JSONObject count = message.getJSONObject("count");
                                if (count!=null){
                                    isdoublezone = count.optString("isdoublezone");
                                    isZone2Open = count.optString("isZone2Open");
                                    // Both values are written before this check, so isZone2Open is
                                    // updated even for single-zone devices, whose row stays
                                    // hidden.
                                    if (isdoublezone.equals("1")){
                                        ll_fenqu.setVisibility(View.VISIBLE);
                                        if (isZone2Open.equals("1")){
                                            switchlock.setChecked(true);
                                        }else {
                                            switchlock.setChecked(false);
                                        }
                                    }

                                }


                            }
                        }

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


        });

    }


    public  void addRoom(String roomname){

        // A create-room request is sent only when the room name is not already in the local room
        // table.
        if (RoomPicBaseUtils.getInstance().loadModel(roomname)==null){
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roomname));
        }

    }


}
