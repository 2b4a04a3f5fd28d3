/*
 * Shows one device's motion and four on/off features and sends commands for them. config sends a
 * "09" query through SendO9, and TCPMessage takes each successful "206" reply. It stores the
 * parsed state in dhWifiData, and updateItem and upUI turn it into icons, a temperature and a
 * travel time. From that travel time, two countdown timers animate ivLefte and seekBar1 while the
 * device reports movement. When the screen is opened with isGetKey, taps do not send commands:
 * getFlag builds a flag string and addlink posts it as a MessageEvent, then closes the screen.
 * millisInFutures, lasttime, isfromUser and the three latch ints are shared by the slider
 * listener, upUI and the timers.
 */
package et.song.wizards.wifis.clothes;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenrotor.chuguansmart.Base.ActivityControlUtils;
import com.fenrotor.chuguansmart.Base.BaseActivityT_B;
import com.fenrotor.chuguansmart.Base.DemoApp;
import com.fenrotor.chuguansmart.FlowDb.DataBaseUtils;
import com.fenrotor.chuguansmart.R;
import com.fenrotor.chuguansmart.View.activity.FirmwareUpgrade;
import com.fenrotor.chuguansmart.View.activity.hardwerinfo.master.DetailsMasterdevice;
import com.fenrotor.chuguansmart.View.activity.hardwertimeing.HardwareTiming;
import com.fenrotor.chuguansmart.bean.DHardwareTiming;
import com.fenrotor.chuguansmart.bean.MHardware;
import com.fenrotor.chuguansmart.bean.MessageEvent;
import com.fenrotor.chuguansmart.comm.DHFactory;
import com.fenrotor.chuguansmart.comm.ParamServerBase;
import com.fenrotor.chuguansmart.comm.DHWifiData;
import com.fenrotor.chuguansmart.util.AtyUtils;
import com.fenrotor.chuguansmart.util.DeviceUtils;
import com.fenrotor.chuguansmart.util.Interface.MyOnItemClickListener;
import com.fenrotor.chuguansmart.util.Other.ForbadClick;
import com.fenrotor.chuguansmart.util.annotion.AnnotationUtils;
import com.fenrotor.chuguansmart.util.comm.BaseData;
import com.fenrotor.chuguansmart.util.comm.ServiceReturnData;
import com.fenrotor.chuguansmart.util.dialog.DialogUtils;
import com.fenrotor.chuguansmart.util.dialog.Dilalog_NoCansel;
import com.hjq.toast.ToastUtils;

import et.song.wizards.wifis.curtain.CountDownTimer;

import java.text.NumberFormat;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wight.ShadowConstraint;
import wight.bambutton.ReplaceSelectorImageView;
import wight.bar.SignSeekBar;

/**
 * Also acts as the touch listener of the three motion buttons, tinting each one while it is
 * pressed.
 */
public class WifiClothes_rack extends BaseActivityT_B implements View.OnTouchListener {

    /**
     * Device record read from the "data" extra; its bind host id addresses every query and is the
     * prefix of task-mode flag codes.
     */
    private MHardware mHardware;

