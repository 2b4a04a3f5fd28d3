/*
 * Lets the user change the settings of one curtain device, which is handed in through the
 * launching intent, over MQTT. On start it sends a settings inquiry and a position inquiry.
 * Replies arrive as EventBus MessageEvents, are filtered by device id, and MqttMessage uses the
 * reported attribute map to update the switches, speed display, battery row and dialogs. Each user
 * action builds a one-entry attribute map, wraps it with BTCodeUtils.setAttribute and sends it
 * with MQTTSendManager.sendBtMQTT, usually after showLoading; the next reply with a non-null map
 * closes the loading indicator. The statLine flag, set from position replies, decides whether the
 * two limit buttons open their dialogs.
 */
package cn.telnelix.ui.lamp.cgmq_curtain;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.CurtainAttribute;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.LayoutCurtainC3SettingBinding;
import com.fenrotor.chuguansmart.util.dialog.ChoseCuratianBS;
import com.fenrotor.chuguansmart.util.dialog.DialogCuratianJianXi;
import com.fenrotor.chuguansmart.util.dialog.DialogCurtainSpeed;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.NiftyDialogBuilder;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wight.bar.SignSeekBar;

@BindEventBus
public class MqttCurtainSetting extends MqttBaseActivity<LayoutCurtainC3SettingBinding> {

    private TextView tv_title;

    /**
     * Device record from the intent extra "data". Its id is the target of every inquiry and write
     * and the filter for incoming replies, and its model decides which speed controls are used.
     */
    private MHardware mHardware;
    private DialogCurtainSpeed dialogCurtainSpeed;
    /**
     * Hint dialog shown when a pairing reply (curtainConrtol 13) arrives for a model other than
     * MQCURTAING.
     */
    private NiftyDialogBuilder mIDialog_learnHint;
    /**
     * Starts true and becomes false once a reported curtainPosition falls outside 0..100. Nothing
     * here sets it back to true, so from then on both limit buttons show the setjiyi notice
     * instead of their dialogs.
     */
    private boolean statLine = true;

