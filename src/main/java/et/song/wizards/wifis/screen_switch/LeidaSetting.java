/*
 * Radar settings screen for one screen-switch device passed in the intent. config sends a hardware
 * query with code "11"; a later TCPMessage reply with action "206" for this device and a matching
 * upgrade tag is cached in dhScreenSwicth, and radarMode1 and radarMode2 copy its values into the
 * rows, the seek bar and the radar_* fields. Each user edit, whether through the delay dialogs,
 * the mode dialog, the seek bar or the time-range event, builds a fresh DHScreenSwicth that holds
 * only the changed value plus the upgrade tag. It then sends that object through
 * mHardware.sendScreenSwicth. The cached radar_* values only preset the dialogs; they are never
 * sent back.
 */
package et.song.wizards.wifis.screen_switch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivity;
import com.fenrotor.chuguansmart.Base.BindEventBus;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.fragment.task.ChoseStar_end_time;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.DHScreenSwicth;
import com.fenrotor.chuguansmart.customview.CustomList;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogScreenLeidaAction;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.ShowTimesLeiDaDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.bar.SignSeekBar;

/**
 * @描述 雷达设置
 */
@BindEventBus
public class LeidaSetting extends BaseActivity {

    private ImageView iv_shop_bg;

    private MHardware mHardware;
    private TextView tv_title;
    private CustomList cus_vol2;
    private CustomList cus_power2;
    private CustomList cus_time;
    private CustomList cus_leida_opentime;
    private CustomList cus_dianling2;
    private SignSeekBar seek_bar_1;

    /**
     * Tag attached to every outgoing DHScreenSwicth; an incoming "206" reply refreshes the UI only
     * when its upgrade field equals this value.
     */
    private String upgrade = "11";
    private DHScreenSwicth dhScreenSwicth;
    /**
     * Last mode and delay values from a "206" refresh; they stay 0 until the first matching reply
     * arrives, so the dialogs open at 0 before then.
     */
    private int radar_mode1 = 0;
    private int radar_mode2 = 0;
    private int radar_delay1 = 0;
    private int radar_delay2 = 0;

    private DialogScreenLeidaAction dialogScreenLeidaAction;
    private ShowTimesLeiDaDialog showDelay;
    private ShowTimesLeiDaDialog showDelayClose;

    @Override
    protected void handleIntent(Intent intent) {
        // A missing or non-MHardware extra ends the screen at once, because every later step reads
        // mHardware.
        mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
    }

    @Override
    protected void initView(Bundle positon) {
        setContentView(R.layout.layout_leidasetting);
        iv_shop_bg = findViewById(R.id.iv_shop_bg);
        tv_title = findViewById(R.id.tv_title);
        cus_vol2 = findViewById(R.id.cus_vol2);
        cus_power2 = findViewById(R.id.cus_power2);
        cus_time = findViewById(R.id.cus_time);
        cus_leida_opentime = findViewById(R.id.cus_leida_opentime);
        cus_dianling2 = findViewById(R.id.cus_dianling2);
        seek_bar_1 = findViewById(R.id.seek_bar_1);
    }

    @Override
    protected void config() {
        // Sends the query with code "11" before the first-run check, so the request goes out even
        // while the hint dialog is showing.
        DeviceUtils.change(iv_shop_bg, mHardware.getHardwareRoom());
        tv_title.setText(getString(R.string.screenswitch5));
        Send11();
        // First-run hint: while the "isfrist" preference is empty, the hint is shown once and
        // "111" is stored. commit() writes synchronously, so a fast reopen will not show it twice.
        if (!AtyUtils.isStringNotEmpty(getSharedPreferences("LeidaSetting", Context.MODE_PRIVATE).getString("isfrist", ""))) {
            DialogUtils.dialogIkowew(mContext, "", getString(R.string.txt_leida), null);
            getSharedPreferences("LeidaSetting", Context.MODE_PRIVATE).edit().putString("isfrist", "111").commit();
        }
    }

