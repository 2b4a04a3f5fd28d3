/*
 * Binds a new bath-heater switch device to a smart host that the signed-in account owns. The
 * launch extras supply the device type and the host id. initData narrows the stored hosts to the
 * matching, unexpired, admin-owned one and takes its RF address and id. config fills the name and
 * room fields with defaults from string arrays and builds list dialogs for changing them. The Next
 * button checks ownership again in the local database and posts a binding form tagged with action
 * "135", and httpReturnSucceed stores each returned device and opens YuBaActivty with the raw
 * response.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenrotor.chuguansmart.Adapter.AdapterSpinner;
import com.fenrotor.chuguansmart.Adapter.AdapterSpinnerT;
import com.fenrotor.chuguansmart.customview.DialogUtils;
import com.fenrotor.chuguansmart.Model.DataOfTheSelect;
import com.fenrotor.chuguansmart.Model.HardwareRoom;
import com.fenrotor.chuguansmart.Model.MHardware;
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
import com.fenrotor.chuguansmart.View.activity.YuBaActivty;
import com.fenrotor.chuguansmart.databinding.ActivityAddDeviceybBinding;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/***************************************************
 * 添加浴霸设备
 ***************************************************/
public class AddYBDeviceActivity extends BaseActivity {

    /**
     * Data-binding handle for activity_add_deviceyb, set in initView and read by config, initData
     * and setListener, so initView must have run before those.
     */
    private ActivityAddDeviceybBinding mBinding;
    /**
     * Gate for the Next button; it starts true and the name field's watcher sets it false whenever
     * the trimmed name is empty.
     */
    private boolean mB_isOk = true;
    private Context mContext;
    /**
     * Room value sent as hardwareRoom; both the room dialog in config and the room spinner in
     * initData write it, so whichever fired last decides what is posted.
     */
    private String mS_roomValue;
    /**
     * Starts as the hardwareID extra and filters the host list in initData, then is replaced by
     * the id parsed from the chosen host's "rfAddress-id" string; the Next handler uses it both as
     * the database filter and as hardwareBindHostId.
     */
    private String mS_moduleId;
    /**
     * RF address of the selected host, parsed in initData; it stays null when no host passed the
     * filters.
     */
    private String mS_moduleRfAddress;
    private String mS_nickname;
    private String mS_addTime;
    /**
     * Dialog listing the name presets for the device type; built in config and shown from onClick.
     */
    AlertDialog.Builder mBuilder;
    /**
     * Dialog listing the room presets from R.array.allybRoom; built in config and shown from
     * onClick.
     */
    AlertDialog.Builder mBuilder_room;
    /**
     * Position of the matched host counted over every stored host record, including records the
     * filters skipped.
     */
    private int mI_index;
    /**
     * Device type; it starts as the type extra and is replaced by the value of whichever entry the
     * type spinner reports as selected.
     */
    private String mS_type;
    /**
     * Plain TextView looked up by id rather than through the binding; it shows the selected host's
     * nickname.
     */
    private TextView aADevice_spinner_module;



