/*
 * Shows and controls one music pad device passed in the launching intent: a header with its name
 * and room, a player area, brightness and volume popups, a banner of setting screens and a
 * four-column grid of bound child switches. Device state arrives as MQTT attribute maps through
 * the event bus into MqttMessage, which updates mHardware's switch fields, the player bean,
 * brightness and volume, and then the views. HTTP replies reach httpReturnSucceed by action code:
 * 605 fills the child grid, 800 stores a newly added child, and 258 sets the firmware version that
 * gates the friend screen. Adding a child runs addChildDevice, then showChoseType, then
 * addHardwer, and finally saveDevice.
 */
package cn.telnelix.ui.musipad;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.telnelix.Base.MqttBaseActivityTB;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.LampIntentName;
import cn.telnelix.Base.attribute.MqttModelFullName;
import cn.telnelix.Base.attribute.PadSAttribute;
import cn.telnelix.model.BannerList;
import cn.telnelix.model.PadsDeciveChildModel;
import cn.telnelix.model.PadsPlayerBean;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;
import cn.telnelix.mqtthardwertimeing.MqttHardwareTiming;
import cn.telnelix.pop.PopMusicPanelBright;
import cn.telnelix.pop.PopMusicPanelVolume;
import cn.telnelix.ui.details.MqttWifiChildDetails;
import cn.telnelix.ui.musipad.chat.TUIC2CChatActivity;
import cn.telnelix.ui.musipad.friend.PadsChildActivity;
import cn.telnelix.utils.BannerImageLoader;
import cn.telnelix.utils.MHardwareListUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.Base.NetCountent;
import com.fenrotor.chuguansmart.FlowDb.AppDataBase;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.RoompicDb.RoomPicBaseUtils;
import com.fenrotor.chuguansmart.View.activity.addhardwer.Choose_category;
import com.fenrotor.chuguansmart.bean.DeviceVersionModel;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.databinding.ActivityWifiSwitchMusicPadBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.DHttpReturn;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.time.DialogChoseType;
import com.fenrotor.chuguansmart.util.glide.ImageUtils;
import com.fenrotor.chuguansmart.util.json.JsonUtils;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import wight.bambutton.ReplaceSelectorImageView;
import wight.hintview.ShowHintDiy;

/**
 * PadsPresenter talks back through the sendMqttCode callbacks, which are empty here, so player
 * commands give no direct feedback; the new state only shows once the device reports it over MQTT.
 */
@BindEventBus
public class SwitchMusicPadActivity extends MqttBaseActivityTB<ActivityWifiSwitchMusicPadBinding> implements PadsPresenter.sendMqttCode {
    private ImageView iv_shop_bg;
    /**
     * Grid adapter for the bound child switches; it starts empty and gets its data in upBtView.
     */
    private Myadapter myadapter;
    private MHardware mHardware;
    /**
     * Child bindings from the 605 reply or from the local fallback list; null until the first
     * reply, which addChildDevice checks before starting the add flow.
     */
    private List<PadsDeciveChildModel> padsDeciveChildModels;
    private PadsPresenter padsPresenter;
    /**
     * Last player state written by setPlayer, or the state the pause button just requested; it
     * starts at 1, so the first press requests 3.
     */
    private int PauseState = 1;
    /**
     * Last brightness the device reported, 0 until a report arrives; it preselects the row in the
     * brightness popup.
     */
    private int brightness = 0;
    /**
     * Last volume the device reported, 0 until a report arrives; it preselects the volume popup.
     */
    private int volume = 0;
    /**
     * Last parsed player report, null until the first one; it is passed whole to SongPlayActivity.
     */
    private PadsPlayerBean padsPlayerBean;
    /**
     * Model name of the child device being added, chosen in addChildDevice and showChoseType and
     * read by addHardwer when it builds the 800 request.
     */
    private String DeviceModelsName;
    private ArrayList<BannerList> baners;
    private PopMusicPanelBright chose_brightness;
    /**
     * Created with the activity and cancelled in onDestroy; a cancelled Timer cannot schedule
     * again, so the field is cleared afterwards.
     */
    private Timer mTimer = new Timer();
    /**
     * Turned on in onResume and off in onPause; the timer task reads it on the Timer's own thread.
     */
    private boolean fresh = true;
    private PopMusicPanelVolume popMusicPanelVolume;
    /**
     * Taken from the intent, default false; when true, brightness and volume changes become a task
     * scene code instead of being sent live, and the flag is also passed to every player command.
     */
    private boolean mB_isGetKey;
    private DialogChoseType dialogChoseType;
    /**
     * Stays at 100 until a 258 reply parses, so the friend button shows the update dialog until a
     * version of at least 101 is known.
     */
    private float version=100.0f;