    @BindView(R.id.ivsetting)
    ReplaceSelectorImageView ivsetting;
    @BindView(R.id.tv_postion)
    TextView tv_postion;
    @BindView(R.id.tv_zanting)
    TextView tv_zanting;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_roomname)
    TextView tvRoomname;
    @BindView(R.id.sc_stop)
    ShadowConstraint scStop;
    @BindView(R.id.sc_star)
    ShadowConstraint scStar;
    @BindView(R.id.sc_end)
    ShadowConstraint scEnd;
    @BindView(R.id.llstate)
    LinearLayout llstate;
    @BindView(R.id.ivdingshi)
    ReplaceSelectorImageView ivdingshi;
    @BindView(R.id.ivmor)
    ReplaceSelectorImageView ivmor;
    @BindView(R.id.ivsettings)
    ReplaceSelectorImageView ivsettings;
    /**
     * Animated through startScaleL_R and startScalel_r with the current and total milliseconds;
     * its child-click callback also moves iv_clothes3.
     */
    @BindView(R.id.iv_lefte)
    MyImagviewClothes ivLefte;
    @BindView(R.id.tv_temp)
    TextView tv_temp;

    @BindView(R.id.iv7)
    ImageView iv7;


    @BindView(R.id.iv6)
    ImageView iv6;

    @BindView(R.id.iv5)
    ImageView iv5;

    @BindView(R.id.iv1)
    ReplaceSelectorImageView iv1;

    @BindView(R.id.iv2)
    ReplaceSelectorImageView iv2;
    @BindView(R.id.iv3)
    ReplaceSelectorImageView iv3;
    @BindView(R.id.iv4)
    ReplaceSelectorImageView iv4;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;

    @BindView(R.id.iv_shop_bg)
    ImageView ivShopBg;
    @BindView(R.id.ll_topfinsh)
    LinearLayout llTopfinsh;
    @BindView(R.id.iv_clothes3)
    ImageView iv_clothes3;


    /**
     * Parsed from the "09" reply; the full travel time is range * 4 / speed + 3 seconds.
     */
    private double speed, range;
    /**
     * Full travel time in milliseconds and the seek bar maximum, 10000 until a "09" reply with
     * speed and range arrives.
     */
    private long millisInFutures = 10000;
    /**
     * Set from the reported position as millisInFutures times a 0..1 fraction, then overwritten by
     * every timer tick with that timer's remaining milliseconds.
     */
    private long lasttime = 0;
    /**
     * Travel time in whole seconds; the cast to long drops the fraction, so 5.9 s becomes 5 s.
     */
    private long alltimes = 1;
    //    记录开关
    private int Swichopen = 2, Swichclose = 1, Swichcstop = 0;
    private ShowTimes showTimes;
    /**
     * Last state reported by the device; toggle taps read it to decide the value to send, while
     * the commands themselves use a fresh DHWifiData.
     */
    private DHWifiData dhWifiData;
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private CountDownTimerUtilsclose countDownTimerUtilsclose;
    private CountDownTimerUtils countDownTimerUtils;
    /**
     * Set by the ivsetting tap so that the next "09" reply opens the delay popup once.
     */
    private boolean showe_yanshi;
    /**
     * Four-character string, one character per feature; setdata and OpenYanshi index it with 0 to
     * 3.
     */
    private String delayoff;
    private Chose_Dingshi chose_dingshi;
    private Dilalog_NoCansel dilalog_noCansel;
    /**
     * True when the screen was opened only to pick a command code, taken from the "isGetKey"
     * extra.
     */
    private boolean mB_isGetKey;
    /**
     * Last reported position in percent, after snapping near the ends.
     */
    private int position;
    /**
     * True while the latest seek bar change came from the user; timer ticks then leave the bar's
     * progress alone so they do not fight the thumb.
     */
    private boolean isfromUser;
    @BindView(R.id.seek_bar_1)
    SignSeekBar seekBar1;
    /**
     * Set when a motion starts; the next stop report uses it to show the position and then the
     * tv_zanting text.
     */
    private boolean is09 = false;


    /**
     * Reads the device and the key-picking flag. A missing device asks the activity to finish, and
     * the key flag is still read afterwards.
     */
    @Override
    protected void handleIntent(Intent intent) {
        this.mHardware = (MHardware) intent.getSerializableExtra("data");
        if (mHardware == null) {
            ActivityControlUtils.finishActivity(this);
        }
        mB_isGetKey = intent.getBooleanExtra("isGetKey", false);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_clothes_rackfragment);
    }

    @Override
    protected int getFragmentId() {
        return 0;
    }

    @Override
    protected void config() {
        loadingIcon = findViewById(R.id.loadingIcon);
        tvName.setText(mHardware.getHardwareNickname());
        tvRoomname.setText(mHardware.getHardwareRoom());
        DeviceUtils.change(ivShopBg, mHardware.getHardwareRoom());
        if (mB_isGetKey) {
            ivdingshi.setVisibility(View.GONE);
            ivsetting.setVisibility(View.GONE);
            ivmor.setVisibility(View.GONE);
            ivsettings.setVisibility(View.GONE);
        }
        // The four features start at "0", so the toggle handlers have a value to invert before the
        // first reply arrives.
        dhWifiData = new DHWifiData();
        dhWifiData.setLighting("0");
        dhWifiData.setMute("0");
        dhWifiData.setDrying("0");
        dhWifiData.setDegerming("0");
        SendO9();
    }

    /**
     * Builds a parameter query for "09" for the bind host, wraps it in command "104" and sends it;
     * the answer comes back through TCPMessage.
     */
    public void SendO9() {
        ParamServerBase paramQuery = DHFactory.getParamQueryHardwareInfo(mHardware.getHardwareBindHostId(), "09", DemoApp.getInstance().holder);
        String commServer = DHFactory.getCommServer("104", paramQuery);
        sendContent(commServer);
    }

    @Override
    protected void setListener() {

        scStop.setOnTouchListener(this);
        scStar.setOnTouchListener(this);
        scEnd.setOnTouchListener(this);


        // Starts the image 160 dp down; later child clicks on ivLefte set its offset to the
        // reported value plus 30 px.
        iv_clothes3.setTranslationY(AtyUtils.dip2px(160));
        ivLefte.setOnitemchildClicke((view, postion) -> iv_clothes3.setTranslationY(postion + 30));
        // The delay popup is created once and reused by OpenYanshi and updateItem.
        if (chose_dingshi == null) {
            chose_dingshi = new Chose_Dingshi(mContext);
        }

        seekBar1.setOnProgressChangedListener(new SignSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {
                isfromUser = fromUser;
                if (fromUser) {
                    // A user drag halts both timers first, so the animation stops moving the thumb
                    // the user is holding.
                    StopMove();
                    SetPercenBar();
                }
            }

            @Override
            public void getProgressOnActionUp(SignSeekBar signSeekBar, int progress, float progressFloat) {
                // A position is only accepted when the last reported ms_state is "2"; any other
                // non-empty state shows a dialog and sends nothing. An empty state is let through.
                if (dhWifiData != null && AtyUtils.isStringNotEmpty(dhWifiData.getMs_state()) && !dhWifiData.getMs_state().equals("2")) {
                    DialogUtils.dialogNormaokblacke(mContext, "", getString(R.string.nojiyiaiar), new DialogUtils.ICallBack() {
                        @Override
                        public void ok() {

                        }

                        @Override
                        public void no() {

                        }
                    });
                    return;
                }
                // In key-picking mode the percent becomes the suffix of the position flag; for
                // example, progress 5000 of 10000 gives "50" and the flag getFlag(3, 50).
                if (mB_isGetKey) {
                    // Locale.US guarantees a '.' decimal separator, which Double.parseDouble
                    // needs; the value is at most 100, so no grouping comma appears.
                    NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
                    numberFormat.setMaximumFractionDigits(2);
                    String result = numberFormat.format((float) seekBar1.getProgress() / (float) millisInFutures * 100);
                    addlink(getString(R.string.cutainpostinaiar) + (int) Double.parseDouble(result) + "%", getFlag(3, (int) Double.parseDouble(result)));
                } else {
                    setPostion();
                }
            }

            @Override
            public void getProgressOnFinally(SignSeekBar signSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
    }

    /**
     * Sends an absolute position: switch1 "3" plus the percent. For example, progress 7500 with
     * millisInFutures 10000 gives 75.0, formatted "75", and sends "75".
     */
    public void setPostion() {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format((float) seekBar1.getProgress() / (float) millisInFutures * 100);
        tv_postion.setText((int) Double.parseDouble(result) + "%");

        DHWifiData dhWifiData = new DHWifiData();
        dhWifiData.setmS_switch1("3");
        dhWifiData.setMs_set_position(String.valueOf((int) Double.parseDouble(result)) + "");
        mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                switch (view.getId()) {
                    case R.id.sc_stop:
                        scStop.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white50));
                        break;
                    case R.id.sc_star:
                        scStar.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white50));
                        break;
                    case R.id.sc_end:
                        scEnd.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white50));
                        break;
                }
                break;
            case MotionEvent.ACTION_UP:
                switch (view.getId()) {
                    case R.id.sc_stop:
                        scStop.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white));
                        break;
                    case R.id.sc_star:
                        scStar.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white));
                        break;
                    case R.id.sc_end:
                        scEnd.setmBackGroundColor(ContextCompat.getColor(mContext, R.color.white));
                        break;
                }
                break;
        }
        return false;
    }

    @OnClick({R.id.ivsettings, R.id.ivsetting, R.id.ivmor, R.id.ivdingshi, R.id.ll_topfinsh,
            R.id.iv1, R.id.iv2, R.id.iv3, R.id.iv4, R.id.sc_star, R.id.sc_stop, R.id.sc_end})
    public void onViewClicked(View view) {
        DHWifiData dhWifiData = new DHWifiData();
        switch (view.getId()) {
            case R.id.iv1:
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getDegerming())) {
                    // pos is the inverse of the stored value: "0" sends 1, and anything else sends
                    // 0.
                    int pos = 0;
                    if (this.dhWifiData.getDegerming().equals("0")) {
                        pos = 1;
                    }
                    // In key-picking mode the flag suffix is the current value, for example
                    // "airer-degerming-0" while it is "0". The local state then flips, so the next
                    // tap offers the opposite flag; task mode refuses toggles.
                    if (mB_isGetKey) {
                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;
                        }
                        if (this.dhWifiData.getDegerming().equals("0")) {
                            addlink(getString(R.string.text_clothes1) + getString(R.string.text_clothes8), "airer-degerming-0");
                            this.dhWifiData.setDegerming("1");
                        } else {
                            this.dhWifiData.setDegerming("0");
                            addlink(getString(R.string.text_clothes1) + getString(R.string.text_clothes9), "airer-degerming-1");
                        }
                    } else {
                        dhWifiData.setDegerming("" + pos);
                        // Turning a feature on first calls setdata with its delayoff index, 0
                        // here, which may show a toast about its level.
                        if (pos == 1) {
                            setdata(0);
                        }
                        ShowIrLoading();
                        mHardware.sendClothes(mContext, mHardware, dhWifiData);
                    }
                }

                break;

            // Same toggle logic as iv1 for drying, using delayoff index 1.
            case R.id.iv2:
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getDrying())) {
                    int pos = 0;
                    if (this.dhWifiData.getDrying().equals("0")) {
                        pos = 1;
                    }
                    if (mB_isGetKey) {
                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;
                        }
                        if (this.dhWifiData.getDrying().equals("0")) {
                            addlink(getString(R.string.text_clothes2) + getString(R.string.text_clothes8), "airer-drying-0");
                            this.dhWifiData.setDrying("1");
                        } else {
                            this.dhWifiData.setDrying("0");
                            addlink(getString(R.string.text_clothes2) + getString(R.string.text_clothes9), "airer-drying-1");
                        }
                        return;
                    } else {
                        if (pos == 1) {
                            setdata(1);
                        }

                        dhWifiData.setDrying("" + pos);
                        ShowIrLoading();
                        mHardware.sendClothes(mContext, mHardware, dhWifiData);
                    }
                }

                break;

            // Same toggle logic for mute, using delayoff index 2.
            case R.id.iv4:
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getMute())) {
                    if (mB_isGetKey) {
                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;
                        }
                        if (this.dhWifiData.getMute().equals("0")) {
                            addlink(getString(R.string.text_clothes21) + getString(R.string.text_clothes8), "airer-mute-0");
                            this.dhWifiData.setMute("1");
                        } else {
                            addlink(getString(R.string.text_clothes21) + getString(R.string.text_clothes9), "airer-mute-1");
                            this.dhWifiData.setMute("0");
                        }
                        return;
                    } else {
                        int pos = 0;
                        if (this.dhWifiData.getMute().equals("0")) {
                            pos = 1;
                        }
                        if (pos == 1) {
                            setdata(2);
                        }
                        dhWifiData.setMute("" + pos);
                        ShowIrLoading();
                        mHardware.sendClothes(mContext, mHardware, dhWifiData);
                    }
                }

                break;
            // Same toggle logic for lighting, using delayoff index 3.
            case R.id.iv3:
                if (this.dhWifiData != null && AtyUtils.isStringNotEmpty(this.dhWifiData.getLighting())) {
                    if (mB_isGetKey) {
                        if (DemoApp.getInstance().is_task) {
                            ToastUtils.show(getString(R.string.noadd));
                            return;
                        }

                        if (this.dhWifiData.getLighting().equals("0")) {
                            addlink(getString(R.string.text_clothes3) + getString(R.string.text_clothes8), "airer-lighting-0");
                            this.dhWifiData.setLighting("1");
                        } else {
                            this.dhWifiData.setLighting("0");
                            addlink(getString(R.string.text_clothes3) + getString(R.string.text_clothes9), "airer-lighting-1");
                        }
                        return;
                    } else {
                        int pos = 0;
                        if (this.dhWifiData.getLighting().equals("0")) {
                            pos = 1;
                        }
                        if (pos == 1) {
                            setdata(3);
                        }
                        dhWifiData.setLighting("" + pos);
                        ShowIrLoading();
                        mHardware.sendClothes(mContext, mHardware, dhWifiData);
                    }
                }

                break;


            // Stop sends switch1 "0"; start and end below send "1" and "2", matching the states
            // handled in upUI. Taps within 1000 ms are dropped, and isfromUser is cleared so timer
            // ticks drive the seek bar again.
            case R.id.sc_stop:
                if (mB_isGetKey) {
                    addlink(getString(R.string.text_clothes6), getFlag(0, 0));

                    return;
                }
                if (ForbadClick.isFastDoubleClick(view, 1000)) {
                    return;
                }
                ShowIrLoading();
                dhWifiData.setmS_switch1("0");
                mHardware.sendClothes(mContext, mHardware, dhWifiData);
                isfromUser = false;
                break;
            case R.id.sc_star:
                if (mB_isGetKey) {
                    addlink(getString(R.string.text_clothes5), getFlag(1, 0));

                    return;
                }
                if (ForbadClick.isFastDoubleClick(view, 1000)) {
                    return;
                }
                ShowIrLoading();
                dhWifiData.setmS_switch1("1");
                mHardware.sendClothes(mContext, mHardware, dhWifiData);
                isfromUser = false;
                break;
            case R.id.sc_end:
                if (mB_isGetKey) {
                    addlink(getString(R.string.text_clothes7), getFlag(2, 0));

                    return;
                }
                if (ForbadClick.isFastDoubleClick(view, 1000)) {
                    return;
                }
                ShowIrLoading();
                dhWifiData.setmS_switch1("2");
                isfromUser = false;
                mHardware.sendClothes(mContext, mHardware, dhWifiData);
                break;

            case R.id.ivdingshi://定时
                Intent intentime = new Intent(mContext, HardwareTiming.class);
                intentime.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentime);
                break;
            case R.id.ivmor:
                MHardware mobjet = DataBaseUtils.getInstance().loadModelByChild(mHardware);
                Intent intent = new Intent(mContext, DetailsMasterdevice.class);
                intent.putExtra("data", mobjet);
                ActivityControlUtils.startActivity(intent);
                break;
            // Shows loading, re-queries, and sets showe_yanshi so the delay popup opens when the
            // "09" reply arrives.
            case R.id.ivsetting:
                showLoading();
                showe_yanshi = true;
                SendO9();
                break;
            case R.id.ivsettings:
                Intent intentd = new Intent(mContext, AIriSetting.class);
                intentd.putExtra("data", mHardware);
                ActivityControlUtils.startActivity(intentd);
                break;
            case R.id.ll_topfinsh:
                ActivityControlUtils.finishActivity(this);
                break;
        }
    }

    /**
     * Builds the motion flag. Scene-time mode always appends the value, so getFlag(3, 50) gives
     * "airer-switch1-3-50". Task mode returns "" for stop (0) and position (3), which addlink
     * rejects with a toast. Otherwise only position keeps the value, so getFlag(1, 0) gives
     * "airer-switch1-1".
     */
    public String getFlag(int postion, int i) {
        String shortcutkeyFlag = "";
        if (DemoApp.getInstance().is_addsecen_time) {
            shortcutkeyFlag = "airer-switch1-" + postion + "-" + i;
        } else if (DemoApp.getInstance().is_task) {
            if (postion == 0 || postion == 3) {
                return "";
            } else {
                shortcutkeyFlag = "airer-switch1-" + postion;
            }
        } else {
            if (postion == 3) {
                shortcutkeyFlag = "airer-switch1-" + postion + "-" + i;
            } else {
                shortcutkeyFlag = "airer-switch1-" + postion;
            }
        }

        return shortcutkeyFlag;
    }

    //    设备接收消息
    @Override
    protected void TCPMessage(BaseData data) {
        closeLoading();
        ServiceReturnData returnData = (ServiceReturnData) data.mObjectData;
        MHardware sHardware = AnnotationUtils.traverseData(returnData.mS_returnData);
        if (handlerir != null) {
            handlerir.sendEmptyMessage(72);
        }
        if (returnData.getResult()) {
            switch (returnData.mS_action) {
                case "206"://查询设备
                    // Replies that carry another non-empty hardware id are ignored, so another
                    // device's data never reaches this screen.
                    if (AtyUtils.isStringNotEmpty(sHardware.getHardwareId()) && !sHardware.getHardwareId().equals(mHardware.getHardwareBindHostId())) {
                        return;
                    }
                    String softver = sHardware.getHardwareVersion();
                    if (AtyUtils.isStringNotEmpty(softver) && AtyUtils.isStringNotEmpty(softver)) {
                        // The first character of the version is dropped and the rest is parsed, so
                        // a version ending in "219" gives 219. Anything below 220 shows a dialog
                        // that opens the upgrade screen and stops further handling.
                        int mi_apk_ver = Integer.parseInt(softver.substring(1, softver.length()));
                        if (mi_apk_ver < 220) {
                            dilalog_noCansel = new Dilalog_NoCansel(mContext);
                            dilalog_noCansel.SetData(true, getString(R.string.txtchange19), getString(R.string.txtchange20), "", new MyOnItemClickListener() {
                                @Override
                                public void onItemClick(View view, Object note, int position) {
                                    ActivityControlUtils.startActivity(FirmwareUpgrade.class);
                                    ActivityControlUtils.finishActivity(WifiClothes_rack.class);
                                }
                            });
                            dilalog_noCansel.showDialog();
                            return;
                        }
                    }
                    // The parsed reply replaces the stored state, so later toggle taps invert what
                    // the device last reported.
                    dhWifiData = AnnotationUtils.traverseAiarData(returnData.mS_returnData);
                    if (dhWifiData != null) {
                        if ("09".equals(sHardware.getUpdate())) {
                            if (showe_yanshi) {
                                showe_yanshi = false;
                                OpenYanshi();
                            }

                        }
                        if (sHardware != null) {
                            updateItem(sHardware, dhWifiData);
                        }
                    }
                    break;
                // A "201" reply triggers a fresh query so the display catches up.
                case "201":
                    SendO9();
                    break;
            }
            super.TCPMessage(data);
        }
    }

    /**
     * Needs a four-character delayoff. Picking item position opens ShowTimes with that character;
     * confirming replaces only that character with the chosen value and sends the whole string, so
     * "2345" with position 1 and "5" sends "2545".
     */
    private void OpenYanshi() {
        if (dhWifiData != null && AtyUtils.isStringNotEmpty(dhWifiData.getDelayoff()) && dhWifiData.getDelayoff().length() == 4) {
            chose_dingshi.showAsDown(ivsetting);
            chose_dingshi.setOnClickMoreListener((view, o, position) -> {
                if (showTimes == null) {
                    showTimes = new ShowTimes(mContext);
                }
                showTimes.setdata(String.valueOf(dhWifiData.getDelayoff().charAt(position)));
                showTimes.showHintDialog((viewid, itemPosition, obj) -> {
                    String str = dhWifiData.getDelayoff();
                    if (AtyUtils.isStringNotEmpty(str) && str.length() == 4 && dhWifiData != null) {
                        StringBuilder strBuint = new StringBuilder(str);
                        strBuint.replace(position, position + 1, obj);
                        String AllPost = String.valueOf(strBuint);
                        DHWifiData dhWifiData = DHWifiData.getInitInstance();
                        dhWifiData.setDelayoff(AllPost);
                        mHardware.sendCutainCommand(mContext, mHardware, dhWifiData);
                        showLoading();
                    }
                });
            });
        }
    }


    /**
     * For update "09", speed and range give the travel time. For example, range 10 and speed 20
     * give 10 * 4 / 20 + 3 = 5 s, or 5000 ms. A position of "50" gives lasttime 2500, then the bar
     * and image are set and upUI runs; other update codes go straight to upUI.
     */
    private void updateItem(MHardware sHardware, DHWifiData wifiData) {
        try {
            if (AtyUtils.isStringNotEmpty(sHardware.getUpdate())) {
                if (sHardware.getUpdate().equals("09")) {
                    if (AtyUtils.isStringNotEmpty(wifiData.getMs_speed())) {
                        speed = Double.parseDouble(wifiData.getMs_speed());
                    }
                    if (AtyUtils.isStringNotEmpty(wifiData.getMs_range())) {
                        range = Double.parseDouble(wifiData.getMs_range());
                    }
                    double time = range * 4 * 1.0 / speed + 3;
                    alltimes = (long) time;
                    millisInFutures = alltimes * 1000;
                    if (AtyUtils.isStringNotEmpty(wifiData.getMs_position())) {
                        double position = GetPostion(wifiData.getMs_position());
                        lasttime = (long) (millisInFutures * position);
                        UpUi();
                        upUI(wifiData);
                    }
                } else {
                    upUI(wifiData);
                }

                // The feature section runs only when degerming is present. A temperature is shown
                // only when it is above 0, and delayoff is kept only when it has four characters.
                if (AtyUtils.isStringNotEmpty(wifiData.getDegerming())) {
                    if (AtyUtils.isStringNotEmpty(wifiData.getTemp_t())) {
                        if (Integer.parseInt(wifiData.getTemp_t()) > 0) {
                            tv_temp.setText(wifiData.getTemp_t() + "°C");
                        } else {
                            tv_temp.setText("");

                        }

                    } else {
                        tv_temp.setText("");
                    }


                    if (AtyUtils.isStringNotEmpty(wifiData.getDelayoff()) && wifiData.getDelayoff().length() == 4) {
                        delayoff = wifiData.getDelayoff();
                        if (chose_dingshi != null) {
                            chose_dingshi.setdata(wifiData);
                        }

                    }
                    iv1.setImageResource(wifiData.getDegerming().equals("0") ? R.mipmap.iv11 : R.mipmap.pic_clothes1);
                    iv2.setImageResource(wifiData.getDrying().equals("0") ? R.mipmap.iv12 : R.mipmap.pic_clothes2);
                    iv3.setImageResource(wifiData.getLighting().equals("0") ? R.mipmap.iv13 : R.mipmap.pic_clothes4);
                    iv4.setImageResource(wifiData.getMute().equals("0") ? R.mipmap.pic_clothes57 : R.mipmap.pic_clothes56);

                }
            }
        } catch (NumberFormatException exception) {
            exception.printStackTrace();
        }
    }


    /**
     * Acts only when ms_state is "2", the same state the slider requires, and recomputes the
     * travel time from the stored speed and range.
     */
    public void upUI(DHWifiData wifiData) {
        if ("2".equals(wifiData.getMs_state())) {
            double time = range * 4 * 1.0 / speed + 3;
            alltimes = (long) time;
            millisInFutures = alltimes * 1000;
            String state = wifiData.getmS_switch1();
            if (AtyUtils.isStringNotEmpty(wifiData.getMs_position())) {
                position = Integer.parseInt(wifiData.getMs_position());
                switch (state) {
                    case "0":
                        // On the first stop report, both timers halt and the position snaps: above
                        // 98 becomes 100 with a full bar, and below 3 becomes 0 with an empty bar.
                        if (Swichcstop == 0) {
                            Swichcstop = -1;
                            Stop();
                            if (position > 98) {
                                position = 100;
                                seekBar1.setProgress(millisInFutures);
                            }
                            if (position < 3) {
                                position = 0;
                                seekBar1.setProgress(0);
                            }
                            tv_postion.setText(position + "%");
                        }
                        Swichopen = 2;
                        Swichclose = 1;
                        isfromUser = false;
                        // After a motion, the percent shows for 2 s; message 1607 then swaps it
                        // for tv_zanting, and 1616 hides both 2 s later.
                        if (is09) {
                            is09 = false;
                            tv_postion.setVisibility(View.VISIBLE);
                            tv_postion.setText(position + "%");
                            handler.sendEmptyMessageDelayed(1607, 2000);
                        }

                        break;
                    case "1":
                        if (Swichclose == 1) {
                            Swichclose = -1;
                            // This local fraction hides the int field of the same name; it sets
                            // where the close countdown starts.
                            double position = GetPostion(wifiData.getMs_position());
                            lasttime = (long) (millisInFutures * position);
                            Close();
                        }
                        Swichopen = 2;
                        Swichcstop = 0;
                        break;
                    case "2":
                        if (Swichopen == 2) {
                            Swichopen = -1;
                            double position = GetPostion(wifiData.getMs_position());
                            lasttime = (long) (millisInFutures * position);
                            Open();
                        }
                        Swichclose = 1;
                        Swichcstop = 0;
                        break;
                }
            }
        }

    }

    /**
     * Rebuilds the seek bar with the current maximum and lasttime as progress, and sets the image
     * to the same point.
     */
    public void UpUi() {
        seekBar1.getConfigBuilder().max(millisInFutures).progress(lasttime).build();
        ivLefte.startScaleL_R(lasttime, millisInFutures);
    }

    /**
     * Counts the distance still to cover, millisInFutures minus lasttime: from 2500 of 5000 it
     * runs 2500 ms. An existing timer is reused through setTimes.
     */
    public void Open() {
        is09 = true;
        StopMove();
        if (countDownTimerUtils == null) {
            countDownTimerUtils = new CountDownTimerUtils(millisInFutures - lasttime);
        } else {
            countDownTimerUtils.setTimes(millisInFutures - lasttime);
        }

        countDownTimerUtils.start();
    }

    /**
     * Counts lasttime down to zero, so closing from 2500 ms runs 2500 ms.
     */
    public void Close() {
        is09 = true;
        StopMove();
        if (countDownTimerUtilsclose == null) {
            countDownTimerUtilsclose = new CountDownTimerUtilsclose(lasttime);
        } else {
            countDownTimerUtilsclose.setTimes(lasttime);
        }

        countDownTimerUtilsclose.start();
    }

    /**
     * Shows the drag position and queues a hide 3 s later through message 1453. It snaps above 98
     * to "100%" and below 3 to "0%", the same thresholds as GetPostion.
     */
    public void SetPercenBar() {
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format((float) this.seekBar1.getProgress() / (float) this.millisInFutures * 100);
        this.tv_postion.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(1453, 3000);
        this.tv_postion.setText((int) Double.parseDouble(result) + "%");
        if ((int) Double.parseDouble(result) > 98) {
            this.tv_postion.setText("100%");
        }
        if ((int) Double.parseDouble(result) < 3) {
            this.tv_postion.setText("0%");
        }
    }

    public void Stop() {
        StopMove();
    }

    /**
     * Halts both timers, so starting one motion never leaves the other still animating the bar.
     */
    public void StopMove() {
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.mCancelled = true;
            countDownTimerUtilsclose.cancel();
        }


        if (countDownTimerUtils != null) {
            countDownTimerUtils.mCancelled = true;
            countDownTimerUtils.cancel();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the global scene-time and task flags so a later screen does not start in those
        // modes, and drops pending delayed messages that would touch views after destroy.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
            countDownTimerUtils = null;
        }
        if (countDownTimerUtilsclose != null) {
            countDownTimerUtilsclose.cancel();
            countDownTimerUtilsclose = null;
        }
        DemoApp.getInstance().is_addsecen_time = false;
        DemoApp.getInstance().is_task = false;
        if (handler != null) {
            handler.removeMessages(1453);
            handler.removeMessages(1607);
            handler.removeMessages(1616);
        }
    }

    /**
     * 1453 hides the percent; 1607 swaps it for tv_zanting and schedules 1616, which hides both.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1453:
                    tv_postion.setVisibility(View.GONE);
                    break;
                case 1607:
                    tv_postion.setVisibility(View.GONE);
                    tv_zanting.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessageDelayed(1616, 2000);
                    break;
                case 1616:
                    tv_postion.setVisibility(View.GONE);
                    tv_zanting.setVisibility(View.GONE);
                    break;

            }
            super.handleMessage(msg);
        }
    };


    public class CountDownTimerUtilsclose extends CountDownTimer {

        public CountDownTimerUtilsclose(long millisInFuture) {
            super(millisInFuture);
        }

        /**
         * Progress equals the remaining time, so the bar moves toward 0 as this timer runs down.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            lasttime = millisUntilFinished;
            if (ivLefte != null) {
                ivLefte.startScaleL_R(millisUntilFinished, millisInFutures);
                if (!isfromUser) {
                    seekBar1.setProgress(millisUntilFinished);
                }

            }
        }

        @Override
        public void onFinish() {
            lasttime = 0;
            if (countDownTimerUtilsclose != null) {
                countDownTimerUtilsclose.cancel();
            }

        }
    }

    public class CountDownTimerUtils extends CountDownTimer {

        public CountDownTimerUtils(long millisInFuture) {
            super(millisInFuture);
        }

        /**
         * Progress is total minus remaining, so with 5000 total and 1000 left it is 4000 and the
         * bar moves toward the maximum; lasttime still holds the remaining time.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            lasttime = millisUntilFinished;
            if (ivLefte != null) {
                ivLefte.startScalel_r(millisUntilFinished, millisInFutures);
                if (!isfromUser) {
                    seekBar1.setProgress(millisInFutures - millisUntilFinished);
                }

            }
        }

        @Override
        public void onFinish() {
            lasttime = 0;
            if (countDownTimerUtils != null) {
                countDownTimerUtils.cancel();
            }
        }
    }

    /**
     * ThreadMode.POSTING runs this on whichever thread posted the event. It updates the name and
     * room when a "masterchangename" event carries a device.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEventMainThread(MessageEvent event) {
        if (event.getMessage().equals("masterchangename")) {
            MHardware sHardware = event.getsHardware();
            if (sHardware != null) {
                tvName.setText(sHardware.getHardwareNickname());
                tvRoomname.setText(sHardware.getHardwareRoom());
            }
        }
    }

    /**
     * Kept in a field so the dialog's ok callback reads the code as adjusted below.
     */
    String finalCode;

    /**
     * An empty code only shows the "noadd" toast. Otherwise, in task mode the code gets the bind
     * host id as a prefix, for example "<host id>-airer-switch1-1". Confirming posts
     * "ir_add_time_linkge" with the description and code, then closes this screen.
     */
    public void addlink(final String sS_keyName, final String code) {
        finalCode = code;
        if (AtyUtils.isStringNotEmpty(finalCode)) {
            if (DemoApp.getInstance().is_task) {
                finalCode = mHardware.getHardwareBindHostId() + "-" + finalCode;
            }
            DialogUtils.dialogNormalContentBlack(false, mContext, mContext.getString(R.string.text_time1), sS_keyName, new DialogUtils.ICallBack() {
                @Override
                public void ok() {

                    DHardwareTiming hardwareTiming = new DHardwareTiming();
                    hardwareTiming.setTimingTimeCommandDescribe(sS_keyName);
                    hardwareTiming.setTimingTimeCommandCode(finalCode);
                    hardwareTiming.setType("智能");

                    EventBus.getDefault().post(new MessageEvent("ir_add_time_linkge", hardwareTiming));
                    ActivityControlUtils.finishActivity(WifiClothes_rack.class);
                }

                @Override
                public void no() {

                }
            });

        } else {
            ToastUtils.show(getString(R.string.noadd));
        }
    }


    /**
     * Turns a percent string into a 0..1 fraction with the ends snapped: "99" gives 0.99 and then
     * 1, "2" gives 0.02 and then 0, and "50" gives 0.5. A non-numeric string throws
     * NumberFormatException.
     */
    public double GetPostion(String postion) {
        double percent = Double.parseDouble(postion);
        double result = percent * 1.0 / 100;
        if (result > 0.98) {
            result = 1;
        }
        if (result < 0.03) {
            result = 0;
        }
        return result;
    }

    /**
     * Reads the delayoff character at the caller's index: 0 degerming, 1 drying, 2 mute, 3
     * lighting. Characters "2" to "5" choose a tip that is shown through the permissions11 format;
     * any other character shows nothing.
     */
    public void setdata(int postos) {
        if (AtyUtils.isStringNotEmpty(delayoff) && delayoff.length() == 4) {
            String level = String.valueOf(delayoff.charAt(postos));
            String tip = "";
            switch (level) {
                case "2":
                    tip = getString(R.string.text_aiar2);
                    break;
                case "3":
                    tip = getString(R.string.text_aiar3);
                    break;
                case "4":
                    tip = getString(R.string.text_aiar4);
                    break;
                case "5":
                    tip = getString(R.string.text_aiar5);
                    break;
            }
            if (AtyUtils.isStringNotEmpty(tip)) {
                ToastUtils.show(String.format(getString(R.string.permissions11), tip));
                return;
            }
        }

    }
}
