/*
 * Last step of adding a module. It takes the module's name, model, id and firmware version from
 * the intent, lets the user edit a nickname and pick a room, and posts a bind request built by the
 * DComm for action "136". On a successful reply, each element of the returned JSON array is parsed
 * into an MHardware and saved to the local database. It then posts a "master" EventBus event and
 * finishes. onTextChanged keeps mB_isOk in step with whether the nickname is non-empty, and the
 * finish button checks that flag.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.AddModule;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.databinding.ActivityBindingModuleBinding;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 绑定设备
 */

public class WBindingModuleActivity extends BaseActivity{
    /**
     * mS_name, mS_model, mS_id and mS_version come from intent extras in handleIntent.
     */
    private String mS_name;//名称
    private String mS_model;//型号
    private String mS_version;//固件版本
    private String mS_id;//id
    private Context mContext;//上下文
    /**
     * Starts true so the finish button works before the nickname is ever edited.
     */
    private boolean mB_isOk = true;//检查昵称是否为空


    //以下变量与控件绑定
    //昵称、房间、下一步
    private ActivityBindingModuleBinding mBinding;//Binding
    //房间选择dialog
    AlertDialog.Builder mBuilder_room;//房间选择
    //昵称
    private String mS_moduleNickname;//昵称
    //房间显示
    private String mS_roomValue;//房间

    //绑定成功数据请求参数
    private String mS_addTime;//绑定时间
    /**
     * Both readings are set to "25" in handleIntent and copied into every saved record.
     */
    private String mS_hump;//湿度
    private String mS_temp;//温度

    @Override
    protected void handleIntent(Intent intent) {

        mS_name = intent.getStringExtra("mS_name");
        mS_model = intent.getStringExtra("mS_model");
        mS_id = intent.getStringExtra("mS_id");
        mS_version = intent.getStringExtra("mS_version");

        //初始化数据
        mS_hump ="25";
        mS_temp ="25";

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;

        mBinding = (ActivityBindingModuleBinding) DataBindingUtil.setContentView(this, R.layout.activity_binding_module);

    }