    @Override
    protected void setListener() {
        ll_topfinsh();
        seek_bar_1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int i, float v) {
                sendRadarRange();
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int i, float v, boolean b) {

            }
        });
    }

    /**
     * Wires the five setting rows to onClick and both back areas to finishing this activity.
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
        // Row ids pick the editor: cus_vol2 edits delay1 and cus_power2 edits delay2. cus_time and
        // cus_dianling2 share one mode dialog, flagged true or false. The time row opens a
        // separate screen whose result returns through onEventMainThread.
        switch (v.getId()) {
            case R.id.cus_leida_opentime:
                ActivityControlUtils.startActivity(ChoseStar_end_time.class);
                break;
            case R.id.cus_vol2:
                showTimes(getString(R.string.screenswitch23));
                break;
            case R.id.cus_power2:
                showTimesClose(getString(R.string.screenswitch24));
                break;
            case R.id.cus_time:
                showAction(true);
                break;
            case R.id.cus_dianling2:
                showAction(false);
                break;
        }
    }


    /**
     * Shows the loading indicator, which stays up until TCPMessage closes it on the next reply.
     */
    public void Send11() {
        showLoading();
        sendContent(DHFactory.getCommServer("104", DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareId(), "11", DemoApp.getInstance().holder)));
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent event) {
        if (AtyUtils.isStringNotEmpty(event.getMessage())) {
            // Only the "chose_taske_time" event is handled; its StartTime/EndTime update the row
            // text first and are then sent straight to the device.
            if (event.getMessage().equals("chose_taske_time")) {
                StartTime = event.StartTime;
                EndTime = event.EndTime;
                cus_leida_opentime.setS_secondaryTxt(StartTime + "-" + EndTime);
                sendRadarTime();
            }
        }

    }

    /**
     * Start and end of the radar time window as sent by sendRadarTime; they are overwritten only
     * by the event, not by a "206" refresh.
     */
    private String StartTime = "00:00";
    private String EndTime = "00:00";

    public void showTimes(String title) {
        // The dialog is created once and reused; its ranges and current value are set again on
        // every open.
        if (showDelay == null) {
            showDelay = new ShowTimesLeiDaDialog(mContext);
        }
        showDelay.setTimes(0, 9, 15, 59);
        // Presets the picker with the delay1 value from the last refresh, e.g. "0" if none has
        // arrived.
        showDelay.Settimes(radar_delay1 + "");
        showDelay.setDeleteyanshi();
        // On confirm, only delay1 is set on an otherwise empty DHScreenSwicth, so the device
        // receives a single-field change tagged with upgrade.
        showDelay.showHintDialog((tip, end_ind, title1) -> {
            showLoading();
            DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
            dhScreenSwicth.setDelay1(end_ind);
            dhScreenSwicth.setUpgrade(upgrade);
            mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
        }, title);

    }

    public void showTimesClose(String title) {
        if (showDelayClose == null) {
            showDelayClose = new ShowTimesLeiDaDialog(mContext);
        }
        // This dialog gets a two-argument range and no Settimes call, so no cached radar_delay2
        // value is passed to it.
        showDelayClose.setTimes(119, 59);
        showDelayClose.setDeleteyanshi();
        showDelayClose.showHintDialog((tip, end_ind, title1) -> {
            showLoading();
            DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
            // Only delay2 is sent; the loading shown above is closed by the next TCPMessage.
            dhScreenSwicth.setDelay2(end_ind);
            dhScreenSwicth.setUpgrade(upgrade);
            mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
        }, title);
    }

    /**
     * One dialog instance serves both modes. The listener and preset are replaced on each call, so
     * the captured open_stata always matches the row that opened it: true edits radar_mode1 and
     * false edits radar_mode2.
     */
    public void showAction(boolean open_stata) {
        if (dialogScreenLeidaAction == null) {
            dialogScreenLeidaAction = new DialogScreenLeidaAction(mContext);
        }
        dialogScreenLeidaAction.setData(open_stata, mHardware);
        // The dialog's msg is cast to int and sent as the new mode value.
        dialogScreenLeidaAction.setOnClickMoreListener((view, msg, i) -> sendRadarModel(open_stata, (int) msg));
        dialogScreenLeidaAction.setRadarMode(open_stata ? radar_mode1 : radar_mode2);
        dialogScreenLeidaAction.showDialog();
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }


    @Override
    protected void TCPMessage(BaseData data) {
        // Loading is closed on every reply, including failed ones and ones for other devices.
        closeLoading();
        ServiceReturnData mObjectData = (ServiceReturnData) data.mObjectData;
        if (mObjectData.getResult()) {
            // Parsed only to read the reply's device id; this local shadows the field, hence
            // this.mHardware below.
            MHardware mHardware = AnnotationUtils.traverseData(mObjectData.mS_returnData);
            switch (mObjectData.mS_action) {
                case "206":
                    String id = mHardware.getHardwareId();
                    // 只忽略其他设备的数据
                    if (!(AtyUtils.isStringNotEmpty(id) && !id.equals(this.mHardware.getHardwareId()))) {
                        // The parsed object replaces the cache even when its upgrade tag does not
                        // match; the rows are redrawn only when the tag equals upgrade.
                        DHScreenSwicth dhScreenSwicth = AnnotationUtils.traverseScreenSwich(mObjectData.mS_returnData);
                        this.dhScreenSwicth = dhScreenSwicth;
                        if (dhScreenSwicth != null && AtyUtils.isStringNotEmpty(dhScreenSwicth.getUpgrade()) && dhScreenSwicth.getUpgrade().equals(upgrade)) {
                            radarMode1();
                            radarMode2();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Fills the time range, seek bar, both delay rows and the first mode row from the cache, and
     * stores mode1 and both delays for the dialogs.
     */
    public void radarMode1() {
        try {
            if (dhScreenSwicth != null) {
                cus_leida_opentime.setS_secondaryTxt(dhScreenSwicth.getRadar_time1() + "-" + dhScreenSwicth.getRadar_time2());
                seek_bar_1.setProgress(dhScreenSwicth.getRadar_range());
                radar_mode1 = dhScreenSwicth.getRadar_mode1();
                cus_vol2.setS_secondaryTxt(AtyUtils.change(dhScreenSwicth.getDelay1()));
                radar_delay1 = dhScreenSwicth.getDelay1();
                cus_power2.setS_secondaryTxt(AtyUtils.change(dhScreenSwicth.getDelay2()));
                radar_delay2 = dhScreenSwicth.getDelay2();
                // 0 and 1 each map to a single string; any other value is read as bits.
                if (radar_mode1 == 0) {
                    cus_time.setS_secondaryTxt(getString(R.string.text_vol15));
                } else if (radar_mode1 == 1) {
                    cus_time.setS_secondaryTxt(getString(R.string.screenswitch25));
                } else {
                    // 按二进制位组合显示模式
                    StringBuffer stringBuffer = new StringBuffer(Integer.toBinaryString(radar_mode1));
                    String set_mode = "";
                    if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
                        if (String.valueOf(stringBuffer.charAt(stringBuffer.length() - 1)).equals("1")) {
                            set_mode = getString(R.string.screenswitch25);
                        }
                        for (int i = 0; i < 4; i++) {
                            if (String.valueOf(stringBuffer.charAt(i)).equals("1")) {
                                if (AtyUtils.isStringNotEmpty(set_mode)) {
                                    set_mode = getString(R.string.screenswitch25) + "/" + getString(R.string.screenswitch39);
                                } else {
                                    set_mode = getString(R.string.screenswitch39);
                                }
                                break;
                            }
                        }
                        cus_time.setS_secondaryTxt(set_mode);
                    }
                }
            }
        } catch (NumberFormatException e) {
            cus_time.setS_secondaryTxt(getString(R.string.screenswitch25));
            e.printStackTrace();
        }
    }

    /**
     * Same decoding as radarMode1, applied to radar_mode2 with txt_btn_await and screenswitch40: 3
     * shows txt_btn_await/screenswitch40, 2 shows screenswitch40.
     */
    public void radarMode2() {
        try {
            if (dhScreenSwicth != null) {
                radar_mode2 = dhScreenSwicth.getRadar_mode2();
                if (radar_mode2 == 0) {
                    cus_dianling2.setS_secondaryTxt(getString(R.string.text_vol15));
                } else if (radar_mode2 == 1) {
                    cus_dianling2.setS_secondaryTxt(getString(R.string.txt_btn_await));
                } else {
                    StringBuffer stringBuffer = new StringBuffer(Integer.toBinaryString(radar_mode2));
                    String set_mode = "";
                    if (AtyUtils.isStringNotEmpty(stringBuffer.toString())) {
                        if (String.valueOf(stringBuffer.charAt(stringBuffer.length() - 1)).equals("1")) {
                            set_mode = getString(R.string.txt_btn_await);
                        }
                        for (int i = 0; i < 4; i++) {
                            if (String.valueOf(stringBuffer.charAt(i)).equals("1")) {
                                if (AtyUtils.isStringNotEmpty(set_mode)) {
                                    set_mode = getString(R.string.txt_btn_await) + "/" + getString(R.string.screenswitch40);
                                } else {
                                    set_mode = getString(R.string.screenswitch40);
                                }
                                break;
                            }
                        }
                        cus_dianling2.setS_secondaryTxt(set_mode);
                    }
                }
            }
        } catch (NumberFormatException e) {
            cus_dianling2.setS_secondaryTxt(getString(R.string.screenswitch25));
            e.printStackTrace();
        }
    }


    /**
     * Unlike the delay dialogs, this send, the mode send and the range send show no loading
     * indicator.
     */
    public void sendRadarTime() {
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        dhScreenSwicth.setRadar_time1(StartTime);
        dhScreenSwicth.setRadar_time2(EndTime);
        dhScreenSwicth.setUpgrade(upgrade);
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
    }

    public void sendRadarModel(boolean open_stata, int change_stata) {
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        if (open_stata) {
            dhScreenSwicth.setRadar_mode1(change_stata);
        } else {
            dhScreenSwicth.setRadar_mode2(change_stata);
        }
        dhScreenSwicth.setUpgrade(upgrade);
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
    }


    public void sendRadarRange() {
        DHScreenSwicth dhScreenSwicth = DHScreenSwicth.getNullInstance();
        // The seek bar's integer progress is sent as the radar range, the same value a refresh
        // writes back with setProgress.
        dhScreenSwicth.setRadar_range(seek_bar_1.getProgress());
        dhScreenSwicth.setUpgrade(upgrade);
        mHardware.sendScreenSwicth(mContext, dhScreenSwicth);
    }
}
