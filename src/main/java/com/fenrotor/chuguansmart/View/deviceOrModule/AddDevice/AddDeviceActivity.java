/*
 * Lets a user register a new radio-controlled device under a smart host they administer, then
 * record it locally. The host id and device type arrive in the intent. initData fills the type and
 * room spinners and checks the local database for a matching, unexpired admin host owned by the
 * saved account, closing the screen when none is found. config builds the name and room picker
 * dialogs, and setListener wires the name check and the Next button, which sends action "107" with
 * the assembled device. A successful "107" reply goes through saveDevice, which opens the control
 * screen, and this screen then finishes.
 */
package com.fenrotor.chuguansmart.View.deviceOrModule.AddDevice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.util.Base.ApplicationUtils;
import com.fenrotor.chuguansmart.util.Base.BaseActivity;
import com.fenrotor.chuguansmart.util.DB.DataBaseUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.SP.SPUtils;
import com.fenrotor.chuguansmart.util.comm.DCommFactory;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.comm.IDComm;
import com.fenrotor.chuguansmart.View.DeviceDetailsView.ControlActivity;
import com.fenrotor.chuguansmart.databinding.ActivityAddDeviceBinding;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceActivity extends BaseActivity {

    /**
     * Name picker dialog, built in config and shown from onClick; its first entry opens a
     * free-text input instead of using the item text.
     */
    AlertDialog.Builder mBuilder;
    /**
     * Room picker dialog; as with the name picker, entry 0 asks for free text.
     */
    AlertDialog.Builder mBuilder_room;
    private ActivityAddDeviceBinding mBinding;
    private Context mContext;
    /**
     * Room sent with the new device. Both the room dialog (display text) and the room spinner
     * (getS_roomValue) write it, so whichever was used last decides the value.
     */
    private String mS_roomValue;
    /**
     * Comes from the intent's "hardwareID" extra and is overwritten in initData with the id parsed
     * from the matched host, which the filter there requires to be equal.
     */
    private String mS_moduleId;
    /**
     * RF address of the matched host, taken from the part before '-' in initData and sent as the
     * new device's RF address.
     */
    private String mS_moduleRfAddress;
    /**
     * Starts as the intent value and is replaced whenever the type spinner reports a selection.
     */
    private String mS_type; // RFType
    /**
     * Position of the matched host within the full query result, not within the filtered list.
     */
    private int mI_index;
    private String mS_addTime;
    private String mS_nickname;
    private TextView aADevice_spinner_module;
    /**
     * Gate for the Next button, kept by the name field's watcher; it starts true so Next works
     * before any edit.
     */
    private boolean mB_isOk = true;

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Without extras, the type and host id stay null.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mS_type = bundle.getString("type"); // RFType
            mS_moduleId = bundle.getString("hardwareID");
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_device);
        aADevice_spinner_module = (TextView) findViewById(R.id.aADevice_spinner_module);
    }

    @Override
    protected void config() {
        initData();
        mTitleBuilder.setTitleText(getString(R.string.title_add_device));

        // The first substring found in mS_type picks the array; the id stays -1 when none matches,
        // so the type must contain one of these markers.
        int arrayId = -1;
        if (mS_type.contains("灯")) {
            arrayId = R.array.tmall_type_lamp;

        } else if (mS_type.contains("窗帘")) {
            arrayId = R.array.tmall_type_curiains;
        } else if (mS_type.contains("插座")) {
            arrayId = R.array.tmall_type_socket;
        } else if (mS_type.contains("开窗器")) {
            arrayId = R.array.tmall_type_open_window;
        } else if (mS_type.contains("浴霸开关") || mS_type.contains("开关")) {
            arrayId = R.array.tmall_type_sw;
        }

        mBuilder = new AlertDialog.Builder(mContext);
        Resources res = mContext.getResources();
        final String[] arr_user = res.getStringArray(arrayId);
        // Pre-fills the name with the second entry, since index 0 is the free-text option; the
        // array must hold at least two items.
        mBinding.aADeviceETextName.setText(arr_user[1]);
        mBuilder.setItems(arr_user, (dialog, which) -> {
            dialog.dismiss();
            // Index 0 opens a text input dialog whose confirmed string replaces the name; any
            // other index copies that array entry.
            if (which == 0) {
                String s_title_normal = getString(R.string.dialog_title_normal);
                String s_beatvoice = getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, s_title_normal, s_beatvoice, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String str) {
                        mBinding.aADeviceETextName.setText(str);
                    }
                });
            } else {
                mBinding.aADeviceETextName.setText(arr_user[which]);
            }
        });

        // Until a choice is made, the room is whatever the room field already shows.
        mS_roomValue = mBinding.aADeviceETextRoom.getText().toString().trim();
        mBuilder_room = new AlertDialog.Builder(mContext);
        final String[] rooms = HardwareRoom.getAllRoomStrs();
        // Same scheme as the names: entry 0 takes typed text, others copy rooms[which]; both paths
        // also update mS_roomValue.
        mBuilder_room.setItems(rooms, (dialog, which) -> {
            dialog.dismiss();
            if (which == 0) {
                String s_title_normal = getString(R.string.dialog_title_normal);
                String s_beatvoice = getString(R.string.beatvoice);
                DialogUtils.dialogOfValue(true, mContext, s_title_normal, s_beatvoice, new DialogUtils.ICallBackOfDialogUtilsOfValue() {
                    @Override
                    public void ok(String str) {
                        mBinding.aADeviceETextRoom.setText(str);
                        mS_roomValue = str;
                    }
                });
            } else {
                mBinding.aADeviceETextRoom.setText(rooms[which]);
                mS_roomValue = rooms[which];
            }
        });

    }

    @Override
    protected void setListener() {
        //input
        mBinding.aADeviceETextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // An empty or whitespace-only name greys out Next and blocks submission; any other
                // text re-enables it.
                if (!mBinding.aADeviceETextName.getText().toString().trim().isEmpty()) {
                    mB_isOk = true;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_theme_color);
                } else {
                    mB_isOk = false;
                    mBinding.aADeviceTViewNext.setBackgroundResource(R.drawable.bg_no_color);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //next
        mBinding.aADeviceTViewNext.setOnClickListener((v) -> {
            if (mB_isOk) {
                DataBaseUtils db = getDBUtils();
                if (db == null) db = getDBUtils();
                // The null instance with id, admin flag and host type set serves as the query
                // template for loadModel.
                MHardware hfw = MHardware.getNullInstance();
                hfw.setS_id(mS_moduleId);
                hfw.mOField_isAdmin.set(true);
                hfw.setS_type("智能主机");
                List list = db.loadModel(hfw, MHardware.class);

                // With no matching host row, the click does nothing: no toast and no request.
                if (list != null && list.size() > 0) {
                    MHardware zntzj = (MHardware) list.get(0);

                    // The first row is checked again for the admin flag and the same id before
                    // anything is sent.
                    if (zntzj.mOField_isAdmin.get() && zntzj.getS_id().equals(mS_moduleId)) {
                        showLoading(getString(R.string.loading_binding));

                        mS_nickname = mBinding.aADeviceETextName.getText().toString().trim();
                        // The add time is the current time as a string, and the nickname is the
                        // trimmed field text.
                        mS_addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());
                        MHardware addHardware = MHardware.getNullInstance();
                        // Name and type both carry mS_type; the device is tied to its host through
                        // mS_moduleId.
                        addHardware.setS_name(mS_type);
                        addHardware.setS_nickname(mS_nickname);
                        addHardware.setS_type(mS_type);
                        addHardware.setS_rFAddress(mS_moduleRfAddress);
                        addHardware.setS_addTime(mS_addTime);
                        addHardware.mOField_isAdmin.set(true);
                        addHardware.setS_bindHostId(mS_moduleId);
                        addHardware.setS_brand("示例");
                        addHardware.setS_room(mS_roomValue);
                        addHardware.setHomeId(ApplicationUtils.getInstance().home.HomeId);
                        // Action code "107" selects the request builder; httpReturnSucceed matches
                        // the same code to recognise the reply.
                        IDComm d = DCommFactory.getInstance().getDComm("107", addHardware);
                        sendHttp("https://www.vendor.example/api/HardwareHandler.ashx", d.getFormBody(d).build());
                    } else {
                        showToast(getString(R.string.hint_no_master_user_add));
                    }
                }
            } else {
                showToast(getString(R.string.hint_name_error));
            }

        });


        // These four views route their clicks through onClick below.
        mBinding.aADeviceTVNameRecommended.setOnClickListener(this);
        mBinding.aADeviceTVRoomRecommended.setOnClickListener(this);
        mBinding.aADeviceETextName.setOnClickListener(this);
        mBinding.aADeviceETextRoom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the name field or its recommended label opens the name dialog; the room pair
        // opens the room dialog.
        switch (v.getId()) {
            case R.id.aADevice_eText_name:
            case R.id.aADevice_tV_name_recommended:
                mBuilder.show();
                break;

            case R.id.aADevice_tV_room_recommended:
            case R.id.aADevice_eText_room:
                mBuilder_room.show();
                break;
        }
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dhr) {
        // The loading overlay closes for every reply, successful or not.
        closeLoading();
        if (dhr.isB_result()) {
            String action = dhr.getS_action();

            // Only action "107" maps to a state, so other successful replies are ignored. State 0
            // saves the returned device and then closes this screen, after saveDevice has started
            // the control screen.
            int state = -1;
            switch (action) {
                case "107":
                    state = 0;
                    break;
            }

            switch (state) {
                case 0:
                    //成功
                    saveDevice(dhr.getS_data());
                    finish();
                    break;
            }

        } else {
            // Failed replies go to the base class handling.
            super.httpReturnSucceed(dhr);
        }
    }

    private void initData() {

        // The spinner shows arrayList while its listener reads sArrayList_select at the same
        // index, so both lists must be in the same order.
        ArrayList<DataOfTheSelect> sArrayList_select = MHardware.getAllRFType();
        ArrayList<DataOfTheSelect> arrayList = MHardware.getAllRFTypeev(mContext);

        AdapterSpinner adapterSpinner = new AdapterSpinner(arrayList);
        mBinding.aADeviceSpinnerTypeName.setAdapter(adapterSpinner);
        mBinding.aADeviceSpinnerTypeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                mS_type = sArrayList_select.get(i).getS_value();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Preselects the spinner entry whose value equals the incoming type; the loop does not
        // stop at a match, so a later duplicate wins.
        if (mS_type != null && !mS_type.isEmpty()) {
            for (int i = 0; i < sArrayList_select.size(); i++) {
                DataOfTheSelect DataOfTheSelect = sArrayList_select.get(i);
                if (mS_type.equals(DataOfTheSelect.getS_value())) {
                    mBinding.aADeviceSpinnerTypeName.setSelection(i);
                }
            }
        }

        String s_module;
        ArrayList<DataOfTheSelect> sArrayList_hardwareId = new ArrayList<>();
        DataBaseUtils db = getDBUtils();
        if (db == null) db = getDBUtils();
        MHardware zntzj = MHardware.getNullInstance();
        zntzj.setS_type("智能主机");
        List list_bind_hfw = db.loadModel(zntzj, MHardware.class);
        // Account saved in preferences; only hosts whose user id equals it are considered.
        String account = SPUtils.getSpecialValue(mContext, "TYPE_ACCOUNT");

        if (list_bind_hfw != null && list_bind_hfw.size() > 0) {
            int k = 0;
            for (Object o : list_bind_hfw) {
                MHardware h = (MHardware) o;
                // A host counts only when it is owned by that account, not expired, admin, and
                // equal to the requested id; isHost then tests its name.
                if (account.equals(h.getS_userId()) && !h.mOField_expire.get() && h.mOField_isAdmin.get() && mS_moduleId.equals(h.getS_id())) {

                    if (MHardware.isHost(h.getS_name())) { // 智能主机
                        if (h.getS_id().equals(mS_moduleId)) {
                            sArrayList_hardwareId.add(new DataOfTheSelect(h.getS_nickname(), h.getS_rFAddress() + "-" + h.getS_id() + ""));
                            // k counts every row, so mI_index is the row's position in
                            // list_bind_hfw.
                            mI_index = k;
                        }
                    }

                }
                k++;
            }
        }

        // With no qualifying host, a toast shows and finish is called. finish does not end this
        // method, so the rest still runs and the next block is skipped for the empty list.
        if (sArrayList_hardwareId.size() < 1) {
            showToast(getString(R.string.not_binding_Module));
            finish();
        }

        if (sArrayList_hardwareId.size() > 0) {
            DataOfTheSelect DataOfTheSelect = sArrayList_hardwareId.get(0);
            aADevice_spinner_module.setText(DataOfTheSelect.getS_value());
            s_module = DataOfTheSelect.getS_addedValue();
            // The added value is "rfAddress-id", so "A1B2-42" gives RF address "A1B2" and id "42";
            // this relies on the RF address holding no '-'.
            String[] arr = s_module.split("-");
            mS_moduleRfAddress = arr[0];
            mS_moduleId = arr[1];
        }

        ArrayList<HardwareRoom> sHardwareRooms = HardwareRoom.getAllRoom();
        // Each room row shows the room name and its sign image, using the item_room_select layout.
        AdapterSpinnerT adapterSpinnerT = new AdapterSpinnerT<HardwareRoom>(sHardwareRooms, R.layout.item_room_select) {

            @Override
            public void setData(ViewHolder holder, HardwareRoom room) {
                holder.setText(R.id.iRSelect_name, room.getS_roomName());
                holder.setImage(R.id.iRSelect_sign, room.getI_sign());
            }
        };
        mBinding.aADeviceSpinnerRoom.setAdapter(adapterSpinnerT);
        mBinding.aADeviceSpinnerRoom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                HardwareRoom hardwareRoom = sHardwareRooms.get(i);
                // A spinner choice stores the room value rather than the display name.
                mS_roomValue = hardwareRoom.getS_roomValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }


    private void saveDevice(String s) {
        // Parses the reply data into a device; the where instance holds only its id, to match the
        // stored row.
        MHardware fwVersionInfo = MHardware.getConversionOfNull(s);
        MHardware where = MHardware.getNullInstance();
        where.setS_id(fwVersionInfo.getS_id());


        // After a successful save, the device is passed as the Parcelable "data" extra to
        // ControlActivity; otherwise only a failure toast shows. Either way, httpReturnSucceed
        // then finishes this screen.
        if (getDBUtils().saveModel(where, fwVersionInfo, MHardware.class)) {
            showToast(getString(R.string.hint_save_ok));
            Intent intent = new Intent(mContext, ControlActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", fwVersionInfo);
            intent.putExtras(bundle);
            mContext.startActivity(intent);

        } else {
            showToast(getString(R.string.hint_save_no));
        }
    }
}