    @Override
    protected void config() {
        mTitleBuilder.setTitleText(getText(R.string.title_add_device));

        //设置样式
        mBinding.aAModuleTexVSecondaryTitle.pSTitleFour.setBackgroundResource(R.drawable.bg_circle_theme_color);
        mBinding.aAModuleTexVSecondaryTitle.pSTitleFour.setTextColor(ContextCompat.getColor(mContext, R.color.oneLevel));
        mBinding.aAModuleTexVSecondaryTitle.pSTitleSecondaryTitle.setText(getString(R.string.step_four_title));

        //初始化名称
        String s_name = MHardware.getNameHint(mS_name);//解析名称
        mBinding.setDeviceName(s_name);
        mBinding.aBModuleNickName.setText(s_name);
        // The activity itself is the TextWatcher, so edits reach onTextChanged below.
        mBinding.aBModuleNickName.addTextChangedListener(this);

        //读取房间名称
        mS_roomValue = mBinding.aBModuleSpinnerRoom.getText().toString().trim();

        mBuilder_room = new AlertDialog.Builder(mContext);
        //获取房间字符串
        String [] strs_room = HardwareRoom.getAllRoomStrs();

        //添加按钮点击监听
        mBuilder_room.setItems(strs_room, (di,  which)-> {

            di.dismiss();

            if (which==0) {

                //选择自定义

                String s_title =getString(R.string.dialog_title_normal);
                String s_hint =getString(R.string.beatvoice);

                // Only the ok callback updates the room. Dismissing the dialog keeps the earlier
                // room value.
                DialogUtils.dialogOfValue(true,mContext,s_title,s_hint, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        mBinding.aBModuleSpinnerRoom.setText(value);
                        mS_roomValue =value;
                    }
                });

            } else {
                //选择房间
                mBinding.aBModuleSpinnerRoom.setText(strs_room[which]);
                mS_roomValue = strs_room[which];
            }

        });
    }

    @Override
    protected void setListener() {

        //点击完成事件
        mBinding.aBModuleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mB_isOk){
                    mS_moduleNickname=mBinding.aBModuleNickName.getText().toString().trim();

                    //绑定模块
                    mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());

                    // Starts from an empty instance and fills only the fields the bind request
                    // needs.
                    MHardware mhardware=MHardware.getNullInstance();
                    mhardware.setS_id(mS_id);//id
                    mhardware.setS_name(mS_name);//产品名称
                    mhardware.setS_nickname(mS_moduleNickname);//昵称
                    mhardware.setS_type(MHardware.getParseType(mS_name));//类型
                    mhardware.setS_model(mS_model);//模块型号
                    mhardware.setS_version(mS_version);//版本号
                    mhardware.setS_brand("星耀");//品牌
                    mhardware.setS_room(mS_roomValue);//房间
                    mhardware.setS_userCount("1");//控制用户
                    mhardware.setS_addTime(mS_addTime);
                    // Marks the binding user as an admin of the module.
                    mhardware.mOField_isAdmin.set(true);

                    // Ties the module to the home currently held by the application singleton.
                    mhardware.homeId= ApplicationUtils.getInstance().home.HomeId;

                    // The comm object for action "136" builds the form body from the hardware
                    // fields.
                    IDComm comm = DCommFactory.getInstance().getDComm("136",mhardware);

                    FormBody.Builder builder =comm.getFormBody(comm);

                    // Loading stays visible until httpReturnSucceed handles a successful "136"
                    // reply.
                    showLoading(getString(R.string.loading_add_device_module));
                    sendHttp("https://api.vendor.example/api/HardwareHandler.ashx",builder.build());
                }else {
                    showToast(getString(R.string.hint_name_error));
                }

            }
        });

        //点击选择房间事件
        mBinding.aBModuleSpinnerRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mBuilder_room.show();

            }
        });
    }


    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field rather than s. The value is trimmed, so a name made only of spaces
        // disables the button.
        mS_moduleNickname = mBinding.aBModuleNickName.getText().toString().trim();

        if (!mS_moduleNickname.isEmpty()){
            mB_isOk = true;
            mBinding.aBModuleNext.setBackgroundResource(R.drawable.bg_theme_color);
        }else {
            mBinding.aBModuleNext.setBackgroundResource(R.drawable.bg_no_color);
            mB_isOk = false;

        }
    }

    //结果处理
    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {

        // Failed replies go to the base class. Successful replies with other actions do nothing
        // here.
        if (dhr.isB_result()) {

            switch (dhr.getS_action()){
                case  "136":
                    closeLoading();
                    //添加到数据库和列表
                    JSONArray jsonArray = JSON.parseArray(dhr.getS_data());

                    for (int i=0;i<jsonArray.size();i++){
                        String s_device=jsonArray.get(i).toString();
                        saveModule(s_device);
                    }
                    showToast(getString(R.string.hint_save_ok));

                    // Sends the "master" message through EventBus once the records are stored.
                    EventBus.getDefault().post(new MessageEvent("master"));

                    finish();

                    break;
            }
        }else {
            super.httpReturnSucceed(dhr);
        }
    }

    /**
     * 添加模块到数据库
     * @param s_device 模块JSON数据
     */
    private void saveModule(String s_device){

        // Each saved record is tagged with the stored account.
        String s_account = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");

        try {

            JSONObject tempJSON= new JSONObject(s_device);

            // Fills a new MHardware from the JSON fields, then overrides the user, readings and
            // connection flag.
            MHardware tempHardware = AnnotationUtils.traverseData(MHardware.getInitInstance(),tempJSON);

            tempHardware.setS_userId(s_account);
            tempHardware.setS_temp(mS_temp);
            tempHardware.setS_humidity(mS_hump);
            tempHardware.mOField_connect.set(true);
            tempHardware.setS_temp("25");

            // The first argument to saveModel holds only the module id from the intent.
            MHardware tempNullHardware = MHardware.getNullInstance();
            tempNullHardware.setS_id(mS_id);

            DataBaseUtils dataBaseUtils = getDBUtils();

            dataBaseUtils = dataBaseUtils == null ? getDBUtils() : dataBaseUtils;

            boolean result = dataBaseUtils.saveModel(tempNullHardware,tempHardware,MHardware.class);

            // A failed save only shows a toast. The loop goes on and the activity still finishes.
            if (!result){
                showToast(getString(R.string.hint_save_no));
            }

        } catch (JSONException e) {
            // A record that is not a valid JSON object is logged and skipped. The rest of the
            // array is still saved.
            e.printStackTrace();
        }

    }

    @Override
    protected int getFragmentId() {
        return 0;
    }
}