    /**
     * Reads the launch extras; without extras, both the type and the host id stay null.
     */
    @Override
    protected void handleIntent(Intent intent) {
        Bundle lBundle = intent.getExtras();
        if(lBundle != null){
            this.mS_type = lBundle.getString("type");
            this.mS_moduleId = lBundle.getString("hardwareID");
            LogUtil.i("mS_moduleId------"+mS_moduleId);
        }
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    /**
     * Inflates the layout through data binding and keeps the activity as the context for later
     * dialogs and resource lookups.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_deviceyb);
        aADevice_spinner_module = findViewById(R.id.aADevice_spinner_module);
    }

    /**
     * Runs initData first so the host and type state are set, then picks the preset-name array
     * whose keyword appears in mS_type.
     */
    @Override
    protected void config() {
        initData();
        mTitleBuilder.setTitleText(getString(R.string.ybswitchs));
        int lI_buildId = -1;
        // The checks run in this order and the first keyword found wins, so a type containing both
        // 灯 and 开关 gets the lamp presets.
        if (mS_type.contains("灯")) {
            lI_buildId = R.array.tmall_type_lamp;
        } else if (mS_type.contains("窗帘")) {
            lI_buildId = R.array.tmall_type_curiains;
        } else if (mS_type.contains("插座")) {
            lI_buildId = R.array.tmall_type_socket;
        } else if (mS_type.contains("开窗器")) {
            lI_buildId = R.array.tmall_type_open_window;
        } else if (mS_type.contains("浴霸开关") || mS_type.contains("开关")) {
            lI_buildId = R.array.tmall_type_sw;
        }
        mBuilder = new AlertDialog.Builder(mContext);
        final String[] stringArray = mContext.getResources().getStringArray(lI_buildId);
        // Entry 0 of each preset array is the free-text choice, so entry 1 is the first real
        // preset and becomes the default name.
        mBinding.aADeviceETextName.setText(stringArray[1]);
         // Picking entry 0 opens a text-input dialog whose result becomes the name; any other
         // entry copies that preset into the field.
         mBuilder.setItems(stringArray, (dialog, which) ->{
            dialog.dismiss();
            //自定义选项
                 if (which == 0) {
                     String lS_title = getString(R.string.dialog_title_normal);
                     String lS_tip = getString(R.string.beatvoice);
                     DialogUtils.dialogOfValue(true, mContext, lS_title, lS_tip, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                         @Override
                         public void ok(String value) {
                             //输入的内容
                             mBinding.aADeviceETextName.setText(value);
                         }
                     });
                 } else {
                     mBinding.aADeviceETextName.setText(stringArray[which]);
                 }
        });

        //房间名类型列表初始化
        mS_roomValue = mBinding.aADeviceETextRoom.getText().toString().trim();
        mBuilder_room= new AlertDialog.Builder(mContext);
        String[] string_array_room = mContext.getResources().getStringArray(R.array.allybRoom);
        // Uses the same layout as the name presets: entry 1 is the default room and entry 0 opens
        // the free-text dialog. The field and mS_roomValue are updated together so the posted
        // value matches what is shown.
        mBinding.aADeviceETextRoom.setText(string_array_room[1]);
        mS_roomValue = string_array_room[1];
        mBuilder_room.setItems(string_array_room , (dialogInterface_1, i) ->{
                    dialogInterface_1.dismiss();
                    if (i == 0) {
                        String lS_title = getString(R.string.dialog_title_normal);
                        String lS_tip = getString(R.string.beatvoice);
                        DialogUtils.dialogOfValue(true, mContext, lS_title, lS_tip, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                            @Override
                            public void ok(String value) {
                                //输入的内容
                                mBinding.aADeviceETextRoom.setText(value);
                                mS_roomValue = value;

                            }
                        });
                    } else {
                        mBinding.aADeviceETextRoom.setText(string_array_room[i]);
                        mS_roomValue = string_array_room[i];
                    }
        } );

    }



    /**
     * Wires the name watcher, the Next button, and the four taps that open the preset dialogs.
     */
    @Override
    protected void setListener() {
        mBinding.aADeviceETextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the trimmed text counts, so a name made of spaces disables Next and
                // switches the button to the uncoloured background.
                if(!mBinding.aADeviceETextName.getText().toString().trim().isEmpty())
                {
                    mB_isOk = true;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_theme_color);
                }
                else
                {
                    mB_isOk = false;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_no_color);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 下一步
        mBinding.aADeviceTViewNext.setOnClickListener(view -> {
            if(mB_isOk)
            {
                DataBaseUtils lDBUtils = getDBUtils();
                if(lDBUtils == null)
                {
                    lDBUtils = getDBUtils();
                }
                // Query template filled with the host id, the admin flag and the type 智能主机, handed
                // to loadModel to look up the host being bound to.
                MHardware lModel = MHardware.getNullInstance();
                lModel.setS_id(mS_moduleId);
                lModel.mOField_isAdmin.set(true);//是拥有者
                lModel.setS_type("智能主机");
                List lList_result = lDBUtils.loadModel(lModel,MHardware.class);
                // When no row comes back, the click does nothing at all: no request is sent and no
                // toast is shown.
                if(lList_result != null && lList_result.size() >0)
                {
                    lModel = (MHardware)lList_result.get(0); // 智能主机的拥有者
                    // The first row is checked again in code for the admin flag and a matching id,
                    // so the bind request only goes out for an owned host with the same id.
                    if(lModel.mOField_isAdmin.get() && lModel.getS_id().equals(mS_moduleId))
                    {
                        showLoading(getString(R.string.loading_binding));
                        mS_nickname = mBinding.aADeviceETextName.getText().toString().trim();
                        // The current time, turned into a string, is sent as hardwareAddTime.
                        mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                        // 绑定设备
                        IDComm lDComm = DCommFactory.getInstance().getDComm("135", null);
                        // The form builder comes from the communicator made for action "135"; the
                        // reply is matched on the same code in httpReturnSucceed.
                        FormBody.Builder dBuilder = lDComm.getFormBody(lDComm);
                        dBuilder.add("hardwareBindHostId", mS_moduleId);
                        dBuilder.add("hardwareRFAddress", mS_moduleRfAddress);
                        dBuilder.add("hardwareNickname", mS_nickname);
                        dBuilder.add("hardwareRoom", mS_roomValue);
                        dBuilder.add("hardwareAddTime", mS_addTime);
                        // The owner user id and home id are read from the application-wide
                        // singleton, so both must already be filled when Next is pressed.
                        dBuilder.add("hardwareUserId", ApplicationUtils.getInstance().holder);
                        dBuilder.add("hardwareHomeId", ApplicationUtils.getInstance().home.HomeId);
                        sendHttp("https://smarthome.example/api/HardwareHandler.ashx", dBuilder.build());
                    }else {
                        // Reached when the stored host is not admin-owned or carries a different
                        // id.
                        showToast(getString(R.string.hint_no_master_user_add));
                    }
                }
            }else{
                // Reached when the name field has been emptied and the watcher has set mB_isOk to
                // false.
                showToast(getString(R.string.hint_name_error));
            }
        });

        // 默认值显示
        mBinding.aADeviceTVNameRecommended.setOnClickListener(this);
        mBinding.aADeviceTVRoomRecommended.setOnClickListener(this);
        mBinding.aADeviceETextName.setOnClickListener(this);
        mBinding.aADeviceETextRoom.setOnClickListener(this);

    }

    /**
     * The name label and name field share one case, and the room label and room field share
     * another; each shows the dialog built in config, and other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.aADevice_tV_name_recommended://默认名称
            case R.id.aADevice_eText_name:
                mBuilder.show();
                break;
            case R.id.aADevice_tV_room_recommended://房间名称
            case R.id.aADevice_eText_room:
                mBuilder_room.show();
                break;
        }
    }

    /**
     * Fills the type spinner, resolves the host to bind and fills the room spinner; config calls
     * it before reading mS_type.
     */
    private void initData()
    {
        // type集合
        ArrayList<DataOfTheSelect> sArrayList_select = MHardware.getAllRFType();
        // The spinner shows this display list while the listener reads sArrayList_select at the
        // same position, so the two lists must match in length and order.
        ArrayList<DataOfTheSelect> sArrayList_select_ev = MHardware.getAllRFTypeev(mContext);
        AdapterSpinner lAdapter_sprinner = new AdapterSpinner(sArrayList_select_ev);
        this.mBinding.aADeviceSpinnerTypeName.setAdapter(lAdapter_sprinner);
        // 设置选中的类型
        this.mBinding.aADeviceSpinnerTypeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // 设置类型
                mS_type = sArrayList_select.get(position).getS_value();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // 设置类型的选择
        if(mS_type != null && !mS_type.isEmpty())
        {
                // Preselects the entry whose value equals the launch type; the loop does not stop
                // at a match, so the last match wins.
                for(int i = 0 ;i < sArrayList_select.size() ; i ++)
                {
                    if(mS_type.equals(sArrayList_select.get(i).getS_value()) ){
                        this.mBinding.aADeviceSpinnerTypeName.setSelection(i);
                    }
                }

        }
        // 模块集合
        ArrayList<DataOfTheSelect> sArrayList_module_select = new ArrayList<>();
        DataBaseUtils lDBUtils = getDBUtils();
        if(lDBUtils == null)
        {
            lDBUtils = getDBUtils();
        }
        MHardware lModel  = MHardware.getNullInstance();
        lModel.setS_type("智能主机");
        List lList_result = lDBUtils.loadModel(lModel,MHardware.class);
        // Account value from shared preferences; a host is kept only if its user id equals it.
        String lS_accounttype =  SPUtils.getSpecialValue(mContext,"TYPE_ACCOUNT");
        if (lList_result != null && lList_result.size() > 0) {
            int lI_index = 0;
            for (Object lOb : lList_result) {
                lModel = (MHardware) lOb;
                if(lS_accounttype.equals(lModel.getS_userId())) {
                    //只添加未过期的主机
                    if(!lModel.mOField_expire.get())
                    {
                        // Besides the account check, a host must be unexpired, admin-owned, carry
                        // the launch id and have a name accepted by MHardware.isHost.
                        if(lModel.mOField_isAdmin.get() && mS_moduleId.equals(lModel.getS_id()))
                        {
                            if (MHardware.isHost(lModel.getS_name())) {
                                String lS_binding_code = lModel.getS_id();
                                String lS_binding_nick = lModel.getS_nickname();
                                // Joins the RF address and id with a hyphen; for example, RF
                                // address A1 and id H9 give A1-H9, which the binding step below
                                // splits apart again.
                                String lS_binding_add = lModel.getS_rFAddress() + "-" + lS_binding_code;
                                sArrayList_module_select.add(new DataOfTheSelect(lS_binding_nick, lS_binding_add));
                                if (lModel.getS_id().equals(mS_moduleId)) {
                                    mI_index = lI_index;
                                }
                            }
                        }
                    }
                }
                // The counter rises for every record, matched or not, so mI_index is a position in
                // the full query result.
                lI_index++;
            }
        }

        // finish() does not end this method, so the code below still runs; with an empty list the
        // binding step is skipped but the room spinner is still set up.
        if(sArrayList_module_select.size() < 1) {
            showToast(getString(R.string.not_binding_Module));
            finish();
        }
        //绑定主机
        if(sArrayList_module_select.size() > 0)
        {
            aADevice_spinner_module.setText(sArrayList_module_select.get(0).getS_value());
            String lS_code = sArrayList_module_select.get(0).getS_addedValue();
            // Splitting A1-H9 on the hyphen gives A1 as mS_moduleRfAddress and H9 as mS_moduleId;
            // only the first matching host is used.
            String[] lArray_code = lS_code.split("-");
            mS_moduleRfAddress = lArray_code[0];
            mS_moduleId = lArray_code[1];
        }

        // 房间集合
        ArrayList<HardwareRoom> sHardwareRooms = HardwareRoom.getAllRoom();
        // Each room row shows the room name and its sign image in the item_room_select layout.
        AdapterSpinnerT<HardwareRoom> lAdapter_sprinner_room = new AdapterSpinnerT<HardwareRoom>(sHardwareRooms,R.layout.item_room_select) {

            @Override
            public void setData(AdapterSpinnerT.ViewHolder viewHolder, HardwareRoom hardwareRoom) {
                viewHolder.setText(R.id.iRSelect_name,hardwareRoom.getS_roomName());
                viewHolder.setImage(R.id.iRSelect_sign,hardwareRoom.getI_sign());
            }
        };
        this.mBinding.aADeviceSpinnerRoom.setAdapter(lAdapter_sprinner_room);
        this.mBinding.aADeviceSpinnerRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a room overwrites mS_roomValue with the room's value, replacing any
                // text chosen through the room dialog.
                HardwareRoom lData = sHardwareRooms.get(position);
                mS_roomValue = lData.getS_roomValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn result) {
        closeLoading();
        // A failed result goes to the base class handling; a successful result with any action
        // other than 135 only closes the loading view.
        if(result.isB_result()){
            String lS_action = result.getS_action();
            switch (lS_action)
            {
                case "135":
                    // The data string is a JSON array of device objects; each element is turned
                    // back into JSON text and saved one by one, and a failed save only shows a
                    // toast without stopping the loop.
                    JSONArray lArray  = JSON.parseArray(result.getS_data());
                    for (int i = 0; i < lArray.size(); i++) {
                        Object lOb_temp = lArray.get(i);
                        saveDevice(lOb_temp.toString());
                    }
                    showToast(getString(R.string.hint_save_ok));
                    Intent intent = new Intent(mContext, YuBaActivty.class);
                    Bundle mBundle = new Bundle();
                    // YuBaActivty receives the same raw JSON array string under the key data, and
                    // this screen finishes so Back does not return to the form.
                    mBundle.putString("data",result.getS_data());
                    intent.putExtras(mBundle);
                    mContext.startActivity(intent);
                    finish();
                    break;
            }
        }else {
            super.httpReturnSucceed(result);
        }
    }
    /** ****************************************************************************
     * @Summary: 保存灯/窗帘等插座的信息
     * @Parameters: S_device 数据
     * @Return: void
     **************************************************************************** */
    private void saveDevice(String S_device)
    {
        boolean b_result = false;
        // Parses the JSON text into an MHardware and passes it to saveModel together with a
        // template holding only its id, so the stored row is chosen by device id.
        MHardware lModel = MHardware.getConversionOfNull(S_device);
        MHardware lModel_where = MHardware.getNullInstance();
        lModel_where.setS_id(lModel.getS_id());
        b_result = getDBUtils().saveModel(lModel_where, lModel, MHardware.class);
        if(!b_result)
        {
            // A save failure is reported only by this toast; the caller still shows the success
            // toast after the loop.
            showToast(getString(R.string.hint_save_no));
        }
    }
}
