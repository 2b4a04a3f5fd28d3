/*
 * Adds a Wi‑Fi switch sub-device under a host module that the current account administers, then
 * stores the server's copy of the new device locally. handleIntent reads the device type, host id
 * and hardwareWay from the launch extras. initView inflates the layout, and config calls initData.
 * initData checks the local database for a matching host, fills the type and room spinners and
 * builds the name and room pickers. The Next button checks the host's admin flag again, builds the
 * new device record and posts it as an action "107" form. A successful "107" reply goes through
 * httpReturnSucceed to saveDevice, which saves the record, posts a "108" event and closes the
 * screen.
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
import com.fenrotor.chuguansmart.util.LogUtil;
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
 * WifiSwichAddDeviceActivity 只能添加wifi开关组件
 */
public class WifiSwichAddDeviceActivity extends BaseActivity {
    /**
     * Layout binding created in initView; config and setListener both read it, so initView must
     * run before them.
     */
    private ActivityAddDeviceBinding mBinding;
    private Context mContext;
    /**
     * RF address of the matched host, taken from the part before "-" in initData and sent with the
     * new device record.
     */
    private String mS_moduleRfAddress;
    /**
     * Room sent with the request. It starts as the room field's text, and either the room spinner
     * or the room dialog replaces it.
     */
    private String mS_roomValue;
    private TextView aADevice_spinner_module;
    /**
     * Device type, first from the intent and then from whatever the type spinner selects. Whether
     * it contains 灯 decides if the lamp or the switch name list is used.
     */
    private String mS_type;
    /**
     * Host module id from the intent. initData overwrites it with the id part of the first
     * matching host.
     */
    private String mS_moduleId;
    /**
     * Gate for the Next button. It starts true because config fills in a default name, and the
     * name watcher keeps it in sync.
     */
    private boolean mB_isOk = true;
    /**
     * Lamp names, loaded in config. Index 0 of this array and of sStringss opens a free-text
     * dialog, and index 1 is the default name, so each array needs at least two entries.
     */
    private String[] sStrings;
    private String[] sStringss;
    AlertDialog.Builder mBuilders;
    AlertDialog.Builder mBuilder_room;
    private String mS_nickname;
    private String mS_addTime;
    AlertDialog.Builder mBuilder;
    /**
     * Position of the matching host counted over the whole loaded list, including records the
     * filter skips.
     */
    private int mI_index;
    /**
     * Passed unchanged as an extra "hardwareWay" form field on the add request.
     */
    private String hardwareWay;

    @Override
    protected void handleIntent(Intent intent) {
        // 获取intent中的bundle对象
        Bundle bundle = intent.getExtras();
        // Without extras, type, host id and hardwareWay all stay null.
        if (bundle != null) {
            mS_type = bundle.getString("type");
            mS_moduleId = bundle.getString("hardwareID");
            hardwareWay = bundle.getString("hardwareWay");
            LogUtil.i("mS_moduleId------" + mS_moduleId);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_device);
        // Looked up directly rather than through the binding. initData writes the chosen host's
        // nickname into it.
        aADevice_spinner_module = findViewById(R.id.aADevice_spinner_module);
    }

