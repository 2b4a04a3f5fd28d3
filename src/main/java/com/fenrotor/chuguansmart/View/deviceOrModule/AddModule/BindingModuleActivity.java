/*
 * Final step of adding a module: handleIntent takes device details from either a stored record or
 * a raw module config, config fills the nickname and room pickers, and Next posts the new hardware
 * as action "106". httpReturnSucceed sends a successful "106" reply into saveModule, which merges
 * the server record with the locally kept readings, stores it and navigates away. mB_isOk is
 * shared between the text watcher and the Next button, and gates whether a request is sent.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.AddModule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ActivityUtils;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.VideoShowActivity;
import com.fenrotor.chuguansmart.databinding.ActivityBindingModuleBinding;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BindingModuleActivity extends BaseActivity {
    private ActivityBindingModuleBinding mBinding;
    private Context mContext;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    private String mS_moduleNickname;
    private String mS_roomValue;
    private String mS_id;
    private String mS_name;
    private String mS_version;
    private String mS_hump;
    /**
     * Temperature and humidity are only set in handleIntent and are carried into saveModule, which
     * writes them into the saved record.
     */
    private String mS_temp;
    private String mS_addTime;

    /**
     * Starts true because the nickname field is prefilled with a hint, so Next works without
     * typing; onTextChanged keeps it in step with the field.
     */
    private boolean mB_isOk = true;
    private String mS_model;

    @Override
    protected void handleIntent(Intent intent) {
        String s_jsonObject = intent.getStringExtra("jsonObject");
        // With no "jsonObject" extra the details come from the "moduleConfig" extra instead.
        if (TextUtils.isEmpty(s_jsonObject)){
            try {
                JSONObject jsonObject = new JSONObject(intent.getStringExtra("moduleConfig"));
                LogUtil.i("TCP------" + intent.getStringExtra("moduleConfig"));
                // "name" has the form name-model or name-model-suffix
                String nameStr = jsonObject.getString("name");
                // For "abc-X1-2" this gives name "abc" and model "X1-2"; for "abc-X1" the model is
                // "X1"; a fourth part or later is ignored.
                String[] names = nameStr.split("-");
                mS_name = names[0];
                mS_model = names[1];
                if (names.length == 3){
                    if (!TextUtils.isEmpty(names[2])){
                        mS_model = names[1] + "-" + names[2];
                    }
                }
                mS_id = jsonObject.getString("id");
                mS_version = jsonObject.getString("version");
                mS_hump = jsonObject.getString("hum");
                mS_temp = jsonObject.getString("temp");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            try {
                JSONObject jsonObject = new JSONObject(s_jsonObject);
                mS_name = jsonObject.getString("hardwareName");
                mS_model = jsonObject.getString("hardwareModel");
                mS_id = jsonObject.getString("Id");
                mS_version = jsonObject.getString("hardwareVersion");
                // This source has no sensor readings, so both default to "25".
                mS_hump = "25";
                mS_temp = "25";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_binding_module);
    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getText(R.string.title_add_device));

        mBinding.aAModuleTexVSecondaryTitle.pSTitleFour.setBackgroundResource(R.drawable.bg_circle_theme_color);
        mBinding.aAModuleTexVSecondaryTitle.pSTitleFour.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
        mBinding.aAModuleTexVSecondaryTitle.pSTitleSecondaryTitle.setText(getString(R.string.step_four_title));
        // The hint is both the binding variable and the starting text of the nickname field.
        String nameHint = MHardware.getNameHint(mS_name);
        mBinding.setDeviceName(nameHint);

        mBinding.aBModuleNickName.setText(nameHint);
        // The activity itself is the watcher; onTextChanged below reacts to each edit.
        mBinding.aBModuleNickName.addTextChangedListener(this);

        // The layout's initial room text is used if the user never opens the picker.
        mS_roomValue = mBinding.aBModuleSpinnerRoom.getText().toString().trim();
        mBuilder_room = new AlertDialog.Builder(mContext);
        final String[] strings = HardwareRoom.getAllRoomStrs();
        mBuilder_room.setItems(strings, (DialogInterface di, int i) -> {
            di.dismiss();
            // The first item lets the user enter a custom room name
            if (i == 0) {
                String content = getString(R.string.dialog_title_normal);
                String hint = getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, content, hint,
                        new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                            @Override
                            public void ok(String value) {
                                mBinding.aBModuleSpinnerRoom.setText(value);
                                mS_roomValue = value;
                            }
                        });
            } else {
                mBinding.aBModuleSpinnerRoom.setText(strings[i]);
                mS_roomValue = strings[i];
            }
        });
    }

    @Override
    protected void setListener() {
        mBinding.aBModuleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mB_isOk) {
                    mS_moduleNickname = mBinding.aBModuleNickName.getText().toString().trim();
                    mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());

                    // The record is built field by field; the user becomes admin with a user count
                    // of "1", and the home id comes from the current application home.
                    MHardware mHardware = MHardware.getNullInstance();
                    mHardware.setS_id(mS_id);
                    mHardware.setS_name(mS_name);
                    mHardware.setS_nickname(mS_moduleNickname);
                    mHardware.setS_type(MHardware.getParseType(mS_name));
                    mHardware.setS_model(mS_model);
                    mHardware.setS_version(mS_version);
                    mHardware.setS_brand("示例品牌");
                    mHardware.setS_room(mS_roomValue);
                    mHardware.setS_userCount("1");
                    mHardware.setS_addTime(mS_addTime);

                    mHardware.mOField_isAdmin.set(true);

                    mHardware.homeId = ApplicationUtils.getInstance().home.HomeId;
                    // The DComm for action "106" turns the record into form fields; the reply's
                    // action "106" is what httpReturnSucceed routes on.
                    IDComm dComm = DCommFactory.getInstance().getDComm("106", mHardware);
                    FormBody.Builder body = dComm.getFormBody(dComm);
                    // Loading stays shown until httpReturnSucceed closes it after saveModule.
                    showLoading(getString(R.string.loading_add_device_module));
                    BindingModuleActivity.this.sendHttp("https://www.smarthome.example/api/HardwareHandler.ashx", body.build());
                } else {
                    // Reached when the nickname is empty after trimming.
                    showToast(getString(R.string.hint_name_error));
                }
            }
        });
        mBinding.aBModuleSpinnerRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuilder_room.show();
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Whitespace-only input trims to empty, so it greys the button and blocks submission.
        mS_moduleNickname = mBinding.aBModuleNickName.getText().toString().trim();
        if (!mS_moduleNickname.isEmpty()) {
            mB_isOk = true;
            mBinding.aBModuleNext.setBackgroundResource(R.drawable.bg_theme_color);
        } else {
            mBinding.aBModuleNext.setBackgroundResource(R.drawable.bg_no_color);
            mB_isOk = false;
        }
    }

    AlertDialog.Builder mBuilder_room;

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        // Failed results go to the base class; successful replies with an action other than "106"
        // are ignored.
        if (dHttpReturn.isB_result()) {
            String type = dHttpReturn.getS_action();
            switch (type) {
                case "106":
                    saveModule(dHttpReturn.getS_data());
                    closeLoading();
                    break;
            }
        } else {
            super.httpReturnSucceed(dHttpReturn);
        }
    }

    private void saveModule(String s_data) {
        // The saved account value becomes the record's user id.
        String s_acount = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
        try {
            JSONObject jsonObject = new JSONObject(s_data);
            MHardware mHardware = MHardware.getInitInstance();
            // Fields are filled from the server JSON first, then the user id, readings and
            // connected flag are overwritten with local values.
            mHardware = AnnotationUtils.traverseData(mHardware, jsonObject);
            mHardware.setS_userId(s_acount);
            mHardware.setS_temp(mS_temp);
            mHardware.setS_humidity(mS_hump);
            mHardware.mOField_connect.set(true);
            // A second record holding only the id is passed to saveModel alongside the full
            // record.
            MHardware mHardware1 = MHardware.getNullInstance();
            mHardware1.setS_id(mS_id);
            DataBaseUtils dbUtils = getDBUtils();
            // If getDBUtils returns null it is called once more before saving.
            boolean isOk = (dbUtils == null ? getDBUtils() : dbUtils).saveModel(mHardware1, mHardware, MHardware.class);
            if (isOk) {
                showToast(getString(R.string.hint_save_ok));
                // Names containing "master" open the video screen; any other name clears the
                // activity stack, posts a "master" MessageEvent and restarts MainActivity.
                if (mHardware.getS_name().contains("master")) {
                    startActivity(new Intent(this,VideoShowActivity.class));
                } else {
                    ActivityUtils.removeAll();
                    EventBus.getDefault().post(new MessageEvent("master"));
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                finish();
            } else {
                // On a failed save the screen stays open so the user can press Next again.
                showToast(getString(R.string.hint_save_no));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
