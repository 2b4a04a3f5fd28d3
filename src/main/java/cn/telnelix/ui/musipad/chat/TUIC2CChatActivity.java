/*
 * Shows a chat screen for one device, where typed text and recorded voice become timed commands
 * published to that device over MQTT, and keeps a per-device local history. config restores stored
 * messages through ImDataBaseUtils. Each send builds a DeviceTimeCode, adds the command's message
 * id to listMsgId, publishes it, then stores and shows the bean through addImBean. Voice first
 * goes through the recording callbacks and a multipart upload, and the returned file path becomes
 * the command payload. Device replies arrive as EventBus events on the main thread and are handled
 * only for this device and for ids in listMsgId. mHardware, read in handleIntent, must be set
 * before config and setListener run, because both dereference it.
 */
package cn.telnelix.ui.musipad.chat;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.db.imdb.ImBean;
import cn.telnelix.db.imdb.ImDataBaseUtils;
import cn.telnelix.dialog.DialogRecord;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttModel;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.DeviceTimeCode;
import cn.telnelix.ui.musipad.chat.bean.SoundMessageBean;
import cn.telnelix.ui.musipad.chat.bean.TextMessageBean;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.Base.PermissionUtils;
import com.fenrotor.chuguansmart.Base.okhttp.BaseNetObserver;
import com.fenrotor.chuguansmart.Base.okhttp.RetrofitUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ChatFragmentBinding;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.MyMMKV;
import com.fenrotor.chuguansmart.util.TimeUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import voice.AudioPlayer;

/**
 * The activity is its own input handler and layout callback for binding.chatLayout (both wired in
 * setListener), and receives MQTT replies through onEventMainThread.
 */
@BindEventBus
public class TUIC2CChatActivity extends MqttBaseActivity<ChatFragmentBinding> implements IChatLayout, ChatInputHandler {
    /**
     * Device this chat belongs to. Its hardware id keys the stored history, the MMKV settings and
     * the MQTT target of every command.
     */
    private MHardware mHardware;
    private ImageView iv_shop_bg;
    private TextView tv_title;
    private TextView tv_complete;
    /**
     * Set only when a text message is copied from its pop menu.
     */
    private ClipboardManager myClipboard;
    private ClipData myClip;
    /**
     * Wildcard media type applied to the uploaded audio file body.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("*/*");
    /**
     * Ids whose replies this screen accepts: every stored id loaded in config plus each command id
     * published by upVoiceUrl and senStringVoice. It only grows, and it is only queried with
     * contains, so duplicate ids do no harm.
     */
    private ArrayList<String> listMsgId = new ArrayList<>();
    @Override
    protected void handleIntent(Intent intent) {
        // The "data" extra must hold an MHardware. If it is absent, mHardware is null and the
        // first dereference in config fails.
        mHardware = (MHardware) intent.getSerializableExtra("data");
    }

    @Override
    protected void beForeInitView(Bundle savedInstanceState) {
        super.beForeInitView(savedInstanceState);
    }

    @Override
    protected void config() {
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        tv_complete = findViewById(R.id.tv_complete);
        tv_complete.setVisibility(View.VISIBLE);
        tv_title.setText(getString(R.string.blue_friend_word));
        tv_complete.setText(getString(R.string.clearpower));
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());

