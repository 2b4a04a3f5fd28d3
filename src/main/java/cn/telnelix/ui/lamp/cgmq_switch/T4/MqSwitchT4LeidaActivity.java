/*
 * Shows and edits the radar settings of one T4 device over MQTT. On start it applies the last
 * cached setting from DeviceMMKV, then sends a query for the seven radar attributes. Replies
 * arrive as MessageEvents and pass through MqttMessage to setRadarSetting. That method updates the
 * seek bar, the list rows and the fields radar_mode1/2, radar_delay1/2, StartTime and EndTime.
 * Each user edit (a dialog, the time chooser, or releasing the seek bar) builds a one-key or
 * two-key map and sends it through setLeiDaInfo, and the dialogs preselect from those fields.
 */
package cn.telnelix.ui.lamp.cgmq_switch.T4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telnelix.Base.MqttBaseActivity;
import cn.telnelix.Base.attribute.LampAttribute;
import cn.telnelix.Base.attribute.T4sAttribute;
import cn.telnelix.mqtt.BTCodeUtils;
import cn.telnelix.mqtt.MQTTSendManager;
import cn.telnelix.mqtt.MqttParseOverModel;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.ChoseStar_end_time;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.databinding.LayoutLeidasettingBinding;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.LogUtil;
import com.fenrotor.chuguansmart.util.SP.DeviceMMKV;
import com.fenrotor.chuguansmart.util.dialog.DialogScreenLeidaAction;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimesLeiDaDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import wight.bar.SignSeekBar;

@BindEventBus
public class MqSwitchT4LeidaActivity extends MqttBaseActivity<LayoutLeidasettingBinding> {
    private ImageView iv_shop_bg;
    private TextView tv_title;
    private CustomList cus_leida_opentime, cus_time, cus_vol2, cus_power2, cus_dianling2;
    private MHardware mHardware;
    private SignSeekBar seek_bar_1;
    /**
     * Open-time window, shown as "start-end". Both stay "00:00" until a chooser event or a parsed
     * setting sets them, and they are passed to the chooser as its starting values.
     */
    private String StartTime = "00:00", EndTime = "00:00";
    private ShowTimesLeiDaDialog showDelay, showDelayClose;
    /**
     * Last modes and delays parsed by setRadarSetting. The dialogs read them to preselect, and
     * they stay 0 until a setting has been parsed.
     */
    private int radar_mode1 = 0, radar_mode2 = 0, radar_delay1 = 0, radar_delay2 = 0;
    private DialogScreenLeidaAction dialogScreenLeidaAction;

    @Override
    protected void handleIntent(Intent intent) {
        // Either a missing hardware extra or an edit-denied state ends the activity.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        if (DemoApp.getInstance().isEditDenied()) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void config() {
        this.iv_shop_bg = (ImageView) findViewById(R.id.iv_shop_bg);
        this.tv_title = (TextView) findViewById(R.id.tv_title);
        this.cus_vol2 = (CustomList) findViewById(R.id.cus_vol2);
        this.cus_power2 = (CustomList) findViewById(R.id.cus_power2);
        this.cus_time = (CustomList) findViewById(R.id.cus_time);
        this.cus_leida_opentime = (CustomList) findViewById(R.id.cus_leida_opentime);
        this.cus_dianling2 = (CustomList) findViewById(R.id.cus_dianling2);
        this.seek_bar_1 = (SignSeekBar) findViewById(R.id.seek_bar_1);

        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        this.tv_title.setText(getString(R.string.screenswitch5));
        // A non-empty "isfrist" value in the "LeidaSetting" preferences marks that the radar hint
        // was already shown once. commit writes it synchronously, so the hint appears only on the
        // first opening.
        boolean hintShown = AtyUtils.isStringNotEmpty(getSharedPreferences("LeidaSetting", Context.MODE_PRIVATE).getString("isfrist", ""));
        if (!hintShown) {
            DialogUtils.dialogIkowew(mContext, "", getString(R.string.txt_leida), null);
            getSharedPreferences("LeidaSetting", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit();
        }
        // The cached setting is applied before the query, so the rows show the last known values
        // while the reply to getAllAttributes is still pending.
        String setting = DeviceMMKV.getRadarSetting(mHardware.getHardwareId());
        boolean hasSetting = AtyUtils.isStringNotEmpty(setting);
        if (hasSetting) {
            setRadarSetting(setting);
        }
        getAllAttributes();
    }

    @Override
    protected void setListener() {
        ll_topfinsh();
        // Only getProgressOnActionUp sends, so a drag produces one range message with the progress
        // at release rather than one per step.
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                sendRadarRange();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Registers the activity as the click handler for the five rows, which onClick dispatches, and
     * wires both back controls to finish the activity.
     */
    public void ll_topfinsh() {
        cus_leida_opentime.setOnClickListener(this);
        cus_vol2.setOnClickListener(this);
        cus_power2.setOnClickListener(this);
        cus_time.setOnClickListener(this);
        cus_dianling2.setOnClickListener(this);
        findViewById(R.id.ll_topfinsh).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));
        findViewById(R.id.ll_finish).setOnClickListener(v -> ActivityControlUtils.finishActivity(this));

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // cus_time and cus_dianling2 open the same mode dialog for mode 1 and mode 2, and cus_vol2
        // and cus_power2 edit delay 1 and delay 2. The open-time row starts the chooser, whose
        // result comes back as a "chose_taske_time" event.
        switch (v.getId()) {
            case R.id.cus_dianling2:
                showAction(false);
                break;
            case R.id.cus_leida_opentime:
                ActivityControlUtils.startActivity(new Intent(mContext, ChoseStar_end_time.class)
                        .putExtra("StartTime", StartTime).putExtra("EndTime", EndTime));
                break;
            case R.id.cus_power2:
                showTimesClose(getString(R.string.screenswitch24));
                break;
            case R.id.cus_time:
                showAction(true);
                break;
            case R.id.cus_vol2:
                showTimes(getString(R.string.screenswitch23));
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            // The chooser's result updates the row at once and sends both times together through
            // sendRadarTime.
            if (event.getMessage().equals("chose_taske_time")) {
                StartTime = event.StartTime;
                EndTime = event.EndTime;
                cus_leida_opentime.setS_secondaryTxt(StartTime + "-" + EndTime);
                sendRadarTime();
            }
        }
        // Parsed MQTT data is routed into MqttMessage on the main thread, where it is filtered by
        // device id.
        if (event.getMessage().equals("com.tian.mqtt.ACTION_DATA_AVAILABLE")) {
            MqttParseOverModel mqttParseOverModel = event.getMqttParseOverModel();
            MqttMessage(mqttParseOverModel.getDeviceId(), mqttParseOverModel.getMap());
        }
    }

