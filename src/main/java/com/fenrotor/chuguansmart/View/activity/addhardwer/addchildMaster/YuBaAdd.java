/*
 * Screen for adding a child device under an existing host device. The user picks a type, a name, a
 * room and one of five function keys, and saving sends a request to the server. The host comes
 * from the intent's "data" extra and supplies the bind id and RF address. When the server confirms
 * the save, the returned device is parsed, stored in the local database and posted over EventBus,
 * and the app returns to the main activity and opens the new device. hardwareType is shared state:
 * both the name dialog and save refuse to proceed until the type dialog has set it.
 */
package com.fenrotor.chuguansmart.View.activity.addhardwer.addchildMaster;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.telnelix.Base.MqttBaseActivity;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.MainActivity;
import com.fenrotor.chuguansmart.View.activity.addhardwer.AddModule.HardAddViewShowMes;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseNameWight;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.DialogChoseRoomWight;
import com.fenrotor.chuguansmart.bean.Home;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.bean.ScrollItemBean;
import com.fenrotor.chuguansmart.databinding.ActivityAddYubaBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogChoseHaerdType;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.hjq.shape.view.ShapeTextView;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class YuBaAdd extends MqttBaseActivity<ActivityAddYubaBinding> {


    /**
     * Host device passed in by the caller; its id and RF address are sent with the save request.
     */
    private MHardware mHardware;
    /**
     * Item describing the device being added. Its texts fill the title views in config, and its
     * type and name fields are overwritten each time a type is chosen.
     */
    private ScrollItemBean scrollItemBean;
    private DialogChoseNameWight dialogChoseNameWight;
    private DialogChoseRoomWight dialogChoseRoomWight;
    private DialogChoseHaerdType dialogChoseHaerdType;
    /**
     * Stays empty until the type dialog sets it; while empty, the name dialog and save are both
     * blocked with a toast.
     */
    private String hardwareType = "";
    /**
     * Device built from the server reply in saveModule, then handed to the EventBus message and to
     * the device screen that opens afterwards.
     */
    private MHardware sHardware;

    @Override
    protected void handleIntent(Intent intent) {
        mHardware = (MHardware) intent.getSerializableExtra("data");
        scrollItemBean = (ScrollItemBean) intent.getSerializableExtra("ScrollItemBean");
    }

    @Override
    protected void config() {
        HardAddViewShowMes.getInstance(mContext).AddHardview(scrollItemBean, binding.tvTitle, binding.tvSubTitle, binding.fDIYSave);


    }

    @Override
    protected void setListener() {
        // All five keys are reset first, then the first key is highlighted. Highlighting also
        // copies that key's label into the device name field, so a name is already present before
        // the user picks one.
        setNormal();
        binding.tvMSType.setOnClickListener(this);
        binding.tvDeviceName.setOnClickListener(this);
        binding.tvRoomName.setOnClickListener(this);
        binding.fDIYSave.setOnClickListener(this);
        binding.tvQuNuan1.setOnClickListener(this);
        binding.tvQuNuan2.setOnClickListener(this);
        binding.tvChuiFeng.setOnClickListener(this);
        binding.tvZhaooMing.setOnClickListener(this);
        binding.tvHuanQi.setOnClickListener(this);
        shapeTextview1(binding.tvQuNuan1);


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
//设备类型
        if (v == binding.tvMSType) {
            if (dialogChoseHaerdType == null) {
                dialogChoseHaerdType = new DialogChoseHaerdType(mContext);

            }
            // The listener is reassigned on every click, replacing the one on the reused dialog. A
            // State of "0" selects the lamp type; any other value selects the switch type.
            dialogChoseHaerdType.setonItemClickListener((view, object1, position) -> {
                Home home = (Home) object1;
                if (home.State.equals("0")) {
                    hardwareType= "灯";
                    binding.tvMSType.setText(getString(R.string.TYPE_LAMP));

                } else {
                    hardwareType= "开关";
                    binding.tvMSType.setText(getString(R.string.switchs));
                }

                scrollItemBean.setHardwertype(hardwareType);
                scrollItemBean.setHardwareName(hardwareType);

            });
            dialogChoseHaerdType.showDialog();

        }
//设备名称
        if (v == binding.tvDeviceName) {
            // The name suggestions depend on the type, so a type must be chosen first.
            if (!AtyUtils.isStringNotEmpty(hardwareType)) {
                showToast(getString(R.string.text_swich1));
                return;
            }

            // The dialog is rebuilt on every click because its suggestion list is tied to the
            // current hardwareType, which may have changed since the last click.
            dialogChoseNameWight = null;

            dialogChoseNameWight = new DialogChoseNameWight(mContext);
            dialogChoseNameWight.SethardType(hardwareType, DeviceUtils.gethardname(hardwareType));
            dialogChoseNameWight.setOnitemchildClicke((object, object1, position) -> {
                String name = (String) object1;
                // Position 0 opens a free text input prefilled with the current name; an empty
                // result keeps the old name and shows an error. Any other position uses the tapped
                // item's text as the name.
                if (position == 0) {
                    try {
                        DialogUtils.dialogOfValue(true, mContext, getString(R.string.name), getString(R.string.beatvoice), AtyUtils.getText(binding.tvDeviceName), (result -> {
                            if (result.isEmpty()) {
                                showToast(getString(R.string.hint_name_error));
                            } else {
                                binding.tvDeviceName.setText(result);
                            }
                        }));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    binding.tvDeviceName.setText(name);

                }
            });
            dialogChoseNameWight.showDialog();


        }
//房间
        if (v == binding.tvRoomName) {
            // Unlike the name dialog, the room dialog and its listener are created only once and
            // then reused.
            if (dialogChoseRoomWight == null) {
                dialogChoseRoomWight = new DialogChoseRoomWight(mContext);
                dialogChoseRoomWight.setOnitemchildClicke((object, object1, position) -> {
                    String name = (String) object1;
                    // The custom entry is recognised by comparing the item text with the zidingyi
                    // string and opens a text input. Any other item is used directly as the room
                    // name.
                    if (name.equals(getString(R.string.zidingyi))) {
                        try {


                            DialogUtils.dialogOfValue(true, mContext, getString(R.string.text_detail2), getString(R.string.beatvoice), AtyUtils.getText(binding.tvRoomName), (result -> {
                                if (result.isEmpty()) {
                                    showToast(getString(R.string.hint_name_error));
                                } else {
                                    binding.tvRoomName.setText(result);
                                }
                            }));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        binding.tvRoomName.setText(name);
                    }
                });
            }
            dialogChoseRoomWight.showDialog();

        }
//功能按键选择
        if (v == binding.tvQuNuan1 || v == binding.tvQuNuan2 || v == binding.tvZhaooMing || v == binding.tvHuanQi || v == binding.tvChuiFeng) {
            // The keys act like a radio group: all are reset, then only the tapped one is
            // highlighted, and its label becomes the device name.
            setNormal();
            shapeTextview1((ShapeTextView) v);

        }

//保存
        if (v == binding.fDIYSave) {
            // Checks run in the order type, name, room; the first failure shows its toast and
            // stops the save.
            if (!AtyUtils.isStringNotEmpty(hardwareType)) {
                showToast(getString(R.string.text_swich1));
                return;
            }

            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvDeviceName))) {
                showToast(getString(R.string.hint_name_error));
                return;
            }

            if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvRoomName))) {
                showToast(getString(R.string.change28));
                return;
            }

            String addTime = String.valueOf(DateAndTimeUtils.getCurrentTime());

            // Request map built with action code "207"; httpReturnSucceed dispatches the reply on
            // that same code. Both hardwareName and hardwareType carry the chosen type.
            Map<String, String> subpackage207 = DeviceUtils.getHeaderMap("207", null);
            subpackage207.put("hardwareName", hardwareType);
            subpackage207.put("hardwareType", hardwareType);
            subpackage207.put("hardwareNickname", AtyUtils.getText(binding.tvDeviceName));
            subpackage207.put("hardwareBrand", "示例");
            subpackage207.put("hardwareRoom", AtyUtils.getText(binding.tvRoomName));
            subpackage207.put("hardwareIsAdmin", DemoApp.getInstance().home.IsAdmin);
            // The binding fields come from the host device passed in the intent.
            subpackage207.put("hardwareBindHostId", mHardware.getHardwareId());
            subpackage207.put("hardwareRFAddress", mHardware.getHardwareRFAddress());//通讯地址
            subpackage207.put("hardwareAddTime", addTime);
            subpackage207.put("hardwareHomeId", DemoApp.getInstance().home.HomeId);
            subpackage207.put("hardwareUserId", DemoApp.getInstance().holder);
            subpackage207.put("hardwareModel", "y10");
            // Loading stays visible until saveModule closes it after a successful insert.
            showLoading();
            requestData("api/NewDeviceHandler.ashx", subpackage207);

        }


    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dResult) {
        // Only successful replies with action "207" are handled here. Every reply, including the
        // later room request, still reaches the superclass afterwards.
        if (dResult.isB_result()) {
            switch (dResult.getS_action()) {
                case "207":
                    saveModule(dResult.getS_data());
                    break;
            }
        }
        super.httpReturnSucceed(dResult);
    }

    private void saveModule(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            // Starts from an empty instance and fills it from the reply's JSON fields.
            sHardware = MHardware.getNullInstance();
            sHardware = AnnotationUtils.CloudData(sHardware, jsonObject);
            long r = DataBaseUtils.getInstance().insertModel(sHardware);
            // Only a positive insert result continues; otherwise the method does nothing further.
            if (r > 0) {
                // Registers the chosen room with the server, passing 0 as the second argument.
                requestData("api/NewUserHandler.ashx", NetCountent.addRoom(AtyUtils.getText(binding.tvRoomName), 0));
                EventBus.getDefault().post(new MessageEvent("modifydevice", sHardware));
                closeLoading();
                // After a 900 ms delay, the screens above the main activity are finished and the
                // new device's screen is opened with sHardware.
                new Handler().postDelayed(() -> {
                    //添加完成后回到主页并打开新设备
                    ActivityControlUtils.finishToActivity(MainActivity.class, false);
                    DeviceUtils.starharwerNew(sHardware, mContext, false);
                }, 900);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Resets all five function keys to the unselected style.
     */
    public void setNormal() {
        shapeTextview(binding.tvQuNuan1);
        shapeTextview(binding.tvQuNuan2);
        shapeTextview(binding.tvChuiFeng);
        shapeTextview(binding.tvHuanQi);
        shapeTextview(binding.tvZhaooMing);
    }

    /**
     * Unselected style: a 1 dp stroke in strokeColor, a white fill and black50 text.
     */
    public void shapeTextview(ShapeTextView shape) {

        shape.getShapeDrawableBuilder()
                .setStrokeWidth(AtyUtils.dip2px(1))
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.strokeColor))
                .setSolidColor(ContextCompat.getColor(mContext, R.color.white))
                .intoBackground();
        shape.setTextColor(ContextCompat.getColor(mContext, R.color.black50));
    }

    /**
     * Selected style with theme-coloured stroke and fill and white text. It also overwrites the
     * device name field with the key's label, replacing any name picked earlier.
     */
    public void shapeTextview1(ShapeTextView shape) {

        shape.getShapeDrawableBuilder()
                .setStrokeWidth(AtyUtils.dip2px(1))
                .setStrokeColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .setSolidColor(ContextCompat.getColor(mContext, R.color.themeColor))
                .intoBackground();
        shape.setTextColor(ContextCompat.getColor(mContext, R.color.white));

        binding.tvDeviceName.setText(AtyUtils.getText(shape));

    }
}