    @Override
    protected void handleIntent(Intent intent) {
        // A missing extra yields false, so commands are sent directly unless the caller asks
        // otherwise.
        mB_isGetKey = intent.getBooleanExtra("mB_isGetKey", false);
        mHardware = (MHardware) intent.getSerializableExtra("data");
        // Without a device the activity asks ActivityControlUtils to finish it.
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(SwitchMusicPadActivity.class);
        }
    }

    @Override
    protected void config() {
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        binding.tvName.setText(mHardware.getHardwareNickname());
        binding.tvRoomname.setText(mHardware.getHardwareRoom());
        // The room name picks the header background image.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        // The mask hint shows only while the "isfrist" key in the "Swich" preferences is empty; it
        // is posted with a 600 ms delay.
        if (TextUtils.isEmpty(getSharedPreferences("Swich", Context.MODE_PRIVATE).getString("isfrist", ""))) {
            binding.tvName.postDelayed(() -> new ShowHintDiy(mContext, null, binding.ivshangdian, binding.ivyanshi, binding.ivdingshi).showMaskHint1(), 600);
        }
        myadapter = new Myadapter(R.layout.item_switchbutton, new ArrayList<>());
        binding.recyclerView.setAdapter(myadapter);
        // The popups are built once and then reused; their listeners are replaced on every open in
        // onClick.
        if (chose_brightness == null) {
            chose_brightness = new PopMusicPanelBright(mContext);
        }
        if (popMusicPanelVolume == null)
            popMusicPanelVolume = new PopMusicPanelVolume(mContext);
        // Placeholders stay until the first player report reaches setPlayer.
        binding.tvMusicName.setText("--");
        binding.tvSubTitle.setText("--");
        setBanner();
        padsPresenter = new PadsPresenter();
        // The presenter must be attached before the timer starts or any button can call
        // getPlayerState.
        padsPresenter.attachView(this);
        // Polls the player state every 5 seconds while the screen is visible
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The first run comes after 10 ms, possibly before onResume has run, which is why
                // it checks fresh.
                if (fresh) {
                    InquiryMQTTPlayer();
                }
            }
        }, 10, 5000);
        // One full attribute query fills brightness, volume, wake word and switch states through
        // MqttMessage; the version request is an HTTP call answered as action 258.
        getAllAttributes();
        getVersion();
    }


    public void getAllAttributes() {
        // The query-all intent with no parameters asks the device to report every attribute.
        JSONObject jsonObject = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.查询所有属性.getIntentNameValues(), null);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), jsonObject.toString());
    }

    public void InquiryMQTTPlayer() {
        Map<String, Object> vParamValuesMap = new HashMap<>();
        // An empty value under the player key asks the device for its current player state,
        // without setting anything.
        vParamValuesMap.put(PadSAttribute.player.getAttribute(), "");
        JSONObject json = MQTTSendCodeUtils.getInstance().getAttributesMqttDataMap(LampIntentName.音乐.getIntentNameValues(), vParamValuesMap);
        MQTTSendManager.getInstance().sendInquiryMQTT(mHardware.getHardwareId(), json.toString());
    }

    @Override
    protected void setListener() {
        binding.shapeSong.setOnClickListener(this);
        binding.ivmor.setOnClickListener(this);
        binding.ivdingshi.setOnClickListener(this);
        binding.ivshangdian.setOnClickListener(this);
        binding.llLiangdu.setOnClickListener(this);
        binding.llAddHard.setOnClickListener(this);
        binding.llSetting.setOnClickListener(this);
        binding.llWake.setOnClickListener(this);
        binding.llVolume.setOnClickListener(this);
        binding.ivPrevious.setOnClickListener(this);
        binding.linFriend.setOnClickListener(this);
        // These views are reached through findViewById, not the binding, but go to the same
        // onClick.
        findViewById(R.id.ll_say).setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(this);
        findViewById(R.id.iv_Pause).setOnClickListener(this);
        findViewById(R.id.iv_nextSong).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Pause:
                // This toggles against the last known state: 2 or 3, shown with the stop icon,
                // requests 1; any other state, including 0 and 6, requests 3.
                if (PauseState == 2 || PauseState == 3)
                    PauseState = 1;
                else
                    PauseState = 3;
                padsPresenter.getPlayerState(mHardware, PauseState, mB_isGetKey);
                break;
            case R.id.iv_Previous:
                // Fixed command codes: 5 for previous and 4 for next, sent through the presenter
                // with the same key mode as the pause button.
                padsPresenter.getPlayerState(mHardware, 5, mB_isGetKey);
                break;
            case R.id.iv_nextSong:
                padsPresenter.getPlayerState(mHardware, 4, mB_isGetKey);
                break;
            case R.id.ivdingshi:
                Intent intent = new Intent(mContext, MqttHardwareTiming.class);
                intent.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intent);
                break;
            case R.id.ivmor:
                ActivityControlUtils.startActivity(new Intent(mContext, WiFiPadsHardNew.class).putExtra("data", mHardware));
                break;
            case R.id.lin_friend:
                if (DemoApp.getInstance().isEditDenied())
                    return;

                // The version comes from the 258 reply with its first character dropped, e.g.
                // "V101.2" gives 101.2, which passes; any version below 101 offers WiFiPadsHardNew
                // from the dialog's OK.
                if (version<101.0f) {
                    DialogUtils.dialogIkowe(mContext,"",getString(R.string.need_new_version),new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {
                            ActivityControlUtils.startActivity(new Intent(mContext, WiFiPadsHardNew.class).putExtra("data", mHardware));

                        }

                        @Override
                        public void no() {

                        }
                    });
                }else
                    ActivityControlUtils.startActivity(new Intent(mContext, PadsChildActivity.class).putExtra("data", mHardware));
                break;
            case R.id.ll_add_hard:
                ActivityControlUtils.startActivity(new Intent(mContext, VoicePadHardSortActivity.class).putExtra("data", mHardware));
                break;
            case R.id.ll_liangdu:
                if (DemoApp.getInstance().isEditDenied())
                    return;
                // The popup opens only once the brightness label holds text, which MqttMessage
                // writes when a brightness report arrives.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvLiangdu)))
                    return;
                // Row 0 of the popup sets the working brightness and updates the label at once;
                // any other row sets the standby brightness and leaves the label alone.
                chose_brightness.setOnitemchildClicke((itemView, position, item) -> {
                    if (position == 0) {
                        binding.tvLiangdu.setText(item + "");
                        setVolume_Brightness(LampAttribute.brightness.getAttribute(), (int) item);
                    } else setVolume_Brightness(PadSAttribute.standbyBrightness.getAttribute(), (int) item);
                });
                chose_brightness.setPostion(brightness);
                chose_brightness.showAsUp(binding.banner);
                break;
            case R.id.ll_mash:
                ActivityControlUtils.startActivity(new Intent(mContext, Choose_category.class));
                break;
            case R.id.ll_say:
                if (DemoApp.getInstance().isEditDenied())
                    return;
                ActivityControlUtils.startActivity(new Intent(mContext, TUIC2CChatActivity.class).putExtra("data", mHardware));
                break;
            case R.id.ll_setting:
                if (DemoApp.getInstance().isEditDenied())
                    return;
                ActivityControlUtils.startActivity(new Intent(mContext, MusicPadSetting.class).putExtra("data", mHardware));
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
            case R.id.ll_volume:
                if (DemoApp.getInstance().isEditDenied())
                    return;
                // As with brightness, the volume popup needs the label to hold a reported value
                // first; the label is updated at once, before the device confirms.
                if (!AtyUtils.isStringNotEmpty(AtyUtils.getText(binding.tvVolume)))
                    return;
                popMusicPanelVolume.setOnitemchildClicke((itemView, item) -> {
                    binding.tvVolume.setText(item + "");
                    setVolume_Brightness(PadSAttribute.volume.getAttribute(), item);
                });
                popMusicPanelVolume.setPostion(volume);
                popMusicPanelVolume.showAsUp(binding.banner);
                break;
            case R.id.shape_song:
                // The last player bean goes along, so the song screen can start from the state
                // shown here, or from null if none was reported yet.
                ActivityControlUtils.startActivity(new Intent(mContext, SongPlayActivity.class).putExtra("data", mHardware).putExtra("padsPlayerBean", padsPlayerBean));
                break;
        }

    }

    public void setVolume_Brightness(String Attribute, int volume) {
        // The attribute and value are built into one JSON payload; in key mode it is wrapped into
        // a task scene code for this device and handed to getIr_link_secen with the fast-song
        // description instead of being published.
        JSONObject jsonObject = MQTTSendCodeUtils.getInstance().SendAttributesMqttData(Attribute, volume);
        if (mB_isGetKey) {
            String task_sencenCode = MQTTSendCodeUtils.getInstance().getTask_SencenCode(mHardware.getHardwareId(), jsonObject);
            getIr_link_secen(getString(R.string.txt_fast_song_down), task_sencenCode);
        } else
            MQTTSendManager.getInstance().sendMQTT(mHardware.getHardwareId(), jsonObject.toString());
    }

    /**
     * Events arrive on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        // Rename and room-change events update only the name and room of the shown device; the
        // header background is not recomputed.
        if (event.getMessage().equals("changeroom") || event.getMessage().equals("masterchangename")) {
            MHardware s_hardware1 = event.getsHardware();
            if (s_hardware1 != null) {
                mHardware.setHardwareNickname(s_hardware1.getHardwareNickname());
                mHardware.setHardwareRoom(s_hardware1.getHardwareRoom());
                binding.tvName.setText(mHardware.getHardwareNickname());
                binding.tvRoomname.setText(mHardware.getHardwareRoom());
            }
        }

        // MQTT data events carry a parsed device id and attribute map; MqttMessage filters them to
        // this device.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            String deviceId = mqttParseOverModel.getDeviceId();
            Map<String, Object> map = mqttParseOverModel.getMap();
            MqttMessage(deviceId, map);
        }
    }

    /**
     * Binds each child entry to a square toggle image and a label; its state comes from
     * mHardware's four switch fields, not from the entry itself.
     */
    public class Myadapter extends BaseQuickAdapter<PadsDeciveChildModel, BaseViewHolder> {

        public Myadapter(int layoutResId, List<PadsDeciveChildModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PadsDeciveChildModel item) {
            final ReplaceSelectorImageView imageView = helper.getView(R.id.item_image_bg);
            TextView tv_childname = helper.getView(R.id.tv_childname);
            imageView.setImageResource(R.mipmap.pic_swicth_square_bt2);
            // The local database record for this panel id and way tells whether a real child
            // device exists; without one, or for a Bluetooth child, the label is drawn in the
            // faded color.
            MHardware hardware = DataBaseUtils.getInstance().loadModelByHardidAndWay(mHardware.getHardwareId(), item.getWay());
            if (hardware != null && !hardware.isBtDevice())
                tv_childname.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            else
                tv_childname.setTextColor(ContextCompat.getColor(mContext, R.color.black30));
            // Ways "1" to "4" copy the matching switch value of the panel into the entry, so the
            // image click below can read it; other ways keep the off image and get no label text
            // here.
            if (AtyUtils.isStringNotEmpty(item.getWay())) {
                switch (item.getWay()) {
                    case "1":
                        item.setSwitch(mHardware.getHardwareSwitch1());
                        imageView.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch1()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                    case "2":
                        item.setSwitch(mHardware.getHardwareSwitch2());
                        imageView.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch2()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                    case "3":
                        item.setSwitch(mHardware.getHardwareSwitch3());
                        imageView.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch3()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                    case "4":
                        item.setSwitch(mHardware.getHardwareSwitch4());
                        imageView.setImageResource(AtyUtils.getboolen(mHardware.getHardwareSwitch4()) ? R.mipmap.pic_swicth_square_bt1 : R.mipmap.pic_swicth_square_bt2);
                        break;
                }
                // The label is formatted from the entry's room and nickname using the is_text
                // string resource.
                helper.setText(R.id.tv_childname, String.format(getString(R.string.is_text), item.getRoom(), item.getNickname()));

            }
            tv_childname.setOnClickListener(v -> {
                if (DemoApp.getInstance().isEditDenied())
                    return;
                if (AtyUtils.isStringNotEmpty(item.getWay())) {
                    // A stored MQTT child opens its detail screen; otherwise, including when no
                    // record exists, the user is asked to add the child for this way.
                    if (hardware != null && hardware.isMqttDevice())
                        ActivityControlUtils.startActivity(new Intent(mContext, MqttWifiChildDetails.class).putExtra("data", hardware));
                    else
                        addChildDevice(item.getWay());
                }


            });
            imageView.setOnClickListener(v -> {
                if (DemoApp.getInstance().isControlDenied())
                    return;
                // The request asks for 1 unless the cached switch value is exactly "1", in which
                // case it asks for 0; the grid only changes once the powerState report comes back.
                JSONObject object = BTCodeUtils.getInstance().setOpenStat(mHardware.getHardwareId(), item.getWay(), !item.getSwitch().equals("1") ? 1 : 0);
                MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), object);
            });
        }
    }

    @Override
    public void onSendCode(Object msg) {

    }

    @Override
    public void onTaskCode(String Describe, String task_sencenCode) {

    }

    public void upBtView() {
        try {
            if (AtyUtils.isListNotEmpty(padsDeciveChildModels)) {
                // Comparator.comparing needs API 24, so older devices keep the server order.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    Collections.sort(padsDeciveChildModels, Comparator.comparing(PadsDeciveChildModel::getSort));
                // A new four-column layout manager is set on every refresh; any exception in
                // sorting or binding is printed and the old grid stays.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                myadapter.setNewData(padsDeciveChildModels);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        if (padsPresenter != null) {
            padsPresenter.detachView();
            padsPresenter = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        GetSuperPanelBindInfo();
        // Resuming turns polling back on and reloads the child bindings, so children added on
        // other screens appear when the user comes back.
        fresh = true;

        showIvTask(mHardware.getHardwareId());
    }

    @Override
    public void onPause() {
        super.onPause();
        fresh = false;
    }

    @Override
    protected void httpReturnSucceed(DHttpReturn dHttpReturn) {
        super.httpReturnSucceed(dHttpReturn);
        switch (dHttpReturn.getS_action()) {
            case "605":
                if (dHttpReturn.isB_result()) {
                    // On success, the FullScreenBindCenter value is parsed into the child list; an
                    // empty list leaves the grid as it was.
                    String bindDevice = JsonUtils.getValue(dHttpReturn.getS_data(), "FullScreenBindCenter");
                    if (AtyUtils.isStringNotEmpty(bindDevice)) {
                        padsDeciveChildModels = JsonUtils.parseJson(bindDevice, PadsDeciveChildModel.class);
                        if (padsDeciveChildModels != null && !padsDeciveChildModels.isEmpty())
                            upBtView();
                    }
                } else {
                    // On failure, the grid falls back to a locally built child list for the
                    // panel's room.
                    padsDeciveChildModels = MHardwareListUtils.getPadsDeciveChildModels(mContext, mHardware.getHardwareRoom());
                    upBtView();
                }
                break;
            case "800":
                switch (dHttpReturn.getS_actionType()) {
                    case "AddSubEquipment":
                        // Only the AddSubEquipment reply of action 800 is handled; it is sent by
                        // addHardwer.
                        saveDevice(dHttpReturn.getS_data());
                        break;
                }
                break;
            case "258":
                try {
                    if (AtyUtils.isStringNotEmpty(dHttpReturn.getS_data())) {
                        DeviceVersionModel model = JsonUtils.parseObject(dHttpReturn.getS_data(), DeviceVersionModel.class);
                        String nowVersion = model.getNowVersion();
                        if (AtyUtils.isStringNotEmpty(nowVersion)) {
                            // Only a NumberFormatException is caught here; on that error the
                            // version keeps its previous value.
                            version = Float.parseFloat(nowVersion.substring(1));
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        closeLoading();
        // Reports for other devices are ignored, and the loading dialog is closed for every report
        // that arrives.
        if (mHardware.getHardwareId().equals(DeviceId)) {
            Set<String> keys = map.keySet();
            // A change in online state triggers a new full query, so every value is refreshed
            // after the device reconnects.
            if (keys.contains(LampAttribute.onLineState.getAttribute()))
                getAllAttributes();
            if (keys.contains(PadSAttribute.currentWakeWord.getAttribute())) {
                String currentWakeWord = (String) map.get(PadSAttribute.currentWakeWord.getAttribute());
                binding.tvWakeword.setText(currentWakeWord);
            }
            if (keys.contains(LampAttribute.powerState1.getAttribute())) {
                // The powerState values are cast directly to Integer and stored as strings, e.g. 1
                // becomes "1", which convert copies into the grid entry on the next redraw.
                int powerState1 = (Integer) map.get(LampAttribute.powerState1.getAttribute());
                mHardware.setHardwareSwitch1(String.valueOf(powerState1));
                myadapter.notifyDataSetChanged();
            }
            if (keys.contains(LampAttribute.powerState2.getAttribute())) {
                int powerState2 = (Integer) map.get(LampAttribute.powerState2.getAttribute());
                mHardware.setHardwareSwitch2(String.valueOf(powerState2));
                myadapter.notifyDataSetChanged();
            }
            if (keys.contains(LampAttribute.powerState3.getAttribute())) {
                int powerState3 = (Integer) map.get(LampAttribute.powerState3.getAttribute());
                mHardware.setHardwareSwitch3(String.valueOf(powerState3));
                myadapter.notifyDataSetChanged();
            }
            if (keys.contains(LampAttribute.powerState4.getAttribute())) {
                int powerState4 = (Integer) map.get(LampAttribute.powerState4.getAttribute());
                mHardware.setHardwareSwitch4(String.valueOf(powerState4));
                myadapter.notifyDataSetChanged();
            }
            if (keys.contains(PadSAttribute.player.getAttribute())) {
                // The player attribute is expected as a fastjson object; it is turned back into
                // text and parsed into PadsPlayerBean.
                com.alibaba.fastjson.JSONObject player = (com.alibaba.fastjson.JSONObject) map.get(PadSAttribute.player.getAttribute());
                if (AtyUtils.isStringNotEmpty(player.toString())) {
                    padsPlayerBean = JsonUtils.parseObject(player.toString(), PadsPlayerBean.class);
                    setPlayer();
                }
            }
            if (keys.contains(LampAttribute.brightness.getAttribute())) {
                brightness = (Integer) map.get(LampAttribute.brightness.getAttribute());
                binding.tvLiangdu.setText(String.valueOf(brightness));
            }
            if (keys.contains(PadSAttribute.volume.getAttribute())) {
                volume = (Integer) map.get(PadSAttribute.volume.getAttribute());
                binding.tvVolume.setText(String.valueOf(volume));
            }
            // A switch-change report re-runs onResume directly, which reloads the bindings, turns
            // polling back on and refreshes the task icon.
            if (keys.contains(PadSAttribute.upSwitchChange.getAttribute())) {
                onResume();
            }
        }
    }

    public void setPlayer() {

        // Nothing changes until a player report has arrived.
        if (null == padsPlayerBean) return;

        if (AtyUtils.isStringNotEmpty(padsPlayerBean.getTitle()))
            binding.tvMusicName.setText(padsPlayerBean.getTitle());
        else
            binding.tvMusicName.setText("--");

        if (AtyUtils.isStringNotEmpty(padsPlayerBean.getSubTitle()))
            binding.tvSubTitle.setText(padsPlayerBean.getSubTitle());
        else
            binding.tvSubTitle.setText("--");

        if (AtyUtils.isStringNotEmpty(padsPlayerBean.getImageUrl())) {
            ImageUtils.loadImage(padsPlayerBean.getImageUrl(), binding.sonLogo);
        } else
            binding.sonLogo.setImageResource(R.mipmap.pic_hei_jiao);

        // Any reported state is kept for the pause toggle, even a state such as 4 or 5 that leaves
        // the icon unchanged below.
        PauseState = padsPlayerBean.getState();

        // States 0, 1 and 6 show the start icon and 2 and 3 show the stop icon; other values keep
        // the current icon.
        switch (padsPlayerBean.getState()) {
            case 0:
            case 1:
                binding.ivPause.setImageResource(R.mipmap.pic_music_start);
                break;
            case 2:
            case 3:
                binding.ivPause.setImageResource(R.mipmap.pic_music_stop);
                break;
            case 6:
                binding.ivPause.setImageResource(R.mipmap.pic_music_start);
                break;
        }
    }

    public void setBanner() {
        baners = new ArrayList<>();
        // Each banner image path is built from the current language code, so the image set follows
        // the app language.
        baners.add(new BannerList("w/appimage/screen/" + DeviceUtils.getlanguge() + "/custom_wallpaper.webp"));
        baners.add(new BannerList("w/appimage/screen/" + DeviceUtils.getlanguge() + "/personal_say.webp"));
        baners.add(new BannerList("w/appimage/screen/" + DeviceUtils.getlanguge() + "/voice_broadcast.webp"));
        baners.add(new BannerList("w/appimage/screen/" + DeviceUtils.getlanguge() + "/voice_chat.webp"));
        // The click listener set in this chain is empty and is replaced right after start by the
        // one that opens the setting screens.
        binding.banner.setImages(baners)//设置图片集合
                .setImageLoader(new BannerImageLoader(R.layout.item_banner))//设置图片加载器
                .setIndicatorGravity(6)//设置指示器位置
                .setOnBannerListener(position -> {
                })
                .start();//开始启动
        binding.banner.setOnBannerListener(position -> {
            if (DemoApp.getInstance().isEditDenied())
                return;
            // The click positions follow the image order: 0 wallpaper, 1 custom words, 2 smart
            // words, 3 chat settings.
            switch (position) {
                case 0:
                    ActivityControlUtils.startActivity(new Intent(mContext, PadsBgSetting.class).putExtra("data", mHardware));
                    break;
                case 1:
                    ActivityControlUtils.startActivity(new Intent(mContext, PadsDiyWordSetting.class).putExtra("data", mHardware));
                    break;
                case 2:
                    ActivityControlUtils.startActivity(new Intent(mContext, PadsSmartWordSetting.class).putExtra("data", mHardware));
                    break;
                case 3:
                    ActivityControlUtils.startActivity(new Intent(mContext, PadsImSetting.class).putExtra("data", mHardware));
                    break;
            }
        });
        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Trace with four images: pages 1 to 4 light dots 0 to 3, and page 5 is reset to
                // 1, lighting dot 0.
                if (position > baners.size())
                    position = 1;
                binding.pointLayout.setPosition(position - 1);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void addHardwer(String way) {
        String nickname = "";
        String room = "";
        // Every matching entry overwrites the name and room, so the last match wins; with no match
        // both stay empty strings.
        for (int i = 0; i < padsDeciveChildModels.size(); i++) {
            if (way.equals(padsDeciveChildModels.get(i).getWay())) {
                nickname = padsDeciveChildModels.get(i).getNickname();
                room = padsDeciveChildModels.get(i).getRoom();
            }
        }
        // The attribute sent is the powerState name joined to the way by "_", e.g. way "2" adds
        // "_2"; the reply comes back as action 800 AddSubEquipment.
        showLoading();
        requestData("api/NewDeviceHandler.ashx", NetCountent.AddDeviceChild_800(
                mHardware.getHardwareId(),
                nickname,
                room, LampAttribute.powerState.getAttribute() + "_" + way, way, DeviceModelsName, true));
    }

    /**
     * Lets the user choose whether the child device is a lamp or a switch, then adds it.
     */
    public void showChoseType(String way) {
        if (dialogChoseType == null)
            dialogChoseType = new DialogChoseType(mContext);
        // The listener is replaced on each call so it captures the current way; position 0 picks
        // the lamp model and any other position picks the switch model.
        dialogChoseType.setonItemClickListener((itemView, item, position) -> {
            if (position != -1 && position == 0) {
                DeviceModelsName = MqttModelFullName.MQPadsChildLamp.getModelFullName();
            } else {
                DeviceModelsName = MqttModelFullName.MQPadsChildSwitch.getModelFullName();
            }
            addHardwer(way);
        });
        dialogChoseType.showDialog();
    }

    public void GetSuperPanelBindInfo() {
        // The reply is handled as action 605 in httpReturnSucceed.
        requestData("api/NewDeviceHandler.ashx", NetCountent.GetSuperPanelBindInfo(mHardware.getHardwareId()));
    }

    private void saveDevice(String s_data) {
        try {
            // The server data for the new child is mapped onto an empty MHardware; an insert count
            // of 0 or less is reported as a failed save.
            MHardware hardware = AnnotationUtils.CloudData800(true, MHardware.getNullInstance(), new JSONObject(s_data));
            if (DataBaseUtils.getInstance().insertModel(hardware) > 0) {
                showToast(getString(R.string.hint_save_ok));
                // After a good save, the room is created if it is unknown and the grid is
                // reloaded.
                addRoom(hardware.getHardwareRoom());
                GetSuperPanelBindInfo();
                // The "modifydevice" event is posted from the success callback of an empty async
                // DBFlow transaction, not straight away.
                FlowManager.getDatabase(AppDataBase.class)
                        .beginTransactionAsync(databaseWrapper -> {
                        })
                        .success(transaction -> EventBus.getDefault().post(new MessageEvent("modifydevice")))
                        .build().execute();
            } else
                showToast(getString(R.string.hint_save_no));

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void addRoom(String roomname) {
        // The room is created on the server only when no local room record has that name.
        if (RoomPicBaseUtils.getInstance().loadModel(roomname) == null) {
            requestData("api/NewUserHandler.ashx", NetCountent.addRoom(roomname));
        }

    }

    public void addChildDevice(String way) {
        DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.text_pas_name1), new DialogUtils.ICallBack() {
            @Override
            public void ok() {
                // With no bindings loaded, there is no nickname or room to send, so OK does
                // nothing.
                if (padsDeciveChildModels == null || padsDeciveChildModels.isEmpty())
                    return;
                // Lamp is set as the default model, and the type dialog then sets the final
                // choice.
                DeviceModelsName = MqttModelFullName.MQPadsChildLamp.getModelFullName();
                showChoseType(way);
            }

            @Override
            public void no() {

            }
        });

    }

    public void getVersion() {
        // The header map carries action 258 and GetVersion, and the reply sets the version field
        // in httpReturnSucceed.
        Map bodyMap = DeviceUtils.getHeaderMap("258", "GetVersion");
        bodyMap.put("hardwareId", mHardware.getHardwareId());
        requestData("api/NewDeviceHandler.ashx", bodyMap);
    }
}