    public void showTimes(String title) {
        // The dialog is created once and reused, and its preset value is refreshed from
        // radar_delay1 on each opening.
        if (showDelay == null) showDelay = new ShowTimesLeiDaDialog(mContext);
        showDelay.setTimes(0, 9, 15, 59);
        showDelay.Settimes(radar_delay1 + "");
        showDelay.setDeleteyanshi();
        showDelay.showHintDialog((type, value, msg) -> {
            // The loading indicator stays until a map for this device reaches MqttMessage, which
            // calls closeLoading.
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put(T4sAttribute.radar_delay1.getAttribute(), value);
            setLeiDaInfo(map);
        }, title);
    }

    public void showTimesClose(String title) {
        if (showDelayClose == null) showDelayClose = new ShowTimesLeiDaDialog(mContext);
        showDelayClose.setTimes(119, 59);
        showDelayClose.setDeleteyanshi();
        showDelayClose.Settimes(radar_delay2 + "");
        showDelayClose.showHintDialog((type, value, msg) -> {
            // Zero passes through, and any other value below 15 is raised to 15: 0 gives 0, 7
            // gives 15, 30 gives 30.
            int values = (value == 0) ? 0 : (value < 15 ? 15 : value);
            showLoading();
            Map<String, Object> map = new HashMap<>();
            map.put(T4sAttribute.radar_delay2.getAttribute(), values);
            setLeiDaInfo(map);
        }, title);
    }

    public void showAction(boolean open_stata) {
        // true selects mode 1 (row cus_time) and false selects mode 2 (row cus_dianling2). The
        // listener is set again on each call, so the reused dialog sends for the row that opened
        // it, and the preselected mode comes from the matching field.
        if (dialogScreenLeidaAction == null) dialogScreenLeidaAction = new DialogScreenLeidaAction(mContext);
        dialogScreenLeidaAction.setT4sData(open_stata, mHardware);
        dialogScreenLeidaAction.setOnClickMoreListener((view, o, position) -> {
            sendRadarModel(open_stata, (int) o);
        });
        dialogScreenLeidaAction.setRadarMode(open_stata ? radar_mode1 : radar_mode2);
        dialogScreenLeidaAction.showDialog();
    }

    //事件解析入口
    @Override
    protected void MqttMessage(String DeviceId, Map<String, Object> map) {
        // Messages for other devices are ignored. closeLoading runs for any non-null map of this
        // device, whatever keys it holds.
        if (mHardware.getHardwareId().equals(DeviceId)) {
            if (map == null) {
                return;
            }
            closeLoading();
            Set<String> key = map.keySet();
            if (key.contains(LampAttribute.onLineState.getAttribute())) {
                // When the device reports online state 1, the full setting is queried again.
                if ((int) map.get(LampAttribute.onLineState.getAttribute()) == 1) {
                    getAllAttributes();
                }
            }
            if (key.contains(T4sAttribute.radarSetting.getAttribute())) {
                // The radarSetting value is a fastjson JSONObject. Turning it back into a string
                // lets replies and the cached string share setRadarSetting.
                String s = ((JSONObject) map.get(T4sAttribute.radarSetting.getAttribute())).toJSONString();
                setRadarSetting(s);
            }

        }

    }

