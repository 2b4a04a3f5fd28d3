/*
 * Settings screen for a music pad device. It takes the device record from the launching intent,
 * asks the device over MQTT for all of its attributes and for its night-mode start and end, and
 * then keeps local fields, labels and switches in step with the attribute reports that arrive
 * through the event bus and reach MqttMessage. A click opens another screen, opens a dialog whose
 * callback sends attribute changes over MQTT, or sends a toggled switch value. Each send shows a
 * loading indicator, and the next incoming MQTT message closes it. The wallpaper path picks and
 * crops an image, then scales and recompresses it on a background thread, writes it to a file,
 * uploads it over HTTP and sends the returned URL to the device.
 */
package cn.telnelix.ui.musipad;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.dialog.Chose_MusicPadWay;
import cn.telnelix.dialog.DialogMusicDarkModel;
import cn.telnelix.dialog.DialogShangDian;
import cn.telnelix.dialog.Dialog_MusicPadmodel;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivtiyMusicpadsettingBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DateAndTime.DateAndTimeUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.ShowTimes;
import com.fenrotor.chuguansmart.util.glide.GlideEngine;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.example.nativelib.NativeLib;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@BindEventBus
public class MusicPadSetting extends MqttBaseActivity<ActivtiyMusicpadsettingBinding> {
    TextView tv_title;
    ImageView iv_shop_bg;

    /**
     * Device record read from the intent's "data" extra. config, every MQTT send and every child
     * screen use it, and sends address the device by its hardware id.
     */
    private MHardware mHardware;

    //各路延时时间
    private int delayCloseTime1 = 0;
    /**
     * Cached per-channel delay times for channels 1 to 4, as last reported by the device.
     * setDeleteTime shows only the one chosen by delayTimeWay.
     */
    private int delayCloseTime2 = 0;
    private int delayCloseTime3 = 0;
    private int delayCloseTime4 = 0;

    //延时1 是否开启
    private boolean delayOffFunction_1 = true;
    /**
     * Per-channel delay-off flags. They read true until the device reports a value.
     */
    private boolean delayOffFunction_2 = true;
    private boolean delayOffFunction_3 = true;
    private boolean delayOffFunction_4 = true;

    /**
     * Per-channel power-off memory values from the device. Each is also copied into mHardware as a
     * string, so an open DialogShangDian can be refreshed from it.
     */
    private int powerOffMemory_1 = 0;
    private int powerOffMemory_2 = 0;
    private int powerOffMemory_3 = 0;
    private int powerOffMemory_4 = 0;

    /**
     * Night-mode bounds as single integers that setTime splits by 60 for display. The dark-mode
     * dialog is seeded with them, so they stay 0 until the device answers.
     */
    private int nightStart = 0;
    private int nightEnd = 0;

    /**
     * 0 until a message for this device arrives. MqttMessage sets it to 1 on any matching message,
     * or to the reported value when the onLineState attribute is present. The wake-word entry does
     * nothing while it is 0.
     */
    private int onLineState = 0;
    private ShowTimes showTimes;
    /**
     * Channel picked in the Chose_MusicPadWay dialog. It starts at 1 and selects which cached
     * delay fields setDeleteTime pushes into ShowTimes.
     */
    private int delayTimeWay = 1;

    /**
     * Set after the user sends a delay change, so the next delay report shows one success toast.
     * setDeleteTime clears it after that toast, and an MQTT error event clears it too.
     */
    private boolean delayTimeUserSend = false;
    private DialogMusicDarkModel dialogMusicDarkModel;

    private DialogShangDian dialogShangDian;

    private Chose_MusicPadWay chose_musicPadWay;

    /**
     * Created at the end of config and used on the background image thread in onActivityResult to
     * compress the PNG bytes.
     */
    private NativeLib nativeLib;
    private Dialog_MusicPadmodel dialog_musicPadmodel;