    private ChoseCuratianBS choseSwitch;
    /**
     * Recreated on each limit button press and kept as a field so that the limitSet reply in
     * MqttMessage can dismiss whichever one is open.
     */
    private DialogCuratianJianXi dialogCuratianJianXi;

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra finishes the activity, because every later send reads
        // mHardware.getHardwareId().
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null)
            ActivityControlUtils.finishActivity(this);
    }

    @Override
    protected void config() {
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.str_menu_control));

        // The settings screen closes at once when isEditDenied() returns true; nothing below runs in
        // that case.
        if (DemoApp.getInstance().isEditDenied()) {
            finish();
            return;
        }

        // Created only when editing is allowed. Because of the early return above, MqttMessage
        // checks it for null. The listener's index i is sent unchanged as the speed level.
        dialogCurtainSpeed = new DialogCurtainSpeed(mContext);
        dialogCurtainSpeed.setonItemClickListener((view, o, i) -> {
            showLoading();
            setSpeed(i);
        });


        // Both inquiries go out before any user action; the replies fill in the switches, speed,
        // position flag and battery row.
        this.queryCurtain();
        this.queryCurtainPosition();
        binding.cusSpeed.setRightINVISIBLE(true);
        // For the MQCURTAING model the conSpeed row is hidden and the cusSpeed row becomes
        // clickable, opening the speed dialog. Other models keep seekBar1 and never get a click
        // listener on cusSpeed.
        if (MqttModelFullName.MQCURTAING.getModelFullName().equals(mHardware.getHardwareModel())) {
            binding.conSpeed.setVisibility(View.GONE);
            binding.cusSpeed.setOnClickListener(this);
            binding.cusSpeed.setB_isRight(true);

        }
    }


    /**
     * Settings inquiry; it uses sendInquiryBtMQTT, whereas every write in this class uses
     * sendBtMQTT.
     */
    public void queryCurtain() {
        JSONObject object = BTCodeUtils.getInstance().queryCurtainSetting(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), object);
    }

    public void queryCurtainPosition() {
        JSONObject object = BTCodeUtils.getInstance().queryCurtainPosition(mHardware.getHardwareId());
        MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), object);
    }

    @Override
    protected void setListener() {
        binding.cusCloseRenge.setOnClickListener(this);
        binding.cusOpenRenge.setOnClickListener(this);
        binding.cusRepet.setOnClickListener(this);
        binding.cusPeidui.setOnClickListener(this);
        binding.cusClearContorl.setOnClickListener(this);
        binding.switchManualOnOff.setOnClickListener(this);
        binding.iHOverviewWifiSwitch1.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);


        // Only lifting the finger sends a speed. The other two callbacks are empty, so
        // intermediate positions during a drag send nothing.
        binding.seekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                showLoading();
                // Sends the bar's current progress rather than the callback's progress argument.
                setSpeed(binding.seekBar1.getProgress());
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            // Motor direction is sent as an int, 1 when checked and 0 otherwise. The reply handler
            // later sets the switch from the device's reported value.
            case R.id.iHOverview_wifi_switch1: {
                showLoading();
                Map<String, Object> map = new HashMap<>();
                map.put(CurtainAttribute.motorDirection.getAttribute(), binding.iHOverviewWifiSwitch1.isChecked() ? 1 : 0);
                JSONObject object = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);

            }
            break;
            case R.id.cus_speed://点击速度
                dialogCurtainSpeed.showDialog();
                break;
            case R.id.cus_close_renge:
                // A position outside 0..100 was reported earlier, so the notice dialog replaces
                // the limit dialog.
                if (!statLine) {
                    setjiyi();
                    return;
                }
                dialogCuratianJianXi = new DialogCuratianJianXi(mContext);
                dialogCuratianJianXi.setOnItemClicke((view, i, o) -> {
                    // Confirming the dialog sends limitSet 0. setLimitSet shows the loading
                    // indicator itself.
                    this.setLimitSet(0);
                });
                dialogCuratianJianXi.showDialog();

                break;
            case R.id.cus_open__renge:
                if (!statLine) {
                    setjiyi();
                    return;
                }
                dialogCuratianJianXi = new DialogCuratianJianXi(mContext);
                // The open-limit dialog differs from the close one only in the texts and image set
                // here; the close dialog keeps its defaults.
                dialogCuratianJianXi.setTitle(getString(R.string.openjianxi), getString(R.string.openjianxi1), getString(R.string.openjianxi2),
                        R.mipmap.pic_cueratin_jianx2);

                dialogCuratianJianXi.setOnItemClicke((view, i, o) -> {
                    this.setLimitSet(1);
                });
                dialogCuratianJianXi.showDialog();
                break;
            case R.id.cus_repet:

                // A reset (limitSet 2) is sent only after the user confirms; setLimitSet calls
                // showLoading again.
                DialogUtils.dialogNormalContentBlack(false, mContext, getString(R.string.dialog_title_normal), getString(R.string.clearlimite), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        showLoading();
                        setLimitSet(2);
                    }

                    @Override
                    public void no() {

                    }
                });

                break;
            case R.id.cus_peidui:
                showLoading();
                // Sends curtainConrtol 13; a reply carrying 13 opens the model-specific hint
                // dialog in MqttMessage.
                setControl(13);
                break;
            case R.id.cusClearContorl:
                // Sends curtainConrtol 14 only after confirmation; a reply carrying 14 shows the
                // success toast.
                DialogUtils.dialogNormalContentBlack(true, mContext, "", getString(R.string.clear_kongqi), new DialogUtils.ICallBack() {

                    @Override
                    public void ok() {
                        showLoading();
                        setControl(14);
                    }

                    @Override
                    public void no() {
                    }
                });
                break;
            case R.id.switchManualOnOff: // 手动智能
            {
                showLoading();
                Map<String, Object> map = new HashMap<>();
                boolean b = binding.switchManualOnOff.isChecked();
                // Sent as a boolean, unlike motorDirection, and the reply handler casts it back to
                // boolean.
                map.put(CurtainAttribute.manualOnOff.getAttribute(), b);
                JSONObject object = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);

            }
            break;
            default:
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Other actions are ignored, as are replies for any other device id.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            if (mHardware.getHardwareId().equals(mqttParseOverModel.getDeviceId())) {
                MqttMessage(mqttParseOverModel);
            }
        }
    }


    /**
     * Each known key is handled on its own, so one reply can update several controls. The casts
     * expect Integer values, or Boolean for manualOnOff; a value of another type throws
     * ClassCastException.
     */
    protected void MqttMessage(MqttParseOverModel model) {
        Map<String, Object> map = model.getMap();
        if (map == null)
        {
            return;
        }
        // Any reply with a non-null map ends the loading state, even if it holds none of the keys
        // below.
        closeLoading();
        Set<String> set = map.keySet();
        if (set.contains(CurtainAttribute.motorDirection.getAttribute())) {
            int a = (int) map.get(CurtainAttribute.motorDirection.getAttribute());
            binding.iHOverviewWifiSwitch1.setChecked(a == 1);
        }
        // 速度
        if (set.contains(CurtainAttribute.speedLevel.getAttribute())) {
            int a = (int) map.get(CurtainAttribute.speedLevel.getAttribute());
            // MQCURTAING maps levels 1, 2 and 3 to three label strings, and any other level leaves
            // the label unchanged. Other models move the bar and show the number, e.g. 5 sets
            // progress 5 and the text "5".
            if (MqttModelFullName.MQCURTAING.getModelFullName().equals(mHardware.getHardwareModel())) {
                if (dialogCurtainSpeed != null) {
                    dialogCurtainSpeed.Setdata(a);
                    switch (a) {
                        case 1:
                            binding.cusSpeed.setS_secondaryTxt(getString(R.string.text_tv10));
                            break;
                        case 2:
                            binding.cusSpeed.setS_secondaryTxt(getString(R.string.text_tv9));
                            break;
                        case 3:
                            binding.cusSpeed.setS_secondaryTxt(getString(R.string.text_tv8));
                            break;
                    }
                }
            } else {
                binding.seekBar1.setProgress(a);
                binding.cusSpeed.setS_secondaryTxt(String.valueOf(a));

            }
        }

        // 手动智能
        if (set.contains(CurtainAttribute.manualOnOff.getAttribute())) {
            boolean b = (boolean) map.get(CurtainAttribute.manualOnOff.getAttribute());
            binding.switchManualOnOff.setChecked(b);

        }

        // 限位设置
        if (set.contains(CurtainAttribute.limitSet.getAttribute())) {
            int b = (int) map.get(CurtainAttribute.limitSet.getAttribute());
            // Values 0 to 3 give the success toast; the open limit dialog is dismissed for any
            // value.
            if (b == 0 | b == 1 | b == 2 | b == 3) {
                ToastUtils.show(R.string.toast_action_ok);
            }
            if (dialogCuratianJianXi != null) dialogCuratianJianXi.dismissDialog();
        }


        /// 窗帘位置
        if (set.contains(CurtainAttribute.curtainPosition.getAttribute())) {
            int b = (int) map.get(CurtainAttribute.curtainPosition.getAttribute());
            // For example, -1 or 101 sets statLine to false, while 0 and 100 leave it as it is.
            if (b < 0 | b > 100) {
                statLine = false;
            }
        }

        // 窗帘控制
        if (set.contains(CurtainAttribute.curtainConrtol.getAttribute())) {
            int b = (int) map.get(CurtainAttribute.curtainConrtol.getAttribute());
            if (b == 13) {
                if (MqttModelFullName.MQCURTAING.getModelFullName().equals(mHardware.getHardwareModel())) {
                    choseSwitch = new ChoseCuratianBS(mContext);
                    choseSwitch.setiv_gif(R.mipmap.pic_bt_curtain);
                    choseSwitch.setTitle(getString(R.string.miaoshubtcurtain), getString(R.string.txt_cancel));
                    choseSwitch.setOnItemClicke((view, i, o) -> {
                        choseSwitch.dismissDialog();
                    });
                    choseSwitch.showDialog();
                } else {
                    // The typesp2 string is formatted into the yuba32 template; the second button
                    // only dismisses the dialog.
                    mIDialog_learnHint = DialogUtils.getDialog(false, mContext, "", String.format(getString(R.string.yuba32), getString(R.string.typesp2)));
                    mIDialog_learnHint.setButton2Click(v -> mIDialog_learnHint.dismiss());
                    mIDialog_learnHint.show();
                }
            }
            if (b == 14) { // 清空对码
                ToastUtils.show(R.string.toast_action_ok);
            }

        }
        //电量状态
        if (set.contains(CurtainAttribute.power.getAttribute())) {
            int b = (int) map.get(CurtainAttribute.power.getAttribute());
            // Values 1..100 show the battery row, e.g. 15 shows "15%". A value of 0 or anything
            // out of range leaves the row as it was. Below 20 the text turns red, and no other
            // colour is set here.
            if (b > 0 && b <= 100) {
                binding.powerlower.setVisibility(View.VISIBLE);
                binding.powerlower.setS_secondaryTxt(b + "%");
                if (b < 20) {
                    binding.powerlower.setSecondaryTxtColor(getColor(R.color.red));
                }
            }
        }

    }


    /**
     * Writes a curtainConrtol value; the callers show the loading indicator before calling.
     */
    public void setControl(int switchs) {
        Map<String, Object> map = new HashMap<>();
        map.put(CurtainAttribute.curtainConrtol.getAttribute(), switchs);
        JSONObject object = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);

        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
    }

    /**
     * The level comes from the dialog index or the bar's progress and is sent unchecked.
     */
    public void setSpeed(int speed) {
        Map<String, Object> map = new HashMap<>();
        map.put(CurtainAttribute.speedLevel.getAttribute(), speed);
        JSONObject object = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
    }

    /**
     * Unlike setControl and setSpeed, this shows the loading indicator itself.
     */
    public void setLimitSet(int limitSet) {
        showLoading();
        Map<String, Object> map = new HashMap<>();
        map.put(CurtainAttribute.limitSet.getAttribute(), limitSet);

        JSONObject object = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
        MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
    }

    /**
     * Notice dialog with the nojiyi text and no callback, shown instead of the limit dialogs once
     * statLine is false.
     */
    public void setjiyi() {
        DialogUtils.dialogIkowe(mContext, "", getString(R.string.nojiyi), null);
    }


}