    public void setRadarSetting(String data) {
        // Values are cast directly to int or String, so each key must arrive with that type; a
        // value of another type throws ClassCastException.
        Map<String, Object> map = JSON.parseObject(data, Map.class);
        Set<String> key = map.keySet();
        if (key.contains(T4sAttribute.radar_range.getAttribute())) {
            int range = (int) map.get(T4sAttribute.radar_range.getAttribute());
            seek_bar_1.setProgress(range);
        }
        // Only a map with at least seven keys, as in a full answer to getAllAttributes, is cached.
        // Single-key updates leave the cache as it was.
        if (key.size() >= 7) {
            DeviceMMKV.putRadarSetting(mHardware.getHardwareId(), data);
        }

        for (String s : key) {
            // radar_time2 is read in the same step as radar_time1, so both times are taken from
            // the same map.
            if (s.equals(T4sAttribute.radar_time1.getAttribute())) {
                StartTime = (String) map.get(T4sAttribute.radar_time1.getAttribute());
                EndTime = (String) map.get(T4sAttribute.radar_time2.getAttribute());
                cus_leida_opentime.setS_secondaryTxt(StartTime + "-" + EndTime);
            }
            if (s.equals(T4sAttribute.radar_delay1.getAttribute())) {
                this.radar_delay1 = (int) map.get(T4sAttribute.radar_delay1.getAttribute());
                cus_vol2.setS_secondaryTxt(AtyUtils.change(radar_delay1));
            }
            if (s.equals(T4sAttribute.radar_delay2.getAttribute())) {
                this.radar_delay2 = (int) map.get(T4sAttribute.radar_delay2.getAttribute());
                cus_power2.setS_secondaryTxt(AtyUtils.change(radar_delay2));
            }
            if (s.equals(T4sAttribute.radar_mode1.getAttribute())) {
                radar_mode1 = (int) map.get(T4sAttribute.radar_mode1.getAttribute());
                if (radar_mode1 == 0) {
                    cus_time.setS_secondaryTxt(getString(R.string.text_vol15));
                    // This continue moves on to the next key, so keys iterated after
                    // radar_mode1 in this map are still applied.
                    continue;
                }
                if (radar_mode1 == 1) {
                    cus_time.setS_secondaryTxt(getString(R.string.screenswitch25));
                    continue;
                }
                // Mode is read as bits. For 5 the string is "101", and the last character is bit
                // 0. The first character of a non-zero int's binary string is always '1'. Modes 0
                // and 1 were handled above, so the loop below stops at i = 0 and never indexes past a
                // short string.
                StringBuffer sb = new StringBuffer(Integer.toBinaryString(this.radar_mode1));
                boolean isstring = AtyUtils.isStringNotEmpty(sb.toString());
                if (isstring) {
                    String str = "";
                    // A set bit 0 adds the screenswitch25 text. Example: mode 2 is "10", bit 0 is
                    // clear, so the row shows screenswitch39 only; mode 3 is "11" and shows
                    // screenswitch25/screenswitch39.
                    boolean bit0Set = String.valueOf(sb.charAt(sb.length() - 1)).equals("1");
                    if (bit0Set) {
                        str = getString(R.string.screenswitch25);
                    }
                    for (int i = 0; i < 4; i++) {
                        boolean bol = String.valueOf(sb.charAt(i)).equals("1");
                        if (bol) {
                            if (AtyUtils.isStringNotEmpty(str)) {
                                str = getString(R.string.screenswitch25) + "/" + getString(R.string.screenswitch39);
                            } else {
                                str = getString(R.string.screenswitch39);
                            }
                            break;
                        }
                    }
                    cus_time.setS_secondaryTxt(str);
                }
            }
            if (s.equals(T4sAttribute.radar_mode2.getAttribute())) {
                this.radar_mode2 = (int) map.get(T4sAttribute.radar_mode2.getAttribute());
                radarMode2();
            }
        }
    }

