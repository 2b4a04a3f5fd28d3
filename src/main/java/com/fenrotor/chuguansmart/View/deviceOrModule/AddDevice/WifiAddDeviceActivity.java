/*
 * Registers a new wifi device under a host module that the current account administers.
 * handleIntent stores the launch extras. config calls initData, which finds the matching host in
 * the local database and fills the type and room spinners, then builds the name and room
 * suggestion dialogs. setListener enables Next only while the name field holds non-blank text.
 * Next checks the plug record, builds an MHardware and posts it as action "107"; a successful
 * "107" reply goes to saveDevice, which stores the returned device, posts a MessageEvent and
 * closes the screen.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.AddDevice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Adapter.AdapterSpinner;
import com.fenrotor.chuguansmart.Adapter.AdapterSpinnerT;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
import com.fenrotor.chuguansmart.Model.MessageEvent;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.databinding.ActivityAddDeviceBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 新增wifi设备
 */
public class WifiAddDeviceActivity extends BaseActivity {
    private ActivityAddDeviceBinding mBinding;
    private Context mContext;
    /**
     * Taken from the intent and appended unchanged to the form body sent with action "107".
     */
    private String hardwareWay;


    private String mS_type;                  // tmall使用的设备类型
    private String mS_moduleId;                  // 模块的id
    private String mS_nickname;              // 模块的别名
    private String mS_roomValue;             // 模块的所在位置
    private String mS_addTime;               // 模块添加到系统的时间
    /**
     * Starts true, is set false in config when the type matches no keyword, and is then kept by
     * the name watcher; Next reads only this flag.
     */
    private boolean mB_isOk = true;          // 判断信息是否输入正确
    /**
     * Looked up by id rather than through mBinding; initData writes the first bindable host's text
     * into it.
     */
    private TextView aADevice_spinner_module;

    AlertDialog.Builder mBuilder;
    AlertDialog.Builder mBuilder_room;

    /**
     * Only the socket branch in config assigns this, so for every other type the record is sent
     * without a name.
     */
    private String hardwareName;
    /**
     * Filled in initData from the text before the first dash of the host entry's added value.
     */
    private String mS_moduleRfAddress;// 模块内的rf地址
    /**
     * Set to the host's position in the full query result, counting records the filter skipped.
     */
    private int mI_index;
    /**
     * Device type used in initData to query the local database for candidate hosts.
     */
    private String wifitype;

    @Override
    protected void handleIntent(Intent intent) {
        // Without extras all four fields stay null; the keys must match what the launching screen
        // puts.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mS_type = bundle.getString("type");
            mS_moduleId = bundle.getString("hardwareID");
            hardwareWay=bundle.getString("hardwareWay");
            wifitype=bundle.getString("wifitype");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mBinding = (ActivityAddDeviceBinding) DataBindingUtil.setContentView(this, R.layout.activity_add_device);
        aADevice_spinner_module = findViewById(R.id.aADevice_spinner_module);
    }