    @Override
    protected void config() {
        // initData runs before the pickers are built. It may call finish when no administered host
        // matches.
        initData();
        // 设置标题
        mTitleBuilder.setTitleText(mContext.getString(R.string.title_add_device));
        // 隐藏不需要的
        mBinding.aADeviceTViewModuleHint.setVisibility(View.INVISIBLE);
        // The module spinner is hidden because the host comes from the intent, not from a user
        // choice.
        mBinding.aADeviceSpinnerModule.setVisibility(View.INVISIBLE);

        sStrings = mContext.getResources().getStringArray(R.array.tmall_type_lamp);
        sStringss = mContext.getResources().getStringArray(R.array.tmall_type_sw);

        // 设置默认名称
        mBinding.aADeviceETextName.setText(sStrings[1]);

        // 名称选择对话款
        mBuilder = new AlertDialog.Builder(mContext);
        // mBuilder lists lamp names and mBuilders lists switch names. onClick shows one of them
        // depending on mS_type.
        mBuilders = new AlertDialog.Builder(mContext);

        // Picking item 0 opens a free-text dialog whose result becomes the name. Any other pick
        // copies that entry, e.g. picking i=2 sets the name to sStringss[2].
        mBuilders.setItems(sStringss, (di, i) -> {
            di.dismiss();
            if (i == 0) {
                String s_titleTxt = mContext.getString(R.string.dialog_title_normal);
                String s_hint = mContext.getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, s_titleTxt, s_hint, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        mBinding.aADeviceETextName.setText(value);
                    }
                });
            } else {
                mBinding.aADeviceETextName.setText(sStringss[i]);
            }
        });

        // Same handling as the switch list, but for lamp names.
        mBuilder.setItems(sStrings, (di, i) -> {
            di.dismiss();
            if (i == 0) {
                String s_titleTxt = mContext.getString(R.string.dialog_title_normal);
                String s_hint = mContext.getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, s_titleTxt, s_hint, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        mBinding.aADeviceETextName.setText(value);
                    }
                });
            } else {
                mBinding.aADeviceETextName.setText(sStrings[i]);
            }
        });

        // 设置默认房间
        mS_roomValue = mBinding.aADeviceETextRoom.getText().toString().trim();
        mBuilder_room = new AlertDialog.Builder(mContext);
        // Item 0 again asks for custom text. Both the field and mS_roomValue get the shown string,
        // so the value sent matches what is displayed.
        final String[] strings = HardwareRoom.getAllRoomStrs();
        mBuilder_room.setItems(strings, (di, i) -> {
            di.dismiss();
            if (i == 0) {
                String s_titleTxt = mContext.getString(R.string.dialog_title_normal);
                String s_hint = mContext.getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, s_titleTxt, s_hint, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String value) {
                        mBinding.aADeviceETextRoom.setText(value);
                        mS_roomValue = value;
                    }
                });
            } else {
                mBinding.aADeviceETextRoom.setText(strings[i]);
                mS_roomValue = strings[i];
            }
        });
    }

    /**
     * 添加设备
     */
    @Override
    protected void setListener() {
        // Only onTextChanged does work. It re-checks the trimmed name on every edit and swaps the
        // Next button's background to show whether it is enabled.
        mBinding.aADeviceETextName.addTextChangedListener(new TextWatcher() {
            //EditText的内容改变前调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            //EditText的内容改变时调用
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // An empty or whitespace-only name disables the button.
                if (!mBinding.aADeviceETextName.getText().toString().trim().isEmpty()) {
                    mB_isOk = true;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_theme_color);
                } else {
                    mB_isOk = false;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_no_color);
                }

            }

            //EditText的内容改变后调用
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.aADeviceTViewNext.setOnClickListener(view -> {

            if (mB_isOk) {
                //先检查选中的组件是否有设置为主用户
                DataBaseUtils dBUtils = getDBUtils();
                if (dBUtils == null) {
                    dBUtils = getDBUtils();
                }

                // Query template carrying the host id, admin flag and switch type. Only the first
                // loaded record is checked.
                MHardware mHardware = MHardware.getNullInstance();
                mHardware.setS_id(mS_moduleId);
                mHardware.mOField_isAdmin.set(true);
                mHardware.setS_type("智能开关");

                List mList = dBUtils.loadModel(mHardware, MHardware.class);
                // If that record is not an admin record with the expected id, a toast appears and
                // nothing is sent. If nothing is loaded at all, the click returns without any
                // message.
                if (mList != null && mList.size() > 0) {
                    MHardware mhardware = (MHardware) mList.get(0);
                    if (!mhardware.mOField_isAdmin.get() || !mhardware.getS_id().equals(mS_moduleId)) {
                        showToast(getString(R.string.hint_no_master_user_add));
                        return;
                    }
                } else {
                    // 数据库中没有该组件时不做处理
                    return;
                }

                // Loading is shown only after the checks pass. httpReturnSucceed closes it.
                showLoading(getString(R.string.loading_binding));
                //获取设备呢称
                mS_nickname = mBinding.aADeviceETextName.getText().toString().trim();
                //获取系统默认的绑定时间
                mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());

                // The new sub-device is tied to its host through bindHostId and the host's RF
                // address, and also carries the chosen room and the current home's id.
                MHardware mHardware1 = MHardware.getNullInstance();
                mHardware1.setS_name("智能子开关");
                mHardware1.setS_nickname(mS_nickname);
                mHardware1.setS_type(mS_type);
                mHardware1.setS_rFAddress(mS_moduleRfAddress);
                mHardware1.setS_addTime(mS_addTime);
                mHardware1.mOField_isAdmin.set(true);
                mHardware1.setS_bindHostId(mS_moduleId);
                mHardware1.setS_brand("示例品牌");
                mHardware1.setS_room(mS_roomValue);
                mHardware1.setHomeId(ApplicationUtils.getInstance().home.HomeId);

                // The factory builds the action "107" communicator for this record, and its form
                // body gets hardwareWay added before sending.
                IDComm iComm = DCommFactory.getInstance().getDComm("107", mHardware1);
                FormBody.Builder fb = iComm.getFormBody(iComm);
                fb.add("hardwareWay", hardwareWay);
                // The reply comes back through httpReturnSucceed.
                sendHttp("https://www.vendor.example/api/HardwareHandler.ashx", fb.build());
            } else {
                showToast(mContext.getString(R.string.hint_name_error));
            }
        });

        // 名称推荐监听
        mBinding.aADeviceTVNameRecommended.setOnClickListener(this);

        //房间推荐监听
        mBinding.aADeviceTVRoomRecommended.setOnClickListener(this);

        //点击名称选择
        mBinding.aADeviceETextName.setOnClickListener(this);

        //点击房间选择
        mBinding.aADeviceETextRoom.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        // Tapping the name field or its recommend link opens a name list. Tapping the room field
        // or its recommend link opens the room list.
        switch (view.getId()) {
            //灯组件
            case R.id.aADevice_eText_name:
            case R.id.aADevice_tV_name_recommended:
                LogUtil.i("mS_type-------" + mS_type);
                // Types containing 灯 get lamp names, all others get switch names.
                if (mS_type.contains("灯")) {
                    mBuilder.show();
                } else {
                    mBuilders.show();
                }
                break;

            //房间选择
            case R.id.aADevice_eText_room:
            case R.id.aADevice_tV_room_recommended:
                mBuilder_room.show();
                break;
        }
    }

    /**
     * Fills the type spinner, finds the host this account administers, and fills the room spinner.
     */
    private void initData() {
        // 添加过的选择组件
        final ArrayList<DataOfTheSelect> sArrayList_select = MHardware.getSwichType(mContext);
        AdapterSpinner spinnerType = new AdapterSpinner(sArrayList_select);
        // 绑定Adapter到控件
        mBinding.aADeviceSpinnerTypeName.setClickable(true);
        mBinding.aADeviceSpinnerTypeName.setAdapter(spinnerType);
        mBinding.aADeviceSpinnerTypeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 重新绑定数据
                mS_type = sArrayList_select.get(position).getS_value();

                if (mS_type.contains("灯")) {
                    mBinding.aADeviceETextName.setText(sStrings[1]);
                } else {
                    mBinding.aADeviceETextName.setText(sStringss[1]);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // 添加过的选择组件
        final ArrayList<DataOfTheSelect> sArrayList_select_module = new ArrayList<>();
        //数据库工具类
        DataBaseUtils dBUtils = getDBUtils();
        if (dBUtils == null) {
            dBUtils = getDBUtils();
        }
        MHardware mHardware = MHardware.getNullInstance();
        mHardware.setS_type("智能开关");
        // Loads every stored record of the switch type. The loop below filters them.
        List mList = dBUtils.loadModel(mHardware, MHardware.class);

        //获得登录时保存的用户的唯一标示
        String userID_default = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");
        if (mList != null && mList.size() > 0) {
            int index = 0;
            for (MHardware mhardware : (List<MHardware>) mList) {
                // A record is kept only if it belongs to this account, has not expired, is an
                // admin record, has a host name, and has the id from the intent.
                if (userID_default.equals(mhardware.getS_userId()) &&
                                !mhardware.mOField_expire.get() &&
                                mhardware.mOField_isAdmin.get() &&
                                mS_moduleId.equals(mhardware.getS_id()) &&
                                MHardware.isHost(mhardware.getS_name()) &&
                                mhardware.getS_id().equals(mS_moduleId)//已经设置为管理员的才添加
                        ) {
                    //放入返回的数据集合中
                    String name = mhardware.getS_id();
                    String nickName = mhardware.getS_nickname();
                    // Packs RF address and id into "rf-id" for the split below. For example, rf
                    // "A1" and id "42" give "A1-42", which splits into ["A1","42"].
                    String addedValue = mhardware.getS_rFAddress() + "-" + name;
                    DataOfTheSelect dOfTheSelect = new DataOfTheSelect(nickName, addedValue);
                    sArrayList_select_module.add(dOfTheSelect);
                    if (mhardware.getS_id().equals(mS_moduleId)) {
                        mI_index = index;
                    }
                }
                // The index rises for every loaded record, not just for kept ones.
                index++;
            }
        }
        // With no matching host, a toast explains why and the screen finishes.
        if (sArrayList_select_module.size() < 1) {
            showToast(getString(R.string.not_binding_Module));
            finish();
        }

        if (sArrayList_select_module.size() > 0) {
            // The first match's nickname is shown, and its RF address and id become the values
            // sent with the request.
            aADevice_spinner_module.setText(sArrayList_select_module.get(0).getS_value());
            String name = sArrayList_select_module.get(0).getS_addedValue();
            String[] split = name.split("-");
            mS_moduleRfAddress = split[0];
            mS_moduleId = split[1];
        }

        //初始化房间可选数据
        final ArrayList<HardwareRoom> sHardwareRooms = HardwareRoom.getAllRoom();
        AdapterSpinnerT arrayAdapter_h_r;
        arrayAdapter_h_r = new AdapterSpinnerT<HardwareRoom>(sHardwareRooms, R.layout.item_room_select) {
            @Override
            public void setData(ViewHolder holder, HardwareRoom item) {
                holder.setText(R.id.iRSelect_name, item.getS_roomName());
                holder.setImage(R.id.iRSelect_sign, item.getI_sign());
            }
        };
        // 绑定Adapter到控件
        mBinding.aADeviceSpinnerRoom.setAdapter(arrayAdapter_h_r);

        mBinding.aADeviceSpinnerRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 重新绑定数据
                HardwareRoom hardwareRoom = sHardwareRooms.get(position);
                // The spinner stores the room's value field, while the room dialog stores the
                // displayed name.
                mS_roomValue = hardwareRoom.getS_roomValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * 处理http返回成功的数据
     *
     * @param dhr
     */
    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        //先把Loding关闭
        closeLoading();
        // Failed results go to the base class. Successful ones are routed by action.
        if (dhr.isB_result()) {
            switch (dhr.getS_action()) {
                case "107":
                    // Only action "107" is handled here. Other successful actions are ignored.
                    saveDevice(dhr.getS_data());
                    break;
                default:
                    break;
            }
        } else {
            super.httpReturnSucceed(dhr);
        }
    }

    /**
     * Turns the server's data into a record and saves it, with a key template that holds only the
     * returned id.
     */
    private void saveDevice(String s_data) {
        MHardware mHardware = MHardware.getConversionOfNull(s_data);
        MHardware mHardwaref = MHardware.getNullInstance();
        mHardwaref.setS_id(mHardware.getS_id());
        boolean b = getDBUtils().saveModel(mHardwaref, mHardware, MHardware.class);
        if (b) {
            showToast(mContext.getString(R.string.hint_save_ok));
            // Posts event "108" so subscribers can react to the new device, then closes the
            // screen.
            EventBus.getDefault().post(new MessageEvent("108"));
            finish();
        } else {
            // On a failed save the screen stays open and shows the failure hint.
            showToast(mContext.getString(R.string.hint_save_no));
        }
    }
}