    public void radarMode2() {
        // Shows mode 2 on cus_dianling2 using the same bit reading as mode 1, with txt_btn_await
        // for bit 0 and screenswitch40 for the other text. Example: 2 ("10") shows screenswitch40;
        // 3 ("11") shows txt_btn_await/screenswitch40.
        try {
            if (radar_mode2 == 0) {
                cus_dianling2.setS_secondaryTxt(getString(R.string.text_vol15));
                return;
            }
            if (radar_mode2 == 1) {
                cus_dianling2.setS_secondaryTxt(getString(R.string.txt_btn_await));
                return;
            }
            // As in the mode-1 branch, 0 and 1 have returned above, so the binary string starts
            // with '1' and the loop breaks at i = 0.
            StringBuffer sb = new StringBuffer(Integer.toBinaryString(this.radar_mode2));
            boolean isstring = AtyUtils.isStringNotEmpty(sb.toString());
            if (isstring) {
                String str = "";
                boolean bit0Set = String.valueOf(sb.charAt(sb.length() - 1)).equals("1");
                if (bit0Set) {
                    str = getString(R.string.txt_btn_await);
                }
                for (int i = 0; i < 4; i++) {
                    boolean bol = String.valueOf(sb.charAt(i)).equals("1");
                    if (bol) {
                        if (AtyUtils.isStringNotEmpty(str)) {
                            str = getString(R.string.txt_btn_await) + "/" + getString(R.string.screenswitch40);
                        } else {
                            str = getString(R.string.screenswitch40);
                        }
                        break;
                    }
                }
                cus_dianling2.setS_secondaryTxt(str);
            }
        } catch (Exception e) {
            LogUtil.i(e.toString());
            cus_dianling2.setS_secondaryTxt(getString(R.string.screenswitch25));
            e.printStackTrace();
        }
    }

    public void sendRadarTime() {
        // Both times go in one map, so start and end are sent together.
        Map<String, Object> map = new HashMap<>();
        map.put(T4sAttribute.radar_time1.getAttribute(), StartTime);
        map.put(T4sAttribute.radar_time2.getAttribute(), EndTime);
        setLeiDaInfo(map);
    }

    public void sendRadarModel(boolean bol, int modes) {
        Map<String, Object> map = new HashMap<>();
        if (bol) {
            map.put(T4sAttribute.radar_mode1.getAttribute(), modes);
        } else {
            map.put(T4sAttribute.radar_mode2.getAttribute(), modes);
        }
        setLeiDaInfo(map);
    }

    public void sendRadarRange() {
        Map<String, Object> map = new HashMap<>();
        // Sends the seek bar's current progress; setRadarSetting also sets this progress from
        // radar_range when a setting is parsed.
        map.put(T4sAttribute.radar_range.getAttribute(), seek_bar_1.getProgress());
        setLeiDaInfo(map);
    }

    ///查询所有雷达属性值
    public void getAllAttributes() {
        // Each of the seven attributes is listed with an empty value inside a radarSetting object.
        // BTCodeUtils builds the query message from it and sendInquiryBtMQTT sends it, and
        // MqttMessage handles the replies. A JSONException is only printed, so in that case
        // nothing is sent.
        try {
            org.json.JSONObject js = new org.json.JSONObject();
            js.put(T4sAttribute.radar_mode1.getAttribute(), "");
            js.put(T4sAttribute.radar_mode2.getAttribute(), "");
            js.put(T4sAttribute.radar_range.getAttribute(), "");
            js.put(T4sAttribute.radar_time1.getAttribute(), "");
            js.put(T4sAttribute.radar_time2.getAttribute(), "");
            js.put(T4sAttribute.radar_delay1.getAttribute(), "");
            js.put(T4sAttribute.radar_delay2.getAttribute(), "");
            Map<String, Object> map = new HashMap<>();
            map.put(T4sAttribute.radarSetting.getAttribute(), js);
            org.json.JSONObject mqttMessage = BTCodeUtils.getInstance().getAttribute(mHardware.getHardwareId(), map);
            MQTTSendManager.getInstance().sendInquiryBtMQTT(mHardware.getHardwareId(), mqttMessage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    ///设置雷达属性
    public void setLeiDaInfo(Map<String, Object> sets) {
        // Copies the entries into a radarSetting object, wraps it with BTCodeUtils.setAttribute
        // and sends it with sendBtMQTT. A null map sends an empty radarSetting object. Rows other
        // than the open time are not changed here; they change only when setRadarSetting parses a
        // setting.
        try {
            org.json.JSONObject radarSetting = new org.json.JSONObject();
            if (sets != null) {
                Set<String> strings = sets.keySet();
                for (String s : strings) {
                    radarSetting.put(s, sets.get(s));
                }
            }
            Map<String, Object> map = new HashMap<>();
            map.put("radarSetting", radarSetting);
            org.json.JSONObject mqttMessage = BTCodeUtils.getInstance().setAttribute(mHardware.getHardwareId(), map);
            MQTTSendManager.getInstance().sendBtMQTT(mHardware.getHardwareId(), mqttMessage);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
    }
}
