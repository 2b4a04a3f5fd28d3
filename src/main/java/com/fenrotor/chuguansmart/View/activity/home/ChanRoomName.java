/*
 * Renames a room passed in the "data" extra as a RoomPic, and links to DeleteRoomActivity for
 * removing it. The name field starts with the current name, and the save text only becomes active
 * once the text is non-empty and differs from that name. A confirmed "248"/"updateRoomName" reply
 * updates the RoomPic object, the local room-picture table and the flow database, then posts
 * "changeroom" and "master_wifi", but only when the room belongs to the home DemoApp currently
 * holds. The same reply handler also replaces the local room table from a "GetRoomInfoByHomeId"
 * list, and for a "257"/"DelRoomAndHardware_NewHome" reply, which Delate requests, it removes the
 * room locally.
 */
package com.fenrotor.chuguansmart.View.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.AppRoomBase;
import com.fenrotor.chuguansmart.RoompicDb.RoomPic;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.hjq.toast.ToastUtils;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.raizlabs.android.dbflow.structure.database.transaction.Transaction;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ChanRoomName extends BaseActivity {


    private ImageView iv_delete;
    private TextView tv_delete;
    private EditText tv_username;
    /**
     * True only when the text is non-empty and not equal to roomPic's current name.
     */
    private boolean ischange = false;
    private TextView aRegister_ediT_captcha;

    private RoomPic roomPic;
    /**
     * A snapshot of the name when the screen opens; the local rename and the delete use it as the
     * key after roomPic's name has been overwritten.
     */
    private String oldname;

    @Override
    protected void handleIntent(Intent intent) {
        // Must be set before initView, which reads the room name straight away.
        roomPic = (RoomPic) getIntent().getSerializableExtra("data");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chanusername);
        tv_username = findViewById(R.id.tv_username);
        iv_delete = findViewById(R.id.iv_delete);
        tv_delete = findViewById(R.id.tv_delete);
        aRegister_ediT_captcha = findViewById(R.id.aRegister_ediT_captcha);
        oldname = roomPic.getRoomName();
    }

    @Override
    protected void config() {
        aRegister_ediT_captcha.setText(getString(R.string.name));
        if (mTitleBuilder != null) {
            mTitleBuilder.setTitleText(getString(R.string.txtchange8));
            mTitleBuilder.setRightv(getString(R.string.txt_save));
            mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
            mTitleBuilder.setRightTextOnClickListener(view -> {
                if (ischange) {
                    if (TextUtils.isEmpty(AtyUtils.getText(tv_username))) {
                        showToast(getString(R.string.hint_name_error));
                    }
                    Map<String, String> urlMap = DeviceUtils.getHeaderMap("248", "updateRoomName");
                    urlMap.put("roomId", roomPic.getRoomId());
                    urlMap.put("roomName", AtyUtils.getText(tv_username));
                    requestData("api/NewUserHandler.ashx", urlMap);
                    showLoading();
                }
            });
        }
        // The starting text equals roomPic's name, so ischange stays false whether or not the
        // watcher sees this change.
        tv_username.setText(roomPic.getRoomName());
        tv_delete.setVisibility(View.VISIBLE);
        SohwSoftInputMode(tv_username);
    }

    @Override
    protected void setListener() {
        // Hands the same RoomPic to DeleteRoomActivity under the "room" key.
        tv_delete.setOnClickListener(view -> ActivityControlUtils.startActivity(new Intent(mContext, DeleteRoomActivity.class).putExtra("room", roomPic)));
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_username.setText("");
            }
        });
        tv_username.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (AtyUtils.isStringNotEmpty(AtyUtils.getText(tv_username))) {
                    iv_delete.setVisibility(View.VISIBLE);
                    // For example, with an original name "Kitchen", typing "Kitchen" keeps save
                    // inactive, while "Kitchen 2" makes it active.
                    if (AtyUtils.getText(tv_username).equals(roomPic.getRoomName())) {
                        ischange = false;
                        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
                    } else {
                        ischange = true;
                        mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.themeColor));
                    }
                } else {
                    iv_delete.setVisibility(View.INVISIBLE);
                    ischange = false;
                    mTitleBuilder.setRightvcolor(ContextCompat.getColor(mContext, R.color.black50));
                }
            }
        });

    }

    /**
     * Deletes the given room and its hardware through the device handler, using roomPic's home id;
     * the reply lands in the "257" branch below.
     */
    public void Delate(String roomId) {
        showLoading();
        Map<String, String> urlMap = DeviceUtils.getHeaderMap("257", "DelRoomAndHardware_NewHome");
        urlMap.put("hardwareRoom", roomId);
        urlMap.put("hardwareHomeId", roomPic.getHomeId());
        requestData("api/NewDeviceHandler.ashx", urlMap);
    }


    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Loading is closed for every reply, so the spinner shown by save or Delate does not stay
        // up.
        closeLoading();
        if (dHttpReturn.isB_result()) {
            switch (dHttpReturn.getS_action()) {
                case "248":
                    switch (dHttpReturn.getS_actionType()) {
                        case "updateRoomName":
                            // Local stores and other screens are only updated when this room is in
                            // the app's current home; otherwise only the server copy changes.
                            if (roomPic.getHomeId().equals(DemoApp.getInstance().home.HomeId)) {
                                // The new name is read from the field when the reply arrives, not
                                // when the request was sent.
                                roomPic.setRoomName(AtyUtils.getText(tv_username));
                                RoomPicBaseUtils.getInstance().UpModelroomnae(roomPic);
                                // Both the old and the new name are passed here, since roomPic
                                // already carries the new one.
                                DataBaseUtils.getInstance().UpNameByname(oldname, AtyUtils.getText(tv_username));
                                EventBus.getDefault().post(new MessageEvent("changeroom"));
                                EventBus.getDefault().post(new MessageEvent("master_wifi"));
                            }
                            ToastUtils.show(getString(R.string.hint_modify_name_ok));
                            finish();
                            break;
                        case "GetRoomInfoByHomeId":
                            List<RoomPic> list = JsonUtils.parseJson(dHttpReturn.getS_data(), RoomPic.class);
                            // An empty list leaves the local table as it is instead of clearing
                            // it.
                            if (list.size() > 0) {
                                // Runs asynchronously; the table is cleared and refilled inside
                                // one transaction, and the success callback does nothing.
                                FlowManager.getDatabase(AppRoomBase.class).beginTransactionAsync(new ITransaction() {
                                    @Override
                                    public void execute(DatabaseWrapper databaseWrapper) {
                                        RoomPicBaseUtils.getInstance().deleteAllTable();
                                        for (int i = 0; i < list.size(); i++) {
                                            RoomPicBaseUtils.getInstance().insertModel(list.get(i));
                                        }
                                    }
                                }).success(new Transaction.Success() {
                                    @Override
                                    public void onSuccess(Transaction transaction) {

                                    }
                                }).build().execute();
                            }
                            break;
                    }
                    break;
                case "257":
                    switch (dHttpReturn.getS_actionType()) {
                        case "DelRoomAndHardware_NewHome":
                            if (roomPic.getHomeId().equals(DemoApp.getInstance().home.HomeId)) {
                                // Uses oldname, the name the room had when this screen opened.
                                RoomPicBaseUtils.getInstance().deleteroom(oldname);
                                EventBus.getDefault().post(new MessageEvent("add_newhomebycamer"));
                            }
                            finish();
                            break;
                    }
                    break;
            }
        } else {
            // Failures get no toast here; the base class handles the reply.
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