        binding.chatLayout.initDefault();
        // Each row holds a message that addDebImBean serialized to JSON, together with its view
        // type and message id.
        List<ImBean> list = ImDataBaseUtils.getInstance().loadModel(mHardware);
        if (list != null && !list.isEmpty()) {
            ArrayList<TUIMessageBean> realmMessages = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String hardwareIm = list.get(i).getHardwareIm();
                int viewType = list.get(i).getViewType();
                // The id is registered before the view type is checked, so replies are accepted
                // even for rows that the switch below does not display.
                listMsgId.add(list.get(i).getImMsgId());
                // View type 0 parses as TextMessageBean and 1 as SoundMessageBean. Rows with any
                // other view type are left out of the list.
                switch (viewType) {
                    case 0:
                        TextMessageBean textMessageBean = JsonUtils.parseObject(hardwareIm, TextMessageBean.class);
                        realmMessages.add(textMessageBean);
                        break;
                    case 1:
                        SoundMessageBean soundMessageBean = JsonUtils.parseObject(hardwareIm, SoundMessageBean.class);
                        realmMessages.add(soundMessageBean);
                        break;

                }
            }
            // setData runs only when at least one row parsed into a known type. A history made
            // only of unknown types leaves the layout as initDefault set it.
            if (!realmMessages.isEmpty()) {
                binding.chatLayout.setData(realmMessages);
            }
        }

    }


    @Override
    protected void setListener() {
        binding.chatLayout.setIChatLayout(this);
        tv_complete.setOnClickListener(this);
        binding.chatLayout.setChatInputHandler(this);
        // The input layout receives the device too.
        binding.chatLayout.getInputLayout().setData(mHardware);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.ll_finish).setOnClickListener(this);
        binding.chatLayout.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
                // Tapping a message opens its pop menu at that adapter position, and the menu's
                // actions come back to the listener below.
                binding.chatLayout.getMessageLayout().showItemPopMenu(position, messageInfo, view);
            }
        });
        binding.chatLayout.getMessageLayout().setPopActionClickListener(new MessageRecyclerView.OnPopActionClickListener() {
            @Override
            public void onCopyClick(TUIMessageBean msg) {
                // Only text messages are copied. A copy request on a voice message does nothing.
                if (msg instanceof TextMessageBean) {
                    myClipboard = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    myClip = ClipData.newPlainText("text", ((TextMessageBean) msg).getText());
                    myClipboard.setPrimaryClip(myClip);
                    ToastUtils.show(R.string.change34);
                }
            }

            @Override
            public void onSendMessageClick(TUIMessageBean msg, boolean retry) {
                if (msg instanceof SoundMessageBean) {
                    // A voice resend sets voiceDuration and the shared player's path first,
                    // because upVoiceUrl reads both when it builds the message. The resend creates
                    // and stores a new SoundMessageBean under the new command's id and does not
                    // update msg.
                    voiceDuration = ((SoundMessageBean) msg).getDuration();
                    AudioPlayer.getInstance().setPath(((SoundMessageBean) msg).getDataPath());
                    upload(AudioPlayer.getInstance().getPath());
                }
                if (msg instanceof TextMessageBean) {
                }

            }

            @Override
            public void onDeleteMessageClick(TUIMessageBean msg) {
                // The loading indicator stays up until the device's 删除提醒 reply reaches
                // onEventMainThread, which also removes the message. Nothing is removed locally
                // here.
                showLoading();
                deleteStringVoice(msg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_finish:
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.tv_complete:
                //删除
                DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.user_argument2), new DialogUtils.ICallBack() {
                    @Override
                    public void ok() {
                        List<TUIMessageBean> data = binding.chatLayout.getData();
                        if (data != null && !data.isEmpty()) {
                            for (TUIMessageBean tuiMessageBean : data) {
                                // A message gets a delete command only while messageTime plus
                                // padsImTime seconds is still in the future. Example: sent at
                                // 1,000,000 ms with padsImTime 30, it qualifies only while now is
                                // before 1,030,000 ms. A bean with messageTime 0 reads as now
                                // here, so it qualifies whenever padsImTime is positive.
                                if ((tuiMessageBean.getMessageTime() + (tuiMessageBean.getPadsImTime() * 1000)) > TimeUtils.getNowMills()) {
                                    deleteStringVoice(tuiMessageBean);
                                }
                            }

                        }
                        // The history is wiped at once, without waiting for replies. Replies that
                        // arrive later still pass the filter in onEventMainThread, because their
                        // ids stay in listMsgId.
                        ImDataBaseUtils.getInstance().deleteModel(mHardware);
                        binding.chatLayout.setNewData();
                    }

                    @Override
                    public void no() {
                    }
                });

                break;
        }
    }

    @Override
    public void exitChat() {

    }

    @Override
    public void initDefault() {
    }

    @Override
    public void loadMessages(int type) {

    }

    @Override
    public MessageRecyclerView getMessageLayout() {
        return null;
    }

    @Override
    public InputView getInputLayout() {
        return null;
    }

    @Override
    public void onInputAreaClick() {
    }

    @Override
    public void sendMessage(TUIMessageBean msg, boolean retry) {
    }

    @Override
    public void requestPermission() {
        // Voice input opens only once RECORD_AUDIO is granted. Otherwise the request goes through
        // PermissionUtils, and the result returns in onRequestPermissionsResult.
        int passed = getPackageManager().checkPermission(Manifest.permission.RECORD_AUDIO, getPackageName());
        boolean hasPermission = (passed == PackageManager.PERMISSION_GRANTED);

        if (hasPermission) {
            binding.chatLayout.getInputLayout().showVoiceView();

        } else {
            checkPermissionsRECORD();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled here. Only the first grant result is checked, which
        // matches the single permission asked for in checkPermissionsRECORD.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.chatLayout.getInputLayout().showVoiceView();
            } else {
                showToast(getString(R.string.hint_permission_error));
            }
        }
    }

    private void checkPermissionsRECORD() {
        ArrayList<String> permission = new ArrayList();
        permission.add(Manifest.permission.RECORD_AUDIO);
        PermissionUtils.checkPermission(this, permission);

    }

    @Override
    public void senTextMessage(String message) {
        // Typed text goes through the same command path, with no separate send.
        senStringVoice(message);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        //EventBus
        if (messageEvent.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            //接收函数
            MqttParseOverModel mqttParseOverModel = messageEvent.getMqttParseOverModel();
            String msgId = mqttParseOverModel.getMsgId();
            // Replies for other devices, or for ids this screen never sent or loaded, are ignored.
            if (mqttParseOverModel.getDeviceId().equals(mHardware.getHardwareId()) && listMsgId.contains(msgId)) {
                if (mqttParseOverModel.getIntentName().equals(LampIntentName.创建提醒.getIntentNameValues())) {
                    // A 创建提醒 reply adds a device-side text bubble under the same message id.
                    // Because that bubble is stored as well, the history then holds two rows with
                    // this id.
                    addDeviceIm(getString(R.string.voice_ok), msgId);

                }
                if (mqttParseOverModel.getIntentName().equals(LampIntentName.删除提醒.getIntentNameValues())) {
                    // This closes the loading shown by onDeleteMessageClick. Removal uses the
                    // reply's id, which deleteStringVoice set to the bean's own id. Nothing is
                    // removed when the list is empty.
                    closeLoading();
                    List<TUIMessageBean> data1 = binding.chatLayout.getData();
                    if (data1 != null && !data1.isEmpty()) {
                        String msgId1 = mqttParseOverModel.getMsgId();
                        ImDataBaseUtils.getInstance().deleteModel(msgId1);
                        binding.chatLayout.deleteDataOne(msgId1);
                    }

                }

            }


        }
    }


    /**
     * Device-side messages skip addImBean, so their padsImTime stays 0. The clear-all check,
     * messageTime + 0 > now, therefore never sends a delete command for them.
     */
    public void addDeviceIm(String text, String msgid) {
        TextMessageBean textMessageBean = new TextMessageBean();
        textMessageBean.setText(text);
        textMessageBean.setmHardware(mHardware);
        textMessageBean.setSelf(false);
        textMessageBean.setImMsgId(msgid);
        addDebImBean(textMessageBean);
        binding.chatLayout.onViewNeedRefresh(textMessageBean);
    }

    public void getUserinfo() {
        // Posts the Net_125 parameters to the same endpoint that upload uses.
        requestData("api/NewUserHandler.ashx", NetCountent.Net_125(DemoApp.getInstance().holder));
    }


    @Override
    public void onRecordStatusChanged(int viewStatus) {
        // Status 1 starts recording, or switches the open dialog to cancel UI if a recording is
        // already running. 3 clears the cancel UI. 2 stops the recorder and 4 cancels it, and both
        // close the dialog.
        switch (viewStatus) {
            case 1:
                // dialogRecord doubles as the recording flag: it is non-null from the start of a
                // recording until dismissDialog.
                if (dialogRecord == null) {
                    dialogRecord = new DialogRecord(mContext);
                    dialogRecord.showDialog();
                    AudioPlayer.getInstance().startRecord(new AudioPlayer.Callback() {
                        @Override
                        public void onCompletion(Boolean success) {
                            recordComplete(success);
                        }

                        @Override
                        public void onVoiceSize(int db) {
                            // Level updates are posted to the UI thread and dropped if the dialog
                            // was dismissed in the meantime.
                            runOnUiThread(() -> {
                                if (dialogRecord != null) {
                                    dialogRecord.setVoiceSize(db);
                                }
                            });
                        }
                    });

                } else {
                    dialogRecord.setCancelUi(true);
                }
                break;
            case 2:
                AudioPlayer.getInstance().stopRecord();
                dismissDialog();

                break;
            case 3:
                if (dialogRecord != null) {
                    dialogRecord.setCancelUi(false);
                }
                break;
            case 4:
                AudioPlayer.getInstance().cancelRecord();
                dismissDialog();
                break;
        }

    }

    public void dismissDialog() {
        if (dialogRecord != null) {
            dialogRecord.stopVoice();
            dialogRecord.dismissDialog();
            // Clearing the field lets the next status 1 start a fresh recording instead of
            // toggling the cancel UI.
            dialogRecord = null;
        }
    }

    private DialogRecord dialogRecord;

    /**
     * Duration of the voice being sent, in AudioPlayer.getDuration units. recordComplete or a
     * resend sets it before upload, and upVoiceUrl copies it into the new message.
     */
    private int voiceDuration;


    private void recordComplete(boolean fileExists) {
        int duration = AudioPlayer.getInstance().getDuration();
        // A missing file or a zero duration ends silently. Below 1000 the too-short toast is
        // shown, so 800 is rejected and 1500 is uploaded.
        if (!fileExists || duration == 0) {
            return;
        }
        if (duration < 1000) {
            ToastUtils.show(R.string.say_time_short);
            return;
        }
        voiceDuration = duration;
        upload(AudioPlayer.getInstance().getPath());
    }


    public void upload(String Path) {
        showLoading();
        // Extra form fields for this device come from NetCountent. Null values are left out of the
        // form.
        Map<String, String> uploadFullScreenVoiceFile = NetCountent.UploadFullScreenVoiceFile(mHardware.getHardwareId());
        String fileName = Path;
        File file = new File(fileName);
        RequestBody fileBody = RequestBody.create(MEDIA_TYPE_PNG, file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The file part is named "a1" and carries the full local path as its file name.
        builder.addFormDataPart("a1", fileName, fileBody);
        Set<String> keys = uploadFullScreenVoiceFile.keySet();
        for (String key : keys) {
            String value = uploadFullScreenVoiceFile.get(key);
            if (value != null) {
                builder.addFormDataPart(key, value);
            }
        }
        Observable<DHttpReturn> upload2 = RetrofitUtils.getInstance().getService().upload("api/NewUserHandler.ashx", builder.build().parts());
        // The request runs on the io scheduler and callbacks run on the main thread, so loading
        // and toasts can touch the UI.
        upload2.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNetObserver<DHttpReturn>("语音im") {
                    @Override
                    public void onSuccess(DHttpReturn data) {
                        closeLoading();
                        // Only a true b_result continues, using the filePath field of s_data as
                        // the URL. A false result just closes the loading with no message.
                        if (data.isB_result()) {
                            String resulte = (String) JsonUtils.getToValue(data.getS_data(), "filePath");
                            upVoiceUrl(resulte);
                        }
                    }

                    @Override
                    public void onFailed(String msg, int code) {
                        closeLoading();
                        ToastUtils.show(msg);
                    }


                });


    }


    public void upVoiceUrl(String url) {
        int padsPrepeat = MyMMKV.getInteger("pads_im_time" + (mHardware.getHardwareId()));
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put(PadSAttribute.customVoice.getAttribute(), url);
        DeviceTimeCode deviceTimeCode = new DeviceTimeCode();
        deviceTimeCode.setEvent(JsonUtils.mapToJSONObject(eventMap));
        // Voice commands always use repeat "0" and delay 1, while text reads both from MMKV.
        deviceTimeCode.setRepeatTimes(String.valueOf("0"));
        deviceTimeCode.setIsopen(true);
        deviceTimeCode.setTimedelay(1);
        deviceTimeCode.setTimestamp(TimeUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
        deviceTimeCode.setType("定时" + TimeUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
        MqttModel MqttData = MQTTSendCodeUtils.getInstance().getTimeJsonMqttData(deviceTimeCode);
        // The id is registered in listMsgId before publishing, so the device's reply passes the
        // filter in onEventMainThread.
        this.listMsgId.add(MqttData.getMsgId());

        MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), JsonUtils.createJson(MqttData).toString());
        SoundMessageBean soundMessageBean = new SoundMessageBean();
        // The path comes from the shared player, which still holds the last recording or resend
        // path; the duration is the one noted when the upload started.
        soundMessageBean.setDataPath(AudioPlayer.getInstance().getPath());
        soundMessageBean.setDuration(voiceDuration);
        soundMessageBean.setDataPathUrl(url);
        soundMessageBean.setSelf(true);
        soundMessageBean.setImMsgId(MqttData.getMsgId());
        soundMessageBean.setDeviceTimeCode(deviceTimeCode);
        // The message is stored and shown at once, without waiting for the upload's command to be
        // acknowledged.
        addImBean(soundMessageBean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any playback that is still running when the screen goes away.
        AudioPlayer.getInstance().stopPlay();


    }


    public void senStringVoice(String message) {
        // Per-device settings come from MMKV, and broadcast defaults to true. With broadcast on,
        // the text is sent under smartWorld with the stored repeat count. With it off, the text is
        // wrapped in a player object with state 8 and the text as order, and repeat is forced to
        // 0.
        int repeatTime = MyMMKV.getInteger("pads_im_repeat" + (mHardware.getHardwareId()));
        int timeDelay = MyMMKV.getInteger("pads_im_time" + (mHardware.getHardwareId()));
        Boolean aBoolean = MyMMKV.getBoolean("pads_im_broadcast" + (mHardware.getHardwareId()), true);
        TextMessageBean textMessageBean = new TextMessageBean();
        textMessageBean.setText(message);
        textMessageBean.setSelf(true);

        if (aBoolean) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put(PadSAttribute.smartWorld.getAttribute(), message);
            DeviceTimeCode deviceTimeCode = new DeviceTimeCode();
            deviceTimeCode.setEvent(JsonUtils.mapToJSONObject(eventMap));
            // A stored delay of 0 becomes 1, while any other value is used as is, for example 15
            // stays 15.
            deviceTimeCode.setTimedelay(timeDelay == 0 ? 1 : timeDelay);
            deviceTimeCode.setRepeatTimes(String.valueOf(repeatTime));
            deviceTimeCode.setIsopen(true);
            deviceTimeCode.setTimestamp(TimeUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
            deviceTimeCode.setType("定时" + TimeUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
            textMessageBean.setDeviceTimeCode(deviceTimeCode);
            MqttModel mqttModel = MQTTSendCodeUtils.getInstance().getTimeJsonMqttData(deviceTimeCode);
            // The id is registered before publishing so the reply is accepted.
            this.listMsgId.add(mqttModel.getMsgId());

            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), JsonUtils.createJson(mqttModel).toString());
            textMessageBean.setImMsgId(mqttModel.getMsgId());
        } else {
            Map<String, Object> eventMap = new HashMap<>();
            Map<String, Object> eventMapText = new HashMap<>();
            eventMapText.put(PadSAttribute.state.getAttribute(), 8);
            eventMapText.put(PadSAttribute.order.getAttribute(), message);
            eventMap.put(PadSAttribute.player.getAttribute(), JsonUtils.mapToJSONObject(eventMapText));
            DeviceTimeCode deviceTimeCode = new DeviceTimeCode();
            deviceTimeCode.setEvent(JsonUtils.mapToJSONObject(eventMap));
            deviceTimeCode.setTimedelay(timeDelay == 0 ? 1 : timeDelay);
            deviceTimeCode.setRepeatTimes(String.valueOf(0));
            deviceTimeCode.setIsopen(true);
            deviceTimeCode.setTimestamp(TimeUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
            deviceTimeCode.setType("定时" + TimeUtils.millis2TimeSpan(TimeUtils.getNowMills(), 1000));
            textMessageBean.setDeviceTimeCode(deviceTimeCode);

            MqttModel mqttModel = MQTTSendCodeUtils.getInstance().getTimeJsonMqttData(deviceTimeCode);
            this.listMsgId.add(mqttModel.getMsgId());

            textMessageBean.setImMsgId(mqttModel.getMsgId());
            textMessageBean.setImMsgId(mqttModel.getMsgId());
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), JsonUtils.createJson(mqttModel).toString());
        }

        // The bean is shown without waiting for a reply. addImBean reads the same MMKV keys again
        // and copies them onto the bean.
        addImBean(textMessageBean);
    }


    public void deleteStringVoice(TUIMessageBean tuiMessageBean) {
        // The delete command is built from the bean's own DeviceTimeCode and takes the bean's id.
        // That lets the reply find both the stored row and the list item, and ids restored in
        // config are already in listMsgId.
        MqttModel MqttData = MQTTSendCodeUtils.getInstance().DeleteTimeJsonMqttData(tuiMessageBean.getDeviceTimeCode());
        MqttData.setMsgId(tuiMessageBean.getImMsgId());
        MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), JsonUtils.createJson(MqttData).toString());
    }

    public void addImBean(TUIMessageBean tuIMessageBean) {
        // Snapshots the current per-device settings onto the bean, so clear-all can later judge
        // its window from padsImTime.
        Boolean board = MyMMKV.getBoolean("pads_im_broadcast" + (mHardware.getHardwareId()), true);
        int repeat = MyMMKV.getInteger("pads_im_repeat" + (mHardware.getHardwareId()));
        int time = MyMMKV.getInteger("pads_im_time" + (mHardware.getHardwareId()));
        tuIMessageBean.setPadsImTime(time);
        tuIMessageBean.setPadsImRepeat(repeat);
        tuIMessageBean.setPadsImBroadcast(board);
        addDebImBean(tuIMessageBean);
        binding.chatLayout.onViewNeedRefresh(tuIMessageBean);

    }

    public void addDebImBean(TUIMessageBean tuIMessageBean) {
        // The whole bean is serialized with Gson, including the device and the DeviceTimeCode.
        // config parses it back into the concrete class chosen by the view type stored next to it.
        String json = new Gson().toJson(tuIMessageBean);
        LogUtil.i(json);
        ImBean imBean = new ImBean();
        imBean.setHardwareId(mHardware.getHardwareId());
        imBean.setHardwareIm(json);
        imBean.setViewType(tuIMessageBean.getViewType());
        imBean.setImMsgId(tuIMessageBean.getImMsgId());
        ImDataBaseUtils.getInstance().insertModel(imBean);


    }

}