    @Override
    protected void config() {
        // initData runs first because it sets mS_moduleId and mS_moduleRfAddress from the chosen
        // host, and it may already have called finish.
        initData();
        mTitleBuilder.setTitleText(getString(R.string.title_add_device));

        // The host is picked automatically in initData, so its hint and selector stay hidden.
        mBinding.aADeviceTViewModuleHint.setVisibility(View.INVISIBLE);
        mBinding.aADeviceSpinnerModule.setVisibility(View.INVISIBLE);

        // The checks use contains and run in order, so the first keyword found wins; for example,
        // a type containing "插座" selects the socket list and sets hardwareName. arr_id stays -1
        // when no keyword matches.
        int arr_id = -1;
        if (mS_type.contains("灯")) {
            arr_id = R.array.tmall_type_lamp;
        } else if (mS_type.contains("窗帘")) {
            arr_id = R.array.tmall_type_curiains;
        } else if (mS_type.contains("插座")) {
            arr_id = R.array.tmall_type_socket;
            hardwareName="智能子插座";
        } else if (mS_type.contains("开窗器")) {
            arr_id = R.array.tmall_type_open_window;
        } else if (mS_type.contains("浴霸开关") || mS_type.contains("开关")) {
            arr_id = R.array.tmall_type_sw;
        }

        //字符串推荐对话框
        mBuilder = new AlertDialog.Builder(mContext);
        // With no matching list the dialog gets an empty array, the name field is left as it is,
        // and Next stays blocked until the user types a name.
        final String[] types = arr_id == -1 ? new String[0] : mContext.getResources().getStringArray(arr_id);
        if (arr_id != -1) {
            // Entry 0 is the free-input choice handled below, so entry 1 is the first real
            // suggestion; the list needs at least two entries.
            mBinding.aADeviceETextName.setText(types[1]);
        } else {
            mB_isOk = false;
        }
        mBuilder.setItems(types, (dialog, which) -> {
            dialog.dismiss();
            // Entry 0 opens a text-input dialog instead of copying a list item.
            if (which == 0) {
                //由用户自己输入显示
                String title = getString(R.string.dialog_title_normal);
                String valueOfData = getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, title, valueOfData, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        mBinding.aADeviceETextName.setText(value);
                    }
                });
            } else {
                mBinding.aADeviceETextName.setText(types[which]);
            }
        });


        //房间推荐选择对话框
        mS_roomValue = mBinding.aADeviceETextRoom.getText().toString().trim();
        mBuilder_room = new AlertDialog.Builder(mContext);
        // As with the name list, entry 0 of the room list stands for typing a room by hand.
        String[] room_strings = HardwareRoom.getAllRoomStrs();
        mBuilder_room.setItems(room_strings, (dialog, which) -> {
            dialog.dismiss();
            /*
             * 如果所选的是【自己输入】，就弹出对话框进行输入
             */
            if (which == 0) {
                //由用户自己输入显示
                String title = getString(R.string.dialog_title_normal);
                String valueOfData = getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, title, valueOfData, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        mBinding.aADeviceETextRoom.setText(value);
                        // Keeps mS_roomValue equal to the shown text, so the saved room matches
                        // the field.
                        mS_roomValue = value;
                    }
                });
            } else {
                mBinding.aADeviceETextRoom.setText(room_strings[which]);
                mS_roomValue = room_strings[which];
            }
        });
    }

    @Override
    protected void setListener() {
        //名字输入监听
        mBinding.aADeviceETextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty or blank name blocks the next step. The button background shows
                // whether it is enabled.
                if (!mBinding.aADeviceETextName.getText().toString().trim().isEmpty()) {
                    mB_isOk = true;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_theme_color);
                } else {
                    mB_isOk = false;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_no_color);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //下一步按钮
        mBinding.aADeviceTViewNext.setOnClickListener(v -> {
            // mB_isOk comes from config and the name watcher; a false value only shows the name
            // error toast.
            if (mB_isOk) {

                DataBaseUtils dataBaseUtils = getDBUtils();
                if (dataBaseUtils == null) {
                    dataBaseUtils = getDBUtils();
                }

                // Query template: the host id, the admin flag and the fixed socket type.
                MHardware hardware_DB = MHardware.getNullInstance();
                hardware_DB.setS_id(mS_moduleId);
                hardware_DB.mOField_isAdmin.set(true);
                hardware_DB.setS_type("智能插座");
                List<MHardware> list = dataBaseUtils.loadModel(hardware_DB, MHardware.class);
                // When no record matches, the click returns without a toast or loading dialog.
                if (list == null || list.size() <= 0) {
                    return;
                }
                MHardware hardwarePlug = list.get(0);

                /**
                 * 如果添加的设备所绑定的设备不是自己，则提示退换使用
                 */
                if (!hardwarePlug.mOField_isAdmin.get() || !hardwarePlug.getS_id().equals(mS_moduleId)) {
                    String hint = getString(R.string.hint_no_master_user_add);
                    showToast(hint);
                } else {
                    // The loading dialog is closed in httpReturnSucceed.
                    showLoading(getString(R.string.loading_binding));
                    //拿到模块信息
                    mS_nickname = mBinding.aADeviceETextName.getText().toString().trim();
                    // The add time is stored as the decimal text of
                    // DateAndTimeUtils.getCurrentTime.
                    mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());

                    /*
                     * 得到一个需要进行wifi操作的设备，进行设备存入的动作
                     */
                    MHardware hardware = MHardware.getNullInstance();
                    hardware.setS_name(hardwareName);
                    hardware.setS_nickname(mS_nickname);
                    hardware.setS_type(mS_type);
                    hardware.setS_rFAddress(mS_moduleRfAddress);
                    hardware.setS_addTime(mS_addTime);
                    hardware.mOField_isAdmin.set(true);
                    hardware.setS_bindHostId(mS_moduleId);
                    hardware.setS_brand("示例品牌");
                    hardware.setS_room(mS_roomValue);
                    hardware.setHomeId(ApplicationUtils.getInstance().home.HomeId);

                    // "107" is the same action code that httpReturnSucceed matches to call
                    // saveDevice.
                    IDComm idComm = DCommFactory.getInstance().getDComm("107", hardware);
                    FormBody.Builder body = idComm.getFormBody(idComm);
                    // hardwareWay is added after the body the factory built for this action.
                    body.add("hardwareWay", hardwareWay);
                    sendHttp("https://www.vendor.example/api/HardwareHandler.ashx", body.build());
                }
            } else {
                String str = getString(R.string.hint_name_error);
                showToast(str);
            }
        });


        // These four views are routed to onClick below.
        mBinding.aADeviceTVNameRecommended.setOnClickListener(this);
        mBinding.aADeviceTVRoomRecommended.setOnClickListener(this);
        mBinding.aADeviceETextName.setOnClickListener(this);
        mBinding.aADeviceETextRoom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The suggestion label and its edit field open the same dialog, for both name and room.
        switch (v.getId()) {
            case R.id.aADevice_tV_name_recommended:
            case R.id.aADevice_eText_name:
                mBuilder.show();
                break;
            case R.id.aADevice_tV_room_recommended:
            case R.id.aADevice_eText_room:
                mBuilder_room.show();
                break;
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * ------------------------------------------------private function -----------------------------------------------------------------
     **/
    private void initData() {
        // The listener reads sArrayList_select at the spinner position while the adapter shows
        // sArrayList_selectL, so the two lists are used in parallel by index.
        ArrayList<DataOfTheSelect> sArrayList_select = MHardware.getAllRFType();
        ArrayList<DataOfTheSelect> sArrayList_selectL = MHardware.getAllRFTypeev(mContext);
        AdapterSpinner adapterSpinner_type = new AdapterSpinner(sArrayList_selectL);
        mBinding.aADeviceSpinnerTypeName.setAdapter(adapterSpinner_type);
        mBinding.aADeviceSpinnerTypeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mS_type = sArrayList_select.get(position).getS_value();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Preselects the entry whose value equals the intent type; if several match, the last one
        // is selected.
        if (mS_type != null && !mS_type.isEmpty()) {
            for (int i = 0; i < sArrayList_select.size(); i++) {
                if (mS_type.equals(sArrayList_select.get(i).getS_value())) {
                    mBinding.aADeviceSpinnerTypeName.setSelection(i);
                }
            }
        }

        ArrayList<DataOfTheSelect> dataOfTheSelects = new ArrayList<>();
        DataBaseUtils dataBaseUtils = getDBUtils();
        if (dataBaseUtils == null) {
            dataBaseUtils = getDBUtils();
        }

        // Query template holding only the wifi type from the intent.
        MHardware hardware = MHardware.getNullInstance();
        hardware.setS_type(wifitype);
        List<MHardware> hardwares = dataBaseUtils.loadModel(hardware, MHardware.class);

        // Compared with each record's user id to keep only hosts of the signed-in account.
        String accountName = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
        // Counts every record in hardwares, including skipped ones.
        int i = 0;

        if (hardwares != null && hardwares.size() > 0) {
            /**
             * 只处理当前账号下、未过期、有管理权限的所绑定主机
             */
            for (MHardware hardware1 : hardwares) {
                // Keeps records that belong to this account, have not expired and carry admin
                // rights.
                if (accountName.equals(hardware1.getS_userId()) && !hardware1.mOField_expire.get()
                        && hardware1.mOField_isAdmin.get()) {
                    //判断是否为所绑定的主机
                    if (mS_moduleId.equals(hardware1.getS_id()) && MHardware.isHost(hardware1.getS_name())) {
                        if (hardware1.getS_id().equals(mS_moduleId)) {
                            String s_value = hardware1.getS_id();
                            String s_keyValue = hardware1.getS_nickname();
                            // Added value joins rf address and id with a dash; for example, rf
                            // "A1" and id "1001" give "A1-1001".
                            String s_addedValue = hardware1.getS_rFAddress() + "-" + s_value;
                            dataOfTheSelects.add(new DataOfTheSelect(s_keyValue, s_addedValue));

                            if(hardware1.getS_id().equals(mS_moduleId)){
                                mI_index = i;
                            }
                        }
                    }
                }
                i++;
            }
        }

        /*
         * 当没有可绑定的设备的时候进行处理的
         */
        if (dataOfTheSelects.size()<1){
            showToast(getString(R.string.not_binding_Module));
            finish();
        }

        if (dataOfTheSelects.size() > 0) {
            aADevice_spinner_module.setText(dataOfTheSelects.get(0).getS_value());
            // 附加值格式为 "rf地址-模块id"
            String[] s = dataOfTheSelects.get(0).getS_addedValue().split("-");
            mS_moduleRfAddress = s[0];
            mS_moduleId = s[1];
        }

        ArrayList<HardwareRoom> sHardwareRooms = HardwareRoom.getAllRoom();
        /*
         *  适配房间的选择
         */
        AdapterSpinnerT<HardwareRoom> adapterSpinnerT_roomImg = new AdapterSpinnerT<HardwareRoom>(sHardwareRooms, R.layout.item_room_select) {
            @Override
            public void setData(ViewHolder holder, HardwareRoom item) {
                holder.setText(R.id.iRSelect_name, item.getS_roomName());
                holder.setImage(R.id.iRSelect_sign, item.getI_sign());
            }
        };
        mBinding.aADeviceSpinnerRoom.setAdapter(adapterSpinnerT_roomImg);
        mBinding.aADeviceSpinnerRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                HardwareRoom room = sHardwareRooms.get(position);
                // Stores the room value rather than the shown name and overwrites any earlier
                // dialog choice.
                mS_roomValue = room.getS_roomValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn h) {
        // The loading dialog shown by Next is closed for every reply that reaches this method.
        closeLoading();
        if (h.isB_result()) {
            String commCode = h.getS_action();
            switch (commCode) {
                // Only action "107" is handled; other successful actions are ignored here.
                case "107":
                    saveDevice(h.getS_data());
                    break;
            }

        } else {
            /* 失败的返回交由父类处理 */
            super.httpReturnSucceed(h);
        }
    }

    private void saveDevice(String json) {
        // The template holds only the returned id, so saveModel is keyed by that id.
        MHardware hardware = MHardware.getConversionOfNull(json);
        MHardware hardware_DB = MHardware.getNullInstance();
        hardware_DB.setS_id(hardware.getS_id());

        DataBaseUtils dataBaseUtils = getDBUtils();
        boolean result = dataBaseUtils.saveModel(hardware_DB, hardware, MHardware.class);

        if (result) {
            String s = getString(R.string.hint_save_ok);
            showToast(s);
            //通知UI刷新，因为数据库有所变化
            EventBus.getDefault().post(new MessageEvent("107"));
            // The screen closes only after a successful save; after a failed save it stays open
            // with a hint.
            finish();
        } else {
            String s = getString(R.string.hint_save_no);
            showToast(s);
        }
    }
}