    @Override
    protected void handleIntent(Intent intent) {
        // The same "data" key is used when this screen passes mHardware to every child activity.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void config() {
        tv_title = findViewById(R.id.tv_title);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.txt_two) + getString(R.string.str_menu_control));
        binding.cusAddHard.setS_menuTxt(getString(R.string.txt_device) + getString(R.string.scene));

        // Two queries go out: one for all attributes, then one for the night bounds through
        // getNightTime. Both replies come back asynchronously through onEventMainThread, not as
        // return values.
        JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询所有属性.getIntentNameValues(), null);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), object.toString());
        getNightTime();
        nativeLib = new NativeLib();
    }


    /**
     * Asks the device for specific attributes. The map lists the wanted names with empty values,
     * and the reply fills nightStart and nightEnd in MqttMessage.
     */
    public void getNightTime() {
        Map<String, Object> map = new HashMap<>();
        map.put(PadSAttribute.nightStart.getAttribute(), "");
        map.put(PadSAttribute.nightEnd.getAttribute(), "");
        JSONObject object = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询指定属性.getIntentNameValues(), map);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), object.toString());
    }

    @Override
    protected void setListener() {
        // Every listed view uses this activity as its click handler, and onClick dispatches on the
        // view id.
        findViewById(R.id.voice_diy).setOnClickListener(this);
        findViewById(R.id.cus_bizhi).setOnClickListener(this);
        findViewById(R.id.cus_shangdian).setOnClickListener(this);
        findViewById(R.id.cus_yanshi).setOnClickListener(this);

        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        findViewById(R.id.cus_wwake).setOnClickListener(this);

        findViewById(R.id.voice_author).setOnClickListener(this);
        findViewById(R.id.cus_smartbrodcast).setOnClickListener(this);
        findViewById(R.id.cus_model).setOnClickListener(this);
        findViewById(R.id.cus_darkmodel).setOnClickListener(this);

        findViewById(R.id.cus_add_hard).setOnClickListener(this);

        findViewById(R.id.ivSwitchDay).setOnClickListener(this);
        findViewById(R.id.ivHour).setOnClickListener(this);
        findViewById(R.id.ivArs).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first. Ids without a case below get only that handling.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.voice_author:
                ActivityControlUtils.startActivity(new Intent(mContext, MusicPadVoiceAuthorization.class).putExtra("data", mHardware));

                break;
            case R.id.voice_diy:
                ActivityControlUtils.startActivity(new Intent(mContext, VoiceDiyActivity.class).putExtra("data", mHardware));
                break;
            case R.id.ll_topfinsh:
            case R.id.ll_finish:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.cus_bizhi:
                ChosePic();
                break;
            case R.id.cus_shangdian:
                // A fresh dialog is built on each open. It is kept in the field so that
                // MqttMessage can push updated power-off memory into it while it is showing.
                dialogShangDian = null;
                dialogShangDian = new DialogShangDian(mContext);
                dialogShangDian.setdata(mHardware);
                dialogShangDian.setOnClickMoreListener((view, o, position) -> {
                    MHardware hardware = (MHardware) o;
                    if (hardware == null) {
                        return;
                    }
                    // The suffix comes from the selected hardware's deviceWay, not from position.
                    // For example, deviceWay 2 and position 1 send powerOffMemory_2 = 1. The
                    // message goes to the selected hardware's bind host id rather than to
                    // mHardware's id.
                    String orderNum = "_" + hardware.getDeviceWay();
                    JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(LampAttribute.powerOffMemory.getAttribute() + orderNum, position);
                    MQTTSendManager.getInstance().sendMQTT(hardware.getHardwareBindHostId(), object.toString());
                    showLoading();
                });
                dialogShangDian.showDialog();
                break;
            case R.id.cus_yanshi:
                chose_musicPadWay = null;
                chose_musicPadWay = new Chose_MusicPadWay(mContext);
                chose_musicPadWay.setposition(mHardware);
                // Two-stage flow: choosing a channel here builds a new ShowTimes dialog for it.
                // For example, position 3 gives the suffix "_3" and sets delayTimeWay to 3.
                chose_musicPadWay.setOnClickMoreListener((view, o, position) -> {
                    showTimes = null;
                    showTimes = new ShowTimes(mContext);
                    String orderNum = "_" + position;
                    delayTimeWay = position;
                    // Toggling the dialog's switch sends delayOffFunction_N with the checked
                    // state. It also arms delayTimeUserSend so that the device's reply produces a
                    // toast.
                    showTimes.setOnCheckedChangeListener((compoundButton, b) -> {
                        JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(LampAttribute.delayOffFunction.getAttribute() + orderNum, b);
                        MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), object.toString());
                        delayTimeUserSend = true;
                        showLoading();
                    });

                    // A chosen time sends delayCloseTime_N = timeId. A non-zero time also sends
                    // delayOffFunction_N = true in the same message, while 0 sends only the time,
                    // so the flag is left as it was.
                    showTimes.showHintDialog((integer, timeId, s) -> {
                        if (mHardware == null) {
                            return;
                        }
                        Map<String, Object> map = new HashMap<>();
                        map.put(LampAttribute.delayCloseTime.getAttribute() + orderNum, timeId);
                        if (timeId != 0) {
                            map.put(LampAttribute.delayOffFunction.getAttribute() + orderNum, true);
                        }
                        JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);
                        MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), object.toString());
                        showLoading();
                        delayTimeUserSend = true;
                    });
                    // Fills the new dialog right away with the cached time and flag for the chosen
                    // channel, before any reply arrives.
                    setDeleteTime();
                });
                chose_musicPadWay.showDialog();
                break;
            case R.id.ivSwitchDay:
                Map<String, Object> map_1 = new HashMap<>();
                // Sends the inverse of the switch's current state as 1 or 0. The switch is not
                // changed here; MqttMessage sets it when the device reports changebg_en back.
                map_1.put(PadSAttribute.changebg_en.getAttribute(), !binding.switchDay.isChecked() ? 1 : 0);
                MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map_1).toString());
                showLoading();
                break;
            case R.id.ivArs:
                Map<String, Object> map_2 = new HashMap<>();
                // Same pattern as the day switch, using asr_en and switchArs.
                map_2.put(PadSAttribute.asr_en.getAttribute(), !binding.switchArs.isChecked() ? 1 : 0);
                MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map_2).toString());
                showLoading();
                break;
            case R.id.ivHour:
                Map<String, Object> map_3 = new HashMap<>();
                // Same pattern, using on_hour_speak_en and switchHour.
                map_3.put(PadSAttribute.on_hour_speak_en.getAttribute(), !binding.switchHour.isChecked() ? 1 : 0);
                MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map_3).toString());
                showLoading();
                break;

            case R.id.cus_darkmodel:
                dialogMusicDarkModel = null;
                dialogMusicDarkModel = new DialogMusicDarkModel(mContext);
                // The dialog opens on the cached night bounds. On confirm, the label takes the
                // dialog's text at once, and start and end are sent together in one message.
                dialogMusicDarkModel.setStartEndTime(nightStart, nightEnd);
                dialogMusicDarkModel.setHintDialogListener((start, s, end) -> {
                    binding.cusDarkmodel.setS_secondaryTxt(s);
                    Map<String, Object> map = new HashMap<>();
                    map.put(PadSAttribute.nightStart.getAttribute(), start);
                    map.put(PadSAttribute.nightEnd.getAttribute(), end);
                    JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttDataMap(map);
                    MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), object.toString());
                    showLoading();
                });
                dialogMusicDarkModel.showDialog();
                break;

            case R.id.cus_smartbrodcast://智能播报
                ActivityControlUtils.startActivity(new Intent(mContext, SmartBroadcast.class).putExtra("data", mHardware));
                break;
            case R.id.cus_model:
                // This dialog gets no listener here, so nothing is sent from it by this screen.
                dialog_musicPadmodel = new Dialog_MusicPadmodel(mContext);
                dialog_musicPadmodel.showDialog();
                break;
            case R.id.cus_wwake:
                // Opening the wake-word screen is ignored until some message for this device has
                // set onLineState to a non-zero value.
                if (onLineState == 0) {
                    return;
                }
                ActivityControlUtils.startActivity(new Intent(mContext, MusicWakeWord.class).putExtra("data", mHardware));
                break;
            case R.id.cus_add_hard:
                ActivityControlUtils.startActivity(new Intent(mContext, VoicePadHardSortActivity.class).putExtra("data", mHardware));
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        String message = event.getMessage();
        switch (message) {
            // Data events carry the device id and the parsed attribute map into MqttMessage. Error
            // events only disarm the delay toast. All other messages are ignored.
            case "com.tian.mqtt.ACTION_DATA_AVAILABLE":
                MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
                MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
                break;
            case "com.tian.mqtt.EXTRA_ERROR_MESSAGE":
                delayTimeUserSend = false;
                break;
            default:
                break;
        }
    }


    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Runs for every data message, including ones for other devices, so any pending loading
        // indicator ends on the next report.
        closeLoading();
        // Only reports whose device id equals this hardware's id update state. Values are cast
        // straight to int or boolean, so a value of another type throws ClassCastException.
        if (mHardware.getHardwareId().equals(DeviceId)) {
            Set<String> strings = map.keySet();
            onLineState = 1;
            if (strings.contains(PadSAttribute.nightStart.getAttribute())) {
                nightStart = (int) map.get(PadSAttribute.nightStart.getAttribute());
                // Called after each bound. When one message carries both, the label is set twice
                // and the second call shows both new values.
                setTime();
            }
            if (strings.contains(PadSAttribute.nightEnd.getAttribute())) {
                nightEnd = (int) map.get(PadSAttribute.nightEnd.getAttribute());
                setTime();
            }

            // Each delay key updates its cache and calls setDeleteTime. That redraws only the
            // selected channel, so reports for other channels just update the cache. The toast
            // fires on the first such key in a message.
            if (strings.contains(LampAttribute.delayCloseTime_1.getAttribute())) {
                delayCloseTime1 = (int) map.get(LampAttribute.delayCloseTime_1.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayCloseTime_2.getAttribute())) {
                delayCloseTime2 = (int) map.get(LampAttribute.delayCloseTime_2.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayCloseTime_3.getAttribute())) {
                delayCloseTime3 = (int) map.get(LampAttribute.delayCloseTime_3.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayCloseTime_4.getAttribute())) {
                delayCloseTime4 = (int) map.get(LampAttribute.delayCloseTime_4.getAttribute());
                setDeleteTime();
            }

            if (strings.contains(LampAttribute.delayOffFunction_1.getAttribute())) {
                delayOffFunction_1 = (boolean) map.get(LampAttribute.delayOffFunction_1.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayOffFunction_2.getAttribute())) {
                delayOffFunction_2 = (boolean) map.get(LampAttribute.delayOffFunction_2.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayOffFunction_3.getAttribute())) {
                delayOffFunction_3 = (boolean) map.get(LampAttribute.delayOffFunction_3.getAttribute());
                setDeleteTime();
            }
            if (strings.contains(LampAttribute.delayOffFunction_4.getAttribute())) {
                delayOffFunction_4 = (boolean) map.get(LampAttribute.delayOffFunction_4.getAttribute());
                setDeleteTime();
            }
            // A reported onLineState overrides the 1 set at the top of this method.
            if (strings.contains(LampAttribute.onLineState.getAttribute())) {
                onLineState = (int) map.get(LampAttribute.onLineState.getAttribute());
            }

            if (strings.contains(PadSAttribute.changebg_en.getAttribute())) {
                int order = (int) map.get(PadSAttribute.changebg_en.getAttribute());
                // The switch is checked only when the reported value is exactly 1.
                binding.switchDay.setChecked(order == 1);
            }
            if (strings.contains(PadSAttribute.asr_en.getAttribute())) {
                int order = (int) map.get(PadSAttribute.asr_en.getAttribute());
                binding.switchArs.setChecked(order == 1);
            }
            if (strings.contains(PadSAttribute.on_hour_speak_en.getAttribute())) {
                int order = (int) map.get(PadSAttribute.on_hour_speak_en.getAttribute());
                binding.switchHour.setChecked(order == 1);
            }
            if (strings.contains(LampAttribute.powerOffMemory1.getAttribute())) {
                powerOffMemory_1 = (int) map.get(LampAttribute.powerOffMemory1.getAttribute());
                // The value is stored as a string on the shared record, and an open power-off
                // dialog is re-fed the whole record.
                mHardware.setHardwareOffMemory1(powerOffMemory_1 + "");
                if (dialogShangDian != null) {
                    dialogShangDian.setdata(mHardware);
                }
            }
            if (strings.contains(LampAttribute.powerOffMemory2.getAttribute())) {
                powerOffMemory_2 = (int) map.get(LampAttribute.powerOffMemory2.getAttribute());
                mHardware.setHardwareOffMemory2(powerOffMemory_2 + "");
                if (dialogShangDian != null) {
                    dialogShangDian.setdata(mHardware);
                }
            }
            if (strings.contains(LampAttribute.powerOffMemory3.getAttribute())) {
                powerOffMemory_3 = (int) map.get(LampAttribute.powerOffMemory3.getAttribute());
                mHardware.setHardwareOffMemory3(powerOffMemory_3 + "");
                if (dialogShangDian != null) {
                    dialogShangDian.setdata(mHardware);
                }
            }
            if (strings.contains(LampAttribute.powerOffMemory4.getAttribute())) {
                powerOffMemory_4 = (int) map.get(LampAttribute.powerOffMemory4.getAttribute());
                mHardware.setHardwareOffMemory4(powerOffMemory_4 + "");
                if (dialogShangDian != null) {
                    dialogShangDian.setdata(mHardware);
                }
            }
        }
    }

    /**
     * Returns early until a ShowTimes dialog has been built. Otherwise it shows the pending
     * success toast once, then pushes the cached time as text and the on/off flag for the channel
     * in delayTimeWay. A value outside 1 to 4 updates nothing.
     */
    public void setDeleteTime() {
        if (showTimes == null) {
            return;
        }
        if (delayTimeUserSend) {
            ToastUtils.show(R.string.toast_action_ok);
            delayTimeUserSend = false;
        }
        switch (delayTimeWay) {
            case 1:
                showTimes.Settimes(String.valueOf(delayCloseTime1));
                showTimes.showSwich(delayOffFunction_1);
                break;
            case 2:
                showTimes.Settimes(String.valueOf(delayCloseTime2));
                showTimes.showSwich(delayOffFunction_2);
                break;
            case 3:
                showTimes.Settimes(String.valueOf(delayCloseTime3));
                showTimes.showSwich(delayOffFunction_3);
                break;
            case 4:
                showTimes.Settimes(String.valueOf(delayCloseTime4));
                showTimes.showSwich(delayOffFunction_4);
                break;
        }
    }

    /**
     * Splits each bound by 60 into two parts. For example, nightStart 1350 and nightEnd 420 give
     * 22, 30, 7 and 0, which are formatted by DateAndTimeUtils and joined as a-b range text.
     */
    public void setTime() {
        int startMinute = (nightStart / 60);
        int startSecond = (nightStart % 60);

        int endMinute = (nightEnd / 60);
        int endSecond = (nightEnd % 60);
        String personalInfo = String.format("%s:%s-%s:%s", DateAndTimeUtils.format(startMinute), DateAndTimeUtils.format(startSecond), DateAndTimeUtils.format(endMinute), DateAndTimeUtils.format(endSecond));
        binding.cusDarkmodel.setS_secondaryTxt(personalInfo);
    }

    /**
     * Below Android 10 this requests the read and write external storage permissions. On 10 and
     * later it requests MANAGE_EXTERNAL_STORAGE. Either grant opens the gallery, and a denial does
     * nothing.
     */
    public void ChosePic() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            XXPermissions.with(this)
                    .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            chosePic();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                        }
                    });
        } else {
            XXPermissions.with(this)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            chosePic();
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {

                        }
                    });
        }


    }

    /**
     * Opens the picker for a single image, with the camera allowed, and crops it 1:1 to 480x480
     * with compression. The result returns to onActivityResult under PictureConfig.CHOOSE_REQUEST.
     */
    public void chosePic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())
                .theme(R.style.picture_default_style)
                .isWeChatStyle(true)
                .maxSelectNum(1)//最大图片选择数量
                .imageSpanCount(4)
                .selectionMode(1)
                .isCamera(true)
                .imageFormat(".png")
                .isZoomAnim(true)
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(30)
                .compressFocusAlpha(false)
                .synOrAsy(false)
                .withAspectRatio(1, 1)
                .cropImageWideHigh(480, 480)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled. The first selection's crop path is used, and
        // a missing path returns before loading is shown.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            try {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    String filePath = selectList.get(0).getCutPath();
                    if (filePath == null) {
                        return;
                    }
                    showLoading();
                    // Decoding, scaling, compression and the file write run on a plain new thread.
                    // The upload call then moves its network work to the io scheduler and its
                    // callbacks to the main thread.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            // Scales to exactly 480x480 whatever the decoded size, so any aspect
                            // ratio is stretched to square.
                            Bitmap bitmap = zoomImg(BitmapFactory.decodeFile(filePath), 480, 480);
                            // The PNG bytes from bitmap2Bytes go through nativeLib.compressPng
                            // before being written out.
                            byte[] bytes = nativeLib.compressPng(bitmap2Bytes(bitmap), 30);
                            bytes2ImageFile(bytes);
                        }
                    }.start();

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Encodes the bitmap as PNG. PNG is lossless, so Android ignores the quality argument. Returns
     * null for a null bitmap.
     */
    public static byte[] bitmap2Bytes(Bitmap bm) {
        if (bm != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            bm.compress(Bitmap.CompressFormat.PNG, 50, baos);
            return baos.toByteArray();
        }
        return null;
    }

    public Bitmap zoomImg(Bitmap bm, int newWidth, int newHeight) {
        // The true argument turns on bilinear filtering for the resize.
        Bitmap newbm = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
        return newbm;
    }

    /**
     * Writes the bytes to demo.png in the external storage root, replacing any earlier file, then
     * uploads that path. Any exception, including a NullPointerException from null bytes, closes
     * loading and shows a failure toast on the UI thread.
     */
    private void bytes2ImageFile(byte[] bytes) {
        try {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/demo.png");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();
            upload(file.getPath());
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(() -> {
                closeLoading();
                ToastUtils.show("上传失败");
            });
        }
    }

    /**
     * Content type for the uploaded file part, parsed from a wildcard string.
     */
    final static private MediaType MEDIA_TYPE_PNG = MediaType
            .parse("*/*");

    /**
     * Builds a multipart form: the file as part "a1", then every non-null entry of the map from
     * NetCountent as a text part. On a true b_result it reads BackgroundPng from s_data and hands
     * it to upUrl. A false result shows the server message only when it is non-empty, and null
     * data only closes loading.
     */
    public void upload(String resultUri) {
        Map<String, String> map = NetCountent.upFullScreenBackgroundPng_306(mHardware.getHardwareId());
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("a1", resultUri, RequestBody.create(MEDIA_TYPE_PNG, new File(resultUri)));
        for (String key : map.keySet()) {
            String value = map.get(key);
            if (value == null) {
                continue;
            }
            builder.addFormDataPart(key, value);
        }
        RetrofitUtils.getInstance()
                .getService()
                .upload("api/NewUserHandler.ashx", builder.build().parts())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver("上传图片") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        closeLoading();
                        if (data != null) {
                            if (data.isB_result()) {
                                LogUtil.i(data.getS_data());
                                ToastUtils.show("上传成功");
                                String toValue = (String) JsonUtils.getToValue(data.getS_data(), "BackgroundPng");
                                upUrl(toValue);
                            } else {
                                //判断获取到的字符串是否为空
                                if (AtyUtils.isStringNotEmpty(data.getMs_message())) {
                                    ToastUtils.show("上传失败：" + data.getMs_message());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(String msg, int errorNumb) {
                        closeLoading();
                        ToastUtils.show("上传失败");
                    }
                });
    }

    /**
     * Sends the uploaded image URL as the customWallpaper attribute through sendInquiryMQTT rather
     * than sendMQTT. No loading indicator is shown for this send.
     */
    public void upUrl(String url) {
        JSONObject object = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(PadSAttribute.customWallpaper.getAttribute(), url);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), object.toString());
    }


}
